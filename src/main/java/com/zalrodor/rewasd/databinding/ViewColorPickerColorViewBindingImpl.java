/*
 * Binds the color-view layout: slot 0 is the root ConstraintLayout and slot 1 the ColorView.
 * setColor, called directly or through variable id 11, stores the value, sets bit 0x1, notifies
 * observers and schedules a rebind. executeBindings snapshots and clears the flags under the lock,
 * then writes the color into the ColorView. On a full rebind, marked by 0x2, a fixed value is
 * written before the bound one.
 */
package com.zalrodor.rewasd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ViewColorPickerColorViewBindingImpl extends ViewColorPickerColorViewBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ViewColorPickerColorViewBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
      // Two slots, root and ColorView, both found by binding tags, so the id table stays null.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ViewColorPickerColorViewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
      super(bindingComponent, root, 0
      , (com.zalrodor.rewasd.views.colorpicker.ColorView) bindings[1]
      );
    this.colorView.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (11 == variableId) {
      setColor((java.lang.Integer) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setColor(@Nullable Integer Color) {
    this.mColor = Color;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    // Fires property 11 to any registered callbacks; the view itself changes only when the
    // scheduled rebind runs.
    notifyPropertyChanged(11);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Integer color = mColor;
    int colorUnboxed = 0;

    // 0x3 covers a color change (0x1) and a full rebind (0x2). For example, setColor(null) leaves
    // 0x1, so the color unboxes to 0, the 0x2 branch is skipped and the view gets 0.
    if ((dirtyFlags & 0x3L) != 0) {
        // a null color becomes 0
        colorUnboxed = safeUnbox(color);
    }
    // A full rebind writes -65536 first, so the bound color set below is the one that stays.
    if ((dirtyFlags & 0x2L) != 0) {
        this.colorView.setColor(-65536);
    }
    if ((dirtyFlags & 0x3L) != 0) {
        this.colorView.setColor(colorUnboxed);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): color
      flag 1 (0x2L): null
    flag mapping end*/
}
