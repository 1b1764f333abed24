package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class NoOpProvider extends BaseProvider {

    public static final NoOpProvider instance;

    static {
        instance = new NoOpProvider();
        new AtomicBoolean();
    }

    @Override
    public final String toString() {
        return "No-op Provider";
    }
}
