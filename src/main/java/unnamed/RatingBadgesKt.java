/*
 * Compose UI for rating badges. Rating and LargeRating choose the small or large image and style,
 * then call RatingItem. RatingItem draws a clickable column: an image box with an overlaid badge
 * box, which holds PlusBadge at the bottom centre and StarIcon at the top end, and below it the
 * rating label in upper case. Each composable builds a dirty mask from its caller's changed bits,
 * one slot per parameter, and remaps that mask when it calls a child. Each one then leaves a
 * restart object that captures its original arguments.
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.LayoutNode;

import com.galrotra.luminar.R;

import java.util.Locale;

import kotlin.jvm.functions.Function0;

public abstract class RatingBadgesKt {
    /**
     * Used by Rating; largeSize below is used by LargeRating. RatingItem reads the width, spacing,
     * image, badge and star sizes from whichever one it gets.
     */
    public static final RatingBadgeStyle smallSize;
    public static final RatingBadgeStyle largeSize;
    /**
     * Clip shape for the badge box in RatingItem.
     */
    public static final RoundedShape shape;
    /**
     * gap and padding are both passed to GlowModifiers.glow around the star circle in StarIcon.
     */
    public static final float gap;
    public static final long padding;
    /**
     * Size given to the icon in PlusBadge.
     */
    public static final float iconSpacing;

    static {
        // Pairs of floats are packed into a long: x in the high 32 bits, y in the low 32 bits.
        RatingBadgeStyle small = new RatingBadgeStyle(120.0f, AppUtils.packFloatPair(116.0f, 112.0f), (Float.floatToRawIntBits(9.0f) & 4294967295L) | ((long) Float.floatToRawIntBits(16.0f) << 32), AppUtils.packFloatPair(84.0f, 99.0f), 2.0f, DefaultStyles.insets(0.0f, 1.0f, 6.0f, 0.0f, 9), 24.0f, 3.0f, 12.0f);
        // Worked value: the third argument of small carries x = 16 in its high half and y = 9 in
        // its low half.
        smallSize = small;
        long largeImageSize = AppUtils.packFloatPair(124.0f, 135.0f);
        // Here the third argument is written high half first, giving x = 11 and y = 17; the bit
        // layout is the same as in small.
        RatingBadgeStyle large = new RatingBadgeStyle(124.0f, largeImageSize, ((long) Float.floatToRawIntBits(11.0f) << 32) | (Float.floatToRawIntBits(17.0f) & 4294967295L), AppUtils.packFloatPair(102.0f, 118.0f), 4.0f, DefaultStyles.symmetricInsets(0.0f, 3), 32.0f, 4.0f, 16.0f);
        largeSize = large;
        shape = CornerShapes.rounded(16.0f);
        gap = 16.0f;
        // Gives x = 0 (high half) and y = 2 (low half).
        padding = (Float.floatToRawIntBits(2.0f) & 4294967295L) | ((long) Float.floatToRawIntBits(0.0f) << 32);
        iconSpacing = 16.0f;
    }

    /**
     * Draws a full-width row on the theme accent brush, padded by 8, with "+count" in bold label
     * type next to the iconRes drawable; the two are 4 apart and centred. For count 3 the text
     * reads "+3".
     */
    public static final void PlusBadge(final int count, final int iconRes, final Modifier modifier, Composer composer, final int changed) {
        ComposerImpl composerImpl = ComposerImpl.of(composer);
        composerImpl.g0(704431190);
        int dirty;
        // Each parameter owns a slot of changed: count uses mask 6, iconRes 48 and modifier 384.
        // An empty slot is filled from the composer's answer with 4/32/256 or 2/16/128, and a slot
        // the caller already filled is kept.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.d(count) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.d(iconRes) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerImpl.f(modifier) ? 256 : 128;
        }
        // 147 is bit 0 plus the low bit of each slot (1+2+16+128). The second argument is false
        // only when dirty & 147 equals 146: all three low bits set and bit 0 clear.
        if (composerImpl.U(dirty & 1, (dirty & 147) != 146)) {
            // The caller's modifier gets b.f with 1.0f, then the accent brush through
            // Backgrounds.brushBackground, then 8 padding on every side through
            // DefaultStyles.paddingAll.
            Modifier badgeModifier = DefaultStyles.paddingAll(Backgrounds.brushBackground(androidx.compose.foundation.layout.b.f(modifier, 1.0f), (ThemeBrush) ThemeLocals.current(composerImpl).colors.accent.brush, null, 6), 8.0f);
            HorizontalAlign horizontalBias = Alignments.centerHorizontally;
            RowMeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(new SpacedAligned(4.0f, true, new AlignmentLambda(horizontalBias, 3)), Alignments.centerVertically, composerImpl, 54);
            // Every layout node in this file is emitted in the same sequence: hash of the
            // composer's T, the local map, the materialized modifier, one of two calls chosen by
            // S, then the measure policy, local map, key hash and modifier setters, in that order.
            int keyHash = Long.hashCode(composerImpl.T);
            LocalValueMap localMap = composerImpl.l();
            Modifier materialized = ComposeHelpers.materializeModifier(composerImpl, badgeModifier);
            UiNodeCompanion.instance.getClass();
            composerImpl.i0();
            if (composerImpl.S) {
                composerImpl.k(ComposeUiNode.Constructor);
            } else {
                composerImpl.r0();
            }
            ComposerSetters.update(composerImpl, rowPolicy, NodeSetterKeys.setMeasurePolicy);
            ComposerSetters.update(composerImpl, localMap, NodeSetterKeys.setLocalMap);
            ComposerSetters.update(composerImpl, Integer.valueOf(keyHash), NodeSetterKeys.setKeyHash);
            ComposerSetters.applyKeyHash(composerImpl);
            ComposerSetters.update(composerImpl, materialized, NodeSetterKeys.setModifier);
            TextComposable.text("+" + count, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyleSpec.copyWith(ThemeLocals.current(composerImpl).typography.label, ThemeLocals.current(composerImpl).colors.content.primary, 0L, null, null, FontWeights.bold, null, 0L, null, null, 16777086), composerImpl, 0, 0, 131070);
            // (dirty >> 3) & 14 moves the iconRes bits 16/32 down to 2/4, the first slot of
            // painterResource.
            ImagePainter painter = ResourceLoaderKt.painterResource(iconRes, composerImpl, (dirty >> 3) & 14);
            long iconColor = ThemeLocals.current(composerImpl).colors.icon.primary;
            TextLabel.icon(painter, null, androidx.compose.foundation.layout.b.p(EmptyModifier.instance, iconSpacing), iconColor, composerImpl, 440, 0);
            composerImpl.q(true);
        } else {
            composerImpl.X();
        }
        // The restart object captures the caller's changed value, not the computed dirty mask.
        RestartScope scope = composerImpl.u();
        if (scope != null) {
            scope.block = new PlusBadgeRestart(count, iconRes, modifier, changed, 0);
        }
    }

    /**
     * Small variant: forwards to RatingItem with rating.smallImage and smallSize. rating must not
     * be null, because the first line checks it.
     */
    public static final void Rating(final RatingInfo rating, final int iconRes, Modifier modifier, final Function0 onClick, Composer composer, final int changed, final int defaults) {
        rating.getClass();
        ComposerImpl composerImpl = ComposerImpl.of(composer);
        composerImpl.g0(783111006);
        int dirty;
        if ((changed & 6) == 0) {
            // Bit 8 of changed decides whether f or h checks rating; either way the slot ends up
            // as 4 or 2.
            dirty = (((changed & 8) == 0 ? composerImpl.f(rating) : composerImpl.h(rating)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.d(iconRes) ? 32 : 16;
        }
        // Bit 4 of defaults means the caller left modifier out. Its slot is then forced to 384
        // without a check, and EmptyModifier stands in below.
        int modifierDefault = defaults & 4;
        if (modifierDefault != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= composerImpl.f(modifier) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composerImpl.h(onClick) ? 2048 : 1024;
        }
        Modifier modifier2;
        if (composerImpl.U(dirty & 1, (dirty & 1171) != 1170)) {
            if (modifierDefault != 0) {
                modifier2 = EmptyModifier.instance;
            } else {
                modifier2 = modifier;
            }
            Integer image = rating.smallImage;
            int shifted = dirty << 3;
            // Rebuilds the mask in RatingItem's slot layout. dirty & 14 keeps rating's slot. 3072
            // fills the style slot, so RatingItem skips checking the constant style. dirty << 3
            // moves iconRes 16/32 to 128/256 (mask 896) and onClick 1024/2048 to 8192/16384 (mask
            // 57344). dirty << 9 moves modifier 128/256 to 65536/131072 (mask 458752). The image
            // slot stays empty, so RatingItem checks image itself.
            RatingItem(rating, image, iconRes, smallSize, onClick, modifier2, composerImpl, (dirty & 14) | 3072 | (shifted & 896) | (shifted & 57344) | ((dirty << 9) & 458752));
        } else {
            composerImpl.X();
            // modifier2 is set on both paths because the restart object captures it.
            modifier2 = modifier;
        }
        RestartScope scope = composerImpl.u();
        if (scope != null) {
            // Captures the resolved modifier2 together with the original defaults; the last
            // argument is 1 here and 0 in LargeRating.
            scope.block = new RatingRestart(rating, iconRes, modifier2, onClick, changed, defaults, 1);
        }
    }

    /**
     * Draws a column of style.width with children spaced by style.spacing. The first child is a
     * box of style.imageSize holding the optional image. Inside it sits a badge box shifted by
     * badgeOffset, sized by badgeSize and clipped to shape, with PlusBadge at the bottom centre
     * and StarIcon at the top end. The second child is the upper-cased label on one centred line.
     */
    public static final void RatingItem(final RatingInfo rating, final Integer image, final int iconRes, final RatingBadgeStyle style, final Function0 onClick, final Modifier modifier, Composer composer, final int changed) {
        ComposerImpl composerImpl = ComposerImpl.of(composer);
        composerImpl.g0(-973995362);
        int dirty;
        // Six slots: rating 6, image 48, iconRes 384, style 3072, onClick 24576 and modifier
        // 196608.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composerImpl.f(rating) : composerImpl.h(rating)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.f(image) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerImpl.d(iconRes) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composerImpl.f(style) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composerImpl.h(onClick) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            dirty |= composerImpl.f(modifier) ? 131072 : 65536;
        }
        // 74899 is bit 0 plus the low bit of each of the six slots (1+2+16+128+1024+8192+65536);
        // the check is false only when dirty & 74899 equals 74898.
        if (composerImpl.U(dirty & 1, (74899 & dirty) != 74898)) {
            // The caller's modifier is wrapped with onClick through b.d and then given style.width
            // through b.u; the result becomes the column node's modifier.
            Modifier clickable = androidx.compose.foundation.b.d(modifier, false, null, onClick, 15);
            float width = style.width;
            long badgeOffset = style.badgeOffset;
            Modifier sized = androidx.compose.foundation.layout.b.u(clickable, width);
            HorizontalAlign horizontalBias = Alignments.centerHorizontally;
            float spacing = style.spacing;
            ColumnMeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(new SpacedAligned(spacing, true, new SpaceAlignmentLambda(14)), horizontalBias, composerImpl, 48);
            int keyHash = Long.hashCode(composerImpl.T);
            LocalValueMap localMap = composerImpl.l();
            Modifier materialized = ComposeHelpers.materializeModifier(composerImpl, sized);
            UiNodeCompanion.instance.getClass();
            composerImpl.i0();
            boolean inserting = composerImpl.S;
            NodeConstructor constructor = ComposeUiNode.Constructor;
            if (inserting) {
                composerImpl.k(constructor);
            } else {
                composerImpl.r0();
            }
            NodeSetter setMeasurePolicy = NodeSetterKeys.setMeasurePolicy;
            ComposerSetters.update(composerImpl, columnPolicy, setMeasurePolicy);
            NodeSetter setLocalMap = NodeSetterKeys.setLocalMap;
            ComposerSetters.update(composerImpl, localMap, setLocalMap);
            Integer boxedKeyHash = keyHash;
            NodeSetter setKeyHash = NodeSetterKeys.setKeyHash;
            ComposerSetters.update(composerImpl, boxedKeyHash, setKeyHash);
            ComposerSetters.applyKeyHash(composerImpl);
            NodeSetter setModifier = NodeSetterKeys.setModifier;
            ComposerSetters.update(composerImpl, materialized, setModifier);
            long imageSize = style.imageSize;
            EmptyModifier empty = EmptyModifier.instance;
            Modifier imageBox = androidx.compose.foundation.layout.b.q(imageSize, empty);
            BoxAlignment topStart = Alignments.topStart;
            PolicyValue imagePolicy = BoxPolicies.boxMeasurePolicy(topStart, false);
            int imageKeyHash = Long.hashCode(composerImpl.T);
            LocalValueMap imageLocalMap = composerImpl.l();
            Modifier imageMaterialized = ComposeHelpers.materializeModifier(composerImpl, imageBox);
            composerImpl.i0();
            if (composerImpl.S) {
                composerImpl.k(constructor);
            } else {
                composerImpl.r0();
            }
            ComposerSetters.update(composerImpl, imagePolicy, setMeasurePolicy);
            ComposerSetters.update(composerImpl, imageLocalMap, setLocalMap);
            KeyHashUpdater.update(imageKeyHash, composerImpl, setKeyHash, composerImpl);
            ComposerSetters.update(composerImpl, imageMaterialized, setModifier);
            // A null image still opens a keyed group, with a key that differs from the image
            // branch, but draws nothing in it, so only the badge shows in the box.
            if (image == null) {
                composerImpl.e0(984550673);
                composerImpl.q(false);
            } else {
                composerImpl.e0(984550674);
                ButtonContent.image(ResourceLoaderKt.painterResource(image.intValue(), composerImpl, 0), null, androidx.compose.foundation.layout.b.c, null, DefaultValues.defaultPadding, 0.0f, null, composerImpl, 25016, 104);
                composerImpl.q(false);
            }
            // badgeOffset is split into x and y by OffsetMath and applied before the size and the
            // clip, so the offset moves the whole clipped badge.
            Modifier offsetModifier = AppUtils.offset(empty, OffsetMath.x(badgeOffset), OffsetMath.y(badgeOffset));
            Modifier badgeModifier = BoxContent.clip(androidx.compose.foundation.layout.b.q(style.badgeSize, offsetModifier), shape);
            PolicyValue badgePolicy = BoxPolicies.boxMeasurePolicy(topStart, false);
            int badgeKeyHash = Long.hashCode(composerImpl.T);
            LocalValueMap badgeLocalMap = composerImpl.l();
            Modifier badgeMaterialized = ComposeHelpers.materializeModifier(composerImpl, badgeModifier);
            composerImpl.i0();
            if (composerImpl.S) {
                composerImpl.k(constructor);
            } else {
                composerImpl.r0();
            }
            ComposerSetters.update(composerImpl, badgePolicy, setMeasurePolicy);
            ComposerSetters.update(composerImpl, badgeLocalMap, setLocalMap);
            KeyHashUpdater.update(badgeKeyHash, composerImpl, setKeyHash, composerImpl);
            ComposerSetters.update(composerImpl, badgeMaterialized, setModifier);
            int plusCount = rating.plusCount;
            BoxAlignment bottomCenter = Alignments.bottomCenter;
            BoxScopeImpl boxScope = BoxScopeImpl.instance;
            // (dirty >> 3) & 112 moves the iconRes bits 128/256 to 16/32, PlusBadge's iconRes
            // slot. The count slot stays empty, so PlusBadge checks plusCount itself.
            PlusBadge(plusCount, iconRes, boxScope.align(empty, bottomCenter), composerImpl, (dirty >> 3) & 112);
            // (dirty >> 9) & 14 moves style's bits 1024/2048 to 2/4, StarIcon's style slot; the
            // modifier slot stays empty.
            StarIcon(style, boxScope.align(empty, Alignments.topEnd), composerImpl, (dirty >> 9) & 14);
            composerImpl.q(true);
            composerImpl.q(true);
            // Locale.ROOT makes the upper-casing come out the same whatever the device locale is.
            String label = StringResources.string(composerImpl, rating.labelRes).toUpperCase(Locale.ROOT);
            label.getClass();
            Modifier fullWidth = androidx.compose.foundation.layout.b.f(empty, 1.0f);
            TextStyle labelStyle = TextStyleSpec.copyWith(ThemeLocals.current(composerImpl).typography.label, ThemeLocals.current(composerImpl).colors.content.primary, 0L, null, null, FontWeights.bold, null, 0L, null, null, 16777086);
            TextComposable.text(label, fullWidth, 0L, 0L, null, 0L, null, new TextAlignment(3), 0L, 2, false, 1, 0, null, labelStyle, composerImpl, 48, 24960, 109564);
            composerImpl.q(true);
        } else {
            composerImpl.X();
        }
        RestartScope scope = composerImpl.u();
        if (scope != null) {
            scope.block = new RatingItemRestart(rating, image, iconRes, style, onClick, modifier, changed);
        }
    }

    /**
     * Draws the prime_star drawable centred in a circle. The caller's modifier gets starPadding,
     * then starSize through b.p, then starInset padding, then a glow in the theme star colours
     * using gap and padding, a circle clip, the fill colour and a 0.75 outline border.
     */
    public static final void StarIcon(final RatingBadgeStyle style, final Modifier modifier, Composer composer, final int changed) {
        ComposerImpl composerImpl = ComposerImpl.of(composer);
        composerImpl.g0(449935310);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.f(style) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.f(modifier) ? 32 : 16;
        }
        // 19 = 1 + 2 + 16: bit 0 plus the low bits of the style and modifier slots.
        if (composerImpl.U(dirty & 1, (dirty & 19) != 18)) {
            StarColors starColors = ThemeLocals.current(composerImpl).colors.star;
            Modifier starModifier = DefaultStyles.paddingAll(androidx.compose.foundation.layout.b.p(DefaultStyles.paddingBy(modifier, style.starPadding), style.starSize), style.starInset);
            RoundedShape circle = CornerShapes.circle;
            Modifier filled = Backgrounds.colorBackground(BoxContent.clip(GlowModifiers.glow(starModifier, circle, starColors.glow, gap, padding), circle), starColors.fill, Backgrounds.rectangleShape);
            Modifier bordered = ComposeAnimationUtils.border(0.75f, starColors.outline, filled, circle);
            PolicyValue boxPolicy = BoxPolicies.boxMeasurePolicy(Alignments.center, false);
            int keyHash = Long.hashCode(composerImpl.T);
            LocalValueMap localMap = composerImpl.l();
            Modifier materialized = ComposeHelpers.materializeModifier(composerImpl, bordered);
            UiNodeCompanion.instance.getClass();
            composerImpl.i0();
            if (composerImpl.S) {
                composerImpl.k(ComposeUiNode.Constructor);
            } else {
                composerImpl.r0();
            }
            ComposerSetters.update(composerImpl, boxPolicy, NodeSetterKeys.setMeasurePolicy);
            ComposerSetters.update(composerImpl, localMap, NodeSetterKeys.setLocalMap);
            ComposerSetters.update(composerImpl, Integer.valueOf(keyHash), NodeSetterKeys.setKeyHash);
            ComposerSetters.applyKeyHash(composerImpl);
            ComposerSetters.update(composerImpl, materialized, NodeSetterKeys.setModifier);
            ButtonContent.image(ResourceLoaderKt.painterResource(R.drawable.prime_star, composerImpl, 0), null, androidx.compose.foundation.layout.b.p(EmptyModifier.instance, style.starIconSize), null, null, 0.0f, null, composerImpl, 56, 120);
            composerImpl.q(true);
        } else {
            composerImpl.X();
        }
        RestartScope scope = composerImpl.u();
        if (scope != null) {
            scope.block = new SharedRestartLambda(style, changed, 8, modifier);
        }
    }

    /**
     * Same flow as Rating, but with rating.largeImage and largeSize; the slot remapping passed to
     * RatingItem is identical.
     */
    public static final void LargeRating(final RatingInfo rating, final int iconRes, Modifier modifier, final Function0 onClick, Composer composer, final int changed, final int defaults) {
        rating.getClass();
        ComposerImpl composerImpl = ComposerImpl.of(composer);
        composerImpl.g0(1538040420);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composerImpl.f(rating) : composerImpl.h(rating)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.d(iconRes) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        if (modifierDefault != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= composerImpl.f(modifier) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composerImpl.h(onClick) ? 2048 : 1024;
        }
        Modifier modifier2;
        if (composerImpl.U(dirty & 1, (dirty & 1171) != 1170)) {
            if (modifierDefault != 0) {
                modifier2 = EmptyModifier.instance;
            } else {
                modifier2 = modifier;
            }
            Integer image = rating.largeImage;
            int shifted = dirty << 3;
            RatingItem(rating, image, iconRes, largeSize, onClick, modifier2, composerImpl, (dirty & 14) | 3072 | (shifted & 896) | (shifted & 57344) | ((dirty << 9) & 458752));
        } else {
            composerImpl.X();
            modifier2 = modifier;
        }
        RestartScope scope = composerImpl.u();
        if (scope != null) {
            scope.block = new RatingRestart(rating, iconRes, modifier2, onClick, changed, defaults, 0);
        }
    }
}
