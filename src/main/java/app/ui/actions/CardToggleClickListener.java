package app.ui.actions;

import android.view.View;

import androidx.cardview.widget.CardView;

public final class CardToggleClickListener implements View.OnClickListener {
    public final CardView card;

    @Override
    public final void onClick(View view) {
        // A visible card is hidden, and an invisible or gone one is shown.
        if (card.getVisibility() == View.VISIBLE) {
            card.setVisibility(View.GONE);
        } else {
            card.setVisibility(View.VISIBLE);
        }
    }

    public CardToggleClickListener(CardView cardview) {
        this.card = cardview;
    }
}
