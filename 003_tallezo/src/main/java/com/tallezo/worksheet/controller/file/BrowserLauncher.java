package com.tallezo.worksheet.controller.file;

import com.tallezo.client.KernelAdapter;
import com.tallezo.client.KernelConnection;
import com.tallezo.client.KernelEvent;
import com.tallezo.client.KernelProxy;
import com.tallezo.mathdoc.dialog.MessageDialog;
import com.tallezo.util.MapleFileChooser;
import com.tallezo.util.RuntimePlatform;
import com.tallezo.worksheet.application.WmiWorksheet;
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
 * Encapsulates launching a Web browser
 */
public class BrowserLauncher {
    
    private static String TRACK_TOKEN = "@TRACK@";

    private static String trackParamPrefix = "pc=";
    private static String trackParamSuffix = "";

    private String pendingUrl = null;

    private String browserPath = null;

    private boolean useSystemDefault = false;

    public BrowserLauncher() {
        if (!RuntimePlatform.isMac()) {
            WmiWorksheetProperties pStore = WmiWorksheet.getInstance().getProperties();
            browserPath = pStore.getProperty("Internet Browser", "Browser", false);
            String value = pStore.getProperty("Internet Browser", "Use System Default", false);
            if (value != null) {
                this.useSystemDefault = Boolean.valueOf(value).booleanValue();
            }
        }

    }

    /**
     * Use modal dialog box to choose preferred broswer.
     * 
     * @param handle
     * @return the path of the chosen file, or null
     */
    public static String chooseBrowserFile(Component handle) {
        String result = null;
        MapleFileChooser fileChooser = new BrowserFileChooser();

        if (fileChooser.showOpenDialog(handle) == JFileChooser.APPROVE_OPTION) {
            File file = fileChooser.getSelectedFile();
            if (file != null) {
                result = file.getAbsolutePath();
            }
        }
        return result;
    }

    private static void showFileMessage (File file, String key) {
        MessageDialog dialog =
                new MessageDialog("com.tallezo.worksheet.controller.file.resources.File");
        dialog.setTitle("Select_Browser");
        dialog.setMessage(key, file.getName());
        dialog.setMessageType(102);
        dialog.show();	
    }

    /**
     * Launch the default Web browser with the url specified.
     * 
     * If it's for windows and there is no preference set for internet browser,
     * ask the user.
     * 
     * If its for windows and the preference flag for System Default browser has
     * been set, use the system registry to find Broswer
     * 
     * Otherwise, just use the browser indicated in the preferences.
     * 
     * @param url
     * @return the Process object from Runtime.exec()
     */
    public Process launch(String url) {
        Process    process = null;
        String tmpUrl = expandInstallDir(url);
        if (tmpUrl != null) {
            url = tmpUrl;
        } else {
            url = expandTrackToken(url);
        }

        if (RuntimePlatform.isMac()) {
            process = openWithShell(url);
        } else if (RuntimePlatform.isWindows() && this.useSystemDefault == true) {
            process = launchFromRegistry(url);
        } else if (RuntimePlatform.isWindows() && (browserPath == null || browserPath.trim().equals(""))) {
            process = promptDefaultBrowser(url);
        } else {
            process = launchChosenBrowser (url);
        }
        return process;
    }

