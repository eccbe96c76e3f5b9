/*
 * Provides the single navigation action from the gamepad settings screen to the sampling-rate
 * settings screen. The static factory returns an
 * ActionSettingsFragmentToSamplingRateSettingsFragment holding a required DataType. When
 * navigating, getActionId supplies the action id and getArguments supplies the Bundle with the
 * "dataType" entry. setDataType replaces the value on the same object and returns it for chaining.
 */
package com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.gamepad.settings;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.zalrodor.multiplatform.network.udp.controlleremulator.DataType;
import com.zalrodor.rewasd.R;

import java.io.Serializable;
import java.util.HashMap;

public class GamepadSettingsFragmentDirections {
  /**
   * Private so the class is used only through its static factory method.
   */
  private GamepadSettingsFragmentDirections() {
  }

  @NonNull
  public static ActionSettingsFragmentToSamplingRateSettingsFragment actionSettingsFragmentToSamplingRateSettingsFragment(
      @NonNull DataType dataType) {
    return new ActionSettingsFragmentToSamplingRateSettingsFragment(dataType);
  }

  public static class ActionSettingsFragmentToSamplingRateSettingsFragment implements NavDirections {
    /**
     * Mutable through setDataType, so equals and hashCode change whenever the value is replaced.
     */
    private final HashMap arguments = new HashMap();

    private ActionSettingsFragmentToSamplingRateSettingsFragment(@NonNull DataType dataType) {
      // The annotation is not enforced at runtime, so null is rejected here and getDataType stays
      // non-null.
      if (dataType == null) {
        throw new IllegalArgumentException("Argument \"dataType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("dataType", dataType);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionSettingsFragmentToSamplingRateSettingsFragment setDataType(
        @NonNull DataType dataType) {
      if (dataType == null) {
        throw new IllegalArgumentException("Argument \"dataType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("dataType", dataType);
      return this;
    }

    @Override
    @NonNull
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("dataType")) {
        DataType dataType = (DataType) arguments.get("dataType");
        // The key is always present because the constructor puts it; a null value takes the
        // Parcelable branch and stores null, while a non-null value of a non-Parcelable type is
        // stored as Serializable.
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

    @Override
    public int getActionId() {
      // The action id tells the NavController which navigation action to perform with the Bundle
      // from getArguments.
      return R.id.action_settingsFragment_to_samplingRateSettingsFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public DataType getDataType() {
      return (DataType) arguments.get("dataType");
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
      ActionSettingsFragmentToSamplingRateSettingsFragment that = (ActionSettingsFragmentToSamplingRateSettingsFragment) object;
      // Key presence, then the DataType value with a null-aware check, then the action id must all
      // match for equality.
      if (arguments.containsKey("dataType") != that.arguments.containsKey("dataType")) {
        return false;
      }
      if (getDataType() != null ? !getDataType().equals(that.getDataType()) : that.getDataType() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    @SuppressWarnings("unchecked")
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getDataType() != null ? getDataType().hashCode() : 0);
      // For a DataType hashing to 5 and action id A the result is (31 * 1 + 5) * 31 + A = 1116 +
      // A.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public String toString() {
      return "ActionSettingsFragmentToSamplingRateSettingsFragment(actionId=" + getActionId() + "){"
          + "dataType=" + getDataType()
          + "}";
    }
  }
}
