package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;

public final class DrawLayerAction implements Function1 {

  public final androidx.compose.ui.graphics.Brush painter;

  public final long offset;

  public final long size;

  public final StrokeStyle style;

  public DrawLayerAction(androidx.compose.ui.graphics.Brush painter, long offset, long size, StrokeStyle style) {
    this.painter = painter;
    this.offset = offset;
    this.size = size;
    this.style = style;
  }

  @Override
  public final Object invoke(Object obj) {
    ContentDrawScope drawWrapper = (ContentDrawScope) (DrawScope) obj;
    drawWrapper.drawContent();
    DrawScopes.drawBrushRect(drawWrapper, painter, offset, size, 0.0F, style, null, 0, 104);
    return Unit.INSTANCE;
  }
}
