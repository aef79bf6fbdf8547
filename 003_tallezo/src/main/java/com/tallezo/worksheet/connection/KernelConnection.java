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
import com.tallezo.client.dag.DagUtil;
import com.tallezo.client.kernelresult.KernelErrorResult;
import com.tallezo.client.kernelresult.KernelRedirectResult;
import com.tallezo.client.preprocessor.Preprocessor;
import com.tallezo.client.system.CommandRunner;
import com.tallezo.maplets.MapletListener;
import com.tallezo.mathdoc.activation.WmiLicenseHandler;
import com.tallezo.mathdoc.controller.WmiAddressableContentManager;
import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.edit.WmiDiscardParsedMeaningCommand;
import com.tallezo.mathdoc.dialog.MnemonicButton;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiInputLock;
import com.tallezo.mathdoc.util.WmiResourcePackage;
import com.tallezo.util.RuntimePlatform;
import com.tallezo.worksheet.application.WmiWorksheet;
import com.tallezo.worksheet.application.WmiWorksheetChangeEvent;
import com.tallezo.worksheet.application.WmiWorksheetManager;
import com.tallezo.worksheet.application.WmiWorksheetProperties;
import com.tallezo.worksheet.application.WorksheetApplication;
import com.tallezo.worksheet.components.WmiWorksheetWindow;
import com.tallezo.worksheet.components.system.SystemConsolePanel;
import com.tallezo.worksheet.controller.DirtyFlagListener;
import com.tallezo.worksheet.controller.edit.WmiWorksheetEditAutoexecute;
import com.tallezo.worksheet.controller.file.WmiWorksheetFileLoader;
import com.tallezo.worksheet.controller.file.WmiWorksheetFileOpen;
import com.tallezo.worksheet.controller.insert.WmiWorksheetInsertReference;
import com.tallezo.worksheet.controller.spreadsheet.WmiSpreadsheetManager;
import com.tallezo.worksheet.debugger.WmiDebuggerDialog;
import com.tallezo.worksheet.dialog.MapleDialog;
import com.tallezo.worksheet.dialog.ProgressDialog;
import com.tallezo.worksheet.dialog.ReadlineDialog;
import com.tallezo.worksheet.help.WmiHelpManager;
import com.tallezo.worksheet.help.database.WmiHelpDatabase;
import com.tallezo.worksheet.io.WmiExcelUtils;
import com.tallezo.worksheet.io.standard.WmiWorksheetFormatter;
import com.tallezo.worksheet.model.WmiWorksheetModel;
import com.tallezo.worksheet.model.WmiWorksheetPropertiesManager;
import com.tallezo.worksheet.view.WmiWorksheetView;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.io.File;
import java.io.StringWriter;
import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.LinkedList;

import javax.swing.JFrame;
import javax.swing.JProgressBar;
import javax.swing.SwingUtilities;

/**
 * <p>A <code>KernelListener</code> that is used to monitor the state of the kernel
 * connection. When installed into a kernel connection, this
 * listener will receive all communication from the kernel, and may act upon any
 * information received.</p>
 * <p>The primary purpose for this connection is to detect when a kernel connection
 * has been terminated.</p>
 */
public class KernelConnection extends KernelAdapter {

    /**
     * Shared by every connection, not one per worksheet. Null means no network-wait dialog is up;
     * processLicense creates it and closeStartupDialog clears it.
     */
    private static ProgressDialog startupDialog = null;

    static {
        // Runs once when the class loads, so the maplet factory is registered before any
        // connection is created.
        registerListener();
    }


    private boolean showStartupDialog = false;
    private SetGetHandler dispatcher;

    // a list of weak listeners for the worksheet associated
    // with this connection
    private LinkedList weakListeners = new LinkedList();
    /**
     * Cached array form of weakListeners, guarded by the weakListeners lock. Null means it must be
     * rebuilt; every add or remove sets it back to null.
     */
    private Object [] listenerSnapshot = null;

    protected WmiWorksheetModel worksheet;

    // this is the Dag containing the prompt for the currently opened
    // readline (if any)
    protected Dag promptDag = null;

    // this may contain a list of PendingEvaluationListeners that have yet
    // to be processed (if any)
    private LinkedList pendingProcessors = null;

    // once the KernelConnection is closed, incoming commands
    // will be ignored
    private boolean closed = false;

    /**
     * While this is false, each RESTART also runs Edit.Execute.RepeatAutoexecute after the parsed
     * meaning is discarded.
     */
    private boolean repeatAutoexecute = false;

    /**
     * Registers the maplet factory with the <code>MapletListener</code>.
     */
    private static void registerListener(){
        MapletListener.setMapletFactory(new ConnectionMapletFactory());
    }

    /**
     * Constructs a new <code>KernelListener</code> for the specified worksheet. This
     * listener will be installed into the kernel connection that is
     * associated with the worksheet.
     */
    public KernelConnection(WmiWorksheetModel worksheet, boolean isURLProtocol){
        super();
        this.worksheet = worksheet;

        this.dispatcher = new SetGetHandler(worksheet);
        // decides whether the kernel startup check is run when pending
        // processors are added
        this.showStartupDialog = isURLProtocol;
    }


    public void setRepeatAutoexecute( boolean value ){
        this.repeatAutoexecute = value;
    }

