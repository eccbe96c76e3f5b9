/*
 * Carries the id and engine controller type arguments of the control pad emulator screen through
 * the navigation layer. Both live in one map under the keys "id" and "engineControllerType", with
 * the id kept boxed as an Integer. fromBundle and fromSavedStateHandle read id first and the type
 * second, and throw on the first one that is missing or null. toBundle and toSavedStateHandle
 * write both values back, choosing the put method by the interface the type's class implements.
 * Builder edits a private copy of the map, and build copies it again into the new instance.
 */
package com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.controlpad;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.zalrodor.multiplatform.data.enums.EngineControllerType;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Navigation arguments of the control pad emulator screen: the profile id and its engine controller
 * type, both required.
 */
public class ControlPadEmulatorFragmentArgs implements NavArgs {
    private final HashMap arguments;

    /**
     * Used only by the from methods, which either fill both keys or throw.
     */
    private ControlPadEmulatorFragmentArgs() {
        this.arguments = new HashMap();
    }

    /**
     * Takes a copy, so a Builder used again after build cannot change this instance.
     */
    private ControlPadEmulatorFragmentArgs(HashMap argumentsMap) {
        HashMap hashMap = new HashMap();
        this.arguments = hashMap;
        hashMap.putAll(argumentsMap);
    }

    public static ControlPadEmulatorFragmentArgs fromBundle(Bundle bundle) {
        ControlPadEmulatorFragmentArgs __result = new ControlPadEmulatorFragmentArgs();
        // Set before reading, so the type value is deserialized with this class's loader.
        bundle.setClassLoader(ControlPadEmulatorFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("id")) {
            // getInt returns 0 when the stored value is not an int, so a wrongly typed id does not
            // throw.
            int id = bundle.getInt("id");
            __result.arguments.put("id", Integer.valueOf(id));
            // Checked only after id has passed, so a bundle missing both keys reports the missing
            // id.
            if (bundle.containsKey("engineControllerType")) {
                // Tests the class, not the value. An enum passes because every enum extends
                // java.lang.Enum, which is Serializable.
                if (Parcelable.class.isAssignableFrom(EngineControllerType.class) || Serializable.class.isAssignableFrom(EngineControllerType.class)) {
                    // A value of another type under this key fails here with ClassCastException.
                    EngineControllerType engineControllerType = (EngineControllerType) bundle.get("engineControllerType");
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

    public static ControlPadEmulatorFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
        ControlPadEmulatorFragmentArgs __result = new ControlPadEmulatorFragmentArgs();
        if (savedStateHandle.contains("id")) {
            // The stored id is unboxed directly: a null value throws NullPointerException, and a
            // value that is not an Integer throws ClassCastException.
            int id = ((Integer) savedStateHandle.get("id")).intValue();
            __result.arguments.put("id", Integer.valueOf(id));
            if (savedStateHandle.contains("engineControllerType")) {
                // Unlike fromBundle, this path makes no Parcelable or Serializable test before the
                // cast.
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

    public int getId() {
        // Unboxes the stored Integer; every construction path stores id.
        return ((Integer) this.arguments.get("id")).intValue();
    }

    public EngineControllerType getEngineControllerType() {
        return (EngineControllerType) this.arguments.get("engineControllerType");
    }

    /**
     * Writes id as a plain int, and writes the type with the put method that its class supports.
     */
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (this.arguments.containsKey("id")) {
            __result.putInt("id", ((Integer) this.arguments.get("id")).intValue());
        }
        if (this.arguments.containsKey("engineControllerType")) {
            EngineControllerType engineControllerType = (EngineControllerType) this.arguments.get("engineControllerType");
            // Parcelable takes priority when the class implements it. A null value also takes this
            // branch, since Class.cast(null) returns null.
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
     * Mirrors toBundle's branches. Here set stores the value itself, and each cast only checks it
     * against the interface.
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

    /**
     * Equal only when both instances hold the same keys, the same id, and types that are equal or
     * both null.
     */
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ControlPadEmulatorFragmentArgs that = (ControlPadEmulatorFragmentArgs) object;
        if (this.arguments.containsKey("id") == that.arguments.containsKey("id") && getId() == that.getId() && this.arguments.containsKey("engineControllerType") == that.arguments.containsKey("engineControllerType")) {
            return getEngineControllerType() == null ? that.getEngineControllerType() == null : getEngineControllerType().equals(that.getEngineControllerType());
        }
        return false;
    }

    public int hashCode() {
        // Same as 31 * (31 + id) plus the type's hash, with 0 for a null type. For example, id 2
        // gives 33 * 31 = 1023 before the type's hash is added, and large ids wrap around in int
        // arithmetic.
        return ((getId() + 31) * 31) + (getEngineControllerType() != null ? getEngineControllerType().hashCode() : 0);
    }

    /**
     * For id 5 this reads ControlPadEmulatorFragmentArgs{id=5, engineControllerType= followed by
     * the type's toString and a closing brace.
     */
    public String toString() {
        return "ControlPadEmulatorFragmentArgs{id=" + getId() + ", engineControllerType=" + getEngineControllerType() + "}";
    }

    public static final class Builder {
        private final HashMap arguments;

        /**
         * Copies the original's map, so changes made here leave the original untouched.
         */
        public Builder(ControlPadEmulatorFragmentArgs original) {
            HashMap hashMap = new HashMap();
            this.arguments = hashMap;
            hashMap.putAll(original.arguments);
        }

        /**
         * id is stored before the type is checked. When the type is null the constructor throws,
         * and the builder is never returned.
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

        /**
         * Each call copies the current map into a new instance, so the builder can keep being
         * changed and reused.
         */
        public ControlPadEmulatorFragmentArgs build() {
            return new ControlPadEmulatorFragmentArgs(this.arguments);
        }

        /**
         * No check is needed because an int cannot be null; any value, including a negative one,
         * is stored.
         */
        public Builder setId(int id) {
            this.arguments.put("id", Integer.valueOf(id));
            return this;
        }

        /**
         * Rejects null, so built arguments keep a non-null type.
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
