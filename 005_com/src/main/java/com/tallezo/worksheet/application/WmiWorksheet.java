package com.tallezo.worksheet.application;

import com.tallezo.application.Launcher;
import com.tallezo.client.KernelCommunicationError;
import com.tallezo.client.KernelConnectionListener;
import com.tallezo.client.KernelEvent;
import com.tallezo.client.KernelProxy;
import com.tallezo.client.MapleServerSocket;
import com.tallezo.mathdoc.application.SystemExitManager;
import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.dialog.WmiMessageDialog;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.model.WmiModelUtil;
import com.tallezo.mathdoc.platform.WmiPlatformFileTools;
import com.tallezo.util.StringTools;
import com.tallezo.util.WmiStartup;
import com.tallezo.util.commandlineoptions.AbstractOptionHandler;
import com.tallezo.util.commandlineoptions.CommandOptionParser;
import com.tallezo.util.commandlineoptions.FileRecognizer;
import com.tallezo.worksheet.components.WmiMacHostAdapter;
import com.tallezo.worksheet.components.WmiMixedKernelModeAddDialog;
import com.tallezo.worksheet.components.WmiWorksheetWindow;
import com.tallezo.worksheet.connection.WmiStateChangeKernelListener;
import com.tallezo.worksheet.connection.WmiWorksheetKernelAdapter;
import com.tallezo.worksheet.controller.tools.WmiWorksheetToolsAutoupdate;
import com.tallezo.worksheet.help.WmiHelpGeometryManager;
import com.tallezo.worksheet.io.standard.WmiWorksheetFormatter;
import com.tallezo.worksheet.io.standard.WmiWorksheetParser;
import com.tallezo.worksheet.model.WmiWorksheetModel;
import com.tallezo.worksheet.model.WmiWorksheetPropertiesManager;
import com.tallezo.worksheet.plugin.WmiWorksheetPluginFactory;
import com.tallezo.worksheet.view.WmiWorksheetView;

import java.io.File;
import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import javax.swing.JFrame;

/**
 * This is the singleton class that represents the application as a
 * whole.  It provides singleton methods to all fo the services that
 * are provided by the worksheet.
 */
public class WmiWorksheet {
    // boolean flag for maintaining whether the first worksheet has been
    // created.
    private static boolean firstWorksheetCreated = false;

    // The singleton instance for this application.
    private static WmiWorksheet instance = null;

    private static boolean applicationShuttingDown = false;

    private static boolean metadataAvailable = false;

    private static boolean strict32Bit = false;

    private static boolean mapleNetPublishAvailable = true;

    private static boolean cloudEnabled = true;

    private static WmiStartupStrategy startupStrategy = null;

    private static boolean forceSingleThreaded = false;
    private static boolean isMain = false;

    /**
     * @return true if this worksheet is the main application as opposed to help or a stand-alone
     *         document viewer.
     */
    public static boolean isMainApplication() {
        return isMain;
    }

    // A collection of all the listeners that are listening for
    // worksheet change events.
    private HashSet<WmiWorksheetChangeListener> worksheetListeners = new HashSet<WmiWorksheetChangeListener>();

    // The worksheet manager for this application.
    private WmiWorksheetManager worksheetManager = null;

    // The help geometry manager for this application.
    private WmiWorksheetGeometryManager helpGeometryManager = null;

    // The autosave manager object for this application.
    private WmiAutosaveManager autosaveManager = null;

    // an internal default model--this instance will be selected for
    // defaults.  It's hooked up to an internal class that processes
    // kernel events and the kernel initialization code.
    private WmiWorksheetModel defaultModel = null;
    private Object defaultKernelInitializationMonitor = new Object();
    private boolean isDefaultKernelInitialized = false;

    // the releaseableObjects are objects that hold on to manually
    // managed system resources.  These need to be released at shutdown
    private List<WeakReference<WmiResourceWrapper>> releaseableObjects = new ArrayList<WeakReference<WmiResourceWrapper>>();

    // string to be executed by this application.
    private String command = null;

    // boolean flag for determining is we can use an existing kernel
    // port.
    private boolean usingExistingPort = false;

    /**
     * This is the application's initialized flag.  It is set
     * to true once the application has been initialized.
     */
    private boolean initialized = false;

    /**
     * <p>Set when a Maple update should be forced on exit, regardless of
     * the normal schedule. Its value is returned by checkForNewVersion.</p>
     */
    private static boolean forceMapleUpdate = false;

    /**
     * <p>The expected startup duration in milliseconds. It is read from the
     * properties on the first progress report and stored back once startup
     * has completed.
     * </p>
     */
    private static long expectedStartupMS;

    /**
     * This is the the main application frame.  This frame will
     * be the "parent" frame for all dialog boxes.
     *
     * @return The primary worksheet application frame.
     */
    public static JFrame getWindowFrame() {
        // This stays null when there is no worksheet manager yet (before initialize) or no active
        // window. Dialog code that uses this as a parent must accept null.
        JFrame frame = null;
        WmiWorksheet instance = WmiWorksheet.getInstance();
        WmiWorksheetWindow win = instance.getActiveWorksheet();
        if (win != null) {
            frame = win.getFrameWindow();
        }
        return frame;
    }

