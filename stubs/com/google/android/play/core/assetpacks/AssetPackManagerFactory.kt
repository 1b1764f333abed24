// Stand-in for Play Asset Delivery's AssetPackManagerFactory (com.google.android.play.core.assetpacks), which no
// registry here serves.
package com.google.android.play.core.assetpacks

import android.content.Context
import java.io.File

object AssetPackManagerFactory {
    /** A manager that serves the packs from the folder assetpacks under the app's files dir. */
    @JvmStatic
    fun getInstance(context: Context): AssetPackManager =
        LocalAssetPackManager(context.applicationContext, File(context.applicationContext.filesDir, "assetpacks"))
}
