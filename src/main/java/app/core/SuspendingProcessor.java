/*
 * Declares one operation taking text, feedback and a continuation receiving the response.
 */
package app.core;

public interface SuspendingProcessor {
    Object process(CharSequence input, FeedbackReport feedback, Continuation2<? super ApiResponse<Defaults2>> cont);
}
