package app.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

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
import app.databinding.LoadingButtonBinding;
import app.databinding.TextFieldsBaseBinding;
import app.databinding.TextInputBinding;

import com.garvefen.haiku.R;
import com.garvefen.haiku.ui.activities.IntroActivity;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.cloud.CloudStandIn;

/**
 * The account screens as IntroActivity opens them, against the cloud stand-in.
 */
@RunWith(RobolectricTestRunner.class)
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

    static <T extends ViewDataBinding> T shown(FragmentActivity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        Fragment fragment = activity.getSupportFragmentManager().findFragmentById(R.id.content_frame);
        return DataBindingUtil.getBinding(fragment.getView());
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
    public void signInWithAnAccountTheCloudHolds() throws Exception {
        cloud.addUser("ann@example.com", "password1");
        IntroActivity activity = intro("SignInOrCreateAccount");
        ActionPanelBinding choice = shown(activity);
        choice.rightButton.performClick();

        TextInputBinding form = shown(activity);
        form.inputField.setText("ann@example.com");
        form.helpBar.editText.setText("password1");
        form.secondaryButton.performClick();

        waitUntil(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("ann@example.com", SessionManager.getInstance().getUserInfo().getUser().getEmail());
    }

    @Test
    public void createAnAccountAndActivateItWithThePin() throws Exception {
        IntroActivity activity = intro("SignInOrCreateAccount");
        ActionPanelBinding choice = shown(activity);
        choice.leftButton.performClick();

        LoadingButtonBinding create = shown(activity);
        TextFieldsBaseBinding fields = DataBindingUtil.getBinding(create.container.getChildAt(0));
        fields.inputOne.setText("cy@example.com");
        fields.inputTwo.setText("Cy");
        fields.inputThree.setText("Young");
        fields.controlTwo.editText.setText("password1");
        fields.controlOne.editText.setText("password1");
        assertTrue(create.actionButton.isEnabled());
        create.actionButton.performClick();

        waitUntil(() -> screen(activity) == AccountDetailsFragment.class);
        ButtonFrameBinding details = shown(activity);
        details.button.performClick();

        waitUntil(() -> screen(activity) == LoginFragment.class);
        BaseLoginBinding activate = shown(activity);
        activate.submitButton.performClick();
        waitUntil(() -> cloud.pinFor("cy@example.com") != null);
        activate.inputField.setText(cloud.pinFor("cy@example.com"));
        activate.backButton.performClick();

        waitUntil(() -> SessionManager.getInstance().getUserInfo().getUser().getConfirmed());
        assertEquals("Cy", SessionManager.getInstance().getUserInfo().getUser().getFirstName());
    }

    @Test
    public void resetAPasswordWithThePinSent() throws Exception {
        cloud.addUser("dee@example.com", "password1");
        IntroActivity activity = intro("SignInOrCreateAccount");
        ActionPanelBinding choice = shown(activity);
        choice.rightButton.performClick();
        TextInputBinding signIn = shown(activity);
        signIn.primaryButton.performClick();

        FormBinding2 forgot = shown(activity);
        forgot.inputField.setText("dee@example.com");
        forgot.actionButton.performClick();
        waitUntil(() -> screen(activity) == PinConfirmFragment.class);

        BaseLoginFormBinding pin = shown(activity);
        pin.inputField.setText(cloud.pinFor("dee@example.com"));
        pin.submitButton.performClick();
        waitUntil(() -> screen(activity) == AccountLoginFragment.class);

        ActionButtonProgressBinding newPassword = shown(activity);
        newPassword.first.editText.setText("password2");
        newPassword.second.editText.setText("password2");
        newPassword.button.performClick();

        waitUntil(activity::isFinishing);
        assertEquals("dee@example.com", SessionManager.getInstance().getUserInfo().getUser().getEmail());
        assertEquals("password2", SessionManager.getInstance().getAuthInfo().getPassword());
    }

    @Test
    public void anEmptyOrMalformedEmailIsFlagged() {
        IntroActivity activity = intro("SignInOrCreateAccount");
        ActionPanelBinding choice = shown(activity);
        choice.leftButton.performClick();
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
        choice.leftButton.performClick();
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
    public void aWrongPinIsRefused() throws Exception {
        cloud.addUser("eve@example.com", "password1");
        IntroActivity activity = intro("SignInOrCreateAccount");
        ActionPanelBinding choice = shown(activity);
        choice.rightButton.performClick();
        TextInputBinding signIn = shown(activity);
        signIn.primaryButton.performClick();
        FormBinding2 forgot = shown(activity);
        forgot.inputField.setText("eve@example.com");
        forgot.actionButton.performClick();
        waitUntil(() -> screen(activity) == PinConfirmFragment.class);

        BaseLoginFormBinding pin = shown(activity);
        pin.inputField.setText("0000000");
        pin.submitButton.performClick();
        waitUntil(() -> pin.messageText.getText().toString().equals(activity.getString(R.string.registered_email)));
        assertEquals(PinConfirmFragment.class, screen(activity));
    }
}
