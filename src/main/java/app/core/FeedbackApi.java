/*
 * Declares a single POST call that sends a VkaRequestContent body plus one header argument, with
 * vendor JSON Accept and Content-Type headers, and resumes a continuation with an ApiResponse of
 * String.
 */
package app.core;

import com.jaldavik.mobile.android.core.vka.implementation.VkaRequestContent;

public interface FeedbackApi {

    @HttpHeaders({"Accept: application/apl.universal.ui.v1+json", "Content-Type: application/apl.universal.ui.v1+json"})
    @HttpPost("service/kampagnenfeedback/v1/senden/v1")
    Object sendFeedback(@HeaderParam("x-fi-unauthorized-blz") String str, @ParameterTag VkaRequestContent vkaRequestContent, Continuation2<? super ApiResponse<String>> continuation);
}
