/*
 * Maps a fixed slot index to two style caches and a lifecycle view model for use during Compose
 * composition. All three overriding methods switch on the same index, and each branch runs a
 * different Compose cache-group key. Indexes 0 to 15 each have their own branch, and any other
 * value falls to a shared default branch. The style methods only read static fields of holder
 * classes. createViewModel instead reads the current ViewModelStoreOwner from the composition and
 * asks the lifecycle library for an instance of that slot's class. In both style switches each
 * index uses the same holder, so a slot's primary and secondary styles always come from one
 * holder.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.ViewModelStoreOwnerDefaults;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;

import kotlin.jvm.internal.Reflection;

// Supplies the two styles and the view model of the slot selected by index.
public final class ThemeSlotProvider extends SlotBase {
    /**
     * Read by all three switches and never changed after construction, so every call on one
     * provider takes the same branch. Its value is the case label, not an ordinal: index 0 selects
     * the holders named First, and index 15 selects those named Sixteenth.
     */
    public final int index;

    /**
     * No range check is done here. An out-of-range index is not an error and simply selects
     * DefaultStyles and ChatViewModel.
     */
    public ThemeSlotProvider(int index) {
        // Any int is accepted. The value only takes effect later, when a composable calls one of
        // the style or view model methods with its Composer.
        this.index = index;
    }

    /**
     * Returns the primary style for the slot. It gets its result without computing anything: it
     * picks one static field by index, inside a cache group that is opened and closed around the
     * read. getSecondaryStyle has a matching switch, and the two must stay paired by holder for
     * each index.
     */
    @Override
    public final CompositionCache getPrimaryStyle(Composer composer) {
        // A plain int switch with sixteen explicit labels and a default. For example, index 4 runs
        // the case 4 block and returns FifthSlotStyles.primaryStyle, while index 16 or -1 runs the
        // default block.
        switch (this.index) {
            case 0:
                {
                    // Each branch wraps the given Composer in its own ComposerImpl local, so the
                    // start and end calls below go to the same object within that block.
                    ComposerImpl runtimeComposer = ComposerImpl.of(composer);
                    // Each branch opens its group with a key that differs from the other branches
                    // of this method, so the slot table records which branch ran at this call
                    // site.
                    runtimeComposer.startCacheGroup(-2050369559);
                    // This reads a static field, so repeated calls with the same index return the
                    // reference that the holder has stored at that moment, with no per-call
                    // construction here.
                    CompositionCache compositionCache = FirstSlotStyles.primaryStyle;
                    // The group is closed before returning, so start and end stay paired on every
                    // path of this method. Adding an early return between them would leave the
                    // group open.
                    runtimeComposer.endCacheGroup(false);
                    return compositionCache;
                }
            case 1:
                {
                    ComposerImpl runtimeComposer = ComposerImpl.of(composer);
                    runtimeComposer.startCacheGroup(-1213181634);
                    // Index 1 reads from SecondSlotStyles: the ordinal in each holder name is one
                    // more than the index it serves, up to index 15.
                    CompositionCache compositionCache = SecondSlotStyles.primaryStyle;
                    runtimeComposer.endCacheGroup(false);
                    return compositionCache;
                }
            case 2:
                {
                    ComposerImpl runtimeComposer = ComposerImpl.of(composer);
                    runtimeComposer.startCacheGroup(2020316873);
                    CompositionCache compositionCache = ThirdSlotStyles.primaryStyle;
                    runtimeComposer.endCacheGroup(false);
                    return compositionCache;
                }
            case 3:
                {
                    ComposerImpl runtimeComposer = ComposerImpl.of(composer);
                    runtimeComposer.startCacheGroup(-1216203854);
                    CompositionCache compositionCache = FourthSlotStyles.primaryStyle;
                    runtimeComposer.endCacheGroup(false);
                    return compositionCache;
                }
            case 4:
                {
                    ComposerImpl runtimeComposer = ComposerImpl.of(composer);
                    runtimeComposer.startCacheGroup(1412885407);
                    CompositionCache compositionCache = FifthSlotStyles.primaryStyle;
                    runtimeComposer.endCacheGroup(false);
                    return compositionCache;
                }
            case 5:
                {
                    ComposerImpl runtimeComposer = ComposerImpl.of(composer);
                    runtimeComposer.startCacheGroup(-170023885);
                    CompositionCache compositionCache = SixthSlotStyles.primaryStyle;
                    runtimeComposer.endCacheGroup(false);
                    return compositionCache;
                }
            case 6:
                {
                    ComposerImpl runtimeComposer = ComposerImpl.of(composer);
                    runtimeComposer.startCacheGroup(538772868);
                    CompositionCache compositionCache = SeventhSlotStyles.primaryStyle;
                    runtimeComposer.endCacheGroup(false);
                    return compositionCache;
                }
            case 7:
                {
                    ComposerImpl runtimeComposer = ComposerImpl.of(composer);
                    runtimeComposer.startCacheGroup(-95720986);
                    // Index 7 does not have a holder of its own. It reads the eighth field of
                    // EighthTwelfthSlotStyles, a holder that index 11 also reads from.
                    CompositionCache compositionCache = EighthTwelfthSlotStyles.eighthPrimaryStyle;
                    runtimeComposer.endCacheGroup(false);
                    return compositionCache;
                }
            case 8:
                {
                    ComposerImpl runtimeComposer = ComposerImpl.of(composer);
                    runtimeComposer.startCacheGroup(-1490605941);
                    CompositionCache compositionCache = NinthSlotStyles.primaryStyle;
                    runtimeComposer.endCacheGroup(false);
                    return compositionCache;
                }
            case 9:
                {
                    ComposerImpl runtimeComposer = ComposerImpl.of(composer);
                    runtimeComposer.startCacheGroup(1636913684);
                    CompositionCache compositionCache = TenthSlotStyles.primaryStyle;
                    runtimeComposer.endCacheGroup(false);
                    return compositionCache;
                }
            case 10:
                {
                    ComposerImpl runtimeComposer = ComposerImpl.of(composer);
                    runtimeComposer.startCacheGroup(-799022140);
                    // Index 10 reads the eleventh field of EleventhFifteenthSlotStyles. Index 14
                    // reads a different field of the same holder, so the two slots stay distinct
                    // only through the field chosen.
                    CompositionCache compositionCache = EleventhFifteenthSlotStyles.eleventhPrimaryStyle;
                    runtimeComposer.endCacheGroup(false);
                    return compositionCache;
                }
            case 11:
                {
                    ComposerImpl runtimeComposer = ComposerImpl.of(composer);
                    runtimeComposer.startCacheGroup(-1806553544);
                    // Second use of EighthTwelfthSlotStyles after index 7. A change to that holder
                    // affects both slots 7 and 11.
                    CompositionCache compositionCache = EighthTwelfthSlotStyles.twelfthPrimaryStyle;
                    runtimeComposer.endCacheGroup(false);
                    return compositionCache;
                }
            case 12:
                {
                    ComposerImpl runtimeComposer = ComposerImpl.of(composer);
                    runtimeComposer.startCacheGroup(297433566);
                    CompositionCache compositionCache = ThirteenthSlotStyles.primaryStyle;
                    runtimeComposer.endCacheGroup(false);
                    return compositionCache;
                }
            case 13:
                {
                    ComposerImpl runtimeComposer = ComposerImpl.of(composer);
                    runtimeComposer.startCacheGroup(2078246443);
                    CompositionCache compositionCache = FourteenthSlotStyles.primaryStyle;
                    runtimeComposer.endCacheGroup(false);
                    return compositionCache;
                }
            case 14:
                {
                    ComposerImpl runtimeComposer = ComposerImpl.of(composer);
                    runtimeComposer.startCacheGroup(2121992356);
                    // Second use of EleventhFifteenthSlotStyles after index 10, through its
                    // fifteenth field.
                    CompositionCache compositionCache = EleventhFifteenthSlotStyles.fifteenthPrimaryStyle;
                    runtimeComposer.endCacheGroup(false);
                    return compositionCache;
                }
            case 15:
                {
                    ComposerImpl runtimeComposer = ComposerImpl.of(composer);
                    runtimeComposer.startCacheGroup(1089559342);
                    CompositionCache compositionCache = SixteenthSlotStyles.primaryStyle;
                    runtimeComposer.endCacheGroup(false);
                    return compositionCache;
                }
            // Reached for every index outside 0 to 15, negative ones included. All such providers
            // return the same LightDepthSlotStyles.primaryStyle, so they look identical in primary
            // style.
            default:
                {
                    ComposerImpl runtimeComposer = ComposerImpl.of(composer);
                    runtimeComposer.startCacheGroup(-1483858943);
                    CompositionCache compositionCache = LightDepthSlotStyles.primaryStyle;
                    runtimeComposer.endCacheGroup(false);
                    return compositionCache;
                }
        }
    }

    /**
     * Returns the secondary style through the same open, read and close steps as getPrimaryStyle.
     * Its group keys are not the ones used there, so calling both methods in one composition gives
     * two separately keyed groups.
     */
    @Override
    public final CompositionCache getSecondaryStyle(Composer composer) {
        // The index-to-holder mapping must match the primary switch case by case. For example,
        // index 7 again uses EighthTwelfthSlotStyles, here through eighthSecondaryStyle.
        switch (this.index) {
            case 0:
                {
                    ComposerImpl runtimeComposer = ComposerImpl.of(composer);
                    runtimeComposer.startCacheGroup(2127593521);
                    // Slot 0's secondary style, read from the same holder as its primary style,
                    // FirstSlotStyles.
                    CompositionCache compositionCache = FirstSlotStyles.secondaryStyle;
                    runtimeComposer.endCacheGroup(false);
                    return compositionCache;
                }
            case 1:
                {
                    ComposerImpl runtimeComposer = ComposerImpl.of(composer);
                    runtimeComposer.startCacheGroup(627663862);
                    CompositionCache compositionCache = SecondSlotStyles.secondaryStyle;
                    runtimeComposer.endCacheGroup(false);
                    return compositionCache;
                }
            case 2:
                {
                    ComposerImpl runtimeComposer = ComposerImpl.of(composer);
                    runtimeComposer.startCacheGroup(697307921);
                    CompositionCache compositionCache = ThirdSlotStyles.secondaryStyle;
                    runtimeComposer.endCacheGroup(false);
                    return compositionCache;
                }
            case 3:
                {
                    ComposerImpl runtimeComposer = ComposerImpl.of(composer);
                    runtimeComposer.startCacheGroup(624641642);
                    CompositionCache compositionCache = FourthSlotStyles.secondaryStyle;
                    runtimeComposer.endCacheGroup(false);
                    return compositionCache;
                }
            case 4:
                {
                    ComposerImpl runtimeComposer = ComposerImpl.of(composer);
                    runtimeComposer.startCacheGroup(148182103);
                    CompositionCache compositionCache = FifthSlotStyles.secondaryStyle;
                    runtimeComposer.endCacheGroup(false);
                    return compositionCache;
                }
            case 5:
                {
                    ComposerImpl runtimeComposer = ComposerImpl.of(composer);
                    runtimeComposer.startCacheGroup(-1434727189);
                    CompositionCache compositionCache = SixthSlotStyles.secondaryStyle;
                    runtimeComposer.endCacheGroup(false);
                    return compositionCache;
                }
            case 6:
                {
                    ComposerImpl runtimeComposer = ComposerImpl.of(composer);
                    runtimeComposer.startCacheGroup(421768652);
                    CompositionCache compositionCache = SeventhSlotStyles.secondaryStyle;
                    runtimeComposer.endCacheGroup(false);
                    return compositionCache;
                }
            case 7:
                {
                    ComposerImpl runtimeComposer = ComposerImpl.of(composer);
                    runtimeComposer.startCacheGroup(1059465374);
                    // Index 7 reads the eighth secondary field of the holder it shares with index
                    // 11, matching its primary branch.
                    CompositionCache compositionCache = EighthTwelfthSlotStyles.eighthSecondaryStyle;
                    runtimeComposer.endCacheGroup(false);
                    return compositionCache;
                }
            case 8:
                {
                    ComposerImpl runtimeComposer = ComposerImpl.of(composer);
                    runtimeComposer.startCacheGroup(350239555);
                    CompositionCache compositionCache = NinthSlotStyles.secondaryStyle;
                    runtimeComposer.endCacheGroup(false);
                    return compositionCache;
                }
            case 9:
                {
                    ComposerImpl runtimeComposer = ComposerImpl.of(composer);
                    runtimeComposer.startCacheGroup(220821596);
                    CompositionCache compositionCache = TenthSlotStyles.secondaryStyle;
                    runtimeComposer.endCacheGroup(false);
                    return compositionCache;
                }
            case 10:
                {
                    ComposerImpl runtimeComposer = ComposerImpl.of(composer);
                    runtimeComposer.startCacheGroup(2079853068);
                    // Index 10 reads the eleventh secondary field of the holder it shares with
                    // index 14, matching its primary branch.
                    CompositionCache compositionCache = EleventhFifteenthSlotStyles.eleventhSecondaryStyle;
                    runtimeComposer.endCacheGroup(false);
                    return compositionCache;
                }
            case 11:
                {
                    ComposerImpl runtimeComposer = ComposerImpl.of(composer);
                    runtimeComposer.startCacheGroup(1959074432);
                    // Index 11 reads the twelfth secondary field of the holder it shares with
                    // index 7.
                    CompositionCache compositionCache = EighthTwelfthSlotStyles.twelfthSecondaryStyle;
                    runtimeComposer.endCacheGroup(false);
                    return compositionCache;
                }
            case 12:
                {
                    ComposerImpl runtimeComposer = ComposerImpl.of(composer);
                    runtimeComposer.startCacheGroup(-967269738);
                    CompositionCache compositionCache = ThirteenthSlotStyles.secondaryStyle;
                    runtimeComposer.endCacheGroup(false);
                    return compositionCache;
                }
            case 13:
                {
                    ComposerImpl runtimeComposer = ComposerImpl.of(composer);
                    runtimeComposer.startCacheGroup(947606643);
                    CompositionCache compositionCache = FourteenthSlotStyles.secondaryStyle;
                    runtimeComposer.endCacheGroup(false);
                    return compositionCache;
                }
            case 14:
                {
                    ComposerImpl runtimeComposer = ComposerImpl.of(composer);
                    runtimeComposer.startCacheGroup(2004988140);
                    // Index 14 reads the fifteenth secondary field of the holder it shares with
                    // index 10.
                    CompositionCache compositionCache = EleventhFifteenthSlotStyles.fifteenthSecondaryStyle;
                    runtimeComposer.endCacheGroup(false);
                    return compositionCache;
                }
            case 15:
                {
                    ComposerImpl runtimeComposer = ComposerImpl.of(composer);
                    runtimeComposer.startCacheGroup(-2050221594);
                    CompositionCache compositionCache = SixteenthSlotStyles.secondaryStyle;
                    runtimeComposer.endCacheGroup(false);
                    return compositionCache;
                }
            default:
                {
                    ComposerImpl runtimeComposer = ComposerImpl.of(composer);
                    runtimeComposer.startCacheGroup(1488099401);
                    // The default branch pairs with the primary default, so any out-of-range index
                    // gets both styles from LightDepthSlotStyles.
                    CompositionCache compositionCache = LightDepthSlotStyles.secondaryStyle;
                    runtimeComposer.endCacheGroup(false);
                    return compositionCache;
                }
        }
    }

    /**
     * Finds or creates the slot's view model through the lifecycle library and returns it typed as
     * BaseViewModel. Each branch reads the current ViewModelStoreOwner from the composition and
     * resolves a factory from that owner's defaults. It then calls ViewModelKt.viewModel with the
     * slot's Kotlin class and no key. Only the concrete class differs between branches.
     */
    @Override
    public final BaseViewModel createViewModel(Composer composer) {
        // Stays null unless a branch assigns it. The only assignment in each branch is on the path
        // where an owner is present.
        BaseViewModel viewModel = null;
        // For example, index 3 runs the case 3 block and asks the owner for a SettingsViewModel.
        // Because the class is fixed per index, two providers built with 3 under one owner share a
        // stored instance.
        switch (this.index) {
            case 0:
                {
                    ComposerImpl runtimeComposer = ComposerImpl.of(composer);
                    runtimeComposer.startCacheGroup(-516723614);
                    // The owner comes from the LocalViewModelStoreOwner composition local at this
                    // point in the tree. The same provider can therefore hand back different
                    // instances when it is used under different owners.
                    ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(runtimeComposer, LocalViewModelStoreOwner.$stable);
                    // The library lookup needs an owner, so a null owner skips the lookup, the
                    // assignment and the group end below.
                    if (owner != null) {
                        // The owner's default factory is passed, together with the composer,
                        // through ViewModelFactoryHelper.resolveFactory. Whatever that returns is
                        // the factory the library uses if no instance is stored yet.
                        ViewModelProvider.Factory factory = ViewModelFactoryHelper.resolveFactory(ViewModelStoreOwnerDefaults.getViewModelProviderFactory(owner), runtimeComposer);
                        // The creation extras come from the owner as well, so the view model and
                        // its factory see that owner's defaults rather than values set here.
                        CreationExtras viewModelCreationExtras = ViewModelStoreOwnerDefaults.getViewModelCreationExtras(owner);
                        // The third argument is a null key, so the library stores the instance
                        // under its default key for the class. A later call with the same owner
                        // and class returns the stored instance instead of building a new one. The
                        // cast narrows to the slot's type before the value widens back to
                        // BaseViewModel.
                        viewModel = (EnhanceViewModel) ViewModelKt.viewModel(Reflection.getOrCreateKotlinClass(EnhanceViewModel.class), owner, null, factory, viewModelCreationExtras, runtimeComposer, 0, 0);
                        // This group end is reached only when an owner was found, after the view
                        // model call has returned.
                        runtimeComposer.endCacheGroup(false);
                    } else {
                        // Without an owner, Errors2.fail is called with a message naming the
                        // missing composition local, and this branch makes no view model call.
                        Errors2.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    }
                    // Each branch breaks out to the single return at the end of the method, unlike
                    // the style methods, which return from inside each case.
                    break;
                }
            case 1:
                {
                    ComposerImpl runtimeComposer = ComposerImpl.of(composer);
                    runtimeComposer.startCacheGroup(2066038309);
                    ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(runtimeComposer, LocalViewModelStoreOwner.$stable);
                    if (owner != null) {
                        ViewModelProvider.Factory factory = ViewModelFactoryHelper.resolveFactory(ViewModelStoreOwnerDefaults.getViewModelProviderFactory(owner), runtimeComposer);
                        CreationExtras viewModelCreationExtras = ViewModelStoreOwnerDefaults.getViewModelCreationExtras(owner);
                        // Index 1 asks for EditSlidersViewModel; its styles come from
                        // SecondSlotStyles in the methods above.
                        viewModel = (EditSlidersViewModel) ViewModelKt.viewModel(Reflection.getOrCreateKotlinClass(EditSlidersViewModel.class), owner, null, factory, viewModelCreationExtras, runtimeComposer, 0, 0);
                        runtimeComposer.endCacheGroup(false);
                    } else {
                        Errors2.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    }
                    break;
                }
            case 2:
                {
                    ComposerImpl runtimeComposer = ComposerImpl.of(composer);
                    runtimeComposer.startCacheGroup(2047163842);
                    ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(runtimeComposer, LocalViewModelStoreOwner.$stable);
                    if (owner != null) {
                        ViewModelProvider.Factory factory = ViewModelFactoryHelper.resolveFactory(ViewModelStoreOwnerDefaults.getViewModelProviderFactory(owner), runtimeComposer);
                        CreationExtras viewModelCreationExtras = ViewModelStoreOwnerDefaults.getViewModelCreationExtras(owner);
                        // Index 2 asks for ContrastSliderViewModel, paired with ThirdSlotStyles
                        // for its styles.
                        viewModel = (ContrastSliderViewModel) ViewModelKt.viewModel(Reflection.getOrCreateKotlinClass(ContrastSliderViewModel.class), owner, null, factory, viewModelCreationExtras, runtimeComposer, 0, 0);
                        runtimeComposer.endCacheGroup(false);
                    } else {
                        Errors2.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    }
                    break;
                }
            case 3:
                {
                    ComposerImpl runtimeComposer = ComposerImpl.of(composer);
                    runtimeComposer.startCacheGroup(2063016089);
                    ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(runtimeComposer, LocalViewModelStoreOwner.$stable);
                    if (owner != null) {
                        ViewModelProvider.Factory factory = ViewModelFactoryHelper.resolveFactory(ViewModelStoreOwnerDefaults.getViewModelProviderFactory(owner), runtimeComposer);
                        CreationExtras viewModelCreationExtras = ViewModelStoreOwnerDefaults.getViewModelCreationExtras(owner);
                        // Index 3 asks for SettingsViewModel, paired with FourthSlotStyles.
                        viewModel = (SettingsViewModel) ViewModelKt.viewModel(Reflection.getOrCreateKotlinClass(SettingsViewModel.class), owner, null, factory, viewModelCreationExtras, runtimeComposer, 0, 0);
                        runtimeComposer.endCacheGroup(false);
                    } else {
                        Errors2.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    }
                    break;
                }
            case 4:
                {
                    ComposerImpl runtimeComposer = ComposerImpl.of(composer);
                    runtimeComposer.startCacheGroup(-1425387706);
                    ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(runtimeComposer, LocalViewModelStoreOwner.$stable);
                    if (owner != null) {
                        ViewModelProvider.Factory factory = ViewModelFactoryHelper.resolveFactory(ViewModelStoreOwnerDefaults.getViewModelProviderFactory(owner), runtimeComposer);
                        CreationExtras viewModelCreationExtras = ViewModelStoreOwnerDefaults.getViewModelCreationExtras(owner);
                        // Index 4 asks for VibranceSaturationViewModel, paired with
                        // FifthSlotStyles.
                        viewModel = (VibranceSaturationViewModel) ViewModelKt.viewModel(Reflection.getOrCreateKotlinClass(VibranceSaturationViewModel.class), owner, null, factory, viewModelCreationExtras, runtimeComposer, 0, 0);
                        runtimeComposer.endCacheGroup(false);
                    } else {
                        Errors2.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    }
                    break;
                }
            case 5:
                {
                    ComposerImpl runtimeComposer = ComposerImpl.of(composer);
                    runtimeComposer.startCacheGroup(1286670298);
                    ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(runtimeComposer, LocalViewModelStoreOwner.$stable);
                    if (owner != null) {
                        ViewModelProvider.Factory factory = ViewModelFactoryHelper.resolveFactory(ViewModelStoreOwnerDefaults.getViewModelProviderFactory(owner), runtimeComposer);
                        CreationExtras viewModelCreationExtras = ViewModelStoreOwnerDefaults.getViewModelCreationExtras(owner);
                        // Index 5 asks for StructureViewModel, paired with SixthSlotStyles.
                        viewModel = (StructureViewModel) ViewModelKt.viewModel(Reflection.getOrCreateKotlinClass(StructureViewModel.class), owner, null, factory, viewModelCreationExtras, runtimeComposer, 0, 0);
                        runtimeComposer.endCacheGroup(false);
                    } else {
                        Errors2.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    }
                    break;
                }
            case 6:
                {
                    ComposerImpl runtimeComposer = ComposerImpl.of(composer);
                    runtimeComposer.startCacheGroup(2072418813);
                    ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(runtimeComposer, LocalViewModelStoreOwner.$stable);
                    if (owner != null) {
                        ViewModelProvider.Factory factory = ViewModelFactoryHelper.resolveFactory(ViewModelStoreOwnerDefaults.getViewModelProviderFactory(owner), runtimeComposer);
                        CreationExtras viewModelCreationExtras = ViewModelStoreOwnerDefaults.getViewModelCreationExtras(owner);
                        // Index 6 asks for EditorViewModel3, paired with SeventhSlotStyles.
                        viewModel = (EditorViewModel3) ViewModelKt.viewModel(Reflection.getOrCreateKotlinClass(EditorViewModel3.class), owner, null, factory, viewModelCreationExtras, runtimeComposer, 0, 0);
                        runtimeComposer.endCacheGroup(false);
                    } else {
                        Errors2.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    }
                    break;
                }
            case 7:
                {
                    ComposerImpl runtimeComposer = ComposerImpl.of(composer);
                    runtimeComposer.startCacheGroup(838415437);
                    ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(runtimeComposer, LocalViewModelStoreOwner.$stable);
                    if (owner != null) {
                        ViewModelProvider.Factory factory = ViewModelFactoryHelper.resolveFactory(ViewModelStoreOwnerDefaults.getViewModelProviderFactory(owner), runtimeComposer);
                        CreationExtras viewModelCreationExtras = ViewModelStoreOwnerDefaults.getViewModelCreationExtras(owner);
                        // Unlike the styles, view models are one class per slot. Index 7 uses
                        // VignetteViewModel even though it shares a style holder with index 11.
                        viewModel = (VignetteViewModel) ViewModelKt.viewModel(Reflection.getOrCreateKotlinClass(VignetteViewModel.class), owner, null, factory, viewModelCreationExtras, runtimeComposer, 0, 0);
                        runtimeComposer.endCacheGroup(false);
                    } else {
                        Errors2.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    }
                    break;
                }
            case 8:
                {
                    ComposerImpl runtimeComposer = ComposerImpl.of(composer);
                    runtimeComposer.startCacheGroup(1788614002);
                    ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(runtimeComposer, LocalViewModelStoreOwner.$stable);
                    if (owner != null) {
                        ViewModelProvider.Factory factory = ViewModelFactoryHelper.resolveFactory(ViewModelStoreOwnerDefaults.getViewModelProviderFactory(owner), runtimeComposer);
                        CreationExtras viewModelCreationExtras = ViewModelStoreOwnerDefaults.getViewModelCreationExtras(owner);
                        // Index 8 asks for BokehViewModel, paired with NinthSlotStyles.
                        viewModel = (BokehViewModel) ViewModelKt.viewModel(Reflection.getOrCreateKotlinClass(BokehViewModel.class), owner, null, factory, viewModelCreationExtras, runtimeComposer, 0, 0);
                        runtimeComposer.endCacheGroup(false);
                    } else {
                        Errors2.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    }
                    break;
                }
            case 9:
                {
                    ComposerImpl runtimeComposer = ComposerImpl.of(composer);
                    runtimeComposer.startCacheGroup(-892986803);
                    ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(runtimeComposer, LocalViewModelStoreOwner.$stable);
                    if (owner != null) {
                        ViewModelProvider.Factory factory = ViewModelFactoryHelper.resolveFactory(ViewModelStoreOwnerDefaults.getViewModelProviderFactory(owner), runtimeComposer);
                        CreationExtras viewModelCreationExtras = ViewModelStoreOwnerDefaults.getViewModelCreationExtras(owner);
                        // Index 9 asks for SyncViewModel, paired with TenthSlotStyles.
                        viewModel = (SyncViewModel) ViewModelKt.viewModel(Reflection.getOrCreateKotlinClass(SyncViewModel.class), owner, null, factory, viewModelCreationExtras, runtimeComposer, 0, 0);
                        runtimeComposer.endCacheGroup(false);
                    } else {
                        Errors2.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    }
                    break;
                }
            case 10:
                {
                    ComposerImpl runtimeComposer = ComposerImpl.of(composer);
                    runtimeComposer.startCacheGroup(966044669);
                    ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(runtimeComposer, LocalViewModelStoreOwner.$stable);
                    if (owner != null) {
                        ViewModelProvider.Factory factory = ViewModelFactoryHelper.resolveFactory(ViewModelStoreOwnerDefaults.getViewModelProviderFactory(owner), runtimeComposer);
                        CreationExtras viewModelCreationExtras = ViewModelStoreOwnerDefaults.getViewModelCreationExtras(owner);
                        // Index 10 gets its own SkinEffectViewModel, separate from
                        // SliderViewModel for index 14, despite the shared style holder.
                        viewModel = (SkinEffectViewModel) ViewModelKt.viewModel(Reflection.getOrCreateKotlinClass(SkinEffectViewModel.class), owner, null, factory, viewModelCreationExtras, runtimeComposer, 0, 0);
                        runtimeComposer.endCacheGroup(false);
                    } else {
                        Errors2.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    }
                    break;
                }
            case 11:
                {
                    ComposerImpl runtimeComposer = ComposerImpl.of(composer);
                    runtimeComposer.startCacheGroup(-552025295);
                    ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(runtimeComposer, LocalViewModelStoreOwner.$stable);
                    if (owner != null) {
                        ViewModelProvider.Factory factory = ViewModelFactoryHelper.resolveFactory(ViewModelStoreOwnerDefaults.getViewModelProviderFactory(owner), runtimeComposer);
                        CreationExtras viewModelCreationExtras = ViewModelStoreOwnerDefaults.getViewModelCreationExtras(owner);
                        // Index 11 asks for HomeViewModel. Its styles share a holder with index 7,
                        // but its view model class differs from VignetteViewModel, so the two
                        // slots get separate stored instances.
                        viewModel = (HomeViewModel) ViewModelKt.viewModel(Reflection.getOrCreateKotlinClass(HomeViewModel.class), owner, null, factory, viewModelCreationExtras, runtimeComposer, 0, 0);
                        runtimeComposer.endCacheGroup(false);
                    } else {
                        Errors2.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    }
                    break;
                }
            case 12:
                {
                    ComposerImpl runtimeComposer = ComposerImpl.of(composer);
                    runtimeComposer.startCacheGroup(1754127749);
                    ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(runtimeComposer, LocalViewModelStoreOwner.$stable);
                    if (owner != null) {
                        ViewModelProvider.Factory factory = ViewModelFactoryHelper.resolveFactory(ViewModelStoreOwnerDefaults.getViewModelProviderFactory(owner), runtimeComposer);
                        CreationExtras viewModelCreationExtras = ViewModelStoreOwnerDefaults.getViewModelCreationExtras(owner);
                        // Index 12 asks for ColorGradingViewModel, paired with
                        // ThirteenthSlotStyles.
                        viewModel = (ColorGradingViewModel) ViewModelKt.viewModel(Reflection.getOrCreateKotlinClass(ColorGradingViewModel.class), owner, null, factory, viewModelCreationExtras, runtimeComposer, 0, 0);
                        runtimeComposer.endCacheGroup(false);
                    } else {
                        Errors2.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    }
                    break;
                }
            case 13:
                {
                    ComposerImpl runtimeComposer = ComposerImpl.of(composer);
                    runtimeComposer.startCacheGroup(-1275235484);
                    ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(runtimeComposer, LocalViewModelStoreOwner.$stable);
                    if (owner != null) {
                        ViewModelProvider.Factory factory = ViewModelFactoryHelper.resolveFactory(ViewModelStoreOwnerDefaults.getViewModelProviderFactory(owner), runtimeComposer);
                        CreationExtras viewModelCreationExtras = ViewModelStoreOwnerDefaults.getViewModelCreationExtras(owner);
                        // Index 13 asks for CurveEffectViewModel, paired with
                        // FourteenthSlotStyles.
                        viewModel = (CurveEffectViewModel) ViewModelKt.viewModel(Reflection.getOrCreateKotlinClass(CurveEffectViewModel.class), owner, null, factory, viewModelCreationExtras, runtimeComposer, 0, 0);
                        runtimeComposer.endCacheGroup(false);
                    } else {
                        Errors2.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    }
                    break;
                }
            case 14:
                {
                    ComposerImpl runtimeComposer = ComposerImpl.of(composer);
                    runtimeComposer.startCacheGroup(-639328995);
                    ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(runtimeComposer, LocalViewModelStoreOwner.$stable);
                    if (owner != null) {
                        ViewModelProvider.Factory factory = ViewModelFactoryHelper.resolveFactory(ViewModelStoreOwnerDefaults.getViewModelProviderFactory(owner), runtimeComposer);
                        CreationExtras viewModelCreationExtras = ViewModelStoreOwnerDefaults.getViewModelCreationExtras(owner);
                        // Index 14 asks for SliderViewModel and reads its styles from the
                        // fifteenth fields of the holder it shares with index 10.
                        viewModel = (SliderViewModel) ViewModelKt.viewModel(Reflection.getOrCreateKotlinClass(SliderViewModel.class), owner, null, factory, viewModelCreationExtras, runtimeComposer, 0, 0);
                        runtimeComposer.endCacheGroup(false);
                    } else {
                        Errors2.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    }
                    break;
                }
            case 15:
                {
                    ComposerImpl runtimeComposer = ComposerImpl.of(composer);
                    runtimeComposer.startCacheGroup(2023695765);
                    ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(runtimeComposer, LocalViewModelStoreOwner.$stable);
                    if (owner != null) {
                        ViewModelProvider.Factory factory = ViewModelFactoryHelper.resolveFactory(ViewModelStoreOwnerDefaults.getViewModelProviderFactory(owner), runtimeComposer);
                        CreationExtras viewModelCreationExtras = ViewModelStoreOwnerDefaults.getViewModelCreationExtras(owner);
                        // Index 15 asks for MonochromeViewModel, paired with SixteenthSlotStyles,
                        // the last slot with a named holder.
                        viewModel = (MonochromeViewModel) ViewModelKt.viewModel(Reflection.getOrCreateKotlinClass(MonochromeViewModel.class), owner, null, factory, viewModelCreationExtras, runtimeComposer, 0, 0);
                        runtimeComposer.endCacheGroup(false);
                    } else {
                        Errors2.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    }
                    break;
                }
            // Any index outside 0 to 15 gets ChatViewModel. Two providers with different
            // out-of-range indexes under the same owner therefore receive the same stored
            // instance.
            default:
                {
                    ComposerImpl runtimeComposer = ComposerImpl.of(composer);
                    runtimeComposer.startCacheGroup(-1457011974);
                    ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(runtimeComposer, LocalViewModelStoreOwner.$stable);
                    if (owner != null) {
                        ViewModelProvider.Factory factory = ViewModelFactoryHelper.resolveFactory(ViewModelStoreOwnerDefaults.getViewModelProviderFactory(owner), runtimeComposer);
                        CreationExtras viewModelCreationExtras = ViewModelStoreOwnerDefaults.getViewModelCreationExtras(owner);
                        // The default branch asks for ChatViewModel, while its styles come from
                        // LightDepthSlotStyles in the default branches of both style methods.
                        viewModel = (ChatViewModel) ViewModelKt.viewModel(Reflection.getOrCreateKotlinClass(ChatViewModel.class), owner, null, factory, viewModelCreationExtras, runtimeComposer, 0, 0);
                        runtimeComposer.endCacheGroup(false);
                    } else {
                        // The message is the same in all seventeen branches, so a failure here
                        // does not show which index was being resolved.
                        Errors2.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    }
                    break;
                }
        }
        // Returns whatever the chosen branch assigned, as BaseViewModel. Callers that need
        // slot-specific members must cast to the class that branch requested.
        return viewModel;
    }
}
