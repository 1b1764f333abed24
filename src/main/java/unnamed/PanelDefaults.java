/*
 * Holds shared animation specs, two fixed detection-panel contents and two composable panels that
 * draw a bordered box with semantics. Each composable opens a restart group, folds which arguments
 * changed into a flag word, skips its body when nothing changed, fills in defaults, remembers a
 * semantics lambda built from function0, lays out the box, and registers a lambda that reruns it
 * with the same arguments. progressBar only forwards its arguments to the outlined variant.
 */
package unnamed;

import androidx.compose.animation.core.TweenSpec;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.unit.Density;

public abstract class PanelDefaults {
    public static final TweenSpec fastSpec;
    public static final TweenSpec slowSpec;
    /** A detection panel's contents while it detects and when it found nothing (see DetectionContent). */
    public static final Function2 precomputedBaseD = new DetectionContent(0);
    public static final Function2 precomputedBaseE = new DetectionContent(1);

    /** The linear progress indicator, under the name the download screen calls it by. */
    public static void progressBar(Function0 function0, Modifier modifier, long j, long j2, StrokeStyle strokeStyle, StrokeStyle strokeStyle2, float f, float f2, Function1 function1, float f3, float f4, Composer composer, int i) {
        ComposableOutlinedPanel(function0, modifier, j, j2, strokeStyle, strokeStyle2, f, f2, function1, f3, f4, composer, i);
    }