    /**
     * Shows a message dialog, unless this connection has been closed by the
     * time the dialog is about to be shown.
     * @param title
     * @param message
     */
    protected void showMessageDialog( final String title, final String message, final int messageType ){
        // The dialog is built on the calling thread but shown later on the event thread.
        final MapleDialog dialog = new MapleDialog("com.tallezo.worksheet.connection.resources.Connection" );
        dialog.setTitle(title);
        dialog.setMessage(message);
        dialog.setMessageType(messageType);
        SwingUtilities.invokeLater(new Runnable(){
            public void run(){
                boolean show;
                synchronized( KernelConnection.this){
                    // Closed is read when the dialog is about to be shown, not when it was queued.
                    // A close() that lands in between still suppresses it.
                    show = closed == false;
                }
                if (show){
                    dialog.show();
                }
            }
        });
    }

    /**
     * This method may be invoked by another object to inform this connection that
     * it should be closed.  After this, incoming commands are ignored and no
     * message dialogs are shown.
     */
    public synchronized void close() {
        this.closed = true;
    }


    /**
     * <p>Adds a pending evaluation command. The command will only be processed
     * once the kernel has been started.</p>
     */
    public void addPendingProcessor(PendingEvaluationListener p){
        // The whole method holds the connection lock. The inline path below can block until the
        // kernel starts, but its wait() releases the lock in the meantime.
        synchronized(this ){
            boolean timeoutCheckStarted = false;
            if (p != null ){
                if( pendingProcessors == null ){
                    pendingProcessors = new LinkedList();
                }

                // Duplicates are found with equals(), so adding an equal listener twice queues it
                // once. A null listener adds nothing but still runs the startup check or
                // processing below.
                if( !pendingProcessors.contains(p) ){
                    pendingProcessors.add(p);
                }
            }
            // While the shared network-wait dialog exists, it is only re-shown and no timeout
            // check is started.
            if (startupDialog == null){
                if (this.showStartupDialog){
                    // Kernel (SMP) mode 2 would be the multiUser flag when the check restarts the
                    // kernel with another connection type. The built proxy starts kernels in one
                    // mode only, and getSmpMode is always 1, so the flag stays false.
                    final boolean startNew = WorksheetApplication.getInstance().getSmpMode() == 2;
                    Runnable timeoutRunnable = new Runnable(){
                        private KernelTimeoutDialog timeoutDialog;
                        private boolean multiUser = false;

                        {
                            this.multiUser = startNew;
                        }
                        // Polls once a second for up to duration milliseconds. For example, 2000
                        // gives 2 polls and 28000 gives 28. Returns as soon as the worksheet
                        // reports the kernel started.
                        private boolean waitForKernel( final long duration ) throws InterruptedException{
                            boolean isKernelStarted = false;
                            synchronized( this ){
                                for( long waited = 0; waited < duration; waited += 1000 ){
                                    // The runnable's own monitor acts as an interruptible
                                    // one-second pause. An interrupt from KernelTimeoutDialog
                                    // surfaces here as InterruptedException.
                                    wait( 1000 );
                                    // acquiring the lock fails once the model is disposed
                                    if (!WmiModelLock.writeLock(worksheet, true)){
                                        throw new IllegalStateException("model is disposed");
                                    }
                                    // The write lock is taken only to test for disposal and is
                                    // released at once.
                                    WmiModelLock.writeUnlock(worksheet);
                                    synchronized(KernelConnection.this){
                                        isKernelStarted = worksheet.isConnected();
                                        // showStartupDialog stays false while this check runs. It
                                        // is set back to true only once this check gives up.
                                        if( isKernelStarted ){
                                            KernelConnection.this.showStartupDialog = false;
                                        }
                                    }
                                    if( isKernelStarted ){
                                        return isKernelStarted;
                                    }
                                    // Each poll moves the timeout bar 1000 toward its maximum of
                                    // 50000.
                                    if( timeoutDialog != null ){
                                        timeoutDialog.advanceProgress();
                                    }
                                }
                                return isKernelStarted;
                            }
                        }
                        public void run(){
                            boolean isKernelStarted = false;
                            boolean showTimeoutMessage = true;
                            int originalType = MapleServerSocket.getConnectionType();
                            try{
                                // The first 2 seconds pass without any dialog, so a fast start
                                // shows nothing.
                                isKernelStarted = waitForKernel( 2000 );
                                if( !isKernelStarted ){
                                    // The dialog keeps this thread so that Cancel can interrupt
                                    // the wait.
                                    timeoutDialog = new KernelTimeoutDialog( KernelConnection.this, Thread.currentThread() );
                                    // kernel not started yet.  show our message;
                                    SwingUtilities.invokeLater( new Runnable(){
                                        public void run(){
                                            timeoutDialog.show();
                                        }
                                    });
                                    // Another 28 seconds with the dialog visible, 30 seconds in
                                    // all before other connection types are tried.
                                    isKernelStarted = waitForKernel( 28000 );
                                }
                                if( !isKernelStarted ){
                                    // kernel is still not started.   Try switching connection types
                                    for( int i = MapleServerSocket.getNextConnectionType( originalType ) ; i != originalType; ){
                                        try{
                                            MapleServerSocket.setConnectionType( i );
                                            // If the new connection throws KernelCommunicationError,
                                            // that type is skipped. The finally block still
                                            // advances to the next one.
                                            KernelProxy.getInstance().createKernelConnection( worksheet );
                                            if( waitForKernel( 10000 ) ){
                                                isKernelStarted = true;
                                                // Only a connection type that actually started the
                                                // kernel is saved as the preference.
                                                WmiWorksheet.getInstance().getProperties().setProperty("Options", "ConnectionType", Integer.toString(i), true );
                                                // We've succeeded in starting the kernel.  Jump out of the loop.
                                                break;
                                            }
                                            // Catches a cancel that arrived outside wait(), so the
                                            // loop stops instead of trying the remaining types.
                                            if( Thread.interrupted() ){
                                                throw new InterruptedException();
                                            }
                                        }catch( KernelCommunicationError e ){
                                        }finally{
                                            i = MapleServerSocket.getNextConnectionType( i );
                                        }
                                    }
                                }
                            }catch (InterruptedException e){
                                // After a cancel, the next addPendingProcessor call starts a fresh
                                // check.
                                KernelConnection.this.showStartupDialog = true;
                                isKernelStarted = false;
                            } catch (IllegalStateException e) {
                                // model disposed
                                showTimeoutMessage = false;
                            }
                            // Copied into a final local so the event-thread runnable below can
                            // read it.
                            final boolean connectedResult = isKernelStarted;
                            if( timeoutDialog != null ){
                                SwingUtilities.invokeLater( new Runnable(){
                                    public void run(){
                                        if( timeoutDialog.isShowing() ){
                                            timeoutDialog.hide( connectedResult );
                                        }
                                    }
                                });
                            }
                            if (isKernelStarted ){
                                processPendingEvaluations( true );
                            }else{
                                // A later addPendingProcessor call can start a new check.
                                synchronized( KernelConnection.this ){
                                    KernelConnection.this.showStartupDialog = true;
                                }
                                // Disposal suppresses the timeout message. A cancel or plain
                                // timeout still shows it.
                                if( showTimeoutMessage ){
                                    showMessageDialog("Timeout_title", "Timeout_message", 102);
                                }
                            }
                        }
                    };

                    Thread t = new Thread( timeoutRunnable, "kernel startup timeout check" );
                    t.start();
                    // Stops a second check thread from starting while this one runs. The check
                    // thread sets the flag back to true when it gives up.
                    this.showStartupDialog = false;
                    timeoutCheckStarted = true;
                }
            }else{
                startupDialog.setVisible(true);
            }
            // When a check thread was started, it processes the pending evaluations itself, and
            // only on success. Otherwise they run here on the calling thread, which waits until
            // the kernel is started.
            if (!timeoutCheckStarted){
                this.processPendingEvaluations( false );
            }
        }
    }


