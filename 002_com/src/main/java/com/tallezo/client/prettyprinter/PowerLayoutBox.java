package com.tallezo.client.prettyprinter;

import com.tallezo.client.prettyprinter.linebreaker.LineBreaker;
import com.tallezo.client.prettyprinter.linebreaker.LineBreakerFactory;
import com.tallezo.client.prettyprinter.selection.SelectionData;

import java.util.Iterator;

/**
 * A class to render a power.
 * This class decides how bases and exponents should be placed, in other
 * words where the power appears relative to the base. The box itself
 * knows how to render a power regardless of what is placed in the children.
 *
 */
public class PowerLayoutBox extends AbstractBranchLayoutBox
{

    final public static double EXPONENT_ADJUSTMENT_FACTOR = 0.4;


    /**
     * Default selection information class variable.
     */
    public static SelectionData sd = null;

    /** Line breaker for the PowerLayoutBox **/
    private static LineBreaker lb =
	LineBreakerFactory.newLineBreaker(9);

    /**
     * Fraction of the base height by which the exponent is moved right
     * of an italic base.
     */
    private final static double ITALICS_ADJUSTMENT_FACTOR = 0.19438030913772;

    /**
     * Boolean flag that disables the italic adjustment to the exponent position.
     */
    private boolean forceNoItalicAdjustment = false;

    /**
     * the formatters attached to this PowerLayoutBox
     */
    private AbstractFormatter formatter = null;

    public PowerLayoutBox()
    {
        super();
        this.name = "";
        // Both child slots start empty, and computeSize() reads both.
        this.children = new LayoutBox[2];
    }

    public PowerLayoutBox(String name)
    {
        this();
        this.name = name;
    }

    public PowerLayoutBox(LayoutBox base, LayoutBox exponent)
    {
        super();
        this.name = "";
        this.children = new LayoutBox[2];
	this.children[0] = base;
	this.children[1] = exponent;
	// The children go straight into the array, so the count is set here by hand.
	this.numChildren = 2;
    }

    public PowerLayoutBox(String name, LayoutBox base, LayoutBox exponent)
    {
        this(base, exponent);
        this.name = name;
    }

    public PowerLayoutBox(String name, LayoutBox base, LayoutBox exponent, boolean forceNoItalicAdjustment)
    {
        this(name, base, exponent);
        this.forceNoItalicAdjustment = forceNoItalicAdjustment;
    }

    public PowerLayoutBox(LayoutBox base, LayoutBox exponent, boolean forceNoItalicAdjustment,
			  AbstractFormatter formatter)
    {
        this(base, exponent);
        this.forceNoItalicAdjustment = forceNoItalicAdjustment;
        this.formatter = formatter;
    }

    public void setSelectionData(SelectionData newSd)
    {
        //Since all children of this class must have the same SelectionData,
        //it does not make sense to create an instance one in this class.
    }

    public SelectionData getSelectionData()
    {
        if (getDefaultSelectionData() == null) {
            // The shared sd is built on first request and then serves every PowerLayoutBox. The
            // east-west traversal visits the base (child 0) then the exponent (child 1).
            setDefaultSelectionData(new SelectionData(getSelectionCode()));

            int[] ewArray = new int[]{0, 1};

            sd.setStandardNorthSouthArray();
            sd.setTraversalEastWest(ewArray);
        }
        return sd;
    }

    public void setDefaultSelectionData(SelectionData newSd)
    {
        // sd is static, so this change affects every instance.
        sd = newSd;
    }

    public SelectionData getDefaultSelectionData()
    {
        return sd;
    }

    /**
     * Set the linebreaker for the PowerLayoutBox.
     */
    public void setLineBreaker(LineBreaker newLB)
    {
	// lb is static, so this replaces the line breaker of every PowerLayoutBox.
	lb = newLB;
    }

    /**
     * Accessor for the Linebreaker the PowerLayoutBox.
     */
    public LineBreaker getLineBreaker()
    {
	return lb;
    }

