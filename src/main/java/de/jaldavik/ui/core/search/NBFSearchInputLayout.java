/*
 * Builds a search box from a text field, an optional header and a results list, stacked top to
 * bottom inside a ConstraintLayout. Children come from the inflated XML by id when present;
 * otherwise they are created and chained below each other with addConstrainedChild, which tracks
 * the last chained child in lastChildId. After inflation, focus and text listeners on the field
 * drive the rest of the behaviour, and the results list starts hidden. Height is reset to
 * minHeight when the results are empty or replaced. When an anchor view is bound, the results
 * height is worked out from the gap between this view and that anchor.
 */
package de.jaldavik.ui.core.search;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.RectF;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.jaldavik.mobile.android.invest.R;

import app.core.AppHelpers;
import app.core.Checks;
import app.core.ColorResolver2;
import app.core.Combiner;
import app.core.Defaults2;
import app.core.FintsCodec;
import app.core.IgnoreCharSequenceAction;
import app.core.InputMethodProvider;
import app.core.LazyImpl;
import app.core.ResourceIds2;
import app.core.SearchAdapterBinder;
import app.core.SearchFocusListener;
import app.core.SearchHeightUpdater;
import app.core.SearchLayoutChangeListener;
import app.core.SearchTextWatcher;
import app.core.Transformer;
import app.core.UiTask;

public final class NBFSearchInputLayout extends ConstraintLayout {

    public static final int DEFAULT_STYLE = 0;

    /**
     * Holds the input method manager behind a lazy wrapper built in the constructor. It is read
     * only through getInputMethodManager, which casts the stored value on each call.
     */
    public final LazyImpl inputMethodManagerLazy;

    private InputMethodManager getInputMethodManager() {
        return (InputMethodManager) this.inputMethodManagerLazy.getValue();
    }

    /**
     * The search text field, either adopted from the inflated XML or created in onFinishInflate.
     * Most methods raise through Checks when it is still null.
     */
    public EditText editText;
    /**
     * Resource id used to look up or tag the field. It is read from the attribute array at index
     * 2, and replaced with the fallback field id when a created field ends up with no positive id.
     */
    public int editTextId;
    /**
     * The direct child of this layout that holds the field. setHint casts it to TextInputLayout.
     */
    public View fieldContainer;
    public RecyclerView resultsView;
    public int resultsId;
    /**
     * Optional header view. It is only looked up or created when headerId is positive.
     */
    public View headerView;
    public int headerId;
    /**
     * The first anchor passed to bindAnchor. Its layout changes are observed, and
     * updateResultsHeight measures the free space down to its top edge.
     */
    public View layoutListenerView;
    /**
     * Height in pixels that updateHeight writes into the layout params. It comes from attribute
     * index 4, and when zero or negative onMeasure defaults it to one eight-grid unit.
     */
    public int minHeight;
    /**
     * One-shot action that onAttachedToWindow invokes and then clears.
     */
    public SearchAdapterBinder pendingAttachAction;
    /**
     * Id of the child most recently chained by addConstrainedChild. It starts as this layout's own
     * id, so the first chained child is pinned to the layout's top rather than below a sibling.
     */
    public int lastChildId;
    /**
     * Hint text for a created TextInputLayout. It is read from attribute index 0 and updated by
     * setHint.
     */
    public String hint;

    public NBFSearchInputLayout(Context context, AttributeSet attributeSet) {
        // The superclass receives the context wrapped in the search-input theme overlay, so
        // children built later from getContext() inherit that styling.
        super(new ContextThemeWrapper(context, R.style.ThemeOverlay_NBFWidget_SearchInputLayout), attributeSet);

        // Assembles, from character arithmetic, the parameter name reported by
        // Checks.requireNonNullParam for the context argument.
        char[] chars = new char[7];
        chars[1] = (char) (0xffffc993 ^ 0xffffc9fc);
        chars[3] = (char) (chars[1] ^ 0x1b);
        chars[2] = (char) (chars[3] ^ 0x1a);
        chars[5] = (char) (chars[3] ^ 0xc);
        chars[0] = (char) (chars[1] ^ 0xc);
        chars[6] = (char) (chars[5] ^ 0xc);
        chars[4] = (char) (chars[5] ^ 0x1d);
        Checks.requireNonNullParam(context, new String(chars).intern());
        // A layout without a positive id gets the fixed nbf_searchInput id. This matters because
        // lastChildId is copied from it next and addConstrainedChild compares against it.
        if (this.getId() <= 0) {
            this.setId(R.id.nbf_searchInput);
        }

        this.lastChildId = this.getId();
        if (attributeSet != null) {
            TypedArray typedArray = null;

            try {
                // Reads hint, minHeight and the three child ids from the styleable array at
                // indices 0, 4, 2, 7 and 5. Any attribute that is not set falls back to 0 or null.
                typedArray = context.obtainStyledAttributes(attributeSet, ResourceIds2.SEARCH_INPUT_LAYOUT_ATTRS);
                this.hint = typedArray.getString(0);
                this.minHeight = typedArray.getDimensionPixelSize(4, 0);
                this.editTextId = typedArray.getResourceId(2, 0);
                this.resultsId = typedArray.getResourceId(7, 0);
                this.headerId = typedArray.getResourceId(5, 0);
            } catch (Throwable ignored) {
                // attributes that cannot be read keep their defaults
            }

            // Recycles the array on both the success path and the swallowed-failure path, as long
            // as it was obtained.
            if (typedArray != null) {
                typedArray.recycle();
            }
        }

        // The manager is not fetched here; the provider is wrapped so the lookup runs only when
        // the keyboard first needs hiding.
        this.inputMethodManagerLazy = FintsCodec.createDefaultCodec(new InputMethodProvider(context));
        Activity activity = AppHelpers.findActivity(context);
        if (activity != null) {
            Window window = activity.getWindow();
            if (window != null) {
                window.getAttributes();
            }
        }

        // Starts with a no-op text callback, so any reader of textChangedCallback never sees null
        // before a real callback is set.
        this.textChangedCallback = IgnoreCharSequenceAction.instance;
        this.valueDirty = true;
    }

