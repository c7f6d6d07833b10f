package app.account;

import static app.account.AccountScreensTest.assertReadable;
import static app.account.AccountScreensTest.shown;
import static app.account.AccountScreensTest.tap;
import static app.account.AccountScreensTest.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.api.ApiService;
import app.api.model.LoginRequest;
import app.api.model.SessionManager;
import app.api.model.Thermostat;
import app.databinding.BaseAccountInfoBinding;
import app.databinding.CardFieldBaseBinding;
import app.databinding.ImageRowsBaseBinding;
import app.databinding.ItemGridBinding;
import app.databinding.RadioGroupBindingBase;
import app.databinding.RadioGroupFormBindingBase;
import app.databinding.WebProgressBindingBase;
import app.device.DeviceClient;
import app.device2.AccountApi;
import app.device3.DeviceManager;
import app.home.RoomsFragment;

import com.garvefen.haiku.R;
import com.garvefen.haiku.ui.activities.MainActivity;
import com.google.gson.Gson;

import java.net.HttpURLConnection;
import java.net.URL;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetwork;
import org.robolectric.shadows.ShadowNetworkInfo;

import standin.cloud.CloudStandIn;
import standin.device.DeviceStandIn;

/**
 * The account page as the drawer opens it, with a fan on the LAN the cloud stand-in knows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class AccountPageTest {
    private static final String MAC = "20:F8:5E:00:00:01";
    private static final String TOKEN = "token-20F85E000001";
    private CloudStandIn cloud;
    private DeviceStandIn lan;
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void signedInWithAFanOnTheLan() throws Exception {
        cloud = new CloudStandIn(0);
        System.setProperty("haiku.cloud.url", cloud.url());
        System.setProperty("haiku.oauth.url", cloud.url());
        System.setProperty("haiku.lan.broadcast", DeviceStandIn.BROADCAST);
        cloud.addUser("fay@example.com", "password1");
        cloud.addDevice(TOKEN, MAC, 4, "Living Room Fan");
        lan = new DeviceStandIn("Living Room Fan", MAC, "FAN,HAIKU,SENSEME");

        SessionManager.getInstance().clear();
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("HAIKU_SETTINGS", Context.MODE_PRIVATE);
        LoginRequest credentials = new LoginRequest();
        credentials.setEmail("fay@example.com");
        credentials.setPassword("password1");
        new AccountApi().login(credentials, prefs, new ApiService.ApiCallback() { });
        waitUntil(() -> !ApiService.getUserAccessToken().getAccessToken().isEmpty());

        // The phone is on the Wi-Fi network where the fan is.
        NetworkInfo wifi = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
        ConnectivityManager network = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        shadowOf(network).addNetwork(ShadowNetwork.newInstance(1), wifi);
        shadowOf(network).setActiveNetworkInfo(wifi);
        controller = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("MainPurpose", "Home")).setup();
        activity = controller.get();
        // Connecting to the fan reads its cloud token, and the app claims the fan for the account.
        waitUntil(() -> "fay@example.com".equals(cloud.ownerOf(TOKEN)));
        waitUntil(SessionManager.getInstance()::hasUserInfo);
        activity.onNavigationItemSelected(new RoboMenuItem(R.id.nav_account));
        while (shadowOf(activity).getNextStartedActivity() != null) {
            // only the activities the tests start are looked at
        }
    }

    @After
    public void stopStandIns() {
        controller.pause().stop().destroy();
        lan.stop();
        cloud.stop();
    }

    private Fragment current() {
        shadowOf(Looper.getMainLooper()).idle();
        return activity.getSupportFragmentManager().findFragmentById(R.id.content_frame);
    }

    private static int rows(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    private static void clickRow(RecyclerView list) {
        shadowOf(Looper.getMainLooper()).idle();
        tap(list.getChildAt(0).findViewById(R.id.clickable_row));
    }

    private Intent clickLink(TextView text) {
        ((Spanned) text.getText()).getSpans(0, text.length(), ClickableSpan.class)[0].onClick(text);
        return shadowOf(activity).getNextStartedActivity();
    }

    private WebView openThermostatSignIn(BaseAccountInfoBinding page) {
        tap(page.haikuDevicesFirst.titleText);
        CardFieldBaseBinding ecobee = shown(activity);
        tap(ecobee.fieldControl.icon.iconContainer);
        return ((WebProgressBindingBase) shown(activity)).webView;
    }

    /** The sign-in page the cloud stand-in serves sends the web view on to this redirect. */
    private static String redirectOf(WebView web) throws Exception {
        HttpURLConnection signIn = (HttpURLConnection) new URL(shadowOf(web).getLastLoadedUrl()).openConnection();
        signIn.setInstanceFollowRedirects(false);
        return signIn.getHeaderField("Location");
    }

    /** Removes the claimed fan from the account; the page then lists it among the unclaimed. */
    private BaseAccountInfoBinding pageWithTheFanRemoved() throws Exception {
        BaseAccountInfoBinding page = shown(activity);
        waitUntil(() -> rows(page.userInfo.recyclerView) == 1);
        clickRow(page.userInfo.recyclerView);
        current().onOptionsItemSelected(new RoboMenuItem(R.id.remove_item));
        waitUntil(() -> cloud.ownerOf(TOKEN) == null && current() instanceof DevicesFragment);

        BaseAccountInfoBinding again = shown(activity);
        waitUntil(() -> rows(again.smartTstatInfo.recyclerView) == 1);
        return again;
    }

    @Test
    public void theClaimedFanIsListedRemovedAndClaimedAgain() throws Exception {
        BaseAccountInfoBinding again = pageWithTheFanRemoved();
        clickRow(again.smartTstatInfo.recyclerView);
        waitUntil(() -> "fay@example.com".equals(cloud.ownerOf(TOKEN)) && rows(again.userInfo.recyclerView) == 1);
    }

    @Test
    public void aClaimAnsweredAfterTheUserLeftThePageLeavesTheAppRunning() throws Exception {
        BaseAccountInfoBinding again = pageWithTheFanRemoved();
        clickRow(again.smartTstatInfo.recyclerView);
        activity.onBackPressed();
        activity.getSupportFragmentManager().executePendingTransactions();
        waitUntil(() -> "fay@example.com".equals(cloud.ownerOf(TOKEN)));
        // The claim's answer arrives within this half second.
        long answered = System.currentTimeMillis() + 500;
        waitUntil(() -> System.currentTimeMillis() > answered);
        assertTrue(current() instanceof RoomsFragment);
    }

    @Test
    public void signOut() {
        current().onOptionsItemSelected(new RoboMenuItem(R.id.action_sign_out));
        shadowOf(Looper.getMainLooper()).idle();
        tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        shadowOf(Looper.getMainLooper()).idle();
        SharedPreferences prefs = activity.getSharedPreferences("HAIKU_SETTINGS", Context.MODE_PRIVATE);
        assertEquals("", prefs.getString("HaikuAccountUserAccessToken", ""));
        assertTrue(ApiService.getUserAccessToken().getAccessToken().isEmpty());
        assertEquals("SignInOrCreateAccount", shadowOf(activity).getNextStartedActivity().getStringExtra("IntroPurpose"));
    }

    @Test
    public void linkAThermostatThroughItsSignInPageAndChooseItsFilter() throws Exception {
        BaseAccountInfoBinding page = shown(activity);
        waitUntil(() -> rows(page.userInfo.recyclerView) == 1);
        assertReadable(page.getRoot());
        WebView web = openThermostatSignIn(page);
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, redirectOf(web)));
        waitUntil(() -> current() instanceof ThermostatSelectFragment);

        RadioGroupFormBindingBase thermostats = shown(activity);
        tap(thermostats.radioGroup.getChildAt(0));
        tap(thermostats.firstControl.button);
        RadioGroupBindingBase fans = shown(activity);
        assertEquals(1, fans.optionGroup.getChildCount());
        tap(fans.optionGroup.getChildAt(0));
        tap(fans.firstControl.button);
        waitUntil(() -> current() instanceof FilterFragment);

        tap(current().getView().findViewById(R.id.next_button));
        assertTrue(current() instanceof DetailFragment);
        waitUntil(() -> "FOLLOWTSTAT".equals(lan.value(MAC, "SMARTMODE;STATE")));
        // Done goes back to the account page alone.
        tap(current().getView().findViewById(R.id.done_button));
        assertTrue(current() instanceof DevicesFragment);
        assertEquals(1, activity.getSupportFragmentManager().getFragments().size());
    }

    @Test
    public void aThermostatSignInTheUserDeniesGoesBackToTheLinkPage() throws Exception {
        BaseAccountInfoBinding page = shown(activity);
        WebView web = openThermostatSignIn(page);
        String denied = redirectOf(web).replaceFirst("code=[^&]*", "error=access_denied");
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, denied));
        assertTrue(current() instanceof EcobeeLinkFragment);
        // The error message leaves the screen as it was: its toolbar still reads the page's title.
        assertEquals(activity.getTitle(), ((Toolbar) activity.findViewById(R.id.toolbar2)).getTitle());
    }

    @Test
    public void theFilterAppliedUntouchedSendsTheRangeTheSliderShows() throws Exception {
        DeviceClient fan = DeviceManager.getInstance(activity).getConnectedDevices().get(0);
        Thermostat thermostat = new Gson().fromJson("{\"id\":\"t1\",\"name\":\"Hall\"}", Thermostat.class);
        activity.getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, FilterFragment.newInstance(thermostat, fan)).commit();
        waitUntil(() -> current() instanceof FilterFragment);
        tap(current().getView().findViewById(R.id.next_button));
        waitUntil(() -> "FOLLOWTSTAT".equals(lan.value(MAC, "SMARTMODE;STATE")));
        assertEquals("1", lan.value(MAC, "LEARN;MINSPEED"));
        assertEquals("7", lan.value(MAC, "LEARN;MAXSPEED"));
    }

    @Test
    public void assistantLinksOpenTheirApps() {
        BaseAccountInfoBinding page = shown(activity);
        tap(page.integrations.itemThree.layout);
        ItemGridBinding google = shown(activity);
        Intent home = clickLink(google.itemThree.descriptionText);
        assertEquals(Uri.parse("market://details?id=com.google.android.apps.chromecast.app"), home.getData());

        activity.getSupportFragmentManager().popBackStackImmediate();
        BaseAccountInfoBinding back = shown(activity);
        tap(back.integrations.itemOne.layout);
        ImageRowsBaseBinding alexa = shown(activity);
        assertReadable(alexa.getRoot());
        // The steps read in order from the top.
        ViewGroup list = (ViewGroup) alexa.rowOne.getRoot().getParent();
        int step = 0;
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView label = list.getChildAt(i).findViewById(R.id.label_view);
            if (label != null) assertEquals("Step " + ++step, label.getText().toString());
        }
        assertEquals(7, step);
        Intent alexaApp = clickLink(alexa.rowOne.descriptionText);
        assertEquals(Uri.parse("market://details?id=com.amazon.dee.app"), alexaApp.getData());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void anAssistantLinkOnAPhoneWithNoAppStoreLeavesThePageShown() {
        // Neither Google Home nor an app store is installed: no activity can open the link.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        BaseAccountInfoBinding page = shown(activity);
        tap(page.integrations.itemThree.layout);
        ItemGridBinding google = shown(activity);
        assertNull(clickLink(google.itemThree.descriptionText));
        assertTrue(google.getRoot().isShown());
    }
}
