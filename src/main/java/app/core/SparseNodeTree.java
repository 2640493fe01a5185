/*
 * Keeps one current TreeNode per level in a map keyed by level, and replaceNode rebuilds a level's
 * node on top of its predecessor. The factory constructor walks every index below size and splits
 * each index into a parent index and a child slot by the cipher width.
 */
package app.core;

import java.io.Serializable;
import java.util.TreeMap;

public final class SparseNodeTree implements Serializable {
    /**
     * mask is transient and set only in the constructors, so it reads 0 on a deserialized
     * instance.
     */
    public final transient long mask;
    public final TreeMap<Integer, TreeNode> nodes;

    /**
     * The previous node at this level, or null if there is none, is passed into the new TreeNode.
     */
    public final void replaceNode(int level, byte[] m, byte[] f, ThreeIntBlock entry) {
        TreeMap<Integer, TreeNode> nodes = this.nodes;
        TreeNode old = nodes.get(level);
        nodes.put(level, new TreeNode(old, m, f, entry));
    }

    public SparseNodeTree(long mask) {
        this.nodes = new TreeMap<>();
        this.mask = mask;
    }

    /**
     * Copies each node through TreeNode's copy constructor into a new map; the mask comes from the
     * argument, not from other.
     */
    public SparseNodeTree(SparseNodeTree other, long mask) {
        this.nodes = new TreeMap<>();
        for (Integer level : other.nodes.keySet()) {
            nodes.put(level, new TreeNode(other.nodes.get(level)));
        }
        this.mask = mask;
    }

    public SparseNodeTree(FactoryEntry p, long size, byte[] m, byte[] f) {
        this.nodes = new TreeMap<>();
        this.mask = (1L << p.treeBits) - 1L;
        for (long i = 0; i < size; i++) {
            CipherSpec cipher = p.cipher;
            int shift = cipher.width;
            long idx = i >> shift;
            long mask = (1L << shift) - 1L;
            // Example with width 2: i = 5 gives idx 1 and leafIdx 1. This local mask shadows the
            // field.
            int leafIdx = (int) (i & mask);

            ThreeIntBlock.Builder leafBuilder = (ThreeIntBlock.Builder) new ThreeIntBlock.Builder().setIndex(idx);
            leafBuilder.actualBlockIdx = leafIdx;
            ThreeIntBlock leafEntry = new ThreeIntBlock(leafBuilder);
            // With width 2 this is 3, so slot 3 of each group adds no leaf entry.
            int maxChildren = (1 << shift) - 1;
            TreeMap<Integer, TreeNode> map = this.nodes;
            if (leafIdx < maxChildren) {
                if (map.get(0) == null || leafIdx == 0) {
                    map.put(0, new TreeNode(cipher, m, f, leafEntry));
                }
                replaceNode(0, m, f, leafEntry);
            }

            for (int level = 1; level < p.levels; level++) {
                int parentIdx = (int) (idx & mask);
                idx >>= shift;
                ThreeIntBlock.Builder parentBuilder = (ThreeIntBlock.Builder) ((ThreeIntBlock.Builder) new ThreeIntBlock.Builder()
                        .setLevel(level))
                        .setIndex(idx);
                parentBuilder.actualBlockIdx = parentIdx;
                ThreeIntBlock parentEntry = new ThreeIntBlock(parentBuilder);

                if (map.get(level) == null || (i != 0L && i % (long) Math.pow(1 << shift, level + 1) == 0L)) {
                    map.put(level, new TreeNode(cipher, m, f, parentEntry));
                }
                // For level 1 and width 2, the divisibility test holds for i = 3, 7 and 11, since
                // (i + 1) % 4 == 0; the Math.pow result is cast to long.
                if (parentIdx < maxChildren && (i != 0L && (i + 1L) % (long) Math.pow(1 << shift, level) == 0L)) {
                    replaceNode(level, m, f, parentEntry);
                }
            }
        }
    }
}
