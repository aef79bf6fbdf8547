/*
 * Builds the Training menu from the training resource bundle as soon as the menu is constructed.
 */
package com.tallezo.pen.controller.training;

import com.tallezo.mathdoc.controller.WmiMenu;

public class PenTrainingCommandGroup extends WmiMenu {

	public PenTrainingCommandGroup() {
		super("Training", "com.tallezo.pen.controller.training.resources.Training");
		buildMenu();
	}
}
