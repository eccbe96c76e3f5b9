/*
 * Declares the binding for one mapping row: seven views, among them the key image, the key name,
 * an annotations list and a no-mapping label, plus nine bindable values. Those values describe the
 * source button, the controller type, the shift, the mapping type, the output device, the trigger
 * settings and the mapped-to binding. Getters read the protected fields directly. Setters are
 * abstract, so the subclass can record which values changed and schedule a rebind. The static
 * inflate and bind overloads all use R.layout.item_child_subconfig_mapping, and the shorter forms
 * supply DataBindingUtil's default component.
 */
package com.zalrodor.rewasd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrodor.multiplatform.data.enums.ControllerType;
import com.zalrodor.multiplatform.data.enums.GamepadButton;
import com.zalrodor.multiplatform.data.helpers.OutputDevice;
import com.zalrodor.multiplatform.data.infrastructure.keybindings.AssociatedControllerButton;
import com.zalrodor.multiplatform.data.infrastructure.keybindings.xb.XBBinding;
import com.zalrodor.rewasd.R;
import com.zalrodor.rewasd.ui.main.networkdevice.config.models.AdaptiveTriggerSettingsPair;
import com.zalrodor.rewasd.ui.main.networkdevice.config.subconfigs.MappingType;
import com.zalrodor.rewasd.views.MappingAnnotationsRecyclerView;

public abstract class ItemChildSubconfigMappingBinding extends ViewDataBinding {

  /**
   * The separators, like noMappingView, have no bindable input; the subclass finds them by id.
   */
  @NonNull
  public final View horizontalSeparator;

  @NonNull
  public final ConstraintLayout itemRoot;

  @NonNull
  public final ImageView keyImage;

  @NonNull
  public final TextView keyName;

  /**
   * In the subclass's binding pass, this list receives the mapped-to binding, the mapping type,
   * the output device and the trigger settings.
   */
  @NonNull
  public final MappingAnnotationsRecyclerView macroAnnotations;

  /**
   * No binding expression touches this label, so any change to it has to come through this field.
   */
  @NonNull
  public final TextView noMappingView;

  @NonNull
  public final View verticalSeparator;

  /**
   * All nine values start null and may be set in any order; the views change only on the next
   * binding pass.
   */
  @Bindable
  protected Integer mCurrentShift;

  @Bindable
  protected GamepadButton mGamepadButton;

  /**
   * Shown unchanged in keyName. A null value is passed on to the text adapter.
   */
  @Bindable
  protected String mControllerButtonFriendlyName;

  /**
   * Only the annotations list uses this value.
   */
  @Bindable
  protected AdaptiveTriggerSettingsPair mAdaptiveTriggerSettingsPair;

  @Bindable
  protected AssociatedControllerButton mControllerButton;

  /**
   * The key image and the annotations list both use this value, so a change redraws both of them.
   */
  @Bindable
  protected MappingType mMappingType;

  @Bindable
  protected OutputDevice mOutputDevice;

  /**
   * Together with the shift, the button values and the mapping type, this decides the key image.
   */
  @Bindable
  protected ControllerType mSubConfigControllerType;

  @Bindable
  protected XBBinding mMappedTo;

  /**
   * The parameters are matched by position, not by type, because several of them share View or
   * TextView. Swapping two arguments would silently put the wrong view in a field.
   */
  protected ItemChildSubconfigMappingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View horizontalSeparator, ConstraintLayout itemRoot, ImageView keyImage,
      TextView keyName, MappingAnnotationsRecyclerView macroAnnotations, TextView noMappingView,
      View verticalSeparator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.horizontalSeparator = horizontalSeparator;
    this.itemRoot = itemRoot;
    this.keyImage = keyImage;
    this.keyName = keyName;
    this.macroAnnotations = macroAnnotations;
    this.noMappingView = noMappingView;
    this.verticalSeparator = verticalSeparator;
  }

  /**
   * Setting mCurrentShift directly would skip the dirty bit and the rebind. The subclass setter
   * does both.
   */
  public abstract void setCurrentShift(@Nullable Integer currentShift);

  @Nullable
  public Integer getCurrentShift() {
    return mCurrentShift;
  }

  public abstract void setGamepadButton(@Nullable GamepadButton gamepadButton);

  @Nullable
  public GamepadButton getGamepadButton() {
    return mGamepadButton;
  }

  public abstract void setControllerButtonFriendlyName(@Nullable String controllerButtonFriendlyName);

  @Nullable
  public String getControllerButtonFriendlyName() {
    return mControllerButtonFriendlyName;
  }

  public abstract void setAdaptiveTriggerSettingsPair(
      @Nullable AdaptiveTriggerSettingsPair adaptiveTriggerSettingsPair);

  @Nullable
  public AdaptiveTriggerSettingsPair getAdaptiveTriggerSettingsPair() {
    return mAdaptiveTriggerSettingsPair;
  }

  public abstract void setControllerButton(@Nullable AssociatedControllerButton controllerButton);

  @Nullable
  public AssociatedControllerButton getControllerButton() {
    return mControllerButton;
  }

  public abstract void setMappingType(@Nullable MappingType mappingType);

  @Nullable
  public MappingType getMappingType() {
    return mMappingType;
  }

  public abstract void setOutputDevice(@Nullable OutputDevice outputDevice);

  @Nullable
  public OutputDevice getOutputDevice() {
    return mOutputDevice;
  }

  public abstract void setSubConfigControllerType(@Nullable ControllerType subConfigControllerType);

  @Nullable
  public ControllerType getSubConfigControllerType() {
    return mSubConfigControllerType;
  }

  public abstract void setMappedTo(@Nullable XBBinding mappedTo);

  @Nullable
  public XBBinding getMappedTo() {
    return mMappedTo;
  }

  @NonNull
  public static ItemChildSubconfigMappingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: when it is true and root is non-null, the row is added
    // to root at once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChildSubconfigMappingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChildSubconfigMappingBinding>inflateInternal(inflater, R.layout.item_child_subconfig_mapping, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChildSubconfigMappingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChildSubconfigMappingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the row is not attached anywhere and has no container layout
    // parameters.
    return ViewDataBinding.<ItemChildSubconfigMappingBinding>inflateInternal(inflater, R.layout.item_child_subconfig_mapping, null, false, component);
  }

  public static ItemChildSubconfigMappingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChildSubconfigMappingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of the mapping layout for the lookup by layout id to yield this
    // type.
    return (ItemChildSubconfigMappingBinding)bind(component, view, R.layout.item_child_subconfig_mapping);
  }
}
