/*
 * Holds sixteen final view references from fragment_about: one toolbar, four icon links and eleven
 * item rows. The constructor sets all of them once, and none is reassigned. The subclass maps the
 * views and passes them in. The static inflate and bind methods resolve R.layout.fragment_about
 * through ViewDataBinding and cast the result to this type. Calls without a component use
 * DataBindingUtil's default, which may be null.
 */
package com.zalrodor.rewasd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrodor.rewasd.R;
import com.zalrodor.rewasd.views.ClickableIcon;
import com.zalrodor.rewasd.views.ClickableItem;

/**
 * Binding for fragment_about: the toolbar, the link icons and the link items. No bindable
 * variables.
 */
public abstract class FragmentAboutBinding extends ViewDataBinding {
  /**
   * Fields and constructor parameters share alphabetical order, which differs from the slot order
   * of FragmentAboutBindingImpl's id map.
   */
  @NonNull
  public final ClickableItem appVersion;

  @NonNull
  public final ClickableItem blog;

  @NonNull
  public final ClickableItem community;

  @NonNull
  public final ClickableItem debug;

  @NonNull
  public final ClickableIcon discord;

  @NonNull
  public final ClickableItem eula;

  @NonNull
  public final ClickableIcon facebook;

  @NonNull
  public final ClickableItem forum;

  @NonNull
  public final ClickableItem help;

  @NonNull
  public final ClickableItem homePage;

  @NonNull
  public final ClickableItem privacyPolicy;

  @NonNull
  public final ClickableItem termsOfUse;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ClickableIcon twitter;

  @NonNull
  public final ClickableItem whatsnew;

  @NonNull
  public final ClickableIcon youtube;

  /**
   * The order matters, because two adjacent parameters of one type can be swapped without a
   * compile error; blog and community, for instance, are both ClickableItem.
   */
  protected FragmentAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClickableItem appVersion,
      ClickableItem blog,
      ClickableItem community,
      ClickableItem debug,
      ClickableIcon discord,
      ClickableItem eula,
      ClickableIcon facebook,
      ClickableItem forum,
      ClickableItem help,
      ClickableItem homePage,
      ClickableItem privacyPolicy,
      ClickableItem termsOfUse,
      Toolbar toolbar,
      ClickableIcon twitter,
      ClickableItem whatsnew,
      ClickableIcon youtube) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appVersion = appVersion;
    this.blog = blog;
    this.community = community;
    this.debug = debug;
    this.discord = discord;
    this.eula = eula;
    this.facebook = facebook;
    this.forum = forum;
    this.help = help;
    this.homePage = homePage;
    this.privacyPolicy = privacyPolicy;
    this.termsOfUse = termsOfUse;
    this.toolbar = toolbar;
    this.twitter = twitter;
    this.whatsnew = whatsnew;
    this.youtube = youtube;
  }

  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component; attachToRoot true adds the
    // view to root, and false only borrows root's layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAboutBinding>inflateInternal(inflater, R.layout.fragment_about, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and leaves the view unattached, so the caller adds the root view
    // itself.
    return ViewDataBinding.<FragmentAboutBinding>inflateInternal(inflater, R.layout.fragment_about, null, false, component);
  }

  public static FragmentAboutBinding bind(@NonNull View view) {
    // Binds a view already inflated from fragment_about, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAboutBinding bind(@NonNull View view, @Nullable Object component) {
    // bind returns a ViewDataBinding, so the cast narrows it to this type.
    return (FragmentAboutBinding)bind(component, view, R.layout.fragment_about);
  }
}
