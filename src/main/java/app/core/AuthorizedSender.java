/*
 * Declares an HTTP POST to the support endpoint, sending an Authorization header and a feedback
 * report body.
 */
package app.core;

public interface AuthorizedSender {
    @HttpPost("support")
    Object sendAuthorized(@HeaderParam("Authorization") CharSequence chipLabels, @ParameterTag FeedbackReport feedbackReport, Continuation2<? super ApiResponse<Defaults2>> continuation);
}
