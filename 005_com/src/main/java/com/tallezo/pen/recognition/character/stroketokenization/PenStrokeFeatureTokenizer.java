package com.tallezo.pen.recognition.character.stroketokenization;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.pen.model.PenStrokeCollectionModel;
import com.tallezo.pen.model.PenStrokeModel;
import com.tallezo.pen.model.PenStrokePacket;
import com.tallezo.pen.util.PenStrokeUtil;

import java.awt.Rectangle;
import java.util.Arrays;
import java.util.Comparator;

/**
 * Stroke tokenizing algorithm.
 */
public class PenStrokeFeatureTokenizer {

	/**
	 * Caps how many combinations fuzzyTokenize returns, however many candidate combinations the
	 * strokes allow.
	 */
	private static final int MAX_RESULTS_TO_RETURN = 20;
	
	/**
	 * Smoothness is both the exponent and, as 2 - smoothness, the cap in lengthAdjustment. For
	 * example, 0.5 caps the length ratio at 1.5 and takes its square root, while 1 caps it at 1
	 * and leaves it linear.
	 */
	public static final double HIGH_SMOOTHNESS = 0.5; // high degree equalizing adjustment
	public static final double MID_SMOOTHNESS = 0.8; // mid degree equalizing adjustment
	public static final double LOW_SMOOTHNESS = 1; // low degree equalizing adjustment
	
	private static final boolean SORT_STROKES = false;
	
	/**
	 * Quadrants form a 3x3 grid, so findQuadrants returns a 9-bit pattern.
	 */
	private static final int QUADRANT_DIM = 3;

	/**
	 * This private constructor is to prevent this class from being instantiated.
	 */
	private PenStrokeFeatureTokenizer() {
		
	}

	/**
	 * Tokenizes all the strokes in an entire character.
	 */
	public static PenStrokeFeatureList tokenize(PenStrokeCollectionModel character, double smoothness) throws WmiNoReadAccessException {
		PenStrokeModel[] strokes = PenStrokeUtil.createStrokeArray(character);
        return tokenize(strokes, 0, strokes.length, smoothness);
	}

	/**
	 * Tokenizes a stroke.
	 */
	public static PenStrokeFeatureList tokenize(PenStrokeModel character, double smoothness) throws WmiNoReadAccessException {
		return tokenize(new PenStrokeModel[] {character}, 0, 1, smoothness);
	}

	public static PenStrokeFeatureList tokenize(PenStrokeModel[] strokes, double smoothness) throws WmiNoReadAccessException {
		return tokenize(strokes, 0, strokes.length, smoothness);
	}

	/**
	 * Tokenizes a group of strokes.
	 */
	public static PenStrokeFeatureList tokenize(PenStrokeModel[] strokes, int start, int end, double smoothness) throws WmiNoReadAccessException {
		
		PenStrokeFeatureList tokenList = new PenStrokeFeatureList();
		// Packets are built only for the strokes start..end, so strokePackets is indexed from
		// start.
		PenStrokePacket strokePackets[][] = PenStrokeUtil.createPacketArray(strokes, start, end - start);

		// find overall rectangle
		Rectangle superRect = null;
		// Requires start < end. With an empty range superRect stays null and normalize
		// dereferences it.
		for(int i = start; i < end; i++) {
			Rectangle bounds = strokes[i].getBounds();
			superRect = superRect != null ? superRect.union(bounds) : bounds;
		}		
		
		// copy points and normalize so will fit into a 100x100 rectangle starting at 0,0
		strokePackets = normalize(strokePackets, superRect);
		
		for(int i = start; i < end; i++)	{
			// rect is in the original coordinates while the packets are normalized.
			// lengthAdjustment divides the point count by this rect's larger side.
			Rectangle rect = strokes[i].getBounds();
			
			// With getList false tokenizeStroke returns exactly one chain.
			ShapeNode bestList = tokenizeStroke(strokePackets[i - start], rect, smoothness, false)[0];
			
			copyNodeIntoList(bestList, tokenList);
			tokenList.endStroke();
		}
		
		tokenList.setBounds(superRect);
		
		// Find quadrants (will try to map into a 100x100 rectangle)
		float scale = 100F / Math.max(superRect.width, superRect.height);
		tokenList.setQuadrants( findQuadrants(strokePackets, new Rectangle(0, 0, (int)(superRect.width * scale), (int)(superRect.height * scale))) );
		
		return tokenList;
	}
	
