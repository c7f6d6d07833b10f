/*
 * Chooses the WebViewClient for a web view from the URL it will start on. An exact string match
 * against either of two fixed authorization start URLs yields a ThermostatWebViewClient configured
 * with a redirect URL, the "code=" delimiter and a thermostat type id. Any other URL gets the
 * plain HaikuWebViewClient.
 */
package com.garvefen.haiku.ui.web_view_clients;

import androidx.fragment.app.FragmentActivity;
import android.widget.ViewSwitcher;

public class WebViewClientFactory {

    public static HaikuWebViewClient buildWebViewClient(FragmentActivity fragmentActivity,
            ViewSwitcher webViewSwitcher,
            String startUrl) {
        HaikuWebViewClient haikuWebViewClient;

        // A switch on a String compares with equals, so a start URL that differs in any character,
        // such as another state value, falls to the default. A null startUrl throws
        // NullPointerException.
        switch (startUrl) {
            case "https://home.nest.com/login/oauth2?client_id=YOUR_NEST_CLIENT_ID&state=STATE": {
                String redirectUrl = "https://oauth-redirect.example";
                String redirectUrlDelimiter = "code=";
                // The two cases share the redirect URL and delimiter and differ only in this id.
                // It is sent with the code in the association request and set on the type passed
                // to the next fragment.
                String thermostatTypeId = "329ec0b2-c598-4ce5-8cf1-41efb0631e1a";

                haikuWebViewClient = new ThermostatWebViewClient(fragmentActivity,
                        webViewSwitcher, redirectUrl, redirectUrlDelimiter,
                        thermostatTypeId);

                break;
            }
            case "https://api.ecobee.com/authorize?response_type=code&client_id=YOUR_ECOBEE_CLIENT_ID&redirect_uri=https://oauth-redirect.example&scope=smartRead&state=STATE": {
                String redirectUrl = "https://oauth-redirect.example";
                String redirectUrlDelimiter = "code=";
                String thermostatTypeId = "cdb84c3c-1b24-4872-99dd-ecefd58d8cb9";

                haikuWebViewClient = new ThermostatWebViewClient(fragmentActivity,
                        webViewSwitcher, redirectUrl, redirectUrlDelimiter,
                        thermostatTypeId);

                break;
            }
            default: {
                // Any other URL gets only tel: handling and the loading switcher, with no redirect
                // detection.
                haikuWebViewClient = new HaikuWebViewClient(fragmentActivity, webViewSwitcher);
            }
        }
        return haikuWebViewClient;
    }
}
