package unnamed

import java.security.MessageDigest

/**
 * Signs an auth server request: the md5 field is the lowercase hex md5 of the request's fields, in
 * the order the call sends them, joined without a separator (UTF-8).
 */
object Md5RequestSigner : RequestSigner {
    override fun sign(fields: List<String>): String =
        MessageDigest.getInstance("MD5").digest(fields.joinToString("").toByteArray(Charsets.UTF_8))
            .joinToString("") { "%02x".format(it.toInt() and 0xff) }
}
