package de.jaldavik.libsfservices.ikea;

import app.core.LoadResult;
import app.core.NamedPredicate;
import app.core.ServiceRegistry;
import app.core.ServiceRequest;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Service request to the bank information service: one request item per bank code, the
 * answers (one IkeaResponse per bank) collected in responseData.
 */
public final class IkeaService implements ServiceRequest {
    /** Key under which the multi-service endpoint serves the bank information service. */
    public static final String SERVICE_KEY = "ikea";
    /** The communication protocols asked for: FinTS 3.0. */
    public static final List<Integer> COM_PROTOCOL_LIST = Collections.singletonList(300);

    private final List<IkeaRequestSetup> setups;
    private final ArrayList<LoadResult> responseData;

    public IkeaService(List<IkeaRequestSetup> setups) {
        if (setups == null) {
            throw new NullPointerException("setups");
        }
        this.setups = setups;
        this.responseData = new ArrayList<>();
    }

    public List<IkeaRequestSetup> getSetups() {
        return setups;
    }

    @Override
    public List<IkeaServiceRequestData> getRequestData() {
        ArrayList<IkeaServiceRequestData> items = new ArrayList<>(setups.size());
        for (IkeaRequestSetup setup : setups) {
            items.add(new IkeaServiceRequestData(SERVICE_KEY, setup.getBlz(), setup.getId(),
                    setup.getVersion(), COM_PROTOCOL_LIST));
        }
        return items;
    }

    @Override
    public String getServiceKey() {
        return SERVICE_KEY;
    }

    @Override
    public NamedPredicate<IkeaResponse> getServiceResponseClass() {
        return (NamedPredicate) ServiceRegistry.wrap(IkeaResponse.class);
    }

    @Override
    public void addResponseData(List<? extends LoadResult> list) {
        if (list == null) {
            throw new NullPointerException("list");
        }
        responseData.addAll(list);
    }

    public List<LoadResult> getResponseData() {
        return responseData;
    }
}
