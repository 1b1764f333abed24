package unnamed

/**
 * One duration a selectable item list offers; [labelRes] is the string resource of its label.
 */
data class DurationOption(@JvmField val labelRes: Int)
