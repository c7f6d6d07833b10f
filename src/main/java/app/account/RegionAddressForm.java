/*
 * Builds an address form with a country spinner, a dependent sub-region spinner, text inputs and a
 * marketing toggle, and calls the abstract onFieldsChanged after every text change and toggle
 * change. Region data comes from the session, or is fetched and stored there when missing; the
 * country spinner is then filled and preselected by the session user's country name. Picking a
 * country refills the sub-region spinner, or hides it when that country's child list is empty, so
 * the second spinner input takes free text. Both spinners start with a blank entry, so stored
 * indices are position minus one with -1 for none, and the getters turn them into region ids.
 */
package app.account;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;

import androidx.databinding.DataBindingUtil;

import com.garvefen.haiku.HaikuApp;
import com.garvefen.haiku.R;
import com.garvefen.haiku.ui.spinners.BetterSpinner;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import app.adapters.HideEmptyArrayAdapter;
import app.api.ApiResult;
import app.api.ApiService;
import app.api.model.ErrorResponse;
import app.api.model.Region;
import app.api.model.RegionListResponse;
import app.api.model.SessionManager;
import app.databinding.AccountFormBaseBinding;
import app.device2.RegionsTask;
import app.util.HaikuUtils;

public abstract class RegionAddressForm {
    private static final String TAG = "i";

    private AccountFormBaseBinding binding;
    private Context context;

    @Inject
    SharedPreferences prefs;

    private SessionManager session = SessionManager.getInstance();
    /**
     * Index into the session's region list, one less than the country spinner position; it is -1
     * before any pick or when the blank entry is picked.
     */
    private int selectedRegionIndex = -1;
    /**
     * Index into the selected country's child list; reset to -1 whenever the sub-region spinner is
     * refilled.
     */
    private int selectedSubRegionIndex = -1;

    /**
     * Implemented by the owner. It receives each edit of the six text inputs and the toggle,
     * including text that the spinner listeners set.
     */
    abstract void onFieldsChanged();

    /**
     * Injection runs before regions load. When region data is already in the session, the country
     * spinner is filled inside this constructor; otherwise it is filled once the fetch returns.
     * The text watchers are bound last.
     */
    RegionAddressForm(Context context, LayoutInflater inflater, ViewGroup parent) {
        this.context = context;
        binding = DataBindingUtil.inflate(inflater, 2131558430, parent, false);
        HaikuApp.from(context);
        HaikuApp.getComponent().inject(this);

        this.initRegions();
        this.bindTextWatchers();
    }



    /**
     * Scans every region and returns the child list of the last one whose name equals the
     * argument, or null when none matches or the match has no child list.
     */
    private List<Region> findSubRegions(String region) {
        List<Region> regionList = session.getRegionInfo().getRegions();
        List<Region> subRegions = null;

        for(int i = 0; i < regionList.size(); i++) {
            if(regionList.get(i).getName().equals(region)) {
                subRegions = regionList.get(i).getChildRegions();
            }
        }

        return subRegions;
    }


    private void loadRegionInformation() {
        // Fetches only when the session lacks region info or its list; on error nothing is filled
        // and the country spinner is left without an adapter.
        if(session.getRegionInfo() == null || session.getRegionInfo().getRegions() == null) {
            RegionsTask regionsTask = new RegionsTask();

            Log.d(TAG, "getRegionInformation call...");
            regionsTask.fetchRegions(new ApiService.ApiCallback() {
                @Override
                public void onSuccess(ApiResult apiResult) {

                    if (HaikuUtils.isInstanceOf(apiResult.getData(), RegionListResponse.class)) {
                        RegionListResponse regionInfo = (RegionListResponse)apiResult.getData();

                        // Stored in the session first, because populateRegionSpinner reads it from
                        // there.
                        session.setRegionInfo(regionInfo);
                        populateRegionSpinner();
                        Log.d(TAG, "getRegionInformation success");
                    }
                }

                @Override
                public void onError(ErrorResponse errorResponse) {
                    Log.d(TAG, "getRegionInformation failed " + errorResponse.toString());
                }
            });
        }
        else {
            this.populateRegionSpinner();
        }
    }


    /**
     * A null list yields just the blank entry.
     */
    private List<String> buildSubRegionNames(List<Region> subRegions) {
        List<String> names = new ArrayList<>();

        collectNames(subRegions, names);

        // blank first entry
        names.add(0, "");

        return names;
    }

