package com.tallezo.worksheet.controller;

import com.tallezo.mathdoc.controller.WmiTextController;

import java.awt.event.KeyListener;

public class WmiWorksheetTextController extends WmiTextController
{
	/**
	 * Override the key handler used for the text controller.
	 */
	protected KeyListener createKeyHandler() 
	{
		// A new handler is created on each call, so no instance is shared.
		return new WorksheetTextKeyHandler();
	}
}
