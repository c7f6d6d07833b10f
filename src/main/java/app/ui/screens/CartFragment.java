/*
 * Screen that gets its device manager injected, inflates its layout and wires three buttons. One
 * button collects the names of qualifying devices from the manager's connected and known lists,
 * then routes to a selected-items screen, a no-items screen or a fallback screen. The other two
 * buttons go through the host's back handling or navigateBack.
 */
package app.ui.screens;

import app.device.DeviceClient;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.garvefen.haiku.HaikuApp;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import app.databinding.ScreenBaseBinding;

import app.device3.DeviceManager;

import app.device4.SmartDevice;

public class CartFragment extends BaseFragment {
  private ScreenBaseBinding binding;
  
  /**
   * Set through CartFragmentInjector by the injection call in onCreateView, and read only when the
   * continue action runs.
   */
  DeviceManager viewModel;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // Injection comes first so that viewModel is set before any click handler can read it.
    HaikuApp.getComponent().inject(this);

    this.binding = DataBindingUtil.inflate(inflater, 2131558549, container, false);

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
    bindClickListeners();
  }

  private static boolean isActive(DeviceClient device)
  {
    return device.getDeviceInfo().isFanSenseme();
  }

  private static String getName(DeviceClient device)
  {
    return device.getDeviceInfo().getStatusController().getName();
  }

  private static boolean isActive(SmartDevice device)
  {
    return device.isFanSenseme();
  }

  private static String getName(SmartDevice device)
  {
    return device.getStatusController().getName();
  }

  private void onContinueClicked(View view)
  {
    // A raw list of display names. Connected devices are added before known ones, and names are
    // not deduplicated, so a device present in both sources appears twice.
    List usableDevices = new ArrayList();
    // Connected entries are cast to DeviceClient and read through getDeviceInfo(). Known entries
    // below are cast to SmartDevice and read directly, which is why each helper has two overloads.
    usableDevices.addAll(this.viewModel.getConnectedDevices().stream().filter(device -> CartFragment.isActive((DeviceClient)device)).map(device -> CartFragment.getName((DeviceClient)device)).collect(Collectors.toList()));
    usableDevices.addAll(this.viewModel.getKnownDevices().stream().filter(device -> CartFragment.isActive((SmartDevice)device)).map(device -> CartFragment.getName((SmartDevice)device)).collect(Collectors.toList()));

    // Fallback order: any qualifying name wins. With no names, a light device leads to
    // NoItemsFragment and otherwise FallbackFragment. For example, zero names plus a light device
    // shows NoItemsFragment.
    if (usableDevices.size() > 0)
    {
      this.host.showFragment(new SelectedItemsFragment(usableDevices));
    }
    else if (this.viewModel.hasLightDevice())
    {
      this.host.showFragment(new NoItemsFragment());
    }
    else
    {
      this.host.showFragment(new FallbackFragment());
    }
  }

  private void onBackClicked(View view)
  {
    this.host.onBackPressed();
  }

  private void onHomeClicked(View view)
  {
    this.host.navigateBack();
  }
  private void bindClickListeners() {
    // Button names do not match their handlers: cancelButton runs the continue logic, and
    // confirmButton calls navigateBack.
    this.binding.cancelButton.setOnClickListener(view -> onContinueClicked(view));
    this.binding.closeButton.setOnClickListener(view -> onBackClicked(view));
    this.binding.confirmButton.setOnClickListener(view -> onHomeClicked(view));
  }
}
