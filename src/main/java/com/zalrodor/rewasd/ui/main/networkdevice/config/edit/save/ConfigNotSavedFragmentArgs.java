/*
 * Holds the one required errorData argument of the config-not-saved screen and converts it between
 * a Bundle, a SavedStateHandle and a typed object. fromBundle and fromSavedStateHandle read the
 * key "errorData" and reject a missing or null value, so every instance they return carries a
 * non-null NetworkErrorData. toBundle and toSavedStateHandle write that value back under the same
 * key. Builder creates or copies instances, and equals and hashCode compare only that one value.
 */
package com.zalrodor.rewasd.ui.main.networkdevice.config.edit.save;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.zalrodor.rewasd.ui.main.NetworkErrorData;

import java.io.Serializable;
import java.util.HashMap;

public class ConfigNotSavedFragmentArgs implements NavArgs {
  /**
   * Arguments by name; "errorData" is the only key used, and it is filled before any instance is
   * handed out.
   */
  private final HashMap arguments = new HashMap();

  private ConfigNotSavedFragmentArgs() {
  }

  private ConfigNotSavedFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ConfigNotSavedFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ConfigNotSavedFragmentArgs __result = new ConfigNotSavedFragmentArgs();
    // Giving the Bundle this class's loader lets it find the app's NetworkErrorData class when the
    // value is read with get below.
    bundle.setClassLoader(ConfigNotSavedFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("errorData")) {
      // Checks at run time that NetworkErrorData can be stored in a Bundle; if it implements
      // neither interface, the UnsupportedOperationException below is thrown instead of reading
      // the value.
      if (Parcelable.class.isAssignableFrom(NetworkErrorData.class) || Serializable.class.isAssignableFrom(NetworkErrorData.class)) {
        NetworkErrorData errorData = (NetworkErrorData) bundle.get("errorData");
        if (errorData == null) {
          throw new IllegalArgumentException("Argument \"errorData\" is marked as non-null but was passed a null value.");
        } else {
          __result.arguments.put("errorData", errorData);
        }
      } else {
        throw new UnsupportedOperationException(NetworkErrorData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"errorData\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ConfigNotSavedFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    ConfigNotSavedFragmentArgs __result = new ConfigNotSavedFragmentArgs();
    // Unlike fromBundle, no class loader or type check is done here; the generic get casts the
    // stored value directly.
    if (savedStateHandle.contains("errorData")) {
      NetworkErrorData errorData = savedStateHandle.get("errorData");
      if (errorData == null) {
        throw new IllegalArgumentException("Argument \"errorData\" is marked as non-null but was passed a null value.");
      } else {
        __result.arguments.put("errorData", errorData);
      }
    } else {
      throw new IllegalArgumentException("Required argument \"errorData\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  public NetworkErrorData getErrorData() {
    // Instances from the factory methods or from a Builder always hold a non-null value here,
    // because every path that stores it checks for null or copies a map that was already checked.
    return (NetworkErrorData) arguments.get("errorData");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("errorData")) {
      NetworkErrorData errorData = (NetworkErrorData) arguments.get("errorData");
      // Parcelable takes precedence over Serializable, so a type implementing both is written with
      // putParcelable; a null value also goes through putParcelable and is stored as null.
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
        // Uses the same Parcelable-first choice as toBundle, storing the value under the same key
        // with set.
        __result.set("errorData", (Parcelable) Parcelable.class.cast(errorData));
      } else if (Serializable.class.isAssignableFrom(NetworkErrorData.class)) {
        __result.set("errorData", (Serializable) Serializable.class.cast(errorData));
      } else {
        throw new UnsupportedOperationException(NetworkErrorData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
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
    ConfigNotSavedFragmentArgs that = (ConfigNotSavedFragmentArgs) object;
    // Two args objects differ if only one of them holds the key, before any values are compared.
    if (arguments.containsKey("errorData") != that.arguments.containsKey("errorData")) {
      return false;
    }
    // Null-aware comparison: two null values count as equal, otherwise NetworkErrorData.equals
    // decides.
    if (getErrorData() != null ? !getErrorData().equals(that.getErrorData()) : that.getErrorData() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Folds the value's hash into a start of 1 with multiplier 31, using 0 for null; a value
    // hashing to 5 gives 31*1+5 = 36, and equal objects get equal hashes.
    result = 31 * result + (getErrorData() != null ? getErrorData().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ConfigNotSavedFragmentArgs{"
        + "errorData=" + getErrorData()
        + "}";
  }

  /**
   * Mutable builder over its own map; build copies that map into a new args object, so later
   * setter calls do not change args that were already built.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(@NonNull NetworkErrorData errorData) {
      if (errorData == null) {
        throw new IllegalArgumentException("Argument \"errorData\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("errorData", errorData);
    }

    /**
     * Copies the original's entries, so the builder starts with the same already-checked
     * errorData.
     */
    public Builder(@NonNull ConfigNotSavedFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public ConfigNotSavedFragmentArgs build() {
      ConfigNotSavedFragmentArgs result = new ConfigNotSavedFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setErrorData(@NonNull NetworkErrorData errorData) {
      if (errorData == null) {
        throw new IllegalArgumentException("Argument \"errorData\" is marked as non-null but was passed a null value.");
      }
      // Replaces any earlier value under the key; returning this allows chained calls.
      this.arguments.put("errorData", errorData);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public NetworkErrorData getErrorData() {
      return (NetworkErrorData) arguments.get("errorData");
    }
  }
}
