package unnamed

import androidx.compose.ui.window.DialogProperties

/** A dialog's window options (compose-ui's DialogProperties): dismissal by back press or outside tap, and more. */
typealias DialogOptions = DialogProperties
