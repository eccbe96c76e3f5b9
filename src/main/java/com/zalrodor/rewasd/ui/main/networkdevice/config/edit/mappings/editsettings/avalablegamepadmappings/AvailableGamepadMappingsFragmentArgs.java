/*
 * Stores one required ActivatorType under the key "activatorType" in a private map and moves it
 * between that map, an Android Bundle and a SavedStateHandle. The two static factories read the
 * key, throwing IllegalArgumentException when it is absent or null, and the two to-methods write
 * it back under the same key, so writing and then reading gives an equal instance. Instances also
 * come from the nested Builder, which rejects null and copies its map on build. equals, hashCode
 * and toString depend only on the value returned by getActivatorType.
 */
package com.zalrodor.rewasd.ui.main.networkdevice.config.edit.mappings.editsettings.avalablegamepadmappings;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.zalrodor.multiplatform.data.enums.ActivatorType;

import java.io.Serializable;
import java.util.HashMap;

public class AvailableGamepadMappingsFragmentArgs implements NavArgs {
    /**
     * Keyed by argument name; since each put here uses "activatorType", the map never holds more
     * than that single entry.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Only the factories below call this, and each one puts the value or throws before the
     * instance escapes.
     */
    private AvailableGamepadMappingsFragmentArgs() {
    }

    @SuppressLint({"RestrictedApi"})
    private AvailableGamepadMappingsFragmentArgs(HashMap argumentsMap) {
        // Takes a copy of the given entries, so a Builder that is changed after build does not
        // alter instances it already produced.
        this.arguments.putAll(argumentsMap);
    }

