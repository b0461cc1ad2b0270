/*
 * Binds three fields of a NewTopFragment to views in the given layout: the loading indicator, the
 * content RecyclerView and the SwipeRefreshLayout around it. unbind sets all three back to null
 * and clears the target, so a second call throws IllegalStateException.
 */
package com.gartanix.freeyoutube.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gartanix.freeyoutube.R;

public class NewTopFragment_ViewBinding implements Unbinder {
  private NewTopFragment target;

  public NewTopFragment_ViewBinding(NewTopFragment target, View source) {
    this.target = target;

    // loading_view is bound as a plain View with no cast, unlike the two typed lookups below it.
    target.mLoadingView = Utils.findRequiredView(source, R.id.loading_view, "field 'mLoadingView'");
    target.mRvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'mRvContent'", RecyclerView.class);
    target.mSwipeLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'mSwipeLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    NewTopFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLoadingView = null;
    target.mRvContent = null;
    target.mSwipeLayout = null;
  }
}
