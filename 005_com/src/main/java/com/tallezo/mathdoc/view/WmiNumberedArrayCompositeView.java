package com.tallezo.mathdoc.view;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.font.WmiFontResolver;
import com.tallezo.mathdoc.font.WmiTextLayout;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiFontAttributeSet;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiNumberedAbstractArrayCompositeModel;
import com.tallezo.mathdoc.model.WmiNumberedElementAttributeSet;
import com.tallezo.mathdoc.model.WmiStyleAttributeSet;
import com.tallezo.worksheet.model.WmiWorksheetPropertiesManager;
import com.tallezo.worksheet.view.WmiWorksheetView;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Point;
import java.util.Hashtable;

/**
 * <p>Intermediate class for array views that can display a numbered caption
 *    and/or title.</p>
 * 
 */
public abstract class WmiNumberedArrayCompositeView extends WmiArrayCompositeView
{
    
    public static final String TITLE_SEPARATOR = ": ";
    
    protected final static int PADDING = 5;
    
    private static final Color CAPTION_COLOR = new Color(40, 80, 40);
    

    /**
     * The layout of the caption text currently displayed, or null if there is none.
     */
    protected WmiTextLayout displayedLabel = null;
    protected boolean showLabel = false;
    protected boolean showTitle = false;
    protected WmiPositionedView labelledView = null;
    
    // State of the last caption layout, used to detect when it has to be rebuilt.
    protected int lastRenderedZoom = -1;
    protected String lastRenderedLabel = "";
    protected boolean lastLabelShown = false;
    protected Font lastLabelFont = null;

    public WmiNumberedArrayCompositeView(WmiModel model, WmiMathDocumentView documentView)
    {
        super(model, documentView);
        
    }

    public WmiNumberedArrayCompositeView(WmiModel model, WmiMathDocumentView documentView, WmiCompositeView parentView)
    {
        super(model, documentView, parentView);
        
    }

	
	/**
	 * A convenience method for checking whether or not the worksheet shows
	 * labels. True if it does, False otherwise.
	 * 
	 * @return True if the worksheet shows labels, False otherwise
	 */
	public boolean worksheetLabelsVisible()
	{
		// Only the exact string "true" for the global "ShowLabels" property counts, and the active
		// worksheet must also show labels. Comparing from the literal side keeps a null property
		// value from throwing.
		return ("true".equals(WmiWorksheetPropertiesManager.getInstance().getProperties().getProperty("Worksheets", "ShowLabels", false))) && (WmiWorksheetView.activeWorksheetShowsLabels());
	}
	
	
	/**
	 * Convenince method for drawing the display label on this view.
	 * 
	 * @param graphics The graphics object to paint the caption with.
	 * @param context The render context to use for this paint operation.
	 * @param view The positioned view for this object.
	 */
	public void drawLabel(Graphics graphics, WmiRenderContext context, WmiPositionedView view)
	{
		// A title is drawn regardless of the worksheet setting. A caption label needs both the
		// worksheet setting and this view's own showLabel flag.
		if ((this.worksheetLabelsVisible() && this.showLabel) || this.showTitle)
		{
            // Caption coordinates are computed relative to this view's origin, so the context is
            // shifted by (x, y) only for the draw and then restored.
            context.push(this.x, this.y);
            this.drawCaption(graphics, context, this.displayedLabel, view);
			context.pop();
		}
	}
	
	
	/**
	 * Draws out the caption.
	 * 
	 * @param graphics The graphics context.
	 * @param context The render context.
	 * @param captionLayout The layout of the caption text.
	 * @param view The positioned view for this object.
	 */
	public void drawCaption(Graphics graphics, WmiRenderContext context, WmiTextLayout captionLayout, WmiPositionedView view)
	{
		// The caller's color is restored on exit, whether or not anything was drawn.
		Color savedColor = graphics.getColor();

		if ((captionLayout != null) && (view != null))
    	{
            Point position = getPosition(context, captionLayout, view);
            
            int y = position.y;
					int x = position.x;

				// The caption counts as selected only when both of its edges lie strictly inside
				// the selection bounds. A caption touching either boundary keeps its normal color.
				int selectionLeft = context.getLeftSelectionBoundary();
				int selectionRight = context.getRightSelectionBoundary();
				WmiMathDocumentView documentView = view.getDocumentView();
				
				// Use the selection color when the caption lies inside the selection.
	    		if ((selectionLeft < x) && (selectionRight > (x + captionLayout.getWidth())))
	    		{
				
					graphics.setColor( (documentView == null ? CAPTION_COLOR : documentView.getColor(3)));
				}
				else if (documentView != null)
				{
					// getCaptionColor accepts a null document and then falls back to black.
					Color color = getCaptionColor((WmiMathDocumentModel)documentView.getModel());
					graphics.setColor(color);
				}
				else
				{
					graphics.setColor(CAPTION_COLOR);
				}

				captionLayout.draw(graphics, context, x, y);
        		
				// Highlight this view if we are doc-ref'd
				this.drawFocusedGroup();
			}
        
        graphics.setColor(savedColor);
	}



/**
	 * Obtains the color to be used for the caption text, based on the Caption Text style
	 * of the document. If no caption text color could be found, then black will be 
	 * used as the default.
	 * 
	 * @param document The WmiMathDocumentModel from which the caption color will be extracted
	 * @return The color to used for drawing the caption text
	 */
	public Color getCaptionColor(WmiMathDocumentModel document)
	{
		Color captionTextColor = null;
		
		if (document != null)
		{
			WmiStyleAttributeSet style = null;
			// If the read lock cannot be taken, the style stays null and black is returned. The
			// unlock runs only when the lock was acquired.
			if (WmiModelLock.readLock(document, false))
			{	
				try
				{
					// Get the style holding the color for the caption text.
					style = document.getStyle(0, "Caption Text");
				}
				catch (WmiNoReadAccessException e)
				{
					// Cannot color a certain view in the document, but does not stop us from
					// drawing everything else
				}
				finally
				{
					WmiModelLock.readUnlock(document);
				}
			}

			// Obtain the color for the caption text from a given style set
			if (style instanceof WmiFontAttributeSet)
			{
				// new Color(int) reads the low 24 bits as RGB and gives an opaque color, so
				// 0xFF0000 becomes opaque red.
				int foreground = ((WmiFontAttributeSet) style).getForeground();
				captionTextColor = new Color(foreground);
			}
		}

		if (captionTextColor == null)
		{
			captionTextColor = new Color(0);
		}

		return captionTextColor;
	}


