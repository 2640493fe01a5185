package de.jaldavik.libsfservices.sbroker.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Response of the S Broker order book: the orders of one depot.
 */
public final class SBrokerOrderBookResponse extends SBrokerResponse {
    @SerializedName("orders")
    private List<SBrokerOrders> orders;

    public List<SBrokerOrders> getOrders() {
        return orders;
    }
}
