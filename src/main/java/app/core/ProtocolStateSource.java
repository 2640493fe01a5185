package app.core;

/**
 * Exposes the course data state as observable values: the course label with its value, the
 * payment and changes section labels, the selected item and whether the actual course is shown.
 */
public interface ProtocolStateSource {
    ObservableValue<String> getCourseLabel();
    ObservableValue<String> getPaymentSection();
    ObservableValue<String> getChangesSection();
    ObservableValue<StringTriple2> getSelectedItem();
    ObservableValue<Boolean> getActualFlag();
    ObservableValue<String> getValue();
    void showTotalValue(String statusText);
    void showActualCourse(String loadingText);
    void setActual(boolean checked);
    void showItem(StringTriple2 truncated2);
}
