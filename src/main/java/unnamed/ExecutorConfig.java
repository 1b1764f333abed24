/*
 * Bundles fixed execution settings: two executors, a default dispatcher holder, constant limits,
 * handlers, and a fallback value provider taken from a SourceHolder.
 */
package unnamed;

import java.util.concurrent.ExecutorService;

public final class ExecutorConfig {
    /**
     * The two executors differ only in the flag passed to createExecutor (false here, true for
     * cpuExecutor), and each instance builds its own.
     */
    public final ExecutorService ioExecutor = CloseUtils.createExecutor(false);
    public final DispatcherHolder2 defaultValue = DispatcherProvider.DEFAULT;
    public final ExecutorService cpuExecutor = CloseUtils.createExecutor(true);
    public final IndexedSupplier buffer = new IndexedSupplier(14);
    public final ValueProvider fallback;
    public final EmptyValue defaults;
    public final SourceHolder queue;
    public final int count;
    public final int maxSize;
    public final int capacity;
    public final int batchSize;
    public final boolean enabled;
    public final IndexedHandler scheduler;

    public ExecutorConfig(SourceHolder source) {
        // source.value is cast to ValueProviderImpl, so a value of another type throws
        // ClassCastException; a null value falls back to DefaultValueProvider.INSTANCE.
        ValueProvider value = (ValueProviderImpl) source.value;
        this.fallback = (value == null) ? DefaultValueProvider.INSTANCE : value;
        this.defaults = EmptyValue.INSTANCE;
        this.queue = new SourceHolder(21);
        this.count = 4;
        this.maxSize = Integer.MAX_VALUE;
        this.capacity = 20;
        this.batchSize = 8;
        this.enabled = true;
        this.scheduler = new IndexedHandler(23);
    }
}
