/*
 * Builds a result from the stored callback data, retry counter, holder and tracker, plus a
 * DepotAccessConfig. The three services inside that config come from a lookup scope, which is
 * chosen by whether the holder supplies its own depot source.
 */
package app.core;

import com.jaldavik.kernel.CFCallbackData;

public final class CallbackAction2 extends we2 implements ResultTask {
    public final CFCallbackData callbackData;
    public final Continuation2<Integer> retryCounter;
    public final DeviceIdentificationWidgetViewHolder source;
    public final ConfigCallback tracker;
    public final TaskType logger;
    public final Node factory;

    public CallbackAction2(CFCallbackData callbackData, SafeContinuation retryCounter, DeviceIdentificationWidgetViewHolder source, ConfigCallback tracker, TaskType logger, Node factory) {
        super(0);
        this.callbackData = callbackData;
        this.retryCounter = retryCounter;
        this.source = source;
        this.tracker = tracker;
        this.logger = logger;
        this.factory = factory;
    }

    @Override
    public final Object invoke() {
        DeviceIdentificationWidgetViewHolder holder;
        CFCallbackData data = callbackData;
        Object companion = TagPair.EMPTY;
        String str;
        holder = source;
        // A null title is replaced by an empty interned string, so the TagPair always gets a
        // non-null first element.
        if ((str = holder.title) == null) {
            char[] chars = new char[0];
            str = new String(chars).intern();
        }
        // Each of the three service lookups makes the scope choice again. A holder that is a
        // DepotProvider yields its own depot source; any other holder falls back to the default
        // session of the resolved Koin instance. The class token selects DepotRepository,
        // EntryStore3 and SettingsStore in that order.
        return SecurityHelper.createResult(new Object[]{
                data,
                retryCounter,
                holder,
                tracker,
                new DepotAccessConfig(
                        logger,
                        factory,
                        new TagPair(
                                str,
                                factory.title),
                        ((DepotRepository) (((Object) holder instanceof DepotProvider ? ((DepotProvider) (Object) holder).getDepotSource() : KoinHost.KoinProvider.resolveKoin().sessions.defaultSession).a(null, ServiceRegistry.wrap(DepotRepository.class), null))),
                        ((EntryStore3) (((Object) holder instanceof DepotProvider ? ((DepotProvider) (Object) holder).getDepotSource() : KoinHost.KoinProvider.resolveKoin().sessions.defaultSession).a(null, ServiceRegistry.wrap(EntryStore3.class), null))),
                        ((SettingsStore) (((Object) holder instanceof DepotProvider ? ((DepotProvider) (Object) holder).getDepotSource() : KoinHost.KoinProvider.resolveKoin().sessions.defaultSession).a(null, ServiceRegistry.wrap(SettingsStore.class), null)))
                )
        });
    }
}
