/*
 * Edits a room's smart sleep ideal temperature and its minimum and maximum fan speed through three
 * tappable rows, each of which opens a single-choice list dialog. Dependencies are injected in
 * onCreateView. onResume then binds the room, fills placeholder text, wires the rows, overwrites
 * the rows with the room's last received values and subscribes to room updates, which rerun that
 * refresh until onStop disposes the subscription. A dialog choice is sent to the room immediately
 * and shown in its row. updateMinSpeedValue and updateMaxSpeedValue adjust each other so the
 * maximum stays above the minimum.
 */
package com.garvefen.haiku.ui.fragments;

import android.content.SharedPreferences;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.afollestad.materialdialogs.MaterialDialog;
import com.garvefen.haiku.HaikuApp;
import com.garvefen.haiku.R;
import com.garvefen.haiku.databinding.FragmentSmartSleepModeSettingsBinding;
import com.garvefen.haiku.models.Room;
import com.garvefen.haiku.models.RoomStatus;
import com.garvefen.haiku.utils.Utils;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

import javax.inject.Inject;

public class SmartSleepModeSettingsFragment extends BaseFragment
{
    private final static String TAG = SmartSleepModeSettingsFragment.class.getSimpleName();

    @Inject
    SharedPreferences sharedPreferences;

    private Room mRoom;
    /**
     * The minimum speed is used directly as an index into the minimum list. The maximum is
     * 1-based, so its list entry sits at mMaxSpeed - 1. These defaults hold until an in-range room
     * value or a dialog choice replaces them.
     */
    private int mMinSpeed = 0;
    private int mMaxSpeed = 7;
    private FragmentSmartSleepModeSettingsBinding mBinding;
    private Disposable mRoomDisposable;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        // Injection has to happen before sharedPreferences is read, which first occurs in onResume
        // through initValueContainers.
        HaikuApp.get(getContext()).getApplicationComponent().inject(this);
        setTitle(getString(R.string.sleep_settings));
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_smart_sleep_mode_settings, container, false);
        return mBinding.getRoot();
    }

    /**
     * Fills placeholder text only. updateScreen, called later in the same onResume, always
     * overwrites the ideal temperature. The speed rows keep the no_min and no_max text unless the
     * room reports a speed in range.
     */
    private void initValueContainers()
    {
        mBinding.idealTemperatureContainer.header.setText(getString(R.string.ideal_temperature));
        // 22 is used for metric and 72 otherwise; both are whole degrees passed to the formatter.
        if(Utils.isPreferredUnitMetric(getContext(), sharedPreferences))
        {
            mBinding.idealTemperatureContainer.field.setText(Utils.formatTemperatureForDisplay(22));
        }
        else
        {
            mBinding.idealTemperatureContainer.field.setText(Utils.formatTemperatureForDisplay(72));
        }
        mBinding.minSpeedContainer.header.setText(getString(R.string.min_speed));
        mBinding.minSpeedContainer.field.setText(getString(R.string.no_min));
        mBinding.maxSpeedContainer.header.setText(getString(R.string.max_speed));
        mBinding.maxSpeedContainer.field.setText(getString(R.string.no_max));
    }

    private void setUpClickListeners()
    {
        mBinding.idealTemperatureContainer.headerAndFieldLayout.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                idealTemperatureClicked();
            }
        });
        mBinding.minSpeedContainer.headerAndFieldLayout.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                minSpeedClicked();
            }
        });
        mBinding.maxSpeedContainer.headerAndFieldLayout.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                maxSpeedClicked();
            }
        });
    }

    private void idealTemperatureClicked()
    {
        final List<String> idealTempList = Utils.getIdealTemperatureList(getContext(), sharedPreferences);
        // indexOf gives -1 when the text currently shown is not one of the list entries.
        int preselectedIndex = idealTempList.indexOf(mBinding.idealTemperatureContainer.field.getText().toString());
        new MaterialDialog.Builder(getContext())
                .negativeText(R.string.Cancel)
                .title(R.string.ideal_temperature)
                .items(idealTempList)
                .itemsCallbackSingleChoice(preselectedIndex, new MaterialDialog.ListCallbackSingleChoice()
                {
                    @Override
                    public boolean onSelection(MaterialDialog dialog, View view, int which, CharSequence text)
                    {
                        String selectedItem = idealTempList.get(which);
                        // Drops the entry's final character and parses the rest as an int. If what
                        // remains is not a plain integer, Integer.parseInt throws
                        // NumberFormatException.
                        String selectedItemWithoutDegreeSymbol = selectedItem.substring(0, selectedItem.length() - 1);
                        int selectedIdealTemperature = Integer.parseInt(selectedItemWithoutDegreeSymbol);
                        double selectedIdealTemperatureAsCelsius;
                        if (Utils.isPreferredUnitMetric(getContext(), sharedPreferences))
                        {
                            selectedIdealTemperatureAsCelsius = (double) selectedIdealTemperature;
                        }
                        else
                        {
                            // In non-metric mode the whole-degree Fahrenheit choice is converted,
                            // so the room always receives Celsius.
                            selectedIdealTemperatureAsCelsius = Utils.convertFahrenheitToCelsius(selectedIdealTemperature);
                        }
                        mRoom.setSmartSleepIdealTemperature(selectedIdealTemperatureAsCelsius);
                        mBinding.idealTemperatureContainer.field.setText(selectedItem);
                        dialog.cancel();
                        return true;
                    }
                })
                .alwaysCallSingleChoiceCallback()
                .show();
    }

    /**
     * Stores and sends the new minimum. If it reaches or passes the maximum, the maximum is pushed
     * to one above it. Example: with max 3, choosing minimum 5 sends max 6, and the check in
     * updateMaxSpeedValue then finds 6 > 5 and stops.
     */
    private void updateMinSpeedValue(int which)
    {
        mMinSpeed = which;
        mRoom.setSmartSleepMinimumFanSpeed(mMinSpeed);
        mBinding.minSpeedContainer.field.setText(Utils.getMinFanSpeedList(getContext()).get(mMinSpeed));
        if (mMinSpeed >= mMaxSpeed)
        {
            updateMaxSpeedValue(mMinSpeed + 1);
        }
    }

    /**
     * Mirror of updateMinSpeedValue: a maximum at or below the minimum pulls the minimum down to
     * one below it. Example: with min 4, choosing max 2 sets min to 1, and since 1 >= 2 is false
     * the mutual calls end.
     */
    private void updateMaxSpeedValue(int which)
    {
        mMaxSpeed = which;
        mRoom.setSmartSleepMaximumFanSpeed(mMaxSpeed);
        mBinding.maxSpeedContainer.field.setText(Utils.getMaxFanSpeedList(getContext()).get(mMaxSpeed - 1));
        if (mMaxSpeed <= mMinSpeed)
        {
            updateMinSpeedValue(mMaxSpeed - 1);
        }
    }

    private void minSpeedClicked()
    {
        final List<String> minSpeedList = Utils.getMinFanSpeedList(getContext());
        int preselectedIndex = minSpeedList.indexOf(mBinding.minSpeedContainer.field.getText().toString());
        new MaterialDialog.Builder(getContext())
                .negativeText(R.string.Cancel)
                .title(R.string.min_speed)
                .items(minSpeedList)
                .itemsCallbackSingleChoice(preselectedIndex, new MaterialDialog.ListCallbackSingleChoice()
                {
                    @Override
                    public boolean onSelection(MaterialDialog dialog, View view, int which, CharSequence text)
                    {
                        updateMinSpeedValue(which);
                        dialog.cancel();
                        return true;
                    }
                })
                .alwaysCallSingleChoiceCallback()
                .show();
    }

    private void maxSpeedClicked()
    {
        final List<String> maxSpeedList = Utils.getMaxFanSpeedList(getContext());
        int preselectedIndex = maxSpeedList.indexOf(mBinding.maxSpeedContainer.field.getText().toString());
        new MaterialDialog.Builder(getContext())
                .negativeText(R.string.Cancel)
                .title(R.string.max_speed)
                .items(maxSpeedList)
                .itemsCallbackSingleChoice(preselectedIndex, new MaterialDialog.ListCallbackSingleChoice()
                {
                    @Override
                    public boolean onSelection(MaterialDialog dialog, View view, int which, CharSequence text)
                    {
                        // Dialog position which maps to speed which + 1, matching the - 1 used
                        // when reading the maximum list.
                        updateMaxSpeedValue(which + 1);
                        dialog.cancel();
                        return true;
                    }
                })
                .alwaysCallSingleChoiceCallback()
                .show();
    }

    /**
     * Runs from onResume and again on each room update.
     */
    protected void updateScreen()
    {
        updateIdealTemperatureContainer();
        updateMinSpeedContainer();
        updateMaxSpeedContainer();
    }

    private void updateIdealTemperatureContainer()
    {
        if (mBinding != null)
        {
            // The last received value is divided by 100 to get degrees Celsius; for example, 2250
            // becomes 22.5.
            double newIdealTemperatureCelsius = ((double) mRoom.getLastReceivedSmartSleepIdealTemperature()) / 100;
            int newIdealTemperature;
            if (Utils.isPreferredUnitMetric(getContext(), sharedPreferences))
            {
                // The cast truncates, so 22.5 is shown as 22.
                newIdealTemperature = (int) newIdealTemperatureCelsius;
            }
            else
            {
                newIdealTemperature = Utils.convertCelsiusToFahrenheit(newIdealTemperatureCelsius);
            }
            mBinding.idealTemperatureContainer.field.setText(Utils.formatTemperatureForDisplay(newIdealTemperature));
        }
    }

    private void updateMinSpeedContainer()
    {
        if (mBinding != null)
        {
            int lastMinSpeed = mRoom.getLastReceivedSmartSleepMinimumFanSpeed();

            // Only 0 through 6 are accepted. Any other value leaves the previous minimum and its
            // text in place.
            if (lastMinSpeed >= 0 && lastMinSpeed < 7)
            {
                mMinSpeed = lastMinSpeed;
                mBinding.minSpeedContainer.field.setText(Utils.getMinFanSpeedList(getContext()).get(mMinSpeed));
            }
        }
    }

    private void updateMaxSpeedContainer()
    {
        if (mBinding != null)
        {
            int lastMaxSpeed = mRoom.getLastReceivedSmartSleepMaximumFanSpeed();

            // Only 1 through 7 are accepted, matching the 1-based offset into the maximum list.
            if (lastMaxSpeed > 0 && lastMaxSpeed <= 7)
            {
                mMaxSpeed = lastMaxSpeed;
                mBinding.maxSpeedContainer.field.setText(Utils.getMaxFanSpeedList(getContext()).get(mMaxSpeed - 1));
            }
        }
    }

    @Override
    public int onBackPressed()
    {
        return 1;
    }

    @Override
    public void onResume()
    {
        super.onResume();
        mBinding.setRoom(mRoom);
        initValueContainers();
        setUpClickListeners();
        updateScreen();
        // Disposes any subscription left from an earlier resume, so only one consumer is active.
        if (mRoomDisposable != null && !mRoomDisposable.isDisposed())
        {
            mRoomDisposable.dispose();
        }
        mRoomDisposable = mRoom.subscribe(TAG, mRoomConsumer);
    }

    @Override
    public void onStop()
    {
        if (mRoomDisposable != null && !mRoomDisposable.isDisposed())
        {
            mRoomDisposable.dispose();
        }

        super.onStop();
    }

    /**
     * Must be called before the fragment resumes, because onResume uses the room without a null
     * check.
     */
    public void setRoom(Room room)
    {
        mRoom = room;
    }

    /**
     * The status payload is ignored; each update rereads all three values from mRoom.
     */
    Consumer<RoomStatus> mRoomConsumer = new Consumer<RoomStatus>()
    {
        @Override
        public void accept(RoomStatus roomStatus)
        {
            updateScreen();
        }
    };
}
