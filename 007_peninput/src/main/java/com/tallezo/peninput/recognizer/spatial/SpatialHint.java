package com.tallezo.peninput.recognizer.spatial;

import com.tallezo.peninput.RecognitionResult;
import com.tallezo.peninput.Stroke;
import com.tallezo.peninput.recognizer.ProbabilityList;
import com.tallezo.peninput.recognizer.Recognizer;

import java.util.Vector;

/**
 * Represents a wrapper to a set of public members.
 * There is one of these for each Box (since the
 * hints may need other information to work).  The
 * main purpose of this class is to adjust hints
 * on a per-instance basis using the box/children
 * information encapsulated in the class instance.
 */
public class SpatialHint
{	
	/**
	 * These constants index probs, so each must lie in [0, NUM_HINTS).
	 */
	public static final int GROUP_WITH_KIDS_OVERLAP_AS_CHARACTER = 0;
	public static final int GROUP_WITH_KIDS_OVERLAP = 1;
	public static final int SPLIT_OPPOSITE_CHILDREN = 2;
	
	/**
	 * See if there is a closest horizontal kid.  If the
	 * input stroke is not too far away - raise the confidence
	 * in the output. This becomes hairy because an input stroke
	 * near to a fraction could indicate more *just* as easily as
	 * the intent to add to the fraction.
	 */
	public static final int GROUP_WITH_KID_NO_OVERLAP = 3;
	public static final int GROUP_WITH_KID_BEFORE = 4;
	public static final int GROUP_WITH_KID_AFTER = 5; 
	
	/**
	 * If the box is shorter than the parent or dissimilar to
	 * the parent, adjust so that later rules can reject the
	 * parse but with less impact (importance) than others.
	 * A good example might be when we attempt min/max spatial
	 * parse but fail and get a wrong baseline divide instead
	 */
	public static final int GROUP_ALONG_OPPOSITE_ALIGN_WITH_ME = 6;
	
	/**
	 * If the box contains a horizontal, then we are probably
	 * trying to add more to a fraction.  Since we don't know which
	 * argument to the fraction, if this rule isn't satisfied then
	 * the decrease can be pretty severe.
	 */
	public static final int GROUP_ALONG_OPPOSITE_ALIGN_WITH_KIDS = 7;
	
	/**
	 * If the box contains only one kid, and it is not a horizontal
	 * stroke, then we are almost guaranteed that 2 separate characters
	 * were meant to be recognized, as opposed to 1 character.  An example
	 * would be adding the + sign to the d to make the phi symbol, instead
	 * of when writing "at".  This hint might cause a lower
	 * confidence that the strokes should be grouped because they could be
	 * separate characters sitting next to one another.
	 */
	public static final int VBOX_GROUP_INTO_DISJOINT_CHAR = 8;
	
	/**
	 * This is similar to GROUP_ALONG_OPPOSITE_ALIGN_WITH_ME except that it 
	 * groups strokes along your axis.
	 */
	public static final int GROUP_DIRECTLY = 9;
	
	/**
	 * This hint is overloaded to mean two things: either "definitely"
	 * add it to the Boxes contents (IndexBox or SuperBox), or "definitely"
	 * split it from the current sub/super script.
	 */
	public static final int INDEXBOX_GROUP_DIRECTLY_AND_UNINDEX = 10;
	
	/**
	 * This checks if the input stroke is a likely
	 * sub/super script of the box.
	 */
	public static final int GROUP_SUB_OR_SUPER = 11;
	
	/**
	 * This number must stay after the last hint defined.
	 */
	private static final int NUM_HINTS = 12;
	static 
	{
		init();
	}
	
	private float[] probs;
	private Box target = null;
	
	private static void init()
	{
	}
	
