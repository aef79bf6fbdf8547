// Stand-in for the update service client (package isus), which no registry serves: one
// notification of the service, such as an update that can be downloaded.
package isus;

public interface INotification {
    boolean isUpdate();

    String getProperty(String property);

    void addUpdateListener(IUpdateEvents listener);

    void download(String localFile, boolean overwrite);

    void cancelDownload();
}
