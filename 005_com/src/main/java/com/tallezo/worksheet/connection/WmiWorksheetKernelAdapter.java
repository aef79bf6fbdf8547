package com.tallezo.worksheet.connection;

import com.tallezo.client.JavaCallbackListener;
import com.tallezo.client.KernelAdapter;
import com.tallezo.client.KernelCommunicationError;
import com.tallezo.client.KernelEvent;
import com.tallezo.client.KernelInterfaceProperties;
import com.tallezo.client.KernelProxy;
import com.tallezo.client.MapleServerSocket;
import com.tallezo.client.SetGetHandler;
import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.client.dag.ExpseqDagFactory;
import com.tallezo.client.dag.ListDagFactory;
import com.tallezo.client.dag.WmiLPrintOptions;
import com.tallezo.client.kernelresult.KernelErrorResult;
import com.tallezo.client.kernelresult.KernelRedirectResult;
import com.tallezo.client.preprocessor.KernelInputPreprocessor;
import com.tallezo.client.system.SystemCallManager;
import com.tallezo.maplets.MapletListener;
import com.tallezo.mathdoc.activation.WmiLicenseHandler;
import com.tallezo.mathdoc.components.dockingtools.WmiConfigurablePalette;
import com.tallezo.mathdoc.controller.WmiAddressableContentManager;
import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiViewFactory;
import com.tallezo.mathdoc.controller.edit.WmiDiscardParsedMeaningCommand;
import com.tallezo.mathdoc.dialog.WmiDialogButton;
import com.tallezo.mathdoc.dialog.WmiScrollingMessageDialog;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiModelException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.io.WmiIOUtilities;
import com.tallezo.mathdoc.io.WmiImageIO;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiInputLock;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiMetatag;
import com.tallezo.mathdoc.model.WmiMiniWorksheetModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.mathdoc.util.WmiResourcePackage;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiMiniWorksheetView;
import com.tallezo.util.Base64Encoder;
import com.tallezo.util.RuntimePlatform;
import com.tallezo.util.Slashifier;
import com.tallezo.util.WmiConsoleLog;
import com.tallezo.util.WmiEntityConverter;
import com.tallezo.worksheet.application.ApplicationDataRepository;
import com.tallezo.worksheet.application.WmiWorksheet;
import com.tallezo.worksheet.application.WmiWorksheetChangeEvent;
import com.tallezo.worksheet.application.WmiWorksheetManager;
import com.tallezo.worksheet.application.WmiWorksheetProperties;
import com.tallezo.worksheet.collaboration.WmiCloudFileOpener;
import com.tallezo.worksheet.components.WmiLayeredPane;
import com.tallezo.worksheet.components.WmiWorksheetWindow;
import com.tallezo.worksheet.components.dockingtools.WmiWorksheetDockPanel;
import com.tallezo.worksheet.components.system.WmiWorksheetSystemCallDialog;
import com.tallezo.worksheet.contentmanagement.WmiCMProcessingException;
import com.tallezo.worksheet.contentmanagement.WmiInvalidInputSectionException;
import com.tallezo.worksheet.contentmanagement.WmiUnhandledInputParametersException;
import com.tallezo.worksheet.contentmanagement.WmiWorksheetEvaluator;
import com.tallezo.worksheet.controller.WmiExecutionMonitor;
import com.tallezo.worksheet.controller.edit.WmiWorksheetEditAutoexecute;
import com.tallezo.worksheet.controller.file.WmiWorksheetFileDocMetatag;
import com.tallezo.worksheet.controller.file.WmiWorksheetFileLoader;
import com.tallezo.worksheet.controller.file.WmiWorksheetFileOpen;
import com.tallezo.worksheet.controller.insert.WmiImageLoader;
import com.tallezo.worksheet.controller.insert.WmiWorksheetInsertReference;
import com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetManager;
import com.tallezo.worksheet.controller.tools.dataimport.WmiDataImportDialog;
import com.tallezo.worksheet.controller.view.WmiWorksheetViewAssignment;
import com.tallezo.worksheet.controller.view.palettes.WmiTaskPalette;
import com.tallezo.worksheet.controller.view.palettes.WmiWorksheetPaletteManager;
import com.tallezo.worksheet.debugger.WmiDebuggerDialog;
import com.tallezo.worksheet.dialog.WmiProgressDialog;
import com.tallezo.worksheet.dialog.WmiReadlineDialog;
import com.tallezo.worksheet.dialog.WmiWorksheetMessageDialog;
import com.tallezo.worksheet.help.WmiHelpKey;
import com.tallezo.worksheet.help.WmiHelpManager;
import com.tallezo.worksheet.help.database.BlockingHelpCallback;
import com.tallezo.worksheet.help.database.HelpCallback;
import com.tallezo.worksheet.help.database.WmiHelpDatabase;
import com.tallezo.worksheet.help.database.WmiHelpDatabaseCommands;
import com.tallezo.worksheet.help.database.WmiHelpSearchResultSet;
import com.tallezo.worksheet.io.WmiExcelUtils;
import com.tallezo.worksheet.io.standard.WmiWorksheetFormatter;
import com.tallezo.worksheet.model.WmiExecutionGroupModel;
import com.tallezo.worksheet.model.WmiWorksheetModel;
import com.tallezo.worksheet.model.WmiWorksheetPropertiesManager;
import com.tallezo.worksheet.model.embeddedcomponents.WmiECRTableBrowserModel;
import com.tallezo.worksheet.model.embeddedcomponents.WmiEmbeddedComponentAttributeSet;
import com.tallezo.worksheet.view.WmiWorksheetView;
import com.tallezo.worksheet.workbook.commands.WmiGetTemporaryDatabase;
import com.tallezo.worksheet.workbook.commands.WmiGetWorkbookDatabase;
import com.tallezo.worksheet.workbook.commands.WmiRebuildDirtyModelCache;
import com.tallezo.worksheet.workbook.jni.WmiWorkbookCallback;
import com.tallezo.worksheet.workbook.jni.WmiWorkbookClient;
import com.sun.media.jai.codec.ByteArraySeekableStream;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.image.BufferedImage;
import java.awt.image.RenderedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.imageio.ImageIO;
import javax.media.jai.JAI;
import javax.swing.JFrame;
import javax.swing.JProgressBar;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;

/**
* This class implements the kernel (engine) interface.  It provides methods that
* handle the various kernel event requests and essentially establishes
* a communication link between the kernel and a given worksheet model
*/
public class WmiWorksheetKernelAdapter extends KernelAdapter
{

    private static final String FALSE = "false";
    private static final String INSERT_IN_WORKSHEET = "InsertInWorksheet";
    private static final String FILENAME_KEY = "filename";

    /**
     * The resource name used to fetch component specific messages
     */
    private static final String RESOURCES = "com.tallezo.worksheet.connection.resources.Connection";

    /**
     * Error message to use when either a kernel startup or connection error occurs
     */
    public static final String STARTUP_ERROR_MESSAGE;

    /**
     * Title to use when either a kernel startup or connection error occurs
     */
    public static final String STARTUP_ERROR_TITLE;

    /**
     * Error message to use when a generic warning/error occurs
     */
    public static final String GENERIC_ERROR_MESSAGE;

    /**
     * Title to use when a generic warning/error occurs
     */
    public static final String GENERIC_ERROR_TITLE;

    /**
     * Total time to wait for the kernel to respond.
     */
    private static final long KERNEL_STARTUP_TIMEOUT = 30000;

    /**
     * Time to wait for a response after switching to another connection type.
     */
    private static final long TRY_NEW_KERNEL_TIMEOUT = 10000;

    /**
     * Time to wait before the "waiting for kernel" dialog is shown
     */
    private static final long SHORT_KERNEL_STARTUP_TIMEOUT = 2000;

    /**
     * Used to size the progress bar of the "waiting for kernel" dialog
     */
    private static final long LONG_KERNEL_STARTUP_TIMEOUT = 10000;

    /**
     * Check for a response once per second to update UI progress bar
     */
    private static final long WAIT_QUANTUM = 1000;

    /**
     * This is the preference name for the connection type
     */
    public static final String CONNECTION_TYPE_PROPERTY =
            "ConnectionType";

    private static final String _MSG =
        "==gP0VGbwFWTN5yc05WZtVGbl5yc0VGbwFWbuQnZvNXZsBXYt5SbvN2L84jbvlGdjFUTuMHduVWblxWZuMHdlxGch1mL0Z2bzVGbwFWbu02bj9CP+8yJ48VZj5WZyVmZlJ3XzRXZsBXYN91J9c2bsFWakByZvxWYpRkb1JFZuFWbt92QN5yc05WZtVGbl5yc0VGbwFWbuQnZvNXZsBXYt5SbvNGP+cSZzxWYmdSPuVncgcSOfV2YuVmclZWZy91c0VGbwFWTfdSPlNmblJXZmVmcg42bpR3YB1kLzRnbl1WZsVmLzRXZsBXYt5Cdm92clxGch1mLt92Y84jbvlGdjFUTuMHduVWblxWZuMHdlxGch1mL0Z2bzVGbwFWbu02bj9CP+8yJlVnc0dSPlVHbhZHIud3bkRXdoNFZuFWbt92QN5yc05WZtVGbl5yc0VGbwFWbuQnZvNXZsBXYt5SbvNGP+cSZzxWYmdSPuVncgcyNfV2YuVmclZWZy91c0VGbwFWTfdSPlNmblJXZmVmcg42bpR3YB1kLzRnbl1WZsVmLzRXZsBXYt5Cdm92clxGch1mLt92Y84zLnU2csFmZn0TZsJWY6l2clJHIn4WahxGcn0TZwlHdgcSZ1JHdn0TZsJWazlmdgcSZ1JHdn0DZlxmYh5WZgciLzRXZsBXYNBib1JHIvRHIkV2cuV2YpxGI09mbgMXagQnbl1Wdj9GZgMXaoR1J942bpRHchNGInczXlNmblJXZmVmcfNHdlxGch10Xn0TZ29mcwBXYu9GInI3byJXRgU2cuV2Ypx0J9UGb0lGdgcCOfV2YuVmclZWZy91c0VGbwFWTfdSPlNmblJXZmVmcgc2bsFWaEV2ZhN3cl1UTuMHduVWblxWZuMHdlxGch1mL0Z2bzVGbwFWbu02bjxjPnkzXlNmblJXZmVmcfNHdlxGch10Xn0Dc1RnchR3cu9GInM0J9UGbhN2bsBCdlxGch1UTuMHduVWblxWZuMHdlxGch1mL0Z2bzVGbwFWbu02bjxjP/cybudSPl52bsFGZuFGdzByJw4SMn0jbvl2cyVmdgwWb49DP";

    /**
     * Created on first use from _MSG and shared by every adapter.
     */
    private static Dag messageDAG = null;

    private static final int SYSTEM_TYPE_INDEX = 0;
    private static final int EXECUTION_COMMAND_INDEX = 1;
    private static final String SSYSTEM_TYPE_NAME = "ssystem";
    private static final String SYSTEM_TYPE_NAME = "system";
    private static final int DEFAULT_EXIT_VALUE = -1;

    protected static final String INSERT_CONTENT = "DocumentTools:-InsertContent(";

    // shared by all worksheets while waiting for a network license
    private static WaitingForNetworkLicenseDialog queueDialog = null;

    /**
     * Handles kernel set and get requests against this worksheet; its call-disable flag is toggled
     * around RESTART and EVALEND.
     */
    private SetGetHandler handler;
    /**
     * Listeners are held weakly, so registering with this adapter does not keep a listener alive.
     */
    private LinkedList<WeakReference<WmiStateChangeKernelListener>> stateChangeListeners =
        new LinkedList<WeakReference<WmiStateChangeKernelListener>>();
    /**
     * Snapshot copy of stateChangeListeners. It is null whenever the list has changed since the
     * last fire, and is guarded by the stateChangeListeners monitor.
     */
    private List<WeakReference<WmiStateChangeKernelListener>> immutableStateChangeListeners = null;
    protected WmiWorksheetModel doc;
    protected Dag savePrompt = null;
    /**
     * Null whenever nothing is queued. It is created on the first request and set back to null
     * after the queue is drained.
     */
    private LinkedList<PendingEvaluationListener> pendingEvaluations = null;  // pending UI evaluation requests
    private boolean released = false;                             // did worksheet close while waiting for kernel?
    private boolean performingAutoexecute = false;                // was this event triggered by Execute All, or Autoexecute?
    private boolean performingExecuteAll = false;
    /**
     * Volatile and also read through synchronized accessors. lockInput and unlockInput read it
     * directly.
     */
    private volatile boolean executingStartupCode = false;        // was this event triggered by Execute Startup Code or Execute All?
    private WmiInputLock documentInputLock;                       // the input lock for the worksheet (if there is one)

    /**
     * Consumed by the next ADML event whether that event is allowed or not.
     */
    private boolean allowOneMaplet = false;                       // creating Maplets still requires user permission
    private boolean processADML = true;

    //   load the resource packages
    static {

        WmiResourcePackage resourcePackage;

        // Error texts come from the activation resources, while dialog keys use RESOURCES.
        resourcePackage = WmiResourcePackage.getResourcePackage("com.tallezo.mathdoc.activation.resources.Activation");
        STARTUP_ERROR_MESSAGE = resourcePackage.getStringForKey("STARTUP_ERROR_MESSAGE");
        STARTUP_ERROR_TITLE = resourcePackage.getStringForKey("STARTUP_ERROR_TITLE");
        GENERIC_ERROR_MESSAGE = resourcePackage.getStringForKey("GENERIC_ERROR_MESSAGE");
        GENERIC_ERROR_TITLE = resourcePackage.getStringForKey("GENERIC_ERROR_TITLE");

        // The Maplet factory is registered once, when this class is loaded.
        setMapletFactory();
    }


    /**
     * Registers the factory used to create Maplets.
     */
    private static void setMapletFactory() {

        MapletListener.setMapletFactory(new WmiMapletFactory());

    }


