/*
 * Runs a worksheet's auto-execute content: the document's trimmed startupcode attribute is sent to
 * the kernel, and execution groups flagged for auto-execution are gathered by a depth-first
 * visitor and run on a background thread that reports progress to the status bar. autoexecute
 * first decides whether anything needs running, then picks a path from the security level: run
 * nothing, show a disabled notice, ask the user through a warning dialog on the Swing event
 * thread, or run at once. The shared monitor field links this command to a waiting caller, and
 * every path through autoexecute ends in releaseLock, either directly or after the warning dialog
 * closes, so that caller is woken. A nested subclass also runs assignment code once the group
 * thread has finished.
 */
package com.tallezo.worksheet.controller.edit;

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

public class WmiWorksheetEditAutoexecute extends WmiWorksheetEditCommand {

    private static final long serialVersionUID = 0;

    public static final String COMMAND_NAME = "Edit.Execute.RepeatAutoexecute";
    /**
     * isValidModel compares tags by identity against this array, so a model with any other tag is
     * never collected as an auto-execute group.
     */
    public static final WmiModelTag[] VALID_TAGS = {WmiWorksheetTag.EXECUTION_GROUP, WmiWorksheetTag.CODEEDITOR_EXECGROUP};
    
    /**
     * Security levels produced by getSecurityLevel and tested in autoexecute; NO_WARN, and any
     * value other than disable, worksheet or skip-no-warn, falls through to immediate execution.
     */
    public static final String DISABLE = "disable";
    public static final String WARN_REGION = "region";
    public static final String WARN_WORKSHEET = "worksheet";
    public static final String NO_WARN = "no warn";
    public static final String SKIP_NO_WARN = "skip no warn";
    public static final int MAX_WAIT_CYCLES = 500;

    /**
     * Preference keys read from the Worksheets group; the cloud key is used when the worksheet
     * model reports cloud content.
     */
    public static final String SECURITY_OPTION = "AutoexecuteSecurity";
    public static final String CLOUD_SECURITY_OPTION = "CloudAutoexecuteSecurity";

    public WmiWorksheetEditAutoexecute() {
        super(COMMAND_NAME);
    }

    /**
     * When null, releaseLock does nothing and the run counts as not dispatched from execute-all,
     * so startup code goes through ordinary evaluation.
     */
    public WmiWorksheetKernelAdapter.Monitor monitor = null; // released once autoexecution has been dispatched or declined

    /**
     * An action command equal to NO_WARN suppresses the worksheet warning dialog for this one
     * call; if the event yields no document view, nothing runs.
     */
    public void doCommand(ActionEvent e) {
        WmiMathDocumentView view = this.getDocumentView(e);
        if (view != null) {
            boolean noWarn = false;
            if (NO_WARN.equals(e.getActionCommand())) {
                noWarn = true;
            }
            autoexecute(view, noWarn);
        }
    }

    public boolean isEnabled(WmiView view) {
        // Matches the check autoexecute makes before doing any work.
        return (view != null) && (view.getDocumentView() instanceof WmiWorksheetView);
    }

    public boolean isInputEnabled() {
        return true;
    }

    /**
     * Help pages, and player views showing non-cloud content, get NO_WARN. Otherwise a view flag
     * that disables the warning also yields NO_WARN; without it the level is the stored
     * preference, with region mapped to worksheet. The result is otherwise whatever string the
     * preference holds.
     */
    protected static String getSecurityLevel(WmiWorksheetView view) {
        String level = null;
        WmiWorksheetModel model = (WmiWorksheetModel)view.getModel();
        boolean isCloud = false;
        if (model != null) {
            isCloud = model.isCloudContent();
        }

        if (view.isActiveHelpPage() || ((view instanceof WmiPlayerWorksheetView) && !isCloud)) {
            level = NO_WARN;
        } else {
            if (view.autoExecuteWarningDisabled()) {
                level = NO_WARN;
                // Clearing the flag makes the suppression last for a single run; the next call
                // reads the preference again.
                view.disableAutoexecutingWarning(false);
            } else {
                WmiWorksheetProperties props = WmiWorksheetPropertiesManager.getInstance().getProperties();
                if (isCloud) {
                    level = props.getProperty("Worksheets", CLOUD_SECURITY_OPTION, false);
                } else {
                    level = props.getProperty("Worksheets", SECURITY_OPTION, false);
                }
                // A region warning is treated as a worksheet warning here
                if (WARN_REGION.equals(level)) {
                    level = WARN_WORKSHEET;
                }
            }
        }
        return level;
    }

