/*
 * Runs a worksheet's startup code and its marked autoexecute groups, gated by a security level
 * drawn from the view, a per-worksheet flag and user preferences. autoexecute collects the marked
 * groups with AutoexecuteModelVisitor under a read lock and reads the trimmed "startupcode"
 * attribute. It then either skips, shows a disabled notice, asks through WarnWorksheetDialog, or
 * calls doAutoexecute directly. doAutoexecute sends the startup code to the kernel and starts a
 * WmiExecuteGroups thread for the groups. An optional shared monitor marks runs started from
 * Execute All, and each path through autoexecute ends by clearing its block flag and waking its
 * waiters.
 */
package com.tallezo.worksheet.controller.evaluate;

import com.tallezo.client.KernelProxy;
import com.tallezo.mathdoc.dialog.WmiMessageDialog;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.model.WmiTableModel;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.util.RuntimePlatform;
import com.tallezo.util.WmiConsoleLog;
import com.tallezo.util.WmiSearchVisitor;
import com.tallezo.worksheet.application.WmiWorksheet;
import com.tallezo.worksheet.application.WmiWorksheetChangeEvent;
import com.tallezo.worksheet.application.WmiWorksheetManager;
import com.tallezo.worksheet.application.WmiWorksheetProperties;
import com.tallezo.worksheet.components.WmiWorksheetFrameWindow;
import com.tallezo.worksheet.components.WmiWorksheetStatusBar;
import com.tallezo.worksheet.components.WmiWorksheetWindow;
import com.tallezo.worksheet.connection.WmiWorksheetKernelAdapter;
import com.tallezo.worksheet.controller.WmiMultiExecutionProgressListener;
import com.tallezo.worksheet.controller.edit.WmiExecuteGroups;
import com.tallezo.worksheet.model.WmiExecutionGroupModel;
import com.tallezo.worksheet.model.WmiSectionModel;
import com.tallezo.worksheet.model.WmiWorksheetModel;
import com.tallezo.worksheet.model.WmiWorksheetModelUtil;
import com.tallezo.worksheet.model.WmiWorksheetPropertiesManager;
import com.tallezo.worksheet.model.WmiWorksheetTag;
import com.tallezo.worksheet.player.WmiPlayerFileOpen;
import com.tallezo.worksheet.player.WmiPlayerWorksheetView;
import com.tallezo.worksheet.view.WmiWorksheetView;

import java.awt.Container;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.Collection;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

/**
 * Command that runs a worksheet's startup code and its autoexecute
 * groups.
 * 
 */
public class WmiWorksheetEvaluateAutoexecute extends WmiWorksheetEvaluateCommand
{
	private static final long serialVersionUID = 0L;

	/**
     * Command name for this command.
     */
    public static final String COMMAND_NAME = "Evaluate.RepeatAutoexecute";
    
    /**
     * The set of model tags which are autoexecutable. These must 
     * implement {@link WmiAutoexecutableModel}.
     */    
    public static final WmiModelTag[] VALID_TAGS =
        new WmiModelTag[]{WmiWorksheetTag.EXECUTION_GROUP, WmiWorksheetTag.CODEEDITOR_EXECGROUP};

    /**
     * Security levels matched against getSecurityLevel's result: DISABLE shows a notice and runs
     * nothing, WARN_WORKSHEET asks first, SKIP_NO_WARN runs nothing silently, and NO_WARN or any
     * other value runs without asking; WARN_REGION is promoted to WARN_WORKSHEET.
     */
    public static final String DISABLE = "disable";    
    public static final String WARN_REGION = "region";
    public static final String WARN_WORKSHEET = "worksheet";    
    public static final String NO_WARN = "no warn";
    public static final String SKIP_NO_WARN = "skip no warn";
    public static final int MAX_WAIT_CYCLES = 500;

    /**
     * Preference keys read from the "Worksheets" group; cloud content is looked up under the
     * second key, all other documents under the first.
     */
    public static final String SECURITY_OPTION = "AutoexecuteSecurity";
    public static final String CLOUD_SECURITY_OPTION = "CloudAutoexecuteSecurity";
    
    /**
     * Null unless assigned from outside; when set, its fromExecuteAll flag makes startup code
     * evaluate urgently and stops the groups from running, and releaseLock clears its block flag
     * once this command is done.
     */
    public WmiWorksheetKernelAdapter.Monitor monitor = null;
    
