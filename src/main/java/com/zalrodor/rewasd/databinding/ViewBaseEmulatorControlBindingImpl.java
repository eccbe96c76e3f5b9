/*
 * Binds the emulator-control layout, whose only mapped view is its root ConstraintLayout, and
 * keeps the edit-mode value passed in by variable id 33 or through setIsEditMode. The setter only
 * stores the field: it sets no dirty bit and schedules no rebind. executeBindings writes nothing
 * to any view; it only clears the dirty flags, so hasPendingBindings turns false.
 */
package com.zalrodor.rewasd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ViewBaseEmulatorControlBindingImpl extends ViewBaseEmulatorControlBinding {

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

  public ViewBaseEmulatorControlBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
      // The count 1 sizes the bindings array for the single tagged view. Both lookup tables are
      // null because the layout has no includes and no views found only by id.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private ViewBaseEmulatorControlBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
      super(bindingComponent, root, 0
      );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the mapping tag on the root view, then setRootTag links the root back to this
    // binding.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2L is the catch-all bit in the flag mapping, so a full invalidate replaces any pending
        // bits with it.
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
    if (33 == variableId) {
      setIsEditMode((Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setIsEditMode(@Nullable Boolean IsEditMode) {
    this.mIsEditMode = IsEditMode;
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
      flag 0 (0x1L): isEditMode
      flag 1 (0x2L): null
    flag mapping end*/
}
