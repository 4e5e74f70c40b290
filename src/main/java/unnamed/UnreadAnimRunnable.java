/*
 * One step of the dismiss-button animation: each run sets the drawable level and schedules the
 * next step.
 */
package unnamed;

import android.view.View;

class UnreadAnimRunnable implements Runnable {
    final MainMessageFragment fragment;
    final int level;

    UnreadAnimRunnable(MainMessageFragment fragment, int level) {
        this.fragment = fragment;
        this.level = level;
    }

    @Override
    public void run() {
        fragment.unreadDismissButton.getDrawable().setLevel(level);
        // Levels 0 to 5 are shown 100 ms apart, six runs in all; after level 5 the drawable resets
        // to 0 and the button hides.
        if (level < 5) {
            fragment.scheduleUnreadAnimation(level + 1);
            return;
        }

        fragment.unreadDismissButton.getDrawable().setLevel(0);
        fragment.unreadDismissButton.setVisibility(View.INVISIBLE);
    }
}
