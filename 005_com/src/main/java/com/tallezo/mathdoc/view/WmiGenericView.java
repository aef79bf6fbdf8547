/*
 * Wraps a single model as a leaf in the view tree, holding its pixel position, size and baseline
 * together with a bit set of validity and repaint flags. The constructor registers the view as an
 * observer of its model. updateView clears the layout and content bits, and invalidate pushes a
 * layout change up through the parents. layoutView marks the layout valid and requests a checked
 * repaint, and paintDirty then repaints the view's area in the document view and clears the
 * repaint bits. Navigation links, line-break hooks and bracket wrapping are also provided, an
 * inner accessible context exposes the view's bounds and state, and release detaches the model
 * observer and drops all references.
 */
package com.tallezo.mathdoc.view;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiInvalidModelInitializationException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModelObserver;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.model.math.WmiMathContext;
import com.tallezo.mathdoc.model.math.WmiMathFencedModel;
import com.tallezo.mathdoc.view.math.WmiFencedView;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.FocusListener;
import java.util.Arrays;

/**
 * A basic wrapper around a WmiModel.  It provides a simple way 
 * to place a model in the view hierarchy.
 *
 */
public class WmiGenericView implements WmiPositionedView, WmiModelObserver
{
    /**
     * The position contraints for the content of this view, in pixels
     */
    protected int height = 0, width = 0, x = 0, y = 0;
    
    /**
     * Set and read only through setBaseline and getBaseline; nothing in this class computes it.
     */
    protected int baseline = 0;
    /**
     * Bit set of flags: 1 layout valid, 2 content valid, 4 forced repaint, 8 checked repaint. It
     * starts at 0, so a new view is neither laid out nor content-valid.
     */
    private int validated = 0;
    /**
     * Set by the constructor and set to null by quickRelease, after which verifyReadLock and
     * verifyUpdateLock throw and hasUpdateLock returns false.
     */
    private WmiModel model;
    private WmiCompositeView parent = null;
    /**
     * Cached document view; when it is null, getDocumentView looks it up through WmiViewUtil and
     * stores the result.
     */
    private WmiMathDocumentView docView = null;
    /**
     * Next observer in a chain; this class only stores and returns it.
     */
    private WmiModelObserver nextObserver = null;
    /**
     * The links to views in each of the navigation directions.
     */
    protected WmiPositionedView[] neighbors = null;
    
    /**
     * The ordered list of adjacent locations horizontally and vertically.
     */
    protected WmiPositionedView[] locations = null;
    
    /**
     * Creates a view with no parent; a parent can be attached later with setParentView.
     */
    public WmiGenericView(WmiModel newModel, WmiMathDocumentView documentView)
    {
        this(newModel, documentView, null);
    }
    
    /**
     * Create a new view wrapping the content of the provided model.
     * @param newModel
     */
    public WmiGenericView(WmiModel newModel, WmiMathDocumentView documentView, WmiCompositeView parentView)
    {
        // Fields are assigned before registerObserver because registration is skipped while model
        // is null.
        model = newModel;
        parent = parentView;
        docView = documentView;
        registerObserver();
    }
    
    public WmiModel getModel()
    {
        return model;    
    }

    public Rectangle getBounds()
    {
        return new Rectangle(x, y, width, height);
    }

    public Rectangle getPrintBounds()
    {
        return getBounds();
    }

    public Dimension getSize()
    {
        return new Dimension(width, height);
    }
    
    public javax.accessibility.AccessibleContext getAccessibleContext()
    {
        return null;    
    }
    
    protected javax.accessibility.AccessibleContext createAccessibleContext()
    {
        return new WmiAccessibleContext();    
    }
    
	public int getHeight() {
		return height;
	}
	public void setHeight(int height) {
		this.height = height;
	}
	public int getWidth() {
		return width;
	}
	public void setWidth(int width) {
		this.width = width;
	}
	public int getBaseline() {
		return baseline;
	}
	public void setBaseline(int baseline) {
		this.baseline = baseline;
	}
	public void setHorizontalOffset(int offset) {
		x = offset;
	}
	public void setVerticalOffset(int offset) {
		y = offset;
	}
	