    /**
     * Scan for and identify the product registration token in a URL.
     * The sequence @TRACK@ is replaced by "pc=" followed by the serial number
     * of the current worksheet.
     * 
     * If the current worksheet does not have a serial number, the token
     * is removed.
     * 
     * @param url
     * @return the URL, possibly with appended serial number
     */
    private static String expandTrackToken (String url) {
        int tokenPos = url.indexOf(TRACK_TOKEN);
        if (tokenPos < 0) {
            return url;
        }
    
        String tracker = "";
        int modelIndex = -1;
        WmiWorksheetWindow currentWindow = WmiWorksheet.getInstance().getActiveWorksheet();
    
        if (currentWindow != null) {
            if (currentWindow.isHelpWindow()) {
                Iterator iter = WmiWorksheet.getInstance().getWorksheetManager().getOpenWindowList(4).iterator();
                while (iter.hasNext() && modelIndex == -1) {
                    WmiWorksheetWindow window = (WmiWorksheetWindow) iter.next();
                    if (!window.isHelpWindow()) {
                        WmiWorksheetModel m = window.getWorksheetModel();
                        modelIndex = m.getKernelID();
                    }
                }
            } else {
                WmiWorksheetModel m = currentWindow.getWorksheetModel();
                // Fall back to the application's model if the window has none.
                if (m == null) {
                    m = WmiWorksheet.getInstance().getDefaultModel();
                }
                if (m != null) {
                    modelIndex = m.getKernelID();
                }
            }
        }
    
        String key = WmiLicenseHandler.getSerial(modelIndex);
        if (key != null) {
            tracker = trackParamPrefix + key + trackParamSuffix;
        }
    
        // Replace the marker with the serial number if we got a
        // valid key
        String results = url.substring(0, tokenPos) + tracker;
        if (tokenPos + TRACK_TOKEN.length() < url.length()) {
            results += url.substring(tokenPos + TRACK_TOKEN.length());
        }
        
        return results;
    }

    private static String expandInstallDir(String url) {
        String result = null;
        if (url != null) {
            String MAPLE_INSTALL_TOKEN = "{MAPLE_INSTALL_DIR}";
            int index = url.indexOf(MAPLE_INSTALL_TOKEN);
            if (index >= 0) {
                StringBuffer newUrl = new StringBuffer("file://");
                newUrl.append(WmiHelpManager.getInstance().getInstallationPath());
                int i = index + MAPLE_INSTALL_TOKEN.length();
                if (i < url.length() && (url.charAt(i) == '/' || url.charAt(i) == '\\')) {
                    i += 1; // skip slash
                }
                String lasthalf = url.substring(i, url.length());
                newUrl.append(lasthalf);
                result = newUrl.toString();
            }
        }
        return result;
    }
    
    /**
     * Returns the substring that is the tracking token
     * 
     * @return The tracking token
     */
    public static String getTrackToken() {
        return TRACK_TOKEN;
    }

    /**
     * When not being told which browser to use, open a URL using the "open"
     * command. This is used only with Mac.
     * 
     * @param url
     * @return the started process, or null
     */
    private Process openWithShell (String url) {
        if (url.indexOf("://") == -1) {
            // Default to http if the user didn't specify a protocol.
            url = "http://" + url;
        }
        String command = "open";
        return execute(command, url);
    }

    /**
     * Use system registry on windows to find browser and launch it.
     * 
     * @param url
     * @return null; the browser is started asynchronously
     */
    private Process launchFromRegistry(final String url) {
        KernelProxy kernelManager = KernelProxy.getInstance();
        WmiWorksheetWindow currentWindow = WmiWorksheet.getInstance().getActiveWorksheet();
        this.pendingUrl = url;
        final int sessionId = getSessionId(currentWindow);
        // -999 means that no session was found
        if (sessionId != -999) {
            KernelConnection kc = kernelManager.getKernelConnection(sessionId, false);
            if (kernelManager.isKernelConnectionValid(sessionId)) {
                // Ask the kernel for the registry's command to open http URLs and run it
                if (kc != null) {
                    kc.sendCommand(new KernelAdapter() {
                        public boolean processRealMath(KernelEvent expression) {
                            boolean status = false;
                            String browserExecutable = expression.getText();
                            if (browserExecutable != null && browserExecutable.length() >= 1) {
                                String regcmd = expression.getText().substring(1, expression.getText().length() - 1);
                                Process p = execute(regcmd, BrowserLauncher.this.pendingUrl);
                                status = p != null ? true : false;
                            }
                            return status;
                        }}, "print(getenv([ HKEY_LOCAL_MACHINE, \"SOFTWARE\\\\Classes\\\\http\\\\shell\\\\open\\\\command\", \"\" ], `registry`));;", 41);
                } else {
                    new Thread() {
                        private int threadSessionId;
                        {
                            this.threadSessionId = sessionId;
                        }

                        public void run() {
                            KernelConnection conn = KernelProxy.getInstance().getKernelConnection(this.threadSessionId, true);
                            if (conn != null) {
                                conn.sendCommand(new KernelAdapter() {
                                    public boolean processRealMath(KernelEvent expression) {
                                        boolean status = false;
                                        String browserExecutable = expression.getText();
                                        if (browserExecutable != null && browserExecutable.length() >= 1) {
                                            String regcmd = expression.getText().substring(1, expression.getText().length() - 1);
                                            Process p = execute(regcmd, BrowserLauncher.this.pendingUrl);
                                            status = p != null ? true : false;
                                        }
                                        return status;
                                    }
                                },"print(getenv([ HKEY_LOCAL_MACHINE, \"SOFTWARE\\\\Classes\\\\http\\\\shell\\\\open\\\\command\", \"\" ], `registry`));;", 41);
                            }
                        }
                    }.start();
                }
            } else {
                String commandTemplate = System
                        .getProperty("default.browser");
                if (commandTemplate != null) {
                    execute(commandTemplate.replaceAll("\"\"", "\""), url);
                }
            }
        }
        return null;
    }

