package app.ui.actions;

import android.content.DialogInterface;
import android.graphics.Bitmap;

import com.monitor.ui.PhotoViewActivity;

import e.d.a.b;
import e.d.a.h_2;
import e.d.a.i_2;
import e.d.a.m.u.k_2;
import e.d.a.s.e_2;

import java.util.Objects;

public final class WallpaperConfirmListener implements DialogInterface.OnClickListener {
    public final PhotoViewActivity picture;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        PhotoViewActivity picture = this.picture;
        i_2 with = b.g(picture);
        Objects.requireNonNull(with);
        h_2 bitmapRequestBuilder = (h_2) new h_2(with.a_4, with, Bitmap.class, with.b_3).a(i_2.k).y(picture.pictureUrl).d(k_2.a_4);
        // WallpaperSetCallback casts its result to Bitmap, so the Bitmap.class above must stay in
        // step with it.
        bitmapRequestBuilder.w(new WallpaperSetCallback(picture), null, bitmapRequestBuilder, e_2.a);
    }

    public WallpaperConfirmListener(PhotoViewActivity photoviewactivity) {
        this.picture = photoviewactivity;
    }
}
