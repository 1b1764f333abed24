package unnamed

/*
 * The face tool and its sliders under the names its history steps (AdjustmentSlider) use.
 */

/** The face tool's sliders (FaceAdjustment), as its history steps name them. */
typealias FaceKind = FaceAdjustment

/** The face tool (SyncViewModel), as its history steps name it. */
typealias FaceRetouchViewModel = SyncViewModel
