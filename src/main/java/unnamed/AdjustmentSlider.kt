/*
 * AdjustmentSlider wraps one slider-driven edit from one of nine editor sections behind
 * EditorTool, recording the slider's new value, the value it replaces and a display label. Each
 * constructor fixes an integer kind and stores its arguments in the untyped tag, owner and option
 * fields. applyChange casts those fields back according to kind, passes the value to the matching
 * view model setter, and then writes it into that view model's own slider state. The monochrome
 * kind does its work only in applyValueSuspend and applyInitialSuspend, which swap the roles of
 * value and initialValue; every other kind defers those two calls to the EditorTool defaults.
 */
package unnamed

internal class AdjustmentSlider : EditorTool {

    /*
     * kind selects the tool; tag, owner and option hold its arguments
     * (image id, view model, slider option or image id pair, depending on the kind)
     */
    private val kind: Int
    /**
     * Built by toolLabel from the section and the adjusted enum, except for kind 6, which always
     * uses a fixed text.
     */
    private val label: String
    /**
     * value is the slider value this tool applies, and initialValue is read from the view model at
     * construction, before the change is applied.
     */
    private val value: Float
    private val initialValue: Float

    private val tag: Any?
    private val owner: Any?
    private val option: Any?

    /*
     * Constructors
     */
    constructor(
        viewModel: MonochromeViewModel,
    ) : super() {
        // For monochrome, both value and initialValue are later turned into indexes into
        // MonochromePresets.ALL with toInt.
        kind = 6
        owner = viewModel
        label = "Monochrome"
        value = viewModel.getPreset().intensity
        initialValue = viewModel.colorCode
        // For kind 6, tag holds the last preset name and option the last status. applyValueSuspend
        // and applyInitialSuspend both read the status from option.
        tag = viewModel.lastPresetName
        option = viewModel.lastStatus
    }

    constructor(
        skinKind: SkinKind,
        sliderValue: Float,
        viewModel: SkinEffectViewModel,
        pair: Pair<*, *>,
    ) : super() {
        // Kinds 8 and 4 use a different field layout: owner holds the Pair and option holds the
        // view model. applyChange depends on this layout.
        kind = 8
        tag = skinKind
        option = viewModel
        owner = pair
        label = toolLabel(EditSection.Skin, skinKind)
        value = sliderValue
        initialValue = when (skinKind) {
            SkinKind.Refine -> viewModel.appliedAmount
            SkinKind.Shine -> viewModel.appliedShine
            // Defects has a Boolean state, so it is stored as a Float here; applyChange treats
            // only 1f as isOriginal.
            SkinKind.Defects -> NumberUtils.booleanToFloat(viewModel.appliedDefectsEnabled)
        }
    }

    constructor(
        level: DetailLevel,
        sliderValue: Float,
        viewModel: SliderViewModel,
        imageId: String,
    ) : super() {
        // In the remaining image-id kinds (2, 5, 3, 7, 0, 1), option holds the enum, owner holds
        // the view model and tag holds the image id. initialValue comes from the view model field
        // for the same enum entry.
        kind = 2
        option = level
        owner = viewModel
        tag = imageId
        label = toolLabel(EditSection.Details, level)
        value = sliderValue
        initialValue = when (level) {
            DetailLevel.SMALL -> viewModel.smallValue
            DetailLevel.MEDIUM -> viewModel.mediumValue
            DetailLevel.LARGE -> viewModel.largeValue
            DetailLevel.SHARPEN -> viewModel.sharpenValue
        }
    }

    constructor(
        lightKind: LightKind,
        sliderValue: Float,
        viewModel: EditSlidersViewModel,
        imageId: String,
    ) : super() {
        kind = 5
        option = lightKind
        owner = viewModel
        tag = imageId
        label = toolLabel(EditSection.Light, lightKind)
        value = sliderValue
        initialValue = when (lightKind) {
            LightKind.Exposure -> viewModel.exposureValue
            LightKind.Highlights -> viewModel.highlightsValue
            LightKind.Whites -> viewModel.whitesValue
            LightKind.Shadows -> viewModel.shadowsValue
            LightKind.Blacks -> viewModel.blacksValue
        }
    }

