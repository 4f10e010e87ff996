package app.notify.model;

import android.app.PendingIntent;
import android.content.Intent;

public abstract class NotificationConfig {
    public final String channelId;
    public final int id;
    public final Intent intent;
    public final int colorResId;
    public final int iconResId;

    // Standard notification config
    public final int largeIconResId;
    public final String statusBarText;
    public final String title;
    public final String content;

    public final int priority;
    public final boolean autoCancel;
    public final String group;

    // Pending intent config
    public final int pendingIntentFlags;

    // Each set bit in defaults replaces the matching argument with its default value.
    public NotificationConfig(
            String channelId,
            int id,
            Intent intent,
            int colorResId,
            int iconResId,
            int largeIconResId,
            String statusBarText,
            String title,
            String content,
            int priority,
            boolean autoCancel,
            String group,
            int pendingIntentFlags,
            int defaults
    ) {
        // Parameters are overwritten before the fields are assigned, so a set bit wins over
        // whatever the caller passed. For example, defaults 0x600 gives priority 0 and autoCancel
        // true. Bits 0x200 to 0x1000 are the only ones read, so largeIconResId, title and the other
        // fields always keep the caller's values.
        if ((defaults & 0x200) != 0) {
            priority = 0;
        }
        if ((defaults & 0x400) != 0) {
            autoCancel = true;
        }
        if ((defaults & 0x800) != 0) {
            group = "DEFAULT";
        }
        if ((defaults & 0x1000) != 0) {
            pendingIntentFlags = PendingIntent.FLAG_UPDATE_CURRENT;
        }
        this.channelId = channelId;
        this.id = id;
        this.intent = intent;
        this.colorResId = colorResId;
        this.iconResId = iconResId;
        this.largeIconResId = largeIconResId;
        this.statusBarText = statusBarText;
        this.title = title;
        this.content = content;
        this.priority = priority;
        this.autoCancel = autoCancel;
        this.group = group;
        this.pendingIntentFlags = pendingIntentFlags;
    }

}