    /**
     * With useThread false, the caller blocks until the kernel has started.
     */
    private void processPendingEvaluations( boolean useThread ){
        Runnable processRunnable = new Runnable(){
            public void run(){
                synchronized( KernelConnection.this ){
                    try {
                        // wait() releases the connection lock between checks, so close() and the
                        // handlers can still run.
                        while (worksheet.isConnected() == false){
                            KernelConnection.this.wait( 1000 );
                        }
                    } catch (InterruptedException ex) {
                        // An interrupt is reported, and the queued listeners are then processed
                        // anyway.
                        com.tallezo.mathdoc.exception.ExceptionDialog.report( ex );
                    }
                    // Null means nothing is queued, or an earlier run already drained the list.
                    if( pendingProcessors == null ){
                        return;
                    }
                    Iterator i = pendingProcessors.iterator();

                    // All listeners in this run share one DirtyFlagListener.
                    DirtyFlagListener dirtyFlagListener = new DirtyFlagListener();
                    while( i.hasNext() ){
                        PendingEvaluationListener pel = (PendingEvaluationListener) i.next();
                        pel.process( dirtyFlagListener );
                    }
                    // The list is dropped rather than cleared. Later additions start a new list,
                    // and a second call returns early.
                    pendingProcessors = null;
                }
            }
        };
        if( useThread ){
            Thread t = new Thread( processRunnable, "pending evaluation processor" );
            t.start();
        }else{
            processRunnable.run();
        }
    }
    

    /**
     * This method is responsible for sending the <code>EVALSTART</code> and
     * <code>EVALEND</code> notifications to all of the listeners registered
     * for the worksheet associated with this connection.
     * @param evalStart <code>true</code>, if the notifications should be to
     * start the evaluation (EVALSTART event); otherwise, the notifications
     * are for the end of the evaluation (EVALEND event)
     */
    protected void notifyListeners( final boolean evalStart ) {
        // A snapshot of the listeners is collected inside the synchronized
        // block, and the listeners are then notified outside of any lock.
        Object [] listeners = null; 
        // Only the snapshot is taken under the lock. Listeners are called outside it, so a
        // listener may add or remove listeners without deadlocking.
        synchronized( this.weakListeners ){
            // The listeners array is built on demand and reused until
            // the list of listeners changes.
            if( this.listenerSnapshot == null ){
                this.listenerSnapshot = this.weakListeners.toArray();
            }
            // The same array may be handed to several callers. It is only read, never written.
            listeners = this.listenerSnapshot;
        }
        
        // bail out now if there are no listeners.
        int length = listeners.length;
        // An empty list returns before any notification is sent.
        if( length <= 0 ){ return; }

        // send the event to each listener registered to the worksheet
        WeakReference weakRef = null;
        // References whose listeners have been collected are skipped but stay in the list. Only
        // removeListener removes entries.
        for( int i = 0; i < length; i++ ){
            weakRef = (WeakReference) listeners[i];
            if( weakRef != null ){
                WorksheetListener l = (WorksheetListener) weakRef.get();
                // the listener may have been reclaimed at this point, so 
                // make sure it is still available
                if( l != null ){
                    // EVALSTART is delivered as onOpen. Every other caller, including STOP and
                    // KERNELFAIL, is delivered as onActivate.
                    if (evalStart) {
                        l.onOpen( this.worksheet );
                    }else{
                        l.onActivate( this.worksheet );
                    }
                }
            }
        }
    }
    

