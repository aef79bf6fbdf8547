package com.tallezo.peninput.recognizer;

import com.tallezo.peninput.BoundingBox;
import com.tallezo.peninput.RecognitionResult;
import com.tallezo.peninput.recognizer.character.Symbol;
import com.tallezo.peninput.recognizer.spatial.Box;
import com.tallezo.peninput.recognizer.spatial.HBox;

import java.awt.Color;
import java.awt.Graphics;
import java.util.Vector;

/**
 * A result type that is a weighted list of other result types, kept sorted
 * by confidence, with a number of methods to enable postprocessing in a
 * variety of ways.
 */
public class ProbabilityList extends RecognitionResult {

	public ProbabilityList() {
		this.kids = new Vector();
	}

	public ProbabilityList(RecognitionResult rr) {
		this.kids = new Vector();
		add(rr);
	}

	/**
	 * Shallow: the new list holds the same child objects as this one.
	 */
	public RecognitionResult copy() {
		ProbabilityList l = new ProbabilityList();
		for (int i=0; i<size(); i++)
			l.add(this.elementAt(i));
		return l;
	}

	/**
	 * Returns a new list holding the first n children in the same order. The children are shared
	 * with this list, not copied. Any n of zero or less gives an empty list.
	 */
	public ProbabilityList truncate(int n) {
		ProbabilityList l = new ProbabilityList();
		for (int i=0; i<size() && i<n; i++)
			l.add(this.elementAt(i));
		return l;
	}

	/**
	 * Merges two sorted ProbabilityLists into one, maintaining the sort order.
	 * No value is discarded.
	 */
	public void merge(ProbabilityList pl) {
		if (pl == null) return;
		int j = 0;
		int k = 0;
		// assumes this and pl are both already sorted
		while (k < pl.size()) {
			RecognitionResult other = pl.elementAt(k);
			if (j >= this.size() ||
				(other.getConfidence() > this.elementAt(j).getConfidence())) {
				this.insertElementAt(other, j);
				k++;
			}
			j++;
		}
	}

	/**
	 * Matches by identity, not equals(). Returns -1 when absent, which the index-based callers
	 * treat as a no-op.
	 */
	private int findChild(RecognitionResult rr) {
		int index = -1;
		for (int i=0; i<this.size(); i++) {
			if (this.elementAt(i) == rr) {
				index = i;
				break;
			}
		}
		return index;
	}

	/**
	 * Lowers every other child by blurb and raises child i by blurb, then re-sorts it. Example: [a
	 * 0.6, b 0.5] with emphasize(1, 1.0) becomes [b 1.5, a -0.4].
	 */
	public void emphasize(int i, float blurb) {
		if (i == -1) return;
		RecognitionResult rr = this.elementAt(i);
		this.removeElementAt(i);
		int k;
		for (k=0; k<size(); k++)
			elementAt(k).changeConfidence(-blurb);
		rr.changeConfidence(blurb);
		this.add(rr);
	}

	public void emphasize(int i) {
		emphasize(i, 1.0f);
	}

	public void emphasize(RecognitionResult rr, float blurb) {
		this.emphasize(findChild(rr), blurb);
	}

	public void emphasize(RecognitionResult rr) {
		this.emphasize(rr, 1.0f);
	}

	public void changeConfidence(int i, float blurb) {
		if (i == -1) return;
		// The child is removed and re-added so that the list stays sorted after its confidence
		// changes.
		RecognitionResult rr = this.elementAt(i);
		this.removeElementAt(i);
		rr.changeConfidence(blurb);
		this.add(rr);
	}

	public void changeConfidence(RecognitionResult rr, float blurb) {
		this.changeConfidence(findChild(rr), blurb);
	}

	/**
	 * Implementation of RecognitionResult. Return whatever we think is best
	 * by default.
	 */
	public RecognitionResult getClickedSymbol(int x, int y) {
		// When the best child is a Symbol, the list itself is returned so the caller receives all
		// alternatives for that character.
		if (this.best() instanceof Symbol) return this;
		else return this.best().getClickedSymbol(x, y);
	}

	public Vector getAlternateList() {
		return new Vector(kids);
	}

	/**
	 * RecognitionResult override. Considers at most the first five elements.
	 */
	public float containsCharacter(String str, int x1, int x2) {
		float conf;
		if (x1 > x2) return 0;
		conf = 0;
		for (int i = 0; i < Math.min(size(), 5); i++) {
			// Each child scores as its own match times its confidence. The result is 0 when none
			// of the first five match.
			conf = Math.max(conf, (elementAt(i).containsCharacter(str, x1, x2) * elementAt(i).getConfidence()));
		}
		return conf;
	}

	// prints all Box children, but only the first non-Box child
	public void recPrint(int indent) {
		boolean first = true;
		if (kids != null) {
			for (int i = 0; i < kids.size(); i++) {
				if (!(kids.elementAt(i) instanceof Box))
					if (!first) continue;
					else first = false;
				((BoundingBox) kids.elementAt(i)).print(indent + 1);
			}
		}
	}

	/**
	 * Insert a RecognitionResult, maintaining sort order by confidence.
	 */
	public void add(RecognitionResult rr) {
		// Null is ignored. A new element goes after existing entries of equal confidence.
		if (rr == null) return;
		for (int i=0; i<size(); i++)
			if (elementAt(i).getConfidence() < rr.getConfidence()) {
				insertElementAt(rr, i);
				return;
			}
		// if we get here, then the elt belongs last in line
		this.insertElementAt(rr, this.size());
	}

	public void addAndWrapInBox(ProbabilityList pl) {
		this.add(new HBox(pl));
	}

	public void insertElementAt(RecognitionResult rr, int i) {
		this.kids.insertElementAt(rr, i);
		invalidateBounds();
	}

	public RecognitionResult elementAt(int i) {
		return (RecognitionResult) kids.elementAt(i);
	}

	public int size() {
		return kids.size();
	}

	public void removeElementAt(int i) {
		this.kids.removeElementAt(i);
		invalidateBounds();
	}

	/**
	 * Returns the highest weighted element.
	 */
	public RecognitionResult best() {
		// The list must not be empty; Vector.elementAt(0) throws on an empty list.
		return this.elementAt(0);
	}

	public Color getColor() { return Color.white; }

	/**
	 * Paint the highest weighted element.
	 */
	public void paint(Graphics g, int pageHeight, int xR, int yR, double zF, byte showText) {
		best().paint(g, pageHeight, xR, yR, zF, showText);
	}
}
