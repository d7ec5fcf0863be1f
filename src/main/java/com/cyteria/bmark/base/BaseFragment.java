/*
 * Gives fragments the same setup as BaseActivity. onCreateView inflates the subclass's layout and
 * ties both the binding and the loading observer to the fragment's lifecycle. It then runs the two
 * init hooks and returns the binding's root as the fragment's view.
 */
package com.cyteria.bmark.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;

/**
 * Binds the layout of getLayoutId as the fragment's view, then runs initView and initData. A
 * loading indicator shows while loadingState is true.
 */
public abstract class BaseFragment<DB extends ViewDataBinding, VM extends BaseViewModel> extends Fragment {
    protected DB dataBinding;
    protected VM viewModel;
    protected MutableLiveData<Boolean> loadingState = new MutableLiveData<>(false);

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToParent is false because the fragment system adds the returned root to the
        // container itself.
        dataBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false, DataBindingUtil.getDefaultComponent());
        dataBinding.setLifecycleOwner(this);
        // The dialog uses the host activity as its context, while the fragment is the lifecycle
        // owner of the observation.
        loadingState.observe(this, new LoadingObserver(getActivity()));
        // initView and initData run only after dataBinding is set, so both can use it.
        initView();
        initData();
        return dataBinding.getRoot();
    }

    protected abstract int getLayoutId();

    protected abstract void initView();

    protected abstract void initData();
}
