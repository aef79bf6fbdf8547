/*
 * Places a base and an exponent. applyLayout lays out both children, puts the base at the origin
 * and sets the exponent at the base's right edge, raised by its own height. When a non-TTY
 * formatter is present, the exponent is lowered by a fraction of the font height. computeSize then
 * shifts both so the highest edge sits at y = 0 and sets the box's size and baseline. Selection
 * data and the line breaker are static, so they are shared by every instance.
 */
package com.tallezo.client.prettyprinter;

import com.tallezo.client.prettyprinter.linebreaker.LineBreaker;
import com.tallezo.client.prettyprinter.linebreaker.LineBreakerFactory;
import com.tallezo.client.prettyprinter.selection.SelectionData;

import java.util.Iterator;

/**
 * Represents layout for a POWER kernel type.
 */
public class PowerLayoutBox extends AbstractBranchLayoutBox
{
	/**
	 * Fraction of the formatter's font height by which applyLayout lowers the exponent toward the
	 * base.
	 */
	public static final double EXPONENT_ADJUSTMENT_FACTOR = 0.4;

    /**
     * Shared by all instances and built lazily by getSelectionData.
     */
    public static SelectionData sd = null;

    /**
     * Static, so calling setLineBreaker on any instance replaces it for all of them.
     */
    private static LineBreaker lb = LineBreakerFactory.newLineBreaker(9);

    /**
     * Factor for moving the superscript closer to a base drawn in an italic font.
     */
    private static final double ITALICS_ADJUSTMENT_FACTOR = 0.19438030913772;
    private boolean forceNoItalicAdjustment = false;
    /**
     * Set only by the four-argument constructor. When it is null or a TTYFormatter, no font-height
     * adjustment is applied.
     */
    private AbstractFormatter formatter = null;


    /**
     * Constructor
     */
    public PowerLayoutBox()
    {
        super();
        this.name = "";
        // Reserves the base and exponent slots without counting them as present children.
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
        // Marks both slots as filled.
        this.numChildren = 2;
    }

    public PowerLayoutBox(String name, LayoutBox base, LayoutBox exponent)
    {
        this(base, exponent);
        this.name = name;
    }

    public PowerLayoutBox(String name, LayoutBox base, LayoutBox exponent, boolean forcedItalicAdjustment)
    {
        this(name, base, exponent);
        this.forceNoItalicAdjustment = forcedItalicAdjustment;
    }

    public PowerLayoutBox(LayoutBox base, LayoutBox exponent, boolean forcedItalicAdjustment, AbstractFormatter fmtr)
    {
        this(base, exponent);
        this.forceNoItalicAdjustment = forcedItalicAdjustment;
        this.formatter = fmtr;
    }

    public void setSelectionData(SelectionData data)
    {
        // Do nothing; we won't allow user-defined selection floats for this box.
    }

    public SelectionData getSelectionData()
    {
        SelectionData result = this.getDefaultSelectionData();
        if(result == null)
        {
            // The static sd must be set here before the next lines configure it; the traversal {0,
            // 1} moves from base to exponent.
            this.setDefaultSelectionData(new SelectionData(this.getSelectionCode()));
            int[] traverse = {0, 1};
            sd.setStandardNorthSouthArray();
            sd.setTraversalEastWest(traverse);
        }
        return sd;
    }

    public void setDefaultSelectionData(SelectionData data)
    {
        sd = data;
    }

    public SelectionData getDefaultSelectionData()
    {
        return sd;
    }

    public void setLineBreaker(LineBreaker lineBrkr)
    {
        PowerLayoutBox.lb = lineBrkr;
    }

    public LineBreaker getLineBreaker(){
        return PowerLayoutBox.lb;
    }


