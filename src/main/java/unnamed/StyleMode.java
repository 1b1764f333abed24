package unnamed;

/**
 * Declaration order fixes ordinals, so reordering changes them. Each mode is one of the erase
 * tool's two features (FeatureConfig), the erase view model is built with both.
 */
public enum StyleMode implements FeatureConfig {
    GEN, CLASSIC;

    /** The modes in declaration order (Kotlin's enum entries). */
    public static final java.util.List<StyleMode> entries = java.util.Collections.unmodifiableList(java.util.Arrays.asList(values()));
}
