/*
 * Builds the optional address section of account creation and reports every change through the
 * abstract userUpdatedInformation. On construction it inflates the layout, injects
 * sharedPreferences and loads region data, either from the CloudInformationContainer cache or from
 * a BASRegion cloud call. It then fills the country spinner. Choosing a country either fills the
 * region spinner with that country's children or, when the country has no children, hides the
 * spinner so region becomes free text. Spinner choices copy their text into the edit fields and
 * record indices, and getCountryId and getRegionId turn those indices back into region ids. Each
 * spinner list starts with a blank entry, so stored indices are the spinner position minus one.
 */
package com.garvefen.haiku.ui.fragments.haiku_account;

import android.content.Context;
import android.content.SharedPreferences;
import android.databinding.DataBindingUtil;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CompoundButton;

import com.garvefen.haiku.HaikuApp;
import com.garvefen.haiku.R;
import com.garvefen.haiku.databinding.AccountCreateOptionalInfoBodyBinding;
import com.garvefen.haiku.http.HttpTask;
import com.garvefen.haiku.http.cloud.BASRegion;
import com.garvefen.haiku.http.cloud.models.BASRegionInfo;
import com.garvefen.haiku.http.cloud.models.CloudInformationContainer;
import com.garvefen.haiku.http.cloud.models.CloudMessage;
import com.garvefen.haiku.http.cloud.models.Region;
import com.garvefen.haiku.ui.adapters.InvisibleTextSpinnerAdapter;
import com.garvefen.haiku.ui.spinners.BetterSpinner;
import com.garvefen.haiku.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import retrofit.Response;

public abstract class AccountCreateOptionalInfoBody {
    private final static String TAG = AccountCreateOptionalInfoBody.class.getSimpleName();
    private AccountCreateOptionalInfoBodyBinding mBinding;
    private CloudInformationContainer mCloudInformationContainer = CloudInformationContainer.getInstance();
    private Context mContext;
    /**
     * -1 means no country is chosen. Otherwise this is an index into getRegions(), equal to the
     * spinner position minus one.
     */
    private int mSelectedCountryIndex = -1;
    /**
     * -1 means no region is chosen. Otherwise this is an index into the chosen country's
     * getChildren(). It is reset whenever the country changes.
     */
    private int mSelectedRegionIndex = -1;

    @Inject SharedPreferences sharedPreferences;

    AccountCreateOptionalInfoBody(@NonNull Context context, @NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        mContext = context;
        mBinding = DataBindingUtil.inflate(inflater, R.layout.account_create_optional_info_body, container, false);
        // Injection happens inside the constructor, so sharedPreferences is set before setupView
        // runs.
        HaikuApp.get(mContext).getApplicationComponent().inject(this);
        // Watchers are attached after setupView, so any text it writes synchronously does not
        // reach userUpdatedInformation.
        setupView();
        setupTextEditorBehavior();
    }

    public AccountCreateOptionalInfoBodyBinding getBinding() {
        return mBinding;
    }

    /**
     * Initialize the view by loading the region information and setting up the country spinner.
     */
    private void setupView() {
        getRegionInformationFromCloud();
    }

