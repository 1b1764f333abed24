// Used by ComponentBundle: one of the three configuration objects it groups.
package unnamed;

public class SettingsConfig {}
