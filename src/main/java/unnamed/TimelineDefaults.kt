package unnamed

/** The shared empty frame map that a timeline's map starts out as. */
object TimelineDefaults {
    @JvmField
    val DEFAULT: EntryList = EntryList()
}
