package unnamed;

/**
 * What shows a text context menu (Compose's TextContextMenuProvider, as the program's copy of the
 * basic provider, ContentHolder, implements it): show suspends until the menu for state closes.
 */
public interface ContextMenuData {
    /** Shows the menu for state; suspends (continuation) until it is closed. */
    Object show(jc9 state, SuspendLambda2 continuation);
}
