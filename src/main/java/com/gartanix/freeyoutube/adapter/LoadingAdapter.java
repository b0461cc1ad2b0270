/*
 * Shows a growing list of items, then one footer row, and optionally one native ad row. The order
 * is the data items, with the ad inserted at min(ad position, item count) once loaded, then the
 * footer as the last position. getItemCount, getItemViewType and onBindViewHolder all map
 * positions to data indexes from that order. PageLoader feeds the adapter through setDataList and
 * setLoadingState. ItemHolder binds channels, songs and folders, and tells them apart with
 * instanceof when it binds.
 */
package com.gartanix.freeyoutube.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.lib_ads.AdmobConfig;
import com.example.lib_ads.AdmobListener;
import com.example.lib_ads.AdmobNativeMiddle;
import com.gartanix.freeyoutube.R;
import com.gartanix.freeyoutube.adapter.holder.LoadingHolder;
import com.gartanix.freeyoutube.adapter.listener.ItemListener;
import com.gartanix.freeyoutube.database.local.DBHelper;
import com.gartanix.freeyoutube.database.local.bean.Folder;
import com.gartanix.freeyoutube.home.HomeChannel;
import com.gartanix.freeyoutube.module.MusicBean;

import java.util.ArrayList;
import java.util.List;

/**
 * A paged list: the items in the layout given by setItemLayoutId, then one footer row that shows
 * the LoadState. An enabled ad takes a row at its position once the ad network has filled it.
 * Items are channels, songs or playlists (folders).
 */
