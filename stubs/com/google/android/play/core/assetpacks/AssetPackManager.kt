// Stand-in for Play Asset Delivery's AssetPackManager (com.google.android.play.core.assetpacks), which no registry
// here serves. The Play Store is not here: LocalAssetPackManager serves the packs from a folder of the app.
package com.google.android.play.core.assetpacks

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import com.google.android.gms.tasks.Task

interface AssetPackManager {
    fun fetch(packNames: List<String>): Task<AssetPackStates>

    fun getPackStates(packNames: List<String>): Task<AssetPackStates>

    /** Cancels the download of the packs; gives back their states after the cancel. */
    fun cancel(packNames: List<String>): AssetPackStates

    fun getPackLocation(packName: String): AssetPackLocation?

    fun registerListener(listener: AssetPackStateUpdateListener)

    fun unregisterListener(listener: AssetPackStateUpdateListener)

    /** Shows the dialog that asks to download over mobile data; false when none is needed. */
    fun showConfirmationDialog(activityResultLauncher: ActivityResultLauncher<IntentSenderRequest>): Boolean
}
