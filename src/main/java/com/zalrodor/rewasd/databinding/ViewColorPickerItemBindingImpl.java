/*
 * Binds a colour picker row: a title string, an icon resource id and a colour integer are pushed
 * into a ClickableItem and a ColorView inside a ConstraintLayout root. Each setter stores its
 * value, sets one bit in mDirtyFlags under the lock and asks for a rebind. executeBindings later
 * takes and clears those bits and updates only the views whose inputs changed. The full-rebind bit
 * forces all three updates. Nothing inside the bound values is observed, so only setter calls
 * trigger updates.
 */
package com.zalrodor.rewasd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalrodor.rewasd.views.ClickableItemKt;

public class ViewColorPickerItemBindingImpl extends ViewColorPickerItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ViewColorPickerItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a three-slot array: slot 0 is the root layout, slot
        // 1 the ClickableItem and slot 2 the ColorView. The array is then handed to the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewColorPickerItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.zalrodor.rewasd.views.ClickableItem) bindings[1]
            , (com.zalrodor.rewasd.views.colorpicker.ColorView) bindings[2]
            );
        // The tags are only needed while mapping locates these views. invalidateAll then schedules
        // the first binding pass, so every view gets its initial value.
        this.colorPickerItem.setTag(null);
        this.colorView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so only bit 0x8 remains. Each group in
                // executeBindings is checked against a mask that includes 0x8, so every view is
                // refreshed.
                mDirtyFlags = 0x8L;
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
        // An unknown id returns false. A value of the wrong type throws ClassCastException from
        // the cast.
        if (74 == variableId) {
            setTitle((String) variable);
        }
        else if (31 == variableId) {
            setIcon((Integer) variable);
        }
        else if (11 == variableId) {
            setColor((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }
    public void setIcon(@Nullable Integer Icon) {
        this.mIcon = Icon;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    public void setColor(@Nullable Integer Color) {
        this.mColor = Color;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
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
        java.lang.String title = mTitle;
        java.lang.Integer icon = mIcon;
        java.lang.Integer color = mColor;

        int boxIcon = 0;

        // 0xa is icon (0x2) plus full rebind (0x8), and 0x9 is title (0x1) plus full rebind. For
        // example, after setTitle alone the flags are 0x1, so only the title is set and the icon
        // and colour are left untouched.
        long dirtyFlagsAndIcon = dirtyFlags & 0xaL;
        long dirtyFlagsAndTitle = dirtyFlags & 0x9L;

        if (dirtyFlagsAndIcon != 0) {
                // safeUnbox turns a null icon into 0 instead of throwing.
                boxIcon = ViewDataBinding.safeUnbox(icon);
        }


        if (dirtyFlagsAndTitle != 0) {
            this.colorPickerItem.setTitle(title);
        }
        if (dirtyFlagsAndIcon != 0) {
            ClickableItemKt.setImageFromResource(this.colorPickerItem, boxIcon);
        }
        // 0xc is color (0x4) | full rebind (0x8); the bound color is applied to the color view.
        if ((dirtyFlags & 0xcL) != 0) {

                this.colorView.setColor(ViewDataBinding.safeUnbox(color));
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): icon
        flag 2 (0x4L): color
        flag 3 (0x8L): full rebind
    */
}
