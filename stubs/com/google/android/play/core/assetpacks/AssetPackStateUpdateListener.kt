// Stand-in for Play Asset Delivery's AssetPackStateUpdateListener (com.google.android.play.core.assetpacks), which no
// registry here serves. Told of every change of a pack's state.
package com.google.android.play.core.assetpacks

import com.google.android.play.core.listener.StateUpdatedListener

fun interface AssetPackStateUpdateListener : StateUpdatedListener<AssetPackState>
