package unnamed;

public final class CachingDataSourceFactory implements DataSourceProvider {
    public MediaCache cacheConfig;
    public UpstreamSourceFactory secondaryFactory;
    public int flags;

    public FileSourceFactory defaultFactory;

    @Override
    public final CachedDataSource createDataSource() {
        ReadableSource dataSource;
        CacheWriter cache;

        // secondaryFactory may be null. In that case there is no secondary source and no cache
        // writer.
        UpstreamSourceFactory factory = this.secondaryFactory;
        if (factory != null) {
            dataSource = factory.createDataSource();
        } else {
            dataSource = null;
        }

        int i2 = this.flags;

        MediaCache cacheConfig = this.cacheConfig;
        // getClass() throws NullPointerException here if cacheConfig is unset.
        cacheConfig.getClass();
        // A cache writer is only needed when there is an upstream source to read from
        if (dataSource != null) {
            cache = new CacheWriter(cacheConfig);
        } else {
            cache = null;
        }

        // defaultFactory is always used, and createDataSource throws NullPointerException if it is
        // unset.
        ReadableSource upstreamDataSource = this.defaultFactory.createDataSource();

        return new CachedDataSource(
                cacheConfig,
                dataSource,
                upstreamDataSource,
                cache,
                i2
        );
    }
}
