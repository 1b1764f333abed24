/*
 * Compose pieces for a slider thumb and a joystick-style move pad. SliderBody wraps its content in
 * a tooltip box whose alignment and placement come from orientation and anchoring, and feeds the
 * content a position from clampThumbPosition. MoveTooltip shows a 124 dp circular pad whose knob
 * offset is seeded from a remembered state. clampThumbPosition shifts a packed point by 2, fits it
 * to a circle and to ±100, and reports whether the main-axis coordinate stayed within 2. Both
 * composables compute dirty bits, then skip or emit, then register a restart block with the same
 * arguments.
 */
package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.runtime.MutableFloatState;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.galrotra.luminar.R;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.graphics.Brush;

public abstract class SliderComponents {
    public static final Brush trackGradient;
    public static final float sliderHeight;
    /** The thumb's toggle, a circle this many dp across (as high as the slider). */
    public static final float toggleSize = 30.0F;

    static {
        GradientBrushCompanion companion = GradientBrush.Companion;
        // Horizontal gradient over three fixed colours converted by AppUtils.toHighBits.
        trackGradient = GradientBrushCompanion.horizontalGradient(companion, CollectionsHelper.toList(new ColorOps[]{
                new ColorOps(AppUtils.toHighBits(4279505940L)),
                new ColorOps(AppUtils.toHighBits(4280163870L)),
                new ColorOps(AppUtils.toHighBits(4280624421L))
        }), 0.0F, 0.0F, 14);
        sliderHeight = 30.0F;
    }