    /**
     * Returns the single instance of the worksheet class.  The worksheet
     * class is a singleton, so it will always return the same object
     * to any caller.
     *
     * @return The single instance of the WmiWorksheet class.
     */
    public static WmiWorksheet getInstance() {
        // The instance is created lazily on first use. Every static helper that calls this method
        // can therefore create the singleton as a side effect.
        if (instance == null) {
            instance = new WmiWorksheet();
        }
        return instance;
    }

    /**
     * Returns an iterator to all open views in the current worksheet application.
     *
     * @return An iterator object.
     */
    public static Iterator<WmiWorksheetView> getAllViews() {
        // Views are copied into a fresh list, so the returned iterator reflects the windows open
        // at the time of the call. It is empty when no manager exists.
        ArrayList<WmiWorksheetView> allViews = new ArrayList<WmiWorksheetView>();
        WmiWorksheetManager manager = WmiWorksheet.getInstance().getWorksheetManager();
        if (manager != null) {
            Collection<WmiWorksheetWindow> allWindows = manager.getOpenWindowList(1);
            for (Iterator<WmiWorksheetWindow> windowIter = allWindows.iterator(); windowIter.hasNext();) {
                WmiWorksheetWindow window = windowIter.next();
                for (Iterator<WmiWorksheetView> viewIter = window.getViewIterator(); viewIter.hasNext();) {
                    WmiWorksheetView view = viewIter.next();
                    allViews.add(view);
                }
            }
        }
        return allViews.iterator();
    }

    /**
     * <code>isMetadataAvailable</code> returns <code>true</code> if metadata is
     * available for this session of the worksheet.
     *
     * @return boolean <code>true</code> if metadata is available for this session of the
     *         worksheet.
     */
    public static boolean isMetadataAvailable() {
        return metadataAvailable;
    }

    /**
     * isMapleNetAvilable() always return true.
     * Ths API is preserved for compatibility reason, but is of no more purpose.
     * @return boolean <code>true</code> 
     */
    public static boolean isMapleNetPublishAvailable() {
        return mapleNetPublishAvailable;
    }

    /**
     * Returns a value which indicates whether the technologies required by
     * functionality related to Maple Cloud have been initialized successfully. 
     * 
     * @return A boolean value; <code>true</code> if the cloud store functionality is enabled, and <code>false</code> otherwise.
     */
    public static boolean isCloudEnabled() {
        return cloudEnabled;
    }

    /**
     * Sets the appropriate flag to indicate that Maple Cloud is disabled.
     */
    public static void disableCloud() {
        cloudEnabled = false;
    }

    public static void notifyStartupComplete() {
        // Store the startup timing so that later startups can estimate their progress.
        expectedStartupMS = WmiStartup.getTime();
        WmiStartup.startupComplete();
        if(expectedStartupMS != 0) {
            WmiWorksheetPropertiesManager.getInstance().getProperties().setProperty("Options", "Length of Startup in ms", "" + expectedStartupMS, true);
        }
        int expectedClassCount = WmiStartup.getClassCount();
        if(expectedClassCount != 0) {
            WmiWorksheetPropertiesManager.getInstance().getProperties().setProperty("Options", "Number of startup classes", "" + expectedClassCount, true);
        }
    }

    public static void progress(String item) {
        // The stored estimates are loaded lazily on the first progress report. The defaults are
        // 10000 ms and 4000 classes. If the stored length is 0, this reload repeats on every call.
        if(expectedStartupMS == 0) {
            WmiWorksheetProperties properties = WmiWorksheetPropertiesManager.getInstance().getProperties();
            expectedStartupMS = properties.getPropertyAsInt("Options", "Length of Startup in ms", false, 10000);
            int expectedClassCount = properties.getPropertyAsInt("Options", "Number of startup classes", false, 4000);
            WmiStartup.setExpectedStartupTime(expectedStartupMS);
            WmiStartup.setExpectedClassCount(expectedClassCount);
        }
        WmiStartup.progress(item);
    }

    /**
     * Notifies WmiCommand objects whether they should display a
     * tooltip that gives the keyboard shortcut for the menu item they
     * represent. The default for this is true.
     */
    public static void updateMenuTipsSetting() {
        WmiWorksheetProperties properties = WmiWorksheetPropertiesManager.getInstance().getProperties();
        if (properties != null) {
            String menuTips = properties.getProperty("Tips",
                    "ShowMenuTips", false);
            // Only the exact string "false" disables menu tips. A missing or any other value
            // enables them. Nothing changes when there are no properties.
            if ("false".equals(menuTips)) {
                WmiCommand.setMenuTipsEnabled(false);
            } else {
                WmiCommand.setMenuTipsEnabled(true);
            }
        }
    }

