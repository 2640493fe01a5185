/*
 * Abstract data-binding base that holds a card, an image and a title view as public final fields;
 * subclasses supply the views, and the superclass receives obj, the root view and 0.
 */
package app.core;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardItemBinding extends ViewDataBinding {
    public final CardView cardView;
    public final ImageView imageView;
    public final TextView titleView;

    public CardItemBinding(Object obj, View view, CardView cardView, ImageView imageView, TextView textView) {
        super(obj, view, 0);
        this.cardView = cardView;
        this.imageView = imageView;
        this.titleView = textView;
    }
}
