/*
 * Wraps a context-bound settings store, keeping key objects for account, subscription, preference
 * and tour flags, and exposing suspend methods that write or clear them. Each method looks up the
 * store with SettingsDataStore.of(context) and makes its writes inside one edit block, so values
 * such as credentials or asset paths are written together. On top of this sits a numbered slot
 * scheme: a stored counter N selects the key name custom_preset_counter_N, which observeUser
 * reads, removeStoredKey clears and saveString fills before raising the counter. The class caches
 * nothing, so every call reads or edits the store afresh.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The context is kept only to look up the store on each call; no setting values live in fields.
 */
class UserSettingsStore(val context: Context) {

    /**
     * Each property is a key object built from its stored name, passed to clearValue or setValue
     * inside the edit blocks below.
     */
    val userToken = StringValue("user_token")
    val cloudToken = StringValue("cloud_token")
    val userId = StringValue("user_id")
    val userHasMembership = StringValue("user_has_membership")
    val userMembershipType = StringValue("user_membership_type")
    val userHasStoreLicense = StringValue("user_has_store_license")
    val userEmail = StringValue("user_email")
    val neoLicense = StringValue("neo_license")
    val isPrimeUser = StringValue("is_prime_user")
    val isLuminarWebUser = StringValue("is_luminar_web_user")
    val primeExpiresAt = StringValue("prime_expires_at")
    val hasUsedPrimeBefore = StringValue("has_used_prime_before")
    /**
     * Subscriptions use their own key type, written with setActionSet and cleared with
     * clearActionSet; resetSubscriptions clears them, while clearSession leaves them in place.
     */
    val mobileSubscription = StoredSubscription("mobile_subscription")
    val webSubscription = StoredSubscription("web_subscription")
    val hapticEnabled = StringValue("haptic_enabled")
    val soundEnabled = StringValue("sound_enabled")
    val onboardingCompleted = StringValue("onboarding_completed")
    val cloudSyncEnabled = StringValue("cloud_sync_enabled")
    val useCellularForSyncEnabled = StringValue("use_cellular_for_sync_enabled")
    /**
     * This is a plain name, not a key object: dataFlow wraps it to read the counter,
     * getCustomPresetKey uses it as the slot-name prefix, and saveString writes the counter
     * through it.
     */
    val customPresetCounter = "custom_preset_counter"
    val mlAssetsPath = StringValue("ml_assets_path")
    val cachePath = StringValue("cache_path")
    val miplAssetsPath = StringValue("mipl_assets_path")
    val developerModeEnabled = StringValue("developer_mode_enabled")
    val isFirstLoginCompleted = StringValue("is_first_login_completed")
    val iterableIsTrialUser = StringValue("iterable_is_trial_user")
    val isNeedToShowReminder = StringValue("is_need_to_show_reminder")
    val eraseTourCompleted = StringValue("erase_tour_completed")
    val hdrTourCompleted = StringValue("hdr_tour_completed")
    val neoCatalogBannerDismissed = StringValue("neo_catalog_banner_dismissed")
    val educationIndicatorVisible = StringValue("education_indicator_visible")
    val primeTabPaywallDismissed = StringValue("prime_tab_paywall_dismissed")

    /**
     * Clears tokens, identity, email, membership and prime fields, plus the haptic, sound and
     * cloud-sync preferences. Onboarding, tours, asset paths, developer mode, cellular sync,
     * isLuminarWebUser, subscriptions and the preset counter remain.
     */
    suspend fun clearSession() {
        SettingsDataStore.of(context).edit {
            clearValue(userToken)
            clearValue(cloudToken)
            clearValue(userId)
            clearValue(userHasMembership)
            clearValue(userMembershipType)
            clearValue(userHasStoreLicense)
            clearValue(userEmail)
            clearValue(neoLicense)
            clearValue(isPrimeUser)
            clearValue(primeExpiresAt)
            clearValue(hasUsedPrimeBefore)
            clearValue(hapticEnabled)
            clearValue(soundEnabled)
            clearValue(cloudSyncEnabled)
            clearValue(cloudToken)
        }
    }

    /**
     * Clears only the two subscription entries, in one edit.
     */
    suspend fun resetSubscriptions() {
        SettingsDataStore.of(context).edit {
            clearActionSet(mobileSubscription)
            clearActionSet(webSubscription)
        }
    }

    /**
     * Returns null when no counter is stored. The key is fixed when this is called, so if the
     * counter later moves, the flow keeps mapping each snapshot to the old slot.
     */
    suspend fun observeUser(): Flow<Any?>? {
        val key = getCustomPresetKey() ?: return null
        return SettingsDataStore.of(context).data.map { it[key] }
    }

    // Key of the custom preset slot selected by the stored counter value.
    suspend fun getCustomPresetKey(): StringValue? {
        val count = dataFlow().firstValue() ?: return null
        return StringValue("${customPresetCounter}_$count")
    }

    /**
     * The as? cast gives null both when the counter is absent and when it holds something other
     * than an Int, and callers then treat the slot scheme as unset.
     */
    fun dataFlow(): Flow<Int?> = SettingsDataStore.of(context).data.map { it[StringValue(customPresetCounter)] as? Int }

