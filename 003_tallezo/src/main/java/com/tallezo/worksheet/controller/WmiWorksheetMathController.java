/*
 * Makes the worksheet math controller use a worksheet key handler and, on each construction,
 * register two task placeholder providers by class name.
 */
package com.tallezo.worksheet.controller;

import com.tallezo.mathdoc.controller.WmiMathController;
import com.tallezo.mathdoc.model.math.TaskPlaceholder;

import java.awt.event.KeyListener;

public class WmiWorksheetMathController extends WmiMathController
{
	/**
	 * Override the key handler used for the math controller.
	 */
	protected KeyListener createKeyListener()
	{
		return new WorksheetKeyHandler();
	}
	
	/**
	 * These hold classes loaded by name on the first construction; later constructions reuse them
	 * instead of calling loadClass again.
	 */
	static Class browserCommandClass; static Class placeholderClass;

	
	
	/**
	 * Registers the browser command and the annotation placeholder handler.
	 */
	public WmiWorksheetMathController()
	{
		
		// Only the loaded class's name is registered, under the browsertable key with the
		// double-click string.
		TaskPlaceholder.providerRegistry.register( "browsertable", "double-click", ((browserCommandClass == null) ? ( browserCommandClass = loadClass("com.tallezo.worksheet.controller.tools.rtable.WmiRTableBrowserCommand")) : browserCommandClass).getName() );
		
		// register the annotation placeholder handler
		TaskPlaceholder.providerRegistry.register( "tallezo:annotation-placeholder", "0-enter-0 0-exit-0", ((placeholderClass == null) ? ( placeholderClass = loadClass("com.tallezo.worksheet.controller.view.j")) : placeholderClass).getName() );
	
	}
	
	static Class loadClass(String className)
	{
		Class cls = null;
		try {

			cls = Class.forName(className);
		
		}
  
		catch (ClassNotFoundException e) 
		{
			// A missing class becomes a NoClassDefFoundError with the lookup failure as its cause,
			// so the constructor fails with an unchecked error.
			NoClassDefFoundError error = new NoClassDefFoundError();
			error.initCause(e);
			throw error;
		}
		
		return cls;
	}
	
	
	
}
