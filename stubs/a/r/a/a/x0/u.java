// Stand-in for the obfuscated DefaultDataSourceFactory of ExoPlayer 2.x, handing on to ExoPlayer 2.19.1's.
package a.r.a.a.x0;

import android.content.Context;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;

public final class u implements DataSource.Factory {
    private final DefaultDataSourceFactory factory;

    public u(Context context, String userAgent) {
        factory = new DefaultDataSourceFactory(context, userAgent);
    }

    @Override
    public DataSource createDataSource() {
        return factory.createDataSource();
    }
}
