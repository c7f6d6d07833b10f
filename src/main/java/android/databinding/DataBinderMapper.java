/*
 * Maps layout resources to their binding classes in two steps: getLayoutId turns a tag string of
 * the form "layout/<name>_0" into the matching R.layout id, and getDataBinder turns such an id
 * plus a root view into a binding object by calling that layout's static bind method. Both lookups
 * are plain switch statements over fixed values, and neither keeps state between calls. Both
 * switches cover the same 155 layout names, so an id found from a tag always has a case in
 * getDataBinder. Unknown input is not an error: getLayoutId answers 0 and getDataBinder answers
 * null. convertBrIdToString separately turns a small integer into one of six property-name strings
 * held in a lazily loaded nested table.
 */
package android.databinding;

import android.view.View;

/**
 * Holds no instance fields, and each method reads only its arguments and fixed constants. Any two
 * instances therefore give the same answers, and no call depends on an earlier one. The class is
 * package-private, so only code in android.databinding can name it.
 */
class DataBinderMapper {
  final static int TARGET_MIN_SDK = 21;
  /**
   * Takes no arguments and sets nothing up. All lookup data lives in switch labels and the static
   * nested table, so constructing an instance cannot fail and costs nothing.
   */
  public DataBinderMapper() {
  }
  /**
   * Returns the binding object for one inflated layout. layoutId picks the case, and view, the
   * root of that layout, is handed unchanged to the chosen class's bind method together with
   * bindingComponent. The result comes straight from bind, and this method itself does not check
   * that view was really inflated from layoutId. When layoutId matches no case, the method returns
   * null rather than throwing, so callers have to test the result for null.
   */
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Each label is an R.layout field. Java accepts only compile-time constants as case labels and
    // rejects two labels with the same value. This switch therefore compiles only while every
    // listed layout id is a constant and all of them differ. The order of the cases has no effect
    // on which branch runs.
    switch(layoutId) {
      // Every case follows this shape: the static bind of the layout's own class, given the root
      // view first and the component second. The declared return type is the common
      // ViewDataBinding. A caller that needs the layout's own fields casts the result to the class
      // named in the case, here AboutSettingsBinding, and casting to a different binding class
      // throws ClassCastException.
      case com.garvefen.haiku.R.layout.about_settings:  return com.garvefen.haiku.databinding.AboutSettingsBinding.bind(view, bindingComponent);
      case com.garvefen.haiku.R.layout.account_create_body:  return com.garvefen.haiku.databinding.AccountCreateBodyBinding.bind(view, bindingComponent);
      case com.garvefen.haiku.R.layout.account_create_optional_info_body:  return com.garvefen.haiku.databinding.AccountCreateOptionalInfoBodyBinding.bind(view, bindingComponent);
      case com.garvefen.haiku.R.layout.account_information_haiku_devices:  return com.garvefen.haiku.databinding.AccountInformationHaikuDevicesBinding.bind(view, bindingComponent);
      case com.garvefen.haiku.R.layout.account_information_other_integrations:  return com.garvefen.haiku.databinding.AccountInformationOtherIntegrationsBinding.bind(view, bindingComponent);
      case com.garvefen.haiku.R.layout.account_information_smart_tstat:  return com.garvefen.haiku.databinding.AccountInformationSmartTstatBinding.bind(view, bindingComponent);
      case com.garvefen.haiku.R.layout.account_information_user_info:  return com.garvefen.haiku.databinding.AccountInformationUserInfoBinding.bind(view, bindingComponent);
      case com.garvefen.haiku.R.layout.app_settings:  return com.garvefen.haiku.databinding.AppSettingsBinding.bind(view, bindingComponent);
      case com.garvefen.haiku.R.layout.auto_comfort_control:  return com.garvefen.haiku.databinding.AutoComfortControlBinding.bind(view, bindingComponent);
      // Class names follow from the layout name: underscores are dropped, each part is
      // capitalized, digits stay as they are, and Binding is appended. So button_bar here becomes
      // ButtonBarBinding, and control_2_button_bar in the next case becomes
      // Control2ButtonBarBinding. Renaming a layout therefore means editing both the R.layout
      // field and the class in its case, as well as its tag in getLayoutId.
      case com.garvefen.haiku.R.layout.button_bar:  return com.garvefen.haiku.databinding.ButtonBarBinding.bind(view, bindingComponent);
      case com.garvefen.haiku.R.layout.control_2_button_bar:  return com.garvefen.haiku.databinding.Control2ButtonBarBinding.bind(view, bindingComponent);
      case com.garvefen.haiku.R.layout.control_account_add_thermostat:  return com.garvefen.haiku.databinding.ControlAccountAddThermostatBinding.bind(view, bindingComponent);
      case com.garvefen.haiku.R.layout.control_fan_beep:  return com.garvefen.haiku.databinding.ControlFanBeepBinding.bind(view, bindingComponent);
      case com.garvefen.haiku.R.layout.control_fan_reverse:  return com.garvefen.haiku.databinding.ControlFanReverseBinding.bind(view, bindingComponent);
      case com.garvefen.haiku.R.layout.control_header_and_slider:  return com.garvefen.haiku.databinding.ControlHeaderAndSliderBinding.bind(view, bindingComponent);
      case com.garvefen.haiku.R.layout.control_image_and_header_large:  return com.garvefen.haiku.databinding.ControlImageAndHeaderLargeBinding.bind(view, bindingComponent);
      case com.garvefen.haiku.R.layout.control_led_indicators:  return com.garvefen.haiku.databinding.ControlLedIndicatorsBinding.bind(view, bindingComponent);
      case com.garvefen.haiku.R.layout.control_light_color_temperature_seekbar:  return com.garvefen.haiku.databinding.ControlLightColorTemperatureSeekbarBinding.bind(view, bindingComponent);
      case com.garvefen.haiku.R.layout.control_min_max_seekbar:  return com.garvefen.haiku.databinding.ControlMinMaxSeekbarBinding.bind(view, bindingComponent);
      case com.garvefen.haiku.R.layout.control_password:  return com.garvefen.haiku.databinding.ControlPasswordBinding.bind(view, bindingComponent);
      case com.garvefen.haiku.R.layout.control_products_and_offerings:  return com.garvefen.haiku.databinding.ControlProductsAndOfferingsBinding.bind(view, bindingComponent);
      case com.garvefen.haiku.R.layout.control_schedule_color_temperature:  return com.garvefen.haiku.databinding.ControlScheduleColorTemperatureBinding.bind(view, bindingComponent);
      case com.garvefen.haiku.R.layout.control_schedule_event_time_and_actions:  return com.garvefen.haiku.databinding.ControlScheduleEventTimeAndActionsBinding.bind(view, bindingComponent);
      case com.garvefen.haiku.R.layout.control_schedule_fan_settings:  return com.garvefen.haiku.databinding.ControlScheduleFanSettingsBinding.bind(view, bindingComponent);
      case com.garvefen.haiku.R.layout.control_schedule_light_settings:  return com.garvefen.haiku.databinding.ControlScheduleLightSettingsBinding.bind(view, bindingComponent);
      case com.garvefen.haiku.R.layout.control_schedule_motion:  return com.garvefen.haiku.databinding.ControlScheduleMotionBinding.bind(view, bindingComponent);
      case com.garvefen.haiku.R.layout.control_schedule_sleep:  return com.garvefen.haiku.databinding.ControlScheduleSleepBinding.bind(view, bindingComponent);
      case com.garvefen.haiku.R.layout.control_scheduled_actions:  return com.garvefen.haiku.databinding.ControlScheduledActionsBinding.bind(view, bindingComponent);
      case com.garvefen.haiku.R.layout.control_speed_brightness_seekbar:  return com.garvefen.haiku.databinding.ControlSpeedBrightnessSeekbarBinding.bind(view, bindingComponent);
      case com.garvefen.haiku.R.layout.control_spinner_clickable:  return com.garvefen.haiku.databinding.ControlSpinnerClickableBinding.bind(view, bindingComponent);
      // cyan_button and cyan_button_wide, in the next case, are separate layouts with separate ids
      // and separate binding classes. Sharing a name prefix gives them nothing in common here, and
      // binding a wide-button view under the plain id would run the other class's bind.
      case com.garvefen.haiku.R.layout.cyan_button:  return com.garvefen.haiku.databinding.CyanButtonBinding.bind(view, bindingComponent);
      case com.garvefen.haiku.R.layout.cyan_button_wide:  return com.garvefen.haiku.databinding.CyanButtonWideBinding.bind(view, bindingComponent);
      case com.garvefen.haiku.R.layout.device_connect_progress_control:  return com.garvefen.haiku.databinding.DeviceConnectProgressControlBinding.bind(view, bindingComponent);
      case com.garvefen.haiku.R.layout.device_settings_height_time:  return com.garvefen.haiku.databinding.DeviceSettingsHeightTimeBinding.bind(view, bindingComponent);
      case com.garvefen.haiku.R.layout.device_settings_list_item:  return com.garvefen.haiku.databinding.DeviceSettingsListItemBinding.bind(view, bindingComponent);
      case com.garvefen.haiku.R.layout.device_settings_name_room:  return com.garvefen.haiku.databinding.DeviceSettingsNameRoomBinding.bind(view, bindingComponent);
      case com.garvefen.haiku.R.layout.device_settings_wifi_type_version:  return com.garvefen.haiku.databinding.DeviceSettingsWifiTypeVersionBinding.bind(view, bindingComponent);
      // Dialog, fragment, list-row and control layouts all go through the same bind call with the
      // same two arguments. The mapper draws no distinction between them, so the kind of layout
      // matters only inside each binding class.
      case com.garvefen.haiku.R.layout.dialog_call:  return com.garvefen.haiku.databinding.DialogCallBinding.bind(view, bindingComponent);
      case com.garvefen.haiku.R.layout.dialog_device_name:  return com.garvefen.haiku.databinding.DialogDeviceNameBinding.bind(view, bindingComponent);
      case com.garvefen.haiku.R.layout.dialog_enjoy_app:  return com.garvefen.haiku.databinding.DialogEnjoyAppBinding.bind(view, bindingComponent);
      case com.garvefen.haiku.R.layout.dialog_new_room:  return com.garvefen.haiku.databinding.DialogNewRoomBinding.bind(view, bindingComponent);
      case com.garvefen.haiku.R.layout.dialog_room_name:  return com.garvefen.haiku.databinding.DialogRoomNameBinding.bind(view, bindingComponent);
      case com.garvefen.haiku.R.layout.dialog_room_type:  return com.garvefen.haiku.databinding.DialogRoomTypeBinding.bind(view, bindingComponent);
      case com.garvefen.haiku.R.layout.edit_text_control:  return com.garvefen.haiku.databinding.EditTextControlBinding.bind(view, bindingComponent);
      case com.garvefen.haiku.R.layout.fail_to_connect:  return com.garvefen.haiku.databinding.FailToConnectBinding.bind(view, bindingComponent);
      case com.garvefen.haiku.R.layout.fan_control:  return com.garvefen.haiku.databinding.FanControlBinding.bind(view, bindingComponent);
      // Nothing is cached: each call evaluates the switch again and calls bind again. Binding the
      // same view twice therefore makes two bind calls, and what bind does with a view it has
      // already seen decides the outcome.
      case com.garvefen.haiku.R.layout.fragment_account_activate:  return com.garvefen.haiku.databinding.FragmentAccountActivateBinding.bind(view, bindingComponent);
      case com.garvefen.haiku.R.layout.fragment_account_add_thermostat:  return com.garvefen.haiku.databinding.FragmentAccountAddThermostatBinding.bind(view, bindingComponent);
      case com.garvefen.haiku.R.layout.fragment_account_alexa_instructions:  return com.garvefen.haiku.databinding.FragmentAccountAlexaInstructionsBinding.bind(view, bindingComponent);
      case com.garvefen.haiku.R.layout.fragment_account_claimed_device:  return com.garvefen.haiku.databinding.FragmentAccountClaimedDeviceBinding.bind(view, bindingComponent);
      case com.garvefen.haiku.R.layout.fragment_account_create:  return com.garvefen.haiku.databinding.FragmentAccountCreateBinding.bind(view, bindingComponent);
      case com.garvefen.haiku.R.layout.fragment_account_create_optional_info:  return com.garvefen.haiku.databinding.FragmentAccountCreateOptionalInfoBinding.bind(view, bindingComponent);
      case com.garvefen.haiku.R.layout.fragment_account_enter_pin:  return com.garvefen.haiku.databinding.FragmentAccountEnterPinBinding.bind(view, bindingComponent);
      case com.garvefen.haiku.R.layout.fragment_account_forgot_password:  return com.garvefen.haiku.databinding.FragmentAccountForgotPasswordBinding.bind(view, bindingComponent);
      case com.garvefen.haiku.R.layout.fragment_account_google_assistant_instructions:  return com.garvefen.haiku.databinding.FragmentAccountGoogleAssistantInstructionsBinding.bind(view, bindingComponent);
      case com.garvefen.haiku.R.layout.fragment_account_information:  return com.garvefen.haiku.databinding.FragmentAccountInformationBinding.bind(view, bindingComponent);
      case com.garvefen.haiku.R.layout.fragment_account_reset_password:  return com.garvefen.haiku.databinding.FragmentAccountResetPasswordBinding.bind(view, bindingComponent);
      case com.garvefen.haiku.R.layout.fragment_account_select_fan:  return com.garvefen.haiku.databinding.FragmentAccountSelectFanBinding.bind(view, bindingComponent);
      case com.garvefen.haiku.R.layout.fragment_account_select_thermostat:  return com.garvefen.haiku.databinding.FragmentAccountSelectThermostatBinding.bind(view, bindingComponent);
      case com.garvefen.haiku.R.layout.fragment_account_sign_in:  return com.garvefen.haiku.databinding.FragmentAccountSignInBinding.bind(view, bindingComponent);
      case com.garvefen.haiku.R.layout.fragment_account_signin_or_create:  return com.garvefen.haiku.databinding.FragmentAccountSigninOrCreateBinding.bind(view, bindingComponent);
      case com.garvefen.haiku.R.layout.fragment_account_thermostat_comfort_preferences:  return com.garvefen.haiku.databinding.FragmentAccountThermostatComfortPreferencesBinding.bind(view, bindingComponent);
      case com.garvefen.haiku.R.layout.fragment_account_thermostat_more_info:  return com.garvefen.haiku.databinding.FragmentAccountThermostatMoreInfoBinding.bind(view, bindingComponent);
      case com.garvefen.haiku.R.layout.fragment_account_thermostat_setup_complete:  return com.garvefen.haiku.databinding.FragmentAccountThermostatSetupCompleteBinding.bind(view, bindingComponent);
      case com.garvefen.haiku.R.layout.fragment_account_update:  return com.garvefen.haiku.databinding.FragmentAccountUpdateBinding.bind(view, bindingComponent);
      case com.garvefen.haiku.R.layout.fragment_add_room:  return com.garvefen.haiku.databinding.FragmentAddRoomBinding.bind(view, bindingComponent);
      case com.garvefen.haiku.R.layout.fragment_app_review_settings:  return com.garvefen.haiku.databinding.FragmentAppReviewSettingsBinding.bind(view, bindingComponent);
      case com.garvefen.haiku.R.layout.fragment_connect_to_wifi:  return com.garvefen.haiku.databinding.FragmentConnectToWifiBinding.bind(view, bindingComponent);
      case com.garvefen.haiku.R.layout.fragment_connect_to_your_device:  return com.garvefen.haiku.databinding.FragmentConnectToYourDeviceBinding.bind(view, bindingComponent);
      case com.garvefen.haiku.R.layout.fragment_debug_settings:  return com.garvefen.haiku.databinding.FragmentDebugSettingsBinding.bind(view, bindingComponent);
      case com.garvefen.haiku.R.layout.fragment_device_settings:  return com.garvefen.haiku.databinding.FragmentDeviceSettingsBinding.bind(view, bindingComponent);
      case com.garvefen.haiku.R.layout.fragment_device_settings_list:  return com.garvefen.haiku.databinding.FragmentDeviceSettingsListBinding.bind(view, bindingComponent);
      case com.garvefen.haiku.R.layout.fragment_fail_to_join:  return com.garvefen.haiku.databinding.FragmentFailToJoinBinding.bind(view, bindingComponent);
      case com.garvefen.haiku.R.layout.fragment_firmware_failure:  return com.garvefen.haiku.databinding.FragmentFirmwareFailureBinding.bind(view, bindingComponent);
      case com.garvefen.haiku.R.layout.fragment_firmware_release_notes:  return com.garvefen.haiku.databinding.FragmentFirmwareReleaseNotesBinding.bind(view, bindingComponent);
      case com.garvefen.haiku.R.layout.fragment_firmware_update_progress:  return com.garvefen.haiku.databinding.FragmentFirmwareUpdateProgressBinding.bind(view, bindingComponent);
      case com.garvefen.haiku.R.layout.fragment_firmware_versions:  return com.garvefen.haiku.databinding.FragmentFirmwareVersionsBinding.bind(view, bindingComponent);
      case com.garvefen.haiku.R.layout.fragment_first_time_use_set_up:  return com.garvefen.haiku.databinding.FragmentFirstTimeUseSetUpBinding.bind(view, bindingComponent);
      case com.garvefen.haiku.R.layout.fragment_first_time_use_welcome:  return com.garvefen.haiku.databinding.FragmentFirstTimeUseWelcomeBinding.bind(view, bindingComponent);
      case com.garvefen.haiku.R.layout.fragment_found_device:  return com.garvefen.haiku.databinding.FragmentFoundDeviceBinding.bind(view, bindingComponent);
      case com.garvefen.haiku.R.layout.fragment_haiku_webview:  return com.garvefen.haiku.databinding.FragmentHaikuWebviewBinding.bind(view, bindingComponent);
      case com.garvefen.haiku.R.layout.fragment_help_and_feedback:  return com.garvefen.haiku.databinding.FragmentHelpAndFeedbackBinding.bind(view, bindingComponent);
      case com.garvefen.haiku.R.layout.fragment_intro_webview:  return com.garvefen.haiku.databinding.FragmentIntroWebviewBinding.bind(view, bindingComponent);
      case com.garvefen.haiku.R.layout.fragment_joining_wifi_network:  return com.garvefen.haiku.databinding.FragmentJoiningWifiNetworkBinding.bind(view, bindingComponent);
      case com.garvefen.haiku.R.layout.fragment_motion_settings:  return com.garvefen.haiku.databinding.FragmentMotionSettingsBinding.bind(view, bindingComponent);
      // Adding a layout to this mapper takes two edits: a case here keyed by its R.layout id, and
      // a tag case in getLayoutId. With only the case here, getLayoutId returns 0 for the layout's
      // tag. With only the tag case, getDataBinder returns null for the id that getLayoutId
      // produced.
      case com.garvefen.haiku.R.layout.fragment_nothing_here:  return com.garvefen.haiku.databinding.FragmentNothingHereBinding.bind(view, bindingComponent);
      case com.garvefen.haiku.R.layout.fragment_onboarding_create_wireless_network:  return com.garvefen.haiku.databinding.FragmentOnboardingCreateWirelessNetworkBinding.bind(view, bindingComponent);
      case com.garvefen.haiku.R.layout.fragment_onboarding_enter_password:  return com.garvefen.haiku.databinding.FragmentOnboardingEnterPasswordBinding.bind(view, bindingComponent);
      case com.garvefen.haiku.R.layout.fragment_onboarding_other_network:  return com.garvefen.haiku.databinding.FragmentOnboardingOtherNetworkBinding.bind(view, bindingComponent);
      case com.garvefen.haiku.R.layout.fragment_onboarding_powerup:  return com.garvefen.haiku.databinding.FragmentOnboardingPowerupBinding.bind(view, bindingComponent);
      case com.garvefen.haiku.R.layout.fragment_onboarding_setup_complete:  return com.garvefen.haiku.databinding.FragmentOnboardingSetupCompleteBinding.bind(view, bindingComponent);
      case com.garvefen.haiku.R.layout.fragment_onboarding_vpn_detected:  return com.garvefen.haiku.databinding.FragmentOnboardingVpnDetectedBinding.bind(view, bindingComponent);
      case com.garvefen.haiku.R.layout.fragment_product_name:  return com.garvefen.haiku.databinding.FragmentProductNameBinding.bind(view, bindingComponent);
      case com.garvefen.haiku.R.layout.fragment_reset_device:  return com.garvefen.haiku.databinding.FragmentResetDeviceBinding.bind(view, bindingComponent);
      case com.garvefen.haiku.R.layout.fragment_room_name:  return com.garvefen.haiku.databinding.FragmentRoomNameBinding.bind(view, bindingComponent);
      case com.garvefen.haiku.R.layout.fragment_room_settings:  return com.garvefen.haiku.databinding.FragmentRoomSettingsBinding.bind(view, bindingComponent);
      case com.garvefen.haiku.R.layout.fragment_room_settings_list:  return com.garvefen.haiku.databinding.FragmentRoomSettingsListBinding.bind(view, bindingComponent);
      case com.garvefen.haiku.R.layout.fragment_room_setup:  return com.garvefen.haiku.databinding.FragmentRoomSetupBinding.bind(view, bindingComponent);
      case com.garvefen.haiku.R.layout.fragment_rooms:  return com.garvefen.haiku.databinding.FragmentRoomsBinding.bind(view, bindingComponent);
      case com.garvefen.haiku.R.layout.fragment_rooms_devices:  return com.garvefen.haiku.databinding.FragmentRoomsDevicesBinding.bind(view, bindingComponent);
      case com.garvefen.haiku.R.layout.fragment_schedule_list:  return com.garvefen.haiku.databinding.FragmentScheduleListBinding.bind(view, bindingComponent);
      case com.garvefen.haiku.R.layout.fragment_schedule_new_event:  return com.garvefen.haiku.databinding.FragmentScheduleNewEventBinding.bind(view, bindingComponent);
      // Each case returns directly, so cases never fall through into one another and no break is
      // needed. A given layout id leads to exactly one bind call.
      case com.garvefen.haiku.R.layout.fragment_set_fan_height:  return com.garvefen.haiku.databinding.FragmentSetFanHeightBinding.bind(view, bindingComponent);
      case com.garvefen.haiku.R.layout.fragment_settings:  return com.garvefen.haiku.databinding.FragmentSettingsBinding.bind(view, bindingComponent);
      case com.garvefen.haiku.R.layout.fragment_sleep_mode:  return com.garvefen.haiku.databinding.FragmentSleepModeBinding.bind(view, bindingComponent);
      case com.garvefen.haiku.R.layout.fragment_smart_mode:  return com.garvefen.haiku.databinding.FragmentSmartModeBinding.bind(view, bindingComponent);
      case com.garvefen.haiku.R.layout.fragment_smart_sleep_mode_settings:  return com.garvefen.haiku.databinding.FragmentSmartSleepModeSettingsBinding.bind(view, bindingComponent);
      case com.garvefen.haiku.R.layout.fragment_splash:  return com.garvefen.haiku.databinding.FragmentSplashBinding.bind(view, bindingComponent);
      case com.garvefen.haiku.R.layout.fragment_tapestry:  return com.garvefen.haiku.databinding.FragmentTapestryBinding.bind(view, bindingComponent);
      case com.garvefen.haiku.R.layout.fragment_things_to_try:  return com.garvefen.haiku.databinding.FragmentThingsToTryBinding.bind(view, bindingComponent);
      case com.garvefen.haiku.R.layout.fragment_trying_to_connect:  return com.garvefen.haiku.databinding.FragmentTryingToConnectBinding.bind(view, bindingComponent);
      case com.garvefen.haiku.R.layout.fragment_wake_up_settings:  return com.garvefen.haiku.databinding.FragmentWakeUpSettingsBinding.bind(view, bindingComponent);
      case com.garvefen.haiku.R.layout.fragment_whats_new:  return com.garvefen.haiku.databinding.FragmentWhatsNewBinding.bind(view, bindingComponent);
      case com.garvefen.haiku.R.layout.fragment_whoosh:  return com.garvefen.haiku.databinding.FragmentWhooshBinding.bind(view, bindingComponent);
      case com.garvefen.haiku.R.layout.fragment_wifi_settings:  return com.garvefen.haiku.databinding.FragmentWifiSettingsBinding.bind(view, bindingComponent);
      case com.garvefen.haiku.R.layout.green_button:  return com.garvefen.haiku.databinding.GreenButtonBinding.bind(view, bindingComponent);
      case com.garvefen.haiku.R.layout.green_button_wide:  return com.garvefen.haiku.databinding.GreenButtonWideBinding.bind(view, bindingComponent);
      case com.garvefen.haiku.R.layout.header_and_field_clickable_control:  return com.garvefen.haiku.databinding.HeaderAndFieldClickableControlBinding.bind(view, bindingComponent);
      case com.garvefen.haiku.R.layout.header_and_field_control:  return com.garvefen.haiku.databinding.HeaderAndFieldControlBinding.bind(view, bindingComponent);
      case com.garvefen.haiku.R.layout.image_and_header_control:  return com.garvefen.haiku.databinding.ImageAndHeaderControlBinding.bind(view, bindingComponent);
      case com.garvefen.haiku.R.layout.image_header_and_field_control:  return com.garvefen.haiku.databinding.ImageHeaderAndFieldControlBinding.bind(view, bindingComponent);
      case com.garvefen.haiku.R.layout.instruction_label:  return com.garvefen.haiku.databinding.InstructionLabelBinding.bind(view, bindingComponent);
      case com.garvefen.haiku.R.layout.light_control:  return com.garvefen.haiku.databinding.LightControlBinding.bind(view, bindingComponent);
      // The view argument is passed on without any check in this method. How a null or unexpected
      // view is handled is left entirely to the bind method of the class chosen here.
      case com.garvefen.haiku.R.layout.list_available_access_point:  return com.garvefen.haiku.databinding.ListAvailableAccessPointBinding.bind(view, bindingComponent);
      case com.garvefen.haiku.R.layout.list_firmware_failure_device:  return com.garvefen.haiku.databinding.ListFirmwareFailureDeviceBinding.bind(view, bindingComponent);
      case com.garvefen.haiku.R.layout.list_haiku_access_point:  return com.garvefen.haiku.databinding.ListHaikuAccessPointBinding.bind(view, bindingComponent);
      case com.garvefen.haiku.R.layout.list_header:  return com.garvefen.haiku.databinding.ListHeaderBinding.bind(view, bindingComponent);
      case com.garvefen.haiku.R.layout.list_item_device_firmware_version:  return com.garvefen.haiku.databinding.ListItemDeviceFirmwareVersionBinding.bind(view, bindingComponent);
      case com.garvefen.haiku.R.layout.list_item_instruction:  return com.garvefen.haiku.databinding.ListItemInstructionBinding.bind(view, bindingComponent);
      case com.garvefen.haiku.R.layout.list_item_text:  return com.garvefen.haiku.databinding.ListItemTextBinding.bind(view, bindingComponent);
      case com.garvefen.haiku.R.layout.list_item_title_button:  return com.garvefen.haiku.databinding.ListItemTitleButtonBinding.bind(view, bindingComponent);
      case com.garvefen.haiku.R.layout.list_item_title_instruction:  return com.garvefen.haiku.databinding.ListItemTitleInstructionBinding.bind(view, bindingComponent);
      case com.garvefen.haiku.R.layout.list_no_response_devices:  return com.garvefen.haiku.databinding.ListNoResponseDevicesBinding.bind(view, bindingComponent);
      case com.garvefen.haiku.R.layout.list_room:  return com.garvefen.haiku.databinding.ListRoomBinding.bind(view, bindingComponent);
      // min_max_seekbar_control here and control_min_max_seekbar earlier are different layouts
      // with different ids. Word order is part of the name, so neither case stands in for the
      // other.
      case com.garvefen.haiku.R.layout.min_max_seekbar_control:  return com.garvefen.haiku.databinding.MinMaxSeekbarControlBinding.bind(view, bindingComponent);
      case com.garvefen.haiku.R.layout.motion_fan_control:  return com.garvefen.haiku.databinding.MotionFanControlBinding.bind(view, bindingComponent);
      case com.garvefen.haiku.R.layout.motion_light_control:  return com.garvefen.haiku.databinding.MotionLightControlBinding.bind(view, bindingComponent);
      case com.garvefen.haiku.R.layout.motion_timeout_control:  return com.garvefen.haiku.databinding.MotionTimeoutControlBinding.bind(view, bindingComponent);
      case com.garvefen.haiku.R.layout.no_response_devices_section_header:  return com.garvefen.haiku.databinding.NoResponseDevicesSectionHeaderBinding.bind(view, bindingComponent);
      case com.garvefen.haiku.R.layout.room_settings_fan_speed_bookends:  return com.garvefen.haiku.databinding.RoomSettingsFanSpeedBookendsBinding.bind(view, bindingComponent);
      case com.garvefen.haiku.R.layout.room_settings_led_beep_reverse:  return com.garvefen.haiku.databinding.RoomSettingsLedBeepReverseBinding.bind(view, bindingComponent);
      case com.garvefen.haiku.R.layout.room_settings_light_brightness_bookends:  return com.garvefen.haiku.databinding.RoomSettingsLightBrightnessBookendsBinding.bind(view, bindingComponent);
      case com.garvefen.haiku.R.layout.room_settings_list_item:  return com.garvefen.haiku.databinding.RoomSettingsListItemBinding.bind(view, bindingComponent);
      case com.garvefen.haiku.R.layout.room_settings_name_type:  return com.garvefen.haiku.databinding.RoomSettingsNameTypeBinding.bind(view, bindingComponent);
      case com.garvefen.haiku.R.layout.schedule_day_button:  return com.garvefen.haiku.databinding.ScheduleDayButtonBinding.bind(view, bindingComponent);
      case com.garvefen.haiku.R.layout.schedule_day_button_bar:  return com.garvefen.haiku.databinding.ScheduleDayButtonBarBinding.bind(view, bindingComponent);
      case com.garvefen.haiku.R.layout.schedule_list_item:  return com.garvefen.haiku.databinding.ScheduleListItemBinding.bind(view, bindingComponent);
      case com.garvefen.haiku.R.layout.simple_light_control:  return com.garvefen.haiku.databinding.SimpleLightControlBinding.bind(view, bindingComponent);
      case com.garvefen.haiku.R.layout.simple_progressbar_control:  return com.garvefen.haiku.databinding.SimpleProgressbarControlBinding.bind(view, bindingComponent);
      case com.garvefen.haiku.R.layout.simple_seekbar_control:  return com.garvefen.haiku.databinding.SimpleSeekbarControlBinding.bind(view, bindingComponent);
      case com.garvefen.haiku.R.layout.sleep_mode_control:  return com.garvefen.haiku.databinding.SleepModeControlBinding.bind(view, bindingComponent);
      case com.garvefen.haiku.R.layout.sleep_mode_ideal_temperature_control:  return com.garvefen.haiku.databinding.SleepModeIdealTemperatureControlBinding.bind(view, bindingComponent);
      case com.garvefen.haiku.R.layout.smarter_lighting_control:  return com.garvefen.haiku.databinding.SmarterLightingControlBinding.bind(view, bindingComponent);
      // Every class is written with its full package name instead of an import, so the file
      // imports only View. If the binding classes or R move to another package, each case line has
      // to change with them.
      case com.garvefen.haiku.R.layout.system:  return com.garvefen.haiku.databinding.SystemBinding.bind(view, bindingComponent);
      case com.garvefen.haiku.R.layout.whoosh_control:  return com.garvefen.haiku.databinding.WhooshControlBinding.bind(view, bindingComponent);
    }
    // Reached only when no case matched, for example an id for a layout that has no binding class
    // listed here. Android reserves 0 as the null resource id, so the 0 that getLayoutId returns
    // for an unknown tag also ends up here and yields null.
    return null;
  }
  ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    return null;
  }
  /**
   * Turns a view tag into a layout id. Only exact tags of the form "layout/<name>_0" for the
   * listed layouts match. Anything else, including null, a different suffix or different
   * capitalization, gives 0. Each lookup costs one hashCode call, one int switch and at most one
   * equals call, however many cases there are.
   */
  int getLayoutId(String tag) {
    // Calling hashCode on a null reference would throw NullPointerException, so null is answered
    // with 0 before the hash is taken. Callers get the same not-found value as for an unknown tag.
    if (tag == null) {
      return 0;
    }
    // Computed once and reused as the switch key. The Java specification fixes String.hashCode as
    // s[0]*31^(n-1) + ... + s[n-1] in int arithmetic, so a given tag yields the same value on
    // every device. That is what lets the labels below be written as constants. String also caches
    // its hash, so repeated lookups with the same tag object compute it only once.
    final int code = tag.hashCode();
    // The switch narrows the tag to at most one candidate by its hash, and the case body then
    // confirms the match with equals. This is how Java itself handles a switch on strings, and it
    // avoids comparing the tag against every name in turn.
    switch(code) {
      // A matching hash alone is not proof, because distinct strings can share a hashCode. equals
      // therefore compares the whole tag before the id is returned. A tag that collides with this
      // label but has other text fails the test and breaks out to return 0.
      case  -2136265186: {
        if(tag.equals("layout/device_settings_height_time_0")) {
          return com.garvefen.haiku.R.layout.device_settings_height_time;
        }
        // break leaves the switch instead of falling into the next case, whose equals test is
        // against a different tag anyway. Control then reaches the final return 0.
        break;
      }
      // Tags must carry both the "layout/" prefix and the "_0" suffix. A bare "edit_text_control"
      // or "edit_text_control_0" equals none of the strings tested in this switch, whatever its
      // hash, so it yields 0.
      case  -2087714388: {
        if(tag.equals("layout/edit_text_control_0")) {
          return com.garvefen.haiku.R.layout.edit_text_control;
        }
        break;
      }
      // The tag is compared as a whole, so "layout/cyan_button_0" never matches here even though
      // "cyan_button" starts this name. That tag has its own case further down and returns the
      // plain button's id.
      case  -2069939622: {
        if(tag.equals("layout/cyan_button_wide_0")) {
          return com.garvefen.haiku.R.layout.cyan_button_wide;
        }
        break;
      }
      case  -2041114700: {
        if(tag.equals("layout/header_and_field_control_0")) {
          return com.garvefen.haiku.R.layout.header_and_field_control;
        }
        break;
      }
      case  -1975097118: {
        if(tag.equals("layout/schedule_list_item_0")) {
          return com.garvefen.haiku.R.layout.schedule_list_item;
        }
        break;
      }
      // Labels in one switch must differ. If a new tag ever hashed to a value already listed, its
      // equals test would have to go inside the existing case block beside the old one, each test
      // returning its own id. A second case with the same label would not compile.
      case  -1911151370: {
        if(tag.equals("layout/device_settings_wifi_type_version_0")) {
          return com.garvefen.haiku.R.layout.device_settings_wifi_type_version;
        }
        break;
      }
      // Every string tested in this switch ends in "_0". A tag for the same layout with any other
      // number, such as "layout/control_password_1", matches nothing and returns 0.
      case  -1904299341: {
        if(tag.equals("layout/control_password_0")) {
          return com.garvefen.haiku.R.layout.control_password;
        }
        break;
      }
      case  -1846376846: {
        if(tag.equals("layout/fragment_help_and_feedback_0")) {
          return com.garvefen.haiku.R.layout.fragment_help_and_feedback;
        }
        break;
      }
      case  -1827596808: {
        if(tag.equals("layout/list_available_access_point_0")) {
          return com.garvefen.haiku.R.layout.list_available_access_point;
        }
        break;
      }
      case  -1801111145: {
        if(tag.equals("layout/fragment_account_create_optional_info_0")) {
          return com.garvefen.haiku.R.layout.fragment_account_create_optional_info;
        }
        break;
      }
      case  -1787161806: {
        if(tag.equals("layout/list_no_response_devices_0")) {
          return com.garvefen.haiku.R.layout.list_no_response_devices;
        }
        break;
      }
      case  -1760562776: {
        if(tag.equals("layout/fragment_account_signin_or_create_0")) {
          return com.garvefen.haiku.R.layout.fragment_account_signin_or_create;
        }
        break;
      }
      case  -1701558598: {
        if(tag.equals("layout/fragment_first_time_use_set_up_0")) {
          return com.garvefen.haiku.R.layout.fragment_first_time_use_set_up;
        }
        break;
      }
      case  -1639411734: {
        if(tag.equals("layout/fragment_debug_settings_0")) {
          return com.garvefen.haiku.R.layout.fragment_debug_settings;
        }
        break;
      }
      // Comparison is case-sensitive. equals rejects "layout/App_settings_0" even if it landed on
      // this label, so tags must use the layout's exact lower-case name.
      case  -1520581257: {
        if(tag.equals("layout/app_settings_0")) {
          return com.garvefen.haiku.R.layout.app_settings;
        }
        break;
      }
      case  -1514240759: {
        if(tag.equals("layout/smarter_lighting_control_0")) {
          return com.garvefen.haiku.R.layout.smarter_lighting_control;
        }
        break;
      }
      case  -1494483712: {
        if(tag.equals("layout/light_control_0")) {
          return com.garvefen.haiku.R.layout.light_control;
        }
        break;
      }
      case  -1476720873: {
        if(tag.equals("layout/header_and_field_clickable_control_0")) {
          return com.garvefen.haiku.R.layout.header_and_field_clickable_control;
        }
        break;
      }
      case  -1472433459: {
        if(tag.equals("layout/fragment_schedule_list_0")) {
          return com.garvefen.haiku.R.layout.fragment_schedule_list;
        }
        break;
      }
      case  -1433967705: {
        if(tag.equals("layout/fragment_account_claimed_device_0")) {
          return com.garvefen.haiku.R.layout.fragment_account_claimed_device;
        }
        break;
      }
      case  -1425028973: {
        if(tag.equals("layout/dialog_device_name_0")) {
          return com.garvefen.haiku.R.layout.dialog_device_name;
        }
        break;
      }
      case  -1405853151: {
        if(tag.equals("layout/fragment_account_google_assistant_instructions_0")) {
          return com.garvefen.haiku.R.layout.fragment_account_google_assistant_instructions;
        }
        break;
      }
      case  -1382689156: {
        if(tag.equals("layout/button_bar_0")) {
          return com.garvefen.haiku.R.layout.button_bar;
        }
        break;
      }
      case  -1326270338: {
        if(tag.equals("layout/control_schedule_light_settings_0")) {
          return com.garvefen.haiku.R.layout.control_schedule_light_settings;
        }
        break;
      }
      case  -1317711452: {
        if(tag.equals("layout/green_button_0")) {
          return com.garvefen.haiku.R.layout.green_button;
        }
        break;
      }
      case  -1244308942: {
        if(tag.equals("layout/control_fan_beep_0")) {
          return com.garvefen.haiku.R.layout.control_fan_beep;
        }
        break;
      }
      case  -1172849886: {
        if(tag.equals("layout/simple_seekbar_control_0")) {
          return com.garvefen.haiku.R.layout.simple_seekbar_control;
        }
        break;
      }
      case  -1170263792: {
        if(tag.equals("layout/auto_comfort_control_0")) {
          return com.garvefen.haiku.R.layout.auto_comfort_control;
        }
        break;
      }
      case  -1167683314: {
        if(tag.equals("layout/fragment_account_alexa_instructions_0")) {
          return com.garvefen.haiku.R.layout.fragment_account_alexa_instructions;
        }
        break;
      }
      case  -1160029933: {
        if(tag.equals("layout/fragment_motion_settings_0")) {
          return com.garvefen.haiku.R.layout.fragment_motion_settings;
        }
        break;
      }
      case  -1149065354: {
        if(tag.equals("layout/fragment_account_update_0")) {
          return com.garvefen.haiku.R.layout.fragment_account_update;
        }
        break;
      }
      case  -1146520044: {
        if(tag.equals("layout/fragment_add_room_0")) {
          return com.garvefen.haiku.R.layout.fragment_add_room;
        }
        break;
      }
      case  -1118184627: {
        if(tag.equals("layout/fragment_onboarding_enter_password_0")) {
          return com.garvefen.haiku.R.layout.fragment_onboarding_enter_password;
        }
        break;
      }
      case  -1093477152: {
        if(tag.equals("layout/fragment_firmware_release_notes_0")) {
          return com.garvefen.haiku.R.layout.fragment_firmware_release_notes;
        }
        break;
      }
      // Labels are listed in ascending numeric order. Java does not require this, but the order
      // makes a duplicate easy to spot when inserting a new hash, and a misplaced label changes
      // nothing at run time.
      case  -1087452976: {
        if(tag.equals("layout/green_button_wide_0")) {
          return com.garvefen.haiku.R.layout.green_button_wide;
        }
        break;
      }
      case  -1071597073: {
        if(tag.equals("layout/list_item_instruction_0")) {
          return com.garvefen.haiku.R.layout.list_item_instruction;
        }
        break;
      }
      case  -1071143848: {
        if(tag.equals("layout/fragment_onboarding_vpn_detected_0")) {
          return com.garvefen.haiku.R.layout.fragment_onboarding_vpn_detected;
        }
        break;
      }
      case  -1064354918: {
        if(tag.equals("layout/whoosh_control_0")) {
          return com.garvefen.haiku.R.layout.whoosh_control;
        }
        break;
      }
      case  -1043587897: {
        if(tag.equals("layout/fragment_wake_up_settings_0")) {
          return com.garvefen.haiku.R.layout.fragment_wake_up_settings;
        }
        break;
      }
      case  -1036297655: {
        if(tag.equals("layout/account_information_user_info_0")) {
          return com.garvefen.haiku.R.layout.account_information_user_info;
        }
        break;
      }
      case  -1032944363: {
        if(tag.equals("layout/control_scheduled_actions_0")) {
          return com.garvefen.haiku.R.layout.control_scheduled_actions;
        }
        break;
      }
      case  -955964277: {
        if(tag.equals("layout/fragment_connect_to_wifi_0")) {
          return com.garvefen.haiku.R.layout.fragment_connect_to_wifi;
        }
        break;
      }
      case  -910094264: {
        if(tag.equals("layout/list_item_title_instruction_0")) {
          return com.garvefen.haiku.R.layout.list_item_title_instruction;
        }
        break;
      }
      case  -889127555: {
        if(tag.equals("layout/schedule_day_button_bar_0")) {
          return com.garvefen.haiku.R.layout.schedule_day_button_bar;
        }
        break;
      }
      case  -873994132: {
        if(tag.equals("layout/fragment_device_settings_list_0")) {
          return com.garvefen.haiku.R.layout.fragment_device_settings_list;
        }
        break;
      }
      case  -871569729: {
        if(tag.equals("layout/account_information_haiku_devices_0")) {
          return com.garvefen.haiku.R.layout.account_information_haiku_devices;
        }
        break;
      }
      case  -799993867: {
        if(tag.equals("layout/control_light_color_temperature_seekbar_0")) {
          return com.garvefen.haiku.R.layout.control_light_color_temperature_seekbar;
        }
        break;
      }
      case  -754713055: {
        if(tag.equals("layout/fragment_firmware_failure_0")) {
          return com.garvefen.haiku.R.layout.fragment_firmware_failure;
        }
        break;
      }
      case  -730689062: {
        if(tag.equals("layout/cyan_button_0")) {
          return com.garvefen.haiku.R.layout.cyan_button;
        }
        break;
      }
      case  -651243799: {
        if(tag.equals("layout/fragment_account_create_0")) {
          return com.garvefen.haiku.R.layout.fragment_account_create;
        }
        break;
      }
      case  -630484410: {
        if(tag.equals("layout/fragment_joining_wifi_network_0")) {
          return com.garvefen.haiku.R.layout.fragment_joining_wifi_network;
        }
        break;
      }
      case  -609049947: {
        if(tag.equals("layout/fragment_trying_to_connect_0")) {
          return com.garvefen.haiku.R.layout.fragment_trying_to_connect;
        }
        break;
      }
      case  -602748019: {
        if(tag.equals("layout/device_settings_list_item_0")) {
          return com.garvefen.haiku.R.layout.device_settings_list_item;
        }
        break;
      }
      // Renaming a layout means changing three things together: the tag string, the R.layout field
      // returned, and the hash label, which must be recomputed from the new tag. A stale label
      // leaves the new tag unmatched unless its hash happens to equal the old one.
      case  -590577042: {
        if(tag.equals("layout/list_item_text_0")) {
          return com.garvefen.haiku.R.layout.list_item_text;
        }
        break;
      }
      case  -587044000: {
        if(tag.equals("layout/control_fan_reverse_0")) {
          return com.garvefen.haiku.R.layout.control_fan_reverse;
        }
        break;
      }
      case  -584289832: {
        if(tag.equals("layout/fragment_account_thermostat_setup_complete_0")) {
          return com.garvefen.haiku.R.layout.fragment_account_thermostat_setup_complete;
        }
        break;
      }
      case  -535406540: {
        if(tag.equals("layout/fragment_smart_mode_0")) {
          return com.garvefen.haiku.R.layout.fragment_smart_mode;
        }
        break;
      }
      case  -525624897: {
        if(tag.equals("layout/account_create_body_0")) {
          return com.garvefen.haiku.R.layout.account_create_body;
        }
        break;
      }
      case  -496723730: {
        if(tag.equals("layout/fragment_schedule_new_event_0")) {
          return com.garvefen.haiku.R.layout.fragment_schedule_new_event;
        }
        break;
      }
      case  -494060883: {
        if(tag.equals("layout/fragment_intro_webview_0")) {
          return com.garvefen.haiku.R.layout.fragment_intro_webview;
        }
        break;
      }
      case  -488759096: {
        if(tag.equals("layout/device_settings_name_room_0")) {
          return com.garvefen.haiku.R.layout.device_settings_name_room;
        }
        break;
      }
      case  -488686019: {
        if(tag.equals("layout/fragment_nothing_here_0")) {
          return com.garvefen.haiku.R.layout.fragment_nothing_here;
        }
        break;
      }
      case  -486495960: {
        if(tag.equals("layout/list_room_0")) {
          return com.garvefen.haiku.R.layout.list_room;
        }
        break;
      }
      case  -437116488: {
        if(tag.equals("layout/fragment_account_reset_password_0")) {
          return com.garvefen.haiku.R.layout.fragment_account_reset_password;
        }
        break;
      }
      case  -406774392: {
        if(tag.equals("layout/control_schedule_motion_0")) {
          return com.garvefen.haiku.R.layout.control_schedule_motion;
        }
        break;
      }
      case  -377715459: {
        if(tag.equals("layout/dialog_new_room_0")) {
          return com.garvefen.haiku.R.layout.dialog_new_room;
        }
        break;
      }
      case  -313393318: {
        if(tag.equals("layout/list_header_0")) {
          return com.garvefen.haiku.R.layout.list_header;
        }
        break;
      }
      case  -311270036: {
        if(tag.equals("layout/dialog_enjoy_app_0")) {
          return com.garvefen.haiku.R.layout.dialog_enjoy_app;
        }
        break;
      }
      case  -295911841: {
        if(tag.equals("layout/sleep_mode_control_0")) {
          return com.garvefen.haiku.R.layout.sleep_mode_control;
        }
        break;
      }
      case  -256658869: {
        if(tag.equals("layout/control_2_button_bar_0")) {
          return com.garvefen.haiku.R.layout.control_2_button_bar;
        }
        break;
      }
      case  -206399967: {
        if(tag.equals("layout/fragment_whoosh_0")) {
          return com.garvefen.haiku.R.layout.fragment_whoosh;
        }
        break;
      }
      case  -185080280: {
        if(tag.equals("layout/fragment_smart_sleep_mode_settings_0")) {
          return com.garvefen.haiku.R.layout.fragment_smart_sleep_mode_settings;
        }
        break;
      }
      case  -178711706: {
        if(tag.equals("layout/fragment_sleep_mode_0")) {
          return com.garvefen.haiku.R.layout.fragment_sleep_mode;
        }
        break;
      }
      case  -176679441: {
        if(tag.equals("layout/fragment_account_select_thermostat_0")) {
          return com.garvefen.haiku.R.layout.fragment_account_select_thermostat;
        }
        break;
      }
      case  -176428606: {
        if(tag.equals("layout/fragment_splash_0")) {
          return com.garvefen.haiku.R.layout.fragment_splash;
        }
        break;
      }
      case  -148318403: {
        if(tag.equals("layout/control_speed_brightness_seekbar_0")) {
          return com.garvefen.haiku.R.layout.control_speed_brightness_seekbar;
        }
        break;
      }
      case  -110132568: {
        if(tag.equals("layout/fragment_fail_to_join_0")) {
          return com.garvefen.haiku.R.layout.fragment_fail_to_join;
        }
        break;
      }
      // Worked case: "layout/system_0" hashes to -72023195, lands here, passes equals and returns
      // R.layout.system. Changing only the final character to '1' raises the hash by exactly 1,
      // because the last character is multiplied by 31^0, giving -72023194. No label equals that
      // value, so the switch is skipped and 0 comes back.
      case  -72023195: {
        if(tag.equals("layout/system_0")) {
          return com.garvefen.haiku.R.layout.system;
        }
        break;
      }
      // Labels change sign here because the hash arithmetic overflows int and wraps. A negative
      // value is therefore an ordinary hash, not an error or a marker for a missing tag.
      case  18649921: {
        if(tag.equals("layout/dialog_call_0")) {
          return com.garvefen.haiku.R.layout.dialog_call;
        }
        break;
      }
      case  23351950: {
        if(tag.equals("layout/fragment_found_device_0")) {
          return com.garvefen.haiku.R.layout.fragment_found_device;
        }
        break;
      }
      case  28748478: {
        if(tag.equals("layout/list_item_device_firmware_version_0")) {
          return com.garvefen.haiku.R.layout.list_item_device_firmware_version;
        }
        break;
      }
      case  51134975: {
        if(tag.equals("layout/fragment_rooms_0")) {
          return com.garvefen.haiku.R.layout.fragment_rooms;
        }
        break;
      }
      case  55363875: {
        if(tag.equals("layout/fragment_account_enter_pin_0")) {
          return com.garvefen.haiku.R.layout.fragment_account_enter_pin;
        }
        break;
      }
      case  77530157: {
        if(tag.equals("layout/control_image_and_header_large_0")) {
          return com.garvefen.haiku.R.layout.control_image_and_header_large;
        }
        break;
      }
      case  134718452: {
        if(tag.equals("layout/fragment_room_setup_0")) {
          return com.garvefen.haiku.R.layout.fragment_room_setup;
        }
        break;
      }
      case  172976738: {
        if(tag.equals("layout/fragment_account_add_thermostat_0")) {
          return com.garvefen.haiku.R.layout.fragment_account_add_thermostat;
        }
        break;
      }
      case  173241447: {
        if(tag.equals("layout/fragment_onboarding_create_wireless_network_0")) {
          return com.garvefen.haiku.R.layout.fragment_onboarding_create_wireless_network;
        }
        break;
      }
      case  266179441: {
        if(tag.equals("layout/fragment_room_settings_list_0")) {
          return com.garvefen.haiku.R.layout.fragment_room_settings_list;
        }
        break;
      }
      case  293593964: {
        if(tag.equals("layout/motion_timeout_control_0")) {
          return com.garvefen.haiku.R.layout.motion_timeout_control;
        }
        break;
      }
      case  312645235: {
        if(tag.equals("layout/room_settings_led_beep_reverse_0")) {
          return com.garvefen.haiku.R.layout.room_settings_led_beep_reverse;
        }
        break;
      }
      case  347469373: {
        if(tag.equals("layout/min_max_seekbar_control_0")) {
          return com.garvefen.haiku.R.layout.min_max_seekbar_control;
        }
        break;
      }
      case  363524939: {
        if(tag.equals("layout/about_settings_0")) {
          return com.garvefen.haiku.R.layout.about_settings;
        }
        break;
      }
      case  388791357: {
        if(tag.equals("layout/fragment_account_select_fan_0")) {
          return com.garvefen.haiku.R.layout.fragment_account_select_fan;
        }
        break;
      }
      case  405099869: {
        if(tag.equals("layout/fragment_account_thermostat_more_info_0")) {
          return com.garvefen.haiku.R.layout.fragment_account_thermostat_more_info;
        }
        break;
      }
      case  407599501: {
        if(tag.equals("layout/simple_progressbar_control_0")) {
          return com.garvefen.haiku.R.layout.simple_progressbar_control;
        }
        break;
      }
      case  407762619: {
        if(tag.equals("layout/fragment_haiku_webview_0")) {
          return com.garvefen.haiku.R.layout.fragment_haiku_webview;
        }
        break;
      }
      case  420317416: {
        if(tag.equals("layout/room_settings_list_item_0")) {
          return com.garvefen.haiku.R.layout.room_settings_list_item;
        }
        break;
      }
      case  436945001: {
        if(tag.equals("layout/account_information_other_integrations_0")) {
          return com.garvefen.haiku.R.layout.account_information_other_integrations;
        }
        break;
      }
      case  469005029: {
        if(tag.equals("layout/control_header_and_slider_0")) {
          return com.garvefen.haiku.R.layout.control_header_and_slider;
        }
        break;
      }
      case  485620705: {
        if(tag.equals("layout/motion_light_control_0")) {
          return com.garvefen.haiku.R.layout.motion_light_control;
        }
        break;
      }
      case  489837353: {
        if(tag.equals("layout/schedule_day_button_0")) {
          return com.garvefen.haiku.R.layout.schedule_day_button;
        }
        break;
      }
      case  508438125: {
        if(tag.equals("layout/image_and_header_control_0")) {
          return com.garvefen.haiku.R.layout.image_and_header_control;
        }
        break;
      }
      case  520877533: {
        if(tag.equals("layout/simple_light_control_0")) {
          return com.garvefen.haiku.R.layout.simple_light_control;
        }
        break;
      }
      case  583687915: {
        if(tag.equals("layout/fragment_set_fan_height_0")) {
          return com.garvefen.haiku.R.layout.fragment_set_fan_height;
        }
        break;
      }
      case  600821954: {
        if(tag.equals("layout/room_settings_name_type_0")) {
          return com.garvefen.haiku.R.layout.room_settings_name_type;
        }
        break;
      }
      case  636151252: {
        if(tag.equals("layout/fragment_wifi_settings_0")) {
          return com.garvefen.haiku.R.layout.fragment_wifi_settings;
        }
        break;
      }
      case  641739074: {
        if(tag.equals("layout/control_products_and_offerings_0")) {
          return com.garvefen.haiku.R.layout.control_products_and_offerings;
        }
        break;
      }
      case  666550502: {
        if(tag.equals("layout/fragment_firmware_versions_0")) {
          return com.garvefen.haiku.R.layout.fragment_firmware_versions;
        }
        break;
      }
      case  673998538: {
        if(tag.equals("layout/fragment_account_thermostat_comfort_preferences_0")) {
          return com.garvefen.haiku.R.layout.fragment_account_thermostat_comfort_preferences;
        }
        break;
      }
      // equals compares the tag's text, not its identity. Two different String objects holding
      // "layout/fragment_account_information_0" both match and both return the same id.
      case  721541665: {
        if(tag.equals("layout/fragment_account_information_0")) {
          return com.garvefen.haiku.R.layout.fragment_account_information;
        }
        break;
      }
      case  803558920: {
        if(tag.equals("layout/control_schedule_color_temperature_0")) {
          return com.garvefen.haiku.R.layout.control_schedule_color_temperature;
        }
        break;
      }
      case  817453817: {
        if(tag.equals("layout/account_information_smart_tstat_0")) {
          return com.garvefen.haiku.R.layout.account_information_smart_tstat;
        }
        break;
      }
      case  825646158: {
        if(tag.equals("layout/fragment_room_settings_0")) {
          return com.garvefen.haiku.R.layout.fragment_room_settings;
        }
        break;
      }
      case  828312211: {
        if(tag.equals("layout/fragment_app_review_settings_0")) {
          return com.garvefen.haiku.R.layout.fragment_app_review_settings;
        }
        break;
      }
      case  830269089: {
        if(tag.equals("layout/control_schedule_fan_settings_0")) {
          return com.garvefen.haiku.R.layout.control_schedule_fan_settings;
        }
        break;
      }
      case  904481447: {
        if(tag.equals("layout/list_haiku_access_point_0")) {
          return com.garvefen.haiku.R.layout.list_haiku_access_point;
        }
        break;
      }
      case  934919953: {
        if(tag.equals("layout/account_create_optional_info_body_0")) {
          return com.garvefen.haiku.R.layout.account_create_optional_info_body;
        }
        break;
      }
      case  948313495: {
        if(tag.equals("layout/fragment_whats_new_0")) {
          return com.garvefen.haiku.R.layout.fragment_whats_new;
        }
        break;
      }
      case  965660086: {
        if(tag.equals("layout/fragment_room_name_0")) {
          return com.garvefen.haiku.R.layout.fragment_room_name;
        }
        break;
      }
      case  965887320: {
        if(tag.equals("layout/image_header_and_field_control_0")) {
          return com.garvefen.haiku.R.layout.image_header_and_field_control;
        }
        break;
      }
      case  1020341496: {
        if(tag.equals("layout/fragment_things_to_try_0")) {
          return com.garvefen.haiku.R.layout.fragment_things_to_try;
        }
        break;
      }
      case  1044376741: {
        if(tag.equals("layout/fragment_tapestry_0")) {
          return com.garvefen.haiku.R.layout.fragment_tapestry;
        }
        break;
      }
      case  1055621383: {
        if(tag.equals("layout/control_schedule_sleep_0")) {
          return com.garvefen.haiku.R.layout.control_schedule_sleep;
        }
        break;
      }
      case  1070924641: {
        if(tag.equals("layout/fragment_reset_device_0")) {
          return com.garvefen.haiku.R.layout.fragment_reset_device;
        }
        break;
      }
      case  1092739566: {
        if(tag.equals("layout/dialog_room_name_0")) {
          return com.garvefen.haiku.R.layout.dialog_room_name;
        }
        break;
      }
      case  1117800958: {
        if(tag.equals("layout/fragment_settings_0")) {
          return com.garvefen.haiku.R.layout.fragment_settings;
        }
        break;
      }
      case  1223890611: {
        if(tag.equals("layout/room_settings_fan_speed_bookends_0")) {
          return com.garvefen.haiku.R.layout.room_settings_fan_speed_bookends;
        }
        break;
      }
      case  1239564484: {
        if(tag.equals("layout/list_firmware_failure_device_0")) {
          return com.garvefen.haiku.R.layout.list_firmware_failure_device;
        }
        break;
      }
      case  1270662525: {
        if(tag.equals("layout/fan_control_0")) {
          return com.garvefen.haiku.R.layout.fan_control;
        }
        break;
      }
      case  1273996922: {
        if(tag.equals("layout/control_schedule_event_time_and_actions_0")) {
          return com.garvefen.haiku.R.layout.control_schedule_event_time_and_actions;
        }
        break;
      }
      case  1286768349: {
        if(tag.equals("layout/dialog_room_type_0")) {
          return com.garvefen.haiku.R.layout.dialog_room_type;
        }
        break;
      }
      case  1372048215: {
        if(tag.equals("layout/fragment_onboarding_powerup_0")) {
          return com.garvefen.haiku.R.layout.fragment_onboarding_powerup;
        }
        break;
      }
      case  1416355983: {
        if(tag.equals("layout/instruction_label_0")) {
          return com.garvefen.haiku.R.layout.instruction_label;
        }
        break;
      }
      case  1421990310: {
        if(tag.equals("layout/control_spinner_clickable_0")) {
          return com.garvefen.haiku.R.layout.control_spinner_clickable;
        }
        break;
      }
      case  1422097813: {
        if(tag.equals("layout/device_connect_progress_control_0")) {
          return com.garvefen.haiku.R.layout.device_connect_progress_control;
        }
        break;
      }
      case  1434687091: {
        if(tag.equals("layout/fragment_device_settings_0")) {
          return com.garvefen.haiku.R.layout.fragment_device_settings;
        }
        break;
      }
      case  1441095338: {
        if(tag.equals("layout/sleep_mode_ideal_temperature_control_0")) {
          return com.garvefen.haiku.R.layout.sleep_mode_ideal_temperature_control;
        }
        break;
      }
      case  1445111206: {
        if(tag.equals("layout/fragment_onboarding_setup_complete_0")) {
          return com.garvefen.haiku.R.layout.fragment_onboarding_setup_complete;
        }
        break;
      }
      case  1550405181: {
        if(tag.equals("layout/control_min_max_seekbar_0")) {
          return com.garvefen.haiku.R.layout.control_min_max_seekbar;
        }
        break;
      }
      case  1557799226: {
        if(tag.equals("layout/fragment_firmware_update_progress_0")) {
          return com.garvefen.haiku.R.layout.fragment_firmware_update_progress;
        }
        break;
      }
      case  1561009846: {
        if(tag.equals("layout/fragment_product_name_0")) {
          return com.garvefen.haiku.R.layout.fragment_product_name;
        }
        break;
      }
      case  1638379152: {
        if(tag.equals("layout/control_led_indicators_0")) {
          return com.garvefen.haiku.R.layout.control_led_indicators;
        }
        break;
      }
      case  1678697439: {
        if(tag.equals("layout/control_account_add_thermostat_0")) {
          return com.garvefen.haiku.R.layout.control_account_add_thermostat;
        }
        break;
      }
      case  1750206274: {
        if(tag.equals("layout/fragment_first_time_use_welcome_0")) {
          return com.garvefen.haiku.R.layout.fragment_first_time_use_welcome;
        }
        break;
      }
      case  1753634998: {
        if(tag.equals("layout/fragment_onboarding_other_network_0")) {
          return com.garvefen.haiku.R.layout.fragment_onboarding_other_network;
        }
        break;
      }
      case  1759314716: {
        if(tag.equals("layout/fragment_account_sign_in_0")) {
          return com.garvefen.haiku.R.layout.fragment_account_sign_in;
        }
        break;
      }
      case  1794136378: {
        if(tag.equals("layout/list_item_title_button_0")) {
          return com.garvefen.haiku.R.layout.list_item_title_button;
        }
        break;
      }
      case  1823422783: {
        if(tag.equals("layout/no_response_devices_section_header_0")) {
          return com.garvefen.haiku.R.layout.no_response_devices_section_header;
        }
        break;
      }
      case  1838882106: {
        if(tag.equals("layout/room_settings_light_brightness_bookends_0")) {
          return com.garvefen.haiku.R.layout.room_settings_light_brightness_bookends;
        }
        break;
      }
      case  1845337198: {
        if(tag.equals("layout/fragment_connect_to_your_device_0")) {
          return com.garvefen.haiku.R.layout.fragment_connect_to_your_device;
        }
        break;
      }
      case  1891664416: {
        if(tag.equals("layout/fragment_account_activate_0")) {
          return com.garvefen.haiku.R.layout.fragment_account_activate;
        }
        break;
      }
      case  1903474995: {
        if(tag.equals("layout/fail_to_connect_0")) {
          return com.garvefen.haiku.R.layout.fail_to_connect;
        }
        break;
      }
      case  2068252830: {
        if(tag.equals("layout/motion_fan_control_0")) {
          return com.garvefen.haiku.R.layout.motion_fan_control;
        }
        break;
      }
      case  2081552413: {
        if(tag.equals("layout/fragment_rooms_devices_0")) {
          return com.garvefen.haiku.R.layout.fragment_rooms_devices;
        }
        break;
      }
      // The largest label. A tag whose hash is above it, or falls between any two listed labels,
      // skips the switch without any equals call and returns 0 at once.
      case  2099899500: {
        if(tag.equals("layout/fragment_account_forgot_password_0")) {
          return com.garvefen.haiku.R.layout.fragment_account_forgot_password;
        }
        break;
      }
    }
    // Shared not-found result, both for hashes with no label and for labels whose equals test
    // failed. Because Android reserves 0 as the null resource id, it cannot be confused with a
    // real layout id.
    return 0;
  }
  /**
   * Maps a property index to its name by reading that position in InnerBrLookup.sKeys. For
   * instance, 1 gives "dayLabel" and 5 gives "text". Six, the first value past the six entries,
   * and any negative number give null instead of an ArrayIndexOutOfBoundsException.
   */
  String convertBrIdToString(int id) {
    // Both ends are checked because Java arrays reject negative indexes as well as indexes at or
    // above their length. With six keys, the valid range is 0 to 5.
    if (id < 0 || id >= InnerBrLookup.sKeys.length) {
        return null;
    }
    // Returns the stored string itself. Index 0 is the "_all" entry, so an id of 0 is a valid
    // request and never yields null.
    return InnerBrLookup.sKeys[id];
  }
  /**
   * A nested holder keeps the table out of DataBinderMapper's own static initialization. Java
   * initializes a nested class only when it is first used, so the array is built on the first
   * convertBrIdToString call, when the bounds check reads sKeys.length.
   */
  private static class InnerBrLookup {
    /**
     * Entry positions are the ids that convertBrIdToString accepts, so the order is part of the
     * contract. Inserting a name anywhere but the end shifts every later id; for example, "text"
     * would move from 5 to 6. The entries sit in ascending character order, with "_all" first
     * because '_' sorts before lower-case letters.
     */
    static String[] sKeys = new String[]{
      "_all"
      ,"dayLabel"
      ,"deviceProxy"
      ,"hint"
      ,"room"
      ,"text"};
  }
}