	/**
	 * Shift strokePackets so that superRect starts at (0,0), and scale by (100 / larger dimension) times.
	 * 
	 * @param strokePackets
	 * @param superRect
	 * @return the normalized packets (the same array, modified in place)
	 */
	private static PenStrokePacket[][] normalize(PenStrokePacket[][] strokePackets, Rectangle superRect) {
	    // Example: superRect at (10,20) sized 200x50 gives scale 0.5, so point (210,70) becomes
	    // (100,25). If both sides are 0, scale is Infinity, 0 * Infinity is NaN, and the int cast
	    // makes every point (0,0).
	    float scale = 100F / Math.max(superRect.width, superRect.height);

		for(int j = 0; j < strokePackets.length; j++) {
			for(int i = 0; i < strokePackets[j].length; i++) {
				// The (int) cast truncates toward zero. The array slots are replaced with new
				// packets, so existing packet objects are not changed.
				strokePackets[j][i] = new PenStrokePacket( (int)((strokePackets[j][i].x - superRect.x) * scale), (int)((strokePackets[j][i].y - superRect.y) * scale) );
			}
		}
		
		return strokePackets;
	}

	/**
	 * Tokenizes an entire character (doesn't have to be one symbol, doesn't have to be token-shaped), 
	 * returning an array of fuzzy tokenizations
	 */
	public static PenStrokeFeatureList[] fuzzyTokenize(PenStrokeCollectionModel character, double smoothness)
	throws WmiNoReadAccessException {
		PenStrokeFeatureList[][] fuzzyTokens = fuzzyTokenizeVerbose(character, smoothness);
		PenStrokeFeatureList[] result = null;
		int maxComb = 1;
		for(int i=0; i < fuzzyTokens.length; i++) {
			maxComb *= fuzzyTokens[i].length;
		}

		// a negative product means the number of combinations overflowed
		int combinationsToReturn;
		if( maxComb < 0 ) {
			combinationsToReturn = MAX_RESULTS_TO_RETURN;
		} else {
			combinationsToReturn = Math.min(MAX_RESULTS_TO_RETURN, maxComb);
		}
		
		// Just try top couple of combinations
		result = new PenStrokeFeatureList[combinationsToReturn];
		// All iterators start at 0, which is each stroke's best candidate because the lists are
		// sorted by descending confidence. Each later result moves exactly one stroke to its next
		// candidate and never back. Once no iterator can move, the remaining results repeat the
		// last combination. For example, two strokes with 3 candidates each give 9 results but
		// only 5 distinct ones.
		int iterators[] = new int[fuzzyTokens.length];
		Arrays.fill(iterators, 0);
		for(int i=0; i < combinationsToReturn; i++) {
			result[i] = combine(fuzzyTokens, iterators);
			advanceIterators(fuzzyTokens, iterators);
		}
		
		return result;
	}

	/**
	 * Advance the iterators: the list whose next entry has the highest confidence has its iterator advanced by 1.
	 * 
	 * @param lists
	 * @param iterators
	 */
	private static void advanceIterators(PenStrokeFeatureList[][] lists, int iterators[]) {
		// Only a next entry with confidence of at least -1 qualifies. On ties, >= picks the later
		// stroke, and if nothing qualifies no iterator moves.
		float bestConf = -1;
		int bestIx = -1;
		
		for(int i=0; i < iterators.length; i++) {
			if(iterators[i] + 1 < lists[i].length && lists[i][iterators[i]+1].getConfidence() >= bestConf) {
				bestIx = i;
				bestConf = lists[i][iterators[i]+1].getConfidence();
			}
		}
		
		if( bestIx != -1 ) {
			iterators[bestIx]++;
		}
	}

	/**
	 * Appends the lists selected by pointers together into a single list.
	 * 
	 * @param lists
	 * @param pointers
	 * @return the combined list
	 */
	private static PenStrokeFeatureList combine(PenStrokeFeatureList[][] lists, int pointers[]) {
		PenStrokeFeatureList resultList = new PenStrokeFeatureList();
		
		for(int i=0; i < lists.length; i++) {
			resultList.appendList(lists[i][pointers[i]]);
		}
		
		return resultList;
	}