    /**
     * Returns the field once onFinishInflate has set it. Before that it reports through
     * Checks.throwWithMessage.
     */
    public final EditText getEditText() {
        EditText current = this.editText;
        if (current != null) {
            return current;
        }
        char[] chars = new char[10];
        chars[0] = (char) (0x55cf ^ 0x55a6);
        chars[9] = (char) (chars[0] ^ 0xd);
        chars[5] = (char) (chars[9] ^ 0x22);
        chars[7] = (char) (chars[5] ^ 0x23);
        chars[4] = (char) (chars[5] ^ 0x32);
        chars[3] = (char) (chars[0] ^ 0x1c);
        chars[2] = (char) (chars[5] ^ 0x36);
        chars[8] = (char) (chars[9] ^ 8);
        chars[1] = (char) (chars[2] ^ 0x1e);
        chars[6] = (char) (chars[1] ^ 7);
        Checks.throwWithMessage(new String(chars).intern());
        // Reached only if throwWithMessage returns normally. Throwing null then raises a
        // NullPointerException, so the method never returns without a field.
        throw null;
    }

    /**
     * Reads the current text as a String, copied out with toString(), so later edits to the field
     * do not change the returned value.
     */
    public final String getEditTextValue() {
        EditText current = this.editText;
        if (current != null) {
            return current.getText().toString();
        }
        char[] chars = new char[10];
        chars[7] = (char) (0x775d ^ 0x7738);
        chars[4] = (char) (chars[7] ^ 0x11);
        chars[0] = (char) (chars[4] ^ 0x1d);
        chars[8] = (char) (chars[7] ^ 9);
        chars[2] = (char) (chars[7] ^ 0x15);
        chars[1] = (char) (chars[4] ^ 0x1a);
        chars[5] = (char) (chars[0] ^ 0x2f);
        chars[6] = (char) (chars[7] ^ 0xc);
        chars[3] = (char) (chars[7] ^ 0x10);
        chars[9] = (char) (chars[6] ^ 0xd);
        Checks.throwWithMessage(new String(chars).intern());
        throw null;
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        // Resolves the field first, then the header, then the results list. This order fixes their
        // vertical stacking, because each created child is chained below lastChildId.
        EditText currentEditText = this.editText;
        // Assembles at runtime the message used by every missing-field check in this method.
        char[] chars = new char[10];
        chars[8] = (char) (0x6310 ^ 0x637c);
        chars[4] = (char) (chars[8] ^ 0x18);
        chars[5] = (char) (chars[8] ^ 0x2a);
        chars[3] = (char) (chars[5] ^ 0x33);
        chars[2] = (char) (chars[3] ^ 5);
        chars[0] = (char) (chars[3] ^ 0x1c);
        chars[9] = (char) (chars[5] ^ 0x22);
        chars[7] = (char) (chars[5] ^ 0x23);
        chars[1] = (char) (chars[7] ^ 0xb);
        chars[6] = (char) (chars[8] ^ 5);
        String editTextError = new String(chars).intern();
        if (currentEditText == null) {
            // findViewById searches this layout and all its descendants. A view found under
            // editTextId must be an EditText, or the cast here throws ClassCastException.
            if ((EditText) this.findViewById(this.editTextId) != null) {
                View found = this.findViewById(this.editTextId);
                char[] exprChars = new char[17];
                exprChars[11] = (char) (0xffffe779 ^ 0xffffe71d);
                exprChars[6] = (char) (exprChars[11] ^ 1);
                exprChars[7] = (char) (exprChars[6] ^ 0x12);
                exprChars[10] = (char) (exprChars[11] ^ 0x2d);
                exprChars[4] = (char) (exprChars[6] ^ 0x33);
                exprChars[1] = (char) (exprChars[7] ^ 0x1e);
                exprChars[0] = (char) (exprChars[10] ^ 0x2f);
                exprChars[5] = (char) (exprChars[4] ^ 0x3f);
                exprChars[9] = (char) (exprChars[7] ^ 0xe);
                exprChars[15] = (char) (exprChars[9] ^ 0x57);
                exprChars[3] = (char) (exprChars[10] ^ 0x2d);
                exprChars[14] = (char) (exprChars[0] ^ 0x48);
                exprChars[16] = (char) (exprChars[15] ^ 7);
                exprChars[13] = (char) (exprChars[5] ^ 0x47);
                exprChars[2] = (char) (exprChars[5] ^ 7);
                exprChars[8] = (char) (exprChars[7] ^ 0x35);
                exprChars[12] = (char) (exprChars[10] ^ 0x61);
                Checks.checkNotNullNamed(found, new String(exprChars).intern());
                // Adopts the XML field and walks up to the ancestor that is a direct child of this
                // layout. For an EditText inside a TextInputLayout placed directly in this layout,
                // that ancestor is the TextInputLayout. No constraints are added on this path, so
                // lastChildId is unchanged.
                View oldFieldContainer = this.findDirectChild(this.editText = (EditText) found);
                if (oldFieldContainer != null) {
                    // An id-less container gets the fixed container id so constraints can refer to
                    // it.
                    if (oldFieldContainer.getId() <= 0) {
                        oldFieldContainer.setId(R.id.nbf_searchInput_field_container);
                    }
                } else {
                    oldFieldContainer = null;
                }

                this.fieldContainer = oldFieldContainer;
            } else {
                Context context = this.getContext();
                char[] exprChars = new char[15];
                exprChars[1] = (char) (0xffffe83a ^ 0xffffe85f);
                exprChars[9] = (char) (exprChars[1] ^ 0x11);
                exprChars[14] = (char) (exprChars[9] ^ 0x5d);
                exprChars[10] = (char) (exprChars[9] ^ 0x5c);
                exprChars[5] = (char) (exprChars[1] ^ 0xb);
                exprChars[0] = (char) (exprChars[14] ^ 0x4e);
                exprChars[2] = (char) (exprChars[1] ^ 0x11);
                exprChars[4] = (char) (exprChars[2] ^ 0x1b);
                exprChars[12] = (char) (exprChars[4] ^ 0x41);
                exprChars[8] = (char) (exprChars[2] ^ 0xc);
                exprChars[11] = (char) (exprChars[4] ^ 0x41);
                exprChars[7] = (char) (exprChars[10] ^ 0x4d);
                exprChars[6] = (char) (exprChars[10] ^ 0x5c);
                exprChars[3] = (char) (exprChars[0] ^ 0x24);
                exprChars[13] = (char) (exprChars[12] ^ 0);
                Checks.checkNotNullNamed(context, new String(exprChars).intern());
                // No field in the XML, so a TextInputLayout wrapping a TextInputEditText is built
                // in code. Each gets its own theme overlay, and the container takes the hint read
                // from attributes.
                TextInputLayout container = new TextInputLayout(new ContextThemeWrapper(context, R.style.ThemeOverlay_NBFWidget_SearchInputLayout), null, 0);
                TextInputEditText field = new TextInputEditText(new ContextThemeWrapper(context, R.style.NBFWidget_SearchInputLayout_InputText), null);
                // Keeps the field to one line of plain text, coloured from the
                // nbf_core_readable_01 colour resource.
                field.setMaxLines(1);
                field.setInputType(InputType.TYPE_CLASS_TEXT);
                field.setTextColor(ColorResolver2.ColorApi.getColor(context, R.color.nbf_core_readable_01));
                container.addView(field);
                container.setId(R.id.nbf_searchInput_field_container);
                container.setHint(this.hint);
                this.fieldContainer = container;
                // Gives the created field the configured id. When the attribute was missing this
                // is 0, and the fallback id below replaces it and is copied back into editTextId.
                field.setId(this.editTextId);
                this.editText = field;
                if (field.getId() <= 0) {
                    EditText created = this.editText;
                    if (created == null) {
                        Checks.throwWithMessage(editTextError);
                        throw null;
                    }

                    created.setId(R.id.nbf_searchInput_field);
                    created = this.editText;
                    if (created == null) {
                        Checks.throwWithMessage(editTextError);
                        throw null;
                    }

                    this.editTextId = created.getId();
                }

                // Picks the container as the child to chain, falling back to the field itself. On
                // this path the container was just set, so the fallback is not taken.
                View target = this.fieldContainer;
                if (target == null) {
                    target = this.editText;
                    if (target == null) {
                        Checks.throwWithMessage(editTextError);
                        throw null;
                    }
                }

                // ConstraintSet works by view id, so a child without a positive id gets a
                // generated one before being chained.
                if (target.getId() <= 0) {
                    target.setId(View.generateViewId());
                }

                // Adds the container as the first chained child, pinned to the top of this layout.
                // The constraint set is applied immediately.
                addConstrainedChild(this, target).applyTo(this);
            }
        }

        if (this.headerView == null) {
            int headerId = this.headerId;
            // The header is optional: with no positive headerId, headerView stays null and nothing
            // is added.
            if (headerId > 0) {
                View header = this.findViewById(headerId);
                if (header != null) {
                    this.headerView = header;
                } else {
                    // No XML header under that id, so a MaterialTextView is created with the
                    // configured id and chained below the field container.
                    View newValue = new MaterialTextView(this.getContext(), null);
                    newValue.setId(this.headerId);
                    this.headerView = newValue;
                    if (newValue.getId() <= 0) {
                        newValue.setId(R.id.nbf_searchInput_header);
                        this.headerId = newValue.getId();
                    }

                    addConstrainedChild(this, newValue).applyTo(this);
                }
            }
        }

        // Assembles at runtime the message used when the results list is missing.
        RecyclerView currentResults = this.resultsView;
        char[] resultsChars = new char[11];
        resultsChars[1] = (char) (0x7d0b ^ 0x7d6e);
        resultsChars[0] = (char) (resultsChars[1] ^ 0x17);
        resultsChars[6] = (char) (resultsChars[1] ^ 0x16);
        resultsChars[9] = (char) (resultsChars[6] ^ 0x16);
        resultsChars[2] = (char) (resultsChars[6] ^ 0);
        resultsChars[10] = (char) (resultsChars[2] ^ 4);
        resultsChars[3] = (char) (resultsChars[9] ^ 0x10);
        resultsChars[4] = (char) (resultsChars[10] ^ 0x1b);
        resultsChars[5] = (char) (resultsChars[2] ^ 7);
        resultsChars[7] = (char) (resultsChars[1] ^ 0x33);
        resultsChars[8] = (char) (resultsChars[1] ^ 0xc);
        String resultsError = new String(resultsChars).intern();
        if (currentResults == null) {
            // The view found under resultsId must be a RecyclerView, or this cast throws
            // ClassCastException. An adopted list keeps its XML constraints.
            RecyclerView existing = (RecyclerView) this.findViewById(this.resultsId);
            if (existing != null) {
                this.resultsView = existing;
            } else {
                // Creates the list when the XML has none, taking resultsId or, failing that, the
                // fixed results id.
                RecyclerView newValue = new RecyclerView(this.getContext(), null);
                newValue.setId(this.resultsId);
                this.resultsView = newValue;
                if (newValue.getId() <= 0) {
                    View view = this.resultsView;
                    if (view == null) {
                        Checks.throwWithMessage(resultsError);
                        throw null;
                    }

                    view.setId(R.id.nbf_searchInput_results);
                    view = this.resultsView;
                    if (view == null) {
                        Checks.throwWithMessage(resultsError);
                        throw null;
                    }

                    this.resultsId = view.getId();
                }

                RecyclerView target = this.resultsView;
                if (target == null) {
                    Checks.throwWithMessage(resultsError);
                    throw null;
                }

                // Chains the list below the last child, which is the header when one was created
                // and otherwise the field container.
                ConstraintSet constraintSet = addConstrainedChild(this, target);
                View results = this.resultsView;
                if (results == null) {
                    Checks.throwWithMessage(resultsError);
                    throw null;
                }

                // Pins the list's bottom to the parent's bottom, using side 4 (BOTTOM) against id
                // 0 (the parent).
                constraintSet.connect(results.getId(), 4, 0, 4);
                results = this.resultsView;
                if (results == null) {
                    Checks.throwWithMessage(resultsError);
                    throw null;
                }

                // A height of 0 means match-constraint, so the list stretches between the child
                // above it and the bottom of this layout.
                constraintSet.constrainHeight(results.getId(), 0);
                constraintSet.applyTo(this);
            }
        }

        View resultsList = this.resultsView;
        if (resultsList == null) {
            Checks.throwWithMessage(resultsError);
            throw null;
        }

        // Results always start hidden, whether the list was adopted or created.
        resultsList.setVisibility(View.GONE);
        EditText field = this.editText;
        if (field == null) {
            Checks.throwWithMessage(editTextError);
            throw null;
        }

        // This replaces any focus listener already set on the field, since a view holds only one.
        field.setOnFocusChangeListener(new SearchFocusListener(this));
        field = this.editText;
        if (field == null) {
            Checks.throwWithMessage(editTextError);
            throw null;
        }

        // Watchers accumulate, so each pass through this method adds another SearchTextWatcher to
        // the same field.
        field.addTextChangedListener(new SearchTextWatcher(this));
    }

