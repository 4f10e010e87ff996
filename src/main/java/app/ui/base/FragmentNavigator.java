package app.ui.base;

import android.content.Intent;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.overlay.LoadingOverlay;
import boundless.pelnemex.ui.MoodSpaceActivity;

import androidx.fragment.app.FragmentManager;

import u.p.b.k;
import kotlin.jvm.internal.Lambda;

/**
 * Handles showing fragments, dialogs and chooser activities.
 */
public abstract class FragmentNavigator {

    public final MoodSpaceActivity activity;

    public final FragmentManager fragmentManager;

    public final u.d_2 containerIdDelegate;

    public FragmentNavigator(MoodSpaceActivity activity, FragmentManager fragmentManager) {
        this.activity = activity;
        this.fragmentManager = fragmentManager;

        // Lazily reads the id of the activity's primary view
        final class ContainerIdProvider extends k implements u.p.a.a {
            ContainerIdProvider() {
                super(0);
            }

            @Override
            public Object invoke() {
                return ((ViewGroup) FragmentNavigator.this.activity.getPrimaryView().getValue()).getId();
            }
        }
        // getContainerId unboxes the Integer this provider returns, so the activity's primary view
        // must exist by the first call.
        containerIdDelegate = q.a.a.i0(new ContainerIdProvider());
    }

    public final int getContainerId() {
        return ((Number) containerIdDelegate.getValue()).intValue();
    }

    /**
     * Shows [dialog] with the tag DIALOG_TAG.
     */
    public final void showDialog(androidx.fragment.app.DialogFragment dialog) {
        // Uses the same tag that the dialog is shown with below; changing one without the other
        // breaks that pairing.
        app.util.AppUtilsKt.removeFragment(fragmentManager, "DIALOG_TAG");
        dialog.show(fragmentManager, "DIALOG_TAG");
    }

    /**
     * Launches a chooser activity with a custom title.
     *
     * If [grantReadAccess] is true, all activities in the chooser have permission to read from this
     * intent.
     */
    public final void startChooser(Intent intent, String title, boolean grantReadAccess) {
        // The flags are added to the caller's intent itself, so the caller sees them after this
        // returns.
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK
                | Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        // Read access is added only on request, to both the target intent and the chooser intent.
        if (grantReadAccess) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        Intent chooser = Intent.createChooser(intent, title);
        if (grantReadAccess) {
            chooser.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        activity.startActivity(chooser);
    }

    public final void popOrReplaceFragment(int containerId, String fragmentTag, boolean addToBackStack,
            u.p.a.a<? extends BaseFragment> createFragmentCallback) {
        // The callback runs only when nothing is returned for the tag, so an existing fragment is
        // never rebuilt.
        if (fragmentManager.findFragmentByTag(fragmentTag) != null) {
            // Pop the back stack back to the existing fragment
            fragmentManager.popBackStack(fragmentTag, 0);
        } else {
            // Same call as in replaceFragment and resumeOrReplaceFragment; keep the three in step.
            app.util.AppUtilsKt.replaceFragment(fragmentManager, containerId, createFragmentCallback.invoke(), fragmentTag, addToBackStack,
                    fragmentTag);
        }
    }

    public final void resumeOrReplaceFragment(int containerId, String fragmentTag, boolean addToBackStack,
            u.p.a.a<? extends BaseFragment> createFragmentCallback) {
        Fragment fragment = fragmentManager.findFragmentByTag(fragmentTag);
        // An existing fragment is kept: every receiver gets onRetry first, and only after all have
        // had it does any get onDismissed.
        // Only a shown one: one on the back stack has no view.
        if (fragment != null && fragment.isVisible()) {
            BaseFragment baseFragment = (BaseFragment) fragment;
            for (LoadingOverlay receiver : (Iterable<LoadingOverlay>) baseFragment.lifecycleReceiver) {
                receiver.onRetry();
            }
            for (LoadingOverlay receiver : (Iterable<LoadingOverlay>) baseFragment.lifecycleReceiver) {
                receiver.onDismissed();
            }
        } else {
            app.util.AppUtilsKt.replaceFragment(fragmentManager, containerId, createFragmentCallback.invoke(), fragmentTag, addToBackStack,
                    fragmentTag);
        }
    }

    /**
     * Always builds a new fragment, even if one with this tag already exists.
     */
    public final void replaceFragment(int containerId, String fragmentTag, boolean addToBackStack,
            u.p.a.a<? extends BaseFragment> createFragmentCallback) {
        app.util.AppUtilsKt.replaceFragment(fragmentManager, containerId, createFragmentCallback.invoke(), fragmentTag, addToBackStack,
                fragmentTag);
    }
}
