package unnamed

import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.style.TextDecoration

/** A font style (normal or italic), as the text style copies name it. */
typealias FontStyle2 = FontStyle

/** A font family, as the text style copies name it. */
typealias FontFamily2 = FontFamily

/** A text decoration (underline, line-through), as the text style copies name it. */
typealias TextDecorationSpec = TextDecoration