    /**
     * Set true by the constructor and by setEditTextValue, marking that the text was set by code
     * rather than typed.
     */
    public boolean valueDirty;

    /**
     * Binds a view whose position limits how tall the results may grow, then syncs the activated
     * state with the field's focus. The layout listener is installed only for the first anchor;
     * later calls skip registration but still run the rest.
     */
    public final void bindAnchor(View anchor) {
        if (this.layoutListenerView == null) {
            this.layoutListenerView = anchor;
            anchor.addOnLayoutChangeListener(new SearchLayoutChangeListener(this));
        }

        EditText editText1 = this.editText;
        char[] chars = new char[10];
        chars[8] = (char) (0x3c11 ^ 0x3c7d);
        chars[3] = (char) (chars[8] ^ 0x19);
        chars[6] = (char) (chars[8] ^ 5);
        chars[1] = (char) (chars[6] ^ 7);
        chars[4] = (char) (chars[1] ^ 0x1a);
        chars[5] = (char) (chars[3] ^ 0x33);
        chars[7] = (char) (chars[8] ^ 9);
        chars[9] = (char) (chars[7] ^ 1);
        chars[0] = (char) (chars[8] ^ 5);
        chars[2] = (char) (chars[8] ^ 0x1c);
        String editTextError = new String(chars).intern();
        if (editText1 == null) {
            Checks.throwWithMessage(editTextError);
            throw null;
        }

        // The activated state mirrors field focus. When the field is unfocused and the list has an
        // adapter with zero items, the height is reset to minHeight. A missing adapter counts as
        // not empty, so no reset happens.
        if (editText1.hasFocus()) {
            this.setActivated(true);
        } else {
            this.setActivated(false);
            RecyclerView results = this.resultsView;
            if (results == null) {
                char[] resultsChars = new char[11];
                resultsChars[6] = (char) (0x5cff ^ 0x5c8c);
                resultsChars[4] = (char) (resultsChars[6] ^ 0x1f);
                resultsChars[8] = (char) (resultsChars[6] ^ 0x1a);
                resultsChars[10] = (char) (resultsChars[4] ^ 0x1b);
                resultsChars[9] = (char) (resultsChars[6] ^ 0x16);
                resultsChars[5] = (char) (resultsChars[9] ^ 0x11);
                resultsChars[2] = (char) (resultsChars[5] ^ 7);
                resultsChars[7] = (char) (resultsChars[8] ^ 0x3f);
                resultsChars[0] = (char) (resultsChars[7] ^ 0x24);
                resultsChars[3] = (char) (resultsChars[2] ^ 6);
                resultsChars[1] = (char) (resultsChars[4] ^ 9);
                Checks.throwWithMessage(new String(resultsChars).intern());
                throw null;
            }

            RecyclerView.Adapter adapter = results.getAdapter();
            byte noResults;
            if (adapter != null && adapter.getItemCount() == 0) {
                noResults = 1;
            } else {
                noResults = 0;
            }

            if (noResults != 0) {
                this.updateHeight();
            }
        }

        EditText field = this.editText;
        if (field == null) {
            Checks.throwWithMessage(editTextError);
            throw null;
        }

        // Posts the task to the field's message queue, so it runs after the current layout and
        // event handling have finished.
        field.post(new UiTask(this, 4));
    }