	public int getHorizontalOffset() {
		return x;
	}
	public int getVerticalOffset() {
		return y;
	}
	// Validity flags: 1 = layout, 2 = content, 4 = forced repaint, 8 = checked repaint
	public boolean isLayoutValid() {
		return (validated & 1) != 0;
	}
	public boolean isContentValid() {
		return (validated & 2) != 0;
	}
	/**
	 * Sets the given bits and leaves the others alone, e.g. markValid(3) on a value of 0 yields 3.
	 */
	public void markValid(int validMask) {
		validated |= validMask;
	}
	/**
	 * Clears only the given bits and, unlike invalidate, never notifies the parent.
	 */
	public void markInvalid(int invalidMask) {
		validated &= ~invalidMask;
	}
	public void resetPaintFlags()
	{
		// Clears both repaint bits, 4 and 8, and keeps the layout and content bits.
		validated &= ~(4 | 8);
	}
	
	public boolean getForceRepaint() {
		return (validated & 4) != 0;
	}
	
	public boolean getCheckRepaint() {
		return (validated & 8) != 0;
	}
	public void forceRepaint() {
		validated |= 4;
	}
	public void checkRepaint() {
		validated |= 8;
	}
	
	/**
	 * Only the validity bits change here; subclasses can extend modifyValidityOnUpdateView.
	 */
	public void updateView() throws WmiNoReadAccessException {
		modifyValidityOnUpdateView();
	}

	/**
	 * invalidate is used for the layout bit so that the change reaches the parent; the content bit
	 * is cleared locally only.
	 */
	protected void modifyValidityOnUpdateView() throws WmiNoReadAccessException
	{
        // Mark the layout and the content as invalid.
		invalidate(1);
		markInvalid(2);
	}
	
	public void draw(java.awt.Graphics g, WmiRenderContext renderContext, Rectangle printBounds)
	{
	    
	}
	
	/**
	 * Clears the given bits and, when layout bit 1 is among them, forwards invalidate(1) to the
	 * parent. The parent is called only while its layout is still valid, so the walk up the tree
	 * stops at the first ancestor that is already invalid. For example, invalidate(3) clears
	 * layout and content here but only layout in the parents.
	 */
	public void invalidate(int invalidMask) {
		validated &= ~invalidMask;

		// A layout change is propagated to a parent whose layout is still valid
		if ((invalidMask & 1) != 0) {
		    if(parent != null && parent.isLayoutValid()) {
		        parent.invalidate(1);
		    }
		}
	}

	/**
	 * Base layout only records validity; the checked-repaint bit makes the next paintDirty repaint
	 * this view's area.
	 */
	public void layoutView() throws WmiNoReadAccessException {
		markValid(1);
		
		checkRepaint();

	}
	
	public void paintDirty()
	{
	    // Either repaint bit triggers a repaint of the view's absolute bounds widened by one pixel
	    // on each side, e.g. offset (10, 20) and size 30 by 15 give repaint(9, 19, 32, 17).
	    if((validated & (4 | 8)) != 0)
        {
            // Called for its side effect of filling docView when it has not been cached yet.
            getDocumentView();
            Point pos = WmiViewUtil.getAbsoluteOffset(this);
	        docView.repaint(pos.x - 1, pos.y - 1, width + 2, height + 2);
        }
	    // The flags are reset whether or not a repaint happened, so each request is served once.
	    resetPaintFlags();
	}
	
	public void release()
	{
	    this.quickRelease();
    }
    
    /**
     * The observer is released before model is nulled, because releaseObserver does nothing once
     * model is null. Clearing the other references detaches the view from the tree and from its
     * navigation links.
     */
    public void quickRelease()
    {
        releaseObserver();
        model = null;
        parent = null;
        docView = null;
        neighbors = null;
        locations = null;
    }

