package com.tallezo.worksheet.controller.file;

import com.tallezo.client.KernelAdapter;
import com.tallezo.client.KernelConnection;
import com.tallezo.client.KernelEvent;
import com.tallezo.client.KernelProxy;
import com.tallezo.mathdoc.dialog.WmiDialog;
import com.tallezo.mathdoc.dialog.WmiMessageDialog;
import com.tallezo.mathdoc.io.WmiFileFilter;
import com.tallezo.mathdoc.util.WmiResourcePackage;
import com.tallezo.util.MapleFileChooser;
import com.tallezo.util.RuntimePlatform;
import com.tallezo.worksheet.application.WmiWorksheet;
import com.tallezo.worksheet.application.WmiWorksheetManager;
import com.tallezo.worksheet.application.WmiWorksheetProperties;
import com.tallezo.worksheet.components.WmiWorksheetWindow;
import com.tallezo.worksheet.connection.WmiLicenseHandler;
import com.tallezo.worksheet.help.WmiHelpManager;
import com.tallezo.worksheet.help.WmiHelpStartup;
import com.tallezo.worksheet.model.WmiWorksheetModel;

import java.awt.Component;
import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.StringTokenizer;

import javax.swing.JFileChooser;

/**
 * This class is a basic, cross-platform method of launching a
 * external web browser to view the specified URL.
 */
public class WmiUrlBrowser {

    /**
     * Placeholder that addTrackingCode replaces with TRACKPREFIX, the serial and TRACKPOSTFIX.
     * Only its first occurrence in a URL is replaced.
     */
    private static String TRACKID = "@TRACK@";
    private static String TRACKPREFIX = "pc=";
    private static String TRACKPOSTFIX = "";

    private static final String RESOURCES = "com.tallezo.worksheet.controller.file.resources.File";

    private static final String FILE_PROTOCOL = "file://";
    private static final String DEFAULT_PROTOCOL = "http://"; // If protocol is specified, all other protocols are supported
    /**
     * URLs containing this token are rewritten by getLocalFormOfURL to a file URL under the
     * installation path, and they never get tracking code.
     */
    private static final String LOCAL_PATH_PLACEHOLDER = "{MAPLE_INSTALL_DIR}";

    // Kernel command that prints the registry handler for 'http' links
    private static final String DEFAULT_BROWSER_COMMAND = "print(getenv([ HKEY_LOCAL_MACHINE, \"SOFTWARE\\\\Classes\\\\http\\\\shell\\\\open\\\\command\", \"\" ], `registry`));;";

    /**
     * Read by WmiKernelBrowserListener when the kernel answers. It is set only by
     * launchWindowsBrowser, so it holds the most recent URL sent there.
     */
    private String savedURL = null; // Used only in Windows, to store
                                    // the URL we're waiting on a
                                    // user response to.

    // By default, don't use system default
    private String browser = null;
    private boolean useDefault = false;


    /**
     * Preferences are not read on the Mac, so browser stays null and useDefault stays false; the
     * Mac always launches through "open".
     */
    public WmiUrlBrowser() {
        if (!RuntimePlatform.isMac()) {
            WmiWorksheet worksheet = WmiWorksheet.getInstance();
            WmiWorksheetProperties prefs = worksheet.getProperties();

            this.browser = prefs.getProperty("Internet Browser", "Browser", false);

            String val = prefs.getProperty("Internet Browser", "Use System Default", false);
            if (val != null) {
                // Any value other than "true", ignoring case, leaves the system default off.
                this.useDefault = Boolean.valueOf(val).booleanValue();
            }
        }
    }

    /**
     * Brings up a file dialog in order to prompt the user for the location
     * of an executable file that can be launched as a web browser.
     *
     * @param parent the parent component that invoked this method
     * @return the path selected by the user
     */
    public static String selectBrowserPath(Component parent) {
        // Returns null when the dialog is cancelled or nothing is selected.
        String path = null;

        MapleFileChooser fileDialog = new WmiBrowserBrowser();
        int result = fileDialog.showOpenDialog(parent);

        if (result == JFileChooser.APPROVE_OPTION) {
            File selected = fileDialog.getSelectedFile();
            if (selected != null) {
                path = selected.getAbsolutePath();
            }
        }

        return path;
    }

