/*
 * A click asks for confirmation before changing the wallpaper. The dialog's positive button hands
 * the same photo screen to WallpaperConfirmListener, which does the work. The negative button has
 * a null listener, so it only dismisses the dialog.
 */
package app.ui.actions;

import android.app.AlertDialog;
import android.view.View;

import com.monitor.ui.PhotoViewActivity;

public final class SetWallpaperClickListener implements View.OnClickListener {
    public final PhotoViewActivity picture;

    public SetWallpaperClickListener(PhotoViewActivity photoviewactivity) {
        this.picture = photoviewactivity;
    }

    @Override
    public final void onClick(View view) {
        new AlertDialog.Builder(picture).setTitle("Set as wallpaper").setMessage("Do you really want to set this picture as wallpaper?").setPositiveButton("Set as wallpaper", new WallpaperConfirmListener(picture)).setNegativeButton(android.R.string.no, null).show();
    }
}
