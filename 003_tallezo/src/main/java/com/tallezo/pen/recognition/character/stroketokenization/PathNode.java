package com.tallezo.pen.recognition.character.stroketokenization;

/**
 * A node in a tokenization path. It holds the token covering one segment of a
 * stroke, the score of the path from this node on, the index where the next
 * segment starts, and a link to the node of that next segment.
 */
class PathNode {
	/**
	 * The index where the next segment starts, or -1 when this segment ends the stroke.
	 */
	public int prevIndex;
	public StrokeToken shape;
	public double score;
	public PathNode next;

	/**
	 * constructor
	 */
	PathNode() {
		this.prevIndex = -1;
		this.shape = null;
		this.score = Double.NEGATIVE_INFINITY;
		this.next = null;
	}
}
