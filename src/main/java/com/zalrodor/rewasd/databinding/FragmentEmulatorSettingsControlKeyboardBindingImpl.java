/*
 * Concrete binding that keeps the keyboard settings views in step with KeyboardSettingsViewModel.
 * Each source of change sets a bit in mDirtyFlags: a new model, each of three observed LiveData
 * values, and an initial bit meaning everything. A scheduled rebind then runs executeBindings,
 * which takes and clears those bits, re-reads only the affected values, refreshes the LiveData
 * observers and pushes the values into the dropdowns, icons, feature grid and switch through
 * adapter functions. Data flows back on two paths: toggling the switch writes into isSmartShift,
 * and the reset button calls resetToDefault. Every read and write of the flags holds the lock on
 * this.
 */
package com.zalrodor.rewasd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.zalrodor.rewasd.BR;
import com.zalrodor.rewasd.R;

public class FragmentEmulatorSettingsControlKeyboardBindingImpl extends FragmentEmulatorSettingsControlKeyboardBinding implements com.zalrodor.rewasd.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Views that carry no binding expression are found by id and put into fixed slots of the
    // bindings array. Toolbar goes to slot 8 and smartShift to slot 9, matching the casts in the
    // private constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 8);
    sViewsWithIds.put(R.id.smartShift, 9);
  }
  // views
  @NonNull
  private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;
  /**
   * The base class has no field for the reset button, so it is kept here only to attach the click
   * callback.
   */
  @NonNull
  private final android.widget.Button resetButton;
  @Nullable
  private final android.view.View.OnClickListener resetClickCallback;
  // listeners
  private InverseBindingListener smartShiftSwitchCheckedAttrChanged = new InverseBindingListener() {
      // Runs when the switch's checked state changes. It copies isChecked into isSmartShift, and
      // does nothing when there is no model or the model returns a null LiveData.
      @Override
      public void onChange() {
          // Inverse of viewModel.isSmartShift.getValue()
          //         is viewModel.isSmartShift.setValue((Boolean) callbackArg_0)
          boolean callbackArg_0 = smartShiftSwitch.isChecked();
          // viewModel.isSmartShift
          androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsSmartShift = null;
          // viewModel != null
          boolean viewModelJavaLangObjectNull = false;
          // viewModel
          com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.pccontrolpanel.keyboard.settings.KeyboardSettingsViewModel viewModel = mViewModel;

          viewModelJavaLangObjectNull = (viewModel) != (null);
          if (viewModelJavaLangObjectNull) {

              viewModelIsSmartShift = viewModel.isSmartShift();

              if (viewModelIsSmartShift != null) {
                  // setValue notifies observers, including this binding through flag 0x4, so the
                  // switch is bound again from the value it just produced.
                  viewModelIsSmartShift.setValue(callbackArg_0);
              }
          }
      }
  };

  /**
   * The constructor's call to invalidateAll overwrites this with 0x10 before any binding runs. The
   * meaning of each bit is listed in the flag mapping at the end of the class.
   */
  private long mDirtyFlags = -1L;

  public FragmentEmulatorSettingsControlKeyboardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the root and fills a 10-slot array, placing views found through
    // sViewsWithIds at their mapped index.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private FragmentEmulatorSettingsControlKeyboardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 3 is the number of observed LiveData fields, which matches localFieldId 0 to 2 in
    // onFieldChange. Slots 1 to 7 come from the layout's bound views, and slot 0 is the root.
    super(bindingComponent, root, 3
        , (android.widget.AutoCompleteTextView) bindings[5]
        , (com.google.android.material.textfield.TextInputLayout) bindings[4]
        , (android.widget.GridLayout) bindings[3]
        , (android.widget.AutoCompleteTextView) bindings[2]
        , (com.google.android.material.textfield.TextInputLayout) bindings[1]
        , (com.zalrodor.rewasd.views.ClickableItem) bindings[9]
        , (com.google.android.material.materialswitch.MaterialSwitch) bindings[6]
        , (androidx.appcompat.widget.Toolbar) bindings[8]
        );
    // The tags are cleared once each view has been captured, so the values used to locate the
    // views do not stay on them.
    this.colorSchemeDropdown.setTag(null);
    this.colorSchemeLayout.setTag(null);
    this.featuresLayout.setTag(null);
    this.layoutTypeDropdown.setTag(null);
    this.layoutTypeLayout.setTag(null);
    this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.resetButton = (android.widget.Button) bindings[7];
    this.resetButton.setTag(null);
    this.smartShiftSwitch.setTag(null);
    // Records this binding on the root view, so a later bind on the same view can find it.
    setRootTag(root);
    // listeners
    resetClickCallback = new com.zalrodor.rewasd.generated.callback.OnClickListener(this, 1);
    // Sets bit 0x10, which is part of every mask tested in executeBindings, so the first pass
    // reads and applies everything.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment drops any other pending bits. That is harmless, because 0x10 alone
        // already selects every branch.
        mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit, including an unapplied new model, counts as pending.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 76, the same id that setViewModel reports through notifyPropertyChanged, is handled
    // here. Any other id returns false and changes nothing. A value of the wrong type fails at the
    // cast.
    if (76 == variableId) {
        setViewModel((com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.pccontrolpanel.keyboard.settings.KeyboardSettingsViewModel) variable);
    }
    else {
        variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.pccontrolpanel.keyboard.settings.KeyboardSettingsViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        // Bit 0x8 is part of the masks 0x19, 0x1a and 0x1c, so a new model makes all three
        // LiveData values be re-read and observed again.
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(76);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the index passed to updateLiveDataRegistration in executeBindings, so 0 is
    // currentLayout, 1 is currentColorScheme and 2 is isSmartShift. An unknown id returns false,
    // and no rebind is requested.
    switch (localFieldId) {
        case 0 :
            return onChangeViewModelCurrentLayout((androidx.lifecycle.LiveData<com.zalrodor.multiplatform.network.udp.controlleremulator.physicalcontroller.keyboard.KeyboardLayout>) object, fieldId);
        case 1 :
            return onChangeViewModelCurrentColorScheme((androidx.lifecycle.LiveData<com.zalrodor.multiplatform.network.udp.controlleremulator.physicalcontroller.keyboard.KeyboardColorScheme>) object, fieldId);
        case 2 :
            return onChangeViewModelIsSmartShift((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelCurrentLayout(androidx.lifecycle.LiveData<com.zalrodor.multiplatform.network.udp.controlleremulator.physicalcontroller.keyboard.KeyboardLayout> ViewModelCurrentLayout, int fieldId) {
    // A LiveData change arrives as BR._all. Returning true after the bit is set makes the base
    // class request a rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelCurrentColorScheme(androidx.lifecycle.LiveData<com.zalrodor.multiplatform.network.udp.controlleremulator.physicalcontroller.keyboard.KeyboardColorScheme> ViewModelCurrentColorScheme, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelIsSmartShift(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsSmartShift, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The flags are taken and zeroed under the lock, so a change that arrives while this method
    // runs sets fresh bits and leads to another pass instead of being lost.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    boolean viewModelIsSmartShiftBooleanViewModelIsSmartShiftGetValue = false;
    java.util.List<com.zalrodor.multiplatform.network.udp.controlleremulator.physicalcontroller.keyboard.KeyboardColorScheme> viewModelColorSchemes = null;
    androidx.lifecycle.LiveData<com.zalrodor.multiplatform.network.udp.controlleremulator.physicalcontroller.keyboard.KeyboardLayout> viewModelCurrentLayout = null;
    com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.pccontrolpanel.keyboard.settings.KeyboardSettingsViewModel viewModel = mViewModel;
    androidx.lifecycle.LiveData<com.zalrodor.multiplatform.network.udp.controlleremulator.physicalcontroller.keyboard.KeyboardColorScheme> viewModelCurrentColorScheme = null;
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsSmartShift = null;
    com.zalrodor.multiplatform.network.udp.controlleremulator.physicalcontroller.keyboard.KeyboardLayout viewModelCurrentLayoutGetValue = null;
    java.util.List<com.zalrodor.multiplatform.network.udp.controlleremulator.physicalcontroller.keyboard.KeyboardLayout> viewModelLayouts = null;
    com.zalrodor.multiplatform.network.udp.controlleremulator.physicalcontroller.keyboard.KeyboardColorScheme viewModelCurrentColorSchemeGetValue = null;
    java.lang.Boolean viewModelIsSmartShiftGetValue = null;

    // 0x1f is all five bits, so this block is skipped only when nothing is dirty.
    if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is 0x10, 0x8 and 0x1 combined: the initial pass, a new model, or a
            // currentLayout change. For example, a color scheme change alone sets only 0x2 and
            // skips this block.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.currentLayout
                        viewModelCurrentLayout = viewModel.getCurrentLayout();
                    }
                    // This runs even when the LiveData is null, so the observer on the previous
                    // model's LiveData is dropped when the model is cleared or replaced.
                    updateLiveDataRegistration(0, viewModelCurrentLayout);


                    if (viewModelCurrentLayout != null) {
                        // read viewModel.currentLayout.getValue()
                        viewModelCurrentLayoutGetValue = viewModelCurrentLayout.getValue();
                    }
            }
            // 0x1a is 0x10, 0x8 and 0x2 combined, so the color scheme is re-read on the initial
            // pass, on a new model, or on its own change.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.currentColorScheme
                        viewModelCurrentColorScheme = viewModel.getCurrentColorScheme();
                    }
                    updateLiveDataRegistration(1, viewModelCurrentColorScheme);


                    if (viewModelCurrentColorScheme != null) {
                        // read viewModel.currentColorScheme.getValue()
                        viewModelCurrentColorSchemeGetValue = viewModelCurrentColorScheme.getValue();
                    }
            }
            // 0x1c is 0x10, 0x8 and 0x4 combined, covering the initial pass, a new model and an
            // isSmartShift change.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isSmartShift
                        viewModelIsSmartShift = viewModel.isSmartShift();
                    }
                    updateLiveDataRegistration(2, viewModelIsSmartShift);


                    if (viewModelIsSmartShift != null) {
                        // read viewModel.isSmartShift.getValue()
                        viewModelIsSmartShiftGetValue = viewModelIsSmartShift.getValue();
                    }


                    // read ViewDataBinding.safeUnbox(viewModel.isSmartShift.getValue())
                    viewModelIsSmartShiftBooleanViewModelIsSmartShiftGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsSmartShiftGetValue);
            }
    }
    // The companion lists do not depend on the model, so they are read only on the initial pass or
    // after invalidateAll, not when the model changes.
    if ((dirtyFlags & 0x10L) != 0) {
            // read com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.pccontrolpanel.keyboard.settings.KeyboardSettingsViewModel.Companion.getColorSchemes()
            viewModelColorSchemes = com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.pccontrolpanel.keyboard.settings.KeyboardSettingsViewModel.Companion.getColorSchemes();
            // read com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.pccontrolpanel.keyboard.settings.KeyboardSettingsViewModel.Companion.getLayouts()
            viewModelLayouts = com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.pccontrolpanel.keyboard.settings.KeyboardSettingsViewModel.Companion.getLayouts();
    }
    // Static lists, the click callback and the switch listener are set only on this pass, because
    // none of them changes with the model.
    if ((dirtyFlags & 0x10L) != 0) {

        com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.pccontrolpanel.keyboard.settings.BindingAdaptersKt.setColorSchemes(this.colorSchemeDropdown, viewModelColorSchemes);
        com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.pccontrolpanel.keyboard.settings.BindingAdaptersKt.setKeyboardLayouts(this.layoutTypeDropdown, viewModelLayouts);
        this.resetButton.setOnClickListener(resetClickCallback);
        // No plain checked-change listener is set. Only the inverse listener runs, and it writes
        // toggles back to the model.
        androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.smartShiftSwitch, (android.widget.CompoundButton.OnCheckedChangeListener)null, smartShiftSwitchCheckedAttrChanged);
    }
    // The value may be null when there is no model, no LiveData or no current scheme, and the
    // adapters then receive null.
    if ((dirtyFlags & 0x1aL) != 0) {

        com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.pccontrolpanel.keyboard.settings.BindingAdaptersKt.setCurrentColorScheme(this.colorSchemeDropdown, viewModelCurrentColorSchemeGetValue);
        com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.pccontrolpanel.keyboard.settings.BindingAdaptersKt.setIconForKeyboardColorScheme(this.colorSchemeLayout, viewModelCurrentColorSchemeGetValue);
    }
    // The one layout value drives three views: the feature grid, the dropdown selection and the
    // field icon.
    if ((dirtyFlags & 0x19L) != 0) {

        com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.pccontrolpanel.keyboard.settings.BindingAdaptersKt.setFeatures(this.featuresLayout, viewModelCurrentLayoutGetValue);
        com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.pccontrolpanel.keyboard.settings.BindingAdaptersKt.setCurrentLayout(this.layoutTypeDropdown, viewModelCurrentLayoutGetValue);
        com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.pccontrolpanel.keyboard.settings.BindingAdaptersKt.setIconForKeyboardLayout(this.layoutTypeLayout, viewModelCurrentLayoutGetValue);
    }
    // Bit 0x4 is included, so a value written by the inverse listener is applied back to the
    // switch here.
    if ((dirtyFlags & 0x1cL) != 0) {

        androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.smartShiftSwitch, viewModelIsSmartShiftBooleanViewModelIsSmartShiftGetValue);
    }
  }
  // callback impls
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // viewModel
    com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.pccontrolpanel.keyboard.settings.KeyboardSettingsViewModel viewModel = mViewModel;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;

    // A click with no model bound is ignored.
    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {

        viewModel.resetToDefault();
    }
  }

  /* flag mapping
      flag 0 (0x1L): viewModel.currentLayout
      flag 1 (0x2L): viewModel.currentColorScheme
      flag 2 (0x4L): viewModel.isSmartShift
      flag 3 (0x8L): viewModel
      flag 4 (0x10L): null
    flag mapping end*/
}
