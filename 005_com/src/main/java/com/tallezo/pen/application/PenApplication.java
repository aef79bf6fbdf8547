package com.tallezo.pen.application;

import com.tallezo.client.MapleServerSocket;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.pen.controller.PenCommand;
import com.tallezo.pen.controller.training.PenTrainingControllerManager;
import com.tallezo.pen.recognition.character.training.PenCharacterBatchTrainer;
import com.tallezo.pen.recognition.character.training.PenCharacterTrainingController;
import com.tallezo.pen.recognition.character.training.PenCharacterTrainingDocumentManager;
import com.tallezo.util.commandlineoptions.CommandOptionException;

import java.util.Arrays;

import javax.swing.SwingUtilities;

/**
 * The entry point for the Maple Pen application.
 */
public class PenApplication {
	
	private static void setStartupArguments(String[] args) throws CommandOptionException {
        MapleServerSocket.getCommandOptionParser().process(args);
	}
	
	/**
	 * Where the application's journey to the outside world begins. This method starts
	 * an initial pen application window, and sets an exit listener so that the application
	 * quits when the last document is released.
	 * 
	 * @param args "-train" followed by the batch trainer's arguments trains a recognition
	 * database from the training documents and exits; "-training" starts the training
	 * application, whose documents hold training canvases
	 */
	public static void main(String[] args) {
		if (args.length > 0 && args[0].equals("-train")) {
			PenCharacterBatchTrainer.train(Arrays.copyOfRange(args, 1, args.length));
		}
		// A bad command-line option is only logged; startup continues with whatever options were
		// processed.
		try {
			setStartupArguments(args);
		} catch (CommandOptionException e) {
			WmiErrorLog.log(e);
		}
		
    	PenCommand.loadCommands();
    	
		// The training controller adds its preprocessor to the Insert.TrainingCanvas command, so it
		// is made after the commands.
		if (args.length > 0 && args[0].equals("-training")) {
			PenDocumentManager.setActiveDocumentManager(new PenCharacterTrainingDocumentManager());
			PenTrainingControllerManager.setActiveController(new PenCharacterTrainingController());
		}
		
		// The exit listener is added before the first window exists, so it sees every document
		// from the start.
		PenDocumentManager documentManager = PenDocumentManager.getInstance();
		
		// Install a listener that ensures the application exits once the last pen document
		// is closed.
		documentManager.addDocumentListener(new AppExitListener());
		
		// Create the initial untitled document window.
		documentManager.createDocumentWindow(true, true);
	}
	

	/** 
	 * listener class that quits the application when the last pen document is released
	 */
	private static class AppExitListener implements PenDocumentEventListener {

		public void documentCreated(PenDocumentEvent e) {}

		public void documentReleased(PenDocumentEvent e) {
			// The count already excludes the released document, because closeDocumentWindow
			// removes its map entry before dispatching.
			if (PenDocumentManager.getInstance().getDocumentCount() == 0) {
				
				// Exiting from the event queue lets the current release dispatch finish before the
				// VM stops.
				SwingUtilities.invokeLater(new Runnable() {
					
					public void run() {
						System.exit(0);
					}
				});
			}
		}

		public void documentRenamed(PenDocumentEvent e) {}
		
	}
}
