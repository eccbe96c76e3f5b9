/*
 * Declares the shared surface of the transfer settings screen's binding: the bindable
 * TransferSettingsViewModel, the interval input and its layout, and static factories that inflate
 * or bind the fragment_emulator_settings_transfer layout. A subclass supplies setViewModel and all
 * view updates. Callers get an instance only through inflate or bind, which leave the choice of
 * concrete binding to ViewDataBinding.
 */
package com.zalrodor.rewasd.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zalrodor.rewasd.R;

public abstract class FragmentEmulatorSettingsTransferBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected com.zalrodor.rewasd.ui.main.controlleremulator.emulator.settings.transfer.TransferSettingsViewModel mViewModel;
    // views
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText intervalInput;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout intervalLayout;
    /**
     * The subclass stores the model in mViewModel, which getViewModel returns, and schedules a
     * rebind.
     */
    public abstract void setViewModel(@Nullable com.zalrodor.rewasd.ui.main.controlleremulator.emulator.settings.transfer.TransferSettingsViewModel ViewModel);
    @Nullable
    public com.zalrodor.rewasd.ui.main.controlleremulator.emulator.settings.transfer.TransferSettingsViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * _localFieldCount sizes the observable slots the base class tracks; the transfer subclass
     * passes 1 for its single LiveData.
     */
    protected FragmentEmulatorSettingsTransferBinding(@Nullable Object _bindingComponent, @NonNull android.view.View _root, int _localFieldCount
        , com.google.android.material.textfield.TextInputEditText intervalInput, com.google.android.material.textfield.TextInputLayout intervalLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.intervalInput = intervalInput;
        this.intervalLayout = intervalLayout;
    }

    @NonNull
    public static FragmentEmulatorSettingsTransferBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; the deprecated four-argument overload does the
        // actual inflation.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentEmulatorSettingsTransferBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentEmulatorSettingsTransferBinding>inflateInternal(inflater, R.layout.fragment_emulator_settings_transfer, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentEmulatorSettingsTransferBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and without attaching, as the two-argument overload passes null
        // and false.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentEmulatorSettingsTransferBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentEmulatorSettingsTransferBinding>inflateInternal(inflater, R.layout.fragment_emulator_settings_transfer, null, false, component);
    }
    public static FragmentEmulatorSettingsTransferBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentEmulatorSettingsTransferBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Attaches a binding to a view that is already inflated; the cast relies on the view
        // coming from this layout.
        return (FragmentEmulatorSettingsTransferBinding)bind(component, view, R.layout.fragment_emulator_settings_transfer);
    }
}
