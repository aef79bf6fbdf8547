/*
 * Inline Train button shown inside a pen canvas, working in two phases. The first press trains the
 * active controller on the canvas's stroke collection and asks the controller whether to insert a
 * new ink region. On the Swing thread it may then insert a fresh training canvas, and it relabels
 * itself Recognize. Every later press sends a recognition request for the same character instead.
 * The canvas model stays write-locked for the whole press.
 */
package com.tallezo.pen.controller.training;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.pen.controller.inline.InlineButtonControl;
import com.tallezo.pen.model.PenCanvasModel;
import com.tallezo.pen.model.PenModelTag;
import com.tallezo.pen.model.PenStrokeCollectionModel;

import java.awt.Rectangle;
import java.awt.event.ActionEvent;

import javax.swing.AbstractButton;
import javax.swing.JComponent;
import javax.swing.SwingUtilities;

public class PenTrainingInlineButton extends InlineButtonControl {

	/**
	 * Phase flag for this button only; once it is true the button never goes back to training.
	 */
	private boolean trained = false;
	
	protected String getLabel() {
		return "Train";
	}
	
	public JComponent createComponent() {
		JComponent btn = super.createComponent();
		btn.setSize(100,40);
		return btn;
	}
	
	public void actionPerformed(ActionEvent e) {
		final WmiModel node = getContainerView().getModel();
		PenTrainingController controller = PenTrainingControllerManager.getActiveController();
		PenStrokeCollectionModel character = null;
		
		if (controller != null && node instanceof PenCanvasModel) {
			try {
				WmiModelLock.writeLock(node, true);
				
				character = getCharacterFromModel((PenCanvasModel) node);
				
				// We now have two banks of functions.  The first one is the train functions where it trains against the current character.
				// The second is to recognize
				if (!trained) {
					PenTrainingCommand.trainModel(node, controller);
					trained = true;
					
					final boolean accepted = controller.shouldInsertNewInkRegion(character);
					
					// Need to do this on the UI thread since it's going to change the button text
					SwingUtilities.invokeLater(new Runnable() {
						
						public void run() {
							if (accepted) {
								WmiCommand.invokeCommand("Insert.TrainingCanvas");
							}
							((AbstractButton) swingComponent).setText("Recognize");
						}
						
					});
				}
				else {
					controller.sendRecognitionRequest(character);
				}
			}
			catch (WmiNoReadAccessException excp) {
				ExceptionDialog.report(excp);
			}
			finally {
				WmiModelLock.writeUnlock(node);
			}
		}
		else {
			// Reached both when no controller is active and when the container's model is not a
			// pen canvas.
			System.err.println("no active training controller");
			System.err.println("see com.tallezo.pen.controller.training.PenTrainingControllerManager#setActiveController()");
			System.err.println();
		}
	}
	
	private PenStrokeCollectionModel getCharacterFromModel(PenCanvasModel model) throws WmiNoReadAccessException {
		return (PenStrokeCollectionModel) WmiModelSearcher.findFirstDescendantForward(model.getCompositeLayer(2),
            WmiModelSearcher.matchModelTag(PenModelTag.STROKE_COLLECTION));
	}

	public void setBounds(Rectangle bounds) {
		int w = swingComponent.getWidth();
		int h = swingComponent.getHeight();
		
		// Anchors the button 10 pixels from the right and 25 from the bottom. For bounds of
		// 300x200 and the 100x40 size set in createComponent, the offset is (190, 135).
		setViewOffset(bounds.width - w - 10, bounds.height - h - 25);
	}
}
