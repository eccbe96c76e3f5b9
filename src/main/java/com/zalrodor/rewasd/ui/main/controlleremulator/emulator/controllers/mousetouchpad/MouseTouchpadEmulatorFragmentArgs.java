/*
 * Holds the mouse touchpad emulator screen's navigation arguments, an int id and a non-null
 * EngineControllerType, in one map keyed by argument name. Objects are made only by fromBundle,
 * fromSavedStateHandle or Builder.build, and each path stores both keys or throws. toBundle and
 * toSavedStateHandle write those keys back, so the args survive a round trip through either form.
 * equals, hashCode and toString all read through the same getters. The string keys are repeated in
 * every method and must stay identical everywhere.
 */
package com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.mousetouchpad;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.zalrodor.multiplatform.data.enums.EngineControllerType;

import java.io.Serializable;
import java.util.HashMap;

public class MouseTouchpadEmulatorFragmentArgs implements NavArgs {
    /**
     * Argument name to value. The id is held as a boxed Integer.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Left empty for the factories, which insert the values after validating them.
     */
    private MouseTouchpadEmulatorFragmentArgs() {
    }

    /**
     * Takes the builder's current values by copying, so the builder can keep changing without
     * affecting this object.
     */
    @SuppressWarnings("unchecked")
    private MouseTouchpadEmulatorFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    /**
     * Parses both required arguments from a Bundle. A missing key or a null controller type ends
     * in IllegalArgumentException.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public static MouseTouchpadEmulatorFragmentArgs fromBundle(@NonNull Bundle bundle) {
        MouseTouchpadEmulatorFragmentArgs __result = new MouseTouchpadEmulatorFragmentArgs();
        // The class loader must be set before the Bundle is read, or the EngineControllerType
        // value could not be unmarshalled.
        bundle.setClassLoader(MouseTouchpadEmulatorFragmentArgs.class.getClassLoader());
        // Presence is tested first because getInt alone cannot tell an absent key from a stored
        // value.
        if (bundle.containsKey("id")) {
            int id;
            id = bundle.getInt("id");
            __result.arguments.put("id", id);
        } else {
            throw new IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("engineControllerType")) {
            // Reading proceeds only for a Parcelable or Serializable type. Any other type raises
            // UnsupportedOperationException.
            if (Parcelable.class.isAssignableFrom(EngineControllerType.class) || Serializable.class.isAssignableFrom(EngineControllerType.class)) {
                EngineControllerType engineControllerType = (EngineControllerType) bundle.get("engineControllerType");
                // A key mapped to null counts as invalid, so getEngineControllerType never returns
                // null.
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

    /**
     * Mirrors fromBundle for a SavedStateHandle, which returns stored objects directly, so no
     * class loader or type test is needed.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public static MouseTouchpadEmulatorFragmentArgs fromSavedStateHandle(
            @NonNull SavedStateHandle savedStateHandle) {
        MouseTouchpadEmulatorFragmentArgs __result = new MouseTouchpadEmulatorFragmentArgs();
        if (savedStateHandle.contains("id")) {
            int id;
            // Unboxing here throws NullPointerException if the handle maps "id" to null.
            id = savedStateHandle.get("id");
            __result.arguments.put("id", id);
        } else {
            throw new IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue");
        }
        if (savedStateHandle.contains("engineControllerType")) {
            EngineControllerType engineControllerType = savedStateHandle.get("engineControllerType");
            if (engineControllerType == null) {
                throw new IllegalArgumentException("Argument \"engineControllerType\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("engineControllerType", engineControllerType);
        } else {
            throw new IllegalArgumentException("Required argument \"engineControllerType\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    /**
     * Safe to unbox, because "id" is stored on every construction path.
     */
    public int getId() {
        return (int) arguments.get("id");
    }

