package com.gartanix.freeyoutube.fragment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

/**
 * Lazy-loading base. fetchData runs once, and only after both the view is ready and the fragment
 * is visible, in either order.
 */
public abstract class BaseFragment extends Fragment {
    protected boolean isVisibleToUser; // is fragment UI shown to user
    protected boolean isViewInitiated; // is view inflated and ready
    protected boolean isDataInitiated; // is data fetch method invoked

    /**
     * this method would be invoked when UI visible state changes
     *
     * @param isVisibleToUser whether or not this fragment is visible to user
     */

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        prepareFetchData();
    }

    /**
     * this method would be invoked when the host activity is created
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        isViewInitiated = true;
        prepareFetchData();
    }

    /**
     * when view is created and visible to user, invoke data fetching method
     *
     * @return whether data fetching method is invoked or not
     */
    public boolean prepareFetchData() {
        return prepareFetchData(false);
    }

    /**
     * when view is created and visible to user, invoke data fetching method
     *
     * @param forceUpdate force update the fragment when it has been loaded before
     * @return whether data fetching method is invoked or not
     */
    public boolean prepareFetchData(boolean forceUpdate) {
        // All three flags must agree. forceUpdate skips only the "already loaded" check, never the
        // visibility or view checks.
        if (isVisibleToUser && isViewInitiated && (!isDataInitiated || forceUpdate)) {
            fetchData();
            isDataInitiated = true;
            return true;
        }
        return false;
    }

    /**
     * data fetching method, which will custom how data is fetched, once navigated to the tab
     */

    public abstract void fetchData();

    /**
     * By default back is not handled here. Subclasses return true to take it.
     */
    public boolean onBackPressed() {
        return false;
    }
}
