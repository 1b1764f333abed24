package unnamed

/*
 * The kinds an adjustment slider's history step (AdjustmentSlider) is built with, one per tool, and
 * the label the step is reported by.
 */

/** The editor's sections, as a history step names the tool it belongs to. */
typealias EditSection = LoadState2

/** The light tool's sliders (SliderKind), as its history steps name them. */
typealias LightKind = SliderKind

/** The body tool (HomeViewModel), as its history steps name it. */
typealias ShapeViewModel = HomeViewModel

/** The skin tool's values, as its reset report and its defects choice name them. */
typealias SkinValue = SkinKind

/** The skin tool's sliders and its defects switch. */
enum class SkinKind {
    Refine,
    Shine,
    Defects,
}

/** The body tool's sliders. */
enum class ShapeKind {
    Shape,
    Abdomen,
}

/** The colour tool's sliders; the tool's reports name the slider by it. */
enum class ColorKind : ValueSource {
    Temperature,
    Tint,
}

/**
 * The label a slider's history step is reported by: its section and its slider, as the tools'
 * analytics labels are written ("Light-Exposure").
 */
fun toolLabel(section: EditSection, kind: Any?): String = StringFormatter.formatEnumLabel(section, kind)