	/**
	 * Tokenizes an entire character (doesn't have to be one symbol, doesn't have to be token-shaped).
	 */
	public static PenStrokeFeatureList[][] fuzzyTokenizeVerbose(PenStrokeCollectionModel character, double smoothness)
	throws WmiNoReadAccessException {
		// Unlike tokenize, these packets are not normalized.
		PenStrokePacket strokePackets[][] = PenStrokeUtil.createPacketArray(character);
		PenStrokeFeatureList[][] fuzzyTokens = new PenStrokeFeatureList[strokePackets.length][];

		for(int i = 0; i < strokePackets.length; i++)	{
		    
			Rectangle rect;
			
			try {
			    WmiModelLock.readLock(character, true);
			    rect = ((PenStrokeModel)character.getChild(i)).getBounds();
			} catch (WmiNoReadAccessException e) {
			    e.printStackTrace();
			    // Stops at the first unreadable stroke, leaving that row and all later rows of
			    // fuzzyTokens null.
			    break;
			} finally {
			    WmiModelLock.readUnlock(character);
			}
			
			ShapeNode[] lists = tokenizeStroke(strokePackets[i], rect, smoothness, true);
			fuzzyTokens[i] = new PenStrokeFeatureList[lists.length];

			for(int j=0; j < lists.length; j++) {
				fuzzyTokens[i][j] = new PenStrokeFeatureList();
				copyNodeIntoList(lists[j], fuzzyTokens[i][j]);
				// Each candidate is closed as its own stroke so combine can append candidates
				// stroke by stroke.
				fuzzyTokens[i][j].endStroke();
			}
		}
		
		return fuzzyTokens;
	}

	/**
	 * Dynamic-programming tokenization of a single stroke.
	 * 
	 * @param strokePoints The stroke's points (normalized to a 100x100 rectangle)
	 * @param rect The stroke's rectangle
	 * @return the best node chain, or when getList is set, all candidates starting at index 0 sorted by confidence
	 */
	private static ShapeNode[] tokenizeStroke( PenStrokePacket[] strokePoints, Rectangle rect, 
	                                           double smoothness, boolean getList ) {
		
		// getList false needs n >= 1, since list[0] is returned.
		int n = strokePoints.length;
        int centerX = rect.x + rect.width / 2;
        int centerY = rect.y + rect.height / 2;
		ShapeNode[] list  = new ShapeNode[n];
		ShapeNode[] outList = null;
		if (getList) {
            outList = new ShapeNode[n];
		}
		
		// Work backwards from the end of the stroke
		for(int i=n-1; i>=0; i--)	{
			
			list[i] = new ShapeNode();
			
			// set the list for i to the best combination of tokens starting at index i and ending at the last point
			double bestConf = Double.NEGATIVE_INFINITY;
			
			// f is the index of the last point of the token
			for(int f=i; f<=n-1; f++)	{
				// Creates a token from the index i to the index f
				PenStrokeShape token = PenStrokeShape.createStrokeShape( strokePoints, i, f-i+1, rect );
								
				double conf;
				ShapeNode node = null;
				// A one-point token (i == f) is scored without a continuation. copyNodeInfo then
				// links list[i] to itself, which is why the chain walks stop when q == q.next.
				if( i != f && f != n-1) {
				    node = list[f];
				}
				
				// conf is the cumulative confidence of this token and the best chain following it
				conf = cumulativeConfidence(token, node, f-i+1, n, smoothness, rect);
				
				// Strict > keeps the shortest token on ties. A -Infinity score never replaces the
				// initial best, so a node can keep a null shape.
				if(conf > bestConf) {
					copyNodeInfo( list[i], list, token, conf, f, centerX, centerY );
					bestConf = conf;
				}
				
				// Collect every candidate starting at the first point
				if (getList && i==0) {
                    try {
                        outList[f] = new ShapeNode();
                        // A clone, so these candidates do not share a shape object with list[0].
                        // If cloning fails, the entry keeps a null shape and -Infinity confidence,
                        // which sorts it last.
                        copyNodeInfo( outList[f], list, (PenStrokeShape)token.clone(), conf, f, centerX, centerY );
                    } catch (CloneNotSupportedException e) {
                       e.printStackTrace();
                    }
				}
			}
		}
		
		if (getList) {
            // Sorted by descending confidence, with nulls last.
            Arrays.sort(outList, new ShapeNodeComparator());
            return outList;
		} else {
		    return new ShapeNode[]{ list[0] };
		}
	}

