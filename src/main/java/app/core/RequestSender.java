/*
 * Declares one operation that sends a text request with a feedback callback and options.
 */
package app.core;

public interface RequestSender {
	
	Object send(CharSequence request, FeedbackReport callback, Continuation2 options);
	
} // RequestSender
