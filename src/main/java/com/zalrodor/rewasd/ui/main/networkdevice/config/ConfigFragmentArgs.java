/*
 * Holds one required argument, a non-null String under the key "configId", and converts it between
 * a Bundle, a SavedStateHandle and a typed getter. The two from methods validate and load it, the
 * two to methods write it back under the same key, and the nested Builder fills its own map that
 * build copies into a fresh instance. equals, hashCode and toString use configId alone.
 */
package com.zalrodor.rewasd.ui.main.networkdevice.config;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

public class ConfigFragmentArgs implements NavArgs {
  @SuppressWarnings("PMD.UseConcurrentHashMap")
  private final HashMap arguments = new HashMap();

  private ConfigFragmentArgs() {
  }

  private ConfigFragmentArgs(@SuppressWarnings("PMD.UseConcurrentHashMap") HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ConfigFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ConfigFragmentArgs __result = new ConfigFragmentArgs();
    bundle.setClassLoader(ConfigFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("configId")) {
      String configId;
      // String is Serializable, so this check always passes and the value is read; a present value
      // that is not a String fails at the cast with ClassCastException.
      if (Parcelable.class.isAssignableFrom(String.class) || Serializable.class.isAssignableFrom(String.class)) {
        configId = (String) bundle.get("configId");
      } else {
        throw new UnsupportedOperationException(String.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // A key present but mapped to null throws here, so an instance never holds a null configId.
      if (configId == null) {
        throw new IllegalArgumentException("Argument \"configId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("configId", configId);
    } else {
      // A missing key has no default, so fromBundle on an empty Bundle throws
      // IllegalArgumentException.
      throw new IllegalArgumentException("Required argument \"configId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ConfigFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
    ConfigFragmentArgs __result = new ConfigFragmentArgs();
    if (savedStateHandle.contains("configId")) {
      String configId;
      // Read with no type check; assigning the generic result to String casts it, so a non-String
      // value throws ClassCastException.
      configId = savedStateHandle.get("configId");
      if (configId == null) {
        throw new IllegalArgumentException("Argument \"configId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("configId", configId);
    } else {
      throw new IllegalArgumentException("Required argument \"configId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  public String getConfigId() {
    return (String) arguments.get("configId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("configId")) {
      String configId = (String) arguments.get("configId");
      // String is not Parcelable but is Serializable, so a stored id such as "abc" is written with
      // putSerializable; only a null value would take the parcelable branch.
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
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("configId")) {
      String configId = (String) arguments.get("configId");
      if (Parcelable.class.isAssignableFrom(String.class) || configId == null) {
        __result.set("configId", (Parcelable) Parcelable.class.cast(configId));
      } else if (Serializable.class.isAssignableFrom(String.class)) {
        __result.set("configId", (Serializable) Serializable.class.cast(configId));
      } else {
        throw new UnsupportedOperationException(String.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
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
    ConfigFragmentArgs that = (ConfigFragmentArgs) object;
    // Equal when the key presence matches and the strings are equal by content, not by reference.
    if (arguments.containsKey("configId") != that.arguments.containsKey("configId")) {
      return false;
    }
    if (getConfigId() != null ? !getConfigId().equals(that.getConfigId()) : that.getConfigId() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // With configId "a", whose hash is 97, this gives 31 * 1 + 97 = 128; a null would give 31.
    result = 31 * result + (getConfigId() != null ? getConfigId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ConfigFragmentArgs{"
        + "configId=" + getConfigId()
        + "}";
  }

  public static final class Builder {
    @SuppressWarnings("PMD.UseConcurrentHashMap")
    private final HashMap arguments = new HashMap();

    /**
     * Starts from a copy of an existing instance's map, so editing the builder leaves that
     * instance unchanged.
     */
    public Builder(@NonNull ConfigFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder(@NonNull String configId) {
      if (configId == null) {
        throw new IllegalArgumentException("Argument \"configId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("configId", configId);
    }

    @NonNull
    public ConfigFragmentArgs build() {
      // Copies the builder's current map into a new instance, so later setConfigId calls do not
      // change results already built.
      ConfigFragmentArgs result = new ConfigFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setConfigId(@NonNull String configId) {
      if (configId == null) {
        throw new IllegalArgumentException("Argument \"configId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("configId", configId);
      return this;
    }

    @NonNull
    public String getConfigId() {
      return (String) arguments.get("configId");
    }
  }
}
