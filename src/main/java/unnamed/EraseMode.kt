package unnamed

/** The two ways of erasing: generative erase on the server, or the engine's classic erase. */
enum class EraseMode {
    GEN,
    CLASSIC,
}