    /**
     * This sets the flag to force the application
     * to <strong>only</strong> use the single-threaded
     * Engine.
     */
    public static void setForceSingleThreadedKernel() {
        forceSingleThreaded = true;
    }

    /**
     * Checks the flag to force the application to <strong>only</strong>
     * use the single-threaded Engine and returns
     * the value this flag is set to.
     */
    public static boolean forceSingleThreadedKernel() {
        return forceSingleThreaded;
    }

    /**
     * Constructs a new worksheet object.
     */
    private WmiWorksheet() {
    }

    /**
     * This is the method that is responsible for retrieving the active
     * worksheet, as reported by the worksheet manager.
     * This object may be null if no worksheet manager exists or no
     * worksheet is active.
     *
     * @return The active <code>WmiWorksheetWindow</code> object, null
     *         if there is no active document.
     */
    public WmiWorksheetWindow getActiveWorksheet() {
        WmiWorksheetWindow window = null;
        if (worksheetManager != null) {
            window = worksheetManager.getActiveWindow();
        }

        return window;
    }

    /**
     * This is the method that is responsible for returning a reference to
     * the Autosave Manager.
     */
    public WmiAutosaveManager getAutosaveManager() {
        return autosaveManager;
    }

    /**
     * This is the method that is responsible for returning the command
     * to run after a worksheet has been opened.
     *
     * @return A String containing the user cxommand to run
     */
    public String getCommand() {
        return this.command;
    }

    /**
     * This is the method that is responsible for returning the state added by
     * useExistingPort().
     *
     * @return true if the application should assume that there is already
     *         a Maple engine running on the default port
     *         ({@link #useExistingPort()}), otherwise return false.
     */
    public boolean isUsingExistingPort() {
        return this.usingExistingPort;
    }

    /**
     * This is the method that is responsible for setting a command
     * string to run after a worksheet has been opened.
     *
     * @param commandString The command string to be inserted and executed
     */
    public void setCommand(String commandString) {
        this.command = commandString;
    }

    /**
     * This method sets this application to use an existing
     * port for communication with the Maple kernel instead of
     * creating a new one.
     */
    public void useExistingPort() {
        this.usingExistingPort = true;
    }

    /**
     * This is the method that is responsible for returning a reference to
     * the Manager responsible for the geometries of any Help windows being
     * created by this application.
     */
    public WmiWorksheetGeometryManager getHelpGeometryManager() {
        return helpGeometryManager;
    }

    /**
     * This is the method that is responsible for returning a reference to
     * the Manager responsible for all of the Worksheet windows being created
     * by this application.
     */
    public WmiWorksheetManager getWorksheetManager() {
        return worksheetManager;
    }

    /**
     * This is the method that is responsible for initializing the basic
     * facilities required by this application.
     *
     * This method is called at startup and should be called by any other
     * application using the libraries.
     *
     * This implementation sets up the manager for Worksheet, Help, and
     * Geometry windows.
     *
     * @param geometryManager The <code>WmiWorksheetGeometryManager</code>
     *                        object that will be used by this instance
     */
    public void initialize(WmiWorksheetGeometryManager geometryManager) {
        initialize(geometryManager, true);
    }

    /**
     * Like {@link #initialize(WmiWorksheetGeometryManager)} this is the method that is responsible for initializing the basic
     * facilities required by this application.
     *
     * This method is called at startup and should be called by any other
     * application using the libraries.
     *
     * @param geometryManager
     *            The <code>WmiWorksheetGeometryManager</code> object that
     *            will be used by this instance
     * @param enableSecondaryWorksheets
     *            Lets you control whether only one Worksheet can be open at a
     *            time.
     */
    public void initialize(WmiWorksheetGeometryManager geometryManager, boolean enableSecondaryWorksheets) {
        // Only the first call has any effect. Later calls are ignored, including their geometry
        // manager and secondary-worksheet setting, so the shutdown hook is registered once.
        if (!initialized) {
            this.initialized = true;
            this.helpGeometryManager = new WmiHelpGeometryManager();
            this.worksheetManager = new WmiWorksheetWindowManager(geometryManager, this.helpGeometryManager, enableSecondaryWorksheets);

            // Setting static instances for the default parser/formatter used
            // by the ModelUtil class to copy objects.
            WmiModelUtil.setDeepCopyIOHandlers(new WmiWorksheetParser(), new WmiWorksheetFormatter());
            WmiWorksheetPluginFactory.registerPlugins();
            // The hook runs on its own thread when the JVM exits, after Swing windows may already
            // be gone.
            Runtime.getRuntime().addShutdownHook(new Thread() {

                public void run() {
                    // release manually managed system resources when the JVM exits
                    releaseReleaseableObjects();
                }
            });

        }
    }

