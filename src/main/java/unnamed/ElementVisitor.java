package unnamed;

/**
 * Callback that receives {@link ElementNode} instances.
 */
public interface ElementVisitor {

  void visit(final ElementNode element);

}