    public static final void ComposablePanel(Function0 function0, Modifier modifier, long j, long j2, StrokeStyle strokeStyle, StrokeStyle strokeStyle2, float f, Function1 function1, float f2, float f3, Composer composer, int i) {
        ComposerImpl composerImpl = ComposerImpl.of(composer);
        composerImpl.startRestartGroup(-1437375010);
        // Each tracked argument adds a changed or same bit to the caller's flags (4 or 2 for
        // function0); modifier, f, function1, f2 and f3 are not compared and get fixed bits
        // instead.
        int i5 = i | (composerImpl.changed(function0) ? 4 : 2) | (composerImpl.changed(j) ? 256 : 128) | (composerImpl.changed(j2) ? 2048 : 1024) | (composerImpl.changed(strokeStyle) ? 16384 : 8192) | (composerImpl.changed(strokeStyle2) ? 131072 : 65536) | 0x10080000;
        // The body is skipped only when the masked flags match the all-unchanged pattern and the
        // composer allows skipping.
        if (composerImpl.shouldExecute(i5 & 1, (i5 & 306783379) != 306783378)) {
            composerImpl.startDefaults();
            int i2;
            // When the caller marked its defaults as supplied and they are still valid, the given
            // values are kept; otherwise f takes the panel stroke width and f3 copies f2.
            if ((i & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                i2 = i5 & 0x8fc7ffff;
            } else {
                f = PanelTokens.panelStrokeWidth;
                i2 = i5 & 0x8fc7ffff;
                f3 = f2;
            }
            composerImpl.endDefaults();
            Modifier p = androidx.compose.foundation.layout.b.p(modifier, PanelTokens.panelSize);
            Modifier borderModifier = AppUtils.withGradientBorder(p, function0, j, j2, strokeStyle, strokeStyle2, f, function1, f2, f3);
            // The low flag bits equal 4 only when function0 was reported changed, which forces a
            // new semantics lambda; otherwise the remembered one is reused unless the slot is
            // still empty.
            boolean z = (i2 & 14) == 4;
            Object P = composerImpl.rememberedValue();
            if (z || P == EmptySlot.EMPTY) {
                P = new SemanticsLambda(27, function0);
                composerImpl.updateRememberedValue(P);
            }
            CommonUtils.BoxLayout(composerImpl, SemanticsModifiers.semantics(borderModifier, true, (Function1) P));
        } else {
            composerImpl.skipToGroupEnd();
        }
        RestartScope u = composerImpl.endRestartGroup();
        if (u != null) {
            // The restart lambda captures the arguments as they are now, so a later recomposition
            // reruns this panel with them.
            u.updateBlock = new PanelRestartLambda(function0, modifier, j, j2, strokeStyle, strokeStyle2, f, function1, f2, f3, i);
        }
    }

    public static final void ComposableOutlinedPanel(Function0 function0, Modifier modifier, long j, long j2, StrokeStyle strokeStyle, StrokeStyle strokeStyle2, float f, float f2, Function1 function1, float f3, float f4, Composer composer, int i) {
        ComposerImpl composerImpl = ComposerImpl.of(composer);
        composerImpl.startRestartGroup(2019304030);
        int h = i | (composerImpl.changed(function0) ? 4 : 2) | (composerImpl.changed(j) ? 256 : 128) | (composerImpl.changed(j2) ? 2048 : 1024) | 0x12492000;
        StrokeStyle strokeStyle3;
        StrokeStyle strokeStyle4;
        Function1 function12;
        if (composerImpl.shouldExecute(h & 1, (h & 306783379) != 306783378)) {
            composerImpl.startDefaults();
            int i3;
            // Same defaults rule as the plain panel, but here the strokes, draw callback, widths,
            // spacing and insets all take their defaults together.
            if ((i & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                i3 = h & 0x80001fff;
                strokeStyle3 = strokeStyle;
                strokeStyle4 = strokeStyle2;
                function12 = function1;
            } else {
                CompositionLocal localDensity = CompositionLocals.localDensity;
                // Both default strokes are 4 converted to pixels through the density read from the
                // composition.
                float m0 = DensityCalls.toPx((Density) composerImpl.consume(localDensity), 4.0f);
                strokeStyle3 = new StrokeStyle(m0, 0.0f, 1, 0, null, 26);
                float m02 = DensityCalls.toPx((Density) composerImpl.consume(localDensity), 4.0f);
                strokeStyle4 = new StrokeStyle(m02, 0.0f, 1, 0, null, 26);
                f = PanelTokens.outlinedStrokeWidth;
                f2 = PanelTokens.outlinedSpacing;
                function12 = PanelTokens.defaultOnDraw;
                f4 = PanelTokens.defaultInset;
                i3 = h & 0x80001fff;
                // The inset default fills both f4 and f3.
                f3 = f4;
            }
            composerImpl.endDefaults();
            Modifier modifier2 = modifier.then(SpacerModifiers.VERTICAL);
            boolean z = (i3 & 14) == 4;
            Object P = composerImpl.rememberedValue();
            if (z || P == EmptySlot.EMPTY) {
                P = new SemanticsLambda(26, function0);
                composerImpl.updateRememberedValue(P);
            }
            // The chain applies semantics first, then sizing with the outlined width and height,
            // then unbounded clipping, and finally the outlined drawing with the resolved strokes,
            // spacing and insets.
            CommonUtils.BoxLayout(composerImpl, OutlinedModifiers.outlinedPanel(BoxContent.clipUnbounded(androidx.compose.foundation.layout.b.r(SemanticsModifiers.semantics(modifier2, true, (Function1) P), PanelTokens.outlinedWidth, PanelTokens.outlinedHeight)), function0, function12, j, j2, strokeStyle3, strokeStyle4, f, f2, f3, f4));
        } else {
            composerImpl.skipToGroupEnd();
            strokeStyle3 = strokeStyle;
            strokeStyle4 = strokeStyle2;
            function12 = function1;
        }
        RestartScope u = composerImpl.endRestartGroup();
        if (u != null) {
            // The lambda captures the resolved strokes and draw callback, so a restart reuses the
            // defaults chosen in this pass.
            u.updateBlock = new ComposeContentLambda8(function0, modifier, j, j2, strokeStyle3, strokeStyle4, f, f2, function12, f3, f4, i);
        }
    }

    static {
        // Both specs pass the same duration and delay arguments and differ only in easing.
        fastSpec = AnimationSpecs.tween(500, 0, Easings.emphasized, 2);
        slowSpec = AnimationSpecs.tween(500, 0, Easings.standard, 2);
    }
}
