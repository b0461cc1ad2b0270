/*
 * Draws the footer of a LoadingAdapter from one LoadState. The spinner is visible only while
 * LOADING, and the text reads loading, no more or load failed.
 */
package com.gartanix.freeyoutube.adapter.holder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gartanix.freeyoutube.R;
import com.gartanix.freeyoutube.adapter.LoadState;

/**
 * The footer row: a spinner while loading, or the word for no more results or a failure.
 */
public class LoadingHolder extends RecyclerView.ViewHolder {
    private final View mProgressBar;
    private final TextView mStateText;

    public LoadingHolder(View itemView) {
        super(itemView);
        mProgressBar = itemView.findViewById(R.id.pb_loading);
        mStateText = itemView.findViewById(R.id.tv_load_state);
    }

    public void bind(LoadState state) {
        mProgressBar.setVisibility(state == LoadState.LOADING ? View.VISIBLE : View.GONE);
        if (state == LoadState.LOADING) {
            mStateText.setText(R.string.loading);
        } else if (state == LoadState.NO_RESULT) {
            mStateText.setText(R.string.no_more);
        } else {
            mStateText.setText(R.string.load_failed);
        }
    }
}