    /**
     * <p>Adds a listener that will be notified of changes in the worksheet. The
     * listener is added to a <code>List</code> of <em>weak references</em>. Because
     * of this, the listener will not be prevented from being garbage collected if
     * all other references to it are removed.</p>
     *
     * @param listener The <code>WorksheetListener</code> being registered.
     */
    public void addListener( WorksheetListener listener ) {
        synchronized( this.weakListeners ){
            // No duplicate check. A listener added twice is notified twice and needs two removals.
            this.weakListeners.add( new WeakReference( listener ) );
            // invalidate the snapshot
            this.listenerSnapshot = null;
        }
    }

    
    /**
     * Removes the listener from the list of listeners registered for this
     * worksheet.  Note that this will fire the onClose event
     * for the listener if it is still alive.
     * @param listener
     */
    public void removeListener( WorksheetListener listener ){
        WorksheetListener toClose = null;
        // Only the first matching reference is removed.
        synchronized( this.weakListeners ){
            int size = this.weakListeners.size();
            WeakReference ref = null;
            WorksheetListener l = null;
            for( int i = 0; i < size; i++ ){
                ref = (WeakReference) this.weakListeners.get( i );
                if( ref != null ){
                    l = (WorksheetListener) ref.get();
                    // Compared by identity. A null argument matches the first collected reference,
                    // removes it, and closes nothing.
                    if( l == listener ){
                        toClose = l;
                        this.weakListeners.remove( i );
                        break;
                    }
                }
            }
            // invalidate the snapshot
            this.listenerSnapshot = null;
        }
        // onClose runs outside the list lock.
        if( toClose != null ){
            toClose.onClose( this.worksheet  );
        }
    }
    

    /**
     * This handler forwards <code>FORMAT</code> commands to a <code>MapletListener</code>.
     * @param expression The command that is being processed.
     * @return Returns true if processing was successful, otherwise false.
     */
    public boolean processAdml(KernelEvent expression) {
        boolean result = true;
        // Check to see if the command that is being processed is the adml command.  If it is,
        // the frame of this worksheet's window is passed along.  If it isn't, no frame is passed.
        MapletListener listener = new MapletListener(this);
        // Child 0 must carry a non-null label, or this throws.
        if(!expression.getDag().getChild(0).getData().equals("adml")){
            result = listener.processAdml(expression);
        } else {
            JFrame frame = null;

            // Obtain the WmiWorksheetWindow for this worksheet.
            WmiWorksheetWindow worksheetWindow = WmiWorksheet.getInstance().getWorksheetManager().getWindowForModel(worksheet);
            if (worksheetWindow != null) {
                frame = worksheetWindow.getFrameWindow();
            }
            // The frame is null when the worksheet has no window.
            listener.setMapletParent(frame);
            result = listener.processAdml(expression);
        }
        return(result);
    }

    /**
     * This routine is called when the kernel restarts, and is responsible for
     * forcing the worksheet to recompute its parsed meaning.
     */
    private void discardParsedMeaning() {
        // If the write lock can't be taken, nothing is discarded.
        if (WmiModelLock.writeLock(worksheet, true)) {
            try {
                WmiDiscardParsedMeaningCommand.discardAllSemantics(worksheet);
            } catch (final WmiNoReadAccessException ex) {
                com.tallezo.mathdoc.exception.ExceptionDialog.report(ex);
            } catch (final WmiNoWriteAccessException ex) {
                com.tallezo.mathdoc.exception.ExceptionDialog.report(ex);
            } finally {
                WmiModelLock.writeUnlock(worksheet);
            }
        }
    }


    /**
     * Returns the view of this connection's worksheet, or null when the worksheet has no
     * view (or there is no worksheet manager).
     */
    private WmiWorksheetView getWorksheetView() {
        WmiWorksheet application = WmiWorksheet.getInstance();
        WmiWorksheetManager manager = application != null ? application.getWorksheetManager() : null;
        return manager != null ? manager.getViewForModel(worksheet) : null;
    }

    private void executeViewAssignment() {
        // The assignment view is enabled on the worksheet's view (assignment mode).
        WmiWorksheetView view = getWorksheetView();
        if( view != null && view.isMapleTAAssignmentMode() ){
            WmiCommand assignmentView = WmiCommand.getCommand("View.Assignment" );
            if( assignmentView != null ){
                WmiInputLock modelLock = worksheet.getInputLock();
                if( modelLock != null ){
                    // Polls every 500 ms until the model lock is free. An interrupt is
                    // reported and polling continues.
                    while( modelLock.isLocked() ){
                        try {
                            Thread.sleep( 500 );
                        } catch (InterruptedException e) {
                            com.tallezo.mathdoc.exception.ExceptionDialog.report( e );
                        }
                    }
                }
                // Toggle twice, turning assignment view off, then 
                // immediately on, flushing the contents of the commands
                //
                // The built commands find their view from the event source, so the source is
                // the worksheet's view.
                ActionEvent evt = new ActionEvent(view, 0, assignmentView.getName() );
                // Both toggles use the same event. The net state is unchanged, but the view is
                // rebuilt.
                assignmentView.actionPerformed( evt );
                assignmentView.actionPerformed( evt );
            }
        }
    }