    /**
     * Example: the base is at (0,0), 30 wide and 20 high, with baseline 15. The exponent is 10
     * wide and 12 high at (30,-12). Width is 0+30+10=40 and height is 20+12=32. Both boxes shift
     * down by 12, and the baseline becomes 27.
     */
    public void computeSize()
    {
        double l1, l2;
        double width, height, expYorig;

        LayoutBox base, exponent;

        base = getChild(0);
        exponent = getChild(1);

        l1 = base.getXorig() + exponent.getXorig() + exponent.getWidth();

        height = base.getHeight();
        if(formatter != null && !(formatter instanceof TTYFormatter)){
            // An empty base with zero height takes the font height instead, so the exponent still
            // sits a line above.
            if(height == 0) height = formatter.getFontHeight(0);
        }
        // Measures from the exponent's top down to the base's bottom.
        l2 = height - exponent.getYorig();
	    expYorig = exponent.getYorig();

        width = l1;
        height = l2;


        this.baseline = getChild(0).getBaseline();
        // Moves the topmost edge to y = 0 and moves the baseline by the same amount, so it stays
        // on the base's text line.
        if (expYorig != 0)
        {
            LayoutPoint point = new LayoutPoint(0, -expYorig);
            getChild(0).translateOrigin(point);
            getChild(1).translateOrigin(point);
            this.baseline -= expYorig;
        }
        this.setSize(width, height);
        this.setOrigin(0,0);

        // Set after sizing, so applyLayout skips this box until something invalidates it.
        this.validLayout = true;

    }

    /**
     * Returns an Iterator over the layout anchor points associated with this
     * node. The iterator can be empty, if no anchor points are required.
     *
     * @return an Iterator over the containing LayoutAnchor elements.
     */
    public Iterator getAnchors()
    {
       // A fresh iterator on each call, yielding the single fixed superscript anchor.
       return new PowerAnchorIterator();
    }

    public void addLayoutAnchor(LayoutAnchor theAdded)
    {
       // do nothing. For this node the anchors are fixed
    }

    public void applyLayout()
    {
        if(!this.isLayoutValid())
        {
            this.setOrigin(0.0, 0.0);

            double xj = 0.0;
            double yj = 0.0;

            double italicAdjustment =0.0;

            LayoutBox base;
            LayoutBox exponent;

            if (this.hasChildren())
            {
                base = this.getChild(0);
                exponent = this.getChild(1);

                // Children are laid out first because their sizes drive the placement below.
                if (base.hasChildren() && !base.isLayoutValid())
                {
                    base.applyLayout();
                }
                if (exponent.hasChildren() && !exponent.isLayoutValid())
                {
                    exponent.applyLayout();
                }

                base.setOrigin(0, 0);
                double absoluteBaseline = 0;
                double baseHeight;
                if(this.formatter != null && !(this.formatter instanceof TTYFormatter))
                {
                    absoluteBaseline = formatter.getFontHeight(0);
                }
                baseHeight = base.getHeight();

                double expBracketAdjustment = 0.0;

                double xBase, yBase;
                double xExponent, yExponent;
                
		        // With a null or TTY formatter, absoluteBaseline stays 0 and the exponent's bottom
		        // touches the base's top.
		        if ( absoluteBaseline > 1 ) // raise the exponent only for font heights above 1
		        {
		            expBracketAdjustment = EXPONENT_ADJUSTMENT_FACTOR*absoluteBaseline;
		        }

                // italicAdjustment stays 0.0 in this method, so the exponent starts exactly at the
                // base's right edge.
                xExponent = xj + base.getXorig() + base.getWidth() + baseHeight * italicAdjustment;
                // Example: with a font height of 10, the adjustment is 4, so an exponent 12 high
                // gets y = -8 and overlaps the base's top by 4.
                yExponent = yj - exponent.getHeight() + expBracketAdjustment;

                xBase = xj;
                yBase = yj;

                base.setOrigin(xBase, yBase);
                exponent.setOrigin(xExponent, yExponent);

                // Normalizes the positions so the box's top is at y = 0 and records its size.
                this.computeSize();
            }
        }
    }

}
