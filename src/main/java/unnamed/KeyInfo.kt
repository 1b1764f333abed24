/*
 * Serializable record of a key's JSON fields, each mapped by JsonKey to its snake_case name;
 * expirationDate stays a raw string.
 */
package unnamed

import java.io.Serializable

data class KeyInfo(
    @JsonKey("key_creator") val keyCreator: String,
    @JsonKey("key_status") val keyStatus: String,
    @JsonKey("expiration_date") val expirationDate: String,
    @JsonKey("service_name") val serviceName: String,
    @JsonKey("device_left") val deviceLeft: Int,
    @JsonKey("max_device_count") val maxDeviceCount: Int,
    @JsonKey("key") val key: String,
    @JsonKey("subscription") val subscription: Boolean
) : Serializable
