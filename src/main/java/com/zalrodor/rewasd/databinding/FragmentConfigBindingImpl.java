/*
 * Binds the config screen's views to a ConfigViewModel. executeBindings reads four LiveData values
 * from the view model: the description-mode flag, the config name, the config and the current
 * shift. It pushes them into a tooltip, the toolbar title and margin, the shift spinner, the
 * sub-config tabs and a loading animation. A long of dirty bits, guarded by a lock on this object,
 * records which inputs changed: setViewModel, invalidateAll and LiveData callbacks set bits and
 * request a rebind, and executeBindings takes and clears them, redoing only the matching views.
 * The spinner also writes back through an inverse listener into the current-shift LiveData.
 */
package com.zalrodor.rewasd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrodor.rewasd.R;

/**
 * Dirty bits: 0x1 description mode, 0x2 config name, 0x4 config and 0x8 current shift (one per
 * LiveData slot 0 to 3), 0x20 view model replaced, 0x40 full invalidation; each view group in
 * executeBindings tests its own bit together with 0x20 and 0x40.
 */
public class FragmentConfigBindingImpl extends FragmentConfigBinding  {

	@Nullable
	private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final android.util.SparseIntArray sViewsWithIds;
	static {
		// Views without binding expressions are found by id and given fixed slots 6 to 9; slots 0
		// to 5 hold the root and the bound views, so the bindings array has 10 entries.
		sViewsWithIds = new android.util.SparseIntArray();
		sViewsWithIds.put(R.id.appBarLayout, 6);
		sViewsWithIds.put(R.id.collapsingToolbar, 7);
		sViewsWithIds.put(R.id.collapsingContent, 8);
		sViewsWithIds.put(R.id.pager, 9);
	}
	// views
	@NonNull
	private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
	// Inverse Binding Event Handlers
	private androidx.databinding.InverseBindingListener shiftSpinnerCurrentShiftAttrChanged = new androidx.databinding.InverseBindingListener() {
		@Override
		public void onChange() {
			// Writes the shift selected in the spinner back into viewModel.getCurrentShiftModificator()
			int callbackArg_0 = com.zalrodor.rewasd.ui.main.networkdevice.config.BindingAdaptersKt.getCurrentShift(shiftSpinner);
			// localize variables for thread safety
			// viewModel
			com.zalrodor.rewasd.ui.main.networkdevice.config.ConfigViewModel viewModel = mViewModel;
			// viewModel.getCurrentShiftModificator()
			androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelCurrentShiftModificator = null;
			// viewModel != null
			boolean viewModelJavaLangObjectNull = false;



			// Nothing is written when no view model is set or it returns no current-shift
			// LiveData, so a spinner pick made before setViewModel is not stored anywhere.
			viewModelJavaLangObjectNull = (viewModel) != (null);
			if (viewModelJavaLangObjectNull) {




				viewModelCurrentShiftModificator = viewModel.getCurrentShiftModificator();
				if (viewModelCurrentShiftModificator != null) {
					viewModelCurrentShiftModificator.setValue(((int) callbackArg_0));
				}
			}
		}
	};
	/**
	 * Starts with every bit set so hasPendingBindings already reports work before the
	 * constructor's invalidateAll replaces the value with 0x40.
	 */
	private long mDirtyFlags = -1L;