    private static void debugPrint(ShapeNode list, int n) {
        ShapeNode q = list;
        int i = 0;
        while(q != null) {
        	if( q.nextIndex >= 0 ) {
        	    System.out.println("[" + i + " - " + q.nextIndex + "]: " + q.shape.toStringVerbose());
        	} else {
        	    System.out.println("[" + i + " - " + (n-1) + "*]: " + q.shape.toStringVerbose());
            }
    		if( q == q.next ) {
    			break;
    		}
    		i = q.nextIndex;
	        q = q.next;
        }
    }

	/**
	 * Combines adjacent shapes of the node chain where possible and appends the shapes to tokenList.
	 * 
	 * @param node
	 * @param tokenList
	 */
	private static void copyNodeIntoList(ShapeNode node, PenStrokeFeatureList tokenList) {
		
		tokenList.setConfidence((float)node.confidence);
		
		ShapeNode bestListPtr = node;

		// scan through the list of shapes and combine shapes, if they can be combined
		while(bestListPtr != null) {
		    // Merging rewrites shape and next on the chain nodes themselves. Candidates from
		    // tokenizeStroke share tail nodes from its list, so later candidates see tails that
		    // are already merged.
		    while(bestListPtr.next != null && bestListPtr.next.shape != null) {
    			PenStrokeShape combined = bestListPtr.shape.combine(bestListPtr.next.shape);
    			if( combined != null) {
    				// replace this shape with the combination and drop the next node
    				bestListPtr.shape = combined;
    				bestListPtr.next = bestListPtr.next.next;
    			}
    			else {
                    break;
    			}
		    }
			// A node linked to itself ends the chain.
			if( bestListPtr == bestListPtr.next ) {
				break;
			}
			bestListPtr = bestListPtr.next;
		}
		
		// Append the shapes of the node chain to the token list
		ShapeNode q = node;
		while(q != null) {
		    tokenList.appendToken(q.shape);
			if( q == q.next ) {
				break;
			}
			q = q.next;
		}
	}

	/**
	 * Fills node with the given confidence and shape and links it to the node at index i,
	 * or ends the chain if i is the last index.
	 */
	private static void copyNodeInfo(ShapeNode node, ShapeNode[] list, PenStrokeShape shape, double conf, int i, int centerX, int centerY) {
		
		node.confidence = conf;
		node.shape = shape;
        // i is the token's end index. The chain continues at list[i] unless the token reaches the
        // stroke's last point.
        if( i < list.length - 1 ) {
        	node.nextIndex = i;
            node.next = list[i];
        } else {
        	node.nextIndex = -1;
            node.next = null;
        }
	}

	/**
	 * Calculates how confident the stroke is that it is a symbol.
	 * The log of the token's adjusted confidence is added to the confidence of the following tokens.
	 * 
	 * @param token
	 * @param list
	 * @param tokenLength
	 * @param strokeLength
	 * @param smoothness
	 * @param rect
	 * @return the cumulative (logarithmic) confidence
	 */
	private static double cumulativeConfidence(PenStrokeShape token, ShapeNode list, int tokenLength, int strokeLength, double smoothness, Rectangle rect) {
        
	    // lengthAdjustment is always called with numSegments 1.
	    double result = lengthAdjustment(rect, tokenLength, 1, strokeLength, smoothness);
	    
	    double amalgamation = 1;
	    if( list != null ) {
	    	amalgamation = amalgamateShapes(token, list.shape);
	    }
	    
	    // log of a product. A zero length factor, amalgamation or token confidence gives
	    // -Infinity, which rules that split out.
	    result = Math.log(result * amalgamation * token.getConfidence());
        
		if( list != null ) {
			// Log-confidences add up along the chain.
			result += list.confidence;
		}
		return result;
	}

	/**
	 * Apply equalizing adjustment reflecting the length of the token relative to the size of the stroke.
	 * 
	 * @param rect
	 * @param tokenLength
	 * @param numSegments
	 * @param strokeLength
	 * @param smoothness
	 * @return the adjustment factor
	 */
	private static double lengthAdjustment(Rectangle rect, int tokenLength, int numSegments, int strokeLength, double smoothness) {
		
		double result = 1; 
		// Example: 30 points in a 60-wide rect at smoothness 0.5 gives min(0.5, 1.5) = 0.5, and
		// 0.5^0.5 is about 0.707. A zero-size rect makes the ratio Infinity, which the 2 -
		// smoothness cap limits.
		result = Math.min( (double)(tokenLength * numSegments)/Math.max(rect.width, rect.height), 2.0 - smoothness);
		
		return Math.pow(result, smoothness);
	}

