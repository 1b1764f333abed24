/*
 * Recomputes the toolbar flags from the current queue items and writes them into the UI state with
 * a compare-and-set loop. A non-empty queue also reads the first settings value to set the queued
 * flag. After the write, an empty queue clears selection state, and the toolbar's selection state
 * is set from the owner's selectionActive value.
 */
package unnamed

public class StateUpdateLoop(public val owner: ItemListViewModel) : suspend (TaskScope) -> Any? {

  public override suspend fun invoke(scope: TaskScope): Any? {
    val uiStateFlow = owner.uiStateFlow
    val uiState = owner.uiState
    // Retry until the toolbar update is applied to an unchanged state.
    while (true) {
      val value = uiState.value
      val model = value as ItemListModel
      val queueItems = model.queueItems()
      val hasItems = !queueItems.isEmpty()
      val toolbar = model.toolbar
      var queued = false
      if (hasItems) {
        val settings = owner.mediaRepository.settings
        val context = settings.context
        val data = context.settingsDataStore.data
        val flow = PreferenceFlow(0, data, settings)
        // Queued is true when the first value from the preference flow is not null.
        queued = FlowOps.first(flow) != null
      }
      var singleAttached = false
      // Holds only when the queue has exactly one item and that item has an attachment.
      if (queueItems.size == 1 && !queueItems.isEmpty()) {
        for (item in queueItems) {
          if ((item as QueueItem).attachment != null) {
            singleAttached = true
            break
          }
        }
      }
      var anyAttached = false
      if (!queueItems.isEmpty()) {
        for (item in queueItems) {
          if ((item as QueueItem).attachment != null) {
            anyAttached = true
            break
          }
        }
      }
      val flags = ToolbarFlags(hasItems, queued, singleAttached, hasItems, anyAttached, hasItems, 64)
      val updated = ItemListModel.copyWith(
        model, null, null, false,
        CatalogToolbarUIEntity(flags, toolbar.primaryState, toolbar.selectionState),
        1023
      )
      // A failed compare means another writer changed the state since it was read; the loop
      // rereads it and rebuilds every flag, including the settings read.
      if (uiState.compareAndSet(value, updated)) {
        break
      }
    }
    if ((uiStateFlow.flow.value as ItemListModel).queueItems().isEmpty()) {
      owner.clearSelectionState()
    }
    val currentToolbar = (uiStateFlow.flow.value as ItemListModel).toolbar
    val selectionActive = owner.selectionActive.value as Boolean
    currentToolbar.selectionState.value = selectionActive
    return Unit
  }
}
