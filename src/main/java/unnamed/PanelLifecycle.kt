package unnamed

/** What a host of a panel is told: when it is made, when its panel is attached, when it is disposed. */
interface PanelLifecycle {
    fun onCreate()

    fun onDispose()

    fun attachPanel()
}