     /**
     * Create a new WmiWorksheetKernelAdapter
     *
     * @param doc the worksheet document for which the kernel is being connected
     */
    public WmiWorksheetKernelAdapter(WmiWorksheetModel doc, boolean kernelTimeoutCheck) {

        // The input lock is cached here, so a lock the model replaces later is not picked up.
        this.doc = doc;
        this.handler = new SetGetHandler(doc);     // support variable set and get requests from the kernel
        this.kernelTimeoutCheck = kernelTimeoutCheck; // check to see that resulting kernel responds
        this.documentInputLock = doc.getInputLock();  // cache this, to avoid any synchronization overhead
    }


    /**
     * Set whether Autoexecute is being performed on this kernel
     */
    public void setAutoexecute(boolean isAutoexecute) {

        this.performingAutoexecute = isAutoexecute;
    }

    /**
     * Set whether Execute All is being performed on this kernel
     */
    public void setExecuteAll(boolean isExecuteAll) {

        this.performingExecuteAll = isExecuteAll;
    }


    /**
     * Set whether the startup (autoexecute) code is being run
     */
    public synchronized void setExecutingStartupCode(boolean isExecutingStartupCode) {

        this.executingStartupCode = isExecutingStartupCode;
    }


    /**
     * Returns true if the startup (autoexecute) code is currently running
     */
    public synchronized boolean isExecutingStartupCode() {

        return this.executingStartupCode;
    }


    /**
     * For security purposes, creating Maplets prompts the user for permission. Calling this
     * method will override the security for one Maplet only.
     */
    public void setAllowOneMaplet() {
        allowOneMaplet = true;
    }

    /**
     * Override processADML property for this session only.
     */
    public void setProcessADML(boolean processADML) {

        this.processADML = processADML;
    }


    /**
     * Lock all worksheet input while the startup code is executing.
     */
    public void lockInput() {

        // The lock is taken only while startup code runs and the worksheet has an input lock.
        // unlockInput must see the same flag for the lock to be released.
        if (this.executingStartupCode && this.documentInputLock != null) {
            this.documentInputLock.lock();
        }
    }


    /**
     * Unlock worksheet input locked while the startup code is executing.
     */
    public void unlockInput() {

        // If executingStartupCode was cleared after lockInput, this does nothing and the lock
        // stays held.
        if (this.executingStartupCode && this.documentInputLock != null) {
            this.documentInputLock.unlock();
        }
    }


    /**
     * Show a scrolling modeless message dialog with the kernel message, unless the
     * worksheet has been released.
     */
    protected void showKernelMessage(String title, String msg, int type)
    {
        // The dialog is built on the calling thread. It is shown on the event thread only if the
        // worksheet is still open at that moment.
        final WmiScrollingMessageDialog dlg =
            new WmiScrollingMessageDialog(
                RESOURCES, WmiWorksheet.getWindowFrame());

        dlg.setTitle(title);
        dlg.setMessage(msg);
        dlg.setMessageType(type);

        SwingUtilities.invokeLater(
            new Runnable() {

                public void run() {
                    boolean showDialog = false;
                    synchronized (WmiWorksheetKernelAdapter.this) {
                        showDialog = !released;
                    }

                    if (showDialog) {
                        dlg.show();
                    }
                }
            }
        );
    }


    /**
     * Field initializers run before the constructor body, so the value passed to the constructor
     * always overrides this false. It is cleared once a timeout thread starts, and set again when
     * the wait is cancelled or fails.
     */
    private boolean kernelTimeoutCheck = false;

    /**
     * Called when the worksheet that owns this kernel has been closed.
     */
    public synchronized void release() {

        // Checked by state change handling and by deferred dialogs, so events after closing are
        // dropped.
        this.released = true;
    }

    /**
     * Start the timeout timer for the waiting for kernel dialog. Add an event to the pending
     * evaluation queue to process after we are connected; if it is null or already in the queue don't
     * add it again.
     *
     * queueDialog is static so that if we are currently waiting for one kernel to start and a
     * second worksheet starts a kernel then the second one does not have to wait twice as long and
     * it does not have to display a second "Waiting for kernel" dialog.
     */
    public void startTimeoutCheck(PendingEvaluationListener pendingEvaluation) {

        synchronized (this) {
            boolean started = false;
            // A null request only starts or joins the timeout check; nothing is queued for it.
            if (pendingEvaluation != null) {
                if (this.pendingEvaluations == null) {
                    this.pendingEvaluations = new LinkedList<PendingEvaluationListener>();
                }
                // Duplicate requests are dropped using the listener's equals, so an action queued
                // twice runs once.
                if (!this.pendingEvaluations.contains(pendingEvaluation)) {
                    this.pendingEvaluations.add(pendingEvaluation);
                }
            }
            // queueDialog is static. While any worksheet is waiting for a network license, no new
            // timeout thread is started and the shared dialog is shown instead.
            if (queueDialog == null) {
                if (this.kernelTimeoutCheck) {
                    // start the timeout timer
                    Thread timeoutChecker = new Thread(
                        new StartupConnectionTimeout(), "kernel startup timeout check");
                    timeoutChecker.start();
                    // Clearing the flag ensures at most one timeout thread per adapter until a
                    // wait is cancelled or times out.
                    this.kernelTimeoutCheck = false;
                    started = true;
                }
            }
            else {
                // another worksheet is waiting; make it visible if it is hidden
                queueDialog.setVisible(true);
            }
            // When no timeout thread was started, the queue is drained here on the calling thread
            // while this monitor is held. The drain waits, releasing the monitor, until the
            // document reports connected.
            if (!started) {
                // if we didn't have to wait, execute the events right away
                processPendingEvaluations(false);
            }
        }
    }


    /**
     * Process any pending UI evaluations in the queue, on a new thread if
     * newThread is true.
     */
    private void processPendingEvaluations(boolean newThread) {

        Runnable task = new Runnable() {

            public void run() {
                synchronized (WmiWorksheetKernelAdapter.this) {
                    try {
                        // wait releases this adapter's monitor while polling, so other
                        // synchronized methods, such as release and startTimeoutCheck, can run
                        // during the wait.
                        while (!WmiWorksheetKernelAdapter.this.doc.isConnected()) {
                            // No shown code notifies this monitor, so the poll relies on the
                            // one-second timeout: connection is detected up to a second late.
                            WmiWorksheetKernelAdapter.this.wait(WAIT_QUANTUM);  // spins until we're connected.
                        }
                    }

                    catch (InterruptedException ie) {

                        // An interrupt ends the wait, and the queue is still drained even if the
                        // document is not connected.
                        WmiErrorLog.log(ie);
                    }
                    if (WmiWorksheetKernelAdapter.this.pendingEvaluations != null) {
                        // All queued requests share one execution monitor.
                        WmiExecutionMonitor monitor = new WmiExecutionMonitor();
                        Iterator it = WmiWorksheetKernelAdapter.this.pendingEvaluations.iterator();
                        while (it.hasNext()) {
                            WmiWorksheetKernelAdapter.PendingEvaluationListener listener =
                                (WmiWorksheetKernelAdapter.PendingEvaluationListener)it.next();
                            listener.kernelReady(monitor);
                        }
                        // The queue is discarded after one pass; requests added afterwards start a
                        // new list.
                        WmiWorksheetKernelAdapter.this.pendingEvaluations = null;
                    }
                }
            }
        };

        // The timeout thread and the license handler pass true, so the drain does not run on their
        // threads.
        if (newThread) {
            Thread thread = new Thread(task, "pending evaluation processor");
            thread.start();
        }
        else {
            task.run();
        }
    }


    /**
     * Notifies the state change listeners that an evaluation has started or finished
     */
    protected void fireEvaluationStateChange(boolean entering) {

        List<WeakReference<WmiStateChangeKernelListener>> listeners = null;

        synchronized (this.stateChangeListeners) {
            // A snapshot of the listener list is built lazily and reused until add or remove
            // clears it. Callbacks therefore iterate a list that is never changed in place, and a
            // listener may add or remove listeners from inside a callback.
            if (this.immutableStateChangeListeners == null) {
                this.immutableStateChangeListeners = new ArrayList<WeakReference<WmiStateChangeKernelListener>>();
                this.immutableStateChangeListeners.addAll(this.stateChangeListeners);
            }
            // The snapshot is read under the lock but iterated outside it, so listener callbacks
            // never run while the list lock is held.
            listeners = this.immutableStateChangeListeners;
        }

        Iterator<WeakReference<WmiStateChangeKernelListener>> it = listeners.iterator();
        while (it.hasNext()) {
            WeakReference<WmiStateChangeKernelListener> weakRef = it.next();
            if (weakRef != null) {
                // The list holds weak references, so a listener that has been collected reads as
                // null and is skipped. Its entry stays in the list.
                WmiStateChangeKernelListener listener = weakRef.get();
                if (listener != null) {
                    if (entering) {
                        listener.kernelEvaluationStart(this.doc);
                    }
                    else {
                        listener.kernelEvaluationDone(this.doc);
                    }
                }
            }
        }
    }


    /**
     * Add a listener that should be notified when an evaluation begins and ends
     */
    public void addStateChangeListener(WmiStateChangeKernelListener stateChangeListener) {

        synchronized (this.stateChangeListeners) {
            this.stateChangeListeners.add(new WeakReference<WmiStateChangeKernelListener>(stateChangeListener));
            // Dropping the snapshot forces the next fire to copy the updated list. The copy
            // already handed to a running fire is unaffected.
            this.immutableStateChangeListeners = null;
        }
    }


    /**
     * Remove a listener that should be notified when an evaluation begins and ends
     */
    public void removeStateChangeListener(WmiStateChangeKernelListener stateChangeListener) {

        WmiStateChangeKernelListener disconnectListener = null;

        synchronized (this.stateChangeListeners) {
            Iterator<WeakReference<WmiStateChangeKernelListener>> it = this.stateChangeListeners.iterator();
            while (it.hasNext()) {
            WeakReference<WmiStateChangeKernelListener> weakRef = it.next();
                if (weakRef == null) {
                    continue;
                }
                WmiStateChangeKernelListener listener = weakRef.get();
                // Listeners are matched by identity, and only the first matching entry is removed,
                // so a listener added twice needs two removals.
                if (listener == stateChangeListener) {
                    disconnectListener = listener;
                    this.stateChangeListeners.remove(weakRef);
                    break;
                }
            }
            this.immutableStateChangeListeners = null;
        }
        // The disconnect callback runs after the lock is released, so it can safely re-register or
        // remove other listeners.
        if (disconnectListener != null) {
            disconnectListener.kernelStateDisconnect(this.doc);
        }
    }


    /**
     * This method processes an ADML (Maplet) event received from the kernel.
     */
    public boolean processAdml(KernelEvent event)
    {

        MapletListener listener = new MapletListener(this);
        Dag d = event.getDag();
        // Events whose first child is not "adml" go straight to the Maplet listener, with no
        // permission handling and no parent frame.
        if (!d.getChild(0).getData().equals("adml")) {
            return listener.processAdml(event);
        }
        else if (this.processADML || this.allowOneMaplet) {
            // Either the session-wide setting or the one-shot flag allows this Maplet unchanged.
            this.allowOneMaplet = false;
        }
        else {
            // See if we haven't decoded our message yet
            if (WmiWorksheetKernelAdapter.messageDAG == null) {
                // The stored text is kept reversed and Base64-encoded. It is reversed and decoded
                // only on the first refused Maplet, and the result is cached in messageDAG.
                StringBuilder sb = new StringBuilder(_MSG);
                sb.reverse();
                WmiWorksheetKernelAdapter.messageDAG =
                    DagUtil.createStringDag(Base64Encoder.decode(sb.toString()));
            }
            // A refused Maplet is not dropped: its second child is replaced by the stored message
            // and the event is still passed on below.
            d.setChild(1, WmiWorksheetKernelAdapter.messageDAG);
        }

        // allowOneMaplet should be cleared after each Maplet is created, whether or not
        // input has been allowed.
        this.allowOneMaplet = false;
        // The Maplet is parented to this worksheet's frame when a window exists, and to no frame
        // otherwise.
        JFrame parentFrame = null;
        WmiWorksheetManager manager =
            WmiWorksheet.getInstance().getWorksheetManager();

        WmiWorksheetWindow window = manager.getWindowForModel(this.doc);
        if (window != null) {
            parentFrame = window.getFrameWindow();
        }

        listener.setMapletParent(parentFrame);
        return listener.processAdml(event);
    }

    /**
     * Remove any cached semantics from this worksheet model.  This is called after
     * the kernel has restarted.
     */
    private void discardAllSemantics() {

        // If the write lock is not taken, cached semantics are left in place.
        if (WmiModelLock.writeLock(this.doc, true)) {
            try {
                WmiDiscardParsedMeaningCommand.discardAllSemantics(this.doc);
            }
            catch (WmiNoReadAccessException e) {
                WmiErrorLog.log(e);
            }
            catch (WmiNoWriteAccessException e) {
                WmiErrorLog.log(e);
            }
            finally {
                WmiModelLock.writeUnlock(this.doc);
            }
        }
    }


    /**
     * Runs the view assignment command for a worksheet in Maple TA assignment mode,
     * once the worksheet input lock has been released.
     */
    public static void executeMapleTAAssignment(WmiWorksheetModel doc) {

        WmiWorksheet worksheet = WmiWorksheet.getInstance();
        if (worksheet != null) {
            WmiWorksheetManager worksheetManager = worksheet.getWorksheetManager();
            if (worksheetManager != null) {

                WmiWorksheetView view = worksheetManager.getViewForModel(doc);
                if (view != null && view.isMapleTAAssignmentMode()) {

                    WmiCommand command = WmiCommand.getCommandInstance("View.Assignment");
                    if (command != null) {

                        // Wait until the input lock is released.
                        WmiInputLock inputLock = doc.getInputLock();
                        if (inputLock != null) {
                            // This polls every 500 ms and blocks the calling thread until input is
                            // unlocked.
                            while (inputLock.isLocked()) {
                                try {
                                    Thread.sleep(500);
                                } catch (InterruptedException e) {
                                    WmiErrorLog.log(e);
                                }
                            }
                        }

                        Runnable runnable = new WmiWorksheetViewAssignment.RunViewAssignment(doc, false);
                        runnable.run();
                        runnable.run();
                    }
                }
            }
        }
    }


