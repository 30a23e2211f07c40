/*
 * Binds MeFragment's views and clicks to a layout. The constructor finds each required view in
 * source, stores it in a fragment field, and attaches debouncing click listeners that call test,
 * set, abouttUs, checkVersion and loginOut on the fragment. unbind reverses this by nulling the
 * fields and detaching the listeners; it may run once per binding, and a second call throws.
 */
package com.vellelia.butlerAndroid.ui.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vellelia.butlerAndroid.R;
import com.veltalin.compontent_widget.CircleImageView;

public class MeFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind uses null as the marker that the bindings
     * were already cleared.
     */
    private MeFragment fragment;

    /**
     * These five views are held only so unbind can detach each one's click listener.
     */
    private View testTvView;
    private View setLayoutView;
    private View aboutUsLayoutView;
    private View checkLayoutView;
    private View loginOutView;

    @UiThread
    public MeFragment_ViewBinding(final MeFragment fragment, View source) {
        this.fragment = fragment;

        // findRequiredViewAsType throws if the id is absent from source or the view has the wrong
        // type; the quoted description goes into that error message.
        fragment.mIvUpdate = Utils.findRequiredViewAsType(source, R.id.mIvUpdate, "field 'mIvUpdate'", ImageView.class);
        fragment.mTvAccount = Utils.findRequiredViewAsType(source, R.id.mTvAccount, "field 'mTvAccount'", TextView.class);
        fragment.mTvName = Utils.findRequiredViewAsType(source, R.id.mTvName, "field 'mTvName'", TextView.class);
        fragment.mCirAvatar = Utils.findRequiredViewAsType(source, R.id.mCirAvatar, "field 'mCirAvatar'", CircleImageView.class);
        fragment.mTvGroup = Utils.findRequiredViewAsType(source, R.id.mTvGroup, "field 'mTvGroup'", TextView.class);
        fragment.mTvDepart = Utils.findRequiredViewAsType(source, R.id.mTvDepart, "field 'mTvDepart'", TextView.class);
        fragment.mTvPhone = Utils.findRequiredViewAsType(source, R.id.mTvPhone, "field 'mTvPhone'", TextView.class);

        View view;
        // testTv is both a field and a click target, so it is found once as a plain View, then
        // cast for the field and reused for the listener.
        view = Utils.findRequiredView(source, R.id.testTv, "field 'mTestTv' and method 'test'");
        fragment.mTestTv = Utils.castView(view, R.id.testTv, "field 'mTestTv'", TextView.class);
        testTvView = view;
        // Each listener captures fragment, so it keeps the fragment reachable until unbind removes
        // it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                fragment.test();
            }
        });
        // mSetLayout and the three views after it get listeners only, with no fragment field.
        view = Utils.findRequiredView(source, R.id.mSetLayout, "method 'set'");
        setLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                fragment.set();
            }
        });
        view = Utils.findRequiredView(source, R.id.mAboutUsLayout, "method 'abouttUs'");
        aboutUsLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                fragment.abouttUs();
            }
        });
        view = Utils.findRequiredView(source, R.id.mCheckLayout, "method 'checkVersion'");
        checkLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                fragment.checkVersion();
            }
        });
        view = Utils.findRequiredView(source, R.id.mTvLoginOut, "method 'loginOut'");
        loginOutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                fragment.loginOut();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Clearing this.fragment before the other fields makes any later unbind call hit the
        // exception.
        MeFragment fragment = this.fragment;
        if (fragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.fragment = null;

        fragment.mIvUpdate = null;
        fragment.mTvAccount = null;
        fragment.mTvName = null;
        fragment.mCirAvatar = null;
        fragment.mTvGroup = null;
        fragment.mTvDepart = null;
        fragment.mTvPhone = null;
        fragment.mTestTv = null;

        // Detaching the listeners drops the views' references to fragment held through the
        // captured closures.
        testTvView.setOnClickListener(null);
        testTvView = null;
        setLayoutView.setOnClickListener(null);
        setLayoutView = null;
        aboutUsLayoutView.setOnClickListener(null);
        aboutUsLayoutView = null;
        checkLayoutView.setOnClickListener(null);
        checkLayoutView = null;
        loginOutView.setOnClickListener(null);
        loginOutView = null;
    }
}
