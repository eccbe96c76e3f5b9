/*
 * Shows an ActivatorInfo's HTML description as styled text in the activator description view. It
 * watches no LiveData, so only setActivatorInfo or invalidateAll set dirty bits and request a
 * rebind. executeBindings then snapshots and clears those bits and sets the parsed text.
 */
package com.zalrodor.rewasd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrodor.rewasd.R;

public class FragmentConfigEditActivatorBindingImpl extends FragmentConfigEditActivatorBinding  {

	@Nullable
	private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final android.util.SparseIntArray sViewsWithIds;
	static {
		// settingsContainer is found by id in slot 2; slot 1 is the tagged description view and
		// slot 0 the root ScrollView.
		sViewsWithIds = new android.util.SparseIntArray();
		sViewsWithIds.put(R.id.settingsContainer, 2);
	}
	// views
	@NonNull
	private final android.widget.ScrollView rootScrollView;
	/**
	 * Bits: 0x1 ActivatorInfo set, 0x2 full invalidation; the initial -1 reports pending work
	 * until the first pass clears it.
	 */
	private long mDirtyFlags = -1L;

	public FragmentConfigEditActivatorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
	}
	private FragmentConfigEditActivatorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
			, (android.widget.TextView) bindings[1]
			, (android.widget.LinearLayout) bindings[2]
			);
		this.activatorDesc.setTag(null);
		this.rootScrollView = (android.widget.ScrollView) bindings[0];
		this.rootScrollView.setTag(null);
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
		// Other ids return false so the caller knows this layout lacks the variable.
		if (1 == variableId) {
			setActivatorInfo((com.zalrodor.multiplatform.data.datamodels.activators.ActivatorInfo) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	public void setActivatorInfo(@Nullable com.zalrodor.multiplatform.data.datamodels.activators.ActivatorInfo ActivatorInfo) {
		this.mActivatorInfo = ActivatorInfo;
		// The field is written before the bit is set, so the requested rebind reads the new value.
		synchronized(this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(1);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// With zero observable slots no field change can arrive; edits inside an existing
		// ActivatorInfo show only after setActivatorInfo is called again.
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			// Copy and clear under one lock so a setActivatorInfo during binding sets a fresh bit
			// for a later pass.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		java.lang.CharSequence activatorInfoDescriptionFromHtml = null;
		com.zalrodor.multiplatform.data.datamodels.activators.ActivatorInfo activatorInfo = mActivatorInfo;
		java.lang.String activatorInfoDescription = null;

		if ((dirtyFlags & 0x3L) != 0) {



				// Without an ActivatorInfo the description stays null.
				if (activatorInfo != null) {
					// read activatorInfo.getDescription()
					activatorInfoDescription = activatorInfo.getDescription();
				}


				// read Html.fromHtml(activatorInfo.getDescription())
			activatorInfoDescriptionFromHtml = android.text.Html.fromHtml(activatorInfoDescription);
		}
		if ((dirtyFlags & 0x3L) != 0) {

			// The text is the Spanned result of Html.fromHtml, so markup in the description
			// appears as styling instead of raw tags.
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.activatorDesc, activatorInfoDescriptionFromHtml);
		}
	}
}