    /**
     * This method returns the kernel communication mode.  There are three
     * supported modes now: one kernel for all worksheets, a different
     * kernel per worksheet, and a mixed mode.
     *
     * @return int indicating which communication mode the properties
     *         mandate.  Possible values:
     *
     *         <p>1 = Worksheet Per Kernel</p>
     *         <p>2 = One Kernel</p>
     *         <p>3 = Mixed</p>
     */
    public int getKernelMode() {
        // The default is 2 (one kernel) when there are no properties or the property is unset.
        int mode = 2;
        WmiWorksheetProperties props = WmiWorksheetPropertiesManager.getInstance().getProperties();
        if (props != null) {
            mode = props.getPropertyAsInt("Options",
                    "Kernel Mode", false, 2);
        }
        return mode;
    }

    /**
     * This method is responsible for returning the default model that is used
     * to talk to the kernel when nothing else is available.
     */
    public WmiWorksheetModel getDefaultModel() {
        return getDefaultModel(null);
    }

    /**
     * Loads the default model; will add the given {@link com.tallezo.worksheet.connection.WmiStateChangeKernelListener} and create
     * a new kernel if the default model doesn't already exist
     *
     * @param listener a {@link com.tallezo.worksheet.connection.WmiStateChangeKernelListener} to monitor state changes in the new kernel
     */
    public WmiWorksheetModel getDefaultModel(WmiStateChangeKernelListener listener) {
        if (this.defaultModel == null) {
            // The flag is cleared before the kernel is started. Otherwise a true left from an
            // earlier default model would end the wait below at once.
            isDefaultKernelInitialized = false;
            this.defaultModel = new WmiDefaultModel(false);
            // The kernel ID must be assigned before the starter thread is launched, because the
            // starter connects this model.
            this.defaultModel.setKernelID(getNextKernelId(true));

            if (listener != null) {
                // The listener is attached before the kernel is created so that it sees the
                // kernel's first state changes.
                defaultModel.getKernelListener().addStateChangeListener(listener);
            }

            // Wait for the kernel to start up before continuing.
            synchronized (this.defaultKernelInitializationMonitor) {
                // The starter thread is launched while this monitor is held. The DONE handler
                // needs the same monitor, so it can only set the flag once wait() has released it.
                WmiWorksheet.createKernelIfNeeded(this.defaultModel);
                // This blocks the calling thread until the default kernel reports DONE. Interrupts
                // do not end the wait.
                while (!this.isDefaultKernelInitialized) {
                    try {
                        // Poll every 100 ms rather than waiting indefinitely,
                        // because the notification may arrive before this
                        // thread starts waiting.
                        this.defaultKernelInitializationMonitor.wait(100);
                    } catch (InterruptedException e) {
                        // Ignore this error and just get busy again.
                    }
                }
            }
        }
        return this.defaultModel;
    }

    /**
     * Updates the autosave manager, or shuts down autosaving if it is turned
     * off.
     *
     */
    public void updateAutosaveManager() {
        WmiWorksheetProperties props = WmiWorksheetPropertiesManager.getInstance().getProperties();
        if (props != null) {
            String autoSaveEnabled = props.getProperty(
                    "Options",
                    "AutoSaveEnabled", false);
            String autoSaveDuration = props.getProperty(
                    "Options",
                    "AutoSaveDuration", false);
            if ("true".equals(autoSaveEnabled)) {
                // Duration stays 0 when the property is missing (the NullPointerException) or not
                // an integer. Either way, 0 is passed on to the autosave manager.
                int newDuration = 0;
                try {
                    newDuration = Integer.parseInt(autoSaveDuration.trim());
                } catch (NumberFormatException e) {
                    // keep the default duration.
                } catch (NullPointerException e) {
                    // NPE probably means no set value.
                }
                // The manager is created once and then only has its interval adjusted. Turning
                // autosave off discards it, so the next enable creates a new one.
                if (autosaveManager == null) {
                    autosaveManager = new WmiAutosaveManager(newDuration);
                } else {
                    autosaveManager.adjustInterval(newDuration);
                }
                // The views may have changed, so hand the autosave
                // manager all the views again.
                if (worksheetManager != null) {
                    Collection<WmiWorksheetWindow> allWindows = new ArrayList<WmiWorksheetWindow>();
                    worksheetManager.getOpenWindowList(allWindows, 4);
                    for (Iterator<WmiWorksheetWindow> windowIter = allWindows.iterator(); windowIter.hasNext();) {
                        WmiWorksheetWindow window = windowIter.next();
                        for (Iterator<WmiWorksheetView> viewIter = window.getViewIterator(); viewIter.hasNext();) {
                            WmiWorksheetView nextView = viewIter.next();
                            autosaveManager.startAutosave(nextView);
                        }
                    }
                }
            } else if (autosaveManager != null) {
                // All autosaves are cancelled before the reference is dropped, so no timer keeps
                // running on an unreachable manager.
                autosaveManager.cancelAllAutosaves();
                autosaveManager = null;
            }
        }
    }

