package com.tallezo.worksheet.controller.edit;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiInputProcessCompletionListener;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.model.WmiTextModel;
import com.tallezo.mathdoc.model.WmiUndoManager;
import com.tallezo.util.WmiConsoleLog;
import com.tallezo.worksheet.application.WmiWorksheet;
import com.tallezo.worksheet.application.WmiWorksheetChangeEvent;
import com.tallezo.worksheet.application.WmiWorksheetManager;
import com.tallezo.worksheet.connection.WmiGroupKernelAdapter;
import com.tallezo.worksheet.controller.WmiExecutionUtils;
import com.tallezo.worksheet.controller.WmiInputLockingKernelAdapter;
import com.tallezo.worksheet.controller.WmiMultiExecutionProgressListener;
import com.tallezo.worksheet.controller.view.palettes.WmiActions;
import com.tallezo.worksheet.model.WmiExecutionGroupModel;
import com.tallezo.worksheet.model.WmiSectionModel;
import com.tallezo.worksheet.model.WmiWorksheetModel;
import com.tallezo.worksheet.view.WmiWorksheetView;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JFrame;

/**
 * A thread that executes a list of execution groups one at a time.
 *
 */
public class WmiExecuteGroups extends Thread implements WmiInputProcessCompletionListener {
	
	private ArrayList<WmiExecutionGroupModel> executionGroups = new ArrayList<WmiExecutionGroupModel>();
	private int advanceCaret = 1;
	
	private boolean createGroup = false;
	private boolean free  ;
	protected boolean interrupted = false;
	private boolean isExecuteAll = false;
	private boolean isAutoexecute = false;

    /**
     * Whether each group should be confirmed before it is submitted.
     */
    boolean confirmEachGroup = false;
    
    /**
     * Parent window
     */
    private JFrame parentWindow = null;
    
    /**
     * Listener notified of the multi execution progress
     */
    private WmiMultiExecutionProgressListener progressListener = null;
    
    private String updateName = null;

	private boolean removeAllOutput = false;
    
	public WmiExecuteGroups(List<? extends WmiExecutionGroupModel> groups) {
		this(groups, 1, false, false, null);
	}
	
	public WmiExecuteGroups(List<? extends WmiExecutionGroupModel> groups, String name) {
		this(groups, 1, false, false, name);
	}
    
	/**
	 * 
	 * @param groups    the groups to execute
	 * @param confirmEachGroup
	 * @param parentWindow
	 * @param progressListener
	 * @param isAutoexecute whether the groups are executed as autoexecute groups
	 * @param name      the name of the undoable edit
	 */

	public WmiExecuteGroups(List<? extends WmiExecutionGroupModel> groups, boolean confirmEachGroup, JFrame parentWindow, WmiMultiExecutionProgressListener progressListener, boolean isAutoexecute, String name) {
		// Takes the defaults of advanceCaret 1, no group creation and not execute-all, then sets
		// the remaining fields.
		this( groups);
		this.confirmEachGroup = confirmEachGroup;
		this.parentWindow = parentWindow;
		this.progressListener = progressListener;
		this.isAutoexecute = isAutoexecute;
		updateName = name;
	}
	
	public WmiExecuteGroups(List<? extends WmiExecutionGroupModel> groups, int advanceCaret, boolean createGroup, boolean isExecuteAll, String name) {
		this(groups, advanceCaret, createGroup, isExecuteAll, name, false);
    }
	
	/**
	 * The groups are copied into this object's own list, so the caller's list is never shortened
	 * as groups complete.
	 */
	public WmiExecuteGroups(List<? extends WmiExecutionGroupModel> groups, int advanceCaret, boolean createGroup, boolean isExecuteAll, String name, boolean removeAllOutput) {
		super("ExecuteGroups");
		
		executionGroups.addAll(groups);
		this.advanceCaret = advanceCaret;
		this.createGroup = createGroup;
		this.isExecuteAll = isExecuteAll;
		updateName = name;
		this.removeAllOutput = removeAllOutput;
		
	}
	
	public void run() {
		
		WmiInterruptListener listener = new WmiInterruptListener();
		WmiEditInterruptKernel.addInteruptListener(listener);
		
		// Must start true so the first group is submitted on the first pass.
		free = true;
                // Clear the total number of actual group tried to execute in one period
                WmiExecutionUtils.actualGroupsExecuted = 0;
		// The counter is reset just before, so the logged totals cover this run only.
		processGroups();
	}
	
