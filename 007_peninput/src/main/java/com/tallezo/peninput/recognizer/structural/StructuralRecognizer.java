package com.tallezo.peninput.recognizer.structural;

import com.tallezo.peninput.InkStrokes;
import com.tallezo.peninput.recognizer.ProbabilityList;
import com.tallezo.peninput.recognizer.Recognizer;
import com.tallezo.peninput.recognizer.character.Symbol;

public class StructuralRecognizer extends Recognizer {
    // The first stage of the two stage structural recognition.
    private CoarseRecognizer _r1;
    
    // The second stage.
    private FineRecognizer _r2;
    
    // The simple container for the character data obtained from file.
    private CharacterData _data;
    
    /**
     * The basic constructor assumes the data is stored in
     * the default.cd file.
     */
    public StructuralRecognizer() {
	this( "default.cd");
    }
    
    /**
     * Initialize the structural recognizer.
     */
    public StructuralRecognizer( String data) {
	// Read in character data from file.
	_data = new CharacterData( data);
	
	// Set up the two processing stages of structural recognition.
	_r1 = new CoarseRecognizer( new Analyzer());
	// Both stages share one CharacterData instance but each has its own Analyzer.
	_r1.setData( _data);
	_r2 = new FineRecognizer( new Analyzer());
	_r2.setData( _data);
    }
    
    /**
     * Return the character data that goes with this structural recognizer.
     */
    public CharacterData getData() {
	return _data;
    }

    /**
     * If no context is specified, then the recognition result is simpler.
     */
    public ProbabilityList recognize( InkStrokes strokes) {
	return recognize( strokes, (String)null);
    }

    /**
     * @param strokes The ink to be recognized.
     * @param text The context to be used for the recognition attempt.
     */
    public ProbabilityList recognize( InkStrokes strokes, String text) {
	// The coarse stage proposes the candidates, the fine stage rescores at most 30 of them, and
	// then the case variants are added.
	ProbabilityList firstResult;

	// Get the first result from the coarse recognizer.
	firstResult = _r1.recognize( strokes, text);

	// Feed the result from the first stage into the second stage.
	firstResult = _r2.recognize( strokes, firstResult);

	// Augment it if necessary.
	firstResult = augment( firstResult, new String[] {"o", "O"});
	// Each pass rebuilds the whole list, and later passes see the symbols added by earlier ones.
	firstResult = augment( firstResult, new String[] {"s", "S"});
	firstResult = augment( firstResult, new String[] {"c", "C"});
	
	return firstResult;
    }

    /**
     * This loops thru the list inputed into it augmenting the list
     * if necessary, and returns a ProbabilityList instance with the
     * final strings.
     * @param strings a list of similar strings (e.g. c, C) any of which
     *        could be in the list.
     */
    public ProbabilityList augment( ProbabilityList list, String[] strings) {
	ProbabilityList result = new ProbabilityList();
	// Check for augmentation possibilities.
	for (int i=0; i<list.size(); i++) {
	    Symbol symbol = (Symbol)list.elementAt( i);
	    // The original is kept, and each variant is placed right after it at 0.0005 lower
	    // confidence, so "c" at 0.8 adds "C" at 0.7995. If both are already listed, each one adds
	    // the other again.
	    result.add( symbol);
	    // Check this symbol.
	    for (int j=0; j<strings.length; j++)
		if (symbol.getValue().equals(strings[j])) {
		    // There is an augmentation possibility.
		    float confidence = symbol.getConfidence()-(float).0005;
		    // Add the other symbols that also exist under the same confidence.
		    for (int k=0; k<strings.length; k++)
			if (k != j) {
			    // The variants are plain Symbols, so they carry no parts.
			    Symbol newSymbol = new Symbol( strings[k]);
			    newSymbol.setStrokes( symbol.getStrokes());
			    newSymbol.setConfidence( confidence);
			    result.add( newSymbol);
			}
		}
	}
	return result;
    }
};
