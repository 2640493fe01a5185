package app.core;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of a depot asset category header; the view model and the alarm flag are its variables.
 */
public abstract class DepotAssetCategoryBindingBase extends ViewDataBinding {
    public final TextView depotAssetListCategoryTitle;
    public final TextView alarmView;
    protected ActionRunner viewModel;
    protected Boolean alarmEnabled;

    public abstract void setAlarmEnabled(Boolean alarmEnabled);

    public abstract void setViewModel(ActionRunner viewModel);

    protected DepotAssetCategoryBindingBase(Object bindingComponent, View root, TextView depotAssetListCategoryTitle, TextView alarmView) {
        super(bindingComponent, root, 0);
        this.depotAssetListCategoryTitle = depotAssetListCategoryTitle;
        this.alarmView = alarmView;
    }
}
