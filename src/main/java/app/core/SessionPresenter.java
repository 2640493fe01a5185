/*
 * Drives a widget view from a WidgetSpec and resolves a dialog target by trying a list of
 * SourceScope candidates in order. The constructor stores the collaborators, onReset pushes the
 * spec's flags to the view, and handleEvent sends icon specs to resolve and text specs to the view
 * and the request's action. resolve starts a load on the first candidate. The two callbacks passed
 * to startLoad either mark loading, fall back to the next candidate, or finish by showing a dialog
 * or handing content to the action. The handler and job fields are the state these callbacks
 * replace as loading moves forward.
 */
package app.core;

import java.util.List;
import java.util.Map;

public final class SessionPresenter extends StateHolder {

    public final WidgetSpec request;
    public final StringPairPredicate dependencies;
    public final Gateway storage;
    public final PushTanBindable view;

    /**
     * Starts as FalseResultFunction.instance. resolve replaces it with a ChildResolver when no
     * candidate is left, or with a TransformLambda once a candidate reports READY.
     */
    public Transformer<? super CallRecord, Boolean> handler;
    /**
     * Holds the load returned by the latest startLoad call. resolve resets it before starting
     * another load, so it must never be null.
     */
    public ChipSelectionState job;

    /**
     * Must be assigned by the caller before handleEvent receives an IconWidgetSpec, or that call
     * fails.
     */
    public List<? extends SourceScope> items;

    public SessionPresenter(
        StringPairPredicate dependencies,
        Gateway storage,
        PushTanBindable view,
        WidgetSpec request
    ) {
        super();
        // Each char array builds the label that requireNonNullParam reports for the argument it
        // checks. The checks run in the order request, dependencies, storage, view, before any
        // field is set.
        char[] cs = new char[6];
        cs[0] = (char) (0xffffcfd8 ^ 0xffffcfbb);
        cs[2] = (char) (cs[0] ^ 0xd);
        cs[3] = (char) (cs[0] ^ 5);
        cs[4] = (char) (cs[0] ^ 0xa);
        cs[1] = (char) (cs[2] ^ 1);
        cs[5] = (char) (cs[3] ^ 1);
        Checks.requireNonNullParam(request, new String(cs).intern());
        char[] cs1 = new char[17];
        cs1[15] = (char) (0xffffeed8 ^ 0xffffeeab);
        cs1[3] = (char) (cs1[15] ^ 0x1a);
        cs1[7] = (char) (cs1[3] ^ 0);
        cs1[6] = (char) (cs1[15] ^ 7);
        cs1[5] = (char) (cs1[6] ^ 0x15);
        cs1[2] = (char) (cs1[5] ^ 0x17);
        cs1[4] = (char) (cs1[3] ^ 0xe);
        cs1[9] = (char) (cs1[6] ^ 0x1a);
        cs1[13] = (char) (cs1[15] ^ 0x30);
        cs1[14] = (char) (cs1[15] ^ 0x12);
        cs1[11] = (char) (cs1[3] ^ 0x1a);
        cs1[12] = (char) (cs1[7] ^ 0xc);
        cs1[8] = (char) (cs1[2] ^ 0x19);
        cs1[1] = (char) (cs1[8] ^ 0xe);
        cs1[16] = (char) (cs1[1] ^ 4);
        cs1[10] = (char) (cs1[12] ^ 0x30);
        cs1[0] = (char) (cs1[1] ^ 0xf);
        Checks.requireNonNullParam(dependencies, new String(cs1).intern());
        char[] cs2 = new char[7];
        cs2[5] = (char) (0xffffe5d4 ^ 0xffffe5a7);
        cs2[3] = (char) (cs2[5] ^ 0x30);
        cs2[6] = (char) (cs2[3] ^ 0x26);
        cs2[2] = (char) (cs2[5] ^ 0x16);
        cs2[1] = (char) (cs2[2] ^ 0x16);
        cs2[0] = (char) (cs2[3] ^ 0x36);
        cs2[4] = (char) (cs2[1] ^ 0x12);
        Checks.requireNonNullParam(storage, new String(cs2).intern());
        char[] cs3 = new char[4];
        cs3[0] = (char) (0xffffcc7a ^ 0xffffcc0c);
        cs3[3] = (char) (cs3[0] ^ 1);
        cs3[1] = (char) (cs3[0] ^ 0x1f);
        cs3[2] = (char) (cs3[0] ^ 0x13);
        Checks.requireNonNullParam(view, new String(cs3).intern());
        this.request = request;
        this.dependencies = dependencies;
        this.storage = storage;
        this.view = view;
        // Placeholder handler until resolve chooses a real one.
        this.handler = FalseResultFunction.instance;
        // Seeds job with a default so the first resolve call can reset it before any load exists.
        this.job = ChipSelectionState.Provider2.getDefault();
    }

