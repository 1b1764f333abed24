/*
 * Holds a text field's keyboard settings as a value type. Equality, hashing and the printed form
 * all use the same six fields, with a platform option fixed at null, and Default supplies the
 * baseline set.
 */
package unnamed

import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.intl.LocaleList

class ImeOptions(
    val singleLine: Boolean,
    val capitalization: KeyboardCapitalization,
    val autoCorrect: Boolean,
    val keyboardType: KeyboardType,
    val imeAction: ImeAction,
    val hintLocales: LocaleList
) {
    /**
     * Compares every field, so two instances built from the same arguments are equal even though
     * this is not a data class.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ImeOptions) return false
        return singleLine == other.singleLine &&
            capitalization == other.capitalization &&
            autoCorrect == other.autoCorrect &&
            keyboardType == other.keyboardType &&
            imeAction == other.imeAction &&
            hintLocales == other.hintLocales
    }

    override fun hashCode(): Int {
        // Folds each field in with the multiply-by-31 step, in the same order toString prints
        // them.
        var result = singleLine.hashCode()
        result = 31 * result + capitalization.hashCode()
        result = 31 * result + autoCorrect.hashCode()
        result = 31 * result + keyboardType.hashCode()
        result = 31 * result + imeAction.hashCode()
        // platformImeOptions is always null and contributes 0
        result = 31 * result
        // This hashes hintLocales.localeList rather than hintLocales, so equal LocaleLists must hold
        // equal locales for hashCode to agree with equals.
        result = 31 * result + hintLocales.localeList.hashCode()
        return result
    }

    override fun toString(): String {
        return "ImeOptions(singleLine=$singleLine, capitalization=$capitalization, autoCorrect=$autoCorrect, " +
            "keyboardType=$keyboardType, imeAction=$imeAction, platformImeOptions=null, hintLocales=$hintLocales)"
    }

    companion object {
        /**
         * Single line off, no capitalization, autocorrect on, text keyboard, default action and no
         * hint locales.
         */
        val Default: ImeOptions = ImeOptions(
            false,
            KeyboardCapitalization.None,
            true,
            KeyboardType.Text,
            ImeAction.Default,
            LocaleList.Empty
        )
    }
}
