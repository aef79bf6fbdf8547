package com.tallezo.help;

import com.tallezo.worksheet.document.EquationDragSource;
import com.tallezo.worksheet.document.WorksheetDocument;
import com.tallezo.worksheet.document.WorksheetDragSource;
import com.tallezo.worksheet.document.WorksheetPane;

import java.awt.event.MouseListener;

/**
 * Worksheet pane for the help window that creates help documents and the help mouse listener.
 */
public class HelpWorksheetPane extends WorksheetPane {

	protected  WorksheetDocument createDocument()
    {
        return new HelpWorksheetDocument(this);
    }

    /**
     * Content can be dragged out of the help window but nothing can be dropped in. Any Throwable
     * during setup turns off drag and drop.
     */
    protected void setupDragAndDrop() {
		try {
			this.dragSource = new WorksheetDragSource(this);
            // Dropping into the help window is not supported
            this.dropTarget = null;

			this.equationDragSource = new EquationDragSource(this);
		}
		catch (Throwable throwable) {
			// Drag and drop could not be set up; disable it.
			this.dragSource = null;
            this.dropTarget = null;
		}
	}

    public boolean isHelp()
    {
        return true;
    }

    public boolean isClean()
    {
        // The help document is never dirty, no saving is allowed
        return true;
    }

    /**
     * Installs the listener on the pane and returns that same instance.
     */
    public MouseListener createMouseListener() {
		this.setMouseListener(new HelpWorksheetMouseListener(this));
		return this.getMouseListener();
	}

}
