package com.tallezo.worksheet.document.view;

import com.tallezo.util.RuntimePlatform;
import com.tallezo.worksheet.document.DisplayPropertyListener;
import com.tallezo.worksheet.document.WorksheetDocument;
import com.tallezo.worksheet.document.WorksheetPane;

import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.Shape;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.geom.AffineTransform;
import java.awt.image.BufferedImage;
import java.awt.image.RenderedImage;
import java.util.ArrayList;

import javax.media.jai.PlanarImage;
import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPopupMenu;
import javax.swing.border.Border;
import javax.swing.text.Element;
import javax.swing.text.View;

public class ImageView extends CollapsibleComponentView implements ClearableView, DisplayPropertyListener
{
	private boolean showImage = false;
	
	public ImageView(Element elem)
	{
		super(elem);
		
		WorksheetPane pane = ((WorksheetDocument)this.getDocument()).getWorksheetPane();
		String value = pane.getProperty("Show Graphics");
		// Images stay hidden unless the pane property is exactly "true".
		if (value != null)
		{
			this.showImage = value.equals("true");
		}
		pane.getViewManager().add(this);
		pane.addDisplayPropertyListener(this);
	}
	
/* =================================
 * |     DisplayPropertyListener   |
 * ================================= */	
	public void propertyChange(String property, String newValue)
	{
		if (property.equals("Show Graphics"))
		{
			// Any value other than "true" hides images. The layout is then redone because hidden
			// images take no space.
			this.showImage = newValue.equals("true");
			if (this.component != null)
			{
				this.component.setVisible(this.isVisible());
			}
			this.preferenceChanged(this, true, true);
		}
	}

	public void clear()
	{
		WorksheetImage img = (WorksheetImage)this.component;
		if(img != null)
			img.clear();
		super.clear();
	}
	
	public void dispose()
	{
		this.clear();
	}
	
	// Overridden to allow user preferences to affect the visibility
	// of images.
	public boolean isVisible()
	{
		// Images show only when the view itself is visible and the "Show Graphics" preference is
		// on.
		return super.isVisible() && this.showImage;
	}
	
	public Component createComponent()
	{
		Component mapComp = super.createComponent();
		((WorksheetImage) mapComp).setElement(this.getElement());
		((WorksheetImage) mapComp).setParentView(this);
	
		return mapComp;
	}
	
	public void setParent(View parent)
	{
		super.setParent(parent);

		// Detaching from the view tree releases the image's listeners and resize handles.
		if (parent == null && component instanceof WorksheetImage)
			((WorksheetImage) component).clear();
	}
		
	public void paint(Graphics g, Shape allocation)
	{
			// Every paint revives an image cleared earlier, for example after its view was
			// detached and reattached.
			if (component instanceof WorksheetImage)
			{
				((WorksheetImage) component).reinitialize();
			}
		super.paint(g, allocation);
	}
	
	/**
	 * A 'popup' window that is used for worksheetimage/worksheetimagemap links
	 *
	 * This class, when first instantiated, will create and display a popup window. 
	 */
	public static class LinkPopup extends JPopupMenu
	{
		private JLabel label;
		private WorksheetPane pane;
		private Point labelPosition;
	
		public LinkPopup(WorksheetPane pane, String text, Point labelPosition)
		{
			// The constructor already builds and shows the popup, so overrides of
			// createLabel/configurePopup run before any subclass fields are initialised.
			this.pane = pane;
			this.labelPosition = labelPosition;
			setInvoker(pane);
			
			createLabel(text);
			configurePopup();
			display();
		}
		
		protected void createLabel(String text)
		{
			label = new JLabel(text);
			label.setForeground(pane.getForeground());
			label.setBackground(pane.getBackground());
			label.setOpaque(true);
			label.setBorder(null);
		}
		
		protected void configurePopup()
		{
			setBorderPainted(true);
			setBorder(BorderFactory.createLineBorder(Color.black));
			setOpaque(true);
			this.add(label);
			setDoubleBuffered(true);
		}
		
