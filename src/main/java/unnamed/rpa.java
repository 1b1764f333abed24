package unnamed;

import androidx.compose.foundation.ImageKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/** Foundation's Image and Room's suspending database call under short names. */
public final class rpa {
    private rpa() {
    }

    /** Draws painter (Image); changed and mask are Image's own change and default-argument flags. */
    public static void g(Painter painter, String contentDescription, Modifier modifier, Alignment alignment,
            ContentScale contentScale, float alpha, ColorFilter colorFilter, Composer composer, int changed, int mask) {
        ImageKt.Image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter, composer,
                changed, mask);
    }

    /**
     * Draws bitmap (Image) at full alpha; changed and mask are Image's own change and
     * default-argument flags (bit 3 the alignment, bit 6 the colour filter).
     */
    public static void h(ImageBitmap bitmap, String contentDescription, Modifier modifier, Alignment alignment,
            ContentScale contentScale, ColorFilter colorFilter, Composer composer, int changed, int mask) {
        // As Image(bitmap) does: a painter of the bitmap, made again only when the bitmap changes.
        boolean invalid = composer.changed(bitmap);
        Object painter = composer.rememberedValue();
        if (invalid || painter == Composer.Companion.getEmpty()) {
            painter = PanelContentNames.bitmapPainter(bitmap);
            composer.updateRememberedValue(painter);
        }
        ImageKt.Image((Painter) painter, contentDescription, modifier, alignment, contentScale, 1.0f, colorFilter,
                composer, changed, mask & 127);
    }

    /**
     * Runs block on a connection of db (Room's DBUtil.performSuspending): read-only or writing, in
     * a transaction or not. Returns COROUTINE_SUSPENDED when it suspends.
     */
    public static Object L(Continuation continuation, RoomDatabase db, boolean readOnly, boolean inTransaction,
            Function1 block) {
        return DBUtil.performSuspending(db, readOnly, inTransaction, block, continuation);
    }

    /**
     * Runs block on a connection of db and returns its result, blocking the caller (Room's
     * DBUtil.performBlocking): read-only or writing, in a transaction or not.
     */
    public static Object K(RoomDatabase db, boolean readOnly, boolean inTransaction, Function1 block) {
        return DBUtil.performBlocking(db, readOnly, inTransaction, block);
    }

    /**
     * An empty box height high (Spacer(Modifier.height)) on modifier, or on the empty modifier when
     * it is null: the room the purchase-success content leaves above its title. Guess: no file
     * says what it draws; its callers pass no content, only a size.
     */
    public static void j(float height, int changed, Composer composer, Modifier modifier) {
        co4.e(composer, androidx.compose.foundation.layout.b.h(modifier != null ? modifier : Modifier.Companion, height));
    }

    /** The default checkbox colours of scheme (see OptInCheckboxParts). */
    public static m11 B(SchemeColors scheme) {
        return OptInCheckboxParts.defaultCheckboxColors(scheme);
    }
}