    private void setupTextEditorBehavior() {
        // Each field gets its own watcher instance, and all of them forward to
        // userUpdatedInformation.
        mBinding.countryEditText.addTextChangedListener(setupTextWatcher());
        mBinding.address1EditText.addTextChangedListener(setupTextWatcher());
        mBinding.address2EditText.addTextChangedListener(setupTextWatcher());
        mBinding.cityEditText.addTextChangedListener(setupTextWatcher());
        mBinding.regionEditText.addTextChangedListener(setupTextWatcher());
        mBinding.postalCodeEditText.addTextChangedListener(setupTextWatcher());
        mBinding.productsAndOfferingsLayout.productsAndOfferingsSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                 userUpdatedInformation();
            }
        });
    }

    @NonNull
    private TextWatcher setupTextWatcher() {
        // Only afterTextChanged acts, so the callback fires once per completed edit.
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                userUpdatedInformation();
            }
        };
    }

    /**
     * Search the CloudInformationContainer to see if the required region information
     * is already there. If it isn't, go get it from the cloud. Once the information
     * is available, put it in the country spinner.
     */
    private void getRegionInformationFromCloud() {
        // Uses the cache only when both the info object and its region list are present. Otherwise
        // it fetches from the cloud.
        if (mCloudInformationContainer.getBASRegionInfo() != null &&
            mCloudInformationContainer.getBASRegionInfo().getRegions() != null) {
            setupCountrySpinner();
        }
        else {
            BASRegion regionCloud = new BASRegion();
            Log.d(TAG,"getRegionInformation call...");
            regionCloud.getRegionInformation(new HttpTask.CloudAsyncResponse() {
                @Override
                public void onCloudResponse(Response cloudResponse) {
                    // A body of another type is ignored, and an error is only logged, so in those
                    // cases the country spinner is never filled.
                    if (Utils.isInstanceOf(cloudResponse.body(), BASRegionInfo.class)) {
                        BASRegionInfo basRegionInfo = (BASRegionInfo) cloudResponse.body();
                        mCloudInformationContainer.setBASRegionInfo(basRegionInfo);
                        setupCountrySpinner();
                        Log.d(TAG,"getRegionInformation success");
                    }
                }

                @Override
                public void onCloudError(CloudMessage errorMessage) {
                    Log.d(TAG,"getRegionInformation failed " + errorMessage.toString());
                }
            });
        }
    }

    private void setupCountrySpinner() {
        BetterSpinner countrySpinner = mBinding.countrySpinner;
        List<Region> regionList = mCloudInformationContainer.getBASRegionInfo().getRegions();
        List<String> stringifiedCountryList = new ArrayList<>();

        stringifyRegionList(regionList, stringifiedCountryList);
        // Position 0 is a blank entry meaning "none", which shifts positions by one. For example,
        // regions [A, B] become ["", A, B], and picking B at position 2 later gives index 1.
        stringifiedCountryList.add(0, "");

        InvisibleTextSpinnerAdapter adapter = new InvisibleTextSpinnerAdapter(mContext, R.layout.spinner_dropdown_align_left, stringifiedCountryList);
        countrySpinner.setAdapter(adapter);
        countrySpinner.setOnItemSelectedListener(setupCountryOnItemSelectedListener());
        if (mCloudInformationContainer.getBASUserInfo() != null &&
            mCloudInformationContainer.getBASUserInfo().getUser() != null &&
            mCloudInformationContainer.getBASUserInfo().getUser().getCountry() != null ) {
            // Preselects the user's saved country by matching its name against the spinner
            // entries.
            countrySpinner.setSelection(adapter.getPosition(mCloudInformationContainer.getBASUserInfo().getUser().getCountry().getName()));
        }
    }

    private void stringifyRegionList(List<Region> regionList, List<String> stringifiedList) {
        if (regionList != null) {
            for (int i = 0; i < regionList.size(); i++) {
                stringifiedList.add(regionList.get(i).getName());
            }
        }
    }

    private AdapterView.OnItemSelectedListener setupCountryOnItemSelectedListener() {
        return new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Region focus is cleared before setupRegionSpinner clears and rewrites the region
                // text.
                mBinding.regionEditText.clearFocus();
                String selectedText = parent.getItemAtPosition(position).toString();
                mBinding.countryEditText.setText(selectedText);
                setupRegionSpinner(selectedText);
                // The blank entry at position 0 gives -1, so getCountryId then returns an empty
                // string.
                mSelectedCountryIndex = position - 1;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        };
    }

    private void setupRegionSpinner(String selectedCountry) {
        mBinding.regionEditText.setText("");
        mSelectedRegionIndex = -1;
        BetterSpinner regionSpinner = mBinding.regionSpinner;
        List<Region> childRegionList = getChildRegions(selectedCountry);
        // A null list, when no country name matched (for example the blank entry), takes the else
        // branch, and the spinner then holds only the blank entry. Only an empty child list turns
        // region into free text.
        if (childRegionList != null && childRegionList.size() == 0) {
            // No region is available for this country so treat the Region text edit as a
            // normal text edit instead of a spinner.
            regionSpinner.setVisibility(View.GONE);
            // With the spinner gone, focus moves from city to the region field to postal code and
            // back.
            mBinding.cityEditText.setNextFocusDownId(mBinding.regionEditText.getId());
            mBinding.postalCodeEditText.setNextFocusUpId(mBinding.regionEditText.getId());
            if (mCloudInformationContainer.getBASUserInfo() != null &&
                mCloudInformationContainer.getBASUserInfo().getUser() != null) {
                // Prefills the free-text region with the user's saved regionOther value.
                mBinding.regionEditText.setText(mCloudInformationContainer.getBASUserInfo().getUser().getRegionOther());
            }
        } else {
            regionSpinner.setVisibility(View.VISIBLE);
            mBinding.cityEditText.setNextFocusDownId(mBinding.postalCodeEditText.getId());
            mBinding.postalCodeEditText.setNextFocusUpId(mBinding.cityEditText.getId());
            // The same blank-first layout as the country list, so region positions are also offset
            // by one.
            List<String> stringifiedRegionList = prepareRegionList(childRegionList);
            InvisibleTextSpinnerAdapter adapter = new InvisibleTextSpinnerAdapter(mContext, R.layout.spinner_dropdown_align_left, stringifiedRegionList);
            regionSpinner.setAdapter(adapter);
            regionSpinner.setOnItemSelectedListener(setupChildOnItemSelectedListener());
            if (mCloudInformationContainer.getBASUserInfo() != null &&
                mCloudInformationContainer.getBASUserInfo().getUser() != null &&
                mCloudInformationContainer.getBASUserInfo().getUser().getRegion() != null) {
                // Preselects the user's saved region by name.
                regionSpinner.setSelection(adapter.getPosition(mCloudInformationContainer.getBASUserInfo().getUser().getRegion().getName()));
            }
        }
    }

    @Nullable
    private List<Region> getChildRegions(String selectedCountry) {
        List<Region> countryList = mCloudInformationContainer.getBASRegionInfo().getRegions();
        List<Region> childRegionList = null;
        // Linear scan by name. If names repeat, the last match wins, and null is returned when
        // nothing matches.
        for (int i = 0; i < countryList.size(); i++) {
            if (countryList.get(i).getName().equals(selectedCountry)) {
                childRegionList = countryList.get(i).getChildren();
            }
        }
        return childRegionList;
    }

    @NonNull
    private List<String> prepareRegionList(List<Region> regionList) {
        List<String> stringifiedRegionList = new ArrayList<>();
        stringifyRegionList(regionList, stringifiedRegionList);
        stringifiedRegionList.add(0, "");
        return stringifiedRegionList;
    }

    private AdapterView.OnItemSelectedListener setupChildOnItemSelectedListener() {
        return new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String selectedText = parent.getItemAtPosition(position).toString();
                mBinding.regionEditText.setText(selectedText);
                // Position 0, the blank entry, yields -1, so getRegionId returns an empty string.
                mSelectedRegionIndex = position - 1;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        };
    }

    public String getCountryId() {
        String retval = "";
        // Returns an empty string until a real country is chosen. Otherwise it returns the id of
        // the region-list entry at the stored index, as text.
        if (mSelectedCountryIndex != -1) {
            retval = (mCloudInformationContainer.getBASRegionInfo().getRegions().get(mSelectedCountryIndex).getId()).toString();
        }
        return retval;
    }

    public String getRegionId() {
        String retval = "";
        // Needs both indices, because the region index is only meaningful inside the chosen
        // country's children list.
        if (mSelectedCountryIndex != -1 && mSelectedRegionIndex != -1) {
            retval = (mCloudInformationContainer.getBASRegionInfo().getRegions().get(mSelectedCountryIndex).getChildren().get(mSelectedRegionIndex).getId()).toString();
        }
        return retval;
    }

    /**
     * Called after every field edit and every switch toggle. The owning screen implements it.
     */
    abstract void userUpdatedInformation();
}
