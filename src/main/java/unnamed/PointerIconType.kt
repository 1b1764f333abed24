/*
 * Wraps a pointer icon type code as a value: two instances are equal when their classes match and
 * their codes are equal, and the code itself serves as the hash.
 */
package unnamed

class PointerIconType(val type: Int) : PointerIcon {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other == null || other::class.java != PointerIconType::class.java) {
            return false
        }
        return type == (other as PointerIconType).type
    }

    override fun hashCode(): Int {
        return type
    }

    override fun toString(): String {
        return "AndroidPointerIcon(type=${type})"
    }
}
