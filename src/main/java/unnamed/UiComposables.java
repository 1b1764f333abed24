package unnamed;

import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.TweenSpec;
import androidx.compose.foundation.layout.BoxScopeInstance;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.galrotra.luminar.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import com.airbnb.lottie.compose.LottieAnimatable;
import com.airbnb.lottie.compose.LottieCompositionResultImpl;
import com.airbnb.lottie.compose.LottieCompositionSpec;

public abstract class UiComposables {

  public static final void headerBar(
          PanelState panelState,
          PanelSelection panelDescriptor,
          FormFactor formFactor,
          Boolean progress,
          Modifier panelModifier,
          Modifier panelVisualModifier,
          Modifier tooltipModifier,
          boolean showTooltips,
          Function0 onCancel,
          Composer composer,
          int changed,
          int changed1) {
    panelState.getClass();
    panelDescriptor.getClass();
    formFactor.getClass();
    onCancel.getClass();
    final ComposerImpl $composer = ComposerImpl.of(composer);
    $composer.startRestartGroup(1835630103);
    int dirty;
    if ((changed & 6) == 0) {
      dirty = changed
              | (((changed & 8) == 0
                      ? $composer.changed(panelState) : $composer.changedInstance(panelState))
                      ? 4
                      : 2);
    } else {
      dirty = changed;
    }

    if ((changed & 0x30) == 0) {
      dirty |= $composer.changed(panelDescriptor) ? 32 : 16;
    }

    if ((changed & 0x180) == 0) {
      dirty |= $composer.changed(formFactor.ordinal()) ? 256 : 128;
    }

    if ((changed & 0xc00) == 0) {
      dirty |= $composer.changed(progress) ? 2048 : 1024;
    }

    if ((changed1 & 0x10) != 0) {
      dirty |= 0x6000;
    } else if ((changed & 0x6000) == 0) {
      dirty |= $composer.changed(panelModifier) ? 16384 : 8192;
    }

    if ((changed1 & 0x20) != 0) {
      dirty |= 0x30000;
    } else if ((changed & 0x30000) == 0) {
      dirty |= $composer.changed(panelVisualModifier) ? 131072 : 65536;
    }

    if ((changed1 & 0x40) != 0) {
      dirty |= 0x180000;
    } else if ((changed & 0x180000) == 0) {
      dirty |= $composer.changed(tooltipModifier) ? 1048576 : 524288;
    }

    if ((changed & 0xc00000) == 0) {
      dirty |= $composer.changed(showTooltips) ? 8388608 : 4194304;
    }

    if ((changed & 0x6000000) == 0) {
      dirty |= $composer.changedInstance(onCancel) ? 67108864 : 33554432;
    }

    Modifier panelModifier1 = panelModifier;
    Modifier panelVisualModifier1 = panelVisualModifier;
    Modifier tooltipModifier1 = tooltipModifier;
    if ($composer.shouldExecute(dirty & 1, (dirty & 0x2492493) != 38347922)) {
      Modifier defaultModifier = EmptyModifier.INSTANCE;
      if ((changed1 & 0x10) != 0) {
        panelModifier1 = defaultModifier;
      }

      if ((changed1 & 0x20) != 0) {
        panelVisualModifier1 = defaultModifier;
      }

      if ((changed1 & 0x40) != 0) {
        tooltipModifier1 = defaultModifier;
      }

      LiveConfig config = (LiveConfig) ComposeStates.collectAsState(panelState.liveConfig, $composer).getValue();
      boolean isCustomized = (config != null ? config.config : null) == null;
      int shifted = dirty >> 12;
      int modifierFlags = shifted & 0xe;
      TypographyResolver.PanelBody(
              panelModifier1,
              panelState,
              formFactor,
              $composer,
              modifierFlags | dirty << 3 & 0x70 | dirty & 0x380);
      if (progress != null && isCustomized) {
        $composer.startReplaceGroup(1733385219);
        LoadingIndicator(
                progress,
                panelVisualModifier1,
                false,
                (Composer) $composer,
                dirty >> 9 & 0xe | shifted & 0x70,
                4);
        $composer.end(false);
      } else {
        $composer.startReplaceGroup(1733454411);
        $composer.end(false);
      }

      boolean showButtons = isCustomized && (progress == null || !progress.booleanValue());

      ActionButton(
              modifierFlags | dirty >> 18 & 0x380,
              (Composer) $composer,
              panelModifier1,
              onCancel,
              showTooltips && showButtons);
      ComposeStates.GotItTooltip(panelDescriptor, tooltipModifier1, $composer,
              dirty >> 3 & 0xe | shifted & 0x380);
    } else {
      $composer.skipToGroupEnd();
    }

    ScopeUpdate endRestartGroup = $composer.endRestartGroup();
    if (endRestartGroup != null) {
      PanelRestart block = new PanelRestart(panelState,
              panelDescriptor,
              formFactor,
              progress,
              panelModifier1,
              panelVisualModifier1,
              tooltipModifier1,
              showTooltips,
              onCancel,
              changed,
              changed1);
      endRestartGroup.block = block;
    }
  }

