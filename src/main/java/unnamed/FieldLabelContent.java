/*
 * Packages the arguments of a label render call as a two-argument function. Calling it with a
 * composer draws the label through ScaffoldContent.render, using the stored text, modifier, style,
 * color and click callback.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.text.TextStyle;

public final class FieldLabelContent implements Function2 {

	public final String label;
	public final Modifier modifier;
	public final int flags;

	public final long color;
    public final Function0 onClick;
	public final TextStyle style;

    public FieldLabelContent(String str, Modifier modifier, TextStyle style, long color, Function0 function0, int i, int i2) {
        this.label = str;
        this.modifier = modifier;
        this.style = style;
        this.color = color;
        this.onClick = function0;
        this.flags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second invoke argument is ignored. changedFlags(1) supplies the change mask for each
        // call, and the stored flags are passed through as they are.
        int bitMask = ComposeChangedFlags.changedFlags(1);
        ScaffoldContent.render(this.label, this.modifier, this.style, this.color, this.onClick, (Composer) obj, bitMask, this.flags);
        return Unit.INSTANCE;
    }
}
