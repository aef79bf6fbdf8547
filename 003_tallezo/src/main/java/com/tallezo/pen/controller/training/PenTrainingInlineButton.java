package com.tallezo.pen.controller.training;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.model.MathTreeUtils;
import com.tallezo.mathdoc.model.ModelLock;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.pen.controller.inline.InlineButtonControl;
import com.tallezo.pen.model.BoundsModel;
import com.tallezo.pen.model.CanvasModel2;
import com.tallezo.pen.model.ElementType;

import java.awt.Rectangle;
import java.awt.event.ActionEvent;

import javax.swing.AbstractButton;
import javax.swing.JComponent;
import javax.swing.SwingUtilities;

public class PenTrainingInlineButton extends InlineButtonControl {

	/**
	 * Per-button state: the first press trains, and every later press recognizes.
	 */
	private boolean trained = false;
	
	protected String getLabel() {
		return "Train";
	}
	
	public JComponent createComponent() {
		JComponent btn = super.createComponent();
		// setBounds relies on this fixed size to place the button.
		btn.setSize(100,40);
		return btn;
	}
	
	public void actionPerformed(ActionEvent e) {
		final ModelNode node = getContainerView().getModel();
		PenTrainingController controller = PenTrainingControllerManager.getActiveController();
		BoundsModel character = null;
		
		// Needs both an active controller and a canvas model; otherwise only a hint is logged.
		if (controller != null && node instanceof CanvasModel2) {
			try {
				// The canvas stays write-locked for training or recognition, and the finally block
				// releases it.
				ModelLock.acquireWrite(node, true);
				
				character = getCharacterFromModel((CanvasModel2) node);
				
				// We now have two banks of functions.  The first one is the train functions where it trains against the current character.
				// The second is to recognize
				if (!trained) {
					PenTrainingCommand.trainModel(node, controller);
					trained = true;
					
					final boolean accepted = controller.isCharacterAccepted(character);
					
					// Need to do this on the UI thread since it's going to change the button text
					SwingUtilities.invokeLater(new Runnable() {
						
						public void run() {
							// An accepted character inserts a new training canvas for the next
							// sample.
							if (accepted) {
								WmiCommand.invokeCommand("Insert.TrainingCanvas");
							}
							((AbstractButton) swingComponent).setText("Recognize");
						}
						
					});
				}
				else {
					controller.processStroke(character);
				}
			}
			catch (NoReadAccessException excp) {
				ExceptionDialog.report(excp);
			}
			finally {
				ModelLock.releaseWrite(node);
			}
		}
		else {
			System.err.println("no active training controller");
			System.err.println("see com.tallezo.pen.controller.training.PenTrainingControllerManager#setActiveController()");
			System.err.println();
		}
	}
	
	private BoundsModel getCharacterFromModel(CanvasModel2 model) throws NoReadAccessException {
		// Uses the same stroke-collection lookup that trainModel uses for a canvas node.
		return (BoundsModel) MathTreeUtils.findNextWithAttribute(model.getLayer(2), ElementType.STROKE_COLLECTION);
	}

	public void setBounds(Rectangle bounds) {
		int w = swingComponent.getWidth();
		int h = swingComponent.getHeight();
		
		// Anchors the button 10 px from the right and 25 px from the bottom. Bounds of 400x300
		// with a 100x40 button give an offset of (290, 235).
		setViewOffset(bounds.width - w - 10, bounds.height - h - 25);
	}
}