    /**
     * Replaces the field text from code, moves the cursor to the end and collapses the results. A
     * null text puts the cursor at 0.
     */
    public final void setEditTextValue(CharSequence text) {
        EditText field = this.editText;
        char[] chars = new char[10];
        chars[9] = (char) (0x3ac4 ^ 0x3aa0);
        chars[5] = (char) (chars[9] ^ 0x22);
        chars[3] = (char) (chars[9] ^ 0x11);
        chars[6] = (char) (chars[9] ^ 0xd);
        chars[2] = (char) (chars[9] ^ 0x14);
        chars[8] = (char) (chars[9] ^ 8);
        chars[1] = (char) (chars[9] ^ 0xa);
        chars[7] = (char) (chars[9] ^ 1);
        chars[4] = (char) (chars[9] ^ 0x10);
        chars[0] = (char) (chars[2] ^ 0x19);
        String editTextError = new String(chars).intern();
        if (field == null) {
            Checks.throwWithMessage(editTextError);
            throw null;
        }

        // The text is set before the results list is checked, so a missing list raises only after
        // the field already shows the new value.
        field.setText(text);
        field = this.editText;
        if (field == null) {
            Checks.throwWithMessage(editTextError);
            throw null;
        }

        // Example: with "abc" the selection goes to index 3, just after the last character.
        field.setSelection(text != null ? text.length() : 0);
        this.valueDirty = true;
        // Hides the results and shrinks this layout back to minHeight, because earlier results no
        // longer match the new text.
        View results = this.resultsView;
        if (results != null) {
            results.setVisibility(View.GONE);
            this.updateHeight();
            return;
        }

        char[] resultsChars = new char[11];
        resultsChars[1] = (char) (0x1c5c ^ 0x1c39);
        resultsChars[10] = (char) (resultsChars[1] ^ 0x12);
        resultsChars[5] = (char) (resultsChars[1] ^ 0x11);
        resultsChars[3] = (char) (resultsChars[10] ^ 2);
        resultsChars[6] = (char) (resultsChars[5] ^ 7);
        resultsChars[0] = (char) (resultsChars[10] ^ 5);
        resultsChars[8] = (char) (resultsChars[5] ^ 0x1d);
        resultsChars[4] = (char) (resultsChars[6] ^ 0x1f);
        resultsChars[2] = (char) (resultsChars[4] ^ 0x1f);
        resultsChars[7] = (char) (resultsChars[2] ^ 0x25);
        resultsChars[9] = (char) (resultsChars[2] ^ 0x16);
        Checks.throwWithMessage(new String(resultsChars).intern());
        throw null;
    }

    /**
     * Writes minHeight into the existing layout params object; it does not call requestLayout
     * itself. Layout params must already be set, or getLayoutParams() returns null and the
     * assignment fails.
     */
    public final void updateHeight() {
        int height = this.minHeight;
        this.getLayoutParams().height = height;
    }

