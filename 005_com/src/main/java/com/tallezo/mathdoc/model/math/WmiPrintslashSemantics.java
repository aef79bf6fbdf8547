package com.tallezo.mathdoc.model.math;

import com.tallezo.client.dag.Dag;

/**
 * The semantics of the displayed part of a printslash: the DAG that the
 * printslash stores behind what is displayed.
 */
public class WmiPrintslashSemantics implements WmiMathSemantics {

	private final Dag dag;

	/**
	 * Creates the semantics for the given DAG.
	 * 
	 * @param dag
	 *            the DAG returned for the displayed model.
	 */
	public WmiPrintslashSemantics(Dag dag){
		this.dag = dag;
	}

	/**
	 * Returns the stored DAG, whatever the model shows.
	 */
	public Dag toDag(WmiMathModel model) {
		return this.dag;
	}

}
