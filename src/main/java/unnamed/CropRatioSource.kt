package unnamed

import android.content.res.Resources

/**
 * The string resolver that the view models hold (the bokeh tool's resources, the tools screen's
 * filter names) under the name their callers give it: FunctionRefAdapter's variants 14 to 16
 * reference its get(ResOrPlainText) and read its resources.
 */
typealias CropRatioSource = TextResolver

/** The app's resources, in the resolver's context's current configuration. */
val TextResolver.resources: Resources
    get() = context.resources
