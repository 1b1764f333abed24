package unnamed;

import androidx.compose.ui.graphics.drawscope.ContentDrawScope;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeAction implements Function2
{
    public final int kind;

    public final Modifier modifier;

    public final ContentDrawScope content;

    public ComposeAction(Modifier modifier, ContentDrawScope t, int i , int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.content = t;
    }


    public final Object invoke(Object o, Object o2) {
        int kind = this.kind;
        Composer composer = (Composer) o;
        ((Integer) o2).getClass();
        switch (kind) {
            case 0:

                int changed = ComposeChangedFlags.changedFlags(1);

                FontFamilyLoader.render(modifier, this.content, composer, changed);
                return Unit.INSTANCE;

            default:

                int changed2 = ComposeChangedFlags.changedFlags(1);

                ChipRenderer.render(modifier, this.content, composer, changed2);
                return Unit.INSTANCE;
        }
    }
}
