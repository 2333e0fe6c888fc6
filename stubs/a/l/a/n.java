// Stand-in for the obfuscated Glide RequestManager, handing on to com.bumptech.glide.RequestManager.
package a.l.a;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.RequestManager;

import java.io.File;

public final class n {
    private final RequestManager manager;

    n(RequestManager manager) {
        this.manager = manager;
    }

    /** load */
    public m<Drawable> n(String url) {
        return new m<>(manager.load(url));
    }

    /** asBitmap */
    public m<Bitmap> r() {
        return new m<>(manager.asBitmap());
    }

    /** asFile */
    public m<File> t() {
        return new m<>(manager.asFile());
    }
}
