/*
 * Holds the two required arguments for the config-not-loaded screen, an error payload and a config
 * name, in one untyped map keyed by argument name. The receiving side builds instances with
 * fromBundle or fromSavedStateHandle, and the sending side uses the nested Builder. Every creation
 * path rejects a missing or null value, so the getters can count on both keys being set. toBundle
 * and toSavedStateHandle write the same keys back out, picking Parcelable or Serializable storage
 * by declared type. Equality and hashing cover both values, so instances built from equal inputs
 * compare equal.
 */
package com.zalrodor.rewasd.ui.main.networkdevice.config;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.zalrodor.rewasd.ui.main.NetworkErrorData;

import java.io.Serializable;
import java.util.HashMap;

@SuppressWarnings("unused")
@SuppressLint("RestrictedApi")
public class ConfigNotLoadedFragmentArgs implements NavArgs {
    /**
     * Keys are the argument names "errorData" and "configName"; the raw map lets one container
     * hold both value types, and each getter casts on the way out.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Leaves the map empty; only fromBundle and fromSavedStateHandle call this, and they either
     * fill both keys before returning or throw.
     */
    private ConfigNotLoadedFragmentArgs() {
    }

    @SuppressLint("RestrictedApi")
    private ConfigNotLoadedFragmentArgs(HashMap argumentsMap) {
        // Copies the entries into this instance's own map, so setter calls made on a Builder after
        // build() do not alter the returned args.
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static ConfigNotLoadedFragmentArgs fromBundle(@NonNull Bundle bundle) {
        ConfigNotLoadedFragmentArgs __result = new ConfigNotLoadedFragmentArgs();
        // Gives the bundle this class's loader so a custom Parcelable value can be unmarshalled
        // with the app's classes instead of the framework's default loader.
        bundle.setClassLoader(ConfigNotLoadedFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("errorData")) {
            // Fails with UnsupportedOperationException before reading if NetworkErrorData is
            // neither Parcelable nor Serializable.
            if (!Parcelable.class.isAssignableFrom(NetworkErrorData.class)
                    && !Serializable.class.isAssignableFrom(NetworkErrorData.class)) {
                throw new UnsupportedOperationException(NetworkErrorData.class.getName()
                        + " must implement Parcelable or Serializable or must be an Enum.");
            }
            // Untyped read followed by a cast; a value of another type stored under this key ends
            // in ClassCastException.
            NetworkErrorData errorData = (NetworkErrorData) bundle.get("errorData");
            if (errorData == null) {
                throw new IllegalArgumentException("Argument \"errorData\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("errorData", errorData);
        } else {
            // Neither argument has a default, so a missing key is an error; errorData is checked
            // first, so a bundle missing both reports errorData.
            throw new IllegalArgumentException("Required argument \"errorData\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("configName")) {
            // String implements Serializable, so this check always passes.
            if (!Parcelable.class.isAssignableFrom(String.class)
                    && !Serializable.class.isAssignableFrom(String.class)) {
                throw new UnsupportedOperationException(String.class.getName()
                        + " must implement Parcelable or Serializable or must be an Enum.");
            }
            String configName = (String) bundle.get("configName");
            if (configName == null) {
                throw new IllegalArgumentException("Argument \"configName\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("configName", configName);
        } else {
            throw new IllegalArgumentException("Required argument \"configName\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static ConfigNotLoadedFragmentArgs fromSavedStateHandle(
            @NonNull SavedStateHandle savedStateHandle) {
        // Unlike fromBundle, there is no Parcelable/Serializable check; presence and null rules
        // are the same, and errorData is again checked first.
        ConfigNotLoadedFragmentArgs __result = new ConfigNotLoadedFragmentArgs();
        if (savedStateHandle.contains("errorData")) {
            // The generic get infers the target type, so a stored value of another type surfaces
            // as ClassCastException at this assignment.
            NetworkErrorData errorData = savedStateHandle.get("errorData");
            if (errorData == null) {
                throw new IllegalArgumentException("Argument \"errorData\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("errorData", errorData);
        } else {
            throw new IllegalArgumentException("Required argument \"errorData\" is missing and does not have an android:defaultValue");
        }
        if (savedStateHandle.contains("configName")) {
            String configName = savedStateHandle.get("configName");
            if (configName == null) {
                throw new IllegalArgumentException("Argument \"configName\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("configName", configName);
        } else {
            throw new IllegalArgumentException("Required argument \"configName\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    /**
     * Never null for instances from any creation path, since each requires both keys with non-null
     * values.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public NetworkErrorData getErrorData() {
        return (NetworkErrorData) arguments.get("errorData");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getConfigName() {
        return (String) arguments.get("configName");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        // A fresh bundle on each call; keys absent from the map are skipped rather than written as
        // null.
        Bundle __result = new Bundle();
        if (arguments.containsKey("errorData")) {
            NetworkErrorData errorData = (NetworkErrorData) arguments.get("errorData");
            // Parcelable storage wins when the type implements it; a null value also takes this
            // branch and is stored as a null Parcelable.
            if (Parcelable.class.isAssignableFrom(NetworkErrorData.class) || errorData == null) {
                __result.putParcelable("errorData", Parcelable.class.cast(errorData));
            } else if (Serializable.class.isAssignableFrom(NetworkErrorData.class)) {
                __result.putSerializable("errorData", Serializable.class.cast(errorData));
            } else {
                throw new UnsupportedOperationException(NetworkErrorData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (arguments.containsKey("configName")) {
            String configName = (String) arguments.get("configName");
            // String is not Parcelable, so a non-null name always goes through putSerializable
            // under the same key fromBundle reads.
            if (Parcelable.class.isAssignableFrom(String.class) || configName == null) {
                __result.putParcelable("configName", Parcelable.class.cast(configName));
            } else if (Serializable.class.isAssignableFrom(String.class)) {
                __result.putSerializable("configName", Serializable.class.cast(configName));
            } else {
                throw new UnsupportedOperationException(String.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        // Mirrors toBundle but stores through set on a new handle; the casts only choose the
        // static type, and the stored object is the same one held in the map.
        SavedStateHandle __result = new SavedStateHandle();
        if (arguments.containsKey("errorData")) {
            NetworkErrorData errorData = (NetworkErrorData) arguments.get("errorData");
            if (Parcelable.class.isAssignableFrom(NetworkErrorData.class) || errorData == null) {
                __result.set("errorData", Parcelable.class.cast(errorData));
            } else if (Serializable.class.isAssignableFrom(NetworkErrorData.class)) {
                __result.set("errorData", Serializable.class.cast(errorData));
            } else {
                throw new UnsupportedOperationException(NetworkErrorData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (arguments.containsKey("configName")) {
            String configName = (String) arguments.get("configName");
            if (Parcelable.class.isAssignableFrom(String.class) || configName == null) {
                __result.set("configName", Parcelable.class.cast(configName));
            } else if (Serializable.class.isAssignableFrom(String.class)) {
                __result.set("configName", Serializable.class.cast(configName));
            } else {
                throw new UnsupportedOperationException(String.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __result;
    }

    @Override
    public boolean equals(Object object) {
        // Compares presence of each key and then its value, errorData before configName; the
        // presence check decides only when one side lacks a key.
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ConfigNotLoadedFragmentArgs that = (ConfigNotLoadedFragmentArgs) object;
        if (arguments.containsKey("errorData") != that.arguments.containsKey("errorData")) {
            return false;
        }
        if (getErrorData() != null ? !getErrorData().equals(that.getErrorData()) : that.getErrorData() != null) {
            return false;
        }
        if (arguments.containsKey("configName") != that.arguments.containsKey("configName")) {
            return false;
        }
        if (getConfigName() != null ? !getConfigName().equals(that.getConfigName()) : that.getConfigName() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Standard 31-multiplier combination; with both values null the result is 31 * (31 * 1 +
        // 0) + 0 = 961.
        result = 31 * result + (getErrorData() != null ? getErrorData().hashCode() : 0);
        result = 31 * result + (getConfigName() != null ? getConfigName().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Reads through the getters, so a missing value prints as "null".
        return "ConfigNotLoadedFragmentArgs{"
                + "errorData=" + getErrorData()
                + ", configName=" + getConfigName()
                + "}";
    }

    /**
     * Sending-side builder; both constructors leave both keys set, so build() keeps the non-null
     * rule the getters rely on.
     */
    public static final class Builder {
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        public Builder(@NonNull NetworkErrorData errorData, @NonNull String configName) {
            // errorData is checked and stored before configName, so a call with both null reports
            // errorData.
            if (errorData == null) {
                throw new IllegalArgumentException("Argument \"errorData\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("errorData", errorData);
            if (configName == null) {
                throw new IllegalArgumentException("Argument \"configName\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("configName", configName);
        }

        @SuppressWarnings("unchecked")
        public Builder(@NonNull ConfigNotLoadedFragmentArgs original) {
            // Starts from an existing instance's values so one field can be replaced through a
            // setter and the result rebuilt.
            this.arguments.putAll(original.arguments);
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ConfigNotLoadedFragmentArgs build() {
            // The private constructor copies this map, so the Builder can keep being changed and
            // reused after build().
            return new ConfigNotLoadedFragmentArgs(this.arguments);
        }

        @NonNull
        public Builder setErrorData(@NonNull NetworkErrorData errorData) {
            // Rejects null so the non-null rule survives a change; returns this for chaining.
            if (errorData == null) {
                throw new IllegalArgumentException("Argument \"errorData\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("errorData", errorData);
            return this;
        }

        @NonNull
        public Builder setConfigName(@NonNull String configName) {
            if (configName == null) {
                throw new IllegalArgumentException("Argument \"configName\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("configName", configName);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public NetworkErrorData getErrorData() {
            // Returns the value as currently set on the builder, reflecting any setter calls since
            // construction.
            return (NetworkErrorData) arguments.get("errorData");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getConfigName() {
            return (String) arguments.get("configName");
        }
    }
}
