package app.core;

import de.jaldavik.sdepot.feature.settings.depot.DepotAccessSettingsDetailFragment;

public final class DepotAccessSelectionAction extends Lambda implements ResultTask
{
  public DepotAccessSelectionAction(final DepotAccessSettingsDetailFragment o,
    final kotlin.Lazy<DepotServiceLocator> depotId)
  {
    super(0);
    this.fragment = o;
    this.viewModelProvider = depotId;
  }

  @Override
  public final java.lang.Object invoke()
  {
    final int defaultPhase = DepotAccessSettingsDetailFragment.DEFAULT_PHASE;
    // The view model is fetched from the provider on each invoke, not at construction.
    final DepotServiceLocator viewModel = viewModelProvider.getValue();
    final long id = fragment.selectedDepot.total;
    final Node access =
      ((EntryStore2) viewModel.primaryService.getValue()).entryAt(id);
    // An unknown access id leaves both the stored value and the selected access unchanged.
    if (access != null)
    {
      // The access's stored value is published before the selection itself is updated.
      viewModel.nameLiveData.update(
        ((EntryStore3) viewModel.septenaryService.getValue()).resolveValue(access));
      viewModel.statusLiveData.update(access);
    }
    return Defaults2.INSTANCE;
  }

  public final DepotAccessSettingsDetailFragment fragment;

  public final kotlin.Lazy<DepotServiceLocator> viewModelProvider;
}