    /**
     * Processes a change in the kernel's computation state.
     */
    public boolean processComputationStateChange(KernelEvent event) {

        String name;
        synchronized (this) {
            // Once the worksheet is closed, no state change is processed at all, including
            // unlocking input.
            if (this.released) {
                // the worksheet this kernel was associated with has already closed
                 return false;
            }
        }
        name = event.getStreamName();

        // clear the debugger display buffer
        if (name.equals("DONE")) {
            // DONE is tested on its own rather than in the chain below, so this clearing happens
            // in addition to any later branch.
            WmiDebuggerDialog.clearDisplayBuffer();
        }

        if (name.equals("RESTART")) {

            // clear out any semantics, then perform the autoexecute code
            Monitor autoexecuteLock;
            boolean isAutoexecute;
            Runnable doUpdates;

            // The lock must be set to true _now_ to be handled safely.
            autoexecuteLock = new Monitor();
            // Set requests from the kernel are refused from here until the next EVALEND re-enables
            // them, so no set lands on the model while its semantics are being discarded.
            handler.setCallDisable(true); // _no_set's allowed during discard
            WmiKernelInterfacePropertiesMapper.getInstance().digitUpdate(this.doc.getKernelID(), this);
            isAutoexecute = this.performingAutoexecute;
            // block is raised before the worker thread starts, so the wait loop below cannot miss
            // an early clear. The loop tests the flag rather than relying on a notify arriving
            // after wait begins.
            autoexecuteLock.block = true;
            autoexecuteLock.fromExecuteAll = this.performingExecuteAll;

            doUpdates = new Runnable() {

                public void run() {

                     discardAllSemantics();
                     doc.updateDataTableAddresses();

                     WmiWorksheet worksheet = WmiWorksheet.getInstance();
                     WmiWorksheetView view = null;
                     WmiWorksheetManager worksheetManager = null;
                     if (worksheet != null) {
                         worksheetManager = worksheet.getWorksheetManager();
                         if (worksheetManager != null) {
                             view = worksheetManager.getViewForModel(WmiWorksheetKernelAdapter.this.doc);
                         }
                     }

                     if (view != null) {

                         if (!isAutoexecute) {
                             WmiWorksheetEditAutoexecute.WmiMapleTAAutoexecute runnable =
                                 new WmiWorksheetEditAutoexecute.WmiMapleTAAutoexecute();
                             // The autoexecute action receives this monitor and is expected to
                             // clear block and notify; until something does, this thread stays in
                             // the wait loop below.
                             runnable.monitor = autoexecuteLock;
                             ActionEvent actionEvent = new ActionEvent(view, 0, "");
                             runnable.actionPerformed(actionEvent);
                         }
                         else {

                             // Ensure that any Maple T.A. assignment gets initialized.
                             executeMapleTAAssignment(WmiWorksheetKernelAdapter.this.doc);
                             // The same release happens in the view-less branch below, so every
                             // path through the worker clears block exactly once.
                             synchronized (autoexecuteLock) {
                                 autoexecuteLock.block = false;
                                 autoexecuteLock.notifyAll();
                             }
                         }

                         WmiWorksheet.getInstance().fireWorksheetEvent(
                             new WmiWorksheetChangeEvent(this, 10));
                     }
                     else {
                         synchronized (autoexecuteLock) {
                             autoexecuteLock.block = false;
                             autoexecuteLock.notifyAll();
                         }
                     }
                }
            };

            // Discard semantics on a separate thread, this thread waits for it below.
            Thread discardSemantics = new Thread(doUpdates, "discard semantics");
            discardSemantics.start();

            // Input is unlocked here, before waiting, because the wait below can last as long as
            // the whole autoexecute. unlockInput does nothing unless startup code is flagged.
            unlockInput();

            // wait until the discard and autoexecute have finished
            synchronized(autoexecuteLock) {
                // The kernel-event thread stays here until the discard and any autoexecute finish,
                // so later kernel events are handled after the restart work.
                while (autoexecuteLock.block) {
                    try {
                        // An interrupt is logged and the loop keeps waiting, because returning
                        // early could let later commands run before the autoexecute.
                        autoexecuteLock.wait();
                    }
                    catch (InterruptedException ie) {
                        WmiConsoleLog.error(
                            "Interrupted while waiting for execute all. " +
                            "Commands may have been executed in the wrong order.");
                    }
                }
            }
        }
        else if (name.equals("EVALSTART")) {

            // The autoexecute flag is taken from each EVALSTART, so the RESTART branch sees the
            // value for the evaluation in progress.
            this.setAutoexecute(event.isAutoExecute());
            fireEvaluationStateChange(true);
            KernelInterfaceProperties properties = this.doc.getConnection().getInterfaceProperties();
            // The prompt captured here is what processReadLine compares against, to decide whether
            // the kernel changed its prompt during this evaluation.
            if (properties != null) {
                // store the current prompt in case we get a readline
                savePrompt = properties.getDagValue("prompt");
            }

            // lockInput only locks while startup code is running, so ordinary user evaluations
            // leave input editable.
            this.lockInput();
        }
        else if (name.equals("EVALEND")) {
            // We have a reply from the kernel; we know we're now connected successfully
            this.doc.markConnected();
            // Set calls are re-enabled only here, so a RESTART that never reaches an EVALEND
            // leaves them disabled.
            handler.setCallDisable(false);  // set calls are allowed again

            // Input must be unlocked before executingStartupCode is cleared two lines down.
            // unlockInput only acts while that flag is set, so the reverse order would leave the
            // worksheet locked.
            unlockInput();

            // Any future evaluations should be interpreted as user-initiated, not as part of performing
            // ExecuteAll or an Autoexecute.
            this.setAutoexecute(false);
            // Any later evaluation is treated as user-initiated, which also stops lockInput from
            // locking on the next EVALSTART.
            this.setExecutingStartupCode(false);
            fireEvaluationStateChange(false);

            // notify the addressable content manager that the computation has ended
            WmiAddressableContentManager contentManager = this.doc.getAddressableContentManager();
            if (contentManager != null) {
                contentManager.processEndComputation();
            }
        }
        else if (name.equals("STOP")) {

            Dag d = null;

            // The error pair is only read when the document is connected and the event carries at
            // least two children.
            if (this.doc.isConnected() && ((d=event.getDag()) != null) && (d.getLength() > 1)) {

                // an error occured
                Dag errCode;
                Dag errMsg;

                if (((errCode=d.getChild(0)) != null) &&
                    ((errMsg=d.getChild(1)) != null) &&
                    DagUtil.isNumeric(errCode) && DagUtil.isString(errMsg)) {

                    // Only error codes above 127 produce the lost-connection dialog. Smaller codes
                    // still fall through to the state change and unlock below without a message.
                    if (DagUtil.parseInt(errCode) > 127) {

                        // report the lost connection with the kernel's message
                        WmiResourcePackage resourcePackage =
                            WmiResourcePackage.getResourcePackage(WmiWorksheetKernelAdapter.RESOURCES);
                        String msg =
                            resourcePackage.getStringForKey("Lost_connection_with_kernel_error_message");
                        // The "%1" placeholder in the localized text is replaced with the kernel's
                        // own error string.
                        msg = msg.replace("%1", errMsg.getData());
                        this.showKernelMessage("Lost_connection_title", msg, 102);
                    }
                }
            }

            // The evaluation-done notification and the unlock run for every STOP, whether or not
            // an error was reported.
            fireEvaluationStateChange(false);
            unlockInput();
        }
        else if (name.equals("KERNELFAIL")) {
            // we're connected to a kernel that has died
            if (this.doc.isConnected()) {
                // The dialog is shown only for a connection that was already established; a kernel
                // that dies during startup is left to the startup timeout.
                this.showKernelMessage("Lost_connection_title", "Lost_connection_message", 102);
            }
            fireEvaluationStateChange(false);
            unlockInput();
        }

        // Always returns false, whatever stream name arrived.
        return false;
    }

    /**
     * Processes a debugger message.
     *
     * @param evnt The debugger event communicated from the engine.
     */
    public boolean processDebug(KernelEvent evnt) {
        // The debugger is passed 0 along with this document and the event.
        WmiDebuggerDialog.getInstance().processDebug(doc, 0, evnt);
        return false;
    }

    /**
     * Called when an error is returned from the kernel
     *
     * @param evnt the event that holds error information
     */
    public boolean processError(KernelEvent evnt)
    {
        String title = null;
        String errMsg = null;
        boolean useTextFromEvent = false;

        // determine the error type
        if(evnt.getType() == 22)
        {
            // this is a startup error
            title = STARTUP_ERROR_TITLE;
            // A startup error always uses the fixed startup message, even when the event carries
            // text.
            errMsg = STARTUP_ERROR_MESSAGE;
            useTextFromEvent = false;
        }
        else
        {
            // For startup-code errors, errMsg stays null unless the event has text, and that raw
            // text is used as is.
            if (this.executingStartupCode) {
                // error raised while executing the startup code
                title = "Startup_code_error_title";
            } else {
                // this is a regular error created by the user
                title = GENERIC_ERROR_TITLE;
                errMsg = GENERIC_ERROR_MESSAGE;
                useTextFromEvent = (!(evnt.getDag() == null));
            }
        }

        // check if there is error information in the event
        if (evnt.getText() != null && evnt.getText().length() > 0)
        {
            errMsg = evnt.getText();

            // If using the Dag instead of the text (not for a default error message), fetch the
            // error message from the error dag.
            if (useTextFromEvent) {
                // For user errors with a dag, the message is parsed from the dag, but only when
                // the event text is non-empty.
                errMsg = KernelErrorResult.parseErrorMessage(evnt).getText();
            }
        }

        // display an error dialog
        if(this.doc.isConnected() && errMsg != null)
        {
            // A disconnected document shows no dialog.
            this.showKernelMessage(title, errMsg, 102);
        }

        // A startup error exits the application instance after the dialog is scheduled.
        if (evnt.getType() == 22) {
            WmiWorksheet.exitInstance();
        }
        return true;
    }

    /**
     * This method processes a get request from the kernel.
     */
    public boolean processGet(KernelEvent evnt)
    {
        this.handler.processGetHandler(evnt);
        return true;
    }


    /**
     * This method processes a help request from the kernel
     */
    public boolean processHelp(KernelEvent evnt) {
        WmiHelpDatabase.processHelpResult(evnt);
        return true;
    }


    /**
     * This method processes the help result from the kernel.
     */
    public boolean processHelpResult(final KernelEvent evnt)
    {
        WmiHelpDatabase.processHelpResult(evnt);
        return true;
    }


    /**
     * Responds to the kernel whether the given database is the workbook database or the
     * temporary database of the workbook.
     *
     * @param event The KernelEvent object that triggered interest in the relationship
     *              of the workbook database.
     * @param target The name of the workbook.
     * @param databaseType The database name sent by the kernel.
     */
    private void allowAccessToDb(KernelEvent event, final String target, final String databaseType) {

        // Get the local and temporary database values for comparison.
        WmiGetWorkbookDatabase wmiLocalDbQuery = new WmiGetWorkbookDatabase(target);
        WmiGetTemporaryDatabase wmiTempDbQuery = new WmiGetTemporaryDatabase(target);

        // A null database name is always refused. The temporary database is queried only when the
        // workbook database does not match.
        event.setResponseAsDag(DagUtil.createBooleanDag(((databaseType != null) &&
            (databaseType.equals(wmiLocalDbQuery.execute()) || databaseType.equals(wmiTempDbQuery.execute())))));
    }


    /**
     * This method handles any requests for workbook related information from the kernel.
     *
     * @param event - the KernelEvent that carries the information from the kernel.
     */
    public boolean processWorkbook(KernelEvent event) {

        // Set when a response has been sent back to the kernel.
        boolean changesOccurred = false;

        // Pull out info passed in.
        if (event != null) {
            Dag dag = event.getDag();
            // Only type 29 requests whose first child is type 7 or 8 are handled; anything else
            // returns false with no reply.
            if (dag != null && dag.getType() == 29 && dag.getLength() > 0) {
                Dag typeVal = dag.getChild(0);
                if (typeVal.getType() == 7 || typeVal.getType() == 8) {
                    String type = typeVal.getData();

                    // Check for actions from the kernel and act accordingly.
                    try {
                        // The two access types reply with a boolean but leave changesOccurred
                        // false, so they return false.
                        if (!("read_access".equals(type) || "write_access".equals(type))) {
                            // Other types of workbook data requested, make sure the explorer node
                            // is not null and that it is associated with the worksheet.
                            if (doc != null && doc.getExplorerNode() != null) {
                                // An unrecognized type with an explorer node gets no reply and
                                // returns false.
                                if ("get_database".equals(type)) {
                                    WmiGetWorkbookDatabase databaseNameString =
                                        new WmiGetWorkbookDatabase(doc.getExplorerNode().getWorkbookName());
                                    event.setResponseAsDag(DagUtil.createNameDag(databaseNameString.execute()));
                                    changesOccurred = true;
                                } else if ("get_temporary_database".equals(type)) {
                                    WmiGetTemporaryDatabase temporaryDatabaseNameString =
                                        new WmiGetTemporaryDatabase(doc.getExplorerNode().getWorkbookName());
                                    event.setResponseAsDag(DagUtil.createNameDag(temporaryDatabaseNameString.execute()));
                                    changesOccurred = true;
                                } else if ("fire_explorer_changed".equals(type)) {

                                    // The level defaults to 1 and is overridden only by a second
                                    // child of type 2.
                                    long level = 1;

                                    // Pick it out of the event if there is one.
                                    if (dag.getLength() > 1) {
                                        Dag levelDag = dag.getChild(1);
                                        if (levelDag.getType() == 2) {
                                            level = Long.parseLong(levelDag.getData());
                                        }
                                    }

                                    // Get a handle to workbook client.
                                    final WmiWorkbookClient client =
                                        WmiWorkbookClient.getInstance(doc.getExplorerNode().getWorkbookName());

                                    // Rebuild the dirty model cache, then notify the explorer listeners.
                                    final long finalLevel = level;
                                    WmiRebuildDirtyModelCache rebuildCacheTask =
                                        new WmiRebuildDirtyModelCache(doc.getExplorerNode().getWorkbookName(),
                                            new WmiWorkbookCallback<Void>() {
                                                @Override
                                                public void onResult(Void result) {
                                                    client.fireExplorerChanged(finalLevel);
                                                }
                                            });
                                    // The rebuild runs asynchronously and explorer listeners are
                                    // notified only when it completes.
                                    rebuildCacheTask.invokeAsync();

                                    // The level is echoed back at once, before the rebuild
                                    // finishes.
                                    event.setResponseAsDag(DagUtil.createIntDag(level));
                                    changesOccurred = true;
                                }
                            } else {
                                // No handle to worksheet/workbook, return an empty string.
                                event.setResponseAsDag(DagUtil.createStringDag(""));
                                changesOccurred = true;
                            }
                        } else {
                            // Accessing a workbook database, check to see if the request is
                            // to access the workbook's database or the temporary database.
                            if (doc != null && doc.getExplorerNode() != null) {

                                String databaseName = null;
                                if ((dag.getLength() > 1) && (dag.getChild(1) != null)) {
                                    databaseName = dag.getChild(1).getData();
                                }
                                allowAccessToDb(event, doc.getExplorerNode().getWorkbookName(), databaseName);
                            } else {
                                // No handle to worksheet/workbook, return false.
                                event.setResponseAsDag(DagUtil.createBooleanDag(false));
                            }
                        }
                    } catch (WmiWorkbookClient.InstanceNotFoundException e) {
                        // No workbook client instance; nothing more is done.
                    }
                }
            }
        }

        return changesOccurred;
    }


