package app.core;

/**
 * Callback interface that receives a StatusResult2 through its single method.
 */
public interface ResultHandler2 {
    void onResult(StatusResult2 result);
}
