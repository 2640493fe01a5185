/*
 * Callback that receives a PointerCountedNode together with an int position.
 */
package app.core;

public interface ItemHandler {
    /**
     * The node's type argument is a wildcard, so implementations can read the node but cannot
     * assume its element type.
     */
    void handle(PointerCountedNode<?> node, int position);
}
