/*
 * Lays its children out in one row, left to right, with their ascents aligned. It keeps a
 * selection state in a static field that every instance shares. Layout anchors are ignored. layout
 * runs once until the layout is invalidated. It lays out nested children on demand, places each
 * child after the previous one, and then computes the bounds.
 */
package com.tallezo.client.prettyprinter;

import com.tallezo.client.prettyprinter.selection.SelectionState;

import java.util.Iterator;

public class SelectionBox extends CompositeBox {
    /**
     * Static, so handleSelection on any box changes what every box returns from defaultSelection.
     */
    public static SelectionState currentSelection = null;

    public SelectionBox(  ) {
        name      = "";
        children = new Node2[0];
    }

    public SelectionBox( String name ) {
        this( );
        this.name = name;
    }

    public SelectionBox( int size ) {
        name      = "";
        children = new Node2[size+1]; // maintain an extra slot for the 'next' box
    }

    public SelectionBox( String name, int size ) {
        this( size );
        this.name = name;
    }

    public void handleSelection( SelectionState state ) {
        currentSelection = state;
    }

    public SelectionState defaultSelection() {
        return currentSelection;
    }

    public Iterator anchorIterator() {
        return new ChildIterator( getChildCount() );
    }

    public void visit ( LayoutAnchor anchor ) {
        // Layout anchors are not used by this box.
    }

    public void layout() {

        if( !isLayoutDone( ) ) {

            setPosition( 0.0, 0.0 );

            if( hasChildren( ) ) {
                //
                // Place the first child at the origin, then each following
                // child after the previous one, aligned on the ascent.
                //
                if( getChild( 0 ) != null ) {
                    // Only the first child is checked for null.
                    Node2 child = getChild( 0 );
                    child.setPosition( 0.0, 0.0 );
                    if( child.hasChildren( ) && !child.isLayoutDone( ) ) {
                        child.layout( );
                    }
                }

                // Children from index 1 on are used without a null check, so they must all be set
                // before layout.
                for( int i = 1; i < getChildCount( ); i++ ) {
                    Node2 firstChild = getChild( i-1 );
                    Node2 secondChild = getChild( i );

                    if( secondChild.hasChildren( ) && !secondChild.isLayoutDone( ) ) {
                        secondChild.layout( );
                    }

                    // Example: the previous child is at x 0 with width 4 and right margin 1, and
                    // this child has left margin 1, so this child goes at x 6. The previous child
                    // has ascent 2 at y 0 and this child has ascent 1, so this child goes at y 1
                    // and their baselines line up.
                    secondChild.setPosition( firstChild.getX( ) + firstChild.getRightMargin() + secondChild.getLeftMargin() + firstChild.getWidth( ),
                                             firstChild.getY( ) + ( firstChild.getAscent( ) - secondChild.getAscent( ) ) );
                } // for
            
                // Reached only when there are children. An empty box keeps only the origin
                // position set above.
                computeBounds( );
            } // hasChildren
        } // isLayoutDone
    } // layout()

}
