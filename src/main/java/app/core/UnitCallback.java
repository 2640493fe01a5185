/*
 * Callback that receives a ResultTask producing Defaults2 and returns nothing.
 */
package app.core;

public interface UnitCallback {
   void run(ResultTask<Defaults2> callback);
}