    /**
     *  Get the session id of the worksheet to use.
     *  
     * @param currentWindow The active window
     * @return For a help window, the session id of the help
     *         connection when help was launched on its own,
     *         otherwise that of the first non-help window.
     *         For any other window, the session id of its
     *         model.  Returns -999 if none is found.
     */
    private static int getSessionId (WmiWorksheetWindow currentWindow) {
        int sessionId;
        if (currentWindow.isHelpWindow()) {
            if (WmiHelpStartup.isHelpLaunch()){
                sessionId = WmiHelpStartup.getConnectionModel().getKernelID();
            } else {
                Iterator iter = WmiWorksheet.getInstance().getWorksheetManager().getOpenWindowList(4).iterator();
                sessionId = -999;
                while (iter.hasNext() && sessionId == -999) {
                    WmiWorksheetWindow window = (WmiWorksheetWindow) iter.next();
                    if (!window.isHelpWindow()) {
                        WmiWorksheetModel worksheetModel = window.getWorksheetModel();
                        sessionId = getDocumentId(worksheetModel);
                    }
                }
            }
        } else {
            WmiWorksheetModel model = currentWindow.getWorksheetModel();
            sessionId = getDocumentId(model);
        }
        return sessionId;
    }

    /**
     *  Get the document id for the model.  If the model is null,
     *  use the application's model.  If there is none, return -999.
     * @param model
     * @return the session id, or -999
     */
    private static int getDocumentId(
            WmiWorksheetModel model) {
        if (model == null) {
            model = WmiWorksheet.getInstance().getDefaultModel();
        }
        int sessionId;
        if (model != null) {
            sessionId = model.getKernelID();
        }else{
            sessionId = -999;
        }
        return sessionId;
    }

    private Process promptDefaultBrowser(String url) {
        MessageDialog dialog =
                new MessageDialog("com.tallezo.worksheet.controller.file.resources.File");
        dialog.setTitle("Select_Browser");
        dialog.setMessageKey("Default_Browser");
        dialog.setButtonType(2);
        int response = dialog.showAndGetResult();
        Process process = null;
        WmiWorksheetProperties pStore = WmiWorksheet.getInstance().getProperties();
        if (response == 2) {
            pStore.setProperty("Internet Browser", "Use System Default", "true", true);
            process = launchFromRegistry(url);
        } else {
            pStore.setProperty("Internet Browser", "Use System Default", "false", true);
            process = launchChosenBrowser(url);
        }
        return process;
    }