    private static void showBrowserPathError(File f, String errorKey) {
        WmiMessageDialog d = new WmiMessageDialog(RESOURCES);
        d.setTitle("Select_Browser");
        d.setMessage(errorKey, f.getName());
        d.setMessageType(102);

        d.show();
    }

    public Process launchBrowser(String url) {
        Process p;

        // The install-path rewrite takes precedence, so tracking is applied only to URLs without
        // the install placeholder.
        String savedURL = getLocalFormOfURL(url);
        if (savedURL == null) {
            savedURL = addTrackingCode(url);
        }

        // On Windows the system-default choice wins over a configured browser path. The user is
        // asked only when neither is set.
        if (RuntimePlatform.isMac()){
            p = launchMacBrowser(savedURL);
        } else if (RuntimePlatform.isWindows() && useDefault){
            p = launchWindowsBrowser(savedURL);
        }
        // On windows, we are here if the user has not chosen a default  or has not 
        // checked the default box
        else if (RuntimePlatform.isWindows() && (browser == null || browser.trim().equals("")))  {
            p = askBeforeLaunching(savedURL);
        } 
        else {
            // everything else is here
            p = launchOtherBrowser(savedURL);
        }

        return p;
    }


    /**
     * injects a little tracking code into URLs that are embedded in
     * this worksheet.
     *
     * @param savedURL -- the url to inject the tracking code into
     * @return the url, with tracking code embedded (if appropriate)
     */
    private static String addTrackingCode(String savedURL) {
        // is this url appropriate for tracking?

        int toinject = savedURL.indexOf(TRACKID);
        if(toinject < 0) {
            return savedURL;
        }

        // it is. Figure out the code to inject

        String code = "";
        String machineString = null;
        // look for the ID of some kernel
        final int DUMMY_KERNEL = -1;
        // -1 marks that no kernel was found; getSerial is still called with it.
        int kernelID = DUMMY_KERNEL;  

        WmiWorksheetWindow w = WmiWorksheet.getInstance().getActiveWorksheet();
        if(w != null) {
            if(w.isHelpWindow()) {
                // if this is a help view, we have to pick any old
                // non-help worksheet window in order to find a kernel
                // ID to use.
                WmiWorksheetManager mgr = WmiWorksheet.getInstance().getWorksheetManager();
                // The loop stops at the first non-help window and takes its kernel ID.
                for(Iterator it = mgr.getOpenWindowList(4).iterator() ; it.hasNext() && kernelID == DUMMY_KERNEL ;) {
                    WmiWorksheetWindow window = (WmiWorksheetWindow)it.next();
                    if(!window.isHelpWindow()) {
                        kernelID = window.getWorksheetModel().getKernelID();
                    }
                }
            } else {
                // this is a normal window -- use the connection for
                // this worksheet.
                WmiWorksheetModel model = w.getWorksheetModel();
                if(model == null) {
                    model = WmiWorksheet.getInstance().getDefaultModel();
                }
                if(model != null) {
                    kernelID = model.getKernelID();
                }
            }
        }
        
        // If we have a valid serial number, add the tracking information to the URL
        machineString = WmiLicenseHandler.getSerial(kernelID); 
        // Without a serial the placeholder is removed with nothing in its place. For serial S,
        // "a@TRACK@b" becomes "apc=Sb"; without one it becomes "ab".
        if(machineString != null){
            // if this is a real serial number, use it to generate the tracking code
            code = TRACKPREFIX + machineString + TRACKPOSTFIX;
        }

        // perform the actual injection.
        String result = savedURL.substring(0, toinject) + code;
        // The tail is appended only when characters follow the placeholder.
        if(toinject + TRACKID.length() < savedURL.length()) {
            result += savedURL.substring(toinject + TRACKID.length());
        }

        return result;
    }

