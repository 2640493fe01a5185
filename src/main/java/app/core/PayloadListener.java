/*
 * Single-method callback that receives a DepotKey2 value through accept.
 */
package app.core;

public interface PayloadListener {

    void accept(DepotKey2 depotKey);
}
