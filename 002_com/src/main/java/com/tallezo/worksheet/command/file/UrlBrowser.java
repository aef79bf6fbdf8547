package com.tallezo.worksheet.command.file;

import com.tallezo.client.KernelAdapter;
import com.tallezo.client.KernelEvent;
import com.tallezo.client.KernelProxy;
import com.tallezo.util.MapleFileChooser;
import com.tallezo.util.RuntimePlatform;
import com.tallezo.util.StringTools;
import com.tallezo.worksheet.MapleApp;
import com.tallezo.worksheet.WorksheetProperties;
import com.tallezo.maplets.elements.tool.options.OptionsDialogFileFilter;
import com.tallezo.worksheet.dialog.WorksheetConfirmDialog;
import com.tallezo.worksheet.dialog.WorksheetDialog;
import com.tallezo.worksheet.document.WorksheetDocument;
import com.tallezo.worksheet.document.WorksheetTask;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.io.File;
import java.util.ResourceBundle;
import java.util.StringTokenizer;

/**
 * Opens URLs in a web browser chosen by platform and preferences. The browser path and the "Use
 * System Default" flag are read once, at construction, from the "Internet Browser" group.
 * doCommand does nothing.
 */
public class UrlBrowser extends FileCommand {
	private static final int STATUS_REFRESH_DELAY = 3000;
	private static final String RESOURCES = "com.tallezo.worksheet.command.file.resources.File"; //$NON-NLS-1$

	private String savedURL = null;
	private String browser = null;
	private boolean useDefault = false;

	public UrlBrowser () {
		super("dummy", null); //$NON-NLS-1$
		
		// Macs always use the default browser, so the browser
		// preferences are only read on other platforms.
		if (!RuntimePlatform.isMac()) {
			WorksheetProperties preferences = MapleApp.getInstance().getProperties();
	        preferences.setGroup("Internet Browser"); //$NON-NLS-1$
	        browser = preferences.getProperty("Browser", false); //$NON-NLS-1$
	        String tempString = preferences.getProperty("Use System Default", false); //$NON-NLS-1$
	        if (tempString != null)
	        	useDefault = (Boolean.valueOf(tempString)).booleanValue();
	        
		}
	}
	
	
	public static String selectBrowserPath(Component parent) {
		String browserPath = null;
		
		// System independent selecting of a path

		MapleFileChooser browserBrowser = new BrowserBrowser();
		if (browserBrowser.showOpenDialog(parent) == MapleFileChooser.APPROVE_OPTION) {
			File browserFile = browserBrowser.getSelectedFile();
			if (browserFile != null)
				browserPath = browserFile.getAbsolutePath();
		}
		
		return browserPath;
	}
	
	
	public static void showBrowserPathError(File file, String errorResourcePrefix) {
		WorksheetDialog.showMessage(
			BrowserBrowser.TITLE, errorResourcePrefix, 
			file.getName(), 
			0, -1, 
			StringTools.getResourceBundle(RESOURCES));		
	}
		
	
	/**
	 * Order matters. A Mac always uses "open". Windows uses the system default when that flag is
	 * set. Windows asks the user when no browser path is stored. Everything else runs the stored
	 * path, prompting for one if it is empty.
	 */
	public Process launchBrowser(String url) {
		Process proc = null;
		
		// We need to do something different depending on what
		// flavour of OS.
		if (RuntimePlatform.isMac()) {
			proc = launchMacBrowser(url);
		}
		else if (RuntimePlatform.isWindows() && useDefault) {
			proc = launchWindowsBrowser(url);
		}
		else if (RuntimePlatform.isWindows() && (browser == null || browser.trim().equals(""))) { //$NON-NLS-1$
			proc = askBeforeLaunching(url);
		}
		else {
			// the 'other browser' launcher is the one which
			// should be able to work for these unknown OSes.  (ie. Unix)
			proc = launchOtherBrowser(url);
		}
		return proc;
	}
	
	
	public Process launchDefaultBrowser(String url) {
		Process proc = null;
		
		// We need to do something different depending on what
		// flavour of OS.
		if (RuntimePlatform.isMac()) {
			proc = launchMacBrowser(url);
		}
		else if (RuntimePlatform.isWindows()) {
			proc = launchWindowsBrowser(url);
		}
		else {
			// the 'other browser' launcher is the one which
			// should be able to work for these unknown OSes.  (ie. Unix)
			proc = launchOtherBrowser(url);
		}
		return proc;
	}

	
	private Process launchMacBrowser(String url)  {
		// quick verify
		if (url.indexOf("://") == -1) { //$NON-NLS-1$
			// if missing protocol http
			url = new StringBuffer().append("http://").append(url) //$NON-NLS-1$
				 .toString();
		}			
		
        return open("open", url);			    //$NON-NLS-1$
	}
	

