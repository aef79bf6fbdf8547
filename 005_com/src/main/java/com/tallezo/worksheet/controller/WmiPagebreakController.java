package com.tallezo.worksheet.controller;

import com.tallezo.mathdoc.controller.WmiDefaultKeyListener;
import com.tallezo.mathdoc.controller.WmiTextController;

import java.awt.event.KeyListener;

/**
 * The <code>WmiPagebreakController</code> is the controller for pagebreaks; it
 * uses the default key listener.
 */
public class WmiPagebreakController extends WmiTextController
{
	/* (non-Javadoc)
	 * @see com.tallezo.mathdoc.controller.WmiTextController#createKeyListener()
	 */
	@Override
	protected KeyListener createKeyListener()
	{
        // Page breaks get the plain default key listener in place of the text controller's own.
        return new WmiDefaultKeyListener();
	}
}