    /**
     * Appends auto-execute groups to modelList in traversal order under a read lock; if the lock
     * is not granted the list is left unchanged, and a read-access failure is logged rather than
     * thrown.
     */
    private void getModelList(WmiMathDocumentModel doc, ArrayList<WmiExecutionGroupModel> modelList) {

        try {
            if (WmiModelLock.readLock(doc, true)) {
                try {
                    // Collect the "Auto-execute" groups
                    AutoexecuteModelVisitor visitor = new AutoexecuteModelVisitor(modelList);
                    WmiModelSearcher.visitDepthFirst(doc, visitor);
                }finally {
                    // Unlocking in finally keeps the document from staying read-locked if the
                    // visitor throws.
                    WmiModelLock.readUnlock(doc);
                }
            }
        } catch (WmiNoReadAccessException e1) {
            WmiErrorLog.log(e1);
        }
    }

    private void autoexecute(WmiMathDocumentView view, boolean noWarn) {

        // Nothing can run on a non-worksheet view, but the monitor is still released so a waiting
        // caller is not left blocked.
        if (!(view instanceof WmiWorksheetView)) {
            releaseLock();
            return;
        }

        final WmiMathDocumentModel doc = (WmiMathDocumentModel) view.getModel();
        final WmiMathDocumentView docView = view;
        String security = getSecurityLevel((WmiWorksheetView) view);
        
        final ArrayList<WmiExecutionGroupModel> modelList = new ArrayList<WmiExecutionGroupModel>();
        // Groups are collected before any dialog appears, so the warning dialog runs the list
        // found at this moment.
        getModelList(doc, modelList);

        Container tmpFrame = view.getTopLevelAncestor();
        // Dialogs are parented to the top-level JFrame; any other ancestor gives null, which
        // bringToFront ignores.
        final JFrame frame = tmpFrame instanceof JFrame ? (JFrame) tmpFrame : null;
        final String startupCode = getStartupCode(doc);

        // Reduces to: run when there is startup code, or when there are groups and the call was
        // not dispatched from execute-all. For example, from execute-all with three groups and no
        // startup code nothing runs and the monitor is released, while the same three groups with
        // no monitor go on to the security check. getStartupCode never returns an empty string, so
        // the length tests add nothing to the null tests.
        if ((((  (this.monitor !=null)         // Dispatched from execute-all
              && this.monitor.fromExecuteAll)
        &&  ( (startupCode != null)            // and there is a startup code
             && (startupCode.length() > 0)
        ))
        || ((  (this.monitor == null)          // Not dispatched from execute-all
               || !this.monitor.fromExecuteAll
        ) && (modelList.size() > 0))           // and there are groups to Auto-execute
        || ((  (startupCode != null)           // or there is a startup code
             && (startupCode.length() > 0)
        ))))  {
            if (security.equals(SKIP_NO_WARN)) {
                releaseLock();
            } else if (security.equals(DISABLE)){
                // The notice is only queued on the event thread, so the monitor is released before
                // the user sees it.
                launchAutoexecuteDisableDialog(frame);
                releaseLock();
            } else if (security.equals(WARN_WORKSHEET) && !docView.getSkipAutoexecWarning() && !noWarn) {
                final ArrayList<WmiExecutionGroupModel> fModels = modelList;
                final JFrame win = frame;
                // Dialog creation and display are deferred to the Swing event thread, and the
                // window is restored first if it was minimised.
                SwingUtilities.invokeLater(new Runnable() {
                    public void run() {
                        bringToFront(win);
                        new WarnWorksheetDialog(win, doc, docView, startupCode, fModels).showDialog();
                    }
                });
            } else {
                doAutoexecute(frame, doc, view, startupCode, modelList);
            }
        } else {
            releaseLock();
        }
    }

