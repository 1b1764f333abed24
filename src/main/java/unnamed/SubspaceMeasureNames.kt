package unnamed

/*
 * The subspace (3D) layout's measure types under the short names ViewMeasurePolicy gives them
 * (see unnamed.subspace).
 */

/** A subspace layout's measure policy. */
typealias o19 = unnamed.subspace.MeasurePolicy

/** The receiver of a subspace measure policy. */
typealias kz4 = unnamed.subspace.MeasureScope

/** A subspace layout's width, height and depth constraints. */
typealias yaa = unnamed.subspace.Constraints

/** The outcome of a subspace measure pass. */
typealias p19 = unnamed.subspace.MeasureResult

/** A measured width, height and depth with the block that places the children. */
typealias MeasuredLayout = unnamed.subspace.EffectContext
