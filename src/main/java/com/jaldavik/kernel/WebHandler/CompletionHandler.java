/*
 * Callback contract: signal completion, optionally with a result, or report progress data.
 */
package com.jaldavik.kernel.WebHandler;

public interface CompletionHandler<T> {

  void complete();

  void complete(T interfaceContainer);

  void setProgressData(T progressData);
}
