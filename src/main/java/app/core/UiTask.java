/*
 * Runs one of five UI actions on a single target object, chosen by mode. Mode 0 recreates an
 * Activity, reflectively relaunching it before API 28 and falling back to a plain recreate. Mode 1
 * shows the soft keyboard for a View, and mode 2 sets a ClickSuppressor flag. Mode 3 swaps a
 * NewsFragment's web view and card for its progress view, and any other mode sets padding on a
 * search field. The strings the checks and system calls need are built at run time by the private
 * char-array builders at the end.
 */
package app.core;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.jaldavik.mobile.android.invest.R;

import de.jaldavik.sdepot.feature.investment_idea.implementation.NewsFragment;
import de.jaldavik.ui.core.search.NBFSearchInputLayout;

import java.lang.reflect.Method;

public final class UiTask implements Runnable {
    /**
     * run casts this to the type its mode expects: Activity for 0, View for 1, ClickSuppressor for
     * 2, NewsFragment for 3, NBFSearchInputLayout for any other value; a mismatch throws
     * ClassCastException.
     */
    public final Object target;
    public final int mode;

    public UiTask(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void run() {
        // Built on every run whatever the mode, though only mode 3 and the default pass it on, as
        // the parameter name for requireNonNullParam.
        char[] paramNameChars = buildParameterNameChars((0x5afe31a5 ^ 0x7b11d030) + 78);
        String paramName = new String(paramNameChars).intern();
        switch (this.mode) {
            case 0: {
                Activity activity = (Activity) this.target;
                if (activity.isFinishing()) {
                    return;
                }
                int sdkInt = Build.VERSION.SDK_INT;
                boolean recreated = false;
                int relaunchMode;
                // From API 28 up the public recreate is called directly and the reflective path is
                // skipped.
                if (sdkInt >= Build.VERSION_CODES.P) {
                    Class<?> targetClass = ActivityRecreateHelper.targetClass;
                    activity.recreate();
                    recreated = true;
                } else {
                    Class<?> targetClass = ActivityRecreateHelper.targetClass;
                    // Mode 1 covers API 26 and 27, where the reflected method performs the
                    // relaunch; mode 0 covers older levels, where recreate is called inside the
                    // same callback bookkeeping.
                    if (sdkInt == Build.VERSION_CODES.O || sdkInt == Build.VERSION_CODES.O_MR1) {
                        relaunchMode = 1;
                    } else {
                        relaunchMode = 0;
                    }
                    Method recreateMethod = ActivityRecreateHelper.dispatchMethod;
                    // On API 26 and 27 the relaunch goes through the reflected method, so it has to be present
                    if (relaunchMode == 0 || recreateMethod != null) {
                        // The reflective path runs only if at least one of these two helper fields
                        // is set; otherwise recreated stays false and the plain recreate at the
                        // end runs.
                        if (ActivityRecreateHelper.primaryField != null || ActivityRecreateHelper.fallbackField != null) {
                            try {
                                // A null token or record leaves recreated false, so control
                                // reaches the fallback recreate.
                                Object usedToken = ActivityRecreateHelper.tokenField.get(activity);
                                if (usedToken != null) {
                                    Object activityRecord = ActivityRecreateHelper.recordField.get(activity);
                                    if (activityRecord != null) {
                                        Application application = activity.getApplication();
                                        ActivityRecreateHelper.LifecycleCallbacks callbacks = new ActivityRecreateHelper.LifecycleCallbacks(activity);
                                        // The callbacks are registered, and the token is handed to
                                        // them through a posted AssignRunnable, before the
                                        // relaunch is started.
                                        application.registerActivityLifecycleCallbacks(callbacks);
                                        Handler handler = ActivityRecreateHelper.handler;
                                        handler.post(new AssignRunnable(callbacks, usedToken));
                                        try {
                                            if (relaunchMode != 0) {
                                                Boolean falseValue = Boolean.FALSE;
                                                // Nine positional arguments, with the record as
                                                // receiver and the token first, false in the three
                                                // Boolean slots and null or 0 elsewhere; a list that
                                                // does not match the reflected signature makes
                                                // invoke throw.
                                                recreateMethod.invoke(activityRecord, usedToken, null, null, 0, falseValue, null, null, falseValue, falseValue);
                                            } else {
                                                activity.recreate();
                                            }
                                        } finally {
                                            // The finally posts the unregister task even when the
                                            // relaunch throws, so the callbacks do not stay
                                            // registered on the application.
                                            handler.post(new UnregisterLifecycleTask(application, callbacks));
                                        }
                                        // Reached only when the relaunch call returned normally;
                                        // any Throwable above skips it and is swallowed.
                                        recreated = true;
                                    }
                                }
                            } catch (Throwable th) {
                                // falls back to a plain recreate below
                            }
                        }
                    }
                }
                // Covers every pre-28 path where reflection was skipped, found a null or threw, so
                // a non-finishing activity still gets a recreate call.
                if (!recreated) {
                    activity.recreate();
                    return;
                }
                return;
            }
            case 1: {
                View focusView = (View) this.target;
                Context focusContext = focusView.getContext();
                // The built string is passed as the system service name; the result is cast to
                // InputMethodManager and asked to show the keyboard for this view with no flags.
                char[] serviceNameChars = buildServiceNameChars(-55 - 1420410936 ^ 0xaf63f207);
                ((InputMethodManager) focusContext.getSystemService(new String(serviceNameChars).intern())).showSoftInput(focusView, 0);
                return;
            }
            // Only sets the target's suppressed flag.
            case 2: {
                ((ClickSuppressor) this.target).suppressed = true;
                return;
            }
            case 3: {
                NewsFragment newsFragment = (NewsFragment) this.target;
                Checks.requireNonNullParam(newsFragment, paramName);
                InvestmentIdeaBinding binding = newsFragment.binding;
                View webView;
                // The web view and progress view are read null-safely, so a missing binding just
                // skips these two visibility changes.
                if (binding != null) {
                    webView = binding.webView;
                } else {
                    webView = null;
                }
                if (webView != null) {
                    webView.setVisibility(View.GONE);
                }
                InvestmentIdeaBinding progressBinding = newsFragment.binding;
                View progressView = null;
                if (progressBinding != null) {
                    progressView = progressBinding.progress;
                }
                if (progressView != null) {
                    progressView.setVisibility(View.VISIBLE);
                }
                newsFragment.setProgressVisible(false);
                InvestmentIdeaBinding cardBinding = newsFragment.binding;
                // Unlike the reads above, the binding must be non-null here, and cardTop is then
                // checked against the name built by buildExpressionNameChars.
                Checks.checkNotNull(cardBinding);
                View cardTop = cardBinding.cardTop;
                char[] chars = buildExpressionNameChars(758423230 - -284683296 - 20);
                Checks.checkNotNullNamed(cardTop, new String(chars).intern());
                cardTop.setVisibility(View.GONE);
                return;
            }
            default: {
                NBFSearchInputLayout searchLayout = (NBFSearchInputLayout) this.target;
                int defaultStyle = NBFSearchInputLayout.DEFAULT_STYLE;
                Checks.requireNonNullParam(searchLayout, paramName);
                // editText is read again from the layout before every use, and each read is
                // null-checked; throwWithMessage gets the built property name, and the throw null
                // after it ends the branch in any case.
                EditText nonNullEditText = searchLayout.editText;
                char[] chars = buildPropertyNameChars(-94 - 961481162 ^ 0xdef0d7e5);
                String propertyName = new String(chars).intern();
                if (nonNullEditText == null) {
                    Checks.throwWithMessage(propertyName);
                    throw null;
                }
                EditText editTextWithPadding;
                // A focused field, or an unfocused one with text, gets start padding S, top XXS
                // and zero bottom; an unfocused empty field also gets XXS bottom padding.
                if (nonNullEditText.hasFocus()) {
                    editTextWithPadding = searchLayout.editText;
                    if (editTextWithPadding == null) {
                        Checks.throwWithMessage(propertyName);
                        throw null;
                    }
                } else {
                    EditText editText = searchLayout.editText;
                    if (editText == null) {
                        Checks.throwWithMessage(propertyName);
                        throw null;
                    }
                    String editTextValue = editText.getText().toString();
                    char[] emptyChars = emptyCharArray(269452875 + 1628828768 - 109);
                    // The comparison string comes from emptyCharArray, which ignores its key and
                    // returns a zero-length array.
                    if (Checks.areEqual(editTextValue, new String(emptyChars).intern())) {
                        EditText editTextWithBottomPadding = searchLayout.editText;
                        if (editTextWithBottomPadding == null) {
                            Checks.throwWithMessage(propertyName);
                            throw null;
                        }
                        editTextWithBottomPadding.setPadding(searchLayout.getContext().getResources().getDimensionPixelSize(R.dimen.nbf_spacing_S), searchLayout.getContext().getResources().getDimensionPixelSize(R.dimen.nbf_spacing_XXS), 0, searchLayout.getContext().getResources().getDimensionPixelSize(R.dimen.nbf_spacing_XXS));
                        return;
                    }
                    editTextWithPadding = searchLayout.editText;
                    if (editTextWithPadding == null) {
                        Checks.throwWithMessage(propertyName);
                        throw null;
                    }
                }
                editTextWithPadding.setPadding(searchLayout.getContext().getResources().getDimensionPixelSize(R.dimen.nbf_spacing_S), searchLayout.getContext().getResources().getDimensionPixelSize(R.dimen.nbf_spacing_XXS), 0, 0);
                return;
            }
        }
    }

    /**
     * The key is unused; the result always has length zero.
     */
    private static char[] emptyCharArray(int key) {
        return new char[0];
    }

    /**
     * Each builder fills a fixed-size array by XOR: one element comes from the key and every other
     * element from an element assigned earlier, so reordering the statements changes the result.
     * Every call site passes a constant expression, so each builder yields the same text on every
     * call.
     */
    private static char[] buildExpressionNameChars(int key) {
        char[] chars = new char[39];
        chars[27] = (char) (key ^ -30018);
        chars[7] = (char) (chars[27] ^ 17);
        chars[3] = (char) (chars[7] ^ 0);
        chars[32] = (char) (chars[27] ^ 6);
        chars[28] = (char) (chars[32] ^ 19);
        chars[31] = (char) (chars[28] ^ 4);
        chars[34] = (char) (chars[27] ^ 27);
        chars[38] = (char) (chars[34] ^ 2);
        chars[2] = (char) (chars[38] ^ 27);
        chars[16] = (char) (chars[31] ^ 1);
        chars[20] = (char) (chars[32] ^ 22);
        chars[35] = (char) (chars[27] ^ 0);
        chars[33] = (char) (chars[7] ^ 39);
        chars[6] = (char) (chars[33] ^ 47);
        chars[13] = (char) (chars[35] ^ 21);
        chars[21] = (char) (chars[28] ^ 20);
        chars[26] = (char) (chars[6] ^ 3);
        chars[17] = (char) (chars[6] ^ 4);
        chars[4] = (char) (chars[33] ^ 49);
        chars[14] = (char) (chars[38] ^ 36);
        chars[18] = (char) (chars[16] ^ 18);
        chars[29] = (char) (chars[17] ^ 0);
        chars[25] = (char) (chars[3] ^ 10);
        chars[1] = (char) (chars[7] ^ 11);
        chars[12] = (char) (chars[2] ^ 19);
        chars[11] = (char) (chars[34] ^ 11);
        chars[22] = (char) (chars[38] ^ 12);
        chars[19] = (char) (chars[17] ^ 0);
        chars[30] = (char) (chars[7] ^ 11);
        chars[10] = (char) (chars[28] ^ 40);
        chars[8] = (char) (chars[16] ^ 10);
        chars[15] = (char) (chars[29] ^ 7);
        chars[23] = (char) (chars[21] ^ 25);
        chars[24] = (char) (chars[20] ^ 39);
        chars[0] = (char) (chars[3] ^ 12);
        chars[9] = (char) (chars[32] ^ 6);
        chars[5] = (char) (chars[23] ^ 24);
        chars[37] = (char) (chars[22] ^ 14);
        chars[36] = (char) (chars[22] ^ 21);
        return chars;
    }

    /**
     * Same scheme with ten characters; the result is the message for every null-EditText failure
     * in the default mode.
     */
    private static char[] buildPropertyNameChars(int key) {
        char[] chars = new char[10];
        chars[5] = (char) (key ^ 8827);
        chars[3] = (char) (chars[5] ^ 51);
        chars[0] = (char) (chars[5] ^ 47);
        chars[6] = (char) (chars[0] ^ 0);
        chars[2] = (char) (chars[5] ^ 54);
        chars[9] = (char) (chars[3] ^ 17);
        chars[1] = (char) (chars[6] ^ 7);
        chars[7] = (char) (chars[0] ^ 12);
        chars[8] = (char) (chars[0] ^ 5);
        chars[4] = (char) (chars[3] ^ 1);
        return chars;
    }

    /**
     * Same scheme with six characters; the result names the parameter in requireNonNullParam for
     * mode 3 and the default mode.
     */
    private static char[] buildParameterNameChars(int key) {
        char[] chars = new char[6];
        chars[5] = (char) (key ^ -7725);
        chars[1] = (char) (chars[5] ^ 88);
        chars[0] = (char) (chars[1] ^ 28);
        chars[3] = (char) (chars[5] ^ 67);
        chars[2] = (char) (chars[0] ^ 29);
        chars[4] = (char) (chars[1] ^ 76);
        return chars;
    }

    /**
     * Same scheme with twelve characters; the result is the system service name looked up in mode
     * 1.
     */
    private static char[] buildServiceNameChars(int key) {
        char[] chars = new char[12];
        chars[5] = (char) (key ^ -12855);
        chars[9] = (char) (chars[5] ^ 55);
        chars[4] = (char) (chars[9] ^ 28);
        chars[1] = (char) (chars[5] ^ 49);
        chars[11] = (char) (chars[5] ^ 59);
        chars[2] = (char) (chars[1] ^ 30);
        chars[0] = (char) (chars[5] ^ 54);
        chars[8] = (char) (chars[1] ^ 26);
        chars[10] = (char) (chars[4] ^ 27);
        chars[7] = (char) (chars[8] ^ 17);
        chars[3] = (char) (chars[1] ^ 27);
        chars[6] = (char) (chars[8] ^ 25);
        return chars;
    }
}
