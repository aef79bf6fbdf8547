/*
 * Checks the update service for a product update and, if one is found, lets the user download it
 * and then runs the installer. Registration data comes from a properties file in the directory
 * named by the maple.bin.path system property. That file is loaded once into a static cache, and a
 * static message dialog is shared for the no-updates and download-error messages. checkForUpdates
 * builds an UpdateManager for the first notification that is an update and shows its
 * DownloadDialog, whose OK button starts the download. The service then calls the manager's
 * IUpdateEvents methods, which move the progress bar and switch the button to Install.
 * startInstall either unpacks a zip and opens the .app or .mpkg inside it, or marks the downloaded
 * file executable and runs it.
 */
package com.tallezo.worksheet.controller.tools;

import com.tallezo.mathdoc.dialog.WmiMessageDialog;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.util.RuntimePlatform;
import com.tallezo.worksheet.dialog.WmiProgressDialog;
import com.tallezo.worksheet.dialog.WmiWorksheetMessageDialog;

import isus.INotification;
import isus.INotificationCollection;
import isus.IUSAgent;
import isus.IUpdateEvents;
import isus.NotificationProperty;
import isus.USAgent;
import isus.UpdateServiceException;

import java.awt.Component;
import java.awt.Dimension;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.Properties;
import java.util.zip.ZipEntry;
import java.util.zip.ZipException;
import java.util.zip.ZipFile;

import javax.swing.Box;
import javax.swing.JProgressBar;

/**
 * Checks for product updates through the update service, downloads them
 * and launches the installer.
 */
public class AutoUpdateDelegate {
    /**
     * Name of the properties file in the bin directory; isUpdateEnabled checks only that this file
     * exists.
     */
    public static final String UPDATE_PROPERTY_FILE = "update.properties"; //$NON-NLS-1$
    /**
     * Keys in the update properties. Product code, version, language, server and instances are
     * passed to the agent at registration, and the product code also selects the notification
     * collection.
     */
    public static final String PRODUCT_CODE_KEY = "ProductCode"; //$NON-NLS-1$
    public static final String LANGUAGE_KEY = "Language"; //$NON-NLS-1$
    public static final String SCHEDULE_INTERVAL_KEY = "ScheduleInterval"; //$NON-NLS-1$
    public static final String INSTANCE_KEY = "Instances"; //$NON-NLS-1$
    public static final String SERVER_KEY = "Server"; //$NON-NLS-1$
    public static final String VERSION_KEY = "Version"; //$NON-NLS-1$
    public static final String LAST_CHECK_KEY = "LastCheckDate"; //$NON-NLS-1$
    /**
     * Command and argument used on platforms other than Windows to make the downloaded installer
     * executable before it is run.
     */
    public static final String CHMOD_PATH = "/bin/chmod"; //$NON-NLS-1$
    public static final String CHMOD_ARGS = "+x"; //$NON-NLS-1$
    
    /**
     * Resource keys handed to the shared message dialog rather than literal message text.
     */
    public final static String NO_UPDATES_FOUND = "Autoupdate_None"; //$NON-NLS-1$
    public static final String DOWNLOAD_ERROR = "Update_Download_Error"; //$NON-NLS-1$
    public static final String DOWNLOAD_CANCELLED = "Download_Cancelled"; //$NON-NLS-1$
    public static final String UNKNOWN_DOWNLOAD_ERROR = "Unknown_Download_Error"; //$NON-NLS-1$
    public static final String ERROR_DOWNLOADING = "Error_Downloading_Update"; //$NON-NLS-1$

    /**
     * Literal error text that OnDownloadError compares against, so a user cancel gets its own
     * message instead of the generic download error.
     */
    public static final String DEFAULT_DOWNLOAD_CANCELLED = "Download Cancelled";

    /**
     * Downloads are stored in the user's home directory; see getFileName.
     */
    public final static String HOMEDIR = System.getProperty("user.home");
    /**
     * May be null when the property is unset; new File(null, name) then resolves the name against
     * the working directory.
     */
    public final static String MAPLE_BIN_DIR = System.getProperty("maple.bin.path");

