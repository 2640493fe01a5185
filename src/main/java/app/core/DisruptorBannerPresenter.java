/*
 * Presents a banner item by turning UI calls into work on the injected dispatchers or into calls
 * on the tracker and interactor. Filter changes run interactor.queryFirst or queryAll inside tasks
 * handed to the primary dispatcher, while createPage and createDialog start asynchronous work with
 * both dispatchers and wrap the given callbacks. createView takes a default DisrupterArgs from a
 * lazily built factory, whose two actions carry labels fetched from stringProvider, and passes it
 * to interactor.createItem. The tracker receives navigateTo ids and reset requests.
 */
package app.core;

import java.util.List;
import java.util.Set;

public final class DisruptorBannerPresenter implements ViewNavigator {
    /**
     * Performs the item queries and creates the view state; the filter calls reach it only from
     * inside scheduled tasks.
     */
    public final ServiceRepository interactor;
    public final AppContextProvider stringProvider;
    /**
     * Receives ids from navigateTo and the clear signal from reset.
     */
    public final TextCallbacks tracker;
    /**
     * Supplies the primary and secondary dispatchers that the filter, page and dialog calls run
     * on.
     */
    public final DualServiceProvider dispatchers;
    /**
     * Holds the default item; it is computed on first getValue in createView, so the string
     * lookups do not happen during construction.
     */
    public final LazyImpl lazyValue;

