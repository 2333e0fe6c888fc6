// Stand-in for the obfuscated DefaultRenderersFactory of ExoPlayer 2.x, extending ExoPlayer 2.19.1's.
package a.r.a.a;

import android.content.Context;

import com.google.android.exoplayer2.DefaultRenderersFactory;

public class i_2 extends DefaultRenderersFactory {

    public i_2(Context context) {
        super(context);
    }
}
