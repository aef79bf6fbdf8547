/*
 * A fixed set of five recognition kinds, each a single instance holding an int code. The private
 * constructor means no other instances exist, so equality by code matches identity, and compareTo
 * orders the kinds by code.
 */
package com.tallezo.peninput;

/**
 * Values for recognition.
 */
public final class RecognitionType implements Comparable {
	private static final int _MIXED = 0;
	private static final int _MATH = 1;
	private static final int _TEXT = 2;
	private static final int _MAPLE_INPUT = 3;
	private static final int _TRAINING_RESULT = 4;
	
	public static final RecognitionType MIXED = new RecognitionType(_MIXED);
	public static final RecognitionType MATH = new RecognitionType(_MATH);
	public static final RecognitionType TEXT = new RecognitionType(_TEXT);
	public static final RecognitionType MAPLE_INPUT = new RecognitionType(_MAPLE_INPUT);
	public static final RecognitionType TRAINING_RESULT = new RecognitionType(_TRAINING_RESULT);
	
	private int _value;
	
	private RecognitionType(int i) {
		_value = i;
	}

	public boolean equals(Object ob) {
		return _value == ((RecognitionType)ob)._value;
	}
	
	/**
	 * Orders by code; for example, MATH (1) against TEXT (2) gives -1. An argument that is not a
	 * RecognitionType throws ClassCastException.
	 */
	public int compareTo(Object ob) {
		int val = ((RecognitionType)ob)._value;
		if (_value == val) return 0;
		if (_value < val) return -1;
		return 1;
	}
	
	public int getValue() {
		return _value;
	}
}
