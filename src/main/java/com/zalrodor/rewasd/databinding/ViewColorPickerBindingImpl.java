/*
 * Binds the color-picker layout, whose one mapped view is the root GridView. There are no
 * variables: setVariable reports every id as handled without storing anything, and executeBindings
 * only clears the dirty flags.
 */
package com.zalrodor.rewasd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ViewColorPickerBindingImpl extends ViewColorPickerBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  public ViewColorPickerBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
      // One slot for the root grid; with no includes and no id-only views, both tables are null.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private ViewColorPickerBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
      super(bindingComponent, root, 0
      , (android.widget.GridView) bindings[0]
      );
    // Removes the mapping tag before setRootTag records this binding on the root.
    this.colorGrid.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1L is the single catch-all bit in the flag mapping. Any nonzero value makes
        // hasPendingBindings return true until executeBindings runs.
        mDirtyFlags = 0x1L;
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
      return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
