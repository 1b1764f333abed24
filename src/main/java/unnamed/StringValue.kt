package unnamed

data class StringValue(val value: String) {
    /**
     * Returns the bare value, so string templates omit the "StringValue(value=...)" wrapper.
     */
    override fun toString(): String = value
}
