/*
 * Runs the onboarding screen where the user picks a data source: it inflates a data-bound layout
 * and fills in the description text. It also wires three buttons to listeners and shows an import
 * error report or an error dialog. The binding exists only between onCreateView and onDestroyView,
 * and every method that touches it calls Checks.checkNotNull first. The description and the button
 * and banner visibility all depend on whether the DepotApplication's navigator reports
 * isSelectable. onViewCreated builds a LoginViewModel lazy scoped to the host activity and hands
 * it, unresolved, to two of the listeners. onResume launches an ImportDataCoroutine and recomputes
 * which controls are visible.
 */
package de.jaldavik.sdepot.feature.login.onboarding;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentCallbacks;
import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelLazy;

import com.jaldavik.mobile.android.core.exchange.ExchangeConsumer;

import de.jaldavik.sdepot.launch.DepotApplication;

import java.util.ArrayList;

import app.core.ActionClickListener3;
import androidx.fragment.app.FragmentActivity;
import app.core.AssetDetailBinding3;
import androidx.fragment.app.Fragment;
import androidx.databinding.DataBindingUtil;
import app.core.Checks;
import app.core.ClickRouter;
import app.core.ComponentCallbackInjector;
import app.core.ConnectionHelper;
import app.core.DialogStyle;
import app.core.DismissDialogListener;
import app.core.DismissListener;
import app.core.FieldClickListener;
import app.core.FintsCodec;
import app.core.ImportDataCoroutine;
import app.core.Lambda;
import app.core.LazyFactory;
import app.core.LazyImpl;
import app.core.LazyMode;
import app.core.ListUtils;
import app.core.LoginViewModel;
import app.core.DekaRepository;
import app.core.MaterialAlertBuilder;
import app.core.PrimaryProductRepository;
import app.core.KoinLazyProvider;
import app.core.ResultTask;
import app.core.RetryClickListener;
import app.core.ServiceRegistry;
import app.core.SessionManager2;
import app.core.SharedDefaults;
import app.core.SourceProvider3;
import app.core.TokenWrapper;
import app.core.ArrayUtilsKt;
import app.core.CoroutineUtils;
import app.core.EventBatch;
import app.core.ValueProvider3;

public final class ChooseDataSourceFragment extends Fragment {

    /**
     * Used only as the "false" result in the empty-summary tests of onViewCreated, where a length
     * of zero yields 1 and anything else yields this 0.
     */
    public static final int DEFAULT_VALUE = 0;

    /**
     * Null before onCreateView and after onDestroyView, so any use outside that window fails at
     * the Checks.checkNotNull calls that guard each access.
     */
    public AssetDetailBinding3 binding;

    public Uri dataSourceUri;

    /**
     * Wraps a factory rather than a built ExchangeConsumer. The factory calls requireContext,
     * which throws while the fragment is detached, so the value may only be requested once the
     * fragment is attached.
     */
    public final LazyImpl exchangeConsumer;

    public ChooseDataSourceFragment() {
        // Zero-argument task, hence super(0), whose invoke result becomes the lazily held value.
        final class ExchangeConsumerFactory extends Lambda implements ResultTask {
            public ExchangeConsumerFactory() {
                super(0);
            }

            @Override
            public final Object invoke() {
                Fragment fragment = ChooseDataSourceFragment.this;
                Context context = fragment.requireContext();
                // The app name comes from the kernel resources and is checked before being handed
                // to the consumer together with the context.
                String appName = fragment.getString(com.jaldavik.kernel.R.string.app_name);
                char[] appNameChars = new char[14];
                appNameChars[9] = (char) (0x3b9f ^ 0x3bb7);
                appNameChars[13] = (char) (appNameChars[9] ^ 1);
                appNameChars[2] = (char) (appNameChars[9] ^ '\\');
                appNameChars[3] = (char) (appNameChars[9] ^ '{');
                appNameChars[10] = (char) (appNameChars[9] ^ 6);
                appNameChars[12] = (char) (appNameChars[2] ^ 'Z');
                appNameChars[6] = (char) (appNameChars[3] ^ ':');
                appNameChars[8] = (char) (appNameChars[9] ^ 'O');
                appNameChars[1] = (char) (appNameChars[10] ^ 'K');
                appNameChars[11] = (char) (appNameChars[9] ^ 6);
                appNameChars[7] = (char) (appNameChars[8] ^ 9);
                appNameChars[5] = (char) (appNameChars[3] ^ '!');
                appNameChars[4] = (char) (appNameChars[7] ^ 26);
                appNameChars[0] = (char) (appNameChars[1] ^ 2);
                // The string assembled above is only the second argument of the check, and the
                // return below is reached only if appName passes it.
                Checks.checkNotNullNamed(appName, new String(appNameChars).intern());
                return new ExchangeConsumer(context, appName);
            }
        }
        exchangeConsumer = FintsCodec.createDefaultCodec(new ExchangeConsumerFactory());
    }

