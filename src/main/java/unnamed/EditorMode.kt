package unnamed

/** The editor's modes that callers name: the tools pane and the shape editor. */
enum class EditorMode {
    TOOLS,
    SHAPE,
}
