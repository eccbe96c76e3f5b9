/*
 * Holds one required argument, a non-null NetworkErrorData under the key "errorData", and moves it
 * between a Bundle, a SavedStateHandle and a typed getter. The two from methods validate and load
 * it, and the two to methods write it back under the same key, so either pair can read what the
 * other wrote. State sits in a private map; the nested Builder fills its own map and build copies
 * it into a new instance.
 */
package com.zalrodor.rewasd.ui.main.networkdevice;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.zalrodor.rewasd.ui.main.NetworkErrorData;

import java.io.Serializable;
import java.util.HashMap;

public class NetworkDeviceNotConnectedFragmentArgs implements NavArgs {
  /**
   * Every method reads and writes the single key "errorData"; the string must match everywhere or
   * toBundle output will not be found by fromBundle.
   */
  @SuppressWarnings("PMD.UseConcurrentHashMap")
  private final HashMap arguments = new HashMap();

  private NetworkDeviceNotConnectedFragmentArgs() {
  }

  /**
   * Copies the entries rather than keeping the caller's map, so later Builder changes do not reach
   * an instance already built.
   */
  private NetworkDeviceNotConnectedFragmentArgs(@SuppressWarnings("PMD.UseConcurrentHashMap") HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static NetworkDeviceNotConnectedFragmentArgs fromBundle(@NonNull Bundle bundle) {
    NetworkDeviceNotConnectedFragmentArgs __result = new NetworkDeviceNotConnectedFragmentArgs();
    // Set before reading so the Bundle can rebuild the stored NetworkErrorData with a loader that
    // can see this app's classes.
    bundle.setClassLoader(NetworkDeviceNotConnectedFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("errorData")) {
      NetworkErrorData errorData;
      // The checks depend only on the NetworkErrorData type, so either every call reads the value
      // or every call throws; a present value of some other type fails at the cast with
      // ClassCastException.
      if (Parcelable.class.isAssignableFrom(NetworkErrorData.class) || Serializable.class.isAssignableFrom(NetworkErrorData.class)) {
        errorData = (NetworkErrorData) bundle.get("errorData");
      } else {
        throw new UnsupportedOperationException(NetworkErrorData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // A present key mapped to null is rejected like a missing one, so every creation path leaves
      // a non-null errorData in the map.
      if (errorData == null) {
        throw new IllegalArgumentException("Argument \"errorData\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("errorData", errorData);
    } else {
      throw new IllegalArgumentException("Required argument \"errorData\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static NetworkDeviceNotConnectedFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    NetworkDeviceNotConnectedFragmentArgs __result = new NetworkDeviceNotConnectedFragmentArgs();
    if (savedStateHandle.contains("errorData")) {
      NetworkErrorData errorData;
      // No class loader step or type check here; the generic get is cast to NetworkErrorData on
      // assignment, so a wrong stored type throws ClassCastException.
      errorData = savedStateHandle.get("errorData");
      if (errorData == null) {
        throw new IllegalArgumentException("Argument \"errorData\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("errorData", errorData);
    } else {
      throw new IllegalArgumentException("Required argument \"errorData\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  public NetworkErrorData getErrorData() {
    return (NetworkErrorData) arguments.get("errorData");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("errorData")) {
      NetworkErrorData errorData = (NetworkErrorData) arguments.get("errorData");
      // Takes putParcelable when NetworkErrorData is Parcelable and putSerializable otherwise; a
      // null value also goes to the parcelable path, where casting null succeeds.
      if (Parcelable.class.isAssignableFrom(NetworkErrorData.class) || errorData == null) {
        __result.putParcelable("errorData", (Parcelable) Parcelable.class.cast(errorData));
      } else if (Serializable.class.isAssignableFrom(NetworkErrorData.class)) {
        __result.putSerializable("errorData", (Serializable) Serializable.class.cast(errorData));
      } else {
        throw new UnsupportedOperationException(NetworkErrorData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("errorData")) {
      NetworkErrorData errorData = (NetworkErrorData) arguments.get("errorData");
      if (Parcelable.class.isAssignableFrom(NetworkErrorData.class) || errorData == null) {
        __result.set("errorData", (Parcelable) Parcelable.class.cast(errorData));
      } else if (Serializable.class.isAssignableFrom(NetworkErrorData.class)) {
        __result.set("errorData", (Serializable) Serializable.class.cast(errorData));
      } else {
        throw new UnsupportedOperationException(NetworkErrorData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    NetworkDeviceNotConnectedFragmentArgs that = (NetworkDeviceNotConnectedFragmentArgs) object;
    // Equal only when both hold or both lack the key and the values match by
    // NetworkErrorData.equals, with two nulls counting as a match.
    if (arguments.containsKey("errorData") != that.arguments.containsKey("errorData")) {
      return false;
    }
    if (getErrorData() != null ? !getErrorData().equals(that.getErrorData()) : that.getErrorData() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Folds the value into a start of 1 with multiplier 31: a value hashing to 5 gives 31 * 1 + 5
    // = 36, and a null gives 31, keeping equal instances' hashes equal.
    result = 31 * result + (getErrorData() != null ? getErrorData().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "NetworkDeviceNotConnectedFragmentArgs{"
        + "errorData=" + getErrorData()
        + "}";
  }

  public static final class Builder {
    @SuppressWarnings("PMD.UseConcurrentHashMap")
    private final HashMap arguments = new HashMap();

    public Builder(@NonNull NetworkErrorData errorData) {
      if (errorData == null) {
        throw new IllegalArgumentException("Argument \"errorData\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("errorData", errorData);
    }

    public Builder(@NonNull NetworkDeviceNotConnectedFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public NetworkDeviceNotConnectedFragmentArgs build() {
      // Each call makes a new instance with its own copy of the map, so one Builder can produce
      // several independent instances.
      NetworkDeviceNotConnectedFragmentArgs result = new NetworkDeviceNotConnectedFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setErrorData(@NonNull NetworkErrorData errorData) {
      if (errorData == null) {
        throw new IllegalArgumentException("Argument \"errorData\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("errorData", errorData);
      return this;
    }

    @NonNull
    public NetworkErrorData getErrorData() {
      return (NetworkErrorData) arguments.get("errorData");
    }
  }
}
