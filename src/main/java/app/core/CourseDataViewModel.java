/*
 * Holds observable label, value, item and flag state for a course data screen, filled from string
 * resources and caller-supplied values. showTotalValue and showActualCourse both write courseLabel
 * and valueText, so whichever runs last decides what those two show. showItem sets the payment and
 * changes labels together with the selected item, and setActual alone drives actualFlag. Each
 * getter returns the instance created in the constructor, so a caller holding one sees later
 * setValue calls on that same object.
 */
package app.core;

import com.jaldavik.mobile.android.invest.R;

public final class CourseDataViewModel implements ProtocolStateSource {
    public final ObservableValue<Boolean> actualFlag;
    public final ObservableValue<String> changesSection;
    public final ObservableValue<String> courseLabel;
    public final ObservableValue<String> paymentSection;
    public final AppContextProvider resources;
    public final ObservableValue<StringTriple2> selectedItem;
    public final ObservableValue<String> valueText;

    public CourseDataViewModel(AppContextProvider appContextProvider) {
        this.resources = appContextProvider;
        this.courseLabel = new ObservableValue<>();
        this.paymentSection = new ObservableValue<>();
        this.changesSection = new ObservableValue<>();
        this.valueText = new ObservableValue<>();
        this.selectedItem = new ObservableValue<>();
        this.actualFlag = new ObservableValue<>();
    }

    @Override
    public final ObservableValue<String> getCourseLabel() {
        return this.courseLabel;
    }

    @Override
    public final ObservableValue<StringTriple2> getSelectedItem() {
        return this.selectedItem;
    }

    @Override
    public final ObservableValue<String> getPaymentSection() {
        return this.paymentSection;
    }

    @Override
    public final void showTotalValue(String value) {
        // Assembles the parameter name for the null check below by XOR steps; each slot reads one
        // set on an earlier line, so the order of these assignments matters.
        char[] chars = new char[5];
        chars[4] = (char) (0xffffff03 ^ 0xffffff66);
        chars[1] = (char) (chars[4] ^ 4);
        chars[3] = (char) (chars[1] ^ 0x14);
        chars[0] = (char) (chars[4] ^ 0x13);
        chars[2] = (char) (chars[0] ^ 0x1a);
        String paramName = new String(chars).intern();
        Checks.requireNonNullParam(value, paramName);
        Object[] args = new Object[0];
        // The label comes from a resource with an empty argument array and replaces whatever
        // showActualCourse last put into courseLabel.
        String label = this.resources.getString2(R.string.course_data_accuracy_total_value_label, args);
        this.courseLabel.setValue(label);
        this.valueText.setValue(value);
    }

    @Override
    public final ObservableValue<Boolean> getActualFlag() {
        return this.actualFlag;
    }

    @Override
    public final void showItem(StringTriple2 payload) {
        char[] chars = new char[4];
        chars[1] = (char) (0x317c ^ 0x3119);
        chars[3] = (char) (chars[1] ^ 0x11);
        chars[2] = (char) (chars[1] ^ 0x1d);
        chars[0] = (char) (chars[2] ^ 0xc);
        String paramName = new String(chars).intern();
        Checks.requireNonNullParam(payload, paramName);
        Object[] args = new Object[0];
        AppContextProvider appContextProvider = this.resources;
        // The payment label uses the overload with an empty argument array and the changes label
        // the one without, and both labels are set before selectedItem changes.
        String paymentLabel = appContextProvider.getString2(R.string.in_payment_section_label, args);
        this.paymentSection.setValue(paymentLabel);
        String changesLabel = appContextProvider.getString2(R.string.changes_section_label);
        this.changesSection.setValue(changesLabel);
        this.selectedItem.setValue(payload);
    }

    @Override
    public final ObservableValue<String> getChangesSection() {
        return this.changesSection;
    }

    @Override
    public final ObservableValue<String> getValue() {
        return this.valueText;
    }

    @Override
    public final void showActualCourse(String recentValue) {
        char[] chars = new char[5];
        // Same XOR construction as in showTotalValue, producing the name this method's null check
        // reports.
        chars[1] = (char) (0xffffb10a ^ 0xffffb16b);
        chars[3] = (char) (chars[1] ^ 0x14);
        chars[4] = (char) (chars[1] ^ 4);
        chars[2] = (char) (chars[1] ^ 0xd);
        chars[0] = (char) (chars[3] ^ 3);
        String paramName = new String(chars).intern();
        Checks.requireNonNullParam(recentValue, paramName);
        Object[] args = new Object[0];
        // Shares courseLabel and valueText with showTotalValue; only the resource id differs.
        String label = this.resources.getString2(R.string.course_data_accuracy_actual_course_label, args);
        this.courseLabel.setValue(label);
        this.valueText.setValue(recentValue);
    }

    @Override
    public final void setActual(boolean actual) {
        // Autoboxes the primitive because the observable holds a Boolean.
        Boolean flag = actual;
        this.actualFlag.setValue(flag);
    }
}
