/*
 * Renders the account screen and its actions. On view creation it fills a header with the
 * signed-in user's name and email and builds lists from data already cached in the shared cloud
 * information container: thermostat integrations, other integration rows, and cloud devices. It
 * then starts two cloud requests whose callbacks store fresh thermostats and devices in that
 * container and rebuild the lists from it. Local devices whose MAC is not found among the cloud
 * devices go into a separate "other devices" list, and tapping one claims it. Sign out asks for
 * confirmation only, while update profile and delete account first re-authenticate the user
 * through a password dialog and then run the chosen action.
 */
package com.garvefen.haiku.ui.fragments.haiku_account;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.google.android.material.textfield.TextInputLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.core.content.ContextCompat;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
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

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.internal.MDButton;
import com.afollestad.materialdialogs.util.DialogUtils;
import com.garvefen.haiku.HaikuApp;
import com.garvefen.haiku.R;
import com.garvefen.haiku.databinding.FragmentAccountInformationBinding;
import com.garvefen.haiku.http.HttpTask;
import com.garvefen.haiku.http.cloud.BASAuth;
import com.garvefen.haiku.http.cloud.BASUser;
import com.garvefen.haiku.http.cloud.models.BASAuthInfo;
import com.garvefen.haiku.http.cloud.models.BASClaimDeviceResponse;
import com.garvefen.haiku.http.cloud.models.BASDevices;
import com.garvefen.haiku.http.cloud.models.BASThermostats;
import com.garvefen.haiku.http.cloud.models.CloudDevice;
import com.garvefen.haiku.http.cloud.models.CloudInformationContainer;
import com.garvefen.haiku.http.cloud.models.CloudMessage;
import com.garvefen.haiku.http.cloud.models.ThermostatToken;
import com.garvefen.haiku.http.cloud.models.User;
import com.garvefen.haiku.managers.DeviceManager;
import com.garvefen.haiku.models.Device;
import com.garvefen.haiku.models.GenericImageWithText;
import com.garvefen.haiku.network.DeviceProxy;
import com.garvefen.haiku.ui.adapters.GenericImageWithTextListAdapter;
import com.garvefen.haiku.ui.fragments.BaseFragment;
import com.garvefen.haiku.ui.other.SmartInsetDividerItemDecoration;
import com.garvefen.haiku.utils.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import javax.inject.Inject;

import retrofit.Response;

/**
 * Rows in each list are matched back to their data by adapter position. Claimed-device rows index
 * into the container's cloud device list, and other-device rows index into mOtherDeviceList, so
 * each display list must be built in the same order as its backing list.
 */
public class AccountInformationFragment extends BaseFragment {
    private static final String TAG = AccountInformationFragment.class.getSimpleName();
    private FragmentAccountInformationBinding mBinding;
    /**
     * A singleton shared with the rest of the app: the render methods read from it, and the cloud
     * callbacks overwrite its thermostats and devices before re-rendering.
     */
    private CloudInformationContainer mCloudInformationContainer = CloudInformationContainer.getInstance();
    /**
     * These stay empty strings when no user is cached, so the header then shows a blank name and
     * email. The email shown here is also what the password dialog later sends for login.
     */
    private String mUserName = "";
    private String mEmail = "";
    private GenericImageWithTextListAdapter mSmartThermostatListAdapter;
    private GenericImageWithTextListAdapter mHaikuDevicesListAdapter;
    /**
     * Reassigned from deviceManager on every rebuild of the other-devices list.
     */
    private List<DeviceProxy> mDeviceProxyList;
    /**
     * Parallel to the other-devices display list: element i here is the proxy behind row i, which
     * is how a tap at a position finds the device to claim.
     */
    private List<DeviceProxy> mOtherDeviceList = new ArrayList<>();

