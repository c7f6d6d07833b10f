/*
 * Shows one cloud device as a card and lets the user remove it from the options menu. The device
 * must be passed in through setDevice before onCreateView, because bindDevice reads it once while
 * the view is built; with no device the card stays as inflated. Choosing the remove item calls the
 * logout endpoint with the device id and pops this fragment off the back stack when the call
 * succeeds.
 */
package app.account;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.garvefen.haiku.R;

import app.api.ApiService;
import app.api.model.CloudDevice;
import app.api.model.ErrorResponse;
import app.api.model.SessionManager;
import app.databinding.CardFieldBinding;
import app.device2.DeviceManager;
import app.home.BaseBackStackFragment;
import app.util.HaikuUtils;
import app.api.ApiResult;

public class DeviceInfoFragment extends BaseBackStackFragment {
    private static final String TAG = "e";
    private CloudDevice device;
    private CardFieldBinding binding;

    /**
     * An online device gets the show_summary text; an offline or missing device gets set_fields.
     */
    private String getClaimButtonText() {
        String status = getString(R.string.set_fields);
        if(device != null && device.getIsOnline())
            return getString(R.string.show_summary);

        return status;
    }

    /**
     * Does nothing when there is no device or no user in the session.
     */
    private void releaseClaim() {
        DeviceManager api = new DeviceManager();
        if(device != null && SessionManager.getInstance().getUserInfo().getUser() != null) {
            api.logout(device.getId(), new ApiService.ApiCallback() {
                @Override
                public void onSuccess(ApiResult result) {
                    // The server reply is read as an ErrorResponse. Only that type leads to
                    // popping back; any other result type is ignored.
                    if (HaikuUtils.isInstanceOf(result.getData(), ErrorResponse.class)) {
                        ErrorResponse response = (ErrorResponse) result.getData();
                        getParentFragmentManager().popBackStackImmediate();
                        Log.d(TAG, "releaseDeviceClaim success " + response.getMessage());
                    }
                }

                @Override
                public void onFailure(ErrorResponse errorResponse) {
                    Log.d(TAG, "releaseDeviceClaim failed " + errorResponse.toString());
                    showSnackbar(getString(R.string.fail_set_retry));
                }
            });
        }
    }

    private void bindDevice() {
        if(device == null)
            return;

        // The icon resource is chosen from the device type id through HaikuUtils.getIconForMode.
        int icon = HaikuUtils.getIconForMode(device.getDeviceType().getId());
        binding.fieldItem.iconImage.setImageDrawable(ContextCompat.getDrawable(mainActivity, icon));
        binding.fieldItem.subtitleText.setText(device.getSettings().getName());
        binding.fieldItem.titleText.setText(getClaimButtonText());
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_share, menu);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        setHasOptionsMenu(true);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_account_claimed_device, container, false);
        bindDevice();
        return binding.getRoot();
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {

        int id = item.getItemId();

        // Every item, the remove item included, is still passed on to the superclass afterwards.
        if (id == R.id.remove_item) {
            releaseClaim();
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public int getNavigationMode() {
        return 1;
    }

    /**
     * Must be called before the view is created; setting the device later does not rebind the
     * card.
     */
    public void setDevice(CloudDevice device) {
        this.device = device;
    }
}