    public WmiWorksheetEvaluateAutoexecute()
    {
        super(COMMAND_NAME);
    }

    /**
     * @inheritDoc
     */
    public void doCommand( ActionEvent event )
    {
        WmiMathDocumentView view = getDocumentView( event );
        // With no document view nothing runs and releaseLock is not called, so a waiting monitor
        // stays blocked.
        if ( view != null ) {
        	// an action command of NO_WARN suppresses the warning dialog
            autoexecute( view, NO_WARN.equals(event.getActionCommand()) );
        }
    }

    /**
     * @inheritDoc
     */
    public boolean isEnabled( WmiView view )
    {
        // Enabled only for worksheet documents, matching the instanceof check that autoexecute
        // makes before doing any work.
        return view != null && view.getDocumentView() instanceof WmiWorksheetView;
    }


    public boolean isInputEnabled()
    {
        return true;
    }
    
    /**
     * Returns NO_WARN for the active help page and for player views showing non-cloud content.
     * Otherwise it returns NO_WARN when the per-worksheet warning is disabled, or else the
     * preference value with "region" raised to "worksheet". Other preference strings are passed
     * through unchanged.
     */
    protected static String getSecurityLevel(WmiWorksheetView wksView)
    {
        String securityLevel = null;
        // The model may be null, in which case the document is treated as non-cloud content.
        WmiWorksheetModel wksModel = (WmiWorksheetModel)wksView.getModel();
        boolean isCloudContent = false;
        if (wksModel != null) {
        	isCloudContent = wksModel.isCloudContent();
        }
        
        // if this document is the active help page or a player worksheet that is
        // not cloud content, then we do not alert the user to the autoexecute
        if (!wksView.isActiveHelpPage() && (!(wksView instanceof WmiPlayerWorksheetView) || isCloudContent)) {
            if (wksView.autoExecuteWarningDisabled()) {
                // zero out the per worksheet setting -- if the user backs
                // out they should see the dialog in response to the next
                // evaluation
                securityLevel = NO_WARN;
                wksView.disableAutoexecutingWarning(false);
            }
            else {
                // get the security level from the user preferences
                WmiWorksheetProperties props = WmiWorksheetPropertiesManager.getInstance().getProperties();
                // Cloud content and local documents keep separate preferences, so the same
                // worksheet can be warned about in one setting and not in the other.
                if (isCloudContent) {
                	securityLevel = props.getProperty("Worksheets",
                			CLOUD_SECURITY_OPTION, false);
                }
                else {
                	securityLevel = props.getProperty("Worksheets",
                			SECURITY_OPTION, false);
                }
                // a "region" preference is promoted to worksheet level security
                if (WARN_REGION.equals(securityLevel)) {
                    securityLevel = WARN_WORKSHEET;
                }
            }
        }
        else {
            // Help pages and non-cloud player worksheets never prompt and always run.
            securityLevel = NO_WARN;
        }
        
        return securityLevel;
    }
    