    /**
     * Update found by the last checkForUpdates call; null means none, which makes installUpdates
     * show the no-updates message.
     */
    protected UpdateManager manager = null;
    
    /**
     * Lazily loaded cache shared by all instances. After a failed load it remains an empty
     * Properties and is not reloaded, so every lookup returns null.
     */
    protected static Properties updateProperties = null;
    /**
     * Created on first use and reused by showNoUpdatesDialog and OnDownloadError, so each of them
     * resets the fields it relies on.
     */
    private static WmiMessageDialog messageDialog = null;
    
    protected static Properties
    getUpdateProperties() {
        
        // Loads at most once: later calls return the same object even if the file has changed
        // since.
        if (updateProperties == null) {
            updateProperties = new Properties();

            try {
                File propertiesfile = new File(MAPLE_BIN_DIR, UPDATE_PROPERTY_FILE);
                FileInputStream properties = new FileInputStream(propertiesfile);

                updateProperties.load(properties);
                properties.close();
            } catch (FileNotFoundException fnfe) {
                fnfe.printStackTrace();
            } catch (IOException ie) {
                ie.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return updateProperties;
    }
    
    public boolean isUpdateEnabled() {
        return (new File(MAPLE_BIN_DIR, UPDATE_PROPERTY_FILE)).exists();
    }
    
    public void checkForUpdates() {
        Properties updateProperties = getUpdateProperties();
        // Cleared first so that a failed or empty check does not leave an earlier update
        // installable.
        manager = null;
        // Registers, then scans the collection in order. The first update found gets a manager and
        // its dialog, and the method returns so the no-updates message is skipped. A service
        // exception leaves manager null and ends in that message.
        try {
            IUSAgent agent = new USAgent();
            agent.register(updateProperties.getProperty(PRODUCT_CODE_KEY), updateProperties.getProperty(VERSION_KEY), updateProperties.getProperty(LANGUAGE_KEY), updateProperties.getProperty(SERVER_KEY), updateProperties.getProperty(INSTANCE_KEY));
            INotificationCollection notify = agent.getNotificationCollection(updateProperties.getProperty(PRODUCT_CODE_KEY));
            for (int i=0; i<notify.getCount(); i++) {
                INotification notification = notify.item(i);
                if (notification.isUpdate()) {
                    this.manager = new UpdateManager(notification);
                    manager.showDialog();
                    return;
                }
            }
        } catch (UpdateServiceException use) { }

        if (manager == null) {
            showNoUpdatesDialog();
        }
    }

    public static void showNoUpdatesDialog(){
        if (messageDialog == null) {
            messageDialog = new WmiWorksheetMessageDialog("com.tallezo.worksheet.controller.tools.resources.Tools");
        }
        // Type and option settings are reapplied on every call because OnDownloadError changes the
        // shared dialog's title and message type.
        messageDialog.setMessageType(103);
        messageDialog.setOptionType(0);
        messageDialog.setMessage(NO_UPDATES_FOUND);
        messageDialog.showDialog();
    }

    public void installUpdates() {
        // Install works only after a successful check; otherwise the user is shown that no update
        // exists.
        if (this.manager == null) {
            showNoUpdatesDialog();
        } else {
            this.manager.startInstall();
        }
    }
    
    /**
     * Download progress dialog whose OK button has two states. While the bar is at 0 it starts the
     * download; once downloadComplete sets finished, the button reads Install and launches the
     * installer.
     */
    public class DownloadDialog extends WmiProgressDialog {

        public static final String DOWNLOAD_KEY = "Autoupdate.Download.button"; //$NON-NLS-1$
        public static final String INSTALL_KEY = "Autoupdate.Install.button"; //$NON-NLS-1$
        public static final String DIALOG_TITLE = "Autoupdate_Title"; //$NON-NLS-1$
        public static final String UPDATES_FOUND_MESSAGE = "Autoupdate_Message"; //$NON-NLS-1$
        public static final String DOWNLOAD_SUCCESS_MESSAGE = "Download_success"; //$NON-NLS-1$
        public static final String RESOURCE_PATH = "com.tallezo.worksheet.controller.tools.resources.Tools";

        protected UpdateManager manager = null;
        protected boolean finished = false;
        
        public DownloadDialog(String message, String successMessage, UpdateManager manager) {
            this(RESOURCE_PATH, DIALOG_TITLE, message, successMessage, manager);
        }
        
        public DownloadDialog(String resourcePath, String key, String messageKey, String successKey, UpdateManager manager) {
            super(resourcePath, key, messageKey, successKey);
            
            this.manager = manager;
            this.setMessage(messageKey, manager.getFileName().replaceAll("\\\\", "\\\\\\\\"));
            this.setOptionType(1);
        }

        public String getResourcePath() {
            return RESOURCE_PATH;
        }
        
        protected JProgressBar createProgressBar() {
            // Range 0 to 100 in determinate mode; OnDownloadProgress writes its first argument
            // straight into the value.
            JProgressBar progress = new JProgressBar(0,100);
            Dimension d = progress.getPreferredSize();
            d.width = RuntimePlatform.isMac() ? 350 : 300;
            progress.setPreferredSize(d);
            progress.setIndeterminate(false);
            progress.setValue(0);
            progress.setStringPainted(false);
            return progress;
        }
        
        /**
         * This method adds listeners to the buttons in the dialog.
         */
        protected void addListeners() {
            // There are specific handlers for all buttons, so we don't have to add handlers here...
        }
        
        /**
         * This method creates the buttons used in the dialog.
         * @return an array of components that should be in the dialog.
         */
        protected Component[] initializeButtons() {
            Component[] buttons = null;
            // On Mac, leading glue pushes the buttons right and places OK last; elsewhere OK comes
            // first.
            if (RuntimePlatform.isMac()) {
                buttons = new Component[3];
                buttons[2] = createOKButton(DOWNLOAD_KEY);
                buttons[1] = createCancelButton();
                buttons[0] = Box.createHorizontalGlue();
            } else {
                buttons = new Component[2];
                buttons[0] = createOKButton(DOWNLOAD_KEY);
                buttons[1] = createCancelButton();
            }
            return buttons;
        }
        

        public void okAction() {
            // While downloading (finished false, value above 0) pressing OK does nothing.
            // Disabling OK after the start also blocks a second download request.
            if (this.bar != null) {
                if (finished) {
                    this.manager.startInstall();
                    super.okAction(); // close the dialog.
                } else if (this.bar.getValue() == 0) {
                    this.manager.startDownload();
                    this.okButton.setEnabled(false);
                }
            }
        }
        
        public void cancelAction() {
            // Asks the service to stop the download before the dialog closes.
            manager.cancelDownload();
            super.cancelAction();
        }
        
        public void updateValue(int newValue) {
            if (bar != null) {
                bar.setValue(newValue);
            }
        }
        
        /**
         * Called through OnDownloadComplete. Re-enables OK with the Install label so the next
         * okAction takes the install branch.
         */
        public void downloadComplete() {
            this.finished = true;
            okButton.setText(mapResourceKey(INSTALL_KEY));
            this.okButton.setEnabled(true);
        }
        
    }
    
    /**
     * Listens to one notification and owns the DownloadDialog that reports its progress. The
     * manager and dialog call each other: the dialog starts and cancels downloads, and the service
     * events update the dialog.
     */
    public class UpdateManager implements IUpdateEvents {

        protected static final String MAC_OPEN_SCRIPT = "/usr/bin/open";

        protected INotification notification = null;
        protected DownloadDialog dialog = null;
        protected String localfilename = null;

        public UpdateManager(INotification notification) {
            this.notification = notification;
            notification.addUpdateListener(this);
            dialog = new DownloadDialog(DownloadDialog.UPDATES_FOUND_MESSAGE, DownloadDialog.DOWNLOAD_SUCCESS_MESSAGE, this);
            
        }

        public void startDownload() {
            // Downloads to the path from getFileName, so the installer later finds the file at
            // that same cached path.
            notification.download(this.getFileName(), true);
        }

        /**
         * Computes the path once and caches it. The last segment of the download URL is placed in
         * the home directory, e.g. a URL ending /setup.bin gives HOMEDIR/setup.bin. If the URL has
         * no slash, or its only slash is first, the result stays null.
         */
        public String getFileName() {
            if (localfilename != null) {
                return localfilename;
            }
            
            String downloadurl = notification.getProperty(NotificationProperty.NP_DOWNLOAD_URL);
            int index = downloadurl.lastIndexOf("/");
            if (index > 0 && index < downloadurl.length()) {
                localfilename = downloadurl.substring(index+1);
                localfilename = (new File(HOMEDIR, localfilename)).getAbsolutePath();
            }
            
            return localfilename;
        }

        public void cancelDownload() {
            notification.cancelDownload();
            
        }

        /**
         * A name ending in .zip goes through extraction; any other file is run directly as the
         * installer.
         */
        public void startInstall() {
            File localfile = new File(localfilename);
            if (localfilename.endsWith(".zip")) {
                unzipAndLaunchFile(localfile);
            } else {
                launchInstaller(localfile);
            }
        }

        /**
         * Extracts the archive into the folder holding the zip, then launches. The launch name is
         * taken from the first entry. For "Inst.app/Contents/..." the name is "Inst", and
         * Inst.app/Contents/MacOS/Inst is run. For "Inst.mpkg/..." the name is "Inst.mpkg", and it
         * is opened with /usr/bin/open.
         */
        public void unzipAndLaunchFile(File localfile) {
            File folder = localfile.getParentFile();
            String name = null;
            boolean found_mpkg = false;
            try { 

                ZipFile zipfile = new ZipFile(localfile);
                Enumeration zip_entries = zipfile.entries();
                while(zip_entries.hasMoreElements()) {
                    final ZipEntry entry = (ZipEntry)zip_entries.nextElement();
                    // Every entry path is checked before anything is written. An entry resolving
                    // outside the folder throws ZipException, which ends extraction in the handler
                    // below.
                    File entryfile = resolveEntry(folder, entry.getName());
                    if (name == null) {
                        String entryname = entry.getName();
                        if (entryname != null) {
                            int index = entryname.indexOf(".app");
                            if (index > 0) {
                                name = entryname.substring(0,index);
                            } else {
                                index = entryname.indexOf(".mpkg");
                                found_mpkg = true;
                                name = entryname.substring(0,index+".mpkg".length());
                            }
                        }
                    }
                    if (entry.isDirectory()) {
                    	entryfile.mkdirs(); // don't want to skip directories as they may contain empty directories
                    } else {
                    	InputStream input = zipfile.getInputStream(entry);
                    	File outfile = entryfile;
                    	if (!outfile.isDirectory()) {
                    		File parent = outfile.getParentFile();
                    		if (!parent.exists()) {
                    			parent.mkdirs();
                    		}
                    		outfile.createNewFile();
                    		BufferedOutputStream output = new BufferedOutputStream(new FileOutputStream(outfile));

                    		int read = 0;
                    		byte buf[] = new byte[1024];
                    		// Copies in 1 KB chunks until read returns -1.
                    		while ( (read = input.read(buf)) >= 0 ) {
                    			output.write(buf, 0, read);
                    		}
                    		output.close();
                    	}
                    	input.close();
                    }
                }
            } catch (ZipException zex) {
                WmiErrorLog.log(zex);
            } catch (IOException ioex) {
                WmiErrorLog.log(ioex);
            } 
            
            // Runs after extraction even when the catch blocks above were taken.
            File appfile = null;
            if (found_mpkg) {
                appfile = new File(folder, name);
                String[] args = {MAC_OPEN_SCRIPT, appfile.getAbsolutePath()};
                launchExecutable(args);
            } else {
                appfile = new File(folder, name + ".app/Contents/MacOS/" + name);
                launchInstaller(appfile);
            }
           
        }
        
        /**
         * Compares canonical paths, so ".." segments and links are resolved first. A separator is
         * appended to the base before the prefix test, so with base /home/u the entry /home/u2/x
         * fails while /home/u/x passes.
         */
        private File resolveEntry(File folder, String entryName) throws IOException {
            File entryfile = new File(folder, entryName);
            String base = (folder == null ? new File("") : folder).getCanonicalPath();
            String target = entryfile.getCanonicalPath();
            String prefix = base.endsWith(File.separator) ? base : base + File.separator;
            if (!target.equals(base) && !target.startsWith(prefix)) {
                throw new ZipException("Entry is outside of the target directory: " + entryName); //$NON-NLS-1$
            }
            return entryfile;
        }

        /**
         * Outside Windows, waits for chmod +x to finish so the file is executable before it is
         * started.
         */
        protected void launchInstaller(File localfile) {
            String localfilename = localfile.getAbsolutePath();
            Process process = null;
            if (!RuntimePlatform.isWindows()) {
                String[] args = {CHMOD_PATH, CHMOD_ARGS, localfilename};

                try {
                    process = launchExecutable(args);
                    if (process != null) {
                        process.waitFor();
                    }
                } catch(InterruptedException ixp) {}
            }
            String[] args2 = {localfilename};
            launchExecutable(args2);
        }
        
        
        /**
         * Runs the command as an argument array with no shell. Returns the process, or null if
         * exec throws IOException, which is logged.
         */
        protected Process launchExecutable(String[] args) {
            Runtime runtime = Runtime.getRuntime();
            Process process = null;
            try {
                process = runtime.exec(args);

                //Give the process time to die if it is going to.... just some breathing room, 
                //wouldn't want to rush things...
                Thread.sleep(4);
            } catch (IOException e) { WmiErrorLog.log(e); e.printStackTrace();}
            catch(InterruptedException ixp) { }
            return process;
        }
        
        /**
         * Returns the result of the download dialog's showDialog.
         */
        public int showDialog() {
            return dialog.showDialog();
        }
        
        /* ----------------- IUpdateEvents methods ---------------- */

        public boolean OnInstallStart() {
            return true;
        }

        /**
         * Install and download-begin events need no action and always return true.
         */
        public boolean OnInstallEnd(int i) {
            return true;
        }

        public boolean OnDownloadBegin() {
            return true;
        }

        /**
         * Only the first argument is used. The bar's default model clamps it to the 0 to 100
         * range.
         */
        public boolean OnDownloadProgress(int i, int i1, int i2) {
            dialog.updateValue(i);
            return true;
        }

        public boolean OnDownloadComplete() {
            dialog.downloadComplete();
            return true;
        }

        /**
         * Picks one of three messages: the cancel message when the error equals the literal cancel
         * text, a message containing the error when it is non-empty, and a generic one for null or
         * empty text.
         */
        public boolean OnDownloadError(String error) {
            
            if (messageDialog == null) {
                messageDialog = new WmiWorksheetMessageDialog("com.tallezo.worksheet.controller.tools.resources.Tools"); 
            }
            messageDialog.setTitle(DOWNLOAD_ERROR);
            if (DEFAULT_DOWNLOAD_CANCELLED.equals(error)) {
                messageDialog.setMessage(DOWNLOAD_CANCELLED);                
            } else if (error != null && error.length() > 0) {
                messageDialog.setMessage(ERROR_DOWNLOADING, error);
            } else {
                messageDialog.setMessage(UNKNOWN_DOWNLOAD_ERROR);
            }
            // Sets the message type here because showNoUpdatesDialog sets a different type on the
            // same shared dialog.
            messageDialog.setMessageType(102);
            messageDialog.show();
            return true;
        }

    }

}
