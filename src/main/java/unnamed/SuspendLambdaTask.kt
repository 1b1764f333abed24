/*
 * Runs one of three suspending actions on sat and sun, picked by car.
 */
package unnamed

class SuspendLambdaTask(
    private val car: Int,
    private val sat: ConfigSource,
    private val sun: TaskResult,
) {
    suspend fun run() {
        // Car 0 runs a suspending lambda, car 1 runs a block through Dispatch, and any other value
        // subscribes sun's callbacks to sat.
        when (car) {
            0 -> CommonUtils2.runSuspending(DispatchingSuspendLambda(sat, sun, null, 6))
            1 -> Dispatch.runWithContext(sat, Block(1, null, sun))
            else -> {
                Flows.subscribe(
                    sat,
                    InitCallback(sun, 0),
                    ActionCallback(sun, 0),
                    ActionCallback(sun, 1),
                    ErrorCallback2(sun, 26),
                )
            }
        }
    }
}