    private AdapterView.OnItemSelectedListener createRegionListener() {
        return new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Mirrors the picked name into the text input, whose watcher then calls
                // onFieldsChanged; position 0, the blank entry, sets the index to -1.
                String item = parent.getItemAtPosition(position).toString();
                binding.secondSpinnerInput.setText(item);
                selectedSubRegionIndex = position - 1;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        };
    }

    private AdapterView.OnItemSelectedListener createCountryListener() {
        return new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                binding.secondSpinnerInput.clearFocus();

                final String item = parent.getItemAtPosition(position).toString();

                binding.firstSpinnerInput.setText(item);
                // Refilling runs before the index update and resets the sub-region selection, so a
                // sub-region index never outlives a country change.
                populateSubRegionSpinner(item);
                // Example: regions A and B give the entries "", A, B; picking B at position 2
                // stores 1, which getSelectedRegionName uses to read B's id.
                selectedRegionIndex = position - 1;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        };
    }

    private void populateRegionSpinner() {
        BetterSpinner countrySpinner = binding.firstSpinner;

        List<Region> regions = session.getRegionInfo().getRegions();
        List<String> regionNames = new ArrayList<>();

        collectNames(regions, regionNames);

        // blank first entry
        regionNames.add(0, "");

        ArrayAdapter<String> adapter = new HideEmptyArrayAdapter(context, R.layout.spinner_item, regionNames);
        countrySpinner.setAdapter(adapter);
        countrySpinner.setOnItemSelectedListener(createCountryListener());

        if(session.getUserInfo() != null && session.getUserInfo().getUser() != null && session.getUserInfo().getUser().getCountry() != null) {
            // Matches the user's country name against the region names. If it is absent, getPosition
            // returns -1.
            int position = adapter.getPosition(session.getUserInfo().getUser().getCountry().getName());
            countrySpinner.setSelection(position);
        }
    }

    /**
     * Clears the old sub-region text and index before choosing between spinner and free text.
     */
    private void populateSubRegionSpinner(final String region) {
        binding.secondSpinnerInput.setText("");
        selectedSubRegionIndex = -1;

        BetterSpinner subRegionSpinner = binding.secondSpinner;
        List<Region> subRegions = findSubRegions(region);

        // Only an empty, non-null child list switches to free text; null, as for a name that
        // matches no region, keeps the spinner with just its blank entry.
        if(subRegions != null && subRegions.size() == 0) {
            // free form entry field
            subRegionSpinner.setVisibility(View.GONE);

            // Focus order is repointed so that moving between the third and fourth inputs passes
            // through the free-text field; the else branch links third and fourth directly again.
            binding.thirdInput.setNextFocusDownId(binding.secondSpinnerInput.getId());
            binding.fourthInput.setNextFocusUpId(binding.secondSpinnerInput.getId());

            if(session.getUserInfo() != null && session.getUserInfo().getUser() != null) {
                // Prefills the free text from the stored user's regionOther.
                binding.secondSpinnerInput.setText(session.getUserInfo().getUser().getRegionOther());
            }
        }
        else {
            // region sub region selection
            subRegionSpinner.setVisibility(View.VISIBLE);
            binding.thirdInput.setNextFocusDownId(binding.fourthInput.getId());
            binding.fourthInput.setNextFocusUpId(binding.thirdInput.getId());

            List<String> subRegionNames = buildSubRegionNames(subRegions);
            ArrayAdapter<String> adapter = new HideEmptyArrayAdapter(context, R.layout.spinner_item, subRegionNames);
            subRegionSpinner.setAdapter(adapter);
            subRegionSpinner.setOnItemSelectedListener(createRegionListener());

            if(session.getUserInfo() != null && session.getUserInfo().getUser() != null && session.getUserInfo().getUser().getRegion() != null) {
                // Sub-regions are matched by name, like the country.
                int position = adapter.getPosition(session.getUserInfo().getUser().getRegion().getName());
                subRegionSpinner.setSelection(position);
            }
        }
    }


    /**
     * Each input gets its own watcher instance, and the toggle reports through onFieldsChanged as
     * well.
     */
    private void bindTextWatchers() {
        // Bind text change listeners
        binding.firstSpinnerInput.addTextChangedListener(createTextWatcher());
        binding.firstInput.addTextChangedListener(createTextWatcher());
        binding.secondInput.addTextChangedListener(createTextWatcher());
        binding.thirdInput.addTextChangedListener(createTextWatcher());
        binding.secondSpinnerInput.addTextChangedListener(createTextWatcher());
        binding.fourthInput.addTextChangedListener(createTextWatcher());

        binding.productsControl.toggleSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                                                                 @Override
                                                                 public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                                                                     onFieldsChanged();
                                                                 }
                                                             }
        );
    }

    private TextWatcher createTextWatcher() {
        return new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                onFieldsChanged();
            }
        };
    }


    private void initRegions() {
        this.loadRegionInformation();
    }


    /**
     * Appends names in list order after anything already in the target list; a null source adds
     * nothing.
     */
    private void collectNames(List<Region> regions, List<String> regionNames) {
        if(regions != null) {
            for (int i = 0; i < regions.size(); i++) {
                regionNames.add(regions.get(i).getName());
            }
        }
    }

    public AccountFormBaseBinding getBinding() {
        return this.binding;
    }

    /**
     * Returns the selected region's id as text, not its name, or "" when nothing is selected.
     */
    public String getSelectedRegionName() {
        String name = "";

        if(selectedRegionIndex != -1) {
            name = session.getRegionInfo().getRegions().get(selectedRegionIndex).getId().toString();
        }

        return name;
    }

    /**
     * Needs both indices; the sub-region index addresses the child list of the selected country,
     * and the result is again an id as text, or "".
     */
    public String getSelectedSubRegionName() {
        String name = "";

        if(selectedRegionIndex != -1 && selectedSubRegionIndex != -1) {
            name = session.getRegionInfo().getRegions().get(selectedRegionIndex).getChildRegions().get(selectedSubRegionIndex).getId().toString();
        }

        return name;
    }

}
