package com.tallezo.pen.controller.training;

/**
 * Holds the training controller that the training commands and buttons work with. There is none
 * until a training application sets one.
 */
public class PenTrainingControllerManager {

	private static PenTrainingController activeController = null;

	/**
	 * Returns the active training controller, or null when none is set.
	 */
	public static PenTrainingController getActiveController() {
		return activeController;
	}

	/**
	 * Sets the training controller that the training commands work with; null clears it.
	 */
	public static void setActiveController(PenTrainingController controller) {
		activeController = controller;
	}

	private PenTrainingControllerManager() {
	}
}