		protected void display()
		{
			// figure out how big the label needs to be
			Dimension prefSize = label.getPreferredSize();
			int height = (int)prefSize.getHeight();
			int width = (int)prefSize.getWidth();
			setSize(label, width, height);
			
			// figure out how much border we need to add
			Border border = this.getBorder();
			if (border != null)
			{
				Insets insets = border.getBorderInsets(this);
				height += insets.top + insets.bottom;
				width += insets.left + insets.right;
			}
			
			// set the size, and calculate where to place
			setSize(this, width, height);
			Point dest = computePlacementLimit();
			int x = (int)labelPosition.getX();
			int y = (int)labelPosition.getY();
			
			// If we run off to the right, put it on the left
			if (width + x > (int)dest.getX())
			{
				x = x - width;
			}
			// If we run off to the left, bring it back
			if (x < 0)
			{
				x = 0;
			}
			// If we run off the bottom, put it on top
			if (height + y > (int)dest.getY())
			{
				y = y - height;
			}
			if (y < 0)
			{
				y = 0;
			}
			
			// finally, show the popup.
			setLocation(x, y);
			setVisible(true);
			repaint();
		}
		
		/**
		 * Return the lower-right coordinates (relative to the hierarchy
		 * of the worksheetpane)
		 */
		protected Point computePlacementLimit()
		{
			// The pane's own size is offset by the x/y of the pane and of every ancestor. A pane
			// 800 wide at x=10 inside a frame at x=100 gives a limit of 910.
			Rectangle bound = pane.getBounds();
			int width = (int)bound.getWidth();
			int height = (int)bound.getHeight();
			java.awt.Component parent = pane;
			while (parent != null)
			{
				bound = parent.getBounds();
				width += (int)bound.getMinX();
				height += (int)bound.getMinY();
				parent = parent.getParent();
			}
			return new Point(width, height);
		}
		
		protected void setSize(JComponent compy, int width, int height)
		{
			// Minimum, maximum and preferred sizes are pinned to the same value so layout cannot
			// stretch or shrink the component.
			Dimension dim = new Dimension(width, height);
			compy.setMaximumSize(dim);
			compy.setMinimumSize(dim);
			compy.setPreferredSize(dim);
			compy.invalidate();
		}
	}
	
	/**
	 * A Mouse Listener to be used with the image map. This will react
	 * if the user clicks inside an image map region; if so, it will create
	 * a popup that describes the link.
	 */
	private static class MapMouseListener implements MouseListener, MouseMotionListener
	{
		/**
		 * The text cursor serves as the non-link cursor.
		 */
		private static final Cursor DEFAULT_CURSOR = Cursor.getPredefinedCursor(Cursor.TEXT_CURSOR);
		private static final Cursor LINK_CURSOR = Cursor.getPredefinedCursor(Cursor.HAND_CURSOR);
		private static final int VERTICAL_OFFSET = 20;
		
		private WorksheetImageMap map = null;
		private boolean linkHover = false;
		private LinkPopup popUp = null;
		private Cursor activeCursor = null;
		
		private MapMouseListener(WorksheetImageMap map)
		{
			this.map = map;
		}
		
/* =================================
 * |       Util Methods
 * ================================= */		
		public void clear()
		{
			clearPopup();
			linkHover = false;
		}
		
