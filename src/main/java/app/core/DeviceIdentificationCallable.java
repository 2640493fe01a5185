/*
 * Builds the five values that SecurityHelper.createResult receives when this task runs: callback
 * data, a continuation, the fragment, a config callback and a new DepotAccessConfig. The config
 * combines the access type and node with a TagPair of the fragment's credentials username and the
 * node title. It also takes three services resolved through the fragment's LazyFactory.
 */
package app.core;

import com.jaldavik.kernel.CFCallbackData;

import de.jaldavik.sdepot.feature.deviceIdentifikation.access.DeviceIdentificationAccessFragment;

public final class DeviceIdentificationCallable extends Lambda implements ResultTask {
    public final CFCallbackData callbackData;
    public final Continuation2<Integer> argument;
    public final DeviceIdentificationAccessFragment fragment;
    public final ConfigCallback configCallback;
    public final TaskType accessType;
    public final Node node;

    public DeviceIdentificationCallable(CFCallbackData callbackData, SafeContinuation safeContinuation, DeviceIdentificationAccessFragment deviceIdentificationAccessFragment, ConfigCallback configCallback, TaskType accessType, Node node) {
        super(0);
        this.callbackData = callbackData;
        this.argument = safeContinuation;
        this.fragment = deviceIdentificationAccessFragment;
        this.configCallback = configCallback;
        this.accessType = accessType;
        this.node = node;
    }

    @Override
    public final Object invoke() {
        Object[] values = new Object[5];
        values[0] = this.callbackData;
        values[1] = this.argument;
        DeviceIdentificationAccessFragment fragment = this.fragment;
        values[2] = fragment;
        values[3] = this.configCallback;
        TaskType accessType = this.accessType;
        Node node = this.node;
        Object companion = TagPair.EMPTY;
        Credentials2 deviceAdapter = fragment.credentials;
        String name;
        // Falls back to an empty string when the adapter or its name is missing
        if (deviceAdapter == null || (name = deviceAdapter.username) == null) {
            char[] chars = new char[0];
            name = new String(chars).intern();
        }
        String title = this.node.title;
        // The username comes first and the node title second; the title is read from the node
        // without a null check.
        TagPair tagPair = new TagPair(name, title);
        // Each service is looked up through a fresh LazyFactory.forFragment call by its wrapped
        // class, and the result is cast to the requested type.
        DepotRepository depotRepository = (DepotRepository) LazyFactory.forFragment(fragment).resolve(null, ServiceRegistry.wrap(DepotRepository.class), null);
        EntryStore3 entryStore = (EntryStore3) LazyFactory.forFragment(fragment).resolve(null, ServiceRegistry.wrap(EntryStore3.class), null);
        SettingsStore settingsStore = (SettingsStore) LazyFactory.forFragment(fragment).resolve(null, ServiceRegistry.wrap(SettingsStore.class), null);
        // The config fills the last slot, so the array holds indices 0 to 4 in the order set
        // above.
        values[4] = new DepotAccessConfig(accessType, node, tagPair, depotRepository, entryStore, settingsStore);
        return SecurityHelper.createResult(values);
    }
}
