// Stand-in for the obfuscated Glide entry point (Glide.with), handing on to the real Glide 4.12.0.
package a.l.a;

import android.content.Context;

import com.bumptech.glide.Glide;

public final class c_2 {

    public static n E(Context context) {
        return new n(Glide.with(context));
    }
}
