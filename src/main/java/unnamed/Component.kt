package unnamed

/**
 * A pluggable part handed to a request or a registry (a dispatcher, a decoder, a listener); holders
 * compare parts by equality only.
 */
interface Component
