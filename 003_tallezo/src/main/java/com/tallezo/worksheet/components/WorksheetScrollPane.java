package com.tallezo.worksheet.components;

import com.tallezo.util.RuntimePlatform;
import com.tallezo.worksheet.view.WmiWorksheetView;

import javax.swing.JScrollPane;
import javax.swing.JViewport;
import javax.swing.SwingUtilities;

/**
 * Subclass of JScrollPane that allows for the creation of alternative JViewport
 * implementations. The default method returns a standard JViewport. The subclass
 * can return an alternative implementation, for example BufferedViewport. It 
 * also provides other improvements such as scheduling layout.
 * 
 */
public class WorksheetScrollPane extends JScrollPane {

    /**
     * This is static, so it is shared by every scroll pane. It is true only while a layout started
     * by scheduleLayout is running.
     */
    public static boolean relayouting = false;
    protected WmiWorksheetView worksheetView;

    
    
    /**
     * Constructor
     * 
     * @param worksheetView Default Worksheet View to associate with the 
     * scroll pane.
     */
	public WorksheetScrollPane(WmiWorksheetView worksheetView) {
		
        // Both scrollbars are always shown, whatever the content size.
        super(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS, JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
        this.worksheetView = worksheetView;
	}
	
	
	/**
	 * Creates a custom viewport for the worksheet's scroll pane. Use one that 
	 * buffers on OSX.
	 */
	protected JViewport createViewport() {		
		// JScrollPane's constructor calls this before worksheetView is assigned, so it must not
		// use instance fields.
		return (RuntimePlatform.isMac() ? new BufferedViewport() : new JViewport());
	}
	
	
	public void releaseView() {
		// Clearing the view reference makes any layout already scheduled do nothing.
		worksheetView = null;
		JViewport view = getViewport();
		if (view != null) {
			view.removeAll();
		}
	}

	
	public void setSize(int width, int height){
		super.setSize(width, height);
	}
	
	
	/**
	 * Schedules a layout of the worksheet view on the event dispatch thread.
	 */
	public void scheduleLayout() {
		SwingUtilities.invokeLater(new Runnable() {
            public void run() {
            	// The check runs when the task executes, not when it is scheduled, so a view
            	// released in between is skipped.
            	if (worksheetView != null){
            		relayouting = true;
            		worksheetView.layoutView();
            		relayouting = false;
            	}
            }
        });
	}
}