    /**
     * Sizes this layout for the results list. With no anchor it sets a fixed cap directly; with an
     * anchor it computes the free space and the height the rows need, then hands both to
     * SearchHeightUpdater on the UI thread.
     */
    public final void updateResultsHeight() {
        View anchor = this.layoutListenerView;
        // Without an anchor, the cap is half the parent's height in whole pixels, limited to 300
        // and then scaled by screen density. The parent must be a View for the cast below.
        if (anchor == null) {
            ViewGroup.LayoutParams layoutParams = this.getLayoutParams();
            ViewParent viewParent = this.getParent();
            // Assembles at runtime the message handed to Checks.checkNotNullCast for the parent.
            char[] castChars = new char[54];
            castChars[16] = (char) (0xffffe8ad ^ 0xffffe8cc);
            castChars[29] = (char) (castChars[16] ^ 0xd);
            castChars[41] = (char) (castChars[29] ^ 3);
            castChars[20] = (char) (castChars[29] ^ 0x18);
            castChars[27] = (char) (castChars[16] ^ 0xf);
            castChars[30] = (char) (castChars[29] ^ 0);
            castChars[14] = (char) (castChars[41] ^ 0x4f);
            castChars[6] = (char) (castChars[41] ^ 0xe);
            castChars[32] = (char) (castChars[27] ^ 0x1a);
            castChars[15] = (char) (castChars[14] ^ 0x43);
            castChars[25] = (char) (castChars[14] ^ 0x4e);
            castChars[13] = (char) (castChars[25] ^ 0xb);
            castChars[22] = (char) (castChars[32] ^ 0x54);
            castChars[34] = (char) (castChars[15] ^ 0x13);
            castChars[37] = (char) (castChars[30] ^ 0xd);
            castChars[49] = (char) (castChars[41] ^ 0x41);
            castChars[47] = (char) (castChars[14] ^ 0x45);
            castChars[38] = (char) (castChars[34] ^ 0x1e);
            castChars[43] = (char) (castChars[30] ^ 8);
            castChars[28] = (char) (castChars[22] ^ 0x55);
            castChars[35] = (char) (castChars[14] ^ 0x45);
            castChars[1] = (char) (castChars[30] ^ 0x19);
            castChars[21] = (char) (castChars[29] ^ 3);
            castChars[26] = (char) (castChars[15] ^ 0x4e);
            castChars[11] = (char) (castChars[47] ^ 0x45);
            castChars[40] = (char) (castChars[38] ^ 0x1c);
            castChars[10] = (char) (castChars[49] ^ 0x5a);
            castChars[45] = (char) (castChars[28] ^ 3);
            castChars[42] = (char) (castChars[37] ^ 8);
            castChars[44] = (char) (castChars[20] ^ 0x5a);
            castChars[17] = (char) (castChars[28] ^ 6);
            castChars[19] = (char) (castChars[27] ^ 0x4e);
            castChars[7] = (char) (castChars[22] ^ 0x4e);
            castChars[2] = (char) (castChars[43] ^ 8);
            castChars[33] = (char) (castChars[26] ^ 0x54);
            castChars[50] = (char) (castChars[47] ^ 0x33);
            castChars[46] = (char) (castChars[21] ^ 6);
            castChars[24] = (char) (castChars[1] ^ 0x1a);
            castChars[39] = (char) (castChars[10] ^ 0x10);
            castChars[52] = (char) (castChars[2] ^ 9);
            castChars[3] = (char) (castChars[45] ^ 0x1a);
            castChars[36] = (char) (castChars[7] ^ 0x4e);
            castChars[31] = (char) (castChars[50] ^ 0x76);
            castChars[48] = (char) (castChars[20] ^ 3);
            castChars[4] = (char) (castChars[24] ^ 0x4f);
            castChars[51] = (char) (castChars[46] ^ 0);
            castChars[18] = (char) (castChars[14] ^ 0x54);
            castChars[0] = (char) (castChars[31] ^ 0x4e);
            castChars[12] = (char) (castChars[17] ^ 0x11);
            castChars[53] = (char) (castChars[15] ^ 0x14);
            castChars[8] = (char) (castChars[48] ^ 0x19);
            castChars[5] = (char) (castChars[12] ^ 1);
            castChars[9] = (char) (castChars[24] ^ 0);
            castChars[23] = (char) (castChars[43] ^ 0xa);
            Checks.checkNotNullCast(viewParent, new String(castChars).intern());
            // Example: a parent 1000 px tall gives 500, limited to 300; at density 2.625 that is
            // 787.5, which rounds to 788.
            float maxHeight = Math.min(300, ((View) viewParent).getHeight() / 2)
                    * this.getContext().getResources().getDisplayMetrics().density;
            // A NaN product is rejected with IllegalArgumentException instead of being rounded.
            if (Float.isNaN(maxHeight)) {
                char[] messageChars = new char[23];
                messageChars[18] = (char) (0xffffba44 ^ 0xffffba25);
                messageChars[21] = (char) (messageChars[18] ^ 4);
                messageChars[2] = (char) (messageChars[18] ^ 0xf);
                messageChars[16] = (char) (messageChars[21] ^ 0x45);
                messageChars[22] = (char) (messageChars[2] ^ 0x40);
                messageChars[14] = (char) (messageChars[18] ^ 0);
                messageChars[3] = (char) (messageChars[16] ^ 0x4e);
                messageChars[13] = (char) (messageChars[2] ^ 0x20);
                messageChars[10] = (char) (messageChars[13] ^ 0x20);
                messageChars[20] = (char) (messageChars[10] ^ 0x1b);
                messageChars[0] = (char) (messageChars[14] ^ 0x22);
                messageChars[1] = (char) (messageChars[3] ^ 0xf);
                messageChars[7] = (char) (messageChars[0] ^ 0x31);
                messageChars[15] = (char) (messageChars[2] ^ 0x20);
                messageChars[5] = (char) (messageChars[21] ^ 0x11);
                messageChars[8] = (char) (messageChars[13] ^ 0x21);
                messageChars[19] = (char) (messageChars[8] ^ 3);
                messageChars[17] = (char) (messageChars[5] ^ 2);
                messageChars[4] = (char) (messageChars[16] ^ 0x4f);
                messageChars[6] = (char) (messageChars[10] ^ 0x4e);
                messageChars[12] = (char) (messageChars[18] ^ 0x41);
                messageChars[11] = (char) (messageChars[1] ^ 5);
                messageChars[9] = (char) (messageChars[14] ^ 0x14);
                String message = new String(messageChars).intern();
                throw new IllegalArgumentException(message);
            }

            layoutParams.height = Math.round(maxHeight);
        } else {
            // With an anchor, the free space is the distance from this view's top on screen to the
            // anchor's top, minus one nbf_spacing_L. A missing rect counts as top 0.
            RectF anchorRect = getViewRect(anchor);
            float anchorTop = anchorRect != null ? anchorRect.top : 0.0F;
            RectF ownRect = getViewRect(this);
            // Example: anchor top 1500, own top 300 and spacing 24 give 1500 - 300 - 24 = 1176 px
            // available.
            int availableHeight = (int) (anchorTop - (ownRect != null ? ownRect.top : 0.0F))
                    - this.getContext().getResources().getDimensionPixelSize(R.dimen.nbf_spacing_L);
            RecyclerView results = this.resultsView;
            if (results == null) {
                char[] resultsChars = new char[11];
                resultsChars[5] = (char) (0x7e2c ^ 0x7e58);
                resultsChars[10] = (char) (resultsChars[5] ^ 3);
                resultsChars[6] = (char) (resultsChars[10] ^ 4);
                resultsChars[7] = (char) (resultsChars[6] ^ 0x25);
                resultsChars[1] = (char) (resultsChars[6] ^ 0x16);
                resultsChars[8] = (char) (resultsChars[5] ^ 0x1d);
                resultsChars[3] = (char) (resultsChars[6] ^ 6);
                resultsChars[0] = (char) (resultsChars[1] ^ 0x17);
                resultsChars[4] = (char) (resultsChars[7] ^ 0x3a);
                resultsChars[2] = (char) (resultsChars[6] ^ 0);
                resultsChars[9] = (char) (resultsChars[6] ^ 0x16);
                Checks.throwWithMessage(new String(resultsChars).intern());
                throw null;
            }

            // A list without an adapter counts as zero rows.
            RecyclerView.Adapter adapter = results.getAdapter();
            int rowCount;
            if (adapter != null) {
                rowCount = adapter.getItemCount();
            } else {
                rowCount = 0;
            }

            // Counts one row more than the adapter holds before multiplying.
            rowCount++;
            int rowsHeight = this.getContext().getResources().getDimensionPixelSize(R.dimen.nbf_core_eight_grid_unit) * rowCount;
            // Example: 3 items, an eight-grid unit of 64 px and a one-and-a-half unit of 12 px
            // give 64 × 4 + 12 = 268 px required.
            int requiredHeight = this.getContext().getResources().getDimensionPixelSize(R.dimen.nbf_core_one_and_a_half_grid_unit) + rowsHeight;
            Context context = this.getContext();
            char[] exprChars = new char[15];
            exprChars[2] = (char) (0x48b6 ^ 0x48c2);
            exprChars[9] = (char) (exprChars[2] ^ 0);
            exprChars[14] = (char) (exprChars[2] ^ 0x5d);
            exprChars[10] = (char) (exprChars[9] ^ 0x5c);
            exprChars[13] = (char) (exprChars[2] ^ 0x5a);
            exprChars[0] = (char) (exprChars[13] ^ 0x49);
            exprChars[8] = (char) (exprChars[14] ^ 0x51);
            exprChars[7] = (char) (exprChars[14] ^ 0x4c);
            exprChars[5] = (char) (exprChars[2] ^ 0x1a);
            exprChars[11] = (char) (exprChars[2] ^ 0x5a);
            exprChars[3] = (char) (exprChars[10] ^ 0x6b);
            exprChars[4] = (char) (exprChars[8] ^ 0x17);
            exprChars[6] = (char) (exprChars[0] ^ 0x13);
            exprChars[1] = (char) (exprChars[7] ^ 0);
            exprChars[12] = (char) (exprChars[7] ^ 0x4b);
            Checks.checkNotNullNamed(context, new String(exprChars).intern());
            // The height update runs only if an Activity can be found from the context. If none is
            // found, the method changes nothing on this branch.
            Activity activity = AppHelpers.findActivity(context);
            if (activity != null) {
                activity.runOnUiThread(new SearchHeightUpdater(this, availableHeight, requiredHeight));
            }
        }
    }

