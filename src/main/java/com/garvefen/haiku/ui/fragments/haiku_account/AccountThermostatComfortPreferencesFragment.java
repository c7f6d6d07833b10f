/*
 * Runs the comfort preferences step of thermostat setup. It shows an ideal temperature field and a
 * fan speed range slider. On Next it sends the chosen minimum and maximum speeds, a zero
 * temperature and a smart mode state to the device proxy, then replaces itself with the
 * setup-complete fragment. The thermostat and proxy come in through newInstance, and
 * sharedPreferences is injected in onViewCreated before the screen reads the preferred unit.
 * Slider changes pass through a PublishSubject debounced at 400 ms, whose subscription lasts from
 * setup until onDestroyView disposes it.
 */
package com.garvefen.haiku.ui.fragments.haiku_account;

import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;
import androidx.core.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.garvefen.haiku.HaikuApp;
import com.garvefen.haiku.R;
import com.garvefen.haiku.databinding.FragmentAccountThermostatComfortPreferencesBinding;
import com.garvefen.haiku.http.cloud.models.Thermostat;
import com.garvefen.haiku.models.SeekBarMinMax;
import com.garvefen.haiku.network.DeviceProxy;
import com.garvefen.haiku.ui.dialogs.SimpleListDialog;
import com.garvefen.haiku.ui.fragments.BaseFragment;
import com.garvefen.haiku.utils.Utils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.florescu.android.rangeseekbar.RangeSeekBar;

public class AccountThermostatComfortPreferencesFragment extends BaseFragment
{
	private static final String TAG = AccountThermostatComfortPreferencesFragment.class.getSimpleName();

	private FragmentAccountThermostatComfortPreferencesBinding mBinding;
	private DeviceProxy mDeviceProxy;
	private Thermostat mThermostat;
	/**
	 * Used as the starting value when the preferred unit is not metric; the metric start value is
	 * a literal 22 in updateScreen.
	 */
	private static final int DEFAULT_IDEAL_TEMPERATURE_FAHRENHEIT = 72;
	/**
	 * Updated by the debounced slider consumer and again just before sending; the values sent to
	 * the device are always read fresh from the slider.
	 */
	private int mMinSpeed;
	private int mMaxSpeed;

	@Inject SharedPreferences sharedPreferences;

