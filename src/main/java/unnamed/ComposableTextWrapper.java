/*
 * Replays a text composable from stored arguments when called with a composer, choosing between
 * two entry points by wrapperType. Type 0 sends the text as a String and extra as a
 * TextSelectionController to Dispatch.SimpleText. Any other type sends the text as an
 * AnnotatedString and extra as a Map to Dispatch.AnnotatedText. The second call argument is only
 * cast to Integer, and the flags passed on come from the stored changed values.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.text.TextStyle;

public final class ComposableTextWrapper implements Function2 {

    /**
     * 0 selects the plain-string path and every other value selects the annotated path.
     */
    public final int wrapperType;
    public final CharSequence text;
    public final Modifier modifier;
    public final TextStyle style;
    public final Function1 onTextLayout;
    public final int overflow;
    public final boolean softWrap;
    public final int maxLines;
    public final int minLines;
    public final Object extra;
    public final int changed;
    public final int changed2;

    public ComposableTextWrapper(CharSequence text, Modifier modifier, TextStyle style, Function1 onTextLayout, int overflow, boolean softWrap, int maxLines, int minLines, Object extra, int changed, int changed2, int wrapperType) {
        this.wrapperType = wrapperType;
        this.text = text;
        this.modifier = modifier;
        this.style = style;
        this.onTextLayout = onTextLayout;
        this.overflow = overflow;
        this.softWrap = softWrap;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.extra = extra;
        this.changed = changed;
        this.changed2 = changed2;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.wrapperType) {
            case 0:
                // On this path text must be a String and extra a TextSelectionController, or these
                // casts throw ClassCastException.
                String str = (String) this.text;
                TextSelectionController textOptions = (TextSelectionController) this.extra;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // Sets bit 0 before updateChangedFlags; for example, a stored changed of 6 becomes
                // 7.
                int changedFlags = ComposeChangedFlags.updateChangedFlags(this.changed | 1);
                // changed2 is passed as stored here, while the annotated path also runs it through
                // updateChangedFlags.
                Dispatch.SimpleText(str, this.modifier, this.style, this.onTextLayout, this.overflow, this.softWrap, this.maxLines, this.minLines, textOptions, composer, changedFlags, this.changed2);
                break;
            default:
                // On this path text must be an AnnotatedString and extra a Map, or these casts
                // throw ClassCastException.
                androidx.compose.ui.text.AnnotatedString textSelection = (androidx.compose.ui.text.AnnotatedString) this.text;
                Map map = (Map) this.extra;
                Composer annotatedComposer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int annotatedChangedFlags = ComposeChangedFlags.updateChangedFlags(this.changed | 1);
                int annotatedChangedFlags2 = ComposeChangedFlags.updateChangedFlags(this.changed2);
                Dispatch.AnnotatedText(textSelection, this.modifier, this.style, this.onTextLayout, this.overflow, this.softWrap, this.maxLines, this.minLines, map, annotatedComposer, annotatedChangedFlags, annotatedChangedFlags2);
                break;
        }
        return Unit.INSTANCE;
    }
}
