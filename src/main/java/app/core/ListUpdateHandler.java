/*
 * Callback that takes a device list and loads it into a TanMediaSelectionHost. The first entry
 * becomes the selected device and is reported through onDeviceSelected, and then the whole list is
 * stored and the host refreshed.
 */
package app.core;

import java.util.List;

public final class ListUpdateHandler extends we2 implements dh1 {
    public final TanMediaSelectionHost host;

    public ListUpdateHandler(TanMediaSelectionHost tanMediaSelectionHost) {
        super(1);
        this.host = tanMediaSelectionHost;
    }

    @Override
    public final Object j(Object tanProcessDevices) {
        List list = (List) tanProcessDevices;
        h62.c(list);
        TanMediaSelectionHost host = this.host;
        // On an empty list, selectedDevice becomes null and the callback is skipped.
        host.selectedDevice = (Credentials2) kotlin.collections.CollectionsKt.firstOrNull(list);
        Credentials2 firstDevice = (Credentials2) kotlin.collections.CollectionsKt.firstOrNull(list);
        if (firstDevice != null) {
            host.onDeviceSelected.invoke(firstDevice);
        }
        host.devices = list;
        host.refresh();
        return UnitType.UNIT;
    }
}