	/**
	 * This always returns null. The browser is started later by KernelBrowserListener once the
	 * kernel reports the registry command. savedURL carries the URL until then, so a second call
	 * before the reply replaces it.
	 */
	private Process launchWindowsBrowser(String url) {
        KernelProxy kProxy = KernelProxy.getInstance();
        WorksheetDocument doc = MapleApp.getInstance().getActiveWorksheet().getDocument();
        savedURL = url;
        
        // The registry is read through the kernel, which reports the
        // browser command back to the listener.
        kProxy.evaluate(doc.getKernelID(), new KernelBrowserListener(this), "getenv([ HKEY_CLASSES_ROOT, \"htmlfile\\\\shell\\\\open\\\\command\", \"\" ], `registry`);");  //$NON-NLS-1$ //$NON-NLS-2$
        return null;
	}	
	
	
	private Process askBeforeLaunching(String url) {
		int yesNoDialog = WorksheetConfirmDialog.showYesNoDialog(MapleApp.getFrameWindow(), getResource("default_browser"));  //$NON-NLS-1$
		Process process = null;
		WorksheetProperties prefs = MapleApp.getInstance().getProperties();
		prefs.setGroup("Internet Browser"); //$NON-NLS-1$
		
		// A result of 0 stores "true" for the system default and uses the registry launcher. Any
		// other answer stores "false" and uses the browser path.
		if (yesNoDialog == 0) {
			// write this into the prefs
			prefs.setProperty("Use System Default", "true", true); //$NON-NLS-1$ //$NON-NLS-2$
			useDefault = true;
			process = launchWindowsBrowser(url);
		}
		else {
			// not default, write it into the prefs
			prefs.setProperty("Use System Default", "false", true); //$NON-NLS-1$ //$NON-NLS-2$
			process = launchOtherBrowser(url);
		}
				
		return process;
	}
		
	
	private Process launchOtherBrowser(String url) {
        // An empty path makes the user pick a browser. Cancelling returns null without launching.
        // A chosen path is kept in the field and the preferences, so later launches skip the
        // prompt.
        if (browser == null || browser.trim().equals("")) { //$NON-NLS-1$
        	String newBrowserPath = UrlBrowser.selectBrowserPath(MapleApp.getInstance().getTopLevelWindow());        	
        	if (newBrowserPath == null)
        		return null;
            
            browser = newBrowserPath;
            WorksheetProperties preferences = MapleApp.getInstance().getProperties();
            preferences.setProperty("Browser", browser, true); //$NON-NLS-1$
        }
        File browserFile = new File(browser);
        // A stored path that no longer exists shows an error and returns null. The path is left as
        // it is.
        if (!browserFile.exists()) {
        	UrlBrowser.showBrowserPathError(browserFile, "Browser_Not_Found");  //$NON-NLS-1$
        	return null;
        }
                        
		return open(browser, url);
	}	
	
 	
	/**
	 * The task blocks commands until STATUS_REFRESH_DELAY (3 seconds) after launch, even if
	 * launching failed. Any Throwable is swallowed. The URL enters the 16-entry MRU list only when
	 * exec did not throw.
	 */
	private Process open(String commandString, String url) {
		Process process = null;
		// Any failure while launching is ignored; the process
		// started so far (if any) is returned.
		
    	WorksheetTask task = new WorksheetTask();
    	task.startTask("URL_Task"); //$NON-NLS-1$
    	try {
        	process = Runtime.getRuntime().exec(commandLine(commandString, url));
        	
    		// Update the MRU
        	FileMruList mruList = new FileMruList("URLs", "URLMRU", 16); //$NON-NLS-1$ //$NON-NLS-2$
            mruList.updateMRU(url);
            MapleApp.saveProperties();
    	} catch (Throwable e) {}
    	finally {
    		// Keep this task running until the Html Window is probably up.
    		task.endTask(STATUS_REFRESH_DELAY);
    	}
    	return process;
	}	
	
	
	private static String[] commandLine(String command, String url) {
		File commandFile = new File(command);
		if (commandFile.isAbsolute() && commandFile.isFile()) {
			return new String[] { command, url };
		}
		StringTokenizer tokens = new StringTokenizer(command);
		int count = tokens.countTokens();
		if (count == 0) {
			return new String[0];
		}
		String[] commandLine = new String[count + 1];
		for (int i = 0; i < count; i++) {
			commandLine[i] = tokens.nextToken();
		}
		commandLine[count] = url;
		return commandLine;
	}
	
	
	public void doCommand(ActionEvent e) {

	}
	
	
	static class KernelBrowserListener extends KernelAdapter {
		private final UrlBrowser urlBrowser;
		