    public DisruptorBannerPresenter(ServiceRepository interactor, TextCallbacks tracker, DualServiceProvider dispatchers, AppContextProvider stringProvider) {
        this.interactor = interactor;
        this.tracker = tracker;
        this.dispatchers = dispatchers;
        this.stringProvider = stringProvider;
        // Copies the default item, replacing its two actions with localized "later" and "no interest" labels.
        final class DefaultItemFactory extends we2 implements ResultTask {
            public DefaultItemFactory() {
                super(0);
            }

            /**
             * These five helpers each fill a fixed-length char array from an integer seed by
             * chaining XORs off one seeded slot; invoke turns each result into the interned label
             * passed along with a field to h62.f.
             */
            private char[] actionsCheckChars(int seed) {
                char[] chars = new char[5];
                chars[3] = (char) (0x6947 ^ seed);
                chars[1] = (char) (chars[3] ^ 2);
                chars[4] = (char) (chars[1] ^ 0x1a);
                chars[2] = (char) (chars[1] ^ 7);
                chars[0] = (char) (chars[2] ^ 2);
                return chars;
            }

            private char[] descriptionCheckChars(int seed) {
                char[] chars = new char[11];
                chars[7] = (char) (0x7214 ^ seed);
                chars[2] = (char) (chars[7] ^ 7);
                chars[6] = (char) (chars[2] ^ 3);
                chars[9] = (char) (chars[2] ^ 0x1c);
                chars[8] = (char) (chars[2] ^ 0x1a);
                chars[5] = (char) (chars[6] ^ 0x19);
                chars[3] = (char) (chars[8] ^ 0xa);
                chars[0] = (char) (chars[3] ^ 7);
                chars[10] = (char) (chars[7] ^ 0x1a);
                chars[4] = (char) (chars[0] ^ 0x16);
                chars[1] = (char) (chars[0] ^ 1);
                return chars;
            }

            private char[] kindCheckChars(int seed) {
                char[] chars = new char[5];
                chars[0] = (char) (0xffffe9d1 ^ seed);
                chars[4] = (char) (chars[0] ^ 0xc);
                chars[2] = (char) (chars[4] ^ 4);
                chars[1] = (char) (chars[4] ^ 8);
                chars[3] = (char) (chars[4] ^ 2);
                return chars;
            }

            private char[] idCheckChars(int seed) {
                char[] chars = new char[2];
                chars[1] = (char) (0x2d5c ^ seed);
                chars[0] = (char) (chars[1] ^ 0xd);
                return chars;
            }

            private char[] titleCheckChars(int seed) {
                char[] chars = new char[5];
                chars[2] = (char) (0xffff85c4 ^ seed);
                chars[3] = (char) (chars[2] ^ 0x18);
                chars[4] = (char) (chars[2] ^ 0x11);
                chars[1] = (char) (chars[4] ^ 0xc);
                chars[0] = (char) (chars[4] ^ 0x11);
                return chars;
            }

            @Override
            public final Object invoke() {
                // Starts from the shared default item and keeps its flags, badge and icon while
                // swapping in two new actions.
                DisrupterArgs value = (DisrupterArgs) DisrupterArgs.DEFAULT.getValue();
                LazyImpl instance = ConnectionConfig.instance;
                ConnectionConfig defaultLater = ((ConnectionConfig.Holder) null).getInstance();
                DisruptorBannerPresenter presenter = DisruptorBannerPresenter.this;
                // The later action is the holder's instance copied through withUser with the
                // localized later label.
                ConnectionConfig laterAction = ConnectionConfig.withUser(defaultLater,
                        presenter.stringProvider.getString2(com.jaldavik.mobile.android.invest.R.string.disruptor_banner_button_label_later));
                ConnectionConfig defaultNoInterest = ((ConnectionConfig.Holder) null).getInstance();
                // An empty argument array selects the formatting overload of getString2 while
                // inserting nothing into the string.
                Object[] formatArgs = new Object[0];
                ConnectionConfig noInterestAction = ConnectionConfig.withUser(defaultNoInterest,
                        presenter.stringProvider.getString2(com.jaldavik.mobile.android.invest.R.string.disruptor_banner_button_label_no_interest,
                        formatArgs));
                // The locals are read from the default's fields as named on the right, for example
                // id from title and expanded from visible, and then passed positionally to the
                // constructor below.
                String id = value.title;
                boolean dismissible = value.highlighted;
                boolean highlighted = value.expanded;
                boolean expanded = value.visible;
                boolean animated = value.enabled;
                Boolean badge = value.badge;
                ConfigEntry style = value.icon;
                // Each reference-typed field is passed with its own interned label to h62.f before
                // it goes into the constructor.
                char[] idChars = idCheckChars(-93 - 1717473534 ^ 0xbd68439d);
                h62.f(id, new String(idChars).intern());
                StampedValue kind = value.kind;
                char[] kindChars = kindCheckChars(2046596612 - 1481223275 + 31);
                h62.f(kind, new String(kindChars).intern());
                CharSequence title = value.subtitle;
                char[] titleChars = titleCheckChars(1002550227 + 36295197 - 64);
                h62.f(title, new String(titleChars).intern());
                CharSequence description = value.description;
                char[] descriptionChars = descriptionCheckChars((0x50241e7 ^ 0x7aed335a) - 93);
                h62.f(description, new String(descriptionChars).intern());
                List<ConnectionConfig> actions = value.tags;
                char[] actionsChars = actionsCheckChars(85016238 + 1192307437 - 111);
                h62.f(actions, new String(actionsChars).intern());
                // The new item keeps the default's values but places noInterestAction and
                // laterAction in the two action slots after animated.
                return new DisrupterArgs(id, kind, title, dismissible, description, highlighted, actions, expanded, animated,
                        noInterestAction, laterAction, badge, style);
            }
        }
        // The factory reads stringProvider when lazyValue is first read, so stringProvider must
        // already be assigned; the assignments above run first.
        this.lazyValue = StdlibHelpers.lazy(new DefaultItemFactory());
    }

    @Override
    public final void addFilters(DisrupterArgs item, final Set<String> filters) {
        // The task captures item and filters, so the query sees exactly the values passed to this
        // call when it runs on the primary dispatcher.
        final class AddFiltersTask extends we2 implements bh1 {
            public AddFiltersTask() {
                super(0);
            }

            @Override
            public final Object invoke() {
                DisruptorBannerPresenter.this.interactor.queryFirst(item, filters);
                return UnitType.UNIT;
            }
        }
        // The call to h62.f with item happens on the calling thread, before any task is scheduled.
        char[] chars = new char[7];
        chars[1] = (char) (0xffffe010 ^ 0xffffe07f);
        chars[2] = (char) (chars[1] ^ 1);
        chars[5] = (char) (chars[2] ^ 0);
        chars[4] = (char) (chars[1] ^ 0xa);
        chars[3] = (char) (chars[1] ^ 0x1b);
        chars[0] = (char) (chars[1] ^ 0xc);
        chars[6] = (char) (chars[0] ^ 0x17);
        h62.f(item, new String(chars).intern());
        // Only the task passed here touches interactor; addFilters itself returns nothing from the
        // query.
        AsyncExtensionsKt.run(this.dispatchers.getPrimary(), new AddFiltersTask());
    }