		public void clearPopup()
		{
			// The map is repainted even when no popup was showing.
			if (this.popUp != null)
			{
				popUp.setVisible(false);
			}
			this.popUp = null;
			map.invalidate();
			map.repaint();
		}
		
/* =================================
 * |     MouseListener Methods
 * ================================= */		
		public void mouseClicked(MouseEvent e)
		{
			// a very special case: if the popup already exists, and anything is clicked,
			// just hide it.
			if (this.popUp != null)
			{
				clearPopup();
				return;
			}
			
			// See if this point is even in a link
			String text = map.findText(e.getPoint());
			if (text != null)
			{
				// try to split up long lines 
				StringBuffer buf = new StringBuffer();
				WorksheetImagelink.linebreakText(text, buf);
				String desc = buf.toString();

				// create a Point that can be used for creating the Popup
				Point parentLabelPos = map.getLocationOnScreen();
				Point pt = new Point();
				pt.x = parentLabelPos.x + e.getX();
				pt.y = parentLabelPos.y + e.getY() + VERTICAL_OFFSET;
				
				// set up the popup
				this.popUp = new LinkPopup(map.pane, desc, pt);
				this.popUp.display();
				
				// reset the cursor while the popup is shown
				this.activeCursor = DEFAULT_CURSOR;
				map.setCursor(this.activeCursor);
				this.linkHover = false;
			}
		}
		
		public void mouseEntered(MouseEvent e)
		{
			// do nothing in particular
		}

		public void mouseExited(MouseEvent e)
		{
			// if the mouse left the map, remove the popup
			Dimension dim = this.map.getPreferredSize();
			// Exit events that stay inside the map's preferred size, for example onto child
			// components, keep the popup.
			if ((e.getX() < 0) || (e.getY() < 0) || (e.getX() > dim.width) || (e.getY() > dim.height))
			{
				clearPopup();
				this.linkHover = false;
			}
		}

		public void mousePressed(MouseEvent e)
		{
			// do nothing
		}

		public void mouseReleased(MouseEvent e)
		{
			// do nothing
		}

		public void mouseDragged(MouseEvent e)
		{
			// do nothing
		}

/* =================================
 * |     MouseMotionListener Methods
 * ================================= */		
		public void mouseMoved(MouseEvent e)
		{
			// do nothing if popup is active
			if (this.popUp != null)
			{
				return;
			}
			
			// see if we're in a hot spot
			boolean link = map.isLink(e.getPoint());
			// setCursor is called only when the hover state changes, not on every movement.
			if (link)
			{
				if (!this.linkHover)
				{
			        this.linkHover = true;
			        this.activeCursor = LINK_CURSOR;
			        map.setCursor(this.activeCursor);
				}
			}
			else
			{
				// We aren't over a link, but were before? clear the hover state
				if (this.linkHover)
				{
					this.linkHover = false;
				}
				// only reset the cursor if it isn't already the default one
				if (this.activeCursor != DEFAULT_CURSOR)
				{
					this.activeCursor = DEFAULT_CURSOR;
					map.setCursor(this.activeCursor);
				}
			}
		}
	}
	
	/**
	 * A link region on an underlying image.
	 */
	public static class WorksheetImagelink
	{
		private static final int MAX_LINE = 100;
		
		private int xCoord=0, yCoord=0;
		private Dimension linkSize = null;
		String displayText = null;

		public WorksheetImagelink (int xCoord, int yCoord, Dimension linkSize, String displayText)
		{
			this.xCoord = xCoord;
			this.yCoord = yCoord;
			this.linkSize = linkSize;
			this.displayText = displayText;
		}

		/** Get the height of a link */
		public int getHeight()
		{
		    return (int)linkSize.getHeight();
		}

		/** Get the text of the link */
		public String getText()
		{
		    return this.displayText;
		}

		/** Get the width of a link */
		public int getWidth()
		{
		    return (int)linkSize.getWidth();
		}

		/** Get the x of a link */
		public int getX()
		{
		    return this.xCoord;
		}

		/** get the y of a link */
		public int getY()
		{
		    return this.yCoord;
		}
		
