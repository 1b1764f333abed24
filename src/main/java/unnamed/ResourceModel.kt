/*
 * Holds a resource record whose fields are bound to the JsonName keys. The setters are private, so
 * no code outside the class can change the fields. Equality, hash and text form all cover the same
 * five fields.
 */
package unnamed

class ResourceModel {
    @JsonName("id")
    lateinit var id: String
        private set

    @JsonName("updatedAt")
    var updatedAt: Int = 0
        private set

    @JsonName("fileName")
    lateinit var fileName: String
        private set

    @JsonName("deletedAt")
    var deletedAt: Int? = null
        private set

    @JsonName("extId")
    lateinit var extId: String
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ResourceModel) {
            return false
        }
        // Comparison order is fileName, id, extId, updatedAt, deletedAt; reading a lateinit field
        // that was never set throws.
        if (fileName != other.fileName) {
            return false
        }
        if (id != other.id) {
            return false
        }
        if (extId != other.extId) {
            return false
        }
        if (updatedAt != other.updatedAt) {
            return false
        }
        if (deletedAt != other.deletedAt) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Hashes fileName, id and extId in the same order equals uses, then mixes in updatedAt,
        // and adds deletedAt's hash, or 0 when it is null.
        val withStrings = StringHashing.mix(StringHashing.mix(fileName.hashCode() * 31, 31, id), 31, extId)
        val withUpdatedAt = IntHashing.mix(updatedAt, withStrings, 31)
        val deleted = deletedAt
        return withUpdatedAt + (deleted?.hashCode() ?: 0)
    }

    override fun toString(): String {
        val builder = StringBuilders.of("ResourceModel(fileName=", fileName, ", id=", id, ", extId=")
        StringBuilders.appendField(builder, extId, ", updatedAt=", updatedAt, ", deletedAt=")
        // A null deletedAt is printed as the text null by StringBuilder.append.
        return builder.append(deletedAt).append(")").toString()
    }
}