    // Walks up from the given view to the ancestor that is a direct child of this layout.
    public final View findDirectChild(View view) {
        // Stops as soon as the view's parent is this layout and returns that view. Otherwise it
        // recurses on the parent.
        if (!Checks.nullSafeEquals(view.getParent(), this)) {
            ViewParent parent = view.getParent();
            View parentView;
            if (parent instanceof View) {
                parentView = (View) parent;
            } else {
                parentView = null;
            }

            // A parent that is not a View ends the walk with null. This means the starting view
            // was not inside this layout.
            if (parentView != null) {
                view = findDirectChild(parentView);
            } else {
                view = null;
            }
        }

        return view;
    }

    // Adds the child below the previously added one, stretched to the full width.
    public static ConstraintSet addConstrainedChild(NBFSearchInputLayout layout, View child) {
        // Children are laid out at full width with wrap-content height. Later constraints on the
        // returned set can override these params, as done for the results list.
        ViewGroup.MarginLayoutParams layoutParams = new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        if (child instanceof RecyclerView) {
            // A RecyclerView is pulled up by one nbf_spacing_S so it overlaps the child above, and
            // gets the same spacing as its bottom margin.
            layoutParams.setMargins(0, -layout.getContext().getResources().getDimensionPixelSize(R.dimen.nbf_spacing_S), 0,
                    layout.getContext().getResources().getDimensionPixelSize(R.dimen.nbf_spacing_S));
        }

        layout.addView(child, layoutParams);
        // Clones the current constraints after adding the child, so the returned set covers every
        // existing child. The caller must call applyTo for them to take effect.
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(layout);
        // Side 3 is TOP and 4 is BOTTOM. The first chained child attaches its top to the layout's
        // top; each later child attaches its top to the previous child's bottom.
        int connectedSide = layout.lastChildId == layout.getId() ? 3 : 4;
        constraintSet.connect(child.getId(), 3, layout.lastChildId, connectedSide);
        int childId = child.getId();
        // Sides 6 and 7 are START and END, both tied to the parent (id 0), which stretches the
        // child across the width.
        constraintSet.connect(childId, 6, 0, 6);
        constraintSet.connect(childId, 7, 0, 7);
        // Records this child so the next call chains below it; the order of calls therefore fixes
        // the vertical order.
        layout.lastChildId = child.getId();
        return constraintSet;
    }