		// Inserts paragraph breaks into long link text so that the
		// popup stays readable, breaking at spaces where possible.
		private static void linebreakText(String text, StringBuffer buf)
		{
			buf.append("<html><p>");
			int last = 0;
			// Each pass emits at most MAX_LINE characters. A break at a space drops that space.
			// With no space in range, the text is cut hard at MAX_LINE. For example, 250
			// characters with no spaces become pieces of 100, 100 and 50.
			while ((text.length() - last) > MAX_LINE)
			{
				// The loop only runs while more than MAX_LINE characters remain, so end is always
				// a valid index for charAt.
				int end = last + MAX_LINE;
				// search backwards for a good place to put the next
				// line break
				while (end >= last)
				{
					if (text.charAt(end) == ' ')
					{
						break;
					}
					end--;
				}
				
				// no space found: break the line at the maximum length
				if (end < last)
				{
					end = last + MAX_LINE;
					buf.append(text.substring(last, end));
					buf.append("<p>");
					last = end;
					continue;
				}
				
				// append the next piece
				buf.append(text.substring(last, end));
				buf.append("<p>");
				last = end + 1;
			}
			if (last < text.length())
			{
				buf.append(text.substring(last));
			}
			buf.append("</html>");
		}
	}

	public static class WorksheetImageMap extends WorksheetImage
	{
		private ArrayList links = null;
		private MapMouseListener hoverListener = null;
		
		public WorksheetImageMap(WorksheetPane pane, RenderedImage image, boolean borders, int visibleHeight,
								   int visibleWidth, ArrayList links)
		{
			super(pane, image, borders, visibleHeight, visibleWidth);
			// The caller's list is copied, so later changes to it do not affect the map.
			// getLinks() returns this internal copy.
			this.links = new ArrayList(links);
			this.hoverListener = new MapMouseListener(this);
			this.addMouseListener(this.hoverListener);
			this.addMouseMotionListener(this.hoverListener);
		}
		
		public ArrayList getLinks()
		{
			return links;
		}
		
		protected boolean isLink(Point pt)
		{
			return findText(pt) != null;
		}
		
		protected String findText(Point pt)
		{
			String txt = null;
			// Only the first link in list order that contains the point is used. Both edges are
			// inclusive, so a link 10 wide at x=5 matches x from 5 to 15.
			for (int i=0; txt==null && i < links.size(); i++)
			{
				WorksheetImagelink link = (WorksheetImagelink)links.get(i);
				if (pt.x >= link.getX() && pt.y >= link.getY() &&
					(pt.x - link.getX() <= link.getWidth()) &&
					(pt.y - link.getY() <= link.getHeight()))
				{
					txt = link.getText();
				}
			}
			return txt;
		}
		
		public void clear()
		{
			// super.clear() marks the image deleted first. The hover listeners are removed
			// afterwards and re-added by reinitialize().
			super.clear();
			hoverListener.clear();
			this.removeMouseListener(this.hoverListener);
			this.removeMouseMotionListener(this.hoverListener);
		}
		
/* =================================
 * |      ResizableComponent
 * |  ( composed with WorksheetImage )
 * ================================= */		
		public ResizeStrategy getResizeStrategy()
		{
			// resizing is not allowed for image maps
			return null;
		}
		
		protected void reinitialize()
		{
			// This must be checked before super.reinitialize(), which resets isDeleted. After that
			// reset, the listeners removed in clear() would never be re-added.
			if (isDeleted)
			{
				this.addMouseListener(hoverListener);
				this.addMouseMotionListener(hoverListener);
			}
			super.reinitialize();
		}
	}
		
	/**
	 * A mutable (re)sizable image
	 */
	public static class WorksheetImage extends ResizableComponent
	{
		private static final int BORDER_THICKNESS = 8;
		
	    private ResizeStrategy resizeStrategy = null;
	    private RenderedImage image = null;
	    protected boolean isDeleted = false;
	    private int visibleHeight = 0;
	    private int visibleWidth = 0;
	    private int origHeight = 0;
	    private int origWidth = 0;
	    private int oldZoom = 100;
	    private boolean zoomable = false;

