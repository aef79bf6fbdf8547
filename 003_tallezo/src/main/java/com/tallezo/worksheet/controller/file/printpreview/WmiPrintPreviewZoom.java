package com.tallezo.worksheet.controller.file.printpreview;

import com.tallezo.mathdoc.components.CommandComboBox;
import com.tallezo.mathdoc.controller.ContextActionEvent;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.ModelNode;

import java.awt.event.ActionEvent;

/**
 * This command is bound to the combo-box that sets the zoom level of the
 * print preview window
 * 
 */
public class WmiPrintPreviewZoom extends WmiPrintPreviewCommand {
	/**
	 * Each entry must be digits followed by one trailing percent sign. execute drops the last
	 * character and parses the rest, and the frame selects entries by the same "N%" text.
	 */
	private static final String[] zoomLevels = {
		"10%",
		"25%",
		"50%",
		"75%",
		"100%",
		"150%",
		"200%"
	};

	/**
	 * Constructor
	 */
	public WmiPrintPreviewZoom() {
		super("PrintPreview.Zoom");
	}

	/**
	 * Populates the combo-box on the toolbar with the various zoom levels
	 * 
	 * @param comboBox combo box being added to the toolbar
	 * @param model the node indicating the selection in the document
	 */
	public void populateZoomMenu(CommandComboBox comboBox, ModelNode model) {
		for (int i = 0; i < zoomLevels.length; i++) {
			comboBox.addItem(zoomLevels[i]);
		}
	}

	/**
	 * Set the menu type to be "Combo Box". 
	 */
	public int getMenuType() {
		return 2;
	}
	
	/* (non-Javadoc)
	 * @see com.tallezo.mathdoc.controller.WmiCommand#execute(java.awt.event.ActionEvent)
	 */
	@Override
	public void execute(ActionEvent e) throws NoReadAccessException, NoWriteAccessException {
		ContextActionEvent event = (e instanceof ContextActionEvent) ? (ContextActionEvent)e : null;
        PrintPreviewFrame frame = PrintPreviewFrame.getInstance();
        if (event!=null && frame!=null) {
        	String zoomString = (String)event.getContext();
        	try {
        		// Example: "150%" becomes 150. Text that does not parse is ignored and leaves the
        		// current zoom unchanged.
        		frame.setZoom(Integer.parseInt(zoomString.substring(0, zoomString.length()-1)));
        	} catch (NumberFormatException ex) {}
        }
		
	}

}
