package unnamed

/** The crop screen's creation callback: DispatchFunction1 of the screen's destination, id 2. */
typealias CropViewModelInit = DispatchFunction1
