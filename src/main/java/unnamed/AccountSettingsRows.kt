package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.galrotra.luminar.R

/*
 * The account section's rows (SettingsSectionContent's last kind): the e-mail, the license (a click
 * runs SettingsAction kind 1) and the merging of accounts.
 */

/** The rows of a settings section, as the lowered sections call them. */
object SettingsRows {
    /**
     * A row (SettingsRow): [icon] (a drawable, when given) and [title] at the start, [subtitle]
     * under it, [value] at the end (or a spinner while [loading]); a click runs [onClick] when
     * given; a divider under it when [showDivider].
     */
    @JvmStatic
    fun row(
        title: String,
        subtitle: String?,
        value: String?,
        onClick: (() -> Unit)?,
        loading: Boolean,
        showDivider: Boolean,
        icon: Int?,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        composeWith(composer, 1429093251) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                if (icon != null) {
                    Image(painterResource(icon), contentDescription = null, modifier = Modifier.padding(start = 16.dp).size(24.dp))
                }
                SettingsRow(title, subtitle, onClick, showDivider) {
                    if (loading) {
                        CircularProgressIndicator(Modifier.size(20.dp))
                    } else if (value != null) {
                        Text(value)
                    }
                }
            }
        }
    }
}

/** The icons of the account rows (drawable resources). */
object SettingsRowIcons {
    @JvmField
    val licenseIcon: Int = R.drawable.ic_web_license_account

    @JvmField
    val mergeAccountsIcon: Int = R.drawable.ic_neo_devices
}

/** The account rows' navigation: the license row's click navigates through it. */
typealias ImageRequestQueue = NavTargetHandler

/** The license row's click: SettingsAction kind 1 (the subscriptions, or the Settings paywall for an unpaid user). */
typealias LicenseClickAction = SettingsAction
