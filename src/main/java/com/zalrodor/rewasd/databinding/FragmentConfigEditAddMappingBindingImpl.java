/*
 * Fills the available-buttons RecyclerView from a SelectControllerButtonViewModel. One LiveData
 * slot watches the view model's available buttons. A new view model, a change of that list or
 * invalidateAll sets a dirty bit and requests a rebind. executeBindings then re-registers the
 * LiveData and hands its current value to the setAvailableButtons adapter.
 */
package com.zalrodor.rewasd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrodor.rewasd.R;

public class FragmentConfigEditAddMappingBindingImpl extends FragmentConfigEditAddMappingBinding  {

	@Nullable
	private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final android.util.SparseIntArray sViewsWithIds;
	static {
		// The toolbar is found by id in slot 2; the list is tagged in slot 1 and the root
		// CoordinatorLayout sits in slot 0.
		sViewsWithIds = new android.util.SparseIntArray();
		sViewsWithIds.put(R.id.toolbar, 2);
	}
	// views
	@NonNull
	private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;
	/**
	 * Bits: 0x1 list value changed, 0x2 view model replaced, 0x4 full invalidation; all three fall
	 * in the 0x7 mask, so any bit redoes the whole binding.
	 */
	private long mDirtyFlags = -1L;

	public FragmentConfigEditAddMappingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
	}
	private FragmentConfigEditAddMappingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The 1 is the single observable slot, slot 0, used for the available-buttons LiveData.
		super(bindingComponent, root, 1
			, (androidx.recyclerview.widget.RecyclerView) bindings[1]
			, (androidx.appcompat.widget.Toolbar) bindings[2]
			);
		this.availableButtonsList.setTag(null);
		this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
		this.rootLayout.setTag(null);
		setRootTag(root);
		// The first pass runs even with no view model, giving the adapter a null list.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// Assigns instead of OR-ing, since 0x4 alone already matches the only mask tested.
				mDirtyFlags = 0x4L;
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
		if (76 == variableId) {
			setViewModel((com.zalrodor.rewasd.ui.main.networkdevice.config.edit.mappings.selectcontrollerbutton.SelectControllerButtonViewModel) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	public void setViewModel(@Nullable com.zalrodor.rewasd.ui.main.networkdevice.config.edit.mappings.selectcontrollerbutton.SelectControllerButtonViewModel ViewModel) {
		// The field is written before bit 0x2 so the rebind reads the new view model and
		// re-registers its list.
		this.mViewModel = ViewModel;
		synchronized(this) {
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(76);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0 :
				// Slot 0 is the only one registered, so any other slot returns false and schedules
				// nothing.
				return onChangeViewModelAvailableButtons((androidx.lifecycle.LiveData<java.util.List<com.zalrodor.rewasd.ui.main.networkdevice.config.ControllerButtonWrapper>>) object, fieldId);
		}
		return false;
	}
	private boolean onChangeViewModelAvailableButtons(androidx.lifecycle.LiveData<java.util.List<com.zalrodor.rewasd.ui.main.networkdevice.config.ControllerButtonWrapper>> ViewModelAvailableButtons, int fieldId) {
		// Only fieldId 0, a new value in the LiveData, marks the list dirty.
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			// Copy and clear under one lock so a change during binding sets a fresh bit for a
			// later pass.
			mDirtyFlags = 0;
		}
		java.util.List<com.zalrodor.rewasd.ui.main.networkdevice.config.ControllerButtonWrapper> viewModelGetAvailableButtonsGetValue = null;
		androidx.lifecycle.LiveData<java.util.List<com.zalrodor.rewasd.ui.main.networkdevice.config.ControllerButtonWrapper>> viewModelAvailableButtons = null;
		com.zalrodor.rewasd.ui.main.networkdevice.config.edit.mappings.selectcontrollerbutton.SelectControllerButtonViewModel viewModel = mViewModel;

		if ((dirtyFlags & 0x7L) != 0) {



				if (viewModel != null) {
					// read viewModel.getAvailableButtons()
					viewModelAvailableButtons = viewModel.getAvailableButtons();
				}
				// Re-registering each pass moves the observation to the LiveData of the current
				// view model, so a replaced view model's list stops driving updates.
				updateLiveDataRegistration(0, viewModelAvailableButtons);


				// A missing view model, LiveData or value leaves the list null, and that null is
				// what the adapter receives.
				if (viewModelAvailableButtons != null) {
					// read viewModel.getAvailableButtons().getValue()
					viewModelGetAvailableButtonsGetValue = viewModelAvailableButtons.getValue();
				}
		}
		if ((dirtyFlags & 0x7L) != 0) {

			// Called with the same list on every pass that matches the mask, whichever of the
			// three bits caused it.
			com.zalrodor.rewasd.ui.main.networkdevice.config.edit.mappings.selectcontrollerbutton.BindingAdaptersKt.setAvailableButtons(this.availableButtonsList, viewModelGetAvailableButtonsGetValue);
		}
	}
}