    private static String getLocalFormOfURL(String url){
        String rc = null;
        if (url != null){
            int index = url.indexOf(LOCAL_PATH_PLACEHOLDER);
            if (index >= 0){
                // The string contains the special local install path,
                // so this is something we specify; generate the full
                // path based on where we're running from.
                StringBuffer buf = new StringBuffer(FILE_PROTOCOL);
                buf.append(WmiHelpManager.getInstance().getInstallationPath());

                index += LOCAL_PATH_PLACEHOLDER.length();

                if (url.charAt(index) == '/' ||
                        url.charAt(index) == '\\'){
                    index++;
                }

                buf.append(url.substring(index, url.length()));
                rc = buf.toString();
            }
        }
        return rc;
    }

    public static String getTrackingId() {
        return TRACKID;
    }

    /**
     * Ignores the stored browser preferences and always takes the platform default route.
     */
    public Process launchDefaultBrowser(String url) {
        Process p;
        if (RuntimePlatform.isMac()) {
            p = launchMacBrowser(url);
        } else if (RuntimePlatform.isWindows()) {
            p = launchWindowsBrowser(url);
        } else {
            p = launchOtherBrowser(url);
        }

        return p;
    }

    private Process launchMacBrowser(String url) {
        // If there is no protocol specified, specify our default protocol
        if (url.indexOf("://") == -1) {
            url = DEFAULT_PROTOCOL + url;
        }

        // The command to interface with the browser
        String open = "open";

        return open(open, url);
    }

    /**
     * Always returns null. The browser starts later, when the kernel replies, or through open(),
     * whose process is dropped.
     */
    private Process launchWindowsBrowser(String url) {
        // try and determine the user's default web browser

        KernelProxy proxy = KernelProxy.getInstance();
        WmiWorksheetWindow window = WmiWorksheet.getInstance().getActiveWorksheet();

        // register the URL that we're launching. This is needed if
        // we can't get an answer to the 'what browser' question, in
        // which case we'll need to call 'open' to start action on
        // the kernel's callback.
        savedURL = url;

        int kernelIndex = (window != null) ? getKernelId(window) : getKernelId((WmiWorksheetModel) null);

        // When no kernel ID is found (-999), nothing is launched.
        if(kernelIndex != -999) {
            KernelConnection conn = proxy.getKernelConnection(kernelIndex, false);
            if (proxy.isKernelConnectionValid(kernelIndex)) {
                if (conn != null){ 
                    // for windows, we query the kernel to find the
                    // correct handler for 'http' links.  All this
                    // happens asynchronously -- meaning that the
                    // URL will be launched some point in the future
                    // (when we hear back from the kernel).
                    WmiKernelBrowserListener listener = new WmiKernelBrowserListener();
                    // The reply goes to WmiKernelBrowserListener, which launches savedURL. A later
                    // call made before the reply arrives replaces savedURL.
                    conn.sendCommand(listener, DEFAULT_BROWSER_COMMAND, 41);
                } else {
                    // If there isn't a kernel connection available, launch a thread that should fire
                    // once we establish one
                    WmiURLLauncher launcher = new WmiURLLauncher(kernelIndex);
                    launcher.start();
                }
            } else {
                // Couldn't connect to the kernel to query the default
                // web browser, so use the "default.browser" system property
                String browser = System.getProperty("default.browser");
                if (browser != null) {
                    // Collapses doubled quote characters to single ones before the string is split
                    // into arguments.
                    browser = browser.replaceAll("\"\"", "\"");
                    open(browser, url);
                }
            }
        }

        return null;
    }

