package unnamed;

import androidx.compose.material3.ModalBottomSheetKt;
import androidx.compose.material3.ModalBottomSheetProperties;
import androidx.compose.material3.SheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * material3's modal bottom sheet under its renamed name: b remembers the sheet's state, a shows
 * the sheet (see MaterialCalls ModalSheetCall).
 */
public final class bw5 {
    private bw5() {
    }

    /** A remembered sheet state that may rest half expanded. */
    public static SheetState b(Composer composer) {
        return ModalBottomSheetKt.rememberModalBottomSheetState(false, null, composer, 0, 3);
    }

    /**
     * The sheet. mask marks the arguments left at the library's default, by the library's
     * parameter order (onDismiss 0, modifier 1, sheetState 2, maxWidth 3, gesturesEnabled 4,
     * shape 5, containerColor 6, contentColor 7, tonal elevation 8 (not passed, always the
     * default), scrimColor 9, dragHandle 10, windowInsets 11, properties 12). Only the caller's
     * force bit is handed on.
     */
    public static void a(Function0 onDismiss, Modifier modifier, SheetState sheetState, float sheetMaxWidth,
            boolean sheetGesturesEnabled, Shape shape, long containerColor, long contentColor, long scrimColor,
            Function2 dragHandle, Function2 windowInsets, ModalBottomSheetProperties properties, Function3 content,
            Composer composer, int changed, int changed1, int mask) {
        MaterialCallsKt.ModalSheetCall(
                onDismiss,
                (mask & 2) != 0 || modifier == null ? Modifier.Companion : modifier,
                sheetState,
                (mask & 8) != 0 ? 640.0F : sheetMaxWidth,
                (mask & 16) != 0 || sheetGesturesEnabled,
                (mask & 32) != 0 ? null : shape,
                (mask & 64) != 0 ? null : Long.valueOf(containerColor),
                (mask & 128) != 0 ? null : Long.valueOf(contentColor),
                (mask & 512) != 0 ? null : Long.valueOf(scrimColor),
                (mask & 1024) != 0 ? null : dragHandle,
                (mask & 1024) != 0,
                (mask & 2048) != 0 ? null : windowInsets,
                (mask & 4096) != 0 ? null : properties,
                content,
                composer,
                changed & 1,
                0);
    }
}
