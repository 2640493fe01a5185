/*
 * Holds direct references to the views of a layout: five images, a simple text input, a primary
 * button and four text views. Built on ViewDataBinding and declared abstract, so a concrete
 * subclass supplies the binding behaviour while these final fields give callers typed access to
 * each view.
 */
package app.core;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import de.jaldavik.ui.core.button.NBFPrimaryButton;
import de.jaldavik.ui.core.simpletextinput.NbfSimpleTextInput;

public abstract class SimpleInputBinding extends ViewDataBinding {
    public final ImageView imageFive;
    public final ImageView imageFour;
    public final ImageView imageOne;
    public final NBFPrimaryButton primaryButton;
    public final NbfSimpleTextInput simpleTextInput;
    public final TextView textFour;
    public final TextView textOne;
    public final TextView textThree;
    public final TextView textTwo;
    public final ImageView imageTwo;
    public final ImageView imageThree;

    public SimpleInputBinding(Object obj, View view, ImageView iv1, ImageView iv2, ImageView iv3, ImageView iv4, ImageView iv5,
                                NbfSimpleTextInput widget, NBFPrimaryButton button, TextView tv1, TextView tv2,
                                TextView tv3, TextView tv4) {
        // The third ViewDataBinding argument is the local field observer count, so 0 means this
        // binding observes no data fields.
        super(obj, view, 0);
        // Parameters map by position: iv1 to iv5 become imageOne to imageFive and tv1 to tv4
        // become textOne to textFour, so callers must pass the views in that order.
        this.imageOne = iv1;
        this.imageTwo = iv2;
        this.imageThree = iv3;
        this.imageFour = iv4;
        this.imageFive = iv5;
        this.simpleTextInput = widget;
        this.primaryButton = button;
        this.textOne = tv1;
        this.textTwo = tv2;
        this.textThree = tv3;
        this.textFour = tv4;
    }
}
