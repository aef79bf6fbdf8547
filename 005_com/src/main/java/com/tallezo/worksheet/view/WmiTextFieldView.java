package com.tallezo.worksheet.view;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.font.WmiFontResolver;
import com.tallezo.mathdoc.font.WmiTextLayout;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiColorAttributeKey;
import com.tallezo.mathdoc.model.WmiFontAttributeSet;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.view.WmiAccessibleContext;
import com.tallezo.mathdoc.view.WmiLayoutDecorator;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiParagraphView;
import com.tallezo.mathdoc.view.WmiPositionedView;
import com.tallezo.mathdoc.view.WmiRenderContext;
import com.tallezo.worksheet.model.WmiTextFieldModel;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Rectangle;

import javax.accessibility.AccessibleContext;

/**
 * This class extends an WiParagraphView, but is represented by a
 * WmiTextFieldModel.  It's job is to layout the prefix text that
 * occurs at the front of every text field.  This view is significantly
 * a the same as a regular WiParagraphView, and most of it's behavior
 * is governed by that class.
 * 
 */
public class WmiTextFieldView extends WmiParagraphView {
    /**
     * A TextLayout object for the TextField prefix
     */
    private WmiTextLayout prefix = null;

    /**
     * Cached in layoutView, and only while a prefix exists; drawStub reads this cached value.
     */
    private Color prefixColor = null;
    
    /**
     * A flag indicating whether to draw a page break line before the
     * paragraph.
     */
    private boolean breakBefore = false;
    
    /**
     * Rebuilt on each layout; null when no page break precedes the paragraph.
     */
    private WmiPageBreakView breakView = null;
    
    /**
     * A flag indicating whether this text field has a related bookmark
     */
    private boolean hasBookmark = false;
    
    /**
     * Constructs a new WmiTextFieldView object and associates it with
     * the specified model and view.
     * 
     * @param model
     *            The WmiModel that this view is associated with.
     * @param doc
     *            The document view that this is part of.
     */
    public WmiTextFieldView(WmiModel model, WmiMathDocumentView doc) {
        super(model, doc);
    }
    
    
    /**
     * Get the foreground colour of this text field.
     */
    private Color getForeground() throws WmiNoReadAccessException {
        // Black when there is no model or no foreground attribute.
        Color retVal = Color.BLACK; 
        
        WmiModel model = getModel();        
        if (model != null) {
            WmiAttributeSet attr = model.getAttributesForRead();
            if (attr instanceof WmiFontAttributeSet) {
                // new Color(int) ignores the top byte, so the result is always opaque.
                int foregrnd = ((WmiFontAttributeSet)attr).getForeground();
                retVal = new Color(foregrnd);
            }
            else{
                Object color = attr.getAttribute("foreground");
                if (color instanceof Color) {
                    retVal = (Color) color;
                }
                else if (color != null) {
                    // A non-Color value is read as an RGB string via its toString.
                    int rgb = WmiColorAttributeKey.createColorIndexFromRGBString(color.toString());
                    retVal = new Color(rgb);
                }
            }
        }
        
        return retVal;
    }
    
    /**
     * Creates the TextLayout that represents (the prefix).
     * 
     */
    private void updatePrefix() throws WmiNoReadAccessException {
        // The prefix is the list marker followed directly by the prompt, with no separator.
        StringBuffer prefixBuf = new StringBuffer();
        String listMarker = null;
        
        WmiModel model = getModel();
        if (model instanceof WmiTextFieldModel) {
            listMarker = ((WmiTextFieldModel) model).getListMarker();
        }
        if (listMarker != null) {
            prefixBuf.append(listMarker);
        }
        
        String promptString = getPrompt();
        if (promptString != null) {
            prefixBuf.append(promptString);
        }
        
        String promptStr = prefixBuf.toString();
        // An empty prefix becomes null, so indent, width constraint and height get nothing added
        // for it.
        if (promptStr.length() == 0) {
            prefix = null;
        } else {
            // Create font attribute set from properties of field model.
            if (model != null) {                
                WmiFontAttributeSet set = new WmiFontAttributeSet();
    
                WmiAttributeSet attrs = model.getAttributesForRead();
                if (attrs != null)
                    set.addAttributes(attrs);
                
                // The layout depends on the zoom factor and print view. It is rebuilt on every
                // relayout, so zoom changes reach it only through layoutView.
                prefix = WmiTextLayout.createTextLayout(promptStr,
                        WmiFontResolver.getFont(set, getZoomFactor(),
                                getDocumentView().isPrintView()), getDocumentView(),
                        false);
            }
        }
    }

