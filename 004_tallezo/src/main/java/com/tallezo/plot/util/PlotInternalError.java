/*
 * PlotError subclass that adds nothing beyond passing its message up.
 */
package com.tallezo.plot.util;

public class PlotInternalError extends PlotError {
	public PlotInternalError(String message) {
		super(message);
	}
}