    public static final void SliderBody(
            SliderOrientation orientation, long position, float thumbSize, boolean anchored, Modifier modifier,
            Function2 content, Composer composer, int changed) {
        // A null content lambda throws NullPointerException before any group is started.
        content.getClass();
        ComposerImpl composerImpl = ComposerImpl.of(composer);
        composerImpl.startGroup(-2003325896);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(orientation.ordinal()) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(position) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(thumbSize) ? 256 : 128;
        }
        // 0x6000 fills the modifier's slot without a comparison, so the modifier alone never
        // forces recomposition; the next slot compares the constant true.
        int dirty2 = ((changed & 0xc00) == 0 ? dirty | (composerImpl.changed(anchored) ? 2048 : 1024) : dirty) | 0x6000;
        if ((0x30000 & changed) == 0) {
            dirty2 |= composerImpl.changed(true) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty2 |= composerImpl.changedInstance(content) ? 1048576 : 524288;
        }
        Modifier resultModifier;
        // Skipping needs every "unchanged" bit and bit 1 clear: 2 + 16 + 128 + 1024 + 8192 (from
        // 0x6000) + 65536 + 524288 = 599186.
        if (composerImpl.shouldRecompose(dirty2 & 1, (0x92493 & dirty2) != 599186)) {
            Pair pair = clampThumbPosition(orientation, position, thumbSize, anchored);
            boolean isHorizontal = orientation == SliderOrientation.HORIZONTAL;
            // Horizontal and anchored gives CenterStart, horizontal alone CenterEnd, vertical and
            // anchored BottomCenter, vertical alone TopCenter.
            BoxAlignment alignment = isHorizontal && anchored ? Alignments.CenterStart
                    : isHorizontal ? Alignments.CenterEnd
                    : anchored ? Alignments.BottomCenter : Alignments.TopCenter;
            Object remembered = composerImpl.rememberedValue();
            // The slot's value is reused; only when the slot is empty is an InteractionState
            // obtained from rememberInteractionState.
            InteractionState interactionState = (InteractionState) (remembered == EmptySlot.EMPTY
                    ? AnimatedValueCoroutineNamesKt.rememberInteractionState(composerImpl)
                    : remembered);
            // The tooltip goes below only for a vertical, unanchored slider; every other case puts
            // it above.
            Placement placement = isHorizontal || anchored ? Placement.ABOVE : Placement.BELOW;
            PreviewRefresher.tooltipBox(orientation.label, 3072, 1,
                    ComposeRuntime.composableLambda(-321696658,
                            new ComposeContentLambda3(alignment, pair, content, orientation, interactionState),
                            composerImpl),
                    placement, composerImpl, null);
            resultModifier = EmptyModifier.INSTANCE;
        } else {
            composerImpl.skipToGroupEnd();
            resultModifier = modifier;
        }
        // A non-null restart scope gets a block holding the same arguments, so this composable can
        // be re-run alone.
        ScopeUpdate m = composerImpl.endRestartGroup();
        if (m != null) {
            m.block = new ContentLambda3(orientation, position, thumbSize, anchored, resultModifier, content, changed);
        }
    }

    public static final void MoveTooltip(
            MutableState valueState, Modifier modifier, float size, Function2 function2, Function1 function1,
            Function0 function0, Composer composer, int changed) {
        // Each of the three callbacks is null-checked up front.
        function2.getClass();
        function1.getClass();
        function0.getClass();
        ComposerImpl composerImpl = ComposerImpl.of(composer);
        composerImpl.startGroup(25620991);
        // The modifier and size slots are filled with 0x30 and 0xc00 without comparison. As in
        // SliderBody, skipping happens only when the masked bits total 599186.
        int dirty = ((changed & 6) == 0 ? (composerImpl.changed(valueState) ? 4 : 2) | changed : changed) | 0x30;
        int dirty2 = ((changed & 0x180) == 0 ? dirty | (composerImpl.changed(true) ? 256 : 128) : dirty) | 0xc00;
        if ((changed & 0x6000) == 0) {
            dirty2 |= composerImpl.changedInstance(function2) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty2 |= composerImpl.changedInstance(function1) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty2 |= composerImpl.changedInstance(function0) ? 1048576 : 524288;
        }
        Modifier resultModifier;
        if (composerImpl.shouldRecompose(dirty2 & 1, (0x92493 & dirty2) != 599186)) {
            Density density = (Density) composerImpl.consume(androidx.compose.ui.platform.CompositionLocalsKt.getLocalDensity());
            // Pixel sizes follow LocalDensity. Example at density 2: radius is 248 / 2 = 124,
            // knobRadius 30, and maxOffset 124 − 30 − 8 = 86.
            float radius = SizeJoinsKt.toPx(density, 124.0F) / 2.0F;
            float knobRadius = SizeJoinsKt.toPx(density, 15.0F);
            float maxOffset = radius - knobRadius - SizeJoinsKt.toPx(density, 4.0F);
            long glow = AppTheme.current(composerImpl).colors.accent;
            Object remembered = composerImpl.rememberedValue();
            // The slot keeps the first valueState passed in; later compositions read that stored
            // state.
            if (remembered == EmptySlot.EMPTY) {
                composerImpl.updateRememberedValue(valueState);
                remembered = valueState;
            }
            // The scaled point seeds offsetState, which the tooltip content receives together with
            // radius, knobRadius and maxOffset.
            long scaledOffset = ListenableFutures.scale(
                    ((PathPoint) ((MutableState) remembered).getValue()).packedValue, maxOffset, 100.0F);
            MutableState offsetState = MiscHelpers.rememberState(new PathPoint(scaledOffset), composerImpl);
            CornerShape shape = Shapes.CIRCLE;
            long backgroundColor = AppUtils.fromArgb(1195195709);
            Placement placement = Placement.ABOVE;
            PreviewRefresher.tooltipBox(R.string.move_tooltip, 3120, 1,
                    ComposeRuntime.composableLambda(1099089673,
                            new ComposeLambda3(124.0F, shape, backgroundColor, function0, radius, offsetState,
                                    knobRadius, maxOffset, function2, function1, glow),
                            composerImpl),
                    placement, composerImpl, null);
            resultModifier = EmptyModifier.INSTANCE;
            // After emitting, the restart block receives 124 as the size, whatever size was passed
            // in.
            size = 124.0F;
        } else {
            composerImpl.skipToGroupEnd();
            resultModifier = modifier;
        }
        ScopeUpdate m = composerImpl.endRestartGroup();
        if (m != null) {
            m.block = new MoveTooltipRestart(valueState, resultModifier, size, function2, function1, function0, changed);
        }
    }

    public static final Pair clampThumbPosition(
            SliderOrientation orientation, long currentPosition, float thumbSize, boolean isAnchored) {
        orientation.getClass();
        boolean isVertical = orientation == SliderOrientation.VERTICAL;
        // The shift is −2, or +2 when anchored. It applies to y (the low 32 bits) for a vertical
        // slider and to x (the high 32 bits) otherwise.
        float f2 = -2.0F;
        if (isAnchored) {
            f2 = 2.0F;
        }
        float newY = isVertical
                ? Float.intBitsToFloat((int) (currentPosition & 0xffffffffL)) + f2
                : Float.intBitsToFloat((int) (currentPosition & 0xffffffffL));
        float f5 = Float.intBitsToFloat((int) (currentPosition >> 32));
        float f6 = f5;
        if (!isVertical) {
            f6 = f5 + f2;
        }
        long h = PathPoint.of(f6, newY);
        float distance = PathPoint.getDistance(ListenableFutures.scale(h, thumbSize, 100.0F));
        // When the distance of the point scaled by thumbSize exceeds thumbSize, the point is
        // divided by that distance and multiplied by thumbSize.
        if (distance > thumbSize) {
            h = PathPoint.times(PathPoint.div(h, distance), thumbSize);
        }
        // Each coordinate is then clamped independently to [−100, 100].
        long h2 = PathPoint.of(
                Ranges.coerceIn(Float.intBitsToFloat((int) (h >> 32)), -100.0F, 100.0F),
                Ranges.coerceIn(Float.intBitsToFloat((int) (h & 0xffffffffL)), -100.0F, 100.0F));
        boolean withinThreshold;
        // Only the main axis counts. Vertical y 50 shifts to 52, a difference of 2, so false.
        // Anchored y 100 becomes 102, clamps to 100, a difference of 0, so true (when the circle
        // step leaves the point alone).
        if (isVertical) {
            withinThreshold = Math.abs(MathRounder.round(Float.intBitsToFloat((int) (currentPosition & 0xffffffffL))) - MathRounder.round(Float.intBitsToFloat((int) (h2 & 0xffffffffL)))) < 2.0F;
        } else {
            withinThreshold = Math.abs(MathRounder.round(Float.intBitsToFloat((int) (currentPosition >> 32))) - MathRounder.round(Float.intBitsToFloat((int) (h2 >> 32)))) < 2.0F;
        }
        // The pair holds the threshold result first and the adjusted point second.
        return new Pair(withinThreshold, new PathPoint(h2));
    }
}
