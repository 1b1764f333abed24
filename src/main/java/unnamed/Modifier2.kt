package unnamed

/** A Glance widget's modifier chain: Glance's GlanceModifier (its companion is the empty chain). */
typealias Modifier2 = androidx.glance.GlanceModifier
