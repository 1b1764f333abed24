package unnamed

import kotlinx.coroutines.DisposableHandle

/**
 * Something that can be let go of once it is no longer needed (kotlinx.coroutines' DisposableHandle):
 * a delayed task that leaves its queue, a registration that ends.
 */
interface DisposableResource : DisposableHandle
