// Stand-in for the obfuscated SimpleExoPlayer of ExoPlayer 2.x, extending ExoPlayer 2.19.1's SimpleExoPlayer.
package a.r.a.a;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.MediaSource;

public class k_2 extends SimpleExoPlayer {

    k_2(SimpleExoPlayer.Builder builder) {
        super(builder);
    }

    /** prepare(MediaSource) */
    public void L(MediaSource mediaSource) {
        setMediaSource(mediaSource);
        prepare();
    }

    /** setPlayWhenReady */
    public void i(boolean playWhenReady) {
        setPlayWhenReady(playWhenReady);
    }
}
