/*
 * Binds the clickable switch item, whose mapping fills four slots: the root and the ClickableItem
 * are found by their binding tags, and the separator and switch by id. Only the icon, body and
 * title setters mark a dirty bit, notify observers of the property and schedule a rebind. Tint,
 * the callback and the enabled flag are stored but never reach a view here. executeBindings
 * snapshots and clears the flags under the lock, then pushes each of the three values to the item
 * only when its own bit or the full-rebind bit 0x40 is set.
 */
package com.zalrodor.rewasd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.zalrodor.rewasd.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class ViewClickableSwitchItemBindingImpl extends ViewClickableSwitchItemBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Ids listed here map to fixed slots in the bindings array: separator to 2 and switchToggle to
    // 3, after root at 0 and item at 1.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.separator, 2);
    sViewsWithIds.put(R.id.switchToggle, 3);
  }

  public ViewClickableSwitchItemBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ViewClickableSwitchItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
      super(bindingComponent, root, 0
      , (com.zalrodor.rewasd.views.ClickableItem) bindings[1]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
      , (android.view.View) bindings[2]
      , (com.google.android.material.materialswitch.MaterialSwitch) bindings[3]
      );
    this.item.setTag(null);
    this.root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x40L;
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
    if (73 == variableId) {
      // The cast unboxes the Object, so a null tint throws NullPointerException and a non-Integer
      // throws ClassCastException; the same holds for icon below.
      setTint((int) variable);
    }
    else if (31 == variableId) {
      setIcon((int) variable);
    }
    else if (54 == variableId) {
      setOnCheckedChanged((kotlin.jvm.functions.Function1<java.lang.Boolean, kotlin.Unit>) variable);
    }
    else if (26 == variableId) {
      setEnabledWithoutClickListener((java.lang.Boolean) variable);
    }
    else if (8 == variableId) {
      setBody((java.lang.String) variable);
    }
    else if (74 == variableId) {
      setTitle((java.lang.String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTint(int Tint) {
    this.mTint = Tint;
  }

  @Override
  public void setIcon(int Icon) {
    this.mIcon = Icon;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(31);
    super.requestRebind();
  }

  @Override
  public void setOnCheckedChanged(@Nullable Function1<Boolean, Unit> OnCheckedChanged) {
    this.mOnCheckedChanged = OnCheckedChanged;
  }

  @Override
  public void setEnabledWithoutClickListener(@Nullable Boolean EnabledWithoutClickListener) {
    this.mEnabledWithoutClickListener = EnabledWithoutClickListener;
  }

  @Override
  public void setBody(@Nullable String Body) {
    this.mBody = Body;
    synchronized (this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(8);
    super.requestRebind();
  }

  @Override
  public void setTitle(@Nullable String Title) {
    this.mTitle = Title;
    synchronized (this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(74);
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
      // Reading and zeroing the flags in one synchronized block means a setter that runs during
      // the rebind leaves a fresh bit for the next pass rather than being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int icon = mIcon;
    java.lang.String body = mBody;
    java.lang.String title = mTitle;
    // 0x42 is icon (0x2) or full rebind (0x40). For example, setBody alone leaves 0x10, and 0x10 &
    // 0x42 is 0, so only the 0x50 check below fires.
    if ((dirtyFlags & 0x42L) != 0) {
      com.zalrodor.rewasd.views.ClickableItemKt.setImageFromResource(this.item, icon);
    }
    if ((dirtyFlags & 0x50L) != 0) {
      this.item.setBody(body);
    }
    if ((dirtyFlags & 0x60L) != 0) {
      this.item.setTitle(title);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): tint
      flag 1 (0x2L): icon
      flag 2 (0x4L): onCheckedChanged
      flag 3 (0x8L): enabledWithoutClickListener
      flag 4 (0x10L): body
      flag 5 (0x20L): title
      flag 6 (0x40L): null
    flag mapping end*/
}
