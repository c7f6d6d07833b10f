package web;

import android.widget.ViewSwitcher;

import androidx.fragment.app.FragmentActivity;

/**
 * A factory which creates a {@link WebViewClient}. There are instances when the HTML we are rendering must have
 * specific control over what URLs are loaded, or in callbacks like when a web page begins and completes.
 */
public class WebViewClientFactory {

    /**
     * Given a URL, determines if a specialized {@link WebViewClient} is required and if so constructs one.
     * @param activity The activity for context.
     * @param switcher The {@link ViewSwitcher} currently in use for displaying the Web page UI.
     * @param url The URL loaded by the {@link WebView} using the returned {@link WebViewClient}.
     * @return A {@link WebViewClient}.
     */
    public static LoadingWebViewClient create(FragmentActivity activity, ViewSwitcher switcher, String url) {

        if (url.equals(ecobeeAuthorizeUrl())) {
            return new OAuthRedirectWebViewClient(activity, switcher, "https://oauth-redirect.example",
                    "code=", "cdb84c3c-1b24-4872-99dd-ecefd58d8cb9");
        }
        switch (url) {
            case "https://home.nest.com/login/oauth2?client_id=YOUR_NEST_CLIENT_ID&state=STATE":
                return new OAuthRedirectWebViewClient(activity, switcher, "https://oauth-redirect.example",
                        "code=", "329ec0b2-c598-4ce5-8cf1-41efb0631e1a");
            default:
                return new LoadingWebViewClient(activity, switcher);
        }
    }

    /**
     * The ecobee sign-in page. The system property haiku.oauth.url, when set, names the host that
     * serves it instead.
     */
    public static String ecobeeAuthorizeUrl() {
        return System.getProperty("haiku.oauth.url", "https://api.ecobee.com")
                + "/authorize?response_type=code&client_id=YOUR_ECOBEE_CLIENT_ID&redirect_uri=https://oauth-redirect.example&scope=smartRead&state=STATE";
    }
}
