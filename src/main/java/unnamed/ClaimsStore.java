// Used by LazyProvider (and DependencyBundle): an instance the graph provides.
package unnamed;

public class ClaimsStore {}