    /**
     * Returns the view's bounds in screen coordinates from its on-screen position and measured
     * size, or null for a null view.
     */
    public static RectF getViewRect(View v) {
        if (v == null) {
            return null;
        }
        // Example: on-screen position (10, 200) and a measured size of 100 × 50 give RectF(10,
        // 200, 110, 250).
        int[] location = new int[2];
        v.getLocationOnScreen(location);
        int left = location[0];
        float top = location[1];
        float right = v.getMeasuredWidth() + left;
        int topPixels = location[1];
        float bottom = v.getMeasuredHeight() + topPixels;
        return new RectF(left, top, right, bottom);
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Runs the pending action at most once: it is cleared even when it was null, so a later
        // attach does nothing unless a new action is set.
        SearchAdapterBinder action = this.pendingAttachAction;
        if (action != null) {
            action.invoke();
        }

        this.pendingAttachAction = null;
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    /**
     * Becomes true the first time the results list starts a nested scroll, after which the
     * keyboard is not hidden again. Nothing in this class sets it back to false.
     */
    public boolean keyboardHidden;

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        boolean heightChanged;
        // On measure, a minHeight of zero or less is replaced with one eight-grid unit and applied
        // to the layout params. After that the value is positive, so this runs again only if the
        // resource itself is zero.
        if (this.minHeight <= 0) {
            this.minHeight = this.getContext().getResources().getDimensionPixelSize(R.dimen.nbf_core_eight_grid_unit);
            heightChanged = true;
        } else {
            heightChanged = false;
        }

        if (heightChanged) {
            this.updateHeight();
        }
    }

    @Override
    public final boolean onStartNestedScroll(View child, View target, int axes) {
        // Assembles at runtime the parameter names checked for child and target.
        char[] chars = new char[5];
        chars[1] = (char) (0xffffd73f ^ 0xffffd757);
        chars[3] = (char) (chars[1] ^ 4);
        chars[4] = (char) (chars[3] ^ 8);
        chars[2] = (char) (chars[1] ^ 1);
        chars[0] = (char) (chars[2] ^ 0xa);
        Checks.requireNonNullParam(child, new String(chars).intern());
        char[] targetChars = new char[6];
        targetChars[5] = (char) (0x7d14 ^ 0x7d60);
        targetChars[3] = (char) (targetChars[5] ^ 0x13);
        targetChars[2] = (char) (targetChars[3] ^ 0x15);
        targetChars[1] = (char) (targetChars[5] ^ 0x15);
        targetChars[0] = (char) (targetChars[1] ^ 0x15);
        targetChars[4] = (char) (targetChars[5] ^ 0x11);
        Checks.requireNonNullParam(target, new String(targetChars).intern());
        if (!this.keyboardHidden) {
            RecyclerView results = this.resultsView;
            if (results == null) {
                char[] resultsChars = new char[11];
                resultsChars[8] = (char) (0xffffbfd3 ^ 0xffffbfba);
                resultsChars[2] = (char) (resultsChars[8] ^ 0x1a);
                resultsChars[10] = (char) (resultsChars[2] ^ 4);
                resultsChars[5] = (char) (resultsChars[2] ^ 7);
                resultsChars[9] = (char) (resultsChars[8] ^ 0xc);
                resultsChars[4] = (char) (resultsChars[9] ^ 9);
                resultsChars[7] = (char) (resultsChars[8] ^ 0x3f);
                resultsChars[0] = (char) (resultsChars[9] ^ 0x17);
                resultsChars[6] = (char) (resultsChars[8] ^ 0x1a);
                resultsChars[3] = (char) (resultsChars[5] ^ 1);
                resultsChars[1] = (char) (resultsChars[8] ^ 0xc);
                Checks.throwWithMessage(new String(resultsChars).intern());
                throw null;
            }

            // Only a nested scroll started by the results list hides the soft keyboard for this
            // window.
            if (Checks.nullSafeEquals(child, results)) {
                this.getInputMethodManager().hideSoftInputFromWindow(this.getWindowToken(), 0);
                this.keyboardHidden = true;
            }
        }

        // The superclass decides whether the nested scroll is accepted; hiding the keyboard does
        // not change that result.
        return super.onStartNestedScroll(child, target, axes);
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        // Assembles at runtime the parameter name for the null check on params before delegating.
        char[] chars = new char[6];
        chars[5] = (char) (0x558 ^ 0x52b);
        chars[2] = (char) (chars[5] ^ 1);
        chars[3] = (char) (chars[2] ^ 0x13);
        chars[0] = (char) (chars[2] ^ 2);
        chars[4] = (char) (chars[0] ^ 0x1d);
        chars[1] = (char) (chars[2] ^ 0x13);
        Checks.requireNonNullParam(params, new String(chars).intern());
        super.setLayoutParams(params);
    }

    /**
     * Callback taking an Integer and a View, stored by setOnResultChangedCallback. It is not
     * invoked in this class.
     */
    public Combiner<? super Integer, ? super View, Defaults2> resultChangedCallback;

    public final void setOnResultChangedCallback(Combiner<? super Integer, ? super View, Defaults2> callback) {
        char[] chars = new char[8];
        chars[0] = (char) (0x51ed ^ 0x518e);
        chars[7] = (char) (chars[0] ^ 8);
        chars[5] = (char) (chars[7] ^ 0xa);
        chars[6] = (char) (chars[0] ^ 0);
        chars[2] = (char) (chars[0] ^ 0xf);
        chars[4] = (char) (chars[0] ^ 1);
        chars[3] = (char) (chars[2] ^ 0);
        chars[1] = (char) (chars[5] ^ 0);
        Checks.requireNonNullParam(callback, new String(chars).intern());
        this.resultChangedCallback = callback;
    }

    /**
     * Callback for changed text. It defaults to the no-op instance set in the constructor.
     */
    public Transformer<? super CharSequence, Defaults2> textChangedCallback;