  public static final void LoadingIndicator(
          final Boolean visible,
          Modifier modifier,
          boolean bOpaque,
          Composer composer,
          int changed,
          int changed1) {
    final ComposerImpl $composer = ComposerImpl.of(composer);
    $composer.startRestartGroup(1817749212);
    int dirty;
    if ((changed & 6) == 0) {
      dirty = ($composer.changed(visible) ? 4 : 2) | changed;
    } else {
      dirty = changed;
    }

    if ((changed1 & 2) != 0) {
      dirty |= 0x30;
    } else if ((changed & 0x30) == 0) {
      dirty |= $composer.changed(modifier) ? 32 : 16;
    }

    if ((changed1 & 4) != 0) {
      dirty |= 0x180;
    } else if ((changed & 0x180) == 0) {
      dirty |= $composer.changed(bOpaque) ? 256 : 128;
    }

    ScopeUpdate endRestartGroup;

    if ($composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
      if ((changed1 & 2) != 0) {
        modifier = EmptyModifier.INSTANCE;
      }

      if ((changed1 & 4) != 0) {
        bOpaque = false;
      }

      if (visible == null) {
        endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
          LoadingIndicatorRestart block = new LoadingIndicatorRestart(visible, modifier, bOpaque, changed, changed1, 0);
          endRestartGroup.block = block;
        }

        return;
      }

      Object value$iv = $composer.rememberedValue();
      Object empty = ComposerKeys.EMPTY;
      LottieCompositionSpec.RawRes resource = (LottieCompositionSpec.RawRes) (value$iv == empty ? Logger2.rawResource(R.raw.loader, $composer) : value$iv);

      final int id = resource.getResId();
      final LottieCompositionResultImpl composition = ComposeParcelUtils.rememberLottieComposition(new fh5(id), (Composer) $composer);
      LottieAnimatable alphaAnimation = DialogContent.rememberAnimationState((Composer) $composer);

      value$iv = $composer.rememberedValue();
      if (value$iv == empty) {
        value$iv = ComposeStates.mutableStateOf(visible);
        $composer.updateRememberedValue(value$iv);
      }

      final MutableState show$delegate$iv = (MutableState) value$iv;

      boolean invalid$iv$iv = (dirty & 0xe) == 4
              | (dirty & 0x380) == 256
              | $composer.changed(alphaAnimation)
              | $composer.changed(composition);

      Object effect = $composer.rememberedValue();
      if (invalid$iv$iv || effect == empty) {
        effect = new LoadingEffect(visible, bOpaque, alphaAnimation, resource, composition, show$delegate$iv, null);
        $composer.updateRememberedValue(effect);
      }

      ComposeRuntime.LaunchedEffect($composer, visible, (Function2) effect);
      cna.c(
              (Boolean) show$delegate$iv.getValue(),
              null,
              DimensFactory.enterTransition(null, 3),
              DimensFactory.exitTransition(null, 3),
              null,
              ComposeRuntime.composableLambda(953535412, new LoadingContent(modifier, visible, composition, 6), $composer),
              $composer,
              200064,
              18);
    } else {
      $composer.skipToGroupEnd();
    }

