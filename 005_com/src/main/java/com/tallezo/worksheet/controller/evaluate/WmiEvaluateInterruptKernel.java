/*
 * Implements the command that interrupts a running evaluation. When run, it starts an interruptor
 * on the view's document model and passes the isDebug flag, which subclasses override. It then
 * stops any execute-all run that was registered through the static listener. The constructors
 * register its key bindings as input-lock overrides, so the shortcut still works while input is
 * locked.
 */
package com.tallezo.worksheet.controller.evaluate;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiMathDocumentKeyListener;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.worksheet.connection.WmiKernelInterruptor;
import com.tallezo.worksheet.controller.edit.WmiExecuteGroups;

import java.awt.event.ActionEvent;

import javax.swing.KeyStroke;

/**
 * This class corresponds to a command that interrupts an evaluation in progress.
 * Subclasses may interrupt in debug mode.
 */
public class WmiEvaluateInterruptKernel extends WmiWorksheetEvaluateCommand {
	private static final long serialVersionUID = 0L;
	public static final String COMMAND_NAME_INTERRUPT = "Evaluate.InterruptKernel";
	/**
	 * Shared by all instances and holds at most one listener. Each addInteruptListener call
	 * replaces it, and it is cleared once it has been stopped.
	 */
	private static WmiExecuteGroups.WmiInterruptListener executeAllInterupt = null;
	protected WmiEvaluateInterruptKernel(String cmdName) {
		super(cmdName);
		this.addInputLockOverride();
	}
	
	public WmiEvaluateInterruptKernel() {
		super(COMMAND_NAME_INTERRUPT);
		this.addInputLockOverride();
	}
	
	protected void addInputLockOverride() {
		KeyStroke[] ks = this.getKeyBindings();
		WmiCommand.WmiShortcutCombination sc;
		// Each bound keystroke is copied as its character, key code and modifiers into a shortcut
		// combination that the key listener accepts during an input lock.
		for (KeyStroke k: ks) {
			sc = new WmiCommand.WmiShortcutCombination(k.getKeyChar(), k.getKeyCode(), k.getModifiers());
			WmiMathDocumentKeyListener.addInputLockOverride(sc);
		}
		
	}
	
	public boolean isDebug() {
		return false;
	}

	public boolean isEnabled(WmiView view) {
		boolean enable = false;

		if (view != null) {
			// A null view leaves the command disabled; otherwise the kernel interruptor decides
			// for the whole document model.
			WmiModel model = view.getDocumentView().getModel();
			enable = WmiKernelInterruptor.canInterrupt(model);
		}

		return enable;
	}

	public void doCommand(ActionEvent e) {
		WmiMathDocumentView docView = this.getDocumentView(e);
		if (docView != null) {
			WmiKernelInterruptor.startInterruptor((WmiMathDocumentModel)docView.getModel(), this.isDebug());
			// The interrupt is started first, and then the listener is stopped and cleared, so a
			// later interrupt does not stop it again.
			if (executeAllInterupt != null) {
				executeAllInterupt.stopExecution();
				executeAllInterupt = null;
			}
		}
	}
	
	public static void addInteruptListener(WmiExecuteGroups.WmiInterruptListener interrupt) {
		executeAllInterupt = interrupt;
	}
}
