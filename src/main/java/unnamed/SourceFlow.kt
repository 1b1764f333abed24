package unnamed

import kotlinx.coroutines.flow.Flow

/** A flow of values (kotlinx Flow) under the name the lowered collect frames hold it by. */
interface SourceFlow : Flow<Any?>
