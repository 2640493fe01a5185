/*
 * Packages a device-identification request for the depot feature. When invoked with no arguments,
 * it gathers the callback data, result continuation, institute fragment and config callback
 * captured at construction. It adds a freshly built DepotAccessConfig and hands all five to
 * SecurityHelper.createResult, returning whatever that yields. Every field is final, so each
 * invocation resolves the services and builds the config anew.
 */
package app.core;

import com.jaldavik.kernel.CFCallbackData;

import de.jaldavik.sdepot.feature.deviceIdentifikation.institute.DeviceIdentificationInstituteFragment;

public final class DeviceIdentificationInvoker extends Lambda implements ResultTask {
    public final CFCallbackData data;
    public final Continuation2<Integer> continuation;
    public final DeviceIdentificationInstituteFragment fragment;
    public final ConfigCallback configCallback;
    public final TaskType dispatchers;
    public final Node node;
    public final String depotName;

    /**
     * The continuation arrives as a SafeContinuation and is stored under the wider
     * Continuation2<Integer> type; the Lambda base receives 0.
     */
    public DeviceIdentificationInvoker(CFCallbackData data, SafeContinuation continuation, DeviceIdentificationInstituteFragment fragment, ConfigCallback configCallback, TaskType dispatchers, Node node, String depotName) {
        super(0);
        this.data = data;
        this.continuation = continuation;
        this.fragment = fragment;
        this.configCallback = configCallback;
        this.dispatchers = dispatchers;
        this.node = node;
        this.depotName = depotName;
    }

    @Override
    public final Object invoke() {
        CFCallbackData callbackData = this.data;
        Continuation2<Integer> resultContinuation = this.continuation;
        DeviceIdentificationInstituteFragment instituteFragment = this.fragment;
        ConfigCallback callback = this.configCallback;

        // The array holds five entries: indices 0 to 3 take the captured values here, and index 4
        // stays null until the config below is built.
        Object[] args = new Object[5];
        args[0] = callbackData;
        args[1] = resultContinuation;
        args[2] = instituteFragment;
        args[3] = callback;

        Object emptyTag = TagPair.EMPTY;
        // The config pairs the depot name with the node's title as a TagPair and pulls the depot
        // repository, entry store and settings store from the fragment's scope. Each lookup calls
        // LazyFactory.getScope again and casts the untyped result, so a registry entry of the
        // wrong type fails here with ClassCastException.
        DepotAccessConfig config =
                new DepotAccessConfig(
                    this.dispatchers,
                    this.node,
                    new TagPair(this.depotName, this.node.title),
                    (DepotRepository)
                        LazyFactory.getScope(this.fragment)
                            .get(
                                null,
                                ServiceRegistry.wrap(DepotRepository.class),
                                null),
                    (EntryStore3)
                        LazyFactory.getScope(this.fragment)
                            .get(
                                null,
                                ServiceRegistry.wrap(EntryStore3.class),
                                null),
                    (SettingsStore)
                        LazyFactory.getScope(this.fragment)
                            .get(
                                null,
                                ServiceRegistry.wrap(SettingsStore.class),
                                null));

        // Only now is the array complete; createResult receives all five entries in one call.
        args[4] = config;
        return SecurityHelper.createResult(args);
    }
}
