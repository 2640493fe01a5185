/*
 * Holds three views of a text-input layout: the container FrameLayout, the NbfSimpleTextInput and
 * the root LinearLayout.
 */
package app.core;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import de.jaldavik.ui.core.simpletextinput.NbfSimpleTextInput;

public final class SimpleTextInputBinding {
    public final FrameLayout container;
    public final NbfSimpleTextInput textInput;
    public final LinearLayout root;

    /**
     * Of the thirteen parameters, only the second, twelfth and thirteenth are stored. The rest are
     * not kept, yet callers must still pass every argument in this position order.
     */
    public SimpleTextInputBinding(LinearLayout brokerJobDetailsDepotsToLoad, FrameLayout container, LinearLayout layoutHeadlineProvider, View listItemProductDetailsLine, TextView brokerStyleFlekton, TextView instrumentScreenTradingSuspended, TextView listItemPriceAlertDate, LinearLayout tickerService, View listItemPushnotificationsDivider1, TextView orderBlitzconfirmationTransactionVolumeLabel, TextView orderBlitzconfirmationValutaLabel, NbfSimpleTextInput textInput, LinearLayout root) {
        this.container = container;
        this.textInput = textInput;
        this.root = root;
    }
}