    /**
     * Sets block to false and wakes every waiting thread while holding the monitor, which
     * notifyAll requires; repeated calls only set the same flag again.
     */
    protected void releaseLock() {
        // Unblock whoever is waiting on the monitor
        if (this.monitor != null) {
            synchronized(this.monitor) {
                this.monitor.block = false;
                this.monitor.notifyAll();
            }
        }
    }

    /**
     * Only an iconified window is restored, raised and focused; a window already showing is left
     * where it is.
     */
    protected void bringToFront(JFrame win) {
        if (win == null) {
            return;
        }

        int state = win.getState();
        // State is tested as a bit mask because a frame's extended state can combine flags.
        if ((Frame.ICONIFIED & state) != 0) {
            win.setState(Frame.NORMAL);
            win.toFront();
            win.requestFocusInWindow();
        }
    }

    protected void launchAutoexecuteDisableDialog(final JFrame win) {
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                bringToFront(win);
                new AutoexecuteDisabledDialog(win).showDialog();
            }
        });
    }

    /**
     * Sends startup code to the kernel before the group thread starts, then runs the groups on a
     * WmiExecuteGroups thread unless the call came from execute-all, in which case only a console
     * warning is logged. The monitor is released once work is dispatched, not when it completes.
     */
    protected void doAutoexecute(JFrame frame, WmiMathDocumentModel doc, WmiMathDocumentView view, String startupCode, ArrayList<WmiExecutionGroupModel> modelList) {
        executeStartupCode(doc, startupCode, this.monitor);

        if (modelList.size() > 0) {
            if ((this.monitor != null) && this.monitor.fromExecuteAll) {
                WmiConsoleLog.warning("Auto-execute code not executed after restart triggered by !!!");
            } else {
                // Execute the autoexecute groups in a new thread so that the UI remains
                // responsive
                Thread execThread = new WmiExecuteGroups(modelList, false, frame, new ProgressListener(view), true, null);
                execThread.start();
            }
        }
        releaseLock();
    }

    /**
     * This is a utility method to trigger the execution of a model's 'startupcode'
     * attribute.  If the model does not have a 'startupcode,' nothing happens.
     *
     * @param doc the document model
     */

    public static void executeModelStartupCode(WmiMathDocumentModel doc) {
        // Null when the model is not a worksheet or its startupcode attribute is missing, not a
        // String, or blank.
        String startupCode = getStartupCode(doc);
        if (startupCode != null) {
            executeStartupCode(doc, startupCode);
        }
    }

    /**
     * Evaluates the specified content in the kernel associated with the given document model
     *
     * @param doc the document to evaluate the content against
     * @param startupCode the command(s) to execute
     */

    protected static void executeStartupCode(WmiMathDocumentModel doc, String startupCode) {
        // Passing no monitor selects ordinary rather than urgent evaluation.
        executeStartupCode(doc, startupCode, null);
    }

    /**
     * Evaluates the specified content in the kernel associated with the given document model
     *
     * @param doc the document to evaluate the content against
     * @param startupCode the command(s) to execute
     * @param monitor the dispatch monitor; if it comes from execute-all, the
     * content is evaluated urgently
     */

    protected static void executeStartupCode(WmiMathDocumentModel doc, String startupCode, WmiWorksheetKernelAdapter.Monitor monitor) {
        // Does nothing for non-worksheet models, when no kernel ID of zero or above is found, when
        // startupCode is null, or when no KernelProxy instance exists.
        if (doc instanceof WmiWorksheetModel) {

            WmiWorksheetModel worksheetModel = (WmiWorksheetModel) doc;
            // A negative placeholder, so nothing is evaluated unless a real kernel ID is read.
            int kernelID = -999;

            if (worksheetModel != null) {
                kernelID = worksheetModel.getKernelID();
            }
            if (kernelID >= 0) {
                KernelProxy kernelProxy = KernelProxy.getInstance();

                if (startupCode != null && kernelProxy != null) {
                    WmiWorksheetKernelAdapter kernelListener = worksheetModel.getKernelListener();

                    // Set before the code is sent, so the flag is already in place when the kernel
                    // listener receives this evaluation.
                    kernelListener.setExecutingStartupCode(true);

                    if (worksheetModel instanceof WmiPlayerWorksheetView.WmiPlayerWorksheetModel) {
                        // Player worksheet models get a permission check before their startup code
                        // is evaluated.
                        WmiPlayerFileOpen.checkMapletPermissions((WmiPlayerWorksheetView.WmiPlayerWorksheetModel) worksheetModel);
                    }

                    // Execute-all dispatches use urgentEvaluate; every other caller, including
                    // those with a null monitor, uses evaluate.
                    if ((monitor != null) && monitor.fromExecuteAll) {
                        kernelProxy.urgentEvaluate(kernelID, kernelListener, startupCode, true);
                    } else {
                        kernelProxy.evaluate(kernelID, kernelListener, startupCode, true);
                    }
                    
                    // The change event is fired after dispatch on both evaluation paths.
                    WmiWorksheet.getInstance().fireWorksheetEvent(new WmiWorksheetChangeEvent(doc, 10));
                }

            }

        }

    }

    /**
     * Reads the startupcode attribute under a read lock, trims it and turns a blank result into
     * null. For example, "  x := 1;  " becomes "x := 1;" and "   " becomes null. Non-worksheet
     * models, a refused lock, a missing or non-String attribute and a read-access failure also
     * give null.
     */
    protected static String getStartupCode(WmiMathDocumentModel doc) {
        String code = null;

        if (doc instanceof WmiWorksheetModel) {

            WmiWorksheetModel worksheetModel = (WmiWorksheetModel)doc;

            if (WmiModelLock.readLock(doc, true)) {
                try {
                    WmiAttributeSet attributes = worksheetModel.getAttributes();

                    if (attributes != null) {
                        Object temp = attributes.getAttribute("startupcode");

                        if (temp instanceof String) {
                            code = (String) temp;
                            code = code.trim();
                            if (code.length() < 1) {
                                code = null;
                            }
                        }
                    }
                } catch (WmiNoReadAccessException e1) {
                    WmiErrorLog.log(e1);
                }
                finally {
                    // The unlock runs only after readLock succeeded and is reached even when the
                    // read throws.
                    WmiModelLock.readUnlock(doc);
                }
            }

        }
        return code;
    }


    /**
     * True only when the tag is the same object as an entry in VALID_TAGS; a null tag is never
     * valid. The visitor relies on this check before casting to WmiExecutionGroupModel.
     */
    public static boolean isValidModel(WmiModel model) {
        boolean isValid = false;
        WmiModelTag tag = model.getTag();
        if (tag != null) {
            for (int i = 0; i < VALID_TAGS.length; i++) {
                if (tag == VALID_TAGS[i]) {
                    isValid = true;
                    break;
                }
            }
        }
        return isValid;
    }
    
    /**
     * An inner, non-static class so its answer calls the enclosing command's doAutoexecute and
     * releaseLock, which picks up a subclass override of doAutoexecute.
     */
    private class WarnWorksheetDialog extends WmiMessageDialog {
        JFrame frame;
        WmiMathDocumentModel doc;
        WmiMathDocumentView docView;
        String startupCode;
        ArrayList<WmiExecutionGroupModel> modelList;

        private static final long serialVersionUID = 0;

        private WarnWorksheetDialog(final JFrame frame, final WmiMathDocumentModel doc, final WmiMathDocumentView docView, final String startupcode, final ArrayList<WmiExecutionGroupModel> modelList) {
            super(RESOURCES, frame);
            this.frame = frame;
            this.doc = doc;
            this.docView = docView;
            this.startupCode = startupcode;
            this.modelList = modelList;
            this.init();
        }

        private void init() {
            this.setTitle("Autoexecute_Warn_Worksheet.title");
            this.setMessage("Autoexecute_Warn_Worksheet.message");
            this.setOptionType(2);
        }

        /**
         * Shows the dialog and autoexecutes if the user accepts
         */
        public int showDialog() {
            // Once super.showDialog returns, a result of 2 runs doAutoexecute, which releases the
            // monitor after dispatch; any other result releases it without running anything.
            final int option = super.showDialog();
            if (option == 2) {
                doAutoexecute(frame,doc,docView,startupCode,modelList);
            } else {
                releaseLock();
            }
            return option;
        }

    }


    /**
     * Static because it only informs the user and needs nothing from the command; it has no effect
     * on the monitor.
     */
    private static class AutoexecuteDisabledDialog extends WmiMessageDialog {

        private static final long serialVersionUID = 0;

        private AutoexecuteDisabledDialog(final JFrame frame) {
            super(RESOURCES, frame);
            this.init();
        }

        private void init() {
            this.setTitle("Autoexecute_Disabled.title");
            // macOS gets its own message resource.
            if(RuntimePlatform.isMac()){
                this.setMessage("Autoexecute_Disabled.Mac.message");
            } else {
                this.setMessage("Autoexecute_Disabled.message");
            }
            this.setOptionType(0);
        }

    }

    /**
     * Collects execution groups whose auto-execute flag is set. Tables are handed to a cell-order
     * traversal, so groups inside table cells are added in execution order at the table's place in
     * the list.
     */
    public static class AutoexecuteModelVisitor implements WmiSearchVisitor{
        private Collection<? super WmiExecutionGroupModel> models;
        /**
         * When true, only groups that have a grader-region ancestor section are collected; false
         * unless set through the two-argument constructor.
         */
        private boolean mapletaMode = false;

        /**
         * @param modelList the collection of models to collect
         */
        public AutoexecuteModelVisitor(Collection<? super WmiExecutionGroupModel> modelList) {
            models = modelList;
        }

        /**
         * @param modelList the collection of models to collect
         * @param mapletaMode if true, Auto-execute groups are only added to the list of execution groups if they
         * are contained in a grader region
         */
        public AutoexecuteModelVisitor(Collection<WmiExecutionGroupModel> modelList, boolean mapletaMode) {
            this(modelList);
            this.mapletaMode = mapletaMode;
        }


        /**
         * Returns 1 once a table has been traversed here, so the searcher skips its children, and
         * 0 otherwise; if the table traversal throws a read-access error it is logged and 0 is
         * returned.
         */
        public int visitMatch(Object modelObject) {
            WmiModel model = (WmiModel) modelObject;
            int state = 0;
            
            // In order to traverse table cells in cell execution order, they are skipped in this
            // visitor and traversed recursively via WmiWorksheetModelUtil.traverseTableCellsInExecutionOrder
            //
            // So if the model is a table, offload the descend to let it happen in cell execution order, and then
            // skip over the table itself.
            if (model.getTag() == WmiWorksheetTag.TABLE) {
                WmiTableModel tableModel = (WmiTableModel)model;
                try {
                    // The nested visitor shares the same collection, so table groups are appended
                    // to the caller's list.
                    WmiWorksheetModelUtil.traverseTableCellsInExecutionOrder(tableModel, new AutoexecuteModelVisitor(models));
                    state = 1;
                } catch(WmiNoReadAccessException e) {
                    WmiErrorLog.log(e);
                }
            } else {
                if (isValidModel(model)) {
                    try {
                        // The cast holds because isValidModel admitted only execution-group tags.
                        WmiExecutionGroupModel groupModel = (WmiExecutionGroupModel) model;
                        if (groupModel.isAutoexecute()) {
                            // The ancestor is looked up for every flagged group but matters only
                            // when mapletaMode is true.
                            WmiSectionModel parentSection = WmiSectionModel.findMapleTAAncestor(model);
                            if (!mapletaMode || parentSection != null) {
                                models.add((WmiExecutionGroupModel) model);
                            }
                        }
                    } catch (WmiNoReadAccessException e) {
                        WmiErrorLog.log(e);
                    }
                }
            }
            return state;
        }
    }

    /**
     * Autoexecute for the MapleTA Assignment Editor.  Essentially, this is WmiWorksheetEditAutoexecute, except
     * that once the Auto-execute groups have finished, it executes the assignment code.
     *
     */
    public static class WmiMapleTAAutoexecute extends WmiWorksheetEditAutoexecute {

        private static final long serialVersionUID = 1;

        /**
         * Same as the base doAutoexecute, except that a second thread waits for the group thread
         * and then runs the worksheet's assignment code. The monitor is still released straight
         * away, without waiting for either thread.
         */
        protected void doAutoexecute(JFrame frame, WmiMathDocumentModel doc, WmiMathDocumentView view, String startupCode, ArrayList<WmiExecutionGroupModel> modelList) {
            executeStartupCode(doc, startupCode, this.monitor);

            if (modelList.size() > 0) {
                getSecurityLevel((WmiWorksheetView) view);
                if ((this.monitor != null) && this.monitor.fromExecuteAll) {
                    WmiConsoleLog.warning("Auto-execute code not executed after restart triggered by !!!");
                } else {
                    // Execute the autoexecute groups in a new thread so that the UI remains
                    // responsive
                    WmiExecuteGroups execThread = new WmiExecuteGroups(modelList, false, frame, new ProgressListener(view), true, null);
                    execThread.start();

                    // The cast matches the one getSecurityLevel already makes on this view's
                    // model.
                    final WmiWorksheetModel fdocModel = (WmiWorksheetModel)doc;

                    Runnable assignmentTask = new Runnable() {
                        public void run() {
                            try {
                                // Joining makes the assignment code start only after every group
                                // has run; if interrupted, the interrupt is logged and the
                                // assignment still runs.
                                execThread.join();
                            } catch (InterruptedException e) {
                                WmiErrorLog.log(e);
                            }
                            WmiWorksheetKernelAdapter.executeMapleTAAssignment(fdocModel);
                        }
                    };

                    Thread assignmentThread = new Thread(assignmentTask, "Execute Maple TA Assignment"); //I18N-ignore - Not translatable
                    assignmentThread.start();
                }
            }
            releaseLock();
        }
    }

    /**
     * Forwards multi-group progress to the status bar of the view's frame window; when the view is
     * not in a frame window every callback does nothing.
     */
    protected static class ProgressListener implements WmiMultiExecutionProgressListener {
        WmiWorksheetStatusBar statusBar = null;

        /**
         * The status bar is resolved once, here, and stays null if there is no worksheet manager
         * or the window is not a WmiWorksheetFrameWindow.
         */
        public ProgressListener(WmiMathDocumentView view) {
            WmiWorksheet worksheet = WmiWorksheet.getInstance();
            WmiWorksheetManager manager = worksheet.getWorksheetManager();
            if (manager != null) {
                WmiWorksheetWindow win = manager.getWindowForView(view);
                if (win instanceof WmiWorksheetFrameWindow) {
                    statusBar = ((WmiWorksheetFrameWindow)win).getStatusBar();
                }
            }
        }

        /**
         * Starts the status-bar count at the number of groups about to run.
         */
        public void startMultiExecution(int numberOfGroups) {
            if (statusBar != null) {
                statusBar.startAutoexecute(numberOfGroups);
            }
        }

        /**
         * Advances the status-bar count by one finished group.
         */
        public void incrementGroup() {
            if (statusBar != null) {
                statusBar.incrementAutoexecute();
            }
        }

        /**
         * Abandons the status-bar progress display when the run is aborted.
         */
        public void abort() {
            if (statusBar != null) {
                statusBar.abandonAutoExecute();
            }
        }
    }

}
