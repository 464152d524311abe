// Stand-in for react-native-background-downloader (RN library, not served): notification and file helpers of the download job service; plus a type-contains check
// (kotlin-reflect) under the same name
package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.net.Uri;
import com.eko.UIDTDownloadJobService;
import java.io.File;
import kotlin.jvm.functions.Function1;

public final class TypeUtils {
  private TypeUtils() {}

  public static void createChannels(Context context) {
    NotificationManager nm = context.getSystemService(NotificationManager.class);
    if (nm == null) return;
    nm.createNotificationChannel(new NotificationChannel("uidt_download_channel", "Downloads", NotificationManager.IMPORTANCE_LOW));
    nm.createNotificationChannel(new NotificationChannel("uidt_download_channel_silent", "Downloads (silent)", NotificationManager.IMPORTANCE_MIN));
    nm.createNotificationChannel(new NotificationChannel("uidt_download_channel_finished", "Finished downloads", NotificationManager.IMPORTANCE_DEFAULT));
  }

  public static Uri contentUriFor(Context context, File file) {
    return Uri.fromFile(file);
  }

  public static void updateSummary(UIDTDownloadJobService service, String groupId, String channelName) {}

  public static void cancelSummary(UIDTDownloadJobService service, String groupId) {}

  public static void updateProgress(UIDTDownloadJobService service, String key, DownloadState state, long bytesDownloaded, long totalBytes) {
    state.bytesDownloaded = bytesDownloaded;
    state.totalBytes = totalBytes;
  }

  /** Whether [type] or one of its arguments satisfies [predicate]. */
  public static boolean contains(TypeRef type, Function1 predicate, Object visited) {
    return type != null && Boolean.TRUE.equals(predicate.invoke(type));
  }
}