    /**
     * This does nothing when no counter is stored; otherwise it clears the slot the current
     * counter points at and leaves the counter unchanged.
     */
    suspend fun removeStoredKey() {
        val key = getCustomPresetKey() ?: return
        SettingsDataStore.of(context).edit { clearValue(key) }
    }

    /**
     * Both reads happen inside the edit block, and if no counter exists it returns without
     * writing, so this never creates the counter. Example: with a counter of 3, newKey goes under
     * custom_preset_counter_3 and the counter becomes 4.
     */
    suspend fun saveString(newKey: String) {
        SettingsDataStore.of(context).edit {
            val name = getCustomPresetKey() ?: return@edit
            val count = dataFlow().firstValue() ?: return@edit
            val nextCount = count + 1

            setValue(name, newKey)
            setValue(customPresetCounter, nextCount)
        }
    }

    /**
     * The removeId argument is what gets stored under userId.
     */
    suspend fun saveCredentials(token: String, removeId: String, email: String) {
        SettingsDataStore.of(context).edit {
            setValue(userToken, token)
            setValue(userEmail, email)
            setValue(userId, removeId)
        }
    }

    /** Stores where the engine's packs were installed and where its cache goes. */
    suspend fun saveAssetPaths(mlPath: String, cachePath: String, miplPath: String) {
        SettingsDataStore.of(context).edit {
            setValue(mlAssetsPath, mlPath)
            // The qualifier is needed because the cachePath parameter shadows the property;
            // without it, the path string would be passed where the key belongs.
            setValue(this@UserSettingsStore.cachePath, cachePath)
            setValue(miplAssetsPath, miplPath)
        }
    }

    /**
     * Each setter writes one flag in its own edit call and does not read the previous value.
     */
    suspend fun setHapticEnabled(enabled: Boolean) {
        SettingsDataStore.of(context).edit { setValue(hapticEnabled, enabled) }
    }

    suspend fun setSoundEnabled(enabled: Boolean) {
        SettingsDataStore.of(context).edit { setValue(soundEnabled, enabled) }
    }

    suspend fun setOnboardingCompleted(completed: Boolean) {
        SettingsDataStore.of(context).edit { setValue(onboardingCompleted, completed) }
    }

    suspend fun setCloudSyncEnabled(enabled: Boolean) {
        SettingsDataStore.of(context).edit { setValue(cloudSyncEnabled, enabled) }
    }

    suspend fun setUseCellularForSync(enabled: Boolean) {
        SettingsDataStore.of(context).edit { setValue(useCellularForSyncEnabled, enabled) }
    }

    /**
     * Boolean fields from the result are stored as their toString text, and the cloud token is
     * replaced along with the membership data.
     */
    suspend fun saveSubscription(result: ResponseResult) {
        SettingsDataStore.of(context).edit {
            setValue(cloudToken, result.cloudToken)
            setValue(userHasMembership, result.hasMembership.toString())
            setValue(userMembershipType, result.userMembershipType)
            setValue(userHasStoreLicense, result.userHasStoreLicense.toString())
            setValue(isPrimeUser, result.isPrimeUser.toString())

            setActionSet(mobileSubscription, result.mobileSubscription)
            setActionSet(webSubscription, result.webSubscription)
        }
    }

    suspend fun setDeveloperMode(enabled: Boolean) {
        SettingsDataStore.of(context).edit { setValue(developerModeEnabled, enabled) }
    }

    suspend fun setFirstLoginCompleted(completed: Boolean) {
        SettingsDataStore.of(context).edit { setValue(isFirstLoginCompleted, completed) }
    }

    suspend fun setNeedToShowReminder(needToShow: Boolean) {
        SettingsDataStore.of(context).edit { setValue(isNeedToShowReminder, needToShow) }
    }

    suspend fun setEraseTourCompleted(completed: Boolean) {
        SettingsDataStore.of(context).edit { setValue(eraseTourCompleted, completed) }
    }

    suspend fun setHdrTourCompleted(completed: Boolean) {
        SettingsDataStore.of(context).edit { setValue(hdrTourCompleted, completed) }
    }

    suspend fun setNeoCatalogBannerDismissed(dismissed: Boolean) {
        SettingsDataStore.of(context).edit { setValue(neoCatalogBannerDismissed, dismissed) }
    }

    suspend fun setEducationIndicatorVisible(visible: Boolean) {
        SettingsDataStore.of(context).edit { setValue(educationIndicatorVisible, visible) }
    }

    suspend fun setPrimeTabPaywallDismissed(dismissed: Boolean) {
        SettingsDataStore.of(context).edit { setValue(primeTabPaywallDismissed, dismissed) }
    }

    suspend fun setIsPrimeUser(isPrimeUser: Boolean) {
        // The qualifier selects the key property over the same-named Boolean parameter, as it does
        // in setIsLuminarWebUser below.
        SettingsDataStore.of(context).edit { setValue(this@UserSettingsStore.isPrimeUser, isPrimeUser) }
    }

    suspend fun setIsLuminarWebUser(isLuminarWebUser: Boolean) {
        SettingsDataStore.of(context).edit { setValue(this@UserSettingsStore.isLuminarWebUser, isLuminarWebUser) }
    }
}
