/*
 * Looks up each view that SettingFragment needs inside the given root view by resource id and
 * stores it on the fragment's fields. Seven rows also get a click listener that calls the matching
 * fragment method. The constructor must run before unbind, and unbind may run only once per
 * instance. Unbind clears the fragment fields, detaches the listeners and drops the held views.
 */
package com.gartanix.freeyoutube.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gartanix.freeyoutube.R;

public class SettingFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value marks the bindings as already
   * cleared.
   */
  private SettingFragment target;

  /**
   * The clickable views are kept here only so unbind can remove their listeners later.
   */
  private View rateUsView;
  private View powerSavingView;
  private View aboutUsRlView;
  private View shareAppView;
  private View privacyView;
  private View selectSizeView;
  private View sleepView;

  public SettingFragment_ViewBinding(final SettingFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source; the description string names the
    // field and handler in that error message.
    view = Utils.findRequiredView(source, R.id.rate_us, "field 'mRateUs' and method 'onMRateUsClicked'");
    // castView fails if the found view is not a RelativeLayout, so the layout type must match the
    // field type.
    target.mRateUs = Utils.castView(view, R.id.rate_us, "field 'mRateUs'", RelativeLayout.class);
    rateUsView = view;
    // The debouncing listener drops repeat clicks that arrive before the earlier click is
    // released. The anonymous class captures target, so the fragment stays reachable from this
    // view until unbind detaches it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onMRateUsClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.power_saving, "field 'mPowerSaving' and method 'onMPowerSavingClicked'");
    target.mPowerSaving = Utils.castView(view, R.id.power_saving, "field 'mPowerSaving'", RelativeLayout.class);
    powerSavingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onMPowerSavingClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.about_us_rl, "field 'mAboutUsRl' and method 'onMAboutUsRlClicked'");
    target.mAboutUsRl = Utils.castView(view, R.id.about_us_rl, "field 'mAboutUsRl'", RelativeLayout.class);
    aboutUsRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onMAboutUsRlClicked();
      }
    });
    // Unlike the other rows, the share row forwards to the generically named onViewClicked.
    view = Utils.findRequiredView(source, R.id.share_app, "field 'mShareApp' and method 'onViewClicked'");
    target.mShareApp = Utils.castView(view, R.id.share_app, "field 'mShareApp'", RelativeLayout.class);
    shareAppView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
    // These views are only assigned to fields, with no listener, so the binding keeps no reference
    // to them and unbind only nulls the fragment fields.
    target.mCbLock = Utils.findRequiredViewAsType(source, R.id.cb_lock, "field 'mCbLock'", SwitchCompat.class);
    target.mRlSignOut = Utils.findRequiredViewAsType(source, R.id.rl_sign_out, "field 'mRlSignOut'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.privacy, "field 'mPrivacy' and method 'onPrivacy'");
    target.mPrivacy = Utils.castView(view, R.id.privacy, "field 'mPrivacy'", RelativeLayout.class);
    privacyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onPrivacy();
      }
    });
    target.mRlLock = Utils.findRequiredViewAsType(source, R.id.rl_lock, "field 'mRlLock'", RelativeLayout.class);
    target.mCountry = Utils.findRequiredViewAsType(source, R.id.country, "field 'mCountry'", RelativeLayout.class);
    target.mIvCountry = Utils.findRequiredViewAsType(source, R.id.iv_country, "field 'mIvCountry'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.select_size, "field 'mSelectSize' and method 'onSelectSize'");
    target.mSelectSize = Utils.castView(view, R.id.select_size, "field 'mSelectSize'", RelativeLayout.class);
    selectSizeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onSelectSize();
      }
    });
    view = Utils.findRequiredView(source, R.id.sleep, "field 'mSleep' and method 'onSleep'");
    target.mSleep = Utils.castView(view, R.id.sleep, "field 'mSleep'", RelativeLayout.class);
    sleepView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onSleep();
      }
    });
    // viewLock and viewCountry are stored as plain View, so no cast check is made.
    target.viewLock = Utils.findRequiredView(source, R.id.view_lock, "field 'viewLock'");
    target.viewCountry = Utils.findRequiredView(source, R.id.view_country, "field 'viewCountry'");
  }

  @Override
  public void unbind() {
    SettingFragment target = this.target;
    // A second call finds target null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a later unbind call hits the check above.
    this.target = null;

    target.mRateUs = null;
    target.mPowerSaving = null;
    target.mAboutUsRl = null;
    target.mShareApp = null;
    target.mCbLock = null;
    target.mRlSignOut = null;
    target.mPrivacy = null;
    target.mRlLock = null;
    target.mCountry = null;
    target.mIvCountry = null;
    target.mSelectSize = null;
    target.mSleep = null;
    target.viewLock = null;
    target.viewCountry = null;

    // Removing each listener drops the captured fragment reference. Nulling the fields alone would
    // leave the listeners attached to the views.
    rateUsView.setOnClickListener(null);
    rateUsView = null;
    powerSavingView.setOnClickListener(null);
    powerSavingView = null;
    aboutUsRlView.setOnClickListener(null);
    aboutUsRlView = null;
    shareAppView.setOnClickListener(null);
    shareAppView = null;
    privacyView.setOnClickListener(null);
    privacyView = null;
    selectSizeView.setOnClickListener(null);
    selectSizeView = null;
    sleepView.setOnClickListener(null);
    sleepView = null;
  }
}
