/*
 * Holds the view references for one list row on top of the data-binding base class, plus two open
 * Object slots, viewModel and itemData. The two constructors take different view sets and pass
 * different values to the superclass. The first stores a Guideline as the action view and an
 * ImageView in itemData. The second stores a primary button and leaves viewModel and itemData
 * null.
 */
package app.core;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import de.jaldavik.ui.core.button.NBFPrimaryButton;

public abstract class ItemRowBinding extends ViewDataBinding
{

	/**
	 * Typed as View so that either constructor's action view can be stored here.
	 */
	public final View actionButton;
	public final FrameLayout container;
	public final ImageView iconImage;
	public final TextView titleText;
	public final TextView subtitleText;

	public Object viewModel;
	public Object itemData;

	public ItemRowBinding(final Object bindingComponent, final View root, final TextView titleText,
		final Guideline actionButton, final ImageView iconImage,
		final FrameLayout container, final ImageView buttonLabel,
		final TextView buttonText)
	{
		super(bindingComponent, root, 4);
		this.titleText = titleText;
		this.actionButton = actionButton;
		this.iconImage = iconImage;
		this.container = container;
		this.itemData = buttonLabel;
		this.subtitleText = buttonText;
	}

	public ItemRowBinding(final Object bindingComponent, final View root, final ImageView iconImage,
		final NBFPrimaryButton actionButton, final FrameLayout container,
		final TextView titleText, final TextView subtitleText)
	{
		super(bindingComponent, root, 7);
		this.iconImage = iconImage;
		this.actionButton = actionButton;
		this.container = container;
		this.titleText = titleText;
		this.subtitleText = subtitleText;
	}
}
