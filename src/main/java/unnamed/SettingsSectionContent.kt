/*
 * Bundles five unrelated composable or layout bodies behind one Function3, chosen by kind: a
 * dropdown of setting options (0), a disposable effect plus nested content wrappers (1), measuring
 * and animated placement of one child (2), a media viewer panel split by device layout (3), and
 * account rows for email, license and merging accounts (any other kind). The secondary
 * constructors fix kind to 1, 2 or 3 and put typed arguments into the untyped slots first to
 * fifth, which invoke casts back per kind. The composable bodies share one pattern: test the
 * changed flags, remember click lambdas keyed on their inputs, or skip to the group end.
 */
package unnamed

import android.content.Context
import android.content.res.Resources
import androidx.compose.ui.platform.LocalResources
import com.galrotra.luminar.R
import java.util.RandomAccess

/**
 * kind picks the branch of invoke, and the other fields hold that branch's inputs, so a value of
 * the wrong type for its kind fails with ClassCastException only when invoke runs, not at
 * construction.
 */
class SettingsSectionContent private constructor(
    val kind: Int,
    val visibleState: ValueState,
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val fifth: Any?,
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Fixes kind 2, the layout body, whose three states and two animations all go to the placement
     * block.
     */
    constructor(
        visibleState: MutableValueState,
        first: PlacementConfig,
        second: PlacementAnimation,
        third: MutableValueState,
        fourth: PlacementAnimation,
        fifth: MutableValueState,
    ) : this(2, visibleState, first, second, third, fourth, fifth)

    /**
     * Takes kind explicitly; it is the only constructor that can produce kind 0 or the
     * account-rows branch. Its parameters are not in field order: visibleState comes fifth and
     * fifth comes sixth.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: LambdaBase,
        visibleState: ValueState,
        fifth: Any?,
        kind: Int,
    ) : this(kind, visibleState, first, second, third, fourth, fifth)

    /**
     * Fixes kind 3; fourth, the close callback, is listed before third, the view model, and each
     * value lands in the field its parameter is named after.
     */
    constructor(
        first: ArrayList<*>,
        second: Function1<*, *>,
        fourth: Function0<*>,
        third: MediaViewerModel,
        visibleState: ValueState,
        fifth: ValueState,
    ) : this(3, visibleState, first, second, third, fourth, fifth)

    /**
     * Fixes kind 1: first and third are key sets the effect is rebuilt on, fourth lists the
     * wrappers and fifth is the innermost content.
     */
    constructor(
        first: Set<*>,
        second: Any?,
        third: Set<*>,
        visibleState: MutableValueState,
        fourth: List<*>,
        fifth: WrappedContent,
    ) : this(1, visibleState, first, second, third, fourth, fifth)

    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Identity sentinel for an empty remembered slot; each remember step below compares
        // against it with ===.
        val emptySlot = ComposerDefaults.empty
        when (kind) {
            0 -> {
                val model = first as SettingsOptionMenu
                val colors = second as ThemeColors
                val clickAction = third as OnClickAction
                val onSelect = fourth as () -> Unit
                val menuState = visibleState as MutableValueState
                val typography = fifth as ThemeTypography
                val menuScope = p1 as androidx.compose.foundation.layout.ColumnScope
                val composer = p2 as RuntimeComposer
                var changedFlags = p3 as Int
                // Fill in the "changed" bits for the scope argument when the caller left them open.
                if ((changedFlags and 6) == 0) {
                    // Bit 8 chooses changed or changedInstance, and the result is recorded as 4
                    // for different or 2 for same; for example, flags 0 with an unchanged scope
                    // become 2.
                    val scopeChanged = if ((changedFlags and 8) == 0) {
                        composer.changed(menuScope)
                    } else {
                        composer.changedInstance(menuScope)
                    }
                    changedFlags = changedFlags or if (scopeChanged) 4 else 2
                }
                // The second argument is false only when the bits under 0x13 equal 18, as with
                // flags 0x12; bit 0 is passed on its own.
                if (composer.shouldExecute(changedFlags and 1, (changedFlags and 0x13) != 18)) {
                    model.items.forEachIndexed { index, option ->
                        val bottomPadding = if (index == model.items.lastIndex) 8.0f else 0.0f
                        val title = ResourceStrings.resolve(composer, option.titleRes)
                        val itemColor = colors.surface
                        val modifier = ClipModifiers.clip(
                            androidx.compose.foundation.layout.b.w(
                                186.0f,
                                0.0f,
                                2,
                                PaddingModifiers.padding(EmptyModifier.INSTANCE, 0.0f, 0.0f, 0.0f, bottomPadding, 7),
                            ),
                            CornerShapes.rounded(100.0f),
                        )
                        // Uses or, not ||, so all three comparisons are made on every pass even
                        // once one reports a change.
                        val invalid = composer.changedInstance(clickAction) or
                            composer.changedInt(option.ordinal) or
                            composer.changed(onSelect)
                        // Reuses the stored click handler unless an input changed or the slot is
                        // empty, so recompositions keep the same lambda instance.
                        var clickHandler = composer.rememberedValue()
                        if (invalid || clickHandler === emptySlot) {
                            clickHandler = MenuOptionClick(clickAction, option, onSelect, menuState, 2)
                            composer.updateRememberedValue(clickHandler)
                        }
                        DropdownItems.item(
                            menuScope,
                            clickHandler as () -> Unit,
                            ComposeHelpers.composableLambda(545444995, MenuItemContent(title, typography, colors, 6), composer),
                            ComposeHelpers.composableLambda(429737220, MenuItemContent(option, colors, title, 7), composer),
                            modifier,
                            itemColor,
                            0L,
                            composer,
                            (changedFlags and 0xe) or 0xd80,
                        )
                    }
                } else {
                    // Nothing this body reads changed, so the composer skips past the group and
                    // keeps what it emitted before.
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            1 -> {
                val keys = first as Set<*>
                val otherKeys = third as Set<*>
                val state = visibleState as MutableValueState
                val wrappers = fourth as List<*>
                var content = fifth as WrappedContent
                val composer = p2 as RuntimeComposer
                val changedFlags = p3 as Int
                // The second argument is false only when bit 16 is set and bit 0 is clear, so
                // flags 16 give false, while 17 or 0 give true.
                if (composer.shouldExecute(changedFlags and 1, (changedFlags and 0x11) != 16)) {
                    val keysChanged = composer.changedInstance(keys)
                    val effectKey = second
                    // A change in the effect key, either key set or the state replaces the
                    // remembered effect object, while disposableEffect itself is keyed on
                    // effectKey alone.
                    val invalid = composer.changedInstance(effectKey) or keysChanged or
                        composer.changedInstance(otherKeys) or composer.changed(state)
                    var effect = composer.rememberedValue()
                    if (invalid || effect === emptySlot) {
                        val newEffect = EntryPopEffect(3, keys, effectKey, otherKeys, state)
                        composer.updateRememberedValue(newEffect)
                        effect = newEffect
                    }
                    ComposeHelpers.disposableEffect(effectKey, effect as (Any?) -> Any?, composer)
                    composer.startReplaceGroup(358947325)
                    val distinctWrappers: List<*>
                    // Duplicates are dropped in first-seen order, so [A, B, A, C] gives [A, B, C];
                    // RandomAccess lists are walked by index with a scatter set, and others go
                    // through toMutableSet, whose LinkedHashSet keeps the same order.
                    if (wrappers is RandomAccess) {
                        val seen = androidx.collection.MutableScatterSet<Any?>(wrappers.size)
                        val unique = ArrayList<Any?>(wrappers.size)
                        distinctWrappers = unique
                        val size = wrappers.size
                        for (index in 0 until size) {
                            val wrapper = wrappers[index]
                            if (seen.add(wrapper)) {
                                unique.add(wrapper)
                            }
                        }
                    } else {
                        distinctWrappers = wrappers.toMutableSet().toList()
                    }
                    // Wrap the content from the last wrapper to the first, so the first one ends up outermost.
                    if (distinctWrappers.isNotEmpty()) {
                        val iterator = distinctWrappers.listIterator(distinctWrappers.size)
                        while (iterator.hasPrevious()) {
                            val wrapper = iterator.previous() as ContentWrapper
                            // Each pass captures the content built so far, so for [A, B, C] the
                            // result is A around B around C around the original content.
                            content = WrappedContent(
                                content,
                                ComposeHelpers.composableLambda(-330823412, DecoratorContentLambda(7, wrapper, content), composer),
                            )
                        }
                    }
                    // The replace group closes before rendering, so only the wrapping lives in it;
                    // render then draws from the outermost wrapper.
                    composer.endGroup(false)
                    content.render(composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            2 -> {
                val state = visibleState as MutableValueState
                val config = first as PlacementConfig
                val animation = second as PlacementAnimation
                val secondState = third as MutableValueState
                val secondAnimation = fourth as PlacementAnimation
                val thirdState = fifth as MutableValueState
                val scope = p1 as LayoutMeasureScope
                // Measures the one child with the incoming constraints as given and sizes the
                // layout to exactly its width and height; this branch returns the layout result
                // instead of Unit.
                val placeable = (p2 as MeasurableNode).measure((p3 as LayoutConstraints).packed)
                return LayoutResults.layout(
                    scope,
                    placeable.width,
                    placeable.height,
                    AnimatedPlacementBlock(placeable, state, config, animation, secondState, secondAnimation, thirdState),
                )
            }
            3 -> {
                val items = first as ArrayList<*>
                val onSelect = second as (Any?) -> Unit
                val onClose = fourth as () -> Unit
                val viewModel = third as MediaViewerModel
                val checkedState = fifth as ValueState
                val composer = p2 as RuntimeComposer
                val changedFlags = p3 as Int
                if (composer.shouldExecute(changedFlags and 1, (changedFlags and 0x11) != 16)) {
                    // Each branch opens a replace group with its own key, so switching between
                    // landscape and other layouts does not reuse the other branch's remembered
                    // toggle.
                    if (DeviceLayouts.current(composer) == DeviceLayout.PhoneLandscape) {
                        composer.startReplaceGroup(-298415111)
                        val visible = visibleState.value as Boolean?
                        val checked = checkedState.value as Boolean
                        val invalid = composer.changedInstance(viewModel)
                        var onToggle = composer.rememberedValue()
                        if (invalid || onToggle === emptySlot) {
                            // The toggle is rebuilt only when the view model instance changes.
                            onToggle = ActionLambda(viewModel, 23)
                            composer.updateRememberedValue(onToggle)
                        }
                        LandscapeLayouts.render(visible, checked, items, onSelect, onClose, onToggle as () -> Unit, composer, 0)
                        composer.endGroup(false)
                    } else {
                        composer.startReplaceGroup(-297995309)
                        val visible = visibleState.value as Boolean?
                        val baseModifier = EmptyModifier.INSTANCE
                        // The header bar appears only when visibleState holds a Boolean, and its
                        // last argument is true unless that value is true. The else branch opens
                        // an empty group with its own key.
                        if (visible != null) {
                            composer.startReplaceGroup(-297885972)
                            HeaderBars.show(
                                6,
                                composer,
                                androidx.compose.foundation.layout.b.f(baseModifier, 1.0f),
                                onClose,
                                (visibleState.value as Boolean?) != true,
                            )
                            composer.endGroup(false)
                        } else {
                            composer.startReplaceGroup(-297640917)
                            composer.endGroup(false)
                        }
                        val checked = checkedState.value as Boolean
                        val invalid = composer.changedInstance(viewModel)
                        var onToggle = composer.rememberedValue()
                        if (invalid || onToggle === emptySlot) {
                            onToggle = ActionLambda(viewModel, 24)
                            composer.updateRememberedValue(onToggle)
                        }
                        PortraitLayouts.render(
                            null,
                            checked,
                            onSelect,
                            onToggle as () -> Unit,
                            PaddingModifiers.padding(20.0f, 0.0f, 2, androidx.compose.foundation.layout.b.f(baseModifier, 1.0f)),
                            items,
                            composer,
                            24582,
                        )
                        composer.endGroup(false)
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                val viewModel = second as MediaViewerModel
                val context = third as Context
                val requestQueue = fourth as ImageRequestQueue
                val licenseState = fifth as ValueState
                val composer = p2 as RuntimeComposer
                val changedFlags = p3 as Int
                if (composer.shouldExecute(changedFlags and 1, (changedFlags and 0x11) != 16)) {
                    composer.startReplaceGroup(-829459403)
                    // The email row shows visibleState, which must be a String or null, as its
                    // value and gets no click handler.
                    SettingsRows.row(
                        ResourceStrings.resolve(composer, R.string.email_title),
                        null,
                        visibleState.value as String?,
                        null,
                        false,
                        true,
                        null,
                        composer,
                        196608,
                        90,
                    )
                    composer.endGroup(false)
                    composer.startReplaceGroup(-829179194)
                    val licenseTitle = ResourceStrings.resolve(composer, R.string.license)
                    val license = licenseState.value as LicenseState
                    val licenseText: String
                    // Text per LicenseState subtype: monthly, lifetime and web get a trailing "
                    // *", and custom uses its label as is; for example, 3 months gives the plural
                    // form chosen for 3, then " *".
                    if (license is FreemiumLicense) {
                        composer.startReplaceGroup(-1909907193)
                        licenseText = ResourceStrings.resolve(composer, R.string.license_freemium_title)
                        composer.endGroup(false)
                    } else if (license is MonthlyLicense) {
                        composer.startReplaceGroup(-1909904358)
                        val months = license.months
                        licenseText = (composer.consume(LocalResources) as Resources)
                            .getQuantityString(R.plurals.monthly_placeholder, months) + " *"
                        composer.endGroup(false)
                    } else if (license is LifetimeLicense) {
                        composer.startReplaceGroup(-1909900928)
                        licenseText = ResourceStrings.resolve(composer, R.string.lifetime) + " *"
                        composer.endGroup(false)
                    } else if (license is WebLicense) {
                        composer.startReplaceGroup(657961692)
                        composer.endGroup(false)
                        licenseText = "Web license *"
                    } else {
                        // An unmatched subtype opens and closes an empty group, calls
                        // noWhenBranchMatched and then returns null from invoke.
                        if (license !is CustomLicense) {
                            composer.startReplaceGroup(-1909908401)
                            composer.endGroup(false)
                            Failures.noWhenBranchMatched()
                            return null
                        }
                        composer.startReplaceGroup(-1909896840)
                        composer.endGroup(false)
                        licenseText = license.label
                    }
                    // The license click handler is rebuilt when any of the view model, context or
                    // request queue instances changes.
                    val invalid = composer.changedInstance(viewModel) or
                        composer.changedInstance(context) or
                        composer.changedInstance(requestQueue)
                    var onLicenseClick = composer.rememberedValue()
                    if (invalid || onLicenseClick === emptySlot) {
                        onLicenseClick = LicenseClickAction(viewModel, context, requestQueue, 1)
                        composer.updateRememberedValue(onLicenseClick)
                    }
                    SettingsRows.row(
                        licenseTitle,
                        null,
                        licenseText,
                        onLicenseClick as () -> Unit,
                        false,
                        true,
                        SettingsRowIcons.licenseIcon,
                        composer,
                        1769472,
                        18,
                    )
                    // Closes the group opened before the license title, so the merge row lies
                    // outside both groups.
                    composer.endGroup(false)
                    val mergeTitle = ResourceStrings.resolve(composer, R.string.merge_accounts)
                    val mergeInvalid = composer.changedInstance(viewModel)
                    var onMerge = composer.rememberedValue()
                    // The merge handler is keyed on the view model alone.
                    if (mergeInvalid || onMerge === emptySlot) {
                        onMerge = ActionLambda(viewModel, 27)
                        composer.updateRememberedValue(onMerge)
                    }
                    SettingsRows.row(
                        mergeTitle,
                        null,
                        null,
                        onMerge as () -> Unit,
                        false,
                        false,
                        SettingsRowIcons.mergeAccountsIcon,
                        composer,
                        1572864,
                        54,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
