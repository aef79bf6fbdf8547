/*
 * Shows one confusion matrix window per command instance, built from the active controller cast to
 * MatrixSource. Running the command again while the window is open brings that window to the front
 * instead of creating another.
 */
package com.tallezo.pen.controller.training;

import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.pen.recognition.character.training.ConfusionMatrixWindow;
import com.tallezo.pen.recognition.character.training.MatrixSource;

import java.awt.event.ActionEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;

public class PenTrainingShowConfusionMatrixWindow extends PenTrainingCommand {

	/**
	 * Guarded by this object's monitor. It is cleared on close, so the next execute builds a fresh
	 * window from whichever controller is active then.
	 */
	private JFrame window = null;

	public PenTrainingShowConfusionMatrixWindow() {
		super("Training.ShowConfusionMatrixWindow");
	}

	public void execute(ActionEvent event) throws NoReadAccessException, NoWriteAccessException {
		synchronized (this) {
			if (window == null) {
				MatrixSource mtxSource = (MatrixSource) PenTrainingControllerManager.getActiveController();

				window = new ConfusionMatrixWindow(mtxSource).createFrame();

				window.addWindowListener(new WindowAdapter() {

					public void windowClosed(WindowEvent evt) {
						synchronized (PenTrainingShowConfusionMatrixWindow.this) {
							window = null;
						}
					}

					// Both close events clear the field, so whichever one the frame delivers, the
					// next invocation creates a new window.
					public void windowClosing(WindowEvent evt) {
						synchronized (PenTrainingShowConfusionMatrixWindow.this) {
							window = null;
						}
					}
				});

				window.show();
			}
			else {
				window.toFront();
			}
		}
	}
}
