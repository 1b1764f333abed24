package unnamed

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import kotlinx.coroutines.CancellationException
import kotlinx.serialization.builtins.serializer

/** Number conversions, coroutine cancellations and the spacer as the helpers files call them. */
object CoreHelpers {
    /** The value of [value] read as an unsigned 64-bit number. */
    @JvmStatic
    fun ulongToDouble(value: Long): Double = value.toULong().toDouble()

    /** A cancellation with [message] caused by [cause]. */
    @JvmStatic
    fun cancellationException(message: String, cause: Throwable?): CancellationException =
        CancellationException(message, cause)

    /** Emits Compose's Spacer with [modifier] into [composer]. */
    @JvmStatic
    fun spacer(composer: Composer, modifier: Modifier) = Spacers.spacer(composer, modifier)

    /** The serializer of strings (kotlinx.serialization's String.serializer()). */
    @JvmStatic
    fun serializer(companion: String.Companion): kotlinx.serialization.KSerializer<String> = companion.serializer()
}

/** Context checks. */
object ContextChecks {
    @JvmStatic
    fun checkNotNull(context: Context?): Context =
        context ?: throw NullPointerException("null reference")

    /** The package the context's resources are published under. */
    @JvmStatic
    fun resourcePackageName(context: Context): String =
        context.resources.getResourcePackageName(
            com.google.android.gms.base.R.string.common_google_play_services_unknown_issue,
        )
}
