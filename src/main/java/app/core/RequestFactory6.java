package app.core;

/**
 * Sends the request a FragmentStore describes, with or without a body, and reports the outcome.
 */
public interface RequestFactory6 {
    ErrorInfo mapRequest(FragmentStore store);

    ErrorInfo mapResponse(FragmentStore store);
}
