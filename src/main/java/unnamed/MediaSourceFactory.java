/*
 * Creates media sources that share one network client, listener adapter, buffer pool and buffer
 * size. Each request gets a fresh session from the shared session factory.
 */
package unnamed;

public final class MediaSourceFactory implements SourceFactory {

    public final NetworkClient network;

    public final ListenerAdapter downloader;

    public final SessionFactory parser;

    public final BufferPool pool;

    public final int bufferSize;

    public MediaSourceFactory(NetworkClient networkClient, HttpClientConfig config) {
        ListenerAdapter listenerAdapter = new ListenerAdapter(config, 18);
        SessionFactory sessionFactory = new SessionFactory();
        BufferPool bufferPool = new BufferPool(26);

        this.network = networkClient;
        this.downloader = listenerAdapter;
        this.parser = sessionFactory;
        this.pool = bufferPool;
        // The buffer size is fixed at 1048576, which is 2^20, for every source this factory
        // creates.
        this.bufferSize =  1048576;
    }

    @Override
    public final MediaSource create(MediaRequest request) {
        // getClass fails with a NullPointerException when the request has no properties, before
        // any session or source is built.
        request.properties.getClass();
        return new MediaSourceImpl(request, this.network, this.downloader, this.parser.createSession(request), this.pool, this.bufferSize);

    }
}