    boolean hasMarker(){
      return hasBookmark;
    }

    protected Color getPrefixColour() throws WmiNoReadAccessException {
      return getForeground();  
    }
    
    public boolean hasBreakBefore() {
      return this.breakBefore;
    }
    
    /**
     * Returns the prompt string associated with this WmiTextFieldView.
     * 
     * @return A String object, or <code>null</code> if the model is not a
     *         WmiTextFieldModel, or the prompt cannot be read from the model
     *         attributes. 
     * @throws WmiNoReadAccessException
     */
    public String getPrompt() throws WmiNoReadAccessException {
        String retStr = null;
        
        WmiModel model = this.getModel();
        if (model instanceof WmiTextFieldModel) {
            WmiTextFieldModel tfModel = (WmiTextFieldModel) model;
            retStr = tfModel.getPrompt();
        }
        
        return retStr;
    }
    
    /**
     * Creates, and returns, an AccessibleContext associated with this view.
     * 
     * @return The AccessibleContext created and associated with this cell view.
     */
    protected AccessibleContext createAccessibleContext() {
        return new WmiAccessibleContext();
    }
    
    /**
     * Renders all child views to a specified Graphics object, within a given
     * rectangle.
     * 
     * @param rect
     *            the rectangle into which the children are drawn.
     * @param context
     *            the rendering context (such as print mode) in which the views
     *            should be drawn.
     * @param g
     *            the Graphics object to which the views are drawn.
     */
    public void draw(Graphics g, WmiRenderContext context, Rectangle rect) {
        super.draw(g, context, rect);
        
        if (breakView != null) {
            // Translates to this view's origin for the break view; the pop must follow to restore
            // the context.
            context.push(x, y);
            breakView.draw(g, context, rect);
            context.pop();
        }
        
        // Only draw the prefix if layer 2 is active.
        if(context.isLayerActive(2)) {
          drawStub(g, context, rect);
        }
    }
    
    public void drawStub(Graphics g, WmiRenderContext context, Rectangle rect) {
        if(prefix != null){
            Color originalColor = g.getColor();
            Color c = prefixColor;
            
            // Use document colour 3 when the prefix lies in the selection
            if (context.isPointInSelection(context.getHorizontalOffset() + x + getLeftIndent() - (prefix.getWidth() / 2), context.getVerticalOffset() + y + (prefix.getHeight() / 2))) {
                c = getDocumentView().getColor(3);
            }
            g.setColor(c);
            // getLeftIndent already includes the prefix width, so subtracting it starts the prefix
            // at the base indent.
            int xx = context.getHorizontalOffset() + x + getLeftIndent() - prefix.getWidth();            
            int yy = context.getVerticalOffset() + y + getBaseline();
            
            prefix.draw(g, context, xx, yy);

            // Restores the caller's colour so later drawing is not tinted.
            g.setColor(originalColor);
        }        
    }
    
