package unnamed

/**
 * Children [space] dp apart (Compose's Arrangement.SpacedAligned) under its short name; see
 * [SpacedArrangement]. hz(space, true, vp0(14)) is what Arrangement.spacedBy(space) gives.
 */
class hz(space: Float, rtlMirror: Boolean, alignment: Function2<*, *, *>?) : SpacedArrangement(space, rtlMirror, alignment)
