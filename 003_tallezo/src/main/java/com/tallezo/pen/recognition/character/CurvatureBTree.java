package com.tallezo.pen.recognition.character;

import com.tallezo.pen.recognition.character.stroketokenization.CurvatureData;
import com.tallezo.pen.recognition.database.DatabaseBTree;
import com.tallezo.pen.recognition.database.PersistableMatrix;

/**
 * A b-tree over the curvature data of strokes.
 */
public class CurvatureBTree extends DatabaseBTree {

	public CurvatureBTree() {
		this(null);
	}

	public CurvatureBTree(PersistableMatrix[] samples) {
		super(samples);

		setBasePenalty(.05);
		setObservedPenalty(.05);
	}

	/**
	 * Returns an object array version of the array list.
	 */
	protected Object[] getFeatures(PersistableMatrix sample) {
		CurvatureData data = (CurvatureData) sample;
		return data.toIntegerArray();
	}

	/**
	 * Inherited method to return symbol index, given feature object
	 */
	protected int getSymbolIndex(Object object) {
		// Each feature is the Integer produced by toIntegerArray and is used directly as the
		// symbol index, so it has to lie within 0..8 to match getSymbolCount.
		return ((Integer) object).intValue();
	}

	/**
	 * Inherited method to return the representation output size and eventual number of columns.
	 */
	protected int getSymbolCount() {
		return 9;
	}

	/**
	 * Distance between two feature objects, curvature values as integers.
	 */
	protected double getDistance(Object object1, Object object2) {
		int d = CurvatureData.circularDistance(object1, object2);
		
		// Making the values great than 0 acts as an interpolating function where nearby
		// values are weighted more highly, due to the positive integer penalty.
		if (d > 0) d --;
		
		return d * d * 0.1;
	}

	/**
	 * Penalty for a line length difference
	 */
	protected double getTransitionCost(PersistableMatrix sample1, int[] obsJ, PersistableMatrix sample2) {
		CurvatureData data1 = (CurvatureData) sample1;
		CurvatureData data2 = (CurvatureData) sample2;
		
		// Costs 0.1 per value of length difference. For example, sizes 12 and 9 give 0.3.
		return 0.1 * Math.abs(data1.size() - data2.size());
	}
	
	/**
	 * Extension for curvature b-tree file
	 */
	public String getExtension() {
		return "curvaturebtree";
	}
}
