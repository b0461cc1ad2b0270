/*
 * The three footer states that PageLoader sets and LoadingHolder draws.
 */
package com.gartanix.freeyoutube.adapter;

/**
 * What the footer row of a LoadingAdapter shows.
 */
public enum LoadState {
    LOADING, NO_RESULT, FAILED
}
