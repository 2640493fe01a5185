/*
 * Removes the selected list positions through the dashboard view model once the delete action
 * runs, then reloads the list and clears the selection. invoke first records the repository's
 * error text and label. For each selected position still inside the current list, it narrows the
 * repository to that one invoice and posts the position to `count`, which the fragment turns into
 * row notifications. Then it deletes, resets the repository if that fails, refreshes, and posts a
 * copy of the items. Finally it compares the new error text and label with the recorded ones to
 * decide whether to reset the profile source and launch an update.
 */
package de.jaldavik.sdepot.feature.depot.overview.deletion.implementation;

import java.util.ArrayList;
import java.util.List;

import app.core.AppUtils2;
import app.core.CastingSupplier;
import app.core.ChangeNotifyingLiveData;
import app.core.Checks;
import app.core.CoroutineUtils;
import app.core.DashboardViewModel2;
import app.core.Defaults2;
import app.core.DeletionFragmentProvider;
import app.core.Either;
import app.core.FintsCodec;
import app.core.FragmentViewModelStoreFactory;
import app.core.FunctionBase;
import app.core.Invoice;
import app.core.IoDispatcher;
import app.core.GestureContext;
import app.core.LazyFactory;
import app.core.LazyMode;
import app.core.ResultTask;
import app.core.SdkException;
import app.core.StoreOwnerLazy;
import app.core.ServiceRegistry;
import app.core.SharedDefaults;
import app.core.TextChecks;
import app.core.UpdateVkaContinuation;
import app.core.ValueProvider3;
import app.core.ViewModelStoreLazy;
import app.core.ViewModelLazies;
import app.core.VkaSource;

public final class RefreshAction extends FunctionBase implements ResultTask {

    /**
     * The fragment used to resolve the same dashboard view model that the fragment's own observers
     * watch.
     */
    public final DepotDeletionFragment fragment;

    public final List<Integer> $selectedPositions;

    public final GestureContext<Long> $tracker;

    /**
     * Arity 0: the action takes no arguments and reads everything from these three fields.
     */
    public RefreshAction(final DepotDeletionFragment depotdeletionfragment, final ArrayList list, final GestureContext $tracker) {
        super(0);
        this.fragment = depotdeletionfragment;
        this.$selectedPositions = list;
        this.$tracker = $tracker;
    }

