/*
 * Renders one of many Jetpack Compose screen bodies, or computes a resized crop rectangle,
 * depending on the integer fixed at construction. In cases 0 to 22 the three arguments of invoke
 * are a content value, the composer and an Int of changed bits; the case emits UI through the
 * composer, and invoke returns Unit. In cases 23 and up, default included, the arguments are two
 * Int deltas and a CropRect, and the case returns a Pair of the new rectangle and the set of
 * BoundsProperty values it altered. Every composable case except 14 first settles its change bits,
 * then asks the composer whether to run the body, and otherwise calls skipToEnd. The layout cases
 * open nodes directly on the composer, and each node must be set up and then closed with
 * endGroup(true) in nesting order.
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;
import android.graphics.Bitmap;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.PathNode;
import androidx.compose.ui.node.LayoutNode;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.ViewModelStoreOwnerDefaults;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;

import com.galrotra.luminar.R;
import com.galrotra.luminar.feature.navigation.contract.destination.NavDestination;

import java.util.ArrayList;
import java.util.Set;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Reflection;

/**
 * Composable screen bodies and crop-bounds adjustments merged into one lambda class;
 * {@link #switching_field} selects the body that {@link #invoke} runs.
 */
public final class ScreenContentLambda implements Function3 {
    /**
     * Chooses the branch of invoke and never changes after construction. Values 0 to 28 each have
     * their own case; any other value, negative ones included, runs the default branch, which only
     * grows the rectangle's height.
     */
    public final int switching_field;

    /**
     * One class serves every branch, so this single argument fully decides what the instance does.
     */
    public ScreenContentLambda(int i) {
        this.switching_field = i;
    }

    /**
     * Moves the left and bottom edges while the right edge and the top stay fixed. Left shifts by
     * i and width shrinks by i, so left + width is unchanged, and height grows by i2. For left
     * 100, width 300, height 200, i = 20 and i2 = 15, the result is left 120, width 280 and height
     * 215, with top copied from the input. Reached through case 28.
     */
    private final Object adjustBounds(int i, int i2, CropRect cropRect) {
        // getClass() dereferences the argument, so a null rectangle fails here with a
        // NullPointerException before any arithmetic runs.
        cropRect.getClass();
        // In a Kotlin copy$default call, each set bit of the last argument keeps the original
        // value of that parameter, in the order left, top, width, height that the CropRect
        // constructor uses. Mask 2 sets only bit 1, so top is kept and the 0 passed for it is
        // ignored.
        CropRect copy$default = CropRect.copy$default(cropRect, cropRect.left + i, 0, cropRect.width - i, cropRect.height + i2, 2);
        // The returned set names exactly the recomputed properties, here x, width and height, and
        // leaves out y.
        Set of = ArraySets.toSet(new BoundsProperty[]{BoundsProperty.x, BoundsProperty.width, BoundsProperty.height});
        return new Pair<>(copy$default, of);
    }

