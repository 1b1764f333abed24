/*
 * Base vector element holding a named path as an array of PathCommand. The copy constructor copies
 * each command into a new object. setPathData reuses the existing command objects when the new
 * data has the same shape, and otherwise replaces the array with fresh copies.
 */
package unnamed;

public abstract class VectorPathNode extends VectorElement {
    public String pathName;
    public PathCommand[] pathData = null;
    public int flags = 0;

    /**
     * Each command goes through PathCommand's copy constructor, so the two nodes hold separate
     * command objects; a null pathData in the source throws NullPointerException.
     */
    public VectorPathNode(VectorPathNode vectorPathNode) {
        this.pathName = vectorPathNode.pathName;
        this.pathData = new PathCommand[vectorPathNode.pathData.length];
        int i = 0;
        while (true) {
            PathCommand[] source = vectorPathNode.pathData;
            if (i >= source.length) {
                return;
            }
            this.pathData[i] = new PathCommand(source[i]);
            i++;
        }
    }

    public VectorPathNode() {
    }

    /**
     * Returns the array held by this node, so changes to its commands change this node's path.
     */
    public PathCommand[] getPathData() {
        return this.pathData;
    }

    public String getPathName() {
        return this.pathName;
    }

    /**
     * The shape matches when both arrays are non-null and equal in length, and each index has the
     * same type and params length. Example: commands with 2 and 6 params onto commands with 2 and
     * 6 params are copied in place, while 2 and 2 onto 2 and 6 reallocate.
     */
    public void setPathData(PathCommand[] nodes) {
        PathCommand[] current = this.pathData;
        compatible: {
            if (current != null && nodes != null && current.length == nodes.length) {
                for (int i = 0; i < current.length; i++) {
                    if (current[i].type != nodes[i].type || current[i].params.length != nodes[i].params.length) {
                        break compatible;
                    }
                }
                // Same commands with the same parameter counts: copy the values in place.
                for (int i = 0; i < nodes.length; i++) {
                    this.pathData[i].type = nodes[i].type;
                    float[] params = nodes[i].params;
                    for (int j = 0; j < params.length; j++) {
                        this.pathData[i].params[j] = params[j];
                    }
                }
                return;
            }
        }
        // Reached on a shape mismatch or a null current array; a null nodes array throws
        // NullPointerException here.
        this.pathData = new PathCommand[nodes.length];
        for (int i = 0; i < nodes.length; i++) {
            this.pathData[i] = new PathCommand(nodes[i]);
        }
    }
}
