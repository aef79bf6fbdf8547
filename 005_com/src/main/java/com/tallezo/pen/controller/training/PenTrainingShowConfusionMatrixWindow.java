package com.tallezo.pen.controller.training;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.pen.recognition.character.training.PenCharacterTrainingController;
import com.tallezo.pen.recognition.character.training.PenCharacterTrainingViewFactory;

import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;

/**
 * <p>
 * Creates the confusion matrix window for the pen training controller.
 * </p>
 * 
 */
public class PenTrainingShowConfusionMatrixWindow
	extends PenTrainingCommand
{
    private static final long serialVersionUID = 0L;
    private JFrame window = null;
    
	public PenTrainingShowConfusionMatrixWindow()
	{
		super("Training.ShowConfusionMatrixWindow");
	}
	
	
	public void doCommand(ActionEvent event) 
		throws WmiNoReadAccessException, WmiNoWriteAccessException
	{
	    // Synchronized so that two quick triggers cannot both see a null window and open two
	    // frames; the listener locks the same object when it clears the field.
	    synchronized(this) {
	        // Only one confusion matrix window exists per command instance. A second request
	        // brings the open one to the front instead of building another.
	        if (this.window == null) {
	            // The active controller must be a PenCharacterTrainingController, or this cast
	            // throws ClassCastException.
	            PenCharacterTrainingController controller = 
	                ((PenCharacterTrainingController)PenTrainingControllerManager.getActiveController());
	            if (controller == null) {
	                Toolkit.getDefaultToolkit().beep();
	                return;
	            }
	            PenCharacterTrainingViewFactory factory = new PenCharacterTrainingViewFactory(controller);
	            this.window = factory.buildConfusionMatrixWindow();
	            this.window.addWindowListener(new ConfusionMatrixWindowListener());
	            this.window.setVisible(true);
	        } else {
	            this.window.toFront();
	        }
	    }
	}
	
	
	/**
	 * <p>
	 * Useful in ensuring that the reference to the window gets cleared when the window 
	 * is closed so that a new one can be opened when the command needs to be issued 
	 * again.
	 * </p>
	 * 
	 */
	private class ConfusionMatrixWindowListener
	    extends WindowAdapter
	{
	    /**
	     * Clears the reference when the window closes, so the next command builds a fresh window
	     * instead of raising a disposed one.
	     */
	    public void windowClosed(WindowEvent event) {
            synchronized(PenTrainingShowConfusionMatrixWindow.this) {
                PenTrainingShowConfusionMatrixWindow.this.window = null;
            }
	    }
	    
	    /**
	     * Also cleared on closing, so the reference is dropped even when no windowClosed event
	     * follows.
	     */
	    public void windowClosing(WindowEvent event) {
            synchronized(PenTrainingShowConfusionMatrixWindow.this) {
                PenTrainingShowConfusionMatrixWindow.this.window = null;
            }
	    }
	}
}