	    public WorksheetImage(WorksheetPane pane, RenderedImage image, boolean isArray, int visibleHeight, int visibleWidth, boolean zoomable)
	    {
	        super(pane, isArray);
	        // On Mac, the image is flattened to opaque RGB over the pane background, so
	        // transparent pixels take the background colour.
	        if (RuntimePlatform.isMac())
	        {
		        this.image = convertToRGB(image);
	        }
	        else
	        {
	        	this.image = image;
	        }
	        setOpaque(false);

	        this.visibleHeight = visibleHeight;
	        this.visibleWidth = visibleWidth;
	        this.origHeight = visibleHeight;
	        this.origWidth = visibleWidth;
	        this.oldZoom = pane.getTrueZoomFactor();
	        this.zoomable = zoomable;
	        setSize();
	    }
	    
	    public WorksheetImage(WorksheetPane pane, RenderedImage image, boolean isArray, int visibleHeight, int visibleWidth)
	    {
	    	this(pane, image, isArray, visibleHeight, visibleWidth, false);
	    }
	    
	    public RenderedImage createImage() 
	    {
	        return image;
	    }

	    public BufferedImage createImage(int imageType) 
	    {
	    	BufferedImage imageToReturn = null;

	    	// A stored BufferedImage is returned as is, and imageType is then ignored.
	    	if ( image instanceof BufferedImage )
	    		imageToReturn = (BufferedImage) image ;
	    	else
	    	{
	    		imageToReturn = getScaledImage(imageType);   		
	    	}

	        return imageToReturn;
	    }
	    
	    /**
	     * Get the image for the destination display
	     */
	    public BufferedImage getScaledImage(int imageType)
  		{
  	    	// The scale maps the whole source onto the visible size, which already includes
  	    	// the zoom. An image 50 wide with a visible width of 100 gives xDiff = 2.0.
  	    	double yDiff = getImageVisibleHeight() / (double) image.getHeight();
  			double xDiff = getImageVisibleWidth() / (double) image.getWidth();
  			
  			AffineTransform at = new AffineTransform();
  			at.scale(xDiff, yDiff);

  			BufferedImage imageBuf = new BufferedImage(getImageVisibleWidth(), getImageVisibleHeight(), imageType);
  			imageBuf.createGraphics().drawRenderedImage(image, at);

  			return imageBuf;	
  		}
	    
	    /**
	     * Get the current visible height of the image
	     */
	    public int getImageVisibleHeight()
	    {
	    	return this.visibleHeight;
	    }
	    
	    /**
	     * Get the current visible width of the image
	     */
	    public int getImageVisibleWidth()
	    {
	    	return this.visibleWidth;
	    }
	    
	    private BufferedImage convertToRGB(RenderedImage img)
	    {
	    	BufferedImage rgbImg = null;
	    	BufferedImage bgImg = null;
	    	// get the source as a BufferedImage where possible
	    	if (img instanceof PlanarImage)
	    	{
	        	bgImg = ((PlanarImage)img).getAsBufferedImage();
	        }
	    	else if (img instanceof BufferedImage)
	    	{
	    		bgImg = (BufferedImage)img;
	    	}
	    	
	    	// if we could actually use the image, draw it onto the pane background as RGB
	    	if (bgImg != null)
	    	{
	    		rgbImg = new BufferedImage(bgImg.getWidth(), bgImg.getHeight(), BufferedImage.TYPE_INT_RGB);
	    		Graphics2D g2d = rgbImg.createGraphics();
	    		g2d.setColor(this.pane.getBackground());
	    		g2d.fillRect(0, 0, bgImg.getWidth(), bgImg.getHeight());
	    		g2d.drawImage(bgImg, 0, 0, null);
	    	}

	    	// This is null when the source is neither a PlanarImage nor a BufferedImage.
	    	return rgbImg;
	    }
	    
	    protected void reinitialize()
	    {
	    	// this view may be deleted and later reappear; in that case
	    	// restore it.
			if (isDeleted)
			{
	    		// only do if we have a resize handle bound to move and resize the
	    		// component
	    		if (getResizeStrategy() != null)
	    		{
	    			resizeStrategy.attachListeners(getListenerComponent());
	    		}
	    		isDeleted = false;
			}
	    }
	    
