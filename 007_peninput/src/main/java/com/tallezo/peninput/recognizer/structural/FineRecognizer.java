package com.tallezo.peninput.recognizer.structural;

import com.tallezo.peninput.BoundingBox;
import com.tallezo.peninput.InkStrokes;
import com.tallezo.peninput.Packet;
import com.tallezo.peninput.recognizer.ProbabilityList;

/**
 * This class is used by the structural recognizer to do a second
 * stage of recognition.
 * The FineRecognizer class uses a more expensive technique for
 * recognition.
 */
public class FineRecognizer {
    // The analyzer used by the structural recognizer.
    private Analyzer _analyzer;
    
    // The character data obtained from the character data file.
    private CharacterData _data;

    // The maximum number of candidates that this class should consider.
    private static final int MAXCANDIDATES = 30;
    
    // The value of PI for doing normalization and calculating angles.
    private static final double _pi = 3.14159265;

    // A flag for whether or not to normalize inputs to a processing step.
    private static final boolean _normalize = true;

    // A flag for whether or not to display debugging information.
    private boolean debug = false;

    /**
     * The basic constructor which simply
     * saves a reference to the analyzer passed in.
     */
    public FineRecognizer( Analyzer analyzer) {
	_data = null;
	_analyzer = analyzer;
    }

    /**
     * @param data the CharacterData instance (the result of
     *        parsing a characterdata file).
     */
    public void setData( CharacterData data) {
	_data = data;
    }
    
    /**
     * rate the list of candidates and return a list with
     * combined confidence values.
     */
    public ProbabilityList recognize( InkStrokes strokes,
				      ProbabilityList list) {
	// First, analyze the strokes the same way as the coarse recognizer.
	CompositePart[] parts = _analyzer.analyze( strokes);
	
	// Next, loop thru the list computing the confidence values for the
	// original candidates.
	ProbabilityList result = new ProbabilityList();
	// Candidates past the first MAXCANDIDATES are left out of the result altogether, so the
	// returned list never holds more than 30 symbols.
	for (int i=0; i<list.size() && i<MAXCANDIDATES; i++) {
	    // This is the prototypical gesture we want to look at.
	    StructuralSymbol symbol = (StructuralSymbol)list.elementAt( i);

	    // Below: a temporary tool for testing hypotheses.
	    debug = false;

	    // Compute the distance from this gesture to the current
	    // prototypical gesture.
	    double distance = distance( parts, symbol.getParts());

	    // Don't allow for bad numbers.  
	    if (distance > 5000)
		distance = 5000;
	    // The distance is capped at 5000, so for non-negative distances confidence stays in [0,
	    // 1]; for example a distance of 1250 gives 0.75, and 5000 or more gives 0. The symbol from
	    // the input list is changed in place and then added to the result.
	    symbol.setConfidence( (float)(1.0-distance/5000));
	    result.add( symbol);
	}
	return result;
    }

    /**
     * The basic distance method which compares two
     * CompositePart arrays.
     */
    public double distance( CompositePart[] a, CompositePart[] b) {
	// Normalize the data.
	a = CompositePart.normalize( a);
	b = CompositePart.normalize( b);
	
	// Start with a relative distance value.
	double result = relativePosition( a, b)/10.0;

	// Next, the relative distance between corresponding parts in 
	// each array is calculated up to but not exceeding the length of the
	// shorter array.
	for (int i=0, j=0; i<a.length && j<b.length; i++, j++) {
	    // Composite parts are paired only by index; extra parts on the longer side are charged
	    // only through the length penalties, 1000 above plus 400 below.
	    result += distance( a[i], b[j]);
	}

	// Finally add a penalty for the difference in the lengths of the parts.
	return result + 400*Math.abs( a.length-b.length);
    }

