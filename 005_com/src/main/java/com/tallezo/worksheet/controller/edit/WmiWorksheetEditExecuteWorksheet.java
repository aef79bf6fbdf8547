/*
 * Runs every execution group in a worksheet, in depth-first document order. doCommand first runs
 * the document's startup code. Then, under the document write lock, it optionally expands all
 * sections, collects the groups and removes existing output. The groups run on a WmiExecuteGroups
 * thread, and a second thread joins it, then re-enables the command, clears the static executing
 * flag and logs timing. While a run is in progress, the instance's enabled flag keeps isEnabled
 * false, and isExecuting() exposes the static flag.
 */
package com.tallezo.worksheet.controller.edit;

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
import com.tallezo.worksheet.controller.view.WmiWorksheetToggleAutoExpand;
import com.tallezo.worksheet.model.WmiExecutionGroupModel;
import com.tallezo.worksheet.view.WmiSectionView;
import com.tallezo.worksheet.view.WmiWorksheetView;

import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.util.ArrayList;

public class WmiWorksheetEditExecuteWorksheet extends WmiWorksheetEditCommand{
    
    private static final long serialVersionUID = 0L;
    public static final String COMMAND_NAME = "Edit.Execute.ExecuteWorksheet";
    
    /**
     * Static, so one flag is shared by all instances; it is set at the start of doCommand and
     * cleared on every early exit, or by the waiter thread once execution ends.
     */
    private static boolean isExecuting = false;
    /**
     * Guard that isEnabled reads under this object's monitor; it is false from just before the
     * execution thread starts until the waiter thread sets it back.
     */
    private boolean enabled = true;
    
    public WmiWorksheetEditExecuteWorksheet() {
        super(COMMAND_NAME);
    }
    
    public void doCommand(ActionEvent e)
            throws WmiNoReadAccessException, WmiNoWriteAccessException {

        // Captured before any work is done, so the logged total also includes startup code,
        // collection and output removal, not only group execution.
        long start=System.currentTimeMillis();
        // mark that we're executing
        isExecuting = true;
        WmiWorksheetView docView = (WmiWorksheetView)this.getDocumentView(e);
        
        if (docView != null) {
        	ArrayList groups = new ArrayList();
        	WmiMathDocumentModel docModel = (WmiMathDocumentModel)docView.getModel();
            if (docModel != null) {
                // Execute the startup code prior to executing the sheet.
                WmiWorksheetEditAutoexecute.executeModelStartupCode(docModel);
                WmiModelLock.writeLock(docModel, true);
                try {
                    // First check to see if the worksheet is set for auto-expand,
                    // thus expanding all execution groups before collecting them.
                    boolean autoExpand = 
                        WmiWorksheetToggleAutoExpand.isSelectedForDocument(docModel);
                    if (autoExpand) {
                        WmiSectionView.setExpandedAll(docView, true);
                    }
                    
                    WmiExecutionVisitor executionVisitor = new WmiExecutionVisitor();
                    WmiModelSearcher.visitDepthFirst(docView.getModel(), executionVisitor);
                    groups.addAll(executionVisitor.getExecutionGroups());
                    WmiExecutionGroupModel.removeAllOutput(docModel, getResource(5));

                } catch (WmiNoWriteAccessException ex) {
                    WmiErrorLog.log(ex);
                } catch (WmiNoReadAccessException ex1) {
                    WmiErrorLog.log(ex1);
                } finally {
                    // The lock is released before execution starts, so WmiExecuteGroups runs
                    // without this method holding it.
                    WmiModelLock.writeUnlock(docModel);
                }
            }
            
            
            if(groups.size() > 0) {
            	final int groupSize = groups.size();
                // Reset so that the count read by the waiter thread reflects only this run.
                WmiExecutionUtils.actualGroupsExecuted = 0;
            	final WmiExecuteGroups executeThread = new WmiExecuteGroups(groups, 1, 
                		WmiExecutionGroupModel.useInsertMode(), true, getResource(5), true);
                synchronized (this) {
                	enabled =  false;
                }
                executeThread.start();

                // Joining on a separate thread lets doCommand return at once; the finally block
                // restores the flags even if the join is interrupted.
                Runnable waitTillFinished = new Runnable() {
                	public void run () {
                		try {
                			executeThread.join();
                		} catch (InterruptedException e) {
                			e.printStackTrace();
                		}finally {
                			synchronized (WmiWorksheetEditExecuteWorksheet.this) {
                				enabled =  true;
                				isExecuting = false;
                                long totalTime=System.currentTimeMillis()-start;
                                // The guard prevents division by zero in the average. The average
                                // uses integer division, so 3 groups executed in 1000 ms log 333
                                // ms.
                                if(WmiExecutionUtils.actualGroupsExecuted>0)
                  			         WmiConsoleLog.info("Executed groups = "+WmiExecutionUtils.actualGroupsExecuted+
                                       " , Total execution time  = "+totalTime+" ms , Average time per group = "+totalTime/WmiExecutionUtils.actualGroupsExecuted+" ms , Collected groups = "+groupSize);
                			}
                		}
                	}
                };
                (new Thread(waitTillFinished, "wait for execute all")).start();
            } else {
                // With no groups, enabled was never cleared, so only the executing flag needs
                // resetting.
                isExecuting = false;
            }
        } else {
            isExecuting = false;
            Toolkit.getDefaultToolkit().beep();
        }
    }
    
    public boolean isEnabled(WmiView view) {
        boolean enabledVal = false;
        synchronized (this) {
        	enabledVal = enabled;
        }
        return (view != null  && enabledVal &&
                view.getModel() != null &&
                view.getModel().getDocument() != null &&
                view.getModel().getDocument().isExecutable());
    }
    
    /**
     * Other code can use this to test whether a whole-worksheet run is in progress; because the
     * flag is static, it covers every instance.
     */
    public static synchronized boolean isExecuting() {
        return isExecuting;
    }
}
