/*
 * Exposes the views of the fragment_create_emulator_profile layout as final fields and holds the
 * CreateEmulatorProfileViewModel that the layout expressions read. The static inflate overloads
 * inflate that layout through ViewDataBinding.inflateInternal. The bind overloads attach to a view
 * tree that is already inflated. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). Replacing the model is left to setViewModel in
 * FragmentCreateEmulatorProfileBindingImpl, which stores it in mViewModel and schedules a rebind
 * so the views reflect it.
 */
package com.zalrodor.rewasd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.zalrodor.rewasd.R;
import com.zalrodor.rewasd.ui.main.controlleremulator.createprofile.CreateEmulatorProfileViewModel;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * The view fields are final and set only by the constructor, so each points at the same view for
 * the life of the binding.
 */
@SuppressWarnings("WeakerAccess")
public abstract class FragmentCreateEmulatorProfileBinding extends ViewDataBinding {
    @NonNull
    public final TextView displayHeader;
    @NonNull
    public final FrameLayout settingsContainer;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final LottieAnimationView anim;
    @NonNull
    public final MaterialCheckBox useBlackBackround;
    @NonNull
    public final TextInputEditText profileNameInput;
    @NonNull
    public final TextInputLayout profileNameLayout;
    @NonNull
    public final AutoCompleteTextView typesDropdown;
    @NonNull
    public final TextInputLayout typesLayout;
    @NonNull
    public final ConstraintLayout infoGroup;

    @Bindable
    protected CreateEmulatorProfileViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass may register.
     * The views arrive already looked up, in alphabetical parameter order rather than field order,
     * so a subclass must pass them in exactly that order.
     */
    protected FragmentCreateEmulatorProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                   LottieAnimationView anim, TextView displayHeader, ConstraintLayout infoGroup, TextInputEditText profileNameInput,
                                                   TextInputLayout profileNameLayout, FrameLayout settingsContainer, Toolbar toolbar, AutoCompleteTextView typesDropdown,
                                                   TextInputLayout typesLayout, MaterialCheckBox useBlackBackround) {
        super(_bindingComponent, _root, _localFieldCount);
        this.anim = anim;
        this.displayHeader = displayHeader;
        this.infoGroup = infoGroup;
        this.profileNameInput = profileNameInput;
        this.profileNameLayout = profileNameLayout;
        this.settingsContainer = settingsContainer;
        this.toolbar = toolbar;
        this.typesDropdown = typesDropdown;
        this.typesLayout = typesLayout;
        this.useBlackBackround = useBlackBackround;
    }

    /**
     * Implementations decide which bindings a new model invalidates; null is accepted and leaves
     * the views bound to no model.
     */
    public abstract void setViewModel(@Nullable CreateEmulatorProfileViewModel viewModel);

    @Nullable
    public CreateEmulatorProfileViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * root supplies layout parameters and, when attachToRoot is true, becomes the parent of the
     * inflated tree.
     */
    @NonNull
    public static FragmentCreateEmulatorProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCreateEmulatorProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentCreateEmulatorProfileBinding>inflateInternal(inflater, R.layout.fragment_create_emulator_profile, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and never attaches, so the caller places the returned root view
     * itself.
     */
    @NonNull
    public static FragmentCreateEmulatorProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCreateEmulatorProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentCreateEmulatorProfileBinding>inflateInternal(inflater, R.layout.fragment_create_emulator_profile, null, false, component);
    }

    /**
     * Wraps a view tree already inflated from fragment_create_emulator_profile instead of
     * inflating a new one.
     */
    public static FragmentCreateEmulatorProfileBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCreateEmulatorProfileBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentCreateEmulatorProfileBinding) bind(component, view, R.layout.fragment_create_emulator_profile);
    }
}
