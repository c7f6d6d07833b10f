/*
 * Turns a layout resource id and an inflated root view into the matching ViewDataBinding object
 * for the androidx data binding runtime. A lookup goes through three steps. layoutIds first
 * converts the R.layout id into a local number from 1 to 183. getDataBinder then uses that number
 * to choose one of four case methods, each covering a block of up to 50 numbers. The chosen method
 * compares the root view's tag with the expected tag string before it constructs the binding.
 * getLayoutId runs the other way, from a tag string back to a resource id, and convertBrIdToString
 * turns a small variable index into its name. All tables are static, filled once by static
 * initializers and only read afterwards.
 */
package com.garvefen.haiku;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.databinding.AccountDetailsBinding;
import app.databinding.AccountGoogleAssistantBinding;
import app.databinding.AccountInformationBinding;
import app.databinding.ActionButtonBinding;
import app.databinding.ActionButtonsBinding;
import app.databinding.ActionRowBindingImpl;
import app.databinding.ActionScrollBinding;
import app.databinding.AddThermostatCardBinding;
import app.databinding.ButtonBarBinding;
import app.databinding.ButtonCardBinding;
import app.databinding.ButtonGroupPanelBinding;
import app.databinding.ButtonOnlyBinding;
import app.databinding.ButtonPanelBindingImpl;
import app.databinding.ButtonRowBinding;
import app.databinding.ButtonScreenBinding;
import app.databinding.ButtonTextBindingImpl;
import app.databinding.ButtonsRadioBinding;
import app.databinding.CardContentBinding;
import app.databinding.CardHeaderBinding;
import app.databinding.CardHeaderBinding2;
import app.databinding.CardIncludeBinding;
import app.databinding.CardListBinding;
import app.databinding.CardProgressBinding;
import app.databinding.CardRecyclerBinding;
import app.databinding.CardSpeedBinding;
import app.databinding.CardSwitchBinding;
import app.databinding.CardSwitchBinding2;
import app.databinding.CheckRowBinding;
import app.databinding.ClickableCardBinding;
import app.databinding.ClickableCardPairBinding;
import app.databinding.ClickableFormBinding;
import app.databinding.ConstraintButtonBinding;
import app.databinding.ConstraintInstructionBinding;
import app.databinding.ContentBinding;
import app.databinding.ContentListBinding;
import app.databinding.ControlGroupBinding;
import app.databinding.CyanWideButtonBinding;
import app.databinding.DeviceConnectBinding2;
import app.databinding.DeviceConnectPanelBinding;
import app.databinding.DeviceProgressBinding;
import app.databinding.DeviceSettingsBinding;
import app.databinding.DiscreteSeekBarItemBinding;
import app.databinding.EditCyanButtonBinding;
import app.databinding.EditFieldBinding;
import app.databinding.EditTextControlBinding;
import app.databinding.EditTextItemBinding;
import app.databinding.FabListBinding;
import app.databinding.FanLightBinding;
import app.databinding.FanSettingsBinding;
import app.databinding.FieldCardBindingImpl;
import app.databinding.FilterOptionsBinding;
import app.databinding.FooterFrameBinding;
import app.databinding.FooterListBinding;
import app.databinding.FormBinding;
import app.databinding.FormBindingImpl;
import app.databinding.FormInputBindingImpl;
import app.databinding.GuidelineLayoutBinding;
import app.databinding.GuidelineRowBinding;
import app.databinding.HeaderFieldBinding2;
import app.databinding.HeaderFieldBinding3;
import app.databinding.HeaderFieldCardBinding;
import app.databinding.HeaderFieldControlBinding;
import app.databinding.HeaderFieldsBinding;
import app.databinding.HeaderFieldsCardBinding;
import app.databinding.HintTextInputBinding;
import app.databinding.IconGridBinding;
import app.databinding.IconItemBinding;
import app.databinding.IconTextBinding;
import app.databinding.IconTextBinding2;
import app.databinding.IconTextRowBinding;
import app.databinding.ImageCardBinding;
import app.databinding.ImageHeaderBinding;
import app.databinding.ImageHeaderBindingImpl;
import app.databinding.ImageHeaderCardBinding;
import app.databinding.ImageLabelBinding;
import app.databinding.ImageTextItemBinding;
import app.databinding.ImageTextItemBinding2;
import app.databinding.ImageTwoTextRowBinding;
import app.databinding.InstructionBinding;
import app.databinding.InstructionBinding2;
import app.databinding.InstructionListBinding;
import app.databinding.InstructionListBinding2;
import app.databinding.InstructionsScrollBinding;
import app.databinding.ItemInstructionBinding;
import app.databinding.LabeledIconBinding;
import app.databinding.LightControlCardBinding;
import app.databinding.LightingSettingsBinding;
import app.databinding.LinearBinding;
import app.databinding.LinearTwoTextBinding;
import app.databinding.ListCardBindingImpl;
import app.databinding.ListHeaderBinding;
import app.databinding.ListItemBinding;
import app.databinding.ListPageBinding;
import app.databinding.ListProgressBindingImpl;
import app.databinding.LoadingButtonBindingImpl;
import app.databinding.LoginFormBinding;
import app.databinding.LoginFormBinding2;
import app.databinding.MainScreenBinding;
import app.databinding.MigrationBinding;
import app.databinding.MotionControlPanelBinding;
import app.databinding.PagerBinding;
import app.databinding.PasswordControlBinding;
import app.databinding.PasswordFormBinding;
import app.databinding.PasswordFormBinding2;
import app.databinding.PasswordFormBinding3;
import app.databinding.PasswordPanelBindingImpl;
import app.databinding.PasswordSettingsBindingImpl;
import app.databinding.ProductsOfferingsBinding;
import app.databinding.ProfileCardBinding;
import app.databinding.ProgressBinding;
import app.databinding.ProgressFormBinding;
import app.databinding.ProgressGuidelineBinding;
import app.databinding.ProgressItemBinding;
import app.databinding.ProgressListBinding;
import app.databinding.ProgressListBinding2;
import app.databinding.ProgressRelativeBindingImpl;
import app.databinding.QuadTextBinding;
import app.databinding.RadioButtonsBinding;
import app.databinding.RadioSettingsBinding;
import app.databinding.RangeSeekBarBinding;
import app.databinding.RangeSliderBinding;
import app.databinding.RecyclerCardBinding2;
import app.databinding.RecyclerItemBinding;
import app.databinding.RecyclerListBinding;
import app.databinding.RecyclerPanelBinding;
import app.databinding.RecyclerPanelBinding2;
import app.databinding.RecyclerProgressBinding;
import app.databinding.RelativeTextBinding;
import app.databinding.RelativeTextBinding3;
import app.databinding.RelativeTitleBinding;
import app.databinding.RoomSettingsScrollBinding;
import app.databinding.ScheduleBinding;
import app.databinding.ScheduleDayBinding;
import app.databinding.ScheduleDaysBinding;
import app.databinding.ScrollContentBinding;
import app.databinding.ScrollFormBinding;
import app.databinding.ScrollFormBinding2;
import app.databinding.ScrollTextBinding;
import app.databinding.SearchBoxBindingImpl;
import app.databinding.SeekBarBinding;
import app.databinding.SeekBarCardBinding;
import app.databinding.SeekBarItemBinding;
import app.databinding.SeekBarSwitchBinding;
import app.databinding.SettingsFragmentBinding;
import app.databinding.SettingsScrollBinding;
import app.databinding.SettingsScrollBinding2;
import app.databinding.SimpleIconBinding;
import app.databinding.SimpleListBinding;
import app.databinding.SimpleRelativeBindingImpl;
import app.databinding.SimpleTextBinding;
import app.databinding.SingleTextBinding;
import app.databinding.SleepModeBinding;
import app.databinding.SliderControlsBinding;
import app.databinding.SpinnerBinding;
import app.databinding.SpinnerRowBinding;
import app.databinding.StatusGridBinding;
import app.databinding.StringButtonBinding;
import app.databinding.SwitchCardBinding;
import app.databinding.SwitchCardBindingImpl;
import app.databinding.SwitchItemBinding;
import app.databinding.SwitchItemBinding2;
import app.databinding.SwitchRowBinding;
import app.databinding.SwitchRowBinding3;
import app.databinding.SwitchRowBinding4;
import app.databinding.SwitchRowBinding5;
import app.databinding.SwitchRowBindingImpl;
import app.databinding.SwitchSettingBinding;
import app.databinding.TabPagerBindingImpl;
import app.databinding.TextButtonBinding;
import app.databinding.TextInputRowBinding;
import app.databinding.TextItemBinding;
import app.databinding.TextRowBinding;
import app.databinding.TitleRowBinding;
import app.databinding.ToolbarItemCardBinding;
import app.databinding.TwoTextLayoutBinding;
import app.databinding.TwoTextRowBinding;
import app.databinding.UvcLifeBinding;
import app.databinding.UvcLifeSmallFragmentBinding;
import app.databinding.UvcSettingsBinding;
import app.databinding.ViewModelHeaderBindingImpl;
import app.databinding.WebPageBinding;
import app.databinding.WebPageBinding2;
import app.databinding.WebProgressBinding;
import app.databinding.WhooshCardBindingImpl;

