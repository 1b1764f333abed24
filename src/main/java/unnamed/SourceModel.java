package unnamed;

/**
 * The model a TaggedValue or ClonableWrapper holds (a WrappedSource is one).
 */
public class SourceModel {
}
