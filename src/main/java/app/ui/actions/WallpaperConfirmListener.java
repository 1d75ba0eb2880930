/*
 * Runs when the positive button of the wallpaper dialog is pressed. It loads the photo screen's
 * pictureUrl through Glide as a bitmap, caching both the source data and the decoded result on
 * disk. The result is delivered to WallpaperSetCallback, which applies it as the wallpaper.
 */
package app.ui.actions;

import android.content.DialogInterface;

import com.monitor.ui.PhotoViewActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

public final class WallpaperConfirmListener implements DialogInterface.OnClickListener {
    public final PhotoViewActivity picture;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        RequestBuilder bitmapRequestBuilder = Glide.with(picture).asBitmap().load(picture.pictureUrl).diskCacheStrategy(DiskCacheStrategy.ALL);
        // WallpaperSetCallback casts its result to Bitmap, so the asBitmap() above must stay in
        // step with it.
        bitmapRequestBuilder.into(new WallpaperSetCallback(picture));
    }

    public WallpaperConfirmListener(PhotoViewActivity photoviewactivity) {
        this.picture = photoviewactivity;
    }
}