    public boolean processComputationStateChange(KernelEvent expression) {
        synchronized( this ){
            // After close(), every input is refused and the remaining handlers get no special
            // treatment here.
            if( this.closed ){
                return false;
            }
        }
        // Always returned as false, so other event handlers also see every input message.
        boolean result = false;
        String format = expression.getStreamName();

        // DONE falls through the chain below, since no other branch matches it.
        if (format.equals("DONE")) {
        	WmiDebuggerDialog.clearDisplayBuffer();
        }
        
        // A Restart implies that the semantics for the worksheet
        // should be discarded.  For this reason, we'll invoke
        // discardParsedMeaning when we receive the restart command.
        // We invoke this on a new thread to keep the kernel from
        // blocking while we are discarding the semantics.
        if (format.equals("RESTART")) {
        	
            // Property lookup is turned on until the next EVALEND turns it off.
            dispatcher.setCallDisable(true);
            Runnable restartRunnable = new Runnable() {
                public void run() {
                    discardParsedMeaning();
                    // This reads the flag when the thread runs, not when RESTART arrived.
                    if (!repeatAutoexecute) {
                        // Edit.Execute.RepeatAutoexecute runs on the worksheet's view, as the
                        // built commands find their view from the event source.
                        WmiCommand autoexecute = WmiCommand.getCommandInstance(WmiWorksheetEditAutoexecute.COMMAND_NAME);
                        WmiWorksheetView view = getWorksheetView();
                        if (autoexecute != null && view != null) {
                            autoexecute.actionPerformed(new ActionEvent(view, 0, autoexecute.getName()));
                        }
                    }
                    executeViewAssignment();
                }
            };
            Thread discardThread;
            discardThread = new Thread(restartRunnable, "discard semantics");

            discardThread.start();
        } else if (format.equals("EVALSTART")) {
            notifyListeners(true);
            
            // we'll grab the current prompt's dag for quick comparisons
            // when we receive the command to suspend the kernel due to readline
            // (but only if a session has been established)
            KernelInterfaceProperties session = worksheet.getConnection().getInterfaceProperties();
            if (session != null) {
                // Kept for processReadLine, which shows an empty prompt when the current prompt
                // equals this one.
                promptDag = session.getDagValue("prompt");
            }
        } else if (format.equals("EVALEND")) {
            worksheet.markConnected();
            // The worksheet is marked connected (a reply came) before listeners are told.
            dispatcher.setCallDisable(false);
            notifyListeners(false );
            // this will detect termination of the kernel from an external source
        } else if (format.equals("STOP")) {
            Dag dag = null;
            if (this.worksheet.isConnected()) {
                dag = expression.getDag();
                if (dag != null && dag.getLength() > 1) {
                    Dag errorDag = dag.getChild(0);
                    Dag errorMessageDag = dag.getChild(1);
                    
                    // Reported only when child 0 is a numeric value above 127 and child 1 is a
                    // string (type 7). Child 1's data fills in %1, so a code of 128 with string
                    // "x" shows the message with "x" in place of %1.
                    if (errorDag != null && errorMessageDag != null && DagUtil.isNumeric(errorDag) && DagUtil.isString(errorMessageDag) && DagUtil.parseInt(errorDag) > 127) {
                        String message = WmiResourcePackage.getResourcePackage("com.tallezo.worksheet.connection.resources.Connection").getStringForKey("Lost_connection_with_kernel_error_message");
                        message = message.replace("%1", errorMessageDag.getData());
                        this.showMessageDialog("Lost_connection_title", message, 102);
                    }
                }
            }
            notifyListeners( false );
        } else if (format.equals("KERNELFAIL")) {
            // No dialog when the kernel was never started, but listeners are still notified.
            if (this.worksheet.isConnected()) {
                this.showMessageDialog("Lost_connection_title", "Lost_connection_message", 102);
            }
            notifyListeners( false );
        }

        return result;
    }


    /**
     * This event handler intercepts all <code>INFO</code> messages and passes them on to
     * the debugger.
     *
     * @param expression The expression to be processed.
     * @return Always returns false, to indicate that it has not handled the expression completely.
     */
    public boolean processDebug(KernelEvent expression) {

        WmiDebuggerDialog.getInstance().processDebug(worksheet, 0, expression);

        return false;
    }

    /**
     * Handles the error command by showing an appropriate dialog
     * @param expression
     * @return
     */
    public boolean processError(KernelEvent expression) {
        // error 22 is reported during startup
        int errorResult = expression.getType();
        // Only startup error 22 uses the initialization title. The built startup strategy hides
        // its own splash screen, so there is no splash to dismiss here.

        String title = null;
        String errorMessage = null;
        boolean isDagError = false;
        
        if( errorResult == 22 ){
            title = "Maple Initialization Error";
            errorMessage = "Indeterminate Error in Startup";
        }else{
            title = "Error";
            errorMessage = "Indeterminate Error";
            // errors that carry a Dag are parsed for a better message
            isDagError = expression.getDag() != null; 
        }
        // Non-empty text replaces the default message. For non-startup errors that carry a Dag,
        // the text is then replaced by the parsed KernelErrorResult message.
        if( expression.getText() != null && expression.getText().length() > 0 ){
            errorMessage = expression.getText();
            if( isDagError ){
                // We'll attempt to parse the error to return a more appropriate message
                errorMessage = KernelErrorResult.parseErrorMessage( expression ).getText();
            }
        }
        // Errors are not shown before the kernel has started. Error 22 still reaches
        // the startup-error exit below.
        if( this.worksheet.isConnected() && errorMessage != null ){
            this.showMessageDialog( title, errorMessage, 102);
        }

        // The dialog is only queued at this point, so the application exits before it appears.
        if( expression.getType() == 22 ){
            WmiWorksheet.exitInstance();
        }

        // return true to indicate that we've fully processed this expression
        return true;
    }

    /**
     * Handles get requests by passing them to the property dispatcher.
     */
    public boolean processGet(KernelEvent expression) {
        this.dispatcher.processGetHandler(expression);
        return true;
    }

