/*
 * Wires a MyFragment to its inflated view. Each required view is looked up and cast into the
 * fragment's fields. The recent, favourite, download, create-folder and edit views each get a
 * DebouncingOnClickListener that calls the matching fragment method. Those five views are also
 * kept in this object's own fields. That lets unbind detach their listeners after it has nulled
 * the fragment's fields.
 */
package com.gartanix.freeyoutube.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gartanix.freeyoutube.R;

public class MyFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind. A null value marks the binding as already
   * cleared.
   */
  private MyFragment target;

  private View mRlRecentlyView;
  private View mRlMyFavoriteView;
  private View mDownloadView;
  private View mRlCreateFolderView;
  private View mBtnEditView;

  public MyFragment_ViewBinding(final MyFragment target, View source) {
    this.target = target;

    View view;
    // The text names the field and method, and it becomes the message of the exception
    // findRequiredView throws when rl_recently is missing from the layout.
    view = Utils.findRequiredView(source, R.id.rl_recently, "field 'mRlRecently' and method 'OnRecently'");
    target.mRlRecently = Utils.castView(view, R.id.rl_recently, "field 'mRlRecently'", RelativeLayout.class);
    mRlRecentlyView = view;
    // The debouncing listener ignores a click that comes before the main thread has finished
    // handling the previous one, so a quick double tap runs OnRecently once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnRecently();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_my_favorite, "field 'mRlMyFavorite' and method 'OnMyFavorite'");
    target.mRlMyFavorite = Utils.castView(view, R.id.rl_my_favorite, "field 'mRlMyFavorite'", RelativeLayout.class);
    mRlMyFavoriteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnMyFavorite();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_download, "field 'mDownload' and method 'onDownload'");
    target.mDownload = Utils.castView(view, R.id.rl_download, "field 'mDownload'", RelativeLayout.class);
    mDownloadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDownload();
      }
    });
    // rv_playlist, and ad_container further down, are bound as typed views with no click listener.
    target.mRvPlaylist = Utils.findRequiredViewAsType(source, R.id.rv_playlist, "field 'mRvPlaylist'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rl_create_folder, "field 'mRlCreateFolder' and method 'onCreateFolder'");
    target.mRlCreateFolder = Utils.castView(view, R.id.rl_create_folder, "field 'mRlCreateFolder'", RelativeLayout.class);
    mRlCreateFolderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCreateFolder();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit, "field 'mBtnEdit' and method 'onViewClicked'");
    target.mBtnEdit = Utils.castView(view, R.id.btn_edit, "field 'mBtnEdit'", TextView.class);
    mBtnEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mAdContainer = Utils.findRequiredViewAsType(source, R.id.ad_container, "field 'mAdContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MyFragment target = this.target;
    // A second unbind throws instead of clearing anything twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRlRecently = null;
    target.mRlMyFavorite = null;
    target.mDownload = null;
    target.mRvPlaylist = null;
    target.mRlCreateFolder = null;
    target.mBtnEdit = null;
    target.mAdContainer = null;

    // Listeners are detached through the saved view references, because the fragment's own fields
    // were already nulled above.
    mRlRecentlyView.setOnClickListener(null);
    mRlRecentlyView = null;
    mRlMyFavoriteView.setOnClickListener(null);
    mRlMyFavoriteView = null;
    mDownloadView.setOnClickListener(null);
    mDownloadView = null;
    mRlCreateFolderView.setOnClickListener(null);
    mRlCreateFolderView = null;
    mBtnEditView.setOnClickListener(null);
    mBtnEditView = null;
  }
}
