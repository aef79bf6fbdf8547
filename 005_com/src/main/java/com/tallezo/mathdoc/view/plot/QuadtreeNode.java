/*
 * Spatial index of 2D drawing atoms over a rectangle, split lazily into four quadrants. addElement
 * pushes each atom down to the deepest quadrant that wholly holds its bounding box, and keeps
 * atoms that straddle a midpoint, or have no box, at the current node. fetchElements walks only
 * the nodes whose area meets a query rectangle and returns every atom they store, so results are
 * candidates that may lie outside the query.
 */
package com.tallezo.mathdoc.view.plot;

import java.awt.Rectangle;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.List;

public class QuadtreeNode {

    private final int MIN_SIZE = 10;
	/**
	 * Quadrant children, created on demand by addElement; NW covers the lower x and lower y
	 * halves, SE the upper halves.
	 */
	QuadtreeNode NWchild, NEchild, SWchild, SEchild;

	/**
	 * Node area, stored as floats; contains and intersects treat it as half-open, with the max
	 * edges excluded.
	 */
	float maxX,minX,maxY,minY;

    // drawing atoms stored in this node
    ArrayList<Plot2DDrawingAtom> elements;
	
	
	public QuadtreeNode(double minx, double maxx,double miny, double maxy )
	{
		this.minX = (float)minx;
		this.minY = (float)miny;
		this.maxX = (float)maxx;
		this.maxY = (float)maxy;
	}
	
	private void addToThisNode( Plot2DDrawingAtom poly )
    {
		if (this.elements == null)
        {
            this.elements = new ArrayList<Plot2DDrawingAtom>();
        }
        this.elements.add( poly );
	}
	
    /**
     * True only when r lies wholly inside the node with the max edges exclusive: for a node
     * spanning 0 to 100, a rectangle ending at 100 is not contained.
     */
    public boolean contains( Rectangle r )
    {
        if(r.getMinX() < this.minX || r.getMaxX() >= this.maxX || r.getMinY() < this.minY || r.getMaxY() >= this.maxY)
        {
            return false;
        }
        return true;
    }
	
	/**
	 * Overlap test under the same half-open rule: a rectangle whose max x equals the node's min x
	 * still counts, and one starting at the node's max x does not.
	 */
	public boolean intersects( Rectangle r )
    {
        if(r.getMaxX() < this.minX || r.getMinX() >= this.maxX || r.getMaxY() < this.minY || r.getMinY() >= this.maxY)
        {
            return false;
        }
        return true;
	}

