/*
 * Spatial index that files objects by their bounding boxes so that only those near a region need
 * to be fetched. addElement walks down from the root and creates quadrant children lazily. It
 * keeps descending while the box fits wholly inside one quadrant; a box that straddles a midline,
 * or has no box at all, stays in the current node. fetchElements walks the tree the other way,
 * skips any subtree whose bounds miss the region, and collects every element stored in the nodes
 * it visits. Bounds are held as floats, lower edges inclusive and upper edges exclusive.
 */
package com.tallezo.mathdoc.view.plot;

import java.awt.Rectangle;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.List;

public class QuadtreeNode {
    
    /**
     * Node bounds, split at their midpoints by the children; the "lower" quadrants are the halves
     * with the smaller y.
     */
    float
        minX,
        minY,
        maxX,
        maxY;
    QuadtreeNode
        upperLeft,
        upperRight,
        lowerLeft,
        lowerRight;
    
    /**
     * Created on the first add, so a node that holds nothing keeps it null.
     */
    ArrayList elements;
    
    private final int nodeCapacity = 10;
    
    /**
     * The arguments come as the x range then the y range, not as two corner points.
     */
    public QuadtreeNode(double minX, double maxX, double minY, double maxY) {
        this.minX = (float)minX;
        this.minY = (float)minY;
        
        this.maxX = (float)maxX;
        this.maxY = (float)maxY;
    }
    
    private void addToThisNode(Object p) {
        if (this.elements == null) {
            this.elements = new ArrayList();
        }
        this.elements.add(p);
    }
    
    /**
     * True only when p lies wholly inside the node; a rectangle whose far edge lands exactly on
     * maxX or maxY is rejected, since those edges are exclusive.
     */
    public boolean contains(Rectangle p) {
        if (p.getMinX() < this.minX) {
            return false;
        } else if (p.getMaxX() >= this.maxX) {
            return false;
        } else if (p.getMinY() < this.minY) {
            return false;
        } else if (p.getMaxY() >= this.maxY) {
            return false;
        } else {
            return true;
        }
    }
    
    /**
     * Touching the node's min edge counts as overlap, while touching its max edge does not.
     */
    public boolean intersects(Rectangle p) {
        if (p.getMaxX() < this.minX) return false; // The Rectangle and NodeRect don't overlap at all
        if (p.getMinX() >= this.maxX) return false; // The Rectangle and NodeRect don't overlap at all
        if (p.getMaxY() < this.minY) return false; // The Rectangle and NodeRect don't overlap at all
        if (p.getMinY() >= this.maxY) return false; // The Rectangle and NodeRect don't overlap at all
        return true;
    }
    
