package com.tallezo.mathdoc.view.math;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.font.WmiFontResolver;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiFontAttributeSet;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.model.math.WmiInlineMathModel;
import com.tallezo.mathdoc.model.math.WmiMathContext;
import com.tallezo.mathdoc.model.math.WmiMathFactory;
import com.tallezo.mathdoc.model.math.WmiMathModel;
import com.tallezo.mathdoc.model.math.WmiMathTokenModel;
import com.tallezo.mathdoc.model.math.WmiSuperscriptModel;
import com.tallezo.mathdoc.view.WmiCompositeView;
import com.tallezo.mathdoc.view.WmiGenericView;
import com.tallezo.mathdoc.view.WmiHighlightPainter;
import com.tallezo.mathdoc.view.WmiInlineView;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiParagraphView;
import com.tallezo.mathdoc.view.WmiPositionedView;
import com.tallezo.mathdoc.view.WmiRenderContext;
import com.tallezo.mathdoc.view.WmiSelection;
import com.tallezo.mathdoc.view.WmiTextView;
import com.tallezo.mathdoc.view.math.renderers.WmiGlyphRenderer;
import com.tallezo.mathdoc.view.math.renderers.WmiSquareRootRenderer;
import com.tallezo.util.RuntimePlatform;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Stroke;
import java.awt.geom.Rectangle2D;

/**
 * The purpose of this class is to render a Square, Cube or Nth Root form.
 * It has two components:
 * <ol>
 * <li> Radicand - required
 * <li> Nth (root) - optional, specifies if the this render is a Nth root
 * </ol>
 * This class renders the square-root "mask", and aligns it against the
 * Nth/Cube root. If there is no Nth/Cube root, the square-root mask is
 * scaled to the same height as the Radicand.
 * <p>
 * Generally, the model list looks like this
 *  Start ..... radicand  --- Nth --- End
 */
public class WmiRootView extends WmiTraversableCompositeMathView
{
    /**
     * Controls whether or not the underline appears beneath a rendered
     * square root.
     */
    protected static final boolean SQUARE_ROOT_UNDERLINE_ENABLED = true;
	
    /**
     * The component indexes.
     */
    public static final int RADICAND_INDEX = 0;
    /**
     * An Nth root has its radicand at index 0 and its Nth at index 1. A square root has only the
     * radicand child.
     */
    public static final int NTH_INDEX = 1;
    /**
     * Child count of a root that carries an Nth. convertToPower checks for a custom Nth by
     * comparing the child count to 2.
     */
    public static final int SURD_MODEL_SIZE = 2;
    
    /**
     * The creates the 'L' shaped square root, including the
     * horizontal line portion
     */
	private static final WmiSquareRootRenderer renderer = new WmiSquareRootRenderer();
	
	/**
	 * The root sign.
	 * 
	 */
	private WmiSquareRootSignView rootSignView = null;
    
    public WmiRootView(WmiModel model, WmiMathDocumentView documentView) {
        super(model, documentView);
    }
    