    /**
     * Fills the caller's list in depth-first document order while holding a read lock. If the lock
     * is not granted the list stays as it was, and a read-access failure is logged with whatever
     * was already added kept.
     */
    private void getModelList(WmiMathDocumentModel mathdoc, ArrayList<WmiExecutionGroupModel> modelList)
    {
        try {
            if (WmiModelLock.readLock(mathdoc, true)) {
                try {
                    AutoexecuteModelVisitor vis = new AutoexecuteModelVisitor(modelList);
                    WmiModelSearcher.visitDepthFirst(mathdoc, vis);
                }
                finally {
                    // Unlocking sits in finally so the lock is given back even when the visitor
                    // throws.
                    WmiModelLock.readUnlock(mathdoc);
                }
            }
        }
        catch(WmiNoReadAccessException readE) {
            WmiErrorLog.log(readE);
        }
    }

    
    /**
     * Gathers everything it needs first and then picks one of the branches below. Every branch
     * either releases the monitor itself or hands that duty to doAutoexecute or the warning
     * dialog.
     */
    private void autoexecute(WmiMathDocumentView docView, boolean noWarn)
    {
        if (!(docView instanceof WmiWorksheetView)) {
            // Only worksheet views are handled; any other view releases the waiter and does
            // nothing.
            releaseLock();
            return;
        }
        
        final WmiMathDocumentModel mathdoc = (WmiMathDocumentModel)docView.getModel();
        
        final String securityLevel = getSecurityLevel((WmiWorksheetView)docView);
        
        final ArrayList<WmiExecutionGroupModel> models = new ArrayList<WmiExecutionGroupModel>();
        getModelList(mathdoc, models);
        
        final Container c = docView.getTopLevelAncestor();
        // When the top-level ancestor is not a JFrame, win is null: dialogs get no owner and
        // bringToFront does nothing.
        final JFrame win = (c instanceof JFrame) ? (JFrame)c : null;
        
        mathdoc.restoreLinks();
        
        // getStartupCode returns either null or a trimmed non-empty string, so the length checks
        // below only reject null.
        final String startupCode = getStartupCode(mathdoc);
        final ArrayList<WmiExecutionGroupModel> fModels = models;
        
        // Work exists when there is startup code, or when the run did not come from Execute All
        // and at least one group is marked. For example, Execute All with no startup code and
        // three marked groups takes the else branch and only releases the monitor.
        if ((monitor != null && monitor.fromExecuteAll && 
             (startupCode != null && startupCode.length() > 0)) ||
            (((monitor == null) || !monitor.fromExecuteAll) && models.size() > 0) ||
            (startupCode != null && startupCode.length() > 0)) {

            // The skip level runs neither startup code nor groups and gives no notice.
            if ( securityLevel.equals( SKIP_NO_WARN ) ) {
                releaseLock();
            }
            else if (securityLevel.equals(DISABLE)) {
                // The notice is posted to the event thread, so the monitor is released here
                // without waiting for the user to close it.
                launchAutoexecuteDisableDialog(win);
                releaseLock();
            }
            else if (securityLevel.equals(WARN_WORKSHEET) && 
            		!docView.getSkipAutoexecWarning() && !noWarn) {
                // The dialog is built and shown later on the Swing event thread, so this method
                // returns without releasing; WarnWorksheetDialog.showDialog then either runs
                // doAutoexecute or releases.
                SwingUtilities.invokeLater(new Runnable() {

                    public void run()
                    {
                        bringToFront(win);
                        WarnWorksheetDialog dialog = new WarnWorksheetDialog(win, mathdoc, 
                            docView, startupCode, fModels);
                        dialog.showDialog();
                    }
                    
                });
            }
            else {
            	// NO_WARN, a warning skipped by the view or the action command, and any unmatched
            	// level run at once on the calling thread.
            	doAutoexecute(win, mathdoc, docView, startupCode, models);
            }
        }
        else {
            // There is nothing to execute, so we need to release the lock on this
            // thread here.
            releaseLock();
        }
    }
    
    /**
     * Clears block and calls notifyAll while holding the monitor's own lock, which waiters must
     * also hold to see the change; it does nothing when no monitor is set.
     */
    protected void releaseLock() 
    {
        if (monitor != null) {
            synchronized(monitor) {
                monitor.block = false;
                monitor.notifyAll();
            }
        }
    }
    
    /**
     * Only an iconified frame is restored, raised and focused; a frame that is already showing is
     * left where it is.
     */
    protected void bringToFront(JFrame frame) 
    {
        if (frame == null) {
            return;
        }
        
        // Restore an iconified frame and give it the focus
        if ((frame.getState() & Frame.ICONIFIED) != 0) {
            frame.setState(Frame.NORMAL);
            frame.toFront();
            frame.requestFocusInWindow();
        }
    }
    
    /**
     * Shows the "autoexecute disabled" notice asynchronously on the event thread, after bringing
     * the owner frame forward.
     */
    protected void launchAutoexecuteDisableDialog(final JFrame win) {
        SwingUtilities.invokeLater(new Runnable() {

            public void run()
            {
                bringToFront(win);
                AutoexecuteDisabledDialog dialog = new AutoexecuteDisabledDialog(
                    win);
                dialog.showDialog();
            }
            
        });
    }
    
    /**
     * Startup code is sent before the groups are started. releaseLock runs as soon as the group
     * thread has started, not when the groups finish, so a waiter can resume while groups are
     * still running.
     */
    protected void doAutoexecute(JFrame frame, WmiMathDocumentModel mathdoc, 
    							  WmiMathDocumentView docView, String startupCode, ArrayList<WmiExecutionGroupModel> models) 
    {
        // startupCode may be null when only marked groups exist; executeStartupCode then sends
        // nothing to the kernel.
        executeStartupCode(mathdoc, startupCode, monitor);
        if ( models.size() > 0 ) {
        	// if autoexecute was triggered from an "Execute All" action,
        	// the groups are not executed here
            if ((monitor != null) && monitor.fromExecuteAll) {
            	WmiConsoleLog.warning("Auto-execute code not executed after restart triggered by !!!");
            }
            else {
            	// Groups run on their own WmiExecuteGroups thread, and progress is reported to the
            	// status bar through ProgressListener.
            	final WmiExecuteGroups execThread= new WmiExecuteGroups(models, false, frame, 
            			new ProgressListener(docView), true, null);
            	execThread.start();
            }
        }
        
        releaseLock();
    }
    
