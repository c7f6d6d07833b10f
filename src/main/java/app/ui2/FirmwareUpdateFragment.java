/*
 * Shows firmware update progress driven by a stream of status objects. onViewCreated injects the
 * fields and subscribes statusListener to observeStatus, which hands an Rx emitter to viewModel
 * and delivers on the main thread; it then shows the indeterminate loading state. onStatusChanged
 * routes each status to text, list and progress updates. For codes 303 and 304 it instead resets
 * viewModel and replaces this screen with PlaceholderFragment or DeviceListFragment. The updater
 * list stays hidden behind the loading icon until the leading icon is tapped five times.
 */
package app.ui2;

import com.garvefen.haiku.Constants;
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
    /**
     * Kept so a recreated view can dispose the previous subscription and onDestroy can end the
     * current one.
     */
    private io.reactivex.disposables.Disposable subscription;
    /**
     * Reset in onCreateView, so each new view needs five fresh taps.
     */
    private int tapCount = 0;
    private boolean logErrors = false;
    /**
     * Runs on the main thread because observeStatus applies observeOn, so it may touch views
     * directly.
     */
    io.reactivex.functions.Consumer<FirmwareUpdateStatus> statusListener = new io.reactivex.functions.Consumer<FirmwareUpdateStatus>() {
        @Override
        public void accept(FirmwareUpdateStatus status) {
            FirmwareUpdateFragment.this.lastStatus = status;
            if (FirmwareUpdateFragment.this.logErrors) {
                Log.e(TAG, "FirmwareUpdateManagerStatus <code> message = <" + FirmwareUpdateFragment.this.lastStatus.getCode() + "> " + FirmwareUpdateFragment.this.lastStatus.getMessage());
            }
            FirmwareUpdateFragment.this.onStatusChanged(status);
        }
    };

    private void setLoadingVisible(boolean visible) {
        // Animates trailingIcon in or out with fade_up through the injected visibilityHelper,
        // depending on visible.
        this.visibilityHelper.toggleAnimation(getActivity(), this.binding.trailingIcon, R.anim.fade_up, visible);
    }

    private void setupTapListener() {
        // Five taps on the icon reveal the updater list
        this.binding.leadingIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FirmwareUpdateFragment.this.tapCount++;
                // The count is not reset after firing. Taps one to four do nothing, and the fifth
                // and every later tap call showContent again, showing the snackbar each time.
                if (FirmwareUpdateFragment.this.tapCount >= 5) {
                    FirmwareUpdateFragment.this.showContent();
                }
            }
        });
    }

    private void setupRecyclerView() {
        this.binding.itemList.setLayoutManager(new LinearLayoutManager(getContext(), 1, false));
        // The adapter starts with the list from getUpdaterList, and updateList later replaces its
        // items.
        ImageTitleAdapter imageTitleAdapter = new ImageTitleAdapter(getContext(), this.viewModel.getUpdaterList());
        this.adapter = imageTitleAdapter;
        this.binding.itemList.setAdapter(imageTitleAdapter);
    }

    private void showLoading() {
        this.binding.progressBar.progressBar.setIndeterminate(true);
        setLoadingVisible(true);
        setupRecyclerView();
    }

    private void showContent() {
        showSnackbar(getString(R.string.f_snack_content_started));
        setLoadingVisible(false);
        // 8 is View.GONE and 0 below is View.VISIBLE, swapping the icon for the list.
        this.binding.trailingIcon.setVisibility(8);
        this.binding.itemList.setVisibility(0);
    }

    @SuppressLint("WrongConstant")
    private void showInstalledScreen() {
        // commitAllowingStateLoss lets this replacement go through even after the activity has
        // saved its state, where commit would throw.
        getActivity().getSupportFragmentManager().beginTransaction().setTransition(0).replace(R.id.content_frame, new DeviceListFragment()).addToBackStack(null).commitAllowingStateLoss();
    }

    @SuppressLint("WrongConstant")
    private void showPendingScreen() {
        getActivity().getSupportFragmentManager().beginTransaction().setTransition(0).replace(R.id.content_frame, new PlaceholderFragment()).addToBackStack(null).commitAllowingStateLoss();
    }

    private void updateList(FirmwareUpdateStatus status) {
        // The status argument is not used; the items are re-read from viewModel on every update.
        this.adapter.setItems(this.viewModel.getUpdaterList());
        this.adapter.notifyDataSetChanged();
    }

    private void updateProgress(FirmwareUpdateStatus status) {
        ListProgressBinding listProgressBinding = this.binding;
        if (listProgressBinding == null) {
            return;
        }
        // The first progress value switches the bar from indeterminate to determinate.
        if (listProgressBinding.progressBar.progressBar.isIndeterminate()) {
            this.binding.progressBar.progressBar.setIndeterminate(false);
        }
        this.binding.progressBar.progressBar.setProgress(HaikuUtils.parseIntOrZero(status.getProgress()));
    }

    private void updateStatusText(FirmwareUpdateStatus status) {
        if (this.binding == null) {
            return;
        }
        int code = status.getCode();
        // Code 300 selects the ready strings and 301 the success strings. 302 selects the idle
        // title with the failed empty text. Any other code leaves both texts unchanged.
        if (code == 300) {
            this.binding.titleText.setText(getString(R.string.f_item_title_status_ready));
            this.binding.emptyText.setText(getString(R.string.f_empty_item_status_ready));
        } else if (code == 301) {
            this.binding.titleText.setText(getString(R.string.f_item_title_status_success));
            this.binding.emptyText.setText(getString(R.string.f_empty_item_status_success));
        } else {
            if (code != 302) {
                return;
            }
            this.binding.titleText.setText(getString(R.string.f_item_title_status_idle));
            this.binding.emptyText.setText(getString(R.string.f_empty_item_status_failed));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ListProgressBinding listProgressBinding = (ListProgressBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_firmware_update_progress, container, false);
        this.binding = listProgressBinding;
        View view = listProgressBinding.getRoot();
        setActionBarTitle(getString(R.string.l_list_title_warning));
        this.tapCount = 0;
        return view;
    }

    @Override
    public void onDestroy() {
        // Tied to the fragment's destruction rather than its view's, so the subscription outlives
        // a destroyed view.
        this.subscription.dispose();
        super.onDestroy();
    }

    @Override
    public int getNavigationMode() {
        // viewModel is reset before back navigation, as on the 303 and 304 paths.
        this.viewModel.reset();
        this.mainActivity.navigateBack();
        return Constants.ON_BACK_PRESS_IGNORE;
    }

    public io.reactivex.Observable<FirmwareUpdateStatus> observeStatus() {
        return io.reactivex.Observable.create(new io.reactivex.ObservableOnSubscribe<FirmwareUpdateStatus>() {
            @Override
            public void subscribe(io.reactivex.ObservableEmitter<FirmwareUpdateStatus> emitter) {
                // Each subscription hands its emitter to viewModel, which then pushes statuses
                // through it. subscribeOn runs this registration on the io scheduler.
                FirmwareUpdateFragment.this.viewModel.setStatusObserver(emitter);
            }
        }).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    public void onStatusChanged(FirmwareUpdateStatus status) {
        int code = status.getCode();
        // Codes 223 and 260 refresh only the list and progress. 303 also sets the texts, then
        // resets and shows PlaceholderFragment. 304 resets and shows DeviceListFragment without
        // touching views. Any other code sets the texts, list and progress; for example, 301 shows
        // the success strings and refreshes both.
        if (code != 223 && code != 260) {
            if (code == 303) {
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
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        HaikuApp.from(getContext());
        HaikuApp.getComponent().injectFirmwareUpdateFragment(this);
        // A recreated view would otherwise leave the old subscription active beside the new one.
        if (this.subscription != null) {
            this.subscription.dispose();
        }
        this.subscription = observeStatus().subscribe(this.statusListener);
        // Statuses reach the main thread by a posted message, so they arrive after this call has
        // created the adapter that updateList uses.
        showLoading();
        setupTapListener();
    }
}
