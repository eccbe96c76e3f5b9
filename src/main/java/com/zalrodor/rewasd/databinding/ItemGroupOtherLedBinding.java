/*
 * Base type for the LED group row binding: it holds the header text, the ExpandableGroup, the icon
 * view, and the bindable LEDGroup that the concrete subclass renders. The static inflate overloads
 * inflate item_group_other_led, and bind attaches to a view that is already inflated. The
 * overloads without a component pass DataBindingUtil's default component to the deprecated ones.
 */
package com.zalrodor.rewasd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrodor.rewasd.R;
import com.zalrodor.rewasd.ui.main.networkdevice.config.models.listitems.led.LEDGroup;
import com.zalrodor.rewasd.views.expandable.ExpandableGroup;

public abstract class ItemGroupOtherLedBinding extends ViewDataBinding {
  @NonNull
  public final TextView header;

  @NonNull
  public final ExpandableGroup headerGroup;

  @NonNull
  public final ImageView icon;

  /**
   * Set only through the subclass's setLedGroup; getLedGroup returns it as last stored, possibly
   * null.
   */
  @Bindable
  protected LEDGroup mLedGroup;

  /**
   * The view references come from the subclass after it maps the layout; they are final and never
   * reassigned.
   */
  protected ItemGroupOtherLedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView header, ExpandableGroup headerGroup, ImageView icon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.headerGroup = headerGroup;
    this.icon = icon;
  }

  public abstract void setLedGroup(@Nullable LEDGroup ledGroup);

  @Nullable
  public LEDGroup getLedGroup() {
    return mLedGroup;
  }

  @NonNull
  public static ItemGroupOtherLedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates with a parent for layout params; with attachToRoot false the row is not added to
    // that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGroupOtherLedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so every overload produces this binding type.
    return ViewDataBinding.<ItemGroupOtherLedBinding>inflateInternal(inflater, R.layout.item_group_other_led, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGroupOtherLedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGroupOtherLedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemGroupOtherLedBinding>inflateInternal(inflater, R.layout.item_group_other_led, null, false, component);
  }

  public static ItemGroupOtherLedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGroupOtherLedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from item_group_other_led.
    return (ItemGroupOtherLedBinding)bind(component, view, R.layout.item_group_other_led);
  }
}
