/*
 * Shows the updaters returned by getActiveUpdaters in a vertical list, with one button that
 * navigates back and another that pops the back stack to the HtmlInfoFragment entry. The view is
 * inflated in onCreateView. onViewCreated then injects viewModel and only afterwards builds the
 * buttons and list, because setupRecyclerView reads viewModel. A back press also navigates back.
 */
package app.ui2;

import com.garvefen.haiku.Constants;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.garvefen.haiku.HaikuApp;
import com.garvefen.haiku.R;

import app.adapters.ImageTitleAdapter;
import app.databinding.RecyclerPanelBinding3;
import app.device3.FirmwareUpdateManager;
import app.home.BaseBackStackFragment;

public class DeviceListFragment extends BaseBackStackFragment {
    private ImageTitleAdapter adapter;
    private RecyclerPanelBinding3 binding;
    FirmwareUpdateManager viewModel;

    private void setupCancelButton() {
        // getView is non-null only after onCreateView has returned, so this must run from
        // onViewCreated or later.
        Button button = (Button) getView().findViewById(R.id.actionButton);
        button.setText(getString(R.string.e_button_cancel));
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DeviceListFragment.this.mainActivity.navigateBack();
            }
        });
    }

    private void setupRecyclerView() {
        // Orientation 1 is vertical, and false keeps items in normal rather than reversed order.
        this.binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), 1, false));
        ImageTitleAdapter imageTitleAdapter = new ImageTitleAdapter(getContext(), this.viewModel.getActiveUpdaters());
        this.adapter = imageTitleAdapter;
        this.binding.recyclerView.setAdapter(imageTitleAdapter);
    }

    private void setupRetryButton() {
        Button button = (Button) getView().findViewById(R.id.titleText);
        button.setText(getString(R.string.h_html_continue_button));
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With flags 0, popBackStack removes the entries above the most recent one named
                // after HtmlInfoFragment but leaves that entry in place.
                DeviceListFragment.this.mainActivity.getSupportFragmentManager().popBackStack(HtmlInfoFragment.class.getSimpleName(), 0);
            }
        });
    }

    private void setupViews() {
        setupCancelButton();
        setupRetryButton();
        setupRecyclerView();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to container
        // itself.
        RecyclerPanelBinding3 inflatedBinding = (RecyclerPanelBinding3) DataBindingUtil.inflate(inflater, R.layout.fragment_firmware_failure, container, false);
        this.binding = inflatedBinding;
        View view = inflatedBinding.getRoot();
        setActionBarTitle(getString(R.string.l_list_title_warning));
        return view;
    }

    @Override
    public int getNavigationMode() {
        // Handles back itself by navigating back, then hands ON_BACK_PRESS_IGNORE to the caller.
        this.mainActivity.navigateBack();
        return Constants.ON_BACK_PRESS_IGNORE;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        HaikuApp.from(getContext());
        // Injection must come before setupViews, since setupRecyclerView dereferences viewModel.
        HaikuApp.getComponent().injectDeviceListFragment(this);
        setupViews();
    }
}