    endRestartGroup = $composer.endRestartGroup();
    if (endRestartGroup != null) {
      LoadingIndicatorRestart block = new LoadingIndicatorRestart(visible, modifier, bOpaque, changed, changed1, 1);
      endRestartGroup.block = block;
    }
  }

  public static final void toolsPanel(
          FormFactor formFactor, LoadState2 loadState, Modifier modifier, EditorViewModel previewState, Composer composer, int changed, int changed1) {
    final ComposerImpl $composer = ComposerImpl.of(composer);
    $composer.startRestartGroup(1203326058);
    int dirty = changed;
    if ((changed & 0x30) == 0) {
      dirty |= $composer.changed(formFactor.ordinal()) ? 32 : 16;
    }

    dirty |= $composer.changed(loadState == null ? -1 : loadState.ordinal()) ? 256 : 128;

    Modifier modifier2 = modifier;
    if ((changed1 & 4) != 0) {
      dirty |= 0xc00;
    } else {
      dirty |= $composer.changed(modifier) ? 2048 : 1024;
    }

    dirty |= $composer.changedInstance(previewState) ? 16384 : 8192;

    if ($composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
      Modifier defaultModifier = EmptyModifier.INSTANCE;
      if ((changed1 & 4) != 0) {
        modifier2 = defaultModifier;
      }
      boolean bVerticalLayout = formFactor == FormFactor.Tabletop;

      Alignment alignmentValue = bVerticalLayout
              ? Alignments.TABLETOP : Alignments.DEFAULT;
      Modifier padded = DefaultStyles.padding(defaultModifier, 0.0F, 0.0F, bVerticalLayout ? 24.0F : 0.0F, 0.0F, 11);

      DefaultStyles.StateContent(
              loadState,
              BoxScopeInstance.INSTANCE.align(padded, alignmentValue),
              null,
              null,
              ComposeRuntime.composableLambda(1572319531, new ToolbarContent(0, previewState, modifier2, bVerticalLayout), $composer),
              $composer,
              dirty >> 6 & 0xe | 0x6000,
              12);
    } else {
      $composer.skipToGroupEnd();
    }

    ScopeUpdate endRestartGroup = $composer.endRestartGroup();
    if (endRestartGroup != null) {
      ToolbarRestart block = new ToolbarRestart(formFactor, loadState, modifier2, previewState, changed, changed1);
      endRestartGroup.block = block;
    }
  }

  public static final void ActionButton(
          int changed,
          Composer composer,
          Modifier modifier,
          Function0 onClick,
          boolean visible) {
    onClick.getClass();
    ComposerImpl $composer = ComposerImpl.of(composer);
    $composer.startRestartGroup(-1219376283);
    int dirty;
    if ((changed & 6) == 0) {
      dirty = ($composer.changed(modifier) ? 4 : 2) | changed;
    } else {
      dirty = changed;
    }

    if ((changed & 0x30) == 0) {
      dirty |= $composer.changed(visible) ? 32 : 16;
    }

    if ((changed & 0x180) == 0) {
      dirty |= $composer.changedInstance(onClick) ? 256 : 128;
    }

    if ($composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
      cna.c(visible, null, DimensFactory.enterTransition(null, 3), DimensFactory.exitTransition(null, 3), null,
              ComposeRuntime.composableLambda(424974733, new ActionButtonContent(13, modifier, onClick), $composer),
              $composer, dirty >> 3 & 0xe | 0x30d80, 18);
    } else {
      $composer.skipToGroupEnd();
    }

    ScopeUpdate endRestartGroup = $composer.endRestartGroup();
    if (endRestartGroup != null) {
      endRestartGroup.block = new RestartLambdas(modifier, visible, onClick, changed, 2);
    }
  }

  public static final TweenSpec createSpec(boolean compact) {
    int delayMillis = compact ? 150 : 0;
    Easing easing = EasingKt.getFastOutSlowInEasing();
    return new TweenSpec(150, delayMillis, easing);
  }

}
