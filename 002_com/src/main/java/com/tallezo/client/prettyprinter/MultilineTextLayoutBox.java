package com.tallezo.client.prettyprinter;

import com.tallezo.client.prettyprinter.selection.SelectionData;

import java.util.Iterator;

/**
 * A default mechanism for laying out multiline expressions.  Theses
 * are collections of lines placed vertically to each other.

 *
 */
public class MultilineTextLayoutBox extends AbstractBranchLayoutBox
{
	/**
	 * Default selection information class variable.
     */
    public static SelectionData sd = null;

    public MultilineTextLayoutBox()
    {
        super();
        this.name = "";
        this.children = new LayoutBox[0];
    }

    public MultilineTextLayoutBox(String name)
    {
        this();
        this.name = name;
    }

    public MultilineTextLayoutBox(int numChildren)
    {
        this();
        this.name = "";
        this.children = new LayoutBox[numChildren + 1];
    }

    public MultilineTextLayoutBox(String name, int numChildren)
    {
        this(numChildren);
        this.name = name;
    }

    /**
     * Add a child text box that is broken using the LF delimiter.
     * For example, is the text element included the following
     * 
     * "this\nis not a pipe"
     *
     * The result of calling this method with this text will be two
     * NotationBoxes containing the following texts respectively:
     *<code>
     * "this"
     * "is not a pipe"
     *</code>
     * @param formatter the formatter to use in creating this multiline
     * text layout box.
     * @param text the series of one or more lines separated with LF
     * characters.  The lines may be empty.  Empty lines are appended as
     * children as a box containing a single space.  Otherwise, the separated
     * line is appended as child element.
	 */
    public void addChildToBreak(LayoutFormatter formatter, String text)
    {
        String temp = "";

        // Each LF closes a line, so "a\n\nb" gives boxes "a", " " and "b". Text after the last LF
        // is added as is, so a trailing LF gives a last box with empty text.
        while (text.indexOf('\n') != -1) {
            temp = text.substring(0, text.indexOf('\n'));

            //Insert an empty LayoutBox to force the correct rendering
            //in MultilineTextLayoutBox's
            if (temp.equals("")) {
                // Blank line or end of line so we need a non-empty string in
                // order to render an empty line.
                temp = " ";
            }
            addChild(NotationLayoutBox.createCustomBox(formatter, temp));
            text = text.substring(text.indexOf('\n') + 1);
        }
        addChild(NotationLayoutBox.createCustomBox(formatter, text));
    }

    /**
     * @see SelectIntf
     */
    public int getSelectionCode()
    {
        return 2;
    }

    public void setDefaultSelectionData(SelectionData newSd)
    {
        // sd is static, so this replaces the selection data of every MultilineTextLayoutBox.
        sd = newSd;
    }

    public SelectionData getDefaultSelectionData()
    {
        return sd;
    }

	/**
	 * This method computes the bounding box for the client and is makes 
	 * sure that the view accurately represents the true points for all
	 * views.  Remember that the origin should be placed at 0,0.
     */
    public void computeSize()
    {
        double width = 0;
        // minX and maxX end as the top of the first line and the bottom of the last. With no
        // children they stay at this box's own y origin and 0.
        double minX=getYorig(), maxX=0;
        LayoutBox child = null;
 
       /*
        * Determine the width of the multiline box...
        */
        for (int i = 0; i < numChildren(); i++) {
            child = getChild(i);

            if (child.getWidth() > width) {
                width = child.getWidth();
            }
        }

        /*
         * Determine the heights of this box
         */
        if (numChildren() > 0) {
            // The height assumes the lines are stacked top to bottom in child order, as
            // applyLayout() places them.
            minX = getChild(0).getYorig();
            maxX = getChild(numChildren() -1 ).getYorig() + 
                getChild(numChildren() -1 ).getHeight();
        }

        adjustBaselineAndOrigins(minX);

        setSize(width, maxX - minX);

        setOrigin(0, 0);

        validLayout = true;
    }

    public Iterator getAnchors()
    {
        Iterator la = new MultilineAnchorIterator(numChildren());
        return la;
    }

    public void addLayoutAnchor(LayoutAnchor anchor)
    {
    }

    /**
     * Method to determine the position origin for each of the line in
     * the multiline textbox
     */
    public void applyLayout()
    {
        LayoutBox currBox = null;

        if (!isLayoutValid()) {

            /*
             * The first box computed will always be immediately placed at
             * 0, 0.
             */
            setOrigin(0, 0);

            if (hasChildren()) {
                getChild(0).setOrigin(0, 0);
    
                for (int i = 1; i < numChildren(); i++) {
                    /*
                     * Each box below will be positioned relative to the last
                     */
                    currBox = getChild(i-1);
    
                    // Each line starts at the previous line's bottom with no gap. Line heights 12
                    // and 15 put three lines at y = 0, 12 and 27.
                    getChild(i).setOrigin(0, currBox.getYorig() + 
                                          currBox.getHeight());
                }
                // This runs only when hasChildren() is true, so an empty box keeps its old size
                // and validLayout flag.
                computeSize();
            }
        }
    }

}
