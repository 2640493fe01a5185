/*
 * Declares one hook that receives the interceptor chain and returns a Response, letting
 * IOException propagate to the caller.
 */
package app.core;

import java.io.IOException;

public interface Interceptor {
    Response intercept(InterceptorChain interceptorChain) throws IOException;
}