    constructor(
        faceKind: FaceKind,
        sliderValue: Float,
        viewModel: FaceRetouchViewModel,
        imageId: String,
    ) : super() {
        kind = 3
        option = faceKind
        owner = viewModel
        tag = imageId
        label = toolLabel(EditSection.Face, faceKind)
        value = sliderValue
        initialValue = when (faceKind) {
            FaceKind.LIGHT -> viewModel.lightValue
            FaceKind.SLIM -> viewModel.slimValue
        }
    }

    constructor(
        relightKind: RelightKind,
        sliderValue: Float,
        viewModel: EditorViewModel3,
        imageId: String,
    ) : super() {
        kind = 7
        option = relightKind
        owner = viewModel
        tag = imageId
        label = toolLabel(EditSection.Relight, relightKind)
        value = sliderValue
        initialValue = when (relightKind) {
            RelightKind.Primary -> viewModel.relightPrimary
            RelightKind.Secondary -> viewModel.relightSecondary
            RelightKind.Tertiary -> viewModel.relightTertiary
        }
    }

    constructor(
        region: GradingRegion,
        sliderValue: Float,
        viewModel: ColorGradingViewModel,
        pair: Pair<*, *>,
    ) : super() {
        // FOG and DEHAZE both read fogBalance as their initial value, because applyChange sends
        // both of them to setFogBalance.
        kind = 4
        tag = region
        option = viewModel
        owner = pair
        // Fog shows as dehaze once the slider passes the middle
        label = toolLabel(
            EditSection.Landscape,
            when (region) {
                // For example, sliderValue 0.5 still gives the FOG label because the test is <=,
                // while 0.6 gives DEHAZE. A region passed in as DEHAZE keeps its own label
                // whatever the value.
                GradingRegion.FOG -> if (sliderValue <= 0.5f) GradingRegion.FOG else GradingRegion.DEHAZE
                else -> region
            },
        )
        value = sliderValue
        initialValue = when (region) {
            GradingRegion.FOG, GradingRegion.DEHAZE -> viewModel.fogBalance
            GradingRegion.GOLDEN -> viewModel.golden
            GradingRegion.GREEN -> viewModel.green
        }
    }

    constructor(
        kind: ShapeKind,
        sliderValue: Float,
        viewModel: ShapeViewModel,
        imageId: String,
    ) : super() {
        // The parameter named kind hides the field, so the field must be assigned through
        // this.kind.
        this.kind = 0
        option = kind
        owner = viewModel
        tag = imageId
        label = toolLabel(EditSection.Body, kind)
        value = sliderValue
        initialValue = when (kind) {
            ShapeKind.Shape -> viewModel.shapeValue
            ShapeKind.Abdomen -> viewModel.abdomenValue
        }
    }

    constructor(
        kind: ColorKind,
        sliderValue: Float,
        viewModel: SettingsViewModel,
        imageId: String,
    ) : super() {
        this.kind = 1
        option = kind
        owner = viewModel
        tag = imageId
        label = toolLabel(EditSection.Color, kind)
        value = sliderValue
        initialValue = when (kind) {
            ColorKind.Temperature -> viewModel.currentTemperature
            ColorKind.Tint -> viewModel.currentTint
        }
    }

