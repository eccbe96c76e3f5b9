/*
 * Builds the navigation directions that leave the gamepad emulator screen for four destinations:
 * thumbstick settings, touchpad settings, trigger settings and navigation settings. The two
 * destinations that need no data get a plain ActionOnlyNavDirections holding only the action id.
 * The thumbstick and trigger routes return small NavDirections classes that each carry one
 * non-null value, a StickType or a TriggerType, in a map. Navigation calls getArguments to turn
 * that value into a Bundle. Each class pairs its fixed action id with its argument, and its
 * equals, hashCode and toString cover both.
 */
package com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.gamepad;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.zalrodor.multiplatform.network.udp.controlleremulator.physicalcontroller.gamepad.StickType;
import com.zalrodor.multiplatform.network.udp.controlleremulator.physicalcontroller.gamepad.TriggerType;
import com.zalrodor.rewasd.R;

import java.io.Serializable;
import java.util.HashMap;

public class GamepadEmulatorFragmentDirections {
    /**
     * Private so the class is used only through its static factory methods.
     */
    private GamepadEmulatorFragmentDirections() {
    }

    /**
     * Passing null throws IllegalArgumentException from the constructor, so callers must supply a
     * stick type.
     */
    public static ActionFragmentEmulatorToThumbstickSettingsFragment actionFragmentEmulatorToThumbstickSettingsFragment(StickType stickType) {
        return new ActionFragmentEmulatorToThumbstickSettingsFragment(stickType);
    }

    /**
     * Touchpad settings takes no arguments, so the action id alone is enough.
     */
    public static NavDirections actionFragmentEmulatorToGamepadTouchpadSettingsFragment() {
        return new ActionOnlyNavDirections(R.id.action_fragmentEmulator_to_gamepadTouchpadSettingsFragment);
    }

    /**
     * A null trigger type throws IllegalArgumentException, as with the thumbstick route.
     */
    public static ActionFragmentEmulatorToTriggerSettingsFragment actionFragmentEmulatorToTriggerSettingsFragment(TriggerType triggerType) {
        return new ActionFragmentEmulatorToTriggerSettingsFragment(triggerType);
    }

    public static NavDirections actionFragmentEmulatorToNavigationSettings() {
        return new ActionOnlyNavDirections(R.id.action_fragmentEmulator_to_navigation_settings);
    }

    public static class ActionFragmentEmulatorToThumbstickSettingsFragment implements NavDirections {
        /**
         * Holds only the "stickType" key. The constructor always fills it or throws, so
         * getArguments always writes it.
         */
        private final HashMap arguments;

        private ActionFragmentEmulatorToThumbstickSettingsFragment(StickType stickType) {
            this.arguments = new HashMap();
            if (stickType != null) {
                this.arguments.put("stickType", stickType);
                return;
            }
            throw new IllegalArgumentException("Argument \"stickType\" is marked as non-null but was passed a null value.");
        }

        /**
         * Replaces the stick type after construction and returns this for chaining; null is
         * rejected as in the constructor.
         */
        public ActionFragmentEmulatorToThumbstickSettingsFragment setStickType(StickType stickType) {
            if (stickType != null) {
                this.arguments.put("stickType", stickType);
                return this;
            }
            throw new IllegalArgumentException("Argument \"stickType\" is marked as non-null but was passed a null value.");
        }

