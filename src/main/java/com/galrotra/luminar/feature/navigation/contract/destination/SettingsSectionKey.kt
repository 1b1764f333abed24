/*
 * Lists the settings sections that SettingsSectionScreen can open; kotlinx.serialization encodes
 * each by its constant name.
 */
package com.galrotra.luminar.feature.navigation.contract.destination

import kotlinx.serialization.Serializable

@Serializable
enum class SettingsSectionKey {
    ACCOUNT,
    EDUCATION,
    APP_SETTINGS,
    SHORTCUTS,
    HELP,
    ABOUT,
}
