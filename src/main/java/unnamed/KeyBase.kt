package unnamed

/** Base of keys such as ElementKey. */
abstract class KeyBase