    /**
     * This method handles Java requests from the kernel.
     *
     * @param event - the KernelEvent that carries the information from the kernel.
     */
    public boolean processJava(KernelEvent event) {
        return JavaCallbackListener.processJava(event);
    }


    /**
     * Unblock a waiting network license queue dialog. queueDialog might have been closed by the
     * user, so queueDialog == null is a valid state.
     */
    private void processNetworkLicenseAvailable() {

        // A null queueDialog means no one is waiting, or the wait has already been handled; the
        // call is then a no-op.
        if (queueDialog == null) {
            // no dialog is waiting
            return;
        }

        boolean needConfirmationDialog = true;
        // The visibility check and the hide run under the dialog's tree lock, so it cannot be
        // shown or hidden between the check and the hide.
        synchronized(queueDialog.getTreeLock()){
            if (queueDialog.isVisible()) {
                queueDialog.hide(true);
                // If the wait dialog was still visible, hiding it is the notice. A confirmation
                // dialog is shown only when the user had already closed it.
                needConfirmationDialog = false;
            }
        }

        // Cleared before draining, so a new startTimeoutCheck no longer sees a waiting license
        // queue.
        queueDialog = null;
        // Queued evaluations start on their own thread so the license event is not held up by
        // them.
        processPendingEvaluations(true);

        if (needConfirmationDialog) {

            // Informs user that a license was available.
            SwingUtilities.invokeLater(
                new Runnable() {

                    public void run() {

                        WmiWorksheetMessageDialog connectedDialog = new WmiWorksheetMessageDialog(RESOURCES);
                        connectedDialog.setMessageType(103);
                        connectedDialog.setTitle("Connected.title");
                        connectedDialog.setMessage("Connected.message");
                        connectedDialog.setVisible(true);
                    }
                }
            );
        }
    }


    /**
     * Display a Waiting for license dialog, then wait 5000 ms.
     */
    private void processNetworkLicenseQueued() {
        // The dialog is created once and shared by every worksheet; later queue events only sleep.
        if (queueDialog == null) {
            queueDialog = new WaitingForNetworkLicenseDialog();
            SwingUtilities.invokeLater(
                new Runnable() {
                    public void run() {
                        queueDialog.setVisible(true);
                    }
                }
            );
        }
        try {
            // Each queued-license event blocks the calling thread for five seconds before
            // returning. An interrupt only shortens that pause.
            Thread.sleep(5000);
        } catch (InterruptedException e) {
            // keep waiting
        }
    }


    /**
     * This method handles license requests from the engine.
     *
     * @param evnt The kernel event object that contains the license event.
     * @return true if the event was handled, false otherwise.
     */
    public boolean processLicense(KernelEvent evnt) {
        Dag dag = evnt.getDag();

        WmiLicenseHandler licenseHandler = getLicenseHandler();
        // Statuses other than 1, 2 and 4 are ignored, and the event is still reported as handled.
        int status = licenseHandler.checkLicense(dag);
        switch (status) {
        case 1:
            // network license available
            processNetworkLicenseAvailable();
            // The handler processes the event only after the wait dialog is dismissed and the
            // pending evaluations are started.
            licenseHandler.processLicense(evnt);
            break;
        case 2:
            // queued for a network license
            processNetworkLicenseQueued();
            break;
        case 4:
            // license warning
            licenseHandler.processWarning(evnt);
            break;
        default:
            break;
        }

        return true;
    }


    /**
     * The default license handler can be overridden in a subclass.
     */
    protected WmiLicenseHandler getLicenseHandler() {

        WmiLicenseHandler licenseHandler = WmiLicenseHandler.getInstance();
        // When no shared handler exists, a new worksheet handler is created on every call.
        if (licenseHandler == null) {
            licenseHandler = new WmiWorksheetLicenseHandler();
        }
        return licenseHandler;
    }


    /**
     * This method handles maplet status messages from the kernel.
     *
     * @param evnt - the KernelEvent that carries the information from the kernel.
     */
    public boolean processMapletStatus(KernelEvent evnt) {
        // presently, the client treats Maplet instance IDs as opaque, so we don't care
        // about this message
        return true;
    }


    /**
     * This method handles task palette requests from the kernel.
     *
     * @param evnt - the KernelEvent that carries the information from the kernel.
     */
    public boolean processPalette(KernelEvent evnt) {

        boolean done = true;
        WmiWorksheetManager manager =
            WmiWorksheet.getInstance().getWorksheetManager();
        WmiWorksheetWindow defaultModelWindow =
            manager.getWindowForModel(doc);

        final HashMap parameters = WmiTaskTemplateUtil.parseTaskParameters(evnt);
        // The parameters must contain COMMAND.
        String command = parameters.get("COMMAND").toString();

        final WmiWorksheetDockPanel panel = (defaultModelWindow != null) ?
                                        defaultModelWindow.getDockPanel() : null;

        final String displayName = (parameters.containsKey("palette"))?
                             parameters.get("palette").toString(): "";

        // Palette commands need a non-empty palette name and a window with a dock panel. Otherwise
        // they fall through to the checks below and return false.
        if (!displayName.equals("") && (panel != null)) {
            // Spaces in the name become underscores under a "Tasks_" prefix: "My Tasks" becomes
            // "Tasks_My_Tasks".
            final WmiWorksheetPaletteManager paletteMgr =
                WmiWorksheetDockPanel.getPaletteManager();

            // create the palette name from the input text
            final String palettteName =
                    "Tasks_" +
                    displayName.replace(' ','_');

            if (command.equals("add_palette")){

                SwingUtilities.invokeLater(
                    new Runnable() {
                        public void run() {

                            // anchor is 0 only when position is "top" (any letter case) and -1
                            // otherwise. dockArea is always 3.
                            int dockArea = 3;
                            int anchor = -1;

                            boolean store = false;

                            if(parameters.containsKey("position") ) {

                            anchor = (parameters.get("position").toString().equalsIgnoreCase("top")) ?
                                    0 : -1;
                            }

                            if(parameters.containsKey("store") ) {

                                store = Boolean.parseBoolean(parameters.get("store").toString());
                            }


                            // only create the palette if it does not already exist
                            if (paletteMgr.getPaletteByName(palettteName, panel) == null) {

                                // create the palette and give it the default name
                                WmiTaskPalette palette = (WmiTaskPalette)paletteMgr.createPalette(
                                        palettteName, panel);
                                // Nothing is created or registered if a palette with this name
                                // already exists, so repeated add requests are harmless.
                                paletteMgr.registerTaskPalette(palettteName, displayName);
                                palette.setTitle(displayName);
                                panel.dock(palette, dockArea, 0, anchor);

                                // The palette and the dock arrangement are persisted only when
                                // store parses as true.
                                if(store) {

                                    palette.storePalette();
                                    paletteMgr.savePaletteArrangement(panel);
                                }
                            }
                        }
                    }
                );
            }

            else if (command.equals("remove_palette")) {

                // Unlike the other palette commands, removal runs on the calling thread rather
                // than on the event thread.
                paletteMgr.unregisterTaskPalette(palettteName, panel);

            }

            else if (command.equals("add_palette_entry")){

                SwingUtilities.invokeLater(
                    new Runnable() {
                        public void run() {

                            String id = "";
                            String icon = "";
                            if(parameters.containsKey("task") ) {

                                Object taskId = parameters.get("task");
                                if (taskId != null) {
                                    id = "Task/" + taskId.toString();
                                }
                            }

                            if(parameters.containsKey("icon") ) {

                                Object iconPath = parameters.get("icon");
                                if (iconPath != null) {
                                    icon = iconPath.toString();
                                }
                            }

                            WmiConfigurablePalette configurablePalette = paletteMgr.getPaletteByName(palettteName, panel);

                            // Entries are added only to an unlocked task palette, and only when a
                            // task id was given; the icon may stay empty.
                            if ((configurablePalette != null) && (configurablePalette instanceof WmiTaskPalette) && !((WmiTaskPalette)configurablePalette).isLocked()) {

                                if(!id.equals("")) {

                                    ((WmiTaskPalette)configurablePalette).addTask(id, null, icon);
                                }
                            }
                        }
                    }
                );
            }

            else if (command.equals("remove_palette_entry")) {

                SwingUtilities.invokeLater(
                    new Runnable() {
                        public void run() {

                            String id = null;
                            if(parameters.containsKey("task") ) {

                                id = "Task/" + parameters.get("task").toString();
                            }

                            WmiConfigurablePalette configurablePalette = paletteMgr.getPaletteByName(palettteName, panel);

                            // A locked palette or a missing task parameter leaves the palette
                            // unchanged.
                            if ((configurablePalette != null) && (configurablePalette instanceof WmiTaskPalette) && !((WmiTaskPalette)configurablePalette).isLocked()) {

                                if(id != null) {

                                    ((WmiTaskPalette)configurablePalette).removeTask(id);
                                }
                            }
                        }
                    }
                );
            }

            else if (command.equals("lock_palette")) {

                SwingUtilities.invokeLater(
                    new Runnable() {
                        public void run() {

                            if(parameters.containsKey("locked") ) {

                                final boolean lock = Boolean.parseBoolean(parameters.get("locked").toString());

                                WmiConfigurablePalette configurablePalette = paletteMgr.getPaletteByName(palettteName, panel);

                                // Locking and unlocking apply regardless of the current lock
                                // state.
                                if ((configurablePalette != null) && (configurablePalette instanceof WmiTaskPalette)) {

                                    ((WmiTaskPalette)configurablePalette).lockPalette(lock);
                                }
                            }
                        }
                    }
                );
            }

            else if (command.equals("add_localized_title")) {
                SwingUtilities.invokeLater(
                    new Runnable() {
                        public void run() {
                            String locale = null;
                            String title = null;
                            if (parameters.containsKey("locale")) {
                                locale = parameters.get("locale").toString();
                            }
                            if (parameters.containsKey("title")) {
                                title = parameters.get("title").toString();
                            }
                            if (locale != null && title != null) {
                                // Entity names in the title are converted to Unicode before the
                                // title is stored for the locale.
                                String resolvedTitle = WmiEntityConverter.convertEntityNameToUnicode(title, true);
                                WmiConfigurablePalette configurablePalette =
                                    paletteMgr.getPaletteByName(palettteName, panel);
                                if ((configurablePalette != null) &&
                                    (configurablePalette instanceof WmiTaskPalette)) {
                                    WmiTaskPalette taskPalette = (WmiTaskPalette)configurablePalette;
                                    taskPalette.addLocalizedDisplayName(resolvedTitle, locale);
                                }
                            }
                        }
                    }
                );
            }

            else {
                done = false;
            }

        }

        else if (command.equals("get_default_hdb")) {
            // Answered even when no palette name or dock panel is available.
            evnt.setResponseAsDag(DagUtil.createNameDag(Slashifier.slashify(WmiTaskPalette.TASK_DATABASE_PATH)));
        }

        else if(command.equals("refresh")) {
            // we have the command but do nothing
        }

        else {
            done = false;
        }

        return done;
    }

