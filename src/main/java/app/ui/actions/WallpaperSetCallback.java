/*
 * Receives the bitmap loaded by WallpaperConfirmListener and installs it as the system wallpaper.
 * It reports the outcome with a short toast on the photo screen.
 */
package app.ui.actions;

import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.Toast;

import com.monitor.ui.PhotoViewActivity;

import com.bumptech.glide.request.target.CustomTarget;

import java.io.IOException;

public class WallpaperSetCallback extends CustomTarget {
    public final PhotoViewActivity picture;

    public WallpaperSetCallback(PhotoViewActivity photoviewactivity) {
        this.picture = photoviewactivity;
    }

    /**
     * No view displays the bitmap, so there is nothing to release when Glide clears the load.
     */
    @Override
    public void onLoadCleared(Drawable drawable) {
    }

    @Override
    public void onResourceReady(Object obj, com.bumptech.glide.request.transition.Transition transition) {
        Bitmap bitmap = (Bitmap) obj;
        // The wallpaper manager is taken from the application context, while the toasts below use
        // the activity itself.
        WallpaperManager instance = WallpaperManager.getInstance(this.picture.getApplicationContext());
        try {
            instance.setBitmap(bitmap);
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(this.picture, "Error!", Toast.LENGTH_SHORT).show();
            return;
        }
        Toast.makeText(this.picture, "Wallpaper set!", Toast.LENGTH_SHORT).show();
    }
}
