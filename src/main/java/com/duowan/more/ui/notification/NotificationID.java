/*
 * Enumerates the notification kinds, each with an icon and a title resource; the ordinal also
 * serves as the numeric notification id that travels through intents and MessageNotifier.
 */
package com.duowan.more.ui.notification;

import com.duowan.more.R;

public enum NotificationID {
    E_NormalMsg(R.drawable.icon_notification_app, R.string.app_name),
    E_AppUpdate(R.drawable.icon_notification_app, R.string.app_name);

    private int iconRes;
    private int nameRes;
    private NotificationID(int iconRes, int nameRes) {
        this.iconRes = iconRes;
        this.nameRes = nameRes;
    }

    /**
     * Because the id is the ordinal, reordering the constants changes every id.
     */
    public int getId() {
        return this.ordinal();
    }

    public int getIconRes() {
        return iconRes;
    }

    public int getNameRes() {
        return nameRes;
    }

}
