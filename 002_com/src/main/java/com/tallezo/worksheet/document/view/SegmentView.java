package com.tallezo.worksheet.document.view;

import com.tallezo.worksheet.document.WorksheetDocument;
import com.tallezo.worksheet.document.WorksheetPane;

import java.awt.Font;
import java.awt.Rectangle;
import java.awt.Shape;

import javax.swing.SizeRequirements;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.BoxView;
import javax.swing.text.CompositeView;
import javax.swing.text.Element;
import javax.swing.text.GlyphView;
import javax.swing.text.MutableAttributeSet;
import javax.swing.text.ParagraphView;
import javax.swing.text.Position;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;
import javax.swing.text.View;
import javax.swing.text.ViewFactory;

/**
 * Paragraph-like view of a segment. The layout views of the segment are
 * kept in the layout pool and arranged into <code>SegmentRow</code>s.
 */
public class SegmentView
    extends ParagraphView
    implements Collapsible, ClearableView
{
    /**
     * These are the values of the "linebreak" attribute. A missing or unrecognised value leaves
     * the style at 0, which wraps like the default case.
     */
    static final int LINEBREAK_SPACE = 1;
    static final int LINEBREAK_ANY = 2;    
    static final int LINEBREAK_NEWLINE = 3; 
    int linebreakStyle = 0;

    private boolean visible = true;
    
	/**
	 * Constructor that sets parameter elem as the instance's element.
	 *
	 * @param elem
	 *            <code>Element</code> corresponding to the view.
	 */
    public SegmentView( Element elem )
    {
        super( elem );
        
        AttributeSet attr = elem.getAttributes();
        
        if (attr != null) {
            String Style = (String)attr.getAttribute("linebreak");            
            if (Style != null) { 
                if (Style.equals("space")) { linebreakStyle = LINEBREAK_SPACE; }
                else if (Style.equals("any")) { linebreakStyle = LINEBREAK_ANY; }
                else if (Style.equals("newline")) { linebreakStyle = LINEBREAK_NEWLINE; }
            }            
        }
    }

	/**
	 * Determine the ascent of a glyph view.
	 *
	 * @param child
	 *            child view to measure
	 * @return the ascent
	 */
    private int getAscent(GlyphView child)
    {
        // The painter's float ascent is truncated to whole pixels.
        GlyphView.GlyphPainter painter = child.getGlyphPainter();
        return (int)painter.getAscent(child);
    }

	/**
	 * Gets the font of this segment view.
	 *
	 * @return <code>java.awt.Font</code>
	 */
    public Font getFont()
    {
        // A named font style, if found, replaces the element's own attributes.
        WorksheetDocument doc = (WorksheetDocument)getDocument();
        WorksheetPane pane = doc.getWorksheetPane();
        AttributeSet attr = getAttributes();
        
        Object styleName = attr.getAttribute("style");
        if (styleName != null) {
            AttributeSet a = doc.getFontStyle((String)styleName);
            if (a != null) {
            	attr = a;
            }
        }
        
        boolean highlighted = VerticalLayoutView.isViewHighlighted(this);
        float renderZoom = ((float)pane.getRenderZoomFactor()) / 100;
        
        //Get a different set of attributes if this view has to alter them to implement rendering zoom or highlighting 
        if (renderZoom != 1 || highlighted) {
        	// The attributes are copied only when zoom or highlighting must change them, so shared
        	// style sets are never altered here.
        	attr = new SimpleAttributeSet(attr);
        	
            //Apply zoom to rendered text font size
            if (renderZoom != 1) {
            	// The size is truncated after scaling. At zoom 150, 12 becomes 18; at 110, 11
            	// becomes 12.
            	int fontSize = (int)(renderZoom * StyleConstants.getFontSize(attr));
            	StyleConstants.setFontSize((MutableAttributeSet)attr, fontSize);
            }
            
            //Apply highlighting to rendered text
            if (highlighted) {
            	StyleConstants.setForeground((MutableAttributeSet)attr, pane.getSelectedTextColor());
            }
        }
        
        return doc.getFont(attr);
    }

    
    /**
     * There are two different children appended to the SegmentView.  The first
     * one is the list of the layout views that corresponds to the content of 
     * the segment.  All these views are maintained in the layoutPool variable. 
     * The second is a list of the rows containing the layout views.
     *
     * @return number of layout views.
     */
    protected int getNumberContentChildren()
    {
        int number = 0;
	
        // Returns 0 until the layout pool has been built.
        if ( layoutPool != null) { 
            number = getLayoutViewCount();
        }
	
        return number;
    }


    /**
     * Determines the height of the label.
     *
     * @return Height of the label in pixels.
     */
    protected int setLabelHeight()
    {
        // Requires at least one row.
        View v = getView( 0 );	
        return ViewManager.getLabelHeight(v);
    }


    /**
     * Clears the clearable layout views.
     *
     * @see ClearableView#clear()
     */
    public void clear()
    {
        // Free up layoutPool
        if (layoutPool != null) {
            // Only layout-pool views are cleared; the rows themselves are left intact.
            int lvc = getLayoutViewCount();
	    
            for (int i = 0; i < lvc; i++) {
                View lv = getLayoutView(i);
		
                if (lv instanceof ClearableView) {
                    ((ClearableView) lv).clear();
                }
            }
        }
    }

    /**
     * Disposes the child views and releases the element's children.
     */
    public void dispose() {

        Element e = getElement();

        ViewManager vm;
        // sever ties with parent
        setParent( null );	

        // sever model ties
        int childCount = 0;

        // processing layoutpool

        if ( layoutPool != null ) {
            childCount = getLayoutViewCount();
		
            for ( int i = 0; i < childCount; i++ ) {
                View v = getLayoutView( i );
			
                if (v instanceof ClearableView) {
                    ((ClearableView) v).dispose();
                }
                else if (v.getParent() == this) {
                    v.setParent( null );
                }
            }
        }
                
        //processing ParagraphView elements
        childCount = this.getViewCount();
		
        for ( int i = 0; i < childCount; i++ ) {
            View v = this.getView( i );
			
            if ( v instanceof CompositeView ) {
				
                CompositeView layoutView = (CompositeView)v;
                int mvc = layoutView.getViewCount();

                for ( int j = 0; j < mvc; j++ ) {
                    View lv = layoutView.getView(j);
				
                    if ( lv instanceof ClearableView ) {
                        ((ClearableView) lv).dispose();
                    }
                    else if ( lv.getParent() == this ) {
				    
                        lv.setParent( null );
                    }
                }
            }
        }

        // Replace all children, removing them
        this.replace( 0, this.getViewCount(), null );
		
        vm = ViewManager.getViewManager( this );
        if ( vm != null ) {
            // The view is marked as an orphan with its manager, if it has one, once all children
            // are gone.
            vm.markAsOrphan( this, false );
        }

        if ( e instanceof WorksheetDocument.WorksheetBranchElement ) {
            ((WorksheetDocument.WorksheetBranchElement)e).releaseChildren();
        }
    }


    protected void adjustRow( SegmentRow row, int desiredSpan, int x )
    {
    }


    /**
     * Gets the inset of the entire segment; the rows apply their own insets.
     *
     * @return zero.
     */
    protected short getBottomInset()
    {
        // Zero because each row applies its own insets.
        return 0;
    }


    /**
     * Gets the inset of the entire segment; the rows apply their own insets.
     *
     * @return zero.
     */
    protected short getTopInset()
    {
        return 0;
    }
    
    /**
     * Newline style gives a span of 32767, so rows never wrap by width. Otherwise the row's insets
     * are taken off. With a layout span of 400, a first-line indent of 20 and no right inset, the
     * result is 380.
     */
    public int getFlowSpan(int index) 
    {
    	int span = this.layoutSpan;
    	switch (linebreakStyle) {
    		case LINEBREAK_NEWLINE:
    			span = 32767;
    			break;
    		default:
    			View v = getView(index);
    			
				if (v instanceof SegmentRow) {
					int leftOffset = ((SegmentRow)v).getLeftInset();
					int rightOffset = ((SegmentRow)v).getRightInset();
					span = span - leftOffset - rightOffset;
				}
    			break;
    	}
    	return span;
    }
    
    public int getFlowStart(int index) 
    {
		View v = getView(index);
		short leftInset = 0;
		if (v instanceof SegmentRow) {
			leftInset = ((SegmentRow)v).getLeftInset();
		}
		// Rows start at the tab base plus their own left inset, which includes the first-line
		// indent for row 0.
		return (int)this.getTabBase() + leftInset;
    }

	/**
	 * Creates a new row for this segment.
	 *
	 * @return the new row.
	 */
    protected View createRow()
    {
        return new SegmentRow( this, getElement() );
    }


    /**
     * Determines whether the view is active.
     *
     * @return
     *         <code>true</code> if the view is active, <code>false</code>
     *         otherwise.
     * @see com.tallezo.worksheet.document.view.Collapsible#isVisible()
     */
    public boolean isVisible()
    {
        return visible;
    }


    /**
     * Flags the view as active or not active.
     *
     * @param isVisible
     *         <code>true</code> if the view is active, <code>false</code>
     *         otherwise.
     * @see com.tallezo.worksheet.document.view.Collapsible#setVisible(boolean)
     */
    public void setVisible( boolean isVisible )
    {
        // Set the flag.
        this.visible = isVisible;

        this.preferenceChanged( this, true, true );

        int lvc = 0;

        // Let the layout children know that they are visible or not.
        if ( layoutPool != null ) {
            // Layout children follow the segment's visibility; equation views are handled even
            // when they are not collapsible.
            lvc = this.getLayoutViewCount();
            for ( int i = 0; i < lvc; i++ ) {
                View lv = this.getLayoutView( i );
                if ( lv instanceof Collapsible ) {
                    ((Collapsible)lv).setVisible( isVisible() );
                }
                else if (lv instanceof EquationView) {
                    ((EquationView)lv).setVisible(isVisible());
                }
            }
        }
    }


    /**
     * The row containing the layout views. It does not load its children;
     * they are supplied by the segment view.
	 *
     */
    static class SegmentRow
	extends BoxView
    {
        /**
         * Kept so the row can still reach the segment's layout pool and first-line indent.
         */
        private final SegmentView parentSegment;

        SegmentRow( SegmentView parentSeg, Element elem )
        {			
            super( elem, View.X_AXIS );
            parentSegment = parentSeg;
        }


        /**
         * Sets the parent of the row. If <code>parent</code> is
         * <code>null</code>, children from the layout pool that lie inside
         * the document's deletion range are detached as well.
         *
         * @param parent
         */
        public void setParent( View parent ) {
            // When a row is detached, its children still owned by the layout pool are detached
            // too, but only if they lie wholly inside the document's deletion range. This happens
            // before the row loses its own parent.
            if ( parent == null ) {
                int[] delRange = ((WorksheetDocument)getDocument()).getDeletionRange();
                if ( delRange != null ) {
                    int childCount = getViewCount();
		            
                    for ( int i = 0; i
                        < childCount; i++ ) {
                        View child = this.getView( i );
                        Element childElem = child.getElement();
                        if ( child.getParent() == parentSegment.layoutPool &&
                            delRange[0] <= childElem.getStartOffset() &&
                            childElem.getEndOffset() <= delRange[1] )
                            child.setParent( null );
                    }
                }
            }
            super.setParent( parent );
        }


        /**
         * Does nothing; the children are loaded by the segment view.
         *
         * @param f
         *         the view factory
         */
        protected void loadChildren( ViewFactory f )
        {
        }

        /**
         * get the attributes from the parent
         *
         * @return the set of attributes
         */
        public AttributeSet getAttributes()
        {
            // Row attributes come from the segment. A detached row has none, and getAlignment then
            // falls back to the superclass.
            AttributeSet a = null;
            View parent = getParent();
	    
            if ( parent != null ) {
                a = parent.getAttributes();
            }
	    
            return a;
        }

		/**
		 * Determines the desired alignment for this view along an axis.  This
		 * is implemented to give the alignment to the left, center or right (0, .5, 1)
		 * based upon the paragraph attribute StyleConstants.Alignment.  If the
		 * attribute is not set, the default is to return the alignment of the
		 * superclass.
		 *
		 * @param axis
		 *            the desired axis
		 * @return the desired alignment, where 0.0 indicates the origin and
		 *         1.0 the full span away from the origin
		 */
        public float getAlignment( int axis )
        {
            float align = 0.5f;
	    
            if ( axis == View.X_AXIS ) {
                AttributeSet attr = getAttributes();
		
                if ( attr != null ) {
                    switch ( StyleConstants.getAlignment( attr ) ) {
                        case StyleConstants.ALIGN_LEFT:
                            align = 0;
			    
                            break;
		  
                        case StyleConstants.ALIGN_CENTER:
                        // Justified rows are centred.
                        case StyleConstants.ALIGN_JUSTIFIED:
                            align = 0.5f;
			    
                            break;
		  
                        case StyleConstants.ALIGN_RIGHT:
                            align = 1;
			    
                            break;
		  
                        default:
                            align = super.getAlignment( axis );
					    
                            break;
                    }
                }
                else {
                    align = super.getAlignment( axis );
                }
            }
	        else {
                align = super.getAlignment( axis );
            }
	    
            return align;
        }

		/**
		 * Provides a mapping from the document model coordinate space to the
		 * coordinate space of the view mapped to it.
		 *
		 * @param pos
		 *            the position to convert >= 0
		 * @param a
		 *            the allocated region to render into
		 * @param b
		 *            the bias toward the previous character or the next
		 *            character represented by the offset, in case the position
		 *            is a boundary of two views
		 * @return the bounding box of the given position
		 * @exception BadLocationException
		 *                if the given position does not represent a valid
		 *                location in the associated document
		 */
        public Shape modelToView( int pos, Shape a, Position.Bias b )
	    throws BadLocationException
        {
            View child = getViewAtPosition( pos, a.getBounds() );
	    
            // For a leaf or a missing child, the caret box is stretched to the row's full height
            // and top. The caret then matches the row rather than the glyph.
            if ( (child == null) || child.getElement().isLeaf() ) {
                Rectangle alloc = a.getBounds();
                int h = alloc.height;
                int y = alloc.y;
                alloc = super.modelToView( pos, a, b ).getBounds();
                alloc.height = h;
                alloc.y = y;
                return alloc;
            }
            else {
                return super.modelToView( pos, a, b );
            }
        }

        /**
         * get the start offset in the model of the view
         *
         * @return the start offset
         */
        public int getStartOffset()
        {
            // With no children the start is Integer.MAX_VALUE and the end is 0. An empty row
            // therefore matches no position in getViewIndexAtPosition.
            int offs = Integer.MAX_VALUE;
            int count = getViewCount();
	    
            for ( int i = 0; i < count; i++ ) {
                View v = getView( i );
		
                offs = Math.min( offs, v.getStartOffset() );
            }
	    
            return offs;
        }


        /**
         *  get the end offset in the model of the view
         *
         *  @return the end offset
         */
        public int getEndOffset()
        {
            int offs = 0;
            int count = getViewCount();
	    
            for ( int i = 0; i < count; i++ ) {
                View v = getView( i );
		
                offs = Math.max( offs, v.getEndOffset() );
            }
	    
            return offs;
        }


		/**
		 * Set the size of the view in the minor axis and determine the
		 * location of the <em>children</em> views. The minor axis is the
		 * axis perpendicular to the tiling direction.
		 *
		 * @param targetSpan
		 *            the total span given to the view, which whould be used
		 *            to layout the children
		 * @param axis
		 *            the axis being layed out
		 * @param offsets
		 *            the offsets from the origin of the view for each of the
		 *            child views; this is a value-result parameter and must
		 *            be filled in by the callee of the method
		 * @param spans
		 *            the span of each child view; this is a value-result
		 *            parameter and must be filled in by the callee of the
		 *            method
		 */
        protected void layoutMinorAxis( int targetSpan, int axis, int[] offsets, int[] spans ) {

            // Children are aligned on a common baseline rather than by their own alignment.
            baselineLayout( targetSpan, axis, offsets, spans );
        }

		/**
		 * Fetch the size requirements along the minor axis for this baseline
		 * layout. Uses the baseline methods.
		 *
		 * @param axis
		 *            the requested axis
		 * @param r
		 *            the <code>SizeRequirements</code> object to add
		 *            onto (if <code>null</code>, a new one will be allocated)
		 * @return the updated <code>SizeRequirements</code> object
		 */
        protected SizeRequirements calculateMinorAxisRequirements( int axis, SizeRequirements r )
        {
            return baselineRequirements( axis, r );
        }


        /**
         * Fetches the index of the child view representing the given position
         * in the model, searching the children from the last one backwards.
         *
         * @param pos
         *         the model position
         * @return index of the view representing the given position, or if no
         *         view exists there a -1 is returned
         */
        protected int getViewIndexAtPosition( int pos )
        {
            if ( pos >= this.getStartOffset() && pos < this.getEndOffset() ) {
                // The search runs backwards, so the later child wins when child ranges overlap.
                for ( int i = this.getViewCount() - 1; i >= 0; i-- ) {
                    View v = this.getView( i );
                    if ( pos >= v.getStartOffset() && pos < v.getEndOffset() ) {
                        return i;
                    }
                }
                return -1;
            }
            return -1;
        }


        /**
         * Gets the inset to the bottom of the view, including the line spacing.
         *
         * @return Bottom inset of the view.
         */
        protected short getBottomInset()
        {
            short inset = 0;
            AttributeSet attr = this.getAttributes();
            short extraSpace = 0;

            if ( attr != null ) {
                // Extra bottom space is the font size times the line spacing, truncated. For
                // example, 12 * 0.5 adds 6 pixels.
                extraSpace = (short)(StyleConstants.getFontSize( attr ) * StyleConstants.getLineSpacing( attr ));

            }

            inset = (short)(super.getBottomInset() + extraSpace);
		

            return inset;
        }


        /**
         * Gets the inset to the left side of the view.  (But only if this is the first line)
         *
         * @return Left inset of the view.
         */
        protected short getLeftInset()
        {
            View parent;

            // Get our inset
            short inset = super.getLeftInset();
	    
            // ASSUMING PARENT IS PARAGRAPHVIEW, add
            // firstLineIndent to this line.
            try {
                // Only the first row gets the first-line indent. If the lookup fails, the plain
                // inset is kept.
                if((parent = this.getParent()) != null && this == parent.getView(0)){
                    inset += parentSegment.firstLineIndent;
                }
            }
            catch ( Exception e ) {
                // Looks like we're not in a ParagraphView

            }
            return inset;
        }


        /**
         * Gets the inset to the right side of the view.
         *
         * @return Right inset of the view.
         */
        protected short getRightInset()
        {
            short inset = super.getRightInset();
            return inset;
        }
    }
}
