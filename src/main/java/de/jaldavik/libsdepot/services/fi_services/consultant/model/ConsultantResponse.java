package de.jaldavik.libsdepot.services.fi_services.consultant.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Answer of the consultant service for one bank: its bank code and the consultants found.
 */
public final class ConsultantResponse {
    @SerializedName("blz")
    private String blz;
    @SerializedName("data")
    private Data data;

    public String getBlz() {
        return blz;
    }

    public Data getData() {
        return data;
    }

    /**
     * The list of consultant entries.
     */
    public static final class Data {
        @SerializedName("items")
        private List<ConsultantItem> items;

        public List<ConsultantItem> getItems() {
            return items;
        }
    }
}
