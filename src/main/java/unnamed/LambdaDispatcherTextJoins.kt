package unnamed

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.Placeable

/*
 * Compose text names as LambdaDispatcher case 17 (a lowered copy of the placement block of the
 * text's links measure policy) uses them. The library keeps the policy and its measuring of the
 * link measurables private to its text file, so they are reached by reflection.
 */

/** A text's links measure policy (Compose's LinksTextMeasurePolicy), whose links are placed. */
typealias PlacementSource = MeasurePolicy

/** A measured child placed by a layout (Compose's Placeable). */
typealias PlaceableItem = Placeable

/** The policy's check of whether the links are to be measured (its shouldMeasureLinks). */
@Suppress("UNCHECKED_CAST")
val MeasurePolicy.items: Function0<Boolean>
    get() {
        val field = javaClass.getDeclaredField("shouldMeasureLinks")
        field.isAccessible = true
        return field.get(this) as Function0<Boolean>
    }

object PlacementHelpers {
    /**
     * The link measurables measured to the size of their text ranges, each with the offset it is
     * placed at (null where none), or null when [shouldMeasure] says the links are not measured
     * now (the library's measureWithTextRangeMeasureConstraints).
     */
    @JvmStatic
    fun pairPlaceables(measurables: List<*>, shouldMeasure: Function0<Boolean>): List<*>? {
        val owner = Class.forName("androidx.compose.foundation.text.BasicTextKt")
        val measure = owner.getDeclaredMethod(
            "access\$measureWithTextRangeMeasureConstraints",
            List::class.java,
            Function0::class.java,
        )
        @Suppress("UNCHECKED_CAST")
        return measure.invoke(null, measurables as List<Measurable>, shouldMeasure) as List<*>?
    }
}
