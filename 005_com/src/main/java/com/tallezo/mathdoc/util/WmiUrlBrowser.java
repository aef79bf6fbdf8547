/*
 * Opens a URL in the desktop's default browser. It first asks getLocalFormOfURL for a local form,
 * and only a URL without one gets the tracking code. The resulting string is turned into a URI and
 * passed to Desktop.browse. Failures are logged rather than thrown.
 */
package com.tallezo.mathdoc.util;

import com.tallezo.mathdoc.activation.WmiLicenseHandler;
import com.tallezo.mathdoc.exception.WmiErrorLog;

import java.awt.Desktop;
import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;

/**
 * Common place to launch a browser.
 * 
 */
public class WmiUrlBrowser {

    protected static final String FILE_PROTOCOL = "file://";
    protected static final String LOCAL_PATH_PLACEHOLDER = "{MAPLE_INSTALL_DIR}";

    protected static String TRACKID = "@TRACK@";
    protected static String TRACKPREFIX = "pc=";
    protected static String TRACKPOSTFIX = "";

    public void launchBrowser(String urlString) {
      
        // A non-null result counts as local and skips tracking; this implementation returns its
        // argument, so any non-null urlString takes that branch.
        String localUrl = this.getLocalFormOfURL(urlString);
       
        String trackedString = null;
        if (localUrl != null) {
            // it's local, so don't track the page
            trackedString = localUrl;
        } else {
            // add a tracking code
            trackedString = addTrackingCode(urlString);
        }
        // On platforms without desktop support nothing is opened and nothing is reported.
        if (Desktop.isDesktopSupported()) {
            Desktop desktop = Desktop.getDesktop();
            try {
                URL url = new URL(trackedString);
                URI uri = null;
                // File URLs are rebuilt so spaces and the fragment survive. For example,
                // file:/tmp/My%20Docs/a.html#s2 gives the path /tmp/My Docs/a.html and the ref s2,
                // and the four-argument URI constructor quotes the space again.
                if ("file".equals(url.getProtocol())) {
                    String path = url.getFile().replace("%20", " ");
                    URI tmp = new File(path).toURI();
                    String ref = url.getRef();
                    uri = new URI(tmp.getScheme(), tmp.getHost(), tmp.getPath(), ref);
                } else {
                    uri = new URI(trackedString);
                }
                desktop.browse(uri);
            } catch (IOException | URISyntaxException ex) {
                WmiErrorLog.log(ex);
            }
        }
    }

    /**
     * Replace the tracking placeholder in the URL with the tracking code, if the placeholder is present.
     * @param urlStr the url to modify (will not be modified)
     * @return the URL with the placeholder replaced
     */
    private static String addTrackingCode(String urlStr) {
        int index = urlStr.indexOf(TRACKID);
        if (index < 0) {
            return urlStr;
        }
        String serial = "";
        String tcode = null;
        WmiLicenseHandler lh = WmiLicenseHandler.getInstance();
        tcode = lh.getSerial(lh.getKernelID());
        if (tcode != null) {
            serial = TRACKPREFIX + tcode + TRACKPOSTFIX;
        }
        String result = urlStr.substring(0, index) + serial;
        if (index + TRACKID.length() < urlStr.length()) {
            result += urlStr.substring(index + TRACKID.length());
        }
        return result;
    }

    protected String getLocalFormOfURL(String url) {
        return url;
    }

    public static String getTrackingId() {
        return TRACKID;
    }
}
