/*
 * Abstract data-binding base for a screen with a toolbar; subclasses wire their views in bindViews
 * and receive a FilterPresenter through setViewModel, next to public activity and model fields.
 */
package app.core;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityBindingBase extends ViewDataBinding {
    public final Toolbar toolbar;
    public androidx.appcompat.app.AppCompatActivity activity;
    public FilterPresenter model;

    public ActivityBindingBase(Object obj, View view, Toolbar toolbar) {
        super(obj, view, 9);
        this.toolbar = toolbar;
    }

    public abstract void bindViews();

    public abstract void setViewModel(FilterPresenter filterPresenter);
}
