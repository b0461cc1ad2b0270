/*
 * Builds the library screen, with fixed rows for recent history, favourites and creating a folder,
 * and a list of folders read from DBHelper.getFoldersToManage. The folder list is rebuilt on every
 * onResume. Tapping a folder opens one of three activities, chosen by its db_type and folder_type.
 * The fragment stays registered on EventBus while its view exists. A native ad is loaded into
 * ad_container only for users that SuperSp marks as coming from Facebook.
 */
package com.gartanix.freeyoutube.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gartanix.freeyoutube.R;
import com.gartanix.freeyoutube.activity.FolderActivity;
import com.gartanix.freeyoutube.activity.ManageListActivity;
import com.gartanix.freeyoutube.activity.NewArtistListActivity;
import com.gartanix.freeyoutube.activity.TopListActivity;
import com.gartanix.freeyoutube.adapter.FolderAdapter;
import com.gartanix.freeyoutube.bus.FBEvent;
import com.gartanix.freeyoutube.database.local.DBHelper;
import com.gartanix.freeyoutube.database.local.bean.Folder;
import com.gartanix.freeyoutube.dialog.CreateFolderDialog;
import com.gartanix.freeyoutube.dialog.IDialogInterface;
import com.gartanix.freeyoutube.module.ArtistBean;
import com.gartanix.freeyoutube.sp.SuperSp;
import com.example.lib_ads.AdmobConfig;
import com.example.lib_ads.AdmobListener;
import com.example.lib_ads.AdmobNativeMiddle;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyFragment extends Fragment {

    @BindView(R.id.rv_playlist)
    RecyclerView mRvPlaylist;
    @BindView(R.id.ad_container)
    LinearLayout mAdContainer;
    /**
     * Refilled from the database, and given a new adapter, on every loadAllData call.
     */
    List<Folder> mFolderList;
    FolderAdapter mFolderAdapter;

    @BindView(R.id.rl_recently)
    RelativeLayout mRlRecently;

    @BindView(R.id.rl_my_favorite)
    RelativeLayout mRlMyFavorite;

    @BindView(R.id.rl_download)
    RelativeLayout mDownload;

    @BindView(R.id.rl_create_folder)
    RelativeLayout mRlCreateFolder;

    @BindView(R.id.btn_edit)
    TextView mBtnEdit;

    AdmobNativeMiddle mAdmobNative;

    public static MyFragment newInstance() {
        return new MyFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.new_my_fragment, container, false);
        ButterKnife.bind(this, rootView);
        // Registered here and unregistered in onDestroyView, so events are delivered only while
        // the view exists.
        EventBus.getDefault().register(this);
        // The download row is hidden on every creation.
        mDownload.setVisibility(View.GONE);
        // The ad is requested only when SuperSp.isFromFacebook is true for this context. Otherwise
        // mAdmobNative stays null.
        if (SuperSp.isFromFacebook(getContext())) {
            loadAd();
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Any exception from unregistering is printed rather than passed on.
        try {
            EventBus.getDefault().unregister(this);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private void loadAd() {
        mAdmobNative = new AdmobNativeMiddle();
        // All four callbacks are empty, so the screen takes no action on load failure, success,
        // close or click.
        mAdmobNative.loadNativeAd(getContext(), AdmobConfig.INSTANCE.getAD_NATIVE_SPLASH(), mAdContainer, new AdmobListener() {
            @Override
            public void failed() {

            }

            @Override
            public void success() {

            }

            @Override
            public void onAdClosed() {

            }

            @Override
            public void onAdClicked() {

            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reading the folders again on every resume lets changes made to them in other screens
        // show when the user returns.
        loadAllData();
    }

    void loadAllData() {
        mFolderList = DBHelper.getFoldersToManage();
        mFolderAdapter = new FolderAdapter(getContext(), mFolderList, mRvPlaylist, new FolderAdapter.IFolderListener() {
            @Override
            public void onFolderItemClick(Folder folder) {
                // The artist check by db_type comes first, so a folder whose db_type is "artist"
                // opens NewArtistListActivity whatever its folder_type. Otherwise folder_type
                // "FOLDER_TYPE_USER" opens FolderActivity, and any other value opens
                // TopListActivity. Comparing from the literal side means a null field falls
                // through to the next branch without throwing.
                if ("artist".equals(folder.getDb_type())) {
                    ArtistBean artistBean = new ArtistBean();
                    artistBean.setTitle(folder.getFolder_name());
                    artistBean.setId(folder.getUnique_id());
                    artistBean.setThumbnail(folder.getThumbnail());
                    NewArtistListActivity.actionStart(artistBean, getContext());
                } else if ("FOLDER_TYPE_USER".equals(folder.getFolder_type())) {
                    FolderActivity.actionStart(getContext(), folder);
                } else {
                    TopListActivity.actionStart(getContext(), folder);
                }
            }
        });
        mRvPlaylist.setLayoutManager(new LinearLayoutManager(getContext()));
        mRvPlaylist.setAdapter(mFolderAdapter);
    }

    @OnClick(R.id.btn_edit)
    public void onViewClicked() {
        startActivity(new Intent(getActivity(), ManageListActivity.class));
    }


    @OnClick(R.id.rl_recently)
    void OnRecently() {
        // History is a special folder fetched from DBHelper and opened in the same FolderActivity
        // as user folders. Favourites below work the same way.
        FolderActivity.actionStart(getContext(), DBHelper.getHistoryFolder());
    }

    @OnClick(R.id.rl_my_favorite)
    void OnMyFavorite() {
        FolderActivity.actionStart(getContext(), DBHelper.getFavoriteFolder());
    }

    @OnClick(R.id.rl_create_folder)
    void onCreateFolder() {
        CreateFolderDialog.createAddDialog(getActivity(), new IDialogInterface() {
            @Override
            public void OnPositiveClick() {
                // Rebuilds the list so the new folder appears. A negative click leaves the list as
                // it is.
                loadAllData();
            }

            @Override
            public void OnNegativeClick() {

            }
        }).show();
    }

    @OnClick(R.id.rl_download)
    public void onDownload(){
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void countryNotice(FBEvent data) {
    }
}
