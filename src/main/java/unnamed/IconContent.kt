package unnamed

import com.galrotra.luminar.feature.navigation.contract.destination.SettingsSectionKey

/** Argument checks; and a settings section's tab, as the section's entry names it. */
object IconContent {
    /** The settings tab of [section] (SettingsSectionMapper.toTab). */
    @JvmStatic
    fun iconFor(section: SettingsSectionKey): SettingsTab = SettingsSectionMapper.toTab(section)

    /** Fails with a NullPointerException saying [message] when [value] is null. */
    @JvmStatic
    fun k(value: Any?, message: String) {
        if (value == null) throw NullPointerException(message)
    }
}
