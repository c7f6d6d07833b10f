package app.device2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Looper;

import app.api.ApiResult;
import app.api.ApiService;
import app.api.model.ErrorResponse;
import app.api.model.LoginRequest;
import app.api.model.OAuthToken;
import app.api.model.UserConfirmationResponse;
import app.api.model.UserResponse;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.cloud.CloudStandIn;

/**
 * The account client against the cloud stand-in, called the way the account screens call it.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountCloudTest {
    private static CloudStandIn cloud;
    private Object result;

    @BeforeClass
    public static void startCloud() throws Exception {
        cloud = new CloudStandIn(0);
        System.setProperty("haiku.cloud.url", cloud.url());
    }

    @AfterClass
    public static void stopCloud() {
        cloud.stop();
    }

    private ApiService.ApiCallback callback() {
        return new ApiService.ApiCallback() {
            @Override
            public void onSuccess(ApiResult apiResult) {
                result = apiResult.getData();
            }

            @Override
            public void onFailure(ErrorResponse error) {
                result = error;
            }
        };
    }

    /** Retrofit hands each answer to the main looper. */
    private Object awaitResult() throws InterruptedException {
        for (int i = 0; result == null && i < 500; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        Object answer = result;
        result = null;
        return answer;
    }

    private static LoginRequest credentials(String email, String password) {
        LoginRequest request = new LoginRequest();
        request.setEmail(email);
        request.setPassword(password);
        return request;
    }

    private static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("test", 0);
    }

    @Test
    public void logInThenReadMe() throws Exception {
        cloud.addUser("ann@example.com", "password1");
        new AccountApi().login(credentials("ann@example.com", "password1"), prefs(), callback());
        assertTrue(awaitResult() instanceof OAuthToken);
        assertEquals(ApiService.getUserAccessToken().getAccessToken(), prefs().getString("HaikuAccountUserAccessToken", ""));

        new DeviceManager().fetchAccount(callback());
        assertEquals("ann@example.com", ((UserResponse) awaitResult()).getUser().getEmail());
    }

    @Test
    public void wrongPasswordTakesTheErrorPath() throws Exception {
        cloud.addUser("bob@example.com", "password1");
        new AccountApi().login(credentials("bob@example.com", "password2"), prefs(), callback());
        ErrorResponse error = (ErrorResponse) awaitResult();
        assertEquals("401", error.getCode());
        assertEquals("Invalid email or password", error.getMessage());
    }

    @Test
    public void createAccountThenConfirmItWithThePin() throws Exception {
        LoginRequest request = credentials("cy@example.com", "password1");
        new AccountApi().getCreateUserToken(request, callback());
        awaitResult();
        new DeviceManager().registerUser(request, callback());
        assertFalse(((UserResponse) awaitResult()).isActive());
        new DeviceManager().unregisterDevice("cy@example.com", callback());
        assertTrue(((ErrorResponse) awaitResult()).isSuccess());

        new AccountApi().getPasswordResetToken(request, callback());
        awaitResult();
        new DeviceManager().loginWithPassword("cy@example.com", cloud.pinFor("cy@example.com"), callback());
        UserConfirmationResponse confirmation = (UserConfirmationResponse) awaitResult();
        assertTrue(confirmation.getUserConfirmation().getConfirmed());
        assertEquals(confirmation.getUserConfirmation().getResetToken(), ApiService.getUserConfirmationResetToken());
    }
}