    /**
     * Public entry with no monitor, so the code is always sent with a normal, non-urgent evaluate.
     */
    static public void executeModelStartupCode(WmiMathDocumentModel model)
    {
        String code = getStartupCode(model);
        if (code != null) {
            executeStartupCode(model, code);
        }
    }
    
    static protected void executeStartupCode(WmiMathDocumentModel model, String code)
    {
    	executeStartupCode(model, code, null);
    }
    
    /**
     * Sends code only for worksheet models that have a kernel id of zero or more, and only when a
     * KernelProxy instance exists. It flags the kernel adapter as running startup code, checks
     * maplet permissions for player models, evaluates, then fires a worksheet change event.
     */
    static protected void executeStartupCode(WmiMathDocumentModel model, String code, 
    		WmiWorksheetKernelAdapter.Monitor monitor) 
    {
        if (model instanceof WmiWorksheetModel) {
        	// get the model
            WmiWorksheetModel wksModel = (WmiWorksheetModel)model;
            // This start value fails the kid >= 0 test, so a model without a kernel id sends
            // nothing.
            int kid = -999;
            // guard against null, just in case
            if (wksModel != null) {
                // get the kernel id
                kid = wksModel.getKernelID();
            }
            if (kid >= 0) {
                KernelProxy proxy = KernelProxy.getInstance();
                
                if (code != null && proxy != null) {
                    WmiWorksheetKernelAdapter wksAdapter = wksModel.getKernelListener();
                    // The flag is set before evaluation is queued, so the adapter already knows
                    // that results arriving from this evaluation belong to startup code.
                    wksAdapter.setExecutingStartupCode(true);
                    
                    if( wksModel instanceof WmiPlayerWorksheetView.WmiPlayerWorksheetModel ){
                        WmiPlayerFileOpen.checkMapletPermissions((WmiPlayerWorksheetView.WmiPlayerWorksheetModel)wksModel);
                    }
                    
                    // evaluate urgently when invoked from an execute-all command
                    if( monitor != null && monitor.fromExecuteAll ){
                        // Urgent evaluation is used only for runs coming from Execute All; every
                        // other caller queues a normal evaluation.
                        proxy.urgentEvaluate(kid, wksAdapter, code, true);
                    }
                    else {
                        proxy.evaluate(kid, wksAdapter, code, true);
                    }
                    
                    WmiWorksheet wksManager = WmiWorksheet.getInstance();
                    wksManager.fireWorksheetEvent(new WmiWorksheetChangeEvent(model, 10));	    
                }
            }
        }
    }
    
    /**
     * Reads the "startupcode" attribute under a read lock and trims it. A missing, non-string or
     * blank value gives null, so "  x := 1  " becomes "x := 1" while "   " becomes null.
     * Non-worksheet models and a refused lock also give null.
     */
    static protected String getStartupCode(WmiMathDocumentModel model)
    {
        String code = null;
        if (model instanceof WmiWorksheetModel) {
            WmiWorksheetModel wksModel = (WmiWorksheetModel)model;
            if (WmiModelLock.readLock(model, true)) {
              try {
                WmiAttributeSet attrs = wksModel.getAttributes();
                if (attrs != null) {
                    Object o = attrs.getAttribute("startupcode");
                    if (o instanceof String) {
                        code = (String)o;
                        code = code.trim();
                        if (code.length() < 1) {
                            code = null;
                        }
                    }
                }
              }
              catch ( WmiNoReadAccessException e ) {
                // A read-access failure is logged, and null or the value read so far is returned.
                WmiErrorLog.log(e);
              }
              finally {
                WmiModelLock.readUnlock(model);
              }
            }
        }
        return code;
    }

