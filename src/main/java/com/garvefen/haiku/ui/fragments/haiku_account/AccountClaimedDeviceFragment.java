/*
 * Shows one cloud-claimed device with its icon and name, reveals its online or offline status when
 * the row is tapped, and offers a menu action that releases the claim. The caller must pass the
 * device through setDevice before the view is created, because onCreateView calls updateScreen,
 * which reads mCloudDevice at once. The unclaim item sends a release request through BASUser only
 * when the shared CloudInformationContainer holds a user. On success the fragment pops itself off
 * the back stack; on error it logs the failure and shows a snackbar.
 */
package com.garvefen.haiku.ui.fragments.haiku_account;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.garvefen.haiku.R;
import com.garvefen.haiku.databinding.FragmentAccountClaimedDeviceBinding;
import com.garvefen.haiku.http.HttpTask;
import com.garvefen.haiku.http.cloud.BASUser;
import com.garvefen.haiku.http.cloud.models.CloudDevice;
import com.garvefen.haiku.http.cloud.models.CloudInformationContainer;
import com.garvefen.haiku.http.cloud.models.CloudMessage;
import com.garvefen.haiku.ui.fragments.BaseFragment;
import com.garvefen.haiku.utils.Utils;

import retrofit.Response;

public class AccountClaimedDeviceFragment extends BaseFragment {
  private static final String TAG = AccountClaimedDeviceFragment.class.getSimpleName();

  private FragmentAccountClaimedDeviceBinding mBinding;
  /**
   * This is set only by setDevice and is null until then.
   */
  private CloudDevice mCloudDevice;

  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    setHasOptionsMenu(true);
    mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_account_claimed_device, container, false);

    mBinding.claimedDeviceContainer.imageHeaderAndFieldContainer.setOnClickListener(setupOnClickListener());

    updateScreen();

    return mBinding.getRoot();
  }

  private void updateScreen() {
    int iconId;

    // The icon resource is chosen by Utils from the id of the device type, not from the device's
    // own id.
    iconId = Utils.getIconResourceIdFromDeviceId(mCloudDevice.getDeviceType().getId());

    // The status text is filled in but starts hidden. The row's click listener makes it visible,
    // and nothing here hides it again.
    mBinding.claimedDeviceContainer.field.setVisibility(View.GONE);
    mBinding.claimedDeviceContainer.image.setImageDrawable(ContextCompat.getDrawable(getActivity(), iconId));
    mBinding.claimedDeviceContainer.header.setText(mCloudDevice.getSettings().getName());
    mBinding.claimedDeviceContainer.field.setText(getStatusString());
  }

  private String getStatusString() {
    String status;
    if (mCloudDevice.getIsOnline()) {
      status = getString(R.string.online);
    } else {
      status = getString(R.string.offline);
    }
    return status;
  }

  private View.OnClickListener setupOnClickListener() {
    return new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        mBinding.claimedDeviceContainer.field.setVisibility(View.VISIBLE);
      }
    };
  }

  @Override
  public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    inflater.inflate(R.menu.menu_claimed_device, menu);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // Any other item goes straight to the superclass. The unclaim item also reaches super, right
    // after the request has been started, so the returned value always comes from the superclass.
    if (item.getItemId() == R.id.action_unclaim_device) {
      releaseDeviceClaim();
    }

    return super.onOptionsItemSelected(item);
  }

  private void releaseDeviceClaim() {
    BASUser basUser = new BASUser();

    // Without a user, no request is sent and no message is shown.
    if (CloudInformationContainer.getInstance().getBASUserInfo().getUser() != null) {
      basUser.releaseDeviceClaim(mCloudDevice.getId(), new HttpTask.CloudAsyncResponse() {
        @Override
        public void onCloudResponse(Response response) {
          // The body is checked by type before the cast, so a success whose body is not a
          // CloudMessage leaves the screen unchanged.
          if (Utils.isInstanceOf(response.body(), CloudMessage.class)) {
            CloudMessage cloudMessage = (CloudMessage) response.body();
            // Popping the back stack returns to the screen that opened this one, because the
            // device has been released.
            getFragmentManager().popBackStack();
            Log.d(TAG, "releaseDeviceClaim success " + cloudMessage.getMessage());
          }
        }

        @Override
        public void onCloudError(CloudMessage errorResponse) {
          Log.d(TAG, "releaseDeviceClaim failed " + errorResponse.toString());
          showSnackBar(getString(R.string.delete_account_failed));
        }
      });
    }
  }

  @Override
  public int onBackPressed() {
    return 1;
  }

  public void setDevice(CloudDevice cloudDevice) {
    mCloudDevice = cloudDevice;
  }
}
