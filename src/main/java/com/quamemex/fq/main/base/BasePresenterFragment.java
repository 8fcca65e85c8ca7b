/*
 * Gives MVP fragments a fixed setup order and a data load that runs once. onViewCreated creates
 * and attaches the presenter before findView and initListener, so those hooks and initData can use
 * it. onDestroyView detaches it, which cancels its running requests. loadOnce guards initData with
 * a flag, so it runs once per fragment instance, whether it fires from onViewCreated or from the
 * first onResume.
 */
package com.quamemex.fq.main.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.welvoria.ll.git.base_logic.BaseExtKt;
import com.welvoria.ll.git.base_logic.utils.ToastUtils;

import kotlinx.coroutines.GlobalScope;

/**
 * MVP fragment: inflates getLayoutId(), then bindView, presenter attach, getBundle (arguments), findView,
 * initListener, and initData at once or, when isLazyLoading(), on the first resume.
 */
public abstract class BasePresenterFragment<P extends BasePresenter<V>, V extends IBaseView> extends Fragment implements IBaseView {
    protected P mPresenter;
    /**
     * Stays true across view rebuilds: a fragment returning from the back stack gets a new
     * presenter in onViewCreated, but initData does not run again.
     */
    private boolean dataLoaded;

    protected abstract void bindView(View view);

    protected abstract void findView(View view);

    protected abstract void initListener();

    protected abstract void initData();

    protected abstract boolean isLazyLoading();

    protected abstract P createPresenter();

    protected abstract int getLayoutId();

    protected void getBundle(Bundle bundle) {
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(getLayoutId(), container, false);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindView(view);
        mPresenter = createPresenter();
        // The unchecked cast requires the subclass to implement V; because of erasure, a mismatch
        // fails only where the presenter uses the view.
        mPresenter.attachView((V) this);
        if (getArguments() != null) getBundle(getArguments());
        findView(view);
        initListener();
        if (!isLazyLoading()) loadOnce();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs initData for lazy fragments; for the others the flag is already set.
        loadOnce();
    }

    private void loadOnce() {
        if (dataLoaded) return;
        dataLoaded = true;
        initData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mPresenter != null) mPresenter.detachView();
    }

    @Override
    public void showLoading(String msg) {
        BaseExtKt.showLoading(this, msg);
    }

    @Override
    public void hideLoading() {
        // Hiding is done through GlobalScope, not through this fragment.
        BaseExtKt.hideLoading(GlobalScope.INSTANCE);
    }

    @Override
    public void showToast(String msg) {
        ToastUtils.show(msg);
    }
}
