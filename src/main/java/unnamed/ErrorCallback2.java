package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

import com.galrotra.luminar.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A two-argument function whose kind picks its job on the captured target. The kinds the files
 * build are composable bodies, called with (Composer, changed):
 * 8, the progress text of a PasteApplying: how many of its photos have been pasted so far, as
 * "applied/total";
 * 9, the title of a PasteEditsItem (the paste-edits string);
 * 13, the request a ContentHolder shows, drawn with no dismiss action of its own.
 * Kind 26 is no class of its own: the Kotlin factory ErrorCallback2(TaskResult, kind) builds it.
 */
public final class ErrorCallback2 implements Function2 {
    public final Object target;
    public final int kind;

    public ErrorCallback2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (kind) {
            case 8: {
                PasteApplying state = (PasteApplying) target;
                ((Number) p2).intValue();
                return state.getAppliedIdsState().getValue().size() + "/" + state.getTotalCount();
            }
            case 9: {
                ((Number) p2).intValue();
                return StringResources_androidKt.stringResource(R.string.paste_edits, (Composer) p1, 0);
            }
            case 13: {
                ContentHolder holder = (ContentHolder) target;
                int changed = ((Number) p2).intValue();
                ComposerImpl composerImpl = ComposerImpl.of((Composer) p1);
                // The body is skipped only when nothing it reads changed.
                if (composerImpl.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    holder.Content(null, composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("No ErrorCallback2 of kind " + kind);
        }
    }
}
