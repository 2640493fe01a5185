package de.jaldavik.sdepot.feature.settings.depot;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import androidx.recyclerview.widget.RecyclerView;

import de.jaldavik.ui.core.toggleswitch.NBFSwitch;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import app.core.AppState;
import app.core.AppUtils;
import app.core.Checks;
import app.core.SharedDefaults;
import app.core.DependencyGraph;
import app.core.DepotAccounts;
import app.core.DepotExcludeCheckListener;
import app.core.DepotExcludeToggleListener;
import app.core.DepotItemHolder;
import app.core.DepotRepository;
import app.core.Dispatcher3;
import app.core.FintsCodec;
import app.core.Invoice;
import app.core.LazyFactory;
import app.core.LazyMode;
import app.core.ListUtils;
import app.core.ProviderIcons;
import app.core.ScreenFactory3;
import app.core.StringUtils;
import app.core.StringsKt;
import app.core.ValueProvider3;

public final class DepotExcludeSettingsFragment extends Fragment {
      public final ValueProvider3 settingsModel$delegate = FintsCodec.createCodec(LazyMode.SYNCHRONIZED, new SettingsModelProvider(this));
      public final ValueProvider3 excludeRepository$delegate = FintsCodec.createCodec(LazyMode.SYNCHRONIZED, new ExcludeRepositoryProvider(this));
      public final ValueProvider3 tracker$delegate = FintsCodec.createCodec(LazyMode.SYNCHRONIZED, new TrackerProvider(this));
      public final ValueProvider3 pvsSource$delegate = FintsCodec.createCodec(LazyMode.SYNCHRONIZED, new PvsSourceProvider(this));
      public DependencyGraph binding;
      public static final int INITIAL_STATE = 0;

      @Override
      public final void onViewCreated(final View view, final Bundle savedInstanceState) {
            char[] paramName = new char[4];
            paramName[3] = (char) (0x40b4 ^ 0x40c3);
            paramName[2] = (char) (paramName[3] ^ 0x12);
            paramName[0] = (char) (paramName[3] ^ 1);
            paramName[1] = (char) (paramName[3] ^ 0x1e);
            Checks.requireNonNullParam(view, new String(paramName).intern());
            setupRecyclerView();
            updateMainToggle();
            DependencyGraph binding = this.binding;
            Checks.checkNotNull(binding);
            NBFSwitch mainToggle = (NBFSwitch) binding.edges;
            mainToggle.setOnCheckedChangeListener(new DepotExcludeToggleListener(this));
      }

