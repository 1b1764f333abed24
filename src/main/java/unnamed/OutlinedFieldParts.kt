package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp

/*
 * The pieces of the app's outlined text field (ButtonContent): its colours, its label, placeholder
 * and leading icon slots, and the field itself (material3's OutlinedTextField).
 */

/** A composable slot (a composable lambda of the composer and its changed flags) as a content lambda. */
@Suppress("UNCHECKED_CAST")
private fun slotOf(slot: Any?): (@Composable () -> Unit)? {
    if (slot == null) return null
    val content: @Composable () -> Unit = { (slot as Function2<Composer, Int, Any?>).invoke(currentComposer, 0) }
    return content
}

/** The colours of a text field built from given colours, each left at the theme's when unspecified. */
class TextFieldColorsBuilder(@JvmField val scheme: ThemeColorScheme, @JvmField val composer: Composer) {
    /** material3's OutlinedTextFieldDefaults.colors with these colours (packed Colors), in its order. */
    fun textFieldColors(
        focusedText: Long, unfocusedText: Long, disabledText: Long, errorText: Long,
        focusedContainer: Long, unfocusedContainer: Long, disabledContainer: Long, errorContainer: Long,
        cursor: Long, errorCursor: Long, selection: TextSelectionColors?,
        focusedBorder: Long, unfocusedBorder: Long, disabledBorder: Long, errorBorder: Long,
        focusedLeadingIcon: Long, unfocusedLeadingIcon: Long, disabledLeadingIcon: Long, errorLeadingIcon: Long,
        focusedTrailingIcon: Long, unfocusedTrailingIcon: Long, disabledTrailingIcon: Long, errorTrailingIcon: Long,
        focusedLabel: Long, unfocusedLabel: Long, disabledLabel: Long, errorLabel: Long,
        focusedPlaceholder: Long, unfocusedPlaceholder: Long, disabledPlaceholder: Long, errorPlaceholder: Long,
        focusedSupportingText: Long, unfocusedSupportingText: Long, disabledSupportingText: Long, errorSupportingText: Long,
        focusedPrefix: Long, unfocusedPrefix: Long, disabledPrefix: Long, errorPrefix: Long,
        focusedSuffix: Long, unfocusedSuffix: Long, disabledSuffix: Long, errorSuffix: Long,
    ): TextFieldColors = composeValue(composer) {
        fun c(v: Long) = Color(v.toULong())
        OutlinedTextFieldDefaults.colors(
            c(focusedText), c(unfocusedText), c(disabledText), c(errorText),
            c(focusedContainer), c(unfocusedContainer), c(disabledContainer), c(errorContainer),
            c(cursor), c(errorCursor), selection ?: TextSelectionColors(c(cursor), c(cursor).copy(alpha = 0.4f)),
            c(focusedBorder), c(unfocusedBorder), c(disabledBorder), c(errorBorder),
            c(focusedLeadingIcon), c(unfocusedLeadingIcon), c(disabledLeadingIcon), c(errorLeadingIcon),
            c(focusedTrailingIcon), c(unfocusedTrailingIcon), c(disabledTrailingIcon), c(errorTrailingIcon),
            c(focusedLabel), c(unfocusedLabel), c(disabledLabel), c(errorLabel),
            c(focusedPlaceholder), c(unfocusedPlaceholder), c(disabledPlaceholder), c(errorPlaceholder),
            c(focusedSupportingText), c(unfocusedSupportingText), c(disabledSupportingText), c(errorSupportingText),
            c(focusedPrefix), c(unfocusedPrefix), c(disabledPrefix), c(errorPrefix),
            c(focusedSuffix), c(unfocusedSuffix), c(disabledSuffix), c(errorSuffix),
        )
    }
}

/** Text field colours of a colour scheme. */
object ColorDefaults {
    @JvmStatic
    fun resolve(scheme: ThemeColorScheme, composer: Composer): TextFieldColorsBuilder = TextFieldColorsBuilder(scheme, composer)
}

/** A field's label: the text of string resource [textRes]. */
class TagLabel(@JvmField val textRes: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        composeWith(composer, 1547701702) { Text(stringResource(textRes)) }
    }
}

/** A field's placeholder: the text of string resource [textRes], nothing when there is none. */
class BadgeLabel(@JvmField val textRes: Int?) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        composeWith(composer, 139490951) { if (textRes != null) Text(stringResource(textRes)) }
    }
}

/**
 * A field's leading icon: the picture of [iconRes] (none when 0) described by [descriptionRes], in the
 * error colour while [isError], calling [onClick] when tapped if there is one. [tint] is the colour
 * (a packed Color, a Long) it takes otherwise; anything else leaves the content colour.
 */
class FieldIndicator(
    @JvmField val isError: Boolean,
    @JvmField val tint: Any?,
    @JvmField val iconRes: Int,
    @JvmField val descriptionRes: Int?,
    @JvmField val onClick: Function0<*>?,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        composeWith(composer, 1618036745) {
            if (iconRes != 0) {
                val color = when {
                    isError -> androidx.compose.material3.MaterialTheme.colorScheme.error
                    tint is Long -> Color(tint.toULong())
                    else -> LocalContentColor.current
                }
                val base = Modifier.size(24.dp)
                Icon(
                    painterResource(iconRes),
                    contentDescription = descriptionRes?.let { stringResource(it) },
                    modifier = if (onClick != null) base.clickable { onClick.invoke() } else base,
                    tint = color,
                )
            }
        }
    }
}

/** The app's outlined text field. */
object TextInputs {
    /**
     * material3's OutlinedTextField of [value]; [label], [placeholder], [leadingIcon] and
     * [trailingIcon] are composable slots (or null). A [maxLines] of 0 leaves the lines unbounded and
     * a [minLines] of 0 leaves them at 1.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun textField(
        value: String, onValueChange: Function1<*, *>, modifier: Modifier, enabled: Boolean, textStyle: TextStyle,
        label: Any?, placeholder: Any?, leadingIcon: Any?, trailingIcon: Any?, isError: Boolean,
        visualTransformation: VisualTransformation?, keyboardOptions: KeyboardOptions?, keyboardActions: KeyboardActions?,
        singleLine: Boolean, maxLines: Int, minLines: Int, shape: Shape, colors: TextFieldColors,
        composer: Composer, changed: Int,
    ) {
        composeWith(composer, -1107347512) {
            OutlinedTextField(
                value = value,
                onValueChange = { (onValueChange as Function1<Any?, Any?>).invoke(it) },
                modifier = modifier,
                enabled = enabled,
                textStyle = textStyle,
                label = slotOf(label),
                placeholder = slotOf(placeholder),
                leadingIcon = slotOf(leadingIcon),
                trailingIcon = slotOf(trailingIcon),
                isError = isError,
                visualTransformation = visualTransformation ?: VisualTransformation.None,
                keyboardOptions = keyboardOptions ?: KeyboardOptions.Default,
                keyboardActions = keyboardActions ?: KeyboardActions.Default,
                singleLine = singleLine,
                maxLines = if (singleLine) 1 else if (maxLines <= 0) Int.MAX_VALUE else maxLines,
                minLines = if (minLines <= 0) 1 else minLines,
                shape = shape,
                colors = colors,
            )
        }
    }
}
