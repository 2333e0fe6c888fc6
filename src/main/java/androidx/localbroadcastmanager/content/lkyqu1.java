package androidx.localbroadcastmanager.content;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

public class lkyqu1 {
    private int which;
    private Bitmap bitmap;
    private String staticsImgPath;
    private String fingertips;
    private Uri videoUri;

    public static lkyqu1 create() {
        return new lkyqu1();
    }

    public lkyqu1 withWhich(int which) {
        this.which = which;
        return this;
    }

    public lkyqu1 withBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        return this;
    }

    public lkyqu1 withStaticsImgPath(String staticsImgPath) {
        this.staticsImgPath = staticsImgPath;
        return this;
    }

    public lkyqu1 withFingertips(String fingertips) {
        this.fingertips = fingertips;
        return this;
    }

    public lkyqu1 withTimeout(long timeout) {
        return this;
    }

    public lkyqu1 withVideoUri(Context context, Uri videoUri) {
        this.videoUri = videoUri;
        return this;
    }

    public lkyqu1 build() {
        return this;
    }

    public int getWhich() {
        return which;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public String getStaticsImgPath() {
        return staticsImgPath;
    }

    public String getFingertips() {
        return fingertips;
    }

    public Uri getVideoUri() {
        return videoUri;
    }
}
