/*
 * Builds the effects screen by driving a RuntimeComposer directly. Each function opens a restart
 * group and folds the argument comparisons into a dirty bit set, then either emits its layout node
 * and children or skips to the group end. EffectsScreen collects the view model's flows into
 * states, remembers callbacks bound to the view model, and passes them to CatalogContent and then
 * either a preset sheet or EffectGrid. CatalogContent in turn renders CatalogTabs, CategoryChips
 * and an animated block. Every child call gets a changed value made by shifting the caller's dirty
 * bits, so each argument's three-bit slot lines up with its position in the callee. Remembered
 * values are read back in call order, so the sequence of rememberedValue calls and group starts
 * and ends must stay the same on every pass.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package unnamed

import unnamed.ColumnScopeCalls as ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.node.LayoutNode
import unnamed.LifecycleComposeCalls as FlowExtKt
import kotlin.String
import kotlin.String as SheetContent

object EffectsPanels {

    // ── Константы ────────────────────────────────────────────────────────────
    @JvmField val PlaceholderSize: Long = SizePacking.pack(116.0f, 128.0f)
    /**
     * Padding around the progress indicator in Divider.
     */
    @JvmField val ContentPadding: Float = 40.0f
    /**
     * Stroke width of the circular indicator in Divider.
     */
    @JvmField val StrokeWidth: Float = 3.0f
    @JvmField val PanelWidth: Float = 160.0f
    @JvmField val SpacingSmall: Float = 8.0f
    /**
     * Packs 150 and 80; ImportExportButtons passes it to presetsButton and reuses its width for
     * the import and export buttons.
     */
    @JvmField val ButtonSize: Long = SizePacking.pack(150.0f, 80.0f)
    @JvmField val ItemSpacing: Float = 10.0f
    @JvmField val TopPadding: Float = 16.0f
    /**
     * The only nonzero padding value on the CatalogContent column.
     */
    @JvmField val SectionPadding: Float = 20.0f
    @JvmField val ButtonSpacing: Float = 8.0f
    @JvmField val ListBottomPadding: Float = 8.0f
    @JvmField val IconSize: Float = 22.0f
    @JvmField val HorizontalMargin: Float = 10.0f
    /**
     * Used by the tabs row, the chip list's padding values and the EffectGrid modifier.
     */
    @JvmField val HorizontalPadding: Float = 20.0f
    @JvmField val ContentBottomPadding: Float = 18.0f

    // ── Divider ──────────────────────────────────────────────────────────────
    @JvmStatic
    fun Divider(composer: Composer, changed: Int) {
        // Draws a box painted with the theme's screenBackground, with a circular progress
        // indicator in the progress colour placed by a centre-aligned box measure policy.
        val runtime = composer as RuntimeComposer
        runtime.startRestartGroup(-546581839)
        // With no parameters, the second argument is true whenever the caller passed any changed
        // bits; when shouldExecute returns false, skipToGroupEnd keeps what the previous
        // composition emitted.
        if (runtime.shouldExecute(changed and 1, changed != 0)) {
            val modifier = Backgrounds.background(
                androidx.compose.foundation.layout.b.c,
                AppTheme.of(runtime).colors.screenBackground,
                Backgrounds.rectangleShape,
            )
            val measurePolicy = BoxLayout.measurePolicy(Alignments.center, false)
            // Узел раскладки: measure policy, локали, хэш ключа, модификатор
            val keyHash = runtime.compoundKeyHash.hashCode()
            val localMap = runtime.currentLocalMap()
            val materialized = ComposeUi.materializeModifier(runtime, modifier)
            // A new LayoutNode is created only while the composer is inserting; otherwise the node
            // already at this position is reused. The setters that follow then push the current
            // measure policy, locals, key hash and modifier onto it.
            runtime.startReusableNode()
            if (runtime.inserting) {
                runtime.createNode(LayoutNode.p0)
            } else {
                runtime.useNode()
            }
            NodeUpdater.set(runtime, measurePolicy, NodeSetters.setMeasurePolicy)
            NodeUpdater.set(runtime, localMap, NodeSetters.setCompositionLocalMap)
            NodeUpdater.set(runtime, keyHash, NodeSetters.setCompositeKeyHash)
            // The key hash is committed before the modifier is set; every node built in this
            // object keeps this order.
            NodeUpdater.commitKeyHash(runtime)
            NodeUpdater.set(runtime, materialized, NodeSetters.setModifier)
            val color = AppTheme.of(runtime).colors.progress.color
            ProgressIndicator.circular(
                androidx.compose.foundation.layout.b.p(ModifierRoot.INSTANCE, ContentPadding),
                color, StrokeWidth, 0L, 0, 0.0f, runtime, 390, 56,
            )
            // Closes the node opened by startReusableNode.
            runtime.end(true)
        } else {
            runtime.skipToGroupEnd()
        }
        val scope = runtime.endRestartGroup()
        if (scope != null) {
            // Stored only when endRestartGroup returns a scope; the lambda captures the caller's
            // original changed value, not dirty.
            scope.block = ChangedRestartLambda(changed, 5)
        }
    }

    // ── PresetTitle ───────────────────────────────────────────────────────────
    @JvmStatic
    fun PresetTitle(item: EffectItem, composer: Composer, changed: Int) {
        val runtime = composer as RuntimeComposer
        runtime.startRestartGroup(-646011360)
        // Биты $changed: 4 — параметр изменился, 2 — без изменений
        val dirty = if ((changed and 6) == 0) {
            (if (if ((changed and 8) == 0) runtime.changed(item) else runtime.changedInstance(item)) 4 else 2) or changed
        } else {
            changed
        }
        // (dirty and 3) equals 2 only when item is known unchanged and bit 0 is clear; any other
        // combination makes the second argument true.
        if (runtime.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
            val title = item.title
            // The tile content comes from rememberLambda under a fixed key, wrapping a lambda that
            // captures item; TitledTile.render receives it together with the title and
            // PlaceholderSize.
            val content = ComposeEffects.rememberLambda(-1913537989, EffectItemComposableLambda(item, 2), runtime)
            TitledTile.render(title, null, PlaceholderSize, content, runtime, 3456)
        } else {
            runtime.skipToGroupEnd()
        }
        val scope = runtime.endRestartGroup()
        if (scope != null) {
            // As in Divider, the stored lambda captures item and the original changed value.
            scope.block = EffectItemRestartLambda(item, changed, 3)
        }
    }

    // ── CatalogContent ────────────────────────────────────────────────────────
    @JvmStatic
    fun CatalogContent(
        viewModel: EffectsViewModel,
        grouped: EffectList?,
        favoriteNames: List<*>,
        context: CatalogState,
        effectPreviews: ListScrollState,
        isInFavoritesCategory: Boolean,
        catalogTab: Boolean?,
        initialIndex: String?,
        parentCat: EffectCategory?,
        onPickEffect: Function1<*, *>,
        composer: Composer,
        changed: Int,
    ) {
        val runtime = composer as RuntimeComposer
        runtime.startRestartGroup(1496532010)
        // Each parameter owns a three-bit slot starting at bit 1: viewModel at bits 1–3, grouped
        // at 4–6, and so on up to onPickEffect at 28–30. A slot the caller left empty is filled
        // here with 4 or 2 shifted into that slot, e.g. 32 or 16 for grouped.
        var dirty = if ((changed and 6) == 0) {
            (if (runtime.changed(viewModel)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (runtime.changed(grouped)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            // For favoriteNames, bit 0x200 of changed picks changedInstance over changed, as in
            // PresetTitle.
            dirty = dirty or (if (if ((changed and 0x200) == 0) runtime.changed(favoriteNames) else runtime.changedInstance(favoriteNames)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (runtime.changed(context)) 2048 else 1024)
        }
        if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (runtime.changed(effectPreviews)) 16384 else 8192)
        }
        if ((changed and 0x30000) == 0) {
            dirty = dirty or (if (runtime.changedBoolean(isInFavoritesCategory)) 131072 else 65536)
        }
        if ((changed and 0x180000) == 0) {
            dirty = dirty or (if (runtime.changed(catalogTab)) 1048576 else 524288)
        }
        if ((changed and 0xc00000) == 0) {
            dirty = dirty or (if (runtime.changed(initialIndex)) 8388608 else 4194304)
        }
        if ((changed and 0x6000000) == 0) {
            // parentCat is compared through its ordinal, with -1 standing for null.
            dirty = dirty or (if (runtime.changedInt(parentCat?.ordinal ?: -1)) 67108864 else 33554432)
        }
        if ((changed and 0x30000000) == 0) {
            dirty = dirty or (if (runtime.changedInstance(onPickEffect)) 536870912 else 268435456)
        }
        // 0x12492493 keeps bit 0 plus the low bit of each of the ten slots. Comparing with
        // 0x12492492 is false only when every slot reads unchanged (2) and bit 0 is clear, so a
        // single changed argument makes the second argument true.
        if (runtime.shouldExecute(dirty and 1, (dirty and 0x12492493) != 306783378)) {
            val root = ModifierRoot.INSTANCE
            // Paints panelBackground behind the column; SectionPadding is the only nonzero padding
            // value.
            val modifier = Paddings.padding(
                Backgrounds.background(
                    androidx.compose.foundation.layout.b.f(root, 1.0f),
                    AppTheme.of(runtime).colors.panelBackground,
                    Backgrounds.rectangleShape,
                ),
                0.0f, 0.0f, 0.0f, SectionPadding, 7,
            )
            val measurePolicy = ColumnLayout.measurePolicy(Arrangements.top, Alignments.centerHorizontally, runtime, 48)
            val keyHash = runtime.compoundKeyHash.hashCode()
            val localMap = runtime.currentLocalMap()
            val materialized = ComposeUi.materializeModifier(runtime, modifier)
            // Same node sequence as in Divider, here for a column that stacks children from the
            // top and centres them horizontally.
            runtime.startReusableNode()
            if (runtime.inserting) {
                runtime.createNode(LayoutNode.p0)
            } else {
                runtime.useNode()
            }
            NodeUpdater.set(runtime, measurePolicy, NodeSetters.setMeasurePolicy)
            NodeUpdater.set(runtime, localMap, NodeSetters.setCompositionLocalMap)
            NodeUpdater.set(runtime, keyHash, NodeSetters.setCompositeKeyHash)
            NodeUpdater.commitKeyHash(runtime)
            NodeUpdater.set(runtime, materialized, NodeSetters.setModifier)

            // ── Scrollable category list ──────────────────────────────────────
            val viewModelChanged = (dirty and 0xe) == 4
            var tabChanged = runtime.rememberedValue()
            if (viewModelChanged || tabChanged === ComposerMarkers.EMPTY) {
                val reference = NoArgFunctionReference(
                    0, viewModel, EffectsViewModel::class.java,
                    "onCatalogTabChanged", "onCatalogTabChanged()V", 0, 24,
                )
                runtime.updateRememberedValue(reference)
                tabChanged = reference
            }
            val onTabChanged = tabChanged as Function0<*>
            val tabsModifier = Paddings.padding(
                androidx.compose.foundation.layout.b.f(root, 1.0f),
                HorizontalPadding, 0.0f, ContentBottomPadding, 0.0f, 10,
            )
            // Shifting right by 6 moves every slot two positions down. favoriteNames and context
            // land in CatalogTabs' first two slots, and catalogTab, initialIndex, parentCat and
            // onPickEffect land in the slots of their positions there; for example, a changed
            // favoriteNames (256) becomes 4. The tabsModifier slot gets the fixed 0xc00, and the
            // onTabChanged slot stays empty.
            val shifted = dirty shr 6
            CatalogTabs.render(
                favoriteNames, context, onTabChanged, tabsModifier, catalogTab, initialIndex, parentCat, onPickEffect, runtime,
                (shifted and 0xe) or 0xc00 or (shifted and 0x70) or (shifted and 0xe000) or
                    (shifted and 0x70000) or (shifted and 0x380000) or (shifted and 0x1c00000),
            )

            Primitives.spacer(runtime, androidx.compose.foundation.layout.b.h(root, ButtonSpacing))

            // Chips appear only when grouped is present and catalogTab is not true. Coming from
            // EffectsScreen, catalogTab is null with no active sheet and false when presets are
            // hidden, so the chips disappear only while a sheet is actually shown.
            if (grouped != null && catalogTab != true) {
                runtime.startReplaceGroup(485893135)
                val contentPadding = Paddings.paddingValues(HorizontalPadding, 0.0f, ListBottomPadding, 0.0f, 10)
                // Shifting right by 3 puts grouped, favoriteNames and context into CategoryChips'
                // first three slots, and 0x6000 fills the slot of the padding values.
                // effectPreviews (bits 13–15) is shifted left by 3 instead, into the sixth slot at
                // bits 16–18.
                val shiftedChips = dirty shr 3
                CategoryChips.render(
                    grouped, favoriteNames, context, null, contentPadding, effectPreviews, runtime,
                    (shiftedChips and 0x380) or ((shiftedChips and 0xe) or 0x6000 or (shiftedChips and 0x70)) or
                        ((dirty shl 3) and 0x70000),
                )
                runtime.end(false)
            } else {
                // An empty group under its own key keeps the two branches as distinct groups, so
                // switching between them replaces the group instead of reusing the chips' slots.
                runtime.startReplaceGroup(486218914)
                runtime.end(false)
            }

            // Visibility follows isInFavoritesCategory, and the enter and exit transitions are
            // each combined from two parts. (dirty shr 12) and 0x70 moves isInFavoritesCategory's
            // slot from bits 16–18 down to bits 4–6 of the flags.
            ComposeUi.animatedVisibility(
                isInFavoritesCategory,
                null,
                Transitions.enterExpand(null, 15).combine(Transitions.enterFade(null, 3)),
                Transitions.exitShrink(null, 15).combine(Transitions.exitFade(null, 3)),
                null,
                ComposeEffects.rememberLambda(-790102152, ViewModelComposableLambda(viewModel, 1), runtime),
                runtime,
                0x186c06 or ((dirty shr 12) and 0x70),
                18,
            )
            // Closes the column node.
            runtime.end(true)
        } else {
            runtime.skipToGroupEnd()
        }
        val scope = runtime.endRestartGroup()
        if (scope != null) {
            // The stored lambda captures all ten arguments and the original changed value.
            scope.block = CatalogContentRestartLambda(
                viewModel, grouped, favoriteNames, context, effectPreviews, isInFavoritesCategory,
                catalogTab, initialIndex, parentCat, onPickEffect, changed, 2,
            )
        }
    }

    // ── ImportExportButtons ───────────────────────────────────────────────────
    @JvmStatic
    fun ImportExportButtons(
        viewModel: EffectsViewModel,
        isInFavoritesCategory: Boolean,
        categoryLabel: EffectItem?,
        composer: Composer,
        changed: Int,
    ) {
        val runtime = composer as RuntimeComposer
        runtime.startRestartGroup(-262323811)
        // Unlike CatalogContent and PresetTitle, every slot is filled from the composer regardless
        // of what the caller passed: viewModel at bits 1–3, isInFavoritesCategory at 4–6 and
        // categoryLabel at 7–9, all ORed onto changed.
        val dirty = changed or
            (if (runtime.changed(viewModel)) 4 else 2) or
            (if (runtime.changedBoolean(isInFavoritesCategory)) 32 else 16) or
            (if (runtime.changedInstance(categoryLabel)) 256 else 128)
        // 0x93 keeps bit 0 and the low bit of each of the three slots; the result equals 146
        // (0x92) only when all three read unchanged.
        if (runtime.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
            val modifier = Paddings.padding(ModifierRoot.INSTANCE, 0.0f, TopPadding, 0.0f, 0.0f, 13)
            val alignment = AlignLambda(14)
            val spacing = ItemSpacing
            // The three buttons are stacked through SpacedArrangement with ItemSpacing and aligned
            // to the start.
            val measurePolicy = ColumnLayout.measurePolicy(SpacedArrangement(spacing, true, alignment), Alignments.start, runtime, 6)
            val keyHash = runtime.compoundKeyHash.hashCode()
            val localMap = runtime.currentLocalMap()
            val materialized = ComposeUi.materializeModifier(runtime, modifier)
            runtime.startReusableNode()
            if (runtime.inserting) {
                runtime.createNode(LayoutNode.p0)
            } else {
                runtime.useNode()
            }
            NodeUpdater.set(runtime, measurePolicy, NodeSetters.setMeasurePolicy)
            NodeUpdater.set(runtime, localMap, NodeSetters.setCompositionLocalMap)
            NodeUpdater.set(runtime, keyHash, NodeSetters.setCompositeKeyHash)
            NodeUpdater.commitKeyHash(runtime)
            NodeUpdater.set(runtime, materialized, NodeSetters.setModifier)

            // Presets
            val presetsPadding = PaddingInsets(10.0f, 10.0f, 10.0f, 10.0f)
            val viewModelBits = dirty and 0xe
            // The toggle lambda captures both isInFavoritesCategory and viewModel, so it is
            // rebuilt when either is known to have changed: 32 in bits 4–6 or 4 in bits 1–3.
            val toggleInputsChanged = ((dirty and 0x70) == 32) or (viewModelBits == 4)
            var toggle = runtime.rememberedValue()
            val empty = ComposerMarkers.EMPTY
            if (toggleInputsChanged || toggle === empty) {
                toggle = BooleanViewModelLambda(isInFavoritesCategory, viewModel, 4)
                runtime.updateRememberedValue(toggle)
            }
            val onToggle = toggle as Function0<*>
            val buttonSize = ButtonSize
            // (dirty shl 3) and 0x380 moves isInFavoritesCategory into the third slot, its
            // position in presetsButton's arguments; 0x36 fills the first two slots.
            PresetControls.presetsButton(
                buttonSize, presetsPadding, isInFavoritesCategory, onToggle, runtime,
                ((dirty shl 3) and 0x380) or 0x36,
            )

            // Import
            val importSize = SizePacking.pack(PackedSizes.width(buttonSize), 0.0f)
            val importPadding = PaddingInsets(10.0f, 10.0f, 10.0f, 10.0f)
            val importChanged = viewModelBits == 4
            var importRef = runtime.rememberedValue()
            // The import reference binds only viewModel, so only viewModel's bits decide whether
            // it is rebuilt.
            if (importChanged || importRef === empty) {
                val reference = OneArgFunctionReference(
                    1, viewModel, EffectsViewModel::class.java,
                    "onImportPreset", "onImportPreset(Ljava/lang/String;)V", 0, 4,
                )
                runtime.updateRememberedValue(reference)
                importRef = reference
            }
            ImportControl.importButton(importSize, importPadding, importRef as Function1<*, *>, runtime, 54)

            // Export
            val exportSize = SizePacking.pack(PackedSizes.width(buttonSize), 0.0f)
            val exportPadding = PaddingInsets(10.0f, 10.0f, 10.0f, 10.0f)
            // When categoryLabel is null, toString on the null id yields the text "null", so
            // exportButton always gets a non-null name while exportSubtitle stays null.
            val exportName = (categoryLabel?.id).toString()
            val exportSubtitle = categoryLabel?.subtitle
            val exportChanged = viewModelBits == 4
            var exportRef = runtime.rememberedValue()
            if (exportChanged || exportRef === empty) {
                val reference = TwoArgFunctionReference(
                    2, viewModel, EffectsViewModel::class.java,
                    "onExportPreset", "onExportPreset(Ljava/lang/String;Ljava/lang/String;)V", 0, 22,
                )
                runtime.updateRememberedValue(reference)
                exportRef = reference
            }
            ExportControl.exportButton(
                exportSize, exportPadding, exportName, exportSubtitle, exportRef as Function2<*, *, *>, runtime, 54,
            )
            runtime.end(true)
        } else {
            runtime.skipToGroupEnd()
        }
        val scope = runtime.endRestartGroup()
        if (scope != null) {
            scope.block = ButtonsRestartLambda(changed, 10, viewModel, categoryLabel, isInFavoritesCategory)
        }
    }

    // ── EffectsScreen ─────────────────────────────────────────────────────────
    @JvmStatic
    fun EffectsScreen(viewModel: EffectsViewModel, composer: Composer, changed: Int) {
        val runtime = composer as RuntimeComposer
        runtime.startRestartGroup(-902001406)
        // viewModel is the only parameter; when the caller leaves bits 1–2 empty, the composer
        // fills them.
        val dirty = if ((changed and 6) == 0) {
            changed or (if (runtime.changed(viewModel)) 4 else 2)
        } else {
            changed
        }
        if (runtime.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
            runtime.startDefaults()
            // If bit 0 of changed is set and defaults are still valid, the defaults group is
            // skipped; there are no default expressions inside it, so otherwise it opens and
            // closes at once.
            if ((changed and 1) != 0 && !runtime.defaultsInvalid()) {
                runtime.skipToGroupEnd()
            }
            runtime.endDefaults()

            // ── state из view model ───────────────────────────────────────────
            val effectsState = FlowExtKt.collectAsStateWithLifecycle(viewModel.effects, null, null, null, runtime, 0, 7)
            val selectedState = FlowExtKt.collectAsStateWithLifecycle(viewModel.selectedEffect, null, null, null, runtime, 0, 7)
            val categoryState = FlowExtKt.collectAsStateWithLifecycle(viewModel.category, null, null, null, runtime, 0, 7)
            val groupedState = FlowStates.collectAsState(viewModel.groupedEffects, null, null, runtime, 48, 2)
            val previewState = FlowStates.collectState(viewModel.previewState, runtime)
            val readyState = FlowExtKt.collectAsStateWithLifecycle(viewModel.isReady, null, null, null, runtime, 0, 7)
            // Converts 150 through the current density's toPx and truncates the result to Int;
            // this number keys the launched effect below.
            val thresholdPx = (runtime.consume(UiLocals.density) as ScreenDensity).toPx(150.0f).toInt()
            val viewModelBits = dirty and 0xe
            // viewModelFlag exceeds 4 only for bit patterns 0 or 8 and above (e.g. 0 xor 6 = 6),
            // and only then is runtime.changed(viewModel) asked. (dirty and 6) == 4 covers a
            // viewModel already known as changed, while bits 2 give a flag of 4, so the stored
            // value is reused.
            val viewModelFlag = viewModelBits xor 6
            // The outer or does not short-circuit, so changedInt(thresholdPx) runs on every pass;
            // setup is rebuilt when either viewModel or thresholdPx changed.
            val setupChanged = ((viewModelFlag > 4 && runtime.changed(viewModel)) || (dirty and 6) == 4) or
                runtime.changedInt(thresholdPx)
            var setup = runtime.rememberedValue()
            val empty = ComposerMarkers.EMPTY
            if (setupChanged || setup === empty) {
                setup = ViewModelSetupCoroutine(viewModel, thresholdPx, null, 11)
                runtime.updateRememberedValue(setup)
            }
            ComposeEffects.launchedEffect(runtime, thresholdPx, setup as Function2<*, *, *>)

            // entries is rebuilt only when effectsState.value changed or on first composition. The
            // same list goes to CatalogContent as favoriteNames, and its size goes to the header.
            val effectsChanged = runtime.changed(effectsState.value)
            var entries = runtime.rememberedValue()
            if (effectsChanged || entries === empty) {
                entries = EffectGrid.buildEntries(effectsState.value as EffectList?, true)
                runtime.updateRememberedValue(entries)
            }
            val list = entries as List<*>
            val catalogState = CatalogStates.rememberCatalogState(runtime)
            val scrollState = PresetControls.rememberListScrollState(runtime)
            val noInputs = arrayOf<Any>()
            // This initializer is remembered once with no change check and used, with an empty
            // inputs array, to create the saveable presetsHidden holder.
            var initial = runtime.rememberedValue()
            if (initial === empty) {
                initial = InitialStateLambda(20)
                runtime.updateRememberedValue(initial)
            }
            val presetsHidden = SaveableStates.rememberSaveable(noInputs, initial as Function0<*>, runtime, 48) as MutableStateHolder

            val panelType = PanelType.PRESET
            val activeSheet = PresetSheets.activeSheet(panelType, viewModel.activePanel, runtime)
            // With a sheet and presetsHidden false, catalogTab is true and shownSheet is that
            // sheet. With presetsHidden true, catalogTab is false and shownSheet is null. With no
            // sheet, both are null.
            val catalogTab: Boolean? = if (activeSheet == null) null else !(presetsHidden.value as Boolean)
            val shownSheet = if (presetsHidden.value as Boolean) null else activeSheet
            // The header receives both flags, e.g. hasSheet true with catalogVisible false when a
            // sheet exists but presets are hidden.
            val hasSheet = activeSheet != null
            val catalogVisible = !(presetsHidden.value as Boolean)
            val entryCount = list.size
            val catalogChanged = runtime.changed(catalogState)
            var openCatalog = runtime.rememberedValue()
            if (catalogChanged || openCatalog === empty) {
                openCatalog = CatalogStateLambda(catalogState, 1)
                runtime.updateRememberedValue(openCatalog)
            }
            val onOpenCatalog = openCatalog as Function0<*>
            val groupedValue = groupedState.value as EffectList?
            val groupedCount = groupedValue?.size ?: 0
            val scrollChanged = runtime.changed(scrollState)
            var scrollAction = runtime.rememberedValue()
            if (scrollChanged || scrollAction === empty) {
                scrollAction = ScrollStateLambda(scrollState, 10)
                runtime.updateRememberedValue(scrollAction)
            }
            val onScroll = scrollAction as Function0<*>
            // A non-short-circuit or makes both changed checks run on every pass; the coroutine
            // captures both states.
            val bothChanged = runtime.changed(catalogState) or runtime.changed(scrollState)
            var closePreview = runtime.rememberedValue()
            if (bothChanged || closePreview === empty) {
                closePreview = CatalogScrollCoroutine(catalogState, scrollState, null, 1)
                runtime.updateRememberedValue(closePreview)
            }
            // Emitted before the column node opened below, so it is not a child of that column.
            PresetSheets.header(
                hasSheet, catalogVisible, entryCount, onOpenCatalog, groupedCount, onScroll,
                closePreview as Function1<*, *>, runtime, 0,
            )

            // ── Контент ───────────────────────────────────────────────────────
            val fill = androidx.compose.foundation.layout.b.c
            val measurePolicy = ColumnLayout.measurePolicy(Arrangements.top, Alignments.start, runtime, 0)
            val keyHash = runtime.compoundKeyHash.hashCode()
            val localMap = runtime.currentLocalMap()
            val materialized = ComposeUi.materializeModifier(runtime, fill)
            runtime.startReusableNode()
            if (runtime.inserting) {
                runtime.createNode(LayoutNode.p0)
            } else {
                runtime.useNode()
            }
            NodeUpdater.set(runtime, measurePolicy, NodeSetters.setMeasurePolicy)
            NodeUpdater.set(runtime, localMap, NodeSetters.setCompositionLocalMap)
            NodeUpdater.set(runtime, keyHash, NodeSetters.setCompositeKeyHash)
            NodeUpdater.commitKeyHash(runtime)
            NodeUpdater.set(runtime, materialized, NodeSetters.setModifier)
            // This replace group stays open across CatalogContent. It is closed by the second
            // end(false) in the sheet branch, or by the end(false) after EffectGrid.
            runtime.startReplaceGroup(1662504538)
            val grouped = groupedState.value as EffectList?
            val showContent = (readyState.value as Boolean) && selectedState.value != null
            val selected = selectedState.value as SelectedEffectState?
            val selectedId = selected?.item?.id
            val category = categoryState.value as EffectCategory?
            val hiddenChanged = runtime.changed(presetsHidden)
            var pickAction = runtime.rememberedValue()
            if (hiddenChanged || pickAction === empty) {
                pickAction = FlagStateLambda(presetsHidden, 1)
                runtime.updateRememberedValue(pickAction)
            }
            // Only viewModel's bits are forwarded as changed, so CatalogContent checks every other
            // argument itself.
            CatalogContent(
                viewModel, grouped, list, catalogState, scrollState, showContent, catalogTab, selectedId, category,
                pickAction as Function1<*, *>, runtime, viewModelBits,
            )
            val root = ModifierRoot.INSTANCE
            val columnScope = DefaultColumnScope.INSTANCE

            // ── Основной вид: активный лист пресетов или список эффектов ──────
            if (shownSheet != null) {
                runtime.startReplaceGroup(1662970653)
                PresetSheetView.render(
                    shownSheet.content as SheetContent,
                    panelType,
                    shownSheet.onConfirm as Function0<*>,
                    shownSheet.onDismiss as Function0<*>,
                    ColumnScope.a(columnScope, root, 1.0f),
                    runtime,
                    48,
                )
                // The first end closes this branch's group; the second closes the group opened
                // before CatalogContent.
                runtime.end(false)
                runtime.end(false)
            } else {
                // The empty group keys this branch apart from the sheet branch; EffectGrid is then
                // emitted in the outer replace group.
                runtime.startReplaceGroup(1663302198)
                runtime.end(false)
                val listModifier = Paddings.padding(
                    ColumnScope.a(columnScope, androidx.compose.foundation.layout.b.f(root, 1.0f), 1.0f),
                    HorizontalPadding, 0.0f, ContentBottomPadding, 0.0f, 10,
                )
                val effects = effectsState.value as EffectList?
                val selectedValue = selectedState.value as SelectedEffectState?
                val selectedItem = selectedValue?.item
                val currentCategory = categoryState.value as EffectCategory?
                val visibleChanged = (viewModelFlag > 4 && runtime.changed(viewModel)) || (dirty and 6) == 4
                var visibleRef = runtime.rememberedValue()
                if (visibleChanged || visibleRef === empty) {
                    visibleRef = OneArgFunctionReference(
                        1, viewModel, EffectsViewModel::class.java, "onEffectVisible",
                        "onEffectVisible(Lcom/galrotra/luminar/feature/effects/core/presentation/BaseEffectItem;)V",
                        0, 5,
                    )
                    runtime.updateRememberedValue(visibleRef)
                }
                val paywallChanged = (viewModelFlag > 4 && runtime.changed(viewModel)) || (dirty and 6) == 4
                var paywallRef = runtime.rememberedValue()
                if (paywallChanged || paywallRef === empty) {
                    paywallRef = NoArgFunctionReference(
                        0, viewModel, EffectsViewModel::class.java, "consumeReturnFromPrimePaywall",
                        "consumeReturnFromPrimePaywall()Z", 0, 25,
                    )
                    runtime.updateRememberedValue(paywallRef)
                }
                // sheetState and scrollConnection come from the remembered catalog state and go
                // straight to EffectGrid.
                val sheetState = catalogState.sheetState
                val scrollConnection = catalogState.scrollConnection
                val ready = readyState.value as Boolean
                val callbackChanged = (viewModelFlag > 4 && runtime.changed(viewModel)) || (dirty and 6) == 4
                var callback = runtime.rememberedValue()
                if (callbackChanged || callback === empty) {
                    callback = ViewModelCallback(viewModel, 3)
                    runtime.updateRememberedValue(callback)
                }
                val onItemCallback = callback as Function1<*, *>
                val actionChanged = (viewModelFlag > 4 && runtime.changed(viewModel)) || (dirty and 6) == 4
                var action = runtime.rememberedValue()
                if (actionChanged || action === empty) {
                    action = ViewModelAction(viewModel, 4)
                    runtime.updateRememberedValue(action)
                }
                val onAction = action as Function0<*>
                val onEffectVisible = visibleRef as Function1<*, *>
                val catalogStateChanged = runtime.changed(catalogState)
                var catalogAction = runtime.rememberedValue()
                if (catalogStateChanged || catalogAction === empty) {
                    catalogAction = CatalogStateLambda(catalogState, 2)
                    runtime.updateRememberedValue(catalogAction)
                }
                val onCatalogAction = catalogAction as Function0<*>
                val presetsChanged = runtime.changed(presetsHidden)
                var presetsAction = runtime.rememberedValue()
                if (presetsChanged || presetsAction === empty) {
                    // Like pickAction, this captures presetsHidden and is rebuilt when
                    // runtime.changed reports the holder as changed.
                    presetsAction = FlagStateAction(presetsHidden, 22)
                    runtime.updateRememberedValue(presetsAction)
                }
                // Two content lambdas are remembered under fixed keys: one captures viewModel with
                // the preview and selection states, the other presetsHidden and viewModel. (dirty
                // shl 12) and 0xe000 moves viewModel's slot from bits 1–3 to bits 13–15, the fifth
                // slot, matching viewModel's position among the arguments.
                EffectGrid.render(
                    listModifier,
                    effects,
                    selectedItem,
                    currentCategory,
                    viewModel,
                    onItemCallback,
                    onAction,
                    onEffectVisible,
                    onCatalogAction,
                    scrollConnection,
                    presetsAction as Function0<*>,
                    paywallRef as Function0<*>,
                    ComposeEffects.rememberLambda(1498389169, SelectedEffectContent(viewModel, previewState, selectedState), runtime),
                    ComposeEffects.rememberLambda(-1477477613, PresetToggleContent(1, presetsHidden, viewModel), runtime),
                    ready,
                    2,
                    sheetState,
                    0.0f,
                    true,
                    false,
                    SizePacking.defaultSize,
                    runtime,
                    0x200 or ((dirty shl 12) and 0xe000),
                    13107200,
                )
                runtime.end(false)
            }
            // Closes the column node.
            runtime.end(true)
        } else {
            runtime.skipToGroupEnd()
        }
        val scope = runtime.endRestartGroup()
        if (scope != null) {
            // As elsewhere, the stored lambda captures viewModel and the original changed value.
            scope.block = ViewModelRestartLambda(viewModel, changed, 11)
        }
    }
}
