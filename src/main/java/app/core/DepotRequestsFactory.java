/*
 * Supplies WebSessionController instances to the StoreViewModelProvider base through
 * createInstance. The constructor checks two of its ten dependencies for null and stores all ten
 * in final fields. Each createInstance call passes the same stored references, unchanged, into a
 * new controller, so every controller built by one factory shares those dependencies.
 */
package app.core;

import java.util.List;

public final class DepotRequestsFactory extends StoreViewModelProvider<WebSessionController> {
    public final ResultTask<Defaults2> callback;
    public final List<DisrupterInfo> items;
    public final KeyValueStore orderRepository;
    public final RequestSender3 depotDataRepository;
    public final ActionListener messageFactory;
    public final VkaTrackerUseCaseFactory userRepository;
    public final ListCallback depotRequestsUseCase;
    public final AppContextProvider logger;
    public final IdentificationView userRequestsUseCase;
    public final LogService scheduler;

    /**
     * Only resultTask and items are checked here; the other eight arguments are stored as given,
     * even when null.
     */
    public DepotRequestsFactory(VkaTrackerUseCaseFactory userRepository, ListCallback depotRequestsUseCase, AppContextProvider logger, LogService scheduler, RequestSender3 depotDataRepository, ActionListener messageFactory, KeyValueStore orderRepository, SelectionViewModel userRequestsUseCase, List items, ResultTask resultTask) {
        super();
        // Builds the string passed with the first null check at run time through chained XOR
        // steps. Only chars[9] comes from constants and every other element is derived from an
        // element set earlier, so the assignment order must be kept or a read would see an unset
        // zero char.
        char[] chars = new char[18];
        chars[9] = (char) (42506 ^ 42607);
        chars[2] = (char) (chars[9] ^ 36);
        chars[12] = (char) (chars[2] ^ 2);
        chars[17] = (char) (chars[2] ^ 37);
        chars[13] = (char) (chars[12] ^ 47);
        chars[15] = (char) (chars[9] ^ 22);
        chars[4] = (char) (chars[9] ^ 9);
        chars[14] = (char) (chars[2] ^ 46);
        chars[7] = (char) (chars[17] ^ 10);
        chars[10] = (char) (chars[2] ^ 51);
        chars[11] = (char) (chars[13] ^ 31);
        chars[0] = (char) (chars[2] ^ 46);
        chars[1] = (char) (chars[11] ^ 29);
        chars[5] = (char) (chars[7] ^ 44);
        chars[8] = (char) (chars[5] ^ 44);
        chars[6] = (char) (chars[11] ^ 18);
        chars[16] = (char) (chars[1] ^ 11);
        chars[3] = (char) (chars[0] ^ 3);
        // Both checks run before any field is assigned.
        NullChecks.requireNonNullParam(resultTask, new String(chars).intern());
        // Same scheme as above, producing the 8-character string used with the check on items.
        char[] c2 = new char[8];
        c2[5] = (char) (16585 ^ 16551);
        c2[3] = (char) (c2[5] ^ 26);
        c2[4] = (char) (c2[3] ^ 17);
        c2[1] = (char) (c2[4] ^ 10);
        c2[7] = (char) (c2[4] ^ 22);
        c2[2] = (char) (c2[5] ^ 0);
        c2[0] = (char) (c2[7] ^ 16);
        c2[6] = (char) (c2[3] ^ 0);
        NullChecks.requireNonNullParam(items, new String(c2).intern());
        this.callback = resultTask;
        this.items = items;
        this.orderRepository = orderRepository;
        this.depotDataRepository = depotDataRepository;
        this.messageFactory = messageFactory;
        this.userRepository = userRepository;
        this.depotRequestsUseCase = depotRequestsUseCase;
        this.logger = logger;
        this.userRequestsUseCase = userRequestsUseCase;
        this.scheduler = scheduler;
    }

    @Override
    public final WebSessionController createInstance() {
        ResultTask<Defaults2> resultTask = this.callback;
        List<DisrupterInfo> list = this.items;
        KeyValueStore keyValueStore = this.orderRepository;
        ActionListener actionListener = this.messageFactory;
        ListCallback listCallback = this.depotRequestsUseCase;
        AppContextProvider appContextProvider = this.logger;
        RequestSender3 requestSender3 = this.depotDataRepository;
        LogService logService = this.scheduler;
        VkaTrackerUseCaseFactory balanceCalculator = this.userRepository;
        IdentificationView identificationView = this.userRequestsUseCase;
        // Arguments follow the same order as this factory's constructor parameters, from
        // userRepository through resultTask.
        WebSessionController webSessionController = new WebSessionController(balanceCalculator, listCallback, appContextProvider, logService, requestSender3, actionListener, keyValueStore, identificationView, list, resultTask);
        return webSessionController;
    }
}
