package com.tallezo.pen.component;

import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.pen.controller.PenDrawingContext;
import com.tallezo.pen.view.PenDocumentView;

/**
 * Standard toolbar implementation for the pen input system.
 *
 */
public class PenStandardToolBar extends PenToolBar {

    private static final long serialVersionUID = 0;
    
    
    /**
     * The whole list is passed as one inner array to the superclass, so every entry here belongs
     * to a single group.
     */
    public static final String[] TOOLBAR_ITEMS = new String[] {
        "File.New", "File.Open", "File.Save", "File.Print", "-",
        "Edit.Cut", "Edit.Copy", "Edit.Paste", "-", 
        "Edit.Undo", "Edit.Redo", "-",
        "Tool.PencilTool", "Tool.HiliteTool", "Tool.EraserTool", "Tool.SelectionTool"        
    };
    
    /**
     * Panel that contains the context-sensitive configuration tools
     */
    private PenToolSettingsPanel settingsPanel = null; 

    
    /**
     * Constructor.
     * 
     * @param view
     *        The document view that this toolbar will control.
     */
    public PenStandardToolBar( WmiMathDocumentView view ){
        super( view, new String[][]{TOOLBAR_ITEMS} );
        
        this.resetTools();
    }
    
    /**
     * Constructs the tool bar buttons and adds the tool settings panel.
     */
    protected void buildTools() {
    	// The superclass adds its buttons first, so the settings panel is appended after them.
    	super.buildTools();
    	
        WmiMathDocumentView view = this.getDocumentView();
        // For any other view type no settings panel is made and settingsPanel stays null.
        // releaseResources checks for that.
        if ( view instanceof PenDocumentView ){
        	PenDrawingContext settings = (PenDrawingContext)((PenDocumentView)view).getDrawingContext();
	    	settingsPanel = new PenToolSettingsPanel( settings );

			this.toolBarPnl.add(settingsPanel);
        }
    	
    }
    
    public void releaseResources(){
    	super.releaseResources();
    	
    	if ( settingsPanel != null ){
    		settingsPanel.releaseResources();
    	}
    }
    
}