    /**
     * Override of the WmiParagraphView.layoutView().  This method rebuilds
     * the prefix, lays out the paragraph, grows the height to fit the prefix
     * and an optional page break drawn before the paragraph, and registers a
     * bookmark marker with the layout decorator when a bookmark is set.
     * 
     * @throws WmiNoReadAccessException
     */
    public void layoutView() throws WmiNoReadAccessException {
        // Prefix, page break and bookmark state refresh only when the layout is invalid.
        if (isLayoutValid()) {
            return;
        }
        
        // Must run before super.layoutView, because the line layout reads getLeftIndent and
        // getWidthConstraint, which use the prefix width.
        updatePrefix();        
        super.layoutView();
        
        Object earlier = getAttribute("pagebreak-before"); 
        breakView = null;
        // Accepts Boolean.TRUE or any value whose text is "true", ignoring case.
        this.breakBefore = ((earlier != null) && (earlier.equals(Boolean.TRUE) || (earlier.toString().compareToIgnoreCase("true") == 0)));
        
        if (prefix != null) {
            int prefixHeight = prefix.getHeight();              
            // The height is raised to the prefix height first, then the break height is added.
            // E.g. paragraph 12, prefix 15, break 8 gives 23.
            if (this.height < prefixHeight) {
                this.height = prefixHeight;
            }
            
            prefixColor = getPrefixColour();
        }

        if (breakBefore) {
            this.breakView = new WmiPageBreakView(getModel(), getDocumentView());
            breakView.setParentView(this);
            breakView.setColor(Color.LIGHT_GRAY);
            breakView.layoutView();
            int skip = breakView.getHeight();
            
            int childCount = getChildCount();
            // Children move down by the break height so the break line sits above the text. Every
            // child is cast to WmiPositionedView.
            for (int childIndex = 0; childIndex < childCount; childIndex++) {
                WmiPositionedView child = (WmiPositionedView) getChild(childIndex);
                int oldVerticalOffset = child.getVerticalOffset();
                child.setVerticalOffset(oldVerticalOffset + skip);
            }
            this.height += skip;
        }
        
        Object markerTag = getAttribute("bookmark");
        // An empty bookmark string counts as no bookmark.
        this.hasBookmark = ((markerTag != null) && (markerTag.toString().length() > 0));
        
        WmiMathDocumentView docView = getDocumentView();
        if (docView != null){
        	WmiLayoutDecorator layout = docView.getLayoutDecorator();
        	if(layout != null && layout instanceof WmiMarkerLayoutDecorator){
        		WmiMarkerLayoutDecorator markerLayout = (WmiMarkerLayoutDecorator)layout;
        		// Clearing first keeps repeated layouts from stacking markers, and drops the
        		// marker once the bookmark is gone.
        		markerLayout.removeMarkers(this);
        		if(this.hasBookmark){
        			markerLayout.addMarker(this,4);
        		}
        	}
        }
    }
    
    /**
     * Returns the left indent of this view.  The value returned from this
     * method is the value returned by the parent WmiParagraphView, plus the
     * width of the text field prefix. This represents the indent that the
     * main paragraph portion of this view will occupy.  
     * 
     * @see WmiParagraphView#getLeftIndent()
     * 
     * @return The left indent in point units. 
     */
    public int getLeftIndent() {
        int retVal = super.getLeftIndent();        
        if (prefix != null) {
            // Add prefix width
            retVal += prefix.getWidth();
        }

        return retVal;
    }

    /**
     * Returns the width of the area available for displaying text (i.e. the
     * available rectangle minus the indents for this view).
     * 
     * @param leftOnly
     *            If <b>true</b>, only the left indent will be considered when
     *            calculating the indent; otherwise both left and right indents
     *            will be taken into account. When laying out the lines of thie
     *            paragraph, the left indent will serve as the "first line
     *            indent" and both indents will serve as the "wrap indent".
     * @return The available horizontal drawing area (in points) available for
     *         displaying text for this view.
     */
    public int getWidthConstraint(boolean leftOnly) {
        int retVal = super.getWidthConstraint(leftOnly);

        // For a constrained width, e.g. 100 with prefix 30, the result is 70; 20 with prefix 30
        // clamps to 0.
        if (retVal != -1) {
            // The super class returns a size constraint of -1 if the size is
            // unconstrained.
            if (retVal >= 0) {
                retVal -= (prefix != null) ? prefix.getWidth() : 0;
            }

            if (retVal < 0) {
                retVal = 0;
            }
        }
        
        return retVal;
    }
    
    /**
     * Releases this view from the document to which it belongs.
     */
    public void release() {
        // Always informs the model.
        release(true);
    }

    /**
     * Releases this view from the document to which it belongs, with an option
     * to update the model's reference to the view.
     * 
     * @param updateModel
     *            <b>true</b> if this view's model should be informed that its
     *            view is released; <code>false</code> otherwise. It may be
     *            <code>false</code>, for example, when defunct views are being
     *            released.
     */
    public void release(boolean updateModel) {
    	WmiMathDocumentView docView = getDocumentView();
      WmiLayoutDecorator layout = (docView != null ? docView.getLayoutDecorator() : null);

      // Removes this view's markers before releasing it, so the decorator keeps no markers for a
      // released view.
      if(layout != null && layout instanceof WmiMarkerLayoutDecorator){
      	((WmiMarkerLayoutDecorator)layout).removeMarkers(this);
      }

      super.release(updateModel);
    }    
}
