package com.tallezo.peninput;

import java.io.Serializable;
import java.util.Vector;

/**
 * A collection of strokes.  Simple wrapper around Vector.
 */
public class InkStrokes extends BoundingBox implements Serializable {
    /**
     * Fixed so that previously serialized instances still deserialize; changing it breaks reading
     * them.
     */
    public final static long serialVersionUID = 856101354884014074L;

    /**
     * Group markers used by the String constructor, matching the "[" + stroke + "]" groups that
     * toString writes.
     */
    public final static String STROKE_BEGIN = "[[";
    public final static String STROKE_END = "]]";

    /**
     * Construct an empty InkStrokes.
     */
    public InkStrokes() {
        kids = new Vector();
    }

    /**
     * Construct an InkStrokes from the array of strokes.
     *
     * @param s Array of strokes
     */
    public InkStrokes(Stroke [] s) {
    	this();
    	for (int i = 0; i < s.length; i++)
    	    kids.add(s[i]);
    }

    /**
     * Construct an InkStrokes from a vector of strokes or stroke collections.
     *
     * @param v Vector of strokes
     */
    public InkStrokes(Vector v) {
	this();
	for (int i = 0; i < v.size(); i++){
	    // Any element that is not a Stroke is cast to InkStrokes and flattened into this list.
	    if (v.elementAt(i) instanceof Stroke)
	       this.add((Stroke)v.elementAt(i));
	    else this.add((InkStrokes)v.elementAt(i));
	}
    }

    /**
     * Construct an InkStrokes from the serialized version
     *
     * @param str Serialized strokes
     */
    public InkStrokes(String str) {
	this();
	String remaining = str;

	int begin;
	int end;

	// Each pass consumes text up to and including the first "]]" and keeps one bracket on each
	// side, so "[[p]][[q]]" yields Stroke("[p]") and Stroke("[q]"). An empty string yields an
	// empty collection.
	while (remaining.length() > 0) {
	    begin = remaining.indexOf(STROKE_BEGIN);
	    end = remaining.indexOf(STROKE_END);

	    this.add(new Stroke(remaining.substring(begin + 1, end + 1)));
	    remaining = remaining.substring(end + 2);
	}
    }

    /**
     * Construct an InkStrokes containing one stroke
     *
     * @param s The Stroke to stick in the list
     */
    public InkStrokes(Stroke s){
	this();
	this.add(s);
    }

    /**
     * Return a serialization of these strokes
     *
     * @return The serialization of these strokes
     */
    public String toString() {
	String s = "";
	for (int i = 0; i < size(); i++) {
	    s += "[";
	    s += this.elementAt(i).toString();
	    s += "]";
	}
	return s;
    }

    /**
     * Adds a stroke
     */
    public void add(Stroke s) {
	kids.add(s);
	// Cached bounds in BoundingBox must be invalidated after every change to kids.
	invalidateBounds();
    }

    /**
     * Adds all strokes of another collection
     */
    public void add(InkStrokes s) {
	for (int i = 0; i < s.size(); i++)
	    this.add(s.elementAt(i));
    }

    /**
     * Inserts a stroke at the given index
     */
    public void insertElementAt(Stroke s, int i) {
	kids.insertElementAt(s, i);
	invalidateBounds();
    }

    /**
     * Gets a stroke at the given index
     *
     * @param i The index
     * @return The Stroke at this index
     */
    public Stroke elementAt(int i) {
	return (Stroke)kids.elementAt(i);
    }

    /**
     * Gets the number of strokes in this Strokes object
     * @return The number of strokes in this Strokes object
     */
    public int size() {
	return kids.size();
    }

    /**
     * Removes the stroke at the specified index
     * @param i The index of the stroke to remove
     */
    public void removeElementAt(int i) {
	kids.removeElementAt(i);
	invalidateBounds();
    }

}