    /**
     * This method handles task template requests from the kernel.
     *
     * @param evnt - the KernelEvent that carries the information from the kernel.
     */
    public boolean processTaskTemplate(KernelEvent evnt) {

        // The three template handlers are tried in order, and the first that claims the event ends
        // processing.
        boolean done = true;

        // is this a task insertion
        if(WmiTaskTemplateUtil.insert(evnt, null, doc, this)) {
            return true;
        }

        // get whether a given command exists
        if(WmiTaskTemplateUtil.getState(evnt, null, doc)) {
            return true;
        }

        // does this template need to be enabled
        if(WmiTaskTemplateUtil.setState(evnt, null, doc)) {
            return true;
        }

        // is this a manual task creation event
        HashMap parameters = WmiTaskTemplateUtil.parseTaskParameters(evnt);

        // Without COMMAND the event is not handled here.
        if (parameters.get("COMMAND") == null) {
            return false;
        }
        String command = parameters.get("COMMAND").toString();

        if (command != null && command.equals("create")) {


            String pid = "";
            String cnt = "";
            String db = WmiTaskPalette.TASK_DATABASE_PATH;

            if (parameters.containsKey("task") ) {

                pid = parameters.get("task").toString();
            }

            if (parameters.containsKey("content") ) {

                cnt = parameters.get("content").toString();
            }

            if (parameters.containsKey("hdb") ) {

                db = parameters.get("hdb").toString();
            }

            // An empty or missing task id makes the create request unhandled.
            if(!pid.equals("")) {

                // One pair of surrounding double quotes is stripped: "\"abc\"" becomes "abc".
                if(cnt.startsWith("\"") && cnt.endsWith("\"")) {

                    cnt = cnt.substring(1, cnt.length() - 1);
                }

                boolean overwrite = false;

                // check if the topic already exists
                BlockingHelpCallback<WmiHelpSearchResultSet> callback = new BlockingHelpCallback();

                final String taskName = pid;
                // This blocks until the help query calls back.
                WmiHelpSearchResultSet results = callback.getResult(
                                new BlockingHelpCallback.FunctionPointer() {
                                    public void doSomething() {
                                        WmiHelpManager.getInstance().topicQuery("Task/" + taskName, callback);
                                    }
                                }
                        );

                if (results != null) {

                    List resultList = results.getBestMatches();
                    WmiHelpKey key;

                    for(int i=0; i<resultList.size(); i++) {

                        key = (WmiHelpKey)resultList.get(i);

                        // The best matches are compared against "Task," + pid, even though the
                        // query used "Task/". A match means the topic exists.
                        if(key.getTopicName().equals("Task," + pid)) {
                            overwrite = true;
                        }
                    }
                }

                // overwrite being true means the topic already exists, and then nothing is added.
                if(!overwrite) {

                    WmiHelpManager.getInstance().addTopic(
                        "Task/" + pid,
                        "Task/" + pid,
                        null, // title
                        db, // database
                        false, // overwrite
                        cnt,//content
                        true, // isClean,
                        "Maple", // originId
                        "en",
                        new HelpCallback<Boolean>() {
                            @Override
                            public void onResult(Boolean result) {
                                //no blocking callback so leaving this empty
                            }
                        }
                    );
                }
            }

            else {
                done = false;
            }
        }

        else if (command.equals("remove")) {


            String pid = "";
            String db = WmiTaskPalette.TASK_DATABASE_PATH;

            if (parameters.containsKey("task") ) {

                pid = parameters.get("task").toString();


                BlockingHelpCallback<WmiHelpKey> callback = new BlockingHelpCallback();

                final String pidString = pid;
                WmiHelpKey removeTask =
                callback.getResult(
                        new BlockingHelpCallback.FunctionPointer() {
                            public void doSomething() {
                                WmiTaskPalette.getTaskTopicName("Task/" + pidString,
                                                                callback);
                            }
                        }
                );

                if (parameters.containsKey("hdb") ) {

                    db = parameters.get("hdb").toString();
                }

                if(removeTask != null) {

                    // The topic is deleted from the hdb database when given, and from the default
                    // task database otherwise.
                    String deleteCommandString = WmiHelpDatabaseCommands.deleteTopicCommands(removeTask.getTopicName(), db);

                    WmiWorksheetManager manager =
                        WmiWorksheet.getInstance().getWorksheetManager();
                    WmiWorksheetWindow recentDocWindow =
                        manager.getMostRecentWorksheetWindow();
                    WmiWorksheetModel recentDoc =
                        recentDocWindow.getWorksheetModel();

                    // The delete runs on the kernel of the most recent worksheet window, not this
                    // adapter's kernel. The listener refreshes the default task palettes when it
                    // finishes.
                    KernelProxy.getInstance().evaluate(recentDoc.getKernelID(),
                            new HelpKernelListener(), deleteCommandString);
                    // remove the item from any palettes it may show up on
                    WmiWorksheetDockPanel.getPaletteManager().removeTaskFromPalettes(removeTask.getTopicName());
                }
            }

            else {
                done = false;
            }
        }

        return done;
    }


    /**
     * Displays content sent by the kernel in the context panel of this worksheet's view.
     */
    public boolean processContextPanel(KernelEvent evnt) {
        WmiWorksheetManager manager = WmiWorksheet.getInstance().getWorksheetManager();
        WmiWorksheetView activeView = null;
        if (manager != null) {
            activeView = manager.getViewForModel(this.doc);
        }
        return this.processContextPanelEvent(evnt, activeView);
    }

    public boolean processContextPanelEvent(KernelEvent evnt, WmiWorksheetView activeView) {

        // Without a view there is nothing to display in.
        if (activeView == null) {
            return false;
        }
        WmiLayeredPane layeredPane = activeView.getLayeredPane();
        if (layeredPane != null) {

            final JScrollPane sideScroll = layeredPane.getPlotLayer();
            Dag dag = evnt.getDag();
            WmiLPrintOptions lprintOptions = new WmiLPrintOptions();
            lprintOptions.setDropStringQuotes(false);
            lprintOptions.setEscapeResult(true);
            lprintOptions.setForContextMenu(true);
            // String quotes are kept and the result is escaped, so the text can be embedded as a
            // command argument below.
            String expr = DagBuilder.lPrint(dag, lprintOptions);
            // For example, an expression printed as x+1 gives
            // "DocumentTools:-InsertContent(x+1);".
            String insertCmd = INSERT_CONTENT + expr + ");";

            // Create an new model, view and factory that the group kernel adapter can fill with
            // content.
            final int constantMiniViewWidth = 250;
            // The mini worksheet gets a copy of the view factory, so the active view's factory is
            // not shared with it.
            WmiViewFactory factory = activeView.getViewFactory().copyFactory();
            WmiMiniWorksheetModel contextModel = new WmiMiniWorksheetModel(activeView);
            final WmiMiniWorksheetView miniDocView = new WmiMiniWorksheetView(activeView, contextModel,
                                                                              factory, constantMiniViewWidth);
            contextModel.setMiniView(miniDocView);
            // The content is evaluated on the active view's kernel, and the mini model is marked
            // connected without waiting.
            int kernelID = ((WmiWorksheetModel)activeView.getModel()).getKernelID();
            contextModel.setKernelID(kernelID);
            contextModel.setConnection(KernelProxy.getInstance().getKernelConnection(kernelID, true));
            contextModel.markConnected();

            // If the lock cannot be taken, nothing is evaluated, but true is still returned.
            if (WmiModelLock.writeLock(contextModel, false)) {
                try {
                    WmiAttributeSet attrs = contextModel.getAttributes();
                    attrs.addAttribute("Output", false);
                    attrs.addAttribute("Group Range", false);
                    attrs.addAttribute("presentation", "true");
                    attrs.addAttribute("labelscheme",0);
                    contextModel.setAttributes(attrs);
                    contextModel.update(null);
                    WmiModel groupModel = WmiModelSearcher.findFirstDescendantForward(contextModel,
                                WmiModelSearcher.matchModelClass(WmiExecutionGroupModel.class));
                    WmiGroupKernelAdapter adapter =
                        new WmiGroupKernelAdapter((WmiExecutionGroupModel)groupModel,
                                                  1, true) {
                        /**
                         * We intercept EVALEND here and update the view.
                         */
                        public boolean processComputationStateChange(KernelEvent evnt) {
                            boolean result = super.processComputationStateChange(evnt);
                            // The mini view is swapped into the side pane only once evaluation
                            // ends, on the event thread.
                            if ("EVALEND".equals(evnt.getStreamName())) {
                                SwingUtilities.invokeLater(
                                    new Runnable() {
                                        public void run() {
                                            sideScroll.setViewportView(miniDocView);
                                        }
                                    }
                                );
                            }
                            return result;
                        }
                    };

                    KernelProxy.getInstance().internalEvaluate(kernelID, adapter, insertCmd);
                }
                catch (WmiModelException e) {
                    WmiErrorLog.log(e);
                }
                finally {
                    WmiModelLock.writeUnlock(contextModel);
                }
            }
        }
        // True is returned even when the view has no layered pane and nothing was shown.
        return true;
    }


    /**
     * Handles a readline request from the kernel by prompting the user for input.
     *
     * @param evnt Information about the readline that is from the engine.
     * @return If the event was handled properly.
     */
    public boolean processReadLine(KernelEvent evnt) {
        boolean done = false;
        int action = -1;
        try {
            // A non-numeric text leaves action at -1, which skips terminating and preprocessing
            // below.
            action = Integer.parseInt(evnt.getText());
        }
        catch(NumberFormatException ne) {
            // not a number
        }

        // bring up command capture dialog
        KernelInterfaceProperties kernProperties =
            this.doc.getConnection().getInterfaceProperties();
        Dag newPromptValue = kernProperties.getDagValue("prompt");
        String prompt = null;
        // An unchanged prompt is not shown again in the dialog.
        if (newPromptValue.equals(savePrompt)) {
            prompt = "";
        }
        else {
            prompt = kernProperties.getValue("prompt").toString();
        }

        WmiReadlineDialog dlg = new WmiReadlineDialog(prompt);
        dlg.show();

        int choice = dlg.getResult();
        String content = "";
        if (choice == 1) {
            content = dlg.getText();

            // Only action 0 is treated as a command: it is terminated and preprocessed. Other
            // actions send the text as typed.
            if (action == 0) {
                // terminate the command; add a ; if necessary
                if (!content.endsWith(";") && !content.endsWith(":")) {
                    // For example, "x := 3" becomes "x := 3;"; text already ending in ; or : is
                    // left alone.
                    content += ";";
                }

                // execute the preprocessor
                boolean pptReq = false;
                // A ! or ? anywhere in the input turns on system and help handling for every
                // preprocessed segment.
                if ((content.indexOf('!') >= 0) || (content.indexOf('?') >= 0)) {
                    pptReq = true;
                }
                String[] decoded = KernelInputPreprocessor.preprocess(content, evnt.getKernelConnection());

                StringBuffer newContent = new StringBuffer();
                String defaultDirectory =
                        kernProperties.getValue("currentdir").toString();
                final WmiWorksheetProperties props =
                    WmiWorksheetPropertiesManager.getInstance().getProperties();
                boolean enableSystemCommands = false;
                
                // System calls from readline honour the same cloud or local setting as
                // processSystem.
                if (kernProperties != null) {
                    if (doc.isCloudContent()) {
                        enableSystemCommands =
                                Boolean.valueOf(props.getProperty(
                                        "Worksheets",
                                        "CloudEnableKernelSystem", false)).booleanValue();
                    } else {
                        enableSystemCommands =
                                Boolean.valueOf(props.getProperty(
                                        "Worksheets",
                                        "EnableKernelSystem", false)).booleanValue();
                    }  
                }

                for (int i = 0; i < decoded.length; i++) {
                    try {
                        if (pptReq) {
                            if (enableSystemCommands && (decoded[i].startsWith(SSYSTEM_TYPE_NAME) || (decoded[i].startsWith(SYSTEM_TYPE_NAME)))) {
                                // The command is the text between the first and last double quote:
                                // system("ls") gives ls. A segment with no quotes throws out of
                                // substring, and the catch keeps it unchanged.
                                int start = decoded[i].indexOf("\"") + 1;
                                int end = decoded[i].lastIndexOf("\"");
                                String command = decoded[i].substring(start, end);

                                SystemCallManager.getInstance().executeCommand(
                                        command, new WmiWorksheetSystemCallDialog(),
                                        new File(defaultDirectory));
                                // A handled system or help segment is blanked so it is not sent to
                                // the kernel.
                                decoded[i] = "";
                            }
                            else if (decoded[i].startsWith("help")) {
                                int start = decoded[i].indexOf("\"") + 1;
                                int end = decoded[i].lastIndexOf("\"");
                                String topic = decoded[i].substring(start, end);
                                WmiHelpManager.getInstance().displayHelpPage(topic);
                                decoded[i] = "";
                            }
                        }
                    }
                    catch (IndexOutOfBoundsException e) {
                        // the inputed command was not in the correct range
                    }
                    newContent.append(decoded[i]);
                }

                content = newContent.toString();
            }

            // The reply always ends with a newline.
            evnt.setResponseAsDag(DagUtil.createStringDag(content + "\n"));
            done = true;
        }
        else if (choice == 2) {
            // interrupt the engine
            evnt.getKernelConnection().interrupt();

            // reset the prompt
            kernProperties.setValue("prompt", savePrompt);
            // Restoring the prompt undoes any change made during the interrupted evaluation.
            done = true;
        }

        // A dialog closed with any other choice sends no reply and reports the event unhandled.
        return done;
    }


    /**
     * This method processes a redirect message.
     */
    public boolean processRedirect(KernelEvent evnt) {

        boolean doneProcessing = true;
        KernelRedirectResult.Redirector redirect = KernelRedirectResult.parseKernelRedirectResult(doc.getKernelID(), evnt);

        // An active redirect installs a listener built from the parsed redirector; anything else
        // removes the current one.
        if ((redirect != null) && redirect.isActive()) {

            // set the listener to swallow events
            KernelProxy.getInstance().setRedirectedListener(this.doc.getKernelID(),
                    KernelRedirectResult.createDefaultRedirectedKernelListener(this.doc.getConnection(),
                            redirect));

        }
        else {
            // remove the redirected listener
            KernelProxy.getInstance().setRedirectedListener(this.doc.getKernelID(), null);
        }

        return doneProcessing;
    }


    public boolean processRepository(KernelEvent event) {
        return ApplicationDataRepository.getInstance().handleRequestEvent(event, this);
    }


    /**
     * This method handles set requests from the kernel.
     *
     * @param evnt - the KernelEvent that carries the information from the kernel.
     */
    public boolean processSet(KernelEvent evnt) {
        this.handler.processSetHandler(evnt);
        return true;
    }


    /**
     * This method handles spreadsheet requests from the kernel (on the main kernel connection).
     *
     * @param evnt - the KernelEvent that carries the information from the kernel.
     */
    public boolean processSpreadsheet(KernelEvent evnt) {
        boolean processStatus = true;

        // If the write lock is not taken, the spreadsheet request is skipped and reported as
        // handled.
        if (WmiModelLock.writeLock(this.doc, true)) {
            try {
                processStatus = WmiSpreadsheetManager.processSpreadsheet(evnt, this.doc);
            }
            catch (WmiNoReadAccessException e) {
                WmiErrorLog.log(e);
            }
            catch (WmiNoWriteAccessException e) {
                WmiErrorLog.log(e);
            }
            finally {
                WmiModelLock.writeUnlock(this.doc);
            }
        }

        return processStatus;
    }


