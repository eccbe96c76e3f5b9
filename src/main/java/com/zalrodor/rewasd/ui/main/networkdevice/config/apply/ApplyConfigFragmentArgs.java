/*
 * Carries one required string argument, configPath, to a navigation destination and turns it into
 * and out of a Bundle or a SavedStateHandle. Each instance holds the value in a map under the key
 * "configPath". fromBundle and fromSavedStateHandle build an instance from incoming state and
 * reject a missing or null value. Builder creates one directly before navigating. toBundle and
 * toSavedStateHandle write the value back under that same key, so the key string must match across
 * every reader and writer. equals, hashCode and toString all depend only on that value.
 */
package com.zalrodor.rewasd.ui.main.networkdevice.config.apply;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

public class ApplyConfigFragmentArgs implements NavArgs {
  /**
   * Keyed by argument name; the only entry ever stored is "configPath" with a String value.
   */
  private final HashMap arguments = new HashMap();

  private ApplyConfigFragmentArgs() {
  }

  /**
   * Copies the builder's entries, so later changes to that builder do not reach an instance it
   * already built.
   */
  private ApplyConfigFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ApplyConfigFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ApplyConfigFragmentArgs __result = new ApplyConfigFragmentArgs();
    // Sets the class loader before any read so the bundle can unmarshal its stored values.
    bundle.setClassLoader(ApplyConfigFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("configPath")) {
      String configPath;
      // String implements Serializable, so this check holds and the value is read directly.
      if (Parcelable.class.isAssignableFrom(String.class) || Serializable.class.isAssignableFrom(String.class)) {
        configPath = (String) bundle.get("configPath");
      } else {
        throw new UnsupportedOperationException(String.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // A key that is present but holds null is rejected just like a missing key, so a built
      // instance always holds a non-null path.
      if (configPath == null) {
        throw new IllegalArgumentException("Argument \"configPath\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("configPath", configPath);
    } else {
      throw new IllegalArgumentException("Required argument \"configPath\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ApplyConfigFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    ApplyConfigFragmentArgs __result = new ApplyConfigFragmentArgs();
    if (savedStateHandle.contains("configPath")) {
      String configPath;
      // The stored object is assigned to a String, so a value of another type fails here with a
      // ClassCastException.
      configPath = savedStateHandle.get("configPath");
      if (configPath == null) {
        throw new IllegalArgumentException("Argument \"configPath\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("configPath", configPath);
    } else {
      throw new IllegalArgumentException("Required argument \"configPath\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  public String getConfigPath() {
    // Returns null only when no entry exists, which the factories and the Builder prevent.
    return (String) arguments.get("configPath");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("configPath")) {
      String configPath = (String) arguments.get("configPath");
      // String is not Parcelable, so a non-null path skips this branch and is stored with
      // putSerializable below.
      if (Parcelable.class.isAssignableFrom(String.class) || configPath == null) {
        __result.putParcelable("configPath", (Parcelable) Parcelable.class.cast(configPath));
      } else if (Serializable.class.isAssignableFrom(String.class)) {
        __result.putSerializable("configPath", (Serializable) Serializable.class.cast(configPath));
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
    if (arguments.containsKey("configPath")) {
      String configPath = (String) arguments.get("configPath");
      // Uses the same branch order as toBundle, so both outputs store the path under one key.
      if (Parcelable.class.isAssignableFrom(String.class) || configPath == null) {
        __result.set("configPath", (Parcelable) Parcelable.class.cast(configPath));
      } else if (Serializable.class.isAssignableFrom(String.class)) {
        __result.set("configPath", (Serializable) Serializable.class.cast(configPath));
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
    ApplyConfigFragmentArgs that = (ApplyConfigFragmentArgs) object;
    // Compares key presence first, so an instance holding the key never equals one without it.
    if (arguments.containsKey("configPath") != that.arguments.containsKey("configPath")) {
      return false;
    }
    if (getConfigPath() != null ? !getConfigPath().equals(that.getConfigPath()) : that.getConfigPath() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // For a path p the result is 31 + p.hashCode(), so equal paths give equal hashes, as equals
    // requires.
    result = 31 * result + (getConfigPath() != null ? getConfigPath().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ApplyConfigFragmentArgs{"
        + "configPath=" + getConfigPath()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(ApplyConfigFragmentArgs original) {
      // Copies the existing entries so setConfigPath can change the copy without touching the
      // original args.
      this.arguments.putAll(original.arguments);
    }

    /**
     * Takes the path at construction, so build cannot produce an instance that lacks configPath.
     */
    public Builder(@NonNull String configPath) {
      if (configPath == null) {
        throw new IllegalArgumentException("Argument \"configPath\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("configPath", configPath);
    }

    @NonNull
    public ApplyConfigFragmentArgs build() {
      ApplyConfigFragmentArgs result = new ApplyConfigFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setConfigPath(@NonNull String configPath) {
      if (configPath == null) {
        throw new IllegalArgumentException("Argument \"configPath\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("configPath", configPath);
      // Returns the same builder so calls can be chained before build.
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public String getConfigPath() {
      return (String) arguments.get("configPath");
    }
  }
}