	/**
	 * Two consecutive lines with the same orientation should have been a single line,
	 * so such a split gets zero confidence.
	 * 
	 * @param token1
	 * @param token2
	 * @return 0 for consecutive lines of the same orientation, 1 otherwise
	 */
	private static double amalgamateShapes(PenStrokeShape token1, PenStrokeShape token2) {
		
		double result = 1;
		
		if( ((token1 instanceof PenStrokeLine) && (token2 instanceof PenStrokeLine))
			&& ( token1.getOrientation() == token2.getOrientation() ) ) {
			// Zero makes cumulativeConfidence return -Infinity for this split.
			result = 0;
		}

		return result;
	}
	
	// --------------------------------------------------------------------------
	// Quadrants code
	// --------------------------------------------------------------------------
	
	private static int findQuadrants(PenStrokePacket[][] strokePackets, Rectangle rect) {
		
		int counts[] = new int[QUADRANT_DIM * QUADRANT_DIM];
		Arrays.fill(counts, 0);
		
		// Cells are at least 7 wide. For example, a 100x25 rect gives sizes 33 and 8, and a
		// 10-high rect gives 7, so its points never reach row 2.
		int widthSizing = Math.max(7, rect.width / QUADRANT_DIM);
		int heightSizing = Math.max(7, rect.height / QUADRANT_DIM);
		
		for(int i = 0; i < strokePackets.length; i++) {
			for(int j = 0; j < strokePackets[i].length; j++) {
				
				int x = (int)((strokePackets[i][j].x - rect.x) / widthSizing);
				int y = (int)((strokePackets[i][j].y - rect.y) / heightSizing);
				// Points on the far edge, such as x = 100 / 33 = 3, are clamped into the last
				// cell.
				x = Math.min(x, QUADRANT_DIM - 1);
				y = Math.min(y, QUADRANT_DIM - 1);
				// Bit index is row * 3 + column, matching QUADRANT_DIM.
				counts[y * 3 + x]++;
			}
		}
		
		int bitPattern = 0;
		for(int i = 0; i < counts.length; i++) {
			if( counts[i] > 0 ) {
				bitPattern |= 1 << i;
			}
		}
		return bitPattern;
	}

	// --------------------------------------------------------------------------
	// Comparator
	// For comparing Token lists in sorted Array
	// --------------------------------------------------------------------------
	
	private static class ShapeNodeComparator implements Comparator {
		/**
		 * Orders by descending confidence with nulls last, and throws on anything that is not a
		 * ShapeNode.
		 */
		public int compare(Object o1, Object o2) {
			int result = 0;

			if(o1 == null && o2 == null) {
				result = 0;
				return result;
			}
			else if ( o1 == null && o2 instanceof ShapeNode) {
				result =  1;
			}
			else if ( o2 == null && o1 instanceof ShapeNode) {
				result =  -1;
			}
			else if (o1 instanceof ShapeNode && o2 instanceof ShapeNode) {
				double conf1 = ((ShapeNode)o1).confidence;
				double conf2 = ((ShapeNode)o2).confidence;

				if ( conf1 == conf2 ) {
					result = 0;
				}
				else if ( conf1 > conf2 ) {
					result = -1;
				}
				else {
					result =  1;
				}
			}
			else {
				throw new RuntimeException("trying to compare something that isn't a ShapeNode:" + o1 + " and " + o2);
			}
			return result;
		}
		
		public boolean equals(Object obj) {
			return (obj instanceof ShapeNodeComparator);
		}
	}

	// --------------------------------------------------------------------------
	// Class: ShapeNode
	// Description: linked list of Nodes representing an individual tokenized shape
	// --------------------------------------------------------------------------

	private static class ShapeNode {
		/**
		 * nextIndex -1 and next null end a chain, and next may also point back to this same node.
		 */
		public int nextIndex = -1;
		public PenStrokeShape shape = null;
		public double confidence = Double.NEGATIVE_INFINITY;
		public ShapeNode next = null;
	}
}
