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

import java.util.ArrayList;
import java.util.List;

import app.adapters.ItemFooterAdapter;
import app.databinding.ListBaseBinding;
import app.device.WifiScanner;
import app.device4.AccessPoint;
import app.haiku.DividerDecoration;
import app.haiku.HaikuModeManager;
import app.home.BaseIntroFragment;

/**
 * Lists nearby Wi-Fi access points from a WifiScanner. Subclasses choose the title and the
 * follow-up screens through the protected factory methods.
 */
public class NetworkScanFragment extends BaseIntroFragment {

    private static final String TAG = "z";

    private ListBaseBinding binding;
    private WifiScanner ssidScanner;
    private ItemFooterAdapter adapter;
    private RecyclerView networkList;
    /**
     * Replaced in onCreateView by getNetworkTitle() and used in both header strings.
     */
    private String selectedNetwork = "";

    private w3.b_2 scanSubscription;
    /**
     * Each scan result replaces the adapter's items. The observer reads the adapter field, so
     * results go to whichever adapter was built last.
     */
    y3.d_2<List<AccessPoint>> scanObserver = new y3.d_2<List<AccessPoint>>() {
        @Override
        public void a(List<AccessPoint> aps) {
            adapter.setItems(aps);
        }
    };

    /**
     * Either field can be null if no scan has started, so each one is checked on its own. The
     * scanner is stopped before the subscription is disposed.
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
        // A new subscription is made only when there is none or the f() check on the old one
        // passes. Repeated beginScan calls therefore keep a single subscription.
        if (scanSubscription == null || scanSubscription.f()) {
            scanSubscription = createScanObservable().s(scanObserver);
        }
    }

    private t3.c_2<List<AccessPoint>> createScanObservable() {
        // Each call replaces the scanner field. The scanner gets the emitter as its callback and
        // starts only when the observable is subscribed.
        ssidScanner = new WifiScanner(B());
        return t3.c_2.f(new t3.e_2<List<AccessPoint>>() {
            @Override
            public void a(t3.d_2<List<AccessPoint>> emitter) {
                ssidScanner.setCallback(emitter);
                ssidScanner.start("Available");
                Log.e(TAG, "starting ssid scan " + ssidScanner + " for " +
                        HaikuModeManager.getInstance().getModeLabel());
            }
        }).v(J3.a_2.b()).n(v3.a_2.a());
    }

    private void hideProgress() {
        binding.progressBar.setVisibility(View.GONE);
    }

    private void setupRecyclerView() {
        networkList = binding.listView;

        int itemSpacing = (int) W().getDimension(R.dimen.item_decoration_horizontal);
        final Drawable divider = ContextCompat.getDrawable(u(),
                R.drawable.list_horizontal_divider);
        // The cast applies before doubling. For example, a 16 px content inset and 8 px item
        // spacing give 16 * 2 + 8 = 40 px.
        int dividerMargin =
                (int) W().getDimension(R.dimen.list_item_content_horizontal) * 2 +
                        itemSpacing;
        final DividerDecoration itemDecoration =
                new DividerDecoration(divider, dividerMargin);
        networkList.h(itemDecoration);

        networkList.setLayoutManager(
                new LinearLayoutManager(B(), RecyclerView.VERTICAL, false));
        // The list starts empty; scan results fill it.
        List<AccessPoint> list = new ArrayList<>();
        adapter = new ItemFooterAdapter(B(), list,
                createItemClickListener(), createRetryClickListener());
        networkList.setAdapter(adapter);
    }

    private void setupRetryClick() {
        // Tapping the progress bar opens manual setup and stops scanning. On Q and later the bar
        // is hidden, so there is nothing to tap.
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
                AccessPoint ap = adapter.getItem(position);
                // Scanning stops before leaving. The chosen access point is passed under
                // "AccessPoint", the key OnboardingFragment reads.
                stopScanningInternal();
                Fragment confirmPasswordFragment = createWifiCredentialsFragment();
                Bundle args = new Bundle();
                args.putParcelable("AccessPoint", ap);
                confirmPasswordFragment.G1(args);
                introActivity.replaceFragment(confirmPasswordFragment);
            }
        };
    }

    private View.OnClickListener createRetryClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Scanning stops before the confirm screen replaces this list.
                stopScanningInternal();
                introActivity.replaceFragment(createConfirmFragment());
            }
        };
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.list_base, container, false);
        // Called during view creation, so subclass dependencies used here must already be in
        // place.
        selectedNetwork = getNetworkTitle();
        binding.emptyView.setText(getString(R.string.lb_network_not_found, selectedNetwork));
        binding.titleView.setText(getString(R.string.lb_select_network_for_selected, selectedNetwork));
        return binding.o();
    }

    @Override
    public void H0() {
        super.H0();
        Log.e(TAG, "detaching");
        // Scanning stops whenever H0 runs.
        stopScanningInternal();
    }

    private void beginScan() {
        setupRecyclerView();
        startScan();
        // From Q (API 29) on, the progress bar is hidden as soon as scanning starts. On earlier
        // versions it stays visible.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            hideProgress();
        }
    }

    @Override
    public void U0() {
        super.U0();
        // beginScan runs here and also from onViewCreated. Each run builds a fresh adapter, while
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

    protected Fragment createManualSetupFragment() {
        return new BaseManualSetupFragment();
    }

    protected BaseWifiCredentialsFragment createWifiCredentialsFragment() {
        return new BaseWifiCredentialsFragment();
    }

    protected Fragment createConfirmFragment() {
        return new BaseConfirmFragment();
    }

    protected String getNetworkTitle() {
        return HaikuModeManager.getInstance().getModeLabel();
    }
}
