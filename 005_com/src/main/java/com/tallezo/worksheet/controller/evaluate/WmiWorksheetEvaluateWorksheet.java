/*
 * Runs every execution group in a worksheet. doCommand collects the groups under a write lock,
 * calls removeAllOutput on the document, and passes the list to a WmiExecuteGroups thread. A
 * second thread waits for that thread to finish, then turns the command back on, clears the static
 * executing flag and logs timing. While a run is in progress, the instance flag enabled is false,
 * so isEnabled returns false and the command cannot be started again.
 */
package com.tallezo.worksheet.controller.evaluate;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.util.WmiConsoleLog;
import com.tallezo.worksheet.controller.WmiExecutionUtils;
import com.tallezo.worksheet.controller.WmiExecutionVisitor;
import com.tallezo.worksheet.controller.edit.WmiExecuteGroups;
import com.tallezo.worksheet.controller.view.WmiWorksheetToggleAutoExpand;
import com.tallezo.worksheet.model.WmiExecutionGroupModel;
import com.tallezo.worksheet.view.WmiSectionView;
import com.tallezo.worksheet.view.WmiWorksheetView;

import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.util.ArrayList;

/**
 * Execute all execution groups in the document
 *
 */
public class WmiWorksheetEvaluateWorksheet extends WmiWorksheetEvaluateCommand {

    private static final long serialVersionUID = 0L;


    public static final String COMMAND_NAME = "Evaluate.ExecuteWorksheet";


    public WmiWorksheetEvaluateWorksheet()
    {
        super(COMMAND_NAME);
    }


    // true iff execute worksheet is in the process of being called and not yet finished running.
    private static boolean isExecuting = false;

    /**
     * Guarded by synchronized(this). It is false from just before the execute thread starts until
     * the waiting thread's finally block runs.
     */
    private boolean enabled = true;

    /**
     * Fetch all execution groups in the document and run them
     */
    @Override
    public void doCommand(ActionEvent evt) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        final long start = System.currentTimeMillis();
        // Set before any check. Each exit path below resets it: the beep branch, the empty-group
        // branch, or the waiting thread once execution ends.
        isExecuting = true;
        WmiWorksheetView srcView = (WmiWorksheetView) getDocumentView(evt);
        if (srcView != null) {


            ArrayList<WmiExecutionGroupModel> executionGroups = new ArrayList<WmiExecutionGroupModel>();
            WmiMathDocumentModel doc = (WmiMathDocumentModel) srcView.getModel();

            if (doc != null) {
                // Startup code runs before the write lock is taken below.
                WmiWorksheetEvaluateAutoexecute.executeModelStartupCode(doc);
                // A write lock is needed because setExpandedAll and removeAllOutput change the
                // document. The finally block releases it even when a read or write error is
                // logged.
                WmiModelLock.writeLock(doc, true);

                try {
                    // If we've got auto-expand on for this document,
                    // make sure all sections are expanded before asking
                    // for execution groups.
                    // Note that we're leaving the document in an expanded
                    // state.
                    if (WmiWorksheetToggleAutoExpand.isSelectedForDocument(doc)) {
                        WmiSectionView.setExpandedAll(srcView, true);
                    }

                    WmiExecutionVisitor visitor = new WmiExecutionVisitor();
                    WmiModelSearcher.visitDepthFirst(srcView.getModel(), visitor);
                    executionGroups.addAll(visitor.getExecutionGroups());

                    // Runs only after the groups are collected, so the list keeps its references
                    // when their output is removed.
                    WmiExecutionGroupModel.removeAllOutput(doc, getResource(5));
                } catch (WmiNoWriteAccessException nwae) {
                    WmiErrorLog.log(nwae);
                } catch (WmiNoReadAccessException nrae) {
                    WmiErrorLog.log(nrae);
                } finally {
                    WmiModelLock.writeUnlock(doc);
                }
            }


            // An empty list also results when doc is null, because executionGroups stays empty in
            // that case.
            if (executionGroups.size() > 0) {
                final int groupSize = executionGroups.size();

                // Resets the shared counter so the timing log counts only the groups run by this
                // command.
                WmiExecutionUtils.actualGroupsExecuted = 0;

                final WmiExecuteGroups executeThread = new WmiExecuteGroups(executionGroups, 1, WmiExecutionGroupModel.useInsertMode(),
                        true, getResource(5), true);

                // Disabled before start() so that isEnabled cannot report the command as available
                // while the run is under way.
                synchronized (this) {
                    enabled = false;
                }
                executeThread.start();

                // The join happens on its own thread, so doCommand returns at once instead of
                // blocking its caller until every group has run.
                Runnable r = new Runnable() {
                    @Override
                    public void run() {
                        try {
                            executeThread.join();
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        } finally {
                            synchronized (WmiWorksheetEvaluateWorksheet.this) {
                                enabled = true;
                                isExecuting = false;
                                long totalTime = (System.currentTimeMillis() - start);
                                // This guard prevents division by zero in the average. For
                                // example, 4000 ms over 8 executed groups logs an average of 500
                                // ms.
                                if (WmiExecutionUtils.actualGroupsExecuted > 0) {
                                    WmiConsoleLog.info("Executed groups = " + WmiExecutionUtils.actualGroupsExecuted + " , Total execution time  = " + totalTime + " ms" + " , Average time per group = " + totalTime / WmiExecutionUtils.actualGroupsExecuted + " ms" + " , Collected groups = " + groupSize);
                                }
                            }
                        }
                    }
                };

                Thread t = new Thread(r, "wait for execute all");
                t.start();

            } else {
                isExecuting = false;
            }


        } else {
            isExecuting = false;
            // no doc view stated that we had the focus - we'd better send out a pretty annoying beep.
            Toolkit.getDefaultToolkit().beep();
        }
    }


    @Override
    public boolean isEnabled(WmiView view) {
        boolean e;

        synchronized (this) {
            e = enabled;
        }

        // The document must be executable, and this command instance must not be in the middle of
        // a run.
        return (view != null &&
                e &&
                view.getModel() != null &&
                view.getModel().getDocument() != null &&
                view.getModel().getDocument().isExecutable()
        );
    }


    /**
     * True from the start of doCommand until the waiting thread finishes, or until one of the
     * early exits resets it.
     */
    public static synchronized boolean isExecuting() {
        return isExecuting;
    }


}
