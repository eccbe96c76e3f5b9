/*
 * Binds a VirtualControllerItem to a list-item layout that shows a virtual controller's gamepad
 * type, whether it is external, and the deflection, speed and acceleration settings of its left
 * and right virtual sticks. The constructor collects the layout's views into a 32-slot array,
 * hands some to the superclass, keeps the rest as text view fields, and then marks everything
 * dirty. Setting the item through setVirtualControllerItem or setVariable sets a dirty bit and
 * requests a rebind. executeBindings later takes and clears the dirty bits under the object lock,
 * reads the item and its sticks, and writes visibility and formatted text to the bound views. For
 * each stick, its radial flag decides whether the combined X/Y views or the per-axis views are
 * visible.
 */
package com.zalrodor.rewasd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zalrodor.rewasd.R;

/**
 * Holds one mutable item reference (mVirtualControllerItem, declared in the superclass) and a
 * dirty-flag word; both are read together in executeBindings, so the flag updates are done under
 * the instance lock.
 */
public class ItemChildOtherVirtualControllerBindingImpl extends ItemChildOtherVirtualControllerBinding  {

    /**
     * Null because this layout includes no other layouts, so mapBindings has no included bindings
     * to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 23 to 31 of the bindings array; these views are found by id
        // rather than by binding tag, and no value is written to them in executeBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.virtualControllerTypeGroup, 23);
        sViewsWithIds.put(R.id.emulatedAs, 24);
        sViewsWithIds.put(R.id.leftStickGroup, 25);
        sViewsWithIds.put(R.id.ls, 26);
        sViewsWithIds.put(R.id.leftStickInfo, 27);
        sViewsWithIds.put(R.id.deflectionGroup, 28);
        sViewsWithIds.put(R.id.rightStickGroup, 29);
        sViewsWithIds.put(R.id.rs, 30);
        sViewsWithIds.put(R.id.rightStickInfo, 31);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Text views in slots 4 to 12 show left-stick values and slots 14 to 22 show right-stick
     * values; each group holds three views each for deflection, speed and acceleration, one
     * combined and two per-axis.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.TextView mboundView18;
    @NonNull
    private final android.widget.TextView mboundView19;
    @NonNull
    private final android.widget.TextView mboundView20;
    @NonNull
    private final android.widget.TextView mboundView21;
    @NonNull
    private final android.widget.TextView mboundView22;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    /**
     * Public entry point: mapBindings walks the root view and fills a 32-entry array, indexes 0 to
     * 31, which the private constructor then casts into typed views.
     */
    public ItemChildOtherVirtualControllerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    /**
     * The casts assume the layout places each view type at the slot used here; a layout whose
     * views differ in type at these indexes would fail with ClassCastException when constructed.
     */
    private ItemChildOtherVirtualControllerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed here is the count of observable local fields, which matches onFieldChange
        // never reporting a change.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[27]
            , (com.zalrodor.rewasd.views.stickzones.StickZoneView) bindings[3]
            , (android.widget.TextView) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[31]
            , (com.zalrodor.rewasd.views.stickzones.StickZoneView) bindings[13]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            );
        // Clearing the tags removes the markers the layout used to locate these views, so later
        // tag lookups on them are not confused with binding data.
        this.external.setTag(null);
        this.leftStickZones.setTag(null);
        // mboundView0 is the root ConstraintLayout at slot 0; the remaining fields follow their
        // slot numbers, skipping slot 13, which is already passed to the superclass.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.rightStickZones.setTag(null);
        this.virtualControllerType.setTag(null);
        // The root tag links the root view back to this binding so the view can find its binding
        // again.
        setRootTag(root);
        // Called last, after every field is assigned, because the rebind it schedules will read
        // all the view fields in executeBindings.
        invalidateAll();
    }

    /**
     * Marks the whole binding stale and schedules a rebind. Bit 0x2 stands for everything, and bit
     * 0x1 for the item; executeBindings tests the mask 0x3, so either bit triggers the full
     * update.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops any other pending bits, which is harmless
                // here since 0x2 alone already makes executeBindings recompute every value.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Reports whether a rebind is still owed; any set bit counts. Before the constructor's
     * invalidateAll the field starts with all bits set, so it reads as pending.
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
     * Accepts only variable id 71 and returns false for any other id so the caller knows the value
     * went unused. A value of the wrong type for id 71 fails the cast with ClassCastException;
     * null is allowed and stored as is.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (71 == variableId) {
            setVirtualControllerItem((com.zalrodor.rewasd.ui.main.networkdevice.config.models.listitems.virtualcontroller.VirtualControllerItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the new item, flags it, notifies listeners for property 71, and schedules a rebind. A
     * null item is allowed: executeBindings then treats it as having no sticks, not external and
     * no gamepad type.
     */
    @Override
    public void setVirtualControllerItem(@Nullable com.zalrodor.rewasd.ui.main.networkdevice.config.models.listitems.virtualcontroller.VirtualControllerItem VirtualControllerItem) {
        // The field is written before the flag, so by the time executeBindings sees bit 0x1 the
        // new reference is in place for it to read.
        this.mVirtualControllerItem = VirtualControllerItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    /**
     * Always false because this binding registers no observable fields, so no field change can
     * mark it dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Runs one binding pass: it snapshots the dirty bits, derives every display value from the
     * current item, and writes them to the views only if bit 0x1 or 0x2 was set.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the lock means an item set while this pass runs sets a fresh
        // bit and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass works from one item even if the field is
        // replaced meanwhile.
        com.zalrodor.rewasd.ui.main.networkdevice.config.models.listitems.virtualcontroller.VirtualControllerItem virtualControllerItem = mVirtualControllerItem;
        com.zalrodor.multiplatform.data.enums.VirtualGamepadType virtualControllerItemVirtualGamepadType = null;
        boolean virtualControllerItemIsExternal = false;
        com.zalrodor.multiplatform.data.infrastructure.VirtualSticks virtualControllerItemVirtualSticks = null;
        com.zalrodor.multiplatform.data.infrastructure.VirtualStickSettings leftStick = null;
        com.zalrodor.multiplatform.data.infrastructure.VirtualStickSettings rightStick = null;
        // Defaults stand for the empty case: with a null item or null stick, booleans stay false
        // and numbers stay 0.
        int externalVisibility = 0;

        // The nine right-stick values mirror the nine left-stick values below; X and Y variants
        // are separate only for deflection, speed and acceleration.
        boolean rightStickIsRadial = false;
        int rightStickInitialDeflectionY = 0;
        int rightStickInitialSpeed = 0;
        int rightStickInitialDeflection = 0;
        int rightStickMaxDeflection = 0;
        int rightStickAcceleration = 0;
        int rightStickAccelerationY = 0;
        int rightStickMaxDeflectionY = 0;
        int rightStickInitialSpeedY = 0;

        boolean leftStickIsRadial = false;
        int leftStickAcceleration = 0;
        int leftStickInitialSpeedY = 0;
        int leftStickInitialDeflection = 0;
        int leftStickMaxDeflectionY = 0;
        int leftStickAccelerationY = 0;
        int leftStickInitialDeflectionY = 0;
        int leftStickInitialSpeed = 0;
        int leftStickMaxDeflection = 0;

        // combined X/Y values are shown for radial sticks, separate axis values otherwise
        int rightStickRadialVisibility = 0;
        int rightStickAxisVisibility = 0;
        int leftStickRadialVisibility = 0;
        int leftStickAxisVisibility = 0;

        java.lang.String mboundView4Text = null;
        java.lang.String mboundView5Text = null;
        java.lang.String mboundView6Text = null;
        java.lang.String mboundView7Text = null;
        java.lang.String mboundView8Text = null;
        java.lang.String mboundView9Text = null;
        java.lang.String mboundView10Text = null;
        java.lang.String mboundView11Text = null;
        java.lang.String mboundView12Text = null;
        java.lang.String mboundView14Text = null;
        java.lang.String mboundView15Text = null;
        java.lang.String mboundView16Text = null;
        java.lang.String mboundView17Text = null;
        java.lang.String mboundView18Text = null;
        java.lang.String mboundView19Text = null;
        java.lang.String mboundView20Text = null;
        java.lang.String mboundView21Text = null;
        java.lang.String mboundView22Text = null;

        // Every value below is computed inside this block, so a pass with neither bit 0x1 nor 0x2
        // set changes nothing on screen.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item none of these reads happen: the gamepad type stays null,
                // isExternal stays false and the sticks stay null, which also skips both stick
                // reads below.
                if (virtualControllerItem != null) {
                    // read virtualControllerItem.virtualGamepadType
                    virtualControllerItemVirtualGamepadType = virtualControllerItem.getVirtualGamepadType();
                    // read virtualControllerItem.isExternal
                    virtualControllerItemIsExternal = virtualControllerItem.isExternal();
                    // read virtualControllerItem.virtualSticks
                    virtualControllerItemVirtualSticks = virtualControllerItem.getVirtualSticks();
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(virtualControllerItemIsExternal) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                // read virtualControllerItem.isExternal ? View.VISIBLE : View.GONE
                externalVisibility = ((virtualControllerItemIsExternal) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // The stick container may be null, in which case both sticks stay null and their zone
            // views later receive null settings.
            if (virtualControllerItemVirtualSticks != null) {
                // read virtualControllerItem.virtualSticks.virtualRightStick
                rightStick = virtualControllerItemVirtualSticks.getVirtualRightStick();
                // read virtualControllerItem.virtualSticks.virtualLeftStick
                leftStick = virtualControllerItemVirtualSticks.getVirtualLeftStick();
            }


                // A null right stick leaves rightStickIsRadial false, so its per-axis views become
                // visible, showing zeros.
                if (rightStick != null) {
                    // read virtualControllerItem.virtualSticks.virtualRightStick.isRadial
                    rightStickIsRadial = rightStick.isRadial();
                    // read virtualControllerItem.virtualSticks.virtualRightStick.initialDeflectionY
                    rightStickInitialDeflectionY = rightStick.getInitialDeflectionY();
                    // read virtualControllerItem.virtualSticks.virtualRightStick.initialSpeed
                    rightStickInitialSpeed = rightStick.getInitialSpeed();
                    // read virtualControllerItem.virtualSticks.virtualRightStick.initialDeflection
                    rightStickInitialDeflection = rightStick.getInitialDeflection();
                    // read virtualControllerItem.virtualSticks.virtualRightStick.maxDeflection
                    rightStickMaxDeflection = rightStick.getMaxDeflection();
                    // read virtualControllerItem.virtualSticks.virtualRightStick.acceleration
                    rightStickAcceleration = rightStick.getAcceleration();
                    // read virtualControllerItem.virtualSticks.virtualRightStick.accelerationY
                    rightStickAccelerationY = rightStick.getAccelerationY();
                    // read virtualControllerItem.virtualSticks.virtualRightStick.maxDeflectionY
                    rightStickMaxDeflectionY = rightStick.getMaxDeflectionY();
                    // read virtualControllerItem.virtualSticks.virtualRightStick.initialSpeedY
                    rightStickInitialSpeedY = rightStick.getInitialSpeedY();
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(rightStickIsRadial) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                }
            // The left stick is read the same way as the right stick; a null left stick likewise
            // shows its per-axis views with zero values.
            if (leftStick != null) {
                // read virtualControllerItem.virtualSticks.virtualLeftStick.acceleration
                leftStickAcceleration = leftStick.getAcceleration();
                // read virtualControllerItem.virtualSticks.virtualLeftStick.isRadial
                leftStickIsRadial = leftStick.isRadial();
                // read virtualControllerItem.virtualSticks.virtualLeftStick.initialSpeedY
                leftStickInitialSpeedY = leftStick.getInitialSpeedY();
                // read virtualControllerItem.virtualSticks.virtualLeftStick.initialDeflection
                leftStickInitialDeflection = leftStick.getInitialDeflection();
                // read virtualControllerItem.virtualSticks.virtualLeftStick.maxDeflectionY
                leftStickMaxDeflectionY = leftStick.getMaxDeflectionY();
                // read virtualControllerItem.virtualSticks.virtualLeftStick.accelerationY
                leftStickAccelerationY = leftStick.getAccelerationY();
                // read virtualControllerItem.virtualSticks.virtualLeftStick.initialDeflectionY
                leftStickInitialDeflectionY = leftStick.getInitialDeflectionY();
                // read virtualControllerItem.virtualSticks.virtualLeftStick.initialSpeed
                leftStickInitialSpeed = leftStick.getInitialSpeed();
                // read virtualControllerItem.virtualSticks.virtualLeftStick.maxDeflection
                leftStickMaxDeflection = leftStick.getMaxDeflection();
            }
                if((dirtyFlags & 0x3L) != 0) {
                    if(leftStickIsRadial) {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                            dirtyFlags |= 0x100L;
                    }
                }


                // read virtualControllerItem.virtualSticks.virtualRightStick.isRadial ? View.GONE : View.VISIBLE
                rightStickAxisVisibility = ((rightStickIsRadial) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read virtualControllerItem.virtualSticks.virtualRightStick.isRadial ? View.VISIBLE : View.GONE
                rightStickRadialVisibility = ((rightStickIsRadial) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // Text is formatted for every view whether it will be visible or not, so a radial
                // stick's hidden per-axis views still hold up-to-date strings.
                mboundView17Text = mboundView17.getResources().getString(R.string.x_y_param, rightStickInitialSpeed);
                mboundView18Text = mboundView18.getResources().getString(R.string.x_param, rightStickInitialSpeed);
                // The range strings take two numbers, initial and maximum deflection; for example,
                // initialDeflection 10 and maxDeflection 90 produce the x_range_param text built
                // from 10 and 90.
                mboundView15Text = mboundView15.getResources().getString(R.string.x_range_param, rightStickInitialDeflection, rightStickMaxDeflection);
                mboundView14Text = mboundView14.getResources().getString(R.string.x_y_range_param, rightStickInitialDeflection, rightStickMaxDeflection);
                mboundView20Text = mboundView20.getResources().getString(R.string.x_y_param, rightStickAcceleration);
                mboundView21Text = mboundView21.getResources().getString(R.string.x_param, rightStickAcceleration);
                // The Y variants read their own Y getters, so on a non-radial stick the Y views
                // can show values that differ from the X views.
                mboundView22Text = mboundView22.getResources().getString(R.string.y_param, rightStickAccelerationY);
                // Only the Y range uses both Y getters; the combined radial range at mboundView14
                // uses the X deflection values.
                mboundView16Text = mboundView16.getResources().getString(R.string.y_range_param, rightStickInitialDeflectionY, rightStickMaxDeflectionY);
                mboundView19Text = mboundView19.getResources().getString(R.string.y_param, rightStickInitialSpeedY);
                // Left-stick texts start here; their slots run 4 to 12, matching the right-stick
                // layout of 14 to 22.
                mboundView11Text = mboundView11.getResources().getString(R.string.x_param, leftStickAcceleration);
                mboundView10Text = mboundView10.getResources().getString(R.string.x_y_param, leftStickAcceleration);
                // read virtualControllerItem.virtualSticks.virtualLeftStick.isRadial ? View.GONE : View.VISIBLE
                leftStickAxisVisibility = ((leftStickIsRadial) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read virtualControllerItem.virtualSticks.virtualLeftStick.isRadial ? View.VISIBLE : View.GONE
                leftStickRadialVisibility = ((leftStickIsRadial) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // For example, a non-radial left stick with initialSpeedY 5 shows mboundView9
                // formatted with 5, while mboundView7, the combined speed view, is GONE.
                mboundView9Text = mboundView9.getResources().getString(R.string.y_param, leftStickInitialSpeedY);
                mboundView12Text = mboundView12.getResources().getString(R.string.y_param, leftStickAccelerationY);
                mboundView6Text = mboundView6.getResources().getString(R.string.y_range_param, leftStickInitialDeflectionY, leftStickMaxDeflectionY);
                mboundView7Text = mboundView7.getResources().getString(R.string.x_y_param, leftStickInitialSpeed);
                mboundView8Text = mboundView8.getResources().getString(R.string.x_param, leftStickInitialSpeed);
                // Both range views for the left stick use the same X values; the radial flag then
                // decides whether mboundView4 or mboundView5 is shown.
                mboundView4Text = mboundView4.getResources().getString(R.string.x_y_range_param, leftStickInitialDeflection, leftStickMaxDeflection);
                mboundView5Text = mboundView5.getResources().getString(R.string.x_range_param, leftStickInitialDeflection, leftStickMaxDeflection);
        }
        // The same mask as above guards the writes, so views are touched only in a pass that also
        // recomputed the values.
        if ((dirtyFlags & 0x3L) != 0) {

            // The external indicator is GONE unless the item says it is external, including when
            // the item is null.
            this.external.setVisibility(externalVisibility);
            // The left stick zone view receives the stick object itself, possibly null, not the
            // derived numbers.
            this.leftStickZones.setVirtualStickSettings(leftStick);
            // Each view gets its visibility right before its text; radial views use the radial
            // visibility and per-axis views use the axis visibility, so for each stick exactly one
            // group shows.
            this.mboundView10.setVisibility(leftStickRadialVisibility);
            TextViewBindingAdapter.setText(this.mboundView10, mboundView10Text);
            this.mboundView11.setVisibility(leftStickAxisVisibility);
            TextViewBindingAdapter.setText(this.mboundView11, mboundView11Text);
            this.mboundView12.setVisibility(leftStickAxisVisibility);
            TextViewBindingAdapter.setText(this.mboundView12, mboundView12Text);
            // The right-stick views pair up the same way: 14, 17 and 20 follow the radial
            // visibility, and 15, 16, 18, 19, 21 and 22 follow the axis visibility.
            this.mboundView14.setVisibility(rightStickRadialVisibility);
            TextViewBindingAdapter.setText(this.mboundView14, mboundView14Text);
            this.mboundView15.setVisibility(rightStickAxisVisibility);
            TextViewBindingAdapter.setText(this.mboundView15, mboundView15Text);
            this.mboundView16.setVisibility(rightStickAxisVisibility);
            TextViewBindingAdapter.setText(this.mboundView16, mboundView16Text);
            this.mboundView17.setVisibility(rightStickRadialVisibility);
            TextViewBindingAdapter.setText(this.mboundView17, mboundView17Text);
            this.mboundView18.setVisibility(rightStickAxisVisibility);
            TextViewBindingAdapter.setText(this.mboundView18, mboundView18Text);
            this.mboundView19.setVisibility(rightStickAxisVisibility);
            TextViewBindingAdapter.setText(this.mboundView19, mboundView19Text);
            this.mboundView20.setVisibility(rightStickRadialVisibility);
            TextViewBindingAdapter.setText(this.mboundView20, mboundView20Text);
            this.mboundView21.setVisibility(rightStickAxisVisibility);
            TextViewBindingAdapter.setText(this.mboundView21, mboundView21Text);
            this.mboundView22.setVisibility(rightStickAxisVisibility);
            TextViewBindingAdapter.setText(this.mboundView22, mboundView22Text);
            this.mboundView4.setVisibility(leftStickRadialVisibility);
            TextViewBindingAdapter.setText(this.mboundView4, mboundView4Text);
            this.mboundView5.setVisibility(leftStickAxisVisibility);
            TextViewBindingAdapter.setText(this.mboundView5, mboundView5Text);
            this.mboundView6.setVisibility(leftStickAxisVisibility);
            TextViewBindingAdapter.setText(this.mboundView6, mboundView6Text);
            this.mboundView7.setVisibility(leftStickRadialVisibility);
            TextViewBindingAdapter.setText(this.mboundView7, mboundView7Text);
            this.mboundView8.setVisibility(leftStickAxisVisibility);
            TextViewBindingAdapter.setText(this.mboundView8, mboundView8Text);
            this.mboundView9.setVisibility(leftStickAxisVisibility);
            TextViewBindingAdapter.setText(this.mboundView9, mboundView9Text);
            // Like the left stick, the right stick zone view gets the raw settings object, which
            // is null when the item or its sticks are missing.
            this.rightStickZones.setVirtualStickSettings(rightStick);
            // The gamepad type is passed to a binding adapter function, possibly as null when no
            // item is set.
            com.zalrodor.rewasd.ui.main.networkdevice.config.other.BindingAdaptersKt.setVirtualGamepadType(this.virtualControllerType, virtualControllerItemVirtualGamepadType);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): virtualControllerItem
        flag 1 (0x2L): null
    flag mapping end*/
}