    @Override
    public final void onReset() {
        var repo = this.request;
        // Binds a DescriptorBuilderAction on the request spec before the view state is refreshed
        // from that same spec.
        bind(new DescriptorBuilderAction(repo), false);

        if (repo instanceof WidgetSpec.IconWidgetSpec) {
            this.view.reset();
        }
        // Visibility, loading and progress are copied from the spec on every reset, whatever its
        // subtype.
        this.view.setVisible(repo.isEnabled());

        this.view.setLoading(repo.isClipped());
        this.view.setProgress(repo.getElevation());
    }

    public final void handleEvent(WidgetSpec tw) {
        var repo = this.request;
        var view = this.view;

        if (tw instanceof WidgetSpec.IconWidgetSpec) {
            // The icon branch sets the hint and the enabled flag first, then starts resolving with
            // the spec's key, attributes and filter.
            view.setHint(((WidgetSpec.IconWidgetSpec) tw).subtitle);
            view.setEnabled(tw.isBordered());

            var text = (WidgetSpec.IconWidgetSpec) tw;
            var arguments = text.attributes;
            var icon = text.filter;
            var items = this.items;

            if (items == null) {
                char[] cs = new char[13];
                cs[8] = (char) (0x776e ^ 0x770a);
                cs[7] = (char) (cs[8] ^ 0xa);
                cs[4] = (char) (cs[8] ^ 0xa);
                cs[5] = (char) (cs[4] ^ 0x26);
                cs[9] = (char) (cs[5] ^ 0x24);
                cs[1] = (char) (cs[7] ^ 1);
                cs[3] = (char) (cs[1] ^ 6);
                cs[6] = (char) (cs[1] ^ 0xe);
                cs[10] = (char) (cs[5] ^ 0x2d);
                cs[0] = (char) (cs[9] ^ 0);
                cs[11] = (char) (cs[4] ^ 0x1c);
                cs[12] = (char) (cs[8] ^ 0x17);
                cs[2] = (char) (cs[0] ^ 0xb);
                Checks.failUninitialized(new String(cs).intern());
                // If failUninitialized returns, throw null still raises a NullPointerException, so
                // resolve never receives null items.
                throw null;
            }
            this.resolve(text.key, arguments, icon, items);
        } else if (tw instanceof WidgetSpec.TextWidgetSpec) {
            var text = (WidgetSpec.TextWidgetSpec) tw;
            var label = text.text;
            var desc = text.description;
            view.setText(label, desc);

            // Wrapped text specs only update the view. Other text specs also send ViewState3.Empty
            // to the request's action.
            if (text.wrapped) return;
            var result = ViewState3.Empty.INSTANCE;
            char[] cs = new char[5];
            cs[4] = (char) (0x5f21 ^ 0x5f53);
            cs[1] = (char) (cs[4] ^ 0);
            cs[0] = (char) (cs[1] ^ 0x17);
            cs[2] = (char) (cs[0] ^ 0x17);
            cs[3] = (char) (cs[4] ^ 0x1d);
            Checks.requireNonNullParam(result, new String(cs).intern());
            repo.getAction().transform(result);
        }
    }