    /**
     * Gets whether the specified model should be autoexecuted.
     * 
     * @param model The model.
     * @return <code>true</code> if the specified model should be autoexecuted; otherwise <code>false</code>.
     */
    public static boolean isValidModel( WmiModel model )
    {
        // Tags are compared by identity against VALID_TAGS; a model with a null tag or any other
        // tag gives false.
        boolean result = false;
        WmiModelTag tag = model.getTag();
        
        if (tag != null) {
            for ( int i = 0; i < VALID_TAGS.length; i++ ) {
                if ( tag == VALID_TAGS[i] ) {
                    result = true;
                    break;
                }
            }
        }
        
        return result;
    }
    
    /**
     * Forwards group progress to the status bar of the frame window showing the view. When there
     * is no manager or the window is not a frame window, statusBar stays null and every callback
     * does nothing.
     */
    public static class ProgressListener implements WmiMultiExecutionProgressListener {
        WmiWorksheetStatusBar statusBar = null;
        
        public ProgressListener(WmiMathDocumentView docView) {
            WmiWorksheetManager man = WmiWorksheet.getInstance().getWorksheetManager();
            if (man != null) {
                WmiWorksheetWindow window = man.getWindowForView(docView);
                if (window instanceof WmiWorksheetFrameWindow) {
                    statusBar = ((WmiWorksheetFrameWindow)window).getStatusBar();
                }
            }
        }
        
        public void startMultiExecution(int numberOfGroups)
        {
            if (statusBar != null) {
                statusBar.startAutoexecute(numberOfGroups);
            }
        }

        public void incrementGroup()
        {
            if (statusBar != null) {
                statusBar.incrementAutoexecute();
            }
        }
        
        public void abort() {
            if (statusBar != null) {
                statusBar.abandonAutoExecute();
            }
        }
    }

    /**
     * An extension of autoexecute to handle MapleTA assignments, where we want
     * to fire off a new thread in which to wait for completion of the assigment 
     * execution groups and then the computed grading request
     *
     */
    public static class WmiMapleTAAutoexecute extends WmiWorksheetEvaluateAutoexecute {
        
		private static final long serialVersionUID = 1L;

		/**
		 * Same order as the base version, but when groups run, a separate thread waits for the
		 * group thread and then runs the assignment. releaseLock still runs right away, before the
		 * groups or the assignment finish.
		 */
		protected void doAutoexecute(JFrame frame, WmiMathDocumentModel mathdoc, 
        		WmiMathDocumentView docView, String startupCode, ArrayList<WmiExecutionGroupModel> models) 
        {
            executeStartupCode(mathdoc, startupCode, monitor);
            if ( models.size() > 0 ) {
                getSecurityLevel((WmiWorksheetView)docView);

        		// if autoexecute was triggered from an "Execute All" action,
        		// the groups are not executed here
                if ((monitor != null) && monitor.fromExecuteAll) {
                	WmiConsoleLog.warning("Auto-execute code not executed after restart triggered by !!!");
                }
                else {
                	final WmiExecuteGroups execThread= new WmiExecuteGroups(models, false, frame, 
                			new ProgressListener(docView), true, null);
                	execThread.start();
                	
                	// now, fire off the computed grading request after the autoexecute groups
                	// have been processed
                	final WmiWorksheetModel fdocModel = (WmiWorksheetModel)mathdoc;
                	// Joining on a new thread keeps the caller, possibly the Swing event thread,
                	// from blocking until the groups end.
                	Runnable r = new Runnable() {
                        public void run()
                        {
                            try {
                                execThread.join();
                            }
                            catch ( InterruptedException e ) {
                                // An interrupted wait is logged, and the assignment is still run
                                // even though the groups may not be done.
                                WmiErrorLog.log(e);
                            }
                            WmiWorksheetKernelAdapter.executeMapleTAAssignment(fdocModel);
                        }
                	};
                	
                    Thread t = new Thread(r, "Execute Maple TA Assignment");
                    t.start();
                }
            }
            releaseLock();
        }
        
    }
    
    /**
     * Searches a tree of models for models to autoexecute.
     *
     */
    public static class AutoexecuteModelVisitor implements WmiSearchVisitor
    {
        /**
         * The collection of models which should be autoexectued.
         */
        private Collection<? super WmiExecutionGroupModel> models;
        /**
         * When true, only marked groups that have a MapleTA section ancestor are collected; when
         * false, every marked group is collected.
         */
        private boolean mapletaMode = false;

        /**
         * Constructs a new object so that matching model are added
         * to the specified collection. 
         * 
         * @param models The collection of models.
         */
        public AutoexecuteModelVisitor( Collection<? super WmiExecutionGroupModel> models )
        {
            super();
            this.models = models;
        }

