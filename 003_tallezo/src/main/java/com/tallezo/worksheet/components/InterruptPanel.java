/*
 * Builds a toolbar of command buttons from a list of names and keeps their enabled states in step
 * with command activity and worksheet events. The constructor registers the panel with
 * CommandDispatcher, and acquire and release notifications then go through refresh, which batches
 * updates in one DeferredTask. Open, activate and close events for the panel's own model call
 * KernelInterruptThread.markPending and then update the buttons at once.
 */
package com.tallezo.worksheet.components;

import com.tallezo.mathdoc.components.DeferredTask;
import com.tallezo.mathdoc.components.ScrollableToolBar;
import com.tallezo.mathdoc.controller.ActionContext;
import com.tallezo.mathdoc.controller.CommandDispatcher;
import com.tallezo.mathdoc.controller.ControllerHook;
import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.worksheet.connection.KernelInterruptThread;
import com.tallezo.worksheet.connection.WorksheetListener;
import com.tallezo.worksheet.controller.edit.WmiEditInterruptKernel;
import com.tallezo.worksheet.model.WmiWorksheetModel;
import com.tallezo.worksheet.view.WmiWorksheetView;

import java.awt.Insets;

public class InterruptPanel extends ScrollableToolBar implements ControllerHook, WorksheetListener{

	/**
	 * One shared Insets object of 2 pixels per side is returned by getInsets to every caller.
	 */
	private static final Insets margins = new Insets(2, 2, 2, 2);
    
    private DeferredTask updater = null;
    private String[] itemNames;
    
	public InterruptPanel(String[] tools, int orientation, WmiWorksheetView view){
		super(orientation, true, view);
        this.itemNames = tools;
        initScroller();
		setRequestFocusEnabled(false);
		CommandDispatcher.getInstance().addListener(this);
	}

    public void initScroller(){
        // Runs the base scroller setup only once item names are set, since populateToolBar loops
        // over itemNames.
        if (itemNames != null){
            super.initScroller();
        }
    }
    
    /**
     * Add the named items to the toolbar.
     */
    protected void populateToolBar(){
        for (int i = 0; i < itemNames.length; i++){
            addCommandButton(itemNames[i]);
        }
    }

    /**
     * This method allows instances of a higher class to specify
     * the number of leading and trailing buttons that are to
     * remain exposed.
     * @return the number of buttons that are always visible.
     */
    protected int getVisibleCount(){
        return 2;
    }
	
	public Insets getInsets(){
		return margins;
	}

    
    public void onRelease(ActionContext context){
        refresh();
    }
    
    public void onAcquire(ActionContext context){
        refresh();
    }

    private void refresh(){
        // The task is created on the first call only. The field is not cleared here, so later
        // calls extend the deadline of that same task.
        if (updater == null){
            updater = new DeferredTask(new Runnable(){
	            public void run(){
	            	updateButtonStates(documentView);
	            }
            });
        }
        else{
            updater.extendDeadline();
        }
    }
    
    public void onOpen(WmiWorksheetModel model){
        if (documentView != null && model == documentView.getModel()){
            // The update runs only when the Edit.InterruptKernel command instance exists and the
            // event is for this panel's own model.
            if ((WmiEditInterruptKernel)WmiCommand.getCommandInstance("Edit.InterruptKernel") != null){
				KernelInterruptThread.markPending(model, true);
			    updateButtonStates(documentView);
            }
        }
    }
    
    public void onActivate(WmiWorksheetModel model){
        if (documentView != null){
	        if (model == documentView.getModel()){
	            if ((WmiEditInterruptKernel)WmiCommand.getCommandInstance("Edit.InterruptKernel") != null){
					KernelInterruptThread.markPending(model, false);
				    updateButtonStates(documentView);
	            }
	        }
        }
    }

    public void onClose(WmiWorksheetModel model) {
        // Closing is handled like activation, so markPending is called with false.
        onActivate(model);
    }

    public void setView(WmiWorksheetView view){
        // Only stores the view and does not update the panel. InterruptPanelHost.attach is the
        // path that calls updateButtonStates.
        documentView = view;
    }

}
