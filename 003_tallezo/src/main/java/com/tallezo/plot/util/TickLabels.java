/*
 * Holds explicit tick positions, each with its own text label, and writes them to a dag as a
 * sequence of (number, name) pairs. Because strings is indexed at every position of numbers, it
 * needs at least as many entries.
 */
package com.tallezo.plot.util;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagUtil;

import java.util.Vector;

public class TickLabels extends AxisTick{
	private double[] numbers;
	private String[] strings;
	
	public TickLabels(double[] numbers, String[] strings){
		this.numbers = numbers;
		this.strings = strings;
	}
	
	/**
	 * Copies both arrays so the clone can change independently, whereas the getters return the
	 * live arrays.
	 */
	public Object clone() {
		return new TickLabels((double[])numbers.clone(), (String[])strings.clone());
	}

	public double[] getNumbers() {
		return numbers;
	}

	public String[] getStrings(){
		return strings;
	}	
	
	public Dag toDag(boolean isVertical){
		Vector seq = new Vector();
        
        for(int i=0;i<numbers.length;i++){
			Vector tuple = new Vector();
			tuple.add(DagUtil.fromDouble(numbers[i]));
			tuple.add(DagUtil.makeName(strings[i]));
			Dag tupleDag = Dag.create(20, (Dag[]) tuple.toArray(new Dag[1]), null, false);
			seq.add(tupleDag);
        }
        
        // Children are set only when there is at least one tick, so no ticks gives an empty
        // sequence dag.
        Dag seqDag = Dag.create(30, null, null, false);
        if(!seq.isEmpty()){
        	seqDag.setChildren((Dag[]) seq.toArray(new Dag[1]));
        }
		return seqDag;
	}

	
	public String toString() {
		String str = "Tick is a Label Sequence:";
		
		for (int i=0; i<numbers.length; i++)
			str = str + " " + i + ": " + numbers[i] + " -> " + strings[i];
		
		return str;
	}
}
