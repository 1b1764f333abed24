package unnamed

/**
 * A composable content body ComposeAnimationUtils keeps as a composition singleton (kind selects
 * which), like Dispatch's ContentBlocks, SlotBlocks and ItemBlocks.
 */
class FrameBlock(@JvmField val kind: Int)
