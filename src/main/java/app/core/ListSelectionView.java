package app.core;

import java.util.List;

/**
 * View contract for offering a set of string choices to pick from.
 */
public interface ListSelectionView {
    void setChoices(String placeholderLabel, List<String> choices);

    void clear();

    <T> ChipSelectionState wrapInResult(ResultTask<? extends T> resultTask);
}
