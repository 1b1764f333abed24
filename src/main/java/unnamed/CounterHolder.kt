package unnamed

import androidx.compose.runtime.MutableState

/** A count kept in a state ([counter]); LambdaDispatcher case 10 adds one each time a key is found. */
class CounterHolder(@JvmField val counter: MutableState<Any?>)
