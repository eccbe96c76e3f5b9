/*
 * Holds the two navigation arguments a gamepad emulator screen receives: an integer id and a
 * non-null EngineControllerType, kept in a private key-to-value map. Instances come from three
 * places. fromBundle and fromSavedStateHandle check both keys and reject missing or null values,
 * while Builder applies the same non-null rule before build copies its map. toBundle and
 * toSavedStateHandle write the map back out under the same key names the readers look for. equals,
 * hashCode and toString all read through the same getters.
 */
package com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.gamepad;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.zalrodor.multiplatform.data.enums.EngineControllerType;

import java.io.Serializable;
import java.util.HashMap;

public class GamepadEmulatorFragmentArgs implements NavArgs {
    /**
     * Keys are "id" (an Integer) and "engineControllerType". This map is the only state, so every
     * getter, converter and comparison reads from it.
     */
    private final HashMap arguments;

    private GamepadEmulatorFragmentArgs() {
        this.arguments = new HashMap();
    }

    /**
     * Copies the given map rather than keeping it, so later changes to a Builder after build do
     * not alter this instance.
     */
    private GamepadEmulatorFragmentArgs(HashMap argumentsMap) {
        HashMap hashMap = new HashMap();
        this.arguments = hashMap;
        hashMap.putAll(argumentsMap);
    }

