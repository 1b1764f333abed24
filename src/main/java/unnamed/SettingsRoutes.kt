package unnamed

import com.galrotra.luminar.feature.navigation.contract.destination.SettingsSectionKey

/** The settings sections, as the settings list and its click handlers name them: the rail's tabs. */
typealias SettingsSection = SettingsTab

/** The navigation key of a settings section (the inverse of [SettingsSectionMapper.toTab]). */
object SettingsRoutes {
    @JvmStatic
    fun sectionKey(section: SettingsTab): SettingsSectionKey = when (section) {
        SettingsTab.Account -> SettingsSectionKey.ACCOUNT
        SettingsTab.Education -> SettingsSectionKey.EDUCATION
        SettingsTab.AppSettings -> SettingsSectionKey.APP_SETTINGS
        SettingsTab.Shortcuts -> SettingsSectionKey.SHORTCUTS
        SettingsTab.Help -> SettingsSectionKey.HELP
        SettingsTab.About -> SettingsSectionKey.ABOUT
    }

    /** The same as [sectionKey]. */
    @JvmStatic
    fun routeOf(section: SettingsTab): SettingsSectionKey = sectionKey(section)
}
