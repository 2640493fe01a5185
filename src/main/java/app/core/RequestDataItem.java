package app.core;

import java.util.Objects;

/**
 * Request data item of the VKA setup interval sent to the multi-service (SFC) endpoint: the service key, the days
 * left before the next reminder and the months of inactivity after which the user is asked
 * again. Either may be null when no VKA data is stored. ServiceDataHandler sends one of these.
 */
public final class RequestDataItem extends ServiceInfo {
    public final String service;
    public final Integer remainDays;
    public final Integer inactiveMonths;

    public RequestDataItem(String service, Integer remainDays, Integer inactiveMonths) {
        this.service = service;
        this.remainDays = remainDays;
        this.inactiveMonths = inactiveMonths;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RequestDataItem)) {
            return false;
        }
        RequestDataItem that = (RequestDataItem) other;
        return Objects.equals(remainDays, that.remainDays) && Objects.equals(inactiveMonths, that.inactiveMonths);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(remainDays, inactiveMonths);
    }

    /** Used by RequestDataMapper when the requests are listed in the protocol. */
    @Override
    public final String toString() {
        return "RequestDataItem(remainDays=" + remainDays + ", inactiveMonths=" + inactiveMonths + ")";
    }
}
