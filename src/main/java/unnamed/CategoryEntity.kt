/*
 * Holds a category's id, prime flag and label resource, with value equality over all three fields.
 */
package unnamed

class CategoryEntity(val id: String, val isPrime: Boolean, val labelRes: Int) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CategoryEntity) return false
        if (id != other.id) return false
        if (labelRes != other.labelRes) return false
        if (isPrime != other.isPrime) return false
        return true
    }

    /**
     * Mixes the same three fields that equals compares, so equal categories hash equal; the
     * running result is multiplied by 31 before each further field is added.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + labelRes
        result = 31 * result + isPrime.hashCode()
        return result
    }

    override fun toString(): String {
        return "CategoryEntity(id=$id, labelRes=$labelRes, isPrime=$isPrime)"
    }
}
