/*
 * Keeps the control-pad button settings screen in step with a ControlPadButtonSettingsViewModel.
 * Five LiveData values (foreground colour, text, icon, type, background colour) flow into the
 * colour pickers, the text field, the icon view, the type dropdown and the visibility of the icon
 * and text rows. Edits in the text field flow back into viewModel.text through an inverse
 * listener, and the button calls resetToDefault on the view model. All these paths share
 * mDirtyFlags: invalidateAll, setViewModel and each LiveData change callback set bits under the
 * object lock, and executeBindings takes and clears them, then updates only the views whose mask
 * matches.
 */
package com.zalrodor.rewasd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrodor.rewasd.R;

/**
 * Implements the click Listener so that mCallback8 can route clicks on the reset button back to
 * _internalCallbackOnClick on this object.
 */
public class FragmentEmulatorSettingsControlControlpadButtonBindingImpl extends FragmentEmulatorSettingsControlControlpadButtonBinding implements com.zalrodor.rewasd.generated.callback.OnClickListener.Listener {

    /**
     * No layouts are included, so mapBindings gets null for the included-layout table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no bound expression get fixed slots here: barrier goes to
        // index 10 and toolbar to index 11 of the bindings array, after the bound views at indices
        // 0 to 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.barrier, 10);
        sViewsWithIds.put(R.id.toolbar, 11);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback8;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener textInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the text field reports a text change and copies the field's current string
        // into viewModel.text. If there is no view model or no text LiveData, the edit is dropped
        // and the view is not changed back.
        @Override
        public void onChange() {
            // Inverse of viewModel.text.value
            //         is viewModel.text.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(textInput);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.controlpad.control.button.settings.ControlPadButtonSettingsViewModel viewModel = mViewModel;
            // viewModel.text
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelText = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelText = viewModel.getText();

                if (viewModelText != null) {
                    // This setValue triggers onChangeViewModelText (bit 0x2), so the next pass
                    // writes the same string back to textInput, and TextViewBindingAdapter.setText
                    // skips text that has not changed, which keeps the round trip from looping.
                    viewModelText.setValue(callbackArg_0);
                }
            }
        }
    };

    // end inverse binding

    public FragmentEmulatorSettingsControlControlpadButtonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the 12 views of the layout into an array, including the two fixed slots from
        // sViewsWithIds, and hands it to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentEmulatorSettingsControlControlpadButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 5 as the local field count, one slot for each LiveData that
        // updateLiveDataRegistration tracks (ids 0 to 4), and the array indices pick the view for
        // each base class field.
        super(bindingComponent, root, 5
            , (com.zalrodor.rewasd.views.colorpicker.ColorPickerItem) bindings[8]
            , (androidx.constraintlayout.widget.Barrier) bindings[10]
            , (android.widget.Button) bindings[9]
            , (com.zalrodor.rewasd.views.colorpicker.ColorPickerItem) bindings[7]
            , (com.zalrodor.rewasd.views.ClickableItem) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[11]
            , (android.widget.AutoCompleteTextView) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            );
        // Clears the tags that were used to locate the bound views, so these views carry no tag
        // afterward; the root gets its own tag through setRootTag.
        this.backgroundColorPickerItem.setTag(null);
        this.button.setTag(null);
        this.foregroundColorPickerItem.setTag(null);
        this.iconItem.setTag(null);
        this.iconView.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textInput.setTag(null);
        this.textLayout.setTag(null);
        this.typeDropdown.setTag(null);
        this.typeLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new com.zalrodor.rewasd.generated.callback.OnClickListener(this, 1);
        // Replaces the flags with the setup bit and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x40 is set, but every mask tested in executeBindings contains 0x40, so the
                // next pass re-reads every value and also attaches the click listener, the text
                // watcher and the type list.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings clears the flags, and true again after
            // any change callback sets a bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 76 is the id this binding accepts for the view model; any other id returns false, so the
        // caller knows this layout has no such variable.
        if (76 == variableId) {
            setViewModel((com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.controlpad.control.button.settings.ControlPadButtonSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.controlpad.control.button.settings.ControlPadButtonSettingsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is in the masks of all five LiveData reads, so a new view model makes each
            // value be fetched and re-registered, which also drops the observers on the old
            // model's LiveData; the listener setup under 0x40 is not repeated.
            mDirtyFlags |= 0x20L;
        }
        // Tells observers of this binding that the view model property changed, before the rebind
        // is requested.
        notifyPropertyChanged(76);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings: 0
        // foreground colour, 1 text, 2 icon, 3 type, 4 background colour. An unknown slot returns
        // false and requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelForegroundColor((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelIcon((androidx.lifecycle.MediatorLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelType((androidx.lifecycle.LiveData<com.zalrodor.rewasd.database.controlleremulator.models.button.ControlPadButtonType>) object, fieldId);
            case 4 :
                return onChangeViewModelBackgroundColor((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelForegroundColor(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelForegroundColor, int fieldId) {
        // LiveData changes are reported with fieldId 0. Returning true makes the base class
        // schedule a rebind, which then finds bit 0x1 set and updates only the foreground colour
        // picker.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelText, int fieldId) {
        // Sets 0x2, the bit tested only by the text read (mask 0x62) and by the textInput update.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIcon(androidx.lifecycle.MediatorLiveData<java.lang.Integer> ViewModelIcon, int fieldId) {
        // Sets 0x4, which only the icon read and the iconView update test for.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelType(androidx.lifecycle.LiveData<com.zalrodor.rewasd.database.controlleremulator.models.button.ControlPadButtonType> ViewModelType, int fieldId) {
        // Sets 0x8, which drives the three visibility changes and both type adapters.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBackgroundColor(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelBackgroundColor, int fieldId) {
        // Sets 0x10, which only the background colour picker depends on.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a change that arrives while views are
        // being updated sets a fresh bit and is handled on the next pass rather than lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer foregroundColorGetValue = null;
        com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.controlpad.control.button.settings.ControlPadButtonSettingsViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;
        java.lang.Integer iconGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelForegroundColor = null;
        androidx.lifecycle.LiveData<com.zalrodor.rewasd.database.controlleremulator.models.button.ControlPadButtonType> viewModelType = null;
        com.zalrodor.rewasd.database.controlleremulator.models.button.ControlPadButtonType viewModelTypeGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelBackgroundColor = null;
        java.lang.Integer backgroundColorGetValue = null;
        java.lang.String viewModelTextGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelText = null;
        int viewModelTypeTextViewVISIBLEViewGONE = 0;
        int viewModelTypeIconViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MediatorLiveData<java.lang.Integer> viewModelIcon = null;
        java.util.List viewModelTypes = null;
        boolean viewModelTypeIsText = false;
        boolean viewModelTypeIsIcon = false;

        // The list of button types is read from the companion only on the setup pass, not each
        // time the view model changes.
        if ((dirtyFlags & 0x40L) != 0) {
                // read ControlPadButtonSettingsViewModel.Companion.types
                viewModelTypes = com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.controlpad.control.button.settings.ControlPadButtonSettingsViewModel.Companion.getTypes();
        }
        // 0x7f covers bits 0 to 6, which are all the bits that callers set, so this block runs
        // whenever anything was marked.
        if ((dirtyFlags & 0x7fL) != 0) {



                // read viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
            // Example: a foreground colour change sets only 0x1. Then 0x1 & 0x61 is non-zero and
            // this block runs, while 0x1 & 0x62, 0x64, 0x68 and 0x70 are zero and those reads are
            // skipped.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModelJavaLangObjectNull) {
                        // read viewModel.foregroundColor
                        viewModelForegroundColor = viewModel.getForegroundColor();
                    }
                    // Registers slot 0 on the current LiveData so that later changes reach
                    // onFieldChange; with no view model the value is null, which removes any
                    // earlier registration.
                    updateLiveDataRegistration(0, viewModelForegroundColor);


                if (viewModelForegroundColor != null) {
                    // read viewModel.foregroundColor.getValue()
                    foregroundColorGetValue = viewModelForegroundColor.getValue();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModelJavaLangObjectNull) {
                        // read viewModel.text
                        viewModelText = viewModel.getText();
                    }
                    updateLiveDataRegistration(1, viewModelText);


                if (viewModelText != null) {
                    // read viewModel.text.getValue()
                    viewModelTextGetValue = viewModelText.getValue();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModelJavaLangObjectNull) {
                        // read viewModel.icon
                        viewModelIcon = viewModel.getIcon();
                    }
                    updateLiveDataRegistration(2, viewModelIcon);


                if (viewModelIcon != null) {
                    // read viewModel.icon.getValue()
                    iconGetValue = viewModelIcon.getValue();
                }
            }
            // Derives visibility from the type: Icon shows iconItem and iconView and hides
            // textLayout, Text does the reverse, and a null or other type hides all three.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModelJavaLangObjectNull) {
                        // read viewModel.type
                        viewModelType = viewModel.getType();
                    }
                    updateLiveDataRegistration(3, viewModelType);


                // The type value may be null, for example when there is no view model; then both
                // comparisons below are false.
                if (viewModelType != null) {
                    // read viewModel.type.getValue()
                    viewModelTypeGetValue = viewModelType.getValue();
                }


                    // read viewModel.type.getValue() == ControlPadButtonType.Icon
                    viewModelTypeIsIcon = (viewModelTypeGetValue) == (com.zalrodor.rewasd.database.controlleremulator.models.button.ControlPadButtonType.Icon);
                    // read viewModel.type.getValue() == ControlPadButtonType.Text
                    viewModelTypeIsText = (viewModelTypeGetValue) == (com.zalrodor.rewasd.database.controlleremulator.models.button.ControlPadButtonType.Text);
                if((dirtyFlags & 0x68L) != 0) {

                        if(viewModelTypeIsIcon){
                            dirtyFlags |= 0x100L;
                        }
                        else{
                            dirtyFlags |= 0x80L;
                        }
                }
                if((dirtyFlags & 0x68L) != 0) {

                        if(viewModelTypeIsText){
                            dirtyFlags |= 0x400L;
                        }
                        else{
                            dirtyFlags |= 0x200L;
                        }
                }


                    // read viewModel.type.getValue() == ControlPadButtonType.Icon ? View.VISIBLE : View.GONE
                    viewModelTypeIconViewVISIBLEViewGONE = ((viewModelTypeIsIcon) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.type.getValue() == ControlPadButtonType.Text ? View.VISIBLE : View.GONE
                    viewModelTypeTextViewVISIBLEViewGONE = ((viewModelTypeIsText) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModelJavaLangObjectNull) {
                        // read viewModel.backgroundColor
                        viewModelBackgroundColor = viewModel.getBackgroundColor();
                    }
                    updateLiveDataRegistration(4, viewModelBackgroundColor);


                if (viewModelBackgroundColor != null) {
                    // read viewModel.backgroundColor.getValue()
                    backgroundColorGetValue = viewModelBackgroundColor.getValue();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x70L) != 0) {

            // safeUnbox turns a missing colour into 0, so with no view model or no value the
            // picker is set to 0.
            this.backgroundColorPickerItem.setColor(androidx.databinding.ViewDataBinding.safeUnbox(backgroundColorGetValue));
        }
        // Runs only on the setup pass. It attaches the reset click, the text watcher that feeds
        // textInputandroidTextAttrChanged, and the type list for the dropdown.
        if ((dirtyFlags & 0x40L) != 0) {

            this.button.setOnClickListener(mCallback8);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.textInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, textInputandroidTextAttrChanged);
            // viewModelTypes is read only when 0x40 is set, which is why this call sits under the
            // same test.
            com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.controlpad.control.button.settings.BindingAdaptersKt.setControlPadButtonTypes(this.typeDropdown, viewModelTypes);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            this.foregroundColorPickerItem.setColor(androidx.databinding.ViewDataBinding.safeUnbox(foregroundColorGetValue));
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // Both icon views share one visibility value, so they always appear and disappear
            // together.
            this.iconItem.setVisibility(viewModelTypeIconViewVISIBLEViewGONE);
            this.iconView.setVisibility(viewModelTypeIconViewVISIBLEViewGONE);
            this.textLayout.setVisibility(viewModelTypeTextViewVISIBLEViewGONE);
            // The dropdown selection and the typeLayout icon follow the type value, which may be
            // null.
            com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.controlpad.control.button.settings.BindingAdaptersKt.setCurrentControlPadButtonType(this.typeDropdown, viewModelTypeGetValue);
            com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.controlpad.control.button.settings.BindingAdaptersKt.setIconForSliderBehavior(this.typeLayout, viewModelTypeGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // A missing icon value unboxes to 0 before it reaches setIconFromResource.
            com.zalrodor.rewasd.tools.GlobalBindingAdaptersKt.setIconFromResource(this.iconView, androidx.databinding.ViewDataBinding.safeUnbox(iconGetValue));
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // Writes the view model's text into the field. This also runs after the inverse
            // listener stored an edit, which sends the same string back.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textInput, viewModelTextGetValue);
        }
    }

    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.controlpad.control.button.settings.ControlPadButtonSettingsViewModel viewModel = mViewModel;



        // sourceId is not checked because the reset button is the only click source; with no view
        // model the click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.resetToDefault();
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.foregroundColor
        flag 1 (0x2L): viewModel.text
        flag 2 (0x4L): viewModel.icon
        flag 3 (0x8L): viewModel.type
        flag 4 (0x10L): viewModel.backgroundColor
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): viewModel.type.getValue() == ControlPadButtonType.Icon (false)
        flag 8 (0x100L): viewModel.type.getValue() == ControlPadButtonType.Icon (true)
        flag 9 (0x200L): viewModel.type.getValue() == ControlPadButtonType.Text (false)
        flag 10 (0x400L): viewModel.type.getValue() == ControlPadButtonType.Text (true)
    flag mapping end*/
}