    /**
     * Handles help requests by passing them to the help database.
     */
    public boolean processHelp(KernelEvent expression) {
        WmiHelpDatabase.processHelpResult( expression );
        return true;
    }


    /**
     * Handles the Java callback command.
     */
    public boolean processJava( KernelEvent expression ){
        return JavaCallbackListener.processJava( expression );
    }

    private void closeStartupDialog(){
        // Without a network-wait dialog there is nothing to close and no pending evaluations are
        // processed here.
        if (startupDialog == null){
            return;
        }
        boolean showConnectedDialog = true;
        // The visibility test and update run under the AWT tree lock.
        synchronized (startupDialog.getTreeLock()){
            if (startupDialog.isVisible()){
                // if we're showing a dialog, we need to reset the busy
                // status
                startupDialog.setBusy( true );
                showConnectedDialog = false;
            }
        }
        // Cleared before processing, so later addPendingProcessor calls no longer just re-show
        // this dialog.
        startupDialog = null;
        processPendingEvaluations(true );
        if (!showConnectedDialog){
            return;
        }
        SwingUtilities.invokeLater( new Runnable(){
            public void run(){
                MapleDialog dialog = new MapleDialog("com.tallezo.worksheet.connection.resources.Connection" );
                dialog.setMessageType( 103 );
                dialog.setTitle( "Connected.title" );
                dialog.setMessage( "Connected.message" );
                dialog.setVisible( true );
            }
        });
    }

    private void showStartupDialogWindow(){
        if (startupDialog == null){
            // Created only once while none exists. The shared dialog is then reused by every
            // connection.
            startupDialog = new ProgressDialog( "com.tallezo.worksheet.connection.resources.Connection", "Network.waiting.title", "Network.waiting.message", "Connected.message"  ){
                {
                    setMessageType(103);
                }
                protected JProgressBar createProgressBar(){
                    JProgressBar progressBar = new JProgressBar();
                    Dimension barSize = progressBar.getPreferredSize();
                    barSize.width = RuntimePlatform.isMac()? 350: 300;
                    progressBar.setPreferredSize( barSize );
                    progressBar.setIndeterminate( true );
                    progressBar.setStringPainted( false );
                    return progressBar;
                }
                protected MnemonicButton createOKButton(){
                    return createOKButton( "Background.button");
                }

            };
            SwingUtilities.invokeLater( new Runnable(){
                public void run(){
                    startupDialog.setVisible( true );
                }
            });
        }
        // give the dialog some time to be displayed before anything else occurs
        try{
            // The 5-second pause runs on every call, even when the dialog already existed, and
            // delays whatever thread delivered the DONE.
            Thread.sleep( 5000 );
        }catch( InterruptedException e ){
            // do nothing here
        }
    }

    public boolean processLicense(KernelEvent expression) {
        // The built licence handler checks the status and reads the notices; when there is no
        // shared handler, a worksheet handler is created, as in WmiWorksheetKernelAdapter.
        WmiLicenseHandler licenseHandler = WmiLicenseHandler.getInstance();
        if( licenseHandler == null ){
            licenseHandler = new WmiWorksheetLicenseHandler();
        }
        // Status 1 closes the network-wait dialog and reads notices. Status 2 opens it. Any other
        // status changes nothing.
        int licenseStatus =  licenseHandler.checkLicense( expression.getDag());
        switch( licenseStatus ){
            case 1:
                closeStartupDialog();
                licenseHandler.processLicense( expression );
                break;
            case 2:
                showStartupDialogWindow();
                break;
            default:
                break;
        }
        return true;
    }

    /**
     * Handles the maplet status command.
     */
    public boolean processMapletStatus(KernelEvent expression) {
        return true;
    }

