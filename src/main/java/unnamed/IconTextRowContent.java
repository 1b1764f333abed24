package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.LayoutNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class IconTextRowContent implements Function3 {
   public final int iconRes;
   public final float spacing;
   public final int textRes;

   public IconTextRowContent(float spacing, int iconRes, int textRes) {
      this.iconRes = iconRes;
      this.spacing = spacing;
      this.textRes = textRes;
   }

   @Override
   public final Object invoke(Object o, Object o1, Object o2) {
      androidx.compose.foundation.layout.BoxScope scope = (androidx.compose.foundation.layout.BoxScope)o;
      Composer composer = (Composer)o1;
      int changed = (Integer)o2;
      scope.getClass();
      if ((changed & 6) == 0) {
         changed |= (ComposerImpl.of(composer)).f(scope) ? 4 : 2;
      }

      boolean shouldRender = (changed & 19) != 18;
      int force = changed & 1;
      ComposerImpl composerImpl = ComposerImpl.of(composer);
      if (composerImpl.U(force, shouldRender)) {
         EmptyModifier root = EmptyModifier.INSTANCE;
         Modifier modifier = scope.align(androidx.compose.foundation.layout.b.A(root, null, 3), Alignments.CENTER);
         RowPolicy rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.START, Alignments.CENTER_VERTICALLY, composerImpl, 0);
         int keyHash = Long.hashCode(composerImpl.T);
         LocalMapValue locals = composerImpl.l();
         Modifier materialized = ComposeHelpers.materializeModifier(composerImpl, modifier);
         ComposeUiNode.k.getClass();
         composerImpl.i0();
         if (composerImpl.S) {
            composerImpl.k(ComposeUiNode.Constructor);
         } else {
            composerImpl.r0();
         }

         PreviewRefresher.set(composerImpl, rowPolicy, NodeSetterKeys.measurePolicy);
         PreviewRefresher.set(composerImpl, locals, NodeSetterKeys.compositionLocals);
         PreviewRefresher.set(composerImpl, keyHash, NodeSetterKeys.compositeKeyHash);
         PreviewRefresher.endSetting(composerImpl);
         PreviewRefresher.set(composerImpl, materialized, NodeSetterKeys.modifier);
         androidx.compose.ui.graphics.painter.Painter icon = CursorUtil.resource(this.iconRes, composerImpl, 0);
         long tint = IconColors.TINT;
         TextLabel.render(icon, null, null, tint, composerImpl, 3128, 4);
         CommonUtils.BoxLayout(composerImpl, androidx.compose.foundation.layout.b.u(root, this.spacing));
         TextLabel.render(CursorUtil.resource(this.textRes, composerImpl, 0), null, null, tint, composerImpl, 3128, 4);
         composerImpl.q(true);
      } else {
         composerImpl.X();
      }

      return Unit.INSTANCE;
   }
}
