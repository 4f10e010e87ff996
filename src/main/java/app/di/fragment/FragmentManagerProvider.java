/*
 * Hands out the support fragment manager of the current BaseActivity, asking the activity provider
 * again on each get() call.
 */
package app.di.fragment;

import app.ui.host.BaseActivity;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import javax.inject.Provider;

public final class FragmentManagerProvider implements Provider<FragmentManager> {
    public final Provider<BaseActivity> activityProvider;

    @Override
    public FragmentManager get() {
        // BaseActivity is assigned to a FragmentActivity, so it must extend it, and the returned
        // manager belongs to whichever activity the provider yields.
        FragmentActivity superchargedActivity = activityProvider.get();
        FragmentManager supportFragmentManager = superchargedActivity.getSupportFragmentManager();
        return supportFragmentManager;
    }

    public FragmentManagerProvider(Provider<BaseActivity> activityProvider) {
        super();
        this.activityProvider = activityProvider;
    }
}