	/**
	 * Picks a quadrant by comparing the box with the node's midpoints; on each axis the box must
	 * lie strictly below the midpoint or at or above it. Example: node 0 to 100 on both axes,
	 * midpoint 50; box x 10..40, y 60..90 goes to SW (0..50, 50..100), while box x 40..60
	 * straddles and stays here.
	 */
	public void addElement( Plot2DDrawingAtom poly, Rectangle2D bbox )
    {
        if(bbox == null)
        {
        	// an element without a bounding box is stored in this node
	    	addToThisNode(poly);
	    }
		else
        if (bbox.getMaxX() < (this.maxX+this.minX)/2 && bbox.getMaxY() < (this.maxY+this.minY)/2) 
        {
			// Children are created only while the node is wider or taller than 20, so a 100 square
			// subdivides through 50 and 25, and the 12.5 squares keep their atoms.
			if (NWchild==null && ( (this.maxX-this.minX>20)||(this.maxY-this.minY>20) ) )
            {
				NWchild = new QuadtreeNode( minX,(minX+maxX)/2,minY,(minY+maxY)/2 );
			}
			if (NWchild !=null )
            {
				NWchild.addElement( poly, bbox );
			}
			else
            {
		    	addToThisNode(poly);
			}
		}
		else
        if (bbox.getMinX() >= (this.maxX+this.minX)/2 && bbox.getMaxY() < (this.maxY+this.minY)/2 ) 
        {
			if (NEchild==null && ( (this.maxX-this.minX>20)||(this.maxY-this.minY>20) ) )
            {
				NEchild = new QuadtreeNode( (minX+maxX)/2,maxX,minY,(minY+maxY)/2 );
			}
			if (NEchild!=null)
            {
				NEchild.addElement( poly, bbox );
			}
			else
            {
		    	addToThisNode(poly);
			}
		}
		else
        if (bbox.getMaxX() < (this.maxX+this.minX)/2 && bbox.getMinY() >= (this.maxY+this.minY)/2) 
        {
			if (SWchild==null && ( (this.maxX-this.minX>20)||(this.maxY-this.minY>20) ) )
            {
				SWchild = new QuadtreeNode(minX,(minX+maxX)/2,(minY+maxY)/2,maxY );
			}
			if (SWchild!=null)
            {
				SWchild.addElement( poly, bbox );
			}
			else
            {
		    	addToThisNode(poly);
			}
		}
		else
        if (bbox.getMinX() >= (this.maxX+this.minX)/2 && bbox.getMinY() >= (this.maxY+this.minY)/2) 
        {
			if (SEchild==null && ( (this.maxX-this.minX>20)||(this.maxY-this.minY>20) ) )
            {
				SEchild = new QuadtreeNode((minX+maxX)/2, maxX,(minY+maxY)/2, maxY );
			}
			if (SEchild!=null)
            {
				SEchild.addElement(poly, bbox);
			}
			else
            {
		    	addToThisNode(poly);
			}
		}
		else
        {
	    	addToThisNode(poly);
		}
	}

    
    
	/**
	* Collects the elements of this node and its children whose node bounds
	* intersect the given rectangle.
	* @param r the rectangle to test for intersection, or null to collect all elements
	* @param polys the list the found elements are added to
	*/
	public void fetchElements( Rectangle r , List<Plot2DDrawingAtom> polys )
    {
		// A null rectangle skips the test and collects the whole subtree. Children are visited NE,
		// SE, NW, SW before this node's own atoms, and results are appended to polys without
		// clearing it.
		if ( r == null || this.intersects(r) )
        {
			// collect from the children first
			if ( this.NEchild != null )
            {				
				this.NEchild.fetchElements(r,polys);					
			}
			if ( this.SEchild != null )
            {				
				this.SEchild.fetchElements(r,polys);					
			}
			if (this.NWchild != null )
            {			
				this.NWchild.fetchElements(r,polys);					
			} 
			if (this.SWchild != null )
            {			 
				this.SWchild.fetchElements(r,polys);					
			}
			// add the elements stored in this node
			if (this.elements != null)
            {
                polys.addAll(this.elements);
			}
		}
	}
	
	
	
	/**
	 * Debug dump to standard output of each node's bounds and its atoms' bounding boxes as
	 * computed for ci, indented two spaces per level.
	 */
	void printElements( String prefix, Plot2DComponentView ci )
    {
		System.out.println(prefix+"Node bounded by:"+this.minX+" "+this.maxX+" "+this.minY+" "+this.maxY);
		if (elements != null)
        for( int i=0;i<elements.size();i++ )
        {
            Rectangle2D bbox = elements.get(i).getBoundingBox(ci);
            System.out.println(
                                prefix+"Atom bounded by:"+
                                bbox.getMinX()+" "+bbox.getMaxX()+" "+
                                bbox.getMinY()+" "+bbox.getMaxY()+
                                elements.get(i));
        }
		if ( NWchild != null )
		{			
			NWchild.printElements(prefix+"  ",ci);					
		} 
		if ( NEchild != null )
		{				
			NEchild.printElements(prefix+"  ",ci);					
		} 
		if ( SWchild != null )
		{			 
			SWchild.printElements(prefix+"  ",ci);					
		}
		if ( SEchild != null )
		{				
			SEchild.printElements(prefix+"  ",ci);					
		} 
	}


}
