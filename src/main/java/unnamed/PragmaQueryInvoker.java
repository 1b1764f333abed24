package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteDriver;
import kotlin.jvm.functions.Function0;

public final class PragmaQueryInvoker implements Function0 {

    public final String name;
    public final SQLiteDriver store;
    public final int mode;

    public PragmaQueryInvoker(SQLiteDriver sessionStore, String name, int mode) {
        this.mode = mode;
        this.store = sessionStore;
        this.name = name;
    }

    @Override
    public final Object invoke() {
        int mode = this.mode;
        String name = this.name;
        SQLiteDriver store = this.store;
        switch (mode) {
            case 0: {
                // Read-only connection
                SQLiteConnection connection = store.open(name);
                // With query_only set, SQLite refuses statements that would change the database on
                // this connection.
                AppUtils2.runWithCursor(Database.wrap(connection), "PRAGMA query_only = 1");
                return connection;
            }
            default:
                return store.open(name);
        }
    }
}
