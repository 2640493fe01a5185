/*
 * Declares observable values for three strings, a StringTriple2 and a checked flag, plus setters
 * for the first, second, checked and triple values; observeThird and getValue have no setter here.
 */
package app.core;

public interface ProtocolStateSource {
    ObservableValue<String> observeFirst();
    ObservableValue<String> observeSecond();
    ObservableValue<String> observeThird();
    ObservableValue<StringTriple2> observeTriple();
    ObservableValue<Boolean> observeChecked();
    ObservableValue<String> getValue();
    void setFirst(String statusText);
    void setSecond(String loadingText);
    void setChecked(boolean checked);
    void setTriple(StringTriple2 truncated2);
}
