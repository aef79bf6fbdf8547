/*
 * Groups child recognizers: recognize queries each child in the order it was added, then merges
 * their sorted lists into one new list, best first.
 */
package com.tallezo.peninput.recognizer;

import com.tallezo.peninput.InkStrokes;

import java.util.Vector;

/**
 * Container for Recognizers.
 */

public class RecognizerComposite extends Recognizer {

	Vector kids;

	public RecognizerComposite() {
		kids = new Vector();
	}

	/**
	 * Run the strokes past all registered kids, and then combine the results.
	 */
	public ProbabilityList recognize(InkStrokes is) {
		ProbabilityList pl = null;
		// With no children the result is an empty list, and merge skips a child that returns null.
		// For example, [0.9, 0.5] and [0.7] merge to [0.9, 0.7, 0.5]; when confidences are equal,
		// the earlier child's entry stays first.
		ProbabilityList[] probLists = new ProbabilityList[this.size()];
		for (int i=0; i<this.size(); i++) {
			probLists[i] = this.elementAt(i).recognize(is);
		}
		ProbabilityList f = new ProbabilityList();
		for (int i=0; i<this.size(); i++) {
			f.merge(probLists[i]);
		}
		return f;
	}

	public Recognizer getComposite() { return this; }
	public void add(Recognizer r) { kids.add(r); }
	public Recognizer elementAt(int i) { return (Recognizer) kids.elementAt(i); }
	public int size() { return kids.size(); }
	
}
