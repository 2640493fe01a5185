/*
 * Holds the views of one data-binding layout as public final fields: image buttons, linear layouts
 * and one text view. The constructor receives each view already found and stores it in its field.
 * It passes the binding component and the root view to ViewDataBinding, together with a zero count
 * of observable local fields. Readers use these fields directly and make no lookups of their own.
 */
package app.core;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DeviceInstituteBinding extends ViewDataBinding {
    public final LinearLayout houseHoldersAccountNumberCode;

    public final LinearLayout kind;

    public final ImageButton maskButton;

    public final ImageButton editButton;

    public final LinearLayout tradingStatus;

    public final LinearLayout countryAndCurrencyLayout;

    public final LinearLayout account;
    public final ImageButton accountErrorMess;

    public final ImageButton bankName;
    public final ImageButton textTittleBankName;

    public final LinearLayout houseHoldersName;

    public final LinearLayout buySell;

    public final ImageButton appearErrorMess;

    public final ImageButton textTittle;

    public final ImageButton nameForm;

    public final TextView textView;

    /**
     * Capitalised field name, filled from the lower-case parameter mobileNation.
     */
    public final LinearLayout MobileNation;

    public final LinearLayout appearDateOfBirth;

    /**
     * The parameter order differs from the field declaration order, so callers must follow this
     * signature. Swapping two arguments of the same view type still compiles but stores the wrong
     * view in a field.
     */
    public DeviceInstituteBinding(Object component, View view, ImageButton maskButton, ImageButton editButton, ImageButton accountErrorMess, ImageButton appearErrorMess, ImageButton nameForm, ImageButton bankName, ImageButton textTittle, ImageButton textTittleBankName, LinearLayout account, LinearLayout appearDateOfBirth, LinearLayout buySell, LinearLayout mobileNation, LinearLayout tradingStatus, LinearLayout countryAndCurrencyLayout, LinearLayout kind, LinearLayout houseHoldersName, LinearLayout houseHoldersAccountNumberCode, TextView textView) {
        super(component, view, 0);
        this.maskButton = maskButton;
        this.editButton = editButton;
        this.accountErrorMess = accountErrorMess;
        this.appearErrorMess = appearErrorMess;
        this.nameForm = nameForm;
        this.bankName = bankName;
        this.textTittle = textTittle;
        this.textTittleBankName = textTittleBankName;
        this.account = account;
        this.appearDateOfBirth = appearDateOfBirth;
        this.buySell = buySell;
        this.MobileNation = mobileNation;
        this.tradingStatus = tradingStatus;
        this.countryAndCurrencyLayout = countryAndCurrencyLayout;
        this.kind = kind;
        this.houseHoldersName = houseHoldersName;
        this.houseHoldersAccountNumberCode = houseHoldersAccountNumberCode;
        this.textView = textView;
    }
}
