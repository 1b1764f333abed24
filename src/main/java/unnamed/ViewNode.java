package unnamed;

/** A node that ViewListener extends with its layer binding and attach hook; it declares nothing itself. */
public interface ViewNode {
}