    /**
     * Cannot be null, because each writer of this key refuses null.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public EngineControllerType getEngineControllerType() {
        return (EngineControllerType) arguments.get("engineControllerType");
    }

    /**
     * Produces a Bundle under the keys fromBundle expects, so fromBundle(toBundle()) rebuilds
     * equal args.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("id")) {
            int id = (int) arguments.get("id");
            __result.putInt("id", id);
        }
        if (arguments.containsKey("engineControllerType")) {
            EngineControllerType engineControllerType = (EngineControllerType) arguments.get("engineControllerType");
            // The Parcelable form is preferred. A Serializable-only type falls through to
            // putSerializable, and any other type throws.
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

    /**
     * Same conversion as toBundle, but into a new SavedStateHandle, choosing between the
     * Parcelable and Serializable casts the same way.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle __result = new SavedStateHandle();
        if (arguments.containsKey("id")) {
            int id = (int) arguments.get("id");
            __result.set("id", id);
        }
        if (arguments.containsKey("engineControllerType")) {
            EngineControllerType engineControllerType = (EngineControllerType) arguments.get("engineControllerType");
            if (Parcelable.class.isAssignableFrom(EngineControllerType.class) || engineControllerType == null) {
                __result.set("engineControllerType", Parcelable.class.cast(engineControllerType));
            } else if (Serializable.class.isAssignableFrom(EngineControllerType.class)) {
                __result.set("engineControllerType", Serializable.class.cast(engineControllerType));
            } else {
                throw new UnsupportedOperationException(EngineControllerType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __result;
    }

    /**
     * Instances of the same class are equal when their keys match and both the id and the
     * controller type are equal.
     */
    @Override
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        MouseTouchpadEmulatorFragmentArgs that = (MouseTouchpadEmulatorFragmentArgs) object;
        // Checking that both maps hold the key first keeps getId from unboxing an absent value.
        if (arguments.containsKey("id") != that.arguments.containsKey("id")) {
            return false;
        }
        if (getId() != that.getId()) {
            return false;
        }
        if (arguments.containsKey("engineControllerType") != that.arguments.containsKey("engineControllerType")) {
            return false;
        }
        if (getEngineControllerType() != null ? !getEngineControllerType().equals(that.getEngineControllerType()) : that.getEngineControllerType() != null) {
            return false;
        }
        return true;
    }

    /**
     * Uses the usual 31-multiplier scheme. With id 2 and type hash h, 31*1+2 = 33, then 31*33+h =
     * 1023+h, so equal args hash alike.
     */
    @Override
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public int hashCode() {
        int result = 1;
        result = 31 * result + getId();
        result = 31 * result + (getEngineControllerType() != null ? getEngineControllerType().hashCode() : 0);
        return result;
    }

    /**
     * For example, id 3 prints as "MouseTouchpadEmulatorFragmentArgs{id=3, engineControllerType="
     * followed by the type's string and "}".
     */
    @Override
    public String toString() {
        return "MouseTouchpadEmulatorFragmentArgs{"
                + "id=" + getId()
                + ", engineControllerType=" + getEngineControllerType()
                + "}";
    }

    /**
     * Collects the two arguments and can change them before build turns them into an immutable
     * snapshot.
     */
    public static final class Builder {
        private final HashMap arguments = new HashMap();

        /**
         * Both values are required, so any builder made this way can build.
         */
        @SuppressWarnings("unchecked")
        public Builder(int id, EngineControllerType engineControllerType) {
            // The id goes in before the null test, but the exception stops the builder from being
            // used.
            arguments.put("id", id);
            if (engineControllerType == null) {
                throw new IllegalArgumentException("Argument \"engineControllerType\" is marked as non-null but was passed a null value.");
            }
            arguments.put("engineControllerType", engineControllerType);
        }

        /**
         * Copies an existing instance, which already holds both keys.
         */
        public Builder(@NonNull MouseTouchpadEmulatorFragmentArgs original) {
            this.arguments.putAll(original.arguments);
        }

        /**
         * Returns a new instance each time, holding a copy of the builder's current values.
         */
        @NonNull
        public MouseTouchpadEmulatorFragmentArgs build() {
            MouseTouchpadEmulatorFragmentArgs result = new MouseTouchpadEmulatorFragmentArgs(arguments);
            return result;
        }

        /**
         * Overwrites the id and returns this builder for chaining.
         */
        @NonNull
        public Builder setId(int id) {
            arguments.put("id", id);
            return this;
        }

        @NonNull
        public Builder setEngineControllerType(@NonNull EngineControllerType engineControllerType) {
            if (engineControllerType == null) {
                throw new IllegalArgumentException("Argument \"engineControllerType\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("engineControllerType", engineControllerType);
            return this;
        }

        /**
         * Returns the id that build would currently pass on.
         */
        public int getId() {
            return (int) arguments.get("id");
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public EngineControllerType getEngineControllerType() {
            return (EngineControllerType) arguments.get("engineControllerType");
        }
    }
}
