/*
 * A settings screen whose rows each start one action on a tap through ButterKnife's @OnClick: a
 * store link, system screens, an about box, a share chooser, a size picker and a sleep dialog. The
 * play lock switch and the video size are read from and written to SuperSp, so the screen always
 * shows the stored values. Views are bound in onCreateView and unbound in onDestroyView.
 */
package com.gartanix.freeyoutube.fragment;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.gartanix.freeyoutube.R;
import com.gartanix.freeyoutube.dialog.SleepDialog;
import com.gartanix.freeyoutube.dialog.ToastUtil;
import com.gartanix.freeyoutube.sp.SuperSp;

import java.util.Arrays;

/**
 * The Settings tab. The sign-out and country rows have nothing behind them here, so they are hidden.
 */
public class SettingFragment extends Fragment {
    /**
     * Prefix of the web store page. The package name is appended to it to build the link that the
     * share row sends.
     */
    private static final String STORE_URL = "https://play.google.com/store/apps/details?id=";

    @BindView(R.id.rate_us)
    RelativeLayout mRateUs;
    @BindView(R.id.power_saving)
    RelativeLayout mPowerSaving;
    @BindView(R.id.about_us_rl)
    RelativeLayout mAboutUsRl;
    @BindView(R.id.share_app)
    RelativeLayout mShareApp;
    @BindView(R.id.cb_lock)
    SwitchCompat mCbLock;
    @BindView(R.id.rl_sign_out)
    RelativeLayout mRlSignOut;
    @BindView(R.id.privacy)
    RelativeLayout mPrivacy;
    @BindView(R.id.rl_lock)
    RelativeLayout mRlLock;
    @BindView(R.id.country)
    RelativeLayout mCountry;
    @BindView(R.id.iv_country)
    ImageView mIvCountry;
    @BindView(R.id.select_size)
    RelativeLayout mSelectSize;
    @BindView(R.id.sleep)
    RelativeLayout mSleep;
    @BindView(R.id.view_lock)
    View viewLock;
    @BindView(R.id.view_country)
    View viewCountry;

    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_setting, container, false);
        unbinder = ButterKnife.bind(this, view);
        mRlSignOut.setVisibility(View.GONE);
        mCountry.setVisibility(View.GONE);
        viewCountry.setVisibility(View.GONE);
        // The stored value is set before the listener is attached, so this first setChecked does
        // not write back to SuperSp.
        mCbLock.setChecked(SuperSp.isLockPlay(getContext()));
        mCbLock.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                SuperSp.setLockPlay(getContext(), isChecked);
            }
        });
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    private void startView(String url) {
        // A VIEW intent with no app to handle it throws ActivityNotFoundException. That exception
        // is turned into a toast instead of a crash.
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            ToastUtil.showMessage(getString(R.string.no_app_to_open));
        }
    }

    @OnClick(R.id.rate_us)
    public void onMRateUsClicked() {
        // The market scheme opens the store app on this package. When no app can open it,
        // startView shows the toast.
        startView("market://details?id=" + getContext().getPackageName());
    }

    @OnClick(R.id.power_saving)
    public void onMPowerSavingClicked() {
        startActivity(new Intent(Settings.ACTION_BATTERY_SAVER_SETTINGS));
    }

    @OnClick(R.id.about_us_rl)
    public void onMAboutUsRlClicked() {
        String version;
        try {
            // Looks up this app's own package to read versionName. If the lookup fails, the dialog
            // shows an empty version.
            version = getContext().getPackageManager().getPackageInfo(getContext().getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            version = "";
        }
        new AlertDialog.Builder(getContext())
                .setTitle(R.string.app_name)
                .setMessage(getString(R.string.version, version))
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    @OnClick(R.id.share_app)
    public void onViewClicked() {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        // The text is the share message, a space, then the web store link for this package, so the
        // link also works for receivers without the store app.
        intent.putExtra(Intent.EXTRA_TEXT, getString(R.string.share_text) + " " + STORE_URL + getContext().getPackageName());
        // createChooser shows the app picker every time instead of reusing a default app.
        startActivity(Intent.createChooser(intent, getString(R.string.share)));
    }

    @OnClick(R.id.privacy)
    public void onPrivacy() {
        startView(getString(R.string.privacy_url));
    }

    @OnClick(R.id.select_size)
    public void onSelectSize() {
        final String[] sizes = getResources().getStringArray(R.array.video_sizes);
        // indexOf gives -1 when the stored size is not among the array's entries, and -1 leaves no
        // choice checked.
        int checked = Arrays.asList(sizes).indexOf(SuperSp.getVideoSize(getContext()));
        new AlertDialog.Builder(getContext())
                .setTitle(R.string.select_size)
                .setSingleChoiceItems(sizes, checked, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        SuperSp.setVideoSize(getContext(), sizes[which]);
                        // A choice is saved at once and closes the dialog, so there is no OK
                        // button.
                        dialog.dismiss();
                    }
                })
                .show();
    }

    @OnClick(R.id.sleep)
    public void onSleep() {
        // Shown through the child fragment manager so that the dialog is tied to this fragment.
        new SleepDialog().show(getChildFragmentManager(), "sleep");
    }
}
