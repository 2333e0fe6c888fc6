// Stand-in for the obfuscated ExtractorMediaSource of ExoPlayer 2.x, wrapping ExoPlayer 2.19.1's ProgressiveMediaSource.
package a.r.a.a.t0;

import android.net.Uri;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.WrappingMediaSource;
import com.google.android.exoplayer2.upstream.DataSource;

public class d0 extends WrappingMediaSource {

    d0(MediaSource mediaSource) {
        super(mediaSource);
    }

    /** Factory */
    public static final class d_2 {
        private final ProgressiveMediaSource.Factory factory;

        public d_2(DataSource.Factory dataSourceFactory) {
            factory = new ProgressiveMediaSource.Factory(dataSourceFactory);
        }

        /** createMediaSource */
        public d0 b(Uri uri) {
            return new d0(factory.createMediaSource(MediaItem.fromUri(uri)));
        }
    }
}
