/*
 * Holds one required ActivatorType in a private map under the key "activatorType" and converts it
 * between that map, an Android Bundle and a SavedStateHandle. fromBundle and fromSavedStateHandle
 * read and check the value, throwing when it is missing or null, while toBundle and
 * toSavedStateHandle write it back under the same key so a round trip restores it. The nested
 * Builder is the other way to make an instance: it rejects null, and build copies its map into a
 * new instance. equals, hashCode and toString all read the value through getActivatorType.
 */
package com.zalrodor.rewasd.ui.main.networkdevice.config.edit.mappings.editsettings.availablemappings;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.zalrodor.multiplatform.data.enums.ActivatorType;

import java.io.Serializable;
import java.util.HashMap;

public class AvailableMappingsFragmentArgs implements NavArgs {
    /**
     * Raw map keyed by argument name; every put in this class uses "activatorType", so it holds at
     * most that one entry.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Used only by the static factories, which fill the map right after construction or throw
     * before returning.
     */
    private AvailableMappingsFragmentArgs() {
    }

    @SuppressLint({"RestrictedApi"})
    private AvailableMappingsFragmentArgs(HashMap argumentsMap) {
        // Copies the Builder's entries instead of sharing its map, so calling setActivatorType
        // after build leaves already built instances unchanged.
        this.arguments.putAll(argumentsMap);
    }

    @SuppressLint({"RestrictedApi"})
    public static AvailableMappingsFragmentArgs fromBundle(Bundle bundle) {
        AvailableMappingsFragmentArgs __result = new AvailableMappingsFragmentArgs();
        // Lets the Bundle resolve the value's class with this app's class loader when it
        // unmarshals the entry.
        bundle.setClassLoader(AvailableMappingsFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("activatorType")) {
            // Checks the class, not the stored value, so if ActivatorType were neither Parcelable
            // nor Serializable every call would throw before reading.
            if (Parcelable.class.isAssignableFrom(ActivatorType.class) || Serializable.class.isAssignableFrom(ActivatorType.class)) {
                // bundle.get returns Object, so an entry of another type under this key fails here
                // with a ClassCastException.
                ActivatorType activatorType = (ActivatorType) bundle.get("activatorType");
                if (activatorType != null) {
                    __result.arguments.put("activatorType", activatorType);
                } else {
                    // A Bundle that has the key but maps it to null ends here; a Bundle without
                    // the key goes to the missing-argument branch below.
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
    public static AvailableMappingsFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
        AvailableMappingsFragmentArgs __result = new AvailableMappingsFragmentArgs();
        // Unlike fromBundle there is no class loader setup and no Parcelable or Serializable
        // check; only presence and non-null are enforced.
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
        // Each path that creates an instance either stores a non-null value or throws, so this
        // returns null only if the map is left empty.
        return (ActivatorType) this.arguments.get("activatorType");
    }

    @SuppressLint({"RestrictedApi"})
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        // If the entry were absent, an empty Bundle is returned and a later fromBundle on it would
        // throw for the missing argument.
        if (this.arguments.containsKey("activatorType")) {
            ActivatorType activatorType = (ActivatorType) this.arguments.get("activatorType");
            // A null value takes the Parcelable branch because casting null to Parcelable
            // succeeds; a non-null value prefers putParcelable when the type is Parcelable and
            // falls back to putSerializable otherwise.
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
            // Same branch order as toBundle, so both outputs store the value under the same key
            // that fromSavedStateHandle reads.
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
        AvailableMappingsFragmentArgs that = (AvailableMappingsFragmentArgs) object;
        // Instances whose maps differ in having the key are unequal before the values are
        // compared.
        if (this.arguments.containsKey("activatorType") != that.arguments.containsKey("activatorType")) {
            return false;
        }
        // Null-safe comparison: two null values count as equal, and a null against a non-null
        // value falls through to false.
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
        // Matches equals by hashing only the value; a null value gives 31 * 1 + 0 = 31.
        return (31 * 1) + (getActivatorType() != null ? getActivatorType().hashCode() : 0);
    }

    public String toString() {
        return "AvailableMappingsFragmentArgs{activatorType=" + getActivatorType() + "}";
    }

    /**
     * Mutable holder for building instances; both constructors leave the map with a non-null
     * "activatorType" entry as long as the copied instance has one.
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

        public Builder(@NonNull AvailableMappingsFragmentArgs original) {
            this.arguments = new HashMap();
            // Copies the entries so later setActivatorType calls on this Builder do not change the
            // instance it was made from.
            this.arguments.putAll(original.arguments);
        }

        @NonNull
        public AvailableMappingsFragmentArgs build() {
            // Each call returns a new instance with its own copy of the map, so the Builder can be
            // changed and built again.
            return new AvailableMappingsFragmentArgs(this.arguments);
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
