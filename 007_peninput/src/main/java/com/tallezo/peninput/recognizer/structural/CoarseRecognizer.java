/*
 * Turns the input strokes into a structure string through the analyzer and scores it against every
 * stored sample with a weighted edit distance over the tokens. Each sample becomes a
 * StructuralSymbol whose confidence is 1 minus distance/100. Every such symbol goes into the
 * returned list, not just the best one. setData must be called before recognize, because the data
 * is read directly.
 */
package com.tallezo.peninput.recognizer.structural;

import com.tallezo.peninput.InkStrokes;
import com.tallezo.peninput.recognizer.ProbabilityList;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Coarse recognizer comparing the structure strings of strokes against
 * the stored character data.
 */
public class CoarseRecognizer {
	
	private Analyzer _analyzer;
	private CharacterData _data = null;
	
	private static final int MAXCANDIDATES = 15;
	
	private static final double _pi = 3.14159265;
	
	private static final boolean _normalize = true;

	public CoarseRecognizer(Analyzer analyzer) {
		_analyzer = analyzer;
	}
	
	public void setData(CharacterData data) {
		_data = data;
	}

	/**
	 * Tokenwise Levenstein distance.  "C" (Corner) tokens are treated
	 * differently.
	 */
	public int distance(String a, String b) {
		// A default budget of 10 caps how deep the search recurses before it gives up.
		return distance(a, b, 10);
	}
 
	public int distance(String a, String b, int max) {
		// When the budget is spent the branch reports 100, which is large enough that min discards
		// it against any cheaper path.
		if (max <= 0) return 100;

		int i=0, j=0, d = 0;
		// Equal characters are skipped at no cost. At the first mismatch the method tries deleting
		// a[i], inserting b[j] and substituting, and returns the cheapest. Each edit costs 2,
		// except that deleting or inserting a 'C' costs 1.
		while (i<a.length() && j<b.length()) {
			if (a.charAt(i) == b.charAt(j)) {
				i++;
				j++;
			} else {
				// del(i): a corner costs less
				int del = 2;
				if (a.charAt(i) == 'C') del = 1;
				int _d = distance(a.substring(i+1), b.substring(j), max-del);
				// A zero remainder means this single edit makes the rest match, so the method
				// returns at once without trying insertion or substitution.
				if (_d == 0) return del;
				int delCost = del + _d;

				// ins(j)
				int ins = 2;
				if (b.charAt(j) == 'C') ins = 1;
				// The budget for each later branch shrinks to the best cost found so far, which
				// prunes paths that cannot win.
				int _d2 = distance(a.substring(i), b.substring(j+1), min(delCost, max-ins));
				if (_d2 == 0) return ins;
				int insCost = ins + _d2;

				// subst(i, j)
				int subst = 2;
				return min(delCost, insCost, subst + distance(a.substring(i+1), b.substring(j+1), min(delCost, insCost, max-subst)));
			}
		}
		// Once one string is used up, each leftover character costs 2, corners included. For
		// example, "LC" against "L" gives 2.
		return 2*abs(a.length() - b.length());
	}
	
	public int min(int a, int b) {
		if (a<b) return a; else return b;
	}

	public int min(int a, int b, int c) {
		return min(a, min(b,c));
	}

	public int abs(int a) {
		if (a<0) return -a; else return a;
	}

	public ProbabilityList recognize(InkStrokes strokes) {
		return recognize(strokes, null);
	}
	
	public ProbabilityList recognize(InkStrokes strokes, String runvec) {
		
		CompositePart[] parts = _analyzer.analyze(strokes);

		ProbabilityList probabilities = new ProbabilityList();

		String stroke = CompositePart.strokeToString(parts);

		//
		// linear search
		//
		int min = 100000;
		String best = "none";
		CompositePart[] bestInstance = null;
		// Each confidence is linear in the capped distance: a distance of 20 gives 0.8, and 100 or
		// more gives 0.
		for (Iterator i = _data.keySet().iterator(); i.hasNext(); ) {
			String u = (String)i.next();
			ArrayList occs = _data.get(u);
			Iterator oi = occs.iterator();
			while (oi.hasNext()) {
				CharacterEntry entry = (CharacterEntry)oi.next();
				InkStrokes strokes2 = entry.getStrokes();
				// Each stored sample is analyzed again on every call.
				CompositePart[] parts2 = _analyzer.analyze(strokes2);
				String stroke2 = CompositePart.strokeToString(parts2);
				// When runvec is given, only samples whose structure string equals it exactly are
				// scored.
				if (runvec != null && !runvec.equals(stroke2)) continue;
				
				int distance = distance(stroke, stroke2);
				// :TODO: parametrize
				if (distance > 100)
				    distance = 100;
				StructuralSymbol sym = new StructuralSymbol(u);
				// The symbol carries the input strokes but the stored sample's parts.
				sym.setStrokes(strokes);
				sym.setConfidence((float)(1.0 - ((double)distance/100.0)));
				sym.setParts(parts2);
				probabilities.add(sym);
				if (distance < min) {
					min = distance;
					best = u;
					bestInstance = parts2;
				}
			}
		}

		return probabilities;
	}
	
}