    public static GamepadEmulatorFragmentArgs fromBundle(Bundle bundle) {
        GamepadEmulatorFragmentArgs __result = new GamepadEmulatorFragmentArgs();
        // Sets the class loader before any get, so values of the app's own types stored in the
        // bundle can be unmarshalled.
        bundle.setClassLoader(GamepadEmulatorFragmentArgs.class.getClassLoader());
        // Checks run in order, id first and then engineControllerType, and the first missing key
        // throws; a bundle lacking both reports only id.
        if (bundle.containsKey("id")) {
            int id = bundle.getInt("id");
            __result.arguments.put("id", Integer.valueOf(id));
            if (bundle.containsKey("engineControllerType")) {
                // This type check guards the cast below: a type that is neither Parcelable nor
                // Serializable fails with UnsupportedOperationException instead of reaching the
                // cast.
                if (Parcelable.class.isAssignableFrom(EngineControllerType.class) || Serializable.class.isAssignableFrom(EngineControllerType.class)) {
                    EngineControllerType engineControllerType = (EngineControllerType) bundle.get("engineControllerType");
                    // A key that is present with a null value is rejected separately from a
                    // missing key; both cases throw IllegalArgumentException.
                    if (engineControllerType != null) {
                        __result.arguments.put("engineControllerType", engineControllerType);
                    } else {
                        throw new IllegalArgumentException("Argument \"engineControllerType\" is marked as non-null but was passed a null value.");
                    }
                } else {
                    throw new UnsupportedOperationException(EngineControllerType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                throw new IllegalArgumentException("Required argument \"engineControllerType\" is missing and does not have an android:defaultValue");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    public static GamepadEmulatorFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
        GamepadEmulatorFragmentArgs __result = new GamepadEmulatorFragmentArgs();
        if (savedStateHandle.contains("id")) {
            // No class loader or type check is done here; the value is cast straight from what the
            // handle holds.
            int id = ((Integer) savedStateHandle.get("id")).intValue();
            __result.arguments.put("id", Integer.valueOf(id));
            if (savedStateHandle.contains("engineControllerType")) {
                EngineControllerType engineControllerType = (EngineControllerType) savedStateHandle.get("engineControllerType");
                if (engineControllerType != null) {
                    __result.arguments.put("engineControllerType", engineControllerType);
                } else {
                    throw new IllegalArgumentException("Argument \"engineControllerType\" is marked as non-null but was passed a null value.");
                }
            } else {
                throw new IllegalArgumentException("Required argument \"engineControllerType\" is missing and does not have an android:defaultValue");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    /**
     * Unboxes the stored Integer. Every construction path, whether fromBundle,
     * fromSavedStateHandle or either Builder constructor, puts this key or throws first.
     */
    public int getId() {
        return ((Integer) this.arguments.get("id")).intValue();
    }

    public EngineControllerType getEngineControllerType() {
        return (EngineControllerType) this.arguments.get("engineControllerType");
    }

    /**
     * Each key is written only if the map contains it, under the same names fromBundle reads.
     */
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (this.arguments.containsKey("id")) {
            __result.putInt("id", ((Integer) this.arguments.get("id")).intValue());
        }
        if (this.arguments.containsKey("engineControllerType")) {
            EngineControllerType engineControllerType = (EngineControllerType) this.arguments.get("engineControllerType");
            // The Parcelable branch is taken when the type implements Parcelable, or when the
            // value is null, since casting null never fails. Otherwise a Serializable type is
            // stored with putSerializable.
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

    /**
     * Mirrors toBundle but stores into a new SavedStateHandle with set, using the same key names
     * and the same Parcelable-then-Serializable order.
     */
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle __result = new SavedStateHandle();
        if (this.arguments.containsKey("id")) {
            int id = ((Integer) this.arguments.get("id")).intValue();
            __result.set("id", Integer.valueOf(id));
        }
        if (this.arguments.containsKey("engineControllerType")) {
            EngineControllerType engineControllerType = (EngineControllerType) this.arguments.get("engineControllerType");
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

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        GamepadEmulatorFragmentArgs that = (GamepadEmulatorFragmentArgs) object;
        // Compares key presence and id first; only when those match does it compare the engine
        // controller types with a null-safe equals.
        if (this.arguments.containsKey("id") == that.arguments.containsKey("id") && getId() == that.getId() && this.arguments.containsKey("engineControllerType") == that.arguments.containsKey("engineControllerType")) {
            return getEngineControllerType() == null ? that.getEngineControllerType() == null : getEngineControllerType().equals(that.getEngineControllerType());
        }
        return false;
    }

    public int hashCode() {
        // Example: id 5 with a type whose hashCode is 7 gives (5 + 31) * 31 + 7 = 1123.
        return ((getId() + 31) * 31) + (getEngineControllerType() != null ? getEngineControllerType().hashCode() : 0);
    }

    public String toString() {
        return "GamepadEmulatorFragmentArgs{id=" + getId() + ", engineControllerType=" + getEngineControllerType() + "}";
    }

    /**
     * Mutable counterpart of the args: start from an existing args object or from both values,
     * adjust with the setters, then call build to get an independent copy.
     */
    public static final class Builder {
        private final HashMap arguments;

        public Builder(GamepadEmulatorFragmentArgs original) {
            HashMap hashMap = new HashMap();
            this.arguments = hashMap;
            // Copies the original's map, so changes made through this builder never reach the
            // original args object.
            hashMap.putAll(original.arguments);
        }

        /**
         * The id is stored before the null check; a null engineControllerType throws, so no
         * builder is created.
         */
        public Builder(int id, EngineControllerType engineControllerType) {
            this.arguments = new HashMap();
            this.arguments.put("id", Integer.valueOf(id));
            if (engineControllerType != null) {
                this.arguments.put("engineControllerType", engineControllerType);
                return;
            }
            throw new IllegalArgumentException("Argument \"engineControllerType\" is marked as non-null but was passed a null value.");
        }

        public GamepadEmulatorFragmentArgs build() {
            return new GamepadEmulatorFragmentArgs(this.arguments);
        }

        /**
         * Setters return this so calls can be chained. setId accepts any int, including zero and
         * negatives.
         */
        public Builder setId(int id) {
            this.arguments.put("id", Integer.valueOf(id));
            return this;
        }

        /**
         * Applies the same non-null rule as the constructor and the two readers.
         */
        public Builder setEngineControllerType(EngineControllerType engineControllerType) {
            if (engineControllerType != null) {
                this.arguments.put("engineControllerType", engineControllerType);
                return this;
            }
            throw new IllegalArgumentException("Argument \"engineControllerType\" is marked as non-null but was passed a null value.");
        }

        public int getId() {
            return ((Integer) this.arguments.get("id")).intValue();
        }

        public EngineControllerType getEngineControllerType() {
            return (EngineControllerType) this.arguments.get("engineControllerType");
        }
    }
}
