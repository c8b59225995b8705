/*
 * Holds a named array of path nodes and turns it into an android Path through PathRenderer. The
 * copy constructor and setPathData deep-copy every node, except that setPathData writes into the
 * current nodes when both arrays have the same shape.
 */
package unnamed;

import android.graphics.Path;

public abstract class VectorPath extends BaseVectorNode {
    public PathNode[] pathNodes;
    public int mode;
    public String name;

    /**
     * Clip status comes from the runtime subclass, not from a field.
     */
    public boolean isClipPath() {
        return this instanceof ClipVectorPath;
    }

    public VectorPath() {
        this.pathNodes = null;
        this.mode = 0;
    }

    /**
     * The source must have non-null nodes; mode is reset to 0 rather than copied.
     */
    public VectorPath(VectorPath path) {
        this.pathNodes = null;
        this.mode = 0;
        this.name = path.name;
        PathNode[] pathNodeArr = path.pathNodes;
        PathNode[] copy = new PathNode[pathNodeArr.length];
        for (int i = 0; i < pathNodeArr.length; i++) {
            copy[i] = new PathNode(pathNodeArr[i]);
        }
        this.pathNodes = copy;
    }

    public final void buildPath(Path dst) {
        // Reset first so nothing from an earlier path remains; null nodes leave an empty path.
        dst.reset();
        PathNode[] pathNodeArr = this.pathNodes;
        if (pathNodeArr != null) {
            PathRenderer.render(pathNodeArr, dst);
        }
    }

    public PathNode[] getPathData() {
        // Returns the internal array itself, so changes to it alter this path.
        return this.pathNodes;
    }

    public String getPathName() {
        return this.name;
    }

    public void setPathData(PathNode[] pathNodeArr) {
        PathNode[] current = this.pathNodes;
        // Update the nodes in place when both arrays have the same shape, otherwise replace them.
        sameShape: {
            if (current != null && pathNodeArr != null && current.length == pathNodeArr.length) {
                for (int i = 0; i < current.length; i++) {
                    // Same shape means equal length and, node by node, equal type and parameter
                    // count.
                    if (current[i].type != pathNodeArr[i].type || current[i].params.length != pathNodeArr[i].params.length) {
                        break sameShape;
                    }
                }
                PathNode[] pathNodeArr2 = this.pathNodes;
                for (int i4 = 0; i4 < pathNodeArr.length; i4++) {
                    pathNodeArr2[i4].type = pathNodeArr[i4].type;
                    int i2 = 0;
                    while (true) {
                        float[] params = pathNodeArr[i4].params;
                        if (i2 >= params.length) {
                            break;
                        }
                        pathNodeArr2[i4].params[i2] = params[i2];
                        i2++;
                    }
                }
                return;
            }
        }
        // A fresh deep copy, so later changes to the caller's array do not reach this path.
        PathNode[] copy = new PathNode[pathNodeArr.length];
        for (int i3 = 0; i3 < pathNodeArr.length; i3++) {
            copy[i3] = new PathNode(pathNodeArr[i3]);
        }
        this.pathNodes = copy;
    }
}
