package app.core;

import kotlin.NoWhenBranchMatchedException;

/**
 * Thrown where a closed set of cases (sealed types, enum constants) meets a value outside it.
 */
public class SdkException extends NoWhenBranchMatchedException {
    public SdkException() {
        super();
    }
}
