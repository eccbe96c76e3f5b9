/*
 * Draws the LED group row's icon from its LEDGroup: when the group's ConfigData reports default
 * LED settings, the icon uses other_led_default, and otherwise other_led. setLedGroup stores the
 * group, sets dirty bit 0x1 and requests a rebind. executeBindings reads and clears the flags
 * under lock and updates the icon when that bit or the invalidateAll bit 0x2 is set. The header
 * and headerGroup views are only handed to the base class and are never written here.
 */
package com.zalrodor.rewasd.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalrodor.rewasd.R;
import com.zalrodor.rewasd.ui.main.networkdevice.config.models.listitems.led.LEDGroup;
import com.zalrodor.rewasd.views.expandable.ExpandableGroup;

public class ItemGroupOtherLedBindingImpl extends ItemGroupOtherLedBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // headerGroup and header are found by id into slots 2 and 3; the root (slot 0) and the icon
    // (slot 1) come from their binding tags, so only those two get setTag(null) below.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.headerGroup, 2);
    sViewsWithIds.put(R.id.header, 3);
  }

  // views

  @NonNull

  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ItemGroupOtherLedBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Four slots: root, icon, headerGroup and header.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ItemGroupOtherLedBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[3]
        , (ExpandableGroup) bindings[2]
        , (ImageView) bindings[1]
    );
    this.icon.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Replaces the all-ones starting flags with 0x2, so the first pass draws the icon even before
    // any group is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Accepts only id 44, the same id that setLedGroup passes to notifyPropertyChanged; other ids
    // return false.
    if (44 == variableId) {
      setLedGroup((LEDGroup) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Accepts null, which binds like a group without default LED settings.
   */
  public void setLedGroup(@Nullable LEDGroup LedGroup) {
    this.mLedGroup = LedGroup;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(44);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Takes a snapshot and resets the flags in one locked step, so a setLedGroup during this pass
    // leaves its bit for the next pass.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // dirty flag variables & methods
    com.zalrodor.rewasd.ui.main.networkdevice.config.models.listitems.led.LEDGroup LedGroup = mLedGroup;
    // dirty flag local variables & methods
    boolean ledSettingsDefault = false;
    android.graphics.drawable.Drawable iconAndroidIconDrawable = null;
    com.zalrodor.multiplatform.data.infrastructure.keybindings.ConfigData configData = null;

    if ((dirtyFlags & 0x3L) != 0) {


      // A null group or a null configData leaves ledSettingsDefault false.
      if (LedGroup != null) {
        // read LedGroup.configData
        configData = LedGroup.getConfigData();
      }


      if (configData != null) {
        // read LedGroup.configData.isLedSettingsDefault()
        ledSettingsDefault = configData.isLedSettingsDefault();
      }
      if ((dirtyFlags & 0x3L) != 0) {
        if (ledSettingsDefault) {
          dirtyFlags |= 0x8L;
        } else {
          dirtyFlags |= 0x4L;
        }
      }


      // read LedGroup.configData.isLedSettingsDefault() ? R.drawable.other_led_default : R.drawable.other_led
      iconAndroidIconDrawable = ledSettingsDefault ? androidx.appcompat.content.res.AppCompatResources.getDrawable(icon.getContext(), R.drawable.other_led_default) : androidx.appcompat.content.res.AppCompatResources.getDrawable(icon.getContext(), R.drawable.other_led);
    }
    // Example: a group whose configData.isLedSettingsDefault() is true shows other_led_default,
    // while a group with null configData shows other_led; the drawable is resolved with
    // AppCompatResources against the icon's own context.
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.icon, iconAndroidIconDrawable);
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): LedGroup
      flag 1 (0x2L): invalidateAll
      flag 2 (0x4L): LedGroup.configData.isLedSettingsDefault() is false
      flag 3 (0x8L): LedGroup.configData.isLedSettingsDefault() is true
  flag mapping end*/
}
