/*
 * Supplies the navigation actions that leave the mapping settings screen; each static factory
 * returns directions pairing a fixed action id with an argument bundle. Two actions carry a
 * required activator type in a map that getArguments turns into a new Bundle, and the third
 * carries no arguments. The two argument-carrying classes have the same structure and differ only
 * in their action id and class, and equals checks both, so directions of one class never equal the
 * other's.
 */
package com.zalrodor.rewasd.ui.main.networkdevice.config.edit.mappings.editsettings;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.zalrodor.multiplatform.data.enums.ActivatorType;
import com.zalrodor.rewasd.R;

import java.io.Serializable;
import java.util.HashMap;

@SuppressWarnings("unused")
public class MappingSettingsFragmentDirections {
  /**
   * Private so the class serves only as a holder for the static factories.
   */
  private MappingSettingsFragmentDirections() {
  }

  @NonNull
  public static ActionMappingSettingsFragmentToAvailableMappingsFragment actionMappingSettingsFragmentToAvailableMappingsFragment(
      @NonNull ActivatorType activatorType) {
    // The constructor throws IllegalArgumentException on a null activator type, so the factory
    // never returns directions without the argument.
    return new ActionMappingSettingsFragmentToAvailableMappingsFragment(activatorType);
  }

  @NonNull
  public static ActionMappingSettingsFragmentToRumbleSettingsFragment actionMappingSettingsFragmentToRumbleSettingsFragment(
      @NonNull ActivatorType activatorType) {
    return new ActionMappingSettingsFragmentToRumbleSettingsFragment(activatorType);
  }

  @NonNull
  public static NavDirections actionMappingSettingsFragmentToNavigationAvailableGamepadMappings(
      ) {
    // ActionOnlyNavDirections carries only this action id, with an empty argument bundle.
    return new ActionOnlyNavDirections(R.id.action_mappingSettingsFragment_to_navigationAvailableGamepadMappings);
  }

  public static class ActionMappingSettingsFragmentToAvailableMappingsFragment implements NavDirections {
    /**
     * The single key "activatorType" is set by the constructor and never removed, so it is always
     * present.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionMappingSettingsFragmentToAvailableMappingsFragment(
        @NonNull ActivatorType activatorType) {
      if (activatorType == null) {
        throw new IllegalArgumentException("Argument \"activatorType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("activatorType", activatorType);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionMappingSettingsFragmentToAvailableMappingsFragment setActivatorType(
        @NonNull ActivatorType activatorType) {
      // Replaces the value on this same object and returns it, so a caller can change the argument
      // after the factory call; null is rejected to keep the key non-null.
      if (activatorType == null) {
        throw new IllegalArgumentException("Argument \"activatorType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("activatorType", activatorType);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      // Built fresh on each call, so a later setActivatorType does not change a bundle already
      // returned.
      Bundle __result = new Bundle();
      if (arguments.containsKey("activatorType")) {
        ActivatorType activatorType = (ActivatorType) arguments.get("activatorType");
        // Parcelable storage takes priority over Serializable, depending on what ActivatorType
        // implements; a type with neither throws UnsupportedOperationException here, when the
        // directions are used.
        if (Parcelable.class.isAssignableFrom(ActivatorType.class) || activatorType == null) {
          __result.putParcelable("activatorType", Parcelable.class.cast(activatorType));
        } else if (Serializable.class.isAssignableFrom(ActivatorType.class)) {
          __result.putSerializable("activatorType", Serializable.class.cast(activatorType));
        } else {
          throw new UnsupportedOperationException(ActivatorType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActivatorType getActivatorType() {
      return (ActivatorType) arguments.get("activatorType");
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
      ActionMappingSettingsFragmentToAvailableMappingsFragment that = (ActionMappingSettingsFragmentToAvailableMappingsFragment) object;
      if (arguments.containsKey("activatorType") != that.arguments.containsKey("activatorType")) {
        return false;
      }
      // Matches on activator type and then action id; the earlier getClass check already keeps
      // this class from equalling the rumble directions with the same activator.
      if (getActivatorType() != null ? !getActivatorType().equals(that.getActivatorType()) : that.getActivatorType() != null) {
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
      // Mixes the activator hash with the action id; with a null activator the result is 31 * (31
      // * 1 + 0) + id, that is 961 + id.
      result = 31 * result + (getActivatorType() != null ? getActivatorType().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionMappingSettingsFragmentToAvailableMappingsFragment(actionId=" + getActionId() + "){"
          + "activatorType=" + getActivatorType()
          + "}";
    }

    @Override
    public int getActionId() {
      // The resource id that picks this edge in the navigation graph; it also feeds equals,
      // hashCode and toString.
      return R.id.action_mappingSettingsFragment_to_availableMappingsFragment;
    }
  }

  /**
   * Same structure as the available-mappings directions, but bound to the rumble settings action
   * id.
   */
  public static class ActionMappingSettingsFragmentToRumbleSettingsFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionMappingSettingsFragmentToRumbleSettingsFragment(
        @NonNull ActivatorType activatorType) {
      // Same null rule as the other directions: the argument must be present and non-null from
      // construction on.
      if (activatorType == null) {
        throw new IllegalArgumentException("Argument \"activatorType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("activatorType", activatorType);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionMappingSettingsFragmentToRumbleSettingsFragment setActivatorType(
        @NonNull ActivatorType activatorType) {
      if (activatorType == null) {
        throw new IllegalArgumentException("Argument \"activatorType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("activatorType", activatorType);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("activatorType")) {
        ActivatorType activatorType = (ActivatorType) arguments.get("activatorType");
        // Same storage choice as the other directions; the key name must match what the rumble
        // settings screen reads.
        if (Parcelable.class.isAssignableFrom(ActivatorType.class) || activatorType == null) {
          __result.putParcelable("activatorType", Parcelable.class.cast(activatorType));
        } else if (Serializable.class.isAssignableFrom(ActivatorType.class)) {
          __result.putSerializable("activatorType", Serializable.class.cast(activatorType));
        } else {
          throw new UnsupportedOperationException(ActivatorType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActivatorType getActivatorType() {
      return (ActivatorType) arguments.get("activatorType");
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
      ActionMappingSettingsFragmentToRumbleSettingsFragment that = (ActionMappingSettingsFragmentToRumbleSettingsFragment) object;
      if (arguments.containsKey("activatorType") != that.arguments.containsKey("activatorType")) {
        return false;
      }
      if (getActivatorType() != null ? !getActivatorType().equals(that.getActivatorType()) : that.getActivatorType() != null) {
        return false;
      }
      // Both objects share this class's fixed id, so this check never fails once the class check
      // has passed.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getActivatorType() != null ? getActivatorType().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionMappingSettingsFragmentToRumbleSettingsFragment(actionId=" + getActionId() + "){"
          + "activatorType=" + getActivatorType()
          + "}";
    }

    @Override
    public int getActionId() {
      // The resource id for the rumble settings edge; it sets this class's hashCode apart from the
      // available-mappings one for the same activator.
      return R.id.action_mappingSettingsFragment_to_rumbleSettingsFragment;
    }
  }
}
