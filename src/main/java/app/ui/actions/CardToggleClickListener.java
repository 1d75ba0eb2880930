package app.ui.actions;

import android.view.View;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;

import com.monitor.ui.PhotoViewActivity;

public final class CardToggleClickListener implements View.OnClickListener {
    public final CardView card;

    @Override
    public final void onClick(View view) {
        FrameLayout frameLayout = this.card;
        int i = PhotoViewActivity.NONE;
        // 0 is View.VISIBLE and 8 is View.GONE. A visible card is hidden, and an invisible or gone
        // one is shown.
        if (frameLayout.getVisibility() == 0) {
            frameLayout.setVisibility(8);
        } else {
            frameLayout.setVisibility(0);
        }
    }

    public CardToggleClickListener(CardView cardview) {
        this.card = cardview;
    }
}
