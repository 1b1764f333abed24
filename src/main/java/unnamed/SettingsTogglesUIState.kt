/*
 * UI state that holds the list of settings toggles.
 */
package unnamed

data class SettingsTogglesUIState(
    val toggles: SettingsToggleList
)
