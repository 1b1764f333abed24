package unnamed;

import androidx.compose.runtime.Composer;
import androidx.navigation3.runtime.NavEntry;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentSwitcher implements Function2 {
    public final int variant;
    public final NavEntry content;

    public ContentSwitcher(NavEntry text, int i) {
        this.variant = i;
        this.content = text;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int intValue = (Integer) obj2;
        NavEntry text = this.content;
        Composer composer = (Composer) obj;
        switch (this.variant) {
            case 0: {
                ComposerImpl instance = ComposerImpl.of(composer);
                if (instance.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    WrappedContentKt.render(text, instance, 0);
                } else {
                    instance.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ComposerImpl instance = ComposerImpl.of(composer);
                if (instance.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    WrappedContentKt.render(text, instance, 0);
                } else {
                    instance.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                ComposerImpl instance = ComposerImpl.of(composer);
                if (instance.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    WrappedContentKt.render(text, instance, 0);
                } else {
                    instance.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                ComposerImpl instance = ComposerImpl.of(composer);
                if (instance.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    WrappedContentKt.render(text, instance, 0);
                } else {
                    instance.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default:
                return ((Function2) new EntryContentLambda(text, 3)).invoke(composer, intValue);
        }
    }
}