    /**
     * Lays out the radicand, the root sign and the optional Nth root, then locates
     * the baseline.
     * @throws WmiNoReadAccessException 
     */
    public void layoutView() throws WmiNoReadAccessException {
        // The radicand is laid out before the root sign because the sign's glyph is sized from the
        // radicand's width and height.
        if (!isLayoutValid()) {
        	// get are we have a Cube Root? or Nth Root. 
        	boolean hasNth = getChildCount() > NTH_INDEX ? true : false;
            WmiModel surdModel = getModel();
            // get the radicand child
            WmiPositionedView radicandView = (WmiPositionedView)getChild(RADICAND_INDEX);
            radicandView.layoutView();
            // create the surd/root-sign view
            rootSignView = new WmiSquareRootSignView(getModel(), getDocumentView());
            rootSignView.layoutView();
            // get the font attribute set (from the model) for the surd/root-view
            WmiFontAttributeSet attributeSet = (WmiFontAttributeSet) surdModel.getAttributesForRead(); 
            boolean printFormatting = getDocumentView().isPrintView();
            // The corrected zoom makes the sign shrink along with the radicand when the root sits
            // in a script position.
            Font font = WmiFontResolver.getFont(attributeSet, getCorrectedZoomFactor(), printFormatting);
            // get size properties for radicand. We need this information when laying out the surd/root view
            int radicandViewWidth = radicandView.getWidth();
        	int radicandViewHeightHeight = radicandView.getHeight();
        	// We need the surd height and width as well to layout the HNth/Cube root view
        	rootSignView.createGlyph(font, radicandViewHeightHeight, radicandViewWidth);
        	// get dimensional (width/height) properties for the surd/root view.
        	int rootLeadWidth = rootSignView.getLeadWidth();
        	int rootSignHeight = rootSignView.getHeight();
        	int rootSignWidth = rootSignView.getWidth();  
        	// position the roots
        	int nthHOffset = 0;
        	int nthVOffset = 0;
        	if(hasNth) { // lay out the Nth/Cube view
        		// get Nth/Cube root view properties
        		WmiPositionedView nthRootView = (WmiPositionedView)getChild(NTH_INDEX);
        		nthRootView.layoutView();
        		int nthViewWidth = nthRootView.getWidth();
        		int nthViewHeight = nthRootView.getHeight();
        		// The Nth overlaps the left 40% of the sign's lead. With an Nth width of 10 and a
        		// lead of 20, 10 - 8 = 2, so the sign moves right by 2. With an Nth width of 5,
        		// the result is -3, so the Nth moves right by 3 and the sign stays at 0. Both
        		// offsets end up non-negative.
        		nthHOffset = Math.round(nthViewWidth - 0.4f * rootLeadWidth);
        		if(nthHOffset < 0) {
        			nthRootView.setHorizontalOffset(-nthHOffset);
        			nthHOffset = 0;
        		} else {
            		nthRootView.setHorizontalOffset(0);
        		}
        		// The Nth's bottom sits at half the sign's height. With an Nth height of 12 and a
        		// sign height of 40, 12 - 20 = -8, so the Nth moves down 8 and the sign stays at
        		// the top. With an Nth height of 30, the sign moves down 10 instead.
        		nthVOffset = Math.round(nthViewHeight - 0.5f * rootSignHeight);
        		if(nthVOffset < 0) {
        			nthRootView.setVerticalOffset(-nthVOffset);
        			nthVOffset = 0;
        		} else {
            		nthRootView.setVerticalOffset(0);
        		}
        	}
        	 
            // place the root-sign...
            rootSignView.setHorizontalOffset(nthHOffset);
            rootSignView.setVerticalOffset(nthVOffset);
            // place Radicand...
            radicandView.setHorizontalOffset(nthHOffset + rootLeadWidth + ((rootSignWidth - rootLeadWidth - radicandViewWidth)/2));
            // The sign's height is the radicand height plus vPadding, so the radicand's bottom
            // meets the sign's bottom and its top sits vPadding below the bar.
            radicandView.setVerticalOffset(nthVOffset + rootSignHeight - radicandViewHeightHeight);
            // set our dimensions...
            height = nthVOffset + rootSignHeight;
            width = nthHOffset + rootSignWidth;
            // The baseline follows the radicand, not the sign or the Nth.
            baseline = radicandView.getBaseline() +
                radicandView.getVerticalOffset();
            
            addNavigationLinks();

            super.layoutView();
        }
    }



    /**
     * The zoom factor may depend upon where the model is in the tree.
     *
     * @return the zoom factor, reduced if the model is in a script position
     * @throws WmiNoReadAccessException
     */
    public int getCorrectedZoomFactor() 
        throws WmiNoReadAccessException
    {
        // The reduction is applied at most once. The loop breaks at the first ancestor that uses
        // script size, so nested scripts do not compound. A zoom of 100 becomes 80.
        int correctedZoomFactor = getZoomFactor();

        // walk up looking for where to apply the script size
        int superscriptLevel = 0;
        WmiModel childModel = getModel();
        WmiModel parentModel = childModel.getParent();
        // The walk stops at the first ancestor that is not a math model.
        while (parentModel instanceof WmiMathModel) {
            WmiMathModel mathModel = (WmiMathModel) parentModel;
            if (mathModel.useScriptSize(childModel)) {
                // if we're a super or sub script, then we get reduced to 80%.
                correctedZoomFactor = Math.round(correctedZoomFactor * 0.8f);
                break;
            }
            
            childModel = parentModel;
            parentModel = childModel.getParent();
        }

        return correctedZoomFactor;
    }

    
    /**
     * Adds navigation links amongst our child models.
     */
    public void addNavigationLinks() {
        // Without an Nth child, every entry link points at the radicand.
        WmiPositionedView radicandView = (WmiPositionedView)getChild(RADICAND_INDEX);
		WmiPositionedView nthRootView = getChildCount() > NTH_INDEX ? (WmiPositionedView)getChild(NTH_INDEX) : null;
        
    	if(nthRootView!=null) {
	        // The radicand and the Nth link to each other. Entry links are split between them, and
	        // the two remaining slots are cleared.
	        nthRootView.setNextView(radicandView, 3);
	        radicandView.setNextView(nthRootView, 2);
	        this.setNextView(null, -2);
	        this.setNextView(null, -1);
	        this.setNextView(nthRootView, -4);
	        this.setNextView(radicandView, -3);
        } else {
	        this.setNextView(null, -2);
	        this.setNextView(null, -1);
	        this.setNextView(radicandView, -4);
	        this.setNextView(radicandView, -3);
        }
        
    	
    }
    
