package unnamed;

import androidx.room.RoomDatabase;
import androidx.sqlite.SQLiteConnection;

/**
 * What a generated open delegate's onOpen does: starts the database's invalidation tracker on the
 * opened connection (the generated delegate reaches it through the database it was made for).
 */
public final class RoomTrackerAccess {
    private RoomTrackerAccess() {
    }

    public static void initInvalidationTracker(RoomDatabase database, SQLiteConnection connection) {
        database.getInvalidationTracker().internalInit$room_runtime(connection);
    }
}