	/**
	 * Adjusts the confidence based on the hint index.
	 */
	public void adjust(RecognitionResult result, int hintNumber)
	{
		// Out-of-range hints are ignored. The delta applied is the one the last
		// groupingMatchesHint call stored for this hint.
		if (hintNumber >= 0 && hintNumber < NUM_HINTS)
			result.changeConfidence(probs[hintNumber]);
	}
	
	public SpatialHint(Box target)
	{	
		probs = new float[NUM_HINTS];
		this.target = target;
		
		for(int i=0; i<NUM_HINTS; i++)
		{
			probs[i] = 0.f;
		}		
	}

	/**
	 * Always matches, with a small confidence increase.
	 */
	private boolean checkGroupWithKidsAsCharacter(Box inputRads, 
												  Vector props, 
												  Stroke inputStroke)
	{
		// probs[hint] is reset to 0 before dispatch, so the delta is exactly .1.
		probs[GROUP_WITH_KIDS_OVERLAP_AS_CHARACTER]+=.1;
		return true;
	}
	
	/**
	 * Always matches, with a small confidence increase.
	 */
	private boolean checkGroupWithKidsOverlap(Box inputRads, 
											  Vector props, 
											  Stroke inputStroke)
	{
		probs[GROUP_WITH_KIDS_OVERLAP]+=.1;
		return true;
	}
	
	/**
	 * Recognizes the input stroke on its own and sums its scores for bar-like characters. For a
	 * VBox, a stroke starting left of the box is scored against opening delimiters and any other
	 * stroke against closing ones. Other box types score 0.
	 */
	private double containsGroupableCharacter(Box inputRads,
			 Stroke inputStroke)
	{		
		ProbabilityList props = Recognizer.getInstance().recognize(inputStroke);
		double ret = 0.0;
		
		if (inputRads instanceof HBox )
		{
		  ret = props.containsCharacter("&hbar;", 1)
				  + props.containsCharacter("-", 1);
		}
		else if (inputRads instanceof VBox)
		{
			if (inputStroke.getX() < inputRads.getX())
			{
				// get the open strokes
				ret = props.containsCharacter("&vbar;", 1)
						+ props.containsCharacter("(", 1)
						+ props.containsCharacter("[", 1)
						+ props.containsCharacter("{", 1);
			}
			else
			{
				// get the close strokes
				ret = props.containsCharacter("&vbar;", 1)
						+ props.containsCharacter(")", 1)
						+ props.containsCharacter("]", 1)
						+ props.containsCharacter("}", 1);
			}
			
		}
		
		return ret;
	}
	
	private boolean checkGroupAlongOppositeWithMe(Box inputRads, 
										  		  Vector props, 
										  		  Stroke inputStroke)
	{
		
		// Box inputRads has a base of axis1() and a top of axis2().
		// Its axial length is (axis2() - axis1()).
		
		// The test strokes baseline is axis1() and its top is axis2().
		// Its axial length is (axis2() - axis1()).
		//
		// We will ask if a stroke is more than 90% of the size of inputRads.
		
		double oa1 = inputRads.oppositeAxis1(inputRads);
		double oa2 = inputRads.oppositeAxis2(inputRads);
		double oa11 = inputRads.oppositeAxis1(inputStroke);
		double oa21 = inputRads.oppositeAxis2(inputStroke);
		
		double innerWidth = inputRads.axis2(inputRads) - inputRads.axis1(inputRads);
		double strokeWidth = inputRads.axis2(inputStroke) - inputRads.axis1(inputStroke);
		// Stroke length over box length along the box's axis. A box of length 100 and a stroke of
		// 80 give .8. A zero-length box gives Infinity or NaN, so the first test below cannot
		// reject.
		double ratio = strokeWidth / innerWidth;
		double containsGroupableCharacter = containsGroupableCharacter(inputRads,inputStroke);

		// A smaller stroke that is a groupable character does not group with me
		if (ratio < .9 && containsGroupableCharacter > .9)
			return false;
		
		// If the input stroke is contained within the input rads, then this cannot group with me
		if (inputRads.contains(inputStroke))
			return false;
				
		// Check if we are an hbox with only a single parent Box containing a highly scoring vbox...
		// Adding horizontals to single vbar in hbox...
		
	    if (inputRads instanceof com.tallezo.peninput.recognizer.spatial.HBox &&
		    props.size() == 1)
	    {	
	    	// Only the best of the first proposal is examined. For HBox and VBox targets, props
	    	// must be non-null here.
	    	ProbabilityList plist = (ProbabilityList) props.elementAt(0);
	    	
	    	// contains a VBox
	    	RecognitionResult result = plist.best();
	    	if (result instanceof VBox)
	    	{
	    	  if (result.containsCharacter("&hbar;", 2) + result.containsCharacter("-", 2) > .9 )
	    	  {
	    		  return false;
	    	  }
	    	}
	    }
	    
	    // one parent Box ... a vbox contains a single vbar (very high score) and you add a horizontal
	    if (inputRads instanceof VBox && props.size() == 1)
	    {
	    	// Adding a horizontal to a single vbar...
	    	if (inputRads.containsCharacter("&hbar;", 2) + inputRads.containsCharacter("-", 2)  > .9 && 
	    		inputRads.contains(inputStroke) )
	    	{
	    		return false;
	    	}
	    }
		
		// Index boxes never group along the opposite alignment
		if (inputRads instanceof IndexBox)
		{
			return false;
		}
		
		return true;
	}

