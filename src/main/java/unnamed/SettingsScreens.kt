@file:JvmName("SettingsScreens")

package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.galrotra.luminar.R
import com.galrotra.luminar.feature.navigation.contract.destination.NavDestination

/*
 * The settings screens: the list of the sections (the settings' first screen on phones), the rail
 * of the sections beside the selected one (tablets, in the settings rail pane) and a section's page.
 */

/** The title a settings section is listed under. */
@Composable
fun settingsSectionTitle(section: SettingsTab): String = when (section) {
    SettingsTab.Account -> "Account"
    SettingsTab.Education -> "Education"
    SettingsTab.AppSettings -> "App settings"
    SettingsTab.Shortcuts -> stringResource(R.string.keyboard_shortcuts)
    SettingsTab.Help -> "Help"
    SettingsTab.About -> "About"
}

/** Shows [section]'s screen through the navigation state in force (NavStates). */
private fun openSection(navState: NavState?, section: SettingsTab) {
    navState?.navigate(NavDestination.SettingsScreen.SettingsSectionScreen(SettingsRoutes.sectionKey(section)))
}

/** A row of the sections' list: its title; a click runs [onClick]; [selected] marks the rail's tab. */
@Composable
internal fun SettingsSectionRow(section: SettingsTab, selected: Boolean, onClick: () -> Unit) {
    val theme = appTheme()
    val rowModifier = Modifier.fillMaxWidth().clickable(onClick = onClick)
    Text(
        text = settingsSectionTitle(section),
        color = theme.colors.text.primary,
        modifier = (if (selected) rowModifier.background(theme.colors.panelBackground) else rowModifier)
            .padding(horizontal = 16.dp, vertical = 14.dp),
    )
}

/** The settings' first screen on phones: the title and the sections; a click shows the section. */
@Composable
fun SettingsRootList(modifier: Modifier?) {
    val navState = NavStates.local.current
    Column((modifier ?: Modifier).fillMaxSize().verticalScroll(rememberScrollState())) {
        Text(
            text = stringResource(R.string.settings),
            color = appTheme().colors.text.primary,
            fontSize = 22.sp,
            modifier = Modifier.padding(16.dp),
        )
        SettingsTab.entries.forEachIndexed { index, section ->
            SettingsSectionRow(section, false) { openSection(navState, section) }
            if (index < SettingsTab.entries.lastIndex) HorizontalDivider()
        }
    }
}

/**
 * The settings on tablets: the sections as a rail, [selected] marked, beside [selected]'s page. A
 * click on another section shows it.
 */
@Composable
fun SettingsRail(selected: SettingsTab) {
    val navState = NavStates.local.current
    Row(Modifier.fillMaxSize()) {
        Column(Modifier.width(280.dp).fillMaxHeight().verticalScroll(rememberScrollState())) {
            SettingsTab.entries.forEach { section ->
                SettingsSectionRow(section, section == selected) {
                    if (section != selected) openSection(navState, section)
                }
            }
        }
        Box(Modifier.weight(1.0f).fillMaxHeight()) {
            SettingsSectionPage(selected)
        }
    }
}

/**
 * A settings section's page: its title and its rows. Account: SettingsSectionContent's account rows (the e-mail,
 * the licence with the state the view model computes, whose click is SettingsAction kind 1: the subscriptions, or
 * the Settings paywall for an unpaid user; the merging of accounts), sign-out and account deletion; Education and Help: the pages they open; App settings: the switches
 * (ComposeParcelUtils.SettingsList); Keyboard shortcuts: the shortcuts; About: the version footer.
 */
@Composable
fun SettingsSectionPage(section: SettingsTab) {
    val viewModel: SubscriptionViewModel = graphViewModel()
    val context = LocalContext.current
    val navState = NavStates.local.current
    val composer = currentComposer
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
        Text(
            text = settingsSectionTitle(section),
            color = appTheme().colors.text.primary,
            fontSize = 22.sp,
            modifier = Modifier.padding(16.dp),
        )
        val openItem = { item: HelpItem -> viewModel.onHelpItemClicked(context, item) }
        when (section) {
            SettingsTab.Account -> {
                val email = viewModel.displayName.collectAsState()
                val license = viewModel.licenseState.collectAsState()
                navState?.let { SettingsSectionContent(null, viewModel, context, it, email, license, 4).invoke(null, composer, 0) }
                // Signed out, the back stack goes and the login shows, as the start's routes send a signed-out user there.
                val signOut = { viewModel.signOut { navState?.backStack?.run { clear(); add(NavDestination.LoginScreen) } } }
                MenuItems.item(stringResource(R.string.sign_out), null, null, signOut, false, true, null, composer, 0, 0)
                MenuItems.item(stringResource(R.string.delete_account), null, null, { openItem(HelpItem.AccountDelete) }, true, false, null, composer, 0, 0)
            }
            SettingsTab.Education -> SettingsRow(stringResource(R.string.user_guide), null, { openItem(HelpItem.UserGuide) }, false) {}
            SettingsTab.Help -> SettingsRow(stringResource(R.string.support), null, { openItem(HelpItem.Support) }, false) {}
            SettingsTab.AppSettings -> ComposeParcelUtils.SettingsList(viewModel, composer, 0)
            SettingsTab.Shortcuts -> ShortcutList(Modifier.padding(16.dp))
            SettingsTab.About -> {
                SettingsRow(stringResource(R.string.about), null, { openItem(HelpItem.About) }, false) {}
                Utf8Utils.VersionFooter(0, composer, Modifier.fillMaxWidth(), {})
            }
        }
    }
}

/** A settings section's screen: in the rail pane (tablets) the rail with it selected, else its page. */
@Composable
fun SettingsSectionScreen(section: SettingsTab) {
    if (SettingsRailLocals.a.current) {
        SettingsRail(section)
    } else {
        SettingsSectionPage(section)
    }
}
