/*
 * Binds a web page screen to a SessionPresenter view model: views found in the root layout are
 * cast into fields, and values read from the presenter's observables are pushed into a SFWebView's
 * settings, URL and JavaScript interfaces and into a progress view. A long of dirty bits drives
 * the flow: setVariable and onFieldChange set bits, invalidateAll sets the full-refresh bit, and
 * executeBindings takes and clears the bits under a lock, then reruns only the blocks whose mask
 * overlaps them. Helper objects built in the constructor get this binding as their owner and are
 * wired to the web view's event streams during a full refresh. onDetached and onEvent2 forward to
 * the presenter only while one is set.
 */
package app.core;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import de.jaldavik.core.common.ui.web.implementation.platform.SFWebView;

import java.util.Map;
import androidx.databinding.ObservableField;

/**
 * Implements the owner or host interface of each helper type, so every helper field can be built
 * with this as its argument.
 */
public final class WebFragmentBinding extends ViewBindingBase2 implements VersionedInvoker.Owner, CrashReporter.Host, TransactionNotifier.Host, CallbackHolder.Callback, HostedOwner.Owner, HostedListener.Host, PredicateChecker.ValueSource, ChangeForwarder.Source, ListenerWrapper.Listener {

    /**
     * Bits 0x1 through 0x200 mark the observables registered under ids 0 to 9 (bit 1 << id), 0x800
     * marks a new view model and 0x1000 a full refresh. The initial -1 is replaced by 0x1000 when
     * the constructor calls invalidateAll.
     */
    public long dirtyFlags = -1;

    public final ConstraintLayout constraintRoot;
    public final SFWebView webView;

    /**
     * This and the other helper fields are created in the constructor with this binding as owner;
     * executeBindings attaches them to the layout and the web view's event streams during a full
     * refresh.
     */
    public final ListenerWrapper lifecycleObserver;

    public final TransactionNotifier pageLoadListener;

    public final HostedOwner pageTitleHolder;

    public final VersionedInvoker sessionPresenter;

    public final CrashReporter navigationHost;

    public final HostedListener viewportController;

    public final CallbackHolder toolbarBinder;

    public final PredicateChecker urlLoadingHandler;

    public final ChangeForwarder javascriptBridge;

    public WebFragmentBinding(View root, MarkerInterface2 bindingComponent) {
        // mapBindings collects three views from the root's layout; slots 0, 1 and 2 are read below
        // as the constraint root, the web view and the progress bar.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private WebFragmentBinding(View root, MarkerInterface2 bindingComponent, Object[] bindings) {
        // The count of 10 matches the observable ids 0 to 9 handled in onFieldChange, and the
        // progress bar from slot 2 is handed to the base class.
        super(bindingComponent, root, 10, (ProgressBar) bindings[2]);
        // The layout tags have already served to locate the views in mapBindings and are cleared.
        contentView.setTag(null);
        this.constraintRoot = (ConstraintLayout) bindings[0];
        this.constraintRoot.setTag(null);
        this.webView = (SFWebView) bindings[1];
        this.webView.setTag(null);
        // Storing this binding under the dataBinding tag lets code holding only the root view find
        // it.
        root.setTag(com.jaldavik.mobile.android.invest.R.id.dataBinding, this);
        this.sessionPresenter = new VersionedInvoker(this);
        this.navigationHost = new CrashReporter(this);
        this.pageLoadListener = new TransactionNotifier(this);
        this.toolbarBinder = new CallbackHolder(this);
        this.viewportController = new HostedListener(this);
        this.urlLoadingHandler = new PredicateChecker(this);
        this.javascriptBridge = new ChangeForwarder(this);
        this.lifecycleObserver = new ListenerWrapper(this);
        this.pageTitleHolder = new HostedOwner(this);
        // Marking everything dirty makes the first executeBindings pass run every block, including
        // the listener wiring under 0x1000.
        invalidateAll();
    }

    /**
     * Stores a variable by id and reports whether the id is known. Id 3 keeps the FragmentManager
     * in dataObject without setting a dirty bit or requesting a rebind; id 16 installs the view
     * model, sets 0x800 so every presenter-dependent block reruns, notifies listeners of property
     * 16 and schedules a rebind. Any other id returns false.
     */
    @Override
    public final boolean setVariable(int localFieldId, Object object) {
        boolean changed = false;
        switch (localFieldId) {
            case 3:
                    dataObject = (androidx.fragment.app.FragmentManager) object;
                    changed = true;
                break;
            case 16:
                    contentGroup = (SessionPresenter) object;
                    synchronized (this) {
                        dirtyFlags |= 0x800L;
                    }
                    notifyPropertyChanged(16);
                    super.requestRebind();
                    changed = true;
                break;
        }
        return changed;
    }