    /**
     * Read browser location from preferences store and execute it with
     * arguments in the command template stored in browserPath
     * Prompt for browser if not provided. Report error
     * dialog if browser executable can not be found.
     * 
     * @param url
     * @return the started process, or null
     */
    private Process launchChosenBrowser (String url) {
        if (browserPath == null || browserPath.trim().equals("")) {
            String newPath = BrowserLauncher.chooseBrowserFile(WmiWorksheet.getInstance().getWorksheetManager().getActiveWindow().getFrameWindow());
            if (newPath == null) {
                return null;
            }
            browserPath = newPath;
            WmiWorksheetProperties pStore = WmiWorksheet.getInstance().getProperties();
            pStore.setProperty("Internet Browser", "Browser", browserPath, false);
            pStore.setProperty("Internet Browser", "Use System Default", "false", false);
            pStore.setProperty("Internet Browser", "Browser", browserPath, true);
            pStore.setProperty("Internet Browser", "Use System Default", "false", true);
        }
        File fp = new File(browserPath);
        if (!fp.exists()) {
            showFileMessage(fp, "Browser_Not_Found");
            return null;
        }
        return execute (browserPath, url);
    }

    /**
     * Called by browser identification and launching methods, the exec() method
     * executes specified command and records the URL in a registered
     * Most-Recently-Used list of URLs.
     *
     * @param command  The command template, which may already contain arguments.
     *                 Executes command+url, or inserts a URL at the '%1'
     *                 placeholder.
     * @param url the URL to launch.
     *
     * @return the Process object from Runtime.exec(), or null if no process
     * started.
     */
    private Process execute (String command, String url) {
        String[] c = buildCommandArgs(command, url);
        Process process = null;
        try {
            process = Runtime.getRuntime().exec(c);
            MruList urlList = new MruList("URLs", "URLMRU", 16);
            urlList.moveToFront(url);
        } catch (Throwable t) {
            // ignore - process will be null
        }
        return process;
    }

    /**
     * Build the command string using the command template in 'command'
     * with url parameter substituted.
     * @param command the command template, which may already contain arguments.
     *                 Executes command+url, or inserts a URL at the '%1'
     *                 placeholder.
     * @param url
     * @return the command line
     */
    private static String buildCommand (String command, String url) {
        int index = command.indexOf("%1");
        if (index > 0 && command.charAt(index - 1) == '\\' && (index <= 1 || command.charAt(index - 2) != '\\')) {
            // an escaped \%1 is not a placeholder
            index = -1;
        }
        String c;
        if (index >= 0) {
            c = command.substring(0, index);
            c += url;
            if (command.length() > index + 2) {
                c += command.substring(index + 2, command.length());
            }
        } else {
            c = command + " " + url;
        }
        return c;
    }

    /**
     * Split the command template into arguments the way Runtime.exec() does and
     * pass the URL as a single argument, either at the '%1' placeholder or at the end.
     * @param command the command template
     * @param url
     * @return the command arguments
     */
    private static String[] buildCommandArgs (String command, String url) {
        int index = command.indexOf("%1");
        if (index > 0 && command.charAt(index - 1) == '\\' && (index <= 1 || command.charAt(index - 2) != '\\')) {
            // an escaped \%1 is not a placeholder
            index = -1;
        }
        String arg = url.replaceAll("\"", "%22");
        List args = new ArrayList();
        if (index >= 0) {
            String before = command.substring(0, index);
            String after = command.substring(index + 2);
            StringTokenizer st = new StringTokenizer(before);
            while (st.hasMoreTokens()) {
                args.add(st.nextToken());
            }
            if (before.length() > 0 && !isDelimiter(before.charAt(before.length() - 1)) && !args.isEmpty()) {
                arg = (String) args.remove(args.size() - 1) + arg;
            }
            st = new StringTokenizer(after);
            if (after.length() > 0 && !isDelimiter(after.charAt(0)) && st.hasMoreTokens()) {
                arg += st.nextToken();
            }
            args.add(arg);
            while (st.hasMoreTokens()) {
                args.add(st.nextToken());
            }
        } else {
            StringTokenizer st = new StringTokenizer(command);
            while (st.hasMoreTokens()) {
                args.add(st.nextToken());
            }
            args.add(arg);
        }
        return (String[]) args.toArray(new String[args.size()]);
    }

    private static boolean isDelimiter (char ch) {
        return " \t\n\r\f".indexOf(ch) >= 0;
    }

    /**
     *  Report a missing file error using a dialog
     * @param file
     * @param resourceKey
     */
    static void reportMissingFile (File file, String resourceKey) {
        showFileMessage(file, resourceKey);
    }

}