	protected void processGroups(){
		int totalCollectInput = 0;
		int totalWaitForKernel = 0;
		WmiExecutionGroupModel model = null;
		WmiMathDocumentModel doc = null;

		if (executionGroups.size() > 0)
		{
			WmiModel m = executionGroups.get(0);
			doc = m.getDocument();
			
			doc.getInputLock().lock();
		}
		
		// When all output is being removed, the selection-only removal is skipped. The same flag
		// is passed inverted to execute.
		if (!removeAllOutput)
			WmiCommand.invokeCommand("Edit.RemoveOutput.Selection");
		
		WmiUndoManager undo = doc != null ? doc.getUndoManager() : null;
		if (undo != null && !isAutoexecute) {
			undo.beginEdit(updateName);
		}

		if(progressListener != null) {
			progressListener.startMultiExecution(executionGroups.size());
		}
		
		// Notify the group kernel that we will be processing large numbers of
		//	groups in a loop.
		WmiGroupKernelAdapter.setProcessingGroups(true);
		
		// The size check must come first: when the list starts empty no lock is taken and doc
		// stays null, so short-circuiting is what keeps doc.isReleased() from being reached.
		while (executionGroups.size() > 0 && !interrupted && !doc.isReleased()) {
			
			long starttime = System.currentTimeMillis();
			
			try {
				// Polls every 10 ms. The interrupt is ignored here because stopping is driven by
				// the interrupted field, which the loop condition rechecks.
				sleep(10);
			} catch (InterruptedException e) {
			}
			
			// If we are currently free (that is, we do not have
			//	a group that we are waiting to finish) then submit the
			//	group for execution
			if (free && executionGroups != null && executionGroups.size() > 0) {
				
				// Stays false until notifyProcessComplete runs, so each pass of the loop submits
				// at most one group and the next waits for the previous to complete.
				free = false;	// we now consider the group to be busy
				
				synchronized (executionGroups){
					model = executionGroups.get(0);
				}

				//invoke pre process
				model.preProcessInput(this);

				//check empty group
				if (executionGroups.size() == 1) {
					// Only for the last remaining group: input longer than one character turns on
					// createGroup for its adapter.
					StringBuffer buff = new StringBuffer();
					WmiExecutionUtils.collectInput(model, buff);
					if (buff.length() > 1) {
						createGroup = true;
					}
				}

				// Groups that belong to the MapleTA package are not executed.
				if (!isMapleTAGroup(model)) {
					WmiInputLockingKernelAdapter adapter = new WmiInputLockingKernelAdapter(model, advanceCaret, createGroup, false);
					
					if(isAutoexecute) {
						model.setIsAutoexecuting(true);
					}
					
					boolean syncExecution = WmiExecutionUtils.execute(model, isAutoexecute, isExecuteAll, adapter, !removeAllOutput);

					if (syncExecution){
						// Record the metrics on how long it takes to collect input.
						long collectTime = System.currentTimeMillis() - starttime;
						totalCollectInput += collectTime;
						
						// If the document is still busy with the kernel waiting
						//	for a finish, then we block the calling thread until
						//	it is finished
						long waitStart = System.currentTimeMillis();
						// Loops rather than waiting once, so a wake-up while the adapter is still
						// busy does not move on early.
						while (adapter.isBusy()) {
							adapter.waitForFinish();
						}
						
						// Record the metrics on how long it took this group to
						//	execute.
						long waitFinish = System.currentTimeMillis();
						totalWaitForKernel += (waitFinish - waitStart);
					} else {
						// Groups run asynchronously are dequeued at once, so the loop does not
						// stay stuck on them.
						notifyProcessComplete(model);
					}
				} else {
					// Skipped groups must still be dequeued and free reset, or the loop would
					// never advance.
					notifyProcessComplete(model);
				}
			}

			if(progressListener != null) {
				progressListener.incrementGroup();
			}
		}
		
		// We are now finished processing large numbers of groups, notify the
		//	group kernel.
		WmiGroupKernelAdapter.setProcessingGroups(false);
		
		// Make sure that we endEdit regardless of whether or not the user
		//	canceled our multi execution.
		if (undo != null && !isAutoexecute) {
			// Runs even after an interrupt, so a begun edit is always closed. It is closed before
			// coalescing so all group edits merge into one undo step.
			undo.endEdit();
			
			// Coalesce the group execution edits into one undoable edit.
			undo.makeLastEditCoalescable(true);
			undo.coalesceLastEdits();
		}
	
		// The lock was taken only when the list was non-empty, which is exactly when doc is set.
		if (doc != null)
			doc.getInputLock().unlock();

		if(progressListener != null) {
			progressListener.abort();
		}
		
		// Fire off a WmiWorksheetChangeEvent to make it appear as if a group has been executed.
		WmiWorksheetChangeEvent wce = new WmiWorksheetChangeEvent(this, 10);
		WmiWorksheet worksheet = WmiWorksheet.getInstance();
		worksheet.fireWorksheetEvent(wce);

		// Update the context menu now that the multi execution has finished.
		WmiActions.updateContextMenu(model);
		
		// Guards the averages against division by zero. They use integer division, e.g. 1000 ms
		// over 3 groups reports 333 ms.
		if (WmiExecutionUtils.actualGroupsExecuted > 0){
			WmiConsoleLog.info("       Executed groups = " + WmiExecutionUtils.actualGroupsExecuted +
					" , Total collect input   = " + totalCollectInput +
					" ms , Average collect input per group = " + (totalCollectInput / WmiExecutionUtils.actualGroupsExecuted)
					+ " ms");
			WmiConsoleLog.info("       Executed groups = " + WmiExecutionUtils.actualGroupsExecuted +
					" , Total wait for kernel = " + totalWaitForKernel + " ms , Average wait per group = " + 
					(totalWaitForKernel / WmiExecutionUtils.actualGroupsExecuted) + " ms , wait includes GUI output");
		}
	}
	
