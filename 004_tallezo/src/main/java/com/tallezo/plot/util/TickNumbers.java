/*
 * Holds a plain list of axis tick positions; toDag turns each value into a double node under one
 * type-30 node, and clone copies the array so the copy and the original don't share it.
 */
package com.tallezo.plot.util;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagUtil;

public class TickNumbers extends AxisTick {
	private double[] numbers;

	public TickNumbers(double[] numbers) {
		this.numbers = numbers;
	}

	public Object clone() {
		return new TickNumbers((numbers.clone()));
	}

	public double[] getNumbers() {
		return numbers;
	}

    public com.tallezo.client.dag.Dag toDag(boolean isFrame) {
        java.util.Vector ticks = new java.util.Vector();
        for (int i = 0; i < numbers.length; i++) {
            ticks.add(DagUtil.createDoubleDag(numbers[i]));
        } // for each tick
        Dag ticksDag = Dag.createDag(30, null, null, false);
        // With no ticks the parent keeps no children, since toArray on an empty list would give
        // [null].
        if (!ticks.isEmpty())
            ticksDag.setChildren((Dag[]) ticks.toArray(new Dag[1]));
        return ticksDag;
    }

	public String toString() {
		String result = "Tick is a Number Sequence:";
		for (int i = 0; i < numbers.length; i++)
			result = result + " " + numbers[i];
		return result;
	}
}