		KernelBrowserListener(UrlBrowser urlBrowser) {
			this.urlBrowser = urlBrowser;
		}
		
		public boolean processRealMath(KernelEvent e) {
			// there was something found in the registry
			String browserExe = e.getText();
			// cut the quotes
			browserExe = browserExe.substring(1, browserExe.length() - 1);
			
			// Returns true only when a process was started.
			Process proc = urlBrowser.open(browserExe, urlBrowser.savedURL);
			return (proc != null);
		}		
	}
	

	private static class BrowserBrowser extends MapleFileChooser {
		private static final String FILTER_EXTENSION = "exe"; //$NON-NLS-1$
		private static final String FILTER_TEXT = "Executable"; //$NON-NLS-1$
		private static final String TITLE = "Select_Browser"; //$NON-NLS-1$
		private static final String APPROVE_BUTTON_TEXT = "Select"; //$NON-NLS-1$
		private static final char APPROVE_BUTTON_MNEMONIC = 'S'; //$NON-NLS-1$
		private static final String APPROVE_BUTTON_TOOLTIP = "Select_Current"; //$NON-NLS-1$

		private static ResourceBundle bundle = StringTools.getResourceBundle(RESOURCES);
		
		private BrowserBrowser() 
		{
			this.setDialogTitle(StringTools.mapString(TITLE,bundle));
			
			this.setApproveButtonText(StringTools.mapString(APPROVE_BUTTON_TEXT,bundle));
			this.setApproveButtonMnemonic(APPROVE_BUTTON_MNEMONIC);
			this.setApproveButtonToolTipText(StringTools.mapString(APPROVE_BUTTON_TOOLTIP,bundle));
			// only add executable extension if on Windows
			if (RuntimePlatform.isWindows()) {
				this.setFileFilter(new OptionsDialogFileFilter(FILTER_EXTENSION, StringTools.mapString(FILTER_TEXT,bundle)));
			}
		} //BrowserBrowser()
		
		
		/**
		 * A file that does not exist shows an error and is not approved.
		 */
		public boolean processApprovedFile(File browserFile) {
			if (!browserFile.exists()) {
				UrlBrowser.showBrowserPathError(browserFile, "File_Not_Found");  //$NON-NLS-1$
				return false;
			}
	        
            return true;                        
		}
		

	} //BrowserBrowser	
	
}
