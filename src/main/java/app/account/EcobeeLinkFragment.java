/*
 * Lists external devices and offers a way to link a thermostat account. When the view is built, it
 * scans the session's thermostat tokens for one fixed type id. If none matches, a learn-more tile
 * is shown, and tapping it opens a WebPageFragment at an authorization URL. Tapping the title
 * opens a PlaceholderFragment instead. Both screens replace the main content frame and are added
 * to the back stack, so Back returns here.
 */
package app.account;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.garvefen.haiku.R;

import java.util.List;

import app.api.model.Session;
import app.api.model.SessionManager;
import app.databinding.CardFieldBaseBinding;
import app.home.BaseBackStackFragment;
import app.home.WebPageFragment;
import web.WebViewClientFactory;

public class EcobeeLinkFragment extends BaseBackStackFragment {

    private CardFieldBaseBinding binding;
    private SessionManager session = SessionManager.getInstance();
    /**
     * Set only by checkLinkedDevice and only ever to true; each new fragment instance starts
     * unlinked.
     */
    private boolean isLinked = false;

    /**
     * A null token list leaves the flag false. A single matching entry is enough, and later
     * entries cannot turn the flag back off.
     */
    private void checkLinkedDevice() {
        List<Session> items = session.getThermostats().getThermostatToken();
        if(items != null) {
            for (int ii = 0; ii < items.size(); ii++) {
                if (items.get(ii).getThermostatType().getId().equals("cdb84c3c-1b24-4872-99dd-ecefd58d8cb9"))
                    isLinked = true;
            }
        }
    }

    private void initListeners() {
        setupLinkButton();
    }

    private View.OnClickListener createEcobeeLinkListener() {
        // The activity is read once, when the listener is built in onCreateView, and reused for
        // every later tap.
        FragmentActivity activity = getActivity();
            return new View.OnClickListener(){
                                   @Override
                                   public void onClick(View v) {
                                       WebPageFragment f =  WebPageFragment.newInstance(getString(R.string.smart), WebViewClientFactory.ecobeeAuthorizeUrl());
                                       // TRANSIT_NONE swaps the screens without animation, and
                                       // addToBackStack(null) lets Back restore this fragment.
                                       activity.getSupportFragmentManager()
                                               .beginTransaction()
                                               .setTransition(FragmentTransaction.TRANSIT_NONE)
                                               .replace(R.id.content_frame, f)
                                               .addToBackStack(null)
                                               .commit();
                                   }
                               };

    }

    private void setupLinkButton() {
        binding.titleText.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        PlaceholderFragment f = new PlaceholderFragment();
                        getActivity().getSupportFragmentManager()
                                .beginTransaction()
                                .setTransition(FragmentTransaction.TRANSIT_NONE)
                                .replace(R.id.content_frame, f)
                                .addToBackStack(null)
                                .commit();
                    }
                }

        );
    }

    private void setupContent() {
        setActionBarTitle(getString(R.string.external_devices));
        checkLinkedDevice();
        // When the account is linked, the tile keeps its state from the layout and gets no click
        // listener here.
        if(!isLinked) {
            binding.fieldControl.icon.iconImage.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.coming_soon));
            binding.fieldControl.icon.iconTitle.setText(getString(R.string.learn_more));
            binding.fieldControl.icon.iconContainer.setVisibility(View.VISIBLE);
            binding.fieldControl.icon.iconContainer.setOnClickListener(createEcobeeLinkListener());
        }

    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        setHasOptionsMenu(true);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_account_add_thermostat, container, false);
        // Both helpers use binding, so they must come after the inflate call.
        initListeners();
        setupContent();
        return binding.getRoot();
    }

    @Override
    public int getNavigationMode() {
        return 1;
    }
}
