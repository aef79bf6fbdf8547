/*
 * Paragraph controller whose only change is to supply a WmiTextFieldMouseListener in place of the
 * inherited paragraph mouse listener.
 */
package com.tallezo.worksheet.controller;

import com.tallezo.mathdoc.controller.WmiParagraphController;
import com.tallezo.mathdoc.controller.WmiParagraphMouseListener;

public class WmiTextFieldController extends WmiParagraphController
{
	/* (non-Javadoc)
	 * @see com.tallezo.mathdoc.controller.WmiParagraphController#createMouseListener()
	 */
	@Override
	protected WmiParagraphMouseListener createMouseListener()
	{
		return new WmiTextFieldMouseListener();
	}

}
