/*
 * A suspend lambda that reads one JSON element from the decoder's reader and chooses how by the
 * next token. Plain values and arrays are read and returned at once, while objects go through the
 * suspending readObject, the only path that can pause. Each invoke builds a fresh instance, so
 * label starts at 0.
 */
package unnamed

import kotlinx.serialization.json.JsonElement

class ReadJsonElementLambda(val parser: JsonElementDecoder, completion: Continuation2?) : SuspendLambdaBase(3, completion), Function3<RecursiveScope, Unit, Continuation2, Any?> {
    var label: Int = 0
    var value: RecursiveScope? = null

    override operator fun invoke(p1: RecursiveScope, p2: Unit, p3: Continuation2): Any? {
        val lambda = ReadJsonElementLambda(parser, p3)
        lambda.value = p1
        return lambda.invokeSuspend(Unit)
    }

    override fun invokeSuspend(p0: Any?): Any? {
        val parser = this.parser
        val reader = parser.reader as JsonReader
        val value = value
        var outcome = p0
        when (label) {
            0 -> {
                ResultUtils.throwIfFailure(outcome)
                // dispatch on the kind of the next token
                when (reader.peekNextToken().toInt()) {
                    // Token codes 1 and 0 both go to readValue and differ only in the Boolean
                    // passed.
                    1 -> return parser.readValue(true)
                    0 -> return parser.readValue(false)
                    6 -> {
                        // The scope was copied to a local first, so clearing the field still lets
                        // readObject receive it.
                        this.value = null
                        label = 1
                        outcome = JsonElementDecoder.readObject(parser, value, this)
                        if (outcome === CoroutineMarkers.COROUTINE_SUSPENDED) {
                            return outcome
                        }
                    }
                    8 -> return parser.readArray()
                    else -> reader.fail("Can't begin reading element, unexpected token")
                }
            }
            // This is the resume after readObject. A failure result is rethrown; otherwise the
            // result falls through and is returned as the element.
            1 -> ResultUtils.throwIfFailure(outcome)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return outcome as JsonElement
    }
}
