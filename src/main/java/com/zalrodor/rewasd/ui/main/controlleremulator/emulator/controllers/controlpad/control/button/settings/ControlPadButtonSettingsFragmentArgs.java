/*
 * Carries the single required argument of the button settings screen, a GamepadButton, in and out
 * of a Bundle and a SavedStateHandle. fromBundle and fromSavedStateHandle demand that the key
 * "button" be present and non-null and throw IllegalArgumentException otherwise, so any instance
 * they return holds a button. toBundle and toSavedStateHandle write the value back under the same
 * key. The Builder assembles instances in code, and instances are compared by value.
 */
package com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.controlpad.control.button.settings;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.zalrodor.multiplatform.data.enums.GamepadButton;

import java.io.Serializable;
import java.util.HashMap;

public class ControlPadButtonSettingsFragmentArgs implements NavArgs {
  /**
   * Map from argument name to value. Only the static readers and the Builder fill it, and this
   * class never changes it afterwards.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used by the static readers, which put the argument into the map themselves after construction.
   */
  private ControlPadButtonSettingsFragmentArgs() {
  }

  private ControlPadButtonSettingsFragmentArgs(@NonNull HashMap argumentsMap) {
    // Copies the entries, so a Builder that keeps changing its own map after build does not alter
    // objects it has already returned.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ControlPadButtonSettingsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ControlPadButtonSettingsFragmentArgs __result = new ControlPadButtonSettingsFragmentArgs();
    // Sets the class loader before any read, so the Bundle can rebuild the app's own classes when
    // it unpacks its contents.
    bundle.setClassLoader(ControlPadButtonSettingsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("button")) {
      // Checks, before reading, that the declared type can be stored in a Bundle at all; an enum
      // passes because enums implement Serializable.
      if (!Parcelable.class.isAssignableFrom(GamepadButton.class) && !Serializable.class.isAssignableFrom(GamepadButton.class)) {
        throw new UnsupportedOperationException(GamepadButton.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      GamepadButton button;
      // Bundle.get returns the stored object whichever form it was put in, so the cast works for
      // both Parcelable and Serializable storage.
      button = (GamepadButton) bundle.get("button");
      if (button == null) {
        throw new IllegalArgumentException("Argument \"button\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("button", button);
    } else {
      // An absent key throws instead of yielding an empty holder, because the argument has no
      // default.
      throw new IllegalArgumentException("Required argument \"button\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ControlPadButtonSettingsFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    ControlPadButtonSettingsFragmentArgs __result = new ControlPadButtonSettingsFragmentArgs();
    // Unlike fromBundle, this path sets no class loader and makes no type check; it casts whatever
    // the handle holds under the key.
    if (savedStateHandle.contains("button")) {
      GamepadButton button;
      button = (GamepadButton) savedStateHandle.get("button");
      if (button == null) {
        throw new IllegalArgumentException("Argument \"button\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("button", button);
    } else {
      throw new IllegalArgumentException("Required argument \"button\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public GamepadButton getButton() {
    return (GamepadButton) arguments.get("button");
  }

  @NonNull
  public Bundle toBundle() {
    // Writes the button under the key fromBundle reads. It is stored as a Parcelable if
    // GamepadButton implements Parcelable, otherwise as a Serializable.
    Bundle __result = new Bundle();
    if (arguments.containsKey("button")) {
      GamepadButton button = (GamepadButton) arguments.get("button");
      if (Parcelable.class.isAssignableFrom(GamepadButton.class) || button == null) {
        __result.putParcelable("button", Parcelable.class.cast(button));
      } else if (Serializable.class.isAssignableFrom(GamepadButton.class)) {
        __result.putSerializable("button", Serializable.class.cast(button));
      } else {
        throw new UnsupportedOperationException(GamepadButton.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    // Makes the same type choice as toBundle, but stores the value with set on a new
    // SavedStateHandle, the form that fromSavedStateHandle reads.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("button")) {
      GamepadButton button = (GamepadButton) arguments.get("button");
      if (Parcelable.class.isAssignableFrom(GamepadButton.class) || button == null) {
        __result.set("button", Parcelable.class.cast(button));
      } else if (Serializable.class.isAssignableFrom(GamepadButton.class)) {
        __result.set("button", Serializable.class.cast(button));
      } else {
        throw new UnsupportedOperationException(GamepadButton.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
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
      ControlPadButtonSettingsFragmentArgs that = (ControlPadButtonSettingsFragmentArgs) object;
      // An instance lacking the key never equals one that has it, even though get would return
      // null for both.
      if (arguments.containsKey("button") != that.arguments.containsKey("button")) {
        return false;
      }
      if (getButton() != null ? !getButton().equals(that.getButton()) : that.getButton() != null) {
        return false;
      }
      return true;
    }
    return false;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // For a button hash b, this yields 31 + b; an empty map yields 31.
    result = 31 * result + (getButton() != null ? getButton().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ControlPadButtonSettingsFragmentArgs{"
        + "button=" + getButton()
        + "}";
  }

  /**
   * Mutable builder. The first constructor requires a button, so build then always has one; the
   * copying constructor takes whatever the source instance holds.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull GamepadButton button) {
      if (button == null) {
        throw new IllegalArgumentException("Argument \"button\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("button", button);
    }

    public Builder(@NonNull ControlPadButtonSettingsFragmentArgs original) {
      // Copies the entries, so changes made through this builder leave the original untouched.
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public ControlPadButtonSettingsFragmentArgs build() {
      ControlPadButtonSettingsFragmentArgs result = new ControlPadButtonSettingsFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setButton(@NonNull GamepadButton button) {
      if (button == null) {
        throw new IllegalArgumentException("Argument \"button\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("button", button);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public GamepadButton getButton() {
      return (GamepadButton) arguments.get("button");
    }
  }
}
