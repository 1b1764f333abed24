package unnamed

/*
 * The erase screen's apply action (GenEraseApplier) names the parts EraseComponents hands it by
 * other names: the photo view model and the mask holder of the screen.
 */

/** The photo the erase screen shows (with its original), as the apply action names it. */
typealias SingleImageViewModel = ShowOriginalViewModel

/** The erase mask's strokes, as the apply action names them. */
typealias GenEraseStrokeController = EraseMaskHolder
