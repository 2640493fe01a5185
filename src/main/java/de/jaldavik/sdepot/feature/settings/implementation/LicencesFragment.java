package de.jaldavik.sdepot.feature.settings.implementation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.jaldavik.mobile.android.invest.R;

import java.lang.reflect.Field;

/**
 * Licences screen of the settings: lists the libraries whose licence definitions the app's
 * resources carry (string resources library_ID_libraryName, _author, _licenseLink, as the
 * libraries ship them), with the title passed by NavAction.
 */
public final class LicencesFragment extends Fragment {
    private static final String PREFIX = "library_";
    private static final String NAME_SUFFIX = "_libraryName";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        String title = arguments != null ? arguments.getString("title") : null;
        if (title != null && getActivity() != null) {
            getActivity().setTitle(title);
        }
        LinearLayout list = new LinearLayout(requireContext());
        list.setOrientation(LinearLayout.VERTICAL);
        for (Field field : R.string.class.getFields()) {
            String name = field.getName();
            if (!name.startsWith(PREFIX) || !name.endsWith(NAME_SUFFIX)) {
                continue;
            }
            String id = name.substring(PREFIX.length(), name.length() - NAME_SUFFIX.length());
            StringBuilder text = new StringBuilder(getString(resourceId(name)));
            appendLine(text, PREFIX + id + "_author");
            appendLine(text, PREFIX + id + "_licenseLink");
            TextView row = new TextView(requireContext());
            row.setText(text);
            int padding = (int) (16 * getResources().getDisplayMetrics().density);
            row.setPadding(padding, padding / 2, padding, padding / 2);
            list.addView(row);
        }
        ScrollView scrollView = new ScrollView(requireContext());
        scrollView.addView(list);
        return scrollView;
    }

    private void appendLine(StringBuilder text, String resourceName) {
        int id = resourceId(resourceName);
        if (id != 0) {
            text.append('\n').append(getString(id));
        }
    }

    private static int resourceId(String resourceName) {
        try {
            return R.string.class.getField(resourceName).getInt(null);
        } catch (ReflectiveOperationException e) {
            return 0;
        }
    }
}
