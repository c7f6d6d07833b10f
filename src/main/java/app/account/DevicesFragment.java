/*
 * Builds an account page showing the signed-in owner, integration entries built from thermostat
 * sessions, the devices registered in the cloud, and nearby connected devices not yet claimed.
 * onCreateView inflates the binding, wires click listeners and reads the owner from the shared
 * SessionManager. It then draws what is cached and asks the cloud for the profile and the device
 * list; their callbacks store each response in SessionManager and redraw the matching lists. The
 * unclaimed list comes from comparing deviceStore's connected devices with the cloud list, and
 * listedDevices keeps their DeviceClients in row order so a tap can claim the matching one. The
 * change-password and delete-user menu actions first re-check the password with a login call and
 * only then run the Callable they were given.
 */
package app.account;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.internal.MDButton;
import com.garvefen.haiku.HaikuApp;
import com.garvefen.haiku.R;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import app.adapters.TaggedIconAdapter;
import app.api.ApiService;
import app.api.model.CloudDevice;
import app.api.model.DeviceListResponse;
import app.api.model.DeviceLink;
import app.api.model.ErrorResponse;
import app.api.model.LoginRequest;
import app.api.model.Session;
import app.api.model.SessionManager;
import app.api.model.ThermostatListResponse;
import app.api.model.ThermostatType;
import app.api.model.UserAccount;
import app.databinding.BaseAccountInfoBinding;
import app.device.DeviceClient;
import app.device2.AccountApi;
import app.device3.DeviceManager;
import app.device4.ListItem;
import app.device4.SmartDevice;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.DialogAction;
import app.haiku.DividerDecoration;
import app.home.BaseBackStackFragment;
import app.api.ApiResult;
import app.util.HaikuUtils;

public class DevicesFragment extends BaseBackStackFragment
{
    private static final String TAG = "q";

    /**
     * Package-visible and never assigned inside this class; DevicesFragmentAccessor sets both from
     * outside, and they must be set before the methods that read them run.
     */
    SharedPreferences   preferences;
    DeviceManager       deviceStore;

    private BaseAccountInfoBinding binding;
    private TaggedIconAdapter       thermostatAdapter;
    private TaggedIconAdapter       deviceAdapter;

    private boolean                 pending = false;
    /**
     * Shared singleton cache: the cloud callbacks write responses into it and every build method
     * reads from it, so lists drawn before a fetch returns show the previously cached data.
     */
    private SessionManager cloudData = SessionManager.getInstance();
    /**
     * Empty by default so the header shows blank text when no user is cached; loadOwnerInfo
     * overwrites both only when a user exists.
     */
    private String                  ownerName = "";
    private String                  ownerAccount = "";
    /**
     * Replaced on each buildUnclaimedItems call with the full connected list, claimed devices
     * included.
     */
    private List<DeviceClient>      unclaimedDevices;
    /**
     * Holds only the devices that got a row, in row order, so row position i maps to
     * listedDevices.get(i); populateUnclaimedDevices clears it before rebuilding so stale entries
     * never shift positions.
     */
    private List<DeviceClient>      listedDevices = new ArrayList<>();

    /**
     * The claim is keyed on the time controller's MAC address; the result arrives asynchronously
     * in createClaimCallback, which refreshes both device lists either way.
     */
    private void claimDevice(DeviceClient client)
    {
        String id = client.getDeviceInfo().getTimeController().getMacAddress();
        SmartDevice deviceInfo = client.getDeviceInfo();

        app.device2.DeviceManager manager = new app.device2.DeviceManager();
        manager.claimDeviceById(id, createClaimCallback(deviceInfo));
    }

