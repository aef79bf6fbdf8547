package com.tallezo.client.prettyprinter;

import com.tallezo.client.prettyprinter.selection.SelectionState;

import java.util.Iterator;

/**
 * Shows normalBox or alternateBox depending on whether testBox fits the line. Only the chosen box
 * is exposed as the single child, and sizes come from it.
 */
public class SwitchBox extends CompositeBox {
    private PrintContext context;
    private Node2 testBox, normalBox, alternateBox, chosenBox;
    private boolean chosen;

    public SwitchBox(PrintContext context, Node2 normalBox, Node2 alternateBox, Node2 testBox) {
        this.context = context;
        this.normalBox = normalBox;
        this.alternateBox = alternateBox;
        this.testBox = testBox;
    }

    public void visit( LayoutAnchor la ) {
    }

    public void layout() {
        chooseBranch();
        return;
    }

    /**
     * Clears the choice so the next query tests again. testBox itself is not invalidated here.
     */
    public void invalidate() {
        normalBox.invalidate();
        alternateBox.invalidate();
        setLayoutValid( false );
        chosen = false;
    }

    public void computeBounds() {
        // Needs to override so it doesn't try to set any sizes.
        chooseBranch();
    }

    /**
     * Size and ascent come only from the chosen branch, so these setters deliberately do nothing.
     */
    public void setSize(double width, double height) {
    }
        
    public double getWidth() {
        return chooseBranch().getWidth();
    }

    public double getHeight() {
        return chooseBranch().getHeight();
    }

    public double getAscent() {
        return chooseBranch().getAscent();
    }

    public void setAscent(double ascent) {
    }
    
    public boolean hasChildren() { return true; }

    public int getChildCount() { 
        // Should never return our primary target, but always the active box
        return 1;
    }
        
    public Node2 getChild(int idx) {
        return chooseBranch();
    }

    public double getSpan( ) { return getY(); }

    /**
     * Choose which branch to attach as a child.  The method computes whether
     * to use the normal or the alternate box.  The test box is the box
     * to be checked for width.  If the test box falls below the context width,
     * then the normal box is chosen; otherwise the alternate box is chosen.
     *
     */
    public Node2 chooseBranch() {
        // The choice is cached until invalidate(). Example: line width 79 and pad end 2 mean a
        // testBox wider than 77 selects alternateBox. Child slot 0 is swapped only when the branch
        // changes.
        Node2 branch = chosenBox;

        if( !chosen ) {
            if (!testBox.isLayoutDone()) {
                testBox.layout( );
            }
            if( testBox.getWidth() > context.getLineWidth()-context.getPadEnd() ) {
                branch = alternateBox;
            } else {
                branch = normalBox;
            }

            if (chosenBox != branch) {
                if (super.getChildCount() > 0) {
                    removeChildAt( 0 );
                }
                addChild( branch );

                if( !branch.isLayoutDone( ) ) {
                    branch.layout( );
                }

                this.setSize( branch.getWidth(), branch.getHeight() );
                this.setAscent( branch.getAscent() );

                chosenBox = branch;
            }

            chosen = true;

            setLayoutValid(true);
        }

        return branch;
    }

    public Iterator anchorIterator() {
        return null;
    }

    public SelectionState getSelection() {
        return null;
    }

    public void setSelection( SelectionState selection ) {
    }

    public String toString() {
        return "switch-box";
    }
}
