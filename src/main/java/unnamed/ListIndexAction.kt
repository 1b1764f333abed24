/*
 * Callback that looks up a category's position in a list of items and, when it finds one, launches
 * a pager-scroll task for that index on the given scope. The constructor used decides id, and
 * invoke branches on id to cast target back and build PagerScrollTask with a different argument
 * order and a different final kind number. When no item matches, invoke does nothing.
 */
package unnamed

import kotlinx.coroutines.launch

/**
 * The first constructor sets id 0 with target as the toggle. The second sets id 1 with target as
 * the source list (a k35), and invoke casts target by id.
 */
class ListIndexAction : () -> Unit {
  val id: Int
  val list: List<ListItem>
  val scope: CoroutineScope2
  val categoryEntity: CategoryEntity
  val target: Any
  val paged: k35
  val state: Int

  constructor(
    list: List<ListItem>,
    scope: CoroutineScope2,
    categoryEntity: CategoryEntity,
    toggle: ToggleStateHolder,
    paged: k35,
    state: Int,
  ) {
    this.id = 0
    this.list = list
    this.scope = scope
    this.categoryEntity = categoryEntity
    this.target = toggle
    this.paged = paged
    this.state = state
  }

  constructor(
    list: List<ListItem>,
    scope: CoroutineScope2,
    categoryEntity: CategoryEntity,
    paged: k35,
    sourceSet: k35,
    state: Int,
  ) {
    this.id = 1
    this.list = list
    this.scope = scope
    this.categoryEntity = categoryEntity
    this.paged = paged
    this.target = sourceSet
    this.state = state
  }

  override fun invoke() {
    when (id) {
      0 -> {
        // Items match when their key equals the category id, and the first match wins, so
        // duplicate keys resolve to the earliest index.
        val index = list.indexOfFirst { it.key() == categoryEntity.id }
        if (index != -1) {
          val toggle = target as ToggleStateHolder
          scope.launch(
            block = PagerScrollTask(toggle, paged, index, state, null, 1),
          )
        }
      }
      else -> {
        val index = list.indexOfFirst { it.key() == categoryEntity.id }
        if (index != -1) {
          val sourceSet = target as k35
          // In this branch paged comes before the source set, the reverse of the toggle branch,
          // where toggle comes first and paged second.
          scope.launch(
            block = PagerScrollTask(paged, sourceSet, index, state, null, 2),
          )
        }
      }
    }
  }
}