    /**
     * Retrieves the kernel ID to use for a window.  Help windows have no
     * kernel of their own, so the kernel of another window is used instead.
     *
     * @param w the window
     * @return the kernel ID used to service the window
     */
    private static int getKernelId(WmiWorksheetWindow w) {
        // -999 is returned when no kernel is found, for example a help view in a non-help launch
        // with no regular window open. A regular window whose model gives -999 does not stop the
        // search.
        int kernelIndex = -999;

        if(w.isHelpWindow()) {
            // If this is a help view, we must use the kernel for
            // any regular window because there are no kernels for
            // the Help window.
            if (WmiHelpStartup.isHelpLaunch()){
                kernelIndex = WmiHelpStartup.getConnectionModel().getKernelID();
            } else {
                // in the case of a help view in a non-help launch, then
                // we must go grab a kernel from the open worksheet
                // window list -- we're just getting the first
                // non-help window we can find
                WmiWorksheetManager mgr = WmiWorksheet.getInstance().getWorksheetManager();
                for(Iterator it = mgr.getOpenWindowList(4).iterator() ; it.hasNext() && kernelIndex == -999 ;) {
                    WmiWorksheetWindow window = (WmiWorksheetWindow)it.next();
                    if(!window.isHelpWindow()) {
                        kernelIndex = getKernelId(window.getWorksheetModel());
                    }
                }
            }
        } else {
            // This is a normal window, so, get the model and use the
            // kernel from this window.
            kernelIndex = getKernelId(w.getWorksheetModel());
        }
        
        return kernelIndex;
        
    }

    /**
     * This method contains the logic for retrieving a worksheet model's
     * kernel ID, or returning the default model's kernel ID if the worksheet
     * model is null.
     *
     * @param m The worksheet model
     *
     * @return the kernel ID associated with the worksheet model
     */
    private static int getKernelId(WmiWorksheetModel m){
        int id = -999;
        if (m == null){
            // The view doesn't have a worksheet model yet.  This is
            // where we try to use the default model
            m = WmiWorksheet.getInstance().getDefaultModel();
        }

        if (m != null){
            id = m.getKernelID();
        }
        return id;
    }

    /**
     * Answer 2 stores the system-default choice and takes the kernel query path. Any other answer
     * stores false and goes to launchOtherBrowser, which prompts for a path when none is set.
     */
    private Process askBeforeLaunching(String url) {
        WmiMessageDialog dlg = new WmiMessageDialog(RESOURCES);
        dlg.setTitle("Select_Browser");
        dlg.setMessage("Default_Browser");
        dlg.setOptionType(2);

        int answer = dlg.showDialog();
        Process process = null;
        WmiWorksheetProperties options = null;

        options = WmiWorksheet.getInstance().getProperties();

        if(answer == 2) {
            // save the system default as the browser property (for future reference)
            options.setProperty("Internet Browser", "Use System Default", "true", true);
            // Go on to launch the default browser (which the kernel will then determine)
            process = launchWindowsBrowser(url);
        } else {
            // launch the worksheet's selected browser, not the system default
            options.setProperty("Internet Browser", "Use System Default", "false", true);
            process = launchOtherBrowser(url);
        }

        return process;
    }

    private Process launchOtherBrowser(String url) {
        Process process = null;

        // Allow the user to select the browser if one hasn't been set
        if (this.browser == null || this.browser.trim().equals("")) {
            // Cancelling the chooser launches nothing and leaves the preferences unchanged.
            String browserPath = selectBrowserPath(WmiWorksheet.getInstance().getWorksheetManager().getActiveWindow().getFrameWindow());
            if (browserPath == null) {
                return null;
            }
            // Kept in the field and in the properties, so later calls skip the chooser.
            this.browser = browserPath;

            WmiWorksheet worksheet = WmiWorksheet.getInstance();
            WmiWorksheetProperties prefs = worksheet.getProperties();
            prefs.setProperty("Internet Browser", "Browser", this.browser, false);
            prefs.setProperty("Internet Browser", "Use System Default", "false", false);
            prefs.setProperty("Internet Browser", "Browser", this.browser, true);
            prefs.setProperty("Internet Browser", "Use System Default", "false", true);
        }

        // Attempt to launch the browser
        File browserExec = new File(this.browser);
        // The path is checked here as well because a stored preference may name a file that no
        // longer exists.
        if (!browserExec.exists()) {
            showBrowserPathError(browserExec, "Browser_Not_Found");
        } else {
            process = open("\"" + this.browser + "\"", url);
        }

        return process;
    }