    @SuppressLint({"RestrictedApi"})
    public static AvailableGamepadMappingsFragmentArgs fromBundle(Bundle bundle) {
        AvailableGamepadMappingsFragmentArgs __result = new AvailableGamepadMappingsFragmentArgs();
        // Gives the Bundle this app's class loader so it can resolve the stored value's class when
        // the entry is unmarshalled.
        bundle.setClassLoader(AvailableGamepadMappingsFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("activatorType")) {
            // The test is on the ActivatorType class itself; if it failed, every call would throw
            // UnsupportedOperationException without reading the Bundle.
            if (Parcelable.class.isAssignableFrom(ActivatorType.class) || Serializable.class.isAssignableFrom(ActivatorType.class)) {
                // The Bundle returns Object, so a value of another type under this key raises
                // ClassCastException at this cast.
                ActivatorType activatorType = (ActivatorType) bundle.get("activatorType");
                if (activatorType != null) {
                    __result.arguments.put("activatorType", activatorType);
                } else {
                    // Reached when the key exists but maps to null; a Bundle lacking the key
                    // instead reaches the missing-argument exception below.
                    throw new IllegalArgumentException("Argument \"activatorType\" is marked as non-null but was passed a null value.");
                }
            } else {
                throw new UnsupportedOperationException(ActivatorType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"activatorType\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressLint({"RestrictedApi"})
    public static AvailableGamepadMappingsFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
        AvailableGamepadMappingsFragmentArgs __result = new AvailableGamepadMappingsFragmentArgs();
        // Only presence and non-null are checked here; there is no class loader step and no
        // Parcelable or Serializable test as in fromBundle.
        if (savedStateHandle.contains("activatorType")) {
            ActivatorType activatorType = (ActivatorType) savedStateHandle.get("activatorType");
            if (activatorType != null) {
                __result.arguments.put("activatorType", activatorType);
            } else {
                throw new IllegalArgumentException("Argument \"activatorType\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"activatorType\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @NonNull
    public ActivatorType getActivatorType() {
        // Returns null only for an empty map, which no creation path in this class leaves behind,
        // since each either stores a non-null value or throws.
        return (ActivatorType) this.arguments.get("activatorType");
    }

    @SuppressLint({"RestrictedApi"})
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        // Without the entry the returned Bundle is empty, and fromBundle on it would throw for the
        // missing argument.
        if (this.arguments.containsKey("activatorType")) {
            ActivatorType activatorType = (ActivatorType) this.arguments.get("activatorType");
            // A null value goes to putParcelable because casting null to Parcelable succeeds;
            // otherwise Parcelable is chosen before Serializable, and a type that is neither
            // throws.
            if (Parcelable.class.isAssignableFrom(ActivatorType.class) || activatorType == null) {
                __result.putParcelable("activatorType", (Parcelable) Parcelable.class.cast(activatorType));
            } else if (Serializable.class.isAssignableFrom(ActivatorType.class)) {
                __result.putSerializable("activatorType", (Serializable) Serializable.class.cast(activatorType));
            } else {
                throw new UnsupportedOperationException(ActivatorType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __result;
    }

    @SuppressLint({"RestrictedApi"})
    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle savedStateHandle = new SavedStateHandle();
        if (this.arguments.containsKey("activatorType")) {
            ActivatorType activatorType = (ActivatorType) this.arguments.get("activatorType");
            // Uses the same branch order as toBundle, keeping the key that fromSavedStateHandle
            // looks up.
            if (Parcelable.class.isAssignableFrom(ActivatorType.class) || activatorType == null) {
                savedStateHandle.set("activatorType", (Parcelable) Parcelable.class.cast(activatorType));
            } else if (Serializable.class.isAssignableFrom(ActivatorType.class)) {
                savedStateHandle.set("activatorType", (Serializable) Serializable.class.cast(activatorType));
            } else {
                throw new UnsupportedOperationException(ActivatorType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return savedStateHandle;
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        AvailableGamepadMappingsFragmentArgs that = (AvailableGamepadMappingsFragmentArgs) object;
        // If only one side has the key, the two are unequal regardless of value.
        if (this.arguments.containsKey("activatorType") != that.arguments.containsKey("activatorType")) {
            return false;
        }
        // Compares values null-safely: both null counts as equal, while one null and one non-null
        // returns false.
        if (getActivatorType() != null) {
            if (getActivatorType().equals(that.getActivatorType())) {
                return true;
            }
        } else if (that.getActivatorType() == null) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // Hashes only the value so equal instances share a hash; for a null value the result is 31
        // * 1 + 0 = 31.
        return (31 * 1) + (getActivatorType() != null ? getActivatorType().hashCode() : 0);
    }

    public String toString() {
        return "AvailableGamepadMappingsFragmentArgs{activatorType=" + getActivatorType() + "}";
    }

    /**
     * Mutable builder whose map gets a non-null "activatorType" entry from the value constructor,
     * or a copy of another instance's entries from the copy constructor.
     */
    public static final class Builder {
        private final HashMap arguments;

        public Builder(@NonNull ActivatorType activatorType) {
            this.arguments = new HashMap();
            if (activatorType != null) {
                this.arguments.put("activatorType", activatorType);
                return;
            }
            throw new IllegalArgumentException("Argument \"activatorType\" is marked as non-null but was passed a null value.");
        }

        public Builder(@NonNull AvailableGamepadMappingsFragmentArgs original) {
            this.arguments = new HashMap();
            // Copies rather than shares the source map, so later setActivatorType calls leave the
            // source instance as it was.
            this.arguments.putAll(original.arguments);
        }

        @NonNull
        public AvailableGamepadMappingsFragmentArgs build() {
            // Produces a new instance holding its own copy, so one Builder can be modified and
            // built repeatedly.
            return new AvailableGamepadMappingsFragmentArgs(this.arguments);
        }

        @NonNull
        public Builder setActivatorType(@NonNull ActivatorType activatorType) {
            if (activatorType != null) {
                this.arguments.put("activatorType", activatorType);
                return this;
            }
            throw new IllegalArgumentException("Argument \"activatorType\" is marked as non-null but was passed a null value.");
        }

        @NonNull
        public ActivatorType getActivatorType() {
            return (ActivatorType) this.arguments.get("activatorType");
        }
    }
}
