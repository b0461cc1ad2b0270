/*
 * Binds SearchFragment's views by id and routes their clicks to its methods; unbind undoes all of
 * it. findRequiredView throws when an id is missing from the layout, and its message names the
 * field. The two clickable views are kept in fields only so that unbind can clear their listeners.
 */
package com.gartanix.freeyoutube.fragment;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gartanix.freeyoutube.R;

/**
 * ButterKnife binding for SearchFragment: the search edit, the clean button (onClick) and the back
 * arrow (onViewClicked).
 */
public class SearchFragment_ViewBinding implements Unbinder {
  private SearchFragment target;

  private View searchCleanView;
  private View ivBackView;

  public SearchFragment_ViewBinding(final SearchFragment target, View source) {
    this.target = target;

    View view;
    target.mSearchEdit = Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'mSearchEdit'", AutoCompleteTextView.class);
    view = Utils.findRequiredView(source, R.id.search_clean, "field 'mBtnTextClean' and method 'onClick'");
    target.mBtnTextClean = Utils.castView(view, R.id.search_clean, "field 'mBtnTextClean'", ImageView.class);
    searchCleanView = view;
    // DebouncingOnClickListener drops clicks that come right after one another, so a double tap
    // runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SearchFragment target = this.target;
    // A second unbind is an error, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSearchEdit = null;
    target.mBtnTextClean = null;
    target.mIvBack = null;

    // Clearing the listeners drops their reference to target, so views that outlive the fragment
    // do not hold on to it.
    searchCleanView.setOnClickListener(null);
    searchCleanView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
