package unnamed;

import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.core.TweenSpec;
import androidx.compose.foundation.shape.CornerSize;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;

public final class StateDrivenContent implements Function2 {
   public final int mode;
   public final FormFactor state;
   public final boolean enabled;
   public final Function1 onAction;
   public final MutableState contentState;

   public StateDrivenContent(FormFactor state, boolean enabled, Function1 onAction, MutableState contentState, int mode) {
      this.mode = mode;
      this.state = state;
      this.enabled = enabled;
      this.onAction = onAction;
      this.contentState = contentState;
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      switch(this.mode) {
      case 0: {
         Composer composer = (Composer)o;
         int changed = (Integer)o1;
         ComposerImpl composerImpl = ComposerImpl.of(composer);
         if (composerImpl.U(changed & 1, (changed & 3) != 2)) {
            ThemeHolder.INSTANCE.getClass();
            PreviewRefresher.card(CardStyles.DEFAULT, 24.0F, 1, null, new ColorState(ModePanelNamesKt.cornerSize(34.0F)), 0.0F, false, ComposeRuntime.composableLambda(177920540, new StateDrivenContent(this.state, this.enabled, this.onAction, this.contentState, 1), composerImpl), composerImpl, 12582960, 104);
         } else {
            composerImpl.X();
         }

         return Unit.INSTANCE;
      }
      default: {
         Composer composer = (Composer)o;
         int changed = (Integer)o1;
         ComposerImpl composerImpl = ComposerImpl.of(composer);
         if (composerImpl.U(changed & 1, (changed & 3) != 2)) {
            int ordinal = this.state.ordinal();
            Function1 onAction = this.onAction;
            MutableState contentState = this.contentState;
            Object empty = EmptySlot.INSTANCE;
            switch(ordinal) {
            case 1: {
               composerImpl.e0(-817048802);
               boolean visible = !this.enabled;
               TweenSpec enterSpec = UiComposables.createSpec(false);
               Object enterFactory = composerImpl.P();
               if (enterFactory == empty) {
                  enterFactory = new EntityFactory(12);
                  composerImpl.o0(enterFactory);
               }

               Function1 enterMapper = (Function1)enterFactory;
               EnterTransition enter = EnterExitTransitionKt.slideInVertically(enterSpec, enterMapper)
                     .plus(DimensFactory.enterTransition(UiComposables.createSpec(false), 14));
               TweenSpec exitSpec = UiComposables.createSpec(true);
               Object exitFactory = composerImpl.P();
               if (exitFactory == empty) {
                  exitFactory = new EntityFactory(12);
                  composerImpl.o0(exitFactory);
               }

               Function1 exitMapper = (Function1)exitFactory;
               ComposeAnimationUtils.animatedVisibilityWithModifier(visible, null, enter,
                     EnterExitTransitionKt.slideOutVertically(exitSpec, exitMapper)
                     .plus(DimensFactory.exitTransition(UiComposables.createSpec(true), 14)), null, ComposeRuntime.composableLambda(1040878540, new MultiLambda(14, onAction, contentState), composerImpl), composerImpl,
                     196608, 18);
               composerImpl.q(false);
               break;
            }
            case 2:
            case 3:
            case 4: {
               composerImpl.e0(-817024585);
               ModeValue value = (ModeValue)contentState.getValue();
               boolean actionChanged = composerImpl.f(onAction);
               Object callback = composerImpl.P();
               if (actionChanged || callback == empty) {
                  callback = new CallbackAdapter(onAction, 5);
                  composerImpl.o0(callback);
               }

               KeyCodeMapper.modeSelector(value, (Function1)callback, composerImpl, 0);
               composerImpl.q(false);
               break;
            }
            case 5: {
               composerImpl.e0(-817020487);
               ModeValue value = (ModeValue)contentState.getValue();
               boolean actionChanged = composerImpl.f(onAction);
               Object callback = composerImpl.P();
               if (actionChanged || callback == empty) {
                  callback = new CallbackAdapter(onAction, 6);
                  composerImpl.o0(callback);
               }

               KeyCodeMapper.modePanel(value, (Function1)callback, composerImpl, 0);
               composerImpl.q(false);
               break;
            }
            default:
               composerImpl.e0(442257124);
               composerImpl.q(false);
            }
         } else {
            composerImpl.X();
         }

         return Unit.INSTANCE;
      }
      }
   }
}