    /**
     * Unpacks its arguments by casting them for the selected case, so arguments whose types don't
     * match switching_field raise a ClassCastException. Composable cases break out and return Unit
     * at the end; crop cases return their Pair from inside the switch.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Both values are read once, before the switch, and shared by every case that emits layout
        // nodes or needs an empty modifier chain.
        NodeFactory nodeFactory = ComposeUiNode.Constructor;
        BaseModifier modifierRoot = BaseModifier.INSTANCE;
        switch (this.switching_field) {
            // Renders the crop screen for the destination. The same steps (compute the change
            // bits, test against mask 19, then run or skip) recur in cases 4, 8, 12, 13, 15, 16
            // and 19 to 22.
            case 0:
                NavDestination.MainScreen.CropScreen cropScreen = (NavDestination.MainScreen.CropScreen) obj;
                ComposerImpl composer9 = ComposerImpl.of(obj2);
                int intValue = (Integer) obj3;
                cropScreen.getClass();
                // When bits 1 and 2 of the mask are both zero, the caller has not reported whether
                // the argument changed, so the composer is asked: 4 means changed and 2 means
                // unchanged. Bit 3 (value 8) picks isInstanceChanged over isChanged.
                if ((intValue & 6) == 0) {
                    // Example: with mask 0 and isChanged true, the mask becomes 4; 4 & 19 is 4,
                    // not 18, so the body must run. With mask 16 and the argument unchanged, it
                    // becomes 16 | 2 = 18; 18 & 19 equals 18, so the composer may skip.
                    intValue |= ((intValue & 8) == 0 ? composer9.isChanged(cropScreen) : composer9.isInstanceChanged(cropScreen)) ? 4 : 2;
                }
                // The first argument is bit 0 of the mask. The second is false only when, among
                // bits 0, 1 and 4, exactly bits 1 and 4 are set.
                if (composer9.shouldRun(intValue & 1, (intValue & 19) != 18)) {
                    // Masking with 14 forwards only bits 1 to 3, the argument's state, to the
                    // callee.
                    CropComposablesKt.CropScreen(cropScreen, null, composer9, intValue & 14);
                } else {
                    // On the skip path nothing new is emitted for this group.
                    composer9.skipToEnd();
                }
                break;
            // The screen object is only null-checked, and none of its fields are read. No change
            // bits are computed for it, so the test uses mask 17, which passes only when bit 4
            // alone is set among bits 0 and 4.
            case 1:
                NavDestination.MainScreen.EraseScreen eraseScreen = (NavDestination.MainScreen.EraseScreen) obj;
                ComposerImpl composer10 = ComposerImpl.of(obj2);
                int intValue2 = (Integer) obj3;
                eraseScreen.getClass();
                if (composer10.shouldRun(intValue2 & 1, (intValue2 & 17) != 16)) {
                    // The view model comes from the store owner current in the composition, using
                    // that owner's default factory (wrapped by createFactory) and its default
                    // creation extras. The resulting ShowOriginalViewModel is passed to
                    // DiscardChangesScreen.
                    ViewModelStoreOwner currentStoreOwner = ViewModelStoreUtils.currentStoreOwner(composer10);
                    ViewModelProvider.Factory reified = ViewModelFactoryHelper.createFactory(ViewModelStoreOwnerDefaults.getViewModelProviderFactory(currentStoreOwner), composer10);
                    CreationExtras viewModelCreationExtras = ViewModelStoreOwnerDefaults.getViewModelCreationExtras(currentStoreOwner);
                    Dispatch.DiscardChangesScreen(8, null, (ShowOriginalViewModel) ViewModelKt.viewModel(Reflection.getOrCreateKotlinClass(ShowOriginalViewModel.class), currentStoreOwner, null, reified, viewModelCreationExtras, composer10, 0, 0), composer10);
                } else {
                    composer10.skipToEnd();
                }
                break;
            // As in case 1, the destination is only null-checked; no field of it is read by the
            // body.
            case 2:
                NavDestination.PortfolioScreen portfolioScreen = (NavDestination.PortfolioScreen) obj;
                ComposerImpl composer11 = ComposerImpl.of(obj2);
                int intValue3 = (Integer) obj3;
                portfolioScreen.getClass();
                if (composer11.shouldRun(intValue3 & 1, (intValue3 & 17) != 16)) {
                    PortfolioComposables.portfolioScreen(null, composer11, 0);
                } else {
                    composer11.skipToEnd();
                }
                break;
            // Same steps as case 2: the settings object is null-checked, and the placeholder
            // composable receives only the composer and a mask of 0.
            case 3:
                NavDestination.SettingsScreen settingsScreen = (NavDestination.SettingsScreen) obj;
                ComposerImpl composer12 = ComposerImpl.of(obj2);
                int intValue4 = (Integer) obj3;
                settingsScreen.getClass();
                if (composer12.shouldRun(intValue4 & 1, (intValue4 & 17) != 16)) {
                    AppUtils2.PreviewAccountPlaceholder(composer12, 0);
                } else {
                    composer12.skipToEnd();
                }
                break;
            // The section object's fields are read below, so its change bits are computed and the
            // body can be skipped when it is unchanged.
            case 4:
                NavDestination.SettingsScreen.SettingsSectionScreen settingsSectionScreen = (NavDestination.SettingsScreen.SettingsSectionScreen) obj;
                ComposerImpl composer13 = ComposerImpl.of(obj2);
                int intValue5 = (Integer) obj3;
                settingsSectionScreen.getClass();
                if ((intValue5 & 6) == 0) {
                    intValue5 |= ((intValue5 & 8) == 0 ? composer13.isChanged(settingsSectionScreen) : composer13.isInstanceChanged(settingsSectionScreen)) ? 4 : 2;
                }
                if (composer13.shouldRun(intValue5 & 1, (intValue5 & 19) != 18)) {
                    // The section taken from the screen object is first mapped to an icon, and
                    // only that icon reaches the section composable.
                    CursorUtil.settingsSection(IconContent.iconFor(settingsSectionScreen.getSection()), composer13, 0);
                } else {
                    composer13.skipToEnd();
                }
                break;
            // Same view model lookup as case 1, here for LoginViewModel, whose instance is the
            // only input loginContent receives besides the composer.
            case 5:
                NavDestination.LoginScreen.SignupScreen signupScreen = (NavDestination.LoginScreen.SignupScreen) obj;
                ComposerImpl composer = ComposerImpl.of(obj2);
                int intValue6 = (Integer) obj3;
                signupScreen.getClass();
                if (composer.shouldRun(intValue6 & 1, (intValue6 & 17) != 16)) {
                    ViewModelStoreOwner currentStoreOwner2 = ViewModelStoreUtils.currentStoreOwner(composer);
                    ViewModelProvider.Factory reified2 = ViewModelFactoryHelper.createFactory(ViewModelStoreOwnerDefaults.getViewModelProviderFactory(currentStoreOwner2), composer);
                    CreationExtras viewModelCreationExtras2 = ViewModelStoreOwnerDefaults.getViewModelCreationExtras(currentStoreOwner2);
                    // The literal 8 sets bit 3 in the mask handed to loginContent.
                    AppUtils.loginContent((LoginViewModel) ViewModelKt.viewModel(Reflection.getOrCreateKotlinClass(LoginViewModel.class), currentStoreOwner2, null, reified2, viewModelCreationExtras2, composer, 0, 0), composer, 8);
                } else {
                    composer.skipToEnd();
                }
                break;
            // Null-checks the onboarding object and renders content that takes no value from it.
            case 6:
                NavDestination.NewOnboardingScreen newOnboardingScreen = (NavDestination.NewOnboardingScreen) obj;
                ComposerImpl composer14 = ComposerImpl.of(obj2);
                int intValue7 = (Integer) obj3;
                newOnboardingScreen.getClass();
                if (composer14.shouldRun(intValue7 & 1, (intValue7 & 17) != 16)) {
                    IconContent.onboardingContent(null, composer14, 0);
                } else {
                    composer14.skipToEnd();
                }
                break;
            // Null-checks the delivery object; the download screen gets only a null and the
            // composer.
            case 7:
                NavDestination.AssetsDeliveryScreen assetsDeliveryScreen = (NavDestination.AssetsDeliveryScreen) obj;
                ComposerImpl composer15 = ComposerImpl.of(obj2);
                int intValue8 = (Integer) obj3;
                assetsDeliveryScreen.getClass();
                if (composer15.shouldRun(intValue8 & 1, (intValue8 & 17) != 16)) {
                    DownloadComposables.DownloadScreen(null, composer15, 0);
                } else {
                    composer15.skipToEnd();
                }
                break;
            // paywallTag and sku are read from the screen object, so the computed change bits
            // decide whether this body can be skipped.
            case 8:
                NavDestination.PaywallScreen paywallScreen = (NavDestination.PaywallScreen) obj;
                ComposerImpl composer16 = ComposerImpl.of(obj2);
                int intValue9 = (Integer) obj3;
                paywallScreen.getClass();
                if ((intValue9 & 6) == 0) {
                    intValue9 |= ((intValue9 & 8) == 0 ? composer16.isChanged(paywallScreen) : composer16.isInstanceChanged(paywallScreen)) ? 4 : 2;
                }
                if (composer16.shouldRun(intValue9 & 1, (intValue9 & 19) != 18)) {
                    ScreenContent.viewModelHost(paywallScreen.paywallTag, paywallScreen.sku, null, composer16, 0);
                } else {
                    composer16.skipToEnd();
                }
                break;
            // Null-checks the upsale object and renders a screen that takes no value from it.
            case 9:
                NavDestination.PaywallScreen.NeoUpsaleScreen neoUpsaleScreen = (NavDestination.PaywallScreen.NeoUpsaleScreen) obj;
                ComposerImpl composer17 = ComposerImpl.of(obj2);
                int intValue10 = (Integer) obj3;
                neoUpsaleScreen.getClass();
                if (composer17.shouldRun(intValue10 & 1, (intValue10 & 17) != 16)) {
                    NeoUpsaleComposables.neoUpsaleScreen(null, composer17, 0);
                } else {
                    composer17.skipToEnd();
                }
                break;
            // Builds, inline, a column padded by 16 that shows an icon above the text of the
            // no_network_connection string resource.
            case 10:
                ColumnScope columnScope = (ColumnScope) obj;
                ComposerImpl composer18 = ComposerImpl.of(obj2);
                int intValue11 = (Integer) obj3;
                columnScope.getClass();
                if (composer18.shouldRun(intValue11 & 1, (intValue11 & 17) != 16)) {
                    Modifier paddingAll = DefaultStyles.paddingAll(modifierRoot, 16.0f);
                    HorizontalAlign horizontalCenter = Alignments.horizontalCenter;
                    // The measure policy pairs a centered vertical arrangement with horizontal
                    // centering, so both children sit in the middle of the padded area.
                    ColumnMeasure columnMeasure = LayoutComposables.measurePolicy(Arrangements.center, horizontalCenter, composer18, 48);
                    // Long.hashCode folds the composer's 64-bit key into an int by XOR-ing its
                    // high and low halves; a key of 0x100000002 gives 1 ^ 2 = 3.
                    int compoundKeyHash = Long.hashCode(composer18.compoundHash);
                    LocalScope currentCompositionLocalScope = composer18.currentLocals();
                    Modifier composeModifier = ComposeHelpers.materializeModifier(composer18, paddingAll);
                    UiNodeDefaults.instance.getClass();
                    // A node is opened before any property is written. While inserting, a new node
                    // comes from the shared factory; otherwise the node already at this position
                    // is reused.
                    composer18.startNode();
                    if (composer18.inserting) {
                        composer18.createNode(nodeFactory);
                    } else {
                        composer18.useNode();
                    }
                    // Properties go on in a fixed order: measure policy, locals and key hash, then
                    // commit, and the modifier last. The endGroup(true) further down closes this
                    // node.
                    ComposerSetters.set(composer18, columnMeasure, NodeProperties.measurePolicy);
                    ComposerSetters.set(composer18, currentCompositionLocalScope, NodeProperties.locals);
                    ComposerSetters.set(composer18, compoundKeyHash, NodeProperties.compoundHash);
                    ComposerSetters.commit(composer18);
                    ComposerSetters.set(composer18, composeModifier, NodeProperties.modifier);
                    // The icon vector is built once and cached.
                    VectorIcon wifiOffIcon = ThemeIcons.wifiOffIcon;
                    // Only the first pass through here builds the vector; later compositions read
                    // the stored icon from the static field.
                    if (wifiOffIcon == null) {
                        VectorIconBuilder builder = new VectorIconBuilder("Filled.WifiOff", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        PathFill pathFill = PathFills.DEFAULT;
                        SolidFill solidFill = new SolidFill(ColorOps.BLACK);
                        VectorPathBuilder pathBuilder = new VectorPathBuilder();
                        // nodes is the builder's own list field. The CurveTo and
                        // RelativeVerticalTo entries are appended to it directly, between the
                        // helper calls, and this same list is what addPath receives.
                        ArrayList nodes = pathBuilder.nodes;
                        pathBuilder.moveTo(22.99f, 9.0f);
                        nodes.add(new PathNode.CurveTo(19.15f, 5.16f, 13.8f, 3.76f, 8.84f, 4.78f));
                        pathBuilder.lineToRelative(2.52f, 2.52f);
                        pathBuilder.curveToRelative(3.47f, -0.17f, 6.99f, 1.05f, 9.63f, 3.7f);
                        pathBuilder.lineToRelative(2.0f, -2.0f);
                        // Each close() ends one subpath; the next moveTo starts a separate shape
                        // within the same path.
                        pathBuilder.close();
                        pathBuilder.moveTo(18.99f, 13.0f);
                        pathBuilder.curveToRelative(-1.29f, -1.29f, -2.84f, -2.13f, -4.49f, -2.56f);
                        pathBuilder.lineToRelative(3.53f, 3.53f);
                        pathBuilder.lineToRelative(0.96f, -0.97f);
                        pathBuilder.close();
                        pathBuilder.moveTo(2.0f, 3.05f);
                        pathBuilder.lineTo(5.07f, 6.1f);
                        nodes.add(new PathNode.CurveTo(3.6f, 6.82f, 2.22f, 7.78f, 1.0f, 9.0f));
                        pathBuilder.lineToRelative(1.99f, 2.0f);
                        pathBuilder.curveToRelative(1.24f, -1.24f, 2.67f, -2.16f, 4.2f, -2.77f);
                        pathBuilder.lineToRelative(2.24f, 2.24f);
                        nodes.add(new PathNode.CurveTo(7.81f, 10.89f, 6.27f, 11.73f, 5.0f, 13.0f));
                        nodes.add(new PathNode.RelativeVerticalTo(0.01f));
                        pathBuilder.lineTo(6.99f, 15.0f);
                        pathBuilder.curveToRelative(1.36f, -1.36f, 3.14f, -2.04f, 4.92f, -2.06f);
                        pathBuilder.lineTo(18.98f, 20.0f);
                        pathBuilder.lineToRelative(1.27f, -1.26f);
                        pathBuilder.lineTo(3.29f, 1.79f);
                        pathBuilder.lineTo(2.0f, 3.05f);
                        pathBuilder.close();
                        pathBuilder.moveTo(9.0f, 17.0f);
                        pathBuilder.lineToRelative(3.0f, 3.0f);
                        pathBuilder.lineToRelative(3.0f, -3.0f);
                        pathBuilder.curveToRelative(-1.65f, -1.66f, -4.34f, -1.66f, -6.0f, 0.0f);
                        pathBuilder.close();
                        // All subpaths go into a single path with one solid black fill.
                        VectorIconBuilder.addPath(builder, nodes, solidFill);
                        wifiOffIcon = builder.build();
                        // Storing the built icon is what lets the null check above skip the
                        // rebuild next time.
                        ThemeIcons.wifiOffIcon = wifiOffIcon;
                    }
                    // The icon is sized 45, tinted with the theme's primary text color, and given
                    // a null content description.
                    TextLabel.Icon(wifiOffIcon, null, androidx.compose.foundation.layout.b.p(modifierRoot, 45.0f), AppTheme.current(composer18).colors.primaryText.value, composer18, 432, 0);
                    // The message is drawn with the theme body style in the secondary text color.
                    String noNetworkText = CanvasUtils.stringResource(modifierRoot, 10.0f, composer18, R.string.no_network_connection, composer18);
                    TextStyle body = AppTheme.current(composer18).typography.body;
                    TextComposable.Text(noNetworkText, null, AppTheme.current(composer18).colors.secondaryText.value, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, body, composer18, 0, 0, 131066);
                    // Closes the column node opened above; each startNode in this class needs a
                    // matching endGroup(true).
                    composer18.endGroup(true);
                } else {
                    composer18.skipToEnd();
                }
                break;
            // Emits nothing. The item is null-checked, and the group is skipped when the composer
            // allows; on the run path, too, no content is produced.
            case 11:
                CandidateItem candidateItem = (CandidateItem) obj;
                ComposerImpl composer19 = ComposerImpl.of(obj2);
                int intValue12 = (Integer) obj3;
                candidateItem.getClass();
                if (!composer19.shouldRun(intValue12 & 1, (intValue12 & 17) != 16)) {
                    composer19.skipToEnd();
                }
                break;
            // Draws the item's icon resource with its content description, sized by the shared
            // icon size and placed in a box of the shared box size with top padding.
            case 12:
                CandidateItem candidateItem2 = (CandidateItem) obj;
                ComposerImpl composer20 = ComposerImpl.of(obj2);
                int intValue13 = (Integer) obj3;
                candidateItem2.getClass();
                if ((intValue13 & 6) == 0) {
                    intValue13 |= ((intValue13 & 8) == 0 ? composer20.isChanged(candidateItem2) : composer20.isInstanceChanged(candidateItem2)) ? 4 : 2;
                }
                if (composer20.shouldRun(intValue13 & 1, (intValue13 & 19) != 18)) {
                    Integer iconRes = candidateItem2.iconRes;
                    String contentDescription = candidateItem2.contentDescription;
                    long iconSize = Spacing.iconSize;
                    Modifier sized = androidx.compose.foundation.layout.b.q(iconSize, modifierRoot);
                    Modifier paddingTop = DefaultStyles.paddingSides(modifierRoot, 0.0f, Spacing.iconTopPadding, 0.0f, 0.0f, 13);
                    long boxSize = Spacing.iconBoxSize;
                    // The box size is split into its width and height before being applied, and
                    // withElevationAlpha receives 90 along with the sized, padded modifier.
                    ProjectItemIcon.draw(iconRes, sized, PortfolioItemsKt.withElevationAlpha(androidx.compose.foundation.layout.b.n(paddingTop, DpSizes.width(boxSize), DpSizes.height(boxSize)), 90.0f), contentDescription, composer20, 432, 0);
                } else {
                    composer20.skipToEnd();
                }
                break;
            // Renders an image for the item. The forwarded mask keeps bits 1 to 3 and sets bit 3,
            // so a mask of 4 reaches PackImage as 12.
            case 13:
                CandidateItem candidateItem3 = (CandidateItem) obj;
                ComposerImpl composer21 = ComposerImpl.of(obj2);
                int intValue14 = (Integer) obj3;
                candidateItem3.getClass();
                if ((intValue14 & 6) == 0) {
                    intValue14 |= ((intValue14 & 8) == 0 ? composer21.isChanged(candidateItem3) : composer21.isInstanceChanged(candidateItem3)) ? 4 : 2;
                }
                if (composer21.shouldRun(intValue14 & 1, (intValue14 & 19) != 18)) {
                    PanelContent.PackImage(candidateItem3, composer21, intValue14 & 14 | 8);
                } else {
                    composer21.skipToEnd();
                }
                break;
            // Shows a centered spinner while the bitmap is null, and the bitmap itself once
            // present. The third argument is only null-checked.
            case 14:
                Bitmap bitmap = (Bitmap) obj;
                ComposerImpl composer22 = ComposerImpl.of(obj2);
                ((Integer) obj3).getClass();
                // The two branches open groups with different keys, so the composer keeps the
                // spinner and the image in separate groups when the bitmap arrives.
                if (bitmap == null) {
                    composer22.startGroup(1203255699);
                    // The spinner box fills its parent, takes the theme surface color as
                    // background, and has 12 of bottom padding.
                    Modifier paddingBottom = DefaultStyles.paddingSides(Backgrounds.background(androidx.compose.foundation.layout.b.c, AppTheme.current(composer22).colors.surface, Backgrounds.defaultShape), 0.0f, 0.0f, 0.0f, 12.0f, 7);
                    BoxMeasure boxMeasure = MeasurePolicies.boxMeasurePolicy(Alignments.boxCenter, false);
                    int compoundKeyHash2 = Long.hashCode(composer22.compoundHash);
                    LocalScope currentCompositionLocalScope2 = composer22.currentLocals();
                    Modifier composeModifier2 = ComposeHelpers.materializeModifier(composer22, paddingBottom);
                    UiNodeDefaults.instance.getClass();
                    composer22.startNode();
                    if (composer22.inserting) {
                        composer22.createNode(nodeFactory);
                    } else {
                        composer22.useNode();
                    }
                    ComposerSetters.set(composer22, boxMeasure, NodeProperties.measurePolicy);
                    ComposerSetters.set(composer22, currentCompositionLocalScope2, NodeProperties.locals);
                    ComposerSetters.set(composer22, compoundKeyHash2, NodeProperties.compoundHash);
                    ComposerSetters.commit(composer22);
                    ComposerSetters.set(composer22, composeModifier2, NodeProperties.modifier);
                    long progressColor = AppTheme.current(composer22).colors.primaryText.value;
                    ProgressIndicators.CircularProgress(androidx.compose.foundation.layout.b.p(modifierRoot, 40.0f), progressColor, 4.0f, 0L, 0, 0.0f, composer22, 390, 56);
                    // The first endGroup(true) closes the box node, and the second call closes the
                    // keyed group of the null branch, in reverse of their opening order.
                    composer22.endGroup(true);
                    composer22.endGroup(false);
                } else {
                    composer22.startGroup(1203776127);
                    // The bitmap is converted to a Compose image bitmap and fills its parent with
                    // the default scale mode. No node is opened here, so only the keyed group is
                    // closed.
                    ImageComponents.image(androidx.compose.ui.graphics.AndroidImageBitmap_androidKt.asImageBitmap(bitmap), null, androidx.compose.foundation.layout.b.c, null, ScaleModes.DEFAULT, null, composer22, 25008, 232);
                    composer22.endGroup(false);
                }
                break;
            // Shows the item in a thumbnail card with a corner shape of 3, sized by the thumbnail
            // background value.
            case 15:
                CandidateItem candidateItem4 = (CandidateItem) obj;
                ComposerImpl composer23 = ComposerImpl.of(obj2);
                int intValue15 = (Integer) obj3;
                candidateItem4.getClass();
                if ((intValue15 & 6) == 0) {
                    intValue15 |= ((intValue15 & 8) == 0 ? composer23.isChanged(candidateItem4) : composer23.isInstanceChanged(candidateItem4)) ? 4 : 2;
                }
                if (composer23.shouldRun(intValue15 & 1, (intValue15 & 19) != 18)) {
                    CornerShape cornerShape = CornerSizes.cornerShape(3.0f);
                    // The card's mask moves the item's state bits 1 to 3 up six places to bits 7
                    // to 9 (mask 896), the slot of its third argument, then ORs in 518. With a
                    // mask of 4: 4 << 6 = 256, 256 & 896 = 256, and 256 | 518 = 774.
                    ThumbnailCard.show(androidx.compose.foundation.layout.b.q(ThumbnailColors.background, modifierRoot), cornerShape, candidateItem4, composer23, ((intValue15 << 6) & 896) | 518);
                } else {
                    composer23.skipToEnd();
                }
                break;
            // Runs a passed-in composable function within this group. Its change bits always come
            // from isInstanceChanged, with no bit-3 choice as in the other cases.
            case 16:
                Function2 function2 = (Function2) obj;
                ComposerImpl composer24 = ComposerImpl.of(obj2);
                int intValue16 = (Integer) obj3;
                if ((intValue16 & 6) == 0) {
                    intValue16 |= composer24.isInstanceChanged(function2) ? 4 : 2;
                }
                if (composer24.shouldRun(intValue16 & 1, (intValue16 & 19) != 18)) {
                    // The function receives the composer and only bits 1 to 3 of the mask.
                    function2.invoke(composer24, intValue16 & 14);
                } else {
                    composer24.skipToEnd();
                }
                break;
            // The column scope is null-checked and not otherwise used; the placeholder draws
            // without it.
            case 17:
                ColumnScope columnScope2 = (ColumnScope) obj;
                ComposerImpl composer25 = ComposerImpl.of(obj2);
                int intValue17 = (Integer) obj3;
                columnScope2.getClass();
                if (composer25.shouldRun(intValue17 & 1, (intValue17 & 17) != 16)) {
                    LoginUiUtils.placeholderContent(composer25, 0);
                } else {
                    composer25.skipToEnd();
                }
                break;
            // Same steps as case 17, with a different placeholder composable.
            case 18:
                ColumnScope columnScope3 = (ColumnScope) obj;
                ComposerImpl composer26 = ComposerImpl.of(obj2);
                int intValue18 = (Integer) obj3;
                columnScope3.getClass();
                if (composer26.shouldRun(intValue18 & 1, (intValue18 & 17) != 16)) {
                    ComposeChangedFlags.placeholder(composer26, 0);
                } else {
                    composer26.skipToEnd();
                }
                break;
            // Builds a rounded row for a storage status: a 28-sized circular badge holding a
            // spinner or a status icon, then a column with the status message and, for a warning
            // with a count, a second line.
            case 19:
                StorageStatus subscriptionStatus2 = (StorageStatus) obj;
                ComposerImpl composer27 = ComposerImpl.of(obj2);
                int intValue19 = (Integer) obj3;
                subscriptionStatus2.getClass();
                if ((intValue19 & 6) == 0) {
                    intValue19 |= ((intValue19 & 8) == 0 ? composer27.isChanged(subscriptionStatus2) : composer27.isInstanceChanged(subscriptionStatus2)) ? 4 : 2;
                }
                if (composer27.shouldRun(intValue19 & 1, (intValue19 & 19) != 18)) {
                    // The message is resolved to a string once and reused both as the text and as
                    // the icon's content description.
                    String stringFor = ThemeIcons.stringFor(composer27, subscriptionStatus2.message());
                    Modifier clipped = BoxContent.clipWithShape(androidx.compose.foundation.layout.b.f(modifierRoot, 1.0f), CornerSizes.cornerShape(12.0f));
                    // The row spans the full width, is clipped to a corner shape of 12, is tinted
                    // with the accent color at 4% alpha, and is padded by 10 and 12.
                    long rowColor = ColorOps.copyAlpha(AppTheme.current(composer27).colors.accent, 0.04f);
                    ShapeSpec defaultShape = Backgrounds.defaultShape;
                    Modifier paddingSymmetric = DefaultStyles.paddingSymmetric(Backgrounds.background(clipped, rowColor, defaultShape), 10.0f, 12.0f);
                    // The row's children are spaced 8 apart and centered vertically.
                    RowMeasure rowMeasure = RowLayouts.rowMeasurePolicy(new SpacedArrangement(8.0f, true, new AlignLambda(14)), Alignments.verticalCenter, composer27, 54);
                    int compoundKeyHash3 = Long.hashCode(composer27.compoundHash);
                    LocalScope currentCompositionLocalScope3 = composer27.currentLocals();
                    Modifier composeModifier3 = ComposeHelpers.materializeModifier(composer27, paddingSymmetric);
                    UiNodeDefaults.instance.getClass();
                    composer27.startNode();
                    if (composer27.inserting) {
                        composer27.createNode(nodeFactory);
                    } else {
                        composer27.useNode();
                    }
                    // The setters are held in locals because the badge and column nodes below
                    // reuse the same four.
                    NodeSetter setMeasurePolicy = NodeProperties.measurePolicy;
                    ComposerSetters.set(composer27, rowMeasure, setMeasurePolicy);
                    NodeSetter setLocals = NodeProperties.locals;
                    ComposerSetters.set(composer27, currentCompositionLocalScope3, setLocals);
                    Integer boxedKeyHash3 = compoundKeyHash3;
                    NodeSetter setCompoundHash = NodeProperties.compoundHash;
                    ComposerSetters.set(composer27, boxedKeyHash3, setCompoundHash);
                    ComposerSetters.commit(composer27);
                    NodeSetter setModifier = NodeProperties.modifier;
                    ComposerSetters.set(composer27, composeModifier3, setModifier);
                    // The unavailable check is made once and used twice: for the badge background
                    // here and for the icon choice below.
                    boolean unavailable = subscriptionStatus2 instanceof SubscriptionStatusUnavailable;
                    long badgeColor;
                    // An unavailable status gets a transparent badge; any other status gets the
                    // accent color at 8% alpha. Each branch opens and closes its own keyed group.
                    if (unavailable) {
                        composer27.startGroup(-1316000972);
                        composer27.endGroup(false);
                        badgeColor = ColorOps.TRANSPARENT;
                    } else {
                        composer27.startGroup(-1315927874);
                        badgeColor = ColorOps.copyAlpha(AppTheme.current(composer27).colors.accent, 0.08f);
                        composer27.endGroup(false);
                    }
                    // The badge is a 28-sized circle with centered content; its node nests inside
                    // the row node, which stays open.
                    Modifier badge = Backgrounds.background(BoxContent.clipWithShape(androidx.compose.foundation.layout.b.p(modifierRoot, 28.0f), CornerSizes.circle), badgeColor, defaultShape);
                    BoxMeasure boxMeasure2 = MeasurePolicies.boxMeasurePolicy(Alignments.boxCenter, false);
                    int compoundKeyHash4 = Long.hashCode(composer27.compoundHash);
                    LocalScope currentCompositionLocalScope4 = composer27.currentLocals();
                    Modifier composeModifier4 = ComposeHelpers.materializeModifier(composer27, badge);
                    composer27.startNode();
                    if (composer27.inserting) {
                        composer27.createNode(nodeFactory);
                    } else {
                        composer27.useNode();
                    }
                    ComposerSetters.set(composer27, boxMeasure2, setMeasurePolicy);
                    ComposerSetters.set(composer27, currentCompositionLocalScope4, setLocals);
                    // The key hash for this node goes through setHash instead of
                    // ComposerSetters.set followed by commit, as used for the row node.
                    SetterShortcuts.setHash(compoundKeyHash4, composer27, setCompoundHash, composer27);
                    ComposerSetters.set(composer27, composeModifier4, setModifier);
                    // A checking status shows a 20-sized accent spinner; every other status takes
                    // the icon branch.
                    if (subscriptionStatus2 instanceof SubscriptionStatusChecking) {
                        composer27.startGroup(-1643915305);
                        ProgressIndicators.CircularProgress(androidx.compose.foundation.layout.b.p(modifierRoot, 20.0f), AppTheme.current(composer27).colors.accent, 0.0f, 0L, 0, 0.0f, composer27, 6, 60);
                        composer27.endGroup(false);
                    } else {
                        composer27.startGroup(-1643675148);
                        Integer num;
                        // Warning, success and unavailable each map to their own drawable, tested
                        // in that order. Any other status leaves num null, so only an empty group
                        // is emitted.
                        if (subscriptionStatus2 instanceof SubscriptionStatusWarning) {
                            num = R.drawable.storage_warning;
                        } else if (subscriptionStatus2 instanceof SubscriptionStatusSuccess) {
                            num = R.drawable.storage_success;
                        } else if (unavailable) {
                            num = R.drawable.storage_unavailable;
                        } else {
                            num = null;
                        }
                        // The icon is drawn at size 20 with the message as its content
                        // description.
                        if (num != null) {
                            composer27.startGroup(-1643188479);
                            ImageComposables.image(CursorUtil.painterResource(num, composer27, 0), stringFor, androidx.compose.foundation.layout.b.p(modifierRoot, 20.0f), null, null, 0.0f, null, composer27, 392, 120);
                            composer27.endGroup(false);
                        } else {
                            composer27.startGroup(-1642927087);
                            composer27.endGroup(false);
                        }
                        composer27.endGroup(false);
                    }
                    // Closes the badge node; the row stays open for the text column that follows.
                    composer27.endGroup(true);
                    // The text column spaces its children 4 apart, aligns them to the start, and
                    // takes no modifier beyond the empty root.
                    ColumnMeasure columnMeasure2 = LayoutComposables.measurePolicy(new SpacedArrangement(4.0f, false, new AlignLambda(15)), Alignments.horizontalStart, composer27, 6);
                    int compoundKeyHash5 = Long.hashCode(composer27.compoundHash);
                    LocalScope currentCompositionLocalScope5 = composer27.currentLocals();
                    Modifier composeModifier5 = ComposeHelpers.materializeModifier(composer27, modifierRoot);
                    composer27.startNode();
                    if (composer27.inserting) {
                        composer27.createNode(nodeFactory);
                    } else {
                        composer27.useNode();
                    }
                    ComposerSetters.set(composer27, columnMeasure2, setMeasurePolicy);
                    ComposerSetters.set(composer27, currentCompositionLocalScope5, setLocals);
                    SetterShortcuts.setHash(compoundKeyHash5, composer27, setCompoundHash, composer27);
                    ComposerSetters.set(composer27, composeModifier5, setModifier);
                    // The message uses the body style recolored to the secondary text color.
                    TextComposable.Text(stringFor, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyleSpec.copy(AppTheme.current(composer27).typography.body, AppTheme.current(composer27).colors.secondaryText.value, 0L, null, null, 0L, null, 0L, null, null, 16777214), composer27, 0, 0, 131070);
                    Integer count;
                    // The second line appears only for a warning whose count is not null. The
                    // count goes through the same string lookup and uses the caption style with
                    // the secondary text color at 80% alpha.
                    if (subscriptionStatus2 instanceof SubscriptionStatusWarning && (count = ((SubscriptionStatusWarning) subscriptionStatus2).count) != null) {
                        composer27.startGroup(-985239329);
                        TextComposable.Text(ThemeIcons.stringFor(composer27, count), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyleSpec.copy(AppTheme.current(composer27).typography.caption, ColorOps.copyAlpha(AppTheme.current(composer27).colors.secondaryText.value, 0.8f), 0L, null, null, 0L, null, 0L, null, null, 16777214), composer27, 0, 0, 131070);
                        composer27.endGroup(false);
                    } else {
                        composer27.startGroup(-984929887);
                        composer27.endGroup(false);
                    }
                    // These two calls close the text column and then the row, the reverse of their
                    // opening order.
                    composer27.endGroup(true);
                    composer27.endGroup(true);
                } else {
                    composer27.skipToEnd();
                }
                break;
            // Renders phone layout content for the item; the mask keeps bits 1 to 3 and sets bit 3
            // before forwarding.
            case 20:
                CandidateItem candidateItem5 = (CandidateItem) obj;
                ComposerImpl composer28 = ComposerImpl.of(obj2);
                int intValue20 = (Integer) obj3;
                candidateItem5.getClass();
                if ((intValue20 & 6) == 0) {
                    intValue20 |= ((intValue20 & 8) == 0 ? composer28.isChanged(candidateItem5) : composer28.isInstanceChanged(candidateItem5)) ? 4 : 2;
                }
                if (composer28.shouldRun(intValue20 & 1, (intValue20 & 19) != 18)) {
                    FilmPhoneLayout.FilmPhoneContent(candidateItem5, null, composer28, intValue20 & 14 | 8);
                } else {
                    composer28.skipToEnd();
                }
                break;
            // Renders the preset title for the item, forwarding the mask as in cases 13 and 20.
            case 21:
                CandidateItem candidateItem6 = (CandidateItem) obj;
                ComposerImpl composer29 = ComposerImpl.of(obj2);
                int intValue21 = (Integer) obj3;
                candidateItem6.getClass();
                if ((intValue21 & 6) == 0) {
                    intValue21 |= ((intValue21 & 8) == 0 ? composer29.isChanged(candidateItem6) : composer29.isInstanceChanged(candidateItem6)) ? 4 : 2;
                }
                if (composer29.shouldRun(intValue21 & 1, (intValue21 & 19) != 18)) {
                    EffectsPanels.PresetTitle(candidateItem6, composer29, intValue21 & 14 | 8);
                } else {
                    composer29.skipToEnd();
                }
                break;
            // Renders the title text for the item, forwarding the mask as in cases 13, 20 and 21.
            case 22:
                CandidateItem candidateItem7 = (CandidateItem) obj;
                ComposerImpl composer30 = ComposerImpl.of(obj2);
                int intValue22 = (Integer) obj3;
                candidateItem7.getClass();
                if ((intValue22 & 6) == 0) {
                    intValue22 |= ((intValue22 & 8) == 0 ? composer30.isChanged(candidateItem7) : composer30.isInstanceChanged(candidateItem7)) ? 4 : 2;
                }
                if (composer30.shouldRun(intValue22 & 1, (intValue22 & 19) != 18)) {
                    PaywallScreens.TitleText(candidateItem7, composer30, intValue22 & 14 | 8);
                } else {
                    composer30.skipToEnd();
                }
                break;
            // Moves the left edge: left shifts by dx and width shrinks by dx, so the right edge
            // stays fixed, and the y delta is only null-checked. For left 50, width 200 and dx
            // -10, the result is left 40 and width 210, with the right edge still at 250.
            case 23:
                int intValue23 = (Integer) obj;
                ((Integer) obj2).getClass();
                CropRect cropRect = (CropRect) obj3;
                cropRect.getClass();
                // Mask 10 sets bits 1 and 3, keeping top and height from the input.
                CropRect copy$default2 = CropRect.copy$default(cropRect, cropRect.left + intValue23, 0, cropRect.width - intValue23, 0, 10);
                Set of2 = ArraySets.toSet(new BoundsProperty[]{BoundsProperty.x, BoundsProperty.width});
                return new Pair<>(copy$default2, of2);
            // Moves the right edge: only width changes, by the x delta, and the y delta is only
            // null-checked.
            case 24:
                int intValue24 = (Integer) obj;
                ((Integer) obj2).getClass();
                CropRect cropRect2 = (CropRect) obj3;
                cropRect2.getClass();
                // Mask 11 sets bits 0, 1 and 3, so left, top and height are copied and only width
                // is taken from the arguments.
                CropRect copy$default3 = CropRect.copy$default(cropRect2, 0, 0, cropRect2.width + intValue24, 0, 11);
                // A single-element set, since width is the only property altered.
                Set of3 = SingleSets.setOf(BoundsProperty.width);
                return new Pair<>(copy$default3, of3);
            // Moves the bottom-right corner: width grows by dx and height by dy, while left and
            // top, kept by mask 3, stay fixed. For width 100, height 80, dx 5 and dy -10, the
            // result is width 105 and height 70.
            case 25:
                int intValue25 = (Integer) obj;
                int intValue26 = (Integer) obj2;
                CropRect cropRect3 = (CropRect) obj3;
                cropRect3.getClass();
                CropRect copy$default4 = CropRect.copy$default(cropRect3, 0, 0, cropRect3.width + intValue25, cropRect3.height + intValue26, 3);
                Set of4 = ArraySets.toSet(new BoundsProperty[]{BoundsProperty.width, BoundsProperty.height});
                return new Pair<>(copy$default4, of4);
            // Moves the top-left corner, so all four properties change while the right and bottom
            // edges stay put. A new CropRect is built directly because no field is carried over.
            case 26:
                int intValue27 = (Integer) obj;
                int intValue28 = (Integer) obj2;
                CropRect cropRect4 = (CropRect) obj3;
                cropRect4.getClass();
                int left = cropRect4.left + intValue27;
                int top = cropRect4.top + intValue28;
                int width = cropRect4.width - intValue27;
                int height = cropRect4.height - intValue28;
                // Example: left 10, top 20, width 100 and height 60 with dx 5 and dy 8 give left
                // 15, top 28, width 95 and height 52; the right edge stays at 110 and the bottom
                // at 80.
                CropRect moved = new CropRect(left, top, width, height);
                Set of5 = ArraySets.toSet(new BoundsProperty[]{BoundsProperty.x, BoundsProperty.y, BoundsProperty.width, BoundsProperty.height});
                return new Pair<>(moved, of5);
            // Moves the top-right corner: top shifts by dy and height shrinks by dy, keeping the
            // bottom edge, while width grows by dx and left, kept by mask 1, stays fixed.
            case 27:
                int intValue29 = (Integer) obj;
                int intValue30 = (Integer) obj2;
                CropRect cropRect5 = (CropRect) obj3;
                cropRect5.getClass();
                CropRect copy$default6 = CropRect.copy$default(cropRect5, 0, cropRect5.top + intValue30, cropRect5.width + intValue29, cropRect5.height - intValue30, 1);
                Set of6 = ArraySets.toSet(new BoundsProperty[]{BoundsProperty.y, BoundsProperty.width, BoundsProperty.height});
                return new Pair<>(copy$default6, of6);
            // Moves the bottom-left corner through adjustBounds, which keeps the right edge and
            // the top.
            case 28:
                return adjustBounds((Integer) obj, (Integer) obj2, (CropRect) obj3);
            // Any switching_field above 28 or below 0 lands here and moves only the bottom edge:
            // height grows by the y delta, and the x delta is only null-checked.
            default:
                ((Integer) obj).getClass();
                int intValue31 = (Integer) obj2;
                CropRect cropRect6 = (CropRect) obj3;
                cropRect6.getClass();
                // Mask 7 sets bits 0 to 2, keeping left, top and width; for height 120 and dy 30
                // the new height is 150.
                CropRect copy$default7 = CropRect.copy$default(cropRect6, 0, 0, 0, cropRect6.height + intValue31, 7);
                Set of7 = SingleSets.setOf(BoundsProperty.height);
                return new Pair<>(copy$default7, of7);
        }
        // Reached only by composable cases, which produce UI as a side effect and have no value to
        // return.
        return Unit.INSTANCE;
    }
}
