/*
 * Tracks handwritten input as a growing spatial tree. Each addStroke hands the stroke to the
 * current Box context, pushes the returned ProbabilityList of groupings onto a history stack, and
 * makes that list's best entry the new context. All state is static, so every Recognizer and
 * subclass instance shares one context, history and cache, and newContext (which getInstance
 * calls) must run before strokes are added. Alternate groupings come from the list on top of the
 * stack, while alternate characters are reranked in place. Character recognition goes to a
 * CharacterRecognizer, and single-stroke results are cached, keyed by their Stroke.
 */
package com.tallezo.peninput.recognizer;

import com.tallezo.peninput.InkStrokes;
import com.tallezo.peninput.RecognitionResult;
import com.tallezo.peninput.RecognitionType;
import com.tallezo.peninput.Stroke;
import com.tallezo.peninput.recognizer.character.CharacterHint;
import com.tallezo.peninput.recognizer.character.CharacterRecognizer;
import com.tallezo.peninput.recognizer.parser.Parser;
import com.tallezo.peninput.recognizer.parser.Tokenizer;
import com.tallezo.peninput.recognizer.spatial.Box;
import com.tallezo.peninput.recognizer.spatial.HBox;
import com.tallezo.util.Logger;

import java.util.HashMap;
import java.util.Stack;
import java.util.Vector;

/**
 * Recognizer is the base class for all character and structural analysis implementations. 
 * Recognizer is a singleton. The primary public method "addStroke(stroke)" takes as input
 * a Stroke, and returns a RecognitionResult (the best guess of the recognizer given all
 * the strokes seen by Recognizer so far).
 *
 * Recognizer keeps a stack of results so that it can step back to an earlier context,
 * and lets the user choose an alternate grouping or an alternate character.
 *
 * Single-stroke character recognition results are cached per stroke.
 */          

public class Recognizer {

	private static String category = "peninput.recognizer.Recognizer";
	
	private static Recognizer			_instance = null;
	/**
	 * Built once by newContext and kept across later calls, so a later RecognitionType does not
	 * replace it.
	 */
	private static Recognizer 		charRecognizer = null;
	private static Box 						context = null;
	/**
	 * Index of the grouping the user chose from the top history entry; addStroke resets it to -1.
	 */
	private static int            alternate = -1;
	/**
	 * The list that getAlternateCharacters last returned alternatives from;
	 * chooseAlternateCharacter reranks it.
	 */
	private static ProbabilityList selectedCharacter = null;
	private static Stack					history = null;
	private static HashMap				cache = null;
	/**
	 * Hit and request counters for recognize, read only by the debug log in addStroke.
	 */
	private static int            cacheHits = 0;
	private static int            requests = 0;
	protected Recognizer() {
		
	}
	
	public void stepBack(int n) {
		// Asking for more steps than there are entries does nothing, and stepping back over all of
		// them starts again from an empty HBox. For example, with three entries, stepBack(2)
		// leaves one, and the context becomes that list's best grouping.
		if (n > history.size())
			return;
		for (int i=0; i<n; i++)
			history.pop();
		if (history.empty())
			context = new HBox();
		else
			context = (Box) ((ProbabilityList) history.peek()).best();
	}
	
	public int numAlternateGroupings() {
		if (history == null || history.empty())
			return 0;
		else
			return ((ProbabilityList) history.peek()).size();
	}

	public RecognitionResult getAlternateGrouping(int i) {
		if (i >= 0 && i < numAlternateGroupings())
			return ((ProbabilityList) history.peek()).elementAt(i);
		else
			return null;
	}

	public Vector getAlternateGroupings() {
		Vector v = new Vector(numAlternateGroupings());
		for (int i=0; i<numAlternateGroupings(); i++)
			v.add(getAlternateGrouping(i));
		return v;
	}

