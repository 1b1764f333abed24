package unnamed;

/** What BaseFeatureNode is, as a node; no member of it is used. */
public interface FeatureNode {
}