    public WmiPositionedView getNearestChildView(Point location) {
        return super.getNearestChildView(location);
    }

    
    public WmiPositionedView getViewForNavigation(int direction, Point carretPosition) {
        WmiPositionedView child = getNextView(direction);
        
        // When no link exists for this direction, the child nearest the caret is used.
        if (child == null) {
            return getNearestChildView(carretPosition);
        }
        
        return child;
    }    

    /**
     * Draws the root sign, then the child views.
     */
    public void draw(Graphics g, WmiRenderContext renderContext, Rectangle area)
    {
    	// draw the surd/root view.
    	if(rootSignView!=null) {
	        // The sign's offsets are relative to this view, so this view's offsets are pushed
	        // first. The children are drawn after the sign by the superclass.
	        renderContext.push(getHorizontalOffset(), getVerticalOffset());
	        rootSignView.draw(g, renderContext, area);
	        renderContext.pop();
    	}
    	// draw the radicand and Nth/Cube root views
        super.draw(g, renderContext, area);
    }

    public int doImplicitLinebreak(
        WmiParagraphView line, 
        int lineIndex, 
        int lineWidth,
        int allowImplicitLineBreak)
        throws WmiNoReadAccessException
    {
        int retVal = 0;
        
        // Returns 0 when nothing changed, 2 when a new row was split off just before this root,
        // and 1 when the root was replaced by a power.
        if (allowImplicitLineBreak > 0) {
            // A split is tried only if the root is not already first on the line and fits within
            // the line width. Otherwise the root is converted so its contents can break.
            if (!line.isStartOfLine(this) && getWidth() < lineWidth) {
                WmiCompositeView parent = getParentView();
                int index = parent.indexOf(this);
                // A negative index means this view is not among the parent's children, so nothing
                // is split.
                if (index >= 0) {
                    // route a new row here...
                    line.split(parent, index, 0);
                    retVal = 2;
                }
            }
            else {
                // replace the root by a power so it can break across lines
                if (convertToPower() != null) {
                    retVal = 1;
                }
            }
        }

        return retVal;
    }

