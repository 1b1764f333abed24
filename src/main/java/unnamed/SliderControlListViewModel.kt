package unnamed

/**
 * The landscape tool as its slider list (SliderPanelKt's SliderGroup) names it: the same view model
 * as the dial's, its three sliders laid out as rows.
 */
typealias SliderControlListViewModel = ColorGradingViewModel
