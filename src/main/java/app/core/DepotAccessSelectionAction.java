/*
 * Reloads the access record for the fragment's selected depot into the view model obtained from
 * the provider. It looks the record up by id and, when one is found, pushes its mapped form to
 * displayState and the raw record to selectedAccess.
 */
package app.core;

import de.jaldavik.sdepot.feature.settings.depot.DepotAccessSettingsDetailFragment;

public final class DepotAccessSelectionAction extends Lambda implements ResultTask
{
  public DepotAccessSelectionAction(final DepotAccessSettingsDetailFragment o,
    final ValueProvider3<DepotAccessSettingsViewModel> depotId)
  {
    super(0);
    this.fragment = o;
    this.viewModelProvider = depotId;
  }

  @Override
  public final java.lang.Object invoke()
  {
    final int defaultPhase = DepotAccessSettingsDetailFragment.DEFAULT_PHASE;
    final DepotAccessSettingsViewModel viewModel = viewModelProvider.getValue();
    final long id = fragment.selectedDepot.id;
    final DepotAccess access =
      ((DepotAccessRepository) viewModel.accessRepository.getValue()).findById(id);
    // When findById returns null, neither displayState nor selectedAccess is updated, and both
    // keep their previous values.
    if (access != null)
    {
      viewModel.displayState.update(
        ((DepotAccessMapper) viewModel.accessMapper.getValue()).map(access));
      viewModel.selectedAccess.update(access);
    }
    return Defaults2.INSTANCE;
  }

  public final DepotAccessSettingsDetailFragment fragment;

  public final ValueProvider3<DepotAccessSettingsViewModel> viewModelProvider;
}
