package unnamed;

import java.util.concurrent.Executor;

/**
 * The executor that runs what it is given at once, on the caller's thread (a listener registry's
 * scheduler).
 */
public final class InlineDispatcher implements Executor {
    public static final InlineDispatcher INSTANCE = new InlineDispatcher();

    private InlineDispatcher() {
    }

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
