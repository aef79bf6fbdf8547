/*
 * Holds an explicit list of tick positions and writes it to a dag as a sequence of doubles, in the
 * same shape TickLabels uses but without labels.
 */
package com.tallezo.plot.util;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagUtil;

import java.util.Vector;

public class TickNumbers extends AxisTick{
	private double[] numbers;
	
	public TickNumbers(double[] numbers){
		this.numbers = numbers;
	}
	
	public Object clone() {
		// Copies the array, while getNumbers returns the live one.
		return new TickNumbers((double[])numbers.clone());
	}

	public double[] getNumbers() {
		return numbers;
	}
	
	public Dag toDag(boolean isVertical){
		Vector seq = new Vector();
        
        for(int i=0;i<numbers.length;i++){
			seq.add(DagUtil.fromDouble(numbers[i]));
        }
        
        // With no numbers, the sequence dag is returned without any children set.
        Dag seqDag = Dag.create(30, null, null, false);
        if(!seq.isEmpty()){
        	seqDag.setChildren((Dag[]) seq.toArray(new Dag[1]));
        }
		return seqDag;
	}

	
	public String toString() {
		String str = "Tick is a Number Sequence:";
		
		for (int i=0; i<numbers.length; i++)
			str = str + " " + numbers[i];
		
		return str;
	}
}
