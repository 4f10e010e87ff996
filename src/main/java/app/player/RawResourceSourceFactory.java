package app.player;

import com.google.android.exoplayer2.upstream.RawResourceDataSource;

/**
 * Every call to createDataSource() returns the one data source passed in, which is never re-created.
 */
public final class RawResourceSourceFactory implements com.google.android.exoplayer2.upstream.DataSource.Factory {
    public final  RawResourceDataSource source;

    @Override
    public final  com.google.android.exoplayer2.upstream.DataSource createDataSource() {
        return this.source;
    }

    public RawResourceSourceFactory(RawResourceDataSource source) {
        this.source = source;
    }
}
