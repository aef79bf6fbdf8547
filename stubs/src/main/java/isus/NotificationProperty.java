// Stand-in for the update service client (package isus), which no registry serves: names of the
// properties of a notification.
package isus;

public final class NotificationProperty {
    public static final String NP_DOWNLOAD_URL = "DownloadURL";

    private NotificationProperty() {
    }
}