    /**
     * Adds at most one row per recognised type id, so sessions with types [first, first, second]
     * give two rows, and an unknown id is only logged. The first id is the one paired with
     * nest_account_body; when no session has it, a placeholder row is added so that entry always
     * appears. Writes to binding, so callers must check it is non-null first.
     */
    private List<ListItem> buildThermostatItems() {
        boolean isNestIntegrated = false;
        boolean synthetic_exists = false;
        boolean nest_exists = false;

        List<ListItem> items = new ArrayList<>();

        // getThermostats() must already hold a response object; only the inner list is checked for
        // null.
        List<Session> deviceList = cloudData.getThermostats().getThermostatToken();
        if (deviceList != null) {
            for (int i = 0; i < deviceList.size(); i++) {
                switch (deviceList.get(i).getThermostatType().getId()) {
                    case "329ec0b2-c598-4ce5-8cf1-41efb0631e1a":
                        isNestIntegrated = true;
                        // The flag is set after the check, so later sessions with the same type
                        // add no second row.
                        if (!nest_exists) addNestItem(items, deviceList.get(i), getString(R.string.nest_account_body));
                        nest_exists = true;
                        break;
                    case "cdb84c3c-1b24-4872-99dd-ecefd58d8cb9":
                        if (!synthetic_exists) addNestItem(items, deviceList.get(i), getString(R.string.synthetic_account_body));
                        synthetic_exists = true;
                        break;
                    default:
                        Log.e(TAG,"New Thermostat ID: " + deviceList.get(i).getThermostatType().getId());
                }
            }
        }

        // Without a Nest integration a placeholder entry is listed instead
        if (!isNestIntegrated) {
            // This id string is matched by text in createThermostatClickListener to send the tap
            // to HelpFragment, so both places must use the same value.
            Session integration = new Session();
            integration.setId("NestNotIntegrated");

            ThermostatType type = new ThermostatType();
            type.setId("329ec0b2-c598-4ce5-8cf1-41efb0631e1a");
            integration.setThermostatType(type);
            addNestItem(items, integration, getString(R.string.nest_account_body));
            nest_exists = true;
        }

        // nest_exists is always true by this point because the placeholder sets it, so the title
        // and divider hide exactly when a session of the second type exists.
        if ((nest_exists) && (synthetic_exists)) {
            binding.haikuDevicesFirst.divider.setVisibility(View.GONE);
            binding.haikuDevicesFirst.titleText.setVisibility(View.GONE);
        }

        return items;
    }

    /**
     * Does nothing when no user is cached. On success only a payload of type ErrorResponse clears
     * the stored account data and returns to sign-in; any other payload leaves the page as it is.
     * A failure shows a snackbar.
     */
    private void deleteUser() {
        app.device2.DeviceManager manager = new app.device2.DeviceManager();
        if (null == SessionManager.getInstance().getUserInfo().getUser()) return;
        manager.unclaimDevice(SessionManager.getInstance().getUserInfo().getUser().getId(), new ApiService.ApiCallback() {
            @Override
            public void onSuccess(ApiResult data) {
                if (HaikuUtils.isInstanceOf(data.getData(), ErrorResponse.class)) {
                    ErrorResponse response = (ErrorResponse) data.getData();
                    clearPreferences();
                    mainActivity.launchSignIn();
                    Log.d(TAG,"deleteUser success " + response.getMessage());
                }
            }

            @Override
            public void onError(final ErrorResponse error) {
                Log.d(TAG,"deleteUser failed " + error.toString());
                showSnackbar(getString(R.string.remove_user_failed));
            }
        });
    }

