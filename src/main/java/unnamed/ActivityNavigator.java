/*
 * Builds and runs screen-to-screen navigation. The NavigationRequest factories fill either the
 * source activity or the source fragment, plus a target intent, enter and exit animation resource
 * ids, a finish flag and an optional request code. navigate() reads that request and starts the
 * target. When the activity field is null it uses the fragment and its host activity; otherwise it
 * uses the activity. openMarketPage() opens the app-store details page for this app's own package
 * and posts a toast task when nothing can handle it.
 */
package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.duowan.more.R;
import com.duowan.more.ui.utils.ActivityRequestCode;

public class ActivityNavigator {

    /**
     * Activity Navigation
     */
    public static class NavigationRequest {
        /**
         * The activity from to navigation
         */
        public Activity activity;
        /**
         * The fragment from to navigation
         */
        public Fragment fragment;
        /**
         * The Target activity intent
         */
        public Intent intent;

        /**
         * The activity enter animation
         */
        public int enterAnim;
        /**
         * The activity exit animation
         */
        public int exitAnim;
        /**
         * if need finish current
         */
        public boolean finishCurrent;
        /**
         * if navigation with result, request a request code
         */
        public ActivityRequestCode requestCode;

        /**
         * Uses the default slide pair, R.anim.right_in for entering and R.anim.left_out for
         * exiting, and does not finish the current screen.
         */
        public static NavigationRequest of(Activity activity, Class<?> cls) {
            return of(activity, cls, R.anim.right_in, R.anim.left_out);
        }

        /**
         * replaceExtras swaps any extras on the new intent for the bundle's contents, so the
         * bundle alone carries the data the target screen receives.
         */
        public static NavigationRequest of(Activity activity, Class<?> cls, Bundle bundle) {
            Intent intent = new Intent(activity, cls);
            intent.replaceExtras(bundle);
            return create(activity, false, intent, R.anim.right_in, R.anim.left_out);
        }

        public static NavigationRequest of(Activity activity, Class<?> cls, Bundle bundle, int animIn, int animOut) {
            Intent intent = new Intent(activity, cls);
            intent.replaceExtras(bundle);
            return create(activity, false, intent, animIn, animOut);
        }

        /**
         * create has no request-code parameter, so the code is set afterwards; because it is
         * non-null, navigate starts the target with startActivityForResult.
         */
        public static NavigationRequest of(Activity activity, Class<?> cls, Bundle bundle, ActivityRequestCode requestCode) {
            Intent intent = new Intent(activity, cls);
            intent.replaceExtras(bundle);
            NavigationRequest request = create(activity, false, intent, R.anim.right_in, R.anim.left_out);
            request.requestCode = requestCode;
            return request;
        }

        public static NavigationRequest of(Activity activity, Class<?> cls, boolean finishCurrent, Bundle bundle) {
            Intent intent = new Intent(activity, cls);
            intent.replaceExtras(bundle);
            return create(activity, finishCurrent, intent, R.anim.right_in, R.anim.left_out);
        }

        public static NavigationRequest of(Fragment fragment, Class<?> cls) {
            return of(fragment, cls, R.anim.right_in, R.anim.left_out);
        }

        public static NavigationRequest of(Fragment fragment, Class<?> cls, Bundle bundle) {
            // The fragment must already be attached, because getActivity() supplies the context
            // the intent is built against.
            Intent intent = new Intent(fragment.getActivity(), cls);
            intent.replaceExtras(bundle);
            return create(fragment, false, intent, R.anim.right_in, R.anim.left_out);
        }

        public static NavigationRequest of(Activity activity, Class<?> cls, int animIn, int animOut) {
            return of(activity, cls, false, animIn, animOut);
        }

        public static NavigationRequest of(Fragment fragment, Class<?> cls, int animIn, int animOut) {
            return of(fragment, cls, false, animIn, animOut);
        }

        public static NavigationRequest of(Activity activity, Class<?> cls, boolean finishCurrent) {
            return of(activity, cls, finishCurrent, R.anim.right_in, R.anim.left_out);
        }

        public static NavigationRequest of(Activity activity, Class<?> cls, boolean finishCurrent, int animIn, int animOut) {
            return create(activity, finishCurrent, new Intent(activity, cls), animIn, animOut);
        }

        /**
         * Leaves fragment and requestCode null. The non-null activity is what makes navigate take
         * the activity branch.
         */
        public static NavigationRequest create(Activity activity, boolean finishCurrent, Intent intent, int animIn, int animOut) {
            NavigationRequest request = new NavigationRequest();
            request.activity = activity;
            request.finishCurrent = finishCurrent;
            request.intent = intent;
            request.enterAnim = animIn;
            request.exitAnim = animOut;
            return request;
        }

        public static NavigationRequest of(Fragment fragment, Class<?> cls, boolean finishCurrent, int animIn, int animOut) {
            return create(fragment, finishCurrent, new Intent(fragment.getActivity(), cls), animIn, animOut);
        }

        /**
         * Leaves activity null, which is the signal navigate uses to route through the fragment
         * and its host activity.
         */
        public static NavigationRequest create(Fragment fragment, boolean finishCurrent, Intent intent, int animIn, int animOut) {
            NavigationRequest request = new NavigationRequest();
            request.fragment = fragment;
            request.finishCurrent = finishCurrent;
            request.intent = intent;
            request.enterAnim = animIn;
            request.exitAnim = animOut;
            return request;
        }
    }

    /**
     * Precondition: either activity is set, or fragment is set and attached, since the fragment
     * branch calls getActivity() to finish and to animate.
     */
    public static void navigate(NavigationRequest request) {
        if (request.activity == null) { // fragment
            if (request.requestCode == null) {
                request.fragment.startActivity(request.intent);
            } else {
                // The result goes to the fragment's own onActivityResult, keyed by the numeric
                // code from ActivityRequestCode.
                request.fragment.startActivityForResult(request.intent, request.requestCode.getCode());
            }
            if (request.finishCurrent) {
                request.fragment.getActivity().finish();
            }
            // Android applies overridePendingTransition only when it is called right after
            // startActivity or finish, so it follows both here; moving it earlier loses the
            // animation.
            request.fragment.getActivity().overridePendingTransition(request.enterAnim, request.exitAnim);
        } else {
            if (request.requestCode == null) {
                request.activity.startActivity(request.intent);
            } else {
                request.activity.startActivityForResult(request.intent, request.requestCode.getCode());
            }
            if (request.finishCurrent) {
                request.activity.finish();
            }
            request.activity.overridePendingTransition(request.enterAnim, request.exitAnim);
        }
    }

    /**
     * Needs an installed handler for the market URI scheme. Otherwise the exception below is
     * caught and the user only sees a toast.
     */
    public static void openMarketPage(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(StringUtils.concat(new Object[]{"market://details?id=", activity.getPackageName()})));
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // Posts the toast through MainHandler rather than showing it inline, so it runs as a
            // queued task.
            MainHandler.getInstance().post(1, new MarketNotFoundTask());
        }
    }
}
