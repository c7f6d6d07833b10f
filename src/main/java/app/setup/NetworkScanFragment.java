/*
 * Lists nearby Wi-Fi access points for the current mode and routes the user to the next setup
 * screen. A WifiScanner is wrapped in an RxJava Observable whose emitter receives scan results,
 * and each emitted list replaces the adapter's items. beginScan runs from both onViewCreated and
 * onResume. Scanning is stopped before each navigation and on detach. Subclasses change which
 * screens open next through three protected factory methods, and change the title through
 * getNetworkTitle.
 */
package app.setup;

import com.garvefen.haiku.R;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import app.adapters.ItemFooterAdapter;
import app.databinding.ListBaseBinding;
import app.device.WifiScanner;
import app.device4.AccessPoint;
import app.haiku.DividerDecoration;
import app.haiku.HaikuModeManager;
import app.home.BaseIntroFragment;

public class NetworkScanFragment extends BaseIntroFragment {

    private static final String TAG = "z";

    private ListBaseBinding binding;
    private WifiScanner ssidScanner;
    private ItemFooterAdapter adapter;
    private RecyclerView networkList;
    /**
     * Filled from getNetworkTitle in onCreateView and used to format the empty text and the title
     * text.
     */
    private String selectedNetwork = "";

    /**
     * Disposed by stopScanningInternal. When this is missing or disposed, startScan may subscribe
     * again.
     */
    private Disposable scanSubscription;
    /**
     * Runs on the main thread because of observeOn, so it can update the adapter directly.
     */
    Consumer<List<AccessPoint>> scanObserver = new Consumer<List<AccessPoint>>() {
        @Override
        public void accept(List<AccessPoint> aps) {
            adapter.setItems(aps);
        }
    };

    /**
     * Stops the scanner and disposes the subscription. The null checks let this run before any
     * scan has been created.
     */
    private void stopScanningInternal() {
        if (ssidScanner != null) {
            Log.e(TAG, "stopping ssid scan " + ssidScanner + " for " +
                    HaikuModeManager.getInstance().getModeLabel());
            ssidScanner.stop();
        }
        if (scanSubscription != null) {
            scanSubscription.dispose();
        }
    }

    private void startScan() {
        // A new subscription is made only when there is none or the isDisposed() check on the old one
        // passes. Repeated beginScan calls therefore keep a single subscription.
        if (scanSubscription == null || scanSubscription.isDisposed()) {
            scanSubscription = createScanObservable().subscribe(scanObserver);
        }
    }

    /**
     * Each call builds a new WifiScanner and stores it in the field, so stopScanningInternal stops
     * the most recent one. Nothing starts until subscription. subscribeOn puts setCallback and
     * start on an io thread, and observeOn delivers each list on the main thread.
     */
    private Observable<List<AccessPoint>> createScanObservable() {
        ssidScanner = new WifiScanner(getContext());
        return Observable.create(new ObservableOnSubscribe<List<AccessPoint>>() {
            @Override
            public void subscribe(ObservableEmitter<List<AccessPoint>> emitter) {
                ssidScanner.setCallback(emitter);
                ssidScanner.start("Available");
                Log.e(TAG, "starting ssid scan " + ssidScanner + " for " +
                        HaikuModeManager.getInstance().getModeLabel());
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    private void hideProgress() {
        binding.progressBar.setVisibility(View.GONE);
    }

    private void setupRecyclerView() {
        networkList = binding.listView;

        // The divider inset is twice the item content padding plus the item spacing. For example,
        // dimensions of 16 and 8 give 16 * 2 + 8 = 40.
        int itemSpacing = (int) getResources().getDimension(R.dimen.item_decoration_horizontal);
        final Drawable divider = ContextCompat.getDrawable(getActivity(),
                R.drawable.list_horizontal_divider);
        int dividerMargin =
                (int) getResources().getDimension(R.dimen.list_item_content_horizontal) * 2 +
                        itemSpacing;
        final DividerDecoration itemDecoration =
                new DividerDecoration(divider, dividerMargin);
        networkList.addItemDecoration(itemDecoration);

        networkList.setLayoutManager(
                new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        // The adapter starts empty and is filled by scanObserver. Its item clicks and its extra
        // click target go to the listeners built below.
        List<AccessPoint> list = new ArrayList<>();
        adapter = new ItemFooterAdapter(getContext(), list,
                createItemClickListener(), createRetryClickListener());
        networkList.setAdapter(adapter);
    }

    private void setupRetryClick() {
        // Here the progress bar also acts as the retry target. The manual setup screen replaces
        // this one before scanning is stopped.
        binding.progressBar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                introActivity.replaceFragment(createManualSetupFragment());
                stopScanningInternal();
            }
        });
    }

    private AdapterView.OnItemClickListener createItemClickListener() {
        return new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(
                    AdapterView<?> parent, View view, int position, long id) {
                // The chosen AccessPoint is passed as a Parcelable under the "AccessPoint" key,
                // the same key OnboardingFragment reads from its own arguments.
                AccessPoint ap = adapter.getItem(position);
                stopScanningInternal();
                Fragment confirmPasswordFragment = createWifiCredentialsFragment();
                Bundle args = new Bundle();
                args.putParcelable("AccessPoint", ap);
                confirmPasswordFragment.setArguments(args);
                introActivity.replaceFragment(confirmPasswordFragment);
            }
        };
    }

    /**
     * Stops scanning, then opens whatever screen createConfirmFragment returns.
     */
    private View.OnClickListener createRetryClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                stopScanningInternal();
                introActivity.replaceFragment(createConfirmFragment());
            }
        };
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_connect_to_wifi, container, false);
        // The title has to be ready before the empty text and title text are formatted with it.
        selectedNetwork = getNetworkTitle();
        binding.emptyView.setText(getString(R.string.lb_network_not_found, selectedNetwork));
        binding.titleView.setText(getString(R.string.lb_select_network_for_selected, selectedNetwork));
        return binding.getRoot();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        Log.e(TAG, "detaching");
        // Scanning stops whenever onDetach runs.
        stopScanningInternal();
    }

    private void beginScan() {
        // onCreateView inflates a new binding, so comparing against binding.listView detects a
        // recreated view.
        if (networkList != binding.listView) {
            setupRecyclerView();
        }
        startScan();
        // On API 29 (Q) and later the progress bar is hidden once scanning starts. On older
        // versions it stays visible and clickable.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            hideProgress();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // beginScan runs here and also from onViewCreated. The list is set up once per view, while
        // startScan keeps the existing subscription.
        beginScan();
    }

    @Override
    public int getNavigationMode() {
        return 1;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        beginScan();
        setupRetryClick();
    }

    /**
     * The base class opens the generic edit, connect and hidden-network screens, while
     * OnboardingHostFragment returns its own subclasses.
     */
    protected Fragment createManualSetupFragment() {
        return new EditNetworkFragment();
    }

    protected ConnectNetworkFragment createWifiCredentialsFragment() {
        return new ConnectNetworkFragment();
    }

    protected Fragment createConfirmFragment() {
        return new HiddenNetworkFragment();
    }

    /**
     * The default title is the current mode label.
     */
    protected String getNetworkTitle() {
        return HaikuModeManager.getInstance().getModeLabel();
    }
}
