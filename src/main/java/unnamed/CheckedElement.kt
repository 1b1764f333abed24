package unnamed

import androidx.compose.ui.Modifier

/** A modifier element that a test on a modifier chain looks at (the other elements always pass). */
interface CheckedElement : Modifier.Element