    /**
     * Here for starters, try to match the two gestures exactly.
     * Do not allow any errors.
     */
    public double distance( CompositePart x, CompositePart y) {
	// Start by computing slopes.
	Packet start = x.getStart(), end = x.getEnd();
	// These are endpoint deltas of the whole composite part, not true slopes; the checks below
	// compare their squares.
	double x_xslope = end.x - start.x;
	double x_yslope = end.y - start.y;
	start = y.getStart(); end = y.getEnd();
	double y_xslope = end.x - start.x;
	double y_yslope = end.y - start.y;
	double a = x_xslope-y_xslope;
	double b = x_yslope-y_yslope;

	// This distance will be combined from a number of
	// terms.  All of these numbers were arrived at empirically and can
	// be adjusted to obtain different switching behaviors (you should
	// really only adjust MAXCANDIDATES however).
	double result = 0;

	// Slope difference.
	result += relativeFeatures( x, y);

	// line size difference.
	if ((x_xslope*x_xslope < 20) && (y_xslope*y_xslope > 100))
	    result += 207;  
	else if ((x_xslope*x_xslope > 100) && (y_xslope*y_xslope < 20))
	    result += 207;

	// line size difference.
	if ((x_yslope*x_yslope < 20) && (y_yslope*y_yslope > 100))
	    result += 207;  
	else if ((x_yslope*x_yslope > 100) && (y_yslope*y_yslope < 20))
	    result += 207;

	// Position difference.
	if ((a*a + b*b) > 500) 
	    result += 211;

	// Within a part difference.
	result += distance( x, y, 0, 0, 3000);
	return result;
    }
    
    /**
     * Matches the parts of x and y starting at the given indices,
     * allowing parts on either side to be skipped at a penalty.
     * The bound cuts off searches that are already too expensive.
     */
    public double distance( CompositePart x, CompositePart y, int indexX, int indexY, int bound) {
      // A branch whose remaining budget has run out returns 5000, which min() discards unless
      // every branch was cut off.
      if (bound <= 0)
	return 5000;

      // This is used to bound the length differences.
      int size = x.size()-y.size();
      if (size < 0) size = -size;
      // This does not depend on the indices, so a part-count gap over 5 returns 10000 at every
      // level without searching.
      if (size > 5)
	return 10000;

      // Each leftover part on either side costs its skip penalty, plus 100 for every leftover
      // after the first. Leftovers costing 200 and 300 give 200+300+100 = 600.
      if (indexX >= x.size() || indexY >= y.size()) {
	// We have run past the end of x or y.
	double result = 0;
	int temp=0;
	// Add a penalty for each part that isn't equal.
	while (indexX < x.size()) {
	  Part xPart = x.getPart( indexX);
	  result += penalty( xPart);
	  indexX++;
	  if (temp>0)
	      result += 100;
	  temp++;
	}
	while (indexY < y.size()) {
	  Part yPart = y.getPart( indexY);
	  result += penalty( yPart);
	  indexY++;
	  if (temp>0)
	      result += 100;
	  temp++;
	}
	return result;
      } else {
	// There is still something defined for both x and y.
	Part xPart = x.getPart( indexX);
	Part yPart = y.getPart( indexY);
	// Check three hypothesese and return the min of them all.
	// Obviously this method can be made more efficient by comparing
	// each of the hypothesese to the bound.
	double result = 0;

	// 1) X has been matched with Y at this point.
	double current = distance( xPart, yPart);
	// The budget passed down shrinks by the cost already spent; the int cast truncates it.
	result = current + distance( x, y, indexX+1, indexY+1, (int)(bound-current));

	// 2) X is a leftover from the previous position.
	current = penalty( xPart);
	// Skipping the very first part costs double.
	if (indexX == 0)
	    current = current*2;
	// The budget for this branch is also capped by the matched result, so it is cut off once it
	// cannot beat hypothesis 1.
	double next = current + distance( x, y, indexX+1, indexY, (int)min( result, bound-current));
	// 3) Y is a leftover from previous position.
	double nil = penalty( yPart);
	if (indexY == 0)
	    nil = nil*2;
	return min( result, next, nil+distance( x, y, indexX, indexY+1,
						(int)min(result,next,bound-nil)));
      }
    }

    /**
     * This method is just a simple tool for min of two things.
     */
    public double min( double first, double second) {
	if (first < second)
	    return first;
	else
	    return second;
    }
    
    /**
     * This method is just a simple tool for min of three things.
     */
    public double min( double first, double second, double third) {
	return min( first, min( second, third));
    }

    /**
     * Simple tool for abs value of an integer.
     */
    public int abs( int input) {
	if (input < 0)
	    return -input;
	else
	    return input;
    }


