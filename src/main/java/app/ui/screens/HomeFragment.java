/*
 * Screen that lists the firmware manager's active updaters in a vertical recycler. One button
 * navigates back, and another pops the back stack to the HtmlInfoFragment entry. Views are
 * inflated and titled in onCreateView, but injection and all wiring happen in onViewCreated, so
 * viewModel is usable only from then on.
 */
package app.ui.screens;

import com.garvefen.haiku.Constants;
import app.adapters.ImageTitleAdapter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.garvefen.haiku.HaikuApp;

import app.databinding.RecyclerButtonBaseBinding;

import app.device3.FirmwareUpdateManager;
import app.ui2.HtmlInfoFragment;

public class HomeFragment extends BaseFragment {

    private RecyclerButtonBaseBinding binding;
    /**
     * Set through HomeFragmentInjector, and read only after the injection call in onViewCreated.
     */
    FirmwareUpdateManager viewModel;

    private ImageTitleAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        this.binding = DataBindingUtil.inflate(inflater, 2131558548, container, false);
        View view = binding.getRoot();

        this.setTitle(getString(2131951876));
        return view;
    }

    @Override
    public int getViewType() {
        // Calling this also triggers host navigation back as a side effect, so every query for the
        // view type navigates.
        host.navigateBack();
        return Constants.ON_BACK_PRESS_IGNORE;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // This must come before initViews, because setupRecycler reads viewModel to build the
        // adapter.
        HaikuApp
            .getComponent()
            .inject(this);
        initViews();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    private void initViews() {
        this.setupBackButton();
        this.setupDetailsClick();
        this.setupRecycler();
    }

    private void setupRecycler() {
        binding
            .recyclerView
            .setLayoutManager(
                new LinearLayoutManager(
                    getContext(),
                    LinearLayoutManager.VERTICAL,
                    false));
        // The updater list is fetched once, when the recycler is set up.
        this.adapter = new ImageTitleAdapter(
            getContext(),
            this.viewModel.getActiveUpdaters());
        binding
            .recyclerView
            .setAdapter(this.adapter);
    }

    private void setupDetailsClick() {
        binding
            .retryButton
            .setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // With flags 0, the named entry stays and only the entries above
                        // HtmlInfoFragment's back-stack entry are popped. If no entry has that
                        // name, nothing is popped.
                        HomeFragment.this.host
                            .getSupportFragmentManager()
                            .popBackStack(HtmlInfoFragment.class.getSimpleName(), 0);
                    }
                });
    }

    private void setupBackButton() {
        binding
            .submitButton
            .setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        host.navigateBack();
                    }
                });
    }
}