    /**
     * Replaces this root view in its parent by a superscript view that raises
     * the radicand to the power {1, /, n}, where n is the Nth value (2 when
     * there is no Nth child).
     *
     * @return the new superscript view
     * 
     * @throws WmiNoReadAccessException
     */
    private WmiSuperscriptView convertToPower() 
        throws WmiNoReadAccessException
    {
        WmiSuperscriptView superscriptView = null;

        WmiModel suredModel = getModel();
        WmiMathDocumentModel documentModel = suredModel.getDocument();
        WmiMathDocumentView documentView = getDocumentView();

        // setup attribute set for building this model.
        WmiModel mathModel = WmiModelSearcher.findFirstAncestor(suredModel, WmiModelSearcher.matchModelTag(WmiModelTag.MATH));
        // The font style comes from the nearest MATH ancestor. With no such ancestor or
        // attributes, the style name is null.
        WmiAttributeSet attributeSet = mathModel != null ? mathModel.getAttributesForRead() : null;
        String styleName = attributeSet != null ? (String) attributeSet.getAttribute("font_style_name") : null;
        WmiMathContext mathContext = new WmiMathContext(documentModel.getFontStyle(styleName));
        
        // get the parent and child's index of this surd model.
        WmiCompositeView parent = getParentView();
        // This index is where the superscript view replaces this root.
        int index = parent.indexOf(this);
        // get the base of the power view -- the root 'radicand'
        WmiPositionedView powerBase = (WmiPositionedView) getChild(0);

        // If the base is lower precedence, put brackets around it
        if (areBracketsRequired(powerBase.getModel())) {
            powerBase = addBrackets(powerBase);
        }

        WmiMathModel nthRootModel = null;
        boolean customNth = false;
        
    	// we have a custom Nth...
        if(getChildCount() == 2) {
			customNth = true;
        	// grab the custom's nth-value model
        	nthRootModel = (WmiMathModel) getChild(1).getModel(); 		
        } else {
        	// lets have a Nth, of 2 -- the default for a power.
        	nthRootModel = WmiMathFactory.createMathNumericToken(documentModel, "2", mathContext); 		        	
        }
        
		
        /*
		 * Create a new power structure of
		 * { 1, /, @1 }
		 * where @1 is the Nth value.
		 */
        // create our first numeric model
		WmiMathTokenModel value1 = WmiMathFactory.createMathNumericToken(documentModel, "1", mathContext);
        // create the '/' operator
        WmiMathTokenModel operatorModel = WmiMathFactory.createMathOperatorToken(documentModel, "/", mathContext);
        // wrapper these three children(value, operatorModel, nthvalue) to a row model
        WmiCompositeModel mathRow = WmiInlineMathModel.createLinebreakingMathRow(documentModel,
                                                                     new WmiMathModel[] { value1,operatorModel,nthRootModel },
                                                                     mathContext);
        try {
        	value1.setParent(mathRow);
        	if(!customNth) {
        		nthRootModel.setParent(mathRow);
        	}
        }
        catch(WmiNoWriteAccessException e) {
            WmiErrorLog.log(e);
        }
        // create a view for the row
        WmiInlineView rowView = new WmiInlineView(mathRow, documentView);
        // add the models value/operator/nth-value to the math row.
        rowView.appendView(new WmiMathTextView(value1, documentView));
        rowView.appendView(new WmiMathTextView(operatorModel, documentView));
    	if(customNth) {
    		rowView.appendView(getChild(1));
    	} else {
    		rowView.appendView(new WmiMathTextView(nthRootModel, documentView));
    	}

        // And then apply that inline view as the power unto the base.
        WmiSuperscriptModel superscriptModel = new WmiSuperscriptModel(documentModel);
        try {
            mathRow.setParent(superscriptModel);
        }
        catch (WmiNoWriteAccessException e) {
            WmiErrorLog.log(e);
        }
        superscriptView = new WmiSuperscriptView(superscriptModel, documentView);
        superscriptView.appendView(powerBase);
        superscriptView.appendView(rowView);

        // The new view is laid out before it is swapped into the parent.
        superscriptView.layoutView();

        parent.replaceChild(superscriptView, index);
        superscriptView.setParentView(parent);

        return superscriptView;
    }


    /**
     * Returns true if brackets are required around the base of the power expression
     */
    public static boolean areBracketsRequired(WmiModel model)
        throws WmiNoReadAccessException
    {
        // Token models never need brackets, and composite models other than a row always do. A
        // one-child row defers to its child, a longer row such as {a, +, b} needs them, and an
        // empty row does not.
        if (model instanceof WmiCompositeModel) {
            if (model.getTag() == WmiModelTag.MATH_ROW) {
                int count = ((WmiCompositeModel) model).getChildCount();

                if (count == 1) {
                    return areBracketsRequired(((WmiCompositeModel) model).getChild(0));
                } else if (count > 1) {
                    return true;
                }

                return false;
            } else {
                return true;
            }
        } else {
            return false;
        }
    }
    /**
     * Internal class to render the 'SQUARE ROOT:'mask. The fragment,
     * as indicated in the class description, is the 'L' shaped root
     * sign.
     * @see #rootSignView
     */
    public static class WmiSquareRootSignView extends WmiGenericView implements WmiPositionedView {
        
    	/**
    	 * vPadding is ceil(4 * bar thickness). The bar thickness is 0.055 * font size, clamped to
    	 * at least 1. The extra bar length is round(0.5 * font size). At 20pt: thickness 1.1,
    	 * padding 5, extension 10. At 12pt: thickness clamped to 1, padding 4.
    	 */
    	private static final float HEIGHT_SCALE_FACTOR = 4;
        private static final float WIDTH_SCALE_FACTOR = 0.5f;

