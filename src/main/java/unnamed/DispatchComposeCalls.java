/*
 * Static Java wrappers that hand each call, with the caller's composer, to a composable in the
 * library or in DispatchComposables. Most wrappers pass 0 as the changed flags, so the callee
 * treats every argument as uncertain and compares each one itself. The links and inline-children
 * wrappers instead pass on the caller's own changed value. Generic lists, contracts and callbacks
 * are cast to raw types to fit the callees' parameter types. Each wrapper is meant to run during
 * composition, using the composer of the composition it runs in.
 */
package unnamed;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.compose.foundation.text.AnnotatedStringResolveInlineContentKt;
import androidx.compose.foundation.text.BasicText_androidKt;
import androidx.compose.foundation.text.TextLinkScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Calls into composables with an explicit composer, for the Kotlin helpers of the shared Dispatch
 * companion (Kotlin can call a composable only from composable code).
 */
public final class DispatchComposeCalls {
    /**
     * Only static wrappers live here, so the class is never instantiated.
     */
    private DispatchComposeCalls() {
    }

    /** The links of a text (TextLinkScope.LinksComposables). */
    public static void links(TextLinkScope scope, Composer composer, int changed) {
        // The caller's changed bits pass through unchanged, so the callee can skip work the caller
        // already knows is unchanged.
        scope.LinksComposables(composer, changed);
    }

    /** Measures the text in the background ahead of its layout (BackgroundTextMeasurement). */
    @SuppressWarnings("unchecked")
    public static void prefetch(AnnotatedString text, TextStyle style, FontFamily.Resolver fontResolver, List<?> placeholders,
            boolean softWrap, Composer composer) {
        // The wildcard list is cast to a raw List to fit the callee's typed placeholder parameter,
        // and changed 0 makes every argument be compared.
        BasicText_androidKt.BackgroundTextMeasurement(text, style, fontResolver, (List) placeholders, softWrap, composer, 0);
    }

    /** The inline children of a text (InlineChildren). */
    @SuppressWarnings("unchecked")
    public static void inlineChildren(AnnotatedString text, List<?> children, Composer composer, int changed) {
        // The children list is passed raw, like the placeholders in prefetch, and the caller's
        // changed bits are kept.
        AnnotatedStringResolveInlineContentKt.InlineChildren(text, (List) children, composer, changed);
    }

    public static void popup(boolean above, Function2<Composer, Integer, Unit> content, Composer composer) {
        // Changed 0 marks both the flag and the content lambda as uncertain, so the callee
        // compares them.
        DispatchComposables.AnchoredPopup(above, content, composer, 0);
    }

    public static void scrim(long color, Function2<Composer, Integer, Unit> content, Composer composer) {
        DispatchComposables.ScrimLayer(color, content, composer, 0);
    }

    public static void dismissLayer(Function0<Unit> onDismiss, Composer composer) {
        DispatchComposables.DismissLayer(onDismiss, composer, 0);
    }

    public static void confirmationDialog(boolean visible, Function0<Unit> onKeep, Function0<Unit> onConfirm, int titleRes,
            int keepRes, int confirmRes, int subtitleRes, int iconRes, Composer composer) {
        // Every resource id passes through as given, in the callee's order.
        DispatchComposables.ConfirmationDialog(visible, onKeep, onConfirm, titleRes, keepRes, confirmRes, subtitleRes, iconRes,
                composer, 0);
    }

    public static void expandableMenu(boolean expanded, Function2<Composer, Integer, Unit> fab, Modifier modifier,
            Function2<Composer, Integer, Unit> content, Composer composer) {
        DispatchComposables.ExpandableMenu(expanded, fab, modifier, content, composer, 0);
    }

    public static void fab(Function0<Unit> onToggle, State<Float> rotation, Composer composer) {
        DispatchComposables.ImportFab(onToggle, rotation, composer, 0);
    }

    public static void importMenu(Function0<Unit> onPhotos, Function0<Unit> onCamera, Function0<Unit> onDocuments,
            Function0<Unit> onClose, Composer composer) {
        DispatchComposables.ImportMenu(onPhotos, onCamera, onDocuments, onClose, composer, 0);
    }

    /** A launcher of contract remembered in the composition (rememberLauncherForActivityResult). */
    @SuppressWarnings("unchecked")
    public static ActivityResultLauncher<Object> rememberLauncher(ActivityResultContract<?, ?> contract, Function1<?, ?> onResult,
            Composer composer) {
        // The unchecked cast erases the launcher's input type to Object, so a caller must launch
        // only with inputs the contract accepts. Otherwise the mismatch fails inside the contract
        // rather than here.
        return (ActivityResultLauncher<Object>) DispatchComposables.ResultLauncher((ActivityResultContract) contract,
                (Function1) onResult, composer, 0);
    }
}
