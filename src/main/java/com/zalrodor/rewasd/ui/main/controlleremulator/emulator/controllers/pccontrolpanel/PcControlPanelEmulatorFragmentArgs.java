/*
 * Carries the two navigation arguments of the PC control panel emulator screen: an int id and a
 * non-null EngineControllerType, stored by name in one map. Values come in through fromBundle or
 * fromSavedStateHandle, which throw when either key is missing or the controller type is null, or
 * through the nested Builder. They go out through the getters, toBundle or toSavedStateHandle.
 * Readers and writers must use the same key strings, "id" and "engineControllerType". Equality,
 * hashing and toString all read that same map.
 */
package com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.pccontrolpanel;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.zalrodor.multiplatform.data.enums.EngineControllerType;

import java.io.Serializable;
import java.util.HashMap;

public class PcControlPanelEmulatorFragmentArgs implements NavArgs {
  /**
   * Untyped map keyed by argument name: a boxed Integer under "id" and an EngineControllerType
   * under "engineControllerType"; each getter casts back on read.
   */
  private final HashMap arguments = new HashMap();

  private PcControlPanelEmulatorFragmentArgs() {
  }

  /**
   * Copies the entries, so later setter calls on the Builder that passed this map do not change
   * the built instance.
   */
  private PcControlPanelEmulatorFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static PcControlPanelEmulatorFragmentArgs fromBundle(@NonNull Bundle bundle) {
    PcControlPanelEmulatorFragmentArgs __result = new PcControlPanelEmulatorFragmentArgs();
    // Uses this class's loader so the Bundle can unmarshal app-defined Parcelable values when it
    // is read.
    bundle.setClassLoader(PcControlPanelEmulatorFragmentArgs.class.getClassLoader());
    // Both keys are required: a Bundle lacking either one throws IllegalArgumentException, because
    // no default value exists to fall back on.
    if (bundle.containsKey("id")) {
      int id;
      id = bundle.getInt("id");
      __result.arguments.put("id", id);
    } else {
      throw new IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("engineControllerType")) {
      // The type is checked before the read. A class that is neither Parcelable nor Serializable
      // ends in UnsupportedOperationException, not a failed cast.
      if (Parcelable.class.isAssignableFrom(EngineControllerType.class) || Serializable.class.isAssignableFrom(EngineControllerType.class)) {
        EngineControllerType engineControllerType = (EngineControllerType) bundle.get("engineControllerType");
        // A key that is present but holds null is rejected too, so a normal return always holds a
        // non-null controller type.
        if (engineControllerType == null) {
          throw new IllegalArgumentException("Argument \"engineControllerType\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("engineControllerType", engineControllerType);
      } else {
        throw new UnsupportedOperationException(EngineControllerType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"engineControllerType\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static PcControlPanelEmulatorFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    PcControlPanelEmulatorFragmentArgs __result = new PcControlPanelEmulatorFragmentArgs();
    // Unlike fromBundle, no class loader is set and no Parcelable or Serializable check is made;
    // only presence and non-null are enforced.
    if (savedStateHandle.contains("id")) {
      int id;
      // The value is unboxed into an int, so it is read as an Integer.
      id = savedStateHandle.get("id");
      __result.arguments.put("id", id);
    } else {
      throw new IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("engineControllerType")) {
      EngineControllerType engineControllerType;
      engineControllerType = savedStateHandle.get("engineControllerType");
      if (engineControllerType == null) {
        throw new IllegalArgumentException("Argument \"engineControllerType\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("engineControllerType", engineControllerType);
    } else {
      throw new IllegalArgumentException("Required argument \"engineControllerType\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public int getId() {
    // Every construction path stores "id", so the key is present on any instance this class
    // returns.
    return (int) arguments.get("id");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public EngineControllerType getEngineControllerType() {
    return (EngineControllerType) arguments.get("engineControllerType");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Only keys present in the map are written, so the Bundle mirrors the map entry for entry.
    if (arguments.containsKey("id")) {
      int id = (int) arguments.get("id");
      __result.putInt("id", id);
    }
    if (arguments.containsKey("engineControllerType")) {
      EngineControllerType engineControllerType = (EngineControllerType) arguments.get("engineControllerType");
      // Parcelable is tried first, then Serializable. A null value takes the Parcelable branch,
      // where casting null succeeds.
      if (Parcelable.class.isAssignableFrom(EngineControllerType.class) || engineControllerType == null) {
        __result.putParcelable("engineControllerType", (Parcelable) Parcelable.class.cast(engineControllerType));
      } else if (Serializable.class.isAssignableFrom(EngineControllerType.class)) {
        __result.putSerializable("engineControllerType", (Serializable) Serializable.class.cast(engineControllerType));
      } else {
        throw new UnsupportedOperationException(EngineControllerType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Same branching as toBundle, but values go into a new SavedStateHandle through set.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("id")) {
      int id = (int) arguments.get("id");
      __result.set("id", id);
    }
    if (arguments.containsKey("engineControllerType")) {
      EngineControllerType engineControllerType = (EngineControllerType) arguments.get("engineControllerType");
      if (Parcelable.class.isAssignableFrom(EngineControllerType.class) || engineControllerType == null) {
        __result.set("engineControllerType", (Parcelable) Parcelable.class.cast(engineControllerType));
      } else if (Serializable.class.isAssignableFrom(EngineControllerType.class)) {
        __result.set("engineControllerType", (Serializable) Serializable.class.cast(engineControllerType));
      } else {
        throw new UnsupportedOperationException(EngineControllerType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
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
    PcControlPanelEmulatorFragmentArgs that = (PcControlPanelEmulatorFragmentArgs) object;
    // Key presence is compared before the value, so an instance lacking a key never equals one
    // that has it.
    if (arguments.containsKey("id") != that.arguments.containsKey("id")) {
      return false;
    }
    if (getId() != that.getId()) {
      return false;
    }
    if (arguments.containsKey("engineControllerType") != that.arguments.containsKey("engineControllerType")) {
      return false;
    }
    // Null controller types count as equal only to null; otherwise equals decides.
    if (getEngineControllerType() != null ? !getEngineControllerType().equals(that.getEngineControllerType()) : that.getEngineControllerType() != null) {
      return false;
    }
    return true;
  }

  @Override
  @SuppressWarnings("unchecked")
  public int hashCode() {
    int result = 1;
    // Example: with id 5, result = 31 * 1 + 5 = 36, then 31 * 36 = 1116 plus the controller type's
    // hash, or plus 0 if it is null.
    result = 31 * result + getId();
    result = 31 * result + (getEngineControllerType() != null ? getEngineControllerType().hashCode() : 0);
    return result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public String toString() {
    return "PcControlPanelEmulatorFragmentArgs{"
        + "id=" + getId()
        + ", engineControllerType=" + getEngineControllerType()
        + "}";
  }

  @SuppressWarnings("unchecked")
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(int id, @NonNull EngineControllerType engineControllerType) {
      this.arguments.put("id", id);
      if (engineControllerType == null) {
        throw new IllegalArgumentException("Argument \"engineControllerType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("engineControllerType", engineControllerType);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull PcControlPanelEmulatorFragmentArgs original) {
      // Starts from a copy of another instance's entries, so setters here leave that instance
      // unchanged.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public PcControlPanelEmulatorFragmentArgs build() {
      PcControlPanelEmulatorFragmentArgs result = new PcControlPanelEmulatorFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setId(int id) {
      // Overwrites any earlier id and returns this so calls can be chained.
      this.arguments.put("id", id);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setEngineControllerType(@NonNull EngineControllerType engineControllerType) {
      if (engineControllerType == null) {
        throw new IllegalArgumentException("Argument \"engineControllerType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("engineControllerType", engineControllerType);
      return this;
    }

    @SuppressWarnings("unchecked")
    public int getId() {
      return (int) arguments.get("id");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public EngineControllerType getEngineControllerType() {
      return (EngineControllerType) arguments.get("engineControllerType");
    }
  }
}
