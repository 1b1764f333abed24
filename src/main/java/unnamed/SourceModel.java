package unnamed;

/**
 * The model a TaggedValue or ClonableWrapper holds.
 */
public class SourceModel {
}