    /**
     * Static and taking the fragment explicitly, so callers holding a fragment reference can raise
     * a long toast; messageRes must be a string resource id and the fragment must be attached.
     */
    public static final void showToast(ChooseDataSourceFragment fragment, int messageRes) {
        Toast.makeText(fragment.requireContext(), messageRes, Toast.LENGTH_LONG).show();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        char[] viewChars = new char[4];
        viewChars[0] = (char) (0xffffcc25 ^ 0xffffcc53);
        viewChars[2] = (char) (viewChars[0] ^ 19);
        viewChars[3] = (char) (viewChars[0] ^ 1);
        viewChars[1] = (char) (viewChars[2] ^ 12);
        // The view parameter is checked before super.onViewCreated so a null view fails before any
        // setup runs.
        Checks.requireNonNullParam(view, new String(viewChars).intern());
        super.onViewCreated(view, savedInstanceState);
        FragmentActivity host = requireActivity();
        ViewModelFactoryProvider factoryProvider = new ViewModelFactoryProvider(host);
        // The store, factory and creation extras all come from the host activity, and the lazy is
        // not resolved here, only passed to the tertiary and secondary listeners.
        ViewModelLazy viewModelLazy = new ViewModelLazy(
            ServiceRegistry.wrap(LoginViewModel.class),
            new ViewModelStoreProvider(host),
            factoryProvider,
            new CreationExtrasProvider(host));
        AssetDetailBinding3 binding = this.binding;
        // The same null check repeats before each button because binding is re-read from the field
        // every time.
        Checks.checkNotNull(binding);
        ActionClickListener3 tertiaryListener = new ActionClickListener3(3, this, viewModelLazy);
        binding.tertiaryButton.setOnClickListener(tertiaryListener);
        AssetDetailBinding3 binding2 = this.binding;
        Checks.checkNotNull(binding2);
        FieldClickListener primaryListener = new FieldClickListener(this, 3);
        binding2.primaryButton.setOnClickListener(primaryListener);
        AssetDetailBinding3 binding3 = this.binding;
        Checks.checkNotNull(binding3);
        ClickRouter secondaryListener = new ClickRouter(2, this, viewModelLazy);
        binding3.secondaryButton.setOnClickListener(secondaryListener);
        // Index 0 takes the second repository's market code and index 1 the first's, so this order
        // fixes the order of the joined summary.
        String[] sources = new String[2];
        LazyMode mode = LazyMode.SYNCHRONIZED;
        ValueProvider3 createCodec = FintsCodec.createCodec(mode,
                new ComponentCallbackInjector(this));
        // getValue resolves immediately, so the synchronized lazy adds no deferral here; it only
        // creates the repository through the injector.
        String marketCode = ((DekaRepository) createCodec.getValue()).getMarketCode();
        ValueProvider3 createCodec2 = FintsCodec.createCodec(mode, new KoinLazyProvider(this));
        sources[0] = ((PrimaryProductRepository) createCodec2.getValue()).getMarketCode();
        sources[1] = marketCode;
        // filterNotNull drops missing codes; with both codes null the list is empty and the joined
        // summary is an empty string.
        ArrayList list = ArrayUtilsKt.filterNotNull(sources);
        char[] separatorChars = new char[2];
        separatorChars[1] = (char) (0x3d7a ^ 0x3d5a);
        separatorChars[0] = (char) (separatorChars[1] ^ 12);
        // Joins the remaining codes with the assembled separator and nulls for the other optional
        // arguments. For example, codes null and "A" give "A", while two codes give both joined in
        // array order.
        String summary = ListUtils.join(list, new String(separatorChars).intern(), null, null, null,
                62);
        Activity activity = getActivity();
        DepotApplication application = null;
        Application rawApplication;
        // application stays null when the fragment is detached or the Application is not a
        // DepotApplication, and a null application is treated the same as isSelectable being
        // false.
        if (activity != null) {
            rawApplication = activity.getApplication();
        } else {
            rawApplication = null;
        }
        if (rawApplication instanceof DepotApplication) {
            application = (DepotApplication) rawApplication;
        }
        // The description depends on the root status and on whether any product names are available.
        AssetDetailBinding3 plainBinding;
        int descriptionRes;
        AssetDetailBinding3 formattedBinding;
        String formattedDescription;
        String plainDescription;
        // Four outcomes: not selectable with an empty summary shows the plain description, and
        // with a non-empty summary the products variant formatted with it. Selectable picks the
        // matching _rooted variants in the same way. The plain branches set the text and return
        // early, while the formatted ones fall through to the shared setText at the end.
        if (application != null ? !application.getNavigator().isSelectable() : true) {
            if ((summary.length() == 0 ? 1 : DEFAULT_VALUE) != 0) {
                plainBinding = this.binding;
                Checks.checkNotNull(plainBinding);
                descriptionRes = com.jaldavik.mobile.android.invest.R.string.fragment_choose_data_source_description;
                plainDescription = getString(descriptionRes);
                plainBinding.infoText.setText(plainDescription);
                return;
            }
            formattedBinding = this.binding;
            Checks.checkNotNull(formattedBinding);
            formattedDescription = getString(
                    com.jaldavik.mobile.android.invest.R.string.fragment_choose_data_source_description_with_bevestor_config_products,
                    summary);
        } else {
            // Same emptiness test as the other branch, so an empty summary never reaches a format
            // string that expects a product list.
            if ((summary.length() == 0 ? 1 : DEFAULT_VALUE) != 0) {
                plainBinding = this.binding;
                Checks.checkNotNull(plainBinding);
                descriptionRes = com.jaldavik.mobile.android.invest.R.string.fragment_choose_data_source_description_rooted;
                plainDescription = getString(descriptionRes);
                plainBinding.infoText.setText(plainDescription);
                return;
            }
            formattedBinding = this.binding;
            Checks.checkNotNull(formattedBinding);
            formattedDescription = getString(
                    com.jaldavik.mobile.android.invest.R.string.fragment_choose_data_source_description_with_bevestor_config_products_rooted,
                    summary);
        }
        // Reached only from the two formatted branches, since both plain branches have already
        // returned.
        formattedBinding.infoText.setText(formattedDescription);
    }

