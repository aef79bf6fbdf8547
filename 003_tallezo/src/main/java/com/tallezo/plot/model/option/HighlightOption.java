/*
 * Carries a node's highlight flag as an option that is never written out: toDag returns null and
 * isImplicitDefault is fixed at false.
 */
package com.tallezo.plot.model.option;

import com.tallezo.client.dag.Dag;
import com.tallezo.plot.AttributeKeyEnum;
import com.tallezo.plot.model.PlotDataNode;

public class HighlightOption extends PlotLocalOption {

	/**
	 * Starts as true, but the only constructor overwrites it.
	 */
	private boolean highlighted = true;

	public HighlightOption(boolean highlighted) {
		super(AttributeKeyEnum.HIGHLIGHT, false);
		this.highlighted = highlighted;
	}

	public Object clone() {
		return new HighlightOption(this.highlighted);
	}

	/**
	 * Copies the flag from another HighlightOption and ignores any other option type; the returned
	 * value is false whether or not the flag changed.
	 */
	public boolean update(PlotOption option) {
		boolean hasChanged = false;
		if (option instanceof HighlightOption) {
			this.highlighted = ((HighlightOption)option).get();
		}
		return hasChanged;
	}

	public boolean get() {
		return this.highlighted;
	}

	public Dag toDag(PlotDataNode node, int version, int flags) {
		// highlight options are not serialized
		return null;
	}

	/**
	 * @see com.tallezo.plot.model.option.PlotOption#isImplicitDefault()
	 */
	public boolean isImplicitDefault() {
		// a highlight is never an implicit default
		return false;
	}

	public String toString(){
		return new StringBuffer().append("HighlightOption ").append(this.highlighted).toString();
	}
}
