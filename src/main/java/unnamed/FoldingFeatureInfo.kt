/*
 * Holds a fold's bounds, type and state, and checks at construction that the bounds are not empty
 * and touch the window's left or top edge; equality, hash and text all use all three fields.
 */
package unnamed

class FoldingFeatureInfo(
	val bounds: android.graphics.Rect,
	val foldType: FoldType,
	val foldState: TokenType
) {
	init {
		if (bounds.width() == 0 && bounds.height() == 0) {
			Errors.fail("Bounds must be non zero")
			throw NullPointerException()
		} else if (bounds.left != 0 && bounds.top != 0) {
			Errors.fail("Bounding rectangle must start at the top or left window edge for folding features")
			throw NullPointerException()
		}
	}

	override fun equals(other: Any?): Boolean {
		if (this === other) {
			return true
		}
		if (FoldingFeatureInfo::class.java != other?.javaClass) {
			return false
		}
		val info = other as FoldingFeatureInfo?
		return bounds == info!!.bounds && foldType == info.foldType && foldState == info.foldState
	}

	override fun hashCode(): Int {
		return this.foldState.hashCode() + ((this.foldType.hashCode() + (this.bounds.hashCode() * 31)) * 31)
	}

	override fun toString(): String {
		return FoldingFeatureInfo::class.java.simpleName + " { " + this.bounds + ", type=" + this.foldType + ", state=" + this.foldState + " }"
	}
}
