/*
 * Single-method callback receiving kernel callback data together with its continuation, node and
 * dispatchers.
 */
package app.core;

import com.jaldavik.kernel.CFCallbackData;

public interface CallbackReceiver {
   void onCallbackData(CFCallbackData data, SafeContinuation continuation, Node node, ConfigCallback callback, TaskType dispatchers);
}
