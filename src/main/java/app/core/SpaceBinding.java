/*
 * Binds a layout that maps one Space view and has no variables, so binding work only clears a
 * dirty flag. The constructor maps the view, stores itself as the root's tag and marks everything
 * dirty. executeBindings resets the flag, which hasPendingBindings reports.
 */
package app.core;

import android.view.View;
import android.widget.Space;

import androidx.databinding.ViewDataBinding;

public final class SpaceBinding extends ViewBindingBase
{

	/**
	 * -1 has every bit set, so the binding counts as pending until the first executeBindings.
	 */
	public long dirtyFlags = -1L;

	public SpaceBinding(final View root, final MarkerInterface2 component)
	{
		super(component, root);
		final Object[] bindings = ViewDataBinding.mapBindings(component, root, 1, null, null);
		((Space) bindings[0]).setTag(null);
		root.setTag(com.jaldavik.mobile.android.invest.R.id.dataBinding, this);
		this.invalidateAll();
	}

	@Override
	public final boolean setVariable(final int variableId, final Object variable)
	{
		// Returns true for every id and stores nothing.
		return true;
	}

	@Override
	public final void executeBindings()
	{
		synchronized (this)
		{
			dirtyFlags = 0;
		}
	}

	@Override
	public final boolean hasPendingBindings()
	{
		synchronized (this)
		{
			if (dirtyFlags != 0)
			{
				return true;
			}
		}
		return false;
	}

	@Override
	public final void invalidateAll()
	{
		synchronized (this)
		{
			dirtyFlags = 1;
		}
		// The flag is set first, so the rebind this requests sees pending work.
		this.requestRebind();
	}

	@Override
	public final boolean onFieldChange(final int fieldId, final Object localFieldObject, final int bindingComponentIndex)
	{
		return false;
	}
}
