/*
 * Mutable holder of a screen's status flags, its title and three data parts, with no logic.
 */
package unnamed;

public final class ConfigState2 {
    public boolean isLoading;
    public boolean isReady;
    public boolean isFailed;
    public boolean isCancelled;
    public boolean isVisible;
    public String title;
    public PrimaryData primaryData;
    public SecondaryData secondaryData;
    public ExtraData extraData;
}
