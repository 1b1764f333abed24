package unnamed

/** The tip that MiscHelpers.TipDialog shows (its restart, LambdaDispatcher2 kind 22, holds it as a SheetModel). */
typealias TipState = SheetModel