	/**
	 * Sets the fields directly on the new instance rather than through an arguments Bundle; a null
	 * proxy makes Next do nothing.
	 */
	public static AccountThermostatComfortPreferencesFragment newInstance(Thermostat thermostat, DeviceProxy deviceProxy)
	{
		AccountThermostatComfortPreferencesFragment fragment = new AccountThermostatComfortPreferencesFragment();
		fragment.mThermostat = thermostat;
		fragment.mDeviceProxy = deviceProxy;
		return fragment;
	}

	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
			@Nullable Bundle savedInstanceState)
	{
		mBinding = DataBindingUtil
				.inflate(inflater, R.layout.fragment_account_thermostat_comfort_preferences, container, false);
		setTitle(getString(R.string.set_comfort_preferences));
		return mBinding.getRoot();
	}

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState)
	{
		// Injection comes first because updateScreen and the ideal-temperature listener both read
		// sharedPreferences.
		HaikuApp.get(getContext()).getApplicationComponent().inject(this);
		// updateScreen must run after onCreateView has returned, since setupButtons calls
		// getView().
		updateScreen();
		setupOnClickListeners();
	}

	private void setupOnClickListeners()
	{
		setupFanSpeedMaxMinSlider();
		mBinding.comfortPrefs.imageHeaderAndFieldContainer.setOnClickListener(setupIdealTemperatureOnClickListener());
	}

	private View.OnClickListener setupIdealTemperatureOnClickListener()
	{
		// The temperature list and its array are built once, when the listener is created, and
		// reused by every dialog opened from it.
		final ArrayList<String> idealTemperatureList = Utils.getIdealTemperatureList(getContext(), sharedPreferences);
		final String[] idealTemps = idealTemperatureList.toArray(new String[idealTemperatureList.size()]);
		return new View.OnClickListener()
		{
			@Override public void onClick(View v)
			{
				// The field's current text is passed to the dialog as its default item.
				String defaultItem = mBinding.comfortPrefs.field.getText().toString();
				new SimpleListDialog(getContext(), getString(R.string.ideal_temperature),
						defaultItem, idealTemps)
				{
					@Override
					public void onNegativeResult(DialogInterface dialog, int which)
					{
					}

					@Override
					public void onItemSelected(DialogInterface dialog, int which)
					{
						// The chosen index is resolved through Utils.getIdealTemperatureFromList
						// rather than read from idealTemps, then formatted into the field.
						mBinding.comfortPrefs.field
								.setText(Utils.formatTemperatureForDisplay(Utils.getIdealTemperatureFromList(getContext(), sharedPreferences, which)));
						// The dialog is dismissed here on a selection; the negative result does
						// nothing.
						dialog.dismiss();
					}
				};
			}
		};
	}

	private View.OnClickListener setupNextOnClickListener()
	{
		return new View.OnClickListener()
		{
			@Override public void onClick(View v)
			{
				// Without a device proxy, Next neither sends anything nor navigates.
				if (mDeviceProxy == null)
					return;
				// The settings go to the device before the transition, while the binding still
				// holds the slider and field values.
				sendHaikuDeviceProxyInformation();
				// The complete screen gets the same thermostat and the device name read through
				// the proxy's device.
				AccountThermostatSetupCompleteFragment accountThermostatSetupCompleteFragment = AccountThermostatSetupCompleteFragment
						.newInstance(mThermostat, mDeviceProxy.getDevice().getNameService().getDeviceName());
				// Replaces the main content and adds the change to the back stack, so Back returns
				// to this step.
				getActivity().getSupportFragmentManager().beginTransaction()
						.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_CLOSE)
						.replace(R.id.content_main, accountThermostatSetupCompleteFragment).addToBackStack(null)
						.commit();
			}
		};
	}

	private void sendHaikuDeviceProxyInformation()
	{
		if (mDeviceProxy != null)
		{
			// Read straight from the slider, so the sent values are current even if the debounce
			// has not fired yet.
			mMinSpeed = mBinding.speedLimitsControl.minMaxSlider.getSelectedMinValue();
			mMaxSpeed = mBinding.speedLimitsControl.minMaxSlider.getSelectedMaxValue();
			mDeviceProxy.sendLearnMinimumFanSpeed(mMinSpeed);
			mDeviceProxy.sendLearnMaximumFanSpeed(mMaxSpeed);
			// With a metric preference the field value is sent unchanged; otherwise it is passed
			// through convertFahrenheitToCelsius first.
			if (Utils.isPreferredUnitMetric(getContext(), sharedPreferences))
				mDeviceProxy.sendLearnZeroTemp(getCurrentIdealTemperature());
			else
				mDeviceProxy.sendLearnZeroTemp(Utils.convertFahrenheitToCelsius(getCurrentIdealTemperature()));
			// After the learned limits and temperature, smart mode is set to a fixed state string.
			mDeviceProxy.sendSmartModeState("FOLLOWTSTAT");
		}
	}

	private void setupFanSpeedMaxMinSlider()
	{
		final RangeSeekBar<Integer> rangeSeekbar = mBinding.speedLimitsControl.minMaxSlider;
		rangeSeekbar.setOnRangeSeekBarChangeListener(setupMinMaxSliderOnRangeSeekBarChangeListener());
		// debounce forwards a min/max pair only after 400 ms with no newer pair; for example,
		// drags at 0, 100 and 250 ms emit only the 250 ms pair, at about 650 ms. observeOn moves
		// the consumer to the main thread, where it can update the slider.
		mMinMaxSliderDisposable = mMinMaxSliderObserver.debounce(400L, TimeUnit.MILLISECONDS)
				.observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<SeekBarMinMax>()
		{
			@Override public void accept(SeekBarMinMax seekBarMinMax) throws Exception
			{
				mMinSpeed = seekBarMinMax.getMinimumValue();
				mMaxSpeed = seekBarMinMax.getMaximumValue();
				rangeSeekbar.setSelectedMinValue(mMinSpeed);
				rangeSeekbar.setSelectedMaxValue(mMaxSpeed);
			}
		});
	}

	/**
	 * Initialized along with the instance, so it exists before setupFanSpeedMaxMinSlider
	 * subscribes to it; each slider change pushes a pair into it.
	 */
	final PublishSubject<SeekBarMinMax> mMinMaxSliderObserver = PublishSubject.create();
	private Disposable mMinMaxSliderDisposable;

	private RangeSeekBar.OnRangeSeekBarChangeListener<Integer> setupMinMaxSliderOnRangeSeekBarChangeListener()
	{
		return new RangeSeekBar.OnRangeSeekBarChangeListener<Integer>()
		{
			@Override
			public void onRangeSeekBarValuesChanged(RangeSeekBar bar, Integer minValue, final Integer maxValue)
			{
				mMinMaxSliderObserver.onNext(new SeekBarMinMax(Integer.valueOf(String.valueOf(minValue)), Integer.valueOf(String.valueOf(maxValue))));
			}
		};
	}

	private View.OnClickListener setupPreviousOnClickListener()
	{
		return new View.OnClickListener()
		{
			@Override public void onClick(View v)
			{
				// Previous works like the system Back key by delegating to the activity.
				getActivity().onBackPressed();
			}
		};
	}

	@Override public void onResume()
	{
		super.onResume();
	}

	@Override public void onDestroyView()
	{
		// Ends the debounced subscription so that a pending pair cannot reach the slider of a
		// destroyed view.
		if (mMinMaxSliderDisposable != null)
			mMinMaxSliderDisposable.dispose();
		super.onDestroyView();
	}

	private void updateScreen()
	{
		mBinding.speedLimitsControl.minMaxTitle.setText(getString(R.string.speed_limits));
		mBinding.comfortPrefs.image
				.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_temp_normal));
		mBinding.comfortPrefs.header.setText(getString(R.string.ideal_temperature));
		// set ideal temp depending on preference
		if (Utils.isPreferredUnitMetric(getContext(), sharedPreferences))
			mBinding.comfortPrefs.field.setText(Utils.formatTemperatureForDisplay(22));
		else
			mBinding.comfortPrefs.field.setText(Utils.formatTemperatureForDisplay(DEFAULT_IDEAL_TEMPERATURE_FAHRENHEIT));

		setupButtons();
	}

	private void setupButtons()
	{
		// The buttons are looked up by id on the fragment's root view, which getView returns only
		// after onCreateView.
		Button previousButton = (Button) getView().findViewById(R.id.previous_button);
		previousButton.setText(getString(R.string.previous));
		Button nextButton = (Button) getView().findViewById(R.id.next_button);
		nextButton.setText(getString(R.string.next));

		previousButton.setOnClickListener(setupPreviousOnClickListener());
		nextButton.setOnClickListener(setupNextOnClickListener());
	}

	@Override
	public int onBackPressed()
	{
		return 1;
	}

	private int getCurrentIdealTemperature()
	{
		String idealTemperature = mBinding.comfortPrefs.field.getText().toString();
		// Parses everything but the last character, so the field must be digits followed by
		// exactly one unit character; for example "72" plus one symbol gives 72. Other leftover
		// characters throw NumberFormatException, and an empty field makes substring throw
		// StringIndexOutOfBoundsException.
		int retval = Integer.parseInt(idealTemperature.substring(0, idealTemperature.length() - 1)); // chop off unit
		return retval;
	}

}
