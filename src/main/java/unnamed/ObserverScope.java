package unnamed;

/**
 * The scope type an observer of entries declares itself as (EntryClearer is one). Its callers
 * use no member of it, so it only names the role.
 */
public interface ObserverScope {
}