    public final void resolve(
        String name,
        Map<String, String> attributes,
        FilterSource repo,
        List<? extends SourceScope> items
    ) {
        // Tries only the first candidate. Fallback to later ones happens through the ERROR case in
        // SourceHandler.
        var current = (SourceScope) ListUtils.firstOrNull(items);
        var view = this.view;

        // With no candidate, the dialog opens directly with the original name and attributes, and
        // ChildResolver becomes the handler.
        if (current == null) {
            var jobId = name;
            this.handler = new ChildResolver(this, repo, jobId);
            view.showDialog(name, attributes);
            return;
        }
        this.job.reset();

        final class SourceHandler extends Lambda<Defaults2> implements Transformer<SourceScope.State, Defaults2> {

            SourceHandler() {
                super(1);
            }

            @Override
            public Defaults2 transform(SourceScope.State source) {
                char[] cs = new char[5];
                cs[1] = (char) (0xffffd993 ^ 0xffffd9e7);
                cs[4] = (char) (cs[1] ^ 0x11);
                cs[0] = (char) (cs[1] ^ 7);
                cs[2] = (char) (cs[0] ^ 0x12);
                cs[3] = (char) (cs[2] ^ 0x15);
                Checks.requireNonNullParam(source, new String(cs).intern());

                // READY marks the presenter as loading and switches the handler. ERROR retries
                // resolve with ListUtils.rest(items). Any other state changes nothing. For
                // example, with items [A, B] where both report ERROR, resolve runs on [B] and then
                // on the list after B. Once that list has no first element, the no-candidate
                // dialog path runs.
                switch (source) {
                    case READY:
                        setState(SelectInstance.LOADING);
                        handler = new TransformLambda(current, repo);
                        break;
                    case ERROR:
                        var subsequent = ListUtils.rest(items);
                        resolve(name, attributes, repo, subsequent);
                        break;
                }
                return Defaults2.INSTANCE;
            }
        }

        final class ResultHandler extends Lambda<Defaults2> implements Transformer<Either<?, ?>, Defaults2> {

            ResultHandler() {
                super(1);
            }

            @Override
            public Defaults2 transform(Either<?, ?> result) {
                char[] cs = new char[6];
                cs[4] = (char) (0x2a74 ^ 0x2a18);
                cs[5] = (char) (cs[4] ^ 0x18);
                cs[2] = (char) (cs[5] ^ 7);
                cs[3] = (char) (cs[5] ^ 1);
                cs[0] = (char) (cs[2] ^ 1);
                cs[1] = (char) (cs[2] ^ 0x16);
                Checks.requireNonNullParam(result, new String(cs).intern());

                // A Right value is cast to String and used as the dialog name, with no attributes.
                // The original name is not used here.
                if (result instanceof Either.Right) {
                    var value = (String) ((Either.Right<?>) result).value;
                    view.showDialog(value, java.util.Collections.emptyMap());
                    return Defaults2.INSTANCE;
                }
                // Either is expected to be Right or Left only. Anything else throws SdkException.
                if (!(result instanceof Either.Left)) {
                    throw new SdkException();
                }
                var origin = (ViewState3.Content) ((Either.Left<?>) result).value;
                // A null repo counts as disabled, so the dialog is skipped. The Left content is
                // still sent to the request's action either way.
                var isEnabled = repo != null && repo.isEnabled();
                if (isEnabled) view.showDialog(name, java.util.Collections.emptyMap());
                char[] cs1 = new char[5];
                cs1[2] = (char) (0xfffffe4e ^ 0xfffffe3c);
                cs1[4] = (char) (cs1[2] ^ 0);
                cs1[3] = (char) (cs1[4] ^ 0x1d);
                cs1[0] = (char) (cs1[2] ^ 0x17);
                cs1[1] = (char) (cs1[4] ^ 0);
                Checks.requireNonNullParam(origin, new String(cs1).intern());
                request.getAction().transform(origin);
                return Defaults2.INSTANCE;
            }
        }

        // Both callbacks read name, attributes, repo and items from this call, so a later resolve
        // call starts a separate chain. The job it returns replaces the one reset above.
        this.job = current.startLoad(name, repo, new SourceHandler(), new ResultHandler());
    }

    public final void setState(SelectInstance state) {
        final var on = SelectInstance.LOADING;
        char[] cs = new char[5];
        cs[4] = (char) (0xffff9cb8 ^ 0xffff9cdd);
        cs[2] = (char) (cs[4] ^ 4);
        cs[0] = (char) (cs[4] ^ 0x16);
        cs[3] = (char) (cs[4] ^ 0x11);
        cs[1] = (char) (cs[4] ^ 0x11);
        Checks.requireNonNullParam(state, new String(cs).intern());
        // The view is checked only while the state is LOADING. Any other state unchecks it.
        var isChecked = state == on;
        this.view.setChecked(isChecked);

        // Only LOADED triggers the request's background action. LOADING and the other states stop
        // after updating the checked flag.
        if (state != SelectInstance.LOADED) return;
        request.getBackground().invoke();
    }
}
