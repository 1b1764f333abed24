package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PanelUpdateAction implements Function0 {
  public final MonochromeViewModel panel;

  public final int kind;

  public PanelUpdateAction(MonochromeViewModel panel, int kind) {
    this.kind = kind;
    this.panel = panel;
  }

  @Override
  public final Object invoke() {
    int kind = this.kind;
    MonochromeViewModel panel = this.panel;
    switch (kind) {
      case 0:
        panel.loadState();
        panel.commitState();
        return Unit.INSTANCE;
      case 1:
        panel.loadState();
        return Unit.INSTANCE;
      case 2:
        panel.loadState();
        panel.commitState();
        return Unit.INSTANCE;
      default:
        panel.loadState();
        return Unit.INSTANCE;
    }
  }
}
