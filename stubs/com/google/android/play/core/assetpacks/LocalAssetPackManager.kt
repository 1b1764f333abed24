// Stand-in for Play Asset Delivery's asset pack service (com.google.android.play.core.assetpacks), which no registry
// here serves, and for the Play Store that downloads the packs. The packs that the program asks for are served
// from <root>/<pack>/assets: a pack is installed (COMPLETED) once that folder exists. Play's copy of a pack, when one
// is put at <root>/<pack>/download, is what fetch downloads: its bytes are the download's size, and fetch moves it to
// <pack>/assets (with no copy, fetch makes an empty folder). As Play does, a large download (over 150 MB here) waits
// for Wi-Fi (WAITING_FOR_WIFI) while the device's network is metered, and showConfirmationDialog then shows Play's
// dialog through the app's launcher, which gets the user's OK or dismiss; the app asks for the packs again only after
// an OK, so a fetch after the dialog goes on over mobile data. A pack that fetch can't put in place (its folder can't
// be made) is FAILED with Play's INTERNAL_ERROR until it is fetched again. Each state change goes to the registered
// listeners.
package com.google.android.play.core.assetpacks

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.play.core.assetpacks.model.AssetPackErrorCode
import com.google.android.play.core.assetpacks.model.AssetPackStatus
import java.io.File
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CopyOnWriteArraySet

class LocalAssetPackManager(private val context: Context, private val root: File) : AssetPackManager {
    private val listeners = CopyOnWriteArrayList<AssetPackStateUpdateListener>()

    private val requested = CopyOnWriteArrayList<String>()

    private val failed = CopyOnWriteArraySet<String>()

    @Volatile private var dialogShown = false

    @Volatile private var mobileDataAllowed = false

    private fun packDir(packName: String) = File(root, packName)

    private fun assetsDir(packName: String) = File(packDir(packName), "assets")

    private fun downloadDir(packName: String) = File(packDir(packName), "download")

    private fun bytes(dir: File) = dir.walkTopDown().filter { it.isFile }.sumOf { it.length() }

    private fun waitsForWifi(size: Long): Boolean =
        size > LARGE_DOWNLOAD_BYTES && !mobileDataAllowed &&
            (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).isActiveNetworkMetered

    private fun state(packName: String): AssetPackState {
        val assets = assetsDir(packName)
        if (!assets.isDirectory) {
            val size = bytes(downloadDir(packName))
            if (packName in failed) return AssetPackState(packName, AssetPackStatus.FAILED, AssetPackErrorCode.INTERNAL_ERROR, 0L, size)
            val status = if (waitsForWifi(size)) AssetPackStatus.WAITING_FOR_WIFI else AssetPackStatus.NOT_INSTALLED
            return AssetPackState(packName, status, AssetPackErrorCode.NO_ERROR, 0L, size)
        }
        val size = bytes(assets)
        return AssetPackState(packName, AssetPackStatus.COMPLETED, AssetPackErrorCode.NO_ERROR, size, size)
    }

    private fun states(packNames: List<String>): AssetPackStates {
        val states = packNames.associateWith { state(it) }
        return AssetPackStates(states.values.sumOf { it.totalBytesToDownload() }, states)
    }

    override fun fetch(packNames: List<String>): Task<AssetPackStates> {
        requested.addAllAbsent(packNames)
        if (dialogShown) mobileDataAllowed = true
        failed.removeAll(packNames.toSet())
        for (name in packNames) {
            if (assetsDir(name).isDirectory || waitsForWifi(bytes(downloadDir(name)))) continue
            if (!downloadDir(name).renameTo(assetsDir(name)) && !assetsDir(name).mkdirs()) failed.add(name)
        }
        val states = states(packNames)
        for (state in states.packStates().values) {
            for (listener in listeners) listener.onStateUpdate(state)
        }
        return Tasks.forResult(states)
    }

    override fun getPackStates(packNames: List<String>): Task<AssetPackStates> = Tasks.forResult(states(packNames))

    // A fetch here completes or waits at once, so no download is left to cancel: the packs keep their states.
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

    override fun showConfirmationDialog(activityResultLauncher: ActivityResultLauncher<IntentSenderRequest>): Boolean {
        if (requested.none { state(it).status() == AssetPackStatus.WAITING_FOR_WIFI }) return false
        dialogShown = true
        val dialog = PendingIntent.getActivity(context, 0, Intent(CONFIRMATION_ACTION), PendingIntent.FLAG_IMMUTABLE)
        activityResultLauncher.launch(IntentSenderRequest.Builder(dialog).build())
        return true
    }

    companion object {
        const val LARGE_DOWNLOAD_BYTES = 150L * 1024 * 1024
        const val CONFIRMATION_ACTION = "com.google.android.play.core.assetpacks.CONFIRM_MOBILE_DATA"
    }
}
