/*
 * Carries the one required argument of the slider settings screen, a SliderType, between the
 * screen and the forms Android restores it from. The two static readers look for the key
 * "sliderType" and throw IllegalArgumentException when it is absent or null. The two writers put
 * the value back under that key, choosing Parcelable or Serializable storage by what the type
 * implements. The Builder assembles instances in code, and equals and hashCode depend only on the
 * slider type.
 */
package com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.controlpad.control.slider.settings;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.zalrodor.multiplatform.network.udp.controlleremulator.physicalcontroller.gamepad.SliderType;

import java.io.Serializable;
import java.util.HashMap;

public class SliderSettingsFragmentArgs implements NavArgs {
  /**
   * Name-to-value map filled by the static readers or copied from a Builder; this class never
   * changes it afterwards.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used by the static readers, which add the argument after construction.
   */
  private SliderSettingsFragmentArgs() {
  }

  private SliderSettingsFragmentArgs(@NonNull HashMap argumentsMap) {
    // Takes its own copy, so later setter calls on the Builder that produced it leave this
    // instance unchanged.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static SliderSettingsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    SliderSettingsFragmentArgs __result = new SliderSettingsFragmentArgs();
    // Sets the class loader first, so the Bundle can rebuild app-defined classes when it unpacks
    // its contents.
    bundle.setClassLoader(SliderSettingsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("sliderType")) {
      // Rejects a type that a Bundle could hold neither as Parcelable nor as Serializable; any
      // enum qualifies through Serializable.
      if (!Parcelable.class.isAssignableFrom(SliderType.class) && !Serializable.class.isAssignableFrom(SliderType.class)) {
        throw new UnsupportedOperationException(SliderType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      SliderType sliderType;
      // get returns the object as stored, so one cast covers both storage forms.
      sliderType = (SliderType) bundle.get("sliderType");
      if (sliderType == null) {
        throw new IllegalArgumentException("Argument \"sliderType\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("sliderType", sliderType);
    } else {
      // No default exists for this argument, so its absence is an error rather than a null field.
      throw new IllegalArgumentException("Required argument \"sliderType\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static SliderSettingsFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    SliderSettingsFragmentArgs __result = new SliderSettingsFragmentArgs();
    // No class loader or type check on this path; the handle's value is cast directly.
    if (savedStateHandle.contains("sliderType")) {
      SliderType sliderType;
      sliderType = (SliderType) savedStateHandle.get("sliderType");
      if (sliderType == null) {
        throw new IllegalArgumentException("Argument \"sliderType\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("sliderType", sliderType);
    } else {
      throw new IllegalArgumentException("Required argument \"sliderType\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SliderType getSliderType() {
    return (SliderType) arguments.get("sliderType");
  }

  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("sliderType")) {
      SliderType sliderType = (SliderType) arguments.get("sliderType");
      if (Parcelable.class.isAssignableFrom(SliderType.class) || sliderType == null) {
        __result.putParcelable("sliderType", Parcelable.class.cast(sliderType));
      } else if (Serializable.class.isAssignableFrom(SliderType.class)) {
        __result.putSerializable("sliderType", Serializable.class.cast(sliderType));
      } else {
        throw new UnsupportedOperationException(SliderType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("sliderType")) {
      SliderType sliderType = (SliderType) arguments.get("sliderType");
      if (Parcelable.class.isAssignableFrom(SliderType.class) || sliderType == null) {
        __result.set("sliderType", Parcelable.class.cast(sliderType));
      } else if (Serializable.class.isAssignableFrom(SliderType.class)) {
        __result.set("sliderType", Serializable.class.cast(sliderType));
      } else {
        throw new UnsupportedOperationException(SliderType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object != null && getClass() == object.getClass()) {
      SliderSettingsFragmentArgs that = (SliderSettingsFragmentArgs) object;
      // Key presence is compared before the values, since get gives null for both a missing key
      // and a stored null.
      if (arguments.containsKey("sliderType") != that.arguments.containsKey("sliderType")) {
        return false;
      }
      if (getSliderType() != null ? !getSliderType().equals(that.getSliderType()) : that.getSliderType() != null) {
        return false;
      }
      return true;
    }
    return false;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // For a slider type hash h, the result is 31 + h; an empty map gives 31.
    result = 31 * result + (getSliderType() != null ? getSliderType().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "SliderSettingsFragmentArgs{"
        + "sliderType=" + getSliderType()
        + "}";
  }

  /**
   * Builds instances in code. The SliderType constructor guarantees the argument is set, and the
   * copying constructor starts from another instance's values.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull SliderType sliderType) {
      if (sliderType == null) {
        throw new IllegalArgumentException("Argument \"sliderType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("sliderType", sliderType);
    }

    public Builder(@NonNull SliderSettingsFragmentArgs original) {
      // Copies the entries, so this builder's setter never changes the original.
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public SliderSettingsFragmentArgs build() {
      // Hands over the builder's map, which the private constructor copies, so the builder can be
      // reused after build.
      SliderSettingsFragmentArgs result = new SliderSettingsFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setSliderType(@NonNull SliderType sliderType) {
      if (sliderType == null) {
        throw new IllegalArgumentException("Argument \"sliderType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("sliderType", sliderType);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public SliderType getSliderType() {
      return (SliderType) arguments.get("sliderType");
    }
  }
}
