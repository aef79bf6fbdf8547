package com.tallezo.worksheet.controller.edit;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiMathDocumentKeyListener;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.worksheet.connection.WmiKernelInterruptor;

import java.awt.event.ActionEvent;

import javax.swing.KeyStroke;

/**
 * A command to interrupt the kernel
 */
public class WmiEditInterruptKernel extends WmiWorksheetEditCommand {

	private static final long serialVersionUID = 0L;
	
	public static final String COMMAND_NAME_INTERRUPT = "Edit.InterruptKernel";	
    /**
     * Static, so one pending listener is shared by every instance and document. Registering a new
     * one replaces the old.
     */
    private static WmiExecuteGroups.WmiInterruptListener executeAllInterupt= null;
	 
	protected WmiEditInterruptKernel(String name) {
		super(name);
		addInputLockOverride();
	}
	
	public WmiEditInterruptKernel() {
		super(COMMAND_NAME_INTERRUPT);
		addInputLockOverride();
	}
	
	/**
	 * We want the interupt to be available even if the input is currently
	 * locked.  That is, if the document is currently executing, or if the document
	 * is currently blocked, being able to interupt it may be important.  Here,
	 * we retrieve the keyboard shortcuts for the command, and add them to
	 * the input lock override list.  This way, when one of these shortcuts
	 * is detected, the input locks will be bypassed.
	 */
	protected void addInputLockOverride() {
		// Here, we retrieve the keyboard shortcuts for the command, and add them to
		// the input lock override list.
		KeyStroke[] keyStrokes = getKeyBindings();
		for (int i=0; i < keyStrokes.length; i++) {
			// Key char, key code and modifiers together form the combination that bypasses the
			// input lock.
			WmiMathDocumentKeyListener.addInputLockOverride(
				new WmiCommand.WmiShortcutCombination(keyStrokes[i].getKeyChar(), keyStrokes[i].getKeyCode(), keyStrokes[i].getModifiers())
			);
		}
	}

	/* This can be overridden by the WmiEditDebugKernel command */
	public boolean isDebug() {
		return false;
	}

	/**
	 * Enabled only when the interruptor reports that the document's model can be interrupted.
	 */
	public boolean isEnabled(WmiView view) {
	    boolean enabled = false;
	    if (view != null) {
	    	enabled = WmiKernelInterruptor.canInterrupt(view.getDocumentView().getModel());
        		    
	    }
	    return enabled;
	}

	public void doCommand(ActionEvent e) {
		WmiMathDocumentView documentView = getDocumentView(e);

		if (documentView != null) {
			// The kernel interrupt is started first. Then any pending execute-groups listener is
			// stopped and cleared, so it is stopped at most once.
			WmiKernelInterruptor.startInterruptor((WmiMathDocumentModel)documentView.getModel(), isDebug());
			if (executeAllInterupt != null) {
				executeAllInterupt.stopExecution();
				executeAllInterupt = null;
			}
		}
	}
		
	/**
	 * Replaces any earlier listener. It is cleared by the next interrupt.
	 */
	public static void addInteruptListener(WmiExecuteGroups.WmiInterruptListener listener) {
		executeAllInterupt = listener;
	}
}