	public FragmentConfigBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		// mapBindings walks the inflated hierarchy and fills 10 slots, tagged views by their tag
		// index and the rest through sViewsWithIds.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
	}
	private FragmentConfigBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The 4 is the number of observable slots, matching the four LiveData registered with
		// updateLiveDataRegistration and dispatched in onFieldChange.
		super(bindingComponent, root, 4
			, (com.google.android.material.appbar.AppBarLayout) bindings[6]
			, (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
			, (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[7]
			, (com.airbnb.lottie.LottieAnimationView) bindings[3]
			, (com.airbnb.lottie.LottieAnimationView) bindings[5]
			, (androidx.viewpager2.widget.ViewPager2) bindings[9]
			, (android.widget.Spinner) bindings[2]
			, (com.google.android.material.tabs.TabLayout) bindings[4]
			, (androidx.appcompat.widget.Toolbar) bindings[1]
			);
		// Clearing the tags drops the markers mapBindings used to locate these views.
		this.description.setTag(null);
		this.loading.setTag(null);
		this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.shiftSpinner.setTag(null);
		this.subConfigTabs.setTag(null);
		this.toolbar.setTag(null);
		setRootTag(root);
		// Marks everything dirty so the first executeBindings fills every view even if no variable
		// is ever set; with a null view model the reads fall back to null, false or 0.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// Assigns instead of OR-ing: 0x40 alone falls inside every mask tested in
				// executeBindings, so earlier bits would add nothing.
				mDirtyFlags = 0x40L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			// Any nonzero bit counts as pending work.
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		// An id this layout does not declare returns false so the caller can tell the variable was
		// not taken.
		if (25 == variableId) {
			setDeviceViewModel((com.zalrodor.rewasd.ui.main.CurrentNetworkDeviceViewModel) variable);
		}
		else if (76 == variableId) {
			setViewModel((com.zalrodor.rewasd.ui.main.networkdevice.config.ConfigViewModel) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	public void setDeviceViewModel(@Nullable com.zalrodor.rewasd.ui.main.CurrentNetworkDeviceViewModel DeviceViewModel) {
		// Only stores the reference; it sets no dirty bit and requests no rebind, so this call
		// alone changes nothing on screen.
		this.mDeviceViewModel = DeviceViewModel;
	}
	public void setViewModel(@Nullable com.zalrodor.rewasd.ui.main.networkdevice.config.ConfigViewModel ViewModel) {
		// The field is written before the dirty bit so the rebind reads the new view model; bit
		// 0x20 makes all four LiveData be re-read and re-registered.
		this.mViewModel = ViewModel;
		synchronized(this) {
			mDirtyFlags |= 0x20L;
		}
		notifyPropertyChanged(76);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// localFieldId is the slot given to updateLiveDataRegistration: 0 description mode, 1
		// config name, 2 config, 3 current shift; returning true schedules a rebind.
		switch (localFieldId) {
			case 0 :
				return onChangeViewModelIsDescriptionMode((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
			case 1 :
				return onChangeViewModelConfigName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
			case 2 :
				return onChangeViewModelConfig((androidx.lifecycle.LiveData<com.zalrodor.multiplatform.data.infrastructure.keybindings.ConfigData>) object, fieldId);
			case 3 :
				return onChangeViewModelCurrentShiftModificator((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
		}
		return false;
	}
	private boolean onChangeViewModelIsDescriptionMode(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsDescriptionMode, int fieldId) {
		// Only fieldId 0, a change of the LiveData value itself, marks the view dirty; other ids
		// return false and cause no rebind.
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeViewModelConfigName(androidx.lifecycle.LiveData<java.lang.String> ViewModelConfigName, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeViewModelConfig(androidx.lifecycle.LiveData<com.zalrodor.multiplatform.data.infrastructure.keybindings.ConfigData> ViewModelConfig, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags |= 0x4L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeViewModelCurrentShiftModificator(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelCurrentShiftModificator, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags |= 0x8L;
			}
			return true;
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			// Copying and clearing under one lock means a change arriving while views are updated
			// sets fresh bits and gets its own later pass instead of being lost.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		com.zalrodor.multiplatform.data.infrastructure.keybindings.ConfigData viewModelGetConfigGetValue = null;
		androidx.lifecycle.LiveData<java.lang.String> viewModelConfigName = null;
		com.zalrodor.rewasd.ui.main.networkdevice.config.ConfigViewModel viewModel = mViewModel;
		java.lang.String stringValueOfViewModelIsDescriptionModeIf = null;
		java.lang.String viewModelConfigNameGetValue = null;
		java.lang.Integer viewModelCurrentShiftModificatorGetValue = null;
		int viewModelCurrentShiftModificatorSafeUnboxViewModelGetCurrentShiftModificator = 0;
		androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsDescriptionMode = null;
		androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelCurrentShiftModificator = null;
		java.lang.Boolean viewModelIsDescriptionModeGetValue = null;
		int viewModelGetConfigViewVISIBLEViewGONE = 0;
		int viewModelGetConfigViewGONEViewVISIBLE = 0;
		int viewModelGetConfigView4 = 0;
		float toolbarMarginBottom = 0f;
		boolean boxedViewModelIsDescriptionMode = false;
		androidx.lifecycle.LiveData<com.zalrodor.multiplatform.data.infrastructure.keybindings.ConfigData> viewModelConfig = null;
		boolean viewModelGetConfigIsNull = false;

		// 0x6f is the union of the four per-value masks; with none of these bits set, no
		// view-model value is read.
		if ((dirtyFlags & 0x6fL) != 0) {
			if ((dirtyFlags & 0x61L) != 0) {
				if (viewModel != null) {
					// read viewModel.isDescriptionMode()
					viewModelIsDescriptionMode = viewModel.isDescriptionMode();
				}
				// Re-registering on each pass keeps the binding observing whichever LiveData the
				// current view model returns, including a new one after setViewModel.
				updateLiveDataRegistration(0, viewModelIsDescriptionMode);

				if (viewModelIsDescriptionMode != null) {
					// read viewModel.isDescriptionMode().getValue()
					viewModelIsDescriptionModeGetValue = viewModelIsDescriptionMode.getValue();
				}
				// read safeUnbox(viewModel.isDescriptionMode().getValue())
				boxedViewModelIsDescriptionMode = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsDescriptionModeGetValue);
				if ((dirtyFlags & 0x61L) != 0) {
					if (boxedViewModelIsDescriptionMode) {
						dirtyFlags |= 0x1000L;
					}
					else {
						dirtyFlags |= 0x800L;
					}
				}

				// safeUnbox turned a null flag into false, so an unset value gives the
				// show_descriptions text and true gives show_mappings.
				stringValueOfViewModelIsDescriptionModeIf = ((boxedViewModelIsDescriptionMode) ? (description.getResources().getString(com.zalrodor.rewasd.R.string.show_mappings)) : (description.getResources().getString(com.zalrodor.rewasd.R.string.show_descriptions)));
			}
			if ((dirtyFlags & 0x62L) != 0) {
				if (viewModel != null) {
					// read viewModel.getConfigName()
					viewModelConfigName = viewModel.getConfigName();
				}
				updateLiveDataRegistration(1, viewModelConfigName);


				if (viewModelConfigName != null) {
					// read viewModel.getConfigName().getValue()
					viewModelConfigNameGetValue = viewModelConfigName.getValue();
				}
			}
			if ((dirtyFlags & 0x64L) != 0) {
				if (viewModel != null) {
					// read viewModel.getConfig()
					viewModelConfig = viewModel.getConfig();
				}
				updateLiveDataRegistration(2, viewModelConfig);

				if (viewModelConfig != null) {
					// read viewModel.getConfig().getValue()
					viewModelGetConfigGetValue = viewModelConfig.getValue();
				}

				// read (viewModel.getConfig().getValue()) == (null)
				viewModelGetConfigIsNull = (viewModelGetConfigGetValue) == (null);
				if ((dirtyFlags & 0x64L) != 0) {
					if (viewModelGetConfigIsNull) {
						dirtyFlags |= 0x14500L;
					}
					else {
						dirtyFlags |= 0xa280L;
					}
				}

				// while no config is loaded, the tabs are hidden, the shift spinner keeps its space and the loading animation shows
				viewModelGetConfigViewGONEViewVISIBLE = (viewModelGetConfigIsNull) ? (View.GONE) : (View.VISIBLE);
				// getDimension returns the margin in pixels as a float, taken from
				// toolbarBottomMarginConfigNull while the config value is null and from
				// toolbarBottomMarginConfigNotNull once it is set.
				toolbarMarginBottom = (viewModelGetConfigIsNull) ? (toolbar.getResources().getDimension(com.zalrodor.rewasd.R.dimen.toolbarBottomMarginConfigNull)) : (toolbar.getResources().getDimension(com.zalrodor.rewasd.R.dimen.toolbarBottomMarginConfigNotNull));
				viewModelGetConfigView4 = (viewModelGetConfigIsNull) ? (View.INVISIBLE) : (View.VISIBLE);
				viewModelGetConfigViewVISIBLEViewGONE = (viewModelGetConfigIsNull) ? (View.VISIBLE) : (View.GONE);
			}
			if ((dirtyFlags & 0x68L) != 0) {
				if (viewModel != null) {
					// read viewModel.getCurrentShiftModificator()
					viewModelCurrentShiftModificator = viewModel.getCurrentShiftModificator();
				}
				updateLiveDataRegistration(3, viewModelCurrentShiftModificator);

				// A missing view model, LiveData or value leaves null, which safeUnbox turns into
				// 0, so shift 0 is selected.
				if (viewModelCurrentShiftModificator != null) {
					// read viewModel.getCurrentShiftModificator().getValue()
					viewModelCurrentShiftModificatorGetValue = viewModelCurrentShiftModificator.getValue();
				}
				// read safeUnbox(viewModel.getCurrentShiftModificator().getValue())
				viewModelCurrentShiftModificatorSafeUnboxViewModelGetCurrentShiftModificator = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCurrentShiftModificatorGetValue);
			}
		}
		if ((dirtyFlags & 0x61L) != 0) {
			// api target 26
			if (getBuildSdkInt() >= 26) {
				// setTooltipText exists only from API 26, so on older builds the description view
				// gets no tooltip.
				this.description.setTooltipText(stringValueOfViewModelIsDescriptionModeIf);
			}
		}
		if ((dirtyFlags & 0x64L) != 0) {
			this.loading.setVisibility(viewModelGetConfigViewVISIBLEViewGONE);
			// Runs before the current-shift updates further down in the same pass, so on a full
			// rebind the spinner receives its entries from the config before a shift is selected
			// in it.
			com.zalrodor.rewasd.ui.main.networkdevice.config.BindingAdaptersKt.setShiftsFromConfig(this.shiftSpinner, viewModelGetConfigGetValue);
			this.shiftSpinner.setVisibility(viewModelGetConfigView4);
			this.subConfigTabs.setVisibility(viewModelGetConfigViewGONEViewVISIBLE);
			com.zalrodor.rewasd.ui.main.networkdevice.config.BindingAdaptersKt.setLayoutMarginBottom(this.toolbar, toolbarMarginBottom);
		}
		if ((dirtyFlags & 0x68L) != 0) {
			// The spinner also gets the inverse listener so a user pick flows back into the view
			// model; the tabs only receive the value.
			com.zalrodor.rewasd.ui.main.networkdevice.config.BindingAdaptersKt.setCurrentShift(this.shiftSpinner, viewModelCurrentShiftModificatorSafeUnboxViewModelGetCurrentShiftModificator, shiftSpinnerCurrentShiftAttrChanged);
			com.zalrodor.rewasd.ui.main.networkdevice.config.BindingAdaptersKt.setCurrentShift(this.subConfigTabs, viewModelCurrentShiftModificatorSafeUnboxViewModelGetCurrentShiftModificator);
		}
		if ((dirtyFlags & 0x62L) != 0) {
			// A missing view model, LiveData or value gives a null title.
			this.toolbar.setTitle(viewModelConfigNameGetValue);
		}
	}
}
