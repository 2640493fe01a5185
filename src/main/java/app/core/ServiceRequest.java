/*
 * Contract for a service request: its input data, service key, response-type predicate and a sink
 * for loaded results.
 */
package app.core;

import java.util.List;

public interface ServiceRequest {
    List<? extends ServiceInfo> getRequestData();

    String getServiceKey();

    NamedPredicate<? extends EmptyMarker10> getServiceResponseClass();

    void addResponseData(List<? extends LoadResult> list);
}
