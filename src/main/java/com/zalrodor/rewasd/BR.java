/*
 * Declares a flat set of public static final int constants, each pairing a property name with a
 * distinct integer from 0 to 78. The class declares no state, methods or constructor of its own,
 * so it serves only as a namespace for these compile-time constants.
 */
package com.zalrodor.rewasd;

/**
 * Values run without gaps from 0 to 78, one per constant, so there are 79 keys and none is reused.
 */
public class BR {
  /**
   * _all takes 0 and sits first; every name after it follows in alphabetical order, each one
   * higher than the last.
   */
  public static final int _all = 0;

  public static final int activatorInfo = 1;

  public static final int activatorType = 2;

  public static final int adaptiveTriggerSettingsPair = 3;

  public static final int annotation = 4;

  public static final int availableMappings = 5;

  public static final int baseRewasdMapping = 6;

  public static final int behavior = 7;

  public static final int body = 8;

  public static final int button = 9;

  public static final int buttonGroupType = 10;

  public static final int color = 11;

  public static final int colorScheme = 12;

  public static final int condition = 13;

  /**
   * configData, configInfo, configName and configViewModel take consecutive values 14 to 17
   * because they sort next to each other.
   */
  public static final int configData = 14;

  public static final int configInfo = 15;

  public static final int configName = 16;

  public static final int configViewModel = 17;

  public static final int constants = 18;

  public static final int controller = 19;

  public static final int controllerButton = 20;

  public static final int controllerButtonFriendlyName = 21;

  public static final int controllerType = 22;

  public static final int currentShift = 23;

  public static final int device = 24;

  public static final int deviceViewModel = 25;

  public static final int enabledWithoutClickListener = 26;

  public static final int engineControllerType = 27;

  public static final int errorData = 28;

  public static final int game = 29;

  public static final int gamepadButton = 30;

  public static final int icon = 31;

  public static final int index = 32;

  public static final int isEditMode = 33;

  public static final int isGamepadMappingEnabled = 34;

  public static final int isGroupVisible = 35;

  public static final int isLast = 36;

  public static final int isMappingPossible = 37;

  public static final int isTriggerRumbleMotorPresent = 38;

  public static final int isTriggerVisible = 39;

  public static final int isUnmapEnabled = 40;

  public static final int item = 41;

  /**
   * item and items are separate keys, 41 and 42, despite their similar names.
   */
  public static final int items = 42;

  public static final int layout = 43;

  public static final int ledGroup = 44;

  public static final int ledItem = 45;

  public static final int ledViewType = 46;

  public static final int macroAnnotations = 47;

  public static final int mainXBBindingCollection = 48;

  public static final int mappedTo = 49;

  public static final int mappingType = 50;

  public static final int mappings = 51;

  public static final int maskItemConditions = 52;

  public static final int monitored = 53;

  /**
   * onCheckedChanged through onTurboDelayChanged hold 54 to 57 and are plain int keys like every
   * other name here.
   */
  public static final int onCheckedChanged = 54;

  public static final int onControllerSwitched = 55;

  public static final int onRumbleDurationChanged = 56;

  public static final int onTurboDelayChanged = 57;

  public static final int outputDevice = 58;

  public static final int outputDeviceItem = 59;

  public static final int overlayMenuGroup = 60;

  public static final int overlayMenuItem = 61;

  public static final int profile = 62;

  public static final int quickApplyViewModel = 63;

  public static final int rumbleMotorType = 64;

  public static final int samplingRate = 65;

  public static final int sensorInfo = 66;

  public static final int setting = 67;

  public static final int shiftModifier = 68;

  public static final int slot = 69;

  public static final int subConfigControllerType = 70;

  public static final int text = 71;

  /**
   * thisView, at 72, is a key like the others; its value follows from its place between text and
   * tint.
   */
  public static final int thisView = 72;

  public static final int tint = 73;

  public static final int title = 74;

  public static final int type = 75;

  public static final int viewModel = 76;

  public static final int virtualGamepadType = 77;

  /**
   * As the last name alphabetically, wrapper holds the highest value, 78.
   */
  public static final int wrapper = 78;
}
