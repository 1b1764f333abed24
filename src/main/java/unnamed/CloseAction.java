package unnamed;

/** How an in-app message was closed: by one of its links, by the back key, or otherwise (a touch outside it). */
public enum CloseAction {
    LINK,
    BACK,
    OTHER
}