    public void addElement(Object p, Rectangle2D bb) {
        
        // An element without a box can't be placed, so it stays at this level and comes back from
        // any fetch that reaches this node.
        if (bb == null) {
            addToThisNode(p);
        } else {
            // Need to find the correct leaf
            if (bb.getMaxX() < (this.maxX + this.minX) / 2 && bb.getMaxY() < (this.maxY + this.minY) / 2) {
                // A child is made only while this node is wider or taller than 20. E.g. in a
                // 100x100 root, a box at x 5..10, y 55..60 goes to the upper-left 50x50 child,
                // then that child's lower-left 25x25 child, then a 12.5 one. It stays there
                // because it straddles x 6.25, and a 12.5 node could not split anyway.
                if (this.lowerLeft == null && (this.maxX - this.minX > 20 || this.maxY - this.minY > 20)) { // only subdivide nodes larger than 20 in some dimension
                    this.lowerLeft = new QuadtreeNode(this.minX, (this.minX + this.maxX) / 2, this.minY, (this.minY + this.maxY) / 2);
                }
                // If the node was too small to split, the child is still null and the element is
                // kept here instead.
                if (this.lowerLeft != null) {
                    this.lowerLeft.addElement(p, bb);
                } else {
                    addToThisNode(p);
                }
                
            } else if (bb.getMinX() >= (this.maxX + this.minX) / 2 && bb.getMaxY() < (this.maxY + this.minY) / 2) {
                if (this.lowerRight == null && (this.maxX - this.minX > 20 || this.maxY - this.minY > 20)) { // only subdivide nodes larger than 20 in some dimension
                    this.lowerRight = new QuadtreeNode((this.minX + this.maxX) / 2, this.maxX, this.minY, (this.minY + this.maxY) / 2);
                }
                if (this.lowerRight != null) {
                    this.lowerRight.addElement(p, bb);
                } else {
                    addToThisNode(p);
                }
                
            } else if (bb.getMaxX() < (this.maxX + this.minX) / 2 && bb.getMinY() >= (this.maxY + this.minY) / 2) {
                if (this.upperLeft == null && (this.maxX - this.minX > 20 || this.maxY - this.minY > 20)) { // only subdivide nodes larger than 20 in some dimension
                    this.upperLeft = new QuadtreeNode(this.minX, (this.minX + this.maxX) / 2, (this.minY + this.maxY) / 2, this.maxY);
                }
                if (this.upperLeft != null) {
                    this.upperLeft.addElement(p, bb);
                } else {
                    addToThisNode(p);
                }
                
            } else if (bb.getMinX() >= (this.maxX + this.minX) / 2 && bb.getMinY() >= (this.maxY + this.minY) / 2) {
                if (this.upperRight == null && (this.maxX - this.minX > 20 || this.maxY - this.minY > 20)) { // only subdivide nodes larger than 20 in some dimension
                    this.upperRight = new QuadtreeNode((this.minX + this.maxX) / 2, this.maxX, (this.minY + this.maxY) / 2, this.maxY);
                }
                if (this.upperRight != null) {
                    this.upperRight.addElement(p, bb);
                } else {
                    addToThisNode(p);
                }
                
            } else { // the bb spans more than one of the above
                // so add it to this node
                addToThisNode(p);
            }
        }
    }
    
    /**
     * Adds any elements in the quadtree that intersect the passed region to the results.
     */
    public void fetchElements(Rectangle region, List results) {
        // A null region matches everything. The test is per node, not per element, so results can
        // hold elements whose own boxes miss the region. Elements at the root, including those
        // with no box, are skipped when the region misses the root's bounds.
        if (region == null || this.intersects(region)) {
            // First lets get the elements in the children
            if (this.lowerRight != null) {
                this.lowerRight.fetchElements(region, results);
            }
            if (this.upperRight != null) {
                this.upperRight.fetchElements(region, results);
            }
            if (this.lowerLeft != null) {
                this.lowerLeft.fetchElements(region, results);
            }
            if (this.upperLeft != null) {
                this.upperLeft.fetchElements(region, results);
            }
            // Then this node's elements.
            if (this.elements != null) {
                // Children are visited lower-right, upper-right, lower-left, upper-left, and only
                // then are this node's own elements appended; that fixes the order of results.
                results.addAll(this.elements);
            }
        }
    }
    
    /**
     * Prints to standard output and indents two spaces per level; every stored element must be a
     * Plot2DDrawingAtom, or the cast throws ClassCastException.
     */
    void printElements(String indent, Plot2DComponentView view) {
        System.out.println(indent + "Node bounded by:" + this.minX + " " + this.maxX + " " + this.minY + " " + this.maxY);
        if (this.elements != null) {
            for (int i = 0; i < this.elements.size(); i++) {
                Rectangle2D bb = ((Plot2DDrawingAtom)this.elements.get(i)).getBoundingBox(view);
                System.out.println(indent + "Atom bounded by:" + bb.getMinX() + " " + bb.getMaxX() + " " + bb.getMinY() + " " + bb.getMaxY() + this.elements.get(i));
            }
        }
        if (this.lowerLeft != null) {this.lowerLeft.printElements(indent + "  ", view);}
        if (this.lowerRight != null) {this.lowerRight.printElements(indent + "  ", view);}
        if (this.upperLeft != null) {this.upperLeft.printElements(indent + "  ", view);}
        if (this.upperRight != null) {this.upperRight.printElements(indent + "  ", view);}
    }
}
