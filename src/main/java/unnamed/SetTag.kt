/*
 * Holds a tag operation that assigns value to key. Equality, hashing and text form are all based
 * on both fields.
 */
package unnamed

public class SetTag(public val key: String, public val value: String) : TagOperation() {
    public override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is SetTag) {
            return false
        }
        val that: SetTag = other
        return this.key == that.key && this.value == that.value
    }

    public override fun hashCode(): Int {
        val result: Int = this.key.hashCode()
        // The hash combines the same two fields that equals compares, so equal tags hash alike.
        return result * 31 + this.value.hashCode()
    }

    public override fun toString(): String {
        return "SetTag(key=" + this.key + ", value=" + this.value + ")"
    }
}
