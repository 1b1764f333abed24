/*
 * Compose UI for a premium badge, made of shared dimension, shape and text-size constants and two
 * composables. PrimeStatusLabel shows upper-cased activated or not-activated text on a tinted
 * rounded background. TierBadge styles a column by tier and calls the caller's content inside it.
 * Both composables follow the compiled Compose pattern: they merge dirty bits from changed, run or
 * skip the body, and register a restarter holding their arguments on the restart scope.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.LayoutNode;

import com.galrotra.luminar.R;

import java.util.Locale;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;

public abstract class PrimeBadgeKt {
    public static final float BorderWidth;
    /**
     * Holds a TextUnit built from 0.9 sp, which is passed into the label's TextStyle copy.
     */
    public static final long DisabledContentAlpha;
    public static final float DotSize;
    public static final float DotSpacing;
    public static final float ContentSpacing;
    public static final CornerShape SmallCornerRadius;
    /**
     * Passed as the last argument of the second tier's colored shadow.
     */
    public static final long UnitScale;
    public static final float VerticalPadding;
    public static final float LabelPadding;
    public static final CornerShape LargeCornerRadius;
    public static final float IconSize;

    static {
        LargeCornerRadius = CornerShapes.rounded(26.0f);
        IconSize = 20.0f;
        SmallCornerRadius = CornerShapes.rounded(5.0f);
        BorderWidth = 1.0f;
        LabelPadding = 6.0f;
        VerticalPadding = 3.0f;
        ContentSpacing = 16.0f;
        DotSize = 3.0f;
        DotSpacing = 3.0f;
        DisabledContentAlpha = TextUnits.sp(0.9);
        // Two 1.0f values packed into the high and low 32 bits
        UnitScale = ((long) Float.floatToRawIntBits(1.0f)) << 0x20 | ((long) Float.floatToRawIntBits(1.0f)) & 0xFFFFFFFFL;
    }

    /**
     * changed carries the caller's Compose change bits, and activated selects the label text,
     * background and text color.
     */
    public static final void PrimeStatusLabel(int changed, Composer composer, Modifier modifier, boolean activated) {
        ComposerImpl composerImpl = ComposerImpl.of(composer);
        composerImpl.g0(1762700499);
        // When the caller left the activated slot (mask 6) unset, it becomes 4 if the value
        // changed or 2 if not; 0x30 marks the modifier slot. For example, changed 0 with a changed
        // activated gives dirty 0x34.
        int dirty = ((changed & 6) == 0 ? (composerImpl.g(activated) ? 4 : 2) | changed : changed) | 0x30;
        Modifier resultModifier;
        // The second argument is true unless dirty & 19 equals 18; for dirty 0x34 the masked value
        // is 16, so it is true.
        if (composerImpl.U(dirty & 1, (dirty & 19) != 18)) {
            ThemeColors colors = AppTheme.current(composerImpl).colors;
            String label = DialogContent.stringResource(composerImpl,
                    activated ? R.string.prime_activated_label : R.string.prime_not_activated_label)
                    .toUpperCase(Locale.ROOT);
            long background = activated ? colors.badge.activeLabelBackground : colors.badge.inactiveLabelBackground;
            CornerShape shape = SmallCornerRadius;
            EmptyModifier emptyModifier = EmptyModifier.instance;
            Modifier labelModifier = DefaultStyles.paddingSymmetric(
                    Backgrounds.applySolidBackground(emptyModifier, background, shape), LabelPadding, VerticalPadding);
            TextStyle style = TextStyleSpec.copy(AppTheme.current(composerImpl).typography.label, 0L, 0L,
                    FontWeight2.emphasized, null, DisabledContentAlpha, null, 0L, null, null, 16777083);
            TextComposable.text(label, labelModifier, activated ? colors.labels.active : colors.labels.inactive, 0L,
                    null, 0L, null, null, 0L, 0, false, 1, 0, null, style, composerImpl, 0, 24576, 114680);
            // After rendering, the restarter receives the empty modifier rather than the one
            // passed in.
            resultModifier = emptyModifier;
        } else {
            composerImpl.X();
            resultModifier = modifier;
        }

        RestartScope scope = composerImpl.u();
        if (scope != null) {
            // The restarter captures activated, the modifier and changed so the label can be
            // recomposed with the same inputs.
            scope.updateBlock = new BooleanComposableRestarter(activated, resultModifier, changed, 1);
        }
    }

    /**
     * The background depends on the tier ordinal. Tier 0 gets a gradient wrapped by
     * shadowWithColor using the tier border color, tier 1 gets the same over a colored shadow, and
     * tier 2 gets a solid fill. The result is padded and laid out as a column around content.
     */
    public static final void TierBadge(BadgeTier tier, Modifier modifier, float spacing, ColumnContent content,
            Composer composer, int changed) {
        ComposerImpl composerImpl = ComposerImpl.of(composer);
        composerImpl.g0(1420320912);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.d(tier.ordinal()) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }

        // The modifier slot is set to 32 if the modifier changed or 16 if not, unless the caller
        // already supplied it; 0x180 fills the third (spacing) slot.
        int dirtyWithModifier = ((changed & 0x30) == 0 ? dirty | (composerImpl.f(modifier) ? 32 : 16) : dirty) | 0x180;
        int dirtyWithContent = (changed & 0xC00) == 0
                ? dirtyWithModifier | (composerImpl.h(content) ? 2048 : 1024)
                : dirtyWithModifier;
        // The second argument is false only when dirtyWithContent & 0x493 equals 1170 (0x492),
        // which is the pattern with bit 0 clear and the low checked bit set in each of the four
        // slots.
        if (composerImpl.U(dirtyWithContent & 1, (dirtyWithContent & 0x493) != 1170)) {
            ThemeColors colors = AppTheme.current(composerImpl).colors;
            int ordinal = tier.ordinal();
            float borderWidth = BorderWidth;
            Modifier tierModifier;
            // Any ordinal other than 0, 1 or 2 reaches noWhenBranchMatched and returns before the
            // column and the restart scope.
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        Errors2.noWhenBranchMatched();
                        return;
                    }

                    long fill = colors.badge.thirdTierFill;
                    tierModifier = GraphicsHelpers.drawFill(modifier, new SolidFillDrawer(fill, 11));
                } else {
                    long shadowColor = colors.badge.secondTierShadow;
                    CornerShape shape = LargeCornerRadius;
                    Modifier shadowed = ShadowModifiers.coloredShadow(modifier, shape, shadowColor, ContentSpacing, UnitScale);
                    BadgeColors badge = colors.badge;
                    Modifier gradient = GraphicsHelpers.drawGradient(shadowed,
                            new GradientDrawer(badge.secondTierGradient, colors.background, 1));
                    tierModifier = ComposeAnimationUtils.shadowWithColor(borderWidth, badge.tierBorder, gradient, shape);
                }
            } else {
                Modifier gradient = GraphicsHelpers.drawGradient(modifier,
                        new GradientDrawer(colors.badge.firstTierGradient, colors.background, 1));
                tierModifier = ComposeAnimationUtils.shadowWithColor(borderWidth, colors.badge.tierBorder, gradient,
                        LargeCornerRadius);
            }

            Modifier padded = DefaultStyles.paddingAll(tierModifier, IconSize);
            // Children are spaced a fixed 12.0f apart, with start alignment in the measure policy.
            SpacedAligned arrangement = new SpacedAligned(12.0f, true, new SpaceAlignmentLambda(14));
            int contentBits = dirtyWithContent & 0x1C00;
            MeasurePolicy measurePolicy = ColumnLayout.measurePolicy(arrangement, Alignments.start, composerImpl, 0);
            int keyHash = Long.hashCode(composerImpl.T);
            CompositionContext locals = composerImpl.l();
            Modifier materialized = ComposeHelpers.materializeModifier(composerImpl, padded);
            composerImpl.i0();
            if (composerImpl.S) {
                composerImpl.k(ComposeUiNode.Constructor);
            } else {
                composerImpl.r0();
            }

            PreviewRefresher.set(composerImpl, measurePolicy, NodeSetters.setMeasurePolicy);
            PreviewRefresher.set(composerImpl, locals, NodeSetters.setLocals);
            PreviewRefresher.set(composerImpl, keyHash, NodeSetters.setKeyHash);
            PreviewRefresher.reconcileKeyHash(composerImpl);
            PreviewRefresher.set(composerImpl, materialized, NodeSetters.setModifier);
            // Content's changed bits come from bits 10 to 12 shifted right by 6 into the 0x70
            // slot, and 6 fills the scope slot; for example, contentBits 0x400 gives 0x10 | 6 =
            // 0x16.
            Integer contentChanged = contentBits >> 6 & 0x70 | 6;
            content.invoke(ColumnContentScope.instance, composerImpl, contentChanged);
            composerImpl.q(true);
            // After the column is emitted, spacing becomes 12.0f, and that is the value the
            // restarter captures.
            spacing = 12.0f;
        } else {
            composerImpl.X();
        }

        RestartScope scope = composerImpl.u();
        if (scope != null) {
            scope.updateBlock = new TierBadgeRestarter(tier, modifier, spacing, content, changed, 0);
        }
    }
}