    public boolean processReadLine(KernelEvent expression) {
        boolean result = false;

        // A type of 0 means the line is preprocessed as Maple input
        int type;
        try{
            // Non-numeric text such as "terminal" becomes -1. Only type 0 gets the Maple-input
            // preprocessing below.
            type = Integer.parseInt( expression.getText() );
        }catch( NumberFormatException e ){
            type = -1;
        }
        boolean canShowTerminal = expression.getText().equals( "terminal" );

        // Here, we shall assume that the session is always available.
        // The dialog's result is passed along by setting the Dag on the
        // supplied expression, and returning true.
        KernelInterfaceProperties session = this.worksheet.getConnection().getInterfaceProperties();
        // Both the session and its prompt Dag are assumed non-null here.
        Dag promptDag = session.getDagValue("prompt");
        String prompt = null;

        // the prompt is left empty if it is the one captured at EVALSTART
        if (promptDag.equals(this.promptDag)) {
            prompt = "";
        } else {
            prompt = session.getValue("prompt").toString();
        }

        ReadlineDialog readlineDialog = new ReadlineDialog(prompt);
        readlineDialog.show();

        // analyze the return code, to see if the user selected ok or cancel
        int resultCode = readlineDialog.getResultCode();

        // 1 indicates that the user has selected ok.  2 indicates that
        // the user has canceled.
        if (resultCode == 1) {
            // Other result codes leave the request unhandled and return false.
            String code = readlineDialog.getResult();
            if (type == 0) {
                // the line must end in ; or : if it is to be preprocessed as Maple Input
                if (!code.endsWith(";") && !code.endsWith(":")) {
                    // For example, "x+1" becomes "x+1;", while "x+1:" is left unchanged.
                    code = code + ";";
                }
                // determine if the line is a "special" command called on terminal
                boolean isSpecialCommand = (code.indexOf('!') >= 0 || code.indexOf('?') >= 0);
                // now, preprocess the command in case it is being called on the current terminal
                String commands[] = Preprocessor.preprocess(code, expression.getKernelConnection());
                StringBuffer commandBuffer = new StringBuffer();
                // we need the current directory to implement our special terminal commands
                String currentDirectory = session.getValue("currentdir").toString();
                // ok, now build up the preprocessed line
                WmiWorksheetProperties ps = WmiWorksheetPropertiesManager.getInstance().getProperties();
                boolean allowSystem = false;
                if (session != null) {
                   // The system preference defaults to false, so system commands are only run when
                   // it is explicitly enabled.
                   allowSystem = Boolean.valueOf(ps.getProperty("Worksheets", "EnableSystem", false));
                }
                for (int i = 0; i < commands.length; i++) {
                    try {
                        // The argument is taken between the first and last double quote. For
                        // example, system("ls") gives ls. With no quote, substring(0, -1) throws.
                        // With a single quote, the start falls after the end. Either way the
                        // command is passed on unchanged.
                        if (isSpecialCommand) {
                            // check to see if the command starts with "system"
                            // if it does, we will handle it with the CommandRunner
                            if (allowSystem && (commands[i].startsWith("system") || commands[i].startsWith("ssystem"))) {
                                // extract the command string
                                String command = commands[i].substring(commands[i].indexOf("\"") + 1, commands[i].lastIndexOf("\""));
                                // Show the system console panel.
                                SystemConsolePanel consolePanel = new SystemConsolePanel();
                                // Turn execution of this command over to the CommandRunner class
                                CommandRunner.getInstance().execute(command, consolePanel, new File(currentDirectory));
                                // clear the preprocessed version of the command
                                commands[i] = "";
                                // or, maybe we are asking for a "help" command
                            } else if (commands[i].startsWith("help")) {
                                String command = commands[i].substring(commands[i].indexOf("\"") + 1, commands[i].lastIndexOf("\""));
                                WmiHelpManager.getInstance().displayHelpPage(command);
                                commands[i] = "";
                            }
                        }
                    } catch (IndexOutOfBoundsException e) {
                        // the command is passed along unchanged
                    }
                    // Handled commands become empty strings. The rest are joined with no
                    // separator.
                    commandBuffer.append(commands[i]);
                }
                code = commandBuffer.toString();
            }
            // Every returned line ends in a newline, whether or not it was preprocessed.
            code += "\n";

            Dag codeDag = DagUtil.createStringDag(code);
            // plug this new dag into the expression (really, just a wrapper around a Dag)
            // so that the kernel will know which command was selected.
            expression.setResponseAsDag(codeDag);
            // return that the command was evaluated.
            result = true;
        } else if (resultCode == 2) {
            // Cancel interrupts the kernel and restores the prompt captured at EVALSTART.
            expression.getKernelConnection().interrupt();
            session.setValue("prompt", this.promptDag);
            // consume this request so that other KernelListeners don't try to interpret
            // this request.
            result = true;
        }

        return result;
    }

    public boolean processRedirect(KernelEvent expression) {
        KernelRedirectResult.Redirector redirect = KernelRedirectResult.parseKernelRedirectResult(this.worksheet.getKernelID(), expression);
        // Every redirect either sets or clears the redirected listener, so a stale redirect never
        // survives a normal one.
        if (redirect != null && redirect.isActive()) {
            // a redirect needs to be handled by KernelProxy
            KernelProxy.getInstance().setRedirectedListener(this.worksheet.getKernelID(),
                    KernelRedirectResult.createDefaultRedirectedKernelListener(this.worksheet.getConnection(), redirect));
        } else {
            // clear out any previous redirect that would be present
            KernelProxy.getInstance().setRedirectedListener(this.worksheet.getKernelID(), null);
        }
        // return true to indicate that we have processed the prompt, and it should be disposed
        return true;
    }

    /**
     * Responds to set requests by passing them to the property dispatcher.
     */
    public boolean processSet(KernelEvent expression) {
        this.dispatcher.processSetHandler(expression);

        return true;
    }

    public boolean processSpreadsheet(KernelEvent expression) {
        boolean result = true;

        if (WmiModelLock.writeLock(worksheet, true)) {
            try {
                result = WmiSpreadsheetManager.processSpreadsheet(expression, this.worksheet);
            } catch (WmiNoReadAccessException ex) {
                com.tallezo.mathdoc.exception.ExceptionDialog.report(ex);
            } catch (WmiNoWriteAccessException ex) {
                com.tallezo.mathdoc.exception.ExceptionDialog.report(ex);
            } finally {
                WmiModelLock.writeUnlock(worksheet);
            }
        }
        // Stays true when the lock can't be taken or an access exception is reported.
        return result;
    }

    public boolean processExcelImport(KernelEvent expression) {
        // get Dag from import request
        Dag dag = expression.getDag();

        // A null result sends no reply.
        dag = WmiExcelUtils.importExcel(dag, this.worksheet);

        // Reply with the converted Dag if we had a successful conversion
        if (dag != null) {
            expression.setResponseAsDag(dag);
        }

        return true;
    }

    public boolean processExcelExport(KernelEvent expression) {
        // get Dag from export request
        Dag dag = expression.getDag();

        dag = WmiExcelUtils.exportExcel(dag, this.worksheet);

        // Reply with the converted Dag if we had a successful conversion
        if (dag != null) {
            expression.setResponseAsDag(dag);
        }

        return true;
    }