	// For debugging 
	public String debugPrint(int indent) throws WmiNoReadAccessException {
	
		// Builds one line such as "   <name x = 0 y = 0 width = 10 height = 5/>", preceded by
		// indent spaces.
		StringBuffer ind = new StringBuffer();
		
		String name = getModel().getTag().toString();
		ind.append(createIndent(indent));
		ind.append("<");
		ind.append(name);		
		ind.append(" x = ");
		ind.append(x);		
		ind.append(" y = ");
		ind.append(y);	
		ind.append(" width = ");
		ind.append(width);		
		ind.append(" height = ");
		ind.append(height);
		ind.append("/>");
		return ind.toString();
}
	// For debugging 
	public String getDebugName() {
		// Falls back to the class name when the model has no tag.
		String retString = null;
		WmiModel model = getModel();
		WmiModelTag modelTag = model.getTag();
		if (modelTag != null) {
			retString = modelTag.toString();
		}  else {
			retString = this.getClass().toString();
		}
		return retString;
	}

    public void setPositionMarker(int index)
    {
    }

    
	public WmiPositionedView getChildView(Point p) {
		return null;
	}
	
	/**
	 * The direction is ignored here; the result comes from getNearestChildView, which returns null
	 * for this leaf view.
	 */
	public WmiPositionedView getViewForNavigation(int forDirection, Point marker) {
	    return getNearestChildView(marker);
	}
	
	public WmiPositionedView getNearestChildView(Point marker) {
		return null;
	}
	
	public WmiMathDocumentView getDocumentView() { 
		if(this.docView == null) 
		{
			docView = WmiViewUtil.getDocumentView(this);
		}
		return docView;
	}

    /**
     * Create a WmiGenericView that is a duplicate of this one.
     * 
     * @return A new view that wraps the same model as this one 
     * or null if one can not be created.
     */
    public WmiView copyView()
    {
        // The clone registers itself with the model as a separate observer. On
        // CloneNotSupportedException the error is logged and null is returned.
        WmiGenericView copy = null;
        try
        {
            copy = (WmiGenericView)this.clone();
            copy.registerObserver();
        }
        catch (CloneNotSupportedException ex)
        {
            WmiErrorLog.log(ex);
        }
        
        return copy;
    }
    
    public int getZoomFactor()
    {
        // Defaults to 100 when there is no positioned parent; otherwise it takes the parent's
        // value, which is resolved the same way up the tree.
        int zoom = 100;
        WmiCompositeView parent = this.getParentView();
        if (parent instanceof WmiPositionedView)
        {
            zoom = ((WmiPositionedView)parent).getZoomFactor();
        }
        return zoom;
    }
    
    protected void verifyReadLock() throws WmiNoReadAccessException
    {
        // Passes when hasLock(model, 1) holds or the write lock is owned; a null model always
        // fails.
        if(model == null || !(WmiModelLock.hasLock(model, 1) ||
            WmiModelLock.ownsWriteLock(model)))
        {
            throw new WmiNoReadAccessException(model);
        }
    }

    protected void verifyUpdateLock() throws WmiNoUpdateAccessException
    {
        // Requires hasLock(model, 3); with no model the check fails.
        if(model == null || !WmiModelLock.hasLock(model, 3))
        {
            throw new WmiNoUpdateAccessException(model);
        }
    }

    /**
     * Are we holding an update (eg write) lock on the underlying model structure.
     * @return true if we have write access, and false if we don't. 
     */
    protected boolean hasUpdateLock()
    {
        return (model != null && WmiModelLock.hasLock(model, 3));
    }

    /**
     * Returns level spaces, e.g. 3 gives a three-space string; a negative level makes the array
     * allocation throw NegativeArraySizeException.
     */
    protected String createIndent(int level) {
		byte[] indBytes = new byte[level];
		Arrays.fill(indBytes,(byte)' ');
		return new String(indBytes);
    }

    public int doExplicitLinebreak(WmiParagraphView container)
        throws WmiNoReadAccessException
    {
        return 0;
    }

