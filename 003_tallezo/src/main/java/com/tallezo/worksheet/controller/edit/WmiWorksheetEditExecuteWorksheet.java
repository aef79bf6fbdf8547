/*
 * Collects the worksheet nodes that a CollectingSearchVisitor matches and runs them on a
 * background ExecuteGroupsThread, keeping the command disabled until that run ends. performAction
 * holds the document's write lock while it expands every section and runs the search, then
 * releases the lock before any execution starts. A second watcher thread joins the execution
 * thread, turns the command back on and refreshes the window's palettes on the Swing event thread.
 * The enabled flag is shared by the event thread and the watcher thread, so every read and write
 * of it synchronizes on this command instance.
 */
package com.tallezo.worksheet.controller.edit;

import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.MathTreeUtils;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.ModelLock;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.worksheet.application.WorksheetApplication;
import com.tallezo.worksheet.components.WorksheetWindow;
import com.tallezo.worksheet.controller.CollectingSearchVisitor;
import com.tallezo.worksheet.model.OutputPresentation;
import com.tallezo.worksheet.view.WmiExecutionGroupView;
import com.tallezo.worksheet.view.WmiSectionView;
import com.tallezo.worksheet.view.WmiWorksheetView;

import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.util.ArrayList;

import javax.swing.SwingUtilities;

public class WmiWorksheetEditExecuteWorksheet extends WmiWorksheetEditCommand {

    /**
     * Set false from just before the execution thread starts until the watcher thread's join
     * returns; only read or written while holding this instance's monitor.
     */
    private boolean enabled = true;


    public WmiWorksheetEditExecuteWorksheet() {
        super("Edit.Execute.ExecuteWorksheet");
    }


    public void performAction(ActionEvent e) throws NoReadAccessException, NoWriteAccessException {
        WmiWorksheetView view = (WmiWorksheetView) getEventView(e);

        if (view != null) {

            final ArrayList groups = new ArrayList();
            DocumentModel model = (DocumentModel) view.getModel();
            if (model != null) {
                // The write lock covers both the section expansion and the search, and the finally
                // block releases it even when an access exception is reported.
                ModelLock.acquireWrite(model, true);
                try {

                    WmiSectionView.setExpandedAll(view, true);

                    CollectingSearchVisitor visitor = new CollectingSearchVisitor(WmiExecutionGroupView.replaceOutput(), 1);
                    MathTreeUtils.search(view.getModel(), visitor);
                    // Copying the visitor's results into groups lets them be used after the lock
                    // is released.
                    groups.addAll(visitor.getCollected());
                } catch (NoWriteAccessException e1) {
                    ExceptionDialog.report(e1);
                } catch (NoReadAccessException e1) {
                    ExceptionDialog.report(e1);
                } finally {
                    ModelLock.releaseWrite(model);
                }
            }

            // When the search finds nothing, no thread is started and the command stays enabled.
            if (groups.size() > 0) {
                final ExecuteGroupsThread executionThread = new ExecuteGroupsThread(groups, 1, OutputPresentation.getDefault(), true);
                // The flag is cleared before the thread starts, so an isEnabled call made while
                // the run is in progress reports disabled.
                synchronized (this) {
                    this.enabled = false;
                }
                executionThread.start();

                final WorksheetWindow component = WorksheetApplication.getInstance().getWindowManager().getWindow(view);
                // The join runs on its own thread so the event thread is not blocked while the
                // worksheet executes.
                final Runnable waitOnProgressFrame = new Runnable() {
                    public void run() {
                        try {
                            executionThread.join();
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        } finally {
                            // Because this is in a finally block, the command is re-enabled even
                            // when the join is interrupted.
                            synchronized (WmiWorksheetEditExecuteWorksheet.this) {
                                WmiWorksheetEditExecuteWorksheet.this.enabled = true;
                                // Palette refresh is posted to the Swing event thread because the
                                // watcher thread is not that thread; a null window skips it.
                                SwingUtilities.invokeLater(new Runnable() {
                                    public void run() {
                                        if (component != null) {
                                            component.getPalettes().refresh();
                                        }
                                    }
                                });
                            }
                        }
                    }
                };

                new Thread(waitOnProgressFrame, "wait for execute all").start();

            }
        } else {
            // No worksheet view for the event, so nothing runs and the user hears a beep.
            Toolkit.getDefaultToolkit().beep();
        }
    }


    public boolean isEnabled(WmiView eventView) {
        boolean result;

        synchronized (this) {
            result = enabled;
        }

        // Enabled only when the view, its model and the model's owner are all non-null, no run is
        // in progress, and the owner reports isClean.
        return eventView != null && result && eventView.getModel() != null && eventView.getModel().getOwner() != null && eventView.getModel().getOwner().isClean();
    }
}
