/*
 * Rebuilds an Android menu from the model that itemsProvider returns, turning each entry into a
 * menu item with its own click listener. Text entries become always-shown items, process-text
 * entries go into the textAssist group, and a group break only raises the group id used by later
 * text entries. A running order counter sorts the items and also serves as the id of any text
 * entry that matches no known action.
 */
package unnamed

import android.view.Menu
import android.view.MenuItem
import android.view.View

class ContextMenuPopulator(
    val owner: ContextMenuOwner,
    val itemsProvider: () -> MenuModel?,
    val classificationProvider: () -> MenuModel?,
    val view: View
) : MenuPopulatable {

    fun populateMenu(menu: Menu): Boolean {
        // A null model leaves the menu untouched and returns false; otherwise the old items are
        // cleared before rebuilding.
        val model = itemsProvider() ?: return false
        menu.clear()
        var groupId = 1
        var order = 1
        model.items.forEach { item ->
            when (item) {
                is TextMenuEntry -> {
                    // Known action ids map onto the platform's fixed ids; any other entry takes
                    // the current order value, so an unmatched entry added third gets id 3.
                    val stableId = when (item.actionId) {
                        jRxUtils.cacheLock -> android.R.id.cut
                        jRxUtils.pendingLock -> android.R.id.copy
                        jRxUtils.sessionLock -> android.R.id.paste
                        jRxUtils.writeLock -> android.R.id.selectAll
                        jRxUtils.readLock -> android.R.id.autofill
                        else -> order
                    }
                    menu.add(groupId, stableId, order++, item.label)
                        .also { it.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS) }
                        .also { it.setOnMenuItemClickListener(ItemClickListener(0, item, this)) }
                }

                is ProcessTextEntry -> {
                    val context = view.context
                    val model = item.classification
                    val actionIndex = item.actionIndex
                    val icon = item.icon
                    // A negative actionIndex adds one item labelled by the classification itself
                    // rather than by one of its actions.
                    if (actionIndex < 0) {
                        menu.add(
                            android.R.id.textAssist,
                            android.R.id.textAssist,
                            order++,
                            model.label
                        )
                            .also { it.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS) }
                            .also { it.setIcon(icon) }
                            .also { it.setOnMenuItemClickListener(ItemClickListener(1, context, model)) }
                    } else {
                        // Only action 0 keeps the textAssist id and stays on the bar; later
                        // actions get id 0 and go to the overflow, and the icon is set only when
                        // one exists.
                        val isPrimary = actionIndex == 0
                        menu.add(
                            android.R.id.textAssist,
                            if (isPrimary) android.R.id.textAssist else 0, order++, model.actions[actionIndex].title
                        )
                            .also { it.setShowAsAction(if (isPrimary) MenuItem.SHOW_AS_ACTION_ALWAYS else MenuItem.SHOW_AS_ACTION_NEVER) }
                            .also {
                                if (icon != null) {
                                    it.setIcon(icon)
                                }
                            }
                            .also { it.setOnMenuItemClickListener(RemoteActionClickListener(model.actions[actionIndex])) }
                    }
                }

                // A group break starts a new menu group without taking an order slot.
                is GroupBreak -> groupId++
            }
        }
        return true
    }
}