    /**
     * @see AbstractBranchLayoutBox.computeSize
     */
        public void computeSize()
        {
            double width = 0;
            double height = 0;
            LayoutBox child = getChild(0);
            LayoutBox child1 = getChild(1);

                // With the base at x = 0, this is the exponent's right edge. An exponent at x = 10
                // that is 6 wide gives a width of 16.
                width = child.getXorig() + child1.getXorig() + child1.getWidth();
                height = child.getHeight();
                

                //Give a non-zero height to the parent of a text child
                //whose height is zero, taking the height from the formatter.
                if (formatter != null && !(formatter instanceof TTYFormatter) && height == 0) {
                    height = formatter.getFontHeight(0);
                }

                // The exponent's y is negative when it rises above the base, and depth adds that
                // overhang. Base height 20 and exponent y -2 give 22.
                double depth =  height - child1.getYorig();

                // The baseline that should be kept, is the one of the base, whether
                // that be the beight, depth or difference of the two.
                double yorig = child1.getYorig();
                if ((child.getBaseline() == 0) && (formatter instanceof J2DFormatter)) {
                    //When rendering in Java, the baseline of expressions are different than
                    //when you calculate the values straight from the boxes, so the
                    //baseline is taken from a sample notation box.
                    LayoutBox dummyParent = formatter.createNotationBox(174, "Mj", 0);
                    baseline = dummyParent.getBaseline();
                } else {
                    baseline = child.getBaseline();
                }
                
                // This is to make sure that the baseline lies within the height of
                // the PowerLayoutBox.
                if (yorig != 0) {
                    // Both children move down so the exponent top is at y = 0, and the baseline
                    // moves with them. A y of -2 turns a baseline of 15 into 17.
                    LayoutPoint lp = new LayoutPoint(0, -yorig);
                    getChild(0).translateOrigin(lp);
                    getChild(1).translateOrigin(lp);
                    baseline -= yorig;
                }

                setSize(width, depth);

                setOrigin(0, 0);

                validLayout = true;

        }

    public Iterator getAnchors()
    {
        Iterator la = new PowerAnchorIterator();
        return la;
    }

    /**
     * Anchors are fixed for this box; the given anchor is ignored.
     *
     * @param anchor is ignored
     */
    public void addLayoutAnchor(LayoutAnchor anchor)
    {
    }

    /**
     * @see AbstractBranchLayoutBox.applyLayout
     */
    public void applyLayout()
    {
        LayoutBox base, exponent;

        // see function.
        double italicAdjustment = 0.0;
        
        if (!isLayoutValid()) {

            /*
             * The first box computed will always be immediately placed at
             * 0, 0.
             */
            setOrigin(0, 0);

            if (hasChildren()) {
                base = getChild(0);
                exponent = getChild(1);

                // The italic shift applies only when the base needed no layout here, so a base
                // laid out in this call never gets it.
                if (base.hasChildren() && base.isLayoutValid() == false) {
                    /*
                     * Lay out the base if it is out of date.
                     */
                    base.applyLayout();
                }
                else {
		    // if these are italics, then tuck the superscript closer to the base
		    if ((base instanceof J2DTextLayoutBox) && 
			(forceNoItalicAdjustment == false)){
			
			italicAdjustment = ITALICS_ADJUSTMENT_FACTOR;
		    }
		}

                if (exponent.hasChildren() && exponent.isLayoutValid() == false) {
		    /*
		     * Lay out the exponent if it is out of date.
		     */
                    exponent.applyLayout();
                }

                base.setOrigin(0, 0);

                double fontHeight = 0;
                // With no formatter or a TTYFormatter, the font height stays 0 and the exponent is
                // not lowered.
                if ( (formatter != null) && !(formatter instanceof TTYFormatter) )
                {

                    fontHeight = formatter.getFontHeight(0);

                }

                double xPos = 0;
                double yPos = 0;
                double baseHeight = base.getHeight();  

		/*
		 * If the height is 0 - then it is KEY to know what to place
		 * as a height to scale it by
		 */
                if ( (formatter instanceof J2DFormatter) && baseHeight == 0) {
                    baseHeight = ((J2DFormatter) formatter).getAdjustedFontHeight(0);
                }

		// With base width 10 and height 20, the italic shift gives xPos 10 + 20 × 0.1944 ≈ 13.9.
		// The exponent top then sits at its own height less 0.4 of the font height; font height 20
		// and exponent height 10 give y = -2.
		xPos = base.getXorig() + base.getWidth() +
		    (baseHeight * italicAdjustment);
		
		/*
		 * The exponent is lowered by a fraction of the font height.
		 */
		yPos = (fontHeight > 1) ? fontHeight * EXPONENT_ADJUSTMENT_FACTOR : 0;
		
		/*
		 * Putting the top of the exponent box at the corresponding
		 * height made the exponent appear very low.  This has been
		 * remedied by lowering the exponent by a percentage of the
		 * font height.  It gives an absolute sense for the correct
		 * height regardless of the exponent box height itself.
		 */
		exponent.setOrigin(xPos, (-1 * exponent.getHeight()) + yPos);

		// computeSize() then shifts both children down so the exponent's negative y becomes 0.
		computeSize();
            }
        }
    }
}
