/*
 * Screen that, after injection, inflates its layout and adjusts the header from the connected
 * devices' state. It wires a forward button to FallbackFragment and a back button to the
 * activity's back handling.
 */
package app.ui.screens;

import app.device.DeviceClient;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.garvefen.haiku.HaikuApp;

import java.util.stream.Collectors;

import app.databinding.ActionScrollBaseBinding;

import app.device3.DeviceManager;

public class NoItemsFragment extends BaseFragment {
  private ActionScrollBaseBinding binding;
  
  DeviceManager viewModel;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // This runs before setupViews because hideEmptyList reads viewModel immediately.
    HaikuApp.getComponent().inject(this);

    this.binding = (ActionScrollBaseBinding)DataBindingUtil.inflate(inflater, 2131558551, container, false);

    setupViews();
    return this.binding.getRoot();
  }

  @Override
  public int getViewType()
  {
    return 1;
  }

  private void setupViews()
  {
    hideEmptyList();
    bindClickListeners();
  }

  private void onDetailsClicked(View view)
  {
    this.host.showFragment(new FallbackFragment());
  }

  private void onBackClicked(View view)
  {
    getActivity().onBackPressed();
  }

  private static boolean hasItems(DeviceClient device)
  {
    return device.getDeviceInfo().hasItems();
  }

  private void hideEmptyList()
  {
    // Counts connected devices whose device info reports items. For example, three connected
    // devices with none reporting items gives zero, and the header's visibility is changed. It is
    // never set back, so this reflects only the moment the view is created.
    if (this.viewModel
      .getConnectedDevices()
      .stream()
      .filter(device -> hasItems((DeviceClient)device))
      .collect(Collectors.toList()).size() == 0)
    {
      this.binding.headerLayout.setVisibility(8);
    }
  }
  private void bindClickListeners() {
    this.binding.nextButton.setOnClickListener(view -> onDetailsClicked(view));
    this.binding.backButton.setOnClickListener(view -> onBackClicked(view));
  }
}