    @Override
    public final void removeFilters(DisrupterArgs item, final Set<String> filters) {
        // Mirrors addFilters but calls queryAll, so the two differ only in which interactor query
        // receives the filter set.
        final class RemoveFiltersTask extends we2 implements bh1 {
            public RemoveFiltersTask() {
                super(0);
            }

            @Override
            public final Object invoke() {
                DisruptorBannerPresenter.this.interactor.queryAll(item, filters);
                return UnitType.UNIT;
            }
        }
        char[] chars = new char[7];
        chars[6] = (char) (0x202a ^ 0x205e);
        chars[4] = (char) (chars[6] ^ 0x11);
        chars[5] = (char) (chars[6] ^ 0x1a);
        chars[2] = (char) (chars[4] ^ 0xb);
        chars[1] = (char) (chars[5] ^ 1);
        chars[0] = (char) (chars[6] ^ 0x17);
        chars[3] = (char) (chars[1] ^ 0x1b);
        h62.f(item, new String(chars).intern());
        AsyncExtensionsKt.run(this.dispatchers.getPrimary(), new RemoveFiltersTask());
    }

    @Override
    public final void reset() {
        // Forwards only to tracker; interactor and lazyValue are left untouched.
        this.tracker.onClear();
    }

    @Override
    public final ChipSelectionState createPage(StateHandler onAction) {
        // ItemCleanup receives this presenter and onAction is wrapped in StateHandlerHolder; the
        // returned state is whatever run produces from them with both dispatchers.
        return AsyncExtensionsKt.run(new ItemCleanup(this), this.dispatchers.getPrimary(), this.dispatchers.getSecondary(), new StateHandlerHolder(onAction));
    }

    @Override
    public final ChipSelectionState createDialog(ConnectionConfig dialog, DisrupterArgs item, ResultDispatcher2 callback) {
        // dialog and then item go through h62.f, each with its own label, before any work starts.
        char[] chars = new char[4];
        chars[0] = (char) (0xd76 ^ 0xd1a);
        chars[3] = (char) (chars[0] ^ 7);
        chars[1] = (char) (chars[0] ^ 5);
        chars[2] = (char) (chars[0] ^ 2);
        h62.f(dialog, new String(chars).intern());
        char[] itemChars = new char[7];
        itemChars[3] = (char) (0xffff9620 ^ 0xffff9654);
        itemChars[6] = (char) (itemChars[3] ^ 0);
        itemChars[1] = (char) (itemChars[3] ^ 0x1b);
        itemChars[0] = (char) (itemChars[1] ^ 0xc);
        itemChars[4] = (char) (itemChars[6] ^ 0x11);
        itemChars[2] = (char) (itemChars[0] ^ 0xd);
        itemChars[5] = (char) (itemChars[1] ^ 1);
        h62.f(item, new String(itemChars).intern());
        // Unlike createPage, the state holder is built from the item and the callback is wrapped
        // in DispatchForwarder.
        return AsyncExtensionsKt.run(new ItemStateHolder(item), this.dispatchers.getPrimary(), this.dispatchers.getSecondary(), new DispatchForwarder(callback));
    }

    @Override
    public final ChipSelectionState createView(ErrorResultHandler callback) {
        // objectRef starts as the empty state, so createWith() below always has a value even if the
        // handler never replaces it.
        ValueHolder2 objectRef = new ValueHolder2<>();
        objectRef.value = ChipSelectionState.Provider2.getDefault();
        // The handler receives objectRef, this presenter and callback, so it can replace the state
        // that createWith reads below.
        FlowResultHandler flowResultHandler = new FlowResultHandler(objectRef, this, callback);
        // The first createView call runs DefaultItemFactory; later calls get the item it produced.
        DisrupterArgs item = (DisrupterArgs) this.lazyValue.getValue();
        // createWith reads objectRef.value after createItem returns, so any replacement the
        // handler made during createItem is the state used.
        return this.interactor.createItem(item, flowResultHandler).createWith((ChipSelectionState) objectRef.value);
    }

    @Override
    public final void navigateTo(String id) {
        char[] chars = new char[2];
        chars[0] = (char) (0x6618 ^ 0x6671);
        chars[1] = (char) (chars[0] ^ 0xd);
        // h62.f is called with id before tracker.onAdd receives it.
        h62.f(id, new String(chars).intern());
        this.tracker.onAdd(id);
    }
}
