package unnamed

/** String-building and hashing steps of the shrunk code under a short name. */
object k79 {
    /** builder with text and then number appended, as a string. */
    @JvmStatic
    fun y(builder: StringBuilder, text: String, number: Int): String = builder.append(text).append(number).toString()

    /** builder's text with number and then text appended. */
    @JvmStatic
    fun x(builder: StringBuilder, number: Int, text: String): String = builder.append(number).append(text).toString()

    /** The three strings joined. */
    @JvmStatic
    fun w(first: String, second: String, third: String): String = first + second + third

    /** A running hash times factor plus the hash of flag. */
    @JvmStatic
    fun s(hash: Int, factor: Int, flag: Boolean): Int = hash * factor + flag.hashCode()
}
