/*
 * Base for the pen application's commands: it fixes a null default resource path and lets each
 * command declare, as a bit mask, the application modes in which it may be enabled. isEnabled
 * compares that mask with the mode reported by the PenDocumentManager singleton, and asks the
 * manager only when the mask is not the full set. loadCommands constructs one instance of each
 * concrete command, grouped by menu area.
 */
package com.tallezo.pen.controller;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.pen.application.PenDocumentManager;
import com.tallezo.pen.controller.edit.PenEditClearCanvas;
import com.tallezo.pen.controller.edit.PenEditCopy;
import com.tallezo.pen.controller.edit.PenEditCut;
import com.tallezo.pen.controller.edit.PenEditDeletePage;
import com.tallezo.pen.controller.edit.PenEditDeleteSelection;
import com.tallezo.pen.controller.edit.PenEditPaste;
import com.tallezo.pen.controller.edit.PenEditRedo;
import com.tallezo.pen.controller.edit.PenEditSelectAll;
import com.tallezo.pen.controller.edit.PenEditSelectNone;
import com.tallezo.pen.controller.edit.PenEditSelectPage;
import com.tallezo.pen.controller.edit.PenEditUndo;
import com.tallezo.pen.controller.file.PenFileClose;
import com.tallezo.pen.controller.file.PenFileExit;
import com.tallezo.pen.controller.file.PenFileExportAs;
import com.tallezo.pen.controller.file.PenFileNew;
import com.tallezo.pen.controller.file.PenFileOpen;
import com.tallezo.pen.controller.file.PenFilePrint;
import com.tallezo.pen.controller.file.PenFilePrintPreview;
import com.tallezo.pen.controller.file.PenFilePrintSetup;
import com.tallezo.pen.controller.file.PenFileSave;
import com.tallezo.pen.controller.file.PenFileSaveAs;
import com.tallezo.pen.controller.format.PenFormatCanvasStyle;
import com.tallezo.pen.controller.insert.PenInsertExpressionCanvas;
import com.tallezo.pen.controller.insert.PenInsertMath;
import com.tallezo.pen.controller.insert.PenInsertPage;
import com.tallezo.pen.controller.insert.PenInsertText;
import com.tallezo.pen.controller.insert.PenInsertTrainingCanvas;
import com.tallezo.pen.controller.recognition.PenRecognitionMath;
import com.tallezo.pen.controller.recognition.PenRecognitionText;
import com.tallezo.pen.controller.tool.PenToolEditStrokeStyles;
import com.tallezo.pen.controller.tool.PenToolSelectionCommand;
import com.tallezo.pen.controller.training.PenTrainingDrawPacketDetails;
import com.tallezo.pen.controller.training.PenTrainingExportXMLConfusionMatrix;
import com.tallezo.pen.controller.training.PenTrainingImportXMLConfusionMatrix;
import com.tallezo.pen.controller.training.PenTrainingOpenConfusionMatrix;
import com.tallezo.pen.controller.training.PenTrainingPruneCommand;
import com.tallezo.pen.controller.training.PenTrainingSaveConfusionMatrix;
import com.tallezo.pen.controller.training.PenTrainingShowConfusionMatrixWindow;
import com.tallezo.pen.controller.training.PenTrainingTrainAll;
import com.tallezo.pen.controller.training.PenTrainingTrainSelectionCharacter;

/**
 * Class for all pen commands.
 * 
 */
public abstract class PenCommand extends WmiCommand {

	/**
	 * Flag to indicate the command is enabled in the normal application.
	 */
	public static final int NORMAL_APP_MODE = 0x01;

	/**
	 * Flag to indicate the command is enabled in the training application.
	 */
	public static final int TRAINING_APP_MODE = 0x02;

	/**
	 * Combination of all flags.
	 */
	protected static final int ENABLED_ALL = (NORMAL_APP_MODE | TRAINING_APP_MODE);
	
	/**
	 * Creates a command with the given name.
	 * 
	 * @param commandName
	 */
	protected PenCommand(String commandName) {
		// The name is handed unchanged to WmiCommand.
		super(commandName);
	}
	
	/**
	 * Returns no resource path by default.
	 */
	protected String getResourcePath() {
		// Subclasses may override this to supply a path; this default gives null.
		return null;
	}

	/**
	 * These flags indicate the application modes in which the command is enabled.
	 */
	protected int getEnabledFlags() {
		// The default mask 0x03 enables the command in both modes; a subclass returning
		// NORMAL_APP_MODE or TRAINING_APP_MODE alone limits it to one mode.
		return ENABLED_ALL;
	}

	/**
	 * Checks the enabled flags against the current application mode.
	 */
	public boolean isEnabled(WmiView documentView) {
		// Starts true so that the full-mask case returns enabled without further checks.
		boolean enabled = true;

		// Flags come from the overridable getEnabledFlags, so a subclass changes its availability
		// by overriding that method.
		int flags = getEnabledFlags();
		// The full mask needs no mode check, so the document manager is consulted only for
		// narrower masks.
		if (ENABLED_ALL != flags) {
			PenDocumentManager docManager = PenDocumentManager.getInstance();
			// Enabled when a set bit matches the current mode. Example: flags 0x02 in the normal
			// application give false || false, so the command is disabled; the same flags in the
			// training application give true. A mask of 0 is never enabled.
			enabled = (((flags & NORMAL_APP_MODE) != 0) && !docManager
					.isTrainingApp())
					|| (((flags & TRAINING_APP_MODE) != 0) && docManager
							.isTrainingApp());
		}

		return enabled;
	}

	/**
	 * Creates an instance of every pen command.
	 */
	public static void loadCommands() {
		// File Commands
		new PenFileNew();
		// Every object made in this method is discarded as soon as it is built, so whatever keeps
		// a command available must happen inside its constructor; calling the method again
		// constructs a second instance of each.
		new PenFileOpen();
		new PenFileClose();
		new PenFileSave();
		new PenFileSaveAs();
		new PenFileExportAs();
		new PenFilePrint();
		new PenFilePrintPreview();
		new PenFilePrintSetup();
		new PenFileExit();

		// Edit Commands
		new PenEditUndo();
		new PenEditRedo();
		new PenEditCut();
		new PenEditCopy();
		new PenEditPaste();
		new PenEditDeleteSelection();
		new PenEditDeletePage();
		new PenEditSelectAll();
		new PenEditSelectPage();
		new PenEditSelectNone();
		new PenEditClearCanvas();

		// Insert Commands
		new PenInsertMath();
		new PenInsertPage();
		new PenInsertTrainingCanvas();
		new PenInsertExpressionCanvas();
		new PenInsertText();

		// Format Commands
		new PenFormatCanvasStyle();

		// Recognition Commands
		new PenRecognitionMath();
		new PenRecognitionText();

		// Pen Tool Commands
		new PenToolSelectionCommand.PencilTool();
		new PenToolSelectionCommand.HiliteTool();
		new PenToolSelectionCommand.EraserTool();
		new PenToolSelectionCommand.SelectionTool();

		// Stroke Style Commands
		new PenToolEditStrokeStyles();

		// Training Commands
		new PenTrainingOpenConfusionMatrix();
		new PenTrainingSaveConfusionMatrix();
		new PenTrainingImportXMLConfusionMatrix();
		new PenTrainingExportXMLConfusionMatrix();
		new PenTrainingShowConfusionMatrixWindow();
		new PenTrainingPruneCommand();
		new PenTrainingTrainSelectionCharacter();
		new PenTrainingTrainAll();
		new PenTrainingDrawPacketDetails();
	}
}