    public int doImplicitLinebreak(WmiParagraphView container, int available,
                                   int withinPageAvailable, int tabPosition)
        throws WmiNoReadAccessException
    {
        // Returns 0 without splitting when this view is not among its parent's children, and 2
        // after a split.
        int breakResult = 0;
        WmiCompositeView parentView = getParentView();
        int childIndex = parentView.indexOf(this);
        if (childIndex >= 0){
            breakResult = 2;
            if (container.isStartOfLine(this)){
                // Don't leave an empty line by breaking at the
                // beginning of the line
                container.split(parentView, childIndex + 1, 0);
            } else {
                // Splits before this view so that it moves to the next line. For child index 3 the
                // split is at 3, whereas at the start of a line it would be at 4.
                container.split(parentView, childIndex, 0);
            }
        }
	return breakResult;
    }

    public int doForcedLinebreak(WmiParagraphView container, int available, int withinPageAvailable)
        throws WmiNoReadAccessException
    {
        return 0;
    }
    
    public boolean hasGoodBreakpoint(int tabPosition, int lineHeight, int available)
        throws WmiNoReadAccessException
    {
        return false;
    }

    /**
     * Non-negative directions index neighbors directly, and negative ones map to locations: -1 to
     * slot 0, -2 to slot 1, and so on. Returns null when the relevant array was never created.
     */
    public WmiPositionedView getNextView(int direction) {

    	WmiPositionedView view = null;

    	if (direction >= 0) {

    		if (neighbors != null)
    			view = neighbors[direction];

    	} else {

    		if (locations != null)
    			view = locations[direction * -1 - 1];

    	}

    	return view;
    }
    
    public void addNavigationLinks() {}

    /**
     * A view that reports itself as not navigable is stored as null, so getNextView never returns
     * it. Each array is created on first use with four slots, so directions 0 to 3 and -1 to -4
     * fit.
     */
    public void setNextView(WmiPositionedView next, int direction) {

    	WmiPositionedView view = next;

    	if (view != null && !view.isNavagableView())
    		view = null;

    	if (direction >= 0) {

    		if (neighbors == null)
    			neighbors = new WmiPositionedView[4];

    		neighbors[direction] = view;

    	} else {

    		if (locations == null)
    			locations = new WmiPositionedView[4];

    		locations[direction * -1 - 1] = view;

    	}
    }

    public boolean isNavagableView()
    {
    	return true;
    }
    
    private static final boolean PRINT_VIEW_HIERARCHY_WARNINGS = false;
 
	/**
	 * Wraps the view in a new fenced view with no model children and puts the fenced view in the
	 * view's former slot in its parent. Returns the fenced view, or the original view when the
	 * fenced model could not be created. If the view is not found in its parent, the fenced view
	 * is still returned but stays outside the hierarchy.
	 */
	public static WmiPositionedView addBrackets(WmiPositionedView view) throws WmiNoReadAccessException {
		WmiFencedView fencedView = null;
        WmiMathDocumentModel model = (WmiMathDocumentModel)view.getDocumentView().getModel();

        // The font style for the fenced view is taken from the first ancestor math model
        WmiModel ancestorMath = WmiModelSearcher.findFirstAncestor(view.getModel(), WmiModelSearcher.matchModelTag(WmiModelTag.MATH));
        // When there is no MATH ancestor or it has no attributes, a null style name is passed to
        // getFontStyle.
        WmiAttributeSet attr = ancestorMath != null ? ancestorMath.getAttributesForRead() : null;
        String fontStyleName = attr != null ? (String)attr.getAttribute("font_style_name") : null;
        WmiMathContext mathContext = new WmiMathContext(model.getFontStyle(fontStyleName));

		try {
		    
			WmiModel children[] = new WmiModel[0];
	
			WmiMathFencedModel fm = new WmiMathFencedModel(model, children, mathContext);
			fencedView = new WmiFencedView(fm, view.getDocumentView());
			
		} catch(WmiInvalidModelInitializationException e) {
			WmiErrorLog.log(e);
		}

		
		// find the position of the old view in the hierarchy
	    WmiCompositeView parentView = view.getParentView();
	    int viewIndex = parentView.indexOf(view);

        // now put new view into the hierarchy
	    if (fencedView != null && viewIndex >= 0) {
			
            // The original view becomes the fenced view's child before the fenced view takes its
            // index in the parent.
            fencedView.appendView(view);
            parentView.replaceChild(fencedView, viewIndex);
            fencedView.setParentView(parentView);
	    }
	    
	    if (fencedView != null) {
            // The fenced view stops observing its newly created model, then layoutView runs on it
            // before it is returned.
            fencedView.releaseObserver();
            fencedView.layoutView();
	    }
	    return fencedView != null ? fencedView : view;
	}
	
