/*
 * Gives typed access to the views of the control pad button settings layout and holds the
 * ControlPadButtonSettingsViewModel bound to it. The views are a type dropdown and its layout, a
 * text input and its layout, a clickable icon item with an image view, foreground and background
 * color picker items, a button and a toolbar, arranged with a constraint barrier. The factories
 * resolve the layout resource and delegate to ViewDataBinding. setViewModel is abstract, so a
 * concrete subclass decides how a new model reaches the views.
 */
package com.zalrodor.rewasd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrodor.rewasd.R;
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.controlpad.control.button.settings.ControlPadButtonSettingsViewModel;
import com.zalrodor.rewasd.views.ClickableItem;
import com.zalrodor.rewasd.views.colorpicker.ColorPickerItem;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentEmulatorSettingsControlControlpadButtonBinding extends ViewDataBinding {
  @NonNull
  public final ColorPickerItem backgroundColorPickerItem;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Button button;

  @NonNull
  public final ColorPickerItem foregroundColorPickerItem;

  @NonNull
  public final ClickableItem iconItem;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextInputEditText textInput;

  @NonNull
  public final TextInputLayout textLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AutoCompleteTextView typeDropdown;

  @NonNull
  public final TextInputLayout typeLayout;

  /**
   * getViewModel reads this field back; it stays null until a subclass's setViewModel stores a
   * model.
   */
  @Bindable
  protected ControlPadButtonSettingsViewModel mViewModel;

  /**
   * The eleven view arguments are stored in declaration order; the view model is not a constructor
   * argument and has to be set afterwards.
   */
  protected FragmentEmulatorSettingsControlControlpadButtonBinding(Object _bindingComponent,
      View _root, int _localFieldCount, ColorPickerItem backgroundColorPickerItem,
      Barrier barrier, Button button, ColorPickerItem foregroundColorPickerItem,
      ClickableItem iconItem, ImageView iconView, TextInputEditText textInput,
      TextInputLayout textLayout, Toolbar toolbar, AutoCompleteTextView typeDropdown,
      TextInputLayout typeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundColorPickerItem = backgroundColorPickerItem;
    this.barrier = barrier;
    this.button = button;
    this.foregroundColorPickerItem = foregroundColorPickerItem;
    this.iconItem = iconItem;
    this.iconView = iconView;
    this.textInput = textInput;
    this.textLayout = textLayout;
    this.toolbar = toolbar;
    this.typeDropdown = typeDropdown;
    this.typeLayout = typeLayout;
  }

  public abstract void setViewModel(@Nullable ControlPadButtonSettingsViewModel viewModel);

  @Nullable
  public ControlPadButtonSettingsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Supplies the default binding component; with attachToRoot false, root only provides layout
   * parameters.
   */
  @NonNull
  public static FragmentEmulatorSettingsControlControlpadButtonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends here or in the no-parent variant below, and both load
   * fragment_emulator_settings_control_controlpad_button.
   */
  @NonNull
  @Deprecated
  public static FragmentEmulatorSettingsControlControlpadButtonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEmulatorSettingsControlControlpadButtonBinding>inflateInternal(inflater, R.layout.fragment_emulator_settings_control_controlpad_button, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root view is returned unattached.
   */
  @NonNull
  public static FragmentEmulatorSettingsControlControlpadButtonBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEmulatorSettingsControlControlpadButtonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentEmulatorSettingsControlControlpadButtonBinding>inflateInternal(inflater, R.layout.fragment_emulator_settings_control_controlpad_button, null, false, component);
  }

  /**
   * Binds a view that was already inflated from this layout, using the default component.
   */
  public static FragmentEmulatorSettingsControlControlpadButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the base bind result for this layout id to this type, so the view must come from that
   * layout.
   */
  @Deprecated
  public static FragmentEmulatorSettingsControlControlpadButtonBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentEmulatorSettingsControlControlpadButtonBinding)bind(component, view, R.layout.fragment_emulator_settings_control_controlpad_button);
  }
}