	/**
	 * Always returns true; it only accumulates a delta. For example, hbar .6 plus dash .5 adds
	 * 1.1.
	 */
	private boolean checkGroupAlongOppositeWithKids(Box inputRads, 
			  									    Vector props, 
			  									    Stroke inputStroke)
	{
		// A horizontal bar among the kids suggests adding to a fraction.
		if (inputRads instanceof VBox)
		{
			float hbarScore = inputRads.containsCharacter("&hbar;", 1);
			float dashScore = inputRads.containsCharacter("-", 1);
			
			if (hbarScore + dashScore > .9)
				probs[GROUP_ALONG_OPPOSITE_ALIGN_WITH_KIDS] += (hbarScore + dashScore);
		}
		
		if (inputRads instanceof IndexBox)
		{
			// The stroke's center lies more than 1/10 of the box height below the box's center
			double input = verticalDistanceFromCenters(inputRads, inputStroke);
			if (input > .1 * inputRads.getHeight())
				probs[GROUP_ALONG_OPPOSITE_ALIGN_WITH_KIDS]+=.5;
		}

		// Has parent Box ... check to see if we fail one of the rules
		if (!checkGroupAlongOppositeWithMe(inputRads, props, inputStroke))
			probs[GROUP_ALONG_OPPOSITE_ALIGN_WITH_KIDS]+=.1;
		
		return true;		
	}
	
	
	/**
	 * Requires at least one proposal and uses the best result of the first. The gap is measured
	 * along y for a plain VBox kid and along x otherwise.
	 */
	private boolean checkGroupWithKidNoOverlap(Box inputRads, 
			   								   Vector props, 
			   								   Stroke inputStroke)
	{
		double p1=0, p2=0, p_1=0, p_2=0, d=0;
		RecognitionResult bo = ((ProbabilityList)props.elementAt(0)).best();
		
		if (bo instanceof VBox && !(bo instanceof IndexBox))
		{
			p1 = bo.getY();
			p2 = p1 + bo.getHeight();
			p_1 = inputStroke.getY();
			p_2 = p_1 + inputStroke.getHeight();
		}
		else
		{
			p1 = bo.getX();
			p2 = p1 + bo.getWidth();
			p_1 = inputStroke.getX();
			p_2 = p_1 + inputStroke.getWidth();
		}
		
		// d is 0 when the spans overlap. A kid spanning 10..30 and a stroke at 35..40 give d=5,
		// which is within the limit .5*20=10.
		if (p1-p_2 > 0)
			d = p1-p_2;
		else if (p_1-p2 > 0)
			d = p_1 - p2;
		else
			d=0;
		
		// Too far to check.  We have used our hint against this
		// character for grouping.
		if (d > .5*(p2-p1))
			return false;

		// Too far apart to be connected.
		if (inputRads instanceof HBox && !(bo instanceof Box) && d > 5)
			return false;
		
		// Never group with a root box.
		if (bo instanceof RootBox)
			return false;
		
		// The rejection at d>5 comes earlier, so this penalty only applies for 3<d<=5.
		if (inputRads instanceof HBox && !(bo instanceof Box) && d > 3)
			probs[GROUP_WITH_KID_NO_OVERLAP]-=.5;
		
		
		// If we might have something like a fraction bar, we need to keep groups
		// together.
		if (inputRads instanceof VBox)
		{
			float score0 = inputRads.containsCharacter("&hbar;", 1) + inputRads.containsCharacter("-", 1);
			
			float score1 = bo.containsCharacter("&hbar;", 1)+ bo.containsCharacter("-", 1);
			
			// For example, score0=1.0 and score1=.2 add 1.0+.1+.8=1.9.
			if (score0 > .9 && score1<.5){
				probs[GROUP_WITH_KID_NO_OVERLAP]+= (score0 + .10 + (1.0-score1));}
		    else if (score1 > .5) 
			    probs[GROUP_WITH_KID_NO_OVERLAP]-= score1; 
		}
		// if this adds to the index box then *do this*... could probably roll it down
		// into checkGroupAlongOppositeWithKids
		if (bo instanceof IndexBox && Math.abs(verticalDistanceFromCenters(inputRads, inputStroke)) > .1*inputRads.getHeight() && inputStroke.getHeight() <= .5*inputRads.getHeight())
		{
			probs[GROUP_WITH_KID_NO_OVERLAP]+= .5;
		}

		return true;
	}
	
