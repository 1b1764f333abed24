/*
 * Packs a context, setup parameters, screen size, frame scheduler, binder, extensions object and
 * connection service provider into one Callable, so building the renderer can be put off until
 * call() runs on whichever thread invokes it.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;

import com.android.extensions.xr.XrExtensions;
import com.google.ar.imp.view.FrameScheduler;
import com.google.ar.imp.view.splitengine.ImpSplitEngine;
import com.google.ar.imp.view.splitengine.ImpSplitEngineRenderer;
import com.google.ar.imp.view.splitengine.RendererConnectionServiceProvider;

import java.util.concurrent.Callable;

/** Passes the stored setup arguments to ImpSplitEngineRenderer.d when called. */
public final class SplitEngineRendererTask implements Callable {

  public final Context context;
  public final ImpSplitEngine.SplitEngineSetupParams setupParams;
  public final ImpSplitEngine.ScreenSize screenSize;
  public final FrameScheduler frameScheduler;
  public final IBinder binder;
  public final XrExtensions xrExtensions;
  public final RendererConnectionServiceProvider connectionServiceProvider;

  /**
   * Only stores references; nothing is checked, so null arguments reach ImpSplitEngineRenderer.d
   * unchanged when call() runs.
   */
  public SplitEngineRendererTask(
      Context context,
      ImpSplitEngine.SplitEngineSetupParams setupParams,
      ImpSplitEngine.ScreenSize screenSize,
      FrameScheduler frameScheduler,
      IBinder binder,
      XrExtensions xrExtensions,
      RendererConnectionServiceProvider connectionServiceProvider) {
    this.context = context;
    this.setupParams = setupParams;
    this.screenSize = screenSize;
    this.frameScheduler = frameScheduler;
    this.binder = binder;
    this.xrExtensions = xrExtensions;
    this.connectionServiceProvider = connectionServiceProvider;
  }

  @Override
  public final Object call() {
    // The result comes back as Object with no cast; call() declares no checked exceptions, so only
    // unchecked ones can come out of it.
    return ImpSplitEngineRenderer.d(
        context,
        setupParams,
        screenSize,
        frameScheduler,
        binder,
        xrExtensions,
        connectionServiceProvider);
  }
}