    /**
     * Handles status commands from the kernel when commands are executed against a specific
     * WmiWorksheetModel.
     *
     * @param expression The command that was received by the connection. This will be a status
     * command.
     */
    public boolean processStatus(KernelEvent expression) {
        // Create a worksheet change event that is used to identify this event and send it to
        // the worksheet application's listeners.
        WmiWorksheetChangeEvent targetRecord = new WmiWorksheetChangeEvent(this, expression);
        WmiWorksheet.getInstance().fireWorksheetEvent(targetRecord);

        // Returns false so other handlers also receive the status message.
        return false;
    }

    public boolean processText(KernelEvent expression) {
        return true;
    }

    public boolean processWorksheet(KernelEvent expression) {

        boolean handled = false;
        String message = null;
        try {
            Dag expDag = expression.getDag();
            // Child 0 names the procedure: display, extract or retrieve. Anything else stays
            // unhandled.
            if (expDag != null && expDag.getType() == 29 && expDag.getLength() > 0){

                String procName = expDag.getChild(0).getData();
                if (procName != null) {
                    if (procName.equals("display")){
                        message = "Unable to display file";
                        if (expDag.getLength() > 1) {
                            Dag param = expDag.getChild(1);
                            // Only a type-20 argument with child 0 "file" or "text" is handled.
                            // Anything else reports "Unable to display file".
                            if (param.getType() == 20) {
                                String key = param.getChild(0).getData();
                                // we need to know if they are asking for a file or text
                                String data = param.getChild(1).getData();
                                if (key != null && data != null) {
                                    if (key.equals("file")) {

                                        // okay, it looks like they want us to open a worksheet. 
                                        WmiWorksheetFileOpen.loadFile(new File(data));
                                        handled = true;

                                    } else if (key.equals("text")) {
                                        // open a worksheet from this text
                                        WmiWorksheetFileLoader.loadContents(data, true);
                                        handled = true;
                                    }

                                }

                            }
                        } else {
                            message = "missing argument for display";
                        }
                    } else if (procName != null && procName.equals("extract")) {
                        try {
                            WmiWorksheetModel model = null;
                            WmiWorksheet app = WmiWorksheet.getInstance();
                            // Reads the active window's worksheet, which need not be the one this
                            // connection belongs to.
                            if (app != null) {
                                WmiWorksheetWindow window = app.getActiveWorksheet();
                                if (window != null) {
                                    model = window.getWorksheetModel();
                                }

                            }

                            if (model == null) {
                                message = "cannot access active worksheet data";
                            } else {
                                // convert the worksheet to xml...
                                StringWriter res = new StringWriter();
                                WmiWorksheetFormatter writer = new WmiWorksheetFormatter();
                                try {
                                    // The read lock result is not checked, but release always runs
                                    // in finally.
                                    WmiModelLock.readLock(model, true);
                                    int errCode = writer.format(res, model);
                                    if (errCode != 0) {
                                        message = "unable to extract worksheet data";
                                    } else {
                                        // store what we got in a string dag
                                        Dag doc = DagUtil.createStringDag(res.toString());
                                        // The whole worksheet XML is returned to the kernel as a
                                        // single string Dag.
                                        expression.setResponseAsDag(doc);
                                        handled = true;
                                    }
                                } catch (final WmiNoReadAccessException ex) {
                                    com.tallezo.mathdoc.exception.ExceptionDialog.report(ex);
                                } finally {
                                    WmiModelLock.readUnlock(model);
                                }
                            }
                        } catch (Exception ex) {
                            // The exception message may be null.
                            message = ex.getMessage();
                        }
                    } else if (procName != null && procName.equals("retrieve")) {
                        // Exactly three children are required: the procedure name, the file name
                        // and the label.
                        if (expDag.getLength() != 3) {
                            message = "expected filename and label for retrieve call";
                        } else {
                            message = "unable to retrieve label reference";
                            Dag filename = expDag.getChild(1);
                            Dag data = expDag.getChild(2);
                            Dag retrievedDag = WmiWorksheetInsertReference.retrieveLabel(filename.getData(), data.getData());
                            if (retrievedDag != null) {
                                expression.setResponseAsDag(retrievedDag);
                                handled = true;
                            }
                        }

                    }
                }
            }

        } catch(Exception ex) {
            // we don't do anything here, since we'll catch
            // the case where 'handled' is false and just return
            // the error message
        }

        // Every failure is reported through processError with id 1, which gives the "Error" title
        // and shows nothing until the kernel has started.
        if (!handled) {
            KernelEvent newExpression = new KernelEvent(1, message, false, this);
            this.processError(newExpression);
        }

        // The record is always consumed, even when it was not handled.
        return true;
    }

    public boolean processComponentGet(KernelEvent expression) {

        String error = null;
        WmiAddressableContentManager ecm = this.worksheet.getAddressableContentManager();
        if (ecm != null) {
            error = ecm.processGetProperty(expression);
        }
        // A non-null string from the component manager is an error message and is reported as
        // error id 1.
        if (error != null) {
            KernelEvent newExpression = new KernelEvent(1, error, false, this);
            this.processError(newExpression);
        }

        return true;
    }

    public boolean processComponentSet(KernelEvent expression) {

        String error = null;
        WmiAddressableContentManager ecm = this.worksheet.getAddressableContentManager();
        if (ecm != null) {
            // Mirrors processComponentGet but sets the property instead of reading it. A non-null
            // result is an error.
            error = ecm.processSetProperty(expression);

        }
        if (error != null) {
            KernelEvent newExpression = new KernelEvent(1, error, false, this);
            this.processError(newExpression);
        }
        return true;
    }

}
