/*
 * Shows the annotation popup when the pointer enters a math action model and removes it when the
 * pointer leaves.
 */
package com.tallezo.worksheet.controller.view;

import com.tallezo.mathdoc.model.math.WmiMathActionModel;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.worksheet.controller.WmiAnnotationPopup;

import java.awt.event.MouseEvent;

public class WmiAnnotationMathPopupCommand implements
		WmiMathActionModel.WmiMathActionCommand
{
	public void execute(
		MouseEvent e,
		WmiMathActionModel model,
		int type)
	{
		Object source = e.getSource();
		// Events are ignored unless they come from a view whose model is this same model.
		if (source instanceof WmiView && ((WmiView) source).getModel() == model) {
			// 5: pointer entered the action model, 6: pointer left it
			if (type == 5) {
				WmiAnnotationPopup.createPopupForMouseEvent(e);
			} else if (type == 6) {
				WmiAnnotationPopup.killPopup();
			}
		}
	}
}
