/*
 * Wraps one fragment of either kind, chosen at construction, and forwards its lifecycle to the
 * abstract hooks. On attach, the inner fragment stores the application context in CoreUtils. When
 * its view is created, createView reads the arguments, inflates or takes the layout, sets up the
 * views and loads content, in that order. When the view is destroyed, releaseViews runs. Exactly
 * one of supportFragment and appFragment is non-null, and every accessor branches on which one it
 * is.
 */
package app.dp.sdk.internal.core.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.dp.sdk.internal.core.util.CoreUtils;

/**
 * A fragment that runs in either fragment system: it holds an androidx Fragment or an
 * android.app.Fragment, which a host adds to its manager, and builds that fragment's view.
 */
public abstract class BaseFragment {

    /**
     * isSupportFragment tests this field, so a wrapper never switches kinds after construction.
     */
    public final Fragment supportFragment;
    public final android.app.Fragment appFragment;

    /**
     * Set by createView and still null until then, so findView fails if it is called earlier.
     */
    public View rootView;
    public Fragment parentSupportFragment;
    public android.app.Fragment parentAppFragment;

    /**
     * Uses the androidx fragment by default.
     */
    public BaseFragment() {
        this(true);
    }

    /**
     * Each inner fragment gets a back-reference to this wrapper, so its callbacks reach the hooks.
     */
    public BaseFragment(boolean support) {
        if (support) {
            SupportFragment fragment = new SupportFragment();
            fragment.base = this;
            supportFragment = fragment;
            appFragment = null;
        } else {
            AppFragment fragment = new AppFragment();
            fragment.base = this;
            appFragment = fragment;
            supportFragment = null;
        }
    }

    /** A layout id to inflate, or the root view itself. */
    public abstract Object getLayoutId();

    /**
     * Called first in createView with the fragment's saved state, which is null on a first
     * creation.
     */
    public abstract void readArguments(Bundle savedState);

    /**
     * Receives the root view right after it is set and before loadContent runs.
     */
    public abstract void initViews(View root);

    /**
     * Runs last in createView, once the views are ready.
     */
    public abstract void loadContent();

    /**
     * Called from onDestroyView after the inner fragment's own teardown. rootView is not cleared
     * here.
     */
    public abstract void releaseViews();

    public boolean isSupportFragment() {
        return supportFragment != null;
    }

    public Context context() {
        // getContext returns null while the inner fragment is not attached, and resources() then
        // throws.
        return isSupportFragment() ? supportFragment.getContext() : appFragment.getContext();
    }

    public Resources resources() {
        return context().getResources();
    }

    public Activity activity() {
        return isSupportFragment() ? supportFragment.getActivity() : appFragment.getActivity();
    }

    public Bundle arguments() {
        return isSupportFragment() ? supportFragment.getArguments() : appFragment.getArguments();
    }

    public View findView(int id) {
        return rootView.findViewById(id);
    }

    public FragmentManager supportChildFragmentManager() {
        // Returns null for the other kind of fragment, so check isSupportFragment before calling
        // it.
        return isSupportFragment() ? supportFragment.getChildFragmentManager() : null;
    }

    public android.app.FragmentManager appChildFragmentManager() {
        // Returns null for an androidx fragment; this is the mirror of
        // supportChildFragmentManager.
        return isSupportFragment() ? null : appFragment.getChildFragmentManager();
    }

    /** Adds this fragment to the container in the manager of its kind. */
    public void show(FragmentManager supportManager, android.app.FragmentManager appManager, int containerId) {
        // Only the manager that matches this fragment's kind is used, so the other one may be
        // null. commitAllowingStateLoss lets the add go through even after the host has saved its
        // state.
        if (isSupportFragment()) {
            supportManager.beginTransaction().add(containerId, supportFragment).commitAllowingStateLoss();
        } else {
            appManager.beginTransaction().add(containerId, appFragment).commitAllowingStateLoss();
        }
    }

    /**
     * An Integer from getLayoutId is inflated without attaching it to the container, because the
     * fragment system adds the returned view itself. Any other type that is not a View fails the
     * cast.
     */
    View createView(LayoutInflater inflater, ViewGroup container, Bundle savedState) {
        readArguments(savedState);
        Object layout = getLayoutId();
        rootView = layout instanceof View ? (View) layout : inflater.inflate((Integer) layout, container, false);
        initViews(rootView);
        loadContent();
        return rootView;
    }

    /**
     * The androidx host fragment. base must be set before the system creates its view.
     */
    public static class SupportFragment extends Fragment {
        public BaseFragment base;

        @Override
        public void onAttach(Context context) {
            super.onAttach(context);
            // Every attach overwrites the shared static field, so the most recently attached
            // fragment's application context is the one stored.
            CoreUtils.appContext = context.getApplicationContext();
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            return base.createView(inflater, container, savedInstanceState);
        }

        @Override
        public void onDestroyView() {
            super.onDestroyView();
            base.releaseViews();
        }
    }

    /**
     * The android.app.Fragment counterpart of SupportFragment, with the same three callbacks.
     */
    public static class AppFragment extends android.app.Fragment {
        public BaseFragment base;

        @Override
        public void onAttach(Context context) {
            super.onAttach(context);
            CoreUtils.appContext = context.getApplicationContext();
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            return base.createView(inflater, container, savedInstanceState);
        }

        @Override
        public void onDestroyView() {
            super.onDestroyView();
            base.releaseViews();
        }
    }
}
