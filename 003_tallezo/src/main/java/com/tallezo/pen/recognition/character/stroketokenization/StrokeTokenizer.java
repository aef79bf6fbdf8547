package com.tallezo.pen.recognition.character.stroketokenization;

import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.pen.model.PenStroke;
import com.tallezo.pen.model.PointF;
import com.tallezo.pen.util.StrokeGeometry;

import java.awt.Rectangle;
import java.util.Arrays;

/**
 * Converts an array of PenStroke objects into a FeatureList object
 */
public class StrokeTokenizer {

	/**
	 * private constructor
	 */
	private StrokeTokenizer() {
	}

	/**
	 * Converts an array of PenStroke objects into a FeatureList object
	 * 
	 * @param strokes
	 * @param traceScoreExponent
	 * @return
	 * @throws NoReadAccessException
	 */
	public static FeatureList tokenize(PenStroke[] strokes, double traceScoreExponent) throws NoReadAccessException {
		// Covers every stroke in the array; the array must hold at least one stroke, or the range
		// is empty.
		return tokenizeRange(strokes, 0, strokes.length, traceScoreExponent);
	}

	/**
	 * Converts an array of PenStroke objects into a FeatureList object
	 * 
	 * @param strokes
	 * @param beginIndex
	 * @param endIndex
	 * @param traceScoreExponent
	 * @return
	 * @throws NoReadAccessException
	 */
	public static FeatureList tokenizeRange(PenStroke[] strokes, int beginIndex, int endIndex,
			double traceScoreExponent) throws NoReadAccessException {
		FeatureList f = new FeatureList();

		PenStroke[] s = strokes;
		// Points are fetched only for the strokes in the range, so pts is indexed relative to
		// beginIndex.
		PointF[][] pts = StrokeGeometry.pointsOfStrokes(Arrays.copyOfRange(s, beginIndex, endIndex));

		// compute bounding box of the stroke collection
		Rectangle bbox = null;
		// The range must not be empty: with beginIndex >= endIndex, bbox stays null and is
		// dereferenced below.
		for (int i = beginIndex; i < endIndex; i++) {
			Rectangle b = s[i].getBounds();
			bbox = bbox != null ? bbox.union(b) : b;
		}

		// scale and translate all of the points so that they range from (0,0),
		// to (100,100)
		pts = normalizePoints(pts, bbox);

		// search for the best tokenization of each stroke
		for (int strokeNum = beginIndex; strokeNum < endIndex; strokeNum++) {
			Rectangle strokeBBox = s[strokeNum].getBounds();
			// Only the top path is requested (retainAllSolutions is false), so the returned array
			// has exactly one element.
			PathNode[] bestSegmentations = searchSegmentations(pts[strokeNum - beginIndex], strokeBBox, traceScoreExponent, false);

			// just use the tokenization with the highest score
			emitPath(bestSegmentations[0], f);

			// Marks the stroke boundary after that stroke's tokens have been added.
			f.endStroke();
		}

		// Bounds are kept in the original pixel space, not the normalized 0..100 space.
		f.setBounds(bbox);

		// compute the distribution feature
		float bboxScale = 100.0f / Math.max(bbox.width, bbox.height);
		// The longest side becomes 100 and the other keeps the aspect ratio; a 50x200 box gives
		// scale 0.5 and a 25x100 box.
		Rectangle normalizedBBox = new Rectangle(0, 0, (int) ((bbox.width * bboxScale)), (int) ((bbox.height * bboxScale)));
		int orderValue = occupancyMask(pts, normalizedBBox);

		f.setOrder(orderValue);
		return f;
	}

	/**
	 * Scales and translates a list of points so that the entire set ranges from
	 * (0,0) to (100,100)
	 * 
	 * @param pts
	 * @param bbox
	 * @return
	 */
	private static PointF[][] normalizePoints(PointF[][] pts, Rectangle bbox) {
		// normalize the scale of the points, so they are in the range [0,100]
		float bboxScale = 100.0f / Math.max(bbox.width, bbox.height);
		PointF p;

		for (int i = 0; i < pts.length; i++) {
			for (int j = 0; j < pts[i].length; j++) {
				p = pts[i][j];
				// Rewrites the arrays in place and truncates to whole units; with a box at (10,20)
				// sized 200x50, scale 0.5 maps (110,45) to (50,12).
				pts[i][j] = new PointF((int) ((p.x - bbox.x) * bboxScale), (int) ((p.y - bbox.y) * bboxScale));
			}
		}

		return pts;
	}

