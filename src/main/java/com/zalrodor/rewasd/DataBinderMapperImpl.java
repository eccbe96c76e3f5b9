/*
 * Resolves data-binding objects for the layouts of this module: getDataBinder turns a layout
 * resource id and a root view into a ViewDataBinding, getLayoutId turns a root-view tag string
 * back into a layout id, and convertBrIdToString turns a numeric variable id into its name.
 * Resource ids are translated through INTERNAL_LAYOUT_ID_LOOKUP into local indices 1 to 126. A
 * switch on that index picks the layout, and the root view's tag then picks the default or
 * landscape binding class. The three tables are static, filled once by static initializers and
 * only read afterwards. Unknown ids yield null or 0, so a caller that combines mappers can fall
 * back to those from collectDependencies.
 */
package com.zalrodor.rewasd;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalrodor.rewasd.databinding.ActivityLauncherBindingImpl;
import com.zalrodor.rewasd.databinding.ActivityMainBindingImpl;
import com.zalrodor.rewasd.databinding.FragmentAboutBindingImpl;
import com.zalrodor.rewasd.databinding.FragmentAvailableGamepadMappingsBindingImpl;
import com.zalrodor.rewasd.databinding.FragmentAvailableMappingsBindingImpl;
import com.zalrodor.rewasd.databinding.FragmentConfigApplyBindingImpl;
import com.zalrodor.rewasd.databinding.FragmentConfigBindingImpl;
import com.zalrodor.rewasd.databinding.FragmentConfigEditActivatorBindingImpl;
import com.zalrodor.rewasd.databinding.FragmentConfigEditAddMappingBindingImpl;
import com.zalrodor.rewasd.databinding.FragmentConfigEditMappingSettingsBindingImpl;
import com.zalrodor.rewasd.databinding.FragmentConfigEditNotSavedBindingImpl;
import com.zalrodor.rewasd.databinding.FragmentConfigEditRumbleSettingsBindingImpl;
import com.zalrodor.rewasd.databinding.FragmentConfigEditSaveBindingImpl;
import com.zalrodor.rewasd.databinding.FragmentConfigNotLoadedBindingImpl;
import com.zalrodor.rewasd.databinding.FragmentConfigNotLoadedBindingLandImpl;
import com.zalrodor.rewasd.databinding.FragmentControllerInfoBindingImpl;
import com.zalrodor.rewasd.databinding.FragmentCreateEmulatorProfileBindingImpl;
import com.zalrodor.rewasd.databinding.FragmentCreateEmulatorProfileControlpadSettingsBindingImpl;
import com.zalrodor.rewasd.databinding.FragmentCreateEmulatorProfileGamepadSettingsBindingImpl;
import com.zalrodor.rewasd.databinding.FragmentCreateEmulatorProfileGamepadTouchpadSettingsBindingImpl;
import com.zalrodor.rewasd.databinding.FragmentCreateEmulatorProfileMouseKeyboardSettingsBindingImpl;
import com.zalrodor.rewasd.databinding.FragmentEmulatorBindingImpl;
import com.zalrodor.rewasd.databinding.FragmentEmulatorProfileListBindingImpl;
import com.zalrodor.rewasd.databinding.FragmentEmulatorSettingsBindingImpl;
import com.zalrodor.rewasd.databinding.FragmentEmulatorSettingsControlControlpadButtonBindingImpl;
import com.zalrodor.rewasd.databinding.FragmentEmulatorSettingsControlGamepadTouchpadBindingImpl;
import com.zalrodor.rewasd.databinding.FragmentEmulatorSettingsControlKeyboardBindingImpl;
import com.zalrodor.rewasd.databinding.FragmentEmulatorSettingsControlMouseTouchpadBindingImpl;
import com.zalrodor.rewasd.databinding.FragmentEmulatorSettingsControlMouseWheelBindingImpl;
import com.zalrodor.rewasd.databinding.FragmentEmulatorSettingsControlSliderBindingImpl;
import com.zalrodor.rewasd.databinding.FragmentEmulatorSettingsControlThumbstickBindingImpl;
import com.zalrodor.rewasd.databinding.FragmentEmulatorSettingsControlTriggerBindingImpl;
import com.zalrodor.rewasd.databinding.FragmentEmulatorSettingsControlpadBindingImpl;
import com.zalrodor.rewasd.databinding.FragmentEmulatorSettingsDisplayBindingImpl;
import com.zalrodor.rewasd.databinding.FragmentEmulatorSettingsGamepadBindingImpl;
import com.zalrodor.rewasd.databinding.FragmentEmulatorSettingsGamepadTouchpadBindingImpl;
import com.zalrodor.rewasd.databinding.FragmentEmulatorSettingsMouseKeyboardCombinedBindingImpl;
import com.zalrodor.rewasd.databinding.FragmentEmulatorSettingsMouseTouchpadBindingImpl;
import com.zalrodor.rewasd.databinding.FragmentEmulatorSettingsTransferBindingImpl;
import com.zalrodor.rewasd.databinding.FragmentFindDeviceBindingImpl;
import com.zalrodor.rewasd.databinding.FragmentFindDeviceManuallyBindingImpl;
import com.zalrodor.rewasd.databinding.FragmentGameListBindingImpl;
import com.zalrodor.rewasd.databinding.FragmentGamepadBindingImpl;
import com.zalrodor.rewasd.databinding.FragmentKeyboardBindingImpl;
import com.zalrodor.rewasd.databinding.FragmentMouseBindingImpl;
import com.zalrodor.rewasd.databinding.FragmentNetworkDeviceNotConnectedBindingImpl;
import com.zalrodor.rewasd.databinding.FragmentNetworkDeviceNotConnectedBindingLandImpl;
import com.zalrodor.rewasd.databinding.FragmentNetworkDeviceUnknownBindingImpl;
import com.zalrodor.rewasd.databinding.FragmentOtherBindingImpl;
import com.zalrodor.rewasd.databinding.FragmentSamplingRateSettingsBindingImpl;
import com.zalrodor.rewasd.databinding.FragmentScanQrCodeBindingImpl;
import com.zalrodor.rewasd.databinding.FragmentSensorSettingsBindingImpl;
import com.zalrodor.rewasd.databinding.FragmentShortcutsBindingImpl;
import com.zalrodor.rewasd.databinding.FragmentSplashscreenBindingImpl;
import com.zalrodor.rewasd.databinding.ItemActivatorAnnotationBindingImpl;
import com.zalrodor.rewasd.databinding.ItemAnnotationBindingImpl;
import com.zalrodor.rewasd.databinding.ItemAvailableGamepadMappingBindingImpl;
import com.zalrodor.rewasd.databinding.ItemAvailableMappingBindingImpl;
import com.zalrodor.rewasd.databinding.ItemChildOtherLedBindingImpl;
import com.zalrodor.rewasd.databinding.ItemChildOtherOutputDeviceGyroBindingImpl;
import com.zalrodor.rewasd.databinding.ItemChildOtherOutputDeviceLeftStickBindingImpl;
import com.zalrodor.rewasd.databinding.ItemChildOtherOutputDeviceLeftStickBindingLandImpl;
import com.zalrodor.rewasd.databinding.ItemChildOtherOutputDevicePhysicalBindingImpl;
import com.zalrodor.rewasd.databinding.ItemChildOtherOutputDeviceRightStickBindingImpl;
import com.zalrodor.rewasd.databinding.ItemChildOtherOutputDeviceRightStickBindingLandImpl;
import com.zalrodor.rewasd.databinding.ItemChildOtherOutputDeviceVirtualBindingImpl;
import com.zalrodor.rewasd.databinding.ItemChildOtherOverlayMenuBindingImpl;
import com.zalrodor.rewasd.databinding.ItemChildOtherOverlaySubmenuBindingImpl;
import com.zalrodor.rewasd.databinding.ItemChildSubconfigAddMappingBindingImpl;
import com.zalrodor.rewasd.databinding.ItemChildSubconfigControllerSwitcherBindingImpl;
import com.zalrodor.rewasd.databinding.ItemChildSubconfigMappingBindingImpl;
import com.zalrodor.rewasd.databinding.ItemChildSubconfigNoMappingBindingImpl;
import com.zalrodor.rewasd.databinding.ItemChildSubconfigVibrationSettingsBindingImpl;
import com.zalrodor.rewasd.databinding.ItemChildSubconfigVirtualInputDevicesBindingImpl;
import com.zalrodor.rewasd.databinding.ItemConfigBindingImpl;
import com.zalrodor.rewasd.databinding.ItemControllerBindingImpl;
import com.zalrodor.rewasd.databinding.ItemControllerSwitcherControllerBindingImpl;
import com.zalrodor.rewasd.databinding.ItemDiscoveredDeviceBindingImpl;
import com.zalrodor.rewasd.databinding.ItemEmulatorAvailableButtonBindingImpl;
import com.zalrodor.rewasd.databinding.ItemEmulatorButtonGroupTypeBindingImpl;
import com.zalrodor.rewasd.databinding.ItemEmulatorKeyboardColorSchemeBindingImpl;
import com.zalrodor.rewasd.databinding.ItemEmulatorKeyboardLayoutBindingImpl;
import com.zalrodor.rewasd.databinding.ItemEmulatorLedViewTypeBindingImpl;
import com.zalrodor.rewasd.databinding.ItemEmulatorMouseTouchpadBehaviorBindingImpl;
import com.zalrodor.rewasd.databinding.ItemEmulatorProfileBindingImpl;
import com.zalrodor.rewasd.databinding.ItemEmulatorSliderBehaviorBindingImpl;
import com.zalrodor.rewasd.databinding.ItemEmulatorTriggerBehaviorBindingImpl;
import com.zalrodor.rewasd.databinding.ItemEmulatorVirtualGamepadBindingImpl;
import com.zalrodor.rewasd.databinding.ItemGameBindingImpl;
import com.zalrodor.rewasd.databinding.ItemGroupOtherLedBindingImpl;
import com.zalrodor.rewasd.databinding.ItemGroupOtherOverlayMenuBindingImpl;
import com.zalrodor.rewasd.databinding.ItemGroupOtherVirtualControllerBindingImpl;
import com.zalrodor.rewasd.databinding.ItemGroupSubconfigMappingsBindingImpl;
import com.zalrodor.rewasd.databinding.ItemGroupSubconfigVibrationSettingsBindingImpl;
import com.zalrodor.rewasd.databinding.ItemGroupSubconfigVirtualInputDevicesBindingImpl;
import com.zalrodor.rewasd.databinding.ItemSensorInfoBindingImpl;
import com.zalrodor.rewasd.databinding.ItemShortcutBindingImpl;
import com.zalrodor.rewasd.databinding.ItemShortcutConditionBindingImpl;
import com.zalrodor.rewasd.databinding.ItemSlotBindingImpl;
import com.zalrodor.rewasd.databinding.PopupConfigEditRumbleIntensityBindingImpl;
import com.zalrodor.rewasd.databinding.PopupConfigEditTurboDelayBindingImpl;
import com.zalrodor.rewasd.databinding.PopupEmulatorMouseTouchpadInertiaDecelerationBindingImpl;
import com.zalrodor.rewasd.databinding.PopupEmulatorMouseTouchpadScrollSensitivityBindingImpl;
import com.zalrodor.rewasd.databinding.PopupEmulatorMouseTouchpadSensitivityBindingImpl;
import com.zalrodor.rewasd.databinding.PopupEmulatorMouseWheelInertiaDecelerationBindingImpl;
import com.zalrodor.rewasd.databinding.PopupEmulatorMouseWheelSensitivityBindingImpl;
import com.zalrodor.rewasd.databinding.PopupEmulatorVibrationIntensityBindingImpl;
import com.zalrodor.rewasd.databinding.ViewActivatorMacroAnnotationBindingImpl;
import com.zalrodor.rewasd.databinding.ViewBaseEmulatorControlBindingImpl;
import com.zalrodor.rewasd.databinding.ViewClickableSwitchItemBindingImpl;
import com.zalrodor.rewasd.databinding.ViewColorPickerBindingImpl;
import com.zalrodor.rewasd.databinding.ViewColorPickerColorViewBindingImpl;
import com.zalrodor.rewasd.databinding.ViewColorPickerItemBindingImpl;
import com.zalrodor.rewasd.databinding.ViewConfigEditDescriptionBindingImpl;
import com.zalrodor.rewasd.databinding.ViewConfigEditGamepadMappingBindingImpl;
import com.zalrodor.rewasd.databinding.ViewConfigEditPressTimeDoubleBindingImpl;
import com.zalrodor.rewasd.databinding.ViewConfigEditPressTimeLongBindingImpl;
import com.zalrodor.rewasd.databinding.ViewConfigEditPressTimeTrippleBindingImpl;
import com.zalrodor.rewasd.databinding.ViewConfigEditRewasdMappingGroupBindingImpl;
import com.zalrodor.rewasd.databinding.ViewConfigEditRewasdMappingTurboToggleBindingImpl;
import com.zalrodor.rewasd.databinding.ViewConfigEditRumbleBindingImpl;
import com.zalrodor.rewasd.databinding.ViewConfigEditUnmapBindingImpl;
import com.zalrodor.rewasd.databinding.ViewControllerButtonInfoBindingImpl;
import com.zalrodor.rewasd.databinding.ViewDlgRenameEmulatorProfileBindingImpl;
import com.zalrodor.rewasd.databinding.ViewEmptyShortcutBindingImpl;
import com.zalrodor.rewasd.databinding.ViewExpandableSubconfigGroupBindingImpl;
import com.zalrodor.rewasd.databinding.ViewGamepadMappingBindingImpl;
import com.zalrodor.rewasd.databinding.ViewIconPickerBindingImpl;
import com.zalrodor.rewasd.databinding.ViewIconPickerIconViewBindingImpl;
import com.zalrodor.rewasd.databinding.ViewRewasdMappingBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each layout needs four matching entries kept in step: a LAYOUT_ constant, a put into
 * INTERNAL_LAYOUT_ID_LOOKUP, a case in the single-view getDataBinder, and one tag per variant in
 * InnerLayoutIdLookup. Without the put, getDataBinder returns null for that layout even though the
 * case exists. Without the case, the index passes the positive check, the tag is still demanded,
 * and the call then falls out of the switch to null. Without the tag entry, getLayoutId returns 0
 * for that tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices start at 1, not 0, because SparseIntArray.get returns 0 for a missing key and
   * getDataBinder reads 0 as "not a layout of this mapper". A constant set to 0 could therefore
   * never reach its case. The two activity layouts take indices 1 and 2.
   */
  private static final int LAYOUT_ACTIVITYLAUNCHER = 1;

  private static final int LAYOUT_ACTIVITYMAIN = 2;

  /**
   * Fragment layouts take indices 3 to 52, fifty in all, sorted by layout file name. The sorting
   * has no effect on any lookup. Only the rules matter: each value is unique and above 0, and
   * duplicate values would already be rejected as duplicate case labels in the switch.
   */
  private static final int LAYOUT_FRAGMENTABOUT = 3;

  private static final int LAYOUT_FRAGMENTAVAILABLEGAMEPADMAPPINGS = 4;

  private static final int LAYOUT_FRAGMENTAVAILABLEMAPPINGS = 5;

  /**
   * fragment_config, fragment_config_apply and the fragment_config_edit_* layouts at 6 to 13 are
   * separate layouts with separate resource ids, not variants of one layout. Each one gets its own
   * index, tag and binding class.
   */
  private static final int LAYOUT_FRAGMENTCONFIG = 6;

  private static final int LAYOUT_FRAGMENTCONFIGAPPLY = 7;

  private static final int LAYOUT_FRAGMENTCONFIGEDITACTIVATOR = 8;

  private static final int LAYOUT_FRAGMENTCONFIGEDITADDMAPPING = 9;

  private static final int LAYOUT_FRAGMENTCONFIGEDITMAPPINGSETTINGS = 10;

  private static final int LAYOUT_FRAGMENTCONFIGEDITNOTSAVED = 11;

  private static final int LAYOUT_FRAGMENTCONFIGEDITRUMBLESETTINGS = 12;

  private static final int LAYOUT_FRAGMENTCONFIGEDITSAVE = 13;

  /**
   * One of four layouts with a landscape variant. Both variants share this single index because
   * they share one resource id; inside the case the tag prefix decides between
   * FragmentConfigNotLoadedBindingImpl and FragmentConfigNotLoadedBindingLandImpl.
   */
  private static final int LAYOUT_FRAGMENTCONFIGNOTLOADED = 14;

  private static final int LAYOUT_FRAGMENTCONTROLLERINFO = 15;

  /**
   * Indices 16 to 20 hold fragment_create_emulator_profile and four longer names that start with
   * it. Each is its own layout, so a root of the gamepad settings screen must carry its own tag
   * and cannot be bound by the case at 16.
   */
  private static final int LAYOUT_FRAGMENTCREATEEMULATORPROFILE = 16;

  private static final int LAYOUT_FRAGMENTCREATEEMULATORPROFILECONTROLPADSETTINGS = 17;

  private static final int LAYOUT_FRAGMENTCREATEEMULATORPROFILEGAMEPADSETTINGS = 18;

  private static final int LAYOUT_FRAGMENTCREATEEMULATORPROFILEGAMEPADTOUCHPADSETTINGS = 19;

  private static final int LAYOUT_FRAGMENTCREATEEMULATORPROFILEMOUSEKEYBOARDSETTINGS = 20;

  private static final int LAYOUT_FRAGMENTEMULATOR = 21;

  private static final int LAYOUT_FRAGMENTEMULATORPROFILELIST = 22;

  /**
   * Index 23 belongs to fragment_emulator_settings alone. The many fragment_emulator_settings_*
   * layouts that follow at 24 to 38 each have their own resource id and case.
   */
  private static final int LAYOUT_FRAGMENTEMULATORSETTINGS = 23;

  /**
   * The control_* group runs from 24 to 31. fragment_emulator_settings_controlpad sorts after
   * control_trigger, at 32, because the underscore character sorts before the letter p.
   */
  private static final int LAYOUT_FRAGMENTEMULATORSETTINGSCONTROLCONTROLPADBUTTON = 24;

  private static final int LAYOUT_FRAGMENTEMULATORSETTINGSCONTROLGAMEPADTOUCHPAD = 25;

  private static final int LAYOUT_FRAGMENTEMULATORSETTINGSCONTROLKEYBOARD = 26;

  private static final int LAYOUT_FRAGMENTEMULATORSETTINGSCONTROLMOUSETOUCHPAD = 27;

  private static final int LAYOUT_FRAGMENTEMULATORSETTINGSCONTROLMOUSEWHEEL = 28;

  private static final int LAYOUT_FRAGMENTEMULATORSETTINGSCONTROLSLIDER = 29;

  private static final int LAYOUT_FRAGMENTEMULATORSETTINGSCONTROLTHUMBSTICK = 30;

  private static final int LAYOUT_FRAGMENTEMULATORSETTINGSCONTROLTRIGGER = 31;

  /**
   * Not one of the control_* entries despite the shared prefix. Its tag is
   * "layout/fragment_emulator_settings_controlpad_0", and a tag for a control_* layout would be
   * rejected in this case.
   */
  private static final int LAYOUT_FRAGMENTEMULATORSETTINGSCONTROLPAD = 32;

  private static final int LAYOUT_FRAGMENTEMULATORSETTINGSDISPLAY = 33;

  private static final int LAYOUT_FRAGMENTEMULATORSETTINGSGAMEPAD = 34;

  private static final int LAYOUT_FRAGMENTEMULATORSETTINGSGAMEPADTOUCHPAD = 35;

  private static final int LAYOUT_FRAGMENTEMULATORSETTINGSMOUSEKEYBOARDCOMBINED = 36;

  private static final int LAYOUT_FRAGMENTEMULATORSETTINGSMOUSETOUCHPAD = 37;

  private static final int LAYOUT_FRAGMENTEMULATORSETTINGSTRANSFER = 38;

  /**
   * fragment_find_device (39) and fragment_find_device_manually (40) are distinct layouts. Exact
   * string equality on the tag keeps a root of one from being bound as the other.
   */
  private static final int LAYOUT_FRAGMENTFINDDEVICE = 39;

  private static final int LAYOUT_FRAGMENTFINDDEVICEMANUALLY = 40;

  private static final int LAYOUT_FRAGMENTGAMELIST = 41;

  /**
   * fragment_game_list (41) sorts before fragment_gamepad (42) because "game_" compares below
   * "gamep".
   */
  private static final int LAYOUT_FRAGMENTGAMEPAD = 42;

  private static final int LAYOUT_FRAGMENTKEYBOARD = 43;

  private static final int LAYOUT_FRAGMENTMOUSE = 44;

  /**
   * Second layout with a landscape variant. Index 45 covers both tags,
   * "layout/fragment_network_device_not_connected_0" and
   * "layout-land/fragment_network_device_not_connected_0".
   */
  private static final int LAYOUT_FRAGMENTNETWORKDEVICENOTCONNECTED = 45;

  private static final int LAYOUT_FRAGMENTNETWORKDEVICEUNKNOWN = 46;

  private static final int LAYOUT_FRAGMENTOTHER = 47;

  private static final int LAYOUT_FRAGMENTSAMPLINGRATESETTINGS = 48;

  private static final int LAYOUT_FRAGMENTSCANQRCODE = 49;

  private static final int LAYOUT_FRAGMENTSENSORSETTINGS = 50;

  private static final int LAYOUT_FRAGMENTSHORTCUTS = 51;

  private static final int LAYOUT_FRAGMENTSPLASHSCREEN = 52;

  /**
   * Item layouts take indices 53 to 95, forty-three in all. They are bound through the same
   * getDataBinder path as screens; nothing in this mapper treats list rows differently.
   */
  private static final int LAYOUT_ITEMACTIVATORANNOTATION = 53;

  private static final int LAYOUT_ITEMANNOTATION = 54;

  private static final int LAYOUT_ITEMAVAILABLEGAMEPADMAPPING = 55;

  private static final int LAYOUT_ITEMAVAILABLEMAPPING = 56;

  /**
   * The item_child_other_* entries at 57 to 64 and the item_group_other_* entries at 86 to 88 have
   * separate indices, even where the rest of the name matches, as with item_child_other_led and
   * item_group_other_led.
   */
  private static final int LAYOUT_ITEMCHILDOTHERLED = 57;

  private static final int LAYOUT_ITEMCHILDOTHEROUTPUTDEVICEGYRO = 58;

  /**
   * Third layout with a landscape variant. Index 59 maps to
   * ItemChildOtherOutputDeviceLeftStickBindingImpl or to its Land counterpart, depending only on
   * the root tag's prefix.
   */
  private static final int LAYOUT_ITEMCHILDOTHEROUTPUTDEVICELEFTSTICK = 59;

  private static final int LAYOUT_ITEMCHILDOTHEROUTPUTDEVICEPHYSICAL = 60;

  /**
   * Fourth and last layout with a landscape variant; the right-stick case tests the landscape tag
   * first. Together with 14, 45 and 59, these four are the only indices where two tags are
   * accepted.
   */
  private static final int LAYOUT_ITEMCHILDOTHEROUTPUTDEVICERIGHTSTICK = 61;

  private static final int LAYOUT_ITEMCHILDOTHEROUTPUTDEVICEVIRTUAL = 62;

  private static final int LAYOUT_ITEMCHILDOTHEROVERLAYMENU = 63;

  private static final int LAYOUT_ITEMCHILDOTHEROVERLAYSUBMENU = 64;

  /**
   * The item_child_subconfig_* rows at 65 to 70 pair with the item_group_subconfig_* layouts at 89
   * to 91. Each side has its own resource id, index and binding class.
   */
  private static final int LAYOUT_ITEMCHILDSUBCONFIGADDMAPPING = 65;

  private static final int LAYOUT_ITEMCHILDSUBCONFIGCONTROLLERSWITCHER = 66;

  private static final int LAYOUT_ITEMCHILDSUBCONFIGMAPPING = 67;

  private static final int LAYOUT_ITEMCHILDSUBCONFIGNOMAPPING = 68;

  private static final int LAYOUT_ITEMCHILDSUBCONFIGVIBRATIONSETTINGS = 69;

  private static final int LAYOUT_ITEMCHILDSUBCONFIGVIRTUALINPUTDEVICES = 70;

  /**
   * Index 71 is item_config. The fragment_config layout at 6 is a different key, so the two never
   * share a case.
   */
  private static final int LAYOUT_ITEMCONFIG = 71;

  private static final int LAYOUT_ITEMCONTROLLER = 72;

  private static final int LAYOUT_ITEMCONTROLLERSWITCHERCONTROLLER = 73;

  private static final int LAYOUT_ITEMDISCOVEREDDEVICE = 74;

  /**
   * The item_emulator_* rows run from 75 to 84, one per layout file, with no landscape variants.
   */
  private static final int LAYOUT_ITEMEMULATORAVAILABLEBUTTON = 75;

  private static final int LAYOUT_ITEMEMULATORBUTTONGROUPTYPE = 76;

  private static final int LAYOUT_ITEMEMULATORKEYBOARDCOLORSCHEME = 77;

  private static final int LAYOUT_ITEMEMULATORKEYBOARDLAYOUT = 78;

  private static final int LAYOUT_ITEMEMULATORLEDVIEWTYPE = 79;

  private static final int LAYOUT_ITEMEMULATORMOUSETOUCHPADBEHAVIOR = 80;

  private static final int LAYOUT_ITEMEMULATORPROFILE = 81;

  private static final int LAYOUT_ITEMEMULATORSLIDERBEHAVIOR = 82;

  private static final int LAYOUT_ITEMEMULATORTRIGGERBEHAVIOR = 83;

  private static final int LAYOUT_ITEMEMULATORVIRTUALGAMEPAD = 84;

  private static final int LAYOUT_ITEMGAME = 85;

  /**
   * The item_group_* rows run from 86 to 91. They follow item_game at 85 because "game" sorts
   * before "group".
   */
  private static final int LAYOUT_ITEMGROUPOTHERLED = 86;

  private static final int LAYOUT_ITEMGROUPOTHEROVERLAYMENU = 87;

  private static final int LAYOUT_ITEMGROUPOTHERVIRTUALCONTROLLER = 88;

  private static final int LAYOUT_ITEMGROUPSUBCONFIGMAPPINGS = 89;

  private static final int LAYOUT_ITEMGROUPSUBCONFIGVIBRATIONSETTINGS = 90;

  private static final int LAYOUT_ITEMGROUPSUBCONFIGVIRTUALINPUTDEVICES = 91;

  private static final int LAYOUT_ITEMSENSORINFO = 92;

  private static final int LAYOUT_ITEMSHORTCUT = 93;

  private static final int LAYOUT_ITEMSHORTCUTCONDITION = 94;

  private static final int LAYOUT_ITEMSLOT = 95;

  /**
   * Popup layouts take indices 96 to 103, eight in all, each with a single default variant.
   */
  private static final int LAYOUT_POPUPCONFIGEDITRUMBLEINTENSITY = 96;

  private static final int LAYOUT_POPUPCONFIGEDITTURBODELAY = 97;

  /**
   * The three popup_emulator_mouse_touchpad_* layouts (98 to 100) and the two
   * popup_emulator_mouse_wheel_* layouts (101, 102) are five distinct keys. A root tagged for one
   * of them is rejected by the others' cases.
   */
  private static final int LAYOUT_POPUPEMULATORMOUSETOUCHPADINERTIADECELERATION = 98;

  private static final int LAYOUT_POPUPEMULATORMOUSETOUCHPADSCROLLSENSITIVITY = 99;

  private static final int LAYOUT_POPUPEMULATORMOUSETOUCHPADSENSITIVITY = 100;

  private static final int LAYOUT_POPUPEMULATORMOUSEWHEELINERTIADECELERATION = 101;

  private static final int LAYOUT_POPUPEMULATORMOUSEWHEELSENSITIVITY = 102;

  private static final int LAYOUT_POPUPEMULATORVIBRATIONINTENSITY = 103;

  /**
   * View layouts take indices 104 to 126, twenty-three in all: 2 activities + 50 fragments + 43
   * items + 8 popups + 23 views = 126.
   */
  private static final int LAYOUT_VIEWACTIVATORMACROANNOTATION = 104;

  private static final int LAYOUT_VIEWBASEEMULATORCONTROL = 105;

  private static final int LAYOUT_VIEWCLICKABLESWITCHITEM = 106;

  /**
   * The view_color_picker family at 107 to 109 shares a prefix, but each member needs its own
   * exact tag, such as "layout/view_color_picker_item_0" for 109.
   */
  private static final int LAYOUT_VIEWCOLORPICKER = 107;

  private static final int LAYOUT_VIEWCOLORPICKERCOLORVIEW = 108;

  private static final int LAYOUT_VIEWCOLORPICKERITEM = 109;

  private static final int LAYOUT_VIEWCONFIGEDITDESCRIPTION = 110;

  private static final int LAYOUT_VIEWCONFIGEDITGAMEPADMAPPING = 111;

  /**
   * The three press-time layouts at 112 to 114 differ only in their last word. The last one's name
   * is spelled as it stands in the resource, and its tag string must use the same spelling.
   */
  private static final int LAYOUT_VIEWCONFIGEDITPRESSTIMEDOUBLE = 112;

  private static final int LAYOUT_VIEWCONFIGEDITPRESSTIMELONG = 113;

  private static final int LAYOUT_VIEWCONFIGEDITPRESSTIMETRIPPLE = 114;

  private static final int LAYOUT_VIEWCONFIGEDITREWASDMAPPINGGROUP = 115;

  private static final int LAYOUT_VIEWCONFIGEDITREWASDMAPPINGTURBOTOGGLE = 116;

  private static final int LAYOUT_VIEWCONFIGEDITRUMBLE = 117;

  private static final int LAYOUT_VIEWCONFIGEDITUNMAP = 118;

  private static final int LAYOUT_VIEWCONTROLLERBUTTONINFO = 119;

  private static final int LAYOUT_VIEWDLGRENAMEEMULATORPROFILE = 120;

  private static final int LAYOUT_VIEWEMPTYSHORTCUT = 121;

  private static final int LAYOUT_VIEWEXPANDABLESUBCONFIGGROUP = 122;

  private static final int LAYOUT_VIEWGAMEPADMAPPING = 123;

  private static final int LAYOUT_VIEWICONPICKER = 124;

  private static final int LAYOUT_VIEWICONPICKERICONVIEW = 125;

  /**
   * The highest index equals the number of layouts, so the indices run 1 to 126 with no gaps. A
   * new layout can take 127 or be slotted in by renumbering, since nothing outside this class
   * reads these private values.
   */
  private static final int LAYOUT_VIEWREWASDMAPPING = 126;

  /**
   * Keys are R.layout resource ids and values are the local indices above. The initial capacity of
   * 126 matches the 126 puts below. The array is read by both getDataBinder overloads and is
   * written only in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(126);

  static {
    // Each put pairs one resource id with its index, and each LAYOUT_ constant appears exactly
    // once, giving 126 keys. For example, R.layout.activity_launcher maps to 1, so getDataBinder
    // with that id enters the LAYOUT_ACTIVITYLAUNCHER case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_launcher, LAYOUT_ACTIVITYLAUNCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    // Fragment entries start here, continuing the order of the constants. SparseIntArray keeps its
    // keys sorted by resource id on its own, so the order of these puts does not affect lookups.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_about, LAYOUT_FRAGMENTABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_available_gamepad_mappings, LAYOUT_FRAGMENTAVAILABLEGAMEPADMAPPINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_available_mappings, LAYOUT_FRAGMENTAVAILABLEMAPPINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_config, LAYOUT_FRAGMENTCONFIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_config_apply, LAYOUT_FRAGMENTCONFIGAPPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_config_edit_activator, LAYOUT_FRAGMENTCONFIGEDITACTIVATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_config_edit_add_mapping, LAYOUT_FRAGMENTCONFIGEDITADDMAPPING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_config_edit_mapping_settings, LAYOUT_FRAGMENTCONFIGEDITMAPPINGSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_config_edit_not_saved, LAYOUT_FRAGMENTCONFIGEDITNOTSAVED);
    // Only one put for fragment_config_not_loaded. The landscape and default variants are one
    // resource id, so a second put with the same key would just overwrite the first.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_config_edit_rumble_settings, LAYOUT_FRAGMENTCONFIGEDITRUMBLESETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_config_edit_save, LAYOUT_FRAGMENTCONFIGEDITSAVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_config_not_loaded, LAYOUT_FRAGMENTCONFIGNOTLOADED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_controller_info, LAYOUT_FRAGMENTCONTROLLERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_emulator_profile, LAYOUT_FRAGMENTCREATEEMULATORPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_emulator_profile_controlpad_settings, LAYOUT_FRAGMENTCREATEEMULATORPROFILECONTROLPADSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_emulator_profile_gamepad_settings, LAYOUT_FRAGMENTCREATEEMULATORPROFILEGAMEPADSETTINGS);
    // If two puts here named the same constant, both resource ids would reach the same case. A
    // root of the second layout would then fail that case's tag test and throw
    // IllegalArgumentException at bind time instead of binding silently.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_emulator_profile_gamepad_touchpad_settings, LAYOUT_FRAGMENTCREATEEMULATORPROFILEGAMEPADTOUCHPADSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_emulator_profile_mouse_keyboard_settings, LAYOUT_FRAGMENTCREATEEMULATORPROFILEMOUSEKEYBOARDSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_emulator, LAYOUT_FRAGMENTEMULATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_emulator_profile_list, LAYOUT_FRAGMENTEMULATORPROFILELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_emulator_settings, LAYOUT_FRAGMENTEMULATORSETTINGS);
    // The control_* puts use resource ids that are otherwise unrelated; only the local index ties
    // each id to its case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_emulator_settings_control_controlpad_button, LAYOUT_FRAGMENTEMULATORSETTINGSCONTROLCONTROLPADBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_emulator_settings_control_gamepad_touchpad, LAYOUT_FRAGMENTEMULATORSETTINGSCONTROLGAMEPADTOUCHPAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_emulator_settings_control_keyboard, LAYOUT_FRAGMENTEMULATORSETTINGSCONTROLKEYBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_emulator_settings_control_mouse_touchpad, LAYOUT_FRAGMENTEMULATORSETTINGSCONTROLMOUSETOUCHPAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_emulator_settings_control_mouse_wheel, LAYOUT_FRAGMENTEMULATORSETTINGSCONTROLMOUSEWHEEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_emulator_settings_control_slider, LAYOUT_FRAGMENTEMULATORSETTINGSCONTROLSLIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_emulator_settings_control_thumbstick, LAYOUT_FRAGMENTEMULATORSETTINGSCONTROLTHUMBSTICK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_emulator_settings_control_trigger, LAYOUT_FRAGMENTEMULATORSETTINGSCONTROLTRIGGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_emulator_settings_controlpad, LAYOUT_FRAGMENTEMULATORSETTINGSCONTROLPAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_emulator_settings_display, LAYOUT_FRAGMENTEMULATORSETTINGSDISPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_emulator_settings_gamepad, LAYOUT_FRAGMENTEMULATORSETTINGSGAMEPAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_emulator_settings_gamepad_touchpad, LAYOUT_FRAGMENTEMULATORSETTINGSGAMEPADTOUCHPAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_emulator_settings_mouse_keyboard_combined, LAYOUT_FRAGMENTEMULATORSETTINGSMOUSEKEYBOARDCOMBINED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_emulator_settings_mouse_touchpad, LAYOUT_FRAGMENTEMULATORSETTINGSMOUSETOUCHPAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_emulator_settings_transfer, LAYOUT_FRAGMENTEMULATORSETTINGSTRANSFER);
    // For example, R.layout.fragment_find_device gives 39, and a root tagged
    // "layout/fragment_find_device_0" then yields FragmentFindDeviceBindingImpl.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_find_device, LAYOUT_FRAGMENTFINDDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_find_device_manually, LAYOUT_FRAGMENTFINDDEVICEMANUALLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_game_list, LAYOUT_FRAGMENTGAMELIST);
    // If this put used LAYOUT_FRAGMENTKEYBOARD instead, a fragment_gamepad root tagged
    // "layout/fragment_gamepad_0" would land in the fragment_keyboard case and throw. The pairing
    // here must match the layout named on both sides.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gamepad, LAYOUT_FRAGMENTGAMEPAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_keyboard, LAYOUT_FRAGMENTKEYBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mouse, LAYOUT_FRAGMENTMOUSE);
    // As with the other landscape-capable layouts, one put serves both variants of
    // fragment_network_device_not_connected.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_network_device_not_connected, LAYOUT_FRAGMENTNETWORKDEVICENOTCONNECTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_network_device_unknown, LAYOUT_FRAGMENTNETWORKDEVICEUNKNOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_other, LAYOUT_FRAGMENTOTHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sampling_rate_settings, LAYOUT_FRAGMENTSAMPLINGRATESETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_scan_qr_code, LAYOUT_FRAGMENTSCANQRCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sensor_settings, LAYOUT_FRAGMENTSENSORSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shortcuts, LAYOUT_FRAGMENTSHORTCUTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_splashscreen, LAYOUT_FRAGMENTSPLASHSCREEN);
    // Item entries start here at index 53.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_activator_annotation, LAYOUT_ITEMACTIVATORANNOTATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_annotation, LAYOUT_ITEMANNOTATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_available_gamepad_mapping, LAYOUT_ITEMAVAILABLEGAMEPADMAPPING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_available_mapping, LAYOUT_ITEMAVAILABLEMAPPING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_child_other_led, LAYOUT_ITEMCHILDOTHERLED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_child_other_output_device_gyro, LAYOUT_ITEMCHILDOTHEROUTPUTDEVICEGYRO);
    // Single put for the left-stick row; both of its tag variants reach index 59 through this one
    // resource id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_child_other_output_device_left_stick, LAYOUT_ITEMCHILDOTHEROUTPUTDEVICELEFTSTICK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_child_other_output_device_physical, LAYOUT_ITEMCHILDOTHEROUTPUTDEVICEPHYSICAL);
    // Single put for the right-stick row; index 61 then chooses between its two binding classes by
    // tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_child_other_output_device_right_stick, LAYOUT_ITEMCHILDOTHEROUTPUTDEVICERIGHTSTICK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_child_other_output_device_virtual, LAYOUT_ITEMCHILDOTHEROUTPUTDEVICEVIRTUAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_child_other_overlay_menu, LAYOUT_ITEMCHILDOTHEROVERLAYMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_child_other_overlay_submenu, LAYOUT_ITEMCHILDOTHEROVERLAYSUBMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_child_subconfig_add_mapping, LAYOUT_ITEMCHILDSUBCONFIGADDMAPPING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_child_subconfig_controller_switcher, LAYOUT_ITEMCHILDSUBCONFIGCONTROLLERSWITCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_child_subconfig_mapping, LAYOUT_ITEMCHILDSUBCONFIGMAPPING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_child_subconfig_no_mapping, LAYOUT_ITEMCHILDSUBCONFIGNOMAPPING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_child_subconfig_vibration_settings, LAYOUT_ITEMCHILDSUBCONFIGVIBRATIONSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_child_subconfig_virtual_input_devices, LAYOUT_ITEMCHILDSUBCONFIGVIRTUALINPUTDEVICES);
    // For example, R.layout.item_config maps to 71, and a call with a root tagged
    // "layout/item_config_0" returns ItemConfigBindingImpl.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_config, LAYOUT_ITEMCONFIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_controller, LAYOUT_ITEMCONTROLLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_controller_switcher_controller, LAYOUT_ITEMCONTROLLERSWITCHERCONTROLLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_discovered_device, LAYOUT_ITEMDISCOVEREDDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_emulator_available_button, LAYOUT_ITEMEMULATORAVAILABLEBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_emulator_button_group_type, LAYOUT_ITEMEMULATORBUTTONGROUPTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_emulator_keyboard_color_scheme, LAYOUT_ITEMEMULATORKEYBOARDCOLORSCHEME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_emulator_keyboard_layout, LAYOUT_ITEMEMULATORKEYBOARDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_emulator_led_view_type, LAYOUT_ITEMEMULATORLEDVIEWTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_emulator_mouse_touchpad_behavior, LAYOUT_ITEMEMULATORMOUSETOUCHPADBEHAVIOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_emulator_profile, LAYOUT_ITEMEMULATORPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_emulator_slider_behavior, LAYOUT_ITEMEMULATORSLIDERBEHAVIOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_emulator_trigger_behavior, LAYOUT_ITEMEMULATORTRIGGERBEHAVIOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_emulator_virtual_gamepad, LAYOUT_ITEMEMULATORVIRTUALGAMEPAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_game, LAYOUT_ITEMGAME);
    // For example, R.layout.item_group_other_led maps to 86, distinct from item_child_other_led at
    // 57.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_group_other_led, LAYOUT_ITEMGROUPOTHERLED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_group_other_overlay_menu, LAYOUT_ITEMGROUPOTHEROVERLAYMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_group_other_virtual_controller, LAYOUT_ITEMGROUPOTHERVIRTUALCONTROLLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_group_subconfig_mappings, LAYOUT_ITEMGROUPSUBCONFIGMAPPINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_group_subconfig_vibration_settings, LAYOUT_ITEMGROUPSUBCONFIGVIBRATIONSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_group_subconfig_virtual_input_devices, LAYOUT_ITEMGROUPSUBCONFIGVIRTUALINPUTDEVICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sensor_info, LAYOUT_ITEMSENSORINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shortcut, LAYOUT_ITEMSHORTCUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shortcut_condition, LAYOUT_ITEMSHORTCUTCONDITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_slot, LAYOUT_ITEMSLOT);
    // Popup entries start here at index 96.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_config_edit_rumble_intensity, LAYOUT_POPUPCONFIGEDITRUMBLEINTENSITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_config_edit_turbo_delay, LAYOUT_POPUPCONFIGEDITTURBODELAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_emulator_mouse_touchpad_inertia_deceleration, LAYOUT_POPUPEMULATORMOUSETOUCHPADINERTIADECELERATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_emulator_mouse_touchpad_scroll_sensitivity, LAYOUT_POPUPEMULATORMOUSETOUCHPADSCROLLSENSITIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_emulator_mouse_touchpad_sensitivity, LAYOUT_POPUPEMULATORMOUSETOUCHPADSENSITIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_emulator_mouse_wheel_inertia_deceleration, LAYOUT_POPUPEMULATORMOUSEWHEELINERTIADECELERATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_emulator_mouse_wheel_sensitivity, LAYOUT_POPUPEMULATORMOUSEWHEELSENSITIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_emulator_vibration_intensity, LAYOUT_POPUPEMULATORVIBRATIONINTENSITY);
    // View entries start here at index 104 and run to the end of the block.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_activator_macro_annotation, LAYOUT_VIEWACTIVATORMACROANNOTATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_base_emulator_control, LAYOUT_VIEWBASEEMULATORCONTROL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_clickable_switch_item, LAYOUT_VIEWCLICKABLESWITCHITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_color_picker, LAYOUT_VIEWCOLORPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_color_picker_color_view, LAYOUT_VIEWCOLORPICKERCOLORVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_color_picker_item, LAYOUT_VIEWCOLORPICKERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_config_edit_description, LAYOUT_VIEWCONFIGEDITDESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_config_edit_gamepad_mapping, LAYOUT_VIEWCONFIGEDITGAMEPADMAPPING);
    // For example, R.layout.view_config_edit_press_time_double maps to 112, and its root must be
    // tagged "layout/view_config_edit_press_time_double_0".
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_config_edit_press_time_double, LAYOUT_VIEWCONFIGEDITPRESSTIMEDOUBLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_config_edit_press_time_long, LAYOUT_VIEWCONFIGEDITPRESSTIMELONG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_config_edit_press_time_tripple, LAYOUT_VIEWCONFIGEDITPRESSTIMETRIPPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_config_edit_rewasd_mapping_group, LAYOUT_VIEWCONFIGEDITREWASDMAPPINGGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_config_edit_rewasd_mapping_turbo_toggle, LAYOUT_VIEWCONFIGEDITREWASDMAPPINGTURBOTOGGLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_config_edit_rumble, LAYOUT_VIEWCONFIGEDITRUMBLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_config_edit_unmap, LAYOUT_VIEWCONFIGEDITUNMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_controller_button_info, LAYOUT_VIEWCONTROLLERBUTTONINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_dlg_rename_emulator_profile, LAYOUT_VIEWDLGRENAMEEMULATORPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_empty_shortcut, LAYOUT_VIEWEMPTYSHORTCUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_expandable_subconfig_group, LAYOUT_VIEWEXPANDABLESUBCONFIGGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_gamepad_mapping, LAYOUT_VIEWGAMEPADMAPPING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_icon_picker, LAYOUT_VIEWICONPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_icon_picker_icon_view, LAYOUT_VIEWICONPICKERICONVIEW);
    // Last put; after it the array holds 126 keys and is not modified again.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_rewasd_mapping, LAYOUT_VIEWREWASDMAPPING);
  }

  /**
   * Builds the binding for a single root view. The resource id is mapped to a local index, and
   * index 0 returns null without touching the view. For a known index the root must carry a tag,
   * and the tag string chooses the class: "layout/<name>_0" for the default variant, or
   * "layout-land/<name>_0" for the landscape one where it exists. A missing tag throws
   * RuntimeException, and a tag that matches none of the case's strings throws
   * IllegalArgumentException naming the layout and the received tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // The id is absent for layouts of other modules and for any id never put into the table, and
    // then get returns 0. For example, R.layout.item_game gives 85 and
    // R.layout.view_rewasd_mapping gives 126.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only indices above 0 belong to this mapper. An id of another module skips the tag read
    // entirely, so its untagged views never throw here and the call ends in null.
    if(localizedLayoutId > 0) {
      // The tag is read once and compared against string literals with equals called on the
      // literal. A tag that is not a String therefore fails every comparison and ends in the
      // IllegalArgumentException of its case.
      final Object tag = view.getTag();
      // Checked before the switch, so no case ever compares against a null tag. The exception is
      // unchecked and is not caught here.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with its layout's own strings and returns a new binding built
      // from the component and the view. There are no breaks, because each of the 126 cases ends
      // in a return or a throw. The cases follow the index order, which has no effect on the
      // result.
      switch(localizedLayoutId) {
        // For example, R.layout.activity_launcher gives index 1. A root tagged
        // "layout/activity_launcher_0" yields ActivityLauncherBindingImpl. A root tagged
        // "layout/activity_main_0" throws here, because a case accepts only its own layout's tags.
        case  LAYOUT_ACTIVITYLAUNCHER: {
          // The comparison is exact and case-sensitive. A tag with a different prefix, suffix or
          // letter case does not match.
          if ("layout/activity_launcher_0".equals(tag)) {
            // A new binding object is built on every call; nothing here caches or reuses an
            // earlier result for the same view.
            return new ActivityLauncherBindingImpl(component, view);
          }
          // The message appends the received tag through string concatenation, so a non-String tag
          // appears in its toString form and a tag of another layout appears by its name.
          throw new IllegalArgumentException("The tag for activity_launcher is invalid. Received: " + tag);
        }
        // Index 2. Same pattern as index 1, with only the default tag accepted.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        // Index 3, the first fragment case. fragment_about has one variant, so a
        // landscape-prefixed tag for it would throw here.
        case  LAYOUT_FRAGMENTABOUT: {
          if ("layout/fragment_about_0".equals(tag)) {
            return new FragmentAboutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_about is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAVAILABLEGAMEPADMAPPINGS: {
          if ("layout/fragment_available_gamepad_mappings_0".equals(tag)) {
            return new FragmentAvailableGamepadMappingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_available_gamepad_mappings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAVAILABLEMAPPINGS: {
          if ("layout/fragment_available_mappings_0".equals(tag)) {
            return new FragmentAvailableMappingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_available_mappings is invalid. Received: " + tag);
        }
        // Index 6. Only "layout/fragment_config_0" passes, so a root tagged
        // "layout/fragment_config_apply_0" cannot be bound through this case even though the names
        // overlap.
        case  LAYOUT_FRAGMENTCONFIG: {
          if ("layout/fragment_config_0".equals(tag)) {
            return new FragmentConfigBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_config is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONFIGAPPLY: {
          if ("layout/fragment_config_apply_0".equals(tag)) {
            return new FragmentConfigApplyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_config_apply is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONFIGEDITACTIVATOR: {
          if ("layout/fragment_config_edit_activator_0".equals(tag)) {
            return new FragmentConfigEditActivatorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_config_edit_activator is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONFIGEDITADDMAPPING: {
          if ("layout/fragment_config_edit_add_mapping_0".equals(tag)) {
            return new FragmentConfigEditAddMappingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_config_edit_add_mapping is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONFIGEDITMAPPINGSETTINGS: {
          if ("layout/fragment_config_edit_mapping_settings_0".equals(tag)) {
            return new FragmentConfigEditMappingSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_config_edit_mapping_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONFIGEDITNOTSAVED: {
          if ("layout/fragment_config_edit_not_saved_0".equals(tag)) {
            return new FragmentConfigEditNotSavedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_config_edit_not_saved is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONFIGEDITRUMBLESETTINGS: {
          if ("layout/fragment_config_edit_rumble_settings_0".equals(tag)) {
            return new FragmentConfigEditRumbleSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_config_edit_rumble_settings is invalid. Received: " + tag);
        }
        // Index 13, the last of the config_edit layouts. It accepts only its own single default
        // tag.
        case  LAYOUT_FRAGMENTCONFIGEDITSAVE: {
          if ("layout/fragment_config_edit_save_0".equals(tag)) {
            return new FragmentConfigEditSaveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_config_edit_save is invalid. Received: " + tag);
        }
        // One of the cases with two accepted tags. The landscape tag is tested first here, but the
        // two strings differ and equals is exact, so at most one test can succeed and swapping
        // them would return the same class.
        case  LAYOUT_FRAGMENTCONFIGNOTLOADED: {
          // A tag with the layout-land prefix selects the Land class; any other tag moves on to
          // the default test.
          if ("layout-land/fragment_config_not_loaded_0".equals(tag)) {
            return new FragmentConfigNotLoadedBindingLandImpl(component, view);
          }
          // Reached only when the tag was not the landscape one. A root tagged
          // "layout/fragment_config_not_loaded_0" gets FragmentConfigNotLoadedBindingImpl.
          if ("layout/fragment_config_not_loaded_0".equals(tag)) {
            return new FragmentConfigNotLoadedBindingImpl(component, view);
          }
          // Reached when neither variant's tag matched, for example a tag belonging to a different
          // layout that was passed with this layout's id.
          throw new IllegalArgumentException("The tag for fragment_config_not_loaded is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONTROLLERINFO: {
          if ("layout/fragment_controller_info_0".equals(tag)) {
            return new FragmentControllerInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_controller_info is invalid. Received: " + tag);
        }
        // Index 16. The create_emulator_profile cases up to index 20 each accept only their own
        // exact tag.
        case  LAYOUT_FRAGMENTCREATEEMULATORPROFILE: {
          if ("layout/fragment_create_emulator_profile_0".equals(tag)) {
            return new FragmentCreateEmulatorProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_create_emulator_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCREATEEMULATORPROFILECONTROLPADSETTINGS: {
          if ("layout/fragment_create_emulator_profile_controlpad_settings_0".equals(tag)) {
            return new FragmentCreateEmulatorProfileControlpadSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_create_emulator_profile_controlpad_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCREATEEMULATORPROFILEGAMEPADSETTINGS: {
          if ("layout/fragment_create_emulator_profile_gamepad_settings_0".equals(tag)) {
            return new FragmentCreateEmulatorProfileGamepadSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_create_emulator_profile_gamepad_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCREATEEMULATORPROFILEGAMEPADTOUCHPADSETTINGS: {
          if ("layout/fragment_create_emulator_profile_gamepad_touchpad_settings_0".equals(tag)) {
            return new FragmentCreateEmulatorProfileGamepadTouchpadSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_create_emulator_profile_gamepad_touchpad_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCREATEEMULATORPROFILEMOUSEKEYBOARDSETTINGS: {
          if ("layout/fragment_create_emulator_profile_mouse_keyboard_settings_0".equals(tag)) {
            return new FragmentCreateEmulatorProfileMouseKeyboardSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_create_emulator_profile_mouse_keyboard_settings is invalid. Received: " + tag);
        }
        // Index 21, fragment_emulator alone. The fragment_emulator_* layouts that follow have
        // their own cases.
        case  LAYOUT_FRAGMENTEMULATOR: {
          if ("layout/fragment_emulator_0".equals(tag)) {
            return new FragmentEmulatorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_emulator is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEMULATORPROFILELIST: {
          if ("layout/fragment_emulator_profile_list_0".equals(tag)) {
            return new FragmentEmulatorProfileListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_emulator_profile_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEMULATORSETTINGS: {
          if ("layout/fragment_emulator_settings_0".equals(tag)) {
            return new FragmentEmulatorSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_emulator_settings is invalid. Received: " + tag);
        }
        // First of the control_* cases (24 to 31), each with one default tag.
        case  LAYOUT_FRAGMENTEMULATORSETTINGSCONTROLCONTROLPADBUTTON: {
          if ("layout/fragment_emulator_settings_control_controlpad_button_0".equals(tag)) {
            return new FragmentEmulatorSettingsControlControlpadButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_emulator_settings_control_controlpad_button is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEMULATORSETTINGSCONTROLGAMEPADTOUCHPAD: {
          if ("layout/fragment_emulator_settings_control_gamepad_touchpad_0".equals(tag)) {
            return new FragmentEmulatorSettingsControlGamepadTouchpadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_emulator_settings_control_gamepad_touchpad is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEMULATORSETTINGSCONTROLKEYBOARD: {
          if ("layout/fragment_emulator_settings_control_keyboard_0".equals(tag)) {
            return new FragmentEmulatorSettingsControlKeyboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_emulator_settings_control_keyboard is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEMULATORSETTINGSCONTROLMOUSETOUCHPAD: {
          if ("layout/fragment_emulator_settings_control_mouse_touchpad_0".equals(tag)) {
            return new FragmentEmulatorSettingsControlMouseTouchpadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_emulator_settings_control_mouse_touchpad is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEMULATORSETTINGSCONTROLMOUSEWHEEL: {
          if ("layout/fragment_emulator_settings_control_mouse_wheel_0".equals(tag)) {
            return new FragmentEmulatorSettingsControlMouseWheelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_emulator_settings_control_mouse_wheel is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEMULATORSETTINGSCONTROLSLIDER: {
          if ("layout/fragment_emulator_settings_control_slider_0".equals(tag)) {
            return new FragmentEmulatorSettingsControlSliderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_emulator_settings_control_slider is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEMULATORSETTINGSCONTROLTHUMBSTICK: {
          if ("layout/fragment_emulator_settings_control_thumbstick_0".equals(tag)) {
            return new FragmentEmulatorSettingsControlThumbstickBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_emulator_settings_control_thumbstick is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEMULATORSETTINGSCONTROLTRIGGER: {
          if ("layout/fragment_emulator_settings_control_trigger_0".equals(tag)) {
            return new FragmentEmulatorSettingsControlTriggerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_emulator_settings_control_trigger is invalid. Received: " + tag);
        }
        // Index 32. Only "layout/fragment_emulator_settings_controlpad_0" passes; the control_*
        // tags of the cases above are rejected here.
        case  LAYOUT_FRAGMENTEMULATORSETTINGSCONTROLPAD: {
          if ("layout/fragment_emulator_settings_controlpad_0".equals(tag)) {
            return new FragmentEmulatorSettingsControlpadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_emulator_settings_controlpad is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEMULATORSETTINGSDISPLAY: {
          if ("layout/fragment_emulator_settings_display_0".equals(tag)) {
            return new FragmentEmulatorSettingsDisplayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_emulator_settings_display is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEMULATORSETTINGSGAMEPAD: {
          if ("layout/fragment_emulator_settings_gamepad_0".equals(tag)) {
            return new FragmentEmulatorSettingsGamepadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_emulator_settings_gamepad is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEMULATORSETTINGSGAMEPADTOUCHPAD: {
          if ("layout/fragment_emulator_settings_gamepad_touchpad_0".equals(tag)) {
            return new FragmentEmulatorSettingsGamepadTouchpadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_emulator_settings_gamepad_touchpad is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEMULATORSETTINGSMOUSEKEYBOARDCOMBINED: {
          if ("layout/fragment_emulator_settings_mouse_keyboard_combined_0".equals(tag)) {
            return new FragmentEmulatorSettingsMouseKeyboardCombinedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_emulator_settings_mouse_keyboard_combined is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEMULATORSETTINGSMOUSETOUCHPAD: {
          if ("layout/fragment_emulator_settings_mouse_touchpad_0".equals(tag)) {
            return new FragmentEmulatorSettingsMouseTouchpadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_emulator_settings_mouse_touchpad is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEMULATORSETTINGSTRANSFER: {
          if ("layout/fragment_emulator_settings_transfer_0".equals(tag)) {
            return new FragmentEmulatorSettingsTransferBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_emulator_settings_transfer is invalid. Received: " + tag);
        }
        // For example, a call with R.layout.fragment_find_device and a root tagged
        // "layout/fragment_find_device_manually_0" gets index 39 and then throws, because the tag
        // and the id disagree.
        case  LAYOUT_FRAGMENTFINDDEVICE: {
          if ("layout/fragment_find_device_0".equals(tag)) {
            return new FragmentFindDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_find_device is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFINDDEVICEMANUALLY: {
          if ("layout/fragment_find_device_manually_0".equals(tag)) {
            return new FragmentFindDeviceManuallyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_find_device_manually is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGAMELIST: {
          if ("layout/fragment_game_list_0".equals(tag)) {
            return new FragmentGameListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_game_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGAMEPAD: {
          if ("layout/fragment_gamepad_0".equals(tag)) {
            return new FragmentGamepadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_gamepad is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTKEYBOARD: {
          if ("layout/fragment_keyboard_0".equals(tag)) {
            return new FragmentKeyboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_keyboard is invalid. Received: " + tag);
        }
        // Index 44. fragment_mouse is separate from the popup_emulator_mouse_* layouts further
        // down.
        case  LAYOUT_FRAGMENTMOUSE: {
          if ("layout/fragment_mouse_0".equals(tag)) {
            return new FragmentMouseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mouse is invalid. Received: " + tag);
        }
        // Second of the two-tag cases. Here the default tag is tested before the landscape one,
        // the reverse of index 14; since at most one string can match, the order does not change
        // the outcome.
        case  LAYOUT_FRAGMENTNETWORKDEVICENOTCONNECTED: {
          if ("layout/fragment_network_device_not_connected_0".equals(tag)) {
            return new FragmentNetworkDeviceNotConnectedBindingImpl(component, view);
          }
          // A root tagged "layout-land/fragment_network_device_not_connected_0" gets the Land
          // class, which is a different type from the default one.
          if ("layout-land/fragment_network_device_not_connected_0".equals(tag)) {
            return new FragmentNetworkDeviceNotConnectedBindingLandImpl(component, view);
          }
          // Reached when the tag matches neither of the two variant strings for index 45.
          throw new IllegalArgumentException("The tag for fragment_network_device_not_connected is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNETWORKDEVICEUNKNOWN: {
          if ("layout/fragment_network_device_unknown_0".equals(tag)) {
            return new FragmentNetworkDeviceUnknownBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_network_device_unknown is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOTHER: {
          if ("layout/fragment_other_0".equals(tag)) {
            return new FragmentOtherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_other is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSAMPLINGRATESETTINGS: {
          if ("layout/fragment_sampling_rate_settings_0".equals(tag)) {
            return new FragmentSamplingRateSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sampling_rate_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSCANQRCODE: {
          if ("layout/fragment_scan_qr_code_0".equals(tag)) {
            return new FragmentScanQrCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_scan_qr_code is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSENSORSETTINGS: {
          if ("layout/fragment_sensor_settings_0".equals(tag)) {
            return new FragmentSensorSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sensor_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHORTCUTS: {
          if ("layout/fragment_shortcuts_0".equals(tag)) {
            return new FragmentShortcutsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shortcuts is invalid. Received: " + tag);
        }
        // Index 52, the last fragment case.
        case  LAYOUT_FRAGMENTSPLASHSCREEN: {
          if ("layout/fragment_splashscreen_0".equals(tag)) {
            return new FragmentSplashscreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_splashscreen is invalid. Received: " + tag);
        }
        // Index 53, the first item case. From here to 95 each case has the same one-tag shape,
        // except those at 59 and 61.
        case  LAYOUT_ITEMACTIVATORANNOTATION: {
          if ("layout/item_activator_annotation_0".equals(tag)) {
            return new ItemActivatorAnnotationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_activator_annotation is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMANNOTATION: {
          if ("layout/item_annotation_0".equals(tag)) {
            return new ItemAnnotationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_annotation is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAVAILABLEGAMEPADMAPPING: {
          if ("layout/item_available_gamepad_mapping_0".equals(tag)) {
            return new ItemAvailableGamepadMappingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_available_gamepad_mapping is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAVAILABLEMAPPING: {
          if ("layout/item_available_mapping_0".equals(tag)) {
            return new ItemAvailableMappingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_available_mapping is invalid. Received: " + tag);
        }
        // Index 57. item_child_other_led has its own case, separate from item_group_other_led at
        // 86.
        case  LAYOUT_ITEMCHILDOTHERLED: {
          if ("layout/item_child_other_led_0".equals(tag)) {
            return new ItemChildOtherLedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_child_other_led is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHILDOTHEROUTPUTDEVICEGYRO: {
          if ("layout/item_child_other_output_device_gyro_0".equals(tag)) {
            return new ItemChildOtherOutputDeviceGyroBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_child_other_output_device_gyro is invalid. Received: " + tag);
        }
        // Third two-tag case: the default tag first, then the landscape one.
        case  LAYOUT_ITEMCHILDOTHEROUTPUTDEVICELEFTSTICK: {
          if ("layout/item_child_other_output_device_left_stick_0".equals(tag)) {
            return new ItemChildOtherOutputDeviceLeftStickBindingImpl(component, view);
          }
          // A landscape-prefixed tag here yields
          // ItemChildOtherOutputDeviceLeftStickBindingLandImpl.
          if ("layout-land/item_child_other_output_device_left_stick_0".equals(tag)) {
            return new ItemChildOtherOutputDeviceLeftStickBindingLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_child_other_output_device_left_stick is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHILDOTHEROUTPUTDEVICEPHYSICAL: {
          if ("layout/item_child_other_output_device_physical_0".equals(tag)) {
            return new ItemChildOtherOutputDevicePhysicalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_child_other_output_device_physical is invalid. Received: " + tag);
        }
        // Fourth two-tag case, testing the landscape tag first as at index 14. The order has no
        // effect on which class is returned.
        case  LAYOUT_ITEMCHILDOTHEROUTPUTDEVICERIGHTSTICK: {
          if ("layout-land/item_child_other_output_device_right_stick_0".equals(tag)) {
            return new ItemChildOtherOutputDeviceRightStickBindingLandImpl(component, view);
          }
          // A root tagged "layout/item_child_other_output_device_right_stick_0" reaches this test
          // after the landscape test fails.
          if ("layout/item_child_other_output_device_right_stick_0".equals(tag)) {
            return new ItemChildOtherOutputDeviceRightStickBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_child_other_output_device_right_stick is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHILDOTHEROUTPUTDEVICEVIRTUAL: {
          if ("layout/item_child_other_output_device_virtual_0".equals(tag)) {
            return new ItemChildOtherOutputDeviceVirtualBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_child_other_output_device_virtual is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHILDOTHEROVERLAYMENU: {
          if ("layout/item_child_other_overlay_menu_0".equals(tag)) {
            return new ItemChildOtherOverlayMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_child_other_overlay_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHILDOTHEROVERLAYSUBMENU: {
          if ("layout/item_child_other_overlay_submenu_0".equals(tag)) {
            return new ItemChildOtherOverlaySubmenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_child_other_overlay_submenu is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHILDSUBCONFIGADDMAPPING: {
          if ("layout/item_child_subconfig_add_mapping_0".equals(tag)) {
            return new ItemChildSubconfigAddMappingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_child_subconfig_add_mapping is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHILDSUBCONFIGCONTROLLERSWITCHER: {
          if ("layout/item_child_subconfig_controller_switcher_0".equals(tag)) {
            return new ItemChildSubconfigControllerSwitcherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_child_subconfig_controller_switcher is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHILDSUBCONFIGMAPPING: {
          if ("layout/item_child_subconfig_mapping_0".equals(tag)) {
            return new ItemChildSubconfigMappingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_child_subconfig_mapping is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHILDSUBCONFIGNOMAPPING: {
          if ("layout/item_child_subconfig_no_mapping_0".equals(tag)) {
            return new ItemChildSubconfigNoMappingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_child_subconfig_no_mapping is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHILDSUBCONFIGVIBRATIONSETTINGS: {
          if ("layout/item_child_subconfig_vibration_settings_0".equals(tag)) {
            return new ItemChildSubconfigVibrationSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_child_subconfig_vibration_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHILDSUBCONFIGVIRTUALINPUTDEVICES: {
          if ("layout/item_child_subconfig_virtual_input_devices_0".equals(tag)) {
            return new ItemChildSubconfigVirtualInputDevicesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_child_subconfig_virtual_input_devices is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCONFIG: {
          if ("layout/item_config_0".equals(tag)) {
            return new ItemConfigBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_config is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCONTROLLER: {
          if ("layout/item_controller_0".equals(tag)) {
            return new ItemControllerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_controller is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCONTROLLERSWITCHERCONTROLLER: {
          if ("layout/item_controller_switcher_controller_0".equals(tag)) {
            return new ItemControllerSwitcherControllerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_controller_switcher_controller is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDISCOVEREDDEVICE: {
          if ("layout/item_discovered_device_0".equals(tag)) {
            return new ItemDiscoveredDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_discovered_device is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEMULATORAVAILABLEBUTTON: {
          if ("layout/item_emulator_available_button_0".equals(tag)) {
            return new ItemEmulatorAvailableButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_emulator_available_button is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEMULATORBUTTONGROUPTYPE: {
          if ("layout/item_emulator_button_group_type_0".equals(tag)) {
            return new ItemEmulatorButtonGroupTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_emulator_button_group_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEMULATORKEYBOARDCOLORSCHEME: {
          if ("layout/item_emulator_keyboard_color_scheme_0".equals(tag)) {
            return new ItemEmulatorKeyboardColorSchemeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_emulator_keyboard_color_scheme is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEMULATORKEYBOARDLAYOUT: {
          if ("layout/item_emulator_keyboard_layout_0".equals(tag)) {
            return new ItemEmulatorKeyboardLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_emulator_keyboard_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEMULATORLEDVIEWTYPE: {
          if ("layout/item_emulator_led_view_type_0".equals(tag)) {
            return new ItemEmulatorLedViewTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_emulator_led_view_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEMULATORMOUSETOUCHPADBEHAVIOR: {
          if ("layout/item_emulator_mouse_touchpad_behavior_0".equals(tag)) {
            return new ItemEmulatorMouseTouchpadBehaviorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_emulator_mouse_touchpad_behavior is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEMULATORPROFILE: {
          if ("layout/item_emulator_profile_0".equals(tag)) {
            return new ItemEmulatorProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_emulator_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEMULATORSLIDERBEHAVIOR: {
          if ("layout/item_emulator_slider_behavior_0".equals(tag)) {
            return new ItemEmulatorSliderBehaviorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_emulator_slider_behavior is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEMULATORTRIGGERBEHAVIOR: {
          if ("layout/item_emulator_trigger_behavior_0".equals(tag)) {
            return new ItemEmulatorTriggerBehaviorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_emulator_trigger_behavior is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEMULATORVIRTUALGAMEPAD: {
          if ("layout/item_emulator_virtual_gamepad_0".equals(tag)) {
            return new ItemEmulatorVirtualGamepadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_emulator_virtual_gamepad is invalid. Received: " + tag);
        }
        // Index 85. For example, R.layout.item_game with a root tagged "layout/item_game_0"
        // returns ItemGameBindingImpl.
        case  LAYOUT_ITEMGAME: {
          if ("layout/item_game_0".equals(tag)) {
            return new ItemGameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_game is invalid. Received: " + tag);
        }
        // Index 86, the first of the item_group_* cases, which run to 91.
        case  LAYOUT_ITEMGROUPOTHERLED: {
          if ("layout/item_group_other_led_0".equals(tag)) {
            return new ItemGroupOtherLedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_group_other_led is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGROUPOTHEROVERLAYMENU: {
          if ("layout/item_group_other_overlay_menu_0".equals(tag)) {
            return new ItemGroupOtherOverlayMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_group_other_overlay_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGROUPOTHERVIRTUALCONTROLLER: {
          if ("layout/item_group_other_virtual_controller_0".equals(tag)) {
            return new ItemGroupOtherVirtualControllerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_group_other_virtual_controller is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGROUPSUBCONFIGMAPPINGS: {
          if ("layout/item_group_subconfig_mappings_0".equals(tag)) {
            return new ItemGroupSubconfigMappingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_group_subconfig_mappings is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGROUPSUBCONFIGVIBRATIONSETTINGS: {
          if ("layout/item_group_subconfig_vibration_settings_0".equals(tag)) {
            return new ItemGroupSubconfigVibrationSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_group_subconfig_vibration_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGROUPSUBCONFIGVIRTUALINPUTDEVICES: {
          if ("layout/item_group_subconfig_virtual_input_devices_0".equals(tag)) {
            return new ItemGroupSubconfigVirtualInputDevicesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_group_subconfig_virtual_input_devices is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSENSORINFO: {
          if ("layout/item_sensor_info_0".equals(tag)) {
            return new ItemSensorInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sensor_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHORTCUT: {
          if ("layout/item_shortcut_0".equals(tag)) {
            return new ItemShortcutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_shortcut is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHORTCUTCONDITION: {
          if ("layout/item_shortcut_condition_0".equals(tag)) {
            return new ItemShortcutConditionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_shortcut_condition is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSLOT: {
          if ("layout/item_slot_0".equals(tag)) {
            return new ItemSlotBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_slot is invalid. Received: " + tag);
        }
        // Index 96, the first popup case; the popup cases run to 103.
        case  LAYOUT_POPUPCONFIGEDITRUMBLEINTENSITY: {
          if ("layout/popup_config_edit_rumble_intensity_0".equals(tag)) {
            return new PopupConfigEditRumbleIntensityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_config_edit_rumble_intensity is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPCONFIGEDITTURBODELAY: {
          if ("layout/popup_config_edit_turbo_delay_0".equals(tag)) {
            return new PopupConfigEditTurboDelayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_config_edit_turbo_delay is invalid. Received: " + tag);
        }
        // Index 98. Each of the touchpad and wheel popups from 98 to 102 accepts only its own full
        // tag.
        case  LAYOUT_POPUPEMULATORMOUSETOUCHPADINERTIADECELERATION: {
          if ("layout/popup_emulator_mouse_touchpad_inertia_deceleration_0".equals(tag)) {
            return new PopupEmulatorMouseTouchpadInertiaDecelerationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_emulator_mouse_touchpad_inertia_deceleration is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPEMULATORMOUSETOUCHPADSCROLLSENSITIVITY: {
          if ("layout/popup_emulator_mouse_touchpad_scroll_sensitivity_0".equals(tag)) {
            return new PopupEmulatorMouseTouchpadScrollSensitivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_emulator_mouse_touchpad_scroll_sensitivity is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPEMULATORMOUSETOUCHPADSENSITIVITY: {
          if ("layout/popup_emulator_mouse_touchpad_sensitivity_0".equals(tag)) {
            return new PopupEmulatorMouseTouchpadSensitivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_emulator_mouse_touchpad_sensitivity is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPEMULATORMOUSEWHEELINERTIADECELERATION: {
          if ("layout/popup_emulator_mouse_wheel_inertia_deceleration_0".equals(tag)) {
            return new PopupEmulatorMouseWheelInertiaDecelerationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_emulator_mouse_wheel_inertia_deceleration is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPEMULATORMOUSEWHEELSENSITIVITY: {
          if ("layout/popup_emulator_mouse_wheel_sensitivity_0".equals(tag)) {
            return new PopupEmulatorMouseWheelSensitivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_emulator_mouse_wheel_sensitivity is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPEMULATORVIBRATIONINTENSITY: {
          if ("layout/popup_emulator_vibration_intensity_0".equals(tag)) {
            return new PopupEmulatorVibrationIntensityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_emulator_vibration_intensity is invalid. Received: " + tag);
        }
        // Index 104, the first view case; the view cases run to 126.
        case  LAYOUT_VIEWACTIVATORMACROANNOTATION: {
          if ("layout/view_activator_macro_annotation_0".equals(tag)) {
            return new ViewActivatorMacroAnnotationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_activator_macro_annotation is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWBASEEMULATORCONTROL: {
          if ("layout/view_base_emulator_control_0".equals(tag)) {
            return new ViewBaseEmulatorControlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_base_emulator_control is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCLICKABLESWITCHITEM: {
          if ("layout/view_clickable_switch_item_0".equals(tag)) {
            return new ViewClickableSwitchItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_clickable_switch_item is invalid. Received: " + tag);
        }
        // Index 107. view_color_picker accepts only its own exact tag, so the tags of
        // view_color_picker_color_view and view_color_picker_item fail here.
        case  LAYOUT_VIEWCOLORPICKER: {
          if ("layout/view_color_picker_0".equals(tag)) {
            return new ViewColorPickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_color_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCOLORPICKERCOLORVIEW: {
          if ("layout/view_color_picker_color_view_0".equals(tag)) {
            return new ViewColorPickerColorViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_color_picker_color_view is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCOLORPICKERITEM: {
          if ("layout/view_color_picker_item_0".equals(tag)) {
            return new ViewColorPickerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_color_picker_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCONFIGEDITDESCRIPTION: {
          if ("layout/view_config_edit_description_0".equals(tag)) {
            return new ViewConfigEditDescriptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_config_edit_description is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCONFIGEDITGAMEPADMAPPING: {
          if ("layout/view_config_edit_gamepad_mapping_0".equals(tag)) {
            return new ViewConfigEditGamepadMappingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_config_edit_gamepad_mapping is invalid. Received: " + tag);
        }
        // Index 112, the first of three press-time cases that differ only in the last word of the
        // tag.
        case  LAYOUT_VIEWCONFIGEDITPRESSTIMEDOUBLE: {
          if ("layout/view_config_edit_press_time_double_0".equals(tag)) {
            return new ViewConfigEditPressTimeDoubleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_config_edit_press_time_double is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCONFIGEDITPRESSTIMELONG: {
          if ("layout/view_config_edit_press_time_long_0".equals(tag)) {
            return new ViewConfigEditPressTimeLongBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_config_edit_press_time_long is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCONFIGEDITPRESSTIMETRIPPLE: {
          if ("layout/view_config_edit_press_time_tripple_0".equals(tag)) {
            return new ViewConfigEditPressTimeTrippleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_config_edit_press_time_tripple is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCONFIGEDITREWASDMAPPINGGROUP: {
          if ("layout/view_config_edit_rewasd_mapping_group_0".equals(tag)) {
            return new ViewConfigEditRewasdMappingGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_config_edit_rewasd_mapping_group is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCONFIGEDITREWASDMAPPINGTURBOTOGGLE: {
          if ("layout/view_config_edit_rewasd_mapping_turbo_toggle_0".equals(tag)) {
            return new ViewConfigEditRewasdMappingTurboToggleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_config_edit_rewasd_mapping_turbo_toggle is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCONFIGEDITRUMBLE: {
          if ("layout/view_config_edit_rumble_0".equals(tag)) {
            return new ViewConfigEditRumbleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_config_edit_rumble is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCONFIGEDITUNMAP: {
          if ("layout/view_config_edit_unmap_0".equals(tag)) {
            return new ViewConfigEditUnmapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_config_edit_unmap is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCONTROLLERBUTTONINFO: {
          if ("layout/view_controller_button_info_0".equals(tag)) {
            return new ViewControllerButtonInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_controller_button_info is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWDLGRENAMEEMULATORPROFILE: {
          if ("layout/view_dlg_rename_emulator_profile_0".equals(tag)) {
            return new ViewDlgRenameEmulatorProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_dlg_rename_emulator_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWEMPTYSHORTCUT: {
          if ("layout/view_empty_shortcut_0".equals(tag)) {
            return new ViewEmptyShortcutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_empty_shortcut is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWEXPANDABLESUBCONFIGGROUP: {
          if ("layout/view_expandable_subconfig_group_0".equals(tag)) {
            return new ViewExpandableSubconfigGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_expandable_subconfig_group is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWGAMEPADMAPPING: {
          if ("layout/view_gamepad_mapping_0".equals(tag)) {
            return new ViewGamepadMappingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_gamepad_mapping is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWICONPICKER: {
          if ("layout/view_icon_picker_0".equals(tag)) {
            return new ViewIconPickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_icon_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWICONPICKERICONVIEW: {
          if ("layout/view_icon_picker_icon_view_0".equals(tag)) {
            return new ViewIconPickerIconViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_icon_picker_icon_view is invalid. Received: " + tag);
        }
        // Index 126, the last case. After it, no case remains.
        case  LAYOUT_VIEWREWASDMAPPING: {
          if ("layout/view_rewasd_mapping_0".equals(tag)) {
            return new ViewRewasdMappingBindingImpl(component, view);
          }
          // Like every other case, this one ends in a throw, so control never leaves the switch
          // once a case has been entered.
          throw new IllegalArgumentException("The tag for view_rewasd_mapping is invalid. Received: " + tag);
        }
      }
    }
    // Every index from 1 to 126 has a case that returns or throws. Only index 0, an id unknown
    // here, reaches this line, and the null tells the caller that this mapper does not handle the
    // layout.
    return null;
  }

  /**
   * Overload for bindings passed as an array of root views. A null or empty array returns null.
   * For a layout known here, views[0] must carry a tag or the call throws. The switch that follows
   * has no cases, so every call that gets past the tag check returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before views[0] is read, so an empty array returns null instead of raising
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
        // Returned before the id is looked up, so even a known id with no views gives null.
        return null;
    }
    // Same translation as in the single-view overload; 0 means the id is unknown here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other views in the array are not inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // As in the single-view overload, a known layout with an untagged first view stops with an
        // unchecked exception.
        throw new RuntimeException("view must have a tag");
      }
      // With no case labels, control leaves the switch at once. For example, R.layout.item_game
      // with a tagged views[0] returns null, while the same id with an untagged views[0] throws.
      switch(localizedLayoutId) {
      }
    }
    // Result for unknown ids and for every known id that passed the tag check.
    return null;
  }

  /**
   * Reverse lookup from a root-view tag string to a layout resource id. A null tag gives 0 without
   * touching the map.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The lookup matches the whole string exactly, so both variant tags of a two-variant layout
    // resolve to one id. For example, "layout-land/fragment_network_device_not_connected_0" and
    // "layout/fragment_network_device_not_connected_0" both give
    // R.layout.fragment_network_device_not_connected.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The value is unboxed only after the null check, which avoids a NullPointerException. An
    // unknown tag, such as one from another module or one missing the "_0" ending, gives 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a numeric binding-variable id into its name through InnerBrLookup. SparseArray.get
   * returns null for an id it lacks, and that null is passed through unchanged. For example, 41
   * gives "item" and 76 gives "viewModel", while 79 or any negative id gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // No default is applied; a caller must handle null for ids outside 0 to 78.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers whose layouts and variables this one does not cover. A new list is
   * built on each call, with an initial capacity of 2 for the two entries added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new list on each call means a caller that modifies the returned list does not affect later
    // calls.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // Mapper of the data-binding library's base adapters. A new instance is created on each call,
    // so separate calls share no mapper objects through this list.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The mapper of the com.zalrodor.common module. Layouts declared there are looked up through
    // it, not through the switch above.
    result.add(new com.zalrodor.common.DataBinderMapperImpl());
    // Entries appear in the order they were added: the base adapters first, then the mapper of the
    // common module.
    return result;
  }

  /**
   * Holds the variable-name table used by convertBrIdToString. As a nested static class, it is
   * initialized on first access to sKeys, so the table is filled the first time a name is
   * requested rather than when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 79 matches the 79 puts, with ids 0 to 78 and no gaps.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(79);

    static {
      // Id 0 maps to "_all". The remaining 78 names take ids 1 to 78 in the ASCII order of their
      // names, so a new name inserted in that order shifts the ids of all the names after it.
      sKeys.put(0, "_all");
      // For example, convertBrIdToString(1) returns "activatorInfo".
      sKeys.put(1, "activatorInfo");
      sKeys.put(2, "activatorType");
      sKeys.put(3, "adaptiveTriggerSettingsPair");
      sKeys.put(4, "annotation");
      sKeys.put(5, "availableMappings");
      sKeys.put(6, "baseRewasdMapping");
      sKeys.put(7, "behavior");
      sKeys.put(8, "body");
      sKeys.put(9, "button");
      sKeys.put(10, "buttonGroupType");
      sKeys.put(11, "color");
      sKeys.put(12, "colorScheme");
      sKeys.put(13, "condition");
      sKeys.put(14, "configData");
      sKeys.put(15, "configInfo");
      sKeys.put(16, "configName");
      sKeys.put(17, "configViewModel");
      sKeys.put(18, "constants");
      sKeys.put(19, "controller");
      sKeys.put(20, "controllerButton");
      sKeys.put(21, "controllerButtonFriendlyName");
      sKeys.put(22, "controllerType");
      sKeys.put(23, "currentShift");
      sKeys.put(24, "device");
      sKeys.put(25, "deviceViewModel");
      sKeys.put(26, "enabledWithoutClickListener");
      sKeys.put(27, "engineControllerType");
      sKeys.put(28, "errorData");
      sKeys.put(29, "game");
      sKeys.put(30, "gamepadButton");
      sKeys.put(31, "icon");
      sKeys.put(32, "index");
      sKeys.put(33, "isEditMode");
      sKeys.put(34, "isGamepadMappingEnabled");
      sKeys.put(35, "isGroupVisible");
      sKeys.put(36, "isLast");
      sKeys.put(37, "isMappingPossible");
      sKeys.put(38, "isTriggerRumbleMotorPresent");
      sKeys.put(39, "isTriggerVisible");
      sKeys.put(40, "isUnmapEnabled");
      sKeys.put(41, "item");
      // Ids 41 and 42 differ only by a final letter, "item" and "items". The lookup is exact, so
      // each id returns its own string.
      sKeys.put(42, "items");
      sKeys.put(43, "layout");
      sKeys.put(44, "ledGroup");
      sKeys.put(45, "ledItem");
      sKeys.put(46, "ledViewType");
      sKeys.put(47, "macroAnnotations");
      sKeys.put(48, "mainXBBindingCollection");
      sKeys.put(49, "mappedTo");
      sKeys.put(50, "mappingType");
      // "mappingType" (50) sorts before "mappings" (51) because an uppercase T has a lower ASCII
      // code than a lowercase s.
      sKeys.put(51, "mappings");
      sKeys.put(52, "maskItemConditions");
      sKeys.put(53, "monitored");
      sKeys.put(54, "onCheckedChanged");
      sKeys.put(55, "onControllerSwitched");
      sKeys.put(56, "onRumbleDurationChanged");
      sKeys.put(57, "onTurboDelayChanged");
      sKeys.put(58, "outputDevice");
      sKeys.put(59, "outputDeviceItem");
      sKeys.put(60, "overlayMenuGroup");
      sKeys.put(61, "overlayMenuItem");
      sKeys.put(62, "profile");
      sKeys.put(63, "quickApplyViewModel");
      sKeys.put(64, "rumbleMotorType");
      sKeys.put(65, "samplingRate");
      sKeys.put(66, "sensorInfo");
      sKeys.put(67, "setting");
      sKeys.put(68, "shiftModifier");
      sKeys.put(69, "slot");
      sKeys.put(70, "subConfigControllerType");
      sKeys.put(71, "text");
      sKeys.put(72, "thisView");
      sKeys.put(73, "tint");
      sKeys.put(74, "title");
      sKeys.put(75, "type");
      sKeys.put(76, "viewModel");
      sKeys.put(77, "virtualGamepadType");
      // Highest id, 78. Any id above it returns null from convertBrIdToString.
      sKeys.put(78, "wrapper");
    }
  }

  /**
   * Backs getLayoutId by mapping tag strings to layout resource ids. Like InnerBrLookup, it is
   * filled on first access. It holds 130 keys: one per layout, plus a second key for each of the
   * four layouts with a landscape variant (126 + 4 = 130).
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap(130) rounds its table up to 256 buckets, giving a resize threshold of 192 at the
     * default load factor of 0.75, so the 130 puts never trigger a resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(130);

    static {
      // Keys must equal, character for character, the strings the matching case in getDataBinder
      // compares against. Otherwise getLayoutId and getDataBinder disagree about that layout.
      sKeys.put("layout/activity_launcher_0", com.zalrodor.rewasd.R.layout.activity_launcher);
      sKeys.put("layout/activity_main_0", com.zalrodor.rewasd.R.layout.activity_main);
      sKeys.put("layout/fragment_about_0", com.zalrodor.rewasd.R.layout.fragment_about);
      sKeys.put("layout/fragment_available_gamepad_mappings_0", com.zalrodor.rewasd.R.layout.fragment_available_gamepad_mappings);
      sKeys.put("layout/fragment_available_mappings_0", com.zalrodor.rewasd.R.layout.fragment_available_mappings);
      sKeys.put("layout/fragment_config_0", com.zalrodor.rewasd.R.layout.fragment_config);
      sKeys.put("layout/fragment_config_apply_0", com.zalrodor.rewasd.R.layout.fragment_config_apply);
      sKeys.put("layout/fragment_config_edit_activator_0", com.zalrodor.rewasd.R.layout.fragment_config_edit_activator);
      sKeys.put("layout/fragment_config_edit_add_mapping_0", com.zalrodor.rewasd.R.layout.fragment_config_edit_add_mapping);
      sKeys.put("layout/fragment_config_edit_mapping_settings_0", com.zalrodor.rewasd.R.layout.fragment_config_edit_mapping_settings);
      sKeys.put("layout/fragment_config_edit_not_saved_0", com.zalrodor.rewasd.R.layout.fragment_config_edit_not_saved);
      sKeys.put("layout/fragment_config_edit_rumble_settings_0", com.zalrodor.rewasd.R.layout.fragment_config_edit_rumble_settings);
      sKeys.put("layout/fragment_config_edit_save_0", com.zalrodor.rewasd.R.layout.fragment_config_edit_save);
      // Both variants of fragment_config_not_loaded map to one resource id, so getLayoutId cannot
      // tell which variant a tag came from; only getDataBinder does, by comparing the tag itself.
      sKeys.put("layout-land/fragment_config_not_loaded_0", com.zalrodor.rewasd.R.layout.fragment_config_not_loaded);
      // Second key for the same id. Since the keys differ, neither put overwrites the other.
      sKeys.put("layout/fragment_config_not_loaded_0", com.zalrodor.rewasd.R.layout.fragment_config_not_loaded);
      sKeys.put("layout/fragment_controller_info_0", com.zalrodor.rewasd.R.layout.fragment_controller_info);
      sKeys.put("layout/fragment_create_emulator_profile_0", com.zalrodor.rewasd.R.layout.fragment_create_emulator_profile);
      sKeys.put("layout/fragment_create_emulator_profile_controlpad_settings_0", com.zalrodor.rewasd.R.layout.fragment_create_emulator_profile_controlpad_settings);
      sKeys.put("layout/fragment_create_emulator_profile_gamepad_settings_0", com.zalrodor.rewasd.R.layout.fragment_create_emulator_profile_gamepad_settings);
      sKeys.put("layout/fragment_create_emulator_profile_gamepad_touchpad_settings_0", com.zalrodor.rewasd.R.layout.fragment_create_emulator_profile_gamepad_touchpad_settings);
      sKeys.put("layout/fragment_create_emulator_profile_mouse_keyboard_settings_0", com.zalrodor.rewasd.R.layout.fragment_create_emulator_profile_mouse_keyboard_settings);
      sKeys.put("layout/fragment_emulator_0", com.zalrodor.rewasd.R.layout.fragment_emulator);
      sKeys.put("layout/fragment_emulator_profile_list_0", com.zalrodor.rewasd.R.layout.fragment_emulator_profile_list);
      sKeys.put("layout/fragment_emulator_settings_0", com.zalrodor.rewasd.R.layout.fragment_emulator_settings);
      sKeys.put("layout/fragment_emulator_settings_control_controlpad_button_0", com.zalrodor.rewasd.R.layout.fragment_emulator_settings_control_controlpad_button);
      sKeys.put("layout/fragment_emulator_settings_control_gamepad_touchpad_0", com.zalrodor.rewasd.R.layout.fragment_emulator_settings_control_gamepad_touchpad);
      sKeys.put("layout/fragment_emulator_settings_control_keyboard_0", com.zalrodor.rewasd.R.layout.fragment_emulator_settings_control_keyboard);
      sKeys.put("layout/fragment_emulator_settings_control_mouse_touchpad_0", com.zalrodor.rewasd.R.layout.fragment_emulator_settings_control_mouse_touchpad);
      sKeys.put("layout/fragment_emulator_settings_control_mouse_wheel_0", com.zalrodor.rewasd.R.layout.fragment_emulator_settings_control_mouse_wheel);
      sKeys.put("layout/fragment_emulator_settings_control_slider_0", com.zalrodor.rewasd.R.layout.fragment_emulator_settings_control_slider);
      sKeys.put("layout/fragment_emulator_settings_control_thumbstick_0", com.zalrodor.rewasd.R.layout.fragment_emulator_settings_control_thumbstick);
      sKeys.put("layout/fragment_emulator_settings_control_trigger_0", com.zalrodor.rewasd.R.layout.fragment_emulator_settings_control_trigger);
      sKeys.put("layout/fragment_emulator_settings_controlpad_0", com.zalrodor.rewasd.R.layout.fragment_emulator_settings_controlpad);
      sKeys.put("layout/fragment_emulator_settings_display_0", com.zalrodor.rewasd.R.layout.fragment_emulator_settings_display);
      sKeys.put("layout/fragment_emulator_settings_gamepad_0", com.zalrodor.rewasd.R.layout.fragment_emulator_settings_gamepad);
      sKeys.put("layout/fragment_emulator_settings_gamepad_touchpad_0", com.zalrodor.rewasd.R.layout.fragment_emulator_settings_gamepad_touchpad);
      sKeys.put("layout/fragment_emulator_settings_mouse_keyboard_combined_0", com.zalrodor.rewasd.R.layout.fragment_emulator_settings_mouse_keyboard_combined);
      sKeys.put("layout/fragment_emulator_settings_mouse_touchpad_0", com.zalrodor.rewasd.R.layout.fragment_emulator_settings_mouse_touchpad);
      sKeys.put("layout/fragment_emulator_settings_transfer_0", com.zalrodor.rewasd.R.layout.fragment_emulator_settings_transfer);
      sKeys.put("layout/fragment_find_device_0", com.zalrodor.rewasd.R.layout.fragment_find_device);
      sKeys.put("layout/fragment_find_device_manually_0", com.zalrodor.rewasd.R.layout.fragment_find_device_manually);
      sKeys.put("layout/fragment_game_list_0", com.zalrodor.rewasd.R.layout.fragment_game_list);
      sKeys.put("layout/fragment_gamepad_0", com.zalrodor.rewasd.R.layout.fragment_gamepad);
      sKeys.put("layout/fragment_keyboard_0", com.zalrodor.rewasd.R.layout.fragment_keyboard);
      sKeys.put("layout/fragment_mouse_0", com.zalrodor.rewasd.R.layout.fragment_mouse);
      sKeys.put("layout/fragment_network_device_not_connected_0", com.zalrodor.rewasd.R.layout.fragment_network_device_not_connected);
      // Landscape key for fragment_network_device_not_connected, giving the same id as the default
      // key on the line above.
      sKeys.put("layout-land/fragment_network_device_not_connected_0", com.zalrodor.rewasd.R.layout.fragment_network_device_not_connected);
      sKeys.put("layout/fragment_network_device_unknown_0", com.zalrodor.rewasd.R.layout.fragment_network_device_unknown);
      sKeys.put("layout/fragment_other_0", com.zalrodor.rewasd.R.layout.fragment_other);
      sKeys.put("layout/fragment_sampling_rate_settings_0", com.zalrodor.rewasd.R.layout.fragment_sampling_rate_settings);
      sKeys.put("layout/fragment_scan_qr_code_0", com.zalrodor.rewasd.R.layout.fragment_scan_qr_code);
      sKeys.put("layout/fragment_sensor_settings_0", com.zalrodor.rewasd.R.layout.fragment_sensor_settings);
      sKeys.put("layout/fragment_shortcuts_0", com.zalrodor.rewasd.R.layout.fragment_shortcuts);
      sKeys.put("layout/fragment_splashscreen_0", com.zalrodor.rewasd.R.layout.fragment_splashscreen);
      sKeys.put("layout/item_activator_annotation_0", com.zalrodor.rewasd.R.layout.item_activator_annotation);
      sKeys.put("layout/item_annotation_0", com.zalrodor.rewasd.R.layout.item_annotation);
      sKeys.put("layout/item_available_gamepad_mapping_0", com.zalrodor.rewasd.R.layout.item_available_gamepad_mapping);
      sKeys.put("layout/item_available_mapping_0", com.zalrodor.rewasd.R.layout.item_available_mapping);
      sKeys.put("layout/item_child_other_led_0", com.zalrodor.rewasd.R.layout.item_child_other_led);
      sKeys.put("layout/item_child_other_output_device_gyro_0", com.zalrodor.rewasd.R.layout.item_child_other_output_device_gyro);
      sKeys.put("layout/item_child_other_output_device_left_stick_0", com.zalrodor.rewasd.R.layout.item_child_other_output_device_left_stick);
      // Landscape key for the left-stick row, mapping to the same id as its default key.
      sKeys.put("layout-land/item_child_other_output_device_left_stick_0", com.zalrodor.rewasd.R.layout.item_child_other_output_device_left_stick);
      sKeys.put("layout/item_child_other_output_device_physical_0", com.zalrodor.rewasd.R.layout.item_child_other_output_device_physical);
      // Landscape key for the right-stick row. It is placed before its default key, matching the
      // test order in that layout's case, which has no effect on lookups.
      sKeys.put("layout-land/item_child_other_output_device_right_stick_0", com.zalrodor.rewasd.R.layout.item_child_other_output_device_right_stick);
      sKeys.put("layout/item_child_other_output_device_right_stick_0", com.zalrodor.rewasd.R.layout.item_child_other_output_device_right_stick);
      sKeys.put("layout/item_child_other_output_device_virtual_0", com.zalrodor.rewasd.R.layout.item_child_other_output_device_virtual);
      sKeys.put("layout/item_child_other_overlay_menu_0", com.zalrodor.rewasd.R.layout.item_child_other_overlay_menu);
      sKeys.put("layout/item_child_other_overlay_submenu_0", com.zalrodor.rewasd.R.layout.item_child_other_overlay_submenu);
      sKeys.put("layout/item_child_subconfig_add_mapping_0", com.zalrodor.rewasd.R.layout.item_child_subconfig_add_mapping);
      sKeys.put("layout/item_child_subconfig_controller_switcher_0", com.zalrodor.rewasd.R.layout.item_child_subconfig_controller_switcher);
      sKeys.put("layout/item_child_subconfig_mapping_0", com.zalrodor.rewasd.R.layout.item_child_subconfig_mapping);
      sKeys.put("layout/item_child_subconfig_no_mapping_0", com.zalrodor.rewasd.R.layout.item_child_subconfig_no_mapping);
      sKeys.put("layout/item_child_subconfig_vibration_settings_0", com.zalrodor.rewasd.R.layout.item_child_subconfig_vibration_settings);
      sKeys.put("layout/item_child_subconfig_virtual_input_devices_0", com.zalrodor.rewasd.R.layout.item_child_subconfig_virtual_input_devices);
      // For example, getLayoutId("layout/item_config_0") returns R.layout.item_config, and passing
      // that id back to getDataBinder gives index 71.
      sKeys.put("layout/item_config_0", com.zalrodor.rewasd.R.layout.item_config);
      sKeys.put("layout/item_controller_0", com.zalrodor.rewasd.R.layout.item_controller);
      sKeys.put("layout/item_controller_switcher_controller_0", com.zalrodor.rewasd.R.layout.item_controller_switcher_controller);
      sKeys.put("layout/item_discovered_device_0", com.zalrodor.rewasd.R.layout.item_discovered_device);
      sKeys.put("layout/item_emulator_available_button_0", com.zalrodor.rewasd.R.layout.item_emulator_available_button);
      sKeys.put("layout/item_emulator_button_group_type_0", com.zalrodor.rewasd.R.layout.item_emulator_button_group_type);
      sKeys.put("layout/item_emulator_keyboard_color_scheme_0", com.zalrodor.rewasd.R.layout.item_emulator_keyboard_color_scheme);
      sKeys.put("layout/item_emulator_keyboard_layout_0", com.zalrodor.rewasd.R.layout.item_emulator_keyboard_layout);
      sKeys.put("layout/item_emulator_led_view_type_0", com.zalrodor.rewasd.R.layout.item_emulator_led_view_type);
      sKeys.put("layout/item_emulator_mouse_touchpad_behavior_0", com.zalrodor.rewasd.R.layout.item_emulator_mouse_touchpad_behavior);
      sKeys.put("layout/item_emulator_profile_0", com.zalrodor.rewasd.R.layout.item_emulator_profile);
      sKeys.put("layout/item_emulator_slider_behavior_0", com.zalrodor.rewasd.R.layout.item_emulator_slider_behavior);
      sKeys.put("layout/item_emulator_trigger_behavior_0", com.zalrodor.rewasd.R.layout.item_emulator_trigger_behavior);
      sKeys.put("layout/item_emulator_virtual_gamepad_0", com.zalrodor.rewasd.R.layout.item_emulator_virtual_gamepad);
      sKeys.put("layout/item_game_0", com.zalrodor.rewasd.R.layout.item_game);
      sKeys.put("layout/item_group_other_led_0", com.zalrodor.rewasd.R.layout.item_group_other_led);
      sKeys.put("layout/item_group_other_overlay_menu_0", com.zalrodor.rewasd.R.layout.item_group_other_overlay_menu);
      sKeys.put("layout/item_group_other_virtual_controller_0", com.zalrodor.rewasd.R.layout.item_group_other_virtual_controller);
      sKeys.put("layout/item_group_subconfig_mappings_0", com.zalrodor.rewasd.R.layout.item_group_subconfig_mappings);
      sKeys.put("layout/item_group_subconfig_vibration_settings_0", com.zalrodor.rewasd.R.layout.item_group_subconfig_vibration_settings);
      sKeys.put("layout/item_group_subconfig_virtual_input_devices_0", com.zalrodor.rewasd.R.layout.item_group_subconfig_virtual_input_devices);
      sKeys.put("layout/item_sensor_info_0", com.zalrodor.rewasd.R.layout.item_sensor_info);
      sKeys.put("layout/item_shortcut_0", com.zalrodor.rewasd.R.layout.item_shortcut);
      sKeys.put("layout/item_shortcut_condition_0", com.zalrodor.rewasd.R.layout.item_shortcut_condition);
      sKeys.put("layout/item_slot_0", com.zalrodor.rewasd.R.layout.item_slot);
      sKeys.put("layout/popup_config_edit_rumble_intensity_0", com.zalrodor.rewasd.R.layout.popup_config_edit_rumble_intensity);
      sKeys.put("layout/popup_config_edit_turbo_delay_0", com.zalrodor.rewasd.R.layout.popup_config_edit_turbo_delay);
      sKeys.put("layout/popup_emulator_mouse_touchpad_inertia_deceleration_0", com.zalrodor.rewasd.R.layout.popup_emulator_mouse_touchpad_inertia_deceleration);
      sKeys.put("layout/popup_emulator_mouse_touchpad_scroll_sensitivity_0", com.zalrodor.rewasd.R.layout.popup_emulator_mouse_touchpad_scroll_sensitivity);
      sKeys.put("layout/popup_emulator_mouse_touchpad_sensitivity_0", com.zalrodor.rewasd.R.layout.popup_emulator_mouse_touchpad_sensitivity);
      sKeys.put("layout/popup_emulator_mouse_wheel_inertia_deceleration_0", com.zalrodor.rewasd.R.layout.popup_emulator_mouse_wheel_inertia_deceleration);
      sKeys.put("layout/popup_emulator_mouse_wheel_sensitivity_0", com.zalrodor.rewasd.R.layout.popup_emulator_mouse_wheel_sensitivity);
      sKeys.put("layout/popup_emulator_vibration_intensity_0", com.zalrodor.rewasd.R.layout.popup_emulator_vibration_intensity);
      sKeys.put("layout/view_activator_macro_annotation_0", com.zalrodor.rewasd.R.layout.view_activator_macro_annotation);
      sKeys.put("layout/view_base_emulator_control_0", com.zalrodor.rewasd.R.layout.view_base_emulator_control);
      sKeys.put("layout/view_clickable_switch_item_0", com.zalrodor.rewasd.R.layout.view_clickable_switch_item);
      sKeys.put("layout/view_color_picker_0", com.zalrodor.rewasd.R.layout.view_color_picker);
      sKeys.put("layout/view_color_picker_color_view_0", com.zalrodor.rewasd.R.layout.view_color_picker_color_view);
      sKeys.put("layout/view_color_picker_item_0", com.zalrodor.rewasd.R.layout.view_color_picker_item);
      sKeys.put("layout/view_config_edit_description_0", com.zalrodor.rewasd.R.layout.view_config_edit_description);
      sKeys.put("layout/view_config_edit_gamepad_mapping_0", com.zalrodor.rewasd.R.layout.view_config_edit_gamepad_mapping);
      sKeys.put("layout/view_config_edit_press_time_double_0", com.zalrodor.rewasd.R.layout.view_config_edit_press_time_double);
      sKeys.put("layout/view_config_edit_press_time_long_0", com.zalrodor.rewasd.R.layout.view_config_edit_press_time_long);
      sKeys.put("layout/view_config_edit_press_time_tripple_0", com.zalrodor.rewasd.R.layout.view_config_edit_press_time_tripple);
      sKeys.put("layout/view_config_edit_rewasd_mapping_group_0", com.zalrodor.rewasd.R.layout.view_config_edit_rewasd_mapping_group);
      sKeys.put("layout/view_config_edit_rewasd_mapping_turbo_toggle_0", com.zalrodor.rewasd.R.layout.view_config_edit_rewasd_mapping_turbo_toggle);
      sKeys.put("layout/view_config_edit_rumble_0", com.zalrodor.rewasd.R.layout.view_config_edit_rumble);
      sKeys.put("layout/view_config_edit_unmap_0", com.zalrodor.rewasd.R.layout.view_config_edit_unmap);
      sKeys.put("layout/view_controller_button_info_0", com.zalrodor.rewasd.R.layout.view_controller_button_info);
      sKeys.put("layout/view_dlg_rename_emulator_profile_0", com.zalrodor.rewasd.R.layout.view_dlg_rename_emulator_profile);
      sKeys.put("layout/view_empty_shortcut_0", com.zalrodor.rewasd.R.layout.view_empty_shortcut);
      sKeys.put("layout/view_expandable_subconfig_group_0", com.zalrodor.rewasd.R.layout.view_expandable_subconfig_group);
      sKeys.put("layout/view_gamepad_mapping_0", com.zalrodor.rewasd.R.layout.view_gamepad_mapping);
      sKeys.put("layout/view_icon_picker_0", com.zalrodor.rewasd.R.layout.view_icon_picker);
      sKeys.put("layout/view_icon_picker_icon_view_0", com.zalrodor.rewasd.R.layout.view_icon_picker_icon_view);
      // Last of the 130 puts; the map is not modified after this block.
      sKeys.put("layout/view_rewasd_mapping_0", com.zalrodor.rewasd.R.layout.view_rewasd_mapping);
    }
  }
}
