package unnamed

/**
 * The content an orbiter's panel composes before its host is given its content (ComposePanelHost's
 * contentState starts here): it emits nothing.
 */
object EmptyPanelContent : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? = Unit
}

/** The empty content a panel host starts from, among Dispatch's shared composable singletons. */
val Dispatch.Companion.focusSpec: ComposableBlock
    get() = EMPTY_PANEL_CONTENT

private val EMPTY_PANEL_CONTENT = ComposableBlock(0, false, EmptyPanelContent)