        /**
         * Called by navigation to build the destination's arguments. The stick type is written as
         * a Parcelable if its type implements Parcelable, otherwise as a Serializable, otherwise
         * UnsupportedOperationException is thrown.
         */
        @Override // androidx.navigation.NavDirections
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (this.arguments.containsKey("stickType")) {
                StickType stickType = (StickType) this.arguments.get("stickType");
                // A null value also takes the Parcelable branch, because casting null never fails.
                if (Parcelable.class.isAssignableFrom(StickType.class) || stickType == null) {
                    __result.putParcelable("stickType", (Parcelable) Parcelable.class.cast(stickType));
                } else if (Serializable.class.isAssignableFrom(StickType.class)) {
                    __result.putSerializable("stickType", (Serializable) Serializable.class.cast(stickType));
                } else {
                    throw new UnsupportedOperationException(StickType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            return __result;
        }

        public StickType getStickType() {
            return (StickType) this.arguments.get("stickType");
        }

        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionFragmentEmulatorToThumbstickSettingsFragment that = (ActionFragmentEmulatorToThumbstickSettingsFragment) object;
            if (this.arguments.containsKey("stickType") != that.arguments.containsKey("stickType")) {
                return false;
            }
            // Equal only when the stick types match null-safely and the action ids match. The
            // action id is fixed for this class.
            if (getStickType() == null ? that.getStickType() == null : getStickType().equals(that.getStickType())) {
                return getActionId() == that.getActionId();
            }
            return false;
        }

        public int hashCode() {
            // Example: a stick type whose hashCode is 10 gives (10 + 31) * 31 + actionId, that is
            // 1271 plus the resource id.
            return (((getStickType() != null ? getStickType().hashCode() : 0) + 31) * 31) + getActionId();
        }

        public String toString() {
            return "ActionFragmentEmulatorToThumbstickSettingsFragment(actionId=" + getActionId() + "){stickType=" + getStickType() + "}";
        }

        @Override // androidx.navigation.NavDirections
        public int getActionId() {
            // Fixed resource id that names this route in the navigation graph; every instance
            // returns the same value.
            return R.id.action_fragmentEmulator_to_thumbstickSettingsFragment;
        }
    }

    public static class ActionFragmentEmulatorToTriggerSettingsFragment implements NavDirections {
        /**
         * Holds only the "triggerType" key, always filled by the constructor.
         */
        private final HashMap arguments;

        private ActionFragmentEmulatorToTriggerSettingsFragment(TriggerType triggerType) {
            this.arguments = new HashMap();
            if (triggerType != null) {
                this.arguments.put("triggerType", triggerType);
                return;
            }
            throw new IllegalArgumentException("Argument \"triggerType\" is marked as non-null but was passed a null value.");
        }

        /**
         * Replaces the trigger type and returns this for chaining; null throws
         * IllegalArgumentException.
         */
        public ActionFragmentEmulatorToTriggerSettingsFragment setTriggerType(TriggerType triggerType) {
            if (triggerType != null) {
                this.arguments.put("triggerType", triggerType);
                return this;
            }
            throw new IllegalArgumentException("Argument \"triggerType\" is marked as non-null but was passed a null value.");
        }

        /**
         * Writes the trigger type with the same Parcelable-then-Serializable choice used for the
         * stick type.
         */
        @Override // androidx.navigation.NavDirections
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (this.arguments.containsKey("triggerType")) {
                TriggerType triggerType = (TriggerType) this.arguments.get("triggerType");
                if (Parcelable.class.isAssignableFrom(TriggerType.class) || triggerType == null) {
                    __result.putParcelable("triggerType", (Parcelable) Parcelable.class.cast(triggerType));
                } else if (Serializable.class.isAssignableFrom(TriggerType.class)) {
                    __result.putSerializable("triggerType", (Serializable) Serializable.class.cast(triggerType));
                } else {
                    throw new UnsupportedOperationException(TriggerType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            return __result;
        }

        public TriggerType getTriggerType() {
            return (TriggerType) this.arguments.get("triggerType");
        }

        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionFragmentEmulatorToTriggerSettingsFragment that = (ActionFragmentEmulatorToTriggerSettingsFragment) object;
            // A mismatch in key presence ends the comparison early. After that, trigger types are
            // compared null-safely, then action ids.
            if (this.arguments.containsKey("triggerType") != that.arguments.containsKey("triggerType")) {
                return false;
            }
            if (getTriggerType() == null ? that.getTriggerType() == null : getTriggerType().equals(that.getTriggerType())) {
                return getActionId() == that.getActionId();
            }
            return false;
        }

        public int hashCode() {
            // Example: a trigger type whose hashCode is 2 gives (2 + 31) * 31 + actionId, that is
            // 1023 plus the resource id.
            return (((getTriggerType() != null ? getTriggerType().hashCode() : 0) + 31) * 31) + getActionId();
        }

        public String toString() {
            return "ActionFragmentEmulatorToTriggerSettingsFragment(actionId=" + getActionId() + "){triggerType=" + getTriggerType() + "}";
        }

        @Override // androidx.navigation.NavDirections
        public int getActionId() {
            // Fixed resource id for the trigger settings route; it is the same for every instance.
            return R.id.action_fragmentEmulator_to_triggerSettingsFragment;
        }
    }
}