	/**
	 * Stroke center minus box center, positive when the stroke center has the larger y. A box at
	 * y=0 with height 40 and a stroke at y=30 with height 10 give 35-20=15.
	 */
	private double verticalDistanceFromCenters(Box box, Stroke stroke)
	{

		double h2 = stroke.getHeight();
		double h1 = box.getHeight();
		double c1 = stroke.getY() + h2/2.0;
		double c2 = box.getY() + h1/2.0;
		double d = c1 - c2;

		return d;
	}
	
	/**
	 * Before and after apply the same test; neither uses the side of the stroke.
	 */
	private boolean checkGroupWithKidBefore(Box inputRads, 
			   								Vector props, 
			   								Stroke inputStroke)
	{		
		probs[GROUP_WITH_KID_NO_OVERLAP] = 0;
		if (!checkGroupWithKidNoOverlap(inputRads, props, inputStroke))
			return false;

		probs[GROUP_WITH_KID_BEFORE] = probs[GROUP_WITH_KID_NO_OVERLAP];
		return true;
	}

	private boolean checkGroupWithKidAfter(Box inputRads, 
										   Vector props, 
										   Stroke inputStroke)
	{		
		probs[GROUP_WITH_KID_NO_OVERLAP] = 0;
		if (!checkGroupWithKidNoOverlap(inputRads, props, inputStroke))
			return false;
		
		probs[GROUP_WITH_KID_AFTER] = probs[GROUP_WITH_KID_NO_OVERLAP];
		return true;
	}

