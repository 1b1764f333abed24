package unnamed

/** An icon shown beside a message. */
enum class MessageIcon {
    Done,
}
