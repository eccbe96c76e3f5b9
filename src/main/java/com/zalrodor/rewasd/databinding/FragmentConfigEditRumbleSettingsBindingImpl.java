/*
 * Binds a rumble-settings screen to a RumbleSetting model, a shift value, a trigger-motor-present
 * flag and a text-change function. The screen has four switch items (left and right main motor,
 * left and right trigger), a duration field inside its input layout, and a toolbar. Each setter
 * stores its value, ORs one bit into mDirtyFlags under the object lock and requests a rebind.
 * executeBindings later snapshots and clears those bits and pushes only the affected values into
 * the views. Data also flows back: inverse listeners write each switch state or the field's text
 * into the current RumbleSetting, and every text edit also goes to the onRumbleDurationChanged
 * function.
 */
package com.zalrodor.rewasd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

public class FragmentConfigEditRumbleSettingsBindingImpl extends FragmentConfigEditRumbleSettingsBinding implements com.zalrodor.rewasd.generated.callback.AfterTextChanged.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Holds the views found by resource id rather than by binding tag; only the toolbar is listed
     * here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 7 is the last of the 8 slots that mapBindings allocates in the public constructor,
        // and the private constructor casts that slot to Toolbar.
        sViewsWithIds.put(com.zalrodor.rewasd.R.id.toolbar, 7);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    // variables
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback2;
    // listeners
    private InverseBindingListener leftMainisCheckedAttrChanged = new InverseBindingListener() {
        // Runs after the user toggles the left main switch, through the listener that setListeners
        // installs on a full rebind. If no setting is bound, the new checked state is not stored
        // in any model.
        @Override
        public void onChange() {
            // Inverse of RumbleSetting.isRumbleLeftMotor
            //         is x -> setRumbleLeftMotor(x)
            boolean isRumbleLeftMotor = com.zalrodor.rewasd.views.ClickableSwitchItemKt.isChecked(leftMain);
            // localize variables for thread safety
            // setting != null
            boolean settingJavaLangObjectNull = false;
            // setting
            com.zalrodor.rewasd.ui.main.networkdevice.config.edit.mappings.editsettings.activators.models.settings.RumbleSetting setting = mSetting;



            // The check uses the local copy, so the check and the setter call below see the same
            // object even if setSetting replaces mSetting in between.
            settingJavaLangObjectNull = (setting) != (null);
            if (settingJavaLangObjectNull) {




                // The raw switch state is written as-is; a later setSetting or invalidateAll
                // pushes the model's values back into every switch through executeBindings.
                setting.setRumbleLeftMotor(isRumbleLeftMotor);
            }
        }
    };
    private InverseBindingListener leftTriggerisCheckedAttrChanged = new InverseBindingListener() {
        // Same write-back as for the left main switch, but into the left trigger flag;
        // executeBindings shows this switch only when a trigger rumble motor is present.
        @Override
        public void onChange() {
            // Inverse of RumbleSetting.isRumbleLeftTrigger
            //         is x -> setRumbleLeftTrigger(x)
            boolean isRumbleLeftTrigger = com.zalrodor.rewasd.views.ClickableSwitchItemKt.isChecked(leftTrigger);
            // localize variables for thread safety
            // setting != null
            boolean settingJavaLangObjectNull = false;
            // setting
            com.zalrodor.rewasd.ui.main.networkdevice.config.edit.mappings.editsettings.activators.models.settings.RumbleSetting setting = mSetting;



            settingJavaLangObjectNull = (setting) != (null);
            if (settingJavaLangObjectNull) {




                setting.setRumbleLeftTrigger(isRumbleLeftTrigger);
            }
        }
    };
    private InverseBindingListener rightMainisCheckedAttrChanged = new InverseBindingListener() {
        // Same write-back as the other switches, into the right main motor flag, and dropped when
        // no setting is bound.
        @Override
        public void onChange() {
            // Inverse of RumbleSetting.isRumbleRightMotor
            //         is x -> setRumbleRightMotor(x)
            boolean isRumbleRightMotor = com.zalrodor.rewasd.views.ClickableSwitchItemKt.isChecked(rightMain);
            // localize variables for thread safety
            // setting != null
            boolean settingJavaLangObjectNull = false;
            // setting
            com.zalrodor.rewasd.ui.main.networkdevice.config.edit.mappings.editsettings.activators.models.settings.RumbleSetting setting = mSetting;



            settingJavaLangObjectNull = (setting) != (null);
            if (settingJavaLangObjectNull) {




                setting.setRumbleRightMotor(isRumbleRightMotor);
            }
        }
    };
    private InverseBindingListener rightTriggerisCheckedAttrChanged = new InverseBindingListener() {
        // Same write-back into the right trigger flag; like the left trigger switch, this one is
        // hidden when the trigger-motor flag is not true.
        @Override
        public void onChange() {
            // Inverse of RumbleSetting.isRumbleRightTrigger
            //         is x -> setRumbleRightTrigger(x)
            boolean isRumbleRightTrigger = com.zalrodor.rewasd.views.ClickableSwitchItemKt.isChecked(rightTrigger);
            // localize variables for thread safety
            // setting != null
            boolean settingJavaLangObjectNull = false;
            // setting
            com.zalrodor.rewasd.ui.main.networkdevice.config.edit.mappings.editsettings.activators.models.settings.RumbleSetting setting = mSetting;



            settingJavaLangObjectNull = (setting) != (null);
            if (settingJavaLangObjectNull) {




                setting.setRumbleRightTrigger(isRumbleRightTrigger);
            }
        }
    };
    private InverseBindingListener turboDelayInputandroidTextAttrChanged = new InverseBindingListener() {
        // Fired by the text watcher installed in executeBindings after the duration text changes.
        // The whole current text is stored without any parsing here, so an empty or non-numeric
        // entry reaches setRumbleDurationStr unchanged.
        @Override
        public void onChange() {
            // Inverse of RumbleSetting.rumbleDurationStr
            //         is x -> setRumbleDurationStr(x)
            String rumbleDurationStr = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(turboDelayInput);
            // localize variables for thread safety
            // setting
            com.zalrodor.rewasd.ui.main.networkdevice.config.edit.mappings.editsettings.activators.models.settings.RumbleSetting setting = mSetting;
            // setting != null
            boolean settingJavaLangObjectNull = false;


            settingJavaLangObjectNull = (setting) != (null);
            if (settingJavaLangObjectNull) {




                setting.setRumbleDurationStr(rumbleDurationStr);
            }
        }
    };
    /**
     * Pending-work bits: 0x1 shift, 0x2 setting, 0x4 trigger-motor flag, 0x8 duration function,
     * 0x10 full refresh from invalidateAll. The value starts at -1 (all bits set), so
     * hasPendingBindings is true even before the constructor's invalidateAll replaces it with
     * 0x10.
     */
    private long mDirtyFlags = -1L;

    /**
     * Slot 0 of bindings holds the root CoordinatorLayout, which is kept here; slots 1 to 7 go to
     * the superclass. The 0 passed as the local field count means no observable fields are
     * tracked.
     */
    private FragmentConfigEditRumbleSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.zalrodor.rewasd.views.ClickableSwitchItem) bindings[4]
            , (com.zalrodor.rewasd.views.ClickableSwitchItem) bindings[6]
            , (com.zalrodor.rewasd.views.ClickableSwitchItem) bindings[3]
            , (com.zalrodor.rewasd.views.ClickableSwitchItem) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            );
        // Clears the tags that mapBindings used to locate these views, so the views no longer
        // carry binding markers.
        this.leftMain.setTag(null);
        this.leftTrigger.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rightMain.setTag(null);
        this.rightTrigger.setTag(null);
        this.rumbleDurationLayout.setTag(null);
        this.turboDelayInput.setTag(null);
        // Tags the root view with this binding, so a later lookup from that view returns this
        // instance.
        setRootTag(root);
        // listeners
        mCallback2 = new com.zalrodor.rewasd.generated.callback.AfterTextChanged(this, 1);
        // Sets the full-refresh bit, so the first pass writes every view and installs the
        // listeners; mCallback2 is created first because that installation passes it to the text
        // field.
        invalidateAll();
    }
    /**
     * mapBindings walks the inflated root and fills an 8-slot array, using sViewsWithIds for the
     * toolbar, before the private constructor wires up the views.
     */
    public FragmentConfigEditRumbleSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing because 0x10 alone already runs every update branch:
                // each mask tested in executeBindings (0x12, 0x14, 0x11, 0x10) contains it.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, including the initial -1 and any bit added by a setter;
     * executeBindings resets the flags to 0.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable to its typed setter by id, and that setter passes the same id to
     * notifyPropertyChanged. An unknown id returns false and changes nothing. A known id with a
     * value of the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (23 == variableId) {
            setCurrentShift((java.lang.Integer) variable);
        }
        else if (67 == variableId) {
            setSetting((com.zalrodor.rewasd.ui.main.networkdevice.config.edit.mappings.editsettings.activators.models.settings.RumbleSetting) variable);
        }
        else if (38 == variableId) {
            setIsTriggerRumbleMotorPresent((java.lang.Boolean) variable);
        }
        else if (56 == variableId) {
            // The generic types of Function1 are not checked by this cast, so a function with
            // other parameter types fails only when it is invoked.
            setOnRumbleDurationChanged((kotlin.jvm.functions.Function1<android.text.Editable, kotlin.Unit>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 drives only the shift tint of the four switches and the shift colour of the input
     * layout and field.
     */
    @Override
    public void setCurrentShift(@Nullable java.lang.Integer CurrentShift) {
        this.mCurrentShift = CurrentShift;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    /**
     * Bit 0x2 makes the next pass reread every switch state, speed label and the duration text.
     * The inverse listeners read mSetting on each change, so they write into the new setting even
     * before that rebind runs.
     */
    @Override
    public void setSetting(@Nullable com.zalrodor.rewasd.ui.main.networkdevice.config.edit.mappings.editsettings.activators.models.settings.RumbleSetting Setting) {
        this.mSetting = Setting;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }
    /**
     * Bit 0x4 affects only the visibility of the two trigger switches.
     */
    @Override
    public void setIsTriggerRumbleMotorPresent(@Nullable java.lang.Boolean IsTriggerRumbleMotorPresent) {
        this.mIsTriggerRumbleMotorPresent = IsTriggerRumbleMotorPresent;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    /**
     * _internalCallbackAfterTextChanged reads this field at every text change, so a new function
     * takes effect at the next edit without any view update.
     */
    @Override
    public void setOnRumbleDurationChanged(@Nullable kotlin.jvm.functions.Function1<android.text.Editable, kotlin.Unit> OnRumbleDurationChanged) {
        this.mOnRumbleDurationChanged = OnRumbleDurationChanged;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags under the lock means a setter running during this pass
        // sets fresh bits that cause another pass, instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so every branch below works from one consistent
        // set of values.
        java.lang.Integer currentShift = mCurrentShift;
        com.zalrodor.rewasd.ui.main.networkdevice.config.edit.mappings.editsettings.activators.models.settings.RumbleSetting setting = mSetting;
        java.lang.Boolean isTriggerRumbleMotorPresent = mIsTriggerRumbleMotorPresent;
        kotlin.jvm.functions.Function1<android.text.Editable, kotlin.Unit> onRumbleDurationChanged = mOnRumbleDurationChanged;
        int isTriggerRumbleMotorPresentViewVISIBLEViewGONE = 0;

        java.lang.String rightMainBodyJavaLangStringKtPercent = null;
        java.lang.String leftMainBodyJavaLangStringKtPercent = null;
        boolean isRumbleRightTrigger = false;
        boolean isRumbleRightMotor = false;
        java.lang.String rumbleDurationStr = null;
        java.lang.String leftTriggerBodyJavaLangStringKtPercent = null;
        boolean isRumbleLeftMotor = false;
        java.lang.String rightTriggerBodyJavaLangStringKtPercent = null;
        boolean isRumbleLeftTrigger = false;

        // Runs for a new setting (0x2) or a full refresh (0x10). With a null setting every flag
        // stays false and every speed stays 0, so each switch ends unchecked and labelled "0%",
        // and the duration text is set to null.
        if ((dirtyFlags & 0x12L) != 0) {
                int settingRightMotorSpeed = 0;
                int settingLeftMotorSpeed = 0;
                int settingRightTriggerSpeed = 0;
                int settingLeftTriggerSpeed = 0;

                // Example: a right motor speed of 75 becomes String.valueOf(75) + "%", giving the
                // label "75%" on rightMain.
                if (setting != null) {
                    // read setting.isRumbleRightTrigger
                    isRumbleRightTrigger = setting.isRumbleRightTrigger();
                    // read setting.rumbleRightMotorSpeed
                    settingRightMotorSpeed = setting.getRumbleRightMotorSpeed();
                    // read setting.rumbleLeftMotorSpeed
                    settingLeftMotorSpeed = setting.getRumbleLeftMotorSpeed();
                    // read setting.isRumbleLeftMotor
                    isRumbleLeftMotor = setting.isRumbleLeftMotor();
                    // read setting.rumbleRightTriggerSpeed
                    settingRightTriggerSpeed = setting.getRumbleRightTriggerSpeed();
                    // read setting.isRumbleRightMotor
                    isRumbleRightMotor = setting.isRumbleRightMotor();
                    // read setting.isRumbleLeftTrigger
                    isRumbleLeftTrigger = setting.isRumbleLeftTrigger();
                    // read setting.rumbleDurationStr
                    rumbleDurationStr = setting.getRumbleDurationStr();
                    // read setting.rumbleLeftTriggerSpeed
                    settingLeftTriggerSpeed = setting.getRumbleLeftTriggerSpeed();
                }


                // read String.valueOf(settingRightMotorSpeed)
                java.lang.String settingRightMotorSpeedJavaLangStringValueOf = java.lang.String.valueOf(settingRightMotorSpeed);
                // read String.valueOf(settingLeftMotorSpeed)
                java.lang.String settingLeftMotorSpeedJavaLangStringValueOf = java.lang.String.valueOf(settingLeftMotorSpeed);
                // read String.valueOf(settingRightTriggerSpeed)
                java.lang.String settingRightTriggerSpeedJavaLangStringValueOf = java.lang.String.valueOf(settingRightTriggerSpeed);
                // read String.valueOf(settingLeftTriggerSpeed)
                java.lang.String settingLeftTriggerSpeedJavaLangStringValueOf = java.lang.String.valueOf(settingLeftTriggerSpeed);

                // read (String.valueOf(settingRightMotorSpeed)) + ("%")
                rightMainBodyJavaLangStringKtPercent = (settingRightMotorSpeedJavaLangStringValueOf) + ("%");
                // read (String.valueOf(settingLeftMotorSpeed)) + ("%")
                leftMainBodyJavaLangStringKtPercent = (settingLeftMotorSpeedJavaLangStringValueOf) + ("%");
                // read (String.valueOf(settingRightTriggerSpeed)) + ("%")
                rightTriggerBodyJavaLangStringKtPercent = (settingRightTriggerSpeedJavaLangStringValueOf) + ("%");
                // read (String.valueOf(settingLeftTriggerSpeed)) + ("%")
                leftTriggerBodyJavaLangStringKtPercent = (settingLeftTriggerSpeedJavaLangStringValueOf) + ("%");
        }
        // Runs for a new trigger-motor flag (0x4) or a full refresh. safeUnbox turns a null
        // Boolean into false, so null or FALSE gives GONE and only TRUE gives VISIBLE.
        if ((dirtyFlags & 0x14L) != 0) {



                // read safeUnbox(isTriggerRumbleMotorPresent)
                boolean isTriggerRumbleMotorPresentViewVISIBLEViewGONEIsTriggerRumbleMotorPresentBooleanUnbox = androidx.databinding.ViewDataBinding.safeUnbox(isTriggerRumbleMotorPresent);
            if((dirtyFlags & 0x14L) != 0) {
                if(isTriggerRumbleMotorPresentViewVISIBLEViewGONEIsTriggerRumbleMotorPresentBooleanUnbox) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read safeUnbox(isTriggerRumbleMotorPresent) ? View.VISIBLE : View.GONE
                isTriggerRumbleMotorPresentViewVISIBLEViewGONE = isTriggerRumbleMotorPresentViewVISIBLEViewGONEIsTriggerRumbleMotorPresentBooleanUnbox ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Uses the same 0x12 mask as the computing block above, so the values applied here are
        // always the ones just computed.
        if ((dirtyFlags & 0x12L) != 0) {

            this.leftMain.setBody(leftMainBodyJavaLangStringKtPercent);
            com.zalrodor.rewasd.views.ClickableSwitchItemKt.setChecked(this.leftMain, isRumbleLeftMotor);
            this.leftTrigger.setBody(leftTriggerBodyJavaLangStringKtPercent);
            com.zalrodor.rewasd.views.ClickableSwitchItemKt.setChecked(this.leftTrigger, isRumbleLeftTrigger);
            this.rightMain.setBody(rightMainBodyJavaLangStringKtPercent);
            com.zalrodor.rewasd.views.ClickableSwitchItemKt.setChecked(this.rightMain, isRumbleRightMotor);
            this.rightTrigger.setBody(rightTriggerBodyJavaLangStringKtPercent);
            com.zalrodor.rewasd.views.ClickableSwitchItemKt.setChecked(this.rightTrigger, isRumbleRightTrigger);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.turboDelayInput, rumbleDurationStr);
        }
        // Runs for a new shift (0x1) or a full refresh; a null shift goes to the adapters
        // unchanged.
        if ((dirtyFlags & 0x11L) != 0) {

            com.zalrodor.rewasd.views.ClickableSwitchItemKt.setShiftTint(this.leftMain, currentShift);
            com.zalrodor.rewasd.views.ClickableSwitchItemKt.setShiftTint(this.leftTrigger, currentShift);
            com.zalrodor.rewasd.views.ClickableSwitchItemKt.setShiftTint(this.rightMain, currentShift);
            com.zalrodor.rewasd.views.ClickableSwitchItemKt.setShiftTint(this.rightTrigger, currentShift);
            com.zalrodor.rewasd.ui.main.networkdevice.config.edit.mappings.editsettings.activators.view.BindingAdaptersKt.setColorFromShift(this.rumbleDurationLayout, currentShift);
            com.zalrodor.rewasd.ui.main.networkdevice.config.edit.mappings.editsettings.activators.view.BindingAdaptersKt.setColorFromShift(this.turboDelayInput, currentShift);
        }
        // Only a full refresh installs listeners, so they are attached on the first pass and after
        // each invalidateAll, never on a plain setter change. The text field gets mCallback2 for
        // after-change events and the inverse listener that writes its text into the model.
        if ((dirtyFlags & 0x10L) != 0) {

            com.zalrodor.rewasd.views.ClickableSwitchItemKt.setListeners(this.leftMain, null, leftMainisCheckedAttrChanged);
            com.zalrodor.rewasd.views.ClickableSwitchItemKt.setListeners(this.leftTrigger, null, leftTriggerisCheckedAttrChanged);
            com.zalrodor.rewasd.views.ClickableSwitchItemKt.setListeners(this.rightMain, null, rightMainisCheckedAttrChanged);
            com.zalrodor.rewasd.views.ClickableSwitchItemKt.setListeners(this.rightTrigger, null, rightTriggerisCheckedAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.turboDelayInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, mCallback2
                    , turboDelayInputandroidTextAttrChanged);
        }
        // Both trigger switches share the single visibility value computed above.
        if ((dirtyFlags & 0x14L) != 0) {

            this.leftTrigger.setVisibility(isTriggerRumbleMotorPresentViewVISIBLEViewGONE);
            this.rightTrigger.setVisibility(isTriggerRumbleMotorPresentViewVISIBLEViewGONE);
        }
    }
    /**
     * Reached through mCallback2, whose id is 1; sourceId is not examined because this binding has
     * only one callback. The Editable goes to whichever function is set at that moment, and is
     * dropped when none is set.
     */
    @Override
    public final void _internalCallbackAfterTextChanged(int sourceId , android.text.Editable callbackArg_0) {
        // localize variables for thread safety
        // onRumbleDurationChanged != null
        boolean onRumbleDurationChangedJavaLangObjectNull = false;
        // onRumbleDurationChanged
        kotlin.jvm.functions.Function1<android.text.Editable, kotlin.Unit> onRumbleDurationChanged = mOnRumbleDurationChanged;




        onRumbleDurationChangedJavaLangObjectNull = (onRumbleDurationChanged) != (null);
        if (onRumbleDurationChangedJavaLangObjectNull) {



            onRumbleDurationChanged.invoke(callbackArg_0);
        }
    }

    /**
     * No observable fields are registered (local field count 0), so no field change ever triggers
     * a rebind from here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
