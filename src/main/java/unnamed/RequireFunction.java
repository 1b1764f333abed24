/*
 * Implements a function named "require" that takes exactly one argument, evaluates it to an API
 * name and returns the object registered for that name. Objects are made from the Callable map in
 * apiProvider on first request and cached per name when they are xta. A name with no provider
 * yields jxa.E.
 */
package unnamed;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Callable;

public final class RequireFunction extends xta {
    public final apa apiProvider;
    public final HashMap instances = new HashMap();

    public RequireFunction(apa apiProvider) {
        super("require");
        this.apiProvider = apiProvider;
    }

    @Override
    public final jxa c(ci9 scope, List args) {
        rq4.O("require", 1, args);
        jxa argument = (jxa) args.get(0);
        String requestedApiName = ((lb6) scope.c).P(scope, argument).zzc();
        // The cache is checked first, so a cached name never runs its callable again.
        if (instances.containsKey(requestedApiName))
            return (jxa) instances.get(requestedApiName);
        HashMap providers = (HashMap) apiProvider.a;
        jxa res = jxa.E;
        if (providers.containsKey(requestedApiName)) {
            Callable callable = (Callable) providers.get(requestedApiName);
            try {
                res = (jxa) callable.call();
            } catch (Exception e) {
                Errors2.logError("Failed to create API implementation: ".concat(String.valueOf(requestedApiName)));
                return null;
            }
        }
        // Only xta results are cached; any other result, jxa.E included, is looked up again on
        // each call.
        if (res instanceof xta)
            instances.put(requestedApiName, (xta) res);
        return res;
    }
}
