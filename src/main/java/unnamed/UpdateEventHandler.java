/*
 * Turns update-module events into UI feedback once register subscribes it: check, download, apply
 * and install results become toasts, UpdateDialogActivity, or progress and retry dialogs. The
 * context is held weakly for starting activities and reading strings; currentActivity remembers
 * which activity got the apply-progress dialog so later events and the two button listeners can
 * close or forget it. Call unregister to stop events and release to drop the context.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.duowan.fw.FwEventAnnotation;
import com.duowan.more.MoreApp;
import com.duowan.more.R;
import com.duowan.more.module.update.UpdateEvent;
import com.duowan.more.ui.base.GActivity;
import com.duowan.more.ui.base.GFragmentActivity;
import com.duowan.more.ui.update.UpdateDialogActivity;

import java.lang.ref.WeakReference;

public class UpdateEventHandler {
    /**
     * Held weakly so the handler does not keep the context alive; release clears and nulls it.
     */
    private WeakReference<Context> contextRef;
    /**
     * Set by showApplyPatchDialog and read by dismissDialog and showApplyFailedDialog;
     * package-visible so both apply-dialog listeners can clear it.
     */
    Activity currentActivity; 
    
    public UpdateEventHandler(Context context, boolean isImport) {
        this.contextRef = new WeakReference<Context>(context);
    }

    public void register() {
        UpdateEvent.subscribe(this);
    }

    public void unregister() {
        UpdateEvent.unsubscribe(this);
    }

    @FwEventAnnotation(event = "update_event_check_update", mode = 1)
    public void onCheckUpdateEvent(EventBus.Event2 event) {
        // The first arg is the check status and the second whether the check was automatic;
        // automatic checks stay silent for codes 1 to 3, while code 4 always opens
        // UpdateDialogActivity.
        boolean isAuto = event.getSecondArg(Boolean.class);
        switch (event.getFirstArg(Integer.class)) {
        case 1:
            if (!isAuto) ToastUtils.showToastRes(R.string.update_checking);
            break;
        case 2:
            if (!isAuto) ToastUtils.showToastRes(R.string.update_error);
            break;
        case 3:
            if (!isAuto) {
                // The toast shows the update-latest text followed by the version name in
                // parentheses, per "%s(%s)".
                String info = VersionUtil.getVersionName(AppContext.context);
                ToastUtils.showToast(String.format("%s(%s)",AppContext.context.getString(R.string.update_latest), info.toString()));
            }
            break;
        case 4:
            Intent intent = new Intent(contextRef.get(), UpdateDialogActivity.class);
            contextRef.get().startActivity(intent);
            break;
        default:
            break;
        }
    }

    @FwEventAnnotation(event = "update_event_download", mode = 1)
    public void onDownloadUpdateEvent(EventBus.Event2 event) {
        final long downloadId = event.getFirstArg(Long.class);
        // Example: -1 shows the failure toast, 1 the downloading toast, and any other id, such as
        // 2, shows nothing.
        if (downloadId < 0) {
            ToastUtils.showToastRes(R.string.update_failed);
        } else if (downloadId == 1) {
            ToastUtils.showToastRes(R.string.update_downloading);
        }
    }

    @FwEventAnnotation(event = "update_event_apply", mode = 1)
    public void onApplyEvent(EventBus.Event2 event) {
        final int code = event.getFirstArg(Integer.class);
        // Code 1 opens the progress dialog, 2 closes it and forgets the activity, 3 closes it and
        // offers a retry.
        switch (code) {
            case 1:
                showApplyPatchDialog();
                break;
            case 2:
                dismissDialog();
                currentActivity = null;
                break;
            case 3:
                // The progress dialog closes before the failure dialog opens on the same recorded
                // activity, which is why currentActivity is not cleared here.
                dismissDialog();
                showApplyFailedDialog();
                break;
            default:
                break;
        }
    }

    @FwEventAnnotation(event = "update_event_install", mode = 1)
    public void onInstallEvent(EventBus.Event2 event) {
        final int code = event.getFirstArg(Integer.class);
        switch (code) {
            case 1:
                // Only code 1 is handled, as an install-failure toast; other codes are ignored.
                ToastUtils.showToastRes(R.string.update_install_failed);
                break;
            default:
                break;
        }
    }

    @FwEventAnnotation(event = "E_LoginFailed")
    public void onLoginFailed(EventBus.Event2 event) {
        Integer code = event.getFirstArg(Integer.class);
        // The null check avoids unboxing a missing code; only 150 shows the old-version toast and
        // runs checkUpdate(false).
        if (code != null && code == 150) {
            ToastUtils.showToastRes(R.string.login_failed_oldversion);
            ModuleScopes.updateScope.get(UpdateApi.class).checkUpdate(false);
        }
    }

    private void showApplyPatchDialog() {
        // Class.cast returns null for a null context and throws ClassCastException if the
        // application context is not a MoreApp.
        MoreApp app = MoreApp.class.cast(AppContext.context);
        if (app != null) {
            // Recorded even when it is neither base type; then no dialog is shown, but later
            // dismiss and failure steps still see it.
            currentActivity = app.getCurrentActivity();
            if (currentActivity instanceof GActivity) {
                GActivity gActivity = (GActivity) currentActivity;
                gActivity.getDialogManager().showProgressDialog(contextRef.get().getResources().getString(R.string.update_apply_patch), false);
            } else if (currentActivity instanceof GFragmentActivity) {
                GFragmentActivity gsActivity = (GFragmentActivity) currentActivity;
                gsActivity.getDialogManager().showProgressDialog(contextRef.get().getResources().getString(R.string.update_apply_patch), false);
            }
        }
    }

    private void dismissDialog() {
        if (currentActivity != null) {
            if (currentActivity instanceof GActivity) {
                GActivity gActivity = (GActivity) currentActivity;
                gActivity.getDialogManager().dismissProgressDialog();

            } else if (currentActivity instanceof GFragmentActivity) {
                GFragmentActivity gsActivity = (GFragmentActivity) currentActivity;
                gsActivity.getDialogManager().dismissProgressDialog();
            }
        }
    }

    private void showApplyFailedDialog() {
        if (currentActivity != null) {
            DialogManager dialogManager = null;
            if (currentActivity instanceof GActivity) {
                GActivity gActivity = (GActivity) currentActivity;
                dialogManager = gActivity.getDialogManager();
            } else if (currentActivity instanceof GFragmentActivity) {
                GFragmentActivity gsActivity = (GFragmentActivity) currentActivity;
                dialogManager = gsActivity.getDialogManager();
            }
            // dialogManager stays null for other activity types, so no dialog appears and
            // currentActivity stays set.
            if (dialogManager != null) {
                // Both listeners get this handler and the manager so they can close the dialog and
                // clear currentActivity themselves.
                dialogManager
                        .showSelectDialog(
                                contextRef.get().getString(R.string.update_apply_patch_failed_tips),
                                contextRef.get().getString(R.string.cancel),
                                contextRef.get().getString(R.string.confirm), 
                                new UpdateApplyCancelListener(this, dialogManager), 
                                        new UpdateApplyConfirmListener(this, dialogManager), false);
            }
        }
    }
    
    public void release() {
        // A second call finds contextRef already null and does nothing.
        if (contextRef != null) {
            if (contextRef.get() != null) {
                contextRef.clear();
            }
            contextRef = null;
        }
    }
}
