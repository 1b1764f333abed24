package unnamed

/**
 * An editor's navigation ([EditorNavigator]) while the discardable editor shows it: the requests
 * its view model hands its delegate ([NavigationBinder.getRenderer]) move [navState]'s back stack.
 * A request without a destination goes back; one that clears the back stack first takes it down
 * to its first destination. Outside a navigation display ([navState] null) they go nowhere.
 */
class BinderNavigator(
    @JvmField val binder: NavigationBinder,
    @JvmField val navState: NavState?,
) : EditorNavigator {
    override suspend fun navigate() {
        binder.getRenderer().collect { event ->
            val request = event as? NavigationRequest ?: return@collect
            val navigation = navState ?: return@collect
            if (request.clearBackStack) {
                while (navigation.backStack.size > 1) {
                    navigation.pop()
                }
            }
            val destination = request.destination
            if (destination == null || navigation.backStack.getOrNull(navigation.backStack.size - 2) == destination) navigation.pop() else navigation.navigate(destination)
        }
    }
}