public class LoadingAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_ITEM = 0;
    private static final int TYPE_FOOTER = 1;
    private static final int TYPE_AD = 2;

    private final Context mContext;
    private final RecyclerView mRecyclerView;
    private final ItemListener<T> mListener;
    /**
     * Replaced, not copied, by setDataList. PageLoader passes its own list, so items it appends
     * show after the next notify.
     */
    private List<T> mDataList = new ArrayList<>();
    /**
     * Must be set before the first item row is inflated, since it is the only source of the item
     * layout.
     */
    private int mItemLayoutId;
    private LoadState mLoadState = LoadState.LOADING;
    /**
     * Created once in setEnableAd and reused as the ad row's view. A view can have only one
     * parent, so it is detached before each new holder wraps it.
     */
    private LinearLayout mAdContainer;
    private int mAdPosition;
    /**
     * Becomes true only in the ad load's success callback. Until then the count and the view types
     * have no ad row.
     */
    private boolean isAdLoaded;

    public LoadingAdapter(Context context, RecyclerView recyclerView, ItemListener<T> listener) {
        mContext = context;
        mRecyclerView = recyclerView;
        mListener = listener;
    }

    public void setItemLayoutId(int itemLayoutId) {
        mItemLayoutId = itemLayoutId;
    }

    /**
     * With enableAd false nothing happens, and no ad row ever appears. Otherwise the ad is
     * requested at once into the container. The row shows up only when success triggers a full
     * refresh; a failed load leaves the list as it was.
     */
    public void setEnableAd(boolean enableAd, int position) {
        if (!enableAd) {
            return;
        }
        mAdPosition = position;
        mAdContainer = new LinearLayout(mContext);
        new AdmobNativeMiddle().loadNativeAd(mContext, AdmobConfig.INSTANCE.getAD_NATIVE_SPLASH(), mAdContainer, new AdmobListener() {
            @Override
            public void failed() {
            }

            @Override
            public void success() {
                isAdLoaded = true;
                // A full refresh is needed because the new ad row shifts every item after its
                // position by one.
                notifyDataSetChanged();
            }

            @Override
            public void onAdClosed() {
            }

            @Override
            public void onAdClicked() {
            }
        });
    }

    public void setDataList(List<T> dataList) {
        mDataList = dataList;
        notifyDataSetChanged();
    }

    /**
     * The footer changes once the list is out of its layout: a change that a scroll callback makes
     * during the layout would be dropped.
     */
    public void setLoadingState(LoadState loadState) {
        mLoadState = loadState;
        mRecyclerView.post(new Runnable() {
            @Override
            public void run() {
                // The footer is always the last position, so getItemCount() - 1 finds it with or
                // without an ad row. The count is read when the runnable runs, after any pending
                // data change.
                notifyItemChanged(getItemCount() - 1);
            }
        });
    }

    private int getAdPosition() {
        // Clamped to the data size, so a list shorter than the wanted position shows the ad just
        // above the footer. With position 5 and 3 items the ad sits at 3 and the footer at 4. -1
        // means there is no ad row.
        return isAdLoaded ? Math.min(mAdPosition, mDataList.size()) : -1;
    }

    @Override
    public int getItemCount() {
        // Items, plus one ad row once loaded, plus the footer. 10 items and a loaded ad give 12.
        // An empty list without an ad still gives 1, the footer alone.
        return mDataList.size() + (isAdLoaded ? 1 : 0) + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // The footer is checked first. With an empty list and a loaded ad, the ad position is 0
        // and the count 2, so position 1 is the footer and position 0 the ad.
        if (position == getItemCount() - 1) {
            return TYPE_FOOTER;
        }
        return position == getAdPosition() ? TYPE_AD : TYPE_ITEM;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        if (viewType == TYPE_FOOTER) {
            return new LoadingHolder(inflater.inflate(R.layout.item_loading, parent, false));
        }
        if (viewType == TYPE_AD) {
            // A new ad holder can be created while an older one still holds the container, so the
            // single container is moved to the newest holder.
            if (mAdContainer.getParent() != null) {
                ((ViewGroup) mAdContainer.getParent()).removeView(mAdContainer);
            }
            // An anonymous holder is enough because the ad row has nothing to bind.
            return new RecyclerView.ViewHolder(mAdContainer) {
            };
        }
        return new ItemHolder(inflater.inflate(mItemLayoutId, parent, false));
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The footer is matched by holder class. Its click listener reads mLoadState at tap time,
        // so it reports the state shown now, not the state at bind.
        if (holder instanceof LoadingHolder) {
            ((LoadingHolder) holder).bind(mLoadState);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mListener.onLoadingClick(mLoadState);
                }
            });
        } else if (getItemViewType(position) == TYPE_ITEM) {
            // Items after the ad row sit one position below their data index. With the ad at 2,
            // position 5 binds item 4 and position 1 binds item 1. Without an ad, adPosition is -1
            // and positions map straight to indexes.
            int adPosition = getAdPosition();
            ((ItemHolder) holder).bind(mDataList.get(adPosition >= 0 && position > adPosition ? position - 1 : position));
        }
    }

    /**
     * An inner class, so bind takes the adapter's T and reaches mListener.
     */
    class ItemHolder extends RecyclerView.ViewHolder {
        private final TextView mTitle;
        private final TextView mDescription;
        private final View mMore;
        private final CheckBox mFavorite;

        ItemHolder(View itemView) {
            super(itemView);
            // Views missing from the item layout come back null. That is why more and favorite are
            // checked before use; title and description are used unchecked, so every item layout
            // needs them.
            mTitle = itemView.findViewById(R.id.tv_title);
            mDescription = itemView.findViewById(R.id.tv_description);
            mMore = itemView.findViewById(R.id.tv_more);
            mFavorite = itemView.findViewById(R.id.cb_favorite);
        }

        void bind(final T item) {
            // Channels show title and description, songs show title, channel and favorite state,
            // and folders only their name. An item of any other type keeps the recycled row's old
            // text.
            if (item instanceof HomeChannel) {
                mTitle.setText(((HomeChannel) item).getTitle());
                mDescription.setText(((HomeChannel) item).getDescription());
            } else if (item instanceof MusicBean) {
                mTitle.setText(((MusicBean) item).getTitle());
                mDescription.setText(((MusicBean) item).getChannelTitle());
                // Read from the database at every bind, so a favorite change made elsewhere shows
                // once the row binds again.
                mFavorite.setChecked(DBHelper.isMusicInFolder(DBHelper.getFavoriteFolder(), (MusicBean) item));
            } else if (item instanceof Folder) {
                mTitle.setText(((Folder) item).getFolder_name());
            }
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mListener.onItemClick(item);
                }
            });
            if (mMore != null) {
                mMore.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mListener.onMoreItemClick(item);
                    }
                });
            }
            if (mFavorite != null) {
                mFavorite.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A CheckBox toggles itself before its click listener runs, so isChecked
                        // here is the new state.
                        mListener.onFavoriteClick(mFavorite.isChecked(), item);
                    }
                });
            }
        }
    }
}
