/*
 * Callback of arity one that casts its argument to Boolean, sets the view model's playback
 * controls to muted accordingly, and returns UNIT.
 */
package app.core;

public final class SettingToggleHandler extends we2 implements dh1 {
   public final AssetDetailsViewModel viewModel;

   public SettingToggleHandler(AssetDetailsViewModel viewModel) {
      super(1);
      this.viewModel = viewModel;
   }

   @Override
   public final Object j(Object value) {
      boolean enabled = (Boolean) value;
      viewModel.playbackControls.setMuted(enabled);
      return UnitType.UNIT;
   }
}