    /**
     * This method allows the <code>WmiWorksheet</code> singleton to
     * know about objects that have helf on to manually managed system
     * resources.  This method keeps only a weak reference, so the object
     * that registers itself won't accidentally stick around too long.
     *
     * @param resource The unattached resouce that holds on to
     *        manually managed system resources.
     */
    public void addReleaseableResource(WmiResourceWrapper resource) {
        // Only a weak reference is kept, so registering does not keep the wrapper alive. A
        // collected wrapper is simply skipped at shutdown.
        this.releaseableObjects.add(new WeakReference<WmiResourceWrapper>(resource));

    }

    /**
     * This method walks the resources list, and calls
     * <code>releaseSystemResources()</code> on each element.
     */
    private void releaseReleaseableObjects() {
        for (int i = 0; i < this.releaseableObjects.size(); i++) {
            WeakReference<WmiResourceWrapper> resourceRef = this.releaseableObjects.get(i);
            if (resourceRef != null) {
                // The referent may already have been collected. Such entries remain in the list
                // and are skipped.
                WmiResourceWrapper resource = resourceRef.get();
                if (resource != null) {
                    resource.releaseSystemResources();
                }
            }
        }
    }

    /**
     * This is the method that will return the next kernel connection ID.
     *
     * @return The next kernel ID
     */
    public int getNextKernelId() {
        return getNextKernelId(false);
    }

    /**
     * This is the method that will return the next kernel connection ID.
     *
     * @param isDefaultConnection true if this is a default-model connection.
     *
     * @return The next kernel ID
     */
    public int getNextKernelId(boolean isDefaultConnection) {
        return getNextKernelId(isDefaultConnection, false);
    }

    /**
     * This is the method that will return the next kernel connection ID.
     *
     * @param isDefaultConnection true if this is a default-model connection.
     * @param doReset passed on to the kernel proxy when requesting the
     *        connection ID.
     *
     * @return The next kernel ID
     */
    public int getNextKernelId(boolean isDefaultConnection, boolean doReset) {
        // -1 means "not chosen yet". In mixed mode, the dialog can supply an ID. Any value other
        // than -1 is then returned as-is without contacting the kernel proxy.
        int nextID = -1;
        int kernelMode = this.getKernelMode();
        // Default connections never prompt. When single-threading is forced, the prompt is also
        // skipped while no kernel exists yet.
        if ((kernelMode == 3) && (!isDefaultConnection) && (!WmiWorksheet.forceSingleThreadedKernel() || KernelProxy.getInstance().getNumberKernels() != 0)) {
            WmiMixedKernelModeAddDialog dialog = new WmiMixedKernelModeAddDialog(WmiWorksheet.getWindowFrame());
            dialog.setVisible(true);
            nextID = dialog.getSelectedKernel();
        }

        try {
            if (nextID <= -2) {
                // do nothing.
            } else if (nextID != -1) {
                // do nothing.
            } else if (doReset) {
                nextID = KernelProxy.getInstance().getNextConnectionID(false, doReset);
            } else if ((!WmiWorksheet.firstWorksheetCreated) || (kernelMode != 1)) {
                nextID = KernelProxy.getInstance().getNextConnectionID(true);
                // This is set even if the proxy call throws, because the assignment follows the
                // call only on success. Later mode-1 requests fall through to the else branch.
                WmiWorksheet.firstWorksheetCreated = true;
            } else {
                nextID = KernelProxy.getInstance().getNextConnectionID(isDefaultConnection);
                // A non-negative ID from this branch also counts as the default kernel being
                // ready. Any thread polling in getDefaultModel then stops waiting.
                if (nextID >= 0) {
                    // A kernel was actually fetched.
                    synchronized (this.defaultKernelInitializationMonitor) {
                        this.isDefaultKernelInitialized = true;
                    }
                }
            }
        } catch (KernelCommunicationError exc) {
            // On a communication error the user is shown the message, and the ID held so far
            // (usually -1) is returned.
            WmiMessageDialog dialog = new WmiMessageDialog(null);
            dialog.setTitle("Error");
            dialog.setMessage(exc.getMessage());
            dialog.setMessageType(102);
            dialog.show();
        }

        return nextID;
    }

    /**
     * This method will launch a new thread that will build and/or connect
     * the kernel.  The client model will listen to connect and disconnect
     * events.
     *
     * @param clientModel The client (WmiWorksheetModel) object that wants
     *        a connection to the kernel.
     */
    public static void createKernelIfNeeded(KernelConnectionListener clientModel) {
        // The kernel is started on a daemon thread, so a slow or stuck start never blocks the
        // caller and never keeps the JVM alive.
        Thread starterThread = new Thread(new WmiKernelStarter(clientModel));
        starterThread.setName("kernel starter");
        starterThread.setDaemon(true);
        starterThread.start();
    }

    /**
     * <code>WmiKernelStarter</code> is a runnable wrapper class that
     * connects to the kernel to start a new kernel.
     */
    private static class WmiKernelStarter implements Runnable {
        // The Client of the new kernel connections.  We'll need this
        // to notify any listeners.
        private KernelConnectionListener listener;

