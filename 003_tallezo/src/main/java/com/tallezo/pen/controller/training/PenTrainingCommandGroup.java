package com.tallezo.pen.controller.training;

import com.tallezo.mathdoc.controller.ResourceMenu;

public class PenTrainingCommandGroup extends ResourceMenu {

	public PenTrainingCommandGroup() {
		super("Training", "com.tallezo.pen.controller.training.resources.Training");
		// The menu is filled from the Training resource bundle after construction.
		populate();
	}
}
