/*
 * Pairs each axis position in numbers with the label at the same index in strings, so strings
 * needs at least as many entries as numbers. toDag wraps every pair in a type-20 node (double
 * child, then string child) and gathers them all under one type-30 node.
 */
package com.tallezo.plot.util;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagUtil;

public class TickLabels extends AxisTick {
	private double[] numbers;
	private String[] strings;

	/**
	 * Stores both arrays as given, with no copy and no length check.
	 */
	public TickLabels(double[] numbers, String[] strings) {
		this.numbers = numbers;
		this.strings = strings;
	}

	public Object clone() {
		return new TickLabels((numbers.clone()),
                          (strings.clone()));
	}

	public double[] getNumbers() {
		return numbers;
	}
	public String[] getStrings() {
		return strings;
	}

    public com.tallezo.client.dag.Dag toDag(boolean isFrame) {
        java.util.Vector ticks = new java.util.Vector();
        for (int i = 0; i < numbers.length; i++) {
            // each tick is a (value, label) pair
            java.util.Vector child = new java.util.Vector();
            child.add(DagUtil.createDoubleDag(numbers[i]));
            child.add(DagUtil.createStringDag(strings[i]));
            ticks.add(Dag.createDag(20, (Dag[]) child.toArray(new Dag[1]),
                                null, false));
        } // for each tick
        Dag ticksDag = Dag.createDag(30, null, null, false);
        // Skipping the empty case matters: toArray into a one-element array would return [null]
        // for an empty list.
        if (!ticks.isEmpty())
            ticksDag.setChildren((Dag[]) ticks.toArray(new Dag[1]));
        return ticksDag;
    }

	public String toString() {
		String result = "Tick is a Label Sequence:";
		for (int i = 0; i < numbers.length; i++)
			result = result + " " + i + ": " + numbers[i] + " -> " + strings[i];
		return result;
	}
}
