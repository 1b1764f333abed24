package unnamed;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BadgeScoreAction implements Function0 {
  public final int kind;

  public final ColorGradingViewModel presenter;

  public final String label;

  public BadgeScoreAction(ColorGradingViewModel presenter, String label, int kind) {
    this.kind = kind;
    this.presenter = presenter;
    this.label = label;
  }

  @Override
  public final Object invoke() {
    int kind = this.kind;
    String label = this.label;
    ColorGradingViewModel presenter = this.presenter;
    switch (kind) {
      case 0:
        {
          GradingRegion green = GradingRegion.GREEN;
          presenter.setActiveColor(green);
          ColorGradingViewModel.selectGreenDefault(presenter, label, 0.0F, 4);
          presenter.updateBadge(new Pair<>(label, ""), green, 0.0F);
          return Unit.INSTANCE;
        }
      case 1:
        presenter.updateBadge(new Pair<>(label, ""), GradingRegion.GOLDEN, presenter.goldenState.currentValue());
        presenter.commitSelection();
        return Unit.INSTANCE;
      case 2:
        {
          GradingRegion golden = GradingRegion.GOLDEN;
          presenter.setActiveColor(golden);
          ColorGradingViewModel.selectGoldenDefault(presenter, label, 0.0F, 4);
          presenter.updateBadge(new Pair<>(label, ""), golden, 0.0F);
          return Unit.INSTANCE;
        }
      default:
        presenter.updateBadge(new Pair<>(label, ""), GradingRegion.GREEN, presenter.greenState.currentValue());
        presenter.commitSelection();
        return Unit.INSTANCE;
    }
  }
}
