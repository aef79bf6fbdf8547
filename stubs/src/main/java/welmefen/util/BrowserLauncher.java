// Stand-in for the browser launcher of the MathML editing library (package welmefen.util, in no part and
// served by no registry): opens a URL in the desktop's browser. The program's own
// com.tallezo.worksheet.controller.file.BrowserLauncher needs the running worksheet application's
// preferences and reports its failures itself, so the library's callers keep this static form.
package welmefen.util;

import java.awt.Desktop;
import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;

public class BrowserLauncher {

    /**
     * @param url the page to show
     * @throws IOException if the URL is malformed or no browser can be started
     */
    public static void openURL(String url) throws IOException {
        if (!Desktop.isDesktopSupported() || !Desktop.getDesktop().isSupported(Desktop.Action.BROWSE)) {
            throw new IOException("no browser available to open " + url);
        }
        try {
            Desktop.getDesktop().browse(new URI(url.replace(" ", "%20")));
        } catch (URISyntaxException e) {
            throw new IOException(e.getMessage());
        }
    }
}
