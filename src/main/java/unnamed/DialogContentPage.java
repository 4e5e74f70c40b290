/*
 * Declares what a page hosted in a dialog must provide: its view, lifecycle hooks (start, pause,
 * resume, release, finish), click and activity-result handling, a back-key flag, and links to a
 * DialogManager and an event parent.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

public abstract interface DialogContentPage {
    public abstract View getView();
    public abstract void onStart();
    public abstract void onClick(View paramView);
    public abstract boolean enableKeyBack();
    public abstract void pause();
    public abstract void resume();
    public abstract void release();
    public abstract void onFinish();
    public abstract void onActivityResult(int paramInt1, int paramInt2, Intent paramIntent);
    public abstract void setDialogManager(DialogManager paramDialogManager);
    public abstract UIEventDispatcher setUIEventParent(Object paramObject);
}
