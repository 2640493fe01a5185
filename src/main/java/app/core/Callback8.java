/*
 * Callback for an ApiCall that receives either the failure with its cause or the response.
 */
package app.core;

public interface Callback8<T> {
    void onFailure(ApiCall<T> call, Throwable throwable);

    void onResponse(ApiCall<T> call, ApiResponse<T> response);
}
