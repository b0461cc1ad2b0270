/*
 * Binds SearchChannel's progress bar and result list from an inflated view, failing at bind time
 * if either view is missing or of the wrong type. unbind clears both fields, and a second unbind
 * throws IllegalStateException.
 */
package com.gartanix.freeyoutube.fragment;

import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gartanix.freeyoutube.R;

public class SearchChannel_ViewBinding implements Unbinder {
  private SearchChannel target;

  public SearchChannel_ViewBinding(SearchChannel target, View source) {
    this.target = target;

    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProgressBar'", ProgressBar.class);
    target.mRvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'mRvContent'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SearchChannel target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped first, so a repeated unbind hits the check above instead of clearing a
    // reused fragment.
    this.target = null;

    target.mProgressBar = null;
    target.mRvContent = null;
  }
}
