package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class UndoRedoIconComposable implements Function2 {
  public final boolean isEnabled;

  public final Function0 onClick;

  public final boolean isCompact;

  public final int kind;

  public UndoRedoIconComposable(boolean isCompact, boolean isEnabled, Function0 onClick, int changed) {
    this.kind = 0;
    this.isCompact = isCompact;
    this.isEnabled = isEnabled;
    this.onClick = onClick;
  }

  public UndoRedoIconComposable(boolean isCompact, boolean isEnabled, Function0 onClick, int kind, byte marker) {
    this.kind = kind;
    this.isCompact = isCompact;
    this.isEnabled = isEnabled;
    this.onClick = onClick;
  }

  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
    EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
    boolean isCompact = this.isCompact;
    switch (kind) {
      case 1:
        {
          Composer composer = (Composer) composerArg;
          int flags = (Integer) changedArg;
          boolean shouldRender = (flags & 3) != 2;
          int forced = flags & 1;
          ComposerImpl state = ComposerImpl.of(composer);
          if (state.shouldRender(forced, shouldRender)) {
            Modifier modifier = androidx.compose.foundation.layout.b.p(emptyModifier, 48.0F);
            CloseUtils.iconButton(com.galrotra.luminar.R.drawable.undo,
                isCompact ? VectorPaths.FLAT : VectorPaths.rounded(20.0F, 4.0F, 4.0F, 20.0F), isEnabled,
                modifier, 0.0F, onClick, state, 0, 16);
          } else {
            state.skipGroup();
          }
          return Unit.INSTANCE;
        }
      case 0:
        {
          Composer composer = (Composer) composerArg;
          ((Integer) changedArg).getClass();
          int changed = ComposeFlags.updateChangedFlags(7);
          UndoRedoButton.render(isCompact, isEnabled, onClick, composer, changed);
          return Unit.INSTANCE;
        }
      default:
        {
          Composer composer = (Composer) composerArg;
          int flags = (Integer) changedArg;
          boolean shouldRender = (flags & 3) != 2;
          int forced = flags & 1;
          ComposerImpl state = ComposerImpl.of(composer);
          if (state.shouldRender(forced, shouldRender)) {
            Modifier modifier = androidx.compose.foundation.layout.b.p(emptyModifier, 48.0F);
            CloseUtils.iconButton(com.galrotra.luminar.R.drawable.redo,
                isCompact ? VectorPaths.FLAT : VectorPaths.rounded(4.0F, 20.0F, 20.0F, 4.0F), isEnabled,
                modifier, 0.0F, onClick, state, 0, 16);
          } else {
            state.skipGroup();
          }
          return Unit.INSTANCE;
        }
    }
  }
}
