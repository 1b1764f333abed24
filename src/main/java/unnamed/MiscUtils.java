package unnamed;

import androidx.compose.foundation.OverscrollEffect;
import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.grid.GridCells;
import androidx.compose.foundation.lazy.grid.LazyGridDslKt;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import java.util.List;
import java.util.Map;

/**
 * Small numeric helpers. The animation helpers (lerp, clamp, getPathFromData, resolveKeyPath) are
 * the animation library's own; the angle, anchor and argument helpers and the grid are added here.
 */
public class MiscUtils extends com.airbnb.lottie.utils.MiscUtils {

    /** The distance between two angles in degrees, the short way round: 0 to 180. */
    public static float angleDistance(float first, float second) {
        float difference = Math.abs(first - second) % 360.0f;
        return Math.min(difference, 360.0f - difference);
    }

    /** The direction in degrees from the packed offset {@code origin} to the packed offset {@code point}. */
    public static double angleBetween(long point, long origin) {
        float dx = Float.intBitsToFloat((int) (point >> 32)) - Float.intBitsToFloat((int) (origin >> 32));
        float dy = Float.intBitsToFloat((int) point) - Float.intBitsToFloat((int) origin);
        return Math.toDegrees(Math.atan2(dy, dx));
    }

    /** An alpha channel kept within 0 to 255. */
    public static int clampAlpha(int alpha) {
        return clamp(alpha, 0, 255);
    }

    /** The position of the anchor that {@code value} has in {@code anchors}, or null when it has none. */
    public static Float anchorFor(Map anchors, Object value) {
        return (Float) anchors.get(value);
    }

    /** Fails unless the script function {@code name} got exactly {@code count} arguments. */
    public static void checkArgumentCount(String name, int count, List arguments) {
        if (arguments.size() != count) {
            throw new IllegalArgumentException(name + " expects " + count + " argument(s), got " + arguments.size());
        }
    }

    /**
     * A vertical lazy grid that is never reversed: the Compose lazy grid without its reverse-layout
     * argument. The changed and default masks already have the grid's layout (the reverse-layout
     * slot is marked default); the content's changed bits, which the grid keeps in a second mask,
     * are left uncertain.
     */
    public static void lazyVerticalGrid(GridCells columns, Modifier modifier, LazyGridState state,
            PaddingValues contentPadding, Arrangement.Vertical verticalArrangement,
            Arrangement.Horizontal horizontalArrangement, FlingBehavior flingBehavior, boolean userScrollEnabled,
            OverscrollEffect overscrollEffect, kotlin.jvm.functions.Function1 content, Composer composer,
            int changed, int defaults) {
        LazyGridDslKt.LazyVerticalGrid(columns, modifier, state, contentPadding, false, verticalArrangement,
                horizontalArrangement, flingBehavior, userScrollEnabled, overscrollEffect, content, composer,
                changed, 0, defaults);
    }

    /** A screen's title with a back arrow calling onBack; modifier may be null (ScreenTitles.ScreenTitle). */
    public static void Title(String title, kotlin.jvm.functions.Function0 onBack, Modifier modifier, Composer composer, int changed) {
        ScreenTitles.ScreenTitle(title, onBack, modifier, composer, 0);
    }

    /** The keyboard shortcuts dialog's list of shortcuts, laid out in modifier (ShortcutDialogParts.ShortcutList). */
    public static void KeyboardIcon(Modifier modifier, Composer composer, int changed) {
        ShortcutDialogParts.ShortcutList(modifier, composer, 0);
    }

    /** The keyboard shortcuts dialog's close button, calling onDismiss (ShortcutDialogParts.ShortcutDismissButton). */
    public static void DismissButton(kotlin.jvm.functions.Function0 onDismiss, Composer composer, int changed) {
        ShortcutDialogParts.ShortcutDismissButton(onDismiss, composer, 0);
    }

    /** The rating survey's closing button (FeedbackSurveySteps.SurveyFooter); modifier may be null. */
    public static void FooterContent(int changed, Composer composer, Modifier modifier, kotlin.jvm.functions.Function0 onFinish) {
        FeedbackSurveySteps.SurveyFooter(modifier, onFinish, composer, 0);
    }
}