    /**
     * This method handles excel import requests from the kernel (on the main kernel connection).
     *
     * @param event - the KernelEvent that carries the information from the kernel.
     */
    public boolean processExcelImport(KernelEvent event) {
        Dag dag = event.getDag();
        // Only an expression sequence is handled. Anything else gets no reply, but true is still
        // returned.
        if (DagUtil.isExpSeq(dag)) {
            // An empty sequence opens the modal import dialog on the event thread and blocks this
            // thread until it closes. It assumes this worksheet has a window.
            if (dag.getLength() == 0) {
                final WmiWorksheetWindow win = WmiWorksheet.getInstance().getWorksheetManager().getWindowForModel(doc);
                final WmiWorksheetView view = WmiWorksheet.getInstance().getWorksheetManager().getViewForModel(doc);
                final KernelEvent triggerEvent = event;
                try {
                    // show the import dialog
                    SwingUtilities.invokeAndWait(new Runnable() {
                        public void run() {
                            WmiDataImportDialog dialog = new WmiDataImportDialog(win.getFrameWindow(), view);
                            dialog.setExcelFilter();
                            dialog.setAssignmentAllowed(false);
                            dialog.setModal(true);
                            dialog.setVisible(true);

                            Dag retval = dialog.createImportCommandDag();
                            if (retval != null) {  // will be null on cancel
                                Dag exceldag = WmiExcelUtils.importExcel(retval.getChild(1), WmiWorksheetKernelAdapter.this.doc);
                                if (exceldag != null) {
                                    triggerEvent.setResponseAsDag(exceldag);
                                }
                            }
                        }
                    });
                } catch (InterruptedException e)  {
                    e.printStackTrace();
                } catch (InvocationTargetException e)  {
                    e.printStackTrace();
                }
            }
            else {
                // if an argument is present, it's not from the Import Dialog
                Dag exceldag = WmiExcelUtils.importExcel(event.getDag(), this.doc);
                if (exceldag != null) {
                    event.setResponseAsDag(exceldag);
                }
            }
        }
        return(true);
    }


    /**
     * This method handles excel export requests from the kernel (on the main kernel connection).
     *
     * @param event - the KernelEvent that carries the information from the kernel.
     */
    public boolean processExcelExport(KernelEvent event) {
        Dag exceldag = WmiExcelUtils.exportExcel(event.getDag(), this.doc);
        if (exceldag != null) {
            event.setResponseAsDag(exceldag);
        }
        return(true);
    }


    /**
     * This method handles excel info requests from the kernel (on the main kernel connection).
     *
     * @param event - the KernelEvent that carries the information from the kernel.
     */
    public boolean processExcelFileInfo(KernelEvent event) {
        Dag exceldag = WmiExcelUtils.readExcelFileInfo(event.getDag(), this.doc);
        if (exceldag != null) {
            event.setResponseAsDag(exceldag);
        }
        return(true);
    }


    /**
     * Responds to the kernel with the variable names of the table browser components
     * in the active document.
     *
     * @param evnt The event package sent from the kernel, requesting some state information.
     * @return If the event was properly processed.
     */
    public boolean processSaveState(KernelEvent evnt) {

        // This uses the active document view, which need not be this adapter's worksheet.
        WmiMathDocumentModel model = (WmiMathDocumentModel) WmiMathDocumentView
                .getActiveDocumentView().getModel();

        List<Dag> values = new ArrayList<Dag>();

        // If the read lock fails, no reply is set.
        if (WmiModelLock.readLock(model, true)) {
            try {

                Iterator it = WmiModelSearcher.collectDescendants(
                        model, WmiModelSearcher
                                .matchModelClass(WmiECRTableBrowserModel.class))
                        .iterator();

                while (it.hasNext()) {

                    WmiModel next = (WmiModel) it.next();
                    if (next instanceof WmiECRTableBrowserModel) {

                        WmiEmbeddedComponentAttributeSet ecrModelAS = (WmiEmbeddedComponentAttributeSet) (((WmiECRTableBrowserModel) next).getAttributes());

                        values
                                .add(DagUtil.createNameDag(ecrModelAS
                                        .getAttribute("variable").toString()));
                    }
                }

                // The reply is an expression sequence of the table browsers' variable names, empty
                // when there are none.
                evnt
                        .setResponseAsDag(DagUtil.createExpSeqDag((Dag[]) values
                                .toArray(new Dag[] {})));

            } catch (WmiNoReadAccessException e) {

                WmiErrorLog.log(e);

            } finally {

                WmiModelLock.readUnlock(model);
            }
        }

        return true;
    }


    /**
     * This method handles status messages from the kernel.  This method essentially
     * sends the status event to the rest of the worksheet.
     *
     * @param evnt - the KernelEvent that carries the information from the kernel.
     */
    public boolean processStatus(KernelEvent evnt) {
        WmiWorksheetChangeEvent event = new WmiWorksheetChangeEvent(this, evnt);
        WmiWorksheet.getInstance().fireWorksheetEvent(event);
        // Returning false leaves the status event unconsumed for other listeners.
        return false;
    }


    /**
     * Executes a system or ssystem command requested by the kernel.
     *
     * @param evnt - the KernelEvent that carries the information from the kernel.
     */
    public boolean processSystem(KernelEvent evnt) {

        boolean processed = true;
        StringBuffer output = new StringBuffer();
        int exitStatus = DEFAULT_EXIT_VALUE;
        SystemCallManager systemCallManager = SystemCallManager.getInstance();

        Dag dag = evnt.getDag();
        // Child 0 holds the call type and child 1 the command text.
        Dag systemTypeDag = dag.getChild(SYSTEM_TYPE_INDEX);
        Dag commandDag = dag.getChild(EXECUTION_COMMAND_INDEX);
        boolean doingSSystem = systemTypeDag.getData().equals(SSYSTEM_TYPE_NAME);
        boolean doingSystem = systemTypeDag.getData().equals(SYSTEM_TYPE_NAME);
        String command = commandDag.getData();

        File subprocessWorkingDirectory = null;
        Object currentDirValue = this.doc.getConnection().getInterfaceProperties().getValue("currentdir");
        // A current directory that is not a String leaves the working directory null.
        if (currentDirValue instanceof String) {

            subprocessWorkingDirectory = new File((String)currentDirValue);
        }

        boolean enableSystemCommands = isKernelSystemEnabled();

        // With system calls disabled, the command does not run and the reply still carries the
        // default exit status: [-1, ""] for ssystem and -1 for system.
        if (doingSSystem) {

            // run as invisible system call, return the exit status and the output from
            // the process as a string
            if (enableSystemCommands) {
                exitStatus = systemCallManager.executeCommand(command, null, subprocessWorkingDirectory, output);
            }

            // The ssystem reply is an expression sequence holding a list of the exit status and
            // the captured output.
            Dag[] returnValues = new Dag[1];
            Dag[] pairEntries = new Dag[2];
            pairEntries[0] = DagUtil.createIntDag(exitStatus);
            pairEntries[1] = DagUtil.createStringDag(output.toString());
            returnValues[0] = ListDagFactory.create(pairEntries);

            Dag returnDag = ExpseqDagFactory.createExpseqDag(returnValues);

            evnt.setResponseAsDag(returnDag);
        }

        else if (doingSystem) {

            // run as visible system call, return the exit status
            WmiWorksheetSystemCallDialog systemCallDialog = new WmiWorksheetSystemCallDialog();

            // A visible system call shows its dialog and replies with the exit status alone.
            if (enableSystemCommands) {
                exitStatus = systemCallManager.executeCommand(command, systemCallDialog, subprocessWorkingDirectory);
            }

            Dag[] returnValues = new Dag[1];
            returnValues[0] = DagUtil.createIntDag(exitStatus);

            Dag returnDag = ExpseqDagFactory.createExpseqDag(returnValues);

            evnt.setResponseAsDag(returnDag);
        }

        // An unknown call type gets no reply, but true is still returned.
        return processed;
    }


    /**
     * Returns whether system commands from the kernel are enabled for this worksheet.
     */
    private boolean isKernelSystemEnabled() {
        WmiWorksheetProperties props = WmiWorksheetPropertiesManager.getInstance().getProperties();
        if (props == null) {
            return false;
        }
        // Cloud documents and local documents are governed by separate settings, both off by
        // default.
        String key = doc.isCloudContent() ? "CloudEnableKernelSystem" : "EnableKernelSystem";
        return Boolean.valueOf(props.getProperty("Worksheets", key, false)).booleanValue();
    }


    /**
     * Decodes URL-encoded, gzip compressed content that follows a "gzip-mw" marker line.
     * Other content is returned unchanged.
     */
    private String decompress(String content) {

        String decodedContent = content;

        int startIndex = content.indexOf("gzip-mw");

        if (startIndex != -1) {

            try {
                // The encoded body starts after the marker and exactly one newline: with the
                // marker at 0, it starts at index 7 + 1 = 8.
                String base64String = content.substring(startIndex + "gzip-mw".length() + "\n".length());
                // The body is URL-decoded before being un-gzipped. A failure is logged and the
                // original content is returned.
                String base64OnlyString = URLDecoder.decode(base64String, "UTF-8");
                decodedContent = WmiCloudFileOpener.decodeGZIP(base64OnlyString);
            }
            catch (UnsupportedEncodingException e) {
                WmiErrorLog.log(e);
            }
        }
        return decodedContent;
    }


    /**
     * Handles the worksheet commands sent by the kernel: display, extract, retrieve
     * and encodeimage.  Failures are reported as an error.
     *
     * @param evnt - the KernelEvent that carries the information from the kernel.
     */
    public boolean processWorksheet(KernelEvent evnt) {
        boolean handled = false;
        String errMsg = null;
        Dag d = null;

        try {
            d = evnt.getDag();
            // Events that are not type 29 with at least one child end as an error with a null
            // message.
            if (d != null && d.getType() == 29 && d.getLength() > 0) {
                Dag dmod = d.getChild(0);

                String mod = dmod.getData();

                if (mod != null && mod.equals("display")) {
                    // errMsg is set before each attempt, so an exception escaping below is
                    // reported with that message.
                    errMsg = "Unable to display file";
                    // the argument is a pair: if the first term is 'file', we read from a file,
                    // if the first term is 'text', we read from a string
                    if (d.getLength() > 1) {
                        Dag arhs = d.getChild(1);
                        // The argument must be type 20, with child 0 choosing "file" or "text" and
                        // child 1 holding a path or the content.
                        if (arhs.getType() == 20) {
                            String federationMethod = arhs.getChild(0).getData();
                            String contentText = arhs.getChild(1).getData();

                            if (federationMethod != null && contentText != null) {

                                if (federationMethod.equals("file")) {
                                    // Open a file
                                    File fl = new File(contentText);
                                    // A file request opens the path with the normal file loader.
                                    WmiWorksheetFileOpen.loadFile(fl);
                                    handled = true;
                                }
                                else if (federationMethod.equals("text")) {
                                    // Load the text contents
                                    String contents = decompress(contentText);
                                    // Text content may carry the gzip-mw marker, which decompress
                                    // expands first.
                                    WmiWorksheetFileLoader.loadContents(contents, true, true, false);
                                    handled = true;
                                }
                            }
                        }
                    }
                    else { // no arg
                        errMsg = "missing argument for display";
                    }
                }
                else if (mod != null && mod.equals("extract")) {
                    try {
                        WmiWorksheetModel worksheetModel = null;
                        WmiWorksheet w = WmiWorksheet.getInstance();
                        if (w != null) {
                            WmiWorksheetWindow ww = w.getActiveWorksheet();
                            if (ww != null) {
                                worksheetModel = ww.getWorksheetModel();
                            }
                        }

                        // Extract reads the active worksheet, not necessarily this adapter's.
                        if (worksheetModel == null) {
                            errMsg = "cannot access active worksheet data";
                        }
                        else {
                            StringWriter wrt = new StringWriter();
                            WmiWorksheetFormatter formatter = new WmiWorksheetFormatter();
                            try {
                                WmiModelLock.readLock(worksheetModel, true);
                                // A nonzero formatter result counts as failure and no reply is
                                // set.
                                if (formatter.format(wrt, worksheetModel) != 0) {
                                    errMsg = "unable to extract worksheet data";
                                }
                                else {
                                    evnt.setResponseAsDag(DagUtil.createStringDag(wrt.toString()));
                                    handled = true;
                                }
                            }
                            catch (WmiNoReadAccessException e) {
                                WmiErrorLog.log(e);
                            }
                            finally {
                                WmiModelLock.readUnlock(worksheetModel);
                            }
                        }
                    }
                    catch (Exception e) {
                        errMsg = e.getMessage();
                    }
                }
                else if (mod != null && mod.equals("retrieve")) {
                    // Retrieve needs exactly three children: the command, the type and the label.
                    if (d.getLength() != 3) {
                        errMsg = "expected filename and label for retrieve call";
                    }
                    else {
                        errMsg = "unable to retrieve label reference";

                        String type = d.getChild(1).getData();
                        String label = d.getChild(2).getData();

                        Dag assignment = WmiWorksheetInsertReference.retrieveLabel(type, label);
                        if (assignment != null) {
                            // Matrix results are refused and reported as an error.
                            if (DagUtil.isFunctionNamed(assignment, "Matrix")) {
                                errMsg = "Unable to reference matricies";
                            }
                            else {
                                evnt.setResponseAsDag(assignment);
                                handled = true;
                            }
                        }
                    }
                }
                else if (mod != null && mod.equals("encodeimage")) {
                    // encodeimage needs exactly two children: the command and a file name.
                    if (d.getLength() != 2) {
                        errMsg = "expected filename for encodeimage call";
                    }
                    else {
                        String name = d.getChild(1).getData();

                        InputStream in = null;
                        byte[] data = null;

                        // Resolve relative path
                        Object val = (this.doc.getConnection().getInterfaceProperties()).getValue("currentdir");
                        String dirName = val.toString();

                        File fl = new File(name);
                        // A relative name is resolved against the kernel's current directory:
                        // "plots/a.gif" with currentdir "work" gives "work/plots/a.gif".
                        if (!fl.getAbsolutePath().equals(fl.getPath())) {
                            // File is not an absolute path
                            fl = new File(dirName, name);
                        }

                        try {
                            in = new FileInputStream(fl);
                            data = WmiImageLoader.convertStream(in);

                            // Check if it is a known image type.  Otherwise, try to create it using jai.
                            BufferedImage image = WmiImageIO.createBufferedImage(data);

                            ByteArrayOutputStream out = new ByteArrayOutputStream();
                            RenderedImage renderedImage = null;

                            if(image == null)
                            {
                                // Not one of the known image formats.  Try to load with jai.
                                ByteArraySeekableStream byteStream = new ByteArraySeekableStream(data);
                                // Formats that the image loader does not recognize are decoded
                                // through JAI from the same bytes.
                                renderedImage = JAI.create("stream", byteStream);
                            }
                            else
                            {
                                renderedImage = image;
                            }

                            // Every image is re-encoded as PNG before it is compressed and encoded
                            // into the reply string.
                            ImageIO.write(renderedImage, "PNG", out);
                            data = out.toByteArray();

                            StringBuffer buffer = new StringBuffer();
                            // The PNG bytes are compressed and text-encoded into one string reply.
                            WmiIOUtilities.compressAndEncodeData(data, buffer);
                            evnt.setResponseAsDag(DagUtil.createStringDag(buffer.toString()));
                            handled = true;
                        }
                        catch (FileNotFoundException ex) {
                            errMsg = "File " + fl.getAbsolutePath() + " not found.";
                            handled = false;
                        }
                    }
                }
            }
        }
        catch (Exception e) {
            // errors are reported below
        }

        if (!handled) {
            // report the failure as an error
            evnt = new KernelEvent(1, errMsg, false, this);
            // Every unhandled case, including a swallowed exception, becomes a new error event
            // passed to processError. True is still returned.
            this.processError(evnt);
        }

        return true;
    }