	private boolean checkGroupDirect(Box inputRads, 
			  					     Vector props, 
			  					     Stroke inputStroke)
	{
		// instrument a test for min/max vbox
		boolean containsA = false;
		// Rejects a stroke that barely overlaps the box across its axis (<10%) yet spans more than
		// 90% of it, or is spanned by it, along the axis.
		if (inputRads instanceof VBox)
			containsA = inputRads.percentHorizontalOverlap(inputStroke) < .1 && 
						(inputStroke.percentVerticalOverlap(inputRads) > .9 ||
						 inputRads.percentVerticalOverlap(inputStroke) > .9);
		else 
			containsA = inputRads.percentVerticalOverlap(inputStroke) < .1 &&
						(inputStroke.percentHorizontalOverlap(inputRads) > .9 ||
						 inputRads.percentHorizontalOverlap(inputStroke) > .9);
		 
		if (containsA)
			return false;
		
		// We recognized a min/max baseline change, see if
		// we can correct it down with a hint.
		
		if (inputRads instanceof VBox && inputRads.size() == 3)
		{
			float i = inputRads.elementAt(1).containsCharacter("&vbar;", 2) + 
					   inputRads.elementAt(1).containsCharacter("-", 2);
			
			if (i > 0 && inputRads.elementAt(1).best().size() == 1)
			{
				probs[GROUP_DIRECTLY]-= .5 + i;
			}
		}
		
		return true;
	}
	
	private boolean checkSubOrSuper(Box inputRads, 
			   						Vector props, 
			   						Stroke inputStroke)
	{
		RecognitionResult bo;
		Box box;
		double limit, distcenter, distbase, heightlimit;
		double w = inputRads.getWidth();
		// A stroke taller than the box is rejected.
		double ooo = inputStroke.getHeight() / inputRads.getHeight();
		
		// If the input stroke is taller than the box, it can't be
		// a sub/super script.
		if (ooo > 1)
			return false;
		
		heightlimit = inputRads.getHeight();
		distcenter = verticalDistanceFromCenters(inputRads, inputStroke);				
		distbase = inputStroke.getX() - (inputRads.getX() + w);

		// Since d is the distance between two object centers
		// it would be absolute function driven on the height limit
		// to allow for odd crossings over and up.
		if (Math.abs(distcenter) > 1.5*heightlimit ||
			Math.abs(distcenter) < heightlimit/5.0 ||
			distbase < 0 ||
			distbase > 1.5*w)
		{
			return false;
		}

		// Can't have sub/super scripts on a vbox
		if (inputRads instanceof VBox)
		{
			return false;
		}
		
		// Do the real lifting on the confidence adjustment calculation....
		
		// Is the new stroke above the line of text, and one of the
		// children is a sub/super script (and it isn't more than 3 p at that).
		boolean sign = distcenter < 0;
		boolean notsign = !sign;
		
		// Examines at most the first three kids. A kid whose best has more than two elements is
		// skipped.
		for (int i=0; i<Math.min(3, inputRads.size()); i++)
		{
			box = inputRads;
			bo = box.elementAt(i).best();
			
			// if there are more than 2 (3 with parent) then the scripts are not exactly applied to
			// this sum or pi on this set.  This violates the intent of a reason to add this stroke to
			// one of the sub indexes.  Too complex to figure this early at this time....
			if (bo.size() > 2)
			{
				continue;
			}
			float sumscore = bo.containsCharacter("&Sigma;", 1);
			float piscore = bo.containsCharacter("&Pi;", 1);
			if (sumscore + piscore > .9)
			{
				boolean isindexedbox = false;
				boolean isexponent = false;
				
				// The second element of an HBox must be a two-slot IndexBox. A non-empty slot 0
				// counts as an exponent and a non-empty slot 1 counts as an index.
				if (bo instanceof HBox && bo.size() > 1)
				{
			      RecognitionResult indexedbox = ((Box)bo).elementAt(1).best();
			      if (indexedbox instanceof IndexBox && indexedbox.size() == 2)
			      {
					  // has a superscript
					  if (((Box)indexedbox).elementAt(0).best().size() > 0)
						  isexponent = true;
					  
					  if (((Box)indexedbox).elementAt(1).best().size() > 0)
						  isindexedbox = true;
			      }
				}
				
				// A stroke above the center (distcenter<0) is penalized when an exponent already
				// exists. One at or below the center is penalized when an index already exists.
				if ( (sign && isexponent) || (notsign && isindexedbox) )
				{
				  probs[GROUP_SUB_OR_SUPER]-= .5 * bo.getConfidence();
				}
			
			}
		} // end loop on kids looking for conditions to drop confidence...

		// With height 40 and width 20, a stroke 10 off center and 5 past the edge gains .1, while
		// one 30 off center loses .2.
		limit = .7 * heightlimit;
		
		boolean condition1 = Math.abs(distcenter) > limit;
		boolean condition2 = Math.abs(distcenter) < 5; // threshold
		boolean condition4 = distbase > .7 * w;

		if (condition1 || condition2 || condition4)
		{
			probs[GROUP_SUB_OR_SUPER]-=.2; // marginally worse
		}
		else 
		{
			probs[GROUP_SUB_OR_SUPER]+=.1; // marginally better
		}

		return true;
	}
	
