package com.tallezo.mathdoc.model.plot;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.graphics.GfxDimension;
import com.tallezo.mathdoc.model.plot.builders.PlotCoordinateSystem;

/**
 * This model represents an axis, which in turn may contain various other visual elements
 */
public interface PlotAxisModel extends PlotModel {
	
	/**
	 * @return the model that contains the axis line, form arrows, etc
	 * @throws WmiNoReadAccessException
	 */
	public GfxDimension getAxis() throws WmiNoReadAccessException;
	
	/**
	 * @return the model that contains the label contents
	 * @throws WmiNoReadAccessException
	 */
	public WmiModel getLabelContent() throws WmiNoReadAccessException;
	
	/**
	 * Read without a lock, because it declares no access exception, unlike the label getters.
	 */
	public String getVariableString();
	
	/**
	 * Takes no lock either: it declares no WmiNoWriteAccessException, unlike setAxisLabel.
	 */
	public void setVariableString(String s);

	/**
	 * @return the model that contains the label
	 * @throws WmiNoReadAccessException
	 */
	public WmiModel getLabel() throws WmiNoReadAccessException;
	
	/**
	 * Set the axis label to be whatever the input says it is
	 * @param newlabel the custom label
	 * @throws WmiNoWriteAccessException
	 */
	public void setAxisLabel(Object newlabel) throws WmiNoWriteAccessException;
	
	/**
	 * @return an integer representing location of the axis, the first 2 bits represent
	 * (0 or 1) whether the x axis is at the max or min respective,
	 * the next 2 bits are for y, the next 2 bits are for z, and
	 * the next 2 bits are for 1PK.
	 */
	public int getAxisLocation();
	
	/**
	 * @return a 4 double array of global coordinates representing the EXTREME VALUES of ticks, two for each axis.
	 * @throws WmiNoReadAccessException
	 */
	public double[] getAxisPosition() throws WmiNoReadAccessException;
	
	/**
	 * @return the coord system you are in
	 */
	public PlotCoordinateSystem getCoordinateSystem();
	
	/**
	 * @param system the coordinate system to set
	 */
	public void setCoordinateSystem(PlotCoordinateSystem system);
	
	/**
	 * This method calculates basic tick info (which ones have special labels, what their location models are) and
	 * applies any necessary patches based on that modified content
	 * @throws WmiNoWriteAccessException 
	 * @throws WmiNoReadAccessException 
	 */
	public void updateTickmarkModels() throws WmiNoReadAccessException, WmiNoWriteAccessException;
	
	/**
	 * returns whether the label content is the Maple default or if it's been changed.
	 * @param index the label index
	 * @return true if the custom label has been changed
	 * @throws WmiNoReadAccessException
	 */
	public boolean isLabelCustom(int index) throws WmiNoReadAccessException;
	
	/**
	 * @return an array of tickmark elements for this axis
	 * @throws WmiNoReadAccessException
	 */
	public PlotTickmarkModel[] getTickmarkModels() throws WmiNoReadAccessException;

	/**
	 * Returns the values of the max and min coordinate along the axis as given by plotting
	 * @return double[] minmax, double[0] = min, double[1] = max
	 */
	public double[] getCoordinateExtents();

	/**
	 * Returns the subtick positions.
	 * @return double[2][] user-plot space, [xyz,tick]
	 * @throws WmiNoReadAccessException
	 */
	public double[][] getSubtickPositions() throws WmiNoReadAccessException;

	/**
	 * Needs read access to the model, because it throws WmiNoReadAccessException.
	 */
	public PlotViewModel getViewModel() throws WmiNoReadAccessException;
}
