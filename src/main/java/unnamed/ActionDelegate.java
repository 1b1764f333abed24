/*
 * Forwards each media event to the owner's dispatch method, together with the payload fixed at
 * construction, and adds no logic of its own.
 */
package unnamed;


public final class ActionDelegate implements MediaEventHandler {
    public final LifecycleOwner owner;
    public final Object payload;

    public ActionDelegate(LifecycleOwner owner, Object payload) {
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void onEvent(MediaSource source, EventInfo info) {
        owner.dispatch(payload, source, info);
    }
}
