package app.core;

import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.textfield.TextInputEditText;
import com.jaldavik.mobile.android.invest.R;

/**
 * Base fragment for input screens that submit the text of an input field through
 * {@link LoginViewModel} and show the outcome.
 *
 * <p>Subclasses implement {@link #onConfirmed()}, which is called when the view model
 * reports {@link LoginViewModel.Outcome#NONE}, and call {@link #bindInputField} to wire
 * up their input field.</p>
 */
public abstract class InputFragment extends Fragment {
    /**
     * Not read anywhere in this class.
     */
    public static final int DEFAULT_VALUE = 0;

    /**
     * Null until onViewCreated assigns it. Read it through getViewModel, which never returns null.
     */
    public LoginViewModel viewModel;

    /**
     * Both providers get this fragment as their component, so their lookups go through its scope.
     * SYNCHRONIZED is the mode shared by both builders.
     */
    public InputFragment() {
        LazyMode mode = LazyMode.SYNCHRONIZED;
        FintsCodec.createCodec(mode, new FirstDependencyProvider(this));
        FintsCodec.createCodec(mode, new SecondDependencyProvider(this));
    }

    /**
     * Called when the view model reports {@link LoginViewModel.Outcome#NONE}.
     */
    public abstract void onConfirmed();

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        char[] chars = new char[4];
        chars[3] = (char) (0x2d54 ^ 0x2d23);
        chars[1] = (char) (chars[3] ^ 0x1e);
        chars[2] = (char) (chars[3] ^ 0x12);
        chars[0] = (char) (chars[3] ^ 1);
        // Fails on a null view before the superclass receives it.
        Checks.requireNonNullParam(view, new String(chars).intern());
        super.onViewCreated(view, savedInstanceState);

        // The view model is scoped to the host activity
        FragmentActivity activity = requireActivity();
        DefaultFactoryProvider factoryProvider = new DefaultFactoryProvider(activity);
        ClassRef modelClass = ServiceRegistry.wrap(LoginViewModel.class);
        ViewModelStoreProvider storeProvider = new ViewModelStoreProvider(activity);
        CreationExtrasProvider extrasProvider = new CreationExtrasProvider(activity);
        // Factory, store and extras come from the activity, not the fragment. The same activity
        // therefore yields the same view model instance on every call and across its fragments.
        ViewModelProvider.Factory factory = (ViewModelProvider.Factory) factoryProvider.invoke();
        ViewModelStore store = (ViewModelStore) storeProvider.invoke();
        viewModel = (LoginViewModel) new ViewModelProvider(store, factory, (CreationExtras) extrasProvider.invoke())
                .get(CommonUtils.resolveClass(modelClass));
    }

    /**
     * Returns the view model assigned in onViewCreated. Calling this before then goes to
     * Checks.throwWithMessage instead of returning null.
     */
    public final LoginViewModel getViewModel() {
        LoginViewModel loginViewModel = viewModel;
        if (loginViewModel != null) {
            return loginViewModel;
        }
        char[] chars = new char[14];
        chars[9] = (char) (0x3c84 ^ 0x3cc9);
        chars[11] = (char) (chars[9] ^ 0x29);
        chars[7] = (char) (chars[11] ^ 1);
        chars[0] = (char) (chars[9] ^ 0x21);
        chars[3] = (char) (chars[9] ^ 0x24);
        chars[4] = (char) (chars[7] ^ 0xb);
        chars[10] = (char) (chars[3] ^ 6);
        chars[8] = (char) (chars[0] ^ 0x1b);
        chars[12] = (char) (chars[11] ^ 1);
        chars[6] = (char) (chars[11] ^ 0xd);
        chars[13] = (char) (chars[4] ^ 2);
        chars[5] = (char) (chars[13] ^ 0x3a);
        chars[1] = (char) (chars[9] ^ 0x22);
        chars[2] = (char) (chars[6] ^ 0xe);
        Checks.throwWithMessage(new String(chars).intern());
        throw null;
    }

    /**
     * Wires up a text input field with its IME action, observes the view model's outcome
     * and submits the field's current text.
     *
     * @param inputField The text field receiving user input.
     * @param password   The value passed to the view model together with the field's text.
     */
    public final void bindInputField(TextInputEditText inputField, String password) {
        char[] chars = new char[9];
        chars[8] = (char) (0x3c87 ^ 0x3ce3);
        chars[3] = (char) (chars[8] ^ 0x10);
        chars[4] = (char) (chars[3] ^ 0x32);
        chars[6] = (char) (chars[4] ^ 0x23);
        chars[5] = (char) (chars[4] ^ 0x2f);
        chars[1] = (char) (chars[8] ^ 1);
        chars[0] = (char) (chars[1] ^ 0x11);
        chars[7] = (char) (chars[5] ^ 5);
        chars[2] = (char) (chars[3] ^ 0xc);
        Checks.requireNonNullParam(inputField, new String(chars).intern());
        char[] chars1 = new char[13];
        chars1[7] = (char) (0x5c66 ^ 0x5c15);
        chars1[2] = (char) (chars1[7] ^ 1);
        chars1[10] = (char) (chars1[7] ^ 0x1c);
        chars1[8] = (char) (chars1[10] ^ 0x1c);
        chars1[1] = (char) (chars1[7] ^ 0x1a);
        chars1[9] = (char) (chars1[2] ^ 5);
        chars1[3] = (char) (chars1[7] ^ 0);
        chars1[6] = (char) (chars1[8] ^ 0x12);
        chars1[12] = (char) (chars1[8] ^ 0x17);
        chars1[11] = (char) (chars1[10] ^ 0x1d);
        chars1[5] = (char) (chars1[2] ^ 0x22);
        chars1[4] = (char) (chars1[8] ^ 7);
        chars1[0] = (char) (chars1[8] ^ 0x15);
        Checks.requireNonNullParam(password, new String(chars1).intern());

        // Get the credential from the input field
        String credential = String.valueOf(inputField.getText());

        final String emptyAction = "";

        // Setup IME action for submit (keyboard Enter key)
        inputField.setOnEditorActionListener(
                new EditorActionHandler(false, this, false, inputField, emptyAction));

        // Observe ViewModel outcome
        LiveData outcome = getViewModel().state;
        // Observing with the view lifecycle drops the observer when the view is destroyed. Each
        // call adds one more observer.
        outcome.observe(getViewLifecycleOwner(),
                new ObserverAdapter(new LoginOutcomeHandler(this, inputField)));

        // Submit credential to ViewModel
        LoginViewModel vm = getViewModel();
        // Launched in the view model's scope, so the submission keeps running when this fragment's
        // view goes away.
        kotlinx.coroutines.CoroutineScope scope = androidx.lifecycle.ViewModelKt.getViewModelScope(vm);
        LazyFactory.launch(scope, SharedDefaults.defaultFactory, 0,
                new ReplaceDefaultPasswordCoroutine(vm, password, credential, null), 2);
    }

    /**
     * Shows a message dialog with an "OK" dismiss button.
     *
     * @param message The message to display.
     */
    public final void showMessageDialog(String message) {
        MaterialAlertBuilder builder = new MaterialAlertBuilder(requireContext());
        builder.setMessage(message);
        builder.setPositiveButton(getString(R.string.button_positive_ok), new DialogDismissListener(1));
        builder.show();
    }
}
