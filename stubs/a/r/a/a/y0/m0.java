// Stand-in for the obfuscated Util of ExoPlayer 2.x, handing on to ExoPlayer 2.19.1's Util.
package a.r.a.a.y0;

import android.content.Context;

import com.google.android.exoplayer2.util.Util;

public final class m0 {

    /** getUserAgent */
    public static String b0(Context context, String applicationName) {
        return Util.getUserAgent(context, applicationName);
    }
}