	public RecognitionResult chooseAlternateGrouping(int i) {
		if (i >= 0 && i < numAlternateGroupings()) {
			// The chosen grouping becomes the context without a new history push, so the next
			// stroke is added to it.
			context = (Box)((ProbabilityList) history.peek()).elementAt(i);
			alternate = i;

			{
				Logger.debug(category, "User selected candidate " + i);
				context.print();
			}
			return context;
		}
		else
			return null;
	}

	public Vector getAlternateCharacters(int x, int y) {
		// The cast holds when the clicked result is a ProbabilityList;
		// ProbabilityList.getClickedSymbol returns the list itself when its best entry is a
		// Symbol.
		selectedCharacter = (ProbabilityList)this.context.getClickedSymbol(x, y);
		return selectedCharacter.getAlternateList();
	}

	public RecognitionResult chooseAlternateCharacter(int i) {
		if (selectedCharacter != null)
			selectedCharacter.emphasize(i, 1.0f);
		Tokenizer.clearCache();
		return context;
	}

	public RecognitionResult getResult() {
		return context;
	}

	public Vector getParseResults() {
		Vector v = null;
		try {
			// If parse throws, the method returns null; an exception while copying returns the
			// strings gathered so far.
			ProbabilityList pl = Parser.parse((Box) getResult());
			v = new Vector(pl.size());
			for (int i=0; i<pl.size(); i++)
				v.add(pl.elementAt(i).toString());
		} catch (Exception e) { e.printStackTrace(); }
		return v;	
	}
	
	public String getBestParseResult() {
		return Parser.parse((Box) getResult()).best().toString();
	}
	
	public RecognitionResult addStroke(Stroke s) {

		ProbabilityList rr = new ProbabilityList();
		// The Box returns its candidate groupings best first, and pushing the whole list keeps
		// them for getAlternateGrouping and stepBack.
		rr = context.addStroke(s);
		history.push(rr);
		context = (Box)rr.best();
		rr.print();


		{
			Logger.debug(category, "Cache stats: " + cacheHits + "/" + requests + " hits " + (int) (((float) cacheHits / (float) requests * 100)) + "%");
		}


		// A new stroke makes the previous alternate choice stale.
		alternate = -1;
		return context;
	}

	public ProbabilityList recognize(InkStrokes is) {
		ProbabilityList rr = null;
		// Only one-stroke input is looked up, because the cache is keyed by a single Stroke;
		// multi-stroke input always goes to charRecognizer and counts as a request but never as a
		// hit.
		if (is.size() == 1)
			rr = (ProbabilityList) cache.get(is.elementAt(0)); // hit
		if (rr == null) {
			rr = charRecognizer.recognize(is);
			// only single-stroke results are keyed by their stroke
			if (is.size() == 1)
				cache.put(is.elementAt(0), rr);
		}
		else
			cacheHits++;
		requests++;
		return rr;
	}
	
	public ProbabilityList recognize(InkStrokes is, CharacterHint hint) {
		// The hint is not consulted, so this call gives the same result as recognize(is).
		return recognize(is); 
	}

	public ProbabilityList recognize(Stroke s) {
		// Wraps a lone stroke so that it goes through the cached path.
		InkStrokes is = new InkStrokes();
		is.add(s);
		return recognize(is);
	}

	public void newContext(RecognitionType rt) {
		context = new HBox();
		// Cache and history are reset along with the context, so both hold entries for the current
		// context only.
		cache = new HashMap();
		history = new Stack();
		if (charRecognizer == null)	charRecognizer = new CharacterRecognizer(rt);
	}

	public static Recognizer getInstance() {
		if (_instance == null) {
			_instance = new Recognizer();
			// The first call fixes the type to MATH, and CharacterRecognizer then adds only
			// MathCharacterStrategy.
			_instance.newContext(RecognitionType.MATH);
		}
		return _instance;
	}

	/**
	 * Leaf defaults: a plain Recognizer reports no children and ignores add, while
	 * RecognizerComposite overrides all four of these methods.
	 */
	public Recognizer getComposite() { return null; }
	public void add(Recognizer r) { }
	public Recognizer elementAt(int i) { return null; }
	public int size() { return 0; }

}
