package com.tallezo.mathdoc.controller.graphics2d;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiView;

import java.awt.event.ActionEvent;

public abstract class G2DToolSelectionCommand extends WmiCommand {

	protected G2DToolSelectionCommand(String name) {
		super(name);
	}
	
	public void performAction(ActionEvent e) throws NoReadAccessException,
			NoWriteAccessException {
		
        Object source = e.getSource();
        if (source instanceof WmiView) {
            WmiMathDocumentView docView = ((WmiView)source).getDocumentView();

            CanvasSelectionController tool = getTool(docView);
            // Switches the controller's highlighter to this command's tool type.
            tool.getHighlighter().setMode(getToolType());
        }
	}
	
	protected abstract int getToolType();
	
	protected abstract CanvasSelectionController getTool(WmiMathDocumentView docView);
	
	public int getMode() {
		return 1;
	}

	/**
	 * Availability follows the active state for no particular document view.
	 */
	public boolean isAvailable() {
		// The result depends on what getTool returns for a null document view. A null tool makes
		// the command unavailable.
		return isActiveFor((WmiMathDocumentView)null);
	}

	/**
	 * The command is active when the tool's current mode matches this
	 * command's tool type.
	 */
	public boolean isActiveFor(WmiMathDocumentView docView) {

		// no point detecting active states if we can't execute the command.
		boolean active = false;
		CanvasSelectionController tool = getTool(docView);
		if (tool != null) {

			// base the active state on the current mode being the same as this
			// one.
			active = (tool.getHighlighter().getMode() == getToolType());
		}
		return active;
	}

	public boolean canApplyTo(WmiView view) {
		return true;
	}
}
