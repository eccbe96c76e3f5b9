/*
 * Supplies the navigation actions leaving the config destination. Four actions carry no arguments
 * and wrap a fixed action id; the fifth returns ActionConfigFragmentToConfigNotLoadedFragment,
 * which holds a non-null NetworkErrorData and a non-null config name in a private map. That object
 * can be adjusted with chained setters and then handed over as NavDirections, where getActionId
 * and getArguments give the destination and its Bundle. Its equals, hashCode and toString cover
 * both arguments and the action id.
 */
package com.zalrodor.rewasd.ui.main.networkdevice.config;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.zalrodor.rewasd.R;
import com.zalrodor.rewasd.ui.main.NetworkErrorData;

import java.io.Serializable;
import java.util.HashMap;

public class ConfigFragmentDirections {
  private ConfigFragmentDirections() {
  }

  @NonNull
  public static ActionConfigFragmentToConfigNotLoadedFragment actionConfigFragmentToConfigNotLoadedFragment(
      @NonNull NetworkErrorData errorData, @NonNull String configName) {
    // Both values are checked for null in the constructor, so this throws IllegalArgumentException
    // before any action object exists.
    return new ActionConfigFragmentToConfigNotLoadedFragment(errorData, configName);
  }

  @NonNull
  public static NavDirections actionConfigFragmentToApplyConfigFragment() {
    // Actions without arguments need no custom class; ActionOnlyNavDirections pairs the id with an
    // empty argument Bundle.
    return new ActionOnlyNavDirections(R.id.action_configFragment_to_applyConfigFragment);
  }

  @NonNull
  public static NavDirections actionConfigFragmentToNavigationAddNewMapping() {
    return new ActionOnlyNavDirections(R.id.action_configFragment_to_navigation_add_new_mapping);
  }

  @NonNull
  public static NavDirections actionConfigFragmentToNavigationEditMappingSettings() {
    return new ActionOnlyNavDirections(R.id.action_configFragment_to_navigation_edit_mapping_settings);
  }

  @NonNull
  public static NavDirections actionConfigFragmentToNavigationEditSaveConfig() {
    return new ActionOnlyNavDirections(R.id.action_configFragment_to_navigation_edit_save_config);
  }

  public static class ActionConfigFragmentToConfigNotLoadedFragment implements NavDirections {
    /**
     * Keys "errorData" and "configName"; getArguments writes them to the Bundle under the same
     * names, which the receiving destination must read.
     */
    @SuppressWarnings("PMD.UseConcurrentHashMap")
    private final HashMap arguments = new HashMap();

    private ActionConfigFragmentToConfigNotLoadedFragment(@NonNull NetworkErrorData errorData,
        @NonNull String configName) {
      // errorData is checked and stored before configName is checked, so with both null the error
      // names errorData.
      if (errorData == null) {
        throw new IllegalArgumentException("Argument \"errorData\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("errorData", errorData);
      if (configName == null) {
        throw new IllegalArgumentException("Argument \"configName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("configName", configName);
    }

    @NonNull
    public ActionConfigFragmentToConfigNotLoadedFragment setErrorData(
        @NonNull NetworkErrorData errorData) {
      // Rejects null before replacing the value, leaving the earlier argument in place; returns
      // this so calls can chain.
      if (errorData == null) {
        throw new IllegalArgumentException("Argument \"errorData\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("errorData", errorData);
      return this;
    }

    @NonNull
    public ActionConfigFragmentToConfigNotLoadedFragment setConfigName(@NonNull String configName) {
      if (configName == null) {
        throw new IllegalArgumentException("Argument \"configName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("configName", configName);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The map always holds both keys after construction, so these presence checks always pass
      // here; each value is then written by type.
      if (arguments.containsKey("errorData")) {
        NetworkErrorData errorData = (NetworkErrorData) arguments.get("errorData");
        // Uses putParcelable if NetworkErrorData is Parcelable, else putSerializable, and throws
        // if it is neither.
        if (Parcelable.class.isAssignableFrom(NetworkErrorData.class) || errorData == null) {
          __result.putParcelable("errorData", (Parcelable) Parcelable.class.cast(errorData));
        } else if (Serializable.class.isAssignableFrom(NetworkErrorData.class)) {
          __result.putSerializable("errorData", (Serializable) Serializable.class.cast(errorData));
        } else {
          throw new UnsupportedOperationException(NetworkErrorData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("configName")) {
        String configName = (String) arguments.get("configName");
        // String is Serializable and not Parcelable, so a name such as "abc" is stored with
        // putSerializable.
        if (Parcelable.class.isAssignableFrom(String.class) || configName == null) {
          __result.putParcelable("configName", (Parcelable) Parcelable.class.cast(configName));
        } else if (Serializable.class.isAssignableFrom(String.class)) {
          __result.putSerializable("configName", (Serializable) Serializable.class.cast(configName));
        } else {
          throw new UnsupportedOperationException(String.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @NonNull
    public NetworkErrorData getErrorData() {
      return (NetworkErrorData) arguments.get("errorData");
    }

    @NonNull
    public String getConfigName() {
      return (String) arguments.get("configName");
    }

    @Override
    public int getActionId() {
      return R.id.action_configFragment_to_configNotLoadedFragment;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionConfigFragmentToConfigNotLoadedFragment that = (ActionConfigFragmentToConfigNotLoadedFragment) object;
      // Compares presence and value of each argument in turn, then the action id; values compare
      // by equals, with two nulls matching.
      if (arguments.containsKey("errorData") != that.arguments.containsKey("errorData")) {
        return false;
      }
      if (getErrorData() != null ? !getErrorData().equals(that.getErrorData()) : that.getErrorData() != null) {
        return false;
      }
      if (arguments.containsKey("configName") != that.arguments.containsKey("configName")) {
        return false;
      }
      if (getConfigName() != null ? !getConfigName().equals(that.getConfigName()) : that.getConfigName() != null) {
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
      // Each step multiplies by 31 and adds the next part: with hashes e and c and id a, the
      // result is ((31 + e) * 31 + c) * 31 + a, computed with int overflow wrapping.
      result = 31 * result + (getErrorData() != null ? getErrorData().hashCode() : 0);
      result = 31 * result + (getConfigName() != null ? getConfigName().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionConfigFragmentToConfigNotLoadedFragment(actionId=" + getActionId() + "){"
          + "errorData=" + getErrorData()
          + ", configName=" + getConfigName()
          + "}";
    }
  }
}
