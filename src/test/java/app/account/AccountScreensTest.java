package app.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.api.model.SessionManager;
import app.databinding.ActionButtonProgressBinding;
import app.databinding.ActionPanelBinding;
import app.databinding.BaseLoginBinding;
import app.databinding.BaseLoginFormBinding;
import app.databinding.ButtonFrameBinding;
import app.databinding.FormBinding2;
import app.databinding.ImageRowBinding;
import app.databinding.LoadingButtonBinding;
import app.databinding.TextFieldsBaseBinding;
import app.databinding.TextInputBinding;
import app.home.LaunchFragment;

import com.garvefen.haiku.R;
import com.garvefen.haiku.ui.activities.IntroActivity;
import haiku.ui.RouterSetupFragment;
import haiku.ui.WifiWaitFragment;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkInfo;

import standin.cloud.CloudStandIn;

/**
 * The account screens as IntroActivity opens them, against the cloud stand-in, used as a user uses
 * them: only what is shown is tapped, and what is shown says what it is.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class AccountScreensTest {
    private static CloudStandIn cloud;

    @BeforeClass
    public static void startCloud() throws Exception {
        cloud = new CloudStandIn(0);
        System.setProperty("haiku.cloud.url", cloud.url());
    }

    @AfterClass
    public static void stopCloud() {
        cloud.stop();
    }

    @Before
    public void signedOut() {
        SessionManager.getInstance().clear();
    }

    /** Cloud and device answers arrive on the main looper, whose clock keeps pace. */
    static void waitUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; !done.getAsBoolean() && i < 2000; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
        assertTrue(done.getAsBoolean());
    }

    /** A user taps what is shown and tells what it does, by its words or its image. */
    public static void tap(View view) {
        assertTrue(view + " is shown", view.isShown() && view.getHeight() > 0);
        if (view instanceof TextView) assertTrue(view + " has words", ((TextView) view).length() > 0);
        if (view instanceof ImageView) assertTrue(view + " has an image", ((ImageView) view).getDrawable() != null);
        view.performClick();
    }

    /** A user types into a shown field that tells what it wants. */
    static void type(TextView field, String text) {
        assertTrue(field + " is shown", field.isShown() && !TextUtils.isEmpty(field.getHint()));
        field.setText(text);
    }

    /** Every text shown on the screen says something (a field's hint is checked where it is typed into). */
    public static void assertReadable(View view) {
        if (!view.isShown() || view instanceof AdapterView) return;
        if (view instanceof TextView && !(view instanceof EditText)) assertTrue(view + " says nothing", ((TextView) view).length() > 0);
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            assertReadable(((ViewGroup) view).getChildAt(i));
        }
    }

    static <T extends ViewDataBinding> T shown(FragmentActivity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        Fragment fragment = activity.getSupportFragmentManager().findFragmentById(R.id.content_frame);
        return DataBindingUtil.getBinding(fragment.getView());
    }

    /** Adds the user to the cloud, then goes from sign-in through "Forgot password" to the PIN screen. */
    private IntroActivity pinScreenAfterForgotPassword(String email) throws Exception {
        cloud.addUser(email, "password1");
        IntroActivity activity = intro("SignInOrCreateAccount");
        ActionPanelBinding choice = shown(activity);
        tap(choice.rightButton);
        TextInputBinding signIn = shown(activity);
        tap(signIn.primaryButton);

        FormBinding2 forgot = shown(activity);
        assertReadable(forgot.getRoot());
        type(forgot.inputField, email);
        tap(forgot.actionButton);
        waitUntil(() -> screen(activity) == PinConfirmFragment.class);
        return activity;
    }

    private static IntroActivity intro(String purpose) {
        Intent intent = new Intent().putExtra("IntroPurpose", purpose);
        return Robolectric.buildActivity(IntroActivity.class, intent).setup().get();
    }

    private static Class<?> screen(FragmentActivity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        return activity.getSupportFragmentManager().findFragmentById(R.id.content_frame).getClass();
    }

    @Test
    public void firstLaunchOffWifiSignsInEndsInTheRoomListAndSkipsTheIntroNextTime() throws Exception {
        cloud.addUser("ann@example.com", "password1");
        IntroActivity activity = Robolectric.buildActivity(IntroActivity.class).setup().get();
        ImageRowBinding intro = shown(activity);
        assertReadable(intro.getRoot());
        tap(intro.iconView);

        ActionPanelBinding choice = shown(activity);
        assertReadable(choice.getRoot());
        tap(choice.rightButton);

        TextInputBinding form = shown(activity);
        assertFalse(form.titleText.isShown());
        type(form.inputField, "ann@example.com");
        type(form.helpBar.editText, "wrong1");
        tap(form.secondaryButton);
        waitUntil(form.titleText::isShown);
        assertEquals(activity.getString(R.string.sign_in_failed), form.titleText.getText().toString());
        assertReadable(form.getRoot());

        type(form.helpBar.editText, "password1");
        tap(form.secondaryButton);
        waitUntil(() -> screen(activity) != CredentialsFragment.class);
        assertEquals("ann@example.com", SessionManager.getInstance().getUserInfo().getUser().getEmail());
        assertReadable(activity.findViewById(R.id.content_frame));

        // Off Wi-Fi the app waits for it. The phone joins a Wi-Fi where no device answers yet, and
        // Done on the router screen opens the room list.
        assertEquals(WifiWaitFragment.class, screen(activity));
        NetworkInfo wifi = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(wifi);
        activity.sendBroadcast(new Intent(WifiManager.NETWORK_STATE_CHANGED_ACTION).putExtra(WifiManager.EXTRA_NETWORK_INFO, wifi));
        waitUntil(() -> screen(activity) == RouterSetupFragment.class);
        tap(activity.findViewById(R.id.changed_settings));
        assertEquals("Home", shadowOf(activity).getNextStartedActivity().getStringExtra("MainPurpose"));

        // The next launch skips the intro.
        assertEquals(LaunchFragment.class, screen(Robolectric.buildActivity(IntroActivity.class).setup().get()));
    }

    @Test
    public void createAnAccountAndActivateItWithThePin() throws Exception {
        IntroActivity activity = intro("SignInOrCreateAccount");
        ActionPanelBinding choice = shown(activity);
        tap(choice.leftButton);

        LoadingButtonBinding create = shown(activity);
        assertReadable(create.getRoot());
        TextFieldsBaseBinding fields = DataBindingUtil.getBinding(create.container.getChildAt(0));
        type(fields.inputOne, "cy@example.com");
        type(fields.inputTwo, "Cy");
        type(fields.inputThree, "Young");
        type(fields.controlTwo.editText, "password1");
        type(fields.controlOne.editText, "password1");
        assertTrue(create.actionButton.isEnabled());
        tap(create.actionButton);

        waitUntil(() -> screen(activity) == AccountDetailsFragment.class);
        ButtonFrameBinding details = shown(activity);
        assertReadable(details.getRoot());
        tap(details.button);

        waitUntil(() -> screen(activity) == LoginFragment.class);
        BaseLoginBinding activate = shown(activity);
        assertReadable(activate.getRoot());
        tap(activate.submitButton);
        waitUntil(() -> cloud.pinFor("cy@example.com") != null);
        type(activate.inputField, "0000000");
        tap(activate.backButton);
        waitUntil(activate.subtitleText::isShown);
        assertEquals(activity.getString(R.string.wrong_pin), activate.subtitleText.getText().toString());
        type(activate.inputField, cloud.pinFor("cy@example.com"));
        tap(activate.backButton);

        waitUntil(() -> SessionManager.getInstance().getUserInfo().getUser().getConfirmed());
        assertEquals("Cy", SessionManager.getInstance().getUserInfo().getUser().getFirstName());
    }

    @Test
    public void resetAPasswordWithThePinSent() throws Exception {
        IntroActivity activity = pinScreenAfterForgotPassword("dee@example.com");

        // A wrong PIN is refused with its message; the one sent goes on.
        BaseLoginFormBinding pin = shown(activity);
        assertReadable(pin.getRoot());
        type(pin.inputField, "0000000");
        tap(pin.submitButton);
        waitUntil(pin.messageText::isShown);
        assertEquals(activity.getString(R.string.registered_email), pin.messageText.getText().toString());
        assertEquals(PinConfirmFragment.class, screen(activity));
        type(pin.inputField, cloud.pinFor("dee@example.com"));
        tap(pin.submitButton);
        waitUntil(() -> screen(activity) == AccountLoginFragment.class);

        ActionButtonProgressBinding newPassword = shown(activity);
        assertReadable(newPassword.getRoot());
        type(newPassword.second.editText, "password2");
        type(newPassword.first.editText, "password2");
        tap(newPassword.button);

        waitUntil(activity::isFinishing);
        assertEquals("dee@example.com", SessionManager.getInstance().getUserInfo().getUser().getEmail());
        assertEquals("password2", SessionManager.getInstance().getAuthInfo().getPassword());
    }

    @Test
    public void aPinRefusedAfterTheUserWentBackLeavesTheEmailScreenShown() throws Exception {
        IntroActivity activity = pinScreenAfterForgotPassword("eve@example.com");

        BaseLoginFormBinding pin = shown(activity);
        type(pin.inputField, "0000000");
        tap(pin.submitButton);
        activity.onBackPressed();
        waitUntil(() -> pin.progressBar.getVisibility() == View.GONE);
        assertEquals(PasswordResetFragment.class, screen(activity));
    }

    @Test
    public void anEmptyOrMalformedEmailIsFlagged() {
        IntroActivity activity = intro("SignInOrCreateAccount");
        ActionPanelBinding choice = shown(activity);
        tap(choice.leftButton);
        LoadingButtonBinding create = shown(activity);
        TextFieldsBaseBinding fields = DataBindingUtil.getBinding(create.container.getChildAt(0));
        String invalid = activity.getString(R.string.error_invalid_email);

        for (String email : new String[] {"cy@", "cy@example.com", ""}) {
            fields.inputOne.setText(email);
            fields.inputOne.getOnFocusChangeListener().onFocusChange(fields.inputOne, false);
            assertEquals(email + " flagged", !email.contains("."), fields.layoutOne.isErrorEnabled());
        }
        assertEquals(invalid, String.valueOf(fields.layoutOne.getError()));
        assertFalse(create.actionButton.isEnabled());
    }

    @Test
    public void passwordsThatDoNotMatchAreFlagged() {
        IntroActivity activity = intro("SignInOrCreateAccount");
        ActionPanelBinding choice = shown(activity);
        tap(choice.leftButton);
        LoadingButtonBinding create = shown(activity);
        TextFieldsBaseBinding fields = DataBindingUtil.getBinding(create.container.getChildAt(0));

        fields.inputOne.setText("cy@example.com");
        fields.inputTwo.setText("Cy");
        fields.inputThree.setText("Young");
        fields.controlTwo.editText.setText("password1");
        fields.controlOne.editText.setText("password2");
        assertEquals(activity.getString(R.string.passwords_must_match), String.valueOf(fields.controlOne.inputLayout.getError()));
        assertFalse(create.actionButton.isEnabled());
    }

    @Test
    public void aPasswordErrorThatNoLongerHoldsGoesWhileTyping() {
        IntroActivity activity = intro("SignInOrCreateAccount");
        ActionPanelBinding choice = shown(activity);
        tap(choice.leftButton);
        LoadingButtonBinding create = shown(activity);
        TextFieldsBaseBinding fields = DataBindingUtil.getBinding(create.container.getChildAt(0));
        EditText confirm = fields.controlOne.editText;

        fields.controlTwo.editText.setText("password1");
        confirm.setText("pass");
        confirm.getOnFocusChangeListener().onFocusChange(confirm, false);
        assertEquals(activity.getString(R.string.error_field_too_short, 8), String.valueOf(fields.controlOne.inputLayout.getError()));
        confirm.setText("password");
        assertFalse(fields.controlOne.inputLayout.isErrorEnabled());

        confirm.getOnFocusChangeListener().onFocusChange(confirm, false);
        assertEquals(activity.getString(R.string.passwords_must_match), String.valueOf(fields.controlOne.inputLayout.getError()));
        confirm.setText("pass");
        assertFalse(fields.controlOne.inputLayout.isErrorEnabled());
    }
}
