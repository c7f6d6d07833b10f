/*
 * Builds the contact-support screen from a card list layout with three clickable items. The header
 * item opens a support phone dialog, the first control sends diagnostics, and the second control
 * opens the support web page through the main activity. onCreateView injects, inflates, sets the
 * action bar title and then binds each item once.
 */
package haiku.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.garvefen.haiku.HaikuApp;
import com.garvefen.haiku.R;

import app.databinding.CardListBindingBase;
import app.diagnostics.DiagnosticsSharer;
import app.dialog.SupportPhoneDialog;
import app.haiku.UtilityStub;
import app.home.BaseBackStackFragment;
import app.home.WebPageFragment;

public class SupportFragment extends BaseBackStackFragment {
    UtilityStub viewModel;

    private CardListBindingBase binding;
    private DiagnosticsSharer actionHelper = new DiagnosticsSharer();
    private boolean loaded = false;

    private void setupItems() {
        setActionBarTitle(getString(R.string.contact_support));

        bindSupportItem();
        bindResetItem();
        bindAddDeviceItem();
    }

    private void bindAddDeviceItem() {
        binding.headerItem.leftIcon.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.smartphone));
        binding.headerItem.titleText.setText(R.string.call_support);
        // Each click constructs a new SupportPhoneDialog with both the context and the activity.
        binding.headerItem.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new SupportPhoneDialog(getContext(), getActivity());
            }
        });
    }

    private void bindResetItem() {
        binding.firstControl.leftIcon.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.help_circle));
        binding.firstControl.titleText.setText(R.string.send_diagnostics);
        binding.firstControl.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new DiagnosticsSharer replaces the current one on each click, including the
                // one created at field initialisation.
                actionHelper = new DiagnosticsSharer();
                actionHelper.sendDiagnostics(getContext());
            }
        });
    }

    private void bindSupportItem() {
        binding.secondControl.leftIcon.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.low_power));
        binding.secondControl.titleText.setText(R.string.manual_user_reference_amp_white_papers);
        binding.secondControl.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String url = "https://www.company.example/support/";
                WebPageFragment webPageFragment = WebPageFragment.newInstance(getString(R.string.contact_support), url);
                // Shown through mainActivity, whereas the intro screens in this package use
                // introActivity.
                mainActivity.showFragment(webPageFragment);
            }
        });
    }


    @Override
    @SuppressWarnings("ConstantConditions")
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        HaikuApp.from(getContext());
        // Injection runs before inflation and binding, inside onCreateView rather than
        // onViewCreated as in the other screens here.
        HaikuApp.getComponent().inject(this);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_help_and_feedback, container, false);

        setupItems();

        return binding.getRoot();
    }

    @Override
    public int getNavigationMode() {
        // Same navigation mode value as the other back-stack screens in this package.
        return 1;
    }
}