    /**
     * Stores the new hint, then pushes it to the field container. The container must be a
     * TextInputLayout, so a non-TextInputLayout container adopted from XML makes the cast throw
     * ClassCastException.
     */
    public final void setHint(String hint) {
        char[] chars = new char[4];
        chars[0] = (char) (0xffff98b9 ^ 0xffff98d1);
        chars[3] = (char) (chars[0] ^ 0x1c);
        chars[1] = (char) (chars[0] ^ 1);
        chars[2] = (char) (chars[0] ^ 6);
        Checks.requireNonNullParam(hint, new String(chars).intern());
        // The field is updated before the container is checked, so the new hint stays stored even
        // when the cast below fails.
        this.hint = hint;
        View container = this.fieldContainer;
        // Assembles at runtime the message handed to Checks.checkNotNullCast for the container.
        char[] castChars = new char[90];
        castChars[82] = (char) (0x1c96 ^ 0x1ce3);
        castChars[34] = (char) (castChars[82] ^ 5);
        castChars[47] = (char) (castChars[82] ^ 0x5b);
        castChars[36] = (char) (castChars[34] ^ 0x50);
        castChars[40] = (char) (castChars[47] ^ 0);
        castChars[41] = (char) (castChars[36] ^ 0x47);
        castChars[88] = (char) (castChars[34] ^ 5);
        castChars[24] = (char) (castChars[47] ^ 0x41);
        castChars[38] = (char) (castChars[82] ^ 0x1a);
        castChars[26] = (char) (castChars[36] ^ 0xd);
        castChars[13] = (char) (castChars[38] ^ 0xa);
        castChars[4] = (char) (castChars[38] ^ 0x4f);
        castChars[29] = (char) (castChars[36] ^ 0x4c);
        castChars[74] = (char) (castChars[40] ^ 0);
        castChars[69] = (char) (castChars[88] ^ 0x13);
        castChars[45] = (char) (castChars[24] ^ 3);
        castChars[10] = (char) (castChars[88] ^ 1);
        castChars[63] = (char) (castChars[4] ^ 0x4c);
        castChars[44] = (char) (castChars[4] ^ 0x47);
        castChars[46] = (char) (castChars[38] ^ 0xa);
        castChars[33] = (char) (castChars[69] ^ 0x1f);
        castChars[11] = (char) (castChars[13] ^ 0x45);
        castChars[3] = (char) (castChars[26] ^ 0x41);
        castChars[73] = (char) (castChars[69] ^ 2);
        castChars[7] = (char) (castChars[11] ^ 0x4e);
        castChars[53] = (char) (castChars[47] ^ 0x47);
        castChars[67] = (char) (castChars[41] ^ 0x1f);
        castChars[42] = (char) (castChars[63] ^ 3);
        castChars[14] = (char) (castChars[44] ^ 0x47);
        castChars[49] = (char) (castChars[3] ^ 2);
        castChars[70] = (char) (castChars[88] ^ 0x1c);
        castChars[48] = (char) (castChars[24] ^ 0xe);
        castChars[64] = (char) (castChars[34] ^ 0x5e);
        castChars[61] = (char) (castChars[40] ^ 0x47);
        castChars[80] = (char) (castChars[11] ^ 0x4e);
        castChars[16] = (char) (castChars[34] ^ 0x11);
        castChars[66] = (char) (castChars[45] ^ 9);
        castChars[15] = (char) (castChars[40] ^ 0x4d);
        castChars[76] = (char) (castChars[44] ^ 2);
        castChars[28] = (char) (castChars[69] ^ 0x13);
        castChars[79] = (char) (castChars[61] ^ 0x20);
        castChars[18] = (char) (castChars[80] ^ 0x1a);
        castChars[27] = (char) (castChars[11] ^ 0x4e);
        castChars[37] = (char) (castChars[44] ^ 4);
        castChars[78] = (char) (castChars[41] ^ 0x13);
        castChars[1] = (char) (castChars[47] ^ 0x5b);
        castChars[85] = (char) (castChars[13] ^ 4);
        castChars[68] = (char) (castChars[41] ^ 0x13);
        castChars[59] = (char) (castChars[40] ^ 0x4b);
        castChars[30] = (char) (castChars[64] ^ 0x42);
        castChars[6] = (char) (castChars[74] ^ 0x4f);
        castChars[72] = (char) (castChars[66] ^ 9);
        castChars[87] = (char) (castChars[36] ^ 0x4f);
        castChars[84] = (char) (castChars[16] ^ 0x2d);
        castChars[51] = (char) (castChars[38] ^ 0x1d);
        castChars[35] = (char) (castChars[72] ^ 9);
        castChars[31] = (char) (castChars[69] ^ 0x46);
        castChars[52] = (char) (castChars[78] ^ 0x1b);
        castChars[71] = (char) (castChars[37] ^ 6);
        castChars[19] = (char) (castChars[61] ^ 0x49);
        castChars[23] = (char) (castChars[59] ^ 0xb);
        castChars[77] = (char) (castChars[51] ^ 0xa);
        castChars[56] = (char) (castChars[35] ^ 8);
        castChars[89] = (char) (castChars[84] ^ 0x38);
        castChars[60] = (char) (castChars[63] ^ 0x1e);
        castChars[57] = (char) (castChars[18] ^ 0x15);
        castChars[83] = (char) (castChars[31] ^ 0x54);
        castChars[75] = (char) (castChars[85] ^ 0x35);
        castChars[25] = (char) (castChars[46] ^ 0xb);
        castChars[9] = (char) (castChars[87] ^ 0);
        castChars[5] = (char) (castChars[11] ^ 0x43);
        castChars[8] = (char) (castChars[73] ^ 0xa);
        castChars[39] = (char) (castChars[89] ^ 0x19);
        castChars[62] = (char) (castChars[3] ^ 0xd);
        castChars[55] = (char) (castChars[75] ^ 0x7a);
        castChars[20] = (char) (castChars[42] ^ 0x1b);
        castChars[58] = (char) (castChars[71] ^ 0x11);
        castChars[81] = (char) (castChars[67] ^ 8);
        castChars[65] = (char) (castChars[85] ^ 0x15);
        castChars[0] = (char) (castChars[49] ^ 0);
        castChars[50] = (char) (castChars[7] ^ 0xa);
        castChars[32] = (char) (castChars[58] ^ 0);
        castChars[86] = (char) (castChars[1] ^ 0xc);
        castChars[54] = (char) (castChars[15] ^ 7);
        castChars[21] = (char) (castChars[44] ^ 8);
        castChars[22] = (char) (castChars[27] ^ 0x4e);
        castChars[12] = (char) (castChars[42] ^ 0xd);
        castChars[17] = (char) (castChars[65] ^ 7);
        castChars[2] = (char) (castChars[7] ^ 2);
        castChars[43] = (char) (castChars[82] ^ 0x1a);
        Checks.checkNotNullCast(container, new String(castChars).intern());
        ((TextInputLayout) container).setHint(hint);
    }

}
