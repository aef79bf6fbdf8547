/*
 * Wraps one handwritten sample of a character as its ink strokes, and takes equality, hashing and
 * text from the strokes alone, so samples with equal strokes count as the same entry.
 */
package com.tallezo.peninput.recognizer.structural;

import com.tallezo.peninput.InkStrokes;

import java.io.Serializable;

/**
 * One instance of a character.
 */
public class CharacterEntry implements Serializable {

    private InkStrokes _strokes;
    private CompositePart[] _parts;

    static final long serialVersionUID = 2508582454885580316L;

    public int hashCode() {
		if (_strokes == null)
		    return super.hashCode();
		else
		    return _strokes.hashCode();
    }

    /**
     * Compare only strokes.
     */
    public boolean equals(Object obj) {
		if (!(obj instanceof CharacterEntry))
		    return false;
	
		CharacterEntry cd = (CharacterEntry)obj;
		// When either side has no strokes, this falls back to identity comparison, which matches
		// hashCode's fallback to the identity hash.
		if (_strokes == null || cd._strokes == null)
		    return super.equals(cd);
		else
		    return _strokes.equals(cd._strokes);
    }

    public String toString() {
		if (_strokes == null)
		    return "<none>";
		else
		    return _strokes.toString();
	
    }

    public CharacterEntry(InkStrokes strokes) {
		_strokes = strokes;
    }
	
    public InkStrokes getStrokes() {
		return _strokes;
    }

    public CompositePart[] getParts() {
		return _parts;
    }

}
