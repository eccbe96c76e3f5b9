/*
 * Holds the one required "stickType" argument for the thumbstick settings screen and moves it
 * between a Bundle, a SavedStateHandle and a typed getter. fromBundle and fromSavedStateHandle
 * read the key and throw when it is absent or null. toBundle and toSavedStateHandle write it back
 * under that same key, so the key string must match across all of these methods. Builder creates a
 * new argument set or copies an existing one, and build() passes its map to the private
 * constructor.
 */
package com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.gamepad.control.thumbstick.settings;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.zalrodor.multiplatform.network.udp.controlleremulator.physicalcontroller.gamepad.StickType;

import java.io.Serializable;
import java.util.HashMap;

public class ThumbstickSettingsFragmentArgs implements NavArgs {
  /**
   * Keyed by argument name; "stickType" is the only key ever put, and getStickType and every
   * converter read it under that exact string.
   */
  private final HashMap arguments = new HashMap();

  private ThumbstickSettingsFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private ThumbstickSettingsFragmentArgs(HashMap argumentsMap) {
    // putAll copies the builder's entries into this instance's own map, so later setStickType
    // calls on the builder do not change an already built instance.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ThumbstickSettingsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ThumbstickSettingsFragmentArgs __result = new ThumbstickSettingsFragmentArgs();
    // The Bundle is given this class's loader before get so it can resolve the app's classes while
    // it unparcels the stored value.
    bundle.setClassLoader(ThumbstickSettingsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("stickType")) {
      // The value is read only if StickType implements Parcelable or Serializable; otherwise this
      // throws UnsupportedOperationException even though the key is present.
      if (Parcelable.class.isAssignableFrom(StickType.class) || Serializable.class.isAssignableFrom(StickType.class)) {
        StickType stickType = (StickType) bundle.get("stickType");
        // A key that is present but holds null is rejected like a missing key, so an instance
        // returned from here always holds a non-null value.
        if (stickType == null) {
          throw new IllegalArgumentException("Argument \"stickType\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("stickType", stickType);
      } else {
        throw new UnsupportedOperationException(StickType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // No default exists, so every caller must supply the value when navigating to this screen.
      throw new IllegalArgumentException("Required argument \"stickType\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ThumbstickSettingsFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    ThumbstickSettingsFragmentArgs __result = new ThumbstickSettingsFragmentArgs();
    // Unlike fromBundle, there is no Parcelable or Serializable check; a value of the wrong type
    // fails with ClassCastException at the assignment from the generic get.
    if (savedStateHandle.contains("stickType")) {
      StickType stickType = savedStateHandle.get("stickType");
      if (stickType == null) {
        throw new IllegalArgumentException("Argument \"stickType\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("stickType", stickType);
    } else {
      throw new IllegalArgumentException("Required argument \"stickType\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public StickType getStickType() {
    // Null only if the key was never put, which the factories and Builder do not allow.
    return (StickType) arguments.get("stickType");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("stickType")) {
      StickType stickType = (StickType) arguments.get("stickType");
      // The Parcelable branch is also taken for a null value, because Parcelable.class.cast(null)
      // returns null without throwing; Serializable is the fallback for a non-null value of a
      // non-Parcelable type.
      if (Parcelable.class.isAssignableFrom(StickType.class) || stickType == null) {
        __result.putParcelable("stickType", (Parcelable) Parcelable.class.cast(stickType));
      } else if (Serializable.class.isAssignableFrom(StickType.class)) {
        __result.putSerializable("stickType", (Serializable) Serializable.class.cast(stickType));
      } else {
        throw new UnsupportedOperationException(StickType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("stickType")) {
      StickType stickType = (StickType) arguments.get("stickType");
      // Same branch order as toBundle and the same key, so fromSavedStateHandle can read the
      // result back.
      if (Parcelable.class.isAssignableFrom(StickType.class) || stickType == null) {
        __result.set("stickType", (Parcelable) Parcelable.class.cast(stickType));
      } else if (Serializable.class.isAssignableFrom(StickType.class)) {
        __result.set("stickType", (Serializable) Serializable.class.cast(stickType));
      } else {
        throw new UnsupportedOperationException(StickType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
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
    ThumbstickSettingsFragmentArgs that = (ThumbstickSettingsFragmentArgs) object;
    // Key presence is compared first, so an instance without the key never equals one holding it,
    // even if that value were null.
    if (arguments.containsKey("stickType") != that.arguments.containsKey("stickType")) {
      return false;
    }
    if (getStickType() != null ? !getStickType().equals(that.getStickType()) : that.getStickType() != null) {
      return false;
    }
    return true;
  }

  @Override
  @SuppressWarnings("unchecked")
  public int hashCode() {
    int result = 1;
    // Only stickType feeds the hash, so it agrees with equals; a value hashing to 7 gives 31 * 1 +
    // 7 = 38, and an absent value gives 31.
    result = 31 * result + (getStickType() != null ? getStickType().hashCode() : 0);
    return result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public String toString() {
    return "ThumbstickSettingsFragmentArgs{"
        + "stickType=" + getStickType()
        + "}";
  }

  /**
   * Accumulates arguments in its own map; each build() call produces an independent args object.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(ThumbstickSettingsFragmentArgs original) {
      // Starts from a copy of the original's entries, so setters here leave the original
      // unchanged.
      this.arguments.putAll(original.arguments);
    }

    public Builder(@NonNull StickType stickType) {
      if (stickType == null) {
        throw new IllegalArgumentException("Argument \"stickType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("stickType", stickType);
    }

    @NonNull
    public ThumbstickSettingsFragmentArgs build() {
      // The constructor copies the map, so the builder can be changed and built again without
      // affecting earlier results.
      ThumbstickSettingsFragmentArgs result = new ThumbstickSettingsFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setStickType(@NonNull StickType stickType) {
      // The @NonNull annotation is not enforced at runtime, so null is rejected explicitly to keep
      // the getters non-null.
      if (stickType == null) {
        throw new IllegalArgumentException("Argument \"stickType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("stickType", stickType);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public StickType getStickType() {
      return (StickType) arguments.get("stickType");
    }
  }
}
