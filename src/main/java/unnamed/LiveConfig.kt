package unnamed

/** The message a panel shows now ([config]), as PanelState.liveConfig hands it on. */
class LiveConfig(@JvmField val config: ShownMessage?)