        /**
         * Constructs a new Kernel starter.
         *
         * @param k The kernel connection listener.
         */
        private WmiKernelStarter(KernelConnectionListener k) {
            this.listener = k;
        }

        /**
         * This method is the callback method that actually does the kernel
         * handling work.
         */
        public void run() {
            try {
                KernelProxy.getInstance().createKernelIfNeeded(this.listener);
            } catch (KernelCommunicationError error) {
                // Errors on the starter thread cannot reach the caller, so they are only logged.
                WmiErrorLog.log(new Exception(error));
            }
        }
    }

    /**
     * Sets the connection type from the properties file
     */
    public static void setConnectionType() {
        WmiWorksheetPropertiesManager propStore = WmiWorksheetPropertiesManager.getInstance();
        WmiWorksheetProperties props = propStore.getProperties();
        String type = props.getProperty("Options",
                "ConnectionType", true);

        // A missing property leaves the socket's connection type untouched. An unparsable one sets
        // it to 0.
        if (type != null) {
            int connectionType = 0;
            try {
                connectionType = Integer.parseInt(type);
            } catch (NumberFormatException exc) {
                connectionType = 0;
            }
            MapleServerSocket.setConnectionType(connectionType);
        }
    }

    /**
     * This method returns the application's properties object.
     *
     * @return The applciation's properties object
     */
    public WmiWorksheetProperties getProperties() {
        WmiWorksheetPropertiesManager propStore = WmiWorksheetPropertiesManager.getInstance();
        return propStore.getProperties();
    }

    /**
     * Adds the worksheet change listener.  The listeners are
     * fired when a worksheet event occurs.
     *
     * @param listener The listener for this event.
     */
    public void addWorksheetListener(WmiWorksheetChangeListener listener) {
        synchronized (this.worksheetListeners) {
            this.worksheetListeners.add(listener);
        }
    }

    /**
     * Removes the worksheet change listener.
     *
     * @param listener The worksheet change listener to remove.
     */
    public void removeWorksheetListener(WmiWorksheetChangeListener listener) {
        synchronized (this.worksheetListeners) {
            this.worksheetListeners.remove(listener);
        }
    }

    /**
     * This method fires a worksheet event to all listeners.
     *
     * @param event The event to fire off to all active listeners
     */
    public void fireWorksheetEvent(WmiWorksheetChangeEvent event) {
        // Listeners are notified from a snapshot, so a listener may add or remove listeners during
        // its callback. Because the set is a HashSet, the delivery order is unspecified and a
        // listener registered twice is called once.
        ArrayList<WmiWorksheetChangeListener> listeners = new ArrayList<WmiWorksheetChangeListener>();

        // make a copy of the list.  This is done so that we won't get any
        // concurrence problems.
        synchronized (this.worksheetListeners) {
            listeners.addAll(this.worksheetListeners);
        }

        // Fire the changed event off to the subscribing listeners.
        for (WmiWorksheetChangeListener listener : listeners) {
            listener.worksheetPropertyChange(event);
        }

    }

    /**
     * <p>This method is here to allow other portions of the Maple application to
     * force an update on exit, regardless of the normal schedule.
     * </p>
     */
    public static void forceMapleUpdateOnExit() {
        forceMapleUpdate = true;
    }

    /**
     * <p>This method checks to see if there is a newer version of Maple available
     * and records the time of the check.
     * </p>
     *
     * @param showDialog   passed on to the autoupdate check
     * @return boolean     whether a Maple update has been forced on exit.
     */
    public boolean checkForNewVersion(boolean showDialog) {
        WmiWorksheetToolsAutoupdate.checkForNewVersion(showDialog);
		// The check time is recorded whether or not an update was found.
		this.recordAutoUpdateTime();

        // The return value is the force-on-exit flag, not the result of the version check.
        return forceMapleUpdate;
    }
	/**
	 * <p>
	 * Record that an automatic update was just done, by storing the number of
	 * days elapsed from the beginning of the Common Era in the Properties
	 * file.
	 * </p>
	 * <p>
	 * The exact value stored is unimportant, but it must increase with
	 * elapsed time.  We store day since the start of the common era.
	 * </p>
	 */
	public void recordAutoUpdateTime(){
		// The stored value is compared against dayNumber() of a later day in
		// checkForNewVersionUnlessTooRecent.
		getProperties().setProperty("Options",
									"Automatic Maple Last Update",
									Integer.toString(dayNumber(new Date())),
									true);
	}
	/**
	 * <p>Check for new version available, but performing automatic
	 * update only if enough time has passed. For the test, the properties fields:
	 * 
	 * Options."Automatic Maple Last Update"
	 * Options."Automatic Maple Update Interval"
	 * 
	 * determine whether an update should be performed, or should be deferred.
	 * </p>
	 * 
	 * <p>
	 * The actual update will be done by a subsequent call to
	 * checkForNewVersion(), which you can do yourself.
	 * </p>
	 * 
	 * @return the result of checkForNewVersion, or false if no check was made
	 */
	public boolean checkForNewVersionUnlessTooRecent(){
		boolean popupActive = false;
		WmiWorksheet instance = WmiWorksheet.getInstance();
		WmiWorksheetProperties properties = instance.getProperties();

		// A default of 0 means that, with no record, the check is always due.
		int lastUpdate = properties.getPropertyAsInt("Options",
													 "Automatic Maple Last Update",
													 true, 0);

		int minInterval = properties.getPropertyAsInt("Options",
													  "Automatic Maple Update Interval",
													  true, 14);

		int today = dayNumber(new Date());

		// An interval of 0 checks on every call. Example: lastUpdate 1000 and interval 14 give no
		// check until day 1014.
		if (minInterval == 0 || today >= (lastUpdate + minInterval)) {
			// enough time has elapsed that this is a good time to do an update;
			// this also records the update time.
			popupActive = this.checkForNewVersion(false);
		}

		return popupActive;
	}


