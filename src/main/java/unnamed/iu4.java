package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

/** Compose resource and Room statement helpers under a short name; each hands the call to the library. */
public final class iu4 {
    private iu4() {
    }

    /** The painter of the drawable resource id (painterResource). */
    public static Painter N(int id, Composer composer, int changed) {
        return WidgetCalls.painterOf(id, composer, changed & 0xe);
    }

    /** The index of the named column of statement's result, or an error when it has none. */
    public static int D(SQLiteStatement statement, String name) {
        return SQLiteStatementUtil.getColumnIndexOrThrow(statement, name);
    }

    /**
     * The detail level a tap at offset (x in the high 32 bits, y in the low, as float bits) hits
     * on the details pad, whose zones are width wide each from the left: SMALL, then MEDIUM, then
     * LARGE for the rest.
     */
    public static DetailLevel x(long offset, float width) {
        float x = Float.intBitsToFloat((int) (offset >> 32));
        if (x < width) {
            return DetailLevel.SMALL;
        }
        return x < 2 * width ? DetailLevel.MEDIUM : DetailLevel.LARGE;
    }
}
