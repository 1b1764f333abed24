package unnamed

/** The items of the tools carousel: one card a tool (ContentLambda2's list-items branch). */
typealias ToolItemsContent = ContentLambda2
