package unnamed

import kotlinx.coroutines.CoroutineDispatcher

/** The dispatcher of the shared scheduler: hands every block to [target] (see [DispatcherHolder2]). */
class SchedulerDispatcher(target: CoroutineDispatcher) : DispatcherHolder2(target)