	/**
	 * This is the core part of the algorithm, which finds the best tokenization
	 * for the list of points passed into it.
	 * 
	 * @param pts
	 * @param bbox
	 * @param traceScoreExponent
	 * @param retainAllSolutions
	 *            returns all possible segmentations if true
	 * @return
	 */
	private static PathNode[] searchSegmentations(PointF[] pts, Rectangle bbox, double traceScoreExponent,
			boolean retainAllSolutions) {
		int numPoints = pts.length;
		int midX = bbox.x + bbox.width / 2;
		int midY = bbox.y + bbox.height / 2;

		PathNode[] pathTails = new PathNode[numPoints];
		PathNode[] completedPaths = null;

		if (retainAllSolutions) {
			completedPaths = new PathNode[numPoints];
		}

		// go through all possible start positions(in reverse)
		for (int startNdx = numPoints - 1; startNdx >= 0; startNdx--) {
			pathTails[startNdx] = new PathNode();
			double vbest = Double.NEGATIVE_INFINITY;
			double v0 = Double.NEGATIVE_INFINITY;
			int bestPrevious = -1;

			// look for partial tokenizations
			for (int endNdx = startNdx; endNdx <= numPoints - 1; endNdx++) {
				StrokeToken segmentToken;
				PathNode prev = null;

				segmentToken = StrokeToken.fromPoints(pts, startNdx, endNdx - startNdx + 1, bbox);

				// get our score for the prior segmentations
				if (startNdx != endNdx && endNdx != numPoints - 1) {
					prev = pathTails[endNdx];
				}

				// Scores are summed log values, and higher is better; starting from
				// NEGATIVE_INFINITY lets any finite score win.
				v0 = scoreTransition(segmentToken, prev, endNdx - startNdx + 1, numPoints, traceScoreExponent, bbox);
				// keep the best scoring solution
				if (v0 > vbest) {
					bestPrevious = endNdx;
					vbest = v0;
					// Called again on each improvement, so the node ends up holding the best
					// segment; bestPrevious is the index where the next segment begins.
					assignNode(pathTails[startNdx], pathTails, segmentToken, v0, bestPrevious, midX, midY);
				}

				if (retainAllSolutions && startNdx == 0) {
					// make a complete path with the score
					try {
						completedPaths[endNdx] = new PathNode();
						// The clone gives each complete path its own token instead of sharing one
						// with pathTails.
						StrokeToken token = (StrokeToken) segmentToken.clone();
						assignNode(completedPaths[endNdx], pathTails, token, v0, endNdx, midX, midY);
					}
					catch (CloneNotSupportedException ex) {
						ex.printStackTrace();
					}
				}
			}
		}

		// sort the complete paths so the one with the highest score comes first
		if (retainAllSolutions) {
			// The comparator puts the highest score first and any null entries last.
			Arrays.sort(completedPaths, new ShapeNodeComparator());
			return completedPaths;
		}

		// pathTails[0] is the best path that starts at the first point of the stroke.
		return new PathNode[] { pathTails[0] };
	}

	/**
	 * This method walks down the shape links, and adds all of them to the
	 * feature list. The choose() method is applied to collapse runs of tokens
	 * that can be combined with each other.
	 * 
	 * @param n
	 * @param f
	 */
	private static void emitPath(PathNode n, FeatureList f) {
		PathNode head = n;
		// The feature length is the log score of the whole chosen path.
		f.setLength((float) n.score);

		// collapse combinable nodes
		while (n != null) {
			PathNode nextNode;

			// A merged node is unlinked from the chain, so the next check compares the merged
			// token with the following one.
			while (n.next != null && n.next.shape != null) {
				// ask if we can combine the current token with the one coming
				// after it in the list
				StrokeToken combined = n.shape.choose(n.next.shape);
				if (combined == null) {
					break;
				}

				// if so, replace token, and remove node
				n.shape = combined;
				nextNode = n.next;
				n.next = nextNode.next;
			}

			nextNode = n.next;

			// Guards against a node that links to itself, which would otherwise loop forever.
			if (n == nextNode) {
				break;
			}
			n = nextNode;
		}

		// add the remaining entries to the feature list
		n = head;
		while (n != null) {
			f.addToken(n.shape);

			if (n == n.next) {
				break;
			}
			n = n.next;
		}
	}

