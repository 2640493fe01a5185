package app.core;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcel;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import java.util.Collection;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The date selector shows its view in the theme it stores. */
@RunWith(RobolectricTestRunner.class)
public class DateSelectorFragmentTest {

    /** Builds its view only from the inflater it is given. */
    static final class InflatedSelection implements SelectionItem<Long> {
        public View getView(LayoutInflater inflater) {
            return new View(inflater.getContext());
        }

        public View getView() {
            throw new UnsupportedOperationException("no inflater");
        }

        @Override public void clear() {}
        @Override public String getTitle() { return ""; }
        @Override public int getCount() { return 0; }
        @Override public Collection<Pair3<Long, Long>> getRanges() { return Collections.emptyList(); }
        @Override public boolean isChecked() { return false; }
        @Override public Collection<Long> getIds() { return Collections.emptyList(); }
        @Override public Long getValue() { return null; }
        @Override public int describeContents() { return 0; }
        @Override public void writeToParcel(Parcel dest, int flags) {}
    }

    private static boolean isLight(Context context) {
        TypedValue value = new TypedValue();
        context.getTheme().resolveAttribute(android.R.attr.isLightTheme, value, true);
        return value.data != 0;
    }

    @Test
    public void shownViewUsesTheStoredTheme() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        boolean activityLight = isLight(activity);
        DateSelectorFragment<Long> saved = new DateSelectorFragment<>();
        saved.themeResId = activityLight ? android.R.style.Theme_Material : android.R.style.Theme_Material_Light;
        saved.selector = new InflatedSelection();
        Bundle state = new Bundle();
        saved.onSaveInstanceState(state);
        DateSelectorFragment<Long> fragment = new DateSelectorFragment<>();
        fragment.setArguments(state);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        assertEquals(!activityLight, isLight(fragment.requireView().getContext()));
    }
}
