/*
 * Models a user record that Gson reads and writes, with SerializedName keys mapping the private
 * fields to JSON, and that supports Java serialization. Getters expose only token, email, id and
 * IsNeo. equals, hashCode and toString each use all twelve fields, so two instances are equal
 * exactly when every field matches.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class UserInfo : Serializable {
    @SerializedName("token")
    private var token: String? = null

    /**
     * Filled from the JSON key nameName, and toString prints it under that same label.
     */
    @SerializedName("nameName")
    private var firstName: String? = null

    @SerializedName("lastName")
    private var lastName: String? = null

    @SerializedName("name")
    private var name: String? = null

    /**
     * Stays 0, as the flags stay false, when the JSON lacks their keys, provided Gson builds the
     * object through the no-argument constructor.
     */
    @SerializedName("id")
    private var id = 0

    @SerializedName("email")
    private var email: String? = null

    @SerializedName("reset_password")
    private var resetPassword = false

    @SerializedName("need_update")
    private var needUpdate = false

    @SerializedName("avatar")
    private var avatar: String? = null

    @SerializedName("is_membership")
    private var IsMembership: Boolean = false

    @SerializedName("is_luminar_neo")
    private var IsNeo = false

    @SerializedName("is_soft_launch_lum_neo")
    private var isSoftLaunchNeo: Boolean = false

    /**
     * Getters exist only for these four fields; the other fields are read only by equals,
     * hashCode, toString and serialization.
     */
    fun getToken(): String? {
        return this.token
    }

    fun getEmail(): String? {
        return this.email
    }

    fun getId(): Int {
        return this.id
    }

    fun isNeo(): Boolean {
        return this.IsNeo
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Compares field by field in declaration order and returns at the first difference.
        if (other !is UserInfo) return false
        val that: UserInfo = other
        if (this.token != that.token) return false
        if (this.firstName != that.firstName) return false
        if (this.lastName != that.lastName) return false
        if (this.name != that.name) return false
        if (this.id != that.id) return false
        if (this.email != that.email) return false
        if (this.resetPassword != that.resetPassword) return false
        if (this.needUpdate != that.needUpdate) return false
        if (this.avatar != that.avatar) return false
        if (this.IsMembership != that.IsMembership) return false
        if (this.IsNeo != that.IsNeo) return false
        if (this.isSoftLaunchNeo != that.isSoftLaunchNeo) return false
        return true
    }

    override fun hashCode(): Int {
        // the nullable fields, token included, use Any?.hashCode(),
        // which gives 0 for null.
        var result: Int = token.hashCode()
        result = result * 31 + firstName.hashCode()
        result = result * 31 + lastName.hashCode()
        result = result * 31 + name.hashCode()
        // id is added as its own int value. Each Boolean adds 1231 for true or 1237 for false, so
        // in a default instance only the four false flags shape the result.
        result = result * 31 + id
        result = result * 31 + email.hashCode()
        result = result * 31 + resetPassword.hashCode()
        result = result * 31 + needUpdate.hashCode()
        result = result * 31 + avatar.hashCode()
        result = result * 31 + IsMembership.hashCode()
        result = result * 31 + IsNeo.hashCode()
        result = result * 31 + isSoftLaunchNeo.hashCode()
        return result
    }

    override fun toString(): String {
        // Every field appears in the output, token and email included, and the text starts with
        // User( rather than the class name.
        return "User(token=" + token + ", " +
                "nameName=" + firstName + ", " +
                "lastName=" + lastName + ", " +
                "name=" + name + ", " +
                "id=" + id + ", " +
                "email=" + email + ", " +
                "resetPassword=" + resetPassword + ", " +
                "needUpdate=" + needUpdate + ", " +
                "avatar=" + avatar + ", " +
                "isMembership=" + IsMembership + ", " +
                "isNeo=" + IsNeo + ", " +
                "isSoftLaunchNeo=" + isSoftLaunchNeo + ")"
    }
}
