/*
 * Holds the one required "triggerType" argument for the trigger settings screen and converts it
 * between a Bundle, a SavedStateHandle and a typed getter. The two static factories read and check
 * the key, throwing IllegalArgumentException when it is missing or null. toBundle and
 * toSavedStateHandle write it under the same key so either factory can restore it. Builder builds
 * a fresh set from a TriggerType or copies an existing one before build() hands its map to the
 * private constructor.
 */
package com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.gamepad.control.trigger.settings;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.zalrodor.multiplatform.network.udp.controlleremulator.physicalcontroller.gamepad.TriggerType;

import java.io.Serializable;
import java.util.HashMap;

public class TriggerSettingsFragmentArgs implements NavArgs {
  /**
   * Per-instance map keyed by argument name; only "triggerType" is stored, and all readers and
   * writers use that string.
   */
  private final HashMap arguments = new HashMap();

  private TriggerSettingsFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private TriggerSettingsFragmentArgs(HashMap argumentsMap) {
    // Entries are copied rather than shared, so an instance is unaffected by later changes to the
    // builder it came from.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static TriggerSettingsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    TriggerSettingsFragmentArgs __result = new TriggerSettingsFragmentArgs();
    // Setting this class's loader before get lets the Bundle resolve app classes when unparcelling
    // the value.
    bundle.setClassLoader(TriggerSettingsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("triggerType")) {
      // Reading requires TriggerType to implement Parcelable or Serializable; otherwise
      // UnsupportedOperationException is thrown even when the key is present.
      if (Parcelable.class.isAssignableFrom(TriggerType.class) || Serializable.class.isAssignableFrom(TriggerType.class)) {
        TriggerType triggerType = (TriggerType) bundle.get("triggerType");
        // A present key mapped to null is treated as invalid, so getTriggerType on the returned
        // instance is never null.
        if (triggerType == null) {
          throw new IllegalArgumentException("Argument \"triggerType\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("triggerType", triggerType);
      } else {
        throw new UnsupportedOperationException(TriggerType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // There is no fallback value; navigating here without a triggerType fails on this line.
      throw new IllegalArgumentException("Required argument \"triggerType\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static TriggerSettingsFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    TriggerSettingsFragmentArgs __result = new TriggerSettingsFragmentArgs();
    // No type check is made before reading; a stored value of another type throws
    // ClassCastException at the assignment from the generic get.
    if (savedStateHandle.contains("triggerType")) {
      TriggerType triggerType = savedStateHandle.get("triggerType");
      if (triggerType == null) {
        throw new IllegalArgumentException("Argument \"triggerType\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("triggerType", triggerType);
    } else {
      throw new IllegalArgumentException("Required argument \"triggerType\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public TriggerType getTriggerType() {
    // Returns null only if the key is missing, which no factory or Builder path permits.
    return (TriggerType) arguments.get("triggerType");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("triggerType")) {
      TriggerType triggerType = (TriggerType) arguments.get("triggerType");
      // A null value also takes the Parcelable branch, since casting null with
      // Parcelable.class.cast succeeds and stores null; non-null values of a non-Parcelable type
      // go to Serializable.
      if (Parcelable.class.isAssignableFrom(TriggerType.class) || triggerType == null) {
        __result.putParcelable("triggerType", (Parcelable) Parcelable.class.cast(triggerType));
      } else if (Serializable.class.isAssignableFrom(TriggerType.class)) {
        __result.putSerializable("triggerType", (Serializable) Serializable.class.cast(triggerType));
      } else {
        throw new UnsupportedOperationException(TriggerType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("triggerType")) {
      TriggerType triggerType = (TriggerType) arguments.get("triggerType");
      // Mirrors toBundle's branch order and key, so the handle can be passed back into
      // fromSavedStateHandle.
      if (Parcelable.class.isAssignableFrom(TriggerType.class) || triggerType == null) {
        __result.set("triggerType", (Parcelable) Parcelable.class.cast(triggerType));
      } else if (Serializable.class.isAssignableFrom(TriggerType.class)) {
        __result.set("triggerType", (Serializable) Serializable.class.cast(triggerType));
      } else {
        throw new UnsupportedOperationException(TriggerType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    TriggerSettingsFragmentArgs that = (TriggerSettingsFragmentArgs) object;
    // Presence of the key is checked before the values, so a set with the key and one without
    // never compare equal.
    if (arguments.containsKey("triggerType") != that.arguments.containsKey("triggerType")) {
      return false;
    }
    // Null-aware comparison: equal when both are null or when getTriggerType().equals matches.
    if (getTriggerType() != null ? !getTriggerType().equals(that.getTriggerType()) : that.getTriggerType() != null) {
      return false;
    }
    return true;
  }

  @Override
  @SuppressWarnings("unchecked")
  public int hashCode() {
    int result = 1;
    // Hash depends only on triggerType, consistent with equals; a value hashing to 4 gives 31 * 1
    // + 4 = 35, and a null value gives 31.
    result = 31 * result + (getTriggerType() != null ? getTriggerType().hashCode() : 0);
    return result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public String toString() {
    return "TriggerSettingsFragmentArgs{"
        + "triggerType=" + getTriggerType()
        + "}";
  }

  /**
   * Collects the argument in its own map and turns it into an immutable-looking args object via
   * build().
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(TriggerSettingsFragmentArgs original) {
      // Copies the original's entries, so changing this builder leaves the original args
      // untouched.
      this.arguments.putAll(original.arguments);
    }

    public Builder(@NonNull TriggerType triggerType) {
      if (triggerType == null) {
        throw new IllegalArgumentException("Argument \"triggerType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("triggerType", triggerType);
    }

    @NonNull
    public TriggerSettingsFragmentArgs build() {
      // The private constructor copies the map, so later setTriggerType calls do not alter args
      // already built.
      TriggerSettingsFragmentArgs result = new TriggerSettingsFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setTriggerType(@NonNull TriggerType triggerType) {
      // @NonNull is only an annotation, so null is checked here to keep every built instance
      // non-null.
      if (triggerType == null) {
        throw new IllegalArgumentException("Argument \"triggerType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("triggerType", triggerType);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public TriggerType getTriggerType() {
      return (TriggerType) arguments.get("triggerType");
    }
  }
}
