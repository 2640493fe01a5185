package app.core;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.jaldavik.mobile.android.invest.R;

/**
 * Binding of an investment idea card (investment_idea_individual): the headline, text and button
 * title that the item's state (variable 16, ItemState) publishes through its sink, and the button's click.
 */
public final class InvestmentIdeaIndividualBinding extends ViewDataBinding {
    public final TextView headline;
    public final TextView text;
    public final Button button;
    public ItemState state;
    public boolean dirty = true;

    public InvestmentIdeaIndividualBinding(View root, MarkerInterface2 bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private InvestmentIdeaIndividualBinding(View root, MarkerInterface2 bindingComponent, Object[] views) {
        super(bindingComponent, root, 0);
        this.headline = (TextView) views[1];
        this.text = (TextView) views[2];
        this.button = (Button) views[3];
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        if (variableId != 16) {
            return false;
        }
        this.state = (ItemState) value;
        invalidateAll();
        return true;
    }

    @Override
    public final void invalidateAll() {
        this.dirty = true;
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        return this.dirty;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected final void executeBindings() {
        this.dirty = false;
        if (this.state == null) {
            return;
        }
        PreferenceStore4 sink = this.state.sink;
        this.headline.setText(sink.observeNames().value);
        this.text.setText(sink.observeValues().value);
        String title = sink.observeKeys().value;
        this.button.setText(title);
        this.button.setVisibility(title == null || title.isEmpty() ? View.GONE : View.VISIBLE);
        // the button opens the idea's link through the item's handler, in the app unless the idea opens externally
        final ItemState item = this.state;
        this.button.setOnClickListener(v -> item.listener.open(item.config.sortOrder, item.config.enabled, EmptyAction2.INSTANCE,
                new Combiner<ViewState3, String, Defaults2>() {
                    @Override
                    public Defaults2 apply(ViewState3 result, String uri) {
                        return Defaults2.INSTANCE;
                    }
                }));
    }
}
