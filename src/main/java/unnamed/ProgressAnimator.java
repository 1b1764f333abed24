/*
 * Handles a progress update by wrapping the progress value, this animator and the scope in a
 * ProgressBlock. It runs that block under the default run policy captured at construction and
 * returns what SuspendRunner.run returns to the suspending caller.
 */
package unnamed;


import kotlin.coroutines.Continuation;
public final class ProgressAnimator implements ProgressHandler {

    public EffectTarget effect;
    public final RunPolicy dispatcher;

    public ProgressAnimator(EffectTarget effect) {
        RunPolicy dispatcher = PainterAnimator.DEFAULT;
        this.effect = effect;
        this.dispatcher = dispatcher;
    }

    @Override
    public final Object handleProgress(ProgressScope id, float progress, Continuation continuation) {
        ProgressStep block = new ProgressStep(progress, this, id, null);
        return SuspendRunner.run(dispatcher, block, continuation);
    }
}
