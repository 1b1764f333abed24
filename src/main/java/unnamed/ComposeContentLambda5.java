package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeContentLambda5 implements Function2 {
    public final int kind;
    public final EditorViewModel content;

    public ComposeContentLambda5(EditorViewModel editorViewModel, int i) {
        this.kind = i;
        this.content = editorViewModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        boolean z = false;
        int i = this.kind;
        EditorViewModel editorViewModel = this.content;
        switch (i) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                ComposerImpl composerImpl = ComposerImpl.of(composer);
                if (composerImpl.U(intValue & 1, (intValue & 3) != 2 ? true : z)) {
                    SharedHelpers2.SavedToPresetsMessage(null, editorViewModel, composerImpl, 64);
                } else {
                    composerImpl.X();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Number) obj2).intValue();
                if ((intValue2 & 3) != 2) {
                    z = true;
                }
                ComposerImpl composerImpl2 = ComposerImpl.of(composer2);
                if (composerImpl2.U(intValue2 & 1, z)) {
                    SharedHelpers2.SavedToPresetsMessage(null, editorViewModel, composerImpl2, 64);
                } else {
                    composerImpl2.X();
                }
                return Unit.INSTANCE;
        }
    }
}
