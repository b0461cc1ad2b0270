/*
 * Callbacks of LoadingAdapter rows. The adapter sends more and favorite taps only when the item
 * layout has those views.
 */
package com.gartanix.freeyoutube.adapter.listener;

import com.gartanix.freeyoutube.adapter.LoadState;

/**
 * Taps on the rows of a LoadingAdapter.
 */
public interface ItemListener<T> {
    void onItemClick(T item);

    /** A tap on the footer row, with the state that it shows. */
    void onLoadingClick(LoadState state);

    void onMoreItemClick(T item);

    void onFavoriteClick(boolean isChecked, T item);
}
