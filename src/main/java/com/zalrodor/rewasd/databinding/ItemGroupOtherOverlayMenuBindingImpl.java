/*
 * Binds the overlay menu group row, but no view reads the OverlayMenuGroup: setOverlayMenuGroup
 * only stores it, and executeBindings only clears the dirty flags. The header and headerGroup
 * views are found by id and passed to the base class, while the root is found by its binding tag
 * and has that tag cleared. The constructor's invalidateAll call leads to a single pass that
 * resets the flags.
 */
package com.zalrodor.rewasd.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalrodor.rewasd.R;
import com.zalrodor.rewasd.ui.main.networkdevice.config.models.listitems.overlaymenu.OverlayMenuGroup;
import com.zalrodor.rewasd.views.expandable.ExpandableGroup;

public class ItemGroupOtherOverlayMenuBindingImpl extends ItemGroupOtherOverlayMenuBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps headerGroup to slot 1 and header to slot 2 by id; the root takes slot 0 through its
    // binding tag.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.headerGroup, 1);
    sViewsWithIds.put(R.id.header, 2);
  }

  // views

  @NonNull

  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ItemGroupOtherOverlayMenuBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Three slots: root, headerGroup and header.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ItemGroupOtherOverlayMenuBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[2]
        , (ExpandableGroup) bindings[1]
    );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the flags to 0x2 and requests a pass; that pass only zeroes them.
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
    // Accepts only id 60; any other id returns false and changes nothing.
    if (60 == variableId) {
      setOverlayMenuGroup((OverlayMenuGroup) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Sets no dirty bit and requests no rebind, so storing a group starts no binding pass and leaves
   * hasPendingBindings unchanged.
   */
  public void setOverlayMenuGroup(@Nullable OverlayMenuGroup OverlayMenuGroup) {
    this.mOverlayMenuGroup = OverlayMenuGroup;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // There is nothing to draw; zeroing the flags under the lock makes hasPendingBindings return
    // false after this pass.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): OverlayMenuGroup
      flag 1 (0x2L): invalidateAll
  flag mapping end*/
}