    /**
     * @param a A part.
     * @return a penalty for missing the part.
     */
    public double penalty( Part a) {
	if (a instanceof Corner) {
	    // Parts that are larger than 20 in either dimension cost more to skip than small ones.
	    if (((Corner)a).getAngle() < 1.2)
		return 200;
	    else
		return 250;
	} else if (a instanceof Intersection)
	    return 300;
	else if (a instanceof Arc) {
	    // Checks size.
	    BoundingBox box = a.getBoundingBox();
	    if (box.getWidth() > 20 || box.getHeight() > 20)
		return 300;
	    else
		return 200;
	} else if (a instanceof Line) {
	    // Checks size.
	    BoundingBox box = a.getBoundingBox();
	    if (box.getWidth() > 20 || box.getHeight() > 20)
		return 300;
	    else
		return 200;
	}
	// Any other Part type costs 200 to skip.
	return 200;
    }

    /**
     * @param a A part.
     * @param b Another part.
     */
    public double distance( Part a, Part b) {
	double result=0;
	// Branch order matters: the same-type checks come first, and a Corner paired with an
	// Intersection takes the Corner branch (250), not the Intersection branch.
	if (a instanceof Line && b instanceof Line) {
	    Line x = (Line)a, y = (Line)b;
	    // Different direction letters still cost only 50 when the slopes are within pi/4 of each
	    // other, which covers lines near a bucket boundary.
	    if (!x.getString().equals(y.getString())) 
		// Strings do not match.
		if (angleDistance( x.getSlope(), y.getSlope()) < _pi/4) 
		    result += 50;
		else
		    result += 350;
	    else {
		// The ratio is folded to be at least 1, so lengths 10 and 20 both give 2. A zero-length x
		// leaves the ratio at 0.
		double r1 = x.getLength()/y.getLength();
		if (r1 != 0 && r1 < 1) 
		    r1 = 1/r1;
		result += r1;
	    }
	} else if (a instanceof Arc && b instanceof Arc) {
	    Arc x=(Arc)a, y=(Arc)b;
	    if (!x.getString().equals(y.getString())) 
		// Not mirrors of each other.
		result += 300;
	    else {
		// Ratio of lengths.
		double r1 = (double)x.getRadius()/y.getRadius();
		if (r1 != 0 && r1 < 1) 
		    r1 = 1/r1;
		// Arcs with equal positive radii still cost 50.
		result += r1*50;
		// Angle difference.
		if (Math.abs( x.getAngle()-y.getAngle()) > _pi/2)
		    result += 200;
	    }
	} else if (a instanceof Corner && b instanceof Corner) {
	    // Two corners do not differ.
	    result += 0;
	} else if (a instanceof Intersection && b instanceof Intersection) {
	    // Nothing to differ on.
	    result += 0;
	} else if (a instanceof Corner || b instanceof Corner) {
	    // One is a corner and the other isn't.
	    result += 250;
	} else if (a instanceof Intersection || b instanceof Intersection) {
	    // One is an intersection and the other isn't.
	    result += 300;
	} else if (a instanceof Arc && b instanceof Line) {
	    // Arc-versus-Line is symmetric; the arguments are swapped so the arc always comes first.
	    result += distance( (Arc)a, (Line)b);
	} else if (a instanceof Line && b instanceof Arc) {
	    result += distance( (Arc)b, (Line)a);
	} else {
	    // A weird combination.
	    result += 10000;
	}
	return result;
    }

    /**
     * Compute distance between an arc and a line.
     */
    public double distance( Arc a, Line b) {
	// Take line from start to end of arc.
	double result = 0;
	// The arc is compared through the chord from its start to its end.
	Line x = new Line( a.getStart(), a.getEnd());
	// Find out if alignment exists.
	if (x.getString().equals(b.getString()))
	    // Strings match.
	    result += 20;
	else {
	    // Slope.
	    if (angleDistance( x.getSlope(), b.getSlope()) < _pi/4)
		result += 50;
	    else
		result += 350;
	}
	// Look at similarity in radius.
	if (a.getRadius() < 50 && a.getAngle() > _pi/2)
	    // far from a circle.
	    result += 100; 
	// Also how well the line matches the arc diam.
	double r1 = x.getLength()/b.getLength();
	if (r1 != 0 && r1 < 1) 
	    r1 = 1/r1;
	// A chord of 30 against a line of 15 adds 50*2 = 100.
	result += 50*r1;
	return result;
    }