	/**
	 * Assigns a node its score and back link
	 * 
	 * @param n
	 * @param allNodes
	 * @param bestToken
	 * @param bestPathScore
	 * @param bestPrevious
	 * @param midX
	 * @param midY
	 */
	private static void assignNode(PathNode n, PathNode[] allNodes, StrokeToken bestToken, double bestPathScore,
			int bestPrevious, int midX, int midY) {
		n.score = bestPathScore;
		n.shape = bestToken;

		// make sure we are not jumping to the return node,
		// then set our back link to be the previous node
		if (bestPrevious < allNodes.length - 1) {
			n.prevIndex = bestPrevious;
			n.next = allNodes[bestPrevious];
		} else {
			n.prevIndex = -1;
			n.next = null;
		}

	}

	/**
	 * Returns a score for the transition from one fragment to another
	 * 
	 * @param token
	 * @param prev
	 * @param segmentLength
	 * @param numPoints
	 * @param traceScoreExponent
	 * @param bbox
	 * @return
	 */
	private static double scoreTransition(StrokeToken token, PathNode prev, int segmentLength, int numPoints,
			double traceScoreExponent, Rectangle bbox) {
		double adjustedSegmentScore, shapeScore, transitionPenalty;

		// account for the scaling factor of this segment
		adjustedSegmentScore = spanScore(bbox, segmentLength, 1, numPoints, traceScoreExponent);

		// determine the score from the shape fragmentation table
		if (prev != null) {
			transitionPenalty = transitionPenalty(token, prev.shape);
		} else {
			transitionPenalty = 1.0;
		}
		shapeScore = token.getScore();

		// combine scores
		double logProb = Math.log(shapeScore * adjustedSegmentScore * transitionPenalty);

		if (prev != null) {
			// prev.score is already the log score of the rest of the path, so the totals add.
			logProb += prev.score;
		}

		return logProb;
	}

	/**
	 * Adjust the score of a fragment, using the traceScoreExponent to determine
	 * how soft we want to account for the point spread
	 * 
	 * @param bbox
	 * @param segmentLength
	 * @param gapSize
	 * @param pointCount
	 * @param traceScoreExponent
	 * @return
	 */
	private static double spanScore(Rectangle bbox, int segmentLength, int gapSize, int pointCount,
			double traceScoreExponent) {

		double scaleFactor = 1.0;
		// Segment size relative to the longest box side, capped at 2 - exponent. 20 points in a
		// 100-wide box with exponent 0.5 give 0.2, which stays under the 1.5 cap, and the result
		// is sqrt(0.2) ≈ 0.447.
		double segmentLengthScore = Math.min((double) (segmentLength * gapSize)
				/ Math.max(bbox.width, bbox.height), 2.0 - traceScoreExponent);

		return Math.pow(segmentLengthScore, traceScoreExponent);
	}

	/**
	 * Returns the transitionPenalty value for a pair of adjacent tokens. The
	 * transitionPenalty value for connecting a line with a line is 0 if the two
	 * lines are in the same direction. For all other cases it's 1.
	 * 
	 * @param a
	 * @param b
	 */
	private static double transitionPenalty(StrokeToken a, StrokeToken b) {
		double result = 1.0;

		// successive line segments in the same direction are ruled out,
		// since a single line covers them
		if (a instanceof LineShape && b instanceof LineShape) {
			result = a.getDirection() == b.getDirection() ? 0.0 : 1.0;
		}

		return result;
	}

	/**
	 * Returns a feature value containing flags for each of the cells in a 3x3
	 * distribution matrix
	 */
	private static int occupancyMask(PointF[][] p, Rectangle bbox) {
		int[] n = new int[9];
		int mask;

		Arrays.fill(n, 0);

		// widen the cell size, so single points on the border won't end up in
		// other cells
		int cellWidth = Math.max(7, bbox.width / 3);
		int cellHeight = Math.max(7, bbox.height / 3);

		for (int strokeNdx = 0; strokeNdx < p.length; strokeNdx++) {
			for (int pointNdx = 0; pointNdx < p[strokeNdx].length; pointNdx++) {
				int cellCol = (int) ((p[strokeNdx][pointNdx].x - bbox.x) / cellWidth);
				int cellRow = (int) ((p[strokeNdx][pointNdx].y - bbox.y) / cellHeight);
				cellCol = Math.min(cellCol, 2);
				cellRow = Math.min(cellRow, 2);
				// Cells are numbered in row order, so bit 0 is the top-left cell and bit 8 the
				// bottom-right.
				n[3 * cellRow + cellCol]++;
			}
		}

		mask = 0;
		for (int ndx = 0; ndx < n.length; ndx++) {
			if (n[ndx] > 0) {
				mask |= 1 << ndx;
			}
		}

		return mask;
	}
}