	public void notifyProcessComplete(WmiModel model) {
		synchronized (executionGroups){
			// Only the head is removed, and only if it is the model that finished, so a completion
			// reported for any other model leaves the queue intact.
			if (executionGroups.size() > 0 && executionGroups.get(0) == model) {
				executionGroups.remove(0);
			}
		}
		free = true;  // we are now consider free for the next group.
		// @TODO what happens if the process does not complete?  The group
		//		stays in the group list forever?
	}

	/**
	 * Determine if this group is part of a MapleTA package or MapleTA Assignment
	 *
	 * @param group - the group model to analyze
	 * @return true if the group is contained inside of a MapleTA package, false otherwise
	 */
	private boolean isMapleTAGroup(WmiExecutionGroupModel group) {
		
		boolean isMapleTAGroup = false;
		
		try{
			// First we attempt to see if the group conatins a "with(DocumentTools)" text model
			//	in which case this group belongs to the MapleTA package
			boolean containsDocumentToolsWithStatement = false;
			
			// If the read lock is not granted, the group is treated as not holding the
			// DocumentTools statement.
			if(WmiModelLock.readLock(group, true)){
				try{
					WmiTextModel textModel = (WmiTextModel) WmiModelSearcher.findFirstDescendantForward(group, WmiModelSearcher.matchModelTag(WmiModelTag.TEXT));
					// Only the first text model is checked, and its whole text must match exactly.
					if (textModel != null && textModel.getAllText().equals("with(DocumentTools):"))
						containsDocumentToolsWithStatement = true;
				}finally{
					WmiModelLock.readUnlock(group);
				}	
			}
			
			// Second check to see if we are part of a MapleTA Assignment package
			
			// default is we are not a child of a MapleTA grouping
			boolean isChildOfMapleTAGrouping = false;
			
			WmiWorksheet worksheet = WmiWorksheet.getInstance();
			
			if(worksheet != null){
				WmiWorksheetManager wm = worksheet.getWorksheetManager(); 
				if (wm != null){
					WmiWorksheetView v = wm.getViewForModel( (WmiWorksheetModel) group.getDocument() );
					WmiWorksheetModel doc = (WmiWorksheetModel)group.getDocument();
				
					if(v != null && doc != null){
						// We consider this group part of the MapleTA grouping if the
						//	group contains a DocumentTools text node or if we are a child
						//	of a WmiSectionModel with a MapleTA template, unless we are
						//	togling the MapleTAMode.
						if(containsDocumentToolsWithStatement || (WmiSectionModel.findMapleTAAncestor(group) != null))
							isChildOfMapleTAGrouping = true;
						// While the document is toggling MapleTA mode, no group counts as MapleTA,
						// so all of them execute.
						if(isChildOfMapleTAGrouping && doc.isTogglingMapleTAMode())
							isChildOfMapleTAGrouping = false;
					
						// The group belongs to the MapleTA package if it is part of the MapleTA group
						//	and if the mode is in MapleTA assignment mode
						if(isChildOfMapleTAGrouping && v.isMapleTAAssignmentMode())
							isMapleTAGroup = true;
					}
				}
			}
		} catch (WmiNoReadAccessException e) {
			WmiErrorLog.log(e);
		}
		return isMapleTAGroup;
	}
	
	/******************************************************************************************************//**
	 * 
	 * A listener registered with WmiEditInterruptKernel so that an interrupt stops the processing
	 * of any further groups.
	 *
	 ***********************************************************************************************************/
    public class WmiInterruptListener{
    	
    	/**
    	 * stopExecution - called on interrupt; no further groups are submitted
    	 */
    	public void stopExecution(){
			// Checked once per polling pass. A group already submitted still runs to completion,
			// and its wait is not cut short.
			interrupted = true;
		}
    }
}
