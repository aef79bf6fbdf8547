package com.tallezo.mathdoc.model.plot;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiModelLock;

import java.util.ArrayList;

/**
 * Keeps a group of plots on one shared animation frame, and passes start, stop and attribute
 * changes from one plot to the others. It registers itself as the animation listener of each plot
 * it holds.
 */
public class PlotAnimationLinker implements PlotAnimationUpdateListener {
	
	int frameNumber = 0;
	private ArrayList<PlotMainModel> attachedPlots = new ArrayList<PlotMainModel>();
	/**
	 * Set while updatePlots pushes the frame out. setFrameNumber on a plot can notify this linker
	 * again, and the flag makes those nested calls do nothing.
	 */
	private boolean updating = false;

	/**
	 * adds a plot, EFFECT: adds this linker as a listener for the given plot
	 */
	public void addplot(PlotMainModel plot) {
		// A plot already held is ignored, so the linker never registers twice on the same plot.
		if (!attachedPlots.contains(plot)) {
			attachedPlots.add(plot);
			plot.addAnimationUpdateListener(this);
		}
	}

	private void updatePlots() {
		if (!updating) {
			updating = true;
			// The plot that reported the change is also set here, because the loop does not skip
			// it.
			for (int i = 0; i < attachedPlots.size(); i++)
			{
				attachedPlots.get(i).setFrameNumber(frameNumber, true);
			}
			updating = false;
		}
	}

	/**
	 * This gets called when one of the plots changes its frame number. We set
	 * all other plots to that frame number.
	 */
	public void notifyAnimationFrameChanged(int frameNumber, PlotMainModel origModel) {
		// Frame changes that arrive during our own update loop are dropped, which stops the
		// notifications from echoing back and forth.
		if (!updating) {
			this.frameNumber = frameNumber;
			this.updatePlots();
		}
	}

	public void notifyAnimationStateChanged(int newState, PlotMainModel origModel) {
		// the frame number is not synchronized here, so updatePlots() is not called

		if (newState == ANIMATION_STOPPED) {
			// when one animation stops, we want to update all the others.
			for (int i = 0; i < attachedPlots.size(); i++) {
				PlotMainModel plot = attachedPlots.get(i);
				// only plots that are playing or slaved get stopped
				if ((plot != origModel) && (plot.isAnimationPlaying() || plot.isAnimationSlaved()))
				{
					plot.stopAnimation();
				}
			}
		}
		// The two states are different values, so at most one of these branches runs.
		if (newState == ANIMATION_STARTED) {
			// when one animation starts, all the other animations that are not
			// playing get SLAVED to that one
			for (int i = 0; i < attachedPlots.size(); i++) {
				PlotMainModel plot = attachedPlots.get(i);
				if ((plot != origModel) && !plot.isAnimationPlaying()) {
					plot.setAnimationSlaved();
				}
			}
		}
	}

	public void notifyAnimationAttributesChanged(AnimationAttributeInfo attinfo,
			PlotMainModel origModel) {
		// the originating plot is skipped, it already has these attributes
		if (origModel != null) {
			// Attributes are copied only when the caller holds the write lock on the reporting
			// plot. Without it the call does nothing.
			if (WmiModelLock.ownsWriteLock(origModel)) {
				try {
					for (int i = 0; i < attachedPlots.size(); i++) {
						if (attachedPlots.get(i) != origModel) {
							attachedPlots.get(i).addAttribute(
									PlotTopLevelAttributeSet.CONTINUOUS_KEY,
									Boolean.toString(attinfo.continuous));
							attachedPlots.get(i).addAttribute(
									PlotTopLevelAttributeSet.DIRECTION_KEY,
									new Integer(attinfo.direction));
							attachedPlots.get(i).addAttribute(
									PlotTopLevelAttributeSet.FRAMERATE_KEY,
									new Integer(attinfo.fps));
						}
					}
				} catch (WmiNoWriteAccessException e) {
					WmiErrorLog.log(e);
				}
			}
		}
	}

	/**
	 * removes a plot, EFFECT: does nothing if plot isn't present, otherwise
	 * removes the plot
	 */
	protected void removePlot(PlotMainModel plot) {
		// Drops the plot from the list and unregisters this linker as that plot's listener.
		if (attachedPlots.remove(plot)) {
			plot.removeAnimationUpdateListener(this);
		}
	}

	/**
	 * returns whether linked to any plots
	 */
	protected boolean isEmpty() {
		return attachedPlots.isEmpty();
	}

}
