// Stand-in for the update service client (package isus), which no registry serves: the events
// of a download and installation, each answered with true to go on.
package isus;

public interface IUpdateEvents {
    boolean OnInstallStart();

    boolean OnInstallEnd(int result);

    boolean OnDownloadBegin();

    boolean OnDownloadProgress(int percent, int bytesDone, int bytesTotal);

    boolean OnDownloadComplete();

    boolean OnDownloadError(String error);
}
