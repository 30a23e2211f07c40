/*
 * A base Fragment that inflates the layout named by @FragmentFeature and binds its views. It then
 * runs the init hooks from onViewCreated. Three framework callbacks feed tryLoad, which calls
 * load() the first time the fragment is resumed, not hidden and visible to the user, and never
 * again for this instance. onDestroyView releases the view binding.
 */
package com.veltalin.compontent_base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.trello.rxlifecycle3.components.support.RxFragment;
import com.veltalin.compontent_base.annotation.FragmentFeature;
import com.veltalin.compontent_widget.state.StateLayout;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Inflates the @FragmentFeature layout, binds the ButterKnife views, then calls initPresenter,
 * initView, initViewForKt and init; load() runs once, the first time the fragment is visible.
 */
public abstract class BaseFragment extends RxFragment {
    /**
     * The host Activity, set only when it extends BaseActivity; otherwise null.
     */
    protected BaseActivity activity;
    protected StateLayout mStateLayout;
    private Unbinder unbinder;
    private boolean loaded;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof BaseActivity) activity = (BaseActivity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Every subclass must carry @FragmentFeature, directly or by inheritance. Without it
        // getAnnotation returns null and this line throws.
        return inflater.inflate(getClass().getAnnotation(FragmentFeature.class).layout(), container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mStateLayout = view.findViewById(R.id.state_layout);
        unbinder = ButterKnife.bind(this, view);
        initPresenter();
        initView();
        initViewForKt();
        init();
    }

    protected abstract void initPresenter();

    public abstract void initView();

    public void initViewForKt() {
    }

    public void init() {
    }

    /**
     * Runs once, when the fragment is first shown.
     */
    public void load() {
    }

    private void tryLoad() {
        // All four conditions must hold at once. Resuming inside a hidden or off-screen page
        // therefore waits until the page is actually shown.
        if (!loaded && isResumed() && !isHidden() && getUserVisibleHint()) {
            // The flag is set before load() runs, so a nested call into tryLoad cannot start a
            // second load. It is never reset, so a recreated view does not load again.
            loaded = true;
            load();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        tryLoad();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        tryLoad();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        tryLoad();
    }

    public void showToast(String msg) {
        if (getActivity() != null) Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
    }

    public void startForResult(Intent intent, int requestCode) {
        startActivityForResult(intent, requestCode);
    }

    public void startForResult(Class<?> cls, int requestCode) {
        startActivityForResult(new Intent(getActivity(), cls), requestCode);
    }

    @Override
    public void onDestroyView() {
        // The binding is dropped with the view and nulled, so a second onDestroyView does nothing.
        if (unbinder != null) unbinder.unbind();
        unbinder = null;
        super.onDestroyView();
    }
}
