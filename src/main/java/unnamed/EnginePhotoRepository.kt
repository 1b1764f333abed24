package unnamed

import com.galrotra.luminar.mipl.NativeLibProvider

/**
 * The photo in the engine, as the erase tool is built with it: the erase reads it there and leaves
 * its result there (the engine erases, undoes and redoes in place), so it is both the tool's input
 * and its result repository.
 */
class EnginePhotoRepository(@JvmField val engine: NativeLibProvider) : DataRepository
