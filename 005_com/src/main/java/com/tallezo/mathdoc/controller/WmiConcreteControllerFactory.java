package com.tallezo.mathdoc.controller;

import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.util.collections.WmiExtendableArrayList;

/**
 * Returns a controller for the given view. Includes functionality to build the
 * controller and to initialize the interface between views and controllers.
 */

class WmiConcreteControllerFactory {

	// Indexed by model tag ID.
	private WmiExtendableArrayList<WmiControllerBuilder> controllerList = new WmiExtendableArrayList<WmiControllerBuilder>();


	WmiController getController(WmiView view) {
		WmiController controller = null;
		WmiModel model = (view!=null?view.getModel():null);
		if (model!=null){
			int id = model.getTag().getID();
			if (id < controllerList.size()) {
				WmiControllerBuilder builder = controllerList.get(id);
				if (builder != null) {
					controller = builder.createController();
				}
			}
		}
		return controller;
	}

	void addControllerMapping(WmiModelTag tag, WmiControllerBuilder builder) {
		assert(builder != null): "invalid builder for "+tag ;

		controllerList.set(tag.getID(), builder);
	}


	WmiConcreteControllerFactory copyFactory() {
		WmiConcreteControllerFactory factory = new WmiConcreteControllerFactory();

		// Shallow copy of the list
		factory.controllerList = (WmiExtendableArrayList<WmiControllerBuilder>)controllerList.clone();

		return factory;
	}


	void release() {
		controllerList.clear();
	}
}
