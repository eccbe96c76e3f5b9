/*
 * Carries the names argument between the navigation layer and the profile creation screen. The
 * argument lives in one map under the key "names". fromBundle and fromSavedStateHandle fill that
 * map or throw IllegalArgumentException, and toBundle and toSavedStateHandle write the value back.
 * Builder edits its own copy of the map, and build makes a new instance from it. An empty array is
 * accepted.
 */
package com.zalrodor.rewasd.ui.main.controlleremulator.createprofile;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * Navigation arguments of the new emulator profile screen: the names of the profiles that already
 * exist, required and non-null.
 */
public class CreateEmulatorProfileFragmentArgs implements NavArgs {
    /**
     * Holds at most the one key "names"; getNames casts its value back to String[].
     */
    private final HashMap arguments = new HashMap();

    private CreateEmulatorProfileFragmentArgs() {
    }

    /**
     * Copies the builder's entries into a fresh map, so later Builder setters do not reach this
     * instance. The array itself is shared, not copied.
     */
    private CreateEmulatorProfileFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    public static CreateEmulatorProfileFragmentArgs fromBundle(@NonNull Bundle bundle) {
        CreateEmulatorProfileFragmentArgs __result = new CreateEmulatorProfileFragmentArgs();
        // Set before any read, so values the bundle unparcels are loaded with this class's loader.
        bundle.setClassLoader(CreateEmulatorProfileFragmentArgs.class.getClassLoader());
        // A missing key and a key holding null both end in IllegalArgumentException, with
        // different messages.
        if (bundle.containsKey("names")) {
            String[] names;
            names = bundle.getStringArray("names");
            if (names == null) {
                throw new IllegalArgumentException("Argument \"names\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("names", names);
        } else {
            throw new IllegalArgumentException("Required argument \"names\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @NonNull
    public static CreateEmulatorProfileFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
        CreateEmulatorProfileFragmentArgs __result = new CreateEmulatorProfileFragmentArgs();
        if (savedStateHandle.contains("names")) {
            String[] names;
            // get returns whatever object is stored, so anything other than a String[] fails here
            // with ClassCastException.
            names = savedStateHandle.get("names");
            if (names == null) {
                throw new IllegalArgumentException("Argument \"names\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("names", names);
        } else {
            throw new IllegalArgumentException("Required argument \"names\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @NonNull
    public String[] getNames() {
        // Every construction path stores names, so the result is non-null.
        return (String[]) arguments.get("names");
    }

    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        // True on every construction path, so the bundle gets the same array under "names".
        if (arguments.containsKey("names")) {
            String[] names = (String[]) arguments.get("names");
            __result.putStringArray("names", names);
        }
        return __result;
    }

    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle __result = new SavedStateHandle();
        if (arguments.containsKey("names")) {
            String[] names = (String[]) arguments.get("names");
            __result.set("names", names);
        }
        return __result;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        CreateEmulatorProfileFragmentArgs that = (CreateEmulatorProfileFragmentArgs) object;
        if (arguments.containsKey("names") != that.arguments.containsKey("names")) {
            return false;
        }
        if (getNames() != null ? !getNames().equals(that.getNames()) : that.getNames() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // The result is 31 * 1 plus the content hash of the array. For example, an empty array
        // hashes to 1, giving 32.
        result = 31 * result + java.util.Arrays.hashCode(getNames());
        return result;
    }

    @Override
    public String toString() {
        return "CreateEmulatorProfileFragmentArgs{"
            + "names=" + getNames()
            + "}";
    }

    public static final class Builder {
        private final HashMap arguments = new HashMap();

        /**
         * Starts from a copy of the original's map, so setters here leave the original unchanged.
         */
        public Builder(@NonNull CreateEmulatorProfileFragmentArgs original) {
            this.arguments.putAll(original.arguments);
        }

        public Builder(@NonNull String[] names) {
            if (names == null) {
                throw new IllegalArgumentException("Argument \"names\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("names", names);
        }

        @NonNull
        public CreateEmulatorProfileFragmentArgs build() {
            // build can be called repeatedly; each call copies the current map into a new
            // instance.
            CreateEmulatorProfileFragmentArgs result = new CreateEmulatorProfileFragmentArgs(arguments);
            return result;
        }

        @NonNull
        public Builder setNames(@NonNull String[] names) {
            if (names == null) {
                throw new IllegalArgumentException("Argument \"names\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("names", names);
            return this;
        }

        @NonNull
        public String[] getNames() {
            return (String[]) arguments.get("names");
        }
    }
}
