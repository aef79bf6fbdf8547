/*
 * PlotError subclass thrown here when plot input has an unexpected structure.
 */
package com.tallezo.plot.util;

public class PlotStructureError extends PlotError {
	public PlotStructureError(String message) {
		super(message);
	}
}