    /**
     * Resolves SessionManager2 at once to open an import session, but hands the SourceProvider3
     * lazy unresolved to ImportErrorReporter, so that provider is created only if the reporter
     * reads it.
     */
    public final void reportImportError(Exception exception) {
        LazyMode mode = LazyMode.SYNCHRONIZED;
        ChooseDataSourceFragment fragment = this;
        final class SourceProviderFactory extends Lambda implements ResultTask {
            public SourceProviderFactory() {
                super(0);
            }

            @Override
            public final Object invoke() {
                // Looks up SourceProvider3 through the container returned by getKoin for this
                // fragment, with null qualifier and parameters.
                return LazyFactory.getKoin((ComponentCallbacks) fragment).get(null,
                        ServiceRegistry.wrap(SourceProvider3.class), null);
            }
        }
        SourceProviderFactory lambda = new SourceProviderFactory();
        ValueProvider3 createCodec = FintsCodec.createCodec(mode, lambda);
        final class SessionManagerFactory extends Lambda implements ResultTask {
            public SessionManagerFactory() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return LazyFactory.getKoin((ComponentCallbacks) fragment).get(null,
                        ServiceRegistry.wrap(SessionManager2.class), null);
            }
        }
        SessionManagerFactory lambda2 = new SessionManagerFactory();
        ValueProvider3 createCodec2 = FintsCodec.createCodec(mode, lambda2);
        // The batch opened with the IMPORT style carries the name and tag set below and is filled
        // by track.
        EventBatch batch = ((SessionManager2) createCodec2.getValue()).openSession(
                DialogStyle.IMPORT);
        String title = getString(com.jaldavik.mobile.android.invest.R.string.import_data_title);
        char[] titleChars = new char[14];
        titleChars[1] = (char) (0x401 ^ 0x464);
        titleChars[8] = (char) (titleChars[1] ^ 2);
        titleChars[2] = (char) (titleChars[8] ^ 19);
        titleChars[0] = (char) (titleChars[1] ^ 2);
        titleChars[3] = (char) (titleChars[1] ^ 54);
        titleChars[5] = (char) (titleChars[8] ^ 21);
        titleChars[10] = (char) (titleChars[5] ^ '\\');
        titleChars[12] = (char) (titleChars[5] ^ '\\');
        titleChars[7] = (char) (titleChars[5] ^ 28);
        titleChars[6] = (char) (titleChars[3] ^ ':');
        titleChars[11] = (char) (titleChars[6] ^ 'G');
        titleChars[4] = (char) (titleChars[7] ^ 26);
        titleChars[9] = (char) (titleChars[7] ^ 'F');
        titleChars[13] = (char) (titleChars[0] ^ 'N');
        // One assembled string serves as the second argument of both the title and the subtitle
        // checks.
        String nullMessage = new String(titleChars).intern();
        Checks.checkNotNullNamed(title, nullMessage);
        batch.name = title;
        String subtitle = getString(com.jaldavik.mobile.android.invest.R.string.import_data_protocol_subtitle);
        Checks.checkNotNullNamed(subtitle, nullMessage);
        batch.tag = subtitle;
        // name and tag are set before track and flush, so the tracked reporter is added to a batch
        // that already has its title and subtitle.
        batch.track(new ImportErrorReporter(exception, this, createCodec));
        batch.flush();
    }

    /**
     * A null message falls back to a resource text. retryable adds an abort button and makes the
     * neutral button retry through RetryClickListener; otherwise only a neutral OK button that
     * dismisses is shown. For example, (null, false) shows the fallback text with a single OK.
     */
    public final void showErrorDialog(String message, boolean retryable) {
        MaterialAlertBuilder builder = new MaterialAlertBuilder(requireContext());
        builder.setIcon(com.jaldavik.mobile.android.invest.R.drawable.ic_logo_sparkasse_dark);
        builder.setTitle(getString(com.jaldavik.mobile.android.invest.R.string.import_data_title));
        if (message == null) {
            message = getString(com.jaldavik.mobile.android.invest.R.string.import_data_error_check_sparkasse_version);
            char[] messageChars = new char[14];
            messageChars[8] = (char) (0xf72 ^ 0xf15);
            messageChars[1] = (char) (messageChars[8] ^ 2);
            messageChars[0] = (char) (messageChars[1] ^ 2);
            messageChars[11] = (char) (messageChars[8] ^ 73);
            messageChars[6] = (char) (messageChars[8] ^ 14);
            messageChars[12] = (char) (messageChars[11] ^ 0);
            messageChars[2] = (char) (messageChars[12] ^ 'Z');
            messageChars[10] = (char) (messageChars[8] ^ 73);
            messageChars[13] = (char) (messageChars[10] ^ 7);
            messageChars[9] = (char) (messageChars[13] ^ 1);
            messageChars[5] = (char) (messageChars[8] ^ 21);
            messageChars[3] = (char) (messageChars[9] ^ '{');
            messageChars[7] = (char) (messageChars[8] ^ 9);
            messageChars[4] = (char) (messageChars[2] ^ 0);
            // Only the fallback text is checked; a message passed in by the caller goes to
            // setMessage unchecked.
            Checks.checkNotNullNamed(message, new String(messageChars).intern());
        }
        builder.setMessage(message);
        String buttonText;
        DialogInterface.OnClickListener listener;
        // In the retryable case the abort label sits on the positive button and the retry action
        // on the neutral one.
        if (retryable) {
            builder.setPositiveButton(getString(com.jaldavik.mobile.android.invest.R.string.button_negative_abort),
                    new DismissListener(0));
            buttonText = getString(com.jaldavik.mobile.android.invest.R.string.import_data_error_repeat_action);
            listener = new RetryClickListener(this, 1);
        } else {
            buttonText = getString(com.jaldavik.mobile.android.invest.R.string.button_positive_ok);
            listener = new DismissDialogListener(2);
        }
        builder.setNeutralButton(buttonText, listener);
        // create and show run on every call, so repeated failures stack separate dialogs.
        builder.create().show();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        char[] inflaterChars = new char[8];
        inflaterChars[4] = (char) (0xffffb245 ^ 0xffffb224);
        inflaterChars[0] = (char) (inflaterChars[4] ^ '\b');
        inflaterChars[6] = (char) (inflaterChars[0] ^ '\f');
        inflaterChars[2] = (char) (inflaterChars[6] ^ 3);
        inflaterChars[5] = (char) (inflaterChars[2] ^ 18);
        inflaterChars[1] = (char) (inflaterChars[5] ^ 26);
        inflaterChars[7] = (char) (inflaterChars[1] ^ 28);
        inflaterChars[3] = (char) (inflaterChars[4] ^ '\r');
        // The inflater parameter is checked before inflation so a null inflater fails with the
        // check's error instead of inside DataBindingUtil.
        Checks.requireNonNullParam(inflater, new String(inflaterChars).intern());
        // attachToRoot is false, so the root is returned for the framework to attach. The binding
        // is stored in the field before the null check so onDestroyView always has something to
        // clear.
        AssetDetailBinding3 newBinding = (AssetDetailBinding3) DataBindingUtil.inflate(inflater,
                com.jaldavik.mobile.android.invest.R.layout.fragment_choose_data_source, container, false, null);
        this.binding = newBinding;
        Checks.checkNotNull(newBinding);
        char[] viewChars = new char[12];
        viewChars[8] = (char) (0x7bee ^ 0x7bc0);
        viewChars[4] = (char) (viewChars[8] ^ 65);
        viewChars[0] = (char) (viewChars[4] ^ '\b');
        viewChars[9] = (char) (viewChars[4] ^ 65);
        viewChars[7] = (char) (viewChars[4] ^ 71);
        viewChars[2] = (char) (viewChars[4] ^ 27);
        viewChars[5] = (char) (viewChars[4] ^ 0);
        viewChars[10] = (char) (viewChars[5] ^ 'A');
        viewChars[11] = (char) (viewChars[4] ^ 70);
        viewChars[1] = (char) (viewChars[4] ^ '\n');
        viewChars[6] = (char) (viewChars[0] ^ 19);
        viewChars[3] = (char) (viewChars[1] ^ '7');
        String nullMessage = new String(viewChars).intern();
        View view = newBinding.getRoot();
        // The root view is checked before it is returned to the framework.
        Checks.checkNotNullNamed(view, nullMessage);
        return view;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding after the view is destroyed stops this fragment from holding views
        // that no longer exist; any later use trips the null checks.
        this.binding = null;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Each onResume launches a fresh ImportDataCoroutine in a scope created from the default
        // policy, so resuming twice starts it twice.
        TokenWrapper scope = CoroutineUtils.createWrapper(SharedDefaults.defaultPolicy);
        DepotApplication application = null;
        ImportDataCoroutine coroutine = new ImportDataCoroutine(this, null);
        LazyFactory.launch(scope, null, 0, coroutine, 3);
        Activity activity = getActivity();
        Application rawApplication2;
        if (activity != null) {
            rawApplication2 = activity.getApplication();
        } else {
            rawApplication2 = null;
        }
        if (rawApplication2 instanceof DepotApplication) {
            application = (DepotApplication) rawApplication2;
        }
        boolean rooted;
        if (application != null) {
            // rooted falls back to false when the application is missing, matching the non-rooted
            // description chosen in onViewCreated.
            rooted = application.getNavigator().isSelectable();
        } else {
            rooted = false;
        }
        AssetDetailBinding3 binding4 = this.binding;
        Checks.checkNotNull(binding4);
        // The primary button shows only when a context exists, isAppInstalled reports true and
        // rooted is false. For example, installed but rooted gives GONE, and installed and not
        // rooted gives VISIBLE.
        int primaryVisibility = getContext() != null && ConnectionHelper.isAppInstalled(requireContext()) && !rooted ? View.VISIBLE : View.GONE;
        binding4.primaryButton.setVisibility(primaryVisibility);
        AssetDetailBinding3 binding5 = this.binding;
        Checks.checkNotNull(binding5);
        // The warning banner is the exact inverse case: it shows only when rooted is true.
        binding5.warningBanner.setVisibility(rooted ? View.VISIBLE : View.GONE);
    }
}
