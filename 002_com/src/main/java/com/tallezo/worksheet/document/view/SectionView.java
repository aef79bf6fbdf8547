package com.tallezo.worksheet.document.view;

import com.tallezo.util.RuntimePlatform;
import com.tallezo.worksheet.document.DisplayPropertyListener;
import com.tallezo.worksheet.document.HitTest;
import com.tallezo.worksheet.document.WorksheetDocument;
import com.tallezo.worksheet.document.WorksheetPane;
import com.tallezo.worksheet.document.WorksheetTag;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.Stroke;
import java.util.Stack;
import java.util.WeakHashMap;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.Element;
import javax.swing.text.Position;
import javax.swing.text.StyleConstants;
import javax.swing.text.View;

/**
 * View of a collapsible section. Paints an expand/collapse icon in the
 * left margin and reacts to mouse clicks on it.
 */

public class SectionView
    extends VerticalLayoutView
    implements HitTest, DisplayPropertyListener
{

    public final static String TRUE = "true";
    public final static short DEFAULT_WINDOWS_ICON_WIDTH = 9;
    public final static short DEFAULT_UNIX_ICON_WIDTH = 12;
    public final static short DEFAULT_GAP = 4;
    public final static short MAX_STROKE_WIDTH = 3;
    public final static short ICON_WIDTH = 12;
    public final static short ICON_HEIGHT = 12;
    /**
     * Maps each element to its painted SectionView so the static lookups below can reach it.
     * Entries are added on every paint and removed by clear() or when a collapsing parent drops a
     * hit-test child. Keys are weak, so entries for discarded elements do not keep them alive.
     */
    private static WeakHashMap elementMap = new WeakHashMap();

    /**
     * Indicates whether the view is expanded or not.
     */
    public boolean isExpanded = true;

    /**
     * <p>
     * If this field is <code>true</code>, the vertical range of the
     * <code>Section</code> it controls is highlighted in the left margin.
     * </p><p>
     * To make changes to this option effective, you have to call the
     * <code>preferenceChanged()</code> method with the <i>height</i> attribute
     * set to <code>true</code>.
     * </p>
     */
    private boolean showSectionRange;


    //default rect in which mouse listeners are valid
    public Rectangle leftMarginRect = null;
    
    private boolean firstPaint = true;
    private int leftMargin = 0;
    private int iconSize = 0;
    private int sectionBorder = 0;
    private int iconStrokeWidth = 0;
    
    static Cursor mouseOverCursor = Cursor.getDefaultCursor();

    /**
     * Constructor
     *
     * @param elem
     * 			<code>Element</code> corresponding to the view.
     */
    public SectionView( Element elem ) {
        super( elem );
        // A section starts expanded unless its element carries collapsed="true".
        isExpanded = !elem.getAttributes().containsAttribute("collapsed", "true");

        //showSectionRange decides whether we display the section range or not.
        WorksheetPane doc = ((WorksheetDocument)this.getDocument()).getWorksheetPane();
        // Only the exact string "true" turns the range line on.
        this.showSectionRange = doc.getProperty( "Show Section Range" ).equals( SectionView.TRUE );
        doc.addDisplayPropertyListener( this );
        computeIconSize();
    }

    public boolean isExpanded() {
        return isExpanded;
    }

    
    
    /**
     * The render zoom is a percentage. At 150 on Windows, zoom is 1.5, so the icon is
     * (int)(1.5*9)=13, the border is (int)(1.5*4)=6, the stroke is (int)(1.5+0.5)=2 and the left
     * inset is 19. At 100 elsewhere the values are 12, 4, 1 and 16.
     */
    protected void computeIconSize(){
        double zoom =.01 * ((WorksheetDocument)this.getDocument()).getWorksheetPane().getRenderZoomFactor();
        int newIconSize = (int)(zoom * (RuntimePlatform.isWindows()?DEFAULT_WINDOWS_ICON_WIDTH:DEFAULT_UNIX_ICON_WIDTH));
        // Border, stroke and insets are recomputed only when the icon size changes. A zoom change
        // that leaves the icon size equal keeps the old values and triggers no inset change.
        if(iconSize != newIconSize){ //recompute stroke stuff
            iconSize = newIconSize;
            sectionBorder = (int)(zoom*DEFAULT_GAP);
            iconStrokeWidth = (int)(zoom + 0.5);            
            // From zoom 250 up the rounded stroke reaches 3 and is held there; at 350 it would
            // otherwise be 4.
            if(iconStrokeWidth > MAX_STROKE_WIDTH){ iconStrokeWidth = MAX_STROKE_WIDTH; }            
            this.setInsets((short)0, (short)(iconSize + sectionBorder), (short)0, (short)0);
        }
        // Refreshed on every call, even when the icon size is unchanged.
        leftMargin = iconSize + sectionBorder;	
    }
    
    
    public int getLeftMargin(){ return leftMargin; }
    


    /**
     * Returns false when no view is registered for the element.
     */
    public static boolean isViewCollapsed( Element element ) {
        boolean collapsed = false;

        SectionView sectionView = (SectionView)elementMap.get( element );
        if ( sectionView != null ) {
            collapsed = !sectionView.isExpanded;
        }

        return collapsed;
    }


    /**
     *
     * @param element
     *         <code>Element</code> of which this may be the view.
     * @param expand
     *         <code>boolean</code> indicates whether to expand or collapse a given section.
     */
    public static void expandSection( Element element, boolean expand ) {

        // Does nothing for an element whose view has not been painted or has been cleared.
        SectionView sectionView = (SectionView)elementMap.get( element );

        if ( sectionView != null ) {
            sectionView.expand( expand );
        }
        return;
    }

    /**
     * Expand all the sections containing <code>element</code>
     *
     * @param element
     *            <code>Element</code> that is contained in the sections
     *            which are to be expanded
     */
    public static void expandTree( Element element ) {
        // We stack all SectionViews found as ancestors of
        // the element's view and then expand them from hierarchy root down toward
        // our Element.
        View v = (SectionView)SectionView.elementMap.get( element );
	
        View start = v;
	
        Stack list = new Stack();
        boolean wasCollapsed = false;

        // An element with no registered SectionView, for example one not painted yet, starts the
        // search from whatever view sits at its start offset.
        if ( start == null ) {
	    
            WorksheetPane doc = ((WorksheetDocument)element.getDocument()).getWorksheetPane();
            int pos = element.getStartOffset();
	    
            start = ViewManager.findView( doc, pos, Position.Bias.Forward );
        }

        // The walk goes up to the root, and the stack reverses the order. Outer sections are
        // therefore expanded before the sections nested inside them.
        for ( View parent = start; parent != null; parent = parent.getParent() ) {
            if ( parent instanceof SectionView ) {
                list.push( parent );
            }
        }
        while ( !list.empty() ) {
            SectionView sv = (SectionView)list.pop();
            if ( !sv.isExpanded() ) {
                sv.expand( true );
                wasCollapsed = true;
            }
        }
	
        // expand() already revalidates each section it opens; this final pass runs only if at
        // least one section actually changed.
        if ( wasCollapsed ) {
            WorksheetPane doc = ((WorksheetDocument)element.getDocument()).getWorksheetPane();
            // Revalidate and repaint the new map content
            doc.revalidate();
            doc.repaint();

        }
        return;
    }

    /**
     * Set the parent of the <code>SectionView</code>. Extends <code>View</code>
     *
     * @param p
     * 			the new parent. Setting the parent to null also releases
     * 			this view.
     */
    public void setParent(View p){
        // Detaching from the hierarchy also unregisters the view and its display-property
        // listener.
        super.setParent(p);
        if(p == null){
            release();
        }
    }

    /** clears out the views and associated helpers */
    public void clear(){
        // Removes the view from hit testing and from elementMap, so static lookups and clicks no
        // longer reach it.
        super.clear();
        WorksheetPane doc = ((WorksheetDocument)getDocument()).getWorksheetPane();
        doc.removeHitTest(this);
        elementMap.remove( this.getElement() );
    }

    /** disposes the view and releases it */
    public void dispose() {

        super.dispose();
        this.release();
    }

    /**
     * Called when the caret is moved up or down with the keyboard.
     * If the section is collapsed, we return the next cursor from the title of the section.
     * If not, we call the super method.
     */
    protected int getNextNorthSouthVisualPositionFrom( int pos, Position.Bias b, Shape a,
        int direction, Position.Bias biasRet[]) throws BadLocationException
    {
    	// We would just like to move the caret into the section

    	int retval = -1;
    	// The lookup goes through elementMap rather than the field, so a view that was never
    	// painted counts as expanded here. When collapsed, only entry from outside (pos == -1) is
    	// routed into the first child, the title. Every other position returns -1, so the caret
    	// cannot move within hidden content.
    	if (this.isViewCollapsed( this.getElement() )) {
            if (pos == -1) {
    		if (this.getViewCount() > 0) {
                    View v = this.getView(0);
                    // lets try to put the pos in the section title
                    retval = v.getNextVisualPositionFrom(pos, b, a, direction, biasRet);	
                }
            }
            
    	}
    	else {
    		retval = super.getNextNorthSouthVisualPositionFrom(pos, b, a, direction, biasRet);
    	}
    	return retval;
    }

    /**
     * Called when the caret is moved left or right with the keyboard.
     * If the section is collapsed, we return the next cursor from the title of the section.
     * If not, we call the super method.
     */
    protected int getNextEastWestVisualPositionFrom(int pos, Position.Bias b, Shape a,
                                                    int direction, Position.Bias biasRet[])
        throws BadLocationException {
    			
    	// We would just like to move the caret into the section
    	
    	int retval = -1;
    	// Same rule as the north/south case: a collapsed section accepts the caret only from
    	// outside, and only into its title.
    	if (this.isViewCollapsed( this.getElement() )) {
            if (pos == -1) {
    		if (this.getViewCount() > 0) {
                    View v = this.getView(0);
                    // lets try to put the pos in the section title
                    retval =
                         v.getNextVisualPositionFrom(pos, b, a, direction, biasRet);	
                }
            }
    		
    	}
    	else {
    		retval = super.getNextEastWestVisualPositionFrom(pos, b, a, direction, biasRet);
    	}
    	return retval;
    }  

    /**
     * Clears the view and stops listening to display property changes.
     */
    protected void release(){
        this.clear();
        WorksheetPane doc = ((WorksheetDocument)getDocument()).getWorksheetPane();	
        doc.removeDisplayPropertyListener( this );
    }


    /**
     * Requires at least one child view. Any exception from reading the text is swallowed, and null
     * is returned.
     */
    protected String getTitle(){
        String text = null;
        WorksheetDocument doc = (WorksheetDocument)(this.getDocument());
        Element elem = this.getView(0).getElement();
	
        int startOffset = elem.getStartOffset();
        int elementLength = elem.getEndOffset() - startOffset;
        try {
            text = doc.getText( startOffset, elementLength );
        }
        catch (java.lang.Exception e){
        }
        return text;
    }


    /**
     * The first paint applies the initial expanded state, so children of a section loaded as
     * collapsed get hidden. Registration as a hit test and in elementMap happens at the end of
     * every paint. A view is therefore reachable by clicks and by the static lookups only after it
     * has been painted once.
     */
    public void paint( Graphics g, Shape s ) {
        if ( firstPaint ) {
            expand( isExpanded );
            firstPaint = false;
        }

        computeIconSize();
        int labelHeight = 0, x1 = 0, y1 = 0, x2 = 0, y2 = 0, x3 = 0, y3 = 0;

        //get the rectangle
        Rectangle iconRect = s instanceof Rectangle ? ((Rectangle)s) : s.getBounds();
        // The children are painted first so the icon and range line are drawn on top.
        super.paint( g, s );

        labelHeight = this.setLabelHeight() + getLeading() ;

        //This is based on a default icon style. All we do is paint first line
        x1 = iconRect.x;
        x2 = x1 + iconSize;
        // The icon's bottom edge sits at the label height. With a label height of 20 and a
        // 12-pixel icon, it spans y+8 to y+20. A label shorter than the icon puts the icon above
        // the allocation.
        y1 = iconRect.y + labelHeight - iconSize;
        y2 = y1 + iconSize;

        // Paint a light gray background so that the icon is noticeable.
        g.setColor( Color.lightGray );
        g.fillRect( x1, y1, iconSize, iconSize );

        //draw a +/-
        Graphics2D g2 = (Graphics2D)g;
        Stroke origStroke = g2.getStroke();
        Stroke currStroke = new BasicStroke(iconStrokeWidth, BasicStroke.CAP_ROUND, BasicStroke.JOIN_ROUND);  
        g2.setStroke( currStroke );

        //paint the frame of the icon
        //first and left white line
        g.setColor( Color.white );
        g.drawLine( x1, y1, x2, y1 ); //first
        g.drawLine( x1, y1, x1, y2 ); //left

        //bottom and right black line
        g.setColor( Color.black );
        g.drawLine( x1, y2, x2, y2 ); //bottom
        g.drawLine( x2, y2, x2, y1 ); //right

        //paint the content of the icon
        x1 = x1 + iconSize/4;
        x2 = x2 - iconSize/4;
        y1 = y1 + iconSize/4;
        y2 = y2 - iconSize/4;
        x3 = (x1+x2)/2;
        y3 = (y1+y2)/2;

        g.drawLine( x1, y3, x2, y3 ); // horizontal line of + and -
        if ( isExpanded ) {
            if ( this.showSectionRange ) {
                //reset the linewidth
                g2.setStroke( origStroke );
            
                // The range line runs from the icon centre down to half a border above the bottom,
                // then takes a tick of iconSize/4 to the right.
                int x = iconRect.x + (iconSize / 2); //draw from the middle of the icon
                int yStart = iconRect.y + labelHeight;
                int yEnd = iconRect.y + iconRect.height - sectionBorder/2;
            
                g.drawLine( x, yStart, x, yEnd );
                g.drawLine( x, yEnd, x + iconSize/4, yEnd ); 
            }
        }
        else {
            g.drawLine( x3, y1, x3, y2 );
        }    

        //reset the linewidth
        g2.setStroke( origStroke );

        // This is the only area that reacts to clicks (see getBounds); it stays null until the
        // first paint.
        leftMarginRect = new Rectangle( iconRect.x, iconRect.y, iconSize+sectionBorder, iconRect.height);

        WorksheetPane doc = ((WorksheetDocument)getDocument()).getWorksheetPane();
        doc.addHitTest( this );
        elementMap.put( this.getElement(), this );
    }


    /**
     * Invoked when the display property changes.
     *
     * @see com.tallezo.worksheet.document.DisplayPropertyListener
     */
    public void propertyChange( String propKey, String propVal ) {
        // Any value other than "true" turns the range line off. The height change is signalled as
        // the field's documentation requires.
        if ( propKey.equals( "Show Section Range" ) ) {
            if ( propVal.equals( SectionView.TRUE ) ) {
                this.showSectionRange = true;
            }
            else {
                this.showSectionRange = false;
            }
            this.preferenceChanged( this, true, false );
        }
        return;
    }



    /**
     * Changes no state. It returns the label height of the title's first child, or 0 when the
     * section or its first child has no children.
     */
    protected int setLabelHeight(){

        int totalHeight = 0;
        if ( this.getViewCount() > 0 ){
            View v = this.getView(0);
            if (v.getViewCount() > 0){
                totalHeight = ViewManager.getLabelHeight(v.getView(0));
            }
        }
        return totalHeight;
    }



    /**
     * Get the leading spacing, which is in fact the "space above"
     * attribute in the layout style of the first text field of the
     * section.
     *
     * @return the leading or zero if it can't get the leading.
     */
    protected int getLeading() {
        // Uses the first text field found from the section start. The space-above value is
        // truncated to whole pixels, and any failure gives 0.
        int leading = 0;

        int offset = this.getElement().getStartOffset();

        WorksheetDocument doc = (WorksheetDocument)this.getDocument();

        Element textField = doc.findElement( WorksheetTag.TEXT_FIELD, offset, null );

        if ( textField != null ) {
            String layoutStyleName = (String)textField.getAttributes().getAttribute( "style" );

            if ( layoutStyleName != null ) {
                AttributeSet layoutStyle = doc.getLayoutStyle( layoutStyleName );

                if ( layoutStyle != null ) {
                    try {
                        leading = (int)StyleConstants.getSpaceAbove( layoutStyle );
                    } catch ( Exception e ) {
                        // Not a big deal. Let's just not
                        // leave some space above the text.
                    }
                }
            }
        }

        return leading;
    }


    /**
     * Invoked when the mouse is clicked within the extents of this region.
     */
    public void mouseClick() {
        // Before collapsing, the caret is moved to the section start if either selection end lies
        // in the section, end offset included. Otherwise the caret would stay inside content that
        // is about to be hidden.
        if ( isExpanded ) {
            Element element = this.getElement();
            WorksheetPane doc = ((WorksheetDocument)getDocument()).getWorksheetPane();

            int selStart = doc.getSelectionStart();
            int selEnd = doc.getSelectionEnd();
            int startOffset = element.getStartOffset();
            int endOffset = element.getEndOffset();
			
            if ( ( selStart >= startOffset && selStart <= endOffset )|| 
			( selEnd >= startOffset && selEnd <= endOffset ) ) {
                doc.updateCaretPosition( startOffset );
            }
        }
	
        // The caret is moved first, while the section is still expanded.
        this.expand( !isExpanded );
    }

    /**
     * Returns a rectangle which restricts the area for HitTest to react on
     * mouse events
     */
    public Rectangle getBounds() {
        return leftMarginRect;
    }


    /**
     * Performs the expanding/collapsing
     *
     * @param expand
     *         <code>boolean</code> indicates whether to expand (true) or
     *         collapse (false) a given section.
     * @see SectionView#isExpanded
     */
    public void expand( boolean expand )
    {
        this.isExpanded = expand;
        WorksheetPane doc = ((WorksheetDocument)getDocument()).getWorksheetPane();
	
        // Let the children know that they are visible or not.
        int viewCount = this.getViewCount();
        for ( int i = 0; i < viewCount; i++ ) {
            View v = this.getView(i);
            // The title keeps its visibility, so a collapsed section still shows its heading.
            // Other collapsible children follow the expanded state.
            if ( v instanceof Collapsible ) {
                if ( !(v instanceof SectionTitleView) ) {
                    ((Collapsible)v).setVisible( isExpanded );
                }
            }
            else if ( v instanceof HitTest ) {
                // Non-collapsible hit-test children are unregistered only when collapsing, so
                // hidden areas stop reacting to clicks.
                if ( !expand ) {
                    HitTest lv = (HitTest)v;
                    doc.removeHitTest( lv );	 
                    elementMap.remove( v.getElement() );
                }
            }
        }

        //If expanding the section, wake up all equations.
        wakeEquationsOnExpand(this);
	
        this.preferenceChanged( this, true, true );
	
        // Revalidate and repaint the new map content
        doc.revalidate();
        doc.repaint();
    }



    /**
     * When the section is expanded, wakes up all visible equation views
     * below <code>parent</code>.
     */
    private void wakeEquationsOnExpand(View parent){

        // Does nothing while collapsed. Hidden equation views are skipped, and non-equation views
        // are searched recursively.
        if (!this.isExpanded) return;

        int childViewCount = parent.getViewCount();

        for (int i=0;i<childViewCount;i++){
            View v = parent.getView(i);

	    if( v instanceof EquationView){
                EquationView eqnView = (EquationView)v;
                if (eqnView.isVisible()){
                    eqnView.wakeOnExpand();
                }
	    }
	    else{
                if(v.getViewCount() > 0 && v != parent){ //this check to prevent infinite recursion
                    this.wakeEquationsOnExpand(v);
                }
	    }
        }
    }


    /**
     * The title follows the section's own visibility. Other children are visible only when the
     * section is both visible and expanded.
     */
    public void setVisible( boolean visible ) {

        // Set the flag.
        this.visible = visible;

        // Children other than the title are visible only if the section is expanded.
        visible = visible & isExpanded;

        this.preferenceChanged(this, true, true);

        // Let the children know that they are visible or not.
        int viewCount = this.getViewCount();
        for ( int i = 0; i < viewCount; i++ ) {
            View v = this.getView(i);
            if ( v instanceof Collapsible ) {
                if ( v instanceof SectionTitleView ) {
                    ((Collapsible)v).setVisible( isVisible() );
                }
                else {
                    ((Collapsible)v).setVisible( visible );
                }
            }
        }
    }


    public Cursor mouseOver() {
        return mouseOverCursor;
    }
    
    public boolean isActive() {
        return SectionView.isActive( this );
    }

    /**
     * A view is active only if it is visible and its parent chain reaches the view of the root
     * element. A null parent before the root means it is detached and inactive.
     */
    protected static boolean isActive( View view ) {
        boolean active = view.isVisible();
        if ( active ) {
            Element root = view.getDocument().getDefaultRootElement();
            while ( view.getElement() != root ) {
                view = view.getParent();
                if ( view == null ) {
                    active = false;
                    break;
                }
            }
        }
        return active;
    }
}
