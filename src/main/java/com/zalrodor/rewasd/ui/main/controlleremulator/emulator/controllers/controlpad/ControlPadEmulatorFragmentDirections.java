/*
 * Builds the navigation requests that leave the control pad emulator screen. Two of them each
 * carry one argument to a settings screen: a slider type or a gamepad button. The third carries no
 * argument. A caller gets an object from a static factory, may replace its argument through the
 * chained setter, and hands it to the navigation controller, which reads getActionId for the
 * destination and getArguments for the Bundle. Each argument holder keeps its value in a private
 * map under a fixed string key, and that key must match the one the receiving screen's args class
 * reads back.
 */
package com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.controlpad;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.zalrodor.multiplatform.data.enums.GamepadButton;
import com.zalrodor.multiplatform.network.udp.controlleremulator.physicalcontroller.gamepad.SliderType;
import com.zalrodor.rewasd.R;

import java.io.Serializable;
import java.util.HashMap;

public class ControlPadEmulatorFragmentDirections {
  /**
   * Private, so the class is used only through its static factories.
   */
  private ControlPadEmulatorFragmentDirections() {
  }

  @NonNull
  public static ActionFragmentEmulatorToSliderSettingsFragment actionFragmentEmulatorToSliderSettingsFragment(
      @NonNull SliderType sliderType) {
    // The constructor rejects null, so the returned object holds a non-null slider type from the
    // start.
    return new ActionFragmentEmulatorToSliderSettingsFragment(sliderType);
  }

  @NonNull
  public static ActionFragmentEmulatorToControlPadButtonSettingsFragment actionFragmentEmulatorToControlPadButtonSettingsFragment(
      @NonNull GamepadButton button) {
    return new ActionFragmentEmulatorToControlPadButtonSettingsFragment(button);
  }

  @NonNull
  public static NavDirections actionFragmentEmulatorToNavigationSettings() {
    // No argument travels with this action, so a plain action-only direction wrapping the resource
    // id is enough.
    return new ActionOnlyNavDirections(R.id.action_fragmentEmulator_to_navigation_settings);
  }

  /**
   * Direction to the slider settings screen. It is compared by value, so two instances with the
   * same slider type are equal and hash alike.
   */
  public static class ActionFragmentEmulatorToSliderSettingsFragment implements NavDirections {
    /**
     * Raw map from argument name to value. The constructor and the setter both put "sliderType"
     * and nothing removes it, so the key is present in every instance.
     */
    private final HashMap arguments = new HashMap();

    private ActionFragmentEmulatorToSliderSettingsFragment(@NonNull SliderType sliderType) {
      if (sliderType == null) {
        throw new IllegalArgumentException("Argument \"sliderType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("sliderType", sliderType);
    }

    @NonNull
    public ActionFragmentEmulatorToSliderSettingsFragment setSliderType(@NonNull SliderType sliderType) {
      if (sliderType == null) {
        throw new IllegalArgumentException("Argument \"sliderType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("sliderType", sliderType);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("sliderType")) {
        SliderType sliderType = (SliderType) arguments.get("sliderType");
        // The null test sends a null value to putParcelable, which accepts null, instead of
        // letting it fall through to the Serializable branch.
        if (Parcelable.class.isAssignableFrom(SliderType.class) || sliderType == null) {
          __result.putParcelable("sliderType", Parcelable.class.cast(sliderType));
        } else if (Serializable.class.isAssignableFrom(SliderType.class)) {
          __result.putSerializable("sliderType", Serializable.class.cast(sliderType));
        } else {
          throw new UnsupportedOperationException(SliderType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public SliderType getSliderType() {
      return (SliderType) arguments.get("sliderType");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object != null && getClass() == object.getClass()) {
        ActionFragmentEmulatorToSliderSettingsFragment that = (ActionFragmentEmulatorToSliderSettingsFragment) object;
        // Key presence is compared first, so an instance lacking the key never equals one that has
        // it, even though get returns null for both.
        if (arguments.containsKey("sliderType") != that.arguments.containsKey("sliderType")) {
          return false;
        }
        if (getSliderType() != null ? !getSliderType().equals(that.getSliderType()) : that.getSliderType() != null) {
          return false;
        }
        if (getActionId() != that.getActionId()) {
          return false;
        }
        return true;
      }
      return false;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Uses the usual 31 multiplier over the same two values equals compares. For a slider type
      // hash h and action id a, the result is 31 * (31 + h) + a, that is 961 + 31h + a.
      result = 31 * result + (getSliderType() != null ? getSliderType().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionFragmentEmulatorToSliderSettingsFragment(actionId=" + getActionId() + "){"
          + "sliderType=" + getSliderType()
          + "}";
    }

    @Override
    public @IdRes
    int getActionId() {
      // Resource id that the navigation graph maps to the slider settings destination; equals,
      // hashCode and toString also use it.
      return R.id.action_fragmentEmulator_to_sliderSettingsFragment;
    }
  }

  /**
   * Same shape as the slider direction, but it carries a GamepadButton under the key "button" to
   * the button settings screen.
   */
  public static class ActionFragmentEmulatorToControlPadButtonSettingsFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionFragmentEmulatorToControlPadButtonSettingsFragment(@NonNull GamepadButton button) {
      if (button == null) {
        throw new IllegalArgumentException("Argument \"button\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("button", button);
    }

    @NonNull
    public ActionFragmentEmulatorToControlPadButtonSettingsFragment setButton(@NonNull GamepadButton button) {
      if (button == null) {
        throw new IllegalArgumentException("Argument \"button\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("button", button);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("button")) {
        GamepadButton button = (GamepadButton) arguments.get("button");
        if (Parcelable.class.isAssignableFrom(GamepadButton.class) || button == null) {
          __result.putParcelable("button", Parcelable.class.cast(button));
        } else if (Serializable.class.isAssignableFrom(GamepadButton.class)) {
          __result.putSerializable("button", Serializable.class.cast(button));
        } else {
          throw new UnsupportedOperationException(GamepadButton.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public GamepadButton getButton() {
      return (GamepadButton) arguments.get("button");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object != null && getClass() == object.getClass()) {
        ActionFragmentEmulatorToControlPadButtonSettingsFragment that = (ActionFragmentEmulatorToControlPadButtonSettingsFragment) object;
        if (arguments.containsKey("button") != that.arguments.containsKey("button")) {
          return false;
        }
        if (getButton() != null ? !getButton().equals(that.getButton()) : that.getButton() != null) {
          return false;
        }
        if (getActionId() != that.getActionId()) {
          return false;
        }
        return true;
      }
      return false;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // With a button hash b and action id a, this gives 961 + 31b + a.
      result = 31 * result + (getButton() != null ? getButton().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionFragmentEmulatorToControlPadButtonSettingsFragment(actionId=" + getActionId() + "){"
          + "button=" + getButton()
          + "}";
    }

    @Override
    public @IdRes
    int getActionId() {
      return R.id.action_fragmentEmulator_to_controlPadButtonSettingsFragment;
    }
  }
}
