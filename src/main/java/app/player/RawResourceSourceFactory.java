package app.player;

import com.google.android.exoplayer2.upstream.RawResourceDataSource;

/**
 * Every call to a() returns the one data source passed in, which is never re-created.
 */
public final class RawResourceSourceFactory implements p.e.a.b.b2.l.a {
    public final  RawResourceDataSource source;

    @Override
    public final  p.e.a.b.b2.l a() {
        return this.source;
    }

    public RawResourceSourceFactory(RawResourceDataSource source) {
        this.source = source;
    }
}
