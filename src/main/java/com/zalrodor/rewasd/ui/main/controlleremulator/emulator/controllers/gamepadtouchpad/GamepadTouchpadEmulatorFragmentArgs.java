/*
 * Carries the two navigation arguments of the gamepad touchpad emulator screen, an int id and a
 * non-null EngineControllerType, in one string-keyed map. Instances come only from fromBundle,
 * fromSavedStateHandle or Builder.build. Each of those paths either stores both keys or throws, so
 * every instance holds both. toBundle and toSavedStateHandle write the same keys back out, so
 * values round-trip between the two forms. The literal keys "id" and "engineControllerType" are
 * repeated in every method. Renaming one in a single place breaks reading, writing and equality.
 */
package com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.gamepadtouchpad;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.zalrodor.multiplatform.data.enums.EngineControllerType;

import java.io.Serializable;
import java.util.HashMap;

public class GamepadTouchpadEmulatorFragmentArgs implements NavArgs {
    /**
     * Raw map keyed by argument name. Values are the boxed Integer id and the EngineControllerType
     * instance.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Used only by the static factories, which fill the empty map themselves.
     */
    private GamepadTouchpadEmulatorFragmentArgs() {
    }

    /**
     * Copies the builder's map into this instance's own map, so later setter calls on that builder
     * do not change already built args.
     */
    @SuppressWarnings("unchecked")
    private GamepadTouchpadEmulatorFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    /**
     * Reads both required arguments from a Bundle, failing fast with IllegalArgumentException when
     * either key is absent or the controller type is null.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public static GamepadTouchpadEmulatorFragmentArgs fromBundle(@NonNull Bundle bundle) {
        GamepadTouchpadEmulatorFragmentArgs __result = new GamepadTouchpadEmulatorFragmentArgs();
        // Sets the class loader before reading so the stored EngineControllerType object can be
        // unmarshalled with this app's classes.
        bundle.setClassLoader(GamepadTouchpadEmulatorFragmentArgs.class.getClassLoader());
        // Only the key's presence is checked. getInt yields the stored int as is.
        if (bundle.containsKey("id")) {
            int id;
            id = bundle.getInt("id");
            __result.arguments.put("id", id);
        } else {
            throw new IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("engineControllerType")) {
            // The value is read only if the type can live in a Bundle. A type that is neither
            // Parcelable nor Serializable gets UnsupportedOperationException instead.
            if (Parcelable.class.isAssignableFrom(EngineControllerType.class) || Serializable.class.isAssignableFrom(EngineControllerType.class)) {
                EngineControllerType engineControllerType = (EngineControllerType) bundle.get("engineControllerType");
                // A present key holding null is rejected just like a missing key, keeping the
                // non-null guarantee of getEngineControllerType.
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
     * Same checks as fromBundle, but reads from a SavedStateHandle, where values are stored as
     * objects and need no class loader or type test.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public static GamepadTouchpadEmulatorFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
        GamepadTouchpadEmulatorFragmentArgs __result = new GamepadTouchpadEmulatorFragmentArgs();
        if (savedStateHandle.contains("id")) {
            int id;
            // The stored Integer is unboxed here. A null stored under "id" would throw
            // NullPointerException rather than IllegalArgumentException.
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
     * Unboxes the stored Integer. Presence is guaranteed because every construction path stores
     * "id".
     */
    public int getId() {
        return (int) arguments.get("id");
    }

    /**
     * Never null, since every path that stores this key rejects null first.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public EngineControllerType getEngineControllerType() {
        return (EngineControllerType) arguments.get("engineControllerType");
    }

    /**
     * Writes each present argument into a new Bundle under the same keys that fromBundle reads.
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
            // A Parcelable type is stored with putParcelable. Otherwise a Serializable type goes
            // through putSerializable, and anything else throws.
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
     * Mirror of toBundle for a new SavedStateHandle. It applies the same
     * Parcelable-then-Serializable choice to the controller type.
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
     * Two args are equal when they are the same class, hold the same keys, and have equal id and
     * controller type.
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
        GamepadTouchpadEmulatorFragmentArgs that = (GamepadTouchpadEmulatorFragmentArgs) object;
        // Key presence is compared before getId, so a missing id is never unboxed while comparing.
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
     * Combines both fields with multiplier 31, matching equals. For id 5 and a type hash h: 31*1+5
     * = 36, then 31*36+h = 1116+h.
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
     * For example, id 7 gives "GamepadTouchpadEmulatorFragmentArgs{id=7, engineControllerType="
     * followed by the type's own string and "}".
     */
    @Override
    public String toString() {
        return "GamepadTouchpadEmulatorFragmentArgs{"
                + "id=" + getId()
                + ", engineControllerType=" + getEngineControllerType()
                + "}";
    }

    /**
     * Mutable collector of the same two arguments. build copies its current map into a new args
     * instance.
     */
    public static final class Builder {
        private final HashMap arguments = new HashMap();

        /**
         * Requires both arguments up front, so a builder made here can always build.
         */
        @SuppressWarnings("unchecked")
        public Builder(int id, EngineControllerType engineControllerType) {
            // The id is stored before the null check. A null type still aborts construction, so
            // that partial map is never used.
            arguments.put("id", id);
            if (engineControllerType == null) {
                throw new IllegalArgumentException("Argument \"engineControllerType\" is marked as non-null but was passed a null value.");
            }
            arguments.put("engineControllerType", engineControllerType);
        }

        /**
         * Starts from an existing instance's arguments. Since that instance holds both keys, the
         * builder does too.
         */
        public Builder(@NonNull GamepadTouchpadEmulatorFragmentArgs original) {
            arguments.putAll(original.arguments);
        }

        /**
         * Each call yields an independent instance holding a snapshot of the current values.
         */
        @NonNull
        public GamepadTouchpadEmulatorFragmentArgs build() {
            GamepadTouchpadEmulatorFragmentArgs result = new GamepadTouchpadEmulatorFragmentArgs(arguments);
            return result;
        }

        /**
         * Replaces the id and returns this builder for chaining.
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
            arguments.put("engineControllerType", engineControllerType);
            return this;
        }

        /**
         * Reads back the value the builder will pass to build.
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