	/**
	 * True only for a MATH_ROW composite with more than one child, or with one child that itself
	 * needs brackets, checked recursively. For example, a row holding a single row of three items
	 * yields true, while an empty row or any other kind of model yields false.
	 */
	public static boolean areBracketsRequired(WmiModel model) throws WmiNoReadAccessException {
		boolean bracketsNeeded = false;
		if( model instanceof WmiCompositeModel &&
		   ( model.getTag() == WmiModelTag.MATH_ROW) ) {
			int numChildren = ((WmiCompositeModel)model).getChildCount();
			if( numChildren == 1 ) {
				//Test if the enclosed model needs fences wrapped around it.
				bracketsNeeded = areBracketsRequired(((WmiCompositeModel)model).getChild(0));
			} else if( numChildren > 1 ) {
				bracketsNeeded = true;
			}
			
		} 
		
		return bracketsNeeded;
	}

    public WmiModelObserver getNextObserver()
    {
        return nextObserver;
    }

    public void setNextObserver(WmiModelObserver newNextObserver)
    {
        nextObserver = newNextObserver;
    }
    
    /**
     * Does nothing when there is no model, which is also the case after quickRelease.
     */
    public void registerObserver()
    {
        if (model != null) {
            model.addObserver(this);
        }
    }
    
    public void releaseObserver()
    {
        if (model != null) {
            model.releaseObserver(this);
        }
    }

    public void setParentView(WmiCompositeView parent)
    {
        this.parent = parent;
    }

    public WmiCompositeView getParentView()
    {
        return parent;
    }

    /**
     * Cursor requests travel up the parent chain; a view without a parent ignores them.
     */
    public void setCursor(java.awt.Cursor cursor)
    {
        if(parent != null){
            parent.setCursor(cursor);
        }
    }

    /**
     * Yields -1 when there is no positioned parent; otherwise the value comes from the parent,
     * which resolves it the same way.
     */
    public int getHeightConstraint()
    {
        int constraint = -1;
		
        if (parent instanceof WmiPositionedView) {
            constraint = ((WmiPositionedView)parent).getHeightConstraint();
        }
		
        return constraint;
    }

    /**
     * The forced flag is passed unchanged up the chain, with the same -1 default as
     * getHeightConstraint.
     */
    public int getWidthConstraint(boolean forced)
    {
        int constraint = -1;
		
        if (parent instanceof WmiPositionedView) {
            constraint = ((WmiPositionedView)parent).getWidthConstraint(forced);
        }
		
        return constraint;
    }

    /**
     * Accessibility context and component for the enclosing view, reading bounds, size and offsets
     * from it; most setters do nothing.
     */
    protected class WmiAccessibleGenericView extends javax.accessibility.AccessibleContext implements javax.accessibility.AccessibleComponent
    {
        
        
        /**
         * Cache for isPhysicalView; it stays null until the first call, after which the stored
         * answer is returned.
         */
        protected Boolean viewIsPhysical = null;
        