    /*
     * Apply changes
     */
    override suspend fun applyChange(
        mnValue: Any?,
    ) {
        // mnValue must be a Number, or the cast throws. Converting it to Float accepts Int and
        // Double values too.
        val v = (mnValue as Number).toFloat()
        // Each branch first calls the section's image setter and then stores v in the view model's
        // slider state, either directly or through a static helper. Kind 6 does nothing here;
        // monochrome changes go through applyValueSuspend.
        when (kind) {
            /*
             * Monochrome
             */
            6 -> Unit


            /*
             * Skin Effect
             */
            8 -> (owner as Pair<*, *>).apply {
                // These bare casts smart-cast option and tag for the rest of the apply block,
                // where this is the Pair and first is read as the image id.
                option as SkinEffectViewModel
                tag as SkinKind

                when (tag) {
                    SkinKind.Refine -> option.setAmount(str = first as String, amount = v, playSound = false, updateSlider = true)
                    SkinKind.Shine -> option.setShine(str = first as String, amount = v, playSound = false, updateSlider = true)
                    // Defects passes the whole pair instead of only first, and it has no amount
                    // argument, only the isOriginal flag.
                    SkinKind.Defects -> option.setDefectChoice(
                        pair = this as Pair<String, String>,
                        isOriginal = v == 1f,
                        playSound = false,
                    )
                }
                SkinEffectViewModel.setValueFor(option, v, tag)
            }


            /*
             * Relight
             */
            7 -> {
                // This branch casts tag to String?, while the other image-id branches cast it to
                // String.
                val imageId = tag as String?

                owner as EditorViewModel3
                option as RelightKind
                when (option) {
                    RelightKind.Primary -> owner.setPrimary(tag = imageId, v = v, fromAnchor = false, sync = true)
                    RelightKind.Secondary -> owner.setSecondary(tag = imageId, v = v, fromAnchor = false, sync = true)
                    RelightKind.Tertiary -> owner.setTertiary(tag = imageId, v = v, fromAnchor = false, sync = true)
                }

                // updateRelightValue runs after the image setter and records v for the chosen
                // relight kind.
                owner.updateRelightValue(v, option)
            }


            /*
             * Face Retouch
             */
            3 -> {
                val imageId = tag as String

                owner as FaceRetouchViewModel
                option as FaceKind
                when (option) {
                    FaceKind.LIGHT -> owner.applyFaceLight(s = imageId, f1 = v, flag = false, crossFade = true)
                    FaceKind.SLIM -> owner.applyFaceSlim(s = imageId, f1 = v, flag = false, crossFade = true)
                }

                when (option) {
                    FaceKind.LIGHT -> owner.lightValue = v
                    FaceKind.SLIM -> owner.slimValue = v
                }
            }


            /*
             * Color Grading
             */
            4 -> (owner as Pair<*, *>).apply {
                option as ColorGradingViewModel
                tag as GradingRegion
                when (tag) {
                    // Fog and dehaze share one setter that takes the whole pair, while golden and
                    // green take only the first element as their tag.
                    GradingRegion.FOG, GradingRegion.DEHAZE ->
                        option.setFogBalance(pair = this, v = v, fromAnchor = false, sync = true)
                    GradingRegion.GOLDEN -> option.setGolden(tag = first as String, v = v, fromAnchor = false, sync = true)
                    GradingRegion.GREEN -> option.setGreen(tag = first as String, v = v, fromAnchor = false, sync = true)
                }
                option.setRegionValue(v, tag)
            }


            /*
             * Light
             */
            5 -> {
                val imageId = tag as String

                owner as EditSlidersViewModel
                option as LightKind
                when (option) {
                    LightKind.Exposure -> owner.setExposure(groupKey = imageId, value = v, animate = false, suppressHistory = true)
                    LightKind.Highlights -> owner.setHighlights(groupKey = imageId, value = v, animate = false, suppressHistory = true)
                    LightKind.Shadows -> owner.setShadows(groupKey = imageId, value = v, animate = false, suppressHistory = true)
                    LightKind.Whites -> owner.setWhites(groupKey = imageId, value = v, animate = false, suppressHistory = true)
                    LightKind.Blacks -> owner.setBlacks(groupKey = imageId, value = v, animate = false, suppressHistory = true)
                }
                // The static helper takes the view model explicitly and stores v for the given
                // LightKind.
                EditSlidersViewModel.setSliderValue(owner, v, option)
            }


            /*
             * Detail
             */
            2 -> {
                val imageId = tag as String

                owner as SliderViewModel
                option as DetailLevel
                when (option) {
                    DetailLevel.SMALL -> owner.updateSmallSlider(key = imageId, value = v, animate = false, commit = true)
                    DetailLevel.MEDIUM -> owner.updateMediumSlider(key = imageId, value = v, animate = false, commit = true)
                    DetailLevel.LARGE -> owner.updateLargeSlider(key = imageId, value = v, animate = false, commit = true)
                    DetailLevel.SHARPEN -> owner.updateSharpenSlider(key = imageId, value = v, animate = false, commit = true)
                }
                // As with Light, a static helper records the slider value for the detail level
                // after the image update.
                SliderViewModel.setSliderValueForTab(owner, v, level = option)
            }


            /*
             * White Balance
             */
            1 -> {
                val imageId = tag as String

                owner as SettingsViewModel
                option as ColorKind
                when (option) {
                    // The image id goes into a parameter named sliderValue, and the new
                    // temperature goes into newTemperature.
                    ColorKind.Temperature -> owner.setTemperature(sliderValue = imageId, newTemperature = v, animate = false, animateChange = true)
                    ColorKind.Tint -> owner.setTint(sliderValue = imageId, newTint = v, animate = false, animateChange = true)
                }

                when (option) {
                    ColorKind.Temperature -> owner.currentTemperature = v
                    ColorKind.Tint -> owner.currentTint = v
                }
            }


            /*
             * Body Shape
             */
            0 -> {
                val imageId = tag as String

                owner as ShapeViewModel
                option as ShapeKind
                when (option) {
                    ShapeKind.Shape -> owner.setShapeValue(source = imageId, value = v, animate = false, smooth = true)
                    ShapeKind.Abdomen -> owner.setAbdomenValue(source = imageId, value = v, animate = false, smooth = true)
                }

                when (option) {
                    ShapeKind.Shape -> owner.shapeValue = v
                    ShapeKind.Abdomen -> owner.abdomenValue = v
                }
            }
        }
    }