	/**
	 * Subclasses return their key into the document "captions" map, which getIndex consults when
	 * the model itself has no attribute.
	 */
	protected String getNumberedCategoryType()
	{
		return "";
	}


	protected Point getPosition(WmiRenderContext context, WmiTextLayout captionLayout, WmiPositionedView view)
	{
		int x = getX(context, captionLayout, view);
		int y = getY(context, captionLayout, view);
		
		return new Point(x, y);
	}
	
	
	/**
	 * The caption alignment index selects the horizontal placement: 0 is left, 1 is centred and 2
	 * is right-aligned. Any other value leaves x at 0. With offset 10, view width 200 and caption
	 * width 50, case 1 gives 10+100-25=85 and case 2 gives 160.
	 */
	protected int getX(WmiRenderContext context, WmiTextLayout captionLayout, WmiPositionedView view)
	{
		int x = 0;
		
		switch (getIndex("captionalignment", 0))
		{
			case 0:
				x = context.getHorizontalOffset();
				break;
		    case 1:
		    	x = context.getHorizontalOffset() + (view.getWidth() / 2) - (captionLayout.getWidth() / 2);
		    	break;
		    case 2:
				x = (context.getHorizontalOffset() + (view.getWidth())) - captionLayout.getWidth();
                break;		    	
			default:
				break;
		}
		return x;
	}


	/**
	 * Position index 0 draws 5 pixels above the view's top, and the default 1 draws below the
	 * view's bottom. With offset 20, height 100 and caption height 14, case 1 gives 134. Other
	 * values leave y at 0.
	 */
	protected int getY(WmiRenderContext context, WmiTextLayout captionLayout, WmiPositionedView view)
	{
		int y = 0;
		
		switch (getIndex("captionposition", 1))
		{
		    case 0:
		    	y = context.getVerticalOffset()  - 5;
		    	break;
			case 1:
				y = (context.getVerticalOffset() + view.getHeight()) + captionLayout.getHeight();
				break;
			default:
				break;
		}
		
		return y;
	}


	protected abstract void drawFocusedGroup();
  
