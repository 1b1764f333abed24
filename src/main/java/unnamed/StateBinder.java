package unnamed;

/** Binds a ListSource to a Database and unbinds it again (called by ListenerInvoker). */
public interface StateBinder {
    void attach(Database database, ListSource listSource);

    void detach(Database database, ListSource listSource);
}
