/*
 * Declares one method that takes an EventBatch and a Continuation2 for a String and returns an
 * Object.
 */
package app.core;

public interface TextFetcher {
    Object fetchString(EventBatch eventBatch, Continuation2<? super String> continuation);
}