    /**
     * <p>
     * Checks the preference for automatic updates on startup, and if it is
     * enabled, performs the check unless the last one was too recent.
     * </p>
     */

    public void checkForNewVersionIfRequiredAtStartup(){
        WmiWorksheet instance = WmiWorksheet.getInstance();
        WmiWorksheetProperties properties = instance.getProperties();
        boolean check = properties.getPropertyAsBoolean("Options",
                                                           "Automatic Maple Updates",
                                                           false, true);
        if(check){
			this.checkForNewVersionUnlessTooRecent();
        }
    }


    private static int dayNumber(Date date){
		Calendar cal = Calendar.getInstance();
		cal.setTime(date);
		int year = cal.get(Calendar.YEAR);
		// This is a rough leap-day count. It only needs to keep the day number increasing from one
		// year's last day to the next year's first.
		int yearCorrection = (year - 1) / 4; // leap year adjust
		int beginningOfYear = 365 * year + yearCorrection;
		int dayOfYear = cal.get(Calendar.DAY_OF_YEAR);
		// Example: day-of-year 10 in year 5 gives 365*5 + (5-1)/4 + 10 = 1825 + 1 + 10 = 1836.
		return beginningOfYear + dayOfYear;
	}

    /**
     * The main entry point for this application.  This static method preloads the fonts needed by the application, installs
     * the event queue delegate, and then uses {@link WmiStartupStrategy} to initialize the
     * application, processing command-line arguments and preparing the user-interface  
     * 
     * @param args The command line arguments.
     */
    public static void main(String[] args) {
        // This is set first so that isMainApplication() is already true while startup runs.
        isMain = true;
        Launcher.doFontPreload();
        Launcher.installEventQueueDelegate();
        if (startupStrategy == null) {
            try {
                // The strategy is looked up by name and obtained from its static no-argument
                // getInstance. A strategy assigned beforehand is kept.
                Class strategy = Class.forName("com.tallezo.worksheet.application.WmiWorksheetStartupStrategy");
                Method method = strategy.getMethod("getInstance");
                startupStrategy = (WmiStartupStrategy)method.invoke(null, (Object[])null);
            } catch (ClassNotFoundException ex) {
                ex.printStackTrace();
            } catch (NoSuchMethodException ex) {
                ex.printStackTrace();
            } catch (InvocationTargetException ex) {
                ex.printStackTrace();
            } catch (IllegalAccessException ex) {
                ex.printStackTrace();
            }

        }
        startupStrategy.doStartup(args);

    }

    /**
     * <p>
     * This is the method used to tell the application to shut its self off. The
     * application will try to close all Worksheet windows. If they have all been
     * closed, the properties object is saved, the application unregisters from
     * the SystemExitManager and exits if there are no other users.
     * </p>
     * 
     * <p>
     * To force the exit even if a window closing is cancelled by the user see
     * the method exitInstance(boolean) and pass true for the forced parameter
     * </p>
     * 
     * @return whether all windows were closed
     */
    public static boolean exitInstance() {
        return exitInstance(false);
    }