    /**
     * This method passes a component get request from the kernel to the
     * addressable content manager.
     *
     * @param evnt for the communication between the kernel and the client.
     */
    public boolean processComponentGet(KernelEvent evnt) {
        WmiAddressableContentManager contentManager = this.doc.getAddressableContentManager();
        // Without a content manager, the request gets no reply.
        if (contentManager != null) {
            contentManager.processGetProperty(evnt);
        }
        return true;
    }


    /**
     * This method passes a component set request from the kernel to the
     * addressable content manager.
     *
     * @param evnt for the communication between the kernel and the client.
     */
    public boolean processComponentSet(KernelEvent evnt) {
        String errorMessage = null;
        WmiAddressableContentManager contentManager = this.doc.getAddressableContentManager();
        if (contentManager != null) {
            errorMessage = contentManager.processSetProperty(evnt);
        }
        // Only a failed set gets a reply, as an error dag.
        if (errorMessage != null) {
            evnt.setResponseAsDag(DagUtil.createErrorDag(errorMessage));
        }
        return true;
    }


    /**
     * This method implements storing properties in a worksheet's meta-data.
     * The event holds the property name and its new value.
     */
    public boolean processDocumentPropertySet(KernelEvent evnt) {
        Dag dag;

        dag = evnt.getDag();
        // Only a key and value pair is stored; any other argument count is ignored.
        if (dag.getLength() == 2) {
            Dag key, value;
            key = dag.getChild(0);
            value = dag.getChild(1);
            if (key != null && value != null) {
                WmiWorksheetFileDocMetatag docMetatag =
                    (WmiWorksheetFileDocMetatag)
                    WmiCommand.getCommandInstance("File.Properties");

                // Passing true marks the worksheet as modified.
                WmiMetatag metatag = docMetatag.getDocMetaTag(this.doc);
                // the attribute to change, the new value and whether to mark
                // the model as modified
                metatag.changeAttribute(key.getData(), value.getData(), true);
            }
        }
        return true;
    }


    /**
     * This method implements retrieving properties from a worksheet's meta-data.
     * Without arguments all properties are returned.
     */
    public boolean processDocumentPropertyGet(KernelEvent evnt) {
        WmiCommand command = null;
        Dag dag;

        dag = evnt.getDag();
        command = WmiCommand.getCommandInstance("File.Properties");
        if (command != null) {
            WmiWorksheetFileDocMetatag docMetatag = (WmiWorksheetFileDocMetatag)command;

            WmiMetatag metatag = docMetatag.getDocMetaTag(this.doc);
            // With no arguments, every attribute is returned as a string equation key = value in
            // an expression sequence.
            if (dag.getLength() == 0) {
                Set keys = metatag.getAttributeKeySet();
                // The array is sized by the attribute count and filled from the key set, so the
                // two must agree.
                Dag response[] = new Dag[metatag.getAttributeCount()];
                int count = 0;
                Iterator iterator = keys.iterator();
                while (iterator.hasNext()) {
                    String key = (String)iterator.next();
                    String value = metatag.getAttribute(key);
                    response[count++] = DagUtil.createEquationDag(
                        DagUtil.createStringDag(key),
                        DagUtil.createStringDag(value)
                        );
                }
                evnt.setResponseAsDag(DagUtil.createExpSeqDag(response));
            }
            else if (dag.getLength() == 1) {
                Dag key;

                key = dag.getChild(0);
                if (key != null) {
                    String keyName = key.getData();
                    String value = null;
                    value = metatag.getAttribute(keyName);
                    if (value == null) {
                        // A missing filename attribute falls back to the file path of the view
                        // whose kernel sent the request; the last matching view wins.
                        if (FILENAME_KEY.equals(keyName)) {

                            // find the file path of the view connected to the requesting kernel
                            Collection c = WmiWorksheet.getInstance().getWorksheetManager().getOpenWindowList();
                            for (Iterator itr = c.iterator(); itr.hasNext();) {
                                WmiWorksheetWindow activeWindow = (WmiWorksheetWindow)itr.next();
                                for (Iterator viewitr = activeWindow.getViewIterator(); viewitr.hasNext();) {

                                    WmiWorksheetView view = (WmiWorksheetView)viewitr.next();

                                    int kernelId = ((WmiWorksheetModel) view.getModel()).getKernelID();
                                    if (kernelId == evnt.getKernelID()) {
                                        value = view.getViewFilePath();
                                    }
                                }
                            }
                        }
                        // Unknown keys reply with an empty string rather than nothing.
                        if (value == null) {
                            value = "";
                        }
                    }
                    evnt.setResponseAsDag(DagUtil.createStringDag(value));
                }
            }
        }
        return true;
    }


    /**
     * Shows the Import Data dialog for the kernel, optionally starting at a source file.
     * If insertion into the worksheet is turned off, the import command is returned
     * to the kernel.
     *
     * @param evnt - the KernelEvent that carries the information from the kernel, if there
     *               is any.
     */
    public boolean processImportDataAssistant(KernelEvent evnt) {
        boolean handled = false;
        String filePath = null;
        boolean autoInsert = true;

        Dag dag = evnt.getDag();
        if (dag != null && dag.getLength() > 0) {
            Dag c0 = dag.getChild(0);
            // An optional first child of type 8 or 7 is the source file. An option then has to
            // follow as the second child.
            if (c0.getType() == 8 || c0.getType() == 7) {
                filePath = dag.getChild(0).getData(); //source file

                if (dag.getLength() > 1) {
                    c0 = dag.getChild(1);
                }
            }
            // For example, ("data.csv", InsertInWorksheet=false) returns the import command to the
            // kernel instead of inserting it.
            if (c0.getType() == 20 && c0.getLength() == 2) {
                String key = c0.getChild(0).getData();
                String val = c0.getChild(1).getData();
                if (INSERT_IN_WORKSHEET.equals(key)) {
                    // Only the exact value "false" turns insertion off.
                    autoInsert = !FALSE.equals(val);
                }
            }
        }

        // A path that does not exist opens the dialog without a preselected file.
        String importCommand = importDialog(filePath, this.doc);

        // With insertion on, or with no dialog, nothing is sent back and false is returned.
        if (autoInsert || importCommand == null) {
            handled = false;
        }
        else {
            evnt.setResponseAsDag(DagUtil.createStringDag(importCommand));
            handled = true;
        }

        return handled;
    }


    /**
     * Responds to the kernel with the worksheet security settings, if security is enabled.
     *
     * @param evnt - the KernelEvent that carries the information from the kernel.
    */
    public boolean processSecurity(KernelEvent evnt) {
        WmiWorksheetProperties props = WmiWorksheet.getInstance().getProperties();
        if(props != null) {
            if(!props.ignoreSecurity()) {
                // Settings are sent only when security is not ignored, is enabled for this
                // document, and exists. Otherwise the request gets no reply.
                if(doc.isEnableSecurity(props)) {
                    Dag settings = doc.getSecuritySettingDag();
                    if(settings != null) {
                        evnt.setResponseAsDag(settings);
                    }
                }
            }
        }        
        return true;
    }

    /**
     * Shows the value returned at the top level and interrupts the kernel.
     */
    public boolean processTopLevelReturn(KernelEvent evnt) {

        final Dag result = evnt.getDag();
        // The value is shown later on the event thread, while the interrupt below runs right away.
        SwingUtilities.invokeLater(
            new Runnable() {

                public void run() {

                    JFrame parent = WmiWorksheet.getWindowFrame();
                    WmiTopLevelReturnDlg dlg = new WmiTopLevelReturnDlg(parent, result);
                    dlg.setVisible(true);
                }
            }
        );

        // Stop executing code.
        WmiCommand command = WmiCommand.getCommandInstance("Edit.InterruptKernel");
        WmiWorksheetManager manager =
            WmiWorksheet.getInstance().getWorksheetManager();
        WmiWorksheetView view = manager.getViewForModel(doc);

        // The interrupt command runs under the document write lock; if the lock cannot be taken,
        // the kernel is not interrupted.
        if (WmiModelLock.writeLock(doc, true)) {
            try {
                command.doCommand(new ActionEvent(view, 0, null));
            }
            catch (WmiNoReadAccessException e) {
                WmiErrorLog.log(e);
            }
            catch (WmiNoWriteAccessException e) {
                WmiErrorLog.log(e);
            }
            finally {
                WmiModelLock.writeUnlock(doc);
            }
        }
        return true;
    }


    /**
     * This method handles a run worksheet call from the engine.
     *
     * @param event The event that fired with information about the evaluation request.
     * @return true if the event was processed successfully.
     */
    public boolean processRunWorksheet(KernelEvent event) {

        Dag dag = event.getDag();

        //
        // Arguments:
        //
        //   RunWorksheet(filepath, {N1=P1, N2=P2, ... Nr=Pr})
        //   RunWorksheet(filepath, {N1=P1, N2=P2, ... Nr=Pr}, {A1, A2, ... As})
        //
        // Nk=Pk are equations giving parameter values, Ak are NAME() or STRING()
        // instances of output variable names.  With output variables the response is
        // EXPSEQ(result, list of Ak=value).
        //

        // Minimum arguments
        if (dag.getLength() < 2) {
            // Fewer than two arguments returns false with no reply.
            return false;
        }

        // Local params
        boolean success = false;
        String errorMessage = null;
        Dag resultsDag = null;

        // Get the children
        Dag pathChild = dag.getChild(0);
        Dag parmsChild = dag.getChild(1);
        // The optional third argument lists output variables.
        Dag optionsChild = dag.getLength() > 2 ? dag.getChild(2) : null;

        // Local variables
        String filepath = null;
        String workbook = null;

        // Parameters
        Map parameters = null;

        // Output options
        Map outputs = null;       // Maps dag name -> option string
        Map outputResults = null; // Maps dag name -> result

        // Check to make sure the children are the correct types
        if (pathChild.getType() == 7 && parmsChild.getType() == 30
            && (optionsChild == null || optionsChild.getType() == 30)) {

            // Set target file and workbook
            filepath = pathChild.getData();
            if (filepath != null && filepath.startsWith("this://") && doc != null
                && doc.getExplorerNode() != null) {
                workbook = doc.getExplorerNode().getWorkbookName();
            }

            // Read-in parameters
            parameters = new HashMap();

            WmiLPrintOptions toStringOptions = new WmiLPrintOptions();
            toStringOptions.setInLineIfPossible(true);
            toStringOptions.setEscapeResult(true);

            // Parse parameters
            for (int i = 0; i < parmsChild.getLength(); ++i) {
                Dag eqnDag = parmsChild.getChild(i);
                // Each parameter must be type 20 with two children. Both sides are printed inline
                // and escaped, then stored as strings.
                if (eqnDag != null && eqnDag.getType() == 20 && eqnDag.getLength() == 2) {

                    Dag lchild = DagUtil.getDisplayDataFromPrintslash(eqnDag.getChild(0));
                    Dag rchild = DagUtil.getDisplayDataFromPrintslash(eqnDag.getChild(1));

                    String lchildStr = DagBuilder.lPrint(lchild, toStringOptions);
                    String rchildStr = DagBuilder.lPrint(rchild, toStringOptions);

                    parameters.put(lchildStr, rchildStr);
                }
                else {
                    // Make sure parameters are reset to null if there is a parsing problem
                    filepath = null;
                    // One malformed parameter cancels the run, which then returns false with no
                    // reply.
                    parameters = null;
                    break;
                }
            }

            // Parse optional outputs parameter
            if (optionsChild != null) {

                // Create maps to store outputs requested
                outputs = new HashMap();
                outputResults = new HashMap();

                for (int i = 0; i < optionsChild.getLength(); ++i) {

                    Dag optionVar = optionsChild.getChild(i);

                    // An invalid output name drops all outputs, but the run still proceeds.
                    if (optionVar == null || (optionVar.getType() != 8 && optionVar.getType() != 7)) {
                        outputs = null;
                        outputResults = null;
                        break;
                    }

                    String optionVarName = DagBuilder.lPrint(optionVar, toStringOptions);

                    outputs.put(optionVarName, optionVar);
                    outputResults.put(optionVarName, null);
                }
            }
        }

        // Get results
        if (filepath != null && parameters != null) {
            WmiWorksheetEvaluator evaluator = new WmiWorksheetEvaluator();

            try {
                resultsDag =
                    evaluator.evaluateWorksheet(filepath, workbook, parameters, false,
                        outputResults);
                success = true;
            }
            catch (WmiCMProcessingException e) {

                errorMessage =
                    WmiResourcePackage.getResourcePackage(RESOURCES).getStringForKey(
                        "Run_Worksheet_Processing_Error");
                success = false;
            }
            catch (WmiInvalidInputSectionException e) {

                errorMessage =
                    WmiResourcePackage.getResourcePackage(RESOURCES).getStringForKey(
                        "Run_Worksheet_Invalid_Input_Section");
                success = false;
            }
            catch (WmiUnhandledInputParametersException e) {

                errorMessage =
                    WmiResourcePackage.getResourcePackage(RESOURCES).getStringForKey(
                        "Run_Worksheet_Unhandled_Parameter");
                success = false;
            }
            catch (FileNotFoundException e) {

                errorMessage =
                    WmiResourcePackage.getResourcePackage(RESOURCES).getStringForKey(
                        "Run_Worksheet_File_Not_Found");
                success = false;
            }
            finally {

                // The evaluator's kernel is shut down whether or not evaluation succeeded.
                evaluator.shutdownKernel();
            }

            // Set the result if we have one
            if (resultsDag != null) {
                // With outputs, this reply is replaced below by the combined sequence.
                event.setResponseAsDag(resultsDag);
            }
        }

        // Reply to event with result EXPSEQ(result, list(outputs));
        if (success && resultsDag != null) {

            // Fold additional output parameters information into a list if present
            if (outputResults != null) {

                // The list follows HashMap iteration order, not the order the outputs were
                // requested.
                Dag[] newPair = new Dag[outputResults.size()];
                int count = 0;

                Iterator keys = outputResults.keySet().iterator();
                while (keys.hasNext()) {

                    String varName = (String)keys.next();
                    Dag lchild = (Dag)outputs.get(varName);
                    Dag rchild = (Dag)outputResults.get(varName);

                    Dag equation = DagUtil.createEquationDag(lchild, rchild);

                    newPair[count++] = equation;
                }

                Dag[] response = new Dag[2];
                response[0] = resultsDag;
                response[1] = DagUtil.createListDag(newPair);

                // For example, RunWorksheet(f, {a=1}, {b}) replies EXPSEQ(result, [b=value]).
                event.setResponseAsDag(DagUtil.createExpSeqDag(response));
            }
            else {

                event.setResponseAsDag(resultsDag);
            }
        }
        else if (errorMessage != null) {

            // Exceptions other than the four caught above propagate and leave no reply.
            event.setResponseAsDag(DagUtil.createErrorDag(errorMessage));
        }

        return success;
    }

