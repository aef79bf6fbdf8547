package com.tallezo.worksheet.controller.embeddedcomponents;

import com.tallezo.mathdoc.controller.WmiMouseInputAdapter;
import com.tallezo.worksheet.view.embeddedcomponents.WmiECPlotView;

import java.awt.event.MouseEvent;

/**
 * A mouse listener for embedded plot components. The listener may be
 * installed for multiple devices (rather than one device per listener);
 * events are delegated to {@link WmiECPlotView#onMousePressed(MouseEvent)}, etc.
 */
public class WmiECPlotMouseListener extends WmiMouseInputAdapter {

	/**
	 * Uses the event source to find the corresponding EC and delegate the
	 * event.
	 */
	@Override
	public void mouseExited(MouseEvent e) {
		// Events whose source is not a plot view are ignored.
		WmiECPlotView ecPlotView = getECPlotView(e);
		if(ecPlotView != null) {
			ecPlotView.onMouseExited(e);
		}
	}

	/**
	 * Uses the event source to find the corresponding EC and delegate the
	 * event.
	 */
	@Override
	public void mouseMoved(MouseEvent e) {
		WmiECPlotView ecPlotView = getECPlotView(e);
		if(ecPlotView != null) {
			ecPlotView.onMouseMoved(e);
		}
	}

	/**
	 * Uses the event source to find the corresponding EC and delegate the
	 * event.
	 */
	@Override
	public void mousePressed(MouseEvent e) {
		WmiECPlotView ecPlotView = getECPlotView(e);
		if(ecPlotView != null) {
			// Nothing here consumes the event, so the plot view decides whether later listeners
			// see it.
			ecPlotView.onMousePressed(e);
		}
	}

	/**
	 * Uses the event source to find the corresponding EC and delegate the
	 * event.
	 */
	@Override
	public void mouseReleased(MouseEvent e) {
		WmiECPlotView ecPlotView = getECPlotView(e);
		if(ecPlotView != null) {
			ecPlotView.onMouseReleased(e);
		}
	}

	/**
	 * Uses the event source to find the corresponding EC and delegate the
	 * event.
	 */
	@Override
	public void mouseClicked(MouseEvent e) {
		WmiECPlotView ecPlotView = getECPlotView(e);
		if(ecPlotView != null) {
			ecPlotView.onMouseClicked(e);
		}
	}

	/**
	 * Uses the event source to find the corresponding EC and delegate the
	 * event.
	 */
	@Override
	public void mouseDragged(MouseEvent e) {
		WmiECPlotView ecPlotView = getECPlotView(e);
		if(ecPlotView != null) {
			ecPlotView.onMouseDragged(e);
		}
	}
	
	/*
	 * Cast the event source to an ECPlot. If the source is not an ECPlot,
	 * returns null.
	 */
	private WmiECPlotView getECPlotView(MouseEvent e) {
		WmiECPlotView ecPlotView = null;
		Object eventSource = e.getSource();
		// A null source fails instanceof, so this also returns null in that case.
		if (eventSource instanceof WmiECPlotView) {
			// The listener keeps no state, so one instance can serve every plot view it is
			// attached to.
			ecPlotView = (WmiECPlotView)eventSource;
		}
		return ecPlotView;
	}
}
