package unnamed;

/**
 * Declaration order fixes ordinals, so reordering changes them. Each mode is one of the erase
 * tool's two features (FeatureConfig), the erase view model is built with both.
 */
public enum StyleMode implements FeatureConfig {
    GEN, CLASSIC
}