    /**
     * This method is a convenience method to create the import dialog.
     *
     * @param path to start the dialog at.
     * @param doc A WmiWorksheetModel object whose window and view own the dialog.
     * @return The import command, or null if no dialog could be shown.
     */
    public static String importDialog(String path, WmiWorksheetModel doc) {
        String result = null;

        WmiWorksheetManager manager = WmiWorksheet.getInstance().getWorksheetManager();
        WmiWorksheetWindow window = manager.getWindowForModel(doc);
        WmiWorksheetView view = manager.getViewForModel(doc);

        File source = null;
        if (path != null) {
            source = new File(path);
            if (!source.exists()) {
                source = null;
            }
        }

        final File file = source;
        // Without both a window and a view, no dialog is shown and null is returned.
        final WmiDataImportDialog dlg = (window == null || view == null) ? null : (new WmiDataImportDialog(window.getFrameWindow(), view));
        if (dlg != null) {

            Runnable runnable = new Runnable() {
                public void run() {
                    if (file != null) {
                        dlg.setSelectedFile(file);
                    }
                    dlg.setModal(true);
                    dlg.setVisible(true);
                }
            };

            // On the event thread the modal dialog runs inline; elsewhere invokeAndWait blocks
            // until it closes.
            if (SwingUtilities.isEventDispatchThread()) {
                runnable.run();
                result = dlg.createImportCommand();
            }
            else {
                // Invoke and wait, to make sure the Swing code is called.
                try {
                    SwingUtilities.invokeAndWait(runnable);
                }
                catch (InterruptedException ex) {
                    WmiErrorLog.log(ex);
                }
                catch (InvocationTargetException ex) {
                    WmiErrorLog.log(ex);
                }

                // The command is read after the modal dialog closes, so it reflects the user's
                // choice.
                result = dlg.createImportCommand();
            }
        }

        return result;
    }


    /**
     * Requests waiting for the kernel to connect.
     */
    public interface PendingEvaluationListener {

        public void kernelReady(WmiExecutionMonitor autoexecMonitor);
        /**
         * equals and hashCode are declared because the queue drops requests that are already
         * present.
         */
        public boolean equals(Object obj);
        public int hashCode();
    }


    /**
     * Shared license-queue dialog with an indeterminate bar.
     */
    private static class WaitingForNetworkLicenseDialog extends WmiProgressDialog {

        private static final long serialVersionUID = 0;

        public WaitingForNetworkLicenseDialog() {

            super(RESOURCES, "Network.waiting.title", "Network.waiting.message", "Connected.message");
            this.setMessageType(103);
        }


        protected JProgressBar createProgressBar() {

            JProgressBar bar = new JProgressBar();
            Dimension prefDim = bar.getPreferredSize();
            // The bar is 350 pixels wide on macOS and 300 elsewhere.
            prefDim.width = (RuntimePlatform.isMac())? 350 : 300;
            bar.setPreferredSize(prefDim);
            bar.setIndeterminate(true);
            bar.setStringPainted(false);
            return bar;
        }


        protected WmiDialogButton createOKButton() {

            return this.createOKButton("Background.button");
        }
    }


    /**
     * Startup wait dialog whose bar is advanced by the timeout thread.
     */
    private class WaitingForKernelDialog extends WmiProgressDialog {

        private static final long serialVersionUID = 0;
        private Thread timeout = null;

        public WaitingForKernelDialog(Thread timeout) {
            super(
                RESOURCES,
                "Timeout_title",
                "Waiting_for_kernel",
                "Connection_succeeded");
            this.setMessageType(103);
            this.timeout = timeout;
        }

        public void incrementProgress() {
            synchronized (this) {
                // This is called from the timeout thread, so it synchronizes on the dialog.
                if (bar != null) {
                    bar.setValue(bar.getValue() + (int)WAIT_QUANTUM);
                }
            }
        }

        protected void addComponents() {
            super.addComponents();
            // No default button, so pressing Enter does not trigger Cancel.
            this.getRootPane().setDefaultButton(null);
        }

        protected JProgressBar createProgressBar() {

            JProgressBar bar = new JProgressBar();
            Dimension prefDim = bar.getPreferredSize();
            prefDim.width = (RuntimePlatform.isMac())? 350 : 300;
            bar.setPreferredSize(prefDim);
            bar.setIndeterminate(false);
            bar.setMinimum(0);
            // The maximum is 10000 × 5 = 50000, which is 50 one-second steps.
            bar.setMaximum((int)(LONG_KERNEL_STARTUP_TIMEOUT * 5));
            bar.setValue(0);
            bar.setStringPainted(false);
            return bar;
        }

        /**
         * stop waiting for kernel
         */
        protected void okAction() {
            // Interrupting the timeout thread ends its wait and re-arms the timeout check.
            this.timeout.interrupt();
            super.okAction();
        }


        protected WmiDialogButton createOKButton() {

            return super.createOKButton("Cancel");
        }
    }


    /**
     * Waits for the kernel to respond after startup, showing a progress dialog if it takes
     * long.  If the kernel does not respond, the other connection types are tried.  Once
     * connected, the pending evaluations are processed.
     */
    private class StartupConnectionTimeout implements Runnable {
        /**
         * Stays null when the kernel answers within the first two seconds.
         */
        private WaitingForKernelDialog kdialog;

        /**
         * Keep waiting for response from kernel for roughly waitInterval milliseconds; checking once per second
         */
        private boolean waitAndCheck(long waitInterval) throws InterruptedException {
            boolean isConnected = false;
            synchronized (this) {
                // The counter advances before each wait, so an interval that is not a multiple of
                // one second rounds up. For example, 2000 ms gives at most 2 waits and 2500 ms
                // gives 3.
                long counter = 0;
                while (counter < waitInterval) {
                    counter += WAIT_QUANTUM;
                    // Nothing shown notifies this runnable, so each pass waits a full second. The
                    // wait can be ended early by an interrupt, for instance from the Cancel
                    // button.
                    this.wait(WAIT_QUANTUM);
                    // make sure the model has not been disposed
                    if (!WmiModelLock.writeLock(WmiWorksheetKernelAdapter.this.doc, true)) {
                        // Failing to take the write lock is read as a disposed model. run catches
                        // this and ends without a timeout message.
                        throw new IllegalStateException("model is disposed");
                    }
                    boolean closeWorksheet = true;
                    WmiModelLock.writeUnlock(WmiWorksheetKernelAdapter.this.doc);
                    if (closeWorksheet) {
                        synchronized (WmiWorksheetKernelAdapter.this) {
                        isConnected = WmiWorksheetKernelAdapter.this.doc.isConnected();
                        // The adapter's flag stays false while this check runs; run sets it
                        // back to true once this check gives up.
                        }
                        if (isConnected) {
                            break;
                        }
                    }
                    // advance the progress bar
                    if (kdialog != null) {
                        // Each unconnected pass adds 1000 to the bar, whose maximum is 50000. The
                        // first 30 seconds fill at most 30000 of it.
                        kdialog.incrementProgress();
                    }
                }
            }
            return isConnected;
        }

        /**
         * Wait for a response from the kernel, then try the other connection types.
         */
        public void run() {
            boolean isConnected = false;
            boolean timedOut = true;
            // The starting type marks where the search through connection types stops.
            int currentConnectionType = MapleServerSocket.getConnectionType();
            try {
                // The dialog is shown only if the kernel has not answered within the first two
                // seconds.
                isConnected = this.waitAndCheck(SHORT_KERNEL_STARTUP_TIMEOUT);

                // kernel did not respond yet, show the waiting dialog
                if (!isConnected) {

                    // The dialog keeps this thread so its Cancel button can interrupt the wait.
                    kdialog = new WaitingForKernelDialog(Thread.currentThread());
                    SwingUtilities.invokeLater(
                        new Runnable() {
                            public void run() {
                                kdialog.show();
                            }
                        }
                    );
                    // The remaining 30000 - 2000 = 28000 ms gives up to 28 more one-second checks,
                    // for 30 seconds in all.
                    isConnected = this.waitAndCheck(KERNEL_STARTUP_TIMEOUT - SHORT_KERNEL_STARTUP_TIMEOUT);
                }

                if (!isConnected) {
                    // try the next connection types until we reach the current type again
                    int connectionType = MapleServerSocket.getNextConnectionType(currentConnectionType);

                    // Each other connection type gets one new kernel connection and a 10-second
                    // wait. With three types, the worst case is 30 + 2 × 10 = 50 seconds.
                    while (connectionType != currentConnectionType) {
                        try {
                            // The global connection type is changed before each attempt. Only a
                            // successful type is saved to the properties.
                            MapleServerSocket.setConnectionType(connectionType);

                            KernelProxy.getInstance().createKernelConnection(WmiWorksheetKernelAdapter.this.doc);
                            isConnected = this.waitAndCheck(TRY_NEW_KERNEL_TIMEOUT);

                            if (isConnected) {

                                // timedOut is cleared only on success here. After the first 30
                                // seconds it stays true until a retry connects.
                                timedOut = false;

                                // store the valid connection type
                                WmiWorksheet.getInstance().
                                    getProperties().setProperty("Options", "ConnectionType",
                                                                Integer.toString(connectionType), true);
                                break;
                            }

                            // check if we have been interrupted
                            if (Thread.interrupted()) {
                                // The interrupt flag is checked, and cleared, after each failed
                                // attempt, so a Cancel during an attempt stops the search before
                                // the next type.
                                throw new InterruptedException();
                            }
                        }
                        catch (KernelCommunicationError re) {
                            // go around the loop again
                        }
                        finally {
                            // get next connection type
                            connectionType = MapleServerSocket.getNextConnectionType(connectionType);
                        }
                    }
                }
            }
            catch (InterruptedException ie) {
                // A cancel re-arms the timeout check. timedOut keeps its value, so the timeout
                // message below is still shown.
                WmiWorksheetKernelAdapter.this.kernelTimeoutCheck = true;
                isConnected = false;
            }
            catch (IllegalStateException ise) {
                // the model was disposed, don't report a timeout
                timedOut = false;
            }
            if (!isConnected) {
                // A later startTimeoutCheck can start a new check.
                synchronized (WmiWorksheetKernelAdapter.this) {
                    WmiWorksheetKernelAdapter.this.kernelTimeoutCheck = true;
                }
            }

            // remove the wait-for-kernel dialog
            final boolean finalInit = isConnected;
            // The dialog is hidden on the event thread, and only if it actually appeared.
            if (kdialog != null) {
                SwingUtilities.invokeLater(
                    new Runnable() {
                        public void run() {
                            if (kdialog.isShowing()) {
                                kdialog.hide(finalInit);
                            }
                        }
                    }
                );
            }

            // if we're connected, run all pending UI evaluation requests in queue
            if (isConnected) {
                // Pending evaluations run on a new thread so this timeout thread can end.
                WmiWorksheetKernelAdapter.this.processPendingEvaluations(true);
            } else if (timedOut) {
                // Reached whenever the search ends unconnected and the model was not disposed,
                // including after a cancel.
                WmiWorksheetKernelAdapter.this.showKernelMessage("Timeout_title",
                                                                 "Timeout_message",
                                                                 102);
            }
        }
    }


    /**
     * Refreshes the default task palettes after a help-topic delete finishes.
     */
    private static class HelpKernelListener extends KernelAdapter {

        public HelpKernelListener() {
        }

        public boolean processComputationStateChange(KernelEvent evnt) {

            // Either EVALEND or DONE triggers the refresh.
            if (evnt.getStreamName().equals("EVALEND") ||
                evnt.getStreamName().equals("DONE")) {
                WmiWorksheetDockPanel.getPaletteManager().updateDefaultTaskPalettes();
            }

            return true;
        }
    }

    /**
     * Handshake between a RESTART and its discard and autoexecute thread. It is guarded by its own
     * monitor.
     */
    public class Monitor {
        /**
         * Starts true; the waiting thread proceeds only once some path sets it false and notifies.
         */
        public boolean block = true;
        public boolean fromExecuteAll = false;
    }
}
