package com.tallezo.mathobject.MapleObject;

import com.tallezo.client.dag.Dag;

/**
 * An e-Doc representation of a Maple plot. This object simply contains a 
 * Dag plot that can be used in an e-Doc.
 *
 */
public class MapleDagPlotObject extends MaplePlotObject {
	
	private Dag dag = null;
	/**
	 * Defaults to 2D, but the only constructor always overwrites it.
	 */
	private boolean is2d = true;
	
	/**
     * Create a new MapleDagPlotObject.
	 * 
	 * @param dag the payload of this object
	 * @param is2d true if the plot is a 2D plot, and false otherwise
	 */
	public MapleDagPlotObject(Dag dag, boolean is2d) {
		super();
		// The Dag is stored as given and is not checked for null.
		this.dag = dag;
		this.is2d = is2d;
	}
	
	/**
	 * @return the plot payload for this object
	 */
	public Dag getDag() {
		return this.dag;
	}
	
	/**
	 * @return true if the plot is a 2D plot, and false otherwise
	 */
	public boolean is2d() {
		return this.is2d;
	}
}
