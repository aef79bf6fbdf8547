package com.tallezo.mathdoc.controller.plot.axis;

import com.tallezo.client.dag.Dag;
import com.tallezo.mathdoc.model.plot.AnimationCallback;

/**
 * apply calls setRefreshing(true) on the animated model's handler just before the plot axes are
 * updated.
 */
public interface PlotAxisListener {
	
	/**
	 * Indicates if a refresh is in progress.
	 * @param status <code>true</code> if a set of changes are being made.
	 */
	public void setRefreshing(boolean status);
	
	public void setTitle(String more);
	
    public void setGraphicsData(Dag gd);
    
    public void addAxisSetting(AnimationCallback c);
    
    public void removeAxisSetting(AnimationCallback c);
}
