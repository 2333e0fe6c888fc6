// Stand-in for the obfuscated ExoPlayerFactory of ExoPlayer 2.x, handing on to ExoPlayer 2.19.1's builder.
package a.r.a.a;

import android.content.Context;

import com.google.android.exoplayer2.LoadControl;
import com.google.android.exoplayer2.RenderersFactory;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.trackselection.TrackSelector;

public final class l {

    /** newSimpleInstance */
    public static k_2 h(Context context, RenderersFactory renderersFactory, TrackSelector trackSelector,
            LoadControl loadControl) {
        return new k_2(new SimpleExoPlayer.Builder(context, renderersFactory)
                .setTrackSelector(trackSelector).setLoadControl(loadControl));
    }
}
