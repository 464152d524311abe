// Stand-in for androidx.core's NotificationCompat.Builder as the inlined code sets it (fields, not
// setters): builds with the platform builder
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

public class NotificationBuilder {
  public final Context context;
  public final String channelId;
  public final Notification notification = new Notification();
  public CharSequence contentTitle;
  public CharSequence contentText;
  public PendingIntent contentIntent;
  public int priority;

  public NotificationBuilder(Context context, String channelId) {
    this.context = context;
    this.channelId = channelId;
  }

  /** The text, cut to the platform's 5120-character limit. */
  public static CharSequence fromText(CharSequence text) {
    return text != null && text.length() > 5120 ? text.subSequence(0, 5120) : text;
  }

  public void setFlag(int flag, boolean on) {
    notification.flags = on ? notification.flags | flag : notification.flags & ~flag;
  }

  public Notification build() {
    Notification.Builder builder = new Notification.Builder(context, channelId)
        .setContentTitle(contentTitle)
        .setContentText(contentText)
        .setContentIntent(contentIntent)
        .setSmallIcon(notification.icon);
    Notification built = builder.build();
    built.flags |= notification.flags;
    return built;
  }
}
