package com.tallezo.peninput.tools;

public class Rect extends PenTool {

	/**
	 * It is not intended that anyone create an instance of the 
	 * Rect class. 
	 *
	 */
	protected Rect() {
		super("Rectangle");
	}

}
