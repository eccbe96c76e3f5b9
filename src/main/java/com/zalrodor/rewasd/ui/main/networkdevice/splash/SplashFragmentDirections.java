/*
 * Lists the navigation actions available from the splash screen: argument-free actions to the game
 * list and to the unknown-device screen, an action to the not-connected screen that carries a
 * required NetworkErrorData, and two app-wide actions taken from NavigationMainDirections. The
 * argument-free actions wrap only an id in ActionOnlyNavDirections. The not-connected action keeps
 * its value in a map and packs it into a Bundle under "errorData" each time getArguments is
 * called.
 */
package com.zalrodor.rewasd.ui.main.networkdevice.splash;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.zalrodor.rewasd.NavigationMainDirections;
import com.zalrodor.rewasd.R;
import com.zalrodor.rewasd.ui.main.NetworkErrorData;

import java.io.Serializable;
import java.util.HashMap;

public class SplashFragmentDirections {
  private SplashFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionFragmentSplashToGameListFragment() {
    // No arguments are needed, so an ActionOnlyNavDirections holding only the action id is
    // returned; each call creates a new instance.
    return new ActionOnlyNavDirections(R.id.action_fragmentSplash_to_gameListFragment);
  }

  @NonNull
  public static NavDirections actionFragmentSplashToNetworkDeviceUnknownFragment() {
    return new ActionOnlyNavDirections(R.id.action_fragmentSplash_to_networkDeviceUnknownFragment);
  }

  @NonNull
  public static ActionFragmentSplashToNetworkDeviceNotConnectedFragment actionFragmentSplashToNetworkDeviceNotConnectedFragment(
      @NonNull NetworkErrorData errorData) {
    // Throws IllegalArgumentException right away if errorData is null, because the constructor
    // checks it.
    return new ActionFragmentSplashToNetworkDeviceNotConnectedFragment(errorData);
  }

  @NonNull
  public static NavDirections actionGlobalFragmentSplash() {
    // Delegates to the app-wide splash action in NavigationMainDirections instead of defining a
    // local one.
    return NavigationMainDirections.actionGlobalFragmentSplash();
  }

  @NonNull
  public static NavigationMainDirections.ActionGlobalConfigFragment actionGlobalConfigFragment(
      @Nullable String configId) {
    // configId may be null and is passed unchanged to the shared config action.
    return NavigationMainDirections.actionGlobalConfigFragment(configId);
  }

  @SuppressWarnings("unchecked")
  @SuppressLint("RestrictedApi")
  public static class ActionFragmentSplashToNetworkDeviceNotConnectedFragment implements NavDirections {
    /**
     * Arguments by name; only "errorData" is used, and it is filled before the constructor
     * returns.
     */
    private final HashMap arguments = new HashMap();

    private ActionFragmentSplashToNetworkDeviceNotConnectedFragment(
        @NonNull NetworkErrorData errorData) {
      if (errorData == null) {
        throw new IllegalArgumentException("Argument \"errorData\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("errorData", errorData);
    }

    @NonNull
    public ActionFragmentSplashToNetworkDeviceNotConnectedFragment setErrorData(
        @NonNull NetworkErrorData errorData) {
      // Rejects null in the same way as the constructor, so the map never holds a null value;
      // returns this for chaining.
      if (errorData == null) {
        throw new IllegalArgumentException("Argument \"errorData\" is marked as non-null but was passed a null value.");
      }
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
        // Parcelable is tried first, then Serializable; if NetworkErrorData is neither, building
        // the Bundle throws UnsupportedOperationException.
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
      ActionFragmentSplashToNetworkDeviceNotConnectedFragment that = (ActionFragmentSplashToNetworkDeviceNotConnectedFragment) object;
      // Equality needs the key to be present in both or in neither, then equal values, then the
      // same action id.
      if (arguments.containsKey("errorData") != that.arguments.containsKey("errorData")) {
        return false;
      }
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
      // Combines value hash h and action id a as 31*(31+h)+a, which matches the fields that equals
      // compares.
      result = 31 * result + (getErrorData() != null ? getErrorData().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionFragmentSplashToNetworkDeviceNotConnectedFragment(actionId=" + getActionId() + "){"
          + "errorData=" + getErrorData()
          + "}";
    }

    @Override
    public int getActionId() {
      // Id of this action in the navigation resources; it is constant, so it never makes two
      // instances of this class differ.
      return R.id.action_fragmentSplash_to_networkDeviceNotConnectedFragment;
    }
  }
}
