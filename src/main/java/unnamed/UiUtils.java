package unnamed;

import android.content.Context;
import androidx.compose.foundation.OverscrollEffect;
import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import com.google.android.material.resources.MaterialResources;
import kotlin.jvm.functions.Function1;

/**
 * Screen helpers: the font-scale check of the text fields and the vertical lazy list of the
 * panels.
 */
public final class UiUtils {
    private UiUtils() {
    }

    /** Whether the user's font scale is at least 1.3. */
    /** The sky tool's adjustments sheet (SkyAdjustSheet). */
    public static void AdjustBottomSheet(SkyAdjustmentEditableEntity sky, Modifier modifier, boolean enableUi,
            boolean enableTouchEvents, SkyReplacementController controller, Composer composer, int changed, int defaults) {
        SkyAdjustSheet.AdjustBottomSheet(sky, modifier, enableUi, enableTouchEvents, controller, composer, changed, defaults);
    }

    /** Invalidates what reads state (a state that never takes a write as unchanged) by writing Unit to it. */
    public static void resetState(androidx.compose.runtime.MutableState state) {
        state.setValue(kotlin.Unit.INSTANCE);
    }

    public static boolean isLargeFont(Context context) {
        return MaterialResources.isFontScaleAtLeast1_3(context);
    }

    /**
     * A vertical lazy list that is never reversed: the Compose lazy column without its
     * reverse-layout argument. The changed and default masks already have the column's layout (the
     * reverse-layout slot is marked default), so they pass through as they are.
     */
    public static void lazyList(Modifier modifier, LazyListState state, PaddingValues contentPadding,
            Arrangement.Vertical verticalArrangement, Alignment.Horizontal horizontalAlignment,
            FlingBehavior flingBehavior, boolean userScrollEnabled, OverscrollEffect overscrollEffect,
            Function1 content, Composer composer, int changed, int defaults) {
        LazyDslKt.LazyColumn(modifier, state, contentPadding, false, verticalArrangement, horizontalAlignment,
                flingBehavior, userScrollEnabled, overscrollEffect, content, composer, changed, defaults);
    }

    /** A set's hash code as java.util.Set defines it: the sum of its elements' hash codes (null counts 0). */
    public static int setHashCode(java.util.Set<?> set) {
        int hash = 0;
        for (Object element : set) {
            hash += element != null ? element.hashCode() : 0;
        }
        return hash;
    }

    /** ComposeLambda6's kind 1: a tap target on modifier that calls onClick, its content aligned. */
    public static void content(float value, Alignment alignment, boolean selected, kotlin.jvm.functions.Function0 onClick, Modifier modifier, Composer composer, int changed) {
        IslandNamesKt.tapTarget(modifier, onClick, alignment, composer);
    }

    /** ProgressIndicatorContent's bar of value within -range..range, height dp tall (see IslandBars). */
    public static void AnimatedBars(Modifier modifier, float range, float value, float height, boolean animated, Composer composer, int changed) {
        IslandBars.bars(modifier, range, value, height, composer);
    }

    /** A thin line across modifier (material3 HorizontalDivider). */
    public static void Divider(Modifier modifier, Composer composer, int changed) {
        IslandBars.divider(modifier, composer);
    }
}