        public WmiAccessibleGenericView()
        {
            this(null);
        }
        public WmiAccessibleGenericView(String label, String description)
        {
            this(label);
            if(description != null)
            {
                setAccessibleDescription(description);
            }
        }
        /**
         * A null label is replaced by the model's tag name when the model and tag both exist;
         * otherwise the accessible name stays null.
         */
        public WmiAccessibleGenericView(String label)
        {
            if(label == null)
            {
                WmiModel model = WmiGenericView.this.getModel();
                if(model != null)
                {
                    WmiModelTag tag = model.getTag();
                    if(tag != null)
                    {
                        label = tag.getName();
                    }
                }
            }
            setAccessibleName(label);
        }
        
        public javax.accessibility.Accessible getAccessibleChild(int index)
        {
            return null;
        }
        
        public int getAccessibleChildrenCount()
        {
            return 0;
        }
        
        /**
         * Linear search of the parent's accessible children, comparing contexts by identity.
         * Returns -1 when there is no parent or this context is not found.
         */
        public int getAccessibleIndexInParent()
        {
            int parentIndex = -1;
            javax.accessibility.Accessible accessibleParent = getAccessibleParent();
            if(accessibleParent != null)
            {
                javax.accessibility.AccessibleContext pContext = accessibleParent.getAccessibleContext();
                int childCount = pContext.getAccessibleChildrenCount();
                for(int i = 0; i < childCount && parentIndex < 0; i++)
                {
                    javax.accessibility.Accessible accChild = pContext.getAccessibleChild(i);
                    if(accChild.getAccessibleContext() == this)
                    {
                        parentIndex = i;
                    }
                }
            }
            return parentIndex;
        }
        
        public javax.accessibility.Accessible getAccessibleParent()
        {
            return WmiGenericView.this.getParentView();
        }
        
        public javax.accessibility.AccessibleRole getAccessibleRole()
        {
            return javax.accessibility.AccessibleRole.SWING_COMPONENT;
        }
        
        public javax.accessibility.AccessibleStateSet getAccessibleStateSet()
        {
            // Every view reports visible, focusable and transient. FOCUSED is added when the
            // document's caret is on this view, and EDITABLE when the document says the model is
            // mutable.
            javax.accessibility.AccessibleStateSet states = new javax.accessibility.AccessibleStateSet();
            
            states.add(javax.accessibility.AccessibleState.VISIBLE);
            states.add(javax.accessibility.AccessibleState.FOCUSABLE);
            states.add(javax.accessibility.AccessibleState.TRANSIENT);
            
            WmiModel model = WmiGenericView.this.getModel();
            
            if(WmiGenericView.this.docView != null)
            {
                WmiCaret caret = WmiGenericView.this.docView.getCaret();
                if(caret != null && WmiGenericView.this == caret.getView())
                {
                    states.add(javax.accessibility.AccessibleState.FOCUSED);
                }
            }
            
            if(model != null)
            {
                WmiMathDocumentModel doc = model.getDocument();
                // The returned flag decides whether the finally block calls readUnlock.
                boolean fUnlock = WmiModelLock.readLock(doc, true);
                try
                {
                    if(doc.isMutableModel(model))
                    {
                        states.add(javax.accessibility.AccessibleState.EDITABLE);
                    }
                }
                catch(WmiNoReadAccessException exc)
                {
                    // A read-access failure is logged, and the state set is returned without
                    // EDITABLE.
                    WmiErrorLog.log(exc);
                }
                finally
                {
                    if(fUnlock)
                    {
                        WmiModelLock.readUnlock(doc);
                    }
                }
            }
            
            return states;
        }
        
        public java.util.Locale getLocale() throws java.awt.IllegalComponentStateException
        {
            return java.util.Locale.getDefault();
        }
        
        public javax.accessibility.AccessibleComponent getAccessibleComponent()
        {
            return this;
        }
        
        public void addFocusListener(FocusListener listener)
        {
            // No action necessary
        }
        
        public boolean contains(java.awt.Point point)
        {
            boolean doesContain = false;
            
            java.awt.Rectangle bounds = this.getBounds();
            
            if(point != null && bounds != null)
            {
                doesContain = bounds.contains(point);
            }
            
            return doesContain;
        }
        
