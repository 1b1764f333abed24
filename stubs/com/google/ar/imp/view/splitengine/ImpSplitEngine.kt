// Stand-in for the impress renderer's ImpSplitEngine (com.google.ar.imp.view.splitengine), which no registry here
// serves.
package com.google.ar.imp.view.splitengine

class ImpSplitEngine {
    class SplitEngineSetupParams

    class ScreenSize(val width: Int, val height: Int)
}
