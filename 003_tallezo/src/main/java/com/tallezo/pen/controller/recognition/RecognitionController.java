/*
 * Recognition menu that builds its items from the named resource package as soon as it is
 * constructed.
 */
package com.tallezo.pen.controller.recognition;

import com.tallezo.mathdoc.controller.WmiMenu;

public class RecognitionController extends WmiMenu {

	public RecognitionController() {
		super("Recognition", "com.tallezo.pen.controller.recognition.resources.Recognition");
		buildMenu();
    }


}
