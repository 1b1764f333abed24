package unnamed;

import kotlin.jvm.functions.Function0;

public final class PragmaQueryInvoker implements Function0 {

    public final String name;
    public final SessionStore store;
    public final int mode;

    public PragmaQueryInvoker(SessionStore sessionStore, String name, int mode) {
        this.mode = mode;
        this.store = sessionStore;
        this.name = name;
    }

    @Override
    public final Object invoke() {
        int mode = this.mode;
        String name = this.name;
        SessionStore store = this.store;
        switch (mode) {
            case 0: {
                // Read-only connection
                DatabaseConnection connection = store.open(name);
                AppUtils2.runWithCursor(connection, "PRAGMA query_only = 1");
                return connection;
            }
            default:
                return store.open(name);
        }
    }
}
