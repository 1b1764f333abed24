@file:JvmName("SpacesDialogParts")

package unnamed

import android.content.Context
import androidx.activity.OnBackPressedDispatcher
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModel
import com.galrotra.luminar.R
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/*
 * The pieces of the spaces dialog (SpaceDialog in LuminarUtils.kt) under the short names it calls.
 */

/**
 * The spaces dialog's view model: the user's spaces ([spaces], null until they are loaded) and the
 * entries the dialog lists ([items]); whoever loads them sets both.
 */
class CoroutineScope2Holder : ViewModel() {
    @JvmField
    val spaces: MutableStateFlow<List<Any?>?> = MutableStateFlow(null)

    @JvmField
    val items: MutableStateFlow<List<Any?>> = MutableStateFlow(emptyList())
}

/** What closes the dialog: the back dispatcher in force. */
object hc5 {
    @JvmStatic
    fun b(composer: Composer): OnBackPressedDispatcher? {
        var dispatcher: OnBackPressedDispatcher? = null
        runComposable(composer) { dispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher }
        return dispatcher
    }
}

/** The dialog's close button: goes back through [dispatcher]. */
fun SpacesCloseButton(dispatcher: OnBackPressedDispatcher?, composer: Composer) = runComposable(composer) {
    IconButton(onClick = { dispatcher?.onBackPressed() }) {
        Icon(painterResource(R.drawable.close_icon), stringResource(R.string.close))
    }
}

/**
 * A list of [items] (a flow of entries), each drawn by [itemContent] (the entry, the composer and
 * the changed flags). [reverse] lists them from the bottom; [userScrollEnabled] off keeps it still
 * (the dialog passes both off).
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun mt4.b(
    items: StateFlow<List<Any?>>,
    reverse: Boolean,
    userScrollEnabled: Boolean,
    itemContent: Any?,
    composer: Composer,
    changed: Int,
    mask: Int,
) = runComposable(composer) {
    val entries by items.collectAsState()
    val content = itemContent as (Any?, Composer, Int) -> Unit
    LazyColumn(reverseLayout = reverse, userScrollEnabled = userScrollEnabled) {
        items(entries) { entry -> content(entry, androidx.compose.runtime.currentComposer, 0) }
    }
}

/** A dialog entry, as [kind] says: 27 a space of [viewModel]'s list, shown by its name. */
class wz4(@JvmField val kind: Int, @JvmField val viewModel: Any?, @JvmField val context: Context?) :
    Function3<Any?, Composer, Int, Unit> {
    override fun invoke(entry: Any?, composer: Composer, changed: Int) {
        when (kind) {
            27 -> runComposable(composer) {
                Column(Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 8.dp)) {
                    Text(entry.toString(), color = a71(us1.b(androidx.compose.runtime.currentComposer).a.D.a))
                }
            }
            else -> throw IllegalArgumentException("No dialog entry of kind $kind")
        }
    }
}
