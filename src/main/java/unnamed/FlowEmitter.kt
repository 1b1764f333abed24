package unnamed

import kotlinx.coroutines.flow.FlowCollector

/** A collector of a flow's values (kotlinx FlowCollector) under the name the lowered emit frames hold it by. */
interface FlowEmitter : FlowCollector<Any?>
