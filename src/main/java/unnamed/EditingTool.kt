package unnamed

/** The tools that put the engine into an editing mode of its own while they are open. */
enum class EditingTool {
    PRESETS,
    ERASE,
    SKY_REPLACEMENT,
}
