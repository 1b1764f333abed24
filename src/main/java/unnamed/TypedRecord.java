package unnamed;

import java.util.UUID;

/**
 * A {@link BaseRecord} that carries a descriptor.
 */
public abstract class TypedRecord extends BaseRecord {

  public final BindingSet descriptor;

  /** Creates a record with the given descriptor, whose key must be set. */
  public TypedRecord(
      String debugTag, BaseRecord parent, BindingSet descriptor, Settings args) {
    super(debugTag, parent, args);
    AppUtils.checkNotNull(descriptor.key);
    this.descriptor = descriptor;
  }

  public TypedRecord(
      String debugTag,
      UUID identity,
      String selectedText,
      BindingSet descriptor,
      Settings args) {
    super(debugTag, identity, selectedText, args);
    AppUtils.checkNotNull(descriptor.key);
    this.descriptor = descriptor;
  }

  @Override
  public final BindingSet getBindings() {
    return BindingSet.merge(descriptor, getLocalBindings());
  }
}
