package firmware;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.garvefen.haiku.R;

import app.device3.FirmwareUpdateManager;
import app.home.BaseBackStackFragment;
import app.ui2.FirmwareUpdateFragment;

/**
 * The gen-3 firmware update that MainActivity opens once startGen3Update has found devices behind
 * the cloud's gen-3 firmware. It shows that firmware's release notes; its button has the manager
 * rebuild the updaters for the pending devices (which starts FirmwareUpdateService) and shows the
 * update's progress.
 */
public class FirmwareFragment extends BaseBackStackFragment {
    private FirmwareUpdateManager viewModel;

    private void startUpdate() {
        this.viewModel.scheduleRebuild(this.viewModel.getPendingDevices());
        getActivity().getSupportFragmentManager().beginTransaction().setTransition(0).replace(R.id.content_frame, new FirmwareUpdateFragment()).addToBackStack(null).commit();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setActionBarTitle(getString(R.string.firmware_update_title));
        return inflater.inflate(R.layout.fragment_firmware, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        this.viewModel = FirmwareUpdateManager.getInstance(getContext());
        ((TextView) view.findViewById(R.id.firmware_summary)).setText(this.viewModel.getFirmwareDeviceSummary());
        ((WebView) view.findViewById(R.id.release_notes)).loadDataWithBaseURL(null, this.viewModel.getReleaseNotes(), "text/html", "utf-8", null);
        view.findViewById(R.id.update_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startUpdate();
            }
        });
    }

    @Override
    public int getNavigationMode() {
        return 1;
    }
}
