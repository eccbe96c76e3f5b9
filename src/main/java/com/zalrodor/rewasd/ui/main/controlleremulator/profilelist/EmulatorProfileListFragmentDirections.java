/*
 * Provides one static factory for each navigation action out of the profile list. Each factory
 * returns a NavDirections object that carries its action id and its arguments. The arguments live
 * in a raw HashMap keyed by argument name: the private constructor fills it, chained setters
 * replace entries, and getArguments copies it into a fresh Bundle whenever a NavController reads
 * the action. The create-profile action carries a string array of names. The five emulator actions
 * carry an int id and an EngineControllerType and differ only in their action id and class name.
 * Null checks throw IllegalArgumentException in constructors and setters, so no null ever enters a
 * map.
 */
package com.zalrodor.rewasd.ui.main.controlleremulator.profilelist;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.zalrodor.multiplatform.data.enums.EngineControllerType;
import com.zalrodor.rewasd.R;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Actions leaving the emulator profile list: to the new-profile screen with the names already in use,
 * and into the emulator graph that fits a profile's engine controller type.
 */
public class EmulatorProfileListFragmentDirections {
    /**
     * The private constructor leaves the static factory methods as the only public entry points,
     * and nothing creates an instance of the outer class.
     */
    private EmulatorProfileListFragmentDirections() {
    }

    @NonNull
    public static ActionEmulatorProfileListFragmentToCreateEmulatorProfileFragment actionEmulatorProfileListFragmentToCreateEmulatorProfileFragment(@NonNull String[] names) {
        return new ActionEmulatorProfileListFragmentToCreateEmulatorProfileFragment(names);
    }

    @NonNull
    public static ActionEmulatorProfileListFragmentToNavigationEmulatorGamepad actionEmulatorProfileListFragmentToNavigationEmulatorGamepad(int id, @NonNull EngineControllerType engineControllerType) {
        return new ActionEmulatorProfileListFragmentToNavigationEmulatorGamepad(id, engineControllerType);
    }

    @NonNull
    public static ActionEmulatorProfileListFragmentToNavigationEmulatorGamepadTouchpad actionEmulatorProfileListFragmentToNavigationEmulatorGamepadTouchpad(int id, @NonNull EngineControllerType engineControllerType) {
        return new ActionEmulatorProfileListFragmentToNavigationEmulatorGamepadTouchpad(id, engineControllerType);
    }

    @NonNull
    public static ActionEmulatorProfileListFragmentToNavigationEmulatorControlpad actionEmulatorProfileListFragmentToNavigationEmulatorControlpad(int id, @NonNull EngineControllerType engineControllerType) {
        return new ActionEmulatorProfileListFragmentToNavigationEmulatorControlpad(id, engineControllerType);
    }

    @NonNull
    public static ActionEmulatorProfileListFragmentToNavigationEmulatorPccontrolpanel actionEmulatorProfileListFragmentToNavigationEmulatorPccontrolpanel(int id, @NonNull EngineControllerType engineControllerType) {
        return new ActionEmulatorProfileListFragmentToNavigationEmulatorPccontrolpanel(id, engineControllerType);
    }

    @NonNull
    public static ActionEmulatorProfileListFragmentToNavigationEmulatorMouseTouchpad actionEmulatorProfileListFragmentToNavigationEmulatorMouseTouchpad(int id, @NonNull EngineControllerType engineControllerType) {
        return new ActionEmulatorProfileListFragmentToNavigationEmulatorMouseTouchpad(id, engineControllerType);
    }

    /**
     * Carries one argument under the key "names". The map, the Bundle and getNames all use that
     * same key, so a rename has to change all three together.
     */
    public static class ActionEmulatorProfileListFragmentToCreateEmulatorProfileFragment implements NavDirections {
        /**
         * Raw HashMap from argument name to value. Values are stored as Object and cast back on
         * each read, so only the code in this class keeps keys and types consistent.
         */
        private final HashMap arguments;