    @Override
    public final Object invoke() {

        int zero = DepotDeletionFragment.ZERO;

        final DepotDeletionFragment depotFragment = this.fragment;

        depotFragment.getClass();

        final DeletionFragmentProvider fragmentProvider = new DeletionFragmentProvider(depotFragment);

        ValueProvider3 ownerLazy = FintsCodec.createCodec(LazyMode.PUBLICATION, new CastingSupplier(fragmentProvider));

        // Resolves the view model the same way the fragment does, through a PUBLICATION-mode owner
        // lazy built from the fragment.
        DashboardViewModel2 viewModel = (DashboardViewModel2) ViewModelLazies.createFactory(depotFragment, ServiceRegistry.wrap(DashboardViewModel2.class), new StoreOwnerLazy(ownerLazy), new ViewModelStoreLazy(ownerLazy), new FragmentViewModelStoreFactory(depotFragment, ownerLazy)).getValue();

        IoDispatcher dispatcher = SharedDefaults.defaultFactory;

        // The chars below build the name reported when the positions list is null.
        char[] cs = new char[16];
        cs[15] = (char) (0xffffc6a2 ^ 0xffffc6c5);
        cs[1] = (char) (cs[15] ^ 8);
        cs[4] = (char) (cs[15] ^ 2);
        cs[8] = (char) (cs[4] ^ 0x16);
        cs[7] = (char) (cs[1] ^ 0xa);
        cs[0] = (char) (cs[4] ^ 0x16);
        cs[11] = (char) (cs[4] ^ 0xb);
        cs[10] = (char) (cs[15] ^ 2);
        cs[14] = (char) (cs[1] ^ 1);
        cs[2] = (char) (cs[10] ^ 0x17);
        cs[13] = (char) (cs[4] ^ 0xc);
        cs[6] = (char) (cs[0] ^ 0x37);
        cs[12] = (char) (cs[11] ^ 0xa);
        cs[9] = (char) (cs[15] ^ 4);
        cs[5] = (char) (cs[13] ^ 0xd);
        cs[3] = (char) (cs[15] ^ 0x13);

        String listMessage = new String(cs).intern();

        List<Integer> positions = this.$selectedPositions;

        Checks.requireNonNullParam(positions, listMessage);

        char[] cs1 = new char[10];
        cs1[5] = (char) (0x6361 ^ 0x6315);
        cs1[0] = (char) (cs1[5] ^ 0x10);
        cs1[8] = (char) (cs1[5] ^ 0x11);
        cs1[7] = (char) (cs1[5] ^ 0x1c);
        cs1[4] = (char) (cs1[5] ^ 0x15);
        cs1[1] = (char) (cs1[8] ^ 0xc);
        cs1[3] = (char) (cs1[5] ^ 4);
        cs1[9] = (char) (cs1[7] ^ 0x1a);
        cs1[6] = (char) (cs1[5] ^ 0x17);
        cs1[2] = (char) (cs1[5] ^ 7);

        String dispatcherMessage = new String(cs1).intern();

        Checks.requireNonNullParam(dispatcher, dispatcherMessage);

        // Error text and label are captured before any change, so they can be compared with the
        // values after the refresh.
        String previousError = (String) viewModel.getRepository().getErrorMessage().getRight();

        String previousLabel = viewModel.getRepository().getLabel();

        for (int position : positions) {

            ChangeNotifyingLiveData mutableItems = viewModel.items;

            // The current list is read again on each pass instead of once before the loop.
            ArrayList items = (ArrayList) mutableItems.getValue();

            // Positions outside the current list are skipped; with three items, position 3 does
            // nothing.
            if (items != null && items.size() > position) {

                Object item = items.get(position);

                char[] cs2 = new char[8];
                cs2[3] = (char) (0x16b5 ^ 0x169d);
                cs2[1] = (char) (cs2[3] ^ 0x4d);
                cs2[2] = (char) (cs2[3] ^ 0x5c);
                cs2[0] = (char) (cs2[1] ^ 2);
                cs2[6] = (char) (cs2[1] ^ 0x4b);
                cs2[7] = (char) (cs2[3] ^ 1);
                cs2[5] = (char) (cs2[1] ^ 0x4b);
                cs2[4] = (char) (cs2[1] ^ 0x4b);

                Checks.checkNotNullNamed(item, new String(cs2).intern());

                final Invoice invoice = (Invoice) item;

                // The repository is narrowed to a one-element list holding this invoice before its
                // position is posted.
                viewModel.getRepository().setItems(AppUtils2.toSingletonList(invoice));

                // The fragment's count observer turns this position into a row removal and a
                // change notification.
                viewModel.count.postValueIfChanged(position);

            }

        }

        ChangeNotifyingLiveData mutableItems = viewModel.items;

        // When deleteSelected returns false, the repository is reset before the refresh.
        if (!viewModel.deleteSelected(positions)) {

            viewModel.getRepository().reset();

        }

        viewModel.getRepository().refresh();

        viewModel.getRepository().refreshPVSPortfolioIfNeeded(dispatcher);

        // A new ArrayList copy is posted, so the fragment's adapter never holds the repository's
        // own list.
        mutableItems.postValueIfChanged(new ArrayList<>(viewModel.getRepository().getItems()));

        IoDispatcher launchDispatcher = SharedDefaults.defaultFactory;

        Checks.requireNonNullParam(launchDispatcher, dispatcherMessage);

        Either<Throwable, String> errorMessage = viewModel.getRepository().getErrorMessage();

        ValueProvider3 profileLazy = viewModel.profileLazy;

        // With a Right result, the profile source is reset and UpdateVkaContinuation is launched
        // on the IO dispatcher only if the error text or the label differs from the earlier
        // snapshot; a previous null error against a current non-null one counts as a change.
        if (errorMessage instanceof Either.Right) {

            String currentError = (String) ((Either.Right) errorMessage).value;

            String currentLabel = viewModel.getRepository().getLabel();

            if (!(Checks.nullSafeEquals(currentError, previousError) && Checks.nullSafeEquals(previousLabel, currentLabel))) {

                ((VkaSource) profileLazy.getValue()).reset();

                LazyFactory.launchIn2(CoroutineUtils.createWrapper(launchDispatcher), null, 0, new UpdateVkaContinuation(viewModel, null), 3);

            }

        } else {

            if (!(errorMessage instanceof Either.Left)) {

                // An Either that is neither Right nor Left ends the action with SdkException.
                throw new SdkException();

            }

            Throwable error = (Throwable) ((Either.Left) errorMessage).value;

            // With a Left result, the profile source is reset only when the earlier error text was
            // non-null and not blank.
            if (!(previousError == null || TextChecks.isBlank(previousError))) {

                ((VkaSource) profileLazy.getValue()).reset();

            }

        }

        // The selection is cleared only after all view model updates above have run.
        this.$tracker.clearSelection();

        return Defaults2.INSTANCE;
    }
}
