/*
 * Builds navigation directions for two global actions: one with no arguments and one that carries
 * a required configuration id string. Callers get them from the static factory methods. The config
 * action stores its id in a map and rejects null both on construction and in setConfigId. It packs
 * the id into a Bundle when getArguments is called and compares instances by id and action id.
 */
package com.zalrodor.rewasd;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

public class NavigationMainDirections {
  /**
   * Private so the class is used only through its static factories.
   */
  private NavigationMainDirections() {
  }

  public static NavDirections actionGlobalFragmentSplash() {
    return new ActionOnlyNavDirections(R.id.action_global_fragmentSplash);
  }

  public static ActionGlobalConfigFragment actionGlobalConfigFragment(String configId) {
    return new ActionGlobalConfigFragment(configId);
  }

  @SuppressWarnings("unchecked")
  public static class ActionGlobalConfigFragment implements NavDirections {
    /**
     * Holds the single configId entry; the constructor always fills it, so the containsKey checks
     * below are true for every instance.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionGlobalConfigFragment(String configId) {
      if (configId == null) {
        throw new IllegalArgumentException("Argument \"configId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("configId", configId);
    }

    @SuppressWarnings("unchecked")
    public ActionGlobalConfigFragment setConfigId(String configId) {
      if (configId == null) {
        throw new IllegalArgumentException("Argument \"configId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("configId", configId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("configId")) {
        String configId = (String) arguments.get("configId");
        // String implements Serializable but not Parcelable, and the stored id is never null, so
        // this reaches the putSerializable branch.
        if (Parcelable.class.isAssignableFrom(String.class) || configId == null) {
          __result.putParcelable("configId", (Parcelable) Parcelable.class.cast(configId));
        } else if (Serializable.class.isAssignableFrom(String.class)) {
          __result.putSerializable("configId", (Serializable) Serializable.class.cast(configId));
        } else {
          throw new UnsupportedOperationException(String.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    public String getConfigId() {
      return (String) arguments.get("configId");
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
      ActionGlobalConfigFragment that = (ActionGlobalConfigFragment) object;
      if (arguments.containsKey("configId") != that.arguments.containsKey("configId")) {
        return false;
      }
      if (getConfigId() != null ? !getConfigId().equals(that.getConfigId()) : that.getConfigId() != null) {
        return false;
      }
      // Two instances match only when both the id and the fixed action id agree.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    @SuppressWarnings("unchecked")
    public int hashCode() {
      int result = 1;
      // Example: id "a" (hash 97) gives 31 + 97 = 128, then 128 * 31 = 3968 plus the action id.
      result = 31 * result + (getConfigId() != null ? getConfigId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public String toString() {
      return "ActionGlobalConfigFragment(actionId=" + getActionId() + "){"
          + "configId=" + getConfigId()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_global_configFragment;
    }
  }
}
