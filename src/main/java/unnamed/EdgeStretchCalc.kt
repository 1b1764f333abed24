package unnamed

import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composer
import androidx.room.migration.Migration

/**
 * Shared static values. The states database's manual migrations, in version order, are read from
 * here when its builder is made.
 */
object EdgeStretchCalc {
    /** ComposeWrapperLambda's control: its label over its content (see labelled). */
    @JvmStatic
    fun render(value: Any?, modifier: androidx.compose.ui.Modifier, onValueChange: (Any?) -> Unit, config: ContentConfig, label: String, onAction: (Any?) -> Unit, content: CompositionCache, composer: Composer, changed: Int, mask: Int) =
        labelled(modifier, label, content, composer)

    /** The Android blend mode of a Compose blend mode value (both count Clear 0, Src 1, ... Luminosity 28). */
    @JvmStatic
    fun toBlendMode(mode: Int): android.graphics.BlendMode = android.graphics.BlendMode.values()[mode]

    /** A canvas on [modifier] that draws with [onDraw] (a (DrawScope) -> Unit; Compose's Canvas). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun drawCanvas(modifier: androidx.compose.ui.Modifier, onDraw: Function1<*, *>, composer: Composer, changed: Int) {
        composeWith(composer, -932836462) {
            androidx.compose.foundation.Canvas(modifier) {
                (onDraw as (androidx.compose.ui.graphics.drawscope.DrawScope) -> Unit).invoke(this)
            }
        }
    }

    @JvmField
    val firstMigration: Migration = StatesMigrations.MIGRATION_1_2

    @JvmField
    val secondMigration: Migration = StatesMigrations.MIGRATION_2_3

    @JvmField
    val thirdMigration: Migration = StatesMigrations.MIGRATION_3_4

    @JvmField
    val fourthMigration: Migration = StatesMigrations.MIGRATION_4_5

    @JvmField
    val fifthMigration: Migration = StatesMigrations.MIGRATION_5_6

    @JvmField
    val sixthMigration: Migration = StatesMigrations.MIGRATION_6_7

    /** Calls [onBack] on a system back press while [enabled] (BackHandler; the flags are its own). */
    @JvmStatic
    fun installBackHandler(enabled: Boolean, onBack: () -> Unit, composer: Composer, changed: Int, mask: Int) {
        ComposeCalls.backHandler(enabled, onBack, composer, changed, mask)
    }

    /**
     * [modifier] as tall as its content's smallest intrinsic height (Compose's
     * Modifier.height(IntrinsicSize)), so the children that fill the height stretch to the tallest
     * of the others.
     */
    @JvmStatic
    fun stretch(modifier: androidx.compose.ui.Modifier, size: IntrinsicSize): androidx.compose.ui.Modifier =
        modifier.height(size)

    /** Fails the composition: a node was emitted into an applier that cannot take it (CompositionContent). */
    @JvmStatic
    fun B() = ScreenViews.reportInvalidApplier()

    /** The intrinsic size stretch measures by: the smallest. */
    @JvmField
    val DEFAULT: IntrinsicSize = IntrinsicSize.Min

    /** The same as DEFAULT, under the name the toolbar's side panel reads it by. */
    @JvmField
    val defaultStretch: IntrinsicSize = DEFAULT
}
