/*
 * Builds the navigation action from the sensor settings tab to the sampling rate settings screen,
 * carrying one required DataType under the key "dataType". The static factory creates the action,
 * and setDataType can replace the value. When NavController.navigate receives the action, it reads
 * getActionId and getArguments. The key written here is the same "dataType" that
 * SamplingRateSettingsFragmentArgs reads.
 */
package com.zalrodor.rewasd.ui.main.controlleremulator.emulator.settings.sensor;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.zalrodor.multiplatform.network.udp.controlleremulator.DataType;
import com.zalrodor.rewasd.R;

import java.io.Serializable;
import java.util.HashMap;

public class SensorSettingsTabFragmentDirections {
  private SensorSettingsTabFragmentDirections() {
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ActionSensorSettingsFragmentToSamplingRateSettingsFragment actionSensorSettingsFragmentToSamplingRateSettingsFragment(
      @NonNull DataType dataType) {
    // A null dataType throws IllegalArgumentException from the constructor, before any action
    // exists.
    return new ActionSensorSettingsFragmentToSamplingRateSettingsFragment(dataType);
  }

  public static class ActionSensorSettingsFragmentToSamplingRateSettingsFragment implements NavDirections {
    /**
     * Holds the single "dataType" entry. After construction it is always present and non-null,
     * because the constructor and setDataType both reject null.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionSensorSettingsFragmentToSamplingRateSettingsFragment(@NonNull DataType dataType) {
      if (dataType == null) {
        throw new IllegalArgumentException("Argument \"dataType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("dataType", dataType);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionSensorSettingsFragmentToSamplingRateSettingsFragment setDataType(
        @NonNull DataType dataType) {
      if (dataType == null) {
        throw new IllegalArgumentException("Argument \"dataType\" is marked as non-null but was passed a null value.");
      }
      // Replaces the earlier value and returns this, so the value can be changed before
      // navigating.
      this.arguments.put("dataType", dataType);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("dataType")) {
        DataType dataType = (DataType) arguments.get("dataType");
        // Parcelable wins when DataType is both Parcelable and Serializable. If it is neither,
        // UnsupportedOperationException is thrown when the Bundle is built.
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

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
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
      ActionSensorSettingsFragmentToSamplingRateSettingsFragment that = (ActionSensorSettingsFragmentToSamplingRateSettingsFragment) object;
      if (arguments.containsKey("dataType") != that.arguments.containsKey("dataType")) {
        return false;
      }
      // Null is equal only to null; otherwise DataType.equals decides.
      if (getDataType() != null ? !getDataType().equals(that.getDataType()) : that.getDataType() != null) {
        return false;
      }
      // The action id also counts in equality and hashing. Here it is one fixed resource id, so in
      // practice only dataType varies.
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
      // Example: a dataType hash of 7 gives 31 * 1 + 7 = 38, then 31 * 38 = 1178 plus the action
      // id.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public String toString() {
      return "ActionSensorSettingsFragmentToSamplingRateSettingsFragment(actionId=" + getActionId() + "){"
          + "dataType=" + getDataType()
          + "}";
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_sensorSettingsFragment_to_samplingRateSettingsFragment;
    }
  }
}
