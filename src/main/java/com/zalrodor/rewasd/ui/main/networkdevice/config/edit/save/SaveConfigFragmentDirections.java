/*
 * Builds the navigation action from the save-config screen to the config-not-saved screen, which
 * carries one required NetworkErrorData under the key "errorData". The static factory passes the
 * value to a private constructor that rejects null, and setErrorData can replace it later.
 * getArguments packs the value into a fresh Bundle on each call, and equals and hashCode combine
 * it with the fixed action id.
 */
package com.zalrodor.rewasd.ui.main.networkdevice.config.edit.save;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.zalrodor.rewasd.R;
import com.zalrodor.rewasd.ui.main.NetworkErrorData;

import java.io.Serializable;
import java.util.HashMap;

public class SaveConfigFragmentDirections {
  private SaveConfigFragmentDirections() {
  }

  @NonNull
  public static ActionSaveConfigFragmentToConfigNotSavedFragment actionSaveConfigFragmentToConfigNotSavedFragment(
      @NonNull NetworkErrorData errorData) {
    // Throws IllegalArgumentException right away if errorData is null, because the constructor
    // checks it.
    return new ActionSaveConfigFragmentToConfigNotSavedFragment(errorData);
  }

  @SuppressWarnings("unchecked")
  @SuppressLint("RestrictedApi")
  public static class ActionSaveConfigFragmentToConfigNotSavedFragment implements NavDirections {
    /**
     * The constructor and setErrorData both store "errorData" and nothing removes it, so
     * getArguments always finds the key.
     */
    private final HashMap arguments = new HashMap();

    private ActionSaveConfigFragmentToConfigNotSavedFragment(
        @NonNull NetworkErrorData errorData) {
      if (errorData == null) {
        throw new IllegalArgumentException("Argument \"errorData\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("errorData", errorData);
    }

    @NonNull
    public ActionSaveConfigFragmentToConfigNotSavedFragment setErrorData(
        @NonNull NetworkErrorData errorData) {
      if (errorData == null) {
        throw new IllegalArgumentException("Argument \"errorData\" is marked as non-null but was passed a null value.");
      }
      // Replaces the stored value in place and returns this, so the same action object can be
      // adjusted before navigating.
      this.arguments.put("errorData", errorData);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("errorData")) {
        NetworkErrorData errorData = (NetworkErrorData) arguments.get("errorData");
        if (Parcelable.class.isAssignableFrom(NetworkErrorData.class) || errorData == null) {
          // Parcelable is tried before Serializable; the key "errorData" is the same one that
          // ConfigNotSavedFragmentArgs.fromBundle reads on the receiving side.
          __result.putParcelable("errorData", (Parcelable) Parcelable.class.cast(errorData));
        } else if (Serializable.class.isAssignableFrom(NetworkErrorData.class)) {
          __result.putSerializable("errorData", (Serializable) Serializable.class.cast(errorData));
        } else {
          throw new UnsupportedOperationException(NetworkErrorData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @NonNull
    public NetworkErrorData getErrorData() {
      return (NetworkErrorData) arguments.get("errorData");
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionSaveConfigFragmentToConfigNotSavedFragment that = (ActionSaveConfigFragmentToConfigNotSavedFragment) object;
      if (arguments.containsKey("errorData") != that.arguments.containsKey("errorData")) {
        return false;
      }
      // Values are compared null-aware with NetworkErrorData.equals after the key-presence check
      // above.
      if (getErrorData() != null ? !getErrorData().equals(that.getErrorData()) : that.getErrorData() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getErrorData() != null ? getErrorData().hashCode() : 0);
      // Mixes in the action id after the value: with value hash h and action id a the result is
      // 31*(31+h)+a, covering the same fields that equals compares.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionSaveConfigFragmentToConfigNotSavedFragment(actionId=" + getActionId() + "){"
          + "errorData=" + getErrorData()
          + "}";
    }

    @Override
    public int getActionId() {
      // Fixed id from the navigation resources that identifies this action; it is the same for
      // every instance.
      return R.id.action_saveConfigFragment_to_configNotSavedFragment;
    }
  }
}