        private ActionEmulatorProfileListFragmentToCreateEmulatorProfileFragment(String[] names) {
            this.arguments = new HashMap();
            // A null array is rejected before anything is stored, so every constructed action
            // holds a non-null names value.
            if (names == null) {
                throw new IllegalArgumentException("Argument \"names\" is marked as non-null but was passed a null value.");
            }
            // The map keeps the caller's array reference, not a copy, so later edits to that array
            // show up in getNames and in any Bundle built afterwards.
            this.arguments.put("names", names);
        }

        /**
         * Replaces the stored names and returns this for chaining; e.g.
         * action.setNames(a).setNames(b) keeps only b, because HashMap.put overwrites the key.
         */
        public ActionEmulatorProfileListFragmentToCreateEmulatorProfileFragment setNames(String[] names) {
            if (names == null) {
                throw new IllegalArgumentException("Argument \"names\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("names", names);
            return this;
        }

        @Override
        public Bundle getArguments() {
            // A new Bundle is built on every call, so changing the returned Bundle does not change
            // the action.
            Bundle __result = new Bundle();
            // The key is always present after construction, so this branch always runs.
            if (this.arguments.containsKey("names")) {
                __result.putStringArray("names", (String[]) this.arguments.get("names"));
            }
            return __result;
        }

        @Override
        public int getActionId() {
            // Resource id of this action in the navigation graph; NavController uses it to find
            // the destination when navigating with this object.
            return R.id.action_emulatorProfileListFragment_to_createEmulatorProfileFragment;
        }

        public String[] getNames() {
            // Returns the stored array itself, cast back from Object; it is never null because
            // both writers reject null.
            return (String[]) this.arguments.get("names");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            // Comparing with getClass rather than instanceof means a subclass instance never
            // equals an instance of this class, even when it holds the same names.
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionEmulatorProfileListFragmentToCreateEmulatorProfileFragment that = (ActionEmulatorProfileListFragmentToCreateEmulatorProfileFragment) object;
            if (this.arguments.containsKey("names") != that.arguments.containsKey("names")) {
                return false;
            }
            if (getNames() != null ? !getNames().equals(that.getNames()) : that.getNames() != null) {
                return false;
            }
            return getActionId() == that.getActionId();
        }

        @Override
        public int hashCode() {
            int result = 1;
            // Starts from 1 and folds in each field with the factor 31; Arrays.hashCode hashes the
            // array by its contents.
            result = 31 * result + java.util.Arrays.hashCode(getNames());
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionEmulatorProfileListFragmentToCreateEmulatorProfileFragment(actionId=" + getActionId() + "){"
                + "names=" + getNames()
                + "}";
        }
    }

    /**
     * Action to the gamepad emulator destination with the profile id and its EngineControllerType.
     * The touchpad, control pad, PC control panel and mouse touchpad actions below repeat this
     * class member for member, each with its own action id.
     */
    public static class ActionEmulatorProfileListFragmentToNavigationEmulatorGamepad implements NavDirections {
        /**
         * Holds two entries: "id" as a boxed Integer and "engineControllerType" as the
         * EngineControllerType object. Both are put in the constructor and never removed.
         */
        private final HashMap arguments;

        private ActionEmulatorProfileListFragmentToNavigationEmulatorGamepad(int id, EngineControllerType engineControllerType) {
            this.arguments = new HashMap();
            // The id needs no null check because a primitive int cannot be null, and any int,
            // including 0 or a negative value, is accepted as is.
            this.arguments.put("id", Integer.valueOf(id));
            // If this check throws, the id stored just before is lost with the object, because the
            // constructor never returns.
            if (engineControllerType == null) {
                throw new IllegalArgumentException("Argument \"engineControllerType\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("engineControllerType", engineControllerType);
        }

        public ActionEmulatorProfileListFragmentToNavigationEmulatorGamepad setId(int id) {
            // Overwrites the id in place and returns this, so an action from the static factory
            // can be adjusted before navigating, e.g. setId(7).setEngineControllerType(t).
            this.arguments.put("id", Integer.valueOf(id));
            return this;
        }

        public ActionEmulatorProfileListFragmentToNavigationEmulatorGamepad setEngineControllerType(EngineControllerType engineControllerType) {
            if (engineControllerType == null) {
                throw new IllegalArgumentException("Argument \"engineControllerType\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("engineControllerType", engineControllerType);
            return this;
        }

        @Override
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (this.arguments.containsKey("id")) {
                // The boxed Integer is unboxed for putInt under the same "id" key the map uses.
                __result.putInt("id", ((Integer) this.arguments.get("id")).intValue());
            }
            if (this.arguments.containsKey("engineControllerType")) {
                EngineControllerType engineControllerType = (EngineControllerType) this.arguments.get("engineControllerType");
                // The branch depends on the declared class EngineControllerType, not on the
                // runtime value. A Parcelable type is stored with putParcelable; otherwise a
                // Serializable one is stored with putSerializable, and any Java or Kotlin enum is
                // Serializable.
                if (Parcelable.class.isAssignableFrom(EngineControllerType.class) || engineControllerType == null) {
                    __result.putParcelable("engineControllerType", Parcelable.class.cast(engineControllerType));
                } else if (Serializable.class.isAssignableFrom(EngineControllerType.class)) {
                    __result.putSerializable("engineControllerType", Serializable.class.cast(engineControllerType));
                } else {
                    // A type that is neither Parcelable nor Serializable fails here, when the
                    // Bundle is built, not when the action is constructed.
                    throw new UnsupportedOperationException(EngineControllerType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            return __result;
        }

        @Override
        public int getActionId() {
            // This action id and the class name are what set this action apart from the other four
            // emulator actions.
            return R.id.action_emulatorProfileListFragment_to_navigation_emulator_gamepad;
        }

        public int getId() {
            // Unboxes the stored Integer; the key is always present, so this never finds a missing
            // id.
            return ((Integer) this.arguments.get("id")).intValue();
        }

        public EngineControllerType getEngineControllerType() {
            // Cast back from Object; the value is never null because the constructor and the
            // setter both reject null.
            return (EngineControllerType) this.arguments.get("engineControllerType");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionEmulatorProfileListFragmentToNavigationEmulatorGamepad that = (ActionEmulatorProfileListFragmentToNavigationEmulatorGamepad) object;
            // Key presence is compared before the values, so a key missing on one side cannot pass
            // as equal. Here both keys are always present, so the id comparison decides.
            if (this.arguments.containsKey("id") != that.arguments.containsKey("id") || getId() != that.getId()) {
                return false;
            }
            if (this.arguments.containsKey("engineControllerType") != that.arguments.containsKey("engineControllerType")) {
                return false;
            }
            // Equality on the controller type that tolerates null: two nulls count as equal,
            // otherwise this side's equals decides.
            if (getEngineControllerType() != null ? !getEngineControllerType().equals(that.getEngineControllerType()) : that.getEngineControllerType() != null) {
                return false;
            }
            return getActionId() == that.getActionId();
        }

        @Override
        public int hashCode() {
            int result = 1;
            // Worked example: with id 5, result becomes 31 * 1 + 5 = 36. The next step gives 36 *
            // 31 plus the type's hash, and the last multiplies that by 31 and adds the action id;
            // int overflow wraps silently.
            result = 31 * result + getId();
            result = 31 * result + (getEngineControllerType() != null ? getEngineControllerType().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // The debug text lists the action id, the id and the controller type, e.g.
            // (actionId=<resource id>){id=5, engineControllerType=<type>}.
            return "ActionEmulatorProfileListFragmentToNavigationEmulatorGamepad(actionId=" + getActionId() + "){"
                + "id=" + getId()
                + ", engineControllerType=" + getEngineControllerType()
                + "}";
        }
    }

    /**
     * Same arguments, checks, equality and hashing as the gamepad action, sent along the gamepad
     * touchpad route. Keeping the five emulator classes alike means editing each of them in the
     * same way.
     */
    public static class ActionEmulatorProfileListFragmentToNavigationEmulatorGamepadTouchpad implements NavDirections {
        private final HashMap arguments;

        private ActionEmulatorProfileListFragmentToNavigationEmulatorGamepadTouchpad(int id, EngineControllerType engineControllerType) {
            this.arguments = new HashMap();
            this.arguments.put("id", Integer.valueOf(id));
            // As in the other constructors, a null type throws IllegalArgumentException naming the
            // argument, so getEngineControllerType never returns null.
            if (engineControllerType == null) {
                throw new IllegalArgumentException("Argument \"engineControllerType\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("engineControllerType", engineControllerType);
        }

        public ActionEmulatorProfileListFragmentToNavigationEmulatorGamepadTouchpad setId(int id) {
            // setId does no validation: any int replaces the previous id.
            this.arguments.put("id", Integer.valueOf(id));
            return this;
        }

        public ActionEmulatorProfileListFragmentToNavigationEmulatorGamepadTouchpad setEngineControllerType(EngineControllerType engineControllerType) {
            if (engineControllerType == null) {
                throw new IllegalArgumentException("Argument \"engineControllerType\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("engineControllerType", engineControllerType);
            return this;
        }

        @Override
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (this.arguments.containsKey("id")) {
                // The id goes into the Bundle as a primitive int under "id", the same key as in
                // the map.
                __result.putInt("id", ((Integer) this.arguments.get("id")).intValue());
            }
            if (this.arguments.containsKey("engineControllerType")) {
                EngineControllerType engineControllerType = (EngineControllerType) this.arguments.get("engineControllerType");
                // The interfaces of the declared type, checked by reflection on its class object,
                // choose between putParcelable and putSerializable.
                if (Parcelable.class.isAssignableFrom(EngineControllerType.class) || engineControllerType == null) {
                    __result.putParcelable("engineControllerType", Parcelable.class.cast(engineControllerType));
                } else if (Serializable.class.isAssignableFrom(EngineControllerType.class)) {
                    __result.putSerializable("engineControllerType", Serializable.class.cast(engineControllerType));
                } else {
                    throw new UnsupportedOperationException(EngineControllerType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            return __result;
        }

        @Override
        public int getActionId() {
            // Action id for the gamepad touchpad route.
            return R.id.action_emulatorProfileListFragment_to_navigation_emulator_gamepad_touchpad;
        }

        public int getId() {
            return ((Integer) this.arguments.get("id")).intValue();
        }

        public EngineControllerType getEngineControllerType() {
            return (EngineControllerType) this.arguments.get("engineControllerType");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionEmulatorProfileListFragmentToNavigationEmulatorGamepadTouchpad that = (ActionEmulatorProfileListFragmentToNavigationEmulatorGamepadTouchpad) object;
            // The || stops at the presence check, so getId runs only when both sides agree on
            // whether the key exists.
            if (this.arguments.containsKey("id") != that.arguments.containsKey("id") || getId() != that.getId()) {
                return false;
            }
            if (this.arguments.containsKey("engineControllerType") != that.arguments.containsKey("engineControllerType")) {
                return false;
            }
            if (getEngineControllerType() != null ? !getEngineControllerType().equals(that.getEngineControllerType()) : that.getEngineControllerType() != null) {
                return false;
            }
            return getActionId() == that.getActionId();
        }

        @Override
        public int hashCode() {
            int result = 1;
            // Same hashing as the other emulator actions. Two actions of different classes could
            // in principle share a hash, and equals then tells them apart with getClass.
            result = 31 * result + getId();
            result = 31 * result + (getEngineControllerType() != null ? getEngineControllerType().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionEmulatorProfileListFragmentToNavigationEmulatorGamepadTouchpad(actionId=" + getActionId() + "){"
                + "id=" + getId()
                + ", engineControllerType=" + getEngineControllerType()
                + "}";
        }
    }

    /**
     * Control pad variant of the emulator action; apart from its action id and class name it
     * behaves like the gamepad action.
     */
    public static class ActionEmulatorProfileListFragmentToNavigationEmulatorControlpad implements NavDirections {
        private final HashMap arguments;

        private ActionEmulatorProfileListFragmentToNavigationEmulatorControlpad(int id, EngineControllerType engineControllerType) {
            this.arguments = new HashMap();
            // The boxed id goes in before the null check on the type, and if that check throws,
            // the whole object is discarded.
            this.arguments.put("id", Integer.valueOf(id));
            if (engineControllerType == null) {
                throw new IllegalArgumentException("Argument \"engineControllerType\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("engineControllerType", engineControllerType);
        }

        public ActionEmulatorProfileListFragmentToNavigationEmulatorControlpad setId(int id) {
            this.arguments.put("id", Integer.valueOf(id));
            return this;
        }

        public ActionEmulatorProfileListFragmentToNavigationEmulatorControlpad setEngineControllerType(EngineControllerType engineControllerType) {
            // Rejects null with IllegalArgumentException, so replacing the type can never leave
            // the action without one.
            if (engineControllerType == null) {
                throw new IllegalArgumentException("Argument \"engineControllerType\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("engineControllerType", engineControllerType);
            return this;
        }

        @Override
        public Bundle getArguments() {
            // Each call returns a fresh Bundle with both entries; e.g. id 12 and type t give
            // {"id": 12, "engineControllerType": t}.
            Bundle __result = new Bundle();
            if (this.arguments.containsKey("id")) {
                __result.putInt("id", ((Integer) this.arguments.get("id")).intValue());
            }
            if (this.arguments.containsKey("engineControllerType")) {
                EngineControllerType engineControllerType = (EngineControllerType) this.arguments.get("engineControllerType");
                if (Parcelable.class.isAssignableFrom(EngineControllerType.class) || engineControllerType == null) {
                    __result.putParcelable("engineControllerType", Parcelable.class.cast(engineControllerType));
                } else if (Serializable.class.isAssignableFrom(EngineControllerType.class)) {
                    __result.putSerializable("engineControllerType", Serializable.class.cast(engineControllerType));
                } else {
                    throw new UnsupportedOperationException(EngineControllerType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            return __result;
        }

        @Override
        public int getActionId() {
            // Action id for the control pad route.
            return R.id.action_emulatorProfileListFragment_to_navigation_emulator_controlpad;
        }

        public int getId() {
            return ((Integer) this.arguments.get("id")).intValue();
        }

        public EngineControllerType getEngineControllerType() {
            return (EngineControllerType) this.arguments.get("engineControllerType");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionEmulatorProfileListFragmentToNavigationEmulatorControlpad that = (ActionEmulatorProfileListFragmentToNavigationEmulatorControlpad) object;
            // Equality needs the same class, id, controller type and action id, checked in that
            // order, and returns false at the first mismatch.
            if (this.arguments.containsKey("id") != that.arguments.containsKey("id") || getId() != that.getId()) {
                return false;
            }
            if (this.arguments.containsKey("engineControllerType") != that.arguments.containsKey("engineControllerType")) {
                return false;
            }
            if (getEngineControllerType() != null ? !getEngineControllerType().equals(that.getEngineControllerType()) : that.getEngineControllerType() != null) {
                return false;
            }
            return getActionId() == that.getActionId();
        }

        @Override
        public int hashCode() {
            int result = 1;
            // hashCode uses the same three fields as equals, so two equal actions produce the same
            // hash.
            result = 31 * result + getId();
            result = 31 * result + (getEngineControllerType() != null ? getEngineControllerType().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionEmulatorProfileListFragmentToNavigationEmulatorControlpad(actionId=" + getActionId() + "){"
                + "id=" + getId()
                + ", engineControllerType=" + getEngineControllerType()
                + "}";
        }
    }

    /**
     * PC control panel variant of the emulator action, carrying the same id and
     * EngineControllerType pair under the same keys.
     */
    public static class ActionEmulatorProfileListFragmentToNavigationEmulatorPccontrolpanel implements NavDirections {
        private final HashMap arguments;

        private ActionEmulatorProfileListFragmentToNavigationEmulatorPccontrolpanel(int id, EngineControllerType engineControllerType) {
            this.arguments = new HashMap();
            // Integer.valueOf boxes the id so it fits the Object-valued map, and getId unboxes it
            // again.
            this.arguments.put("id", Integer.valueOf(id));
            if (engineControllerType == null) {
                throw new IllegalArgumentException("Argument \"engineControllerType\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("engineControllerType", engineControllerType);
        }

        public ActionEmulatorProfileListFragmentToNavigationEmulatorPccontrolpanel setId(int id) {
            // Chainable like the other setters; the returned object is this same instance, not a
            // copy.
            this.arguments.put("id", Integer.valueOf(id));
            return this;
        }

        public ActionEmulatorProfileListFragmentToNavigationEmulatorPccontrolpanel setEngineControllerType(EngineControllerType engineControllerType) {
            if (engineControllerType == null) {
                throw new IllegalArgumentException("Argument \"engineControllerType\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("engineControllerType", engineControllerType);
            return this;
        }

        @Override
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (this.arguments.containsKey("id")) {
                __result.putInt("id", ((Integer) this.arguments.get("id")).intValue());
            }
            if (this.arguments.containsKey("engineControllerType")) {
                EngineControllerType engineControllerType = (EngineControllerType) this.arguments.get("engineControllerType");
                // Parcelable is tested before Serializable, so a type that implements both is
                // stored as Parcelable.
                if (Parcelable.class.isAssignableFrom(EngineControllerType.class) || engineControllerType == null) {
                    __result.putParcelable("engineControllerType", Parcelable.class.cast(engineControllerType));
                } else if (Serializable.class.isAssignableFrom(EngineControllerType.class)) {
                    __result.putSerializable("engineControllerType", Serializable.class.cast(engineControllerType));
                } else {
                    throw new UnsupportedOperationException(EngineControllerType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            return __result;
        }

        @Override
        public int getActionId() {
            // Action id for the PC control panel route.
            return R.id.action_emulatorProfileListFragment_to_navigation_emulator_pccontrolpanel;
        }

        public int getId() {
            // The cast to Integer matches what the constructor and setId store, so it cannot fail
            // for this key.
            return ((Integer) this.arguments.get("id")).intValue();
        }

        public EngineControllerType getEngineControllerType() {
            return (EngineControllerType) this.arguments.get("engineControllerType");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionEmulatorProfileListFragmentToNavigationEmulatorPccontrolpanel that = (ActionEmulatorProfileListFragmentToNavigationEmulatorPccontrolpanel) object;
            // Actions that differ only in id are unequal here, so two panel actions for different
            // profiles never compare equal.
            if (this.arguments.containsKey("id") != that.arguments.containsKey("id") || getId() != that.getId()) {
                return false;
            }
            if (this.arguments.containsKey("engineControllerType") != that.arguments.containsKey("engineControllerType")) {
                return false;
            }
            if (getEngineControllerType() != null ? !getEngineControllerType().equals(that.getEngineControllerType()) : that.getEngineControllerType() != null) {
                return false;
            }
            return getActionId() == that.getActionId();
        }

        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + getId();
            result = 31 * result + (getEngineControllerType() != null ? getEngineControllerType().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionEmulatorProfileListFragmentToNavigationEmulatorPccontrolpanel(actionId=" + getActionId() + "){"
                + "id=" + getId()
                + ", engineControllerType=" + getEngineControllerType()
                + "}";
        }
    }

    /**
     * Mouse touchpad variant, the last of the five emulator actions, with the same argument rules
     * as the others.
     */
    public static class ActionEmulatorProfileListFragmentToNavigationEmulatorMouseTouchpad implements NavDirections {
        private final HashMap arguments;

        private ActionEmulatorProfileListFragmentToNavigationEmulatorMouseTouchpad(int id, EngineControllerType engineControllerType) {
            this.arguments = new HashMap();
            this.arguments.put("id", Integer.valueOf(id));
            // The controller type is required here too; null fails at construction, not later when
            // navigating.
            if (engineControllerType == null) {
                throw new IllegalArgumentException("Argument \"engineControllerType\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("engineControllerType", engineControllerType);
        }

        public ActionEmulatorProfileListFragmentToNavigationEmulatorMouseTouchpad setId(int id) {
            // Replaces the id and returns this; nothing checks that the id belongs to an existing
            // profile.
            this.arguments.put("id", Integer.valueOf(id));
            return this;
        }

        public ActionEmulatorProfileListFragmentToNavigationEmulatorMouseTouchpad setEngineControllerType(EngineControllerType engineControllerType) {
            if (engineControllerType == null) {
                throw new IllegalArgumentException("Argument \"engineControllerType\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("engineControllerType", engineControllerType);
            return this;
        }

        @Override
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (this.arguments.containsKey("id")) {
                __result.putInt("id", ((Integer) this.arguments.get("id")).intValue());
            }
            if (this.arguments.containsKey("engineControllerType")) {
                EngineControllerType engineControllerType = (EngineControllerType) this.arguments.get("engineControllerType");
                // The Bundle entry for the type is written with putParcelable or putSerializable,
                // depending on which interface EngineControllerType implements.
                if (Parcelable.class.isAssignableFrom(EngineControllerType.class) || engineControllerType == null) {
                    __result.putParcelable("engineControllerType", Parcelable.class.cast(engineControllerType));
                } else if (Serializable.class.isAssignableFrom(EngineControllerType.class)) {
                    __result.putSerializable("engineControllerType", Serializable.class.cast(engineControllerType));
                } else {
                    throw new UnsupportedOperationException(EngineControllerType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            return __result;
        }

        @Override
        public int getActionId() {
            // Action id for the mouse touchpad route.
            return R.id.action_emulatorProfileListFragment_to_navigation_emulator_mouse_touchpad;
        }

        public int getId() {
            // Reads the id back from the map; it reflects the last setId call, or the constructor
            // value if setId was never called.
            return ((Integer) this.arguments.get("id")).intValue();
        }

        public EngineControllerType getEngineControllerType() {
            return (EngineControllerType) this.arguments.get("engineControllerType");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionEmulatorProfileListFragmentToNavigationEmulatorMouseTouchpad that = (ActionEmulatorProfileListFragmentToNavigationEmulatorMouseTouchpad) object;
            // Equal only when both sides hold the same id; the type and action id are compared
            // next.
            if (this.arguments.containsKey("id") != that.arguments.containsKey("id") || getId() != that.getId()) {
                return false;
            }
            if (this.arguments.containsKey("engineControllerType") != that.arguments.containsKey("engineControllerType")) {
                return false;
            }
            if (getEngineControllerType() != null ? !getEngineControllerType().equals(that.getEngineControllerType()) : that.getEngineControllerType() != null) {
                return false;
            }
            return getActionId() == that.getActionId();
        }

        @Override
        public int hashCode() {
            int result = 1;
            // Worked example: with id 0, result becomes 31 * 1 + 0 = 31. The next step gives 961
            // plus the type's hash, and that sum is multiplied by 31 before the action id is
            // added.
            result = 31 * result + getId();
            result = 31 * result + (getEngineControllerType() != null ? getEngineControllerType().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionEmulatorProfileListFragmentToNavigationEmulatorMouseTouchpad(actionId=" + getActionId() + "){"
                + "id=" + getId()
                + ", engineControllerType=" + getEngineControllerType()
                + "}";
        }
    }
}