      @Override
      public final View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
            char[] paramName = new char[8];
            paramName[4] = (char) (0x9ad ^ 0x9cc);
            paramName[0] = (char) (paramName[4] ^ 8);
            paramName[6] = (char) (paramName[0] ^ 0xc);
            paramName[7] = (char) (paramName[6] ^ 0x17);
            paramName[2] = (char) (paramName[4] ^ 7);
            paramName[3] = (char) (paramName[0] ^ 5);
            paramName[1] = (char) (paramName[3] ^ 2);
            paramName[5] = (char) (paramName[6] ^ 0x11);
            Checks.requireNonNullParam(inflater, new String(paramName).intern());
            final View view = inflater.inflate(com.jaldavik.mobile.android.invest.R.layout.fragment_depot_exclude, container, false);
            // id holds the view that is looked up, so a missing one can be named in the error
            int id = com.jaldavik.mobile.android.invest.R.id.depot_exclude_main_toggle;
            NBFSwitch depotExcludeMainToggle = (NBFSwitch) AppUtils.findViewInChildren(view, com.jaldavik.mobile.android.invest.R.id.depot_exclude_main_toggle);
            if (depotExcludeMainToggle != null) {
                  id = com.jaldavik.mobile.android.invest.R.id.recyclerView;
                  RecyclerView recyclerView = (RecyclerView) AppUtils.findViewInChildren(view, com.jaldavik.mobile.android.invest.R.id.recyclerView);
                  if (recyclerView != null) {
                        id = com.jaldavik.mobile.android.invest.R.id.title;
                        TextView title = (TextView) AppUtils.findViewInChildren(view, com.jaldavik.mobile.android.invest.R.id.title);
                        if (title != null) {
                              NestedScrollView root = (NestedScrollView) view;
                              this.binding = new DependencyGraph(root, depotExcludeMainToggle, recyclerView, title);
                              char[] resultName = new char[12];
                              resultName[10] = (char) (0xffffab45 ^ 0xffffab6b);
                              resultName[4] = (char) (resultName[10] ^ 0x41);
                              resultName[3] = (char) (resultName[4] ^ 0x3d);
                              resultName[9] = (char) (resultName[3] ^ 0x7c);
                              resultName[8] = (char) (resultName[3] ^ 0x7c);
                              resultName[7] = (char) (resultName[8] ^ 6);
                              resultName[2] = (char) (resultName[4] ^ 0x1b);
                              resultName[6] = (char) (resultName[3] ^ 0x26);
                              resultName[11] = (char) (resultName[4] ^ 0x46);
                              resultName[1] = (char) (resultName[11] ^ 0x4c);
                              resultName[0] = (char) (resultName[11] ^ 0x4e);
                              resultName[5] = (char) (resultName[6] ^ 0x1b);
                              Checks.checkNotNullNamed(root, new String(resultName).intern());
                              return root;
                        }
                  }
            }
            String resourceName = view.getResources().getResourceName(id);
            char[] messagePrefix = new char[31];
            messagePrefix[19] = (char) (0xffffeea2 ^ 0xffffeec7);
            messagePrefix[11] = (char) (messagePrefix[19] ^ 0x10);
            messagePrefix[17] = (char) (messagePrefix[19] ^ 0x13);
            messagePrefix[14] = (char) (messagePrefix[11] ^ 0x10);
            messagePrefix[22] = (char) (messagePrefix[17] ^ 1);
            messagePrefix[1] = (char) (messagePrefix[19] ^ 0xc);
            messagePrefix[4] = (char) (messagePrefix[1] ^ 0);
            messagePrefix[16] = (char) (messagePrefix[4] ^ 0x49);
            messagePrefix[18] = (char) (messagePrefix[4] ^ 0);
            messagePrefix[29] = (char) (messagePrefix[14] ^ 0x5f);
            messagePrefix[0] = (char) (messagePrefix[4] ^ 0x24);
            messagePrefix[28] = (char) (messagePrefix[18] ^ 0x2d);
            messagePrefix[30] = (char) (messagePrefix[22] ^ 0x57);
            messagePrefix[27] = (char) (messagePrefix[4] ^ 0x20);
            messagePrefix[3] = (char) (messagePrefix[30] ^ 0x53);
            messagePrefix[25] = (char) (messagePrefix[3] ^ 0x1b);
            messagePrefix[20] = (char) (messagePrefix[17] ^ 1);
            messagePrefix[21] = (char) (messagePrefix[17] ^ 0x56);
            messagePrefix[13] = (char) (messagePrefix[21] ^ 0x52);
            messagePrefix[5] = (char) (messagePrefix[29] ^ 0x54);
            messagePrefix[7] = (char) (messagePrefix[22] ^ 0x57);
            messagePrefix[15] = (char) (messagePrefix[4] ^ 0xd);
            messagePrefix[2] = (char) (messagePrefix[15] ^ 0x17);
            messagePrefix[26] = (char) (messagePrefix[14] ^ 0x45);
            messagePrefix[12] = (char) (messagePrefix[3] ^ 0x1a);
            messagePrefix[23] = (char) (messagePrefix[29] ^ 0x53);
            messagePrefix[10] = (char) (messagePrefix[19] ^ 0x14);
            messagePrefix[8] = (char) (messagePrefix[4] ^ 0x1b);
            messagePrefix[9] = (char) (messagePrefix[11] ^ 0x10);
            messagePrefix[24] = (char) (messagePrefix[1] ^ 0x1d);
            messagePrefix[6] = (char) (messagePrefix[17] ^ 0x11);
            throw new NullPointerException(new String(messagePrefix).intern().concat(resourceName));
      }

      public final void setupRecyclerView() {
            ArrayList list = ListUtils.toMutableList(getSettingsModel().getPending());
            DependencyGraph binding = this.binding;
            Checks.checkNotNull(binding);
            ((RecyclerView) binding.result).setAdapter(new DepotExcludeSettingsFragment.ExcludeAdapter(list, this.getSettingsModel()));
      }

      public final DepotRepository getSettingsModel() {
            return ((DepotRepository) settingsModel$delegate.getValue());
      }

      public final void refreshPvsPortfolio(final boolean updateMainToggle) {
            ((ScreenFactory3) tracker$delegate.getValue()).onStart();
            final DepotRepository settingsModel = this.getSettingsModel();
            ArrayList pending = settingsModel.getPending();
            ArrayList<String> references = new ArrayList<>();
            for (Invoice item : (ArrayList<Invoice>) pending) {
                  String reference = item.reference;
                  if (reference != null) {
                        references.add(reference);
                  }
            }
            ArrayList<String> recipients = new ArrayList<>();
            for (Invoice item : (ArrayList<Invoice>) pending) {
                  String recipient = item.recipient;
                  if (recipient != null) {
                        recipients.add(recipient);
                  }
            }
            if (updateMainToggle) {
                  updateMainToggle();
            }
            LifecycleCoroutineScopeImpl lifecycleScope = AppUtils.lifecycleScopeOf(this);
            LazyFactory.launch(lifecycleScope, AppState.dispatcher, 0, new RefreshPvsPortfolioAction(this, references, recipients, null), 2);
      }

      public final void updateMainToggle() {
            ArrayList list = ListUtils.toMutableList(getSettingsModel().getPending());
            DependencyGraph binding = this.binding;
            Checks.checkNotNull(binding);
            SwitchCompat mainToggle = (NBFSwitch) binding.edges;
            // The main toggle is checked only while no item has the draft flag set
            boolean checked = true;
            if (!list.isEmpty()) {
                  Iterator iterator = list.iterator();
                  while (iterator.hasNext()) {
                        if (((Invoice) iterator.next()).draft) {
                              checked = false;
                              break;
                        }
                  }
            }
            mainToggle.setChecked(checked);
      }

      @Override
      public final void onDestroyView() {
            super.onDestroyView();
            this.binding = null;
      }

      public final class ExcludeAdapter extends RecyclerView.Adapter {
            public final List<Invoice> items;
            public final DepotRepository settingsModel;

            public ExcludeAdapter(final ArrayList items, final DepotRepository settingsModel) {
                  char[] paramName = new char[12];
                  paramName[10] = (char) (0xa08 ^ 0xa6b);
                  paramName[0] = (char) (paramName[10] ^ '\u0007');
                  paramName[9] = (char) (paramName[0] ^ '\r');
                  paramName[3] = (char) (paramName[0] ^ '\u000b');
                  paramName[4] = (char) (paramName[9] ^ 29 /*0x1d*/);
                  paramName[5] = (char) (paramName[9] ^ 0x3a);
                  paramName[6] = (char) (paramName[3] ^ '\n');
                  paramName[11] = (char) (paramName[9] ^ '\f');
                  paramName[7] = (char) (paramName[3] ^ 29 /*0x1d*/);
                  paramName[2] = (char) (paramName[3] ^ 31 /*0x1f*/);
                  paramName[1] = (char) (paramName[2] ^ '\u0015');
                  paramName[8] = (char) (paramName[2] ^ '\u0006');
                  Checks.requireNonNullParam(settingsModel, new String(paramName).intern());

                  this.items = items;
                  this.settingsModel = settingsModel;
            }

            @Override
            public final RecyclerView.ViewHolder onCreateViewHolder(final android.view.ViewGroup parent, final int viewType) {
                  char[] paramName = new char[6];
                  paramName[3] = (char) (0xffffa5a8 ^ 0xffffa5cd);
                  paramName[4] = (char) (paramName[3] ^ '\u000b');
                  paramName[2] = (char) (paramName[4] ^ 28 /*0x1c*/);
                  paramName[0] = (char) (paramName[2] ^ 2 /*0x2*/);
                  paramName[5] = (char) (paramName[0] ^ '\u0004');
                  paramName[1] = (char) (paramName[4] ^ 15 /*0xf*/);
                  Checks.requireNonNullParam(parent, new String(paramName).intern());
                  DepotItemHolder binding = DepotItemHolder.create(LayoutInflater.from(parent.getContext()), (RecyclerView) parent);
                  return new DepotExcludeSettingsFragment.ExcludeViewHolder(binding, settingsModel);
            }

            @Override
            public final int getItemCount() {
                  return this.items.size();
            }

            @Override
            public final void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
                  final DepotExcludeSettingsFragment.ExcludeViewHolder viewHolder = (DepotExcludeSettingsFragment.ExcludeViewHolder) holder;
                  Invoice item = this.items.get(position);
                  char[] paramName = new char[5];
                  paramName[3] = (char) (0x2026 ^ 0x2049);
                  paramName[1] = (char) (paramName[3] ^ '\n');
                  paramName[0] = (char) (paramName[3] ^ '\u000b');
                  paramName[4] = (char) (paramName[3] ^ 27 /*0x1b*/);
                  paramName[2] = (char) (paramName[1] ^ 21 /*0x15*/);
                  Checks.requireNonNullParam(item, new String(paramName).intern());
                  final DepotItemHolder binding = viewHolder.binding;
                  final ImageView bankLogo = binding.bankLogo;
                  char[] valueName = new char[8];
                  valueName[1] = (char) (60704 /*0xed20*/ ^ 60737 /*0xed41*/);

                  valueName[4] = (char) (valueName[1] ^ '-');
                  valueName[6] = (char) (valueName[1] ^ '\u0006');
                  valueName[2] = (char) (valueName[4] ^ '\"');
                  valueName[7] = (char) (valueName[2] ^ '\u0001');
                  valueName[5] = (char) (valueName[4] ^ '#');
                  valueName[0] = (char) (valueName[4] ^ '.');
                  valueName[3] = (char) (valueName[1] ^ '\n');
                  Checks.checkNotNullNamed(bankLogo, new String(valueName).intern());

                  ProviderIcons.setProviderIcon(bankLogo, DepotAccounts.resolveDepotType(item), item.recipient);
                  String title = DepotAccounts.getDisplayName(item);
                  TextView depotName = binding.depotName;
                  depotName.setText(title);
                  depotName.setVisibility(StringsKt.isBlank(title) ? View.GONE : View.VISIBLE);
                  NBFSwitch depotSwitch = binding.depotSwitch;
                  depotSwitch.setVisibility(View.VISIBLE);
                  depotSwitch.setOnCheckedChangeListener(null);
                  depotSwitch.setChecked(!item.draft);
                  String emptyIfNull = new String(new char[0]).intern();
                  String postcode = item.postcode;
                  if (postcode == null) {
                        postcode = emptyIfNull;
                  }

                  String customerName = item.customerName;
                  if (customerName == null) {
                        customerName = emptyIfNull;
                  }

                  String number = item.number;
                  if (number == null) {
                        number = emptyIfNull;
                  }

                  // The separator is only put in when text stands on both sides of it
                  String formatedAddressString = emptyIfNull;
                  if (!StringsKt.isBlank(postcode) && (!StringsKt.isBlank(customerName) || !StringsKt.isBlank(number))) {
                        char[] addressSeperator = new char[1];
                        addressSeperator[0] = (char) (0x751b ^ 0x75ac);
                        formatedAddressString = (new String(addressSeperator)).intern();
                  }

                  char[] formatChars = new char[11];
                  formatChars[6] = (char) (0x5cf0 ^ 0x5cd5);
                  formatChars[2] = (char) (formatChars[6] ^ '\u0005');
                  formatChars[0] = (char) (formatChars[2] ^ '\u0005');
                  formatChars[10] = (char) (formatChars[6] ^ 'V');
                  formatChars[9] = (char) (formatChars[6] ^ 0);
                  formatChars[4] = (char) (formatChars[10] ^ 0);
                  formatChars[3] = (char) (formatChars[0] ^ 0);
                  formatChars[5] = (char) (formatChars[2] ^ 0);
                  formatChars[1] = (char) (formatChars[4] ^ 0);
                  formatChars[7] = (char) (formatChars[10] ^ 0);
                  formatChars[8] = (char) (formatChars[2] ^ 0);
                  String result = String.format((new String(formatChars).intern()), Arrays.copyOf(new Object[]{postcode, formatedAddressString, customerName, number}, 4));
                  char[] resultName = new char[21];
                  resultName[10] = (char) (0xffffbbc9 ^ 0xffffbba4);
                  resultName[3] = (char) (resultName[10] ^ 0);
                  resultName[18] = (char) (resultName[10] ^ '\n');
                  resultName[17] = (char) (resultName[10] ^ 31 /*0x1f*/);
                  resultName[7] = (char) (resultName[17] ^ '\u0014');
                  resultName[0] = (char) (resultName[10] ^ '\u000b');
                  resultName[5] = (char) (resultName[18] ^ '\u0013');
                  resultName[1] = (char) (resultName[5] ^ 27 /*0x1b*/);
                  resultName[4] = (char) (resultName[3] ^ '\u000c');
                  resultName[2] = (char) (resultName[5] ^ 6 /*0x6*/);
                  resultName[20] = (char) (resultName[1] ^ 70 /*0x46*/);
                  resultName[12] = (char) (resultName[1] ^ 27 /*0x1b*/);
                  resultName[11] = (char) (resultName[18] ^ 6 /*0x6*/);
                  resultName[19] = (char) (resultName[11] ^ '\u0012');
                  resultName[13] = (char) (resultName[5] ^ 88 /*0x58*/);
                  resultName[14] = (char) (resultName[19] ^ 83 /*0x53*/);
                  resultName[16] = (char) (resultName[4] ^ 0);
                  resultName[15] = (char) (resultName[4] ^ 75 /*0x4b*/);
                  resultName[8] = (char) (resultName[0] ^ '\t');
                  resultName[9] = (char) (resultName[1] ^ 29 /*0x1d*/);
                  resultName[6] = (char) (resultName[13] ^ 4);
                  Checks.checkNotNullNamed(result, new String(resultName).intern());
                  String trimedAddressString = StringUtils.trim(result).toString();
                  binding.depotNumberAndOwner.setText(trimedAddressString);
                  depotSwitch.setOnCheckedChangeListener(new DepotExcludeCheckListener(viewHolder, item, DepotExcludeSettingsFragment.this));
            }
      }

      public final class ExcludeViewHolder extends RecyclerView.ViewHolder {
            public final DepotItemHolder binding;
            public final DepotRepository settingsModel;

            public ExcludeViewHolder(final DepotItemHolder binding, final DepotRepository settingsModel) {
                  super(binding.container);
                  char[] paramName = new char[12];
                  paramName[4] = (char) (0xffffb373 ^ 0xffffb307);
                  paramName[2] = (char) (paramName[4] ^ '\u0004');
                  paramName[1] = (char) (paramName[2] ^ 21 /*0x15*/);
                  paramName[9] = (char) (paramName[4] ^ 29 /*0x1d*/);
                  paramName[11] = (char) (paramName[9] ^ '\f');
                  paramName[3] = (char) (paramName[2] ^ 31 /*0x1f*/);
                  paramName[6] = (char) (paramName[2] ^ 21 /*0x15*/);
                  paramName[0] = (char) (paramName[9] ^ '\r');
                  paramName[5] = (char) (paramName[9] ^ 0x3a);
                  paramName[10] = (char) (paramName[0] ^ '\u0007');
                  paramName[8] = (char) (paramName[10] ^ 21 /*0x15*/);
                  paramName[7] = (char) (paramName[11] ^ 23 /*0x17*/);
                  Checks.requireNonNullParam(settingsModel, new String(paramName).intern());

                  this.binding = binding;
                  this.settingsModel = settingsModel;
            }
      }
}
