/*
 * Binds the mRvContent field of a FolderListFragment to the rv_content RecyclerView in the given
 * view, and unbind sets it back to null. Unbind works only once: a second call throws
 * IllegalStateException.
 */
package com.gartanix.freeyoutube.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gartanix.freeyoutube.R;

public class FolderListFragment_ViewBinding implements Unbinder {
  private FolderListFragment target;

  public FolderListFragment_ViewBinding(FolderListFragment target, View source) {
    this.target = target;

    target.mRvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'mRvContent'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FolderListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvContent = null;
  }
}
