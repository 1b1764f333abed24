/*
 * Builds the editor's top navigation bar as Compose composables, along with the constants they use
 * for sizing. navBar, navHost and NavBarOverlay get an NavBarViewModel from the current
 * ViewModelStoreOwner, collect its loading flag and state flows, and pass a content lambda to
 * AnimatedSection, which fades that content in and out. NavBarRow lays out the controls and wires
 * each click to a remembered method reference on the view model. Every function follows the same
 * restart protocol: it packs per-parameter change bits into a dirty mask, skips its body when
 * nothing changed, and registers a restart block that holds its arguments.
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.State;
import android.view.View;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.ViewModelStoreOwnerDefaults;
import androidx.lifecycle.compose.FlowExtKt;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;

import com.galrotra.luminar.R;

import java.util.List;
import java.util.Locale;
import java.util.WeakHashMap;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import androidx.compose.ui.unit.Density;

public abstract class NavBarKt {
    /**
     * Text and icon color for a disabled menu item in MenuItem.
     */
    public static final long DISABLED_TEXT_COLOR = ColorFactory.fromLong(4283519313L);
    /**
     * Tint for the offset shadow copy drawn under icons and under the logo.
     */
    public static final long SHADOW_COLOR = ColorFactory.fromInt(1157627904);
    public static final List DEFAULT_LIST = ListUtils.listOf(new Integer[]{1, 2});
    public static final float NAV_BAR_HEIGHT;
    public static final androidx.compose.foundation.layout.PaddingValues END_PADDING;
    public static final float SIDE_PANEL_WIDTH;
    public static final float MIN_ACTIONS_WIDTH;
    public static final float RESERVED_WIDTH;
    /** Window size (dp) from which a square-ish window shows the nav bar's frame (LayoutChecks.isAnchorVisible). */
    public static final float compactAnchor = 600.0F;
    /** Window width (dp) from which the nav bar's frame always shows. */
    public static final float expandedAnchor = 840.0F;

    static {
        NAV_BAR_HEIGHT = 88.0F;
        // Padding for the side panel in NavBarSidePanel; of the four values, only the third is
        // nonzero, 290.
        END_PADDING = PaddingHelper.values(0.0F, 0.0F, 290.0F, 0.0F, 11);
        // Width passed together with END_PADDING to the side panel.
        SIDE_PANEL_WIDTH = 370.0F;
        // Least width that must remain, after subtracting RESERVED_WIDTH and the end inset, for
        // NavBarRow to show the image-actions toggle outside compact mode.
        MIN_ACTIONS_WIDTH = 352.0F;
        // Width NavBarRow subtracts from the view width before comparing the rest against
        // MIN_ACTIONS_WIDTH.
        RESERVED_WIDTH = 300.0F;
    }

    /**
     * Draws a box whose modifier is faded to 0.6 alpha and painted with a vertical black gradient
     * that is darkest near the top. The function has no parameters, so the changed mask alone
     * decides whether the body runs.
     */
    public static final void TopGradient(Composer composer, int changed) {
        ComposerImpl comp = ComposerImpl.of(composer);
        comp.startRestartGroup(-1131776150);
        if (comp.shouldExecute(changed & 1, changed != 0)) {
            Modifier modifier = GraphicsHelper.alpha(androidx.compose.foundation.layout.b.h(androidx.compose.foundation.layout.b.f(EmptyModifier.INSTANCE,
                    1.0F), 120.0F), 0.6F);
            BrushCompanion brushes = BrushFactory.Companion;
            // Six stops in ascending position, from 0.1 to 1.0, with alpha falling 0.35, 0.25,
            // 0.2, 0.14, 0.08 and then fully transparent.
            Pair[] stops = new Pair[6];
            long black = ColorValue.BLACK;
            stops[0] = new Pair<>(0.1F, new ColorValue(ColorValue.copyWithAlpha(black, 0.35F)));
            stops[1] = new Pair<>(0.3F, new ColorValue(ColorValue.copyWithAlpha(black, 0.25F)));
            stops[2] = new Pair<>(0.46F, new ColorValue(ColorValue.copyWithAlpha(black, 0.2F)));
            stops[3] = new Pair<>(0.7F, new ColorValue(ColorValue.copyWithAlpha(black, 0.14F)));
            Pair fourth = new Pair<>(0.8F, new ColorValue(ColorValue.copyWithAlpha(black, 0.08F)));
            Pair last = new Pair<>(1.0F, new ColorValue(ColorValue.TRANSPARENT));
            stops[4] = fourth;
            stops[5] = last;
            BoxLayout.box(Backgrounds.brush(modifier, BrushFactory.vertical(brushes, stops, 0.0F, 14), null, 6), comp, 0);
        } else {
            comp.skipToGroupEnd();
        }
        // When a restart scope exists, its update block is set so the composer can rerun this
        // function on its own with the same changed mask.
        RestartScope scope = comp.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new IntRestartLambda(changed, 18);
        }
    }

    /**
     * Shows a tooltip labelled with R.string.back around a content lambda that holds onBackClick.
     * onBackClick takes change slot 0: 4 if the instance changed, 2 if it did not.
     */
    public static final void BackButton(Function0 onBackClick, Composer composer, int changed) {
        ComposerImpl comp = ComposerImpl.of(composer);
        comp.startRestartGroup(-1416042047);
        int dirty = (comp.changedInstance(onBackClick) ? 4 : 2) | changed;
        // (dirty & 3) == 2 means onBackClick is unchanged and bit 0 is clear; for example dirty 2
        // gives 2 & 3 = 2, so the body can be skipped, while dirty 4 gives 0 and runs it.
        if (comp.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            Placement placement = Placement.BELOW;
            UiHelpers.tooltip(R.string.back, 3120, 1,
                    ComposableLambdas.rememberLambda(1258015051, new BackButtonLambdas(10, onBackClick), comp), placement, comp, null);
        } else {
            comp.skipToGroupEnd();
        }
        RestartScope scope = comp.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new BackButtonLambdas(changed, 11, onBackClick);
        }
    }

    /**
     * Stacks two copies of the painter for iconRes in one box: a shadow offset by 1 and 6 and
     * tinted SHADOW_COLOR, then the icon in the theme's navIcon tint. 0x30 is ORed into the mask
     * so the modifier slot always passes the skip test as unchanged.
     */
    public static final void ShadowedIcon(Modifier modifier, Composer composer, int iconRes, int changed) {
        ComposerImpl comp = ComposerImpl.of(composer);
        comp.startRestartGroup(-1166172788);
        int dirty = (comp.changedInt(iconRes) ? 4 : 2) | changed | 0x30;
        // 18 is 2 + 16: icon unchanged, modifier slot preset, bit 0 clear. A changed icon gives
        // dirty 0x34, and 0x34 & 0x13 = 16, so the body runs.
        if (comp.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            LayoutPolicy policy = BoxLayout.measurePolicy(Alignments.DEFAULT_BOX, false);
            int keyHash = Long.hashCode(comp.compoundKeyHash);
            LocalMap locals = comp.currentLocalMap();
            EmptyModifier empty = EmptyModifier.INSTANCE;
            Modifier materialized = LayoutSupport.materialize(comp, empty);
            // Emits a box layout node by hand. The node is created while inserting and reused
            // otherwise, and then its measure policy, composition locals, key hash and
            // materialized modifier are written before children are emitted. comp.end(true) below
            // closes the node.
            comp.startReusableNode();
            if (comp.inserting) {
                comp.createNode(ComposeUiNode.Constructor);
            } else {
                comp.useNode();
            }
            UiHelpers.set(comp, policy, NodeSetters.SET_MEASURE_POLICY);
            UiHelpers.set(comp, locals, NodeSetters.SET_LOCALS);
            UiHelpers.set(comp, keyHash, NodeSetters.SET_KEY_HASH);
            UiHelpers.reconcileKeyHash(comp);
            UiHelpers.set(comp, materialized, NodeSetters.SET_MODIFIER);
            // Shifts iconRes's change bits from bits 1-3 into bits 4-6 and sets 6 in the low bits.
            // For example, a changed icon (4) becomes 32 | 6 = 38, and an unchanged one (2)
            // becomes 16 | 6 = 22.
            int painterChanged = dirty << 3 & 0x70 | 6;
            // Shadow copy drawn slightly below, then the icon itself on top
            IconViews.painterIcon(Painters.resource(iconRes, comp, painterChanged), null, Offsets.offset(empty, 1.0F, 6.0F), SHADOW_COLOR, comp, 3120, 0);
            IconViews.painterIcon(Painters.resource(iconRes, comp, painterChanged), null, null, AppTheme.current(comp).colors.navIcon.tint, comp, 48, 4);
            comp.end(true);
            // After the body, modifier holds EmptyModifier, so that is the value the restart block
            // below receives.
            modifier = empty;
        } else {
            comp.skipToGroupEnd();
        }
        RestartScope scope = comp.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new IconRestartLambda(iconRes, modifier, changed, 3);
        }
    }

    /**
     * Uses the same two-layer shadow technique as ShadowedIcon, applied to the fixed
     * R.drawable.nav_bar_logo: a copy offset by 1 and 6 and drawn through a TintFilter of
     * SHADOW_COLOR, then the untinted logo.
     */
    public static final void NavBarLogo(Modifier modifier, Composer composer, int changed) {
        ComposerImpl comp = ComposerImpl.of(composer);
        comp.startRestartGroup(174191442);
        int dirty = (comp.changedInt(R.drawable.nav_bar_logo) ? 4 : 2) | changed | 0x30;
        if (comp.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            LayoutPolicy policy = BoxLayout.measurePolicy(Alignments.DEFAULT_BOX, false);
            int keyHash = Long.hashCode(comp.compoundKeyHash);
            LocalMap locals = comp.currentLocalMap();
            EmptyModifier empty = EmptyModifier.INSTANCE;
            Modifier materialized = LayoutSupport.materialize(comp, empty);
            comp.startReusableNode();
            if (comp.inserting) {
                comp.createNode(ComposeUiNode.Constructor);
            } else {
                comp.useNode();
            }
            UiHelpers.set(comp, policy, NodeSetters.SET_MEASURE_POLICY);
            UiHelpers.set(comp, locals, NodeSetters.SET_LOCALS);
            UiHelpers.set(comp, keyHash, NodeSetters.SET_KEY_HASH);
            UiHelpers.reconcileKeyHash(comp);
            UiHelpers.set(comp, materialized, NodeSetters.SET_MODIFIER);
            int painterChanged = dirty << 3 & 0x70 | 6;
            // The shadow layer is emitted first so that the real logo, emitted second, paints over
            // it.
            ImageViews.image(Painters.resource(R.drawable.nav_bar_logo, comp, painterChanged), null, Offsets.offset(empty, 1.0F, 6.0F),
                    new TintFilter(SHADOW_COLOR, 5), comp, 1572912, 56);
            ImageViews.image(Painters.resource(R.drawable.nav_bar_logo, comp, painterChanged), null, null, null, comp, 48, 124);
            comp.end(true);
            modifier = empty;
        } else {
            comp.skipToGroupEnd();
        }
        RestartScope scope = comp.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ModifierRestartLambda(modifier, changed, 2);
        }
    }

    /**
     * Starts an effect that runs NavBarEffectLambda with host and viewModel. host takes change
     * slot 0 (4 or 2) and viewModel takes slot 1 (32 or 16).
     */
    public static final void NavBarEffect(NavBarHost host, NavBarViewModel viewModel, Composer composer, int changed) {
        ComposerImpl comp = ComposerImpl.of(composer);
        comp.startRestartGroup(-1405650714);
        int dirty = (comp.changed(host) ? 4 : 2) | changed | (comp.changedInstance(viewModel) ? 32 : 16);
        if (comp.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            // Defaults group: when bit 0 of changed is set and the defaults are still valid, the
            // group is skipped. No defaults are computed here in either case.
            comp.startDefaults();
            if ((changed & 1) != 0 && !comp.defaultsInvalid()) {
                comp.skipToGroupEnd();
            }
            comp.endDefaults();
            // The effect key is Unit.INSTANCE, which never changes. A new host or viewModel
            // therefore rebuilds the remembered lambda but leaves the key the same.
            Unit key = Unit.INSTANCE;
            // invalid is 1 when host changed (slot 0 reads 4) or viewModel changed. For viewModel,
            // either its slot reads 32, or the slot is 0 or has bit 6 set, in which case
            // changedInstance decides. For example, slot 0 gives 0 ^ 0x30 = 48 > 32.
            int invalid = ((dirty & 0xe) != 4 ? 0 : 1)
                    | ((dirty & 0x70 ^ 0x30) > 32 && comp.changedInstance(viewModel) || (dirty & 0x30) == 32 ? 1 : 0);
            Object effect = comp.rememberedValue();
            // The stored lambda is reused unless invalid is set or nothing has been stored yet
            // (EMPTY).
            if (invalid != 0 || effect == ComposerSentinel.EMPTY) {
                effect = new NavBarEffectLambda(host, viewModel, null, 29);
                comp.updateRememberedValue(effect);
            }
            ComposableLambdas.launchedEffect(comp, key, (Function2) effect);
        } else {
            comp.skipToGroupEnd();
        }
        RestartScope scope = comp.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new PairLambdas(host, changed, 14, viewModel);
        }
    }

    /**
     * Animates between contents keyed on the Integer value, labelled logoOrPrimeAssetsBadge and
     * aligned to Alignments.BADGE; LOGO_BADGE_CONTENT renders each target value.
     */
    public static final void LogoBadge(Integer value, Composer composer, int changed) {
        ComposerImpl comp = ComposerImpl.of(composer);
        comp.startRestartGroup(-578732140);
        int dirty = (comp.changed(value) ? 4 : 2) | changed;
        if (comp.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            BoxAlignment alignment = Alignments.BADGE;
            // The transition spec and the content-key lambda depend on no inputs, so each is
            // created on the first composition and read back afterwards. The two rememberedValue
            // calls consume consecutive slots, so their order must stay fixed.
            Object rememberedSpec = comp.rememberedValue();
            Object empty = ComposerSentinel.EMPTY;
            if (rememberedSpec == empty) {
                rememberedSpec = new TransitionSpecLambdas(8);
                comp.updateRememberedValue(rememberedSpec);
            }
            Function1 transitionSpec = (Function1) rememberedSpec;
            Object contentKey = comp.rememberedValue();
            if (contentKey == empty) {
                contentKey = new TransitionSpecLambdas(9);
                comp.updateRememberedValue(contentKey);
            }
            // dirty & 0xe forwards value's change bits into slot 0 of the callee's mask.
            AnimatedContents.animatedContent(value, null, transitionSpec, alignment, "logoOrPrimeAssetsBadge", (Function1) contentKey,
                    ContentHelpers.LOGO_BADGE_CONTENT, comp, dirty & 0xe | 0x1b6d80, 2);
        } else {
            comp.skipToGroupEnd();
        }
        RestartScope scope = comp.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new LogoBadgeRestart(changed, value);
        }
    }

    /**
     * Shows a badge box around content built from an upper-case label and the progress value. The
     * label is formatted from R.string.prime_assets_progress_badge with the fixed argument 100 and
     * upper-cased with Locale.ROOT, so its casing does not depend on the device locale.
     */
    public static final void PrimeProgressBadge(Integer progress, Modifier modifier, Composer composer, int changed) {
        ComposerImpl comp = ComposerImpl.of(composer);
        comp.startRestartGroup(-1636538054);
        int dirty = (comp.changed(progress) ? 4 : 2) | changed | (comp.changed(modifier) ? 32 : 16);
        if (comp.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            String text = Strings.format(R.string.prime_assets_progress_badge, new Object[]{100}, comp).toUpperCase(Locale.ROOT);
            // The content is rebuilt when the formatted text differs from the remembered one, or
            // when progress changed (slot 0 reads 4).
            boolean invalid = comp.changed(text) | (dirty & 0xe) == 4;
            Object content = comp.rememberedValue();
            if (invalid || content == ComposerSentinel.EMPTY) {
                content = new PairLambdas(12, text, progress);
                comp.updateRememberedValue(content);
            }
            // dirty >> 3 & 0xe moves modifier's slot-1 bits down to slot 0, where badgeBox takes
            // its modifier. For example, 32 becomes 4.
            ImageViews.badgeBox(modifier, (Function2) content, comp, dirty >> 3 & 0xe);
        } else {
            comp.skipToGroupEnd();
        }
        RestartScope scope = comp.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new PairLambdas(progress, changed, 13, modifier);
        }
    }

    /**
     * Draws the overflow button and its dropdown in one box. The first flag animates the button's
     * alpha to 0.3 when true and 1.0 when false, and is also passed to MoreMenuItems as its
     * expanded flag. The long argument is forwarded after the modifier, and onExpandedChange
     * reaches both the button content and the dismiss lambda.
     */
    public static final void MoreMenu(boolean disabled, List menuItems, Modifier modifier, long menuBackgroundColor, Function1 onExpandedChange,
            Composer composer, int changed, int defaults) {
        ComposerImpl comp = ComposerImpl.of(composer);
        comp.startRestartGroup(-2049364289);
        int dirtyBase = changed | (comp.changedBoolean(disabled) ? 4 : 2) | (comp.changed(menuItems) ? 32 : 16);
        // Defaults bit 4 marks modifier as omitted. Its slot is then preset to 0x180, so it is
        // never compared and it reads as unchanged in the skip test.
        int modifierDefault = defaults & 4;
        int dirtyModifier;
        Modifier resolvedModifier;
        if (modifierDefault != 0) {
            dirtyModifier = dirtyBase | 0x180;
            resolvedModifier = modifier;
        } else {
            resolvedModifier = modifier;
            dirtyModifier = dirtyBase | (comp.changed(modifier) ? 256 : 128);
        }
        // Defaults bit 8 does the same for the long argument, presetting 0xc00 in its slot.
        int offsetDefault = defaults & 8;
        int dirtyOffset;
        if (offsetDefault != 0) {
            dirtyOffset = dirtyModifier | 0xc00;
        } else {
            dirtyOffset = dirtyModifier | (comp.changedLong(menuBackgroundColor) ? 2048 : 1024);
        }
        int dirty = (comp.changedInstance(onExpandedChange) ? 16384 : 8192) | dirtyOffset;
        // 9362 is 2 + 16 + 128 + 1024 + 8192: all five slots unchanged and bit 0 clear. Any single
        // change breaks the match and runs the body; for example, onExpandedChange turns 8192 into
        // 16384.
        if (comp.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            EmptyModifier empty = EmptyModifier.INSTANCE;
            resolvedModifier = modifierDefault != 0 ? empty : resolvedModifier;
            if (offsetDefault != 0) {
                // Two zero floats packed into one long
                menuBackgroundColor = (long) Float.floatToRawIntBits(0.0F) << 32 | 0xffffffffL & Float.floatToRawIntBits(0.0F);
            }
            LayoutPolicy policy = BoxLayout.measurePolicy(Alignments.DEFAULT_BOX, false);
            int keyHash = Long.hashCode(comp.compoundKeyHash);
            LocalMap locals = comp.currentLocalMap();
            Modifier materialized = LayoutSupport.materialize(comp, empty);
            comp.startReusableNode();
            if (comp.inserting) {
                comp.createNode(ComposeUiNode.Constructor);
            } else {
                comp.useNode();
            }
            UiHelpers.set(comp, policy, NodeSetters.SET_MEASURE_POLICY);
            UiHelpers.set(comp, locals, NodeSetters.SET_LOCALS);
            UiHelpers.set(comp, keyHash, NodeSetters.SET_KEY_HASH);
            UiHelpers.reconcileKeyHash(comp);
            UiHelpers.set(comp, materialized, NodeSetters.SET_MODIFIER);
            // The alpha animates toward its target, so toggling the flag fades the button instead
            // of switching at once.
            State alpha = FloatAnimations.animate(disabled ? 0.3F : 1.0F, null, null, comp, 0, 30);
            ToolbarButtons.item(NavIcon.MORE_MENU, Placement.BELOW,
                    ComposableLambdas.rememberLambda(-2019162441, new PairLambdas(15, onExpandedChange, alpha), comp), comp, 438, 0);
            // The dismiss lambda is rebuilt only when onExpandedChange changed, that is, when its
            // bits under 0xe000 read exactly 16384.
            int invalid = (0xe000 & dirty) == 16384 ? 1 : 0;
            Object dismiss = comp.rememberedValue();
            if (invalid != 0 || dismiss == ComposerSentinel.EMPTY) {
                dismiss = new DismissLambda(onExpandedChange, 8);
                comp.updateRememberedValue(dismiss);
            }
            Function0 onDismissRequest = (Function0) dismiss;
            // Repacks this mask in MoreMenuItems' parameter order. Slot 0 stays where it is; the
            // long moves from bits 10-12 down to 4-6, menuItems from 4-6 up to 7-9, and the
            // modifier from 7-9 up to 10-12. The dismiss slot is left at zero, so MoreMenuItems
            // compares it itself.
            int shifted = dirty << 3;
            MoreMenuItems(disabled, menuBackgroundColor, menuItems, resolvedModifier, onDismissRequest, comp,
                    dirty & 0xe | dirty >> 6 & 0x70 | shifted & 0x380 | shifted & 0x1c00);
            comp.end(true);
        } else {
            comp.skipToGroupEnd();
        }
        RestartScope scope = comp.endRestartGroup();
        if (scope != null) {
            // Stores resolvedModifier, the value after defaults were applied, together with the
            // original defaults mask.
            scope.updateBlock = new MoreMenuRestart(disabled, menuItems, resolvedModifier, menuBackgroundColor, onExpandedChange, changed, defaults);
        }
    }

    /**
     * Shows a dropdown with a transparent color and a 0.0 float. Its content lambda lists
     * menuItems and receives onDismissRequest.
     */
    public static final void MoreMenuItems(boolean expanded, long menuMaxHeight, List menuItems, Modifier modifier, Function0 onDismissRequest,
            Composer composer, int changed) {
        ComposerImpl comp = ComposerImpl.of(composer);
        comp.startRestartGroup(-785525868);
        int dirty;
        // Each parameter is compared only when the caller left its slot at zero. A caller such as
        // MoreMenu that already knows a slot's state passes those bits through instead.
        if ((changed & 6) == 0) {
            dirty = (comp.changedBoolean(expanded) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= comp.changedLong(menuMaxHeight) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            // Bit 0x200 selects an identity comparison (changedInstance) over an equality
            // comparison for menuItems.
            dirty |= ((changed & 0x200) == 0 ? comp.changed(menuItems) : comp.changedInstance(menuItems)) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= comp.changed(modifier) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= comp.changedInstance(onDismissRequest) ? 16384 : 8192;
        }
        if (comp.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            // Rebuilds the mask in the dropdown's parameter order: expanded stays in bits 1-3,
            // onDismissRequest moves from bits 13-15 to 4-6, modifier from 10-12 to 7-9, and the
            // long from 4-6 to 10-12.
            DropdownMenus.menu(expanded, onDismissRequest, modifier, menuMaxHeight, null, null, null, ColorValue.TRANSPARENT, 0.0F,
                    ComposableLambdas.rememberLambda(-1755126001, new MenuItemsContent(19, menuItems, onDismissRequest), comp), comp,
                    dirty & 0xe | 0x30c00000 | dirty >> 9 & 0x70 | dirty >> 3 & 0x380 | dirty << 6 & 0x1c00, 1392);
        } else {
            comp.skipToGroupEnd();
        }
        RestartScope scope = comp.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new MoreMenuRestart(expanded, menuMaxHeight, menuItems, modifier, onDismissRequest, changed);
        }
    }

    /**
     * Renders one popup action as a clickable row: a vector icon and a label, both in a color
     * chosen by action.enabled, on the theme's menu-item background, clipped and shadowed with
     * shape. Change tracking covers only action, onClick and shape, in slots 1 to 3.
     */
    public static final void MenuItem(ColumnScope scope, PopupAction action, Function0 onClick, MenuItemShape shape, Composer composer, int changed) {
        ComposerImpl comp = ComposerImpl.of(composer);
        comp.startRestartGroup(553927848);
        int dirtyBase;
        if ((changed & 0x30) == 0) {
            // Bit 0x40 makes the function compare action by identity instead of by equality.
            dirtyBase = (((changed & 0x40) == 0 ? comp.changed(action) : comp.changedInstance(action)) ? 32 : 16) | changed;
        } else {
            dirtyBase = changed;
        }
        if ((changed & 0x180) == 0) {
            dirtyBase |= comp.changedInstance(onClick) ? 256 : 128;
        }
        int dirty = (changed & 0xc00) == 0 ? dirtyBase | (comp.changed(shape) ? 2048 : 1024) : dirtyBase;
        // 1168 is 16 + 128 + 1024: action, onClick and shape all unchanged with bit 0 clear.
        if (comp.shouldExecute(dirty & 1, (dirty & 0x491) != 1168)) {
            comp.startDefaults();
            if ((changed & 1) != 0 && !comp.defaultsInvalid()) {
                comp.skipToGroupEnd();
            }
            comp.endDefaults();
            String label = Strings.get(comp, action.getLabelRes());
            long menuItemTextColor;
            // Each branch opens a replace group with its own key, so switching between enabled and
            // disabled replaces the group contents instead of misaligning remembered slots. Only
            // the enabled branch reads the theme.
            if (action.isEnabled()) {
                comp.startReplaceGroup(800408013);
                menuItemTextColor = AppTheme.current(comp).colors.iconTint;
                comp.end(false);
            } else {
                comp.startReplaceGroup(800458698);
                comp.end(false);
                menuItemTextColor = NavBarKt.DISABLED_TEXT_COLOR;
            }
            EmptyModifier empty = EmptyModifier.INSTANCE;
            Modifier modifier = Shadows.shadow(ContentHelpers.clip(androidx.compose.foundation.layout.b.f(empty, 1.0F), shape), 8.0F, shape, 0L, 0L, 28);
            boolean enabled = action.isEnabled();
            // invalid is 1 when action changed or when onClick changed. action counts as changed
            // when its slot reads 32, or when identity mode is set and changedInstance reports a
            // new instance; onClick counts as changed when its slot reads 256.
            int invalid = ((dirty & 0x70) != 32 && ((dirty & 0x40) == 0 || !comp.changedInstance(action)) ? 0 : 1)
                    | ((dirty & 0x380) == 256 ? 1 : 0);
            Object click = comp.rememberedValue();
            if (invalid != 0 || click == ComposerSentinel.EMPTY) {
                // The click lambda captures action and onClick. When action.enabled is false, the
                // clickable below is disabled.
                click = new MenuItemClick(1, action, onClick);
                comp.updateRememberedValue(click);
            }
            // Clickable is applied to the clipped, shadowed modifier, then the menu-item
            // background color is added, and 12 of padding is applied last.
            Modifier rowModifier = PaddingHelper.all(Backgrounds.color(Clickables.clickable(modifier, (Function0) click, null, enabled, null, null, 0.0F, comp, 0, 506),
                    AppTheme.current(comp).colors.menuItemBackground, Backgrounds.RECTANGLE), 12.0F);
            VerticalAlignment vertical = Alignments.CENTER_VERTICALLY;
            // Row children are spaced 8 apart and centered vertically.
            RowPolicy policy = RowPolicies.rowPolicy(new SpacedArrangement(8.0F, true, new AlignLambda(14)), vertical, comp, 54);
            int keyHash = Long.hashCode(comp.compoundKeyHash);
            LocalMap locals = comp.currentLocalMap();
            Modifier materialized = LayoutSupport.materialize(comp, rowModifier);
            comp.startReusableNode();
            if (comp.inserting) {
                comp.createNode(ComposeUiNode.Constructor);
            } else {
                comp.useNode();
            }
            UiHelpers.set(comp, policy, NodeSetters.SET_MEASURE_POLICY);
            UiHelpers.set(comp, locals, NodeSetters.SET_LOCALS);
            UiHelpers.set(comp, keyHash, NodeSetters.SET_KEY_HASH);
            UiHelpers.reconcileKeyHash(comp);
            UiHelpers.set(comp, materialized, NodeSetters.SET_MODIFIER);
            IconViews.vectorIcon(VectorResources.vector(action.getIconRes(), comp, 0), label, androidx.compose.foundation.layout.b.p(empty, 24.0F), menuItemTextColor, comp, 392, 0);
            TextStyle style = AppTheme.current(comp).typography.menuLabel;
            // The label gets 8 of padding on one side, in addition to the row's 8 spacing.
            Texts.text(label, PaddingHelper.only(empty, 0.0F, 0.0F, 8.0F, 0.0F, 11), menuItemTextColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, comp,
                    48, 0, 131064);
            comp.end(true);
        } else {
            comp.skipToGroupEnd();
        }
        RestartScope restartScope = comp.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new MenuItemRestart(scope, action, onClick, shape, changed, 11);
        }
    }

    /**
     * Shows content while visible is true and hides it otherwise, fading in and out with the same
     * spring spec built from 0.0 and 200.0. modifier defaults to EmptyModifier when defaults bit 2
     * is set, and that slot is then preset to 0x30.
     */
    public static final void AnimatedSection(boolean visible, Modifier modifier, ComposableBlock content, Composer composer, int changed, int defaults) {
        ComposerImpl comp = ComposerImpl.of(composer);
        comp.startRestartGroup(-187210098);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (comp.changedBoolean(visible) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= comp.changed(modifier) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= comp.changedInstance(content) ? 256 : 128;
        }
        Modifier resolvedModifier;
        // 146 is 2 + 16 + 128: visible, modifier and content all unchanged with bit 0 clear.
        if (comp.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            resolvedModifier = modifierDefault != 0 ? EmptyModifier.INSTANCE : modifier;
            LayoutSupport.animatedVisibility(visible, resolvedModifier, Transitions.enterFade(GraphicsHelper.spring(0.0F, 200.0F, null, 5), 2),
                    Transitions.exitFade(GraphicsHelper.spring(0.0F, 200.0F, null, 5), 2), null,
                    ComposableLambdas.rememberLambda(-107608730, new AnimatedSectionContent(content, 7), comp), comp, dirty & 0xe | 0x30d80 | dirty & 0x70, 16);
        } else {
            comp.skipToGroupEnd();
            // When the body is skipped, the caller's modifier is stored as-is for the restart
            // block.
            resolvedModifier = modifier;
        }
        RestartScope scope = comp.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new AnimatedSectionRestart(visible, resolvedModifier, content, changed, defaults);
        }
    }

    /**
     * Top-level entry point. It gets the NavBarViewModel, collects its uiState with lifecycle
     * awareness and its isLoading flow, and places NavBarLambdas content inside AnimatedSection,
     * with isLoading as the visible flag.
     */
    public static final void navBar(Modifier modifier, NavBarViewModel viewModel, Composer composer, int changed, int defaults) {
        ComposerImpl comp = ComposerImpl.of(composer);
        comp.startRestartGroup(-1588945716);
        int modifierDefault = defaults & 1;
        // modifier takes slot 0. viewModel's slot is always preset to 0x10, because the view model
        // is looked up here instead of being compared.
        int dirty = (modifierDefault != 0 ? changed | 6 : (comp.changed(modifier) ? 4 : 2) | changed) | 0x10;
        if (comp.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            comp.startDefaults();
            // When bit 0 of changed is set and the defaults are valid, the defaults block is
            // skipped and the viewModel argument is kept. Otherwise the modifier default is
            // applied and the view model is fetched again.
            if ((changed & 1) != 0 && !comp.defaultsInvalid()) {
                comp.skipToGroupEnd();
            } else {
                if (modifierDefault != 0) {
                    modifier = EmptyModifier.INSTANCE;
                }
                ViewModelStoreOwner current = LocalViewModelStoreOwner.INSTANCE.getCurrent(comp,
                        LocalViewModelStoreOwner.$stable);
                // Without a ViewModelStoreOwner in the composition, an error is reported and the
                // function returns at once.
                if (current == null) {
                    Errors2.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                // The factory and creation extras come from the owner, so the view model is scoped
                // to that owner's store, and other lookups of NavBarViewModel on the same owner
                // get the same instance.
                ViewModelProvider.Factory factory = ViewModelFactories.wrap(ViewModelStoreOwnerDefaults.getViewModelProviderFactory(current),
                        comp);
                CreationExtras viewModelCreationExtras = ViewModelStoreOwnerDefaults.getViewModelCreationExtras(current);
                viewModel = (NavBarViewModel) ViewModelKt.viewModel(Reflection.getOrCreateKotlinClass(NavBarViewModel.class), current, null, factory,
                        viewModelCreationExtras, comp, 0, 0);
            }
            // Clears viewModel's slot bits, so only modifier's bits are forwarded from here on.
            int dirtyWithoutViewModel = dirty & ~0x70;
            comp.endDefaults();
            // Collects uiState with collectAsStateWithLifecycle's default lifecycle owner, minimum
            // state and context, so values are collected only while that lifecycle is at least
            // started.
            State uiState = FlowExtKt.collectAsStateWithLifecycle((UiStateFlow) viewModel.uiState, (LifecycleOwner) null, (Lifecycle.State) null,
                    (CoroutineContext) null, (Composer) comp, 0, 7);
            // << 3 moves modifier's bits from slot 0 to slot 1, which is AnimatedSection's
            // modifier slot. 0x180 presets the content slot, so AnimatedSection does not compare
            // the lambda itself.
            AnimatedSection((Boolean) FlowStates.collect(viewModel.isLoading, comp).getValue(), modifier,
                    ComposableLambdas.rememberLambda(606827164, new NavBarLambdas(viewModel, uiState, 2), comp), comp,
                    dirtyWithoutViewModel << 3 & 0x70 | 0x180, 0);
        } else {
            comp.skipToGroupEnd();
        }
        RestartScope scope = comp.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new NavBarRestart(modifier, viewModel, changed, defaults);
        }
    }

    /**
     * Like NavBar, this gets the NavBarViewModel and wraps content in AnimatedSection aligned to
     * Alignments.NAV_BAR, with isLoading as the visible flag. showExport defaults to true and
     * forceCompact to false. The content lambda captures showExport, the view model, the collected
     * menuItems state, and the inset value from resolveMenuWidth.
     */
    public static final void navHost(NavBarViewModel viewModel, boolean showExport, boolean forceCompact, Composer composer, int changed,
            int defaults) {
        ComposerImpl comp = ComposerImpl.of(composer);
        comp.startRestartGroup(-1511094881);
        // 0x190 presets slots 1 and 2. A defaulted showExport also presets 0xc00, so it is never
        // compared; a defaulted forceCompact does the same with 0x6000.
        int dirtyBase = changed | 0x190;
        int showExportDefault = defaults & 4;
        if (showExportDefault != 0) {
            dirtyBase = changed | 0xd90;
        } else if ((changed & 0xc00) == 0) {
            dirtyBase |= comp.changedBoolean(showExport) ? 2048 : 1024;
        }
        int compactDefault = defaults & 8;
        int dirty;
        if (compactDefault != 0) {
            dirty = dirtyBase | 0x6000;
        } else {
            dirty = dirtyBase | (comp.changedBoolean(forceCompact) ? 16384 : 8192);
        }
        // Holds showExport's default, true; it is replaced by the argument only when the caller
        // supplied one.
        boolean defaultShowExport = true;
        NavBarViewModel editorViewModel;
        if (comp.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            comp.startDefaults();
            NavBarViewModel resolvedViewModel;
            // In the skip path, the caller's viewModel and flags are kept as they were passed.
            if ((changed & 1) != 0 && !comp.defaultsInvalid()) {
                comp.skipToGroupEnd();
                resolvedViewModel = viewModel;
            } else {
                ViewModelStoreOwner current = LocalViewModelStoreOwner.INSTANCE.getCurrent(comp,
                        LocalViewModelStoreOwner.$stable);
                if (current == null) {
                    Errors2.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelProvider.Factory factory = ViewModelFactories.wrap(ViewModelStoreOwnerDefaults.getViewModelProviderFactory(current),
                        comp);
                CreationExtras viewModelCreationExtras = ViewModelStoreOwnerDefaults.getViewModelCreationExtras(current);
                resolvedViewModel = (NavBarViewModel) ViewModelKt.viewModel(Reflection.getOrCreateKotlinClass(NavBarViewModel.class), current, null, factory,
                        viewModelCreationExtras, comp, 0, 0);
                if (showExportDefault == 0) {
                    defaultShowExport = showExport;
                }
                if (compactDefault != 0) {
                    forceCompact = false;
                }
                showExport = defaultShowExport;
            }
            comp.endDefaults();
            // forceCompact chooses which insets are read; the bottom padding returned here reaches
            // the content lambda as menuWidth.
            float menuWidth = resolveMenuWidth(forceCompact, comp);
            State state = FlowStates.collect(resolvedViewModel.menuItems, comp);
            boolean isLoading = (Boolean) FlowStates.collect(resolvedViewModel.isLoading, comp).getValue();
            EmptyModifier empty = EmptyModifier.INSTANCE;
            BoxAlignment alignment = Alignments.NAV_BAR;
            // editorViewModel carries the resolved instance out of the branch, so the restart
            // block reruns with that instance.
            editorViewModel = resolvedViewModel;
            // 384 (0x180) presets the content slot, so AnimatedSection does not compare the
            // freshly remembered lambda; it still compares visible and modifier itself.
            AnimatedSection(isLoading, BoxScopeImpl.INSTANCE.align(empty, alignment),
                    ComposableLambdas.rememberLambda(-335114801, new NavBarContentLambda(menuWidth, showExport, editorViewModel, state, 2), comp), comp, 384, 0);
        } else {
            comp.skipToGroupEnd();
            editorViewModel = viewModel;
        }
        RestartScope scope = comp.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ThreeArgRestart(editorViewModel, showExport, forceCompact, changed, defaults);
        }
    }

    /**
     * A toolbar item for NavIcon.EXPORT. Its content lambda gets onClick and an alpha that
     * animates to 0.3 when dimmed is true and 1.0 otherwise.
     */
    public static final void ExportButton(boolean dimmed, Function0 onClick, Composer composer, int changed) {
        ComposerImpl comp = ComposerImpl.of(composer);
        comp.startRestartGroup(-375742143);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (comp.changedBoolean(dimmed) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= comp.changedInstance(onClick) ? 32 : 16;
        }
        // 18 is 2 + 16: dimmed and onClick unchanged with bit 0 clear.
        if (comp.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            State alpha = FloatAnimations.animate(dimmed ? 0.3F : 1.0F, null, null, comp, 0, 30);
            ToolbarButtons.item(NavIcon.EXPORT, Placement.BELOW,
                    ComposableLambdas.rememberLambda(105185151, new PairLambdas(11, onClick, alpha), comp), comp, 438, 0);
        } else {
            comp.skipToGroupEnd();
        }
        RestartScope scope = comp.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ExportButtonRestart(dimmed, onClick, changed, 3, (byte) 0);
        }
    }

    /**
     * Shows the show-original toggle inside a tooltip from R.string.shortcut_original. Its tint
     * animates between the theme's iconTint at full strength (showOriginal true) and the same
     * color at 0.33 alpha (false). The content lambda receives three compact-dependent sizes, the
     * flag, an interaction source, onImageAction and the animated tint.
     */
    public static final void ImageActionsMenu(boolean showOriginal, Function1 onImageAction, boolean compact, Composer composer, int changed,
            int defaults) {
        ComposerImpl comp = ComposerImpl.of(composer);
        comp.startRestartGroup(-2033049133);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (comp.changedBoolean(showOriginal) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= comp.changedInstance(onImageAction) ? 32 : 16;
        }
        int compactDefault = defaults & 4;
        if (compactDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= comp.changedBoolean(compact) ? 256 : 128;
        }
        // 146 is 2 + 16 + 128: showOriginal, onImageAction and compact all unchanged with bit 0
        // clear.
        if (comp.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            if (compactDefault != 0) {
                compact = false;
            }
            long tint;
            // The two branches use separate replace-group keys, so switching showOriginal replaces
            // the group contents instead of reusing mismatched slots.
            if (showOriginal) {
                comp.startReplaceGroup(489769672);
                tint = AppTheme.current(comp).colors.iconTint;
                comp.end(false);
            } else {
                comp.startReplaceGroup(489828820);
                tint = ColorValue.copyWithAlpha(AppTheme.current(comp).colors.iconTint, 0.33F);
                comp.end(false);
            }
            State intState = ColorAnimations.animate(tint, null, comp, 0, 14);
            Object remembered = comp.rememberedValue();
            // When the slot still holds EMPTY, a new interaction source is created through
            // InteractionSources.create; otherwise the stored one is cast and used.
            androidx.compose.foundation.interaction.MutableInteractionSource shortcutOriginalInteractionSource =
                    (androidx.compose.foundation.interaction.MutableInteractionSource) (remembered == ComposerSentinel.EMPTY ? InteractionSources.rememberInteractionTracker(comp) : remembered);
            // Compact versus regular values: 32 or 48, 6 or 14, and 3 or 0. For example, compact
            // gives 32, 6 and 3.
            float spacing = compact ? 32.0F : 48.0F;
            float spacing2 = compact ? 6.0F : 14.0F;
            float size = compact ? 3.0F : 0.0F;
            FormFactor formFactor = FormFactors.current(comp);
            // Tooltips go above the button on the PhonePortrait and Tabletop form factors and
            // below it everywhere else.
            Placement placement = formFactor != FormFactor.PhonePortrait && formFactor != FormFactor.Tabletop
                    ? Placement.BELOW
                    : Placement.ABOVE;
            UiHelpers.tooltip(R.string.shortcut_original, 3072, 1,
                    ComposableLambdas.rememberLambda(-179207331,
                            new ShowOriginalIconContent(size, spacing, spacing2, showOriginal, shortcutOriginalInteractionSource, onImageAction, intState), comp),
                    placement, comp, null);
        } else {
            comp.skipToGroupEnd();
        }
        RestartScope scope = comp.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ThreeArgRestart(showOriginal, onImageAction, compact, changed, defaults);
        }
    }

    /**
     * Lays out the bar's controls left to right: back button, optional image actions, undo, redo,
     * a weighted spacer or progress box, the more menu and the export button. Compact mode shrinks
     * the buttons and always shows the image actions; otherwise they appear only when the view is
     * wide enough. Clicks are bound to viewModel through remembered method references, which are
     * rebuilt when viewModel changes.
     */
    public static final void NavBarRow(NavBarViewModel viewModel, boolean showExport, boolean showProgress, boolean compact, Composer composer,
            int changed, int defaults) {
        ComposerImpl comp = ComposerImpl.of(composer);
        comp.startRestartGroup(-602322058);
        // viewModel uses slot 1 (32 or 16), showExport slot 2, showProgress slot 3 and compact
        // slot 4; slot 0 keeps only the caller's bits.
        int dirty = (comp.changedInstance(viewModel) ? 32 : 16) | changed | (comp.changedBoolean(showExport) ? 256 : 128)
                | (comp.changedBoolean(showProgress) ? 2048 : 1024);
        int compactDefault = defaults & 8;
        if (compactDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= comp.changedBoolean(compact) ? 16384 : 8192;
        }
        if (comp.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            if (compactDefault != 0) {
                compact = false;
            }
            State menuItems = FlowStates.collect(viewModel.menuItems, comp);
            State uiState = FlowStates.collect(viewModel.uiState, comp);
            float fullSpacing = 48.0F;
            // Compact gives a button size of 32, spacing 3 and a NaN icon size; regular gives 48,
            // 0 and 48.
            float buttonSize = compact ? 32.0F : 48.0F;
            float spacing = compact ? 3.0F : 0.0F;
            float iconSize = compact ? Float.NaN : 48.0F;
            Object empty = ComposerSentinel.EMPTY;
            boolean showImageActions;
            // Compact mode shows the image actions without measuring the view.
            if (compact) {
                comp.startReplaceGroup(597625031);
                comp.end(false);
                showImageActions = true;
            } else {
                comp.startReplaceGroup(989110242);
                View view = (View) comp.consume(AndroidCompositionLocals_androidKt.getLocalView());
                Density density = (Density) comp.consume(UiLocals.DENSITY);
                WeakHashMap viewMap = InsetsHolder.VIEW_MAP;
                // The end padding of the side insets is read for a left-to-right layout, whatever
                // the actual direction.
                float endInset = InsetPaddings.asPadding(InsetsHolder.current(comp).sideInsets, comp).endPadding(LayoutDirectionKind.Ltr);
                // The fit test is recomputed only when the view width or the density changes. For
                // example, a 720 dp view with no end inset leaves 720 − 300 = 420 ≥ 352, so the
                // actions show; a 600 dp view leaves 300 and hides them.
                boolean invalid = comp.changedInt(view.getWidth()) | comp.changed(density);
                Object fits = comp.rememberedValue();
                if (invalid || fits == empty) {
                    // Image actions fit when the remaining width is at least the minimum
                    fits = DpMath.compare(view.getWidth() / density.getDensity() - RESERVED_WIDTH - endInset, NavBarKt.MIN_ACTIONS_WIDTH) >= 0;
                    comp.updateRememberedValue(fits);
                }
                showImageActions = (Boolean) fits;
                comp.end(false);
            }
            int viewModelBits = dirty & 0x70;
            // viewModelBits of 32 means viewModel changed; otherwise changedInstance checks
            // identity. The same test guards every method reference below; changedInstance is asked
            // on every pass (non-short-circuit |) so that each pass reads the same slots.
            int invalidCatalog = viewModelBits == 32 | comp.changedInstance(viewModel) ? 1 : 0;
            Object catalogClick = comp.rememberedValue();
            if (invalidCatalog != 0 || catalogClick == empty) {
                // The back button's click invokes NavBarViewModel.onCatalogClick on the current
                // view model.
                ActionDispatcher3 reference = new ActionDispatcher3(0, viewModel, NavBarViewModel.class, "onCatalogClick", "onCatalogClick()V", 0, 24);
                comp.updateRememberedValue(reference);
                catalogClick = reference;
            }
            BackButton((Function0) catalogClick, comp, 0);
            // With the image actions hidden, a gap of 24 follows the back button; with them shown,
            // the gap is 48.
            float backSpacing = !showImageActions ? 24.0F : fullSpacing;
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            Spacers.spacer(comp, androidx.compose.foundation.layout.b.u(modifier, backSpacing));
            if (showImageActions) {
                comp.startReplaceGroup(597864145);
                boolean showOriginal = ((NavBarUiState) uiState.getValue()).showOriginal;
                int invalidAction = viewModelBits == 32 | comp.changedInstance(viewModel) ? 1 : 0;
                Object imageAction = comp.rememberedValue();
                if (invalidAction != 0 || imageAction == empty) {
                    DispatchFunction3 reference = new DispatchFunction3(1, viewModel, NavBarViewModel.class, "onImageAction",
                            "onImageAction(Lcom/galrotra/luminar/feature/editor/presentation/navbar/NavBarContract$Event$ImageActionsType;)V",
                            0, 27);
                    comp.updateRememberedValue(reference);
                    imageAction = reference;
                }
                // dirty >> 6 & 0x380 moves compact's bits from bits 13-15 to bits 7-9, which is
                // ImageActionsMenu's compact slot. For example, 16384 becomes 256.
                ImageActionsMenu(showOriginal, (Function1) imageAction, compact, comp, dirty >> 6 & 0x380, 0);
                Spacers.spacer(comp, androidx.compose.foundation.layout.b.u(modifier, 8.0F));
                comp.end(false);
            } else {
                comp.startReplaceGroup(598105356);
                comp.end(false);
            }
            NavIcon undo = NavIcon.UNDO;
            Placement placement = Placement.BELOW;
            // Undo and redo share HistoryButtonContent; their arguments differ only in the final 0
            // or 1.
            ToolbarButtons.item(undo, placement,
                    ComposableLambdas.rememberLambda(-194761480, new HistoryButtonContent(spacing, buttonSize, viewModel, iconSize, uiState, 0), comp),
                    comp, 438, 0);
            Spacers.spacer(comp, androidx.compose.foundation.layout.b.u(modifier, 8.0F));
            ToolbarButtons.item(NavIcon.REDO, placement,
                    ComposableLambdas.rememberLambda(1586834735, new HistoryButtonContent(spacing, buttonSize, viewModel, iconSize, uiState, 1), comp),
                    comp, 438, 0);
            FormFactor formFactor = FormFactors.current(comp);
            FormFactor phoneLandscape = FormFactor.PhoneLandscape;
            RowScopeImpl row = RowScopeImpl.INSTANCE;
            // PhoneLandscape and TabletPortrait always get a plain weighted spacer. Other form
            // factors show a progress box in the weighted space when showProgress is true, and a
            // spacer otherwise.
            if (formFactor != phoneLandscape && formFactor != FormFactor.TabletPortrait) {
                if (!showProgress) {
                    comp.startReplaceGroup(989167964);
                    Spacers.spacer(comp, row.weight(modifier, 1.0F, true));
                    comp.end(false);
                } else {
                    comp.startReplaceGroup(989169937);
                    // The progress box takes the remaining weight, with paddings 8 and 32.
                    Modifier progressModifier = PaddingHelper.only(row.weight(modifier, 1.0F, true), 8.0F, 0.0F, 32.0F, 0.0F, 10);
                    LayoutPolicy policy = BoxLayout.measurePolicy(Alignments.PROGRESS, false);
                    int keyHash = Long.hashCode(comp.compoundKeyHash);
                    LocalMap locals = comp.currentLocalMap();
                    Modifier materialized = LayoutSupport.materialize(comp, progressModifier);
                    comp.startReusableNode();
                    if (comp.inserting) {
                        comp.createNode(ComposeUiNode.Constructor);
                    } else {
                        comp.useNode();
                    }
                    UiHelpers.set(comp, policy, NodeSetters.SET_MEASURE_POLICY);
                    UiHelpers.set(comp, locals, NodeSetters.SET_LOCALS);
                    UiHelpers.set(comp, keyHash, NodeSetters.SET_KEY_HASH);
                    UiHelpers.reconcileKeyHash(comp);
                    UiHelpers.set(comp, materialized, NodeSetters.SET_MODIFIER);
                    ToolbarButtons.progress(null, null, null, null, comp, 0, 15);
                    // end(true) closes the box node and end(false) closes the replace group, in
                    // that order.
                    comp.end(true);
                    comp.end(false);
                }
            } else {
                comp.startReplaceGroup(989165692);
                Spacers.spacer(comp, row.weight(modifier, 1.0F, true));
                comp.end(false);
            }
            Object rememberedWidth = comp.rememberedValue();
            // Float state starting at 0, handed to MenuWidthTracker and read back below to build
            // the menu offset.
            androidx.compose.runtime.MutableFloatState menuWidth = (androidx.compose.runtime.MutableFloatState) (rememberedWidth == empty ? FloatStates.create(0, comp) : rememberedWidth);
            int columns;
            // Four columns in PhoneLandscape and three elsewhere; the tracker is rebuilt when this
            // count changes.
            if (FormFactors.current(comp) == phoneLandscape) {
                columns = 4;
            } else {
                columns = 3;
            }
            List items = (List) menuItems.getValue();
            // moreMenuExpanded is read directly from the view model and passed as MoreMenu's first
            // flag.
            boolean expanded = (Boolean) viewModel.moreMenuExpanded.getValue();
            int invalidExpanded = viewModelBits == 32 | comp.changedInstance(viewModel) ? 1 : 0;
            Object expandedChange = comp.rememberedValue();
            if (invalidExpanded != 0 || expandedChange == empty) {
                DispatchFunction3 reference = new DispatchFunction3(1, viewModel, NavBarViewModel.class, "onMoreMenuExpandedChanged", "onMoreMenuExpandedChanged(Z)V", 0, 28);
                comp.updateRememberedValue(reference);
                expandedChange = reference;
            }
            // Menu offset: x from the measured width, y zero
            long menuOffset = (long) Float.floatToRawIntBits(menuWidth.getFloatValue()) << 32 | Float.floatToRawIntBits(0.0F) & 0xffffffffL;
            boolean columnsChanged = comp.changedInt(columns);
            Object placed = comp.rememberedValue();
            if (columnsChanged || placed == empty) {
                placed = new MenuWidthTracker(columns, menuWidth, 4);
                comp.updateRememberedValue(placed);
            }
            // MoreMenu gets 0 for both masks, so it compares every argument itself and applies
            // none of its defaults.
            MoreMenu(expanded, items, LayoutCallbacks.onPlaced(modifier, (Function1) placed), menuOffset, (Function1) expandedChange, comp, 0, 0);
            Spacers.spacer(comp, androidx.compose.foundation.layout.b.u(modifier, 8.0F));
            int invalidShare = viewModelBits == 32 | comp.changedInstance(viewModel) ? 1 : 0;
            Object shareClick = comp.rememberedValue();
            if (invalidShare != 0 || shareClick == empty) {
                shareClick = new ActionDispatcher3(0, viewModel, NavBarViewModel.class, "onShareClick", "onShareClick()V", 0, 27);
                comp.updateRememberedValue(shareClick);
            }
            // dirty >> 6 & 0xe moves showExport's bits from slot 2 down to slot 0, ExportButton's
            // dimmed slot; for example, 256 becomes 4. Because showExport is passed as dimmed, a
            // true value fades the export button to 0.3 alpha.
            ExportButton(showExport, (Function0) shareClick, comp, dirty >> 6 & 0xe);
        } else {
            comp.skipToGroupEnd();
        }
        RestartScope scope = comp.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new NavBarRowRestart(viewModel, showExport, showProgress, compact, changed, defaults);
        }
    }

    /**
     * Places the bar's content in a side panel of width SIDE_PANEL_WIDTH with END_PADDING. The
     * content lambda gets whether a modal is visible, the collected isLoading state, the viewModel
     * and showExport.
     */
    public static final void NavBarSidePanel(NavBarViewModel viewModel, boolean showExport, Composer composer, int changed) {
        ComposerImpl comp = ComposerImpl.of(composer);
        comp.startRestartGroup(-290463438);
        int dirty;
        if ((changed & 6) == 0) {
            // Bit 8 selects an identity comparison over an equality comparison for viewModel.
            dirty = (((changed & 8) == 0 ? comp.changed(viewModel) : comp.changedInstance(viewModel)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= comp.changedBoolean(showExport) ? 32 : 16;
        }
        if (comp.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            comp.startDefaults();
            if ((changed & 1) != 0 && !comp.defaultsInvalid()) {
                comp.skipToGroupEnd();
            }
            comp.endDefaults();
            // Read from the ModalLocals.CURRENT composition local, so a change to that value
            // recomposes this function.
            boolean modalVisible = ((ModalState) comp.consume(ModalLocals.CURRENT)).visible;
            State isLoading = FlowStates.collect(viewModel.isLoading, comp);
            ComposableBlock content = ComposableLambdas.rememberLambda(672315675, new SidePanelContent(modalVisible, isLoading, viewModel, showExport), comp);
            SidePanels.panel(END_PADDING, SIDE_PANEL_WIDTH, content, comp, 438, 0);
        } else {
            comp.skipToGroupEnd();
        }
        RestartScope scope = comp.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new SidePanelRestart(viewModel, showExport, changed);
        }
    }

    /**
     * A variant of navHost that also takes the modal state into account: the section's
     * visible flag is isLoading OR a visible modal. The view model comes from
     * LocalViewModelStoreOwner unless the defaults block is skipped, and the content lambda also
     * receives modalVisible.
     */
    public static final void NavBarOverlay(NavBarViewModel viewModel, boolean showExport, boolean forceCompact, Composer composer, int changed) {
        ComposerImpl comp = ComposerImpl.of(composer);
        comp.startRestartGroup(335957897);
        int dirty = changed | 0x10 | (comp.changedBoolean(showExport) ? 256 : 128) | (comp.changedBoolean(forceCompact) ? 2048 : 1024);
        // 1170 is 2 + 16 + 128 + 1024 with bit 0 clear; slot 1 is always preset to 16.
        if (comp.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            comp.startDefaults();
            if ((changed & 1) != 0 && !comp.defaultsInvalid()) {
                comp.skipToGroupEnd();
            } else {
                ViewModelStoreOwner current = LocalViewModelStoreOwner.INSTANCE.getCurrent(comp,
                        LocalViewModelStoreOwner.$stable);
                if (current == null) {
                    Errors2.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelProvider.Factory factory = ViewModelFactories.wrap(ViewModelStoreOwnerDefaults.getViewModelProviderFactory(current),
                        comp);
                CreationExtras viewModelCreationExtras = ViewModelStoreOwnerDefaults.getViewModelCreationExtras(current);
                viewModel = (NavBarViewModel) ViewModelKt.viewModel(Reflection.getOrCreateKotlinClass(NavBarViewModel.class), current, null, factory,
                        viewModelCreationExtras, comp, 0, 0);
            }
            comp.endDefaults();
            boolean modalVisible = ((ModalState) comp.consume(ModalLocals.CURRENT)).visible;
            float menuWidth = resolveMenuWidth(forceCompact, comp);
            // For example, isLoading false with a visible modal gives true, and both false gives
            // false.
            boolean hidden = ((Boolean) FlowStates.collect(viewModel.isLoading, comp).getValue()).booleanValue() || modalVisible;
            EmptyModifier empty = EmptyModifier.INSTANCE;
            BoxAlignment alignment = Alignments.NAV_BAR;
            AnimatedSection(hidden, BoxScopeImpl.INSTANCE.align(empty, alignment),
                    ComposableLambdas.rememberLambda(-411951783, new NavBarOverlayContent(menuWidth, viewModel, showExport, modalVisible), comp), comp, 384, 0);
        } else {
            comp.skipToGroupEnd();
        }
        RestartScope scope = comp.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new OverlayRestart(viewModel, showExport, forceCompact, changed);
        }
    }

    /**
     * Returns the bottom padding of the window insets: system bars alone normally, or the union of
     * system bars and display cutout when forceCompact is true. Each branch has its own replace
     * group, so switching forceCompact swaps the group's contents instead of reusing the other
     * branch's slots.
     */
    public static final float resolveMenuWidth(boolean forceCompact, Composer composer) {
        androidx.compose.foundation.layout.WindowInsets insets;
        if (forceCompact) {
            ComposerImpl comp = ComposerImpl.of(composer);
            comp.startReplaceGroup(-1692751203);
            WeakHashMap viewMap = InsetsHolder.VIEW_MAP;
            androidx.compose.foundation.layout.WindowInsets systemBars = InsetsHolder.current(comp).systemBars;
            androidx.compose.foundation.layout.WindowInsets cutout = InsetsHolder.current(comp).displayCutout;
            insets = new UnionInsets(systemBars, cutout);
            comp.end(false);
        } else {
            ComposerImpl comp = ComposerImpl.of(composer);
            comp.startReplaceGroup(-1692658916);
            WeakHashMap viewMap = InsetsHolder.VIEW_MAP;
            insets = InsetsHolder.current(comp).systemBars;
            comp.end(false);
        }
        // The padding conversion runs with the caller's composer, after both replace groups have
        // closed.
        return InsetPaddings.asPadding(insets, composer).bottomPadding();
    }
}