        private static final float ROOT_TOP_WIDTH_SCALE = 0.055f;

        private WmiFontAttributeSet attributes = null;
        private Color drawColor = null;
        
        private WmiGlyphRenderer.RenderedGlyph glyph;

        private Rectangle2D.Float topLine;
        
        // the padding between the top-line and the flat surface
        private int vPadding;
    
        public WmiSquareRootSignView(WmiModel model, WmiMathDocumentView documentView) {
            super(model, documentView);
        }
    
        /**
         * The width of the 'L-shaped', tail end of the <i> check-mark/root mask 
         * 
         * @return Width of the 'L-shaped' fragment.
         */
        protected int getLeadWidth() {
            // Returns 0 until createGlyph has built the glyph.
            int result = 0;

            if (glyph != null) {
                Rectangle2D.Float bounds = glyph.getBounds();
                result = Math.round(bounds.width);
            }

            return result;
        }
    
        protected void createGlyph(Font font, int contentHeight, int contentWidth) {
            float topLineThickness = ROOT_TOP_WIDTH_SCALE * font.getSize2D();
            if (topLineThickness < 1) {
                topLineThickness = 1;
            }

            vPadding = (int)Math.ceil(HEIGHT_SCALE_FACTOR * topLineThickness);
            glyph = renderer.createGlyph(font, contentHeight);
            Rectangle2D.Float bounds = glyph.getBounds();
            
            int horizontalExtension = Math.round(WIDTH_SCALE_FACTOR * font.getSize2D());
            int lineSpan = contentWidth + horizontalExtension;
            
            
            // The bar starts at the lead's right edge, vPadding from the top, and runs past the
            // radicand by the extension.
            topLine = new Rectangle2D.Float(bounds.width, vPadding, lineSpan, topLineThickness);
            
            // Width is round(lead + radicand width + extension), and height is the content height
            // plus vPadding. The parent's layout relies on both.
            setWidth(Math.round(bounds.width + lineSpan));
            setHeight(contentHeight + vPadding);
        }
        
    	public Dimension getSize() {
    		return new Dimension(width, height);
    	}
    	
        public void addTraversableLinks() {
        	// this is supressed, as this 'view' is non traversable
        }