    /**
     * Any Throwable from exec is swallowed and null is returned. The URL enters the recent-URL
     * list only after exec succeeded.
     */
    private Process open(String command, String url) {
        Process process = null;
        String[] commandURL = getCommandArray(command, url);

        try {
            process = Runtime.getRuntime().exec(commandURL);
            new WmiFileMruList("URLs", "URLMRU", 16).updateMRU(url);
        } catch (Throwable t) {}

        return process;
    }

    /**
     * Internal method used to replace the %1 token in launch strings.  The placeholder token is
     * used to indicate where the URL should go in the launch command.
     *
     * @param s the command string
     * @param url the URL
     * @return the command string, with the token replaced by the URL (if the token was found)
     */
    private static String substituteURL(String s, String url) {
        // The 2 below is the length of "%1". With url u, "prog %1 -x" gives "prog u -x"; without a
        // token, "prog" gives "prog u".
        int index = findUrlToken(s);

        String result;
        if (index >= 0) {
            result = s.substring(0, index) + url;
            if (s.length() > (index + 2)) {
                result += s.substring(index + 2, s.length());
            }
        } else {
            result = s + " " + url;
        }

        return result;
    }

    /**
     * Builds the launch command as an argument array, keeping the URL within a
     * single argument at the position of the %1 token (or appended at the end).
     *
     * @param s the command string
     * @param url the URL
     * @return the command arguments
     */
    private static String[] getCommandArray(String s, String url) {
        final String delimiters = " \t\n\r\f";
        // Double quotes in the URL are encoded as %22, so the URL cannot introduce quoting into
        // the command line built from this array.
        String arg = url.replace("\"", "%22");
        int index = findUrlToken(s);
        List args = new ArrayList();
        if (index >= 0) {
            String prefix = s.substring(0, index);
            String suffix = s.substring(index + 2);
            String head = "";
            String tail = "";
            Iterator before = splitCommand(prefix, delimiters).iterator();
            while (before.hasNext()) {
                String token = (String) before.next();
                // The last token before "%1" joins the URL argument only when no whitespace
                // separates them; prefix is non-empty here because it produced a token. "prog
                // --url=%1" gives ["prog", "--url=u"], while "prog --url= %1" gives ["prog",
                // "--url=", "u"].
                if (!before.hasNext() && delimiters.indexOf(prefix.charAt(prefix.length() - 1)) < 0) {
                    head = token;
                } else {
                    args.add(token);
                }
            }
            Iterator after = splitCommand(suffix, delimiters).iterator();
            List rest = new ArrayList();
            boolean first = true;
            while (after.hasNext()) {
                String token = (String) after.next();
                // Likewise, the first token after "%1" is joined only when no whitespace separates
                // them; suffix is non-empty here because it produced a token. "prog <%1> -x" gives
                // ["prog", "<u>", "-x"].
                if (first && delimiters.indexOf(suffix.charAt(0)) < 0) {
                    tail = token;
                } else {
                    rest.add(token);
                }
                first = false;
            }
            args.add(head + arg + tail);
            args.addAll(rest);
        } else {
            args.addAll(splitCommand(s, delimiters));
            args.add(arg);
        }
        return (String[]) args.toArray(new String[args.size()]);
    }

