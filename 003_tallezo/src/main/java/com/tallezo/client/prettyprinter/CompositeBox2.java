package com.tallezo.client.prettyprinter;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * A composite positioned by the LayoutAnchors collected through visit and kept in children3, not
 * by fixed placement.
 */
public class CompositeBox2 extends CompositeBox {

    protected ArrayList   								children3 = new ArrayList( );

    public CompositeBox2() {
        name     = "";
        children = new Node2[0];
    }

    public CompositeBox2( String name ) {
        this( );
        this.name = name;
    }

    public CompositeBox2( int size ) {
        name     = "";
        children = new Node2[size+1]; // maintain an extra slot for the 'next' box
    }

    public CompositeBox2( String name, int size ) {
        this( size );
        this.name = name;
    }

    protected Node2 firstChild( ) { return getChild( 0 ); }

    /**
     * The bounds start at 0, so the box always contains the origin, and margins count toward the
     * extent. If any child sits left of or above the origin, all children are shifted. Example: a
     * child at x = -3 with width 5 moves to 0, and the box width becomes 5.
     */
    public void computeBounds( ) {
        Iterator i = childIterator( );
        double xMin = 0.0;
        double xMax = 0.0;
        double yMin = 0.0;
        double yMax = 0.0;

        while( i.hasNext( ) ) {
            Node2 nextChild = (Node2)i.next( );

            if( ( nextChild.getX( ) - nextChild.getLeftMargin() ) < xMin ) {
                xMin = nextChild.getX( ) - nextChild.getLeftMargin();
            }
            if( nextChild.getY( ) < yMin ) {
                yMin = nextChild.getY( );
            }
            if( ( nextChild.getX( ) + nextChild.getWidth( ) + nextChild.getRightMargin() ) > xMax ) {
                xMax = nextChild.getX( ) + nextChild.getWidth( ) + nextChild.getRightMargin();
            }
            if( ( nextChild.getY( ) + nextChild.getHeight( ) ) > yMax ) {
                yMax = nextChild.getY( ) + nextChild.getHeight( );
            }
        }

        Node2 fc = firstChild();
        // With no first child, ascent keeps its earlier value.
        if( fc != null )
            ascent = fc.getY()+fc.getAscent();

        // Only if we didn't get 0,0 are children 'off-grid'
        if( xMin != 0.0 || yMin != 0.0 ) {
            i = childIterator( );
            Point btmLeft = new Point( -xMin, - yMin );
            while( i.hasNext( ) ) {
                ( (Node2) i.next( ) ).applyOffset( btmLeft );
            }
            // Adjust the bounds
            ascent -= yMin;
            xMax -= xMin;
            yMax -= yMin;
            yMin = xMin = 0.0;
        }

        setSize( xMax - xMin, yMax - yMin );
        setPosition( xMin, yMin );
        layoutValid = true;
    }

    public Iterator anchorIterator() {
        return children3.iterator(); // children3 is the ArrayList of LayoutAnchors
    }

    /**
     * Visitor method for layout anchors. This method adds the given anchor to the
     * list of anchors for this set.
     *
     * @param anchor the anchor to add to the anchor box.
     */
    public void visit ( LayoutAnchor anchor ) {
        children3.add( anchor );
    }

    /**
     * Unfinished children with children of their own are laid out first, so anchors see real
     * sizes. Leaves are assumed already sized. With no children, position resets but size is
     * untouched.
     */
    public void layout() {

        if( !isLayoutDone( ) ) {

            setPosition( 0.0, 0.0 );

            if( hasChildren( ) && getChild( 0 ) != null ) {
                //
                // Lay out any child boxes that still need it.
                //
                for( int i = 0; i < getChildCount( ); i++ ) {
                    Node2 child = getChild( i );
                    if (child != null && child.hasChildren() && !child.isLayoutDone()) {
                        child.layout();
                    }
                }

                // Set the origin position for the first child.
                getChild( 0 ).setPosition(0.0, 0.0);

                Iterator anchors = children3.iterator(); // children3 is the ArrayList of LayoutAnchors
                while (anchors.hasNext()) {
                    ((LayoutAnchor)anchors.next()).applyTo( this );
                }
                
                computeBounds();
            }
        }
    }

}