        /**
         * Constructs a new object so that matching model are added
         * to the specified collection. 
         * 
         * @param models The collection of models.
         */
        public AutoexecuteModelVisitor( Collection<WmiExecutionGroupModel> models, boolean mapleta )
        {
            this(models);
            mapletaMode = mapleta;
        }

        /**
         * Visits the specified match and adds the model to the <code>models</code> collection 
         * if it is marked for autoexecution.
         * 
         * @param match The model.
         */
        public int visitMatch( Object match )
        {
            // Tables are walked cell by cell in execution order rather than by the outer search,
            // and the answer is 1 only in that case, 0 for all other models.
            WmiModel model = (WmiModel)match;
            int answer = 0;
            
            
            if ( model.getTag() == WmiWorksheetTag.TABLE) {
                WmiTableModel table = (WmiTableModel)model;
                
                try {
                    // The cell visitor is built with the one-argument constructor, so mapletaMode
                    // is false for it and groups inside table cells are collected with no MapleTA
                    // filter.
                    AutoexecuteModelVisitor cellVisitor = new AutoexecuteModelVisitor(models);
                    WmiWorksheetModelUtil.traverseTableCellsInExecutionOrder(table, cellVisitor);
                    answer = 1;
                }
                catch(WmiNoReadAccessException e) {
                    WmiErrorLog.log(e);
                }
            }
            else if ( WmiWorksheetEvaluateAutoexecute.isValidModel(model) ) {
                try {
                    // The cast holds because isValidModel accepts only the execution-group tags
                    // listed in VALID_TAGS; unmarked groups are passed over.
                    if ( ((WmiExecutionGroupModel)model).isAutoexecute() ) {
                    	WmiSectionModel mapletaModel = WmiSectionModel.findMapleTAAncestor(model);
                    	if (!mapletaMode || (mapletaModel != null)) {
                    		models.add( (WmiExecutionGroupModel)model);
                    	}
                    }
                }
                catch(WmiNoReadAccessException readE) {
                    WmiErrorLog.log(readE);
                }
            }
            
            return answer;
        }
    }

    
    /**
     * Notice shown when the security level is DISABLE; the message differs on macOS and other
     * platforms.
     */
    private static class AutoexecuteDisabledDialog extends WmiMessageDialog
	{
		private static final long serialVersionUID = 0L;

		private AutoexecuteDisabledDialog( JFrame frame )
        {
            super(RESOURCES, frame);
            init();
        }

        private void init()
        {
            setTitle("Autoexecute_Disabled.title");
            if ( RuntimePlatform.isMac()) {
                setMessage("Autoexecute_Disabled.Mac.message");
            }
            else {
                setMessage("Autoexecute_Disabled.message");
            }
            setOptionType(0);
        }
    }

    /**
     * Non-static so that its result calls the enclosing command's doAutoexecute or releaseLock; a
     * WmiMapleTAAutoexecute instance therefore runs its own override. The fields hold the
     * arguments captured when the dialog was built.
     */
    private class WarnWorksheetDialog extends WmiMessageDialog
    {
        JFrame frame;
        WmiMathDocumentModel mathdoc;
        WmiMathDocumentView docView;
        String startupCode;
        ArrayList<WmiExecutionGroupModel> models;
        
		private static final long serialVersionUID = 0L;

		private WarnWorksheetDialog( JFrame frame, WmiMathDocumentModel mathdoc, 
           WmiMathDocumentView docView, String startupCode, ArrayList<WmiExecutionGroupModel> models )
        {
            super(RESOURCES, frame);
            this.frame = frame;
            this.mathdoc = mathdoc;
            this.docView = docView;
            this.startupCode = startupCode;
            this.models = models;
            init();
        }

        private void init()
        {
            setTitle("Autoexecute_Warn_Worksheet.title");
            setMessage("Autoexecute_Warn_Worksheet.message");
            setOptionType(2);
        }
        
        /**
         * Only a result of 2 runs the startup code and groups; every other result releases the
         * monitor, so a waiting thread is never left blocked by the dialog.
         */
        public int showDialog()
        {
            int result = super.showDialog();
            if (result == 2) {
                WmiWorksheetEvaluateAutoexecute.this.doAutoexecute(frame, mathdoc, docView, startupCode, models);
            }
            else {
                WmiWorksheetEvaluateAutoexecute.this.releaseLock();
            }
            return result;
        }
    }

}
