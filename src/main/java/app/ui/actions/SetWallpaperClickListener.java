package app.ui.actions;

import android.app.AlertDialog;
import android.view.View;

import com.monitor.ui.PhotoViewActivity;

import java.util.Objects;

/**
 * Asks for confirmation before replacing the wallpaper.
 */
public final class SetWallpaperClickListener implements View.OnClickListener {
    public final PhotoViewActivity picture;

    public SetWallpaperClickListener(PhotoViewActivity photoviewactivity) {
        this.picture = photoviewactivity;
    }

    @Override
    public final void onClick(View view) {
        PhotoViewActivity photoviewactivity = this.picture;
        Objects.requireNonNull(photoviewactivity);
        // Nothing changes until the user confirms. The negative button has no listener and only
        // dismisses the dialog.
        new AlertDialog.Builder(photoviewactivity).setTitle("Set as wallpaper").setMessage("Do you really want to set this picture as wallpaper?").setPositiveButton("Set as wallpaper", new WallpaperConfirmListener(photoviewactivity)).setNegativeButton(android.R.string.no, null).show();
    }
}