    /**
     * Splits a command string on the delimiters outside double quotes, dropping the quotes.
     */
    private static List splitCommand(String s, String delimiters) {
        List tokens = new ArrayList();
        StringBuffer token = new StringBuffer();
        boolean started = false;
        boolean quoted = false;
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c == '"') {
                quoted = !quoted;
                started = true;
            } else if (!quoted && delimiters.indexOf(c) >= 0) {
                if (started) {
                    tokens.add(token.toString());
                    token.setLength(0);
                    started = false;
                }
            } else {
                token.append(c);
                started = true;
            }
        }
        if (started) {
            tokens.add(token.toString());
        }
        return tokens;
    }

    /**
     * Locates the %1 token in a launch string, ignoring an escaped token.
     *
     * @param s the command string
     * @return the index of the token, or -1 if there is none
     */
    private static int findUrlToken(String s) {
        // Only the first "%1" is considered. "\%1" yields -1 even if another "%1" follows, while
        // "\\%1" keeps the index.
        int index = s.indexOf("%1");

        if ((index > 0) && (s.charAt(index - 1) == '\\')) {
            if ((index > 1) && (s.charAt(index - 2) == '\\')) {
                // The backslash itself is escaped, so the token still applies
            } else {
                // The token is escaped, so it is not replaced
                index = -1;
            }
        }

        return index;
    }

    // Convenience listener for Windows specific
    // stuff.  It listens back for the kernel to evaluate which
    // default browser is to be used.
    class WmiKernelBrowserListener extends KernelAdapter {

        /**
         * The first and last characters of the kernel's text are dropped before it is used as the
         * command. Returns true only when a process started.
         */
        public boolean processRealMath(KernelEvent evt) {
            boolean success = false;

            String res = evt.getText();
            if (res != null && res.length() >= 1){
                res = evt.getText().substring(1, evt.getText().length() - 1);
                Process p = open(res, savedURL);
                success = p != null;
            }

            return success;
        }
    }

    /**
     * Convenience thread used for launching the preferred web browser
     * after the instance we need has started.
     */
    private class WmiURLLauncher extends Thread {

        private int kernelId;

        public WmiURLLauncher(int kernelId){
            this.kernelId = kernelId;
        }

        /**
         * Runs off the calling thread. Unlike launchWindowsBrowser, it passes true to
         * getKernelConnection, and the query is sent only if a connection comes back.
         */
        public void run(){
            KernelProxy proxy = KernelProxy.getInstance();
            KernelConnection conn = proxy.getKernelConnection(kernelId, true);
            if (conn != null){
                WmiKernelBrowserListener listener = new WmiKernelBrowserListener();
                conn.sendCommand(listener, DEFAULT_BROWSER_COMMAND, 41);
            }
        }
    }

    /**
     * This class is an extension of the MapleFileChooser class for
     * selecting executable files, which is used to redirect the web browser path.
     */
    private static class WmiBrowserBrowser
    extends MapleFileChooser {

        private static final String FILTER_EXTENSION = "exe";
        private static final String FILTER_TEXT = "Executable";
        private static final String TITLE = "Select_Browser";

        private static final String APPROVE_BUTTON_TEXT = "Select";
        private static final char APPROVE_BUTTON_MNEMONIC = 'S';
        private static final String APPROVE_BUTTON_TOOLTIP = "Select_Current";
        private static WmiResourcePackage bundle = WmiResourcePackage.getResourcePackage(RESOURCES);

        /**
         * Builds an instance of WmiBrowserBrowser, providing translated
         * versions of the button text, the title of the dialog, and the
         * file filter.
         */
        private WmiBrowserBrowser() {
            this.setDialogTitle(WmiDialog.mapResource(WmiBrowserBrowser.bundle, TITLE));
            this.setApproveButtonText(WmiDialog.mapResource(WmiBrowserBrowser.bundle, APPROVE_BUTTON_TEXT));
            this.setApproveButtonMnemonic(APPROVE_BUTTON_MNEMONIC);
            this.setApproveButtonToolTipText(WmiDialog.mapResource(WmiBrowserBrowser.bundle, APPROVE_BUTTON_TOOLTIP));

            // The exe filter applies only on Windows; other platforms list all files.
            if (RuntimePlatform.isWindows()) {
                this.setFileFilter(new WmiFileFilter(FILTER_EXTENSION, WmiDialog.mapResource(WmiBrowserBrowser.bundle, FILTER_TEXT)));
            }
        }

        /**
         * Rejects a path that does not exist, after showing an error that names the file.
         */
        public boolean processApprovedFile(File f) {
            boolean exists = f.exists();

            if (!exists) {
                showBrowserPathError(f, "File_Not_Found");
            }

            return exists;
        }

    }



}