    override suspend fun applyValueSuspend() {
        when (kind) {
            // value.toInt() selects the preset, and a value of exactly 0f yields a null tone name.
            // For example, with value 3f and initialValue 0f, ALL[3] is selected, toneName is its
            // color name and currentPresetName is null. An index outside ALL throws.
            6 -> {
                val lastStatus = option as String?

                owner as MonochromeViewModel

                // A stored status is restored before the preset state changes. A null status skips
                // this step but is still written back to owner.lastStatus at the end.
                if (lastStatus != null) {
                    owner.applyStatus(lastStatus)
                }
                val newIndex = value.toInt()
                val preset = MonochromePresets.ALL[newIndex]
                owner.selectedPreset.value = preset
                owner.intensityState.update(MonochromePreset.intensityOf(preset))
                // The index comes from truncation, but the null test uses the raw float. So 0.5f
                // selects ALL[0] and still yields a color name.
                val lastPresetName = if (value != 0f) preset.color.name else null
                val initialIndex = initialValue.toInt()
                val currentPresetName = if (initialValue != 0f) MonochromePresets.ALL[initialIndex].color.name else null

                owner.effectParams.applyBwChannels(
                    toneName = lastPresetName,
                    currentPresetName = currentPresetName,
                )

                // colorCode gets the applied value, which the monochrome constructor reads back as
                // initialValue for the next tool.
                owner.colorCode = value
                owner.lastStatus = lastStatus
            }

            else -> super.applyValueSuspend()
        }
    }

    /**
     * This mirrors applyValueSuspend with value and initialValue swapped. The preset comes from
     * initialValue and currentPresetName from value, so applyBwChannels moves from the applied
     * tone back to the earlier one.
     */
    override suspend fun applyInitialSuspend() {
        when (kind) {
            6 -> {
                val lastStatus = option as String?

                owner as MonochromeViewModel

                if (lastStatus != null) {
                    owner.applyStatus(lastStatus)
                }
                val newIndex = initialValue.toInt()
                val preset = MonochromePresets.ALL[newIndex]
                owner.selectedPreset.value = preset
                owner.intensityState.update(MonochromePreset.intensityOf(preset))
                val lastPresetName = if (initialValue != 0f) preset.color.name else null
                val initialIndex = value.toInt()
                val currentPresetName = if (value != 0f) MonochromePresets.ALL[initialIndex].color.name else null

                owner.effectParams.applyBwChannels(
                    toneName = lastPresetName,
                    currentPresetName = currentPresetName,
                )

                owner.colorCode = initialValue
                owner.lastStatus = lastStatus
            }

            else -> super.applyInitialSuspend()
        }
    }


    /**
     * All three getters return fields fixed at construction; the two values are returned as boxed
     * Float.
     */
    override fun getValue(): Any = value
    override fun getInitialValue(): Any = initialValue
    override fun getLabel(): String = label
}
