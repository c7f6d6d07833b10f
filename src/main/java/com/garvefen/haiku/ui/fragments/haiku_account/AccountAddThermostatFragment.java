/*
 * Shows the smart-thermostat brands the signed-in account has not linked yet and opens a sign-in
 * web page for the one tapped. onCreateView inflates the layout, wires the more-info button and
 * calls updateScreen. updateScreen first runs doesAccountHaveThermostats to set mHasNest and
 * mHasEcobee from the shared CloudInformationContainer singleton, then reveals only the rows whose
 * flag stayed false. Each revealed row's listener replaces the content_main container with a
 * HaikuWebViewFragment and pushes that change onto the back stack, so Back returns to this screen.
 */
package com.garvefen.haiku.ui.fragments.haiku_account;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.core.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garvefen.haiku.R;
import com.garvefen.haiku.databinding.FragmentAccountAddThermostatBinding;
import com.garvefen.haiku.http.cloud.models.CloudInformationContainer;
import com.garvefen.haiku.http.cloud.models.ThermostatToken;
import com.garvefen.haiku.ui.fragments.BaseFragment;
import com.garvefen.haiku.ui.fragments.HaikuWebViewFragment;

import java.util.List;

public class AccountAddThermostatFragment extends BaseFragment {
  private FragmentAccountAddThermostatBinding mBinding;
  private CloudInformationContainer mCloudInformationContainer = CloudInformationContainer.getInstance();
  /**
   * Both flags start false and only doesAccountHaveThermostats sets them, and only ever to true;
   * they must be filled before updateScreen reads them.
   */
  private boolean mHasNest = false;
  private boolean mHasEcobee = false;

  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    setHasOptionsMenu(true);
    mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_account_add_thermostat, container, false);

    setupClickListeners();

    updateScreen();

    return mBinding.getRoot();
  }

  private void setupClickListeners() {
    setupMoreInfoClickListener();
  }

  private void setupMoreInfoClickListener() {
    mBinding.moreInfoButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        Fragment fragment = new AccountThermostatMoreInfoFragment();

        // Replacing the content_main container and adding the transaction to the back stack lets
        // Back restore this screen after the more-info page.
        getActivity().getSupportFragmentManager().beginTransaction()
            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_CLOSE)
            .replace(R.id.content_main, fragment)
            .addToBackStack(null)
            .commit();
      }
    });

  }


  private void updateScreen() {
    setTitle(getString(R.string.add_a_smart_thermostat));

    // This must run before the checks below; otherwise both flags are still false and both rows
    // always show, even for an account that already has both thermostats.
    doesAccountHaveThermostats();

    if(!mHasNest){
      mBinding.addThermostatContainer.nestTstat.image.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.ic_nest_icon));
      mBinding.addThermostatContainer.nestTstat.header.setText(getString(R.string.nest));
      mBinding.addThermostatContainer.nestTstat.imageAndHeaderContainer.setVisibility(View.VISIBLE);
      mBinding.addThermostatContainer.nestTstat.imageAndHeaderContainer.setOnClickListener(setupNestOnClickListener());
    }

    // The divider appears only when both rows are shown. For example, an account holding one
    // Ecobee token has mHasEcobee true, so only the Nest row appears and there is no divider.
    if(!mHasNest && !mHasEcobee){
      mBinding.addThermostatContainer.tstatDivider.setVisibility(View.VISIBLE);
    }

    if(!mHasEcobee){
      mBinding.addThermostatContainer.ecobeeTstat.image.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.ecobee_icon_3_x));
      mBinding.addThermostatContainer.ecobeeTstat.header.setText(getString(R.string.ecobee));
      mBinding.addThermostatContainer.ecobeeTstat.imageAndHeaderContainer.setVisibility(View.VISIBLE);
      mBinding.addThermostatContainer.ecobeeTstat.imageAndHeaderContainer.setOnClickListener(setupEcobeeOnClickListener());
    }
  }

  private View.OnClickListener setupNestOnClickListener() {
    // The activity is read when updateScreen builds the listener, not when the row is tapped, so
    // the click uses the activity that was attached at that moment.
    final FragmentActivity activity = getActivity();

    return new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // The page title is the sign-in string and the brand name joined by one space; the sign-in
        // address is passed as a fixed string.
        Fragment fragment = HaikuWebViewFragment.newInstance(
            getString(R.string.sign_in_to) + " " + getString(R.string.nest),
            "https://home.nest.com/login/oauth2?client_id=NEST_CLIENT_ID&state=STATE");

        activity.getSupportFragmentManager().beginTransaction()
            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_CLOSE)
            .replace(R.id.content_main, fragment)
            .addToBackStack(null)
            .commit();
      }
    };
  }

  private View.OnClickListener setupEcobeeOnClickListener() {
    final FragmentActivity activity = getActivity();

    return new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        Fragment fragment = HaikuWebViewFragment.newInstance(
            getString(R.string.thermostat_ecobee_signin_header),
            "https://api.ecobee.com/authorize?response_type=code&client_id=ECOBEE_CLIENT_ID&redirect_uri=https://app-redirect.example&scope=smartRead&state=STATE");

        activity.getSupportFragmentManager().beginTransaction()
            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_CLOSE)
            .replace(R.id.content_main, fragment)
            .addToBackStack(null)
            .commit();
      }
    };
  }

  /**
   * Walks every token and sets a flag when the token's type id equals one of two fixed ids; tokens
   * of other types are ignored, and repeated tokens only set the same flag again. A null list
   * leaves both flags false, but getBASThermostats() and each token's getThermostatType() are
   * dereferenced without checks, so they must not be null.
   */
  private void doesAccountHaveThermostats() {
    List<ThermostatToken> thermostatTokens = mCloudInformationContainer.getBASThermostats().getThermostatToken();
    if(thermostatTokens != null){
      for (int i = 0; i < thermostatTokens.size(); i++) {
        if(thermostatTokens.get(i).getThermostatType().getId().equals("cdb84c3c-1b24-4872-99dd-ecefd58d8cb9")){
          mHasEcobee = true;
        }else if(thermostatTokens.get(i).getThermostatType().getId().equals("329ec0b2-c598-4ce5-8cf1-41efb0631e1a")){
          mHasNest = true;
        }
      }
    }
  }

  @Override
  public int onBackPressed() {
    return 1;
  }
}