	/**
	 * Rebuilds the caption layout if the caption, zoom, font or visibility changed.
	 * 
	 * @return true if the caption layout changed size or visibility
	 */
	protected boolean layoutGroupLabel() throws WmiNoReadAccessException
	{
		boolean layoutChanged = false;
		
		WmiNumberedAbstractArrayCompositeModel caModel = (WmiNumberedAbstractArrayCompositeModel)this.getModel();
		// Without a model nothing is rebuilt, the visibility flags are left untouched, and false
		// is returned.
		if (caModel == null) return layoutChanged;
		
		this.showLabel = caModel.showCaption();
		this.showTitle = caModel.showTitle();
		
		// A -1 sentinel means there was no previous layout, so a newly created layout always
		// compares as changed.
		int previousWidth = -1;
		int previousHeight = -1;
		
		if (this.displayedLabel != null)
		{
			previousWidth = this.displayedLabel.getWidth();
			previousHeight = this.displayedLabel.getHeight();
		}
	
		String label = null;
		if (caModel != null)
			label = caModel.getDisplayedCaption();		
		
		int zoomFactor = this.getZoomFactor();
		boolean printView = this.getDocumentView().isPrintView();
		
		// The font is compared by reference below, so a resolver returning a new but equal Font
		// object forces a rebuild.
		Font newFont = WmiFontResolver.getFontForStyleName(caModel.getDocument(), zoomFactor, printView, "Caption Text");

		// A null label never equals lastRenderedLabel, so it always enters this block and clears
		// the layout.
		if (!this.lastRenderedLabel.equals(label) ||
			this.lastRenderedZoom != zoomFactor ||
			this.lastLabelShown != this.showLabel ||
			this.lastLabelFont != newFont)
		{
			if ((label != null) && (label.length() > 0) && (caModel != null))
			{
				this.displayedLabel = WmiTextLayout.createTextLayout(label, newFont, getDocumentView());
				this.lastRenderedLabel = label;
				this.lastRenderedZoom = zoomFactor;
				this.lastLabelFont = newFont;
			}
			else
			{
				// Zoom and font are not recorded here. An empty caption that stays empty is not
				// rebuilt unless visibility also changes.
				this.displayedLabel = null;
				this.lastRenderedLabel = "";
			}
		}
        
		if (this.displayedLabel != null)
		{
			layoutChanged = ((this.displayedLabel.getWidth() != previousWidth) ||
							 (this.displayedLabel.getHeight() != previousHeight) ||
							 this.lastLabelShown != this.showLabel);
		}
		else
		{
			// While there is no caption layout, every call reports a change.
			layoutChanged = true;
		}
		
		// This is recorded only after the comparison above, so a visibility flip is reported
		// exactly once.
		this.lastLabelShown = this.showLabel;
		return layoutChanged;

	}


	/**
	 * On a read failure this logs the failure and reports the caption as hidden.
	 */
	public boolean isLabelVisible()
	{
		WmiNumberedAbstractArrayCompositeModel caModel = (WmiNumberedAbstractArrayCompositeModel)this.getModel();

		try
		{
			return caModel.showCaption();
		}
		catch (WmiNoReadAccessException e)
		{
			WmiErrorLog.log(e);
		}
		
		return false;
	}
 
	/**
	 * On a read failure this logs the failure and reports the title as hidden.
	 */
	public boolean isTitleVisible()
	{
		WmiNumberedAbstractArrayCompositeModel caModel = (WmiNumberedAbstractArrayCompositeModel)this.getModel();

		try
		{
			return caModel.showTitle();
		}
		catch (WmiNoReadAccessException e)
		{
			WmiErrorLog.log(e);
		}

		return false;
	}


	/**
	 * The lookup order is the model's own attribute (an Integer or numeric String), then the
	 * document caption entry for getNumberedCategoryType. An unparseable String keeps the default
	 * without consulting the document. If the read lock is refused, the default is returned.
	 */
	public int getIndex(String attributeName, int defaultValue)
	{
		int index = defaultValue;
		if (WmiModelLock.readLock(this.getModel(), true))
		{
			try
			{
				WmiAttributeSet dataTypeAttributeSet = this.getModel().getAttributesForRead();
				Object numberFormatValue = null;

				if (dataTypeAttributeSet != null)
				{
					numberFormatValue = dataTypeAttributeSet.getAttribute(attributeName);
				}

				if (numberFormatValue instanceof Integer)
				{
					index = ((Integer) numberFormatValue).intValue();
				}
				else if (numberFormatValue instanceof String)
				{
					try
					{
						index = Integer.parseInt(numberFormatValue.toString());
					}
					catch (NumberFormatException ex)
					{
						// If we did not parse it correctly we will just use the default value.
						WmiErrorLog.log(ex);
					}
				}
				else
				{
					// The attribute is not set on the model, so look it up in the
					// caption attributes of the document for this category.
					WmiAttributeSet documentAttributes = this.getModel().getDocument().getAttributes();
					Object captionList = null;
					if (documentAttributes != null)
					{
						captionList = documentAttributes.getAttribute("captions");
					}
					Object value = null;
					
					Hashtable<String, WmiAttributeSet> captionMap = this.getCaptionMap(captionList);
					if (captionMap != null)
					{
						value = captionMap.get(this.getNumberedCategoryType());
						if (value instanceof WmiAttributeSet)
						{
							// A missing or non-numeric entry in the caption map also yields
							// defaultValue.
							index = WmiNumberedElementAttributeSet.getIntValue(((WmiAttributeSet)value).getAttribute(attributeName), defaultValue);
						}
					}
				}
			}
			catch (WmiNoReadAccessException e)
			{
				// A read failure returns whatever index was set before it occurred, normally the
				// default.
				e.printStackTrace();
			}
			finally
			{
				WmiModelLock.readUnlock(this.getModel());
			}
		}

		return index;
	}
	
	
	// Returns the attribute as a caption map if it is a Hashtable, otherwise null.
	@SuppressWarnings("unchecked")
	private Hashtable<String, WmiAttributeSet> getCaptionMap(Object attribute)
	{
		// The element types are not checked by this cast, which is why callers test each value
		// with instanceof.
		if (attribute instanceof Hashtable)
		{
			return (Hashtable)attribute;
		}

		return null;
	}


}