    /**
     * Reached only through createDeleteUserTask after the password check; accepting calls
     * deleteUser and cancel just closes the dialog.
     */
    private void showDeleteDialog() {
        new AlertDialog.Builder(getContext())
                .setTitle(getString(R.string.action_delete_account))
                .setMessage(getString(R.string.message_delete_account))
                .setPositiveButton(R.string.accept, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        deleteUser();
                    }
                })
                .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) { }
                })
                .setIcon(R.drawable.ic_account_circle_black).show();
    }

    /**
     * Unlike delete, signing out asks for no password: accepting clears the stored account data
     * and opens sign-in.
     */
    private void showSignOutDialog() {
        new AlertDialog.Builder(getContext())
                .setTitle(getString(R.string.sign_out))
                .setMessage(getString(R.string.message_sign_out))
                .setPositiveButton(R.string.accept, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        clearPreferences();
                        mainActivity.launchSignIn();
                    }
                })
                .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) { }
                })
                .setIcon(R.drawable.ic_account_circle_black).show();
    }

    private void clearPreferences() {
        HaikuUtils.clearAccountData(preferences);
    }

    /**
     * Both outcomes refresh the device lists, so a claimed device leaves the unclaimed list or a
     * failed one stays listed. An answer that arrives after the user has left the page is ignored.
     */
    private ApiService.ApiCallback createClaimCallback(final SmartDevice device)
    {
        return new ApiService.ApiCallback()
        {
            @Override
            public void onSuccess(ApiResult data) {
                if (null == getActivity()) return;
                if (HaikuUtils.isInstanceOf(data.getData(), DeviceLink.class)) {
                    Log.d(TAG,"device is successfully claimed >>  " + device.getStatusController().getName());
                    showSnackbar(getString(R.string.device_claimed));
                    refreshDevices();
                }
            }

            @Override
            public void onError(final ErrorResponse error) {
                if (null == getActivity()) return;
                showSnackbar(getString(R.string.device_could_not_claimed));
                Log.d(TAG,"device was NOT successfully claimed >>  " + device.getStatusController().getName());
                Log.d(TAG,"device was NOT successfully claimed >>  " + error.getMessage());
                refreshDevices();
            }
        };
    }

    /**
     * Works because buildDeviceItems adds one row per cloud device in list order, so a row
     * position is also a list index. Returns null when the list is null; an index past the end
     * throws IndexOutOfBoundsException.
     */
    private CloudDevice getThermostat(int index)
    {
        if (null == cloudData.getDevices().getDevices()) return null;
        return cloudData.getDevices().getDevices().get(index);
    }

    /**
     * Uses a new manager per call; the result is handled in createDevicesCallback, which redraws
     * the cloud and unclaimed lists.
     */
    private void refreshDevices()
    {
        app.device2.DeviceManager manager = new app.device2.DeviceManager();
        manager.fetchDeviceList(createDevicesCallback());
    }

    /**
     * Runs after a successful password check, so account deletion takes two confirmations: the
     * password, then the delete dialog.
     */
    private Callable createDeleteUserTask() {
        return new Callable() {
            @Override
            public Object call() {
                showDeleteDialog();
                return null;
            }
        };
    }

    /**
     * Only a DeviceListResponse payload replaces the cached device list; other payload types are
     * ignored without a redraw. On error both lists are still redrawn from the cache, so the
     * unclaimed list appears even when the cloud call fails.
     */
    private ApiService.ApiCallback createDevicesCallback()
    {
        return new ApiService.ApiCallback()
        {
            @Override
            public void onSuccess(ApiResult data) {
                if (HaikuUtils.isInstanceOf(data.getData(), DeviceListResponse.class))
                {
                    DeviceListResponse devices = (DeviceListResponse) data.getData();
                    cloudData.setDevices(devices);
                    populateDevices();
                    populateUnclaimedDevices();
                    Log.d(TAG,"getDevicesFromCloudAndUpdateClaimedUnclaimedDeviceLists success");
                }
            }

            @Override
            public void onError(final ErrorResponse error) {
                populateDevices();
                populateUnclaimedDevices();
            }
        };
    }

    /**
     * Handles the result of fetchProfile; only a ThermostatListResponse payload updates the cache
     * and redraws, and an error leaves the cached list on screen.
     */
    private ApiService.ApiCallback createThermostatsCallback()
    {
        return new ApiService.ApiCallback()
        {
            @Override
            public void onSuccess(ApiResult data) {
                if (HaikuUtils.isInstanceOf(data.getData(), ThermostatListResponse.class))
                {
                    ThermostatListResponse devices = (ThermostatListResponse) data.getData();
                    cloudData.setThermostats(devices);
                    populateThermostats();
                    Log.d(TAG,"getThermostatsFromCloud success");
                }
            }

            @Override
            public void onError(final ErrorResponse error) { }
        };
    }

    /**
     * After the password check this opens AccountEditFragment; it refreshes no data.
     */
    private Callable createRefreshTask() {
        return new Callable() {
            @Override
            public Object call() {
                openDeviceSetup();
                return null;
            }
        };
    }

    /**
     * One row per cloud device in list order, which getThermostat relies on; gives an empty list
     * when no devices are cached.
     */
    private List<ListItem> buildDeviceItems()
    {
        List<ListItem> items = new ArrayList<>();

        List<CloudDevice> deviceList = cloudData.getDevices().getDevices();
        if (null != deviceList)
        {
            for (int i = 0; i < deviceList.size(); i++) addThermostatItem(items, deviceList.get(i));
        }

        return items;
    }

    /**
     * Used for the password dialog's cancel button, closing it without any login call.
     */
    private MaterialDialog.SingleButtonCallback createDismissListener() {
        return new MaterialDialog.SingleButtonCallback() {
            @Override
            public void onClick(MaterialDialog dialog, DialogAction action) {
                dialog.dismiss();
            }
        };
    }

    /**
     * The login email is read back from the header title, which populateOwnerHeader filled with
     * ownerAccount. The shared LoginRequest held by cloudData is changed in place with this email
     * and password. The dialog stays open here; createPasswordCallback closes it only on success.
     */
    private MaterialDialog.SingleButtonCallback createConfirmListener(final Callable callable) {
        return new MaterialDialog.SingleButtonCallback() {
            @Override
            public void onClick(MaterialDialog dialog, DialogAction action) {
                // Passed on so a failed login can show its error under the password field.
                final TextInputLayout passwordLayout = (TextInputLayout) dialog.getCustomView().findViewById(R.id.password_layout);

                EditText passwordView = (EditText) dialog.getCustomView().findViewById(R.id.password_text);
                String password = passwordView.getText().toString();

                String email = binding.haikuDevicesSecond.imageHeaderField.titleText.getText().toString();

                AccountApi api = new AccountApi();

                LoginRequest info = cloudData.getAuthInfo();
                info.setEmail(email);
                info.setPassword(password);

                api.login(info, preferences, createPasswordCallback(dialog,passwordLayout,callable));
            }
        };
    }

    /**
     * Valid only for positions from the list drawn by the latest populateUnclaimedDevices, since
     * listedDevices is rebuilt each time.
     */
    private DeviceClient getUnclaimedDevice(int position) {
        return listedDevices.get(position);
    }

    /**
     * Callers must clear listedDevices first, since addUnclaimedItem appends to it. Example:
     * connected devices [X, Y, Z] with Y in the cloud list give rows X and Z, listedDevices
     * becomes [X, Z], and tapping position 1 claims Z.
     */
    private List<ListItem> buildUnclaimedItems()
    {
        List<ListItem> items = new ArrayList<>();

        unclaimedDevices = deviceStore.getConnectedDevices();
        if (null != unclaimedDevices) {
            for (int i = 0; i < unclaimedDevices.size(); i++) {
                if (isUnclaimed(unclaimedDevices.get(i))) addUnclaimedItem(items, unclaimedDevices.get(i));
            }
        }

        return items;
    }

    /**
     * The profile response feeds createThermostatsCallback, which caches it as the thermostat
     * list.
     */
    private void loadThermostatsFromCloud()
    {
        app.device2.DeviceManager manager = new app.device2.DeviceManager();
        manager.fetchProfile(createThermostatsCallback());
    }

    private void openDeviceSetup() {
        mainActivity.showFragment(new AccountEditFragment());
    }

    /**
     * Compares the client's device id with each cloud device's MAC address in a linear scan; when
     * no cloud list is cached every connected device counts as unclaimed.
     */
    private boolean isUnclaimed(DeviceClient client)
    {
        String deviceID = client.getDeviceInfo().getDeviceId();

        List<CloudDevice> deviceList = cloudData.getDevices().getDevices();
        if (null != deviceList)
        {
            for (int i = 0; i < deviceList.size(); i++)
            {
                if (deviceList.get(i).getMacAddress().equals(deviceID)) return false;
            }
        }
        return true;
    }

    /**
     * cancelable(false) means only the two buttons close the dialog, and the callable runs only
     * after a successful login.
     */
    private void showPasswordDialog(Callable callable) {
        MaterialDialog.Builder builder = new MaterialDialog.Builder(getContext());
        builder.title(R.string.change_password)
                .customView(R.layout.dialog_present_password, true)
                .negativeText(R.string.cancel)
                .onNegative(createDismissListener())
                .positiveText(R.string.accept)
                .onPositive(createConfirmListener(callable))
                .cancelable(false);
        // Built before it is shown so watchPasswordField can disable the accept button before the
        // user sees it.
        MaterialDialog dialog = builder.build();
        watchPasswordField(dialog);
        dialog.show();
    }

    private void loadOwnerInfo()
    {
        // getUserInfo() must return a non-null object; only its user is checked.
        UserAccount user = cloudData.getUserInfo().getUser();

        if (user != null) {
            StringBuilder name = new StringBuilder();
            // Joins first and last name with one space, e.g. "Ann" and "Lee" give "Ann Lee".
            name.append(user.getFirstName());
            name.append(" ");
            name.append(user.getLastName());
            ownerName = name.toString();
            ownerAccount = user.getEmail();
        }
    }

    private void setupPrimaryClicks() {
        // The first section's title text is also hidden by buildThermostatItems when both session
        // types exist, which removes this tap target.
        binding.haikuDevicesFirst.titleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mainActivity.showFragment(new EcobeeLinkFragment());
            }
        });
    }

    /**
     * Each setup call sets the listener on a different view, so their order does not matter; they
     * need binding to be inflated first.
     */
    private void setupViews() {
        setupPlaceholderClick();
        setupPrimaryClicks();
        setupTertiaryClicks();
        setupSecondaryClicks();
        setupIftttLink();
    }

    private void setupSecondaryClicks() {
        // Only the listener is set here; populateSettingsItems sets this row's icon and title
        // separately.
        binding.integrations.itemOne.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mainActivity.showFragment(new AmazonLinkFragment());
            }
        });
    }

    private void setupTertiaryClicks() {
        binding.integrations.itemThree.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mainActivity.showFragment(new WelcomeFragment());
            }
        });
    }

    private void setupIftttLink() {
        // The activity is captured when the listener is set, not when it is clicked.
        final FragmentActivity activity = getActivity();
        binding.integrations.itemTwo.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Uri uri = Uri.parse("https://ifttt.com/features/redeem?code=YOUR_IFTTT_REDEEM_CODE");
                // ACTION_VIEW with a web Uri lets the system pick an app that can open it.
                final Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                activity.startActivity(intent);
            }
        });
    }

    /**
     * Rows without a clickable_row view ignore clicks.
     */
    public AdapterView.OnItemClickListener createDeviceClickListener() {
        return new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (view.findViewById(R.id.clickable_row) == null)
                {
                    return;
                }
                DeviceInfoFragment fragment = new DeviceInfoFragment();
                fragment.setDevice(getThermostat(position));
                mainActivity.showFragment(fragment);
            }
        };
    }

    /**
     * Rows without a clickable_row view ignore taps. The claim runs asynchronously, so the
     * "claiming" snackbar shows before the result snackbar from createClaimCallback.
     */
    public AdapterView.OnItemClickListener createUnclaimedClickListener() {
        return new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (view.findViewById(R.id.clickable_row) == null)
                {
                    return;
                }
                DeviceClient device = getUnclaimedDevice(position);
                claimDevice(device);
                showSnackbar(getString(R.string.device_claiming));
            }
        };
    }

    /**
     * Keeps the accept button's enabled state in step with whether the password field is empty.
     */
    private void watchPasswordField(final MaterialDialog dialog) {
        final MDButton positiveButton = dialog.getActionButton(DialogAction.POSITIVE);
        final EditText passwordView = (EditText) dialog.getCustomView().findViewById(R.id.password_text);

        // The confirm button stays disabled until a password is typed
        positiveButton.setEnabled(false);
        passwordView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Checked after every edit, so deleting all text disables the button again.
                if (TextUtils.isEmpty(s)) {
                    positiveButton.setEnabled(false);
                } else {
                    positiveButton.setEnabled(true);
                }
            }
        });
    }

    /**
     * The row's clickable_row view carries the Session tag set through addNestItem. It must not be
     * null here.
     */
    public AdapterView.OnItemClickListener createThermostatClickListener() {
        return new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                View imageView = view.findViewById(R.id.clickable_row);
                if (imageView == null) {
                    return;
                }

                Session item = (Session)imageView.getTag();
                if (TextUtils.equals(item.getId(), "NestNotIntegrated")) {
                    mainActivity.showFragment(new HelpFragment());
                }
                else {
                    ThermostatSelectFragment fragment = new ThermostatSelectFragment();
                    fragment.setDevice(item.getThermostatType());
                    mainActivity.showFragment(fragment);
                }
            }
        };
    }

    /**
     * The listener does nothing, so the header container takes taps without any action.
     */
    private void setupPlaceholderClick() {
        binding.haikuDevicesSecond.imageHeaderField.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }
    /**
     * Callbacks may arrive after the view or activity is gone, so each populate method returns
     * early in that case. Each call keeps a single divider decoration and replaces the adapter.
     */
    private void populateDevices()
    {
        if (null == binding) return;
        if (null == getActivity()) return;

        List<ListItem> deviceItems = buildDeviceItems();

        // A new decoration is built on every call, but it is added only when the list has none, so
        // repeated refreshes do not stack dividers.
        Drawable divider = ContextCompat.getDrawable(getActivity(), R.drawable.projector_dropdown_divider);
        DividerDecoration dividerDecoration =
                new DividerDecoration(divider, (int) getResources().getDimension(R.dimen.change_tab_divider_height));

        if (binding.userInfo.recyclerView.getItemDecorationCount() == 0) {
            binding.userInfo.recyclerView.addItemDecoration(dividerDecoration);
        }

        // A new layout manager and adapter replace the old ones on each redraw rather than
        // updating the existing adapter.
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        binding.userInfo.recyclerView.setLayoutManager(layoutManager);

        deviceAdapter = new TaggedIconAdapter(getContext(), deviceItems, createDeviceClickListener());
        binding.userInfo.recyclerView.setAdapter(deviceAdapter);
    }

    private void populateUnclaimedDevices()
    {
        if (null == binding) return;
        if (null == getActivity()) return;

        // Cleared before rebuilding so listedDevices lines up with the new rows from position
        // zero.
        listedDevices.clear();

        List<ListItem> deviceItems = buildUnclaimedItems();

        Drawable divider = ContextCompat.getDrawable(getActivity(), R.drawable.projector_dropdown_divider);
        DividerDecoration dividerDecoration =
                new DividerDecoration(divider, (int) getResources().getDimension(R.dimen.change_tab_divider_height));

        binding.smartTstatInfo.titleText.setText(getString(R.string.unclaimed_desc));

        if (binding.smartTstatInfo.recyclerView.getItemDecorationCount() == 0) {
            binding.smartTstatInfo.recyclerView.addItemDecoration(dividerDecoration);
        }

        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        binding.smartTstatInfo.recyclerView.setLayoutManager(layoutManager);

        deviceAdapter = new TaggedIconAdapter(getContext(), deviceItems, createUnclaimedClickListener());
        // Sets the adapter's row visibility to VISIBLE for the unclaimed list; the other lists do
        // not call this.
        deviceAdapter.setRowVisibility(View.VISIBLE);
        binding.smartTstatInfo.recyclerView.setAdapter(deviceAdapter);
    }

    /**
     * Fills icon and title for the three integration rows; itemTwo and the bottom divider are
     * hidden whenever restricted mode is off.
     */
    private void populateSettingsItems()
    {
        if (null == binding) return;
        if (null == getActivity()) return;

        binding.integrations.itemThree.leftIcon.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.ic_contact_sync));
        binding.integrations.itemThree.titleText.setText(getString(R.string.action_sync_calendars));

        binding.integrations.itemOne.leftIcon.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.ic_device_thermostat_ecobee));
        binding.integrations.itemOne.titleText.setText(getString(R.string.thermostat_nest));

        binding.integrations.itemTwo.leftIcon.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.ic_amazon));
        binding.integrations.itemTwo.titleText.setText(getString(R.string.account_alexa_link));

        if (false == HaikuUtils.isRestrictedMode())
        {
            binding.integrations.dividerBottom.setVisibility(View.GONE);
            binding.integrations.itemTwo.layout.setVisibility(View.GONE);
        }
    }

    /**
     * The title is set even when the activity is gone. Cached data is drawn first, then both
     * fetches start, and their callbacks redraw; the unclaimed list is drawn only when the device
     * fetch finishes, whether it succeeds or fails.
     */
    private void loadContent()
    {
        setActionBarTitle(getString(R.string.account));

        if (null == getActivity()) return;

        populateOwnerHeader();
        populateThermostats();
        populateSettingsItems();

        populateDevices();
        loadThermostatsFromCloud();
        refreshDevices();
    }

    /**
     * Redraws the integration list from cached sessions; called on load and again when the profile
     * fetch succeeds.
     */
    private void populateThermostats()
    {
        if (null == binding) return;
        if (null == getActivity()) return;

        List<ListItem> thermostatItems = buildThermostatItems();

        Drawable divider = ContextCompat.getDrawable(getActivity(), R.drawable.projector_dropdown_divider);
        DividerDecoration dividerDecoration =
                    new DividerDecoration(divider, (int) getResources().getDimension(R.dimen.change_tab_divider_height));

        if (binding.haikuDevicesFirst.recyclerView.getItemDecorationCount() == 0) {
            binding.haikuDevicesFirst.recyclerView.addItemDecoration(dividerDecoration);
        }

        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        binding.haikuDevicesFirst.recyclerView.setLayoutManager(layoutManager);

        thermostatAdapter = new TaggedIconAdapter(getContext(), thermostatItems, createThermostatClickListener());
        binding.haikuDevicesFirst.recyclerView.setAdapter(thermostatAdapter);
    }

    private void populateOwnerHeader()
    {
        if (null == binding) return;
        if (null == getActivity()) return;

        // The email goes into the title and the full name into the subtitle; createConfirmListener
        // reads the title back as the login email.
        binding.haikuDevicesSecond.imageHeaderField.iconImage.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.ic_account_circle_black));
        binding.haikuDevicesSecond.imageHeaderField.subtitleText.setText(ownerName);
        binding.haikuDevicesSecond.imageHeaderField.titleText.setText(ownerAccount);
    }

    private void addThermostatItem(List<ListItem> output, CloudDevice device) {
        // Icon chosen from the device type id, label from the device's settings name.
        output.add(new ListItem(HaikuUtils.getIconForMode(device.getDeviceType().getId()), device.getSettings().getName()));
    }

    private void addUnclaimedItem(List<ListItem> output, DeviceClient client) {
        // Adds to listedDevices and to the row list in the same step, so both stay the same length
        // and order.
        listedDevices.add(client);
        output.add(new ListItem(client.getIconResId(), client.getDeviceInfo().getStatusController().getName()));
    }

    private void addNestItem(List<ListItem> output, Session device, String name) {
        // The session is passed as the item's third argument; createThermostatClickListener reads
        // it back as the clickable_row view's tag.
        output.add(new ListItem(HaikuUtils.getSystemIconRes(device.getThermostatType().getId()), name, device));
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater)
    {
        inflater.inflate(R.menu.menu_devices, menu);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // Lets this fragment add menu_devices through onCreateOptionsMenu.
        setHasOptionsMenu(true);

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_account_information, container, false);

        setupViews();
        // Must run before loadContent so populateOwnerHeader has the owner's name and email to
        // show.
        loadOwnerInfo();
        loadContent();

        return binding.getRoot();
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        // Change password and delete user are both gated by showPasswordDialog; sign out is not.
        // The base class result is returned for every item, handled or not.
        switch (item.getItemId())
        {
            case R.id.action_stats:
                showPasswordDialog(createRefreshTask());
                break;

            case R.id.action_sign_out:
                showSignOutDialog();
                break;

            case R.id.action_delete_user:
                showPasswordDialog(createDeleteUserTask());
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * On success the callable runs, and any exception it throws is printed without stopping the
     * dialog from being dismissed. On error the dialog stays open with the message under the
     * field, so the user can retry.
     */
    public ApiService.ApiCallback createPasswordCallback(final DialogInterface dialog, final TextInputLayout passwordLayout, final Callable callable) {
        return new ApiService.ApiCallback() {
            @Override
            public void onSuccess(final ApiResult data) {
                try {
                    callable.call();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                dialog.dismiss();
            }

            @Override
            public void onError(final ErrorResponse error) {
                passwordLayout.setError("Incorrect password");
            }
        };
    }

    @Override
    public void onResume()
    {
        super.onResume();
    }

    @Override
    public int getNavigationMode() {
        return 1;
    }

    /**
     * Runs after onCreateView has returned, so anything set up here is not yet available while
     * onCreateView builds the page and starts the fetches.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        HaikuApp.from(getContext());
        HaikuApp.getComponent().inject(this);
    }
}
