/*
 * Keeps one required ActivatorType in a private map under "activatorType" and converts it to and
 * from an Android Bundle and a SavedStateHandle. fromBundle and fromSavedStateHandle reject a
 * missing or null value with IllegalArgumentException, and toBundle and toSavedStateHandle put it
 * back under the same key, so a value written by one pair is read by the other. The nested Builder
 * provides a second way to create instances, checking for null and copying its map on each build.
 * equals, hashCode and toString look only at the value from getActivatorType.
 */
package com.zalrodor.rewasd.ui.main.networkdevice.config.edit.mappings.editsettings.rumble;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.zalrodor.multiplatform.data.enums.ActivatorType;

import java.io.Serializable;
import java.util.HashMap;

public class RumbleSettingsFragmentArgs implements NavArgs {
    /**
     * Map from argument name to value; all puts use "activatorType", so there is at most one
     * entry.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Called only from the two factories, which store the value or throw before returning the
     * instance.
     */
    private RumbleSettingsFragmentArgs() {
    }

    @SuppressLint({"RestrictedApi"})
    private RumbleSettingsFragmentArgs(HashMap argumentsMap) {
        // Copies the entries so the instance stays unchanged if the Builder that made it is
        // modified afterwards.
        this.arguments.putAll(argumentsMap);
    }

    @SuppressLint({"RestrictedApi"})
    public static RumbleSettingsFragmentArgs fromBundle(Bundle bundle) {
        RumbleSettingsFragmentArgs __result = new RumbleSettingsFragmentArgs();
        // Sets this app's class loader on the Bundle so the stored value's class can be found when
        // the entry is unmarshalled.
        bundle.setClassLoader(RumbleSettingsFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("activatorType")) {
            // Checks the ActivatorType class, not the value; if the class were neither Parcelable
            // nor Serializable, every call would throw here.
            if (Parcelable.class.isAssignableFrom(ActivatorType.class) || Serializable.class.isAssignableFrom(ActivatorType.class)) {
                // Bundle.get yields Object, so any other type stored under this key causes a
                // ClassCastException at this cast.
                ActivatorType activatorType = (ActivatorType) bundle.get("activatorType");
                if (activatorType != null) {
                    __result.arguments.put("activatorType", activatorType);
                } else {
                    // Thrown for a key that is present with a null value; when the key is absent
                    // the missing-argument exception below is thrown instead.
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
    public static RumbleSettingsFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
        RumbleSettingsFragmentArgs __result = new RumbleSettingsFragmentArgs();
        // Checks only that the key exists and the value is non-null; there is no class loader
        // setup or type test as in fromBundle.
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
        // Cannot return null for instances made by this class, because every creation path stores
        // a non-null value or throws.
        return (ActivatorType) this.arguments.get("activatorType");
    }

    @SuppressLint({"RestrictedApi"})
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        // With no entry the result is an empty Bundle, which fromBundle would reject as missing
        // the argument.
        if (this.arguments.containsKey("activatorType")) {
            ActivatorType activatorType = (ActivatorType) this.arguments.get("activatorType");
            // A null value is sent to putParcelable since casting null to Parcelable succeeds; a
            // non-null value uses Parcelable first, then Serializable, and throws if neither
            // applies.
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
            // Same branch order as toBundle, writing to the key that fromSavedStateHandle reads.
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
        RumbleSettingsFragmentArgs that = (RumbleSettingsFragmentArgs) object;
        // A key present on one side only makes the instances unequal before their values are
        // compared.
        if (this.arguments.containsKey("activatorType") != that.arguments.containsKey("activatorType")) {
            return false;
        }
        // Null-safe value check: two nulls are equal, and a null paired with a non-null value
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
        // Hashes just the value to match equals; a null value hashes to 31 * 1 + 0 = 31.
        return (31 * 1) + (getActivatorType() != null ? getActivatorType().hashCode() : 0);
    }

    public String toString() {
        return "RumbleSettingsFragmentArgs{activatorType=" + getActivatorType() + "}";
    }

    /**
     * Mutable builder; its value constructor stores a non-null entry and its copy constructor
     * takes the entries of an existing instance.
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

        public Builder(@NonNull RumbleSettingsFragmentArgs original) {
            this.arguments = new HashMap();
            // Copies the source entries so later changes through this Builder do not reach the
            // source instance.
            this.arguments.putAll(original.arguments);
        }

        @NonNull
        public RumbleSettingsFragmentArgs build() {
            // Returns a new instance holding its own copy of the map each time, so the Builder may
            // be reused after changes.
            return new RumbleSettingsFragmentArgs(this.arguments);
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
