/*
 * Reads and writes the one navigation argument of the sampling rate settings screen, a non-null
 * DataType stored under "dataType". fromBundle and fromSavedStateHandle turn incoming state into
 * an instance, and throw when the key is missing or holds null. toBundle and toSavedStateHandle
 * write the value back out, and the Builder creates or edits instances. Every path shares one
 * private map, and equality, hashing and toString depend only on its single entry.
 */
package com.zalrodor.rewasd.ui.main.controlleremulator.emulator.settings.sensor.samplingrate;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.zalrodor.multiplatform.network.udp.controlleremulator.DataType;

import java.io.Serializable;
import java.util.HashMap;

public class SamplingRateSettingsFragmentArgs implements NavArgs {
  /**
   * Untyped map holding at most the DataType under "dataType"; getters cast it back on read.
   */
  private final HashMap arguments = new HashMap();

  private SamplingRateSettingsFragmentArgs() {
  }

  private SamplingRateSettingsFragmentArgs(HashMap argumentsMap) {
    // Copies the Builder's entries, so later Builder changes leave this instance alone.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static SamplingRateSettingsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    SamplingRateSettingsFragmentArgs __result = new SamplingRateSettingsFragmentArgs();
    // Lets the Bundle find app classes when it unmarshals a Parcelable DataType.
    bundle.setClassLoader(SamplingRateSettingsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("dataType")) {
      // The type check comes first; a DataType that is neither Parcelable nor Serializable ends in
      // UnsupportedOperationException.
      if (Parcelable.class.isAssignableFrom(DataType.class) || Serializable.class.isAssignableFrom(DataType.class)) {
        DataType dataType = (DataType) bundle.get("dataType");
        // A present but null value is rejected, so a normal return always holds a non-null
        // DataType.
        if (dataType == null) {
          throw new IllegalArgumentException("Argument \"dataType\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("dataType", dataType);
      } else {
        throw new UnsupportedOperationException(DataType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"dataType\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static SamplingRateSettingsFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    SamplingRateSettingsFragmentArgs __result = new SamplingRateSettingsFragmentArgs();
    // Only presence and non-null are checked here; no class loader or type check applies.
    if (savedStateHandle.contains("dataType")) {
      DataType dataType;
      dataType = savedStateHandle.get("dataType");
      if (dataType == null) {
        throw new IllegalArgumentException("Argument \"dataType\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("dataType", dataType);
    } else {
      throw new IllegalArgumentException("Required argument \"dataType\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public DataType getDataType() {
    // Non-null on every instance this class creates, since each path stores a checked value or
    // copies one.
    return (DataType) arguments.get("dataType");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("dataType")) {
      DataType dataType = (DataType) arguments.get("dataType");
      // Parcelable is preferred over Serializable, and a null value takes the Parcelable branch.
      if (Parcelable.class.isAssignableFrom(DataType.class) || dataType == null) {
        __result.putParcelable("dataType", (Parcelable) Parcelable.class.cast(dataType));
      } else if (Serializable.class.isAssignableFrom(DataType.class)) {
        __result.putSerializable("dataType", (Serializable) Serializable.class.cast(dataType));
      } else {
        throw new UnsupportedOperationException(DataType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Same branching as toBundle, writing into a new SavedStateHandle through set.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("dataType")) {
      DataType dataType = (DataType) arguments.get("dataType");
      if (Parcelable.class.isAssignableFrom(DataType.class) || dataType == null) {
        __result.set("dataType", (Parcelable) Parcelable.class.cast(dataType));
      } else if (Serializable.class.isAssignableFrom(DataType.class)) {
        __result.set("dataType", (Serializable) Serializable.class.cast(dataType));
      } else {
        throw new UnsupportedOperationException(DataType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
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
    SamplingRateSettingsFragmentArgs that = (SamplingRateSettingsFragmentArgs) object;
    // An instance without the key never equals one that has it, whatever the values.
    if (arguments.containsKey("dataType") != that.arguments.containsKey("dataType")) {
      return false;
    }
    if (getDataType() != null ? !getDataType().equals(that.getDataType()) : that.getDataType() != null) {
      return false;
    }
    return true;
  }

  @Override
  @SuppressWarnings("unchecked")
  public int hashCode() {
    int result = 1;
    // Example: a DataType hash of 7 gives 31 * 1 + 7 = 38; a null DataType would give 31.
    result = 31 * result + (getDataType() != null ? getDataType().hashCode() : 0);
    return result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public String toString() {
    return "SamplingRateSettingsFragmentArgs{"
        + "dataType=" + getDataType()
        + "}";
  }

  @SuppressWarnings("unchecked")
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull DataType dataType) {
      if (dataType == null) {
        throw new IllegalArgumentException("Argument \"dataType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("dataType", dataType);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull SamplingRateSettingsFragmentArgs original) {
      // Copies the entries of an existing instance, so setters here do not touch the original.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public SamplingRateSettingsFragmentArgs build() {
      SamplingRateSettingsFragmentArgs result = new SamplingRateSettingsFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setDataType(@NonNull DataType dataType) {
      // Same non-null rule as the constructor; returns this for chaining.
      if (dataType == null) {
        throw new IllegalArgumentException("Argument \"dataType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("dataType", dataType);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public DataType getDataType() {
      return (DataType) arguments.get("dataType");
    }
  }
}
