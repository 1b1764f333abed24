package unnamed

/** Walks the folders under a root, passing over the folder named [skipName] (DirectoryNameFilter). */
class DirectoryWalker(@JvmField val skipName: String)
