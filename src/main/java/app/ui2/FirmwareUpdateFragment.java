package app.ui2;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.garvefen.haiku.HaikuApp;
import com.garvefen.haiku.R;

import app.adapters.ImageTitleAdapter;
import app.databinding.ListProgressBinding;
import app.device3.FirmwareUpdateManager;
import app.device4.FirmwareUpdateStatus;
import app.haiku.AnimationHelper;
import app.home.BaseBackStackFragment;
import app.util.HaikuUtils;

public class FirmwareUpdateFragment extends BaseBackStackFragment {
    private ImageTitleAdapter adapter;
    private ListProgressBinding binding;
    AnimationHelper visibilityHelper;
    FirmwareUpdateManager viewModel;
    private static final String TAG = "f";
    private FirmwareUpdateStatus lastStatus;
    private w3.b_2 subscription;
    private int tapCount = 0;
    private boolean logErrors = false;
    /**
     * Keeps the latest status, then routes it by status code.
     */
    y3.d_2<FirmwareUpdateStatus> statusListener = new y3.d_2<FirmwareUpdateStatus>() {
        @Override
        public void a(FirmwareUpdateStatus status) {
            FirmwareUpdateFragment.this.lastStatus = status;
            if (FirmwareUpdateFragment.this.logErrors) {
                Log.e(TAG, "FirmwareUpdateManagerStatus <code> message = <" + FirmwareUpdateFragment.this.lastStatus.getCode() + "> " + FirmwareUpdateFragment.this.lastStatus.getMessage());
            }
            FirmwareUpdateFragment.this.onStatusChanged(status);
        }
    };

    private void setLoadingVisible(boolean visible) {
        this.visibilityHelper.animateVisibility(u(), this.binding.trailingIcon, R.anim.fade_up, visible);
    }

    private void setupTapListener() {
        // Five taps on the icon reveal the updater list
        this.binding.leadingIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FirmwareUpdateFragment.this.tapCount++;
                // Taps past the fifth still call showContent, so each one shows the snackbar
                // again.
                if (FirmwareUpdateFragment.this.tapCount >= 5) {
                    FirmwareUpdateFragment.this.showContent();
                }
            }
        });
    }

    private void setupRecyclerView() {
        this.binding.itemList.setLayoutManager(new LinearLayoutManager(B(), 1, false));
        ImageTitleAdapter imageTitleAdapter = new ImageTitleAdapter(B(), this.viewModel.getUpdaterList());
        this.adapter = imageTitleAdapter;
        this.binding.itemList.setAdapter(imageTitleAdapter);
    }

    private void showLoading() {
        // The bar stays indeterminate until the first progress update arrives.
        this.binding.progressBar.itemList.setIndeterminate(true);
        setLoadingVisible(true);
        setupRecyclerView();
    }

    private void showContent() {
        showSnackbar(c0(R.string.f_snack_content_started));
        setLoadingVisible(false);
        // 8 is View.GONE and 0 is View.VISIBLE.
        this.binding.trailingIcon.setVisibility(8);
        this.binding.itemList.setVisibility(0);
    }

    @SuppressLint("WrongConstant")
    private void showInstalledScreen() {
        u().U().p().s(0).o(R.id.startButton, new DeviceListFragment()).f(null).h();
    }

    @SuppressLint("WrongConstant")
    private void showPendingScreen() {
        u().U().p().s(0).o(R.id.startButton, new PlaceholderFragment()).f(null).h();
    }

    private void updateList(FirmwareUpdateStatus status) {
        // Reloads the whole updater list from the view model on every status.
        this.adapter.setItems(this.viewModel.getUpdaterList());
        this.adapter.j();
    }

    private void updateProgress(FirmwareUpdateStatus status) {
        ListProgressBinding listProgressBinding = this.binding;
        if (listProgressBinding == null) {
            return;
        }
        // The first progress update switches the bar to determinate; later ones skip this.
        if (listProgressBinding.progressBar.itemList.isIndeterminate()) {
            this.binding.progressBar.itemList.setIndeterminate(false);
        }
        this.binding.progressBar.itemList.setProgress(HaikuUtils.parseIntOrZero(status.getProgress()));
    }

    private void updateStatusText(FirmwareUpdateStatus status) {
        if (this.binding == null) {
            return;
        }
        int code = status.getCode();
        // Codes 300, 301 and 302 set both texts; any other code leaves them unchanged.
        if (code == 300) {
            this.binding.titleText.setText(c0(R.string.f_item_title_status_ready));
            this.binding.emptyText.setText(c0(R.string.f_empty_item_status_ready));
        } else if (code == 301) {
            this.binding.titleText.setText(c0(R.string.f_item_title_status_success));
            this.binding.emptyText.setText(c0(R.string.f_empty_item_status_success));
        } else {
            if (code != 302) {
                return;
            }
            this.binding.titleText.setText(c0(R.string.f_item_title_status_idle));
            this.binding.emptyText.setText(c0(R.string.f_empty_item_status_failed));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ListProgressBinding listProgressBinding = (ListProgressBinding) DataBindingUtil.inflate(inflater, R.layout.list_progress, container, false);
        this.binding = listProgressBinding;
        View view = listProgressBinding.getRoot();
        setActionBarTitle(c0(R.string.l_list_title_warning));
        // Resets the tap count whenever the view is recreated, so five new taps are needed.
        this.tapCount = 0;
        return view;
    }

    @Override
    public void E0() {
        // Assumes onViewCreated assigned subscription; otherwise this throws NullPointerException.
        this.subscription.dispose();
        super.E0();
    }

    @Override
    public int getNavigationMode() {
        // Asking for the navigation mode resets the view model and navigates back each time.
        this.viewModel.reset();
        this.mainActivity.navigateBack();
        return 71828;
    }

    public t3.c_2<FirmwareUpdateStatus> observeStatus() {
        return t3.c_2.f(new t3.e_2<FirmwareUpdateStatus>() {
            @Override
            public void a(t3.d_2<FirmwareUpdateStatus> emitter) {
                // The view model pushes statuses through the emitter handed over here.
                FirmwareUpdateFragment.this.viewModel.setStatusObserver(emitter);
            }
        }).v(J3.a_2.b()).n(v3.a_2.a());
    }

    public void onStatusChanged(FirmwareUpdateStatus status) {
        int code = status.getCode();
        // Codes 223 and 260 refresh only the list and progress, leaving the texts alone.
        if (code != 223 && code != 260) {
            if (code == 303) {
                // 303 updates texts and list first, then resets and opens the pending screen.
                updateStatusText(status);
                onStatusUpdated(status);
                this.viewModel.reset();
                showPendingScreen();
                return;
            }
            if (code != 304) {
                updateStatusText(status);
                onStatusUpdated(status);
                return;
            } else {
                // 304 resets and opens the installed screen without updating texts or list.
                this.viewModel.reset();
                showInstalledScreen();
                return;
            }
        }
        onStatusUpdated(status);
    }

    public void onStatusUpdated(FirmwareUpdateStatus status) {
        updateList(status);
        updateProgress(status);
    }

    @Override
    public void z0(Bundle savedInstanceState) {
        super.z0(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        HaikuApp.from(B());
        // Injection comes first, because observeStatus and showLoading both use viewModel.
        HaikuApp.getComponent().injectFirmwareUpdateFragment(this);
        // Statuses reach updateList, which needs the adapter that showLoading creates next; none
        // must arrive before it.
        this.subscription = observeStatus().s(this.statusListener);
        showLoading();
        setupTapListener();
    }
}