    /**
     * Compares where the parts of two drawings lie relative to the
     * whole drawing and relative to the previous part.
     */
    public double relativeFeatures( CompositePart a, CompositePart b) {
	double result = 0;
	int x=0, y=0;

	// Look at the bounding boxes of the drawings.
	BoundingBox boxA = a.getBoundingBox();
	BoundingBox boxB = b.getBoundingBox();

	// Bounding boxes of the previous and current parts.
	BoundingBox lastA=null, lastB=null, tempA=null, tempB=null;
	while (x<a.size() && y<b.size()) {
	    // Extract next parts.
	    BoundingBox nextA = a.getPart( x).getBoundingBox();
	    // A part with no bounding box (an Intersection, for example) is skipped on its own side
	    // only, which shifts the pairing of the parts that follow.
	    if (nextA == null) {
		x++; continue;
	    }
	    BoundingBox nextB = b.getPart( y).getBoundingBox();
	    if (nextB == null) {
		y++; continue;
	    }

	    // See if width difference of this point is the same as another.
	    if ((abs(nextA.getX()-boxA.getX())<40) !=
		(abs(nextB.getX()-boxB.getX())<40))
	    {
		// The penalty applies only when one edge lies within 40 of its drawing's edge and the
		// other does not. Left offsets of 10 and 60 add 2*50 = 100.
		result += 2*abs(abs(nextA.getX()-boxA.getX())-abs(nextB.getX()-boxB.getX()));
		if (debug) {}
	    }
	    
	    // See if height difference is the same as another.
	    if ((abs(nextA.getY()-boxA.getY())<40) !=
		(abs(nextB.getY()-boxB.getY())<40))
	    {
		result += 2*abs(abs(nextA.getY()-boxA.getY())-abs(nextB.getY()-boxB.getY()));
		if (debug) {}
	    }

	    // distance between boxA and boxB's right sides.
	    if ((abs(nextA.getX()+nextA.getWidth()-boxA.getX()-boxA.getWidth())<40) !=
		(abs(nextB.getX()+nextB.getWidth()-boxB.getX()-boxB.getWidth())<40))
	    {
		result += 2*abs(abs(nextA.getX()+nextA.getWidth()-boxA.getX()-boxA.getWidth())-
				abs(nextB.getX()+nextB.getWidth()-boxB.getX()-boxB.getWidth()));
		if (debug) {}
	    }

	    // distance between boxA and boxB's bottoms.
	    if ((abs(nextA.getY()+nextA.getHeight()-boxA.getY()-boxA.getHeight())<40) !=
		(abs(nextB.getY()+nextB.getHeight()-boxB.getY()-boxB.getHeight())<40))
	    {
		result += 2*abs(abs(nextA.getY()+nextA.getHeight()-boxA.getY()-boxA.getHeight())-
				abs(nextB.getY()+nextB.getHeight()-boxB.getY()-boxB.getHeight()));
		if (debug) {}
	    }

	    // Replace last values now.
	    if (tempA == null)
		tempA = nextA;
	    else
		lastA = nextA;
	    // The first box fills temp and later boxes fill last, so the block below compares each
	    // part with the one before it.
	    if (tempB == null)
		tempB = nextB;
	    else
		lastB = nextB;

	    // Are values in?
	    if (lastA != null && lastB != null) {
		// distance between left side of points.
		int lA, lB;
		// lA and lB are assigned inside the condition; != evaluates both operands, so both are
		// always set before they are used below.
		if ((lA=abs(tempA.getX()-lastA.getX()))<40 !=
		    (lB=abs(tempB.getX()-lastB.getX()))<40)
		{
		    result += abs(lA-lB);
		    if (debug) {}
		}
		
		// distance between top sides of points.
		if ((lA=abs(tempA.getY()-lastA.getY()))<40 !=
		    (lB=abs(tempB.getY()-lastB.getY()))<40)
		{
		    result += abs(lA-lB);
		    if (debug) {}
		}

		// distance between right sides of points.
		if ((lA=abs(tempA.getX()+tempA.getWidth()-lastA.getX()-lastA.getWidth()))<40 !=
		    (lB=abs(tempB.getX()+tempB.getWidth()-lastB.getX()-lastB.getWidth()))<40)
		{
		    result += abs(lA-lB);
		    if (debug) {}
		}

		// distance between bottom sides of points.
		if ((lA=abs(tempA.getY()+tempA.getHeight()-lastA.getY()-lastA.getHeight()))<40 !=
		    (lB=abs(tempB.getY()+tempB.getHeight()-lastB.getY()-lastB.getHeight()))<40)
		{
		    result += abs(lA-lB);
		    if (debug) {}
		}

		// Next bounding boxes.
		tempA = lastA;
		lastA = null;
		tempB = lastB;
		lastB = null;
	    }

	    x++;
	    y++;
	}

	// done.
	return result;
    }
    
