/*
 * Shows release notes and offers to start the update or open the device list. onViewCreated
 * injects viewModel and calls startLegacyUpdate, then renders the notes: non-empty HTML goes into
 * the WebView, and empty notes switch to the other child. actionButton restarts the update service
 * and opens FirmwareUpdateFragment, while titleText opens ItemListFragment. Both replace
 * content_frame and add to the back stack.
 */
package app.ui2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.garvefen.haiku.HaikuApp;
import com.garvefen.haiku.R;

import app.databinding.BaseWebPageBinding;
import app.device3.FirmwareUpdateManager;
import app.home.BaseBackStackFragment;

public class HtmlInfoFragment extends BaseBackStackFragment {
    private BaseWebPageBinding binding;
    private boolean loading = false;
    FirmwareUpdateManager viewModel;

    /**
     * Static hook for the actionButton listener; it only forwards to resetAndShow.
     */
    static void onNextClicked(HtmlInfoFragment fragment) {
        fragment.resetAndShow();
    }

    private void setupViews() {
        setupSecondaryButton();
        setupPrimaryButton();
    }

    private void showFirmwareFragment() {
        FirmwareUpdateFragment firmwareUpdateFragment = new FirmwareUpdateFragment();
        getActivity().getSupportFragmentManager().beginTransaction().setTransition(0).replace(R.id.content_frame, firmwareUpdateFragment).addToBackStack(null).commit();
    }

    private void setupPrimaryButton() {
        this.binding.titleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HtmlInfoFragment.this.getActivity().getSupportFragmentManager().beginTransaction().setTransition(0).replace(R.id.content_frame, new ItemListFragment()).addToBackStack(null).commit();
            }
        });
    }

    private void loadHtml(String html) {
        // Color 0 is transparent, so the layout behind the WebView shows through.
        this.binding.webView.setBackgroundColor(0);
        // Both the base URL and the history URL are null; the string itself is the UTF-8 HTML
        // page.
        this.binding.webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
    }

    private void refreshViewModel() {
        this.viewModel.restartUpdateService();
    }

    private void renderContent() {
        if (this.binding == null) {
            return;
        }
        String releaseNotes = this.viewModel.getReleaseNotes();
        // isEmpty is called directly, so getReleaseNotes must not return null. Empty notes show
        // child 1 and load nothing; otherwise child 0 shows the loaded HTML.
        this.binding.viewSwitcher.setDisplayedChild(releaseNotes.isEmpty() ? 1 : 0);
        if (!releaseNotes.isEmpty()) {
            loadHtml(releaseNotes);
        }
    }

    private void resetAndShow() {
        // The service is restarted before FirmwareUpdateFragment is created and subscribes.
        refreshViewModel();
        showFirmwareFragment();
    }

    private void setupSecondaryButton() {
        this.binding.actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HtmlInfoFragment.onNextClicked(HtmlInfoFragment.this);
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = (BaseWebPageBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_firmware_release_notes, container, false);
        setActionBarTitle(getString(R.string.l_list_title_warning));
        return this.binding.getRoot();
    }

    @Override
    public int getNavigationMode() {
        return 1;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        HaikuApp.from(getContext());
        HaikuApp.getComponent().injectHtmlInfoFragment(this);
        // Runs on every view creation, including a return from the back stack; the boolean result
        // is kept in loading.
        this.loading = this.viewModel.startLegacyUpdate();
        renderContent();
        setupViews();
    }
}
