// Stand-in for Play Asset Delivery's asset pack service (com.google.android.play.core.assetpacks), which no registry
// here serves, and for the Play Store that downloads the packs. The packs that the program asks for are served
// from <root>/<pack>/assets: a pack is installed (COMPLETED) once that folder exists; fetch makes it, so a fetched
// pack is COMPLETED at once, with the bytes found in its folder (the program asks for mipl_assets and ml_assets).
// Each state change goes to the registered listeners.
package com.google.android.play.core.assetpacks

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.play.core.assetpacks.model.AssetPackErrorCode
import com.google.android.play.core.assetpacks.model.AssetPackStatus
import java.io.File
import java.util.concurrent.CopyOnWriteArrayList

class LocalAssetPackManager(private val root: File) : AssetPackManager {
    private val listeners = CopyOnWriteArrayList<AssetPackStateUpdateListener>()

    private fun packDir(packName: String) = File(root, packName)

    private fun assetsDir(packName: String) = File(packDir(packName), "assets")

    private fun state(packName: String): AssetPackState {
        val assets = assetsDir(packName)
        if (!assets.isDirectory) {
            return AssetPackState(packName, AssetPackStatus.NOT_INSTALLED, AssetPackErrorCode.NO_ERROR, 0L, 0L)
        }
        val size = assets.walkTopDown().filter { it.isFile }.sumOf { it.length() }
        return AssetPackState(packName, AssetPackStatus.COMPLETED, AssetPackErrorCode.NO_ERROR, size, size)
    }

    private fun states(packNames: List<String>): AssetPackStates {
        val states = packNames.associateWith { state(it) }
        return AssetPackStates(states.values.sumOf { it.totalBytesToDownload() }, states)
    }

    override fun fetch(packNames: List<String>): Task<AssetPackStates> {
        for (name in packNames) {
            assetsDir(name).mkdirs()
        }
        val states = states(packNames)
        for (state in states.packStates().values) {
            for (listener in listeners) listener.onStateUpdate(state)
        }
        return Tasks.forResult(states)
    }

    override fun getPackStates(packNames: List<String>): Task<AssetPackStates> = Tasks.forResult(states(packNames))

    // A fetch here completes at once, so no download is left to cancel: the packs keep their states.
    override fun cancel(packNames: List<String>): AssetPackStates = states(packNames)

    override fun getPackLocation(packName: String): AssetPackLocation? {
        if (!assetsDir(packName).isDirectory) return null
        return AssetPackLocation(packDir(packName).path, assetsDir(packName).path)
    }

    override fun registerListener(listener: AssetPackStateUpdateListener) {
        listeners.addIfAbsent(listener)
    }

    override fun unregisterListener(listener: AssetPackStateUpdateListener) {
        listeners.remove(listener)
    }

    override fun showConfirmationDialog(activityResultLauncher: ActivityResultLauncher<IntentSenderRequest>): Boolean = false
}
