/*
 * Binds or unbinds a ListSource against a captured Database through a StateBinder. Kind 0 makes
 * invoke call attach, and any other kind calls detach. The argument must be a ListSource or the
 * cast fails, and the result is always Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ListenerInvoker implements Function1 {
    public final int kind;
    public final StateBinder binder;
    public final Database database;

    public ListenerInvoker(StateBinder stateBinder, Database database, int i) {
        this.kind = i;
        this.binder = stateBinder;
        this.database = database;
    }

    @Override
    public final Object invoke(Object obj) {
        Object result;
        int i = this.kind;
        Database database = this.database;
        StateBinder stateBinder = this.binder;
        ListSource listSource = (ListSource) obj;
        switch (i) {
            case 0:
                stateBinder.attach(database, listSource);
                result = Unit.INSTANCE;
                break;
            default:
                stateBinder.detach(database, listSource);
                result = Unit.INSTANCE;
                break;
        }
        return result;
    }
}
