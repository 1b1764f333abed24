package unnamed

/** What an image event reports ([ImageOpenEvent] is IMAGE_OPEN). */
enum class ImageEventType {
    IMAGE_OPEN,
}

/** A timed event about one image: its kind and the engine's (MIPL) log of it. */
interface ImageEvent {
    val miplLog: String
    val event: ImageEventType
}
