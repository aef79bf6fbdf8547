/*
 * Plot components use one dispatcher as both mouse and motion listener; the view mouse controller
 * is asked first, and the plot listener gets an event only if that controller leaves it
 * unconsumed.
 */
package com.tallezo.worksheet.controller.embeddedcomponents;

import com.tallezo.mathdoc.controller.ViewMouseController;

import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;

public class WmiECPlotController extends WmiEmbeddedComponentController {
	
	private PlotMouseDispatcher listener = new PlotMouseDispatcher(this);

	public WmiECPlotController() {
		super();
		
		listener.addListener(new ViewMouseController());
		
		listener.addListener(new PlotMouseListener());
	}
	
	public MouseListener getMouseListener() {
		return listener;
	}

	public MouseMotionListener getMouseMotionListener() {
		return listener;
	}

}
