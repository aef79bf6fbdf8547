/*
 * Base plot failure; it extends Error, so catch(Exception) does not catch it.
 */
package com.tallezo.plot.util;

public class PlotError extends Error {
	public PlotError(String message) {
		super(message);
	}
}