    /**
     * Tells the applicaiton to shut down. All Worksheet windows are closed
     * and, if that succeeds or the forceWindowsClose parameter is set to
     * true, the properties are saved and the application unregisters from
     * the SystemExitManager.
     * 
     * @param forceWindowsClose
     *        Setting this parameter to <code>true</code> will force
     *        the exit, ignoring any unsaved windows. <br>
     *        <b>Note</b> This parameter should rarely be set to
     *        true.
     * @return whether all windows were closed
     */
    public static boolean exitInstance(boolean forceWindowsClose) {
        // This is a re-entrancy guard. Closing the last window calls back here through
        // notifyAllWindowsClosed, and that nested call returns false at once.
        if (applicationShuttingDown)
            return false;

        // This ensures the singleton exists before the static field is used below.
        WmiWorksheet.getInstance();
        applicationShuttingDown = true;
        boolean shutDownInitiated = true;
        if (instance != null && instance.getWorksheetManager() != null) {
            shutDownInitiated = instance.getWorksheetManager().closeWindowsForShutdown(forceWindowsClose);
        }
        // The user can cancel closing windows; only continue the shutdown
        // once all windows have been closed, or if the exit is forced.
        if (shutDownInitiated || forceWindowsClose) {
            WmiWorksheetProperties props = instance.getProperties();
            if (props != null) {
                // Properties are saved before unregistering, because exitIfFinished may end the
                // process.
                props.save(WmiPlatformFileTools.getPropertiesFilePath());
            }
            SystemExitManager exitManager = SystemExitManager.getInstance();
            exitManager.unregisterApplication(WorksheetApplication.getInstance());
            exitManager.exitIfFinished();
            WmiMacHostAdapter.loadHandlers(false);
        }
        // The flag is cleared so that a cancelled shutdown can be attempted again later.
        applicationShuttingDown = false;
        // When forced, this can be false even though the exit steps above ran.
        return shutDownInitiated;
    }

    /**
     * This method will return <code>true</code> while the application is
     * shutting down. Otherwise it will return <code>false</code>.
     * 
     * @return whether the application is shutting down
     */
    public static boolean isShuttingDown() {
        return applicationShuttingDown;
    }

    /**
     * This method should be called by any subcomponent that has closed its
     * final window. Exit instance will only be called if the application has
     * not already begun shutting down.
     */
    public static void notifyAllWindowsClosed() {
        // if all of the windows closed and the
        // application is not in the process of shutting down
        // then do it.
        if (!applicationShuttingDown) {
            WmiWorksheet.exitInstance();
        }
    }

    private class WmiDefaultKernelAdapter extends WmiWorksheetKernelAdapter {
        public WmiDefaultKernelAdapter(WmiWorksheetModel model, boolean isDefaultConnection) {
            super(model, isDefaultConnection);
        }

        /**
         * Marks the default kernel as initialized once a "DONE" state
         * change arrives.
         * {@inheritDoc}
         */
        public boolean processComputationStateChange(KernelEvent e) {

            // Only the DONE stream marks the kernel as ready. Every event is still passed on to
            // the normal adapter below.
            if (e.getStreamName().equals("DONE")) {
                synchronized (defaultKernelInitializationMonitor) {
                    // The flag is set once. notifyAll wakes the thread waiting in getDefaultModel.
                    if (!isDefaultKernelInitialized) {
                        isDefaultKernelInitialized = true;
                        defaultKernelInitializationMonitor.notifyAll();
                    }
                }
            }
            return super.processComputationStateChange(e);
        }
    }

    /**
     * This class acts as an alternative to the various worksheet models
     * so that there is a "default" worksheet model available.  This object
     * listens for state changes and handles them appropriately.
     */
    private class WmiDefaultModel extends WmiWorksheetModel {
        public WmiDefaultModel(boolean createFirstCellIfNotPresent) {
            super(createFirstCellIfNotPresent);
            // This replaces the listener made by the superclass, so that the DONE events of this
            // model's kernel reach the initialization monitor.
            this.kernelListener = new WmiDefaultKernelAdapter(this, createFirstCellIfNotPresent);
        }

    }

    public static class WmiWorksheetFileFinder implements FileRecognizer {

        public WmiWorksheetFileFinder() {

        }

        /**
         * This method checks whether the decoded file name has an
         * extension and the file exists.
         */
        public boolean isValidFile(String name) {
            boolean result = false;
            String decodedFilename = StringTools.decodeFilename(name);
            int dotIndex = decodedFilename.lastIndexOf('.');
            // This requires a dot after the first character, so a name like ".x" with no other dot
            // is rejected. The file must also exist on disk.
            if (dotIndex > 0) {
                if(decodedFilename.substring(dotIndex + 1) != null){
                    result = new File(decodedFilename).exists();
                }
            }
            return result;
        }
    }
    /**
     * Forced32BitOptionHandler processes and handles the "strict32bit"
     * command line option.
     */
    public static class Forced32BitOptionHandler extends AbstractOptionHandler {

        public Forced32BitOptionHandler() {
            this.addOptionNames(new String[] { "strict32bit" });
        }

        /**
         * {@inheritDoc}
         */
        public void handle(CommandOptionParser commandOptionParser, String[] args) {
            // The flag is set only by this option. Its arguments are ignored.
            WmiWorksheet.strict32Bit = true;
        }
    }

    /**
     * MetadataOptionHandler processes and handles the "metadata"
     * command-line option.
     */
    public static class MetadataOptionHandler extends AbstractOptionHandler {

        public MetadataOptionHandler() {
            this.addOptionNames(new String[] { "metadata" });
        }

        /**
         * {@inheritDoc}
         */
        public void handle(CommandOptionParser commandOptionParser, String[] args) {
            // This is the only place metadata availability is enabled. The default is false.
            WmiWorksheet.metadataAvailable = true;
        }
    }
}
