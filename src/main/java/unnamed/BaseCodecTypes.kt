package unnamed

/** The stream BaseCodec writes to; BaseCodec only passes it on to its subclasses. */
interface CodecStream

/** The context BaseCodec reads and skips with; BaseCodec only passes it on. */
interface CodecContext

/** What BaseCodec.transform maps; BaseCodec only passes it on. */
interface CodecDomain

/** The value BaseCodec.merge combines; BaseCodec only passes it on. */
interface CodecValue
