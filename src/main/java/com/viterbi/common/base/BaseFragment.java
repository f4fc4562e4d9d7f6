/*
 * Base class for fragments whose view comes from a data-bound layout. onAttach stores the host
 * activity in mContext first, so the later steps can use it. onCreateView then inflates the layout
 * id returned by onSetLayoutId, and onViewCreated runs initView before bindEvent. presenter is set
 * only when a subclass calls createPresenter, and loadingDialog only when a subclass assigns it.
 */
package com.viterbi.common.base;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/**
 * A page whose layout is bound through data binding: onSetLayoutId runs first, then initView and
 * bindEvent once the view exists.
 */
public abstract class BaseFragment<V extends ViewDataBinding, P extends IBasePresenter> extends Fragment {

    protected V binding;
    protected P presenter;
    protected FragmentActivity mContext;
    protected Dialog loadingDialog;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host activity is already set at this point, so requireActivity returns it instead of
        // throwing.
        mContext = requireActivity();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root to container
        // itself.
        binding = DataBindingUtil.inflate(inflater, onSetLayoutId(), container, false);
        // The view lifecycle ends before the fragment's, so the layout's bound data stops updating
        // once the view is torn down, even if the fragment is kept.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        bindEvent();
    }

    protected void createPresenter(P presenter) {
        this.presenter = presenter;
    }

    protected void skipAct(Class<?> activity) {
        startActivity(new Intent(mContext, activity));
    }

    public void hideLoadingDialog() {
        // Does nothing when no dialog was ever assigned or the dialog is already hidden, so it can
        // be called after every load.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    public abstract int onSetLayoutId();

    public abstract void initView();

    public abstract void bindEvent();

    public abstract void onClickCallback(View v);
}
