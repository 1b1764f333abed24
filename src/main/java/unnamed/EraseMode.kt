package unnamed

/** The two ways of erasing: generative erase on the server, or the engine's classic erase (the erase screens' [StyleMode]). */
typealias EraseMode = StyleMode