	public boolean groupingMatchesHint(Stroke strokeToMatch, Vector proposals, int hintNumber)
	{
		boolean matchesPreconditions = true;
		// The delta is stored for adjust to read, so call this before adjust with the same hint.
		// Hints with no case below return true with a zero delta. A hintNumber outside [0,
		// NUM_HINTS) throws ArrayIndexOutOfBoundsException here.
		probs[hintNumber] = 0;
		
		switch (hintNumber)
		{
			case GROUP_WITH_KIDS_OVERLAP_AS_CHARACTER :
			{
				matchesPreconditions = checkGroupWithKidsAsCharacter(this.target, proposals, strokeToMatch);
				break;
			}
			case GROUP_WITH_KIDS_OVERLAP : 
			{
				matchesPreconditions = checkGroupWithKidsOverlap(this.target, proposals, strokeToMatch);
				break;
			}
			case GROUP_WITH_KID_BEFORE : 
			{
				matchesPreconditions = checkGroupWithKidBefore(this.target, proposals, strokeToMatch);
				break;
			}
			case GROUP_WITH_KID_AFTER : 
			{
				matchesPreconditions = checkGroupWithKidAfter(this.target, proposals, strokeToMatch);
				break;
			}
			case GROUP_ALONG_OPPOSITE_ALIGN_WITH_ME : 
			{
				matchesPreconditions = checkGroupAlongOppositeWithMe(this.target, proposals, strokeToMatch);
				break;
			}
			case GROUP_ALONG_OPPOSITE_ALIGN_WITH_KIDS : 
			{
				matchesPreconditions = checkGroupAlongOppositeWithKids(this.target, proposals, strokeToMatch);
				break;
			}
			case GROUP_DIRECTLY : 
			{
				matchesPreconditions = checkGroupDirect(this.target, proposals, strokeToMatch);
				break;
			}
			case GROUP_SUB_OR_SUPER : 
			{
				matchesPreconditions = checkSubOrSuper(this.target, proposals, strokeToMatch);
				break;
			}
		} // end switch hintNumber
		
		return matchesPreconditions;
	}
	
	/**
	 * Using the internal box, this method adjusts the
	 * confidence and returns true if the stroke should
	 * be added to the the Box.
	 * 
	 * @param strokeToAdd a stroke being considered for adding 
	 */
	public boolean groupingMatchesHint(Stroke strokeToAdd, ProbabilityList proposal, int hintNumber)
	{
		Vector proposals = null;
		
		// A null proposal is passed on as a null Vector, not an empty one.
		if (proposal != null)
		{
			proposals = new Vector(1);
			proposals.add(proposal);
		}

		return groupingMatchesHint(strokeToAdd, proposals, hintNumber);
	}
	
	public boolean groupingMatchesHint(Stroke strokeToAdd, int hintNumber)
	{
		// Passes no proposals; the before/after hints need a non-empty list.
		return groupingMatchesHint(strokeToAdd,(Vector)null,hintNumber);
	}

} // end public class SpatialHint