    /**
     * Resets the presenter's job when a view model is set; with none it does nothing.
     */
    @Override
    public final void onDetached() {
        if ((((SessionPresenter) this.contentGroup) != null)) {
            ((SessionPresenter) this.contentGroup).job.reset();
        }
    }

    /**
     * Passes the presenter's own request back to its handleEvent; skipped while no view model is
     * set.
     */
    @Override
    public final void onEvent2() {
        if ((((SessionPresenter) this.contentGroup) != null)) {
            ((SessionPresenter) this.contentGroup).handleEvent(((SessionPresenter) this.contentGroup).request);
        }
    }

    /**
     * Works in two phases: it reads values from the presenter's view observables, registering each
     * under its id so later changes set the matching bit, then applies the values to the views.
     * Each mask joins one field's bit with 0x800 and 0x1000, so a new view model or a full refresh
     * reruns every block. Locals keep their defaults (null, false, 0) when the view model or its
     * view is null, so settings are then reset, for example JavaScript off and the starting font
     * size restored.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        boolean hostStateEnabled = false;
        String sessionPhase = null;
        CharSequence errorMessage = null;
        androidx.databinding.ObservableArrayMap headers = null;
        androidx.databinding.ObservableArrayMap javaScriptInterfaces = null;
        float textSizeValue = 0;
        PushTanBindable transactionListener = null;
        boolean progressVisibility = false;
        boolean profilingEnabled = false;
        String targetUrl = null;
        String userAgent = null;
        // Taking and clearing the bits under the lock means changes that arrive while this pass
        // runs set fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SessionPresenter viewModel = (SessionPresenter) this.contentGroup;
        // Example: a change to the observable under id 2 sets 0x4; 0x4 & 0x1bff is nonzero, so the
        // view is read, and of the blocks below only the 0x1804 ones run, fetching the URL and
        // loading it.
        if ((dirtyFlags & 0x1bffL) != 0) {
            if (viewModel != null) {
                transactionListener = viewModel.view;
            }
            // Ids 0, 1 and 8 (0x1 | 0x2 | 0x100) are read together because bindWebView at the end
            // takes all three values in one call.
            if ((dirtyFlags & 0x1903L) != 0) {
                ObservableField baseUrlField = null;
                ObservableField dataField = null;
                if (transactionListener != null) {
                    baseUrlField = transactionListener.getLabel();
                    headers = transactionListener.getBodyBinding();
                    dataField = transactionListener.getData();
                }
                // These ids are the localFieldId values onFieldChange later receives, so a change
                // to the label field sets 0x1 and one to the data field sets 0x100.
                super.updateRegistration(0, baseUrlField);
                super.updateRegistration(1, headers);
                super.updateRegistration(8, dataField);
                if ((baseUrlField != null)) {
                    sessionPhase = (String) baseUrlField.get();
                }
                if ((dataField != null)) {
                    errorMessage = (CharSequence) dataField.get();
                }
            }
            if ((dirtyFlags & 0x1804L) != 0) {
                ObservableField urlField = null;
                if (transactionListener != null) {
                    urlField = transactionListener.getMessage();
                }
                super.updateRegistration(2, urlField);
                if ((urlField != null)) {
                    targetUrl = (String) urlField.get();
                }
            }
            if ((dirtyFlags & 0x1808L) != 0) {
                if (transactionListener != null) {
                    javaScriptInterfaces = transactionListener.getTitleBinding();
                }
                super.updateRegistration(3, javaScriptInterfaces);
            }
            if ((dirtyFlags & 0x1810L) != 0) {
                ObservableField userAgentField = null;
                if (transactionListener != null) {
                    userAgentField = transactionListener.getAmount();
                }
                super.updateRegistration(4, userAgentField);
                if ((userAgentField != null)) {
                    userAgent = (String) userAgentField.get();
                }
            }
            if ((dirtyFlags & 0x1820L) != 0) {
                BooleanState loadsImagesFlag = null;
                if (transactionListener != null) {
                    loadsImagesFlag = transactionListener.getFlagState();
                }
                super.updateRegistration(5, loadsImagesFlag);
                if ((loadsImagesFlag != null)) {
                    hostStateEnabled = loadsImagesFlag.get();
                }
            }
            if ((dirtyFlags & 0x1840L) != 0) {
                BooleanState javaScriptFlag = null;
                if (transactionListener != null) {
                    javaScriptFlag = transactionListener.getStatus();
                }
                super.updateRegistration(6, javaScriptFlag);
                if ((javaScriptFlag != null)) {
                    profilingEnabled = javaScriptFlag.get();
                }
            }
            if ((dirtyFlags & 0x1880L) != 0) {
                BooleanState progressFlag = null;
                if (transactionListener != null) {
                    progressFlag = transactionListener.getPhotoTan();
                }
                super.updateRegistration(7, progressFlag);
                if ((progressFlag != null)) {
                    progressVisibility = progressFlag.get();
                }
            }
            if ((dirtyFlags & 0x1a00L) != 0) {
                FloatParcelable headerPresenter = null;
                if (transactionListener != null) {
                    headerPresenter = transactionListener.getCommand();
                }
                super.updateRegistration(9, headerPresenter);
                if ((headerPresenter != null)) {
                    // The size is read straight from the FloatParcelable's value field; without a
                    // view it stays 0.
                    textSizeValue = headerPresenter.value;
                }
            }
        }
        // Bit 0x80 comes from the observable under id 7, whose flag shows or hides the progress
        // view.
        if ((dirtyFlags & 0x1880L) != 0) {
            AppUtils.setVisible(this.contentView, progressVisibility);
        }
        // Only a full refresh wires listeners: the constraint root gets an attach listener built
        // from the toolbar and lifecycle helpers, and each of the web view's five event streams
        // gets an observer wrapping one helper, with the returned subscription handed to a
        // WebViewAttachListener added to the web view.
        if ((dirtyFlags & 0x1000L) != 0) {
            ContainerBinder.addAttachListener(this.constraintRoot, this.toolbarBinder, this.lifecycleObserver);
            SFWebView webView = this.webView;
            TransactionNotifier pageLoadListener = this.pageLoadListener;
            BlurredDrawable loadingObserver = new BlurredDrawable(pageLoadListener);
            ChipSelectionState loadingSubscription = (ChipSelectionState) webView.loadingStates.subscribe(loadingObserver);
            WebViewAttachListener loadingAttachListener = new WebViewAttachListener(loadingSubscription);
            webView.addOnAttachStateChangeListener(loadingAttachListener);
            ChangeForwarder javascriptBridge = this.javascriptBridge;
            SelectClauseOp titleObserver = new SelectClauseOp(javascriptBridge);
            ChipSelectionState titleSubscription = (ChipSelectionState) webView.titleEvents.subscribe(titleObserver);
            webView.addOnAttachStateChangeListener(new WebViewAttachListener(titleSubscription));
            CrashReporter navigationHost = this.navigationHost;
            SubmitAction progressObserver = new SubmitAction(navigationHost);
            ChipSelectionState progressSubscription = (ChipSelectionState) webView.progressEvents.subscribe(progressObserver);
            WebViewAttachListener progressAttachListener = new WebViewAttachListener(progressSubscription);
            webView.addOnAttachStateChangeListener(progressAttachListener);
            PredicateChecker urlLoadingHandler = this.urlLoadingHandler;
            PredicateFunction urlLoadingPredicate = new PredicateFunction(urlLoadingHandler);
            // The URL loading predicate wraps the urlLoadingHandler helper, whose value source is
            // this binding.
            webView.setupUrlLoading(urlLoadingPredicate);
            VersionedInvoker sessionPresenter = this.sessionPresenter;
            HostedListener viewportController = this.viewportController;
            ActionHandler6 downloadObserver = new ActionHandler6(sessionPresenter);
            DepotInitAction errorObserver = new DepotInitAction(viewportController);
            ChipSelectionState downloadSubscription = webView.downloadEvents.subscribe(downloadObserver);
            ChipSelectionState errorSubscription = webView.errorEvents.subscribe(errorObserver);
            ChipSelectionState.Merger.merge((ChipSelectionState) downloadSubscription, errorSubscription);
            webView.addOnAttachStateChangeListener(new WebViewAttachListener(downloadSubscription));
            webView.addOnAttachStateChangeListener(new WebViewAttachListener(errorSubscription));
            View attachView = this.webView;
            HostedOwner pageTitleHolder = this.pageTitleHolder;
            AttachStateListener2 pageTitleListener;
            if (pageTitleHolder == null) {
                pageTitleListener = null;
            } else {
                pageTitleListener = new AttachStateListener2(pageTitleHolder);
            }
            // The listener tracked in the view tag replaces the previously registered one
            Object previousTag = attachView.getTag(com.jaldavik.mobile.android.invest.R.id.onAttachStateChangeListener);
            attachView.setTag(com.jaldavik.mobile.android.invest.R.id.onAttachStateChangeListener, pageTitleListener);
            View.OnAttachStateChangeListener previousListener = (View.OnAttachStateChangeListener) previousTag;
            if ((previousListener != null)) {
                attachView.removeOnAttachStateChangeListener(previousListener);
            }
            if ((pageTitleListener != null)) {
                attachView.addOnAttachStateChangeListener(pageTitleListener);
            }
        }
        if ((dirtyFlags & 0x1a00L) != 0) {
            WebView webView = this.webView;
            // The cached size is a static field shared by every binding, filled from the first web
            // view seen while it is still 0, so a later text size of 0 restores that first value.
            if (ViewBinder.defaultFontSize == 0) {
                ViewBinder.defaultFontSize = webView.getSettings().getDefaultFontSize();
            }
            float floatValue = textSizeValue;
            // A text size of 0 restores the font size the web view started with
            if (floatValue == 0.0F) {
                if (webView.getSettings().getDefaultFontSize() != ViewBinder.defaultFontSize) {
                    webView.getSettings().setDefaultFontSize(ViewBinder.defaultFontSize);
                }
            } else {
                // The cast truncates: a value of 17.8 sets size 17.
                webView.getSettings().setDefaultFontSize((int) floatValue);
            }
        }
        if ((dirtyFlags & 0x1820L) != 0) {
            WebView webView = this.webView;
            // With no view model the default false turns automatic image loading off.
            webView.getSettings().setLoadsImagesAutomatically(hostStateEnabled);
        }
        if ((dirtyFlags & 0x1840L) != 0) {
            WebView webView = this.webView;
            webView.getSettings().setJavaScriptEnabled(profilingEnabled);
        }
        // In a pass where several values change, the URL is loaded before the JavaScript
        // interfaces, the user agent and the bindWebView call below are applied.
        if ((dirtyFlags & 0x1804L) != 0) {
            WebView webView = this.webView;
            // A null URL leaves the current page in place.
            if (targetUrl != null) {
                webView.loadUrl(targetUrl);
            }
        }
        if ((dirtyFlags & 0x1808L) != 0) {
            WebView webView = this.webView;
            if (javaScriptInterfaces != null) {
                // Each entry maps the object to expose onto the name it is given in page scripts.
                for (Map.Entry<?, ?> entry : ((Map<?, ?>) javaScriptInterfaces).entrySet()) {
                    webView.addJavascriptInterface(entry.getKey(), (String) entry.getValue());
                }
            }
        }
        if ((dirtyFlags & 0x1810L) != 0) {
            WebView webView = this.webView;
            // A null user agent is passed through when there is no view model.
            webView.getSettings().setUserAgentString(userAgent);
        }
        if ((dirtyFlags & 0x1903L) != 0) {
            // Receives the label, the headers map and the data text read in the 0x1903 block; any
            // of them may be null.
            ViewBinder.bindWebView(this.webView, sessionPhase, headers, errorMessage);
        }
    }

    /**
     * Reports true while any dirty bit is set, so a rebind stays pending until executeBindings
     * clears the bits.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Replaces all bits with 0x1000 rather than adding to them, which is enough because every mask
     * in executeBindings includes 0x1000.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x1000L;
        }
        super.requestRebind();
    }

    /**
     * Handles a change to the observable registered under localFieldId: state 0 sets bit 1 <<
     * localFieldId and returns true, any other state returns false without marking. Example: id 6
     * sets 0x40, so the next pass rereads the status flag and passes it to setJavaScriptEnabled.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object error, int state) {
        boolean changed = true;
        switch (localFieldId) {
            case 0: {
                ObservableField errorFilter = (ObservableField) error;
                if((state == 0)) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x1L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 1: {
                androidx.databinding.ObservableMap errorFilter = (androidx.databinding.ObservableMap) error;
                if((state == 0)) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x2L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 2: {
                ObservableField errorFilter = (ObservableField) error;
                if((state == 0)) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x4L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 3: {
                androidx.databinding.ObservableMap errorFilter = (androidx.databinding.ObservableMap) error;
                if((state == 0)) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x8L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 4: {
                ObservableField errorFilter = (ObservableField) error;
                if((state == 0)) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x10L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 5: {
                BooleanState errorFilter = (BooleanState) error;
                if((state == 0)) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x20L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 6: {
                BooleanState errorFilter = (BooleanState) error;
                if((state == 0)) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x40L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 7: {
                BooleanState errorFilter = (BooleanState) error;
                if((state == 0)) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x80L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 8: {
                ObservableField errorFilter = (ObservableField) error;
                if((state == 0)) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x100L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 9: {
                FloatParcelable errorFilter = (FloatParcelable) error;
                if((state == 0)) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x200L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            // Ids outside 0 to 9 are never registered in executeBindings and leave the bits
            // untouched.
            default:
                return false;
        }
    }

}
