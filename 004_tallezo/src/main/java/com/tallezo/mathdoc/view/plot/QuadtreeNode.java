package com.tallezo.mathdoc.view.plot;

import java.awt.Rectangle;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.List;

/**
 * Nodes in a quad tree. Used to store drawing element bounding boxes and quickly
 * search for intersections
 */
public class QuadtreeNode {
	
	// minimum size of a child node; a node is only subdivided when larger than twice this
	private final int MIN_SIZE = 10;  
	
	/**
	 * Children are created lazily and stay null until an element falls wholly inside that quadrant
	 * and this node is still large enough to split.
	 */
	QuadtreeNode NWchild;  // north west
	QuadtreeNode NEchild;  // north east
	QuadtreeNode SWchild;  // south west
	QuadtreeNode SEchild;  // south east
	float maxX;
	float minX;
	float maxY;
	float minY;
	/**
	 * Null until the first element is stored here. Holds elements with no bounding box, elements
	 * that cross or touch a midline, and elements whose quadrant is too small to split.
	 */
	ArrayList elements; 
	
	/**
	 * Constructs a quadtree node bounded by the provided screen coordinates
	 */
	public QuadtreeNode(double minX, double maxX, double minY, double maxY){		
		this.minX = (float)minX;
		this.minY = (float)minY;
		this.maxX = (float)maxX;
		this.maxY = (float)maxY;
	}

    /**
     * adds a single drawing element at this node in the quad tree.
     * Convenience method for an element with no bounding box information
     */
	private void addToThisNode(Object element){
		if(elements == null)
			elements = new ArrayList();
		elements.add(element);
	}

    // determine if the screen area bounded by the rectangle is wholly contained
    // within the area bounded by this node in the quad tree
	public boolean contains(Rectangle rectangle){
		// Max edges are exclusive. A rectangle whose right or bottom edge lies exactly on maxX or
		// maxY is not contained.
		if (rectangle.getMinX() < minX) return false;
		else if (rectangle.getMaxX() >= maxX) return false;
		else if (rectangle.getMinY() < minY) return false;
		else if (rectangle.getMaxY() >= maxY) return false;
		else return true;
	}
	
	// check if the rectangle intersects with the area bounded by this quad tree node
	public boolean intersects(Rectangle rectangle){
		// A rectangle touching minX or minY counts as intersecting, but one starting exactly at
		// maxX or maxY does not.
		if (rectangle.getMaxX() < minX) return false;
		else if (rectangle.getMinX() >= maxX) return false;
		else if (rectangle.getMaxY() < minY) return false;
		else if (rectangle.getMinY() >= maxY) return false;
		else return true;
	}
	
	// add a drawing element to the quadtree
    // at any level, where:
    //   0 == left, 1 == right
	public void addElement(Object element, Rectangle2D elementBoundingBox){
		// Quadrant tests use strict < against the midline for west and north and >= for east and
		// south. A box ending exactly on the midline with its start before it fits neither side
		// and stays at this node.
		if(elementBoundingBox == null){
			addToThisNode(element);
		}
        else if(elementBoundingBox.getMaxX() < (maxX + minX)/2 && elementBoundingBox.getMaxY() < (maxY + minY)/2){
        	// left 0, top 0
			if(NWchild == null && (maxX - minX > 2 * MIN_SIZE || maxY - minY > 2 * MIN_SIZE))
				NWchild = new QuadtreeNode(minX, (minX + maxX)/2, minY, (minY + maxY)/2);
			
        	// The child is still null only when this node is too small to split, meaning both
        	// sides are at most 2 * MIN_SIZE = 20. A 30x15 node still splits because its width
        	// exceeds 20, giving 15x7.5 children.
        	if(NWchild != null){
        		NWchild.addElement(element, elementBoundingBox);
        	}
        	else
        		addToThisNode(element); 
        }
		else if(elementBoundingBox.getMinX() >= (maxX + minX)/2 && elementBoundingBox.getMaxY() < (maxY + minY)/2){
			// right 1, top 0
        	if(NEchild == null && (maxX - minX > 2 * MIN_SIZE || maxY - minY > 2 * MIN_SIZE))
        		NEchild = new QuadtreeNode((minX + maxX)/2, maxX, minY, (minY + maxY)/2);
        	
        	if(NEchild != null)
        		NEchild.addElement(element, elementBoundingBox);
        	else
        		addToThisNode(element);
		}
		else if(elementBoundingBox.getMaxX() < (maxX + minX)/2 && elementBoundingBox.getMinY() >= (maxY + minY)/2){
			// left 0, bottom 1
        	if(SWchild == null && (maxX - minX > 2 * MIN_SIZE || maxY - minY > 2 * MIN_SIZE))
        		SWchild = new QuadtreeNode(minX, (minX + maxX)/2, (minY + maxY)/2, maxY);
        	
        	if(SWchild != null)
        		SWchild.addElement(element, elementBoundingBox);
        	else
				addToThisNode(element);
		}
		else if(elementBoundingBox.getMinX() >= (maxX + minX)/2 && elementBoundingBox.getMinY() >= (maxY + minY)/2){
			// right 1, bottom 1
        	if(SEchild == null && (maxX - minX > 2 * MIN_SIZE || maxY - minY > 2 * MIN_SIZE))
        		SEchild = new QuadtreeNode((minX + maxX)/2, maxX, (minY + maxY)/2, maxY);
        	
        	if(SEchild != null)
        		SEchild.addElement(element, elementBoundingBox);
        	else
        		addToThisNode(element);
		}
		else
			addToThisNode(element);		
	}
	
	// finds and collects all drawing elements that intersect 'rectangle' from the quad tree
	public void fetchElements(Rectangle rectangle, List result){

		// A null rectangle collects every element in the tree. Only node areas are tested, so the
		// result holds candidates whose own boxes may not intersect. Children are visited before
		// this node's own elements.
		if(rectangle == null || intersects(rectangle)){
			
			if(NEchild != null) NEchild.fetchElements(rectangle, result);			
			if(SEchild != null) SEchild.fetchElements(rectangle, result);
			if(NWchild != null) NWchild.fetchElements(rectangle, result);
			if(SWchild != null) SWchild.fetchElements(rectangle, result);
			if(elements != null) result.addAll(elements);			
		}	
	}
	
	// prints all drawing elements in the quad tree, for debugging
	void printElements(String offset, Plot2DComponentView plotView){
		System.out.println(offset + "Node bounded by:" + minX + " " + maxX + " " + minY + " " + maxY);	
		if(elements != null){
			for(int i = 0; i < elements.size(); i ++){
				// Every stored element must be a Plot2DDrawingAtom, or this cast throws
				// ClassCastException.
				Rectangle2D r = ((Plot2DDrawingAtom)elements.get(i)).getBoundingBox(plotView);
				System.out.println(offset + "Atom bounded by:" + r.getMinX() + " " + r.getMaxX() + " " + r.getMinY() + " " + r.getMaxY() + elements.get(i));	
			}
		}
		if(NWchild != null){
			NWchild.printElements(offset + "  ", plotView);
		}
		if(NEchild != null){
			NEchild.printElements(offset + "  ", plotView);
		}
		if(SWchild != null){
			SWchild.printElements(offset + "  ", plotView);
		}
		if(SEchild != null){
			SEchild.printElements(offset + "  ", plotView);
		}		
	}
}