        public void draw(Graphics g, WmiRenderContext renderContext, Rectangle workingArea) {
            // Nothing is drawn outside render layer 2 or without a Graphics.
            if (renderContext.isLayerActive(2) && g != null) {
				boolean mathConverted = false;
				boolean composed = false;
                Graphics2D g2D = (Graphics2D) g;
                Stroke origStroke = g2D.getStroke();
                
                
                /*
                 * Compute the x and y offset of this view is drawn with respect to the offset of
                 * its parent view.
                 */
                int xOffset = renderContext.getHorizontalOffset() + getHorizontalOffset();
                int yOffset = renderContext.getVerticalOffset() + getVerticalOffset();
                
                /*
                 * The color that our character are drawn in.
                 */
                Color drawingColor = drawColor;

                /*
                 * Painter for rendering the MathDocument selection
                 */
                WmiSelection currentSelection = renderContext.getSelection();
                
                WmiHighlightPainter selectionPainter = null;
                if (currentSelection != null) {
                	selectionPainter = currentSelection.getSelectionHighlighter();
                }
                
                Rectangle selectionBounds[] = null;
                if (selectionPainter != null) {
                	// The selection is tested in shifted coordinates, so the shift is taken back
                	// off each rectangle before it is painted or clipped.
                	selectionBounds = selectionPainter.intersect(xOffset + renderContext.getHorizontalShift(), yOffset + renderContext.getVerticalShift(), width, height);
                }
                
                
                Color origBrushColor = g.getColor();
                
                boolean hasBackground = false;
                boolean hasUnderline = false;
                
                Color backgroundBrushColor = Color.white;

                /*
                 * Get the attributes for this glyph and extract font style information
                 * from the attributes
                 */
                
                
                if (attributes != null) {
                	
                    hasBackground = attributes.hasStyle(32);
                    hasUnderline = attributes.hasStyle(4);
                    composed = attributes.hasStyle(256);
                    mathConverted = attributes.hasStyle(512);
                    if (hasBackground) {
                    	backgroundBrushColor = new Color(attributes.getBackground());
                    }
                }

                // This draws only the background.
                if (hasBackground) {
                	g2D.setColor(backgroundBrushColor);
                	g2D.fillRect(xOffset, // top left x
                			yOffset, // top left y
                			width, // width
                			height); // height
                	
                	if (selectionBounds != null) {
                		g.setColor(getDocumentView().getColor(4));
                		for (int i=0; i < selectionBounds.length; i++) {
                			g.fillRect(
                					selectionBounds[i].x - renderContext.getHorizontalShift(),
                					selectionBounds[i].y - renderContext.getVerticalShift(),
                					selectionBounds[i].width,
                					selectionBounds[i].height);
                		}
                	}
                	
                }

                //Draw the vinculum bar of the square root
                g.setColor(drawingColor);
                // draw the surd/check-mark AND the top line of the root view
                glyph.draw((Graphics2D)g, xOffset, yOffset + vPadding);
                /*
                 * As the path representing the 2nd half of this view is created
                 * as a Shape2D.Float of the top-line, were need to override the
                 * translation.
                 */
                g.translate(xOffset, yOffset);
                ((Graphics2D)g).fill(topLine);
                g.translate(-xOffset, -yOffset);
                
                WmiMathDocumentView mathView = getDocumentView();
               
				// need to add the missing underline?
				boolean drawUnderline = false;

				if (hasUnderline || composed) {
					drawUnderline = true;
				}
				// converted math is only underlined on Mac
				if (RuntimePlatform.isMac()) {
					drawUnderline |= mathConverted;
				}

				if (drawUnderline) {
					if (composed) {
						g2D.setStroke( WmiTextView.COMPOSED_STROKE);
						g.setColor(Color.GRAY );
					} else if (mathConverted) {
						g2D.setStroke( WmiTextView.CONVERTED_STROKE);
						g.setColor(Color.BLUE.brighter());
					}

                    // draw the "Sqrt" underline
 	                g.drawLine(xOffset, yOffset + height + 1, 
                			   xOffset + width, yOffset + height + 1);

				}
    			
                if (selectionBounds != null && mathView != null) {
					g.setColor(mathView.getColor(3));
               		/* 
               		 * draw the character again, but within the clipping
               		 * area this time. This gives us the text as the foreground
               		 * color. Do this only when there is a current selection.
               		 */
                	for (int i=0; i < selectionBounds.length; i++) {
                		Rectangle clipArea = g.getClipBounds();
                		g.clipRect(
								selectionBounds[i].x - renderContext.getHorizontalShift(),
								selectionBounds[i].y - renderContext.getVerticalShift(), 
								selectionBounds[i].width, 
								selectionBounds[i].height);
                		
                        // draw the surd/check-mark AND the top line of the root view
                        glyph.draw((Graphics2D)g, xOffset, yOffset + vPadding);
                        /*
                         * As the path representing the 2nd half of this view is created
                         * as a Shape2D.Float of the top-line, were need to override the
                         * translation.
                         */
                        g.translate(xOffset, yOffset);
                        ((Graphics2D)g).fill(topLine);
                        g.translate(-xOffset, -yOffset);
                        g.setClip(clipArea);                		
                	}
                }
                
                
                // The caller's colour and stroke are restored before returning.
                g2D.setColor(origBrushColor);
                g2D.setStroke(origStroke);

            }
        }
        
        
        /**
         * The font attributeSet and the color need to be set here for font changes
         * to take effect correctly.
         */
        public void layoutView() throws WmiNoReadAccessException {
            super.layoutView();
            
            try {
                WmiModel model = getModel();
                // A null model leaves drawColor unchanged. A non-font attribute set draws in black
                // but keeps any earlier attributes.
                if (model != null) {
                    WmiAttributeSet attributeSet = model.getAttributesForRead();
                    if (attributeSet instanceof WmiFontAttributeSet) {
                        // we have fill color.
                        attributes = (WmiFontAttributeSet)attributeSet;
                        drawColor = new Color(attributes.getForeground());
                    } else {
                        drawColor = Color.black;
                    }
                }
            } catch (WmiNoReadAccessException e) {
                // A read failure is logged here and not rethrown.
                WmiErrorLog.log(e);
            }
        }
    }

}

// End of file.
