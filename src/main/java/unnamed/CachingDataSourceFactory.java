/*
 * Builds a Media3 CacheDataSource on each request from the fields set on this factory: the cache,
 * an optional upstream factory, a file reader for cached data, and the flags passed through
 * unchanged.
 */
package unnamed;

import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.FileDataSource;
import androidx.media3.datasource.cache.Cache;
import androidx.media3.datasource.cache.CacheDataSink;
import androidx.media3.datasource.cache.CacheDataSource;

public final class CachingDataSourceFactory implements DataSource.Factory {
    public Cache cacheConfig;
    public DataSource.Factory secondaryFactory;
    public int flags;

    public FileDataSource.Factory defaultFactory;

    @Override
    public final CacheDataSource createDataSource() {
        DataSource dataSource;
        CacheDataSink cache;

        DataSource.Factory factory = this.secondaryFactory;
        if (factory != null) {
            dataSource = factory.createDataSource();
        } else {
            dataSource = null;
        }

        int i2 = this.flags;

        Cache cacheConfig = this.cacheConfig;
        // getClass() throws NullPointerException here when no cache is set, before any source or
        // sink is created.
        cacheConfig.getClass();
        // A cache writer is only needed when there is an upstream source to read from
        if (dataSource != null) {
            cache = new CacheDataSink(cacheConfig, CacheDataSink.DEFAULT_FRAGMENT_SIZE);
        } else {
            cache = null;
        }

        // Despite the local name, this file source fills the cache-read slot of the constructor,
        // while the source from secondaryFactory is the upstream.
        DataSource upstreamDataSource = this.defaultFactory.createDataSource();

        return new CacheDataSource(
                cacheConfig,
                dataSource,
                upstreamDataSource,
                cache,
                i2,
                null
        );
    }
}
