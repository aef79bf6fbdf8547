/*
 * PlotError subclass that adds nothing beyond passing its message up.
 */
package com.tallezo.plot.util;

public class PlotAPIError extends PlotError {
	public PlotAPIError(String message) {
		super(message);
	}
}
