/*
 * Holds a DataSource2 and a DepotRepository together as one final pair.
 */
package app.core;

public final class ModelPair {

    public final DataSource2 first;
    public final DepotRepository second;

    public ModelPair(DataSource2 first, DepotRepository second) {
        this.first = first;
        this.second = second;
    }
}