    /**
     * Injected fields are only set in onViewCreated, after onCreateView has already run. Nothing
     * in onCreateView may touch them, and getOtherDevices only runs from cloud callbacks.
     */
    @Inject
    SharedPreferences sharedPreferences;
    @Inject
    DeviceManager deviceManager;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Without this, onCreateOptionsMenu is not called and the sign out, update and delete
        // actions never appear.
        setHasOptionsMenu(true);

        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_account_information, container, false);

        // The binding must exist before listeners are attached. setHeaders must run before
        // updateScreen, because updateUserInformation copies mUserName and mEmail into the views.
        setupClickListeners();
        setHeaders();
        updateScreen();

        return mBinding.getRoot();
    }

    /**
     * Joins first and last name with one space, for example "Ana" and "Lee" become "Ana Lee". When
     * the cached user is null the previous field values, initially empty, are kept.
     */
    private void setHeaders() {
        User user = mCloudInformationContainer.getBASUserInfo().getUser();
        if ( user != null) {
            mUserName = user.getFirstName() + " " + user.getLastName();
            mEmail = user.getEmail();
        }
    }

    /**
     * First draws everything from cached container data so the screen is filled at once, then
     * fires the thermostat and device requests whose callbacks redraw the affected lists. Nothing
     * is drawn or fetched while the fragment has no activity.
     */
    private void updateScreen() {
        setTitle(getString(R.string.haiku_home_account));

        if (getActivity() != null ) {
            updateUserInformation();
            updateThermostatIntegrationInformation();
            updateOtherIntegrations();
            updateHaikuDevices();

            getThermostatsFromCloud();
            getDevicesFromCloudAndUpdateClaimedUnclaimedDeviceLists();
        }
    }

    private void updateUserInformation() {
        if ( mBinding != null && getActivity() != null) {
            mBinding.userInformationContainer.userInfoContainer.image.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.ic_haiku_shield));
            mBinding.userInformationContainer.userInfoContainer.header.setText(mUserName);
            mBinding.userInformationContainer.userInfoContainer.field.setText(mEmail);
        }
    }

    /**
     * Builds a new adapter on each call, including each time the thermostat callback arrives. The
     * divider is added only when the RecyclerView has no decoration yet, so repeated refreshes do
     * not stack dividers.
     */
    private void updateThermostatIntegrationInformation() {
        if ( mBinding != null && getActivity() != null) {
            List<GenericImageWithText> tstatList = compileThermostatIntegrationList();
            Drawable dividerDrawable = ContextCompat.getDrawable(getActivity(), R.drawable.divider_recyclerview);
            SmartInsetDividerItemDecoration dividerItemDecoration = new SmartInsetDividerItemDecoration(dividerDrawable, (int) getResources().getDimension(R.dimen.icon_list_divider_inset));
            if ( mBinding.smartThermostatsContainer.smartTstatRecyclerView.getItemDecorationCount() == 0 ) {
                mBinding.smartThermostatsContainer.smartTstatRecyclerView.addItemDecoration(dividerItemDecoration);
            }
            mBinding.smartThermostatsContainer.smartTstatRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
            mSmartThermostatListAdapter = new GenericImageWithTextListAdapter(getContext(), tstatList, setupThermostatOnItemClickListener());
            mBinding.smartThermostatsContainer.smartTstatRecyclerView.setAdapter(mSmartThermostatListAdapter);
        }
    }

    /**
     * Produces at most one row per known thermostat type, taken from the first token of that type.
     * For example, tokens [A, B, C] where A and B share the first case's ID and C matches the
     * second yield rows for A and C only. Unknown type IDs are logged and produce no row.
     */
    private List<GenericImageWithText> compileThermostatIntegrationList() {
        List<GenericImageWithText> list = new ArrayList<>();
        List<ThermostatToken> cloudThermostatTokenList = mCloudInformationContainer.getBASThermostats().getThermostatToken();
        if ( cloudThermostatTokenList != null ) {
            boolean isNestAdded = false;
            boolean isEcobeeAdded = false;
            for ( int i = 0; i < cloudThermostatTokenList.size(); ++i ) {
                ThermostatToken token = cloudThermostatTokenList.get(i);

                // Matching is exact string equality on the type ID, so any other spelling of an ID
                // falls through to the default branch.
                switch ( token.getThermostatType().getId() ) {
                    case "329ec0b2-c598-4ce5-8cf1-41efb0631e1a" :
                        if ( !isNestAdded )
                            addThermostatIntegrationToDisplayList(list, cloudThermostatTokenList.get(i), getString(R.string.nest) );
                        // The flag is set after the first match, so later tokens of the same type
                        // are skipped.
                        isNestAdded = true;
                        break;
                    case "cdb84c3c-1b24-4872-99dd-ecefd58d8cb9" :
                        if ( !isEcobeeAdded )
                            addThermostatIntegrationToDisplayList(list, cloudThermostatTokenList.get(i), getString(R.string.ecobee) );
                        isEcobeeAdded = true;
                        break;
                    default:
                        Log.e(TAG, "New Thermostat ID: " + token.getThermostatType().getId());
                        break;
                }
            }

            // If both nest and ecobee tokens exist, don't show the add thermostat button.
            if ( isNestAdded && isEcobeeAdded ) {
                mBinding.smartThermostatsContainer.addTstatDivider.setVisibility(View.GONE);
                mBinding.smartThermostatsContainer.addTstatContainer.setVisibility(View.GONE);
            }
        }

        return list;
    }

    /**
     * The token is passed to the adapter item as its third argument. The thermostat click listener
     * reads the row's tag back as a ThermostatToken, so the token must travel with the row.
     */
    private void addThermostatIntegrationToDisplayList(List<GenericImageWithText> list, ThermostatToken token, String integration ) {
        list.add(new GenericImageWithText(Utils.getIconResourceIdFromThermostatId(token.getThermostatType().getId()),
                                          integration, token ));
    }

    /**
     * Asynchronous. The delegate stores the result in the container and redraws the thermostat
     * list; on error the cached list already shown stays as is.
     */
    private void getThermostatsFromCloud() {
        BASUser cloudUser = new BASUser();
        cloudUser.getExistingUserThermostats(getExistingUserThermostatsDelegates());
    }

    @NonNull
    private HttpTask.CloudAsyncResponse getExistingUserThermostatsDelegates() {
        return new HttpTask.CloudAsyncResponse() {
            @Override
            public void onCloudResponse(Response response) {
                // Any body that is not a BASThermostats is ignored, leaving the container and the
                // screen unchanged.
                if (Utils.isInstanceOf(response.body(), BASThermostats.class)) {
                    BASThermostats thermostats = (BASThermostats) response.body();
                    // Stored before the redraw because compileThermostatIntegrationList reads from
                    // the container, not from this local variable.
                    mCloudInformationContainer.setBASThermostats(thermostats);

                    // update thermostat info with cloud info
                    updateThermostatIntegrationInformation();

                    Log.d(TAG, "getThermostatsFromCloud success");

                }
            }

            @Override
            public void onCloudError(CloudMessage message) {
            }
        };
    }

    /**
     * Sets the icon and label for the Google Assistant, Alexa and IFTTT rows. Outside development
     * builds the Google Assistant and IFTTT rows and their dividers are hidden, so only the Alexa
     * row remains.
     */
    private void updateOtherIntegrations() {
        if ( mBinding != null && getActivity() != null) {
            mBinding.otherIntegrationsContainer.connectWithGoogleAssistant.leftImage.setImageDrawable(
                    ContextCompat.getDrawable(getActivity(), R.drawable.ic_google_assistant));
            mBinding.otherIntegrationsContainer.connectWithGoogleAssistant.header.setText(
                    getString(R.string.connect_with_google_assistant));

            mBinding.otherIntegrationsContainer.connectWithAlexa.leftImage.setImageDrawable(
                    ContextCompat.getDrawable(getActivity(), R.drawable.alexa));
            mBinding.otherIntegrationsContainer.connectWithAlexa.header.setText(
                    getString(R.string.connect_with_alexa));

          mBinding.otherIntegrationsContainer.connectWithIFTTT.leftImage.setImageDrawable(
                  ContextCompat.getDrawable(getActivity(), R.drawable.ifttt));
          mBinding.otherIntegrationsContainer.connectWithIFTTT.header.setText(
                  getString(R.string.connect_with_ifttt));

            if (!Utils.isDevelopmentBuild()) {
                mBinding.otherIntegrationsContainer.connectWithGoogleAssistant.imageAndHeaderContainer.setVisibility(View.GONE);
                mBinding.otherIntegrationsContainer.alexaDivider.setVisibility(View.GONE);

                mBinding.otherIntegrationsContainer.iftttDivider.setVisibility(View.GONE);
                mBinding.otherIntegrationsContainer.connectWithIFTTT.imageAndHeaderContainer.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Lists every device in the container's cloud device list, in list order. Tapping row i opens
     * the device at index i of that same list, so the order must not change between drawing and
     * tapping.
     */
    private void updateHaikuDevices() {
        if ( mBinding != null && getActivity() != null) {
            List<GenericImageWithText> haikuDevicesFromCloud = getHaikuDevicesFromCloud();
            Drawable dividerDrawable = ContextCompat.getDrawable(getActivity(), R.drawable.divider_recyclerview);
            SmartInsetDividerItemDecoration dividerItemDecoration = new SmartInsetDividerItemDecoration(dividerDrawable, (int) getResources().getDimension(R.dimen.icon_list_divider_inset));
            if ( mBinding.haikuDevicesContainer.haikuDevicesRecyclerView.getItemDecorationCount() == 0 ) {
                mBinding.haikuDevicesContainer.haikuDevicesRecyclerView.addItemDecoration(dividerItemDecoration);
            }
            mBinding.haikuDevicesContainer.haikuDevicesRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
            mHaikuDevicesListAdapter = new GenericImageWithTextListAdapter(getContext(), haikuDevicesFromCloud, setupHaikuDeviceOnItemClickListener());
            mBinding.haikuDevicesContainer.haikuDevicesRecyclerView.setAdapter(mHaikuDevicesListAdapter);
        }
    }

    /**
     * Shows local devices that the cloud list does not contain. mOtherDeviceList is cleared first
     * because getOtherDevices appends to it; without the clear, a second refresh would leave old
     * proxies at the positions the new rows map to.
     */
    private void updateOtherDevices() {
        if ( mBinding != null && getActivity() != null) {
            mOtherDeviceList.clear();
            List<GenericImageWithText> otherDevices = getOtherDevices();
            Drawable dividerDrawable = ContextCompat.getDrawable(getActivity(), R.drawable.divider_recyclerview);
            SmartInsetDividerItemDecoration dividerItemDecoration = new SmartInsetDividerItemDecoration(dividerDrawable, (int) getResources().getDimension(R.dimen.icon_list_divider_inset));
            mBinding.otherDevicesContainer.haikuDevicesHeader.setText(getString(R.string.other_haiku_devices));
            if ( mBinding.otherDevicesContainer.haikuDevicesRecyclerView.getItemDecorationCount() == 0 ) {
                mBinding.otherDevicesContainer.haikuDevicesRecyclerView.addItemDecoration(dividerItemDecoration);
            }
            mBinding.otherDevicesContainer.haikuDevicesRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
            mHaikuDevicesListAdapter = new GenericImageWithTextListAdapter(getContext(), otherDevices, setupOtherDeviceOnItemClickListener());
            // Makes the right-hand image visible only in this list, marking these rows as tappable
            // for claiming.
            mHaikuDevicesListAdapter.setRightImageVisibility(View.VISIBLE);
            mBinding.otherDevicesContainer.haikuDevicesRecyclerView.setAdapter(mHaikuDevicesListAdapter);
        }
    }

    /**
     * Takes the device manager's current proxies and keeps, in their original order, each one
     * whose MAC is absent from the cloud device list. If the manager returns null, the list is
     * empty.
     */
    private List<GenericImageWithText> getOtherDevices() {
        List<GenericImageWithText> list = new ArrayList<>();
        mDeviceProxyList = deviceManager.getDeviceProxyList();
        if ( mDeviceProxyList != null ) {
            for ( int i = 0; i < mDeviceProxyList.size(); ++i ) {
                if ( needToAddDeviceToList(mDeviceProxyList.get(i)) )
                    addOtherDeviceToDisplayList(list, mDeviceProxyList.get(i) );
            }
        }

        return list;
    }

    /**
     * Linear scan comparing each cloud device's MAC address to the local device's MAC by exact
     * string equality. For example, local MACs X and Y with cloud devices [X] give true for Y
     * only. If the cloud device list is null, every local device counts as unclaimed.
     */
    private boolean needToAddDeviceToList(DeviceProxy deviceProxy) {
        boolean needToAddDeviceToList = true;
        String macId = deviceProxy.getDevice().getMacId();
        List<CloudDevice> cloudDeviceList = mCloudInformationContainer.getBASDevices().getDevices();
        if ( cloudDeviceList != null ) {
            for ( int i = 0; i < cloudDeviceList.size(); ++i ) {
                if ( cloudDeviceList.get(i).getMacAddress().equals(macId)) {
                    needToAddDeviceToList = false;
                    break;
                }
            }
        }

        return needToAddDeviceToList;
    }

    /**
     * One row per cloud device, with no filtering, so a row's position equals the device's index
     * in the container list.
     */
    private List<GenericImageWithText> getHaikuDevicesFromCloud() {
        List<GenericImageWithText> list = new ArrayList<>();
        List<CloudDevice> cloudDeviceList = mCloudInformationContainer.getBASDevices().getDevices();

        if ( cloudDeviceList != null ) {
            for ( int i = 0; i < cloudDeviceList.size(); ++i ) {
                addCloudDeviceToDisplayList(list, cloudDeviceList.get(i) );
            }
        }

        return list;
    }

    /**
     * Appends to mOtherDeviceList and to the display list in the same call, which keeps the two
     * lists aligned by index.
     */
    private void addOtherDeviceToDisplayList(List<GenericImageWithText> list, DeviceProxy deviceProxy ) {
        mOtherDeviceList.add(deviceProxy);
        list.add(new GenericImageWithText(deviceProxy.getDeviceImageResourceId(),
                deviceProxy.getDevice().getNameService().getDeviceName()));
    }

    /**
     * The icon comes from the numeric device type ID, and the label from the device's settings
     * name, not from the local device.
     */
    private void addCloudDeviceToDisplayList(List<GenericImageWithText> list, CloudDevice cloudDevice ) {
        list.add(new GenericImageWithText(Utils.getIconResourceIdFromDeviceId(cloudDevice.getDeviceType().getId().intValue()),
                cloudDevice.getSettings().getName()));
    }

    /**
     * Both device lists are refreshed from this one request, because the other-devices list is
     * derived by comparing against the cloud list.
     */
    private void getDevicesFromCloudAndUpdateClaimedUnclaimedDeviceLists() {
        BASUser cloudUser = new BASUser();
        cloudUser.getExistingUserDevices(getExistingUserDevicesDelegates());
    }

    @NonNull
    private HttpTask.CloudAsyncResponse getExistingUserDevicesDelegates() {
        return new HttpTask.CloudAsyncResponse() {
            @Override
            public void onCloudResponse(Response response) {
                if (Utils.isInstanceOf(response.body(), BASDevices.class)) {
                    BASDevices devices = (BASDevices) response.body();
                    // Stored first, since updateHaikuDevices and updateOtherDevices both read the
                    // container.
                    mCloudInformationContainer.setBASDevices(devices);

                    updateHaikuDevices();
                    updateOtherDevices();

                    Log.d(TAG, "getDevicesFromCloudAndUpdateClaimedUnclaimedDeviceLists success");

                }
            }

            @Override
            public void onCloudError(CloudMessage message) {
                // on failure, show what is already in the cloud information container
                updateHaikuDevices();
                updateOtherDevices();
            }
        };
    }

    /**
     * Each listener targets a fixed row in the binding, so this runs once per view inflation.
     */
    private void setupClickListeners() {
        setupUserInformationClickListener();
        setupAddThermostatClickListener();
        setupConnectWithGoogleAssistantClickListener();
        setupConnectWithAlexaClickListener();
        setupConnectWithIFTTTClickListener();
    }

    private void setupUserInformationClickListener() {
        mBinding.userInformationContainer.userInfoContainer.imageHeaderAndFieldContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    /**
     * Opens the add-thermostat screen. This row is hidden once both thermostat types are present.
     */
    private void setupAddThermostatClickListener() {
        mBinding.smartThermostatsContainer.addTstatContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mainActivity.animateToFragment(new AccountAddThermostatFragment());
            }
        });
    }

    private void setupConnectWithGoogleAssistantClickListener() {
        mBinding.otherIntegrationsContainer.connectWithGoogleAssistant.imageAndHeaderContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mainActivity.animateToFragment(new AccountGoogleAssistantInstructionsFragment());
            }
        });
    }

    private void setupConnectWithAlexaClickListener() {
        mBinding.otherIntegrationsContainer.connectWithAlexa.imageAndHeaderContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mainActivity.animateToFragment(new AccountAlexaInstructionsFragment());
            }
        });
    }

    /**
     * The activity is captured when the listener is set up in onCreateView and is reused on each
     * click.
     */
    private void setupConnectWithIFTTTClickListener(){
        final FragmentActivity activity = getActivity();
        mBinding.otherIntegrationsContainer.connectWithIFTTT.imageAndHeaderContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens a fixed URI with an ACTION_VIEW intent, which lets the system choose an
                // app such as a browser.
                Uri uri = Uri.parse("https://ifttt.com/features/redeem?code=YOUR_IFTTT_REDEEM_CODE");
                Intent intent = new Intent(Intent.ACTION_VIEW,uri);
                activity.startActivity(intent);
            }
        });
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Dependency injection happens here, after onCreateView. sharedPreferences and
        // deviceManager are null before this point.
        HaikuApp.get(getContext()).getApplicationComponent().inject(this);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater)
    {
        // Supplies the sign out, update profile and delete account actions handled in
        // onOptionsItemSelected.
        inflater.inflate(R.menu.menu_account_information, menu);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public int onBackPressed() {
        return 1;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Takes the tapped row's image_and_header_container view and casts its tag to a
     * ThermostatToken, so the next screen receives that token's thermostat type. A row without
     * that view does nothing.
     */
    public AdapterView.OnItemClickListener setupThermostatOnItemClickListener() {
        return new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                View containerView = view.findViewById((R.id.image_and_header_container));
                if ( containerView != null ) {
                    AccountSelectThermostatFragment accountSelectThermostatFragment = new AccountSelectThermostatFragment();
                    final ThermostatToken thermostatToken = (ThermostatToken) containerView.getTag();
                    accountSelectThermostatFragment.setThermostatType(thermostatToken.getThermostatType());
                    mainActivity.animateToFragment(accountSelectThermostatFragment);
                }
            }
        };
    }

    /**
     * Maps the tapped position straight into the container's cloud device list, which relies on
     * that list not having changed since the adapter was built.
     */
    public AdapterView.OnItemClickListener setupHaikuDeviceOnItemClickListener() {
        return new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                View containerView = view.findViewById((R.id.image_and_header_container));
                if ( containerView != null ) {
                    AccountClaimedDeviceFragment accountClaimedDeviceFragment = new AccountClaimedDeviceFragment();
                    CloudDevice cloudDevice = getCloudDeviceForClickedItem(position);
                    accountClaimedDeviceFragment.setDevice(cloudDevice);
                    mainActivity.animateToFragment(accountClaimedDeviceFragment);
                }
            }
        };
    }

    /**
     * Starts the claim and shows the "attempting" message right away. The outcome is reported
     * later by another snack bar from the claim delegate.
     */
    public AdapterView.OnItemClickListener setupOtherDeviceOnItemClickListener() {
        return new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                View containerView = view.findViewById((R.id.image_and_header_container));
                if ( containerView != null ) {
                    DeviceProxy deviceProxy = getOtherDeviceForClickedItem(position);
                    claimDevice(deviceProxy);
                    showSnackBar(getString(R.string.attempting_to_claim_device));
                }
            }
        };
    }

    /**
     * The network service token is sent as the device ID for the claim. The Device is captured so
     * the delegate can log its name.
     */
    private void claimDevice(DeviceProxy deviceProxy) {
        String deviceId = deviceProxy.getDevice().getNetworkService().getToken();
        final Device device = deviceProxy.getDevice();
        BASUser userCloud = new BASUser();
        userCloud.claimUserDevice(deviceId, getClaimDeviceDelegates(device));
    }

    @NonNull
    private HttpTask.CloudAsyncResponse getClaimDeviceDelegates(final Device device) {
        return new HttpTask.CloudAsyncResponse() {
            @Override
            public void onCloudResponse(Response response) {
                // The response may arrive after the fragment is detached; getString and
                // showSnackBar need an attached fragment, so the callback returns early then.
                if (!isAdded()) return;
                if (Utils.isInstanceOf(response.body(), BASClaimDeviceResponse.class)) {
                    Log.d(TAG, "device is successfully claimed >>  " + device.getNameService().getDeviceName());
                    showSnackBar(getString(R.string.claim_device_success));
                    // Refetches the devices so the claimed device moves from the other-devices
                    // list to the cloud list.
                    getDevicesFromCloudAndUpdateClaimedUnclaimedDeviceLists();
                }
            }

            @Override
            public void onCloudError(CloudMessage message) {
                if (!isAdded()) return;
                showSnackBar(getString(R.string.claim_device_failure));
                Log.d(TAG, "device was NOT successfully claimed >>  " + device.getNameService().getDeviceName());
                Log.d(TAG, "device was NOT successfully claimed >>  " + message.getMessage());
                // Refetches even on failure, so both lists show what the cloud currently reports.
                getDevicesFromCloudAndUpdateClaimedUnclaimedDeviceLists();
            }
        };
    }

    /**
     * Relies on mOtherDeviceList being in the same order as the displayed rows; a position past
     * its end throws IndexOutOfBoundsException.
     */
    private DeviceProxy getOtherDeviceForClickedItem(int position) { return mOtherDeviceList.get(position); }

    /**
     * Reads the container at tap time, so a refresh that changes the list between drawing and
     * tapping can resolve the wrong device.
     */
    private CloudDevice getCloudDeviceForClickedItem(int position) { return mCloudInformationContainer.getBASDevices().getDevices().get(position); }

    /**
     * Update profile and delete account run only after the password dialog's login succeeds, while
     * sign out goes straight to its confirmation. In every case the result from super is returned.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        int id = item.getItemId();
        switch (id) {
            case R.id.action_sign_out:
                doSignOutAccount();
                break;

            case R.id.action_update_profile:
                passwordProtect(getGoToUpdateProfileFragmentCallable());
                break;

            case R.id.action_delete_account:
                passwordProtect(getDoDeleteAccountCallable());
                break;

            default:
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Only OK acts: it clears the stored user from shared preferences and then opens the intro
     * activity for sign-in or account creation.
     */
    private void doSignOutAccount() {
        new AlertDialog.Builder(getContext())
                .setTitle(getString(R.string.sign_out))
                .setMessage(getString(R.string.sign_out_account_question))
                .setPositiveButton(R.string.OK, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        forgetUser();
                        mainActivity.startIntroActivityForUserSignInOrCreate();
                    }
                })
                .setNegativeButton(R.string.Cancel, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // Do nothing
                    }})
                .setIcon(R.drawable.ic_haiku_shield)
                .show();
    }

    private void goToUpdateProfileFragment() {
        mainActivity.animateToFragment(new AccountUpdateFragment());
    }

    /**
     * Reached only after the password check succeeds, so deleting needs both a correct password
     * and this second confirmation.
     */
    private void doDeleteAccount() {
        new AlertDialog.Builder(getContext())
                .setTitle(getString(R.string.delete))
                .setMessage(getString(R.string.delete_account_question))
                .setPositiveButton(R.string.OK, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        deleteUser();
                    }
                })
                .setNegativeButton(R.string.Cancel, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // Do nothing
                    }})
                .setIcon(R.drawable.ic_haiku_shield)
                .show();
    }

    /**
     * Does nothing when no user is cached. Local data is cleared and the intro activity opened
     * only when the response body is a CloudMessage; on error the user stays signed in and a
     * failure snack bar is shown.
     */
    private void deleteUser() {
        BASUser userCloud = new BASUser();
        if ( CloudInformationContainer.getInstance().getBASUserInfo().getUser() != null ) {
            String userId = CloudInformationContainer.getInstance().getBASUserInfo().getUser().getId();
            userCloud.deleteExistingUser(userId, new HttpTask.CloudAsyncResponse() {
                @Override
                public void onCloudResponse(Response response) {
                    if (Utils.isInstanceOf(response.body(), CloudMessage.class)) {
                        CloudMessage message = (CloudMessage) response.body();
                        forgetUser();
                        mainActivity.startIntroActivityForUserSignInOrCreate();
                        Log.d(TAG, "deleteUser success " + message.getMessage());
                    }
                }

                @Override
                public void onCloudError(CloudMessage message) {
                    Log.d(TAG, "deleteUser failed " + message.toString());
                    showSnackBar(getString(R.string.delete_account_failed));
                }
            });
        }
    }

    /**
     * Delegates to the shared utility, using the injected preferences, so it needs onViewCreated
     * to have run.
     */
    private void forgetUser() {
        Utils.forgetUserCompletely(sharedPreferences);
    }

    /**
     * autoDismiss(false) keeps the dialog open after OK, so a failed login can show its error
     * inline. The dialog closes only through the negative callback or after a successful login.
     */
    private void passwordProtect(Callable onCloudResponseCallable) {
        MaterialDialog.Builder builder = new MaterialDialog.Builder(getContext());
        builder.title(R.string.enter_password)
                .customView(R.layout.control_password, true)
                .negativeText(R.string.Cancel)
                .onNegative(getOnNegativeCallback())
                .positiveText(R.string.OK)
                .onPositive(getOnPositiveCallback(onCloudResponseCallable))
                .autoDismiss(false);

        MaterialDialog dialog = builder.show();
        // Called after show() because the custom view and action buttons only exist on the shown
        // dialog.
        setupPasswordTextWatcher(dialog);
        DialogUtils.showKeyboard(dialog, builder);
    }

    /**
     * Keeps OK disabled while the password field is empty, so a login is never sent with a blank
     * password.
     */
    private void setupPasswordTextWatcher(MaterialDialog dialog) {
        final MDButton positiveButton = dialog.getActionButton(DialogAction.POSITIVE);
        EditText editText = dialog.getCustomView().findViewById(R.id.passwordEditText);

        // initial state
        positiveButton.setEnabled(false);

        // enable the positive button only while a password is entered
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Abstract Method of TextWatcher Interface.
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Abstract Method of TextWatcher Interface.
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The button is recomputed from the whole text after every edit, so clearing the
                // field disables it again.
                if (TextUtils.isEmpty(s))
                    positiveButton.setEnabled(false);
                else
                    positiveButton.setEnabled(true);
            }
        });
    }

    @NonNull
    private MaterialDialog.SingleButtonCallback getOnNegativeCallback() {
        return new MaterialDialog.SingleButtonCallback() {
            @Override
            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                dialog.dismiss();
            }
        };
    }

    /**
     * Re-authenticates with the email shown in the header and the typed password. It writes both
     * into the container's shared BASAuthInfo object, which changes that object for any other code
     * that reads it.
     */
    @NonNull
    private MaterialDialog.SingleButtonCallback getOnPositiveCallback(final Callable onCloudResponseCallable) {
        return new MaterialDialog.SingleButtonCallback() {
            @Override
            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                TextInputLayout textInputLayout = dialog.getCustomView().findViewById(R.id.passwordTextInputLayout);
                EditText editText = dialog.getCustomView().findViewById(R.id.passwordEditText);

                String userEnteredPassword = editText.getText().toString();
                String userEmail = mBinding.userInformationContainer.userInfoContainer.field.getText().toString();

                BASAuth basAuth = new BASAuth();

                BASAuthInfo authInfo = mCloudInformationContainer.getBASAuthInfo();
                authInfo.setEmail(userEmail);
                authInfo.setPassword(userEnteredPassword);
                basAuth.loginExistingUser( authInfo, sharedPreferences, getLoginExistingUserDelegate(dialog, textInputLayout, onCloudResponseCallable));
            }
        };
    }

    /**
     * Any cloud response counts as a successful login. The action runs and the dialog closes even
     * if the action throws, because the exception is only printed. On error the dialog stays open
     * with an error on the password field.
     */
    public HttpTask.CloudAsyncResponse getLoginExistingUserDelegate(final DialogInterface dialog, final TextInputLayout textInputLayout, final Callable onCloudResponseCallable) {
        return new HttpTask.CloudAsyncResponse() {
            @Override
            public void onCloudResponse(Response response) {
                try {
                    onCloudResponseCallable.call();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                dialog.dismiss();
            }

            @Override
            public void onCloudError(CloudMessage message) {
                textInputLayout.setError("Incorrect password");
            }
        };
    }
    /**
     * Wraps navigation so it can run as the post-login action; the null return value is ignored by
     * the caller.
     */
    @NonNull
    private Callable getGoToUpdateProfileFragmentCallable() {
        return new Callable() {
            @Override
            public Object call() throws Exception {
                goToUpdateProfileFragment();
                return null;
            }
        };
    }

    /**
     * Wraps the delete confirmation dialog as the post-login action, so deletion still asks once
     * more after the password is accepted.
     */
    @NonNull
    private Callable getDoDeleteAccountCallable() {
        return new Callable() {
            @Override
            public Object call() throws Exception {
                doDeleteAccount();
                return null;
            }
        };
    }

}