    /**
     * this metric penalizes errors in relative position
     * when calculating the accuracy of a match.
     */
    public double relativePosition( CompositePart[] a, CompositePart[] b) {
	double result = 0;
	int x=0, y=0;
	BoundingBox box1=null, box2=null;
	Packet pac1=null, pac2=null;

	while (x<a.length && y<b.length) {
	    // Extract next total bounding boxes.
	    BoundingBox newBox1=null;
	    Packet newPac1=null;
	    // Each composite part is represented by its first part that has a bounding box, together
	    // with that part's start packet.
	    for (int z=0; z<a[x].size() && newBox1==null; z++) {
		newBox1 = a[x].getPart( z).getBoundingBox();
		newPac1 = a[x].getPart( z).getStart();
	    }
	    if (newBox1 == null) {
		x++;
		continue;
	    }
	    BoundingBox newBox2=null;
	    Packet newPac2=null;
	    for (int z=0; z<b[y].size() && newBox2==null; z++) {
		newBox2 = b[y].getPart( z).getBoundingBox();
		newPac2 = b[y].getPart( z).getStart();
	    }
	    if (newBox2 == null) {
		box1 = newBox1;
		y++;
		continue;
	    }

	    // Manipulate only if there are previous bounds.
	    if (box1 != null && box2 != null) {
		// Difference in offset from the previous box.
		double xslope = (double)(box1.getX()-newBox1.getX())-(box2.getX()-newBox2.getX());
		double yslope = (double)(box1.getY()-newBox1.getY())-(box2.getY()-newBox2.getY());
		double diff = xslope*xslope+yslope*yslope;
		result += Math.abs(diff);
		// Base on height and width compared to last.
		xslope = newBox1.getWidth()-newBox2.getWidth();
		yslope = newBox1.getHeight()-newBox2.getHeight();
		result += Math.abs(xslope*xslope+yslope*yslope);
		// Same thing but use the start packets.
		xslope = (double)(pac1.x-newPac1.x)-(pac2.x-newPac2.x);
		yslope = (double)(pac1.y-newPac1.y)-(pac2.y-newPac2.y);
		diff = xslope*xslope+yslope*yslope;
		result += Math.abs(diff);
	    }
	    box1 = newBox1;
	    box2 = newBox2;
	    pac1 = newPac1;
	    pac2 = newPac2;
	    
	    x++;
	    y++;
	}
	
	// Add a penalty for the delta of lengths.
	return result+10000*Math.abs((double)(a.length-b.length));
    }

    /**
     * Returns a value that is the distance in radians between two
     * values measured in radians.
     */
    public double angleDistance( double a, double b) {
	// Wrapping happens only when the two angles lie on opposite sides of the ±pi seam. For a=3.0
	// and b=-3.0, b becomes 3.283 and the distance is 0.283 instead of 6.0.
	if (a > 0 && b < 0) {
	    if (a > _pi/2 && b < -_pi/2)
		// add a full circle.
		b = b+2*_pi;
	} else if (a < 0 && b > 0) {
	    if (b > _pi/2 && a < -_pi/2) 
		a = a+2*_pi;
	}
	return Math.abs(a-b);
    }

};
