/*
 * Compose surface helpers. Surface and ClickableSurface each provide a content color and an
 * accumulated elevation as composition locals, then render their content through a remembered
 * lambda. border builds a modifier chain of border, background and clip. elevatedColor tints the
 * theme surface color according to elevation. Nested surfaces add up elevation because each reads
 * its parent's elevationOverlay value and provides the sum.
 */
package unnamed;

import androidx.compose.material3.ColorScheme;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function0;

public abstract class Surfaces {
    public static final ProvidableLocal elevationOverlay = new ProvidableLocal(new ConstantProvider(16));

    public static final void Surface(Modifier modifier, Shape shape, long j, long j2, float f, float f2, CompositionCache compositionCache, Composer composer, int i, int i2) {
        // Bits of i2 mark arguments left at their defaults: 2 for shape, 8 for the second color,
        // 16 for f and 32 for f2. A defaulted f or f2 becomes 0.
        if ((i2 & 2) != 0) {
            shape = Backgrounds.defaultShape;
        }
        Shape shape2 = shape;
        // When defaulted, the content color is derived from the background color j.
        long b = (i2 & 8) != 0 ? SurfaceDefaults.contentColorFor(j, composer) : j2;
        float f3 = (i2 & 16) != 0 ? 0.0f : f;
        float f4 = (i2 & 32) == 0 ? f2 : 0.0f;
        ComposerImpl composerImpl = ComposerImpl.of(composer);
        // For example, a parent elevation of 2 plus an own elevation of 4 gives 6, which is both
        // drawn and provided to children.
        float elevation = ((DpValue) composerImpl.j(elevationOverlay)).value + f3;
        ProvidedLocalValue[] providedValues = {ContentColors.localContentColor.provides(new ColorOps(b)), elevationOverlay.provides(new DpValue(elevation))};
        SurfaceContent surfaceContent = new SurfaceContent(modifier, shape2, j, elevation, f4, compositionCache);
        ScaffoldContent.provideLocals(providedValues, ComposableLambdas.rememberLambda(421772006, surfaceContent, composerImpl), composerImpl, 56);
    }

    public static final void ClickableSurface(Function0 function0, Modifier modifier, boolean z, Shape shape, long j, long j2, float f, InteractionState interactionSource, CompositionCache compositionCache, Composer composer, int i, int i2) {
        if ((i2 & 4) != 0) {
            z = true;
        }
        // Here bit 4 defaults z to true, 0x80 defaults f to 0, and 0x200 defaults the interaction
        // source to null.
        float f2 = (i2 & 0x80) != 0 ? 0.0f : f;
        InteractionState interactionSource2 = (i2 & 512) != 0 ? null : interactionSource;
        ComposerImpl composerImpl = ComposerImpl.of(composer);
        // With no interaction source given, the remembered slot is read. On the empty marker a new
        // source is created. Separate group keys keep this branch's slots apart from the other
        // branch's.
        if (interactionSource2 == null) {
            composerImpl.e0(-1701074900);
            Object P = composerImpl.P();
            if (P == SlotMarkers.empty) {
                P = CanvasUtils.newInteractionSource(composerImpl);
            }
            composerImpl.q(false);
            interactionSource2 = (InteractionState) P;
        } else {
            composerImpl.e0(2023335947);
            composerImpl.q(false);
        }
        // Adds nothing to the parent's elevation, so children see the same value; f2 goes to the
        // content separately.
        float elevation = ((DpValue) composerImpl.j(elevationOverlay)).value + 0.0f;
        ProvidedLocalValue[] providedValues = {ContentColors.localContentColor.provides(new ColorOps(j2)), elevationOverlay.provides(new DpValue(elevation))};
        ClickableSurfaceContent clickableSurfaceContent = new ClickableSurfaceContent(modifier, interactionSource2, shape, j, elevation, z, function0, f2, compositionCache);
        ScaffoldContent.provideLocals(providedValues, ComposableLambdas.rememberLambda(849208527, clickableSurfaceContent, composerImpl), composerImpl, 56);
    }

    public static final Modifier border(float f, long j, Modifier modifier, Shape shape) {
        EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
        // A border modifier is added only when f > 0. Zero, negative and NaN widths all fall to
        // the empty modifier. The background is then applied and the result clipped to the shape.
        return AppUtils4.clipWithShape(Backgrounds.applySolidBackground(modifier.e((f > 0.0f ? 1 : (f == 0.0f ? 0 : -1)) > 0 ? AppUtils3.modifierWithDefaults(emptyModifier, 0.0f, 0.0f, 0.0f, f, 0.0f, 0L, shape, false, 0L, 0L, 1042399) : emptyModifier).e(emptyModifier), j, shape), shape);
    }

    public static final long elevatedColor(long j, float f, ComposerImpl composerImpl) {
        ColorScheme colorScheme = ((ThemeValues) composerImpl.j(ThemeLocals.localTheme)).colorScheme;
        boolean booleanValue = ((Boolean) composerImpl.j(SurfaceDefaults.tonalElevationEnabled)).booleanValue();
        long j2 = colorScheme.surface;
        // Only the theme's surface color is tinted, and only when tonal elevation is enabled. Any
        // other color comes back unchanged.
        if (!ColorOps.areEqual(j, j2) || !booleanValue) {
            return j;
        }
        if (DpValue.isEqual(f, 0.0f)) {
            return j2;
        }
        // The tint's alpha is (4.5 * ln(f + 1) + 2) / 100. For f = 1 that is about (3.12 + 2) /
        // 100 ≈ 0.051, blended over the surface color.
        return AppUtils.blendColors(ColorOps.copyWithAlpha(colorScheme.tint, ((((float) Math.log(f + 1.0f)) * 4.5f) + 2.0f) / 100.0f), j2);
    }
}