	    public void paint(Graphics graphics)
	    {
	    	if (resizeStrategy == null)
	    	{
	    		getResizeStrategy();
	    	}

	    	// see if our zoom factor has changed since last paint
	    	int zf = this.pane.getTrueZoomFactor();
	    	// A zoom change only recomputes the size from the original dimensions. For example,
	    	// 200 wide at zoom 150 gives 300. Drawing is skipped here and left to the pane
	    	// repaint.
	    	if (this.zoomable && (this.oldZoom != zf))
        	{
	    		// re-set the size from the current zoom level
            	visibleWidth = (int) (origWidth * .01 * zf);
	    		visibleHeight = (int) (origHeight * .01 * zf);
	    		setSize();
	    		this.pane.revalidate();
	    		
	    		// only resize handlers have a notion of resize upkeep
	    		this.resizeStrategy.notifyResize();
            	this.oldZoom = zf;
            	// skip the rest of the drawing; the pane repaint draws the resized image
            	this.pane.repaint();
          	}
	    	else
	    	{
	    		if (!this.isDeleted && isVisible() && !mouseHold2)
	    		{
	    			Shape oldClip = null;
	    			if (RuntimePlatform.isMac())
	    			{
	    				oldClip = clipToPane(graphics);
	    			}

					if ( pane.getComponentFocused (this) )
					{
	    				graphics.setColor(Color.black);
					}
					else
					{
						graphics.setColor(pane.getBackground());
					}
					graphics.drawRect(0, 0, getWidth()-1, getHeight()-1);

					if (RuntimePlatform.isMac())
	    			{
	    				graphics.setClip(oldClip);
	    			}

					// scale the image to fit inside the border
	    			double sy = ((double)super.getHeight()-2*BORDER_THICKNESS) / (double) image.getHeight();	
	    			double sx = ((double)super.getWidth()-2*BORDER_THICKNESS) / (double) image.getWidth();
					AffineTransform at = new AffineTransform();
					at.scale(sx, sy);

					Graphics2D g2 = (Graphics2D)graphics;
					Object oldInterpolation = g2.getRenderingHint(RenderingHints.KEY_INTERPOLATION);
					g2.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BICUBIC);
					g2.translate(BORDER_THICKNESS,BORDER_THICKNESS);
					try { g2.drawRenderedImage(image, at); }
					catch (Exception e) { }
					// The previous interpolation hint is put back so later painting on this
					// Graphics is not forced to bicubic.
					if (oldInterpolation != null)
						g2.setRenderingHint(RenderingHints.KEY_INTERPOLATION, oldInterpolation);
	
					if(this.isSelected())
						hilite(graphics);
	    		}
	    	}

	    }
	    
	    public void setSize()
	    {
	    	// set the size of this component to the size of the image (if visible)
	    	int w = 0;
	    	int h = 0;
	    	if (this.isVisible() && (this.image != null))
	    	{
	    		// The component is 0x0 when not visible or when there is no image. Otherwise the
	    		// border is added on each side, so a visible width of 100 gives 116.
	    		w = visibleWidth + 2 * BORDER_THICKNESS;
	    		h = visibleHeight + 2 * BORDER_THICKNESS;
	    	}
	    	
	    	settingSize(w,h);
	    }
	    
    	public ResizeStrategy getResizeStrategy()
    	{
    		// resizing is only allowed for regular WorksheetImages
    		if(this.isVisible())
    		{
	    		if (resizeStrategy == null)
	    			resizeStrategy = new EightPointResizer(this, pane);
    		}
    		
    		return resizeStrategy;		
    	}
    	
    	public void updateRepaint(int width, int height)
    	{
    		// This is the inverse of setSize(): a resized width of 116 leaves a visible width of
    		// 100.
    		visibleHeight = height - 2*BORDER_THICKNESS;
    		visibleWidth = width - 2*BORDER_THICKNESS;
    		repaint();
    	}

    	public void clear()
        {
        	this.isDeleted = true;
        	this.removeAll();

        	if (resizeStrategy != null)
        		resizeStrategy.resetListeners(); 	
        }
	}
}
