package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/** Work of the catalog view model on a list of its images, as [kind] says: 29 deletes them (from the user's database and the server too). */
class ListActionCoroutine(
    @JvmField val viewModel: CatalogViewModel,
    @JvmField val items: List<*>,
    continuation: Continuation<*>?,
    @JvmField val kind: Int,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        (suspend { run() }).startCoroutineUninterceptedOrReturn(completion)

    suspend fun run() {
        when (kind) {
            29 -> {
                // Each image leaves the user's database with its files (CloudSyncRepository.removeLocalImage), then the screen.
                val database = (viewModel.imageUseCase.repository as ThumbnailRepository).resolveDao()
                for (item in items) {
                    val id = (item as ImageUIEntity).id
                    val image = database.loadImage(id)
                    image?.cloudId?.let { viewModel.cloudSyncManager.deleteImage(it) }
                    database.removeLocalImage(id, image?.path)
                }
                viewModel.screen.removeItems(items.map { (it as ImageUIEntity).id }.toSet())
            }
            else -> throw IllegalArgumentException("No list action of kind $kind")
        }
    }
}
