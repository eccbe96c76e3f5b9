/*
 * Maps fragment_about into the typed fields. mapBindings fills a 17-slot array, with the
 * CoordinatorLayout root in slot 0 and the views whose ids the static map lists in slots 1 to 16.
 * The private constructor reorders those slots into the superclass's alphabetical parameter list.
 * It then clears the root's tag, registers the binding on the root and marks it dirty. No
 * expressions exist, so executeBindings only resets mDirtyFlags.
 */
package com.zalrodor.rewasd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalrodor.rewasd.R;

/**
 * Every view is found by id; the layout binds no expressions.
 */
public class FragmentAboutBindingImpl extends FragmentAboutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each slot number here must be unique and below 17, the count passed to mapBindings,
        // since each one names an index in the array it fills.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.facebook, 2);
        sViewsWithIds.put(R.id.discord, 3);
        sViewsWithIds.put(R.id.twitter, 4);
        sViewsWithIds.put(R.id.youtube, 5);
        sViewsWithIds.put(R.id.whatsnew, 6);
        sViewsWithIds.put(R.id.homePage, 7);
        sViewsWithIds.put(R.id.forum, 8);
        sViewsWithIds.put(R.id.help, 9);
        sViewsWithIds.put(R.id.blog, 10);
        sViewsWithIds.put(R.id.community, 11);
        sViewsWithIds.put(R.id.privacyPolicy, 12);
        sViewsWithIds.put(R.id.termsOfUse, 13);
        sViewsWithIds.put(R.id.eula, 14);
        sViewsWithIds.put(R.id.appVersion, 15);
        sViewsWithIds.put(R.id.debug, 16);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FragmentAboutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the root plus the sixteen ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentAboutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 is the local field count: no observable objects are watched, which is why
        // onFieldChange returns false. Example: appVersion, the first view parameter, comes from
        // slot 15 because R.id.appVersion maps to 15; toolbar, the thirteenth, comes from slot 1.
        super(bindingComponent, root, 0
            , (com.zalrodor.rewasd.views.ClickableItem) bindings[15]
            , (com.zalrodor.rewasd.views.ClickableItem) bindings[10]
            , (com.zalrodor.rewasd.views.ClickableItem) bindings[11]
            , (com.zalrodor.rewasd.views.ClickableItem) bindings[16]
            , (com.zalrodor.rewasd.views.ClickableIcon) bindings[3]
            , (com.zalrodor.rewasd.views.ClickableItem) bindings[14]
            , (com.zalrodor.rewasd.views.ClickableIcon) bindings[2]
            , (com.zalrodor.rewasd.views.ClickableItem) bindings[8]
            , (com.zalrodor.rewasd.views.ClickableItem) bindings[9]
            , (com.zalrodor.rewasd.views.ClickableItem) bindings[7]
            , (com.zalrodor.rewasd.views.ClickableItem) bindings[12]
            , (com.zalrodor.rewasd.views.ClickableItem) bindings[13]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (com.zalrodor.rewasd.views.ClickableIcon) bindings[4]
            , (com.zalrodor.rewasd.views.ClickableItem) bindings[6]
            , (com.zalrodor.rewasd.views.ClickableIcon) bindings[5]
            );
        // The root is matched by its tag, not an id; clearing that tag afterwards leaves the
        // root's plain tag free for other use.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Moves the flag from its all-ones start to 0x1 and requests a rebind; hasPendingBindings
        // stays true until that pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Accepts any id and stores nothing, returning true whatever is passed.
        boolean variableSet = true;
            return variableSet;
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