/**
 * Holds no instance fields, so every instance reads the same static tables and any number of
 * instances behave identically.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Keys are R.layout resource ids and values are the local numbers 1 to 183 that the dispatch
     * switches use. The capacity of 183 equals the number of put calls in the static block below,
     * so the array is sized for all entries from the start. SparseIntArray.get returns 0 for an
     * absent key. No entry uses 0, so a 0 result always means the layout has no entry in this
     * mapper.
     */
    private static final SparseIntArray layoutIds = new SparseIntArray(183);

    static {
        // The local numbers follow the layout names in alphabetical order, starting with 1 for
        // about_settings. Each number must equal a case label in one of the four bindingFor
        // methods, and that method must be the one chosen by (number - 1) / 50. If a number landed
        // in a method without a matching case label, that method's default branch would return
        // null and no binding would be built.
        layoutIds.put(R.layout.about_settings, 1);
        layoutIds.put(R.layout.account_create_body, 2);
        layoutIds.put(R.layout.account_create_optional_info_body, 3);
        layoutIds.put(R.layout.account_information_haiku_devices, 4);
        layoutIds.put(R.layout.account_information_other_integrations, 5);
        layoutIds.put(R.layout.account_information_smart_tstat, 6);
        layoutIds.put(R.layout.account_information_user_info, 7);
        layoutIds.put(R.layout.app_settings, 8);
        // Number 9 falls in the first block because (9 - 1) / 50 = 0 in integer division. The view
        // for auto_comfort_control therefore reaches bindingFor1To50, which expects the tag
        // layout/auto_comfort_control_0.
        layoutIds.put(R.layout.auto_comfort_control, 9);
        layoutIds.put(R.layout.button_bar, 10);
        layoutIds.put(R.layout.control_2_button_bar, 11);
        layoutIds.put(R.layout.control_account_add_thermostat, 12);
        layoutIds.put(R.layout.control_clean_mode, 13);
        layoutIds.put(R.layout.control_fan_beep, 14);
        layoutIds.put(R.layout.control_fan_eco, 15);
        layoutIds.put(R.layout.control_fan_reverse, 16);
        layoutIds.put(R.layout.control_header_and_slider, 17);
        layoutIds.put(R.layout.control_image_and_header_large, 18);
        layoutIds.put(R.layout.control_image_header_and_checkbox, 19);
        layoutIds.put(R.layout.control_led_indicators, 20);
        layoutIds.put(R.layout.control_light_color_temperature_seekbar, 21);
        layoutIds.put(R.layout.control_min_max_seekbar, 22);
        layoutIds.put(R.layout.control_padded_list_header, 23);
        layoutIds.put(R.layout.control_password, 24);
        layoutIds.put(R.layout.control_products_and_offerings, 25);
        layoutIds.put(R.layout.control_schedule_color_temperature, 26);
        layoutIds.put(R.layout.control_schedule_event_time_and_actions, 27);
        layoutIds.put(R.layout.control_schedule_fan_settings, 28);
        layoutIds.put(R.layout.control_schedule_light_settings, 29);
        layoutIds.put(R.layout.control_schedule_motion, 30);
        layoutIds.put(R.layout.control_schedule_sleep, 31);
        layoutIds.put(R.layout.control_scheduled_actions, 32);
        layoutIds.put(R.layout.control_speed_brightness_seekbar, 33);
        layoutIds.put(R.layout.control_spinner_clickable, 34);
        layoutIds.put(R.layout.control_uvc_life_large, 35);
        layoutIds.put(R.layout.control_uvc_life_small, 36);
        layoutIds.put(R.layout.cyan_button, 37);
        layoutIds.put(R.layout.cyan_button_wide, 38);
        layoutIds.put(R.layout.device_connect_progress_control, 39);
        layoutIds.put(R.layout.device_settings_height_time, 40);
        layoutIds.put(R.layout.device_settings_list_item, 41);
        layoutIds.put(R.layout.device_settings_name_room, 42);
        layoutIds.put(R.layout.device_settings_wifi_type_version, 43);
        layoutIds.put(R.layout.dialog_call, 44);
        layoutIds.put(R.layout.dialog_device_name, 45);
        layoutIds.put(R.layout.dialog_enjoy_app, 46);
        layoutIds.put(R.layout.dialog_new_room, 47);
        layoutIds.put(R.layout.dialog_room_name, 48);
        layoutIds.put(R.layout.dialog_room_type, 49);
        // Number 50 closes the first block: (50 - 1) / 50 = 0, so edit_text_control is still
        // handled by bindingFor1To50 and not by the next method.
        layoutIds.put(R.layout.edit_text_control, 50);
        // Number 51 opens the second block: (51 - 1) / 50 = 1, so fail_to_connect is dispatched to
        // bindingFor51To100.
        layoutIds.put(R.layout.fail_to_connect, 51);
        layoutIds.put(R.layout.fan_control, 52);
        layoutIds.put(R.layout.fragment_account_activate, 53);
        layoutIds.put(R.layout.fragment_account_add_thermostat, 54);
        layoutIds.put(R.layout.fragment_account_alexa_instructions, 55);
        layoutIds.put(R.layout.fragment_account_claimed_device, 56);
        layoutIds.put(R.layout.fragment_account_create, 57);
        layoutIds.put(R.layout.fragment_account_create_optional_info, 58);
        layoutIds.put(R.layout.fragment_account_enter_pin, 59);
        layoutIds.put(R.layout.fragment_account_forgot_password, 60);
        layoutIds.put(R.layout.fragment_account_google_assistant_instructions, 61);
        layoutIds.put(R.layout.fragment_account_google_assistant_instructions_intro_style, 62);
        layoutIds.put(R.layout.fragment_account_information, 63);
        layoutIds.put(R.layout.fragment_account_nest_explanation, 64);
        layoutIds.put(R.layout.fragment_account_reset_password, 65);
        layoutIds.put(R.layout.fragment_account_select_fan, 66);
        layoutIds.put(R.layout.fragment_account_select_thermostat, 67);
        layoutIds.put(R.layout.fragment_account_sign_in, 68);
        layoutIds.put(R.layout.fragment_account_signin_or_create, 69);
        layoutIds.put(R.layout.fragment_account_thermostat_comfort_preferences, 70);
        layoutIds.put(R.layout.fragment_account_thermostat_more_info, 71);
        layoutIds.put(R.layout.fragment_account_thermostat_setup_complete, 72);
        layoutIds.put(R.layout.fragment_account_update, 73);
        layoutIds.put(R.layout.fragment_add_room, 74);
        layoutIds.put(R.layout.fragment_app_review_settings, 75);
        layoutIds.put(R.layout.fragment_connect_to_wifi, 76);
        layoutIds.put(R.layout.fragment_connect_to_your_device, 77);
        layoutIds.put(R.layout.fragment_debug_settings, 78);
        layoutIds.put(R.layout.fragment_device_settings, 79);
        layoutIds.put(R.layout.fragment_device_settings_list, 80);
        layoutIds.put(R.layout.fragment_discover_whats_new, 81);
        layoutIds.put(R.layout.fragment_fail_to_join, 82);
        layoutIds.put(R.layout.fragment_firmware_alert_settings, 83);
        layoutIds.put(R.layout.fragment_firmware_failure, 84);
        layoutIds.put(R.layout.fragment_firmware_release_notes, 85);
        layoutIds.put(R.layout.fragment_firmware_update_progress, 86);
        layoutIds.put(R.layout.fragment_firmware_versions, 87);
        // This single resource id serves two tagged variants of fragment_first_time_use_set_up, so
        // case 88 checks two tag strings. InnerLayoutIdLookup correspondingly holds two keys that
        // both map to this one id.
        layoutIds.put(R.layout.fragment_first_time_use_set_up, 88);
        layoutIds.put(R.layout.fragment_first_time_use_welcome, 89);
        layoutIds.put(R.layout.fragment_found_device, 90);
        layoutIds.put(R.layout.fragment_haiku_webview, 91);
        layoutIds.put(R.layout.fragment_help_and_feedback, 92);
        layoutIds.put(R.layout.fragment_intro_webview, 93);
        layoutIds.put(R.layout.fragment_joining_wifi_network, 94);
        layoutIds.put(R.layout.fragment_migration_failure, 95);
        layoutIds.put(R.layout.fragment_migration_info_page1, 96);
        layoutIds.put(R.layout.fragment_migration_info_page2, 97);
        layoutIds.put(R.layout.fragment_migration_info_page3, 98);
        layoutIds.put(R.layout.fragment_migration_info_page4, 99);
        // Number 100 is still in the second block, since (100 - 1) / 50 = 99 / 50 = 1.
        layoutIds.put(R.layout.fragment_migration_info_page5, 100);
        // Number 101 starts the third block: (101 - 1) / 50 = 2 sends
        // fragment_migration_select_devices to bindingFor101To150.
        layoutIds.put(R.layout.fragment_migration_select_devices, 101);
        layoutIds.put(R.layout.fragment_migration_slide_page, 102);
        layoutIds.put(R.layout.fragment_migration_success, 103);
        layoutIds.put(R.layout.fragment_migration_update_progress, 104);
        layoutIds.put(R.layout.fragment_migration_viewpager, 105);
        layoutIds.put(R.layout.fragment_motion_settings, 106);
        layoutIds.put(R.layout.fragment_nothing_here, 107);
        layoutIds.put(R.layout.fragment_onboarding_create_wireless_network, 108);
        layoutIds.put(R.layout.fragment_onboarding_enter_password, 109);
        layoutIds.put(R.layout.fragment_onboarding_other_network, 110);
        layoutIds.put(R.layout.fragment_onboarding_powerup, 111);
        layoutIds.put(R.layout.fragment_onboarding_setup_complete, 112);
        layoutIds.put(R.layout.fragment_onboarding_vpn_detected, 113);
        layoutIds.put(R.layout.fragment_product_name, 114);
        layoutIds.put(R.layout.fragment_reset_device, 115);
        layoutIds.put(R.layout.fragment_room_name, 116);
        layoutIds.put(R.layout.fragment_room_settings, 117);
        layoutIds.put(R.layout.fragment_room_settings_list, 118);
        layoutIds.put(R.layout.fragment_room_setup, 119);
        layoutIds.put(R.layout.fragment_rooms, 120);
        layoutIds.put(R.layout.fragment_rooms_devices, 121);
        layoutIds.put(R.layout.fragment_schedule_list, 122);
        layoutIds.put(R.layout.fragment_schedule_new_event, 123);
        layoutIds.put(R.layout.fragment_set_fan_height, 124);
        layoutIds.put(R.layout.fragment_settings, 125);
        layoutIds.put(R.layout.fragment_sleep_mode, 126);
        layoutIds.put(R.layout.fragment_smart_mode, 127);
        layoutIds.put(R.layout.fragment_smart_sleep_mode_settings, 128);
        layoutIds.put(R.layout.fragment_splash, 129);
        layoutIds.put(R.layout.fragment_things_to_try, 130);
        layoutIds.put(R.layout.fragment_trying_to_connect, 131);
        layoutIds.put(R.layout.fragment_uvc_device_list, 132);
        layoutIds.put(R.layout.fragment_uvc_light_reorder, 133);
        layoutIds.put(R.layout.fragment_wake_up_settings, 134);
        layoutIds.put(R.layout.fragment_whats_new, 135);
        layoutIds.put(R.layout.fragment_whats_new_google_assistant, 136);
        layoutIds.put(R.layout.fragment_whats_new_nest, 137);
        layoutIds.put(R.layout.fragment_whoosh, 138);
        layoutIds.put(R.layout.fragment_wifi_settings, 139);
        layoutIds.put(R.layout.green_button, 140);
        layoutIds.put(R.layout.green_button_wide, 141);
        layoutIds.put(R.layout.header_and_field_clickable_control, 142);
        layoutIds.put(R.layout.header_and_field_control, 143);
        layoutIds.put(R.layout.image_and_header_control, 144);
        layoutIds.put(R.layout.image_header_and_field_control, 145);
        layoutIds.put(R.layout.instruction_label, 146);
        layoutIds.put(R.layout.light_control, 147);
        layoutIds.put(R.layout.list_available_access_point, 148);
        layoutIds.put(R.layout.list_firmware_failure_device, 149);
        // Number 150 closes the third block, since 149 / 50 = 2.
        layoutIds.put(R.layout.list_haiku_access_point, 150);
        // Number 151 starts the fourth and shortest block: 150 / 50 = 3, and this block holds only
        // the 33 numbers from 151 to 183.
        layoutIds.put(R.layout.list_header, 151);
        layoutIds.put(R.layout.list_item_device_firmware_version, 152);
        layoutIds.put(R.layout.list_item_instruction, 153);
        layoutIds.put(R.layout.list_item_text, 154);
        layoutIds.put(R.layout.list_item_title_button, 155);
        layoutIds.put(R.layout.list_item_title_instruction, 156);
        layoutIds.put(R.layout.list_mdns_devices, 157);
        layoutIds.put(R.layout.list_no_response_devices, 158);
        layoutIds.put(R.layout.list_room, 159);
        layoutIds.put(R.layout.mdns_devices_section_header, 160);
        layoutIds.put(R.layout.migration_progressbar_control, 161);
        layoutIds.put(R.layout.min_max_seekbar_control, 162);
        layoutIds.put(R.layout.motion_fan_control, 163);
        layoutIds.put(R.layout.motion_light_control, 164);
        layoutIds.put(R.layout.motion_timeout_control, 165);
        layoutIds.put(R.layout.no_response_devices_section_header, 166);
        layoutIds.put(R.layout.room_settings_fan_speed_bookends, 167);
        layoutIds.put(R.layout.room_settings_led_beep_reverse, 168);
        layoutIds.put(R.layout.room_settings_light_brightness_bookends, 169);
        layoutIds.put(R.layout.room_settings_list_item, 170);
        layoutIds.put(R.layout.room_settings_name_type, 171);
        layoutIds.put(R.layout.schedule_day_button, 172);
        layoutIds.put(R.layout.schedule_day_button_bar, 173);
        layoutIds.put(R.layout.schedule_list_item, 174);
        layoutIds.put(R.layout.simple_light_control, 175);
        layoutIds.put(R.layout.simple_progressbar_control, 176);
        layoutIds.put(R.layout.simple_seekbar_control, 177);
        layoutIds.put(R.layout.sleep_mode_control, 178);
        layoutIds.put(R.layout.sleep_mode_ideal_temperature_control, 179);
        layoutIds.put(R.layout.smarter_lighting_control, 180);
        layoutIds.put(R.layout.system, 181);
        layoutIds.put(R.layout.uvc_device_list_item, 182);
        // Number 183 is the highest, and (183 - 1) / 50 = 3 keeps it in the fourth block. A number
        // would have to reach 201 to produce block 4, and the table holds none that large.
        layoutIds.put(R.layout.whoosh_control, 183);
    }

    /**
     * Reports the mapper of the androidx base adapters library as a dependency of this one, so the
     * data binding runtime can consult that library's mapper alongside this class. A new list and
     * a new mapper instance are created on every call.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The initial capacity of 1 matches the single element added on the next line.
        ArrayList<DataBinderMapper> result = new ArrayList<>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Resolves the binding for a single root view. It maps the layout id to its local number,
     * requires the view to carry a tag, then dispatches by block to a case method that checks the
     * tag text and constructs the binding. It returns null when layoutId has no entry in
     * layoutIds. It throws RuntimeException when a known layout's view has no tag. It passes on
     * the case method's IllegalArgumentException when the tag does not match the expected string.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // SparseIntArray.get yields 0 for any id not put in the static block, so this single call
        // both converts a known id and flags an unknown one.
        int localizedLayoutId = layoutIds.get(layoutId);
        // Only positive local numbers are dispatched. Since the table holds only 1 to 183, this
        // test separates known from unknown layout ids.
        if (localizedLayoutId > 0) {
            // The tag is read once here and passed into the case method, which compares it with
            // string literals. A tag that is not a String never equals those literals, so it ends
            // in IllegalArgumentException, whose message shows the tag through its toString.
            Object tag = view.getTag();
            if (tag != null) {
                // Layouts are split into blocks of 50 per lookup method
                switch ((localizedLayoutId - 1) / 50) {
                    // Numbers 1 to 50 give (n - 1) / 50 = 0. For example, about_settings is number
                    // 1, and 0 / 50 = 0 selects this branch.
                    case 0:
                        return bindingFor1To50(bindingComponent, view, localizedLayoutId, tag);
                    // Numbers 51 to 100 give 1. For example, fan_control is number 52, and 51 / 50
                    // = 1 in integer division lands here.
                    case 1:
                        return bindingFor51To100(bindingComponent, view, localizedLayoutId, tag);
                    // Numbers 101 to 150 give 2. For example, fragment_rooms is number 120, and
                    // 119 / 50 = 2.
                    case 2:
                        return bindingFor101To150(bindingComponent, view, localizedLayoutId, tag);
                    // Numbers 151 to 183 give 3. For example, list_header is number 151 and 150 /
                    // 50 = 3, while the highest number, 183, gives 182 / 50 = 3.
                    case 3:
                        return bindingFor151To183(bindingComponent, view, localizedLayoutId, tag);
                    // Only a local number of 201 or above would produce a block past 3; the value
                    // returned here is null, the same result as for an unknown layout.
                    default:
                        return null;
                }
            } else {
                // A known layout whose root view carries no tag raises RuntimeException instead of
                // returning null. This keeps the case apart from an unknown layout id, which
                // returns null.
                throw new RuntimeException("view must have a tag");
            }
        } else {
            // Layout ids without an entry in layoutIds return null rather than throwing, whatever
            // the view's tag.
            return null;
        }
    }

    /**
     * Handles the multi-view form without any case table, so it never constructs a binding. It
     * returns null for a null or empty array, for a layout id without an entry in layoutIds, or
     * when the first view has a tag. It throws RuntimeException only when the layout is known and
     * the first view is untagged. Only views[0] is examined; the remaining elements are never
     * read.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // The conditions are evaluated left to right with short-circuiting, so views.length is
        // read only after the null check and views[0].getTag() only after the array is known to be
        // non-empty and the layout known. For example, an empty array returns null at the second
        // test without touching layoutIds.
        if (views == null || views.length == 0 || layoutIds.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        }
        // Reached only when the array is non-empty, the layout is known and views[0] has a null
        // tag. This produces the same message the single-view method gives for an untagged root.
        throw new RuntimeException("view must have a tag");
    }

    /**
     * Handles local numbers 1 to 50. Each case calls equals on a literal of the form
     * layout/<name>_0 with the tag as argument, so a null or non-String tag simply fails the test.
     * On a match the case builds a new binding over the given view and component. On a mismatch it
     * throws IllegalArgumentException naming the layout and the received tag. A number without a
     * case label reaches default and gives null.
     */
    private final ViewDataBinding bindingFor1To50(DataBindingComponent bindingComponent, View view, int localizedLayoutId, Object tag) {
        switch (localizedLayoutId) {
            // For about_settings, number 1, the tag layout/about_settings_0 yields a
            // HeaderFieldControlBinding. Any other tag, even one that is valid for a different
            // layout, throws here rather than falling through to another case.
            case 1:
                if ("layout/about_settings_0".equals(tag)) {
                    return new HeaderFieldControlBinding(bindingComponent, view);
                }
                // The message builds in the tag by string concatenation, so a non-String tag such
                // as an Integer shows as its text form. A String that differs in any character,
                // including the trailing _0, is rejected.
                throw new IllegalArgumentException("The tag for about_settings is invalid. Received: " + tag);
            case 2:
                if ("layout/account_create_body_0".equals(tag)) {
                    return new PasswordFormBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for account_create_body is invalid. Received: " + tag);
            // For account_create_optional_info_body, number 3,
            // R.layout.account_create_optional_info_body gives 3, and (3 - 1) / 50 = 0 routes it
            // here; only the tag layout/account_create_optional_info_body_0 produces a
            // ProductsOfferingsBinding.
            case 3:
                if ("layout/account_create_optional_info_body_0".equals(tag)) {
                    return new ProductsOfferingsBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for account_create_optional_info_body is invalid. Received: " + tag);
            case 4:
                if ("layout/account_information_haiku_devices_0".equals(tag)) {
                    return new CardRecyclerBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for account_information_haiku_devices is invalid. Received: " + tag);
            case 5:
                if ("layout/account_information_other_integrations_0".equals(tag)) {
                    return new ImageHeaderBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for account_information_other_integrations is invalid. Received: " + tag);
            // For number 6, account_information_smart_tstat, a tag lacking the layout/ prefix,
            // such as account_information_smart_tstat_0 alone, does not equal the literal and
            // throws. The comparison is exact, with no prefix or suffix matching.
            case 6:
                if ("layout/account_information_smart_tstat_0".equals(tag)) {
                    return new ListCardBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for account_information_smart_tstat is invalid. Received: " + tag);
            case 7:
                if ("layout/account_information_user_info_0".equals(tag)) {
                    return new CardIncludeBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for account_information_user_info is invalid. Received: " + tag);
            case 8:
                if ("layout/app_settings_0".equals(tag)) {
                    return new FieldCardBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for app_settings is invalid. Received: " + tag);
            case 9:
                if ("layout/auto_comfort_control_0".equals(tag)) {
                    return new ItemInstructionBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for auto_comfort_control is invalid. Received: " + tag);
            // For number 10, button_bar, the binding class built is ToolbarItemCardBinding. The
            // class that comes back depends only on this case, not on the layout name, so a caller
            // that casts the result must use this class.
            case 10:
                if ("layout/button_bar_0".equals(tag)) {
                    return new ToolbarItemCardBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for button_bar is invalid. Received: " + tag);
            // For number 11, control_2_button_bar, the layout name contains a digit, and the
            // expected tag keeps it unchanged: layout/control_2_button_bar_0 builds a
            // LinearTwoTextBinding.
            case 11:
                if ("layout/control_2_button_bar_0".equals(tag)) {
                    return new LinearTwoTextBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for control_2_button_bar is invalid. Received: " + tag);
            case 12:
                if ("layout/control_account_add_thermostat_0".equals(tag)) {
                    return new ImageHeaderCardBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for control_account_add_thermostat is invalid. Received: " + tag);
            case 13:
                if ("layout/control_clean_mode_0".equals(tag)) {
                    return new UvcSettingsBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for control_clean_mode is invalid. Received: " + tag);
            // For number 14, the view inflated from control_fan_beep arrives with
            // R.layout.control_fan_beep, layoutIds maps that to 14, and (14 - 1) / 50 = 0 brings
            // it here, where the matching tag yields a SwitchRowBinding.
            case 14:
                if ("layout/control_fan_beep_0".equals(tag)) {
                    return new SwitchRowBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for control_fan_beep is invalid. Received: " + tag);
            case 15:
                if ("layout/control_fan_eco_0".equals(tag)) {
                    return new CardSwitchBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for control_fan_eco is invalid. Received: " + tag);
            case 16:
                if ("layout/control_fan_reverse_0".equals(tag)) {
                    return new SwitchItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for control_fan_reverse is invalid. Received: " + tag);
            case 17:
                if ("layout/control_header_and_slider_0".equals(tag)) {
                    return new SeekBarCardBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for control_header_and_slider is invalid. Received: " + tag);
            // For number 18, control_image_and_header_large builds an IconTextRowBinding. A view
            // tagged layout/control_image_and_header_0 would still throw, because the literal
            // includes _large.
            case 18:
                if ("layout/control_image_and_header_large_0".equals(tag)) {
                    return new IconTextRowBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for control_image_and_header_large is invalid. Received: " + tag);
            case 19:
                if ("layout/control_image_header_and_checkbox_0".equals(tag)) {
                    return new CheckRowBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for control_image_header_and_checkbox is invalid. Received: " + tag);
            case 20:
                if ("layout/control_led_indicators_0".equals(tag)) {
                    return new SwitchRowBinding3(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for control_led_indicators is invalid. Received: " + tag);
            case 21:
                if ("layout/control_light_color_temperature_seekbar_0".equals(tag)) {
                    return new DiscreteSeekBarItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for control_light_color_temperature_seekbar is invalid. Received: " + tag);
            case 22:
                if ("layout/control_min_max_seekbar_0".equals(tag)) {
                    return new RangeSeekBarBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for control_min_max_seekbar is invalid. Received: " + tag);
            case 23:
                if ("layout/control_padded_list_header_0".equals(tag)) {
                    return new ListHeaderBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for control_padded_list_header is invalid. Received: " + tag);
            // For number 24, control_password builds a TextInputRowBinding. The check happens
            // before construction, so a wrong tag never reaches the binding's constructor.
            case 24:
                if ("layout/control_password_0".equals(tag)) {
                    return new TextInputRowBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for control_password is invalid. Received: " + tag);
            case 25:
                if ("layout/control_products_and_offerings_0".equals(tag)) {
                    return new SwitchCardBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for control_products_and_offerings is invalid. Received: " + tag);
            case 26:
                if ("layout/control_schedule_color_temperature_0".equals(tag)) {
                    return new CardHeaderBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for control_schedule_color_temperature is invalid. Received: " + tag);
            case 27:
                if ("layout/control_schedule_event_time_and_actions_0".equals(tag)) {
                    return new ScheduleDayBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for control_schedule_event_time_and_actions is invalid. Received: " + tag);
            case 28:
                if ("layout/control_schedule_fan_settings_0".equals(tag)) {
                    return new SliderControlsBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for control_schedule_fan_settings is invalid. Received: " + tag);
            // For number 29, control_schedule_light_settings builds a HeaderFieldsBinding. The
            // binding class names in this method do not follow the layout names, so this switch is
            // the only place in this file that pairs them.
            case 29:
                if ("layout/control_schedule_light_settings_0".equals(tag)) {
                    return new HeaderFieldsBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for control_schedule_light_settings is invalid. Received: " + tag);
            case 30:
                if ("layout/control_schedule_motion_0".equals(tag)) {
                    return new MotionControlPanelBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for control_schedule_motion is invalid. Received: " + tag);
            case 31:
                if ("layout/control_schedule_sleep_0".equals(tag)) {
                    return new SwitchCardBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for control_schedule_sleep is invalid. Received: " + tag);
            case 32:
                if ("layout/control_scheduled_actions_0".equals(tag)) {
                    return new FilterOptionsBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for control_scheduled_actions is invalid. Received: " + tag);
            case 33:
                if ("layout/control_speed_brightness_seekbar_0".equals(tag)) {
                    return new SeekBarBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for control_speed_brightness_seekbar is invalid. Received: " + tag);
            // For number 34, control_spinner_clickable builds a SearchBoxBindingImpl, one of the
            // classes in this switch whose name ends in Impl.
            case 34:
                if ("layout/control_spinner_clickable_0".equals(tag)) {
                    return new SearchBoxBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for control_spinner_clickable is invalid. Received: " + tag);
            case 35:
                if ("layout/control_uvc_life_large_0".equals(tag)) {
                    return new CardProgressBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for control_uvc_life_large is invalid. Received: " + tag);
            case 36:
                if ("layout/control_uvc_life_small_0".equals(tag)) {
                    return new ProgressGuidelineBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for control_uvc_life_small is invalid. Received: " + tag);
            // For number 37, cyan_button gives an ActionButtonBinding, while number 38 just below,
            // cyan_button_wide, gives a different class; the two layouts have separate numbers and
            // tags.
            case 37:
                if ("layout/cyan_button_0".equals(tag)) {
                    return new ActionButtonBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for cyan_button is invalid. Received: " + tag);
            // For number 38, cyan_button_wide: (38 - 1) / 50 = 0, and the tag must be
            // layout/cyan_button_wide_0; the shorter layout/cyan_button_0 fails here even though
            // it is valid for case 37.
            case 38:
                if ("layout/cyan_button_wide_0".equals(tag)) {
                    return new TextButtonBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for cyan_button_wide is invalid. Received: " + tag);
            case 39:
                if ("layout/device_connect_progress_control_0".equals(tag)) {
                    return new ImageTwoTextRowBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for device_connect_progress_control is invalid. Received: " + tag);
            case 40:
                if ("layout/device_settings_height_time_0".equals(tag)) {
                    return new ClickableCardPairBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for device_settings_height_time is invalid. Received: " + tag);
            case 41:
                if ("layout/device_settings_list_item_0".equals(tag)) {
                    return new TitleRowBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for device_settings_list_item is invalid. Received: " + tag);
            case 42:
                if ("layout/device_settings_name_room_0".equals(tag)) {
                    return new HeaderFieldCardBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for device_settings_name_room is invalid. Received: " + tag);
            case 43:
                if ("layout/device_settings_wifi_type_version_0".equals(tag)) {
                    return new HeaderFieldBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for device_settings_wifi_type_version is invalid. Received: " + tag);
            // For number 44, dialog_call builds a SingleTextBinding. The dialog_ layouts occupy 44
            // to 49 because the numbering is alphabetical.
            case 44:
                if ("layout/dialog_call_0".equals(tag)) {
                    return new SingleTextBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_call is invalid. Received: " + tag);
            case 45:
                if ("layout/dialog_device_name_0".equals(tag)) {
                    return new EditFieldBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_device_name is invalid. Received: " + tag);
            case 46:
                if ("layout/dialog_enjoy_app_0".equals(tag)) {
                    return new LinearBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_enjoy_app is invalid. Received: " + tag);
            case 47:
                if ("layout/dialog_new_room_0".equals(tag)) {
                    return new EditTextControlBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_new_room is invalid. Received: " + tag);
            case 48:
                if ("layout/dialog_room_name_0".equals(tag)) {
                    return new EditTextItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_room_name is invalid. Received: " + tag);
            case 49:
                if ("layout/dialog_room_type_0".equals(tag)) {
                    return new SpinnerBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_room_type is invalid. Received: " + tag);
            // For number 50, the last case in this method, edit_text_control builds a
            // HintTextInputBinding. Number 51 is handled by bindingFor51To100.
            case 50:
                if ("layout/edit_text_control_0".equals(tag)) {
                    return new HintTextInputBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for edit_text_control is invalid. Received: " + tag);
            // Returns null for any number outside 1 to 50. getDataBinder passes only numbers whose
            // block is 0, and such numbers are all covered by the cases above.
            default:
                return null;
        }
    }

    /**
     * Handles local numbers 51 to 100 in the same way as bindingFor1To50, with one exception: case
     * 88 tries two tag literals in turn, and each builds a different binding class.
     */
    private final ViewDataBinding bindingFor51To100(DataBindingComponent bindingComponent, View view, int localizedLayoutId, Object tag) {
        switch (localizedLayoutId) {
            // For number 51, fail_to_connect: (51 - 1) / 50 = 1 routes it here, and the matching
            // tag builds a ButtonCardBinding.
            case 51:
                if ("layout/fail_to_connect_0".equals(tag)) {
                    return new ButtonCardBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fail_to_connect is invalid. Received: " + tag);
            case 52:
                if ("layout/fan_control_0".equals(tag)) {
                    return new CardSpeedBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fan_control is invalid. Received: " + tag);
            // For number 53, fragment_account_activate, the tag layout/fragment_account_activate_0
            // yields a LoginFormBinding; a null tag cannot reach this point because getDataBinder
            // throws first.
            case 53:
                if ("layout/fragment_account_activate_0".equals(tag)) {
                    return new LoginFormBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_account_activate is invalid. Received: " + tag);
            case 54:
                if ("layout/fragment_account_add_thermostat_0".equals(tag)) {
                    return new AddThermostatCardBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_account_add_thermostat is invalid. Received: " + tag);
            case 55:
                if ("layout/fragment_account_alexa_instructions_0".equals(tag)) {
                    return new InstructionListBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_account_alexa_instructions is invalid. Received: " + tag);
            case 56:
                if ("layout/fragment_account_claimed_device_0".equals(tag)) {
                    return new ImageHeaderBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_account_claimed_device is invalid. Received: " + tag);
            // For number 57, fragment_account_create builds a LoadingButtonBindingImpl. Number 58,
            // the optional-info screen, is a separate layout with its own case.
            case 57:
                if ("layout/fragment_account_create_0".equals(tag)) {
                    return new LoadingButtonBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_account_create is invalid. Received: " + tag);
            case 58:
                if ("layout/fragment_account_create_optional_info_0".equals(tag)) {
                    return new ActionButtonsBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_account_create_optional_info is invalid. Received: " + tag);
            case 59:
                if ("layout/fragment_account_enter_pin_0".equals(tag)) {
                    return new LoginFormBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_account_enter_pin is invalid. Received: " + tag);
            // For number 60, fragment_account_forgot_password builds a FormBindingImpl, whereas
            // number 75 builds a FormBinding. These are two separate classes, so code that casts
            // the result must use the one its layout produces.
            case 60:
                if ("layout/fragment_account_forgot_password_0".equals(tag)) {
                    return new FormBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_account_forgot_password is invalid. Received: " + tag);
            case 61:
                if ("layout/fragment_account_google_assistant_instructions_0".equals(tag)) {
                    return new InstructionListBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_account_google_assistant_instructions is invalid. Received: " + tag);
            case 62:
                if ("layout/fragment_account_google_assistant_instructions_intro_style_0".equals(tag)) {
                    return new AccountGoogleAssistantBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_account_google_assistant_instructions_intro_style is invalid. Received: " + tag);
            case 63:
                if ("layout/fragment_account_information_0".equals(tag)) {
                    return new AccountInformationBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_account_information is invalid. Received: " + tag);
            case 64:
                if ("layout/fragment_account_nest_explanation_0".equals(tag)) {
                    return new ScrollTextBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_account_nest_explanation is invalid. Received: " + tag);
            case 65:
                if ("layout/fragment_account_reset_password_0".equals(tag)) {
                    return new PasswordControlBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_account_reset_password is invalid. Received: " + tag);
            case 66:
                if ("layout/fragment_account_select_fan_0".equals(tag)) {
                    return new ButtonsRadioBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_account_select_fan is invalid. Received: " + tag);
            case 67:
                if ("layout/fragment_account_select_thermostat_0".equals(tag)) {
                    return new RadioButtonsBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_account_select_thermostat is invalid. Received: " + tag);
            // For number 68, fragment_account_sign_in sorts before
            // fragment_account_signin_or_create (69) because an underscore has a lower character
            // code than i. The two tags differ only in that underscore, so each tag matches only
            // its own case.
            case 68:
                if ("layout/fragment_account_sign_in_0".equals(tag)) {
                    return new PasswordFormBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_account_sign_in is invalid. Received: " + tag);
            case 69:
                if ("layout/fragment_account_signin_or_create_0".equals(tag)) {
                    return new ButtonRowBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_account_signin_or_create is invalid. Received: " + tag);
            case 70:
                if ("layout/fragment_account_thermostat_comfort_preferences_0".equals(tag)) {
                    return new ButtonGroupPanelBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_account_thermostat_comfort_preferences is invalid. Received: " + tag);
            case 71:
                if ("layout/fragment_account_thermostat_more_info_0".equals(tag)) {
                    return new QuadTextBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_account_thermostat_more_info is invalid. Received: " + tag);
            // For number 72, fragment_account_thermostat_setup_complete builds a
            // FooterFrameBinding; (72 - 1) / 50 = 1 keeps it in this block.
            case 72:
                if ("layout/fragment_account_thermostat_setup_complete_0".equals(tag)) {
                    return new FooterFrameBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_account_thermostat_setup_complete is invalid. Received: " + tag);
            case 73:
                if ("layout/fragment_account_update_0".equals(tag)) {
                    return new ScrollContentBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_account_update is invalid. Received: " + tag);
            case 74:
                if ("layout/fragment_add_room_0".equals(tag)) {
                    return new RecyclerItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_add_room is invalid. Received: " + tag);
            case 75:
                if ("layout/fragment_app_review_settings_0".equals(tag)) {
                    return new FormBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_app_review_settings is invalid. Received: " + tag);
            // For number 76, fragment_connect_to_wifi builds a RecyclerListBinding, and number 77,
            // fragment_connect_to_your_device, builds a RecyclerProgressBinding; the names sort wi
            // before yo.
            case 76:
                if ("layout/fragment_connect_to_wifi_0".equals(tag)) {
                    return new RecyclerListBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_connect_to_wifi is invalid. Received: " + tag);
            case 77:
                if ("layout/fragment_connect_to_your_device_0".equals(tag)) {
                    return new RecyclerProgressBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_connect_to_your_device is invalid. Received: " + tag);
            case 78:
                if ("layout/fragment_debug_settings_0".equals(tag)) {
                    return new CardSwitchBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_debug_settings is invalid. Received: " + tag);
            case 79:
                if ("layout/fragment_device_settings_0".equals(tag)) {
                    return new DeviceSettingsBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_device_settings is invalid. Received: " + tag);
            // For number 80, fragment_device_settings_list builds a ProgressListBinding2, while
            // the plain fragment_device_settings at 79 builds a DeviceSettingsBinding.
            case 80:
                if ("layout/fragment_device_settings_list_0".equals(tag)) {
                    return new ProgressListBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_device_settings_list is invalid. Received: " + tag);
            case 81:
                if ("layout/fragment_discover_whats_new_0".equals(tag)) {
                    return new GuidelineLayoutBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_discover_whats_new is invalid. Received: " + tag);
            case 82:
                if ("layout/fragment_fail_to_join_0".equals(tag)) {
                    return new DeviceConnectPanelBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_fail_to_join is invalid. Received: " + tag);
            case 83:
                if ("layout/fragment_firmware_alert_settings_0".equals(tag)) {
                    return new FormInputBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_firmware_alert_settings is invalid. Received: " + tag);
            case 84:
                if ("layout/fragment_firmware_failure_0".equals(tag)) {
                    return new ListItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_firmware_failure is invalid. Received: " + tag);
            case 85:
                if ("layout/fragment_firmware_release_notes_0".equals(tag)) {
                    return new WebPageBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_firmware_release_notes is invalid. Received: " + tag);
            case 86:
                if ("layout/fragment_firmware_update_progress_0".equals(tag)) {
                    return new ListProgressBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_firmware_update_progress is invalid. Received: " + tag);
            case 87:
                if ("layout/fragment_firmware_versions_0".equals(tag)) {
                    return new RecyclerCardBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_firmware_versions is invalid. Received: " + tag);
            // Number 88 is the only layout here with two accepted tags. The sw600dp tag builds a
            // FooterListBinding, the plain tag builds an AccountDetailsBinding, and anything else
            // throws. The two literals differ, so at most one can match and their order does not
            // change the result.
            case 88:
                // A tag starting with layout-sw600dp/ belongs to the copy of this layout in the
                // smallest-width-600dp resource folder. Android picks that copy on screens whose
                // smaller side is at least 600dp.
                if ("layout-sw600dp/fragment_first_time_use_set_up_0".equals(tag)) {
                    return new FooterListBinding(bindingComponent, view);
                }
                // The variants share R.layout.fragment_first_time_use_set_up and number 88, so the
                // tag alone decides which of the two binding classes a caller receives behind the
                // ViewDataBinding return type.
                if ("layout/fragment_first_time_use_set_up_0".equals(tag)) {
                    return new AccountDetailsBinding(bindingComponent, view);
                }
                // The message names the layout only, not which of the two accepted tags was
                // expected.
                throw new IllegalArgumentException("The tag for fragment_first_time_use_set_up is invalid. Received: " + tag);
            case 89:
                if ("layout/fragment_first_time_use_welcome_0".equals(tag)) {
                    return new GuidelineRowBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_first_time_use_welcome is invalid. Received: " + tag);
            case 90:
                if ("layout/fragment_found_device_0".equals(tag)) {
                    return new DeviceConnectBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_found_device is invalid. Received: " + tag);
            case 91:
                if ("layout/fragment_haiku_webview_0".equals(tag)) {
                    return new WebProgressBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_haiku_webview is invalid. Received: " + tag);
            case 92:
                if ("layout/fragment_help_and_feedback_0".equals(tag)) {
                    return new CardHeaderBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_help_and_feedback is invalid. Received: " + tag);
            case 93:
                if ("layout/fragment_intro_webview_0".equals(tag)) {
                    return new WebPageBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_intro_webview is invalid. Received: " + tag);
            case 94:
                if ("layout/fragment_joining_wifi_network_0".equals(tag)) {
                    return new DeviceProgressBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_joining_wifi_network is invalid. Received: " + tag);
            case 95:
                if ("layout/fragment_migration_failure_0".equals(tag)) {
                    return new RecyclerPanelBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_migration_failure is invalid. Received: " + tag);
            // For number 96, fragment_migration_info_page1 builds a ButtonScreenBinding. Pages 1
            // to 5 take numbers 96 to 100 in page order, and each page builds a different class.
            case 96:
                if ("layout/fragment_migration_info_page1_0".equals(tag)) {
                    return new ButtonScreenBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_migration_info_page1 is invalid. Received: " + tag);
            case 97:
                if ("layout/fragment_migration_info_page2_0".equals(tag)) {
                    return new ScrollFormBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_migration_info_page2 is invalid. Received: " + tag);
            case 98:
                if ("layout/fragment_migration_info_page3_0".equals(tag)) {
                    return new ActionScrollBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_migration_info_page3 is invalid. Received: " + tag);
            case 99:
                if ("layout/fragment_migration_info_page4_0".equals(tag)) {
                    return new CardContentBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_migration_info_page4 is invalid. Received: " + tag);
            // For number 100, fragment_migration_info_page5, the last case of this method: (100 -
            // 1) / 50 = 1 still routes it here, and it builds a ContentBinding.
            case 100:
                if ("layout/fragment_migration_info_page5_0".equals(tag)) {
                    return new ContentBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_migration_info_page5 is invalid. Received: " + tag);
            // Returns null for any number outside 51 to 100, which getDataBinder does not send
            // here.
            default:
                return null;
        }
    }

    /**
     * Handles local numbers 101 to 150 with the same rule: one exact tag per case, a new binding
     * on a match, and IllegalArgumentException naming the layout on a mismatch.
     */
    private final ViewDataBinding bindingFor101To150(DataBindingComponent bindingComponent, View view, int localizedLayoutId, Object tag) {
        switch (localizedLayoutId) {
            // For number 101, fragment_migration_select_devices: (101 - 1) / 50 = 2 selects this
            // method, and the matching tag builds a ContentListBinding.
            case 101:
                if ("layout/fragment_migration_select_devices_0".equals(tag)) {
                    return new ContentListBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_migration_select_devices is invalid. Received: " + tag);
            case 102:
                if ("layout/fragment_migration_slide_page_0".equals(tag)) {
                    return new ImageCardBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_migration_slide_page is invalid. Received: " + tag);
            case 103:
                if ("layout/fragment_migration_success_0".equals(tag)) {
                    return new ScrollFormBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_migration_success is invalid. Received: " + tag);
            case 104:
                if ("layout/fragment_migration_update_progress_0".equals(tag)) {
                    return new MigrationBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_migration_update_progress is invalid. Received: " + tag);
            case 105:
                if ("layout/fragment_migration_viewpager_0".equals(tag)) {
                    return new PagerBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_migration_viewpager is invalid. Received: " + tag);
            case 106:
                if ("layout/fragment_motion_settings_0".equals(tag)) {
                    return new FanLightBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_motion_settings is invalid. Received: " + tag);
            case 107:
                if ("layout/fragment_nothing_here_0".equals(tag)) {
                    return new ButtonBarBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_nothing_here is invalid. Received: " + tag);
            // For number 108, fragment_onboarding_create_wireless_network builds a
            // PasswordSettingsBindingImpl; the onboarding screens take numbers 108 to 113.
            case 108:
                if ("layout/fragment_onboarding_create_wireless_network_0".equals(tag)) {
                    return new PasswordSettingsBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_onboarding_create_wireless_network is invalid. Received: " + tag);
            case 109:
                if ("layout/fragment_onboarding_enter_password_0".equals(tag)) {
                    return new PasswordPanelBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_onboarding_enter_password is invalid. Received: " + tag);
            // For number 110, fragment_onboarding_other_network builds a PasswordFormBinding3. A
            // tag meant for number 109, the enter-password screen, would throw here, because the
            // tag is checked only against this case's literal.
            case 110:
                if ("layout/fragment_onboarding_other_network_0".equals(tag)) {
                    return new PasswordFormBinding3(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_onboarding_other_network is invalid. Received: " + tag);
            case 111:
                if ("layout/fragment_onboarding_powerup_0".equals(tag)) {
                    return new ButtonPanelBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_onboarding_powerup is invalid. Received: " + tag);
            case 112:
                if ("layout/fragment_onboarding_setup_complete_0".equals(tag)) {
                    return new ButtonTextBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_onboarding_setup_complete is invalid. Received: " + tag);
            case 113:
                if ("layout/fragment_onboarding_vpn_detected_0".equals(tag)) {
                    return new ConstraintButtonBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_onboarding_vpn_detected is invalid. Received: " + tag);
            // For number 114, fragment_product_name builds a CyanWideButtonBinding. The binding
            // class is chosen here, not derived from the layout name.
            case 114:
                if ("layout/fragment_product_name_0".equals(tag)) {
                    return new CyanWideButtonBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_product_name is invalid. Received: " + tag);
            case 115:
                if ("layout/fragment_reset_device_0".equals(tag)) {
                    return new InstructionsScrollBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_reset_device is invalid. Received: " + tag);
            case 116:
                if ("layout/fragment_room_name_0".equals(tag)) {
                    return new EditCyanButtonBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_room_name is invalid. Received: " + tag);
            case 117:
                if ("layout/fragment_room_settings_0".equals(tag)) {
                    return new RoomSettingsScrollBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_room_settings is invalid. Received: " + tag);
            case 118:
                if ("layout/fragment_room_settings_list_0".equals(tag)) {
                    return new ProgressListBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_room_settings_list is invalid. Received: " + tag);
            case 119:
                if ("layout/fragment_room_setup_0".equals(tag)) {
                    return new ListPageBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_room_setup is invalid. Received: " + tag);
            // For number 120, fragment_rooms: 119 / 50 = 2 places it in this block, and its tag
            // builds a RecyclerPanelBinding. The longer fragment_rooms_devices, number 121, has
            // its own tag and case.
            case 120:
                if ("layout/fragment_rooms_0".equals(tag)) {
                    return new RecyclerPanelBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_rooms is invalid. Received: " + tag);
            case 121:
                if ("layout/fragment_rooms_devices_0".equals(tag)) {
                    return new MainScreenBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_rooms_devices is invalid. Received: " + tag);
            case 122:
                if ("layout/fragment_schedule_list_0".equals(tag)) {
                    return new FabListBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_schedule_list is invalid. Received: " + tag);
            case 123:
                if ("layout/fragment_schedule_new_event_0".equals(tag)) {
                    return new ScheduleBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_schedule_new_event is invalid. Received: " + tag);
            case 124:
                if ("layout/fragment_set_fan_height_0".equals(tag)) {
                    return new RadioSettingsBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_set_fan_height is invalid. Received: " + tag);
            // For number 125, fragment_settings builds a SettingsScrollBinding, and
            // fragment_wifi_settings at 139 builds the separate SettingsScrollBinding2.
            case 125:
                if ("layout/fragment_settings_0".equals(tag)) {
                    return new SettingsScrollBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
            case 126:
                if ("layout/fragment_sleep_mode_0".equals(tag)) {
                    return new SleepModeBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_sleep_mode is invalid. Received: " + tag);
            case 127:
                if ("layout/fragment_smart_mode_0".equals(tag)) {
                    return new LightingSettingsBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_smart_mode is invalid. Received: " + tag);
            case 128:
                if ("layout/fragment_smart_sleep_mode_settings_0".equals(tag)) {
                    return new ControlGroupBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_smart_sleep_mode_settings is invalid. Received: " + tag);
            case 129:
                if ("layout/fragment_splash_0".equals(tag)) {
                    return new ProgressBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_splash is invalid. Received: " + tag);
            // For number 130, fragment_things_to_try builds a SettingsFragmentBinding, and a tag
            // for any other layout throws with fragment_things_to_try in the message.
            case 130:
                if ("layout/fragment_things_to_try_0".equals(tag)) {
                    return new SettingsFragmentBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_things_to_try is invalid. Received: " + tag);
            case 131:
                if ("layout/fragment_trying_to_connect_0".equals(tag)) {
                    return new ProgressFormBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_trying_to_connect is invalid. Received: " + tag);
            case 132:
                if ("layout/fragment_uvc_device_list_0".equals(tag)) {
                    return new SimpleListBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_uvc_device_list is invalid. Received: " + tag);
            case 133:
                if ("layout/fragment_uvc_light_reorder_0".equals(tag)) {
                    return new UvcLifeBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_uvc_light_reorder is invalid. Received: " + tag);
            case 134:
                if ("layout/fragment_wake_up_settings_0".equals(tag)) {
                    return new ViewModelHeaderBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_wake_up_settings is invalid. Received: " + tag);
            // For number 135, fragment_whats_new builds a TabPagerBindingImpl. The two longer
            // whats_new layouts at 136 and 137 sort after it and have separate tags.
            case 135:
                if ("layout/fragment_whats_new_0".equals(tag)) {
                    return new TabPagerBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_whats_new is invalid. Received: " + tag);
            case 136:
                if ("layout/fragment_whats_new_google_assistant_0".equals(tag)) {
                    return new ProfileCardBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_whats_new_google_assistant is invalid. Received: " + tag);
            case 137:
                if ("layout/fragment_whats_new_nest_0".equals(tag)) {
                    return new ActionRowBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_whats_new_nest is invalid. Received: " + tag);
            case 138:
                if ("layout/fragment_whoosh_0".equals(tag)) {
                    return new WhooshCardBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_whoosh is invalid. Received: " + tag);
            case 139:
                if ("layout/fragment_wifi_settings_0".equals(tag)) {
                    return new SettingsScrollBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_wifi_settings is invalid. Received: " + tag);
            // For number 140, green_button builds a ButtonOnlyBinding. It sorts after every
            // fragment_ name, so the green and header layouts follow directly after the fragments
            // in the numbering.
            case 140:
                if ("layout/green_button_0".equals(tag)) {
                    return new ButtonOnlyBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for green_button is invalid. Received: " + tag);
            // For number 141, green_button_wide builds a StringButtonBinding; the tag
            // layout/green_button_0 is rejected here because the literal requires _wide.
            case 141:
                if ("layout/green_button_wide_0".equals(tag)) {
                    return new StringButtonBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for green_button_wide is invalid. Received: " + tag);
            case 142:
                if ("layout/header_and_field_clickable_control_0".equals(tag)) {
                    return new TwoTextLayoutBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for header_and_field_clickable_control is invalid. Received: " + tag);
            case 143:
                if ("layout/header_and_field_control_0".equals(tag)) {
                    return new TwoTextRowBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for header_and_field_control is invalid. Received: " + tag);
            case 144:
                if ("layout/image_and_header_control_0".equals(tag)) {
                    return new ImageTextItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for image_and_header_control is invalid. Received: " + tag);
            // For number 145, image_header_and_field_control builds an IconItemBinding; number
            // 144, image_and_header_control, builds an ImageTextItemBinding.
            case 145:
                if ("layout/image_header_and_field_control_0".equals(tag)) {
                    return new IconItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for image_header_and_field_control is invalid. Received: " + tag);
            case 146:
                if ("layout/instruction_label_0".equals(tag)) {
                    return new SimpleIconBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for instruction_label is invalid. Received: " + tag);
            case 147:
                if ("layout/light_control_0".equals(tag)) {
                    return new LightControlCardBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for light_control is invalid. Received: " + tag);
            case 148:
                if ("layout/list_available_access_point_0".equals(tag)) {
                    return new TextRowBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for list_available_access_point is invalid. Received: " + tag);
            // For number 149, list_firmware_failure_device builds an IconTextBinding, while number
            // 158 builds the separate IconTextBinding2.
            case 149:
                if ("layout/list_firmware_failure_device_0".equals(tag)) {
                    return new IconTextBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for list_firmware_failure_device is invalid. Received: " + tag);
            case 150:
                if ("layout/list_haiku_access_point_0".equals(tag)) {
                    return new ImageTextItemBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for list_haiku_access_point is invalid. Received: " + tag);
            // Returns null for any number outside 101 to 150. The numbers that getDataBinder
            // dispatches here are all covered by the cases above.
            default:
                return null;
        }
    }

    /**
     * Handles local numbers 151 to 183, the last and shortest block of 33 cases, with the same
     * exact-tag rule as the other three methods.
     */
    private final ViewDataBinding bindingFor151To183(DataBindingComponent bindingComponent, View view, int localizedLayoutId, Object tag) {
        switch (localizedLayoutId) {
            // For number 151, list_header: (151 - 1) / 50 = 3 routes it here, and the tag
            // layout/list_header_0 builds a TextItemBinding. The similarly named
            // control_padded_list_header is number 23 in the first block.
            case 151:
                if ("layout/list_header_0".equals(tag)) {
                    return new TextItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for list_header is invalid. Received: " + tag);
            case 152:
                if ("layout/list_item_device_firmware_version_0".equals(tag)) {
                    return new HeaderFieldBinding3(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for list_item_device_firmware_version is invalid. Received: " + tag);
            case 153:
                if ("layout/list_item_instruction_0".equals(tag)) {
                    return new InstructionBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for list_item_instruction is invalid. Received: " + tag);
            case 154:
                if ("layout/list_item_text_0".equals(tag)) {
                    return new RelativeTextBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for list_item_text is invalid. Received: " + tag);
            // For number 155, list_item_title_button builds an InstructionBinding2, and number
            // 156, list_item_title_instruction, builds a ConstraintInstructionBinding.
            case 155:
                if ("layout/list_item_title_button_0".equals(tag)) {
                    return new InstructionBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for list_item_title_button is invalid. Received: " + tag);
            case 156:
                if ("layout/list_item_title_instruction_0".equals(tag)) {
                    return new ConstraintInstructionBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for list_item_title_instruction is invalid. Received: " + tag);
            case 157:
                if ("layout/list_mdns_devices_0".equals(tag)) {
                    return new ImageLabelBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for list_mdns_devices is invalid. Received: " + tag);
            case 158:
                if ("layout/list_no_response_devices_0".equals(tag)) {
                    return new IconTextBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for list_no_response_devices is invalid. Received: " + tag);
            case 159:
                if ("layout/list_room_0".equals(tag)) {
                    return new StatusGridBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for list_room is invalid. Received: " + tag);
            // For number 160, mdns_devices_section_header builds a SimpleRelativeBindingImpl; its
            // name sorts between list_room (159) and migration_progressbar_control (161).
            case 160:
                if ("layout/mdns_devices_section_header_0".equals(tag)) {
                    return new SimpleRelativeBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for mdns_devices_section_header is invalid. Received: " + tag);
            case 161:
                if ("layout/migration_progressbar_control_0".equals(tag)) {
                    return new ProgressRelativeBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for migration_progressbar_control is invalid. Received: " + tag);
            case 162:
                if ("layout/min_max_seekbar_control_0".equals(tag)) {
                    return new RangeSliderBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for min_max_seekbar_control is invalid. Received: " + tag);
            // For number 163, motion_fan_control builds a SwitchRowBindingImpl. The motion
            // controls take 163 to 165, and the schedule motion control at 30 is a separate
            // layout.
            case 163:
                if ("layout/motion_fan_control_0".equals(tag)) {
                    return new SwitchRowBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for motion_fan_control is invalid. Received: " + tag);
            case 164:
                if ("layout/motion_light_control_0".equals(tag)) {
                    return new SwitchSettingBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for motion_light_control is invalid. Received: " + tag);
            case 165:
                if ("layout/motion_timeout_control_0".equals(tag)) {
                    return new SimpleTextBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for motion_timeout_control is invalid. Received: " + tag);
            case 166:
                if ("layout/no_response_devices_section_header_0".equals(tag)) {
                    return new RelativeTextBinding3(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for no_response_devices_section_header is invalid. Received: " + tag);
            // For number 167, room_settings_fan_speed_bookends builds a HeaderFieldsCardBinding;
            // the room_settings_ layouts take 167 to 171.
            case 167:
                if ("layout/room_settings_fan_speed_bookends_0".equals(tag)) {
                    return new HeaderFieldsCardBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for room_settings_fan_speed_bookends is invalid. Received: " + tag);
            case 168:
                if ("layout/room_settings_led_beep_reverse_0".equals(tag)) {
                    return new FanSettingsBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for room_settings_led_beep_reverse is invalid. Received: " + tag);
            case 169:
                if ("layout/room_settings_light_brightness_bookends_0".equals(tag)) {
                    return new ClickableCardBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for room_settings_light_brightness_bookends is invalid. Received: " + tag);
            case 170:
                if ("layout/room_settings_list_item_0".equals(tag)) {
                    return new RelativeTitleBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for room_settings_list_item is invalid. Received: " + tag);
            case 171:
                if ("layout/room_settings_name_type_0".equals(tag)) {
                    return new ClickableFormBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for room_settings_name_type is invalid. Received: " + tag);
            // For number 172, schedule_day_button builds a LabeledIconBinding, while the bar
            // containing such buttons is number 173 with its own class.
            case 172:
                if ("layout/schedule_day_button_0".equals(tag)) {
                    return new LabeledIconBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for schedule_day_button is invalid. Received: " + tag);
            // For number 173, schedule_day_button_bar: (173 - 1) / 50 = 3, and its tag builds a
            // ScheduleDaysBinding. The tag of the single button, layout/schedule_day_button_0,
            // throws here.
            case 173:
                if ("layout/schedule_day_button_bar_0".equals(tag)) {
                    return new ScheduleDaysBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for schedule_day_button_bar is invalid. Received: " + tag);
            case 174:
                if ("layout/schedule_list_item_0".equals(tag)) {
                    return new IconGridBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for schedule_list_item is invalid. Received: " + tag);
            case 175:
                if ("layout/simple_light_control_0".equals(tag)) {
                    return new SeekBarSwitchBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for simple_light_control is invalid. Received: " + tag);
            case 176:
                if ("layout/simple_progressbar_control_0".equals(tag)) {
                    return new ProgressItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for simple_progressbar_control is invalid. Received: " + tag);
            case 177:
                if ("layout/simple_seekbar_control_0".equals(tag)) {
                    return new SeekBarItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for simple_seekbar_control is invalid. Received: " + tag);
            // For number 178, sleep_mode_control builds a SwitchItemBinding2, and number 179, the
            // ideal-temperature control, builds a SpinnerRowBinding.
            case 178:
                if ("layout/sleep_mode_control_0".equals(tag)) {
                    return new SwitchItemBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for sleep_mode_control is invalid. Received: " + tag);
            case 179:
                if ("layout/sleep_mode_ideal_temperature_control_0".equals(tag)) {
                    return new SpinnerRowBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for sleep_mode_ideal_temperature_control is invalid. Received: " + tag);
            case 180:
                if ("layout/smarter_lighting_control_0".equals(tag)) {
                    return new SwitchRowBinding4(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for smarter_lighting_control is invalid. Received: " + tag);
            // For number 181, system has the shortest layout name here, and its tag
            // layout/system_0 builds a CardListBinding.
            case 181:
                if ("layout/system_0".equals(tag)) {
                    return new CardListBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for system is invalid. Received: " + tag);
            case 182:
                if ("layout/uvc_device_list_item_0".equals(tag)) {
                    return new UvcLifeSmallFragmentBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for uvc_device_list_item is invalid. Received: " + tag);
            // For number 183, the highest local number: 182 / 50 = 3 keeps it in this method, and
            // its tag builds a SwitchRowBinding5.
            case 183:
                if ("layout/whoosh_control_0".equals(tag)) {
                    return new SwitchRowBinding5(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for whoosh_control is invalid. Received: " + tag);
            // Returns null for any number outside 151 to 183. Blocks only reach 3, so no larger
            // number is dispatched here.
            default:
                return null;
        }
    }

    /**
     * Translates a variable index into its name through InnerBrLookup. SparseArray.get returns
     * null for a missing key, so indexes 0 to 5 return names and any other value, including
     * negatives, returns null. For example, 4 gives room and 6 gives null.
     */
    @Override
    public String convertBrIdToString(int localId) {
        // The first access to InnerBrLookup.sKeys loads that nested class and runs its static
        // block, so the six names are not built until this method is first called.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * Runs opposite to the tag check: turns a tag string into its R.layout resource id, which
     * getDataBinder can then turn into a local number through layoutIds. Null and unknown tags
     * both give 0, which has no entry in layoutIds, so passing that result on to getDataBinder
     * returns null instead of throwing.
     */
    @Override
    public int getLayoutId(String tag) {
        // A null tag returns 0 without touching InnerLayoutIdLookup, so a call with a null tag
        // does not load that class or fill its table.
        if (tag == null) {
            return 0;
        }
        // This access loads InnerLayoutIdLookup and runs its static block on first use. For
        // example, layout/fan_control_0 yields R.layout.fan_control, while layout/fan_control_1
        // has no entry and yields null.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // The explicit null test is needed because unboxing a null Integer into the int return
        // would throw NullPointerException; a missing tag becomes 0 instead.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * A holder class for the variable names, so the names are built when convertBrIdToString first
     * runs and not when this mapper is loaded.
     */
    private static class InnerBrLookup {
        /**
         * Keys run from 0 to 5 without gaps, and the capacity of 6 matches the six entries.
         */
        static final SparseArray<String> sKeys = new SparseArray<String>(6);

        static {
            // Index 0 holds the _all name; the named variables follow from 1 in alphabetical
            // order.
            sKeys.put(0, "_all");
            sKeys.put(1, "dayLabel");
            sKeys.put(2, "deviceProxy");
            sKeys.put(3, "hint");
            sKeys.put(4, "room");
            // Index 5 is the highest key, so convertBrIdToString returns null for 6 and above.
            sKeys.put(5, "text");
        }
    }

    /**
     * A holder class for the tag-to-id table, so the 184 strings are built only when getLayoutId
     * first looks up a non-null tag.
     */
    private static class InnerLayoutIdLookup {
        /**
         * The capacity of 184 equals the entry count: one tag for each of the 183 layouts plus the
         * second variant tag of fragment_first_time_use_set_up.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(184);

        static {
            // Each key here is the exact literal that the matching case in the bindingFor methods
            // tests. A tag accepted by getLayoutId is therefore accepted by the case for that
            // layout too, with the case-88 tags as the one pair sharing a single id.
            sKeys.put("layout/about_settings_0", R.layout.about_settings);
            sKeys.put("layout/account_create_body_0", R.layout.account_create_body);
            sKeys.put("layout/account_create_optional_info_body_0", R.layout.account_create_optional_info_body);
            sKeys.put("layout/account_information_haiku_devices_0", R.layout.account_information_haiku_devices);
            sKeys.put("layout/account_information_other_integrations_0", R.layout.account_information_other_integrations);
            sKeys.put("layout/account_information_smart_tstat_0", R.layout.account_information_smart_tstat);
            sKeys.put("layout/account_information_user_info_0", R.layout.account_information_user_info);
            sKeys.put("layout/app_settings_0", R.layout.app_settings);
            sKeys.put("layout/auto_comfort_control_0", R.layout.auto_comfort_control);
            sKeys.put("layout/button_bar_0", R.layout.button_bar);
            sKeys.put("layout/control_2_button_bar_0", R.layout.control_2_button_bar);
            sKeys.put("layout/control_account_add_thermostat_0", R.layout.control_account_add_thermostat);
            sKeys.put("layout/control_clean_mode_0", R.layout.control_clean_mode);
            sKeys.put("layout/control_fan_beep_0", R.layout.control_fan_beep);
            sKeys.put("layout/control_fan_eco_0", R.layout.control_fan_eco);
            sKeys.put("layout/control_fan_reverse_0", R.layout.control_fan_reverse);
            sKeys.put("layout/control_header_and_slider_0", R.layout.control_header_and_slider);
            sKeys.put("layout/control_image_and_header_large_0", R.layout.control_image_and_header_large);
            sKeys.put("layout/control_image_header_and_checkbox_0", R.layout.control_image_header_and_checkbox);
            sKeys.put("layout/control_led_indicators_0", R.layout.control_led_indicators);
            sKeys.put("layout/control_light_color_temperature_seekbar_0", R.layout.control_light_color_temperature_seekbar);
            sKeys.put("layout/control_min_max_seekbar_0", R.layout.control_min_max_seekbar);
            sKeys.put("layout/control_padded_list_header_0", R.layout.control_padded_list_header);
            sKeys.put("layout/control_password_0", R.layout.control_password);
            sKeys.put("layout/control_products_and_offerings_0", R.layout.control_products_and_offerings);
            sKeys.put("layout/control_schedule_color_temperature_0", R.layout.control_schedule_color_temperature);
            sKeys.put("layout/control_schedule_event_time_and_actions_0", R.layout.control_schedule_event_time_and_actions);
            sKeys.put("layout/control_schedule_fan_settings_0", R.layout.control_schedule_fan_settings);
            sKeys.put("layout/control_schedule_light_settings_0", R.layout.control_schedule_light_settings);
            sKeys.put("layout/control_schedule_motion_0", R.layout.control_schedule_motion);
            sKeys.put("layout/control_schedule_sleep_0", R.layout.control_schedule_sleep);
            sKeys.put("layout/control_scheduled_actions_0", R.layout.control_scheduled_actions);
            sKeys.put("layout/control_speed_brightness_seekbar_0", R.layout.control_speed_brightness_seekbar);
            sKeys.put("layout/control_spinner_clickable_0", R.layout.control_spinner_clickable);
            sKeys.put("layout/control_uvc_life_large_0", R.layout.control_uvc_life_large);
            sKeys.put("layout/control_uvc_life_small_0", R.layout.control_uvc_life_small);
            sKeys.put("layout/cyan_button_0", R.layout.cyan_button);
            sKeys.put("layout/cyan_button_wide_0", R.layout.cyan_button_wide);
            sKeys.put("layout/device_connect_progress_control_0", R.layout.device_connect_progress_control);
            sKeys.put("layout/device_settings_height_time_0", R.layout.device_settings_height_time);
            sKeys.put("layout/device_settings_list_item_0", R.layout.device_settings_list_item);
            sKeys.put("layout/device_settings_name_room_0", R.layout.device_settings_name_room);
            sKeys.put("layout/device_settings_wifi_type_version_0", R.layout.device_settings_wifi_type_version);
            sKeys.put("layout/dialog_call_0", R.layout.dialog_call);
            sKeys.put("layout/dialog_device_name_0", R.layout.dialog_device_name);
            sKeys.put("layout/dialog_enjoy_app_0", R.layout.dialog_enjoy_app);
            sKeys.put("layout/dialog_new_room_0", R.layout.dialog_new_room);
            sKeys.put("layout/dialog_room_name_0", R.layout.dialog_room_name);
            sKeys.put("layout/dialog_room_type_0", R.layout.dialog_room_type);
            sKeys.put("layout/edit_text_control_0", R.layout.edit_text_control);
            sKeys.put("layout/fail_to_connect_0", R.layout.fail_to_connect);
            sKeys.put("layout/fan_control_0", R.layout.fan_control);
            sKeys.put("layout/fragment_account_activate_0", R.layout.fragment_account_activate);
            sKeys.put("layout/fragment_account_add_thermostat_0", R.layout.fragment_account_add_thermostat);
            sKeys.put("layout/fragment_account_alexa_instructions_0", R.layout.fragment_account_alexa_instructions);
            sKeys.put("layout/fragment_account_claimed_device_0", R.layout.fragment_account_claimed_device);
            sKeys.put("layout/fragment_account_create_0", R.layout.fragment_account_create);
            sKeys.put("layout/fragment_account_create_optional_info_0", R.layout.fragment_account_create_optional_info);
            sKeys.put("layout/fragment_account_enter_pin_0", R.layout.fragment_account_enter_pin);
            sKeys.put("layout/fragment_account_forgot_password_0", R.layout.fragment_account_forgot_password);
            sKeys.put("layout/fragment_account_google_assistant_instructions_0", R.layout.fragment_account_google_assistant_instructions);
            sKeys.put("layout/fragment_account_google_assistant_instructions_intro_style_0", R.layout.fragment_account_google_assistant_instructions_intro_style);
            sKeys.put("layout/fragment_account_information_0", R.layout.fragment_account_information);
            sKeys.put("layout/fragment_account_nest_explanation_0", R.layout.fragment_account_nest_explanation);
            sKeys.put("layout/fragment_account_reset_password_0", R.layout.fragment_account_reset_password);
            sKeys.put("layout/fragment_account_select_fan_0", R.layout.fragment_account_select_fan);
            sKeys.put("layout/fragment_account_select_thermostat_0", R.layout.fragment_account_select_thermostat);
            sKeys.put("layout/fragment_account_sign_in_0", R.layout.fragment_account_sign_in);
            sKeys.put("layout/fragment_account_signin_or_create_0", R.layout.fragment_account_signin_or_create);
            sKeys.put("layout/fragment_account_thermostat_comfort_preferences_0", R.layout.fragment_account_thermostat_comfort_preferences);
            sKeys.put("layout/fragment_account_thermostat_more_info_0", R.layout.fragment_account_thermostat_more_info);
            sKeys.put("layout/fragment_account_thermostat_setup_complete_0", R.layout.fragment_account_thermostat_setup_complete);
            sKeys.put("layout/fragment_account_update_0", R.layout.fragment_account_update);
            sKeys.put("layout/fragment_add_room_0", R.layout.fragment_add_room);
            sKeys.put("layout/fragment_app_review_settings_0", R.layout.fragment_app_review_settings);
            sKeys.put("layout/fragment_connect_to_wifi_0", R.layout.fragment_connect_to_wifi);
            sKeys.put("layout/fragment_connect_to_your_device_0", R.layout.fragment_connect_to_your_device);
            sKeys.put("layout/fragment_debug_settings_0", R.layout.fragment_debug_settings);
            sKeys.put("layout/fragment_device_settings_0", R.layout.fragment_device_settings);
            sKeys.put("layout/fragment_device_settings_list_0", R.layout.fragment_device_settings_list);
            sKeys.put("layout/fragment_discover_whats_new_0", R.layout.fragment_discover_whats_new);
            sKeys.put("layout/fragment_fail_to_join_0", R.layout.fragment_fail_to_join);
            sKeys.put("layout/fragment_firmware_alert_settings_0", R.layout.fragment_firmware_alert_settings);
            sKeys.put("layout/fragment_firmware_failure_0", R.layout.fragment_firmware_failure);
            sKeys.put("layout/fragment_firmware_release_notes_0", R.layout.fragment_firmware_release_notes);
            sKeys.put("layout/fragment_firmware_update_progress_0", R.layout.fragment_firmware_update_progress);
            sKeys.put("layout/fragment_firmware_versions_0", R.layout.fragment_firmware_versions);
            // The plain tag for fragment_first_time_use_set_up maps to the same resource id as the
            // next line, so getLayoutId cannot tell the two variants apart; only the case-88 check
            // in bindingFor51To100 does.
            sKeys.put("layout/fragment_first_time_use_set_up_0", R.layout.fragment_first_time_use_set_up);
            // The second variant tag gives the same R.layout.fragment_first_time_use_set_up.
            // Passed to getDataBinder, that id becomes number 88 again, and the view's own tag
            // then picks FooterListBinding.
            sKeys.put("layout-sw600dp/fragment_first_time_use_set_up_0", R.layout.fragment_first_time_use_set_up);
            sKeys.put("layout/fragment_first_time_use_welcome_0", R.layout.fragment_first_time_use_welcome);
            sKeys.put("layout/fragment_found_device_0", R.layout.fragment_found_device);
            sKeys.put("layout/fragment_haiku_webview_0", R.layout.fragment_haiku_webview);
            sKeys.put("layout/fragment_help_and_feedback_0", R.layout.fragment_help_and_feedback);
            sKeys.put("layout/fragment_intro_webview_0", R.layout.fragment_intro_webview);
            sKeys.put("layout/fragment_joining_wifi_network_0", R.layout.fragment_joining_wifi_network);
            sKeys.put("layout/fragment_migration_failure_0", R.layout.fragment_migration_failure);
            sKeys.put("layout/fragment_migration_info_page1_0", R.layout.fragment_migration_info_page1);
            sKeys.put("layout/fragment_migration_info_page2_0", R.layout.fragment_migration_info_page2);
            sKeys.put("layout/fragment_migration_info_page3_0", R.layout.fragment_migration_info_page3);
            sKeys.put("layout/fragment_migration_info_page4_0", R.layout.fragment_migration_info_page4);
            sKeys.put("layout/fragment_migration_info_page5_0", R.layout.fragment_migration_info_page5);
            sKeys.put("layout/fragment_migration_select_devices_0", R.layout.fragment_migration_select_devices);
            sKeys.put("layout/fragment_migration_slide_page_0", R.layout.fragment_migration_slide_page);
            sKeys.put("layout/fragment_migration_success_0", R.layout.fragment_migration_success);
            sKeys.put("layout/fragment_migration_update_progress_0", R.layout.fragment_migration_update_progress);
            sKeys.put("layout/fragment_migration_viewpager_0", R.layout.fragment_migration_viewpager);
            sKeys.put("layout/fragment_motion_settings_0", R.layout.fragment_motion_settings);
            sKeys.put("layout/fragment_nothing_here_0", R.layout.fragment_nothing_here);
            sKeys.put("layout/fragment_onboarding_create_wireless_network_0", R.layout.fragment_onboarding_create_wireless_network);
            sKeys.put("layout/fragment_onboarding_enter_password_0", R.layout.fragment_onboarding_enter_password);
            sKeys.put("layout/fragment_onboarding_other_network_0", R.layout.fragment_onboarding_other_network);
            sKeys.put("layout/fragment_onboarding_powerup_0", R.layout.fragment_onboarding_powerup);
            sKeys.put("layout/fragment_onboarding_setup_complete_0", R.layout.fragment_onboarding_setup_complete);
            sKeys.put("layout/fragment_onboarding_vpn_detected_0", R.layout.fragment_onboarding_vpn_detected);
            sKeys.put("layout/fragment_product_name_0", R.layout.fragment_product_name);
            sKeys.put("layout/fragment_reset_device_0", R.layout.fragment_reset_device);
            sKeys.put("layout/fragment_room_name_0", R.layout.fragment_room_name);
            sKeys.put("layout/fragment_room_settings_0", R.layout.fragment_room_settings);
            sKeys.put("layout/fragment_room_settings_list_0", R.layout.fragment_room_settings_list);
            sKeys.put("layout/fragment_room_setup_0", R.layout.fragment_room_setup);
            sKeys.put("layout/fragment_rooms_0", R.layout.fragment_rooms);
            sKeys.put("layout/fragment_rooms_devices_0", R.layout.fragment_rooms_devices);
            sKeys.put("layout/fragment_schedule_list_0", R.layout.fragment_schedule_list);
            sKeys.put("layout/fragment_schedule_new_event_0", R.layout.fragment_schedule_new_event);
            sKeys.put("layout/fragment_set_fan_height_0", R.layout.fragment_set_fan_height);
            sKeys.put("layout/fragment_settings_0", R.layout.fragment_settings);
            sKeys.put("layout/fragment_sleep_mode_0", R.layout.fragment_sleep_mode);
            sKeys.put("layout/fragment_smart_mode_0", R.layout.fragment_smart_mode);
            sKeys.put("layout/fragment_smart_sleep_mode_settings_0", R.layout.fragment_smart_sleep_mode_settings);
            sKeys.put("layout/fragment_splash_0", R.layout.fragment_splash);
            sKeys.put("layout/fragment_things_to_try_0", R.layout.fragment_things_to_try);
            sKeys.put("layout/fragment_trying_to_connect_0", R.layout.fragment_trying_to_connect);
            sKeys.put("layout/fragment_uvc_device_list_0", R.layout.fragment_uvc_device_list);
            sKeys.put("layout/fragment_uvc_light_reorder_0", R.layout.fragment_uvc_light_reorder);
            sKeys.put("layout/fragment_wake_up_settings_0", R.layout.fragment_wake_up_settings);
            sKeys.put("layout/fragment_whats_new_0", R.layout.fragment_whats_new);
            sKeys.put("layout/fragment_whats_new_google_assistant_0", R.layout.fragment_whats_new_google_assistant);
            sKeys.put("layout/fragment_whats_new_nest_0", R.layout.fragment_whats_new_nest);
            sKeys.put("layout/fragment_whoosh_0", R.layout.fragment_whoosh);
            sKeys.put("layout/fragment_wifi_settings_0", R.layout.fragment_wifi_settings);
            sKeys.put("layout/green_button_0", R.layout.green_button);
            sKeys.put("layout/green_button_wide_0", R.layout.green_button_wide);
            sKeys.put("layout/header_and_field_clickable_control_0", R.layout.header_and_field_clickable_control);
            sKeys.put("layout/header_and_field_control_0", R.layout.header_and_field_control);
            sKeys.put("layout/image_and_header_control_0", R.layout.image_and_header_control);
            sKeys.put("layout/image_header_and_field_control_0", R.layout.image_header_and_field_control);
            sKeys.put("layout/instruction_label_0", R.layout.instruction_label);
            sKeys.put("layout/light_control_0", R.layout.light_control);
            sKeys.put("layout/list_available_access_point_0", R.layout.list_available_access_point);
            sKeys.put("layout/list_firmware_failure_device_0", R.layout.list_firmware_failure_device);
            sKeys.put("layout/list_haiku_access_point_0", R.layout.list_haiku_access_point);
            sKeys.put("layout/list_header_0", R.layout.list_header);
            sKeys.put("layout/list_item_device_firmware_version_0", R.layout.list_item_device_firmware_version);
            sKeys.put("layout/list_item_instruction_0", R.layout.list_item_instruction);
            sKeys.put("layout/list_item_text_0", R.layout.list_item_text);
            sKeys.put("layout/list_item_title_button_0", R.layout.list_item_title_button);
            sKeys.put("layout/list_item_title_instruction_0", R.layout.list_item_title_instruction);
            sKeys.put("layout/list_mdns_devices_0", R.layout.list_mdns_devices);
            sKeys.put("layout/list_no_response_devices_0", R.layout.list_no_response_devices);
            sKeys.put("layout/list_room_0", R.layout.list_room);
            sKeys.put("layout/mdns_devices_section_header_0", R.layout.mdns_devices_section_header);
            sKeys.put("layout/migration_progressbar_control_0", R.layout.migration_progressbar_control);
            sKeys.put("layout/min_max_seekbar_control_0", R.layout.min_max_seekbar_control);
            sKeys.put("layout/motion_fan_control_0", R.layout.motion_fan_control);
            sKeys.put("layout/motion_light_control_0", R.layout.motion_light_control);
            sKeys.put("layout/motion_timeout_control_0", R.layout.motion_timeout_control);
            sKeys.put("layout/no_response_devices_section_header_0", R.layout.no_response_devices_section_header);
            sKeys.put("layout/room_settings_fan_speed_bookends_0", R.layout.room_settings_fan_speed_bookends);
            sKeys.put("layout/room_settings_led_beep_reverse_0", R.layout.room_settings_led_beep_reverse);
            sKeys.put("layout/room_settings_light_brightness_bookends_0", R.layout.room_settings_light_brightness_bookends);
            sKeys.put("layout/room_settings_list_item_0", R.layout.room_settings_list_item);
            sKeys.put("layout/room_settings_name_type_0", R.layout.room_settings_name_type);
            sKeys.put("layout/schedule_day_button_0", R.layout.schedule_day_button);
            sKeys.put("layout/schedule_day_button_bar_0", R.layout.schedule_day_button_bar);
            sKeys.put("layout/schedule_list_item_0", R.layout.schedule_list_item);
            sKeys.put("layout/simple_light_control_0", R.layout.simple_light_control);
            sKeys.put("layout/simple_progressbar_control_0", R.layout.simple_progressbar_control);
            sKeys.put("layout/simple_seekbar_control_0", R.layout.simple_seekbar_control);
            sKeys.put("layout/sleep_mode_control_0", R.layout.sleep_mode_control);
            sKeys.put("layout/sleep_mode_ideal_temperature_control_0", R.layout.sleep_mode_ideal_temperature_control);
            sKeys.put("layout/smarter_lighting_control_0", R.layout.smarter_lighting_control);
            sKeys.put("layout/system_0", R.layout.system);
            sKeys.put("layout/uvc_device_list_item_0", R.layout.uvc_device_list_item);
            // The last of the 184 entries, matching local number 183 in layoutIds.
            sKeys.put("layout/whoosh_control_0", R.layout.whoosh_control);
        }
    }
}
