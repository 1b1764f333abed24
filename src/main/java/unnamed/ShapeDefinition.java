// Used by LayoutHolder (the type of its shape field).
package unnamed;

public class ShapeDefinition {
}
