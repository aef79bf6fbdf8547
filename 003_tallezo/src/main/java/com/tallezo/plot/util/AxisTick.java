package com.tallezo.plot.util;

import com.tallezo.client.dag.Dag;

/**
 * This class encapsulates structures defining tick marks on an axis.
 */
public abstract class AxisTick implements Cloneable {

	/**
	 * Only subclasses construct ticks. Each one must supply toDag and getNumbers; clone here gives a
	 * field-by-field copy, and subclasses copy their arrays themselves.
	 */
	protected AxisTick() {
	}

	/**
	 * Returns a Dag representation of the axis tick
	 * 
	 * @param align
	 *            Whether the AXIS_TICK node should or should not contain
	 *            AXIS_ALIGN children.
	 * 
	 * @return The corresponding Dag representation of this tick
	 */
	abstract public Dag toDag(boolean align);

	/**
	 * Returns information about an axis tick.
	 * 
	 * @return This method should return a double[] containing:
	 *         <ul>
	 *         <li>The numeric equivalent of the labels on the tick marks.</li>
	 *         </ul>
	 * 
	 */
	abstract public double[] getNumbers(); // provide numeric analogs of the
											// tick contents

	public Object clone() {
		try {
			return super.clone();
		} catch (CloneNotSupportedException e) {
			return null;
		}
	}
}
