package app.core;

import java.io.Serializable;

/**
 * The serialized traversal state of an XMSS tree that travels with the private key. The encoder
 * reads back the highest signature index the state allows.
 */
public final class TreeState implements Serializable {
    private static final long serialVersionUID = 1L;

    /** Height of the tree the state belongs to. */
    public final int treeHeight;
    /** Index of the next leaf to sign with. */
    public final int index;
    /** The last index this key may sign with; (1 << treeHeight) − 1 for a full tree. */
    public final int maxIndex;

    public TreeState(int treeHeight, int index, int maxIndex) {
        this.treeHeight = treeHeight;
        this.index = index;
        this.maxIndex = maxIndex;
    }
}
