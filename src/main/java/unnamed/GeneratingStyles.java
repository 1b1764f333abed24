/*
 * Composable drawing for a light-depth preview card. LightDepthPreview builds a clipped, bordered
 * box node and fills it with a color, then draws the bitmap and a grid image. Over that it shows
 * either a shimmer with the uppercased generating_action text or, when a bitmap exists and
 * generation is not running, GeneratingBackground. Every composable here follows the same
 * restart-group pattern: it derives dirty bits from the caller's changed flags, skips its body
 * when nothing relevant changed, and registers a block that re-invokes it with the same arguments.
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;
import android.graphics.Bitmap;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.LayoutNode;

import com.galrotra.luminar.R;

import java.util.Locale;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.unit.Density;

public abstract class GeneratingStyles {
    public static final long colorAccent;
    public static final long colorBorder;
    public static final long colorFill;
    public static final long colorHighlight;
    public static final long colorOverlay;
    public static final long colorShadow;
    public static final long colorSurface;
    public static final long colorText;
    public static final long colorTint;
    public static final float paddingSmall;
    public static final float strokeThin;
    /**
     * The float dimensions are dp values; the composables below turn them into pixels with
     * DensityCalls.toPx or pass them to size and padding modifiers.
     */
    public static final float spacingTiny = 2.0F;
    public static final float spacingSmall = 4.0F;
    public static final float spacingLarge = 16.0F;
    public static final float paddingMedium = 4.5F;
    public static final float borderWidth = 1.0F;
    public static final float iconPadding = 32.0F;
    public static final float iconSize = 26.0F;
    public static final float largeSize = 38.0F;
    public static final float smallSize = 22.0F;
    public static final float gridWidth = 80.0F;
    public static final float gridHeight = 218.0F;
    public static final float tabletGridHeight = 180.0F;
    public static final float lineHeightScale = 1.36F;

    static {
        // The colors are computed once at class load through two AppUtils helpers, one taking a
        // long literal and one taking an int literal.
        colorSurface = AppUtils.toHighBits(4282400832L);
        colorBorder = AppUtils.toHighBits(4279571733L);
        colorTint = AppUtils.toHighBits(4279966493L);
        colorFill = AppUtils.intToLongBits(285212671);
        colorText = AppUtils.intToLongBits(553648127);
        colorAccent = AppUtils.intToLongBits(452984831);
        colorOverlay = AppUtils.intToLongBits(1426063359);
        colorHighlight = AppUtils.toHighBits(4294944768L);
        colorShadow = AppUtils.intToLongBits(452962304);
        paddingSmall = 4.0F;
        strokeThin = 1.5F;
    }

    public static final void ColorFill(long color, Composer composer, int changed) {
        ComposerImpl composerImpl = ComposerImpl.of(composer);
        composerImpl.startRestartGroup(-2028989980);
        // changed is ORed in without the usual (changed & 6) == 0 test, so the color is always
        // compared against the previous composition: 4 in the color slot means different, 2 means
        // same.
        int dirty = (composerImpl.changed(color) ? 4 : 2) | changed;
        // The body is skipped only when the low two bits equal 2, meaning the color compared equal
        // and no forced recomposition is set in bit 0.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            FillElement fillMaxSize = androidx.compose.foundation.layout.b.c;
            // The draw lambda is rebuilt only when the color slot reads exactly 4 or nothing has
            // been remembered yet; otherwise the remembered lambda keeps drawing the previous
            // color.
            boolean colorChanged = (dirty & 0xe) == 4;
            Object rememberedValue = composerImpl.rememberedValue();
            if (colorChanged || rememberedValue == ComposerConstants.EMPTY) {
                rememberedValue = new ColorFillLambda(color, 5);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            ComposeCalls.canvas(fillMaxSize, (Function1) rememberedValue, composerImpl, 6);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // When a restart scope is returned, its block reruns this function with the same color and
        // caller flags, so recomposition can restart here alone.
        RestartScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ColorFillBlock(color, changed);
        }
    }

    public static final void GeneratingLabel(Composer composer, int changed) {
        ComposerImpl composerImpl = ComposerImpl.of(composer);
        composerImpl.startRestartGroup(-1033759434);
        if (composerImpl.shouldExecute(changed & 1, changed != 0)) {
            // Uppercasing with Locale.ROOT gives the same letters whatever the device locale is.
            String label = DialogContent.stringResource(composerImpl, R.string.generating_action).toUpperCase(Locale.ROOT);
            // The theme's label typography is copied with only its color replaced by the primary
            // content color.
            TextStyle style = TextStyleSpec.copy(ThemeLocals.current(composerImpl).typography.label,
                    ThemeLocals.current(composerImpl).colors.content.primary, 0L, null, null, 0L, null, 0L, null, null,
                    16777214);
            TextLabels.Text(label, null, 0L, 0L, null, 0L, null, new TextAlignment(3), 0L, 0, false, 0, 0, null, style,
                    composerImpl, 0, 0, 130046);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RestartScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new GeneratingRestart(changed, 27);
        }
    }

    public static final void GeneratingBackground(boolean enabled, boolean active, float lightX, float lightY,
            float areaHeight, GeneratingCallback callback, Composer composer, int changed) {
        ComposerImpl composerImpl = ComposerImpl.of(composer);
        composerImpl.startRestartGroup(-1552437581);
        int dirty;
        // Each of the six parameters owns a 3-bit slot: enabled in bits 1–3, active in 4–6, lightX
        // in 7–9, lightY in 10–12, areaHeight in 13–15 and callback in 16–18. A slot is compared
        // only when the caller left it at 0. A difference then sets the higher bit (4, 32, 256…)
        // and equality sets the lower bit (2, 16, 128…). callback is compared with
        // changedInstance; the other values are compared by value.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(enabled) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(active) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(lightX) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changed(lightY) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.changed(areaHeight) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composerImpl.changedInstance(callback) ? 131072 : 65536;
        }
        // The mask 0x12493 keeps bit 0 and the 'same' bit of each slot. The result equals 74898
        // (0x12492) only when all six slots read same and nothing is forced. If only lightX
        // changed, its slot holds 256 instead of 128, the 0x80 bit is missing, and the body runs.
        if (composerImpl.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            Density density = (Density) composerImpl.consume(OwnerContent.LocalDensity);
            // Radii are half the dp sizes: smallSize gives 11 dp and largeSize gives 19 dp, so at
            // density 2 handleRadius is 22 px and outerRadius is 38 px.
            float handleRadius = DensityCalls.toPx(density, smallSize / 2.0F);
            float outerRadius = DensityCalls.toPx(density, largeSize / 2.0F);
            float iconSizePx = DensityCalls.toPx(density, iconSize);
            float areaHeightPx = DensityCalls.toPx(density, areaHeight);
            float spacingPx = DensityCalls.toPx(density, spacingLarge);
            // The coroutine scope and the Animatable starting at 0 are remembered without keys, so
            // they are created on the first composition only and kept across recompositions; both
            // are handed to the content lambda.
            Object rememberedValue = composerImpl.rememberedValue();
            Object empty = ComposerConstants.EMPTY;
            if (rememberedValue == empty) {
                rememberedValue = UiSupport.createCompositionScope(EmptyCoroutineContext.INSTANCE, composerImpl);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            CompositionCoroutineScope coroutineScope = (CompositionCoroutineScope) rememberedValue;
            Object rememberedValue2 = composerImpl.rememberedValue();
            if (rememberedValue2 == empty) {
                rememberedValue2 = Animatables.create(0.0F);
                composerImpl.updateRememberedValue(rememberedValue2);
            }
            androidx.compose.animation.core.Animatable animatable = (androidx.compose.animation.core.Animatable) rememberedValue2;
            // lightX reaches the content twice: as the value captured in this composition, and as
            // a State that rememberUpdatedState refreshes on each recomposition, so code that
            // keeps running reads the newest value.
            androidx.compose.runtime.State lightXState = MiscHelpers.rememberUpdatedState(lightX, composerImpl);
            FillElement fillMaxSize = androidx.compose.foundation.layout.b.c;
            // rememberComposableLambda keeps one lambda object across recompositions. That lambda
            // receives all derived pixel sizes, both flags, the light position and the callback.
            ToolsScreenCalls.boxWithConstraints(PaddingModifiers.padding(0.0F, borderWidth, 1, fillMaxSize), null, false,
                    UiSupport.rememberComposableLambda(-522207351,
                            new GeneratingBackgroundContent(handleRadius, enabled, lightX, animatable, iconSizePx,
                                    areaHeightPx, lightY, active, callback, coroutineScope, lightXState, outerRadius,
                                    spacingPx),
                            composerImpl),
                    composerImpl, 3078, 6);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RestartScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new GeneratingBackgroundBlock(enabled, active, lightX, lightY, areaHeight, callback,
                    changed);
        }
    }

    public static final void LightDepthPreview(LightDepthState state, long size, boolean active,
            GeneratingCallback callback, Modifier modifier, Composer composer, int changed, int defaults) {
        ComposerImpl composerImpl = ComposerImpl.of(composer);
        composerImpl.startRestartGroup(-366333970);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changedInstance(state) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(size) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(active) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changedInstance(callback) ? 2048 : 1024;
        }
        // Bit 0x10 of defaults means the caller omitted modifier. Its slot is then set to 0x6000,
        // both of its bits, which still passes the 'same' test below because 0x2000 is present.
        // The body then substitutes BaseModifier.INSTANCE.
        int modifierDefault = defaults & 0x10;
        Modifier modifier1 = modifier;
        if (modifierDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.changedInstance(modifier) ? 16384 : 8192;
        }
        // The mask 0x2493 keeps bit 0 and the 'same' bit of the five slots (state, size, active,
        // callback, modifier). Equality with 9362 (0x2492) means nothing changed and nothing is
        // forced.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            if (modifierDefault != 0) {
                modifier1 = BaseModifier.INSTANCE;
            }
            // The rounded shape is remembered without a key, so a single instance is created once
            // and then shared by the clip and the border.
            Object rememberedValue = composerImpl.rememberedValue();
            Object empty = ComposerConstants.EMPTY;
            if (rememberedValue == empty) {
                rememberedValue = ShapeFactory.rounded(14.5F);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            RoundedShape shape = (RoundedShape) rememberedValue;
            Bitmap bitmap = state.bitmap;
            boolean enabled = state.enabled;
            // Without a bitmap the card is filled with colorBorder; once a bitmap is present,
            // colorTint is drawn beneath it by ColorFill.
            long backgroundColor = bitmap == null ? colorBorder : colorTint;
            FormFactor formFactor = ScreenSizeProvider.rememberFormFactor(composerImpl);
            // Modifier chain: the caller's modifier is sized, then clipped to the shape, then
            // given alpha 0.4 when disabled or 1.0 when enabled, then bordered along the same
            // shape.
            Modifier sizedModifier = GraphicsHelper.alpha(
                    ClipModifiers.clip(androidx.compose.foundation.layout.b.q(size, modifier1), shape),
                    enabled ? 1.0F : 0.4F);
            Modifier borderedModifier = ModifierUtils.border(borderWidth, colorSurface, sizedModifier, shape);
            BoxMeasurePolicy measurePolicy = new BoxMeasurePolicy(Alignments.CONTENT_ALIGNMENT, false);
            // The box layout node is emitted directly: a new node is created while inserting,
            // otherwise the existing one is reused. Its measure policy, composition locals, key
            // hash and modifier are set before any children, and end(true) near the bottom closes
            // the node.
            int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
            LocalValueMap localMap = composerImpl.currentCompositionLocalMap();
            Modifier materializedModifier = ModifierUtils.materialize(composerImpl, borderedModifier);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(ComposeUiNode.Constructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, measurePolicy, NodeSetters.SET_MEASURE_POLICY);
            NodeUpdater.set(composerImpl, localMap, NodeSetters.SET_COMPOSITION_LOCALS);
            NodeUpdater.set(composerImpl, keyHash, NodeSetters.SET_KEY_HASH);
            NodeUpdater.reconcileKeyHash(composerImpl);
            NodeUpdater.set(composerImpl, materializedModifier, NodeSetters.SET_MODIFIER);
            // Children paint in order: color fill, optional bitmap, grid artwork, then the overlay
            // chosen below, so each later item draws over the earlier ones.
            ColorFill(backgroundColor, composerImpl, 0);
            if (bitmap == null) {
                // Each bitmap branch opens a replace group with its own key, so switching between
                // having and not having a bitmap replaces the slot content instead of reusing it.
                composerImpl.startReplaceGroup(529551304);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(529551305);
                // The painter is rebuilt only when a different Bitmap instance arrives. The image
                // alpha is 0.6 when the state is enabled and active, and 0.1 otherwise.
                boolean bitmapChanged = composerImpl.changedInstance(bitmap);
                Object rememberedValue2 = composerImpl.rememberedValue();
                if (bitmapChanged || rememberedValue2 == empty) {
                    rememberedValue2 = new BitmapImagePainter(bitmap);
                    composerImpl.updateRememberedValue(rememberedValue2);
                }
                ImageSupport.Image((ImagePainter) rememberedValue2, null,
                        GraphicsHelper.alpha(androidx.compose.foundation.layout.b.c, enabled && active ? 0.6F : 0.1F), null,
                        null, null, composerImpl, 48, 248);
                composerImpl.end(false);
            }
            // Tablets that are not in tabletop posture get the wider grid artwork
            ImageViews.Image(Painters.resource(
                    !ConfigSupplier.isPhone(formFactor) && formFactor != FormFactor.Tabletop
                            ? R.drawable.light_depth_tablet_grid
                            : R.drawable.light_depth_grid,
                    composerImpl, 0), null, androidx.compose.foundation.layout.b.c, null, null, 0.7F, null,
                    composerImpl, 197048, 88);
            // While state.generating is set, the shimmer and label are shown even if a bitmap
            // exists. Otherwise GeneratingBackground appears only when there is a bitmap. With
            // neither, an empty group is emitted.
            if (state.generating) {
                composerImpl.startReplaceGroup(530563641);
                ShimmerOverlay(composerImpl, 0);
                GeneratingLabel(composerImpl, 0);
                composerImpl.end(false);
            } else if (bitmap != null) {
                composerImpl.startReplaceGroup(530687083);
                // areaHeight is the card height minus 2 dp. The flags forward this call's own
                // slots into the callee's layout: dirty >> 3 & 0x70 moves active from bits 7–9 to
                // bits 4–6, and dirty << 6 & 0x70000 moves callback from bits 10–12 to bits 16–18.
                // The other slots stay 0, so the callee compares them itself.
                GeneratingBackground(state.enabled, active, state.lightX, state.lightY, DpSizes.height(size) - 2.0F,
                        callback, composerImpl, dirty >> 3 & 0x70 | 0x70000 & dirty << 6);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(531007406);
                composerImpl.end(false);
            }
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RestartScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block captures modifier1, which already holds BaseModifier.INSTANCE when
            // the default was used, together with the original changed and defaults values.
            endRestartGroup.block = new LightDepthPreviewBlock(state, size, active, callback, modifier1, changed,
                    defaults);
        }
    }

    /**
     * Draws a canvas overlay through a remembered BlurOvalDrawer, sized from gridWidth and from a
     * height chosen by the same form-factor test as the grid artwork.
     */
    public static final void ShimmerOverlay(Composer composer, int changed) {
        ComposerImpl composerImpl = ComposerImpl.of(composer);
        composerImpl.startRestartGroup(303049929);
        if (composerImpl.shouldExecute(changed & 1, changed != 0)) {
            Density density = (Density) composerImpl.consume(OwnerContent.LocalDensity);
            FormFactor formFactor = ScreenSizeProvider.rememberFormFactor(composerImpl);
            // On a phone the height is gridHeight, 218 dp; at density 3 heightPx is 654 and
            // widthPx, from 80 dp, is 240.
            float height = !ConfigSupplier.isPhone(formFactor) && formFactor != FormFactor.Tabletop ? tabletGridHeight
                    : gridHeight;
            float widthPx = DensityCalls.toPx(density, gridWidth);
            float heightPx = DensityCalls.toPx(density, height);
            RepeatingTransition transition = TransitionSupport.rememberInfiniteTransition("generating-shimmer",
                    composerImpl, 0);
            androidx.compose.animation.core.Easing easing = Easings.standard;
            // progress is animated from 0 to 1 by the infinite transition and starts again from 0
            // on each cycle.
            TransitionValue progress = TransitionSupport.animateFloat(transition, 0.0F, 1.0F,
                    UiSupport.repeatable(new TweenAnimation(1100, 360, easing), RepeatBehavior.Restart, 4),
                    "generating-shimmer-progress", composerImpl, 29112, 0);
            FillElement fillMaxSize = androidx.compose.foundation.layout.b.c;
            // The non-short-circuit | makes all three changed calls run, so each records its input
            // even when an earlier one already reported a change.
            boolean inputsChanged = composerImpl.changed(widthPx) | composerImpl.changedInstance(progress)
                    | composerImpl.changed(heightPx);
            Object rememberedValue = composerImpl.rememberedValue();
            if (inputsChanged || rememberedValue == ComposerConstants.EMPTY) {
                // The drawer receives the progress object rather than a sampled value, so it is
                // recreated only when widthPx, heightPx or that object changes.
                rememberedValue = new BlurOvalDrawer(widthPx, heightPx, progress, 0);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            ComposeCalls.canvas(fillMaxSize, (Function1) rememberedValue, composerImpl, 6);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RestartScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new GeneratingRestart(changed, 28);
        }
    }
}
