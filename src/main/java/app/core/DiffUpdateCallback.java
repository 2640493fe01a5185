/*
 * Callback contract for list updates: changed, inserted and removed ranges, and single-item moves.
 */
package app.core;

public interface DiffUpdateCallback {
   void onChanged(Object payload, int position, int count);

   void onInserted(int position, int count);

   void onMoved(int fromPosition, int toPosition);

   void onRemoved(int position, int count);
}