        public javax.accessibility.Accessible getAccessibleAt(Point point)
        {
            // The lookup starts from the document view, not from this view.
            return WmiGenericView.this.getDocumentView().getNearestChildView(point);
        }
        
        public java.awt.Color getBackground()
        {
            return null;
        }
        
        public java.awt.Rectangle getBounds()
        {
            return WmiGenericView.this.getBounds();
        }
        
        public java.awt.Cursor getCursor()
        {
            return null;
        }
        
        public java.awt.Font getFont()
        {
            return null;
        }
        
        public java.awt.FontMetrics getFontMetrics(java.awt.Font font)
        {
            return null;
        }
        
        public java.awt.Color getForeground()
        {
            return null;
        }
        
        /**
         * Uses the offsets as stored on the view, unlike getLocationOnScreen, which uses the
         * absolute offset.
         */
        public java.awt.Point getLocation()
        {
            return new java.awt.Point(WmiGenericView.this.getHorizontalOffset(), WmiGenericView.this.getVerticalOffset());
        }
        
        public java.awt.Point getLocationOnScreen()
        {
            // Adds this view's absolute offset in the document to the document view's screen
            // position.
            java.awt.Point view_location = WmiGenericView.this.getDocumentView().getLocationOnScreen();
            java.awt.Point my_location = WmiViewUtil.getAbsoluteOffset(WmiGenericView.this);
            view_location.translate((int)my_location.getX(), (int)my_location.getY());
            return view_location;
        }
        
        public java.awt.Dimension getSize()
        {
            return WmiGenericView.this.getSize();
        }
        
        public boolean isEnabled()
        {
            return true;
        }
        
        public boolean isFocusTraversable()
        {
            return true;
        }
        
        public boolean isShowing()
        {
            return true;
        }
        
        public boolean isVisible()
        {
            return true;
        }
        
        public void removeFocusListener(FocusListener listener)
        {
            // Removal is not carried out; the call is only reported on standard error.
            System.err.println("Attempt to remove focus listener to view " + getAccessibleName());
        }
        
        public void requestFocus()
        {
            System.err.println("Attempt to request focus on view " + getAccessibleName());
        }
        
        public void setBackground(java.awt.Color color)
        {
            // No action necessary
        }
        
        public void setBounds(java.awt.Rectangle rectangle)
        {
            // No action necessary
        }
        
        public void setCursor(java.awt.Cursor cursor)
        {
            // No action necessary
        }
        
        public void setEnabled(boolean enabled)
        {
            // No action necessary
        }
        
        public void setFont(java.awt.Font font)
        {
            // No action necessary
        }
        
        public void setForeground(java.awt.Color color)
        {
            // No action necessary
        }
        
        public void setLocation(Point point)
        {
            // No action necessary
        }
        
        public void setSize(java.awt.Dimension dimension)
        {
            // No action necessary
        }
        
        public void setVisible(boolean visible)
        {
            // No action necessary
        }

        public void firePropertyChange(String name, Object oldValue, Object newValue)
        {
            // No action necessary
        }
        
        public boolean isPhysicalView()
        {
            if(viewIsPhysical == null){
            boolean physical = true;
            // A view with no switchable composite ancestor, or whose switchable ancestor has no
            // root physical view, counts as physical. Otherwise it is physical only if it lies
            // under that root.
            WmiSwitchableCompositeView sComp = (WmiSwitchableCompositeView)WmiViewSearcher.findFirstAncestor(WmiGenericView.this, WmiViewSearcher.matchViewClass(WmiSwitchableCompositeView.class));
            if(sComp != null){
                WmiRowView prv = sComp.getRootPhysicalView();
                if(prv != null){
                    physical = WmiViewUtil.isViewAncestorOfView(prv, WmiGenericView.this);
                }
            }
            viewIsPhysical = physical;
            }
            
            return viewIsPhysical.booleanValue();
        }
    }
}
