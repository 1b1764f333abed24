/*
 * Continuation frame for CardListViewModel.remapItems that keeps items, mapper and the result
 * across suspension. Each resume sets label's sign bit before re-entering remapItems.
 */
package unnamed

import kotlin.jvm.internal.FunctionReferenceImpl

class ResultContinuation3(
    val viewModel: CardListViewModel,
    completion: hl1?,
) :
    hl1(completion) {

    var items: List<*>? = null

    var mapper: FunctionReferenceImpl? = null

    var result: Any? = null

    var label: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return viewModel.remapItems(null, null, this)
    }
}
