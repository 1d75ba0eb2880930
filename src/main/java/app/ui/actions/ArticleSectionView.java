/*
 * Builds a vertical stack for one article section and adds child views top to bottom in a fixed
 * order: heading, figure, paragraph, video, then a button. Each child is added only when its
 * string argument is non-empty, so an all-empty section adds nothing. The button's click listener
 * is given the context and the url.
 */
package app.ui.actions;

import android.content.Context;
import android.net.Uri;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.MediaController;
import android.widget.TextView;
import android.widget.VideoView;

import com.bumptech.glide.Glide;

/**
 * One article section: heading, figure, paragraph, video and an action control that opens the
 * section's url. A part whose string is empty is not shown.
 */
public class ArticleSectionView extends LinearLayout {

    /**
     * Every string argument must be non-null, because each one is tested with isEmpty. The url is
     * never checked and is used only when action is non-empty.
     */
    public ArticleSectionView(Context context, String heading, String figure, String paragraph, String video, String action, String url) {
        super(context);
        setOrientation(VERTICAL);

        if (!heading.isEmpty()) {
            TextView headingView = new TextView(context);
            headingView.setText(heading);
            headingView.setTextSize(18);
            addView(headingView);
        }
        if (!figure.isEmpty()) {
            ImageView figureView = new ImageView(context);
            figureView.setAdjustViewBounds(true);
            addView(figureView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            // Glide loads the image into a view that is already attached. adjustViewBounds lets
            // the wrap_content height follow the loaded image's aspect ratio.
            Glide.with(context).load(figure).into(figureView);
        }
        if (!paragraph.isEmpty()) {
            TextView paragraphView = new TextView(context);
            paragraphView.setText(paragraph);
            addView(paragraphView);
        }
        if (!video.isEmpty()) {
            VideoView videoView = new VideoView(context);
            videoView.setMediaController(new MediaController(context));
            videoView.setVideoURI(Uri.parse(video));
            // The height is 200 dp in pixels: at density 2.0 the view is 400 px tall, at 1.5 it is
            // 300 px, and the int cast drops any fraction.
            addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, (int) (200 * context.getResources().getDisplayMetrics().density)));
        }
        if (!action.isEmpty()) {
            Button actionView = new Button(context);
            actionView.setText(action);
            actionView.setOnClickListener(new UrlOpenClickListener(context, url));
            addView(actionView);
        }
    }

}
