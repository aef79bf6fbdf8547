package com.tallezo.worksheet.view.embeddedcomponents;

import com.tallezo.mathdoc.controller.WmiMouseInputAdapter;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.model.plot.PlotMainModel;
import com.tallezo.mathdoc.model.plot.PlotModelTag;
import com.tallezo.mathdoc.util.WmiResourcePackage;
import com.tallezo.mathdoc.view.WmiCompositeView;
import com.tallezo.mathdoc.view.WmiHighlightPainter;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiPositionMarker;
import com.tallezo.mathdoc.view.WmiPositionedView;
import com.tallezo.mathdoc.view.WmiRenderContext;
import com.tallezo.mathdoc.view.WmiResizeDecorator;
import com.tallezo.mathdoc.view.WmiSelection;
import com.tallezo.mathdoc.view.WmiTableRowView;
import com.tallezo.mathdoc.view.WmiTableView;
import com.tallezo.mathdoc.view.WmiViewSearcher;
import com.tallezo.mathdoc.view.WmiViewUtil;
import com.tallezo.mathdoc.view.plot.Plot2DViewView;
import com.tallezo.mathdoc.view.plot.PlotCanvasView;
import com.tallezo.mathdoc.view.plot.PlotMainView;
import com.tallezo.mathdoc.view.plot.PlotViewView;
import com.tallezo.mathdoc.view.plot.WmiNonStretchyResizeDecorator;
import com.tallezo.util.RuntimePlatform;
import com.tallezo.worksheet.model.WmiWorksheetModel;
import com.tallezo.worksheet.model.embeddedcomponents.WmiECPlotAttributeSet;
import com.tallezo.worksheet.model.embeddedcomponents.WmiECPlotModel;
import com.tallezo.worksheet.model.embeddedcomponents.WmiEmbeddedComponentAttributeSet;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.GraphicsDevice;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.border.BevelBorder;

/**
 * The WmiECPlotView draws the Plot EC (Embedded Component)
 *
 */
public class WmiECPlotView extends WmiEmbeddedComponentView implements WmiTableRowView.TableConstrainingView {

    /**
     * These insets are used both by the bevel border and by the mouse dispatch offset, so changing
     * one changes both.
     */
    public static final int TOP_BORDER_INSET = 2;
    public static final int LEFT_BORDER_INSET = 2;
    public static final int BOTTOM_BORDER_INSET = 1;
    public static final int RIGHT_BORDER_INSET = 1;
    
    private PlotMainView lastPlot2DView = null;
    private WmiTableView lastArrayplotView = null;
    
    /**
     * The offset is 6 pixels at 100% zoom on every platform and is scaled by the zoom in
     * getBaselineOffset.
     */
    private static int BASELINE_OFFSET;
    static {
        if (RuntimePlatform.isWindows()) {
            BASELINE_OFFSET = 6;
        } else if (RuntimePlatform.isMac()) {
            BASELINE_OFFSET = 6;
        } else {
            BASELINE_OFFSET = 6;
        }
    }

    /**
     * One border instance is shared by every plot view. paint() identifies it with equals, so
     * replacing it per view would stop the border from being painted.
     */
    private static final PlotContainerBorder sharedBorder = new PlotContainerBorder();

    private static final String RESOURCE_PATH = "com.tallezo.worksheet.view.embeddedcomponents.resources.Components"; //$NON-NLS-1$

    private static final WmiResourcePackage RESOURCES = WmiResourcePackage.getResourcePackage(RESOURCE_PATH);
    private static final String EMPTY_PLOT_MESSAGE = "EMPTY_PLOT_MESSAGE"; //$NON-NLS-1$
    private static final String DISABLED_PLOT_MESSAGE = "PLAYER_DISABLED_PLOT_MESSAGE"; //$NON-NLS-1$

    /**
     * Create a new instance of WmiECPlotView
     * 
     * @param model - The model this view represents.
     * @param documentView - The root view of the document containing this ec plot
     * view
     */
    public WmiECPlotView(WmiModel model, WmiMathDocumentView documentView) {
        super(model, documentView);
    }

    public WmiECPlotView(WmiModel model, WmiMathDocumentView documentView, WmiCompositeView parent) {
        super(model, documentView, parent);
    }
    
    /*
     * 
     * @see com.tallezo.mathdoc.view.WmiCompositeView#layoutComponentView()
     */
    @Override
	protected void layoutComponentView() throws WmiNoReadAccessException {
		super.layoutComponentView();
		WmiTableView currentArrayplotView = null;
		PlotMainView currentPlot2DView = null;
		
		// A table descendant (arrayplot) takes precedence: the 2-D plot is searched for only when
		// no table is found, so after this method at most one of the two remembered views is
		// non-null.
		currentArrayplotView = (WmiTableView)WmiViewSearcher.findFirstDescendantForward(this, WmiViewSearcher.matchModelTag(WmiModelTag.TABLE));
		if (currentArrayplotView == null) {
		    currentPlot2DView = (PlotMainView)WmiViewSearcher.findFirstDescendantForward(this, WmiViewSearcher.matchModelTag(PlotModelTag.PLOT_2D));
		}
		
		// The marker check must run before the old plot view is released below, since it compares
		// the document's position marker against the view that is about to be dropped.
		boolean hasMarkerOnPreviousPlotView = false;
		//This is used to make sure the markers dont persist on an old plot view if its swapped out
		WmiMathDocumentView docView = getDocumentView();
		if (docView != null) {
		    WmiPositionMarker marker = docView.getPositionMarker();
		    if (marker != null) {
		        WmiPositionedView markerView = marker.getView();
		        if (markerView != null && markerView == lastPlot2DView) {
		            hasMarkerOnPreviousPlotView = true;
		        }
		    }
	     }
			
		if (lastPlot2DView != null && lastPlot2DView != currentPlot2DView) {
		    // Flags the pane so that its next add() first removes every existing child, which
		    // keeps the released view's Swing component from staying in the pane.
		    JComponent viewComponent = getViewComponent();
		    if (viewComponent instanceof PlotViewPane) {
		        ((PlotViewPane)viewComponent).setRemoveComponentFlag();
		    }
		    
		    // Release the previous plot2D view as a new plot has replaced it
		    lastPlot2DView.release();
		}
		
		// Release the previous arrayplot view as a new one has replaced it
		if (lastArrayplotView != null && lastArrayplotView != currentArrayplotView) {
		    JComponent viewComponent = getViewComponent();
		    if (viewComponent instanceof PlotViewPane) {
		        ((PlotViewPane)viewComponent).setRemoveComponentFlag();
		    }
		    
		    lastArrayplotView.release();
		}
		
		if (currentPlot2DView != null && lastPlot2DView != currentPlot2DView) {
		    // In this case we've found a plot2dview that we haven't seen before
		    currentPlot2DView.setUserResizable(false);
		    if (hasMarkerOnPreviousPlotView) {
		        currentPlot2DView.setPositionMarker(0);
		    }
		    
		    // Offset the plot view by the resize marker border thickness
		    int offset = getResizeMarkerBorderThickness();
		    currentPlot2DView.setVerticalOffset(offset);
		    currentPlot2DView.setHorizontalOffset(offset);
		    
		    currentPlot2DView.invalidate(1);
		}
		
		if (currentArrayplotView != null &&
		    lastArrayplotView != currentArrayplotView) {
		    
		    if (hasMarkerOnPreviousPlotView) {
		        currentArrayplotView.setPositionMarker(0);
		    }
		    currentArrayplotView.invalidate(1);
		    WmiMathDocumentView documentview = getDocumentView();
		    documentview.repaint((getComponent().getBounds()));
		    
		}
		
		// Remember the current views so the next layout can tell whether they were replaced and
		// must be released.
		lastArrayplotView = currentArrayplotView;
		lastPlot2DView = currentPlot2DView;
		
		if (lastArrayplotView != null) {
		    // Children are laid out only after the swap above, so a released view is never laid
		    // out.
		    lastArrayplotView.layoutView();
		}
		if (lastPlot2DView != null) {
		    lastPlot2DView.layoutView();
		}
	}
    
    public void layoutView() throws WmiNoReadAccessException {
		if (!isLayoutValid()) {
			addListenerInhibit();
			layoutComponentView();
			// Repaint checks come between layoutComponentView and forceRepaint
			checkRepaint();

			forceRepaint();
			// Center the baseline so that it is in the middle of the frame (as
			// we paint it)
			baseline = getContentsVisibleHeight() / 2;

			// Adjust baseline to the position the plot uses
			if (shouldAdjustBaseline()) {
				baseline += getBaselineOffset();
			}

			removeAllListenerInhibits();
			if (lastArrayplotView != null) {
			    lastArrayplotView.invalidate(1);
			}
			if (lastPlot2DView != null) {
			    lastPlot2DView.invalidate(1);
			}
			super.layoutView();
			markValid(1);
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.tallezo.worksheet.view.embeddedcomponents.WmiEmbeddedComponentView#getNumberedCategoryType()
	 */
	protected String getNumberedCategoryType() {
		// The plot category name for component numbering.
		return "plot"; //$NON-NLS-1$
	}

	/**
	 * Returns the insets of the shared container border.
	 * 
	 * @return the container insets
	 */
	public Insets getContainerInsets() {
		return sharedBorder.getBorderInsets(getViewComponent());
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.tallezo.worksheet.view.embeddedcomponents.WmiEmbeddedComponentView#shouldAdjustBaseline()
	 */
	protected boolean shouldAdjustBaseline() {
		return true;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.tallezo.worksheet.view.embeddedcomponents.WmiEmbeddedComponentView#getBaselineOffset()
	 */
	protected int getBaselineOffset() {
		float zoomScale = 1.0f;
		WmiMathDocumentView view = getDocumentView();

		// Account for zoom
		if (view != null) {
			// The zoom factor is a percentage. At 150 the offset is 6 * 1.5 = 9. At 125 it is 7.5,
			// which the int cast truncates to 7.
			zoomScale = view.getZoomFactor() / 100.0f;
		}

		return (int)(BASELINE_OFFSET * zoomScale);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.tallezo.worksheet.view.embeddedcomponents.WmiEmbeddedComponentView#updateComponent()
	 */
	protected void updateComponent() throws WmiNoReadAccessException {
		WmiECPlotAttributeSet atts = (WmiECPlotAttributeSet)getModel().getAttributesForRead();
		JComponent component = getViewComponent();
		if (component != null) {
			int width = atts.getPixelWidth();
			int height = atts.getPixelHeight();
			// Preferred, minimum and maximum are all set to the model's pixel size, so a layout
			// manager cannot stretch or shrink the component.
			Dimension dimension = new Dimension(width, height);
			component.setPreferredSize(dimension);
			component.setMinimumSize(dimension);
			component.setMaximumSize(dimension);
			component.setBackground(getBackground());
			component.setVisible(atts.getVisible());
			component.setBorder(atts.getBorderVisible() ? sharedBorder : BorderFactory.createEmptyBorder());

			String tooltip = atts.getTooltip();
			// An empty tooltip counts as none. The tooltip is set or cleared on both the view
			// component and the outer component so they stay the same.
			if (tooltip != null && tooltip.length() != 0) {
				component.setToolTipText(tooltip);
				getComponent().setToolTipText(tooltip);
			} else {
				component.setToolTipText(null);
				getComponent().setToolTipText(null);
			}

			if (marker != null) {
				marker.updateView(this);
			}
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.tallezo.worksheet.view.embeddedcomponents.WmiEmbeddedComponentView#useAsotropicConstraint()
	 */
	protected boolean useAsotropicConstraint() {
		return true;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.tallezo.worksheet.view.embeddedcomponents.WmiEmbeddedComponentView#usePixelDimensions()
	 */
	protected boolean usePixelDimensions() {
		return true;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.tallezo.worksheet.view.embeddedcomponents.WmiEmbeddedComponentView#createViewComponent(com.tallezo.worksheet.model.embeddedcomponents.WmiEmbeddedComponentAttributeSet)
	 */
	protected JComponent createViewComponent(WmiEmbeddedComponentAttributeSet atts) {
		JPanel viewPane = new PlotViewPane();
		viewPane.setBorder(sharedBorder);

		String plotDevice = null;
		WmiModel model = getModel();
		if (model != null) {
		    WmiWorksheetModel document = (WmiWorksheetModel)model.getDocument();
		    if (document != null) {
		        plotDevice = document.getInterfacePropertyAsString("plotdevice");
		    }
		    // Mouse listeners are not added when the document's plot device is "avs", or when
		    // there is no model.
		    if (!"avs".equals(plotDevice)) {
		        PlotContainerMouseListener mouseListener = new PlotContainerMouseListener(this);
		        viewPane.addMouseListener(mouseListener);
		        viewPane.addMouseMotionListener(mouseListener);
		    }
		}
		return viewPane;
	}

    /* (non-Javadoc)
     * @see com.tallezo.worksheet.view.embeddedcomponents.WmiEmbeddedComponentView#getCurrentImage()
     */
    public Image getCurrentImage() {
        BufferedImage image = null;
        // Returns null for arrayplots and empty plots; only a 2-D plot supplies an image.
        if (lastPlot2DView != null) {
            image = lastPlot2DView.getCurrentImage();
        }
        return image;
    }

	protected WmiResizeDecorator createResizeDecorator(WmiMathDocumentView documentView) {
		// The resize decorator does not stretch the plot.
		return new WmiNonStretchyResizeDecorator(documentView);
	}

	/**
	 * Override {@link WmiView#getWidthConstraint(boolean)} such that the maple instance correctly constrains the
	 * image it produces to something that layout code and/or the player can accomodate.
	 * 
	 */
	public int getWidthConstraint(boolean printing) {
		// Leave room for the resize marker border on both sides
        return Math.max(width - 2*(1+getResizeMarkerBorderThickness()) - 3, 0);
	}

    /**
     * Override {@link WmiView#getHeightConstraint()} such that the maple instance correctly constrains the
     * image it produces to something that layout code and/or the player can accomodate.
     * 
     */
    public int getHeightConstraint() {
        // Leave room for the resize marker border on both sides
        return Math.max(height - 2*(1+getResizeMarkerBorderThickness())- 3, 0);
    }
    
    @Override
    public void setPositionMarker(int markerSet) {
        if (lastPlot2DView != null) {
            lastPlot2DView.setPositionMarker(markerSet);
        } else if (lastArrayplotView != null) {
            lastArrayplotView.setPositionMarker(0);
        } else {
            super.setPositionMarker(markerSet);
        }
    }

    
    /* (non-Javadoc)
     * @see com.tallezo.worksheet.view.embeddedcomponents.WmiEmbeddedComponentView#invalidate(int)
     */
    public void invalidate(int flags) {
        // Bit 1 is handled here rather than by the superclass: it is cleared, any remaining bits
        // go to super, and this view marks itself invalid and registers as dirty. For example,
        // flags 5 sends 4 to super and marks 1 locally.
        if ((flags & 1) != 0) {
            flags ^= 1;
            if (flags != 0) {
                super.invalidate(flags);
            }
            markInvalid(1);
            
            // Register this view as dirty with the document view.
            WmiMathDocumentView documentView = getDocumentView();
            if (documentView != null) {
                documentView.addDirtyView(this);
            }
        } else {
            super.invalidate(flags);
        }
    }

    
    private static class PlotContainerBorder extends BevelBorder {
        
        private static final long serialVersionUID = 0L;

        public PlotContainerBorder() {
            super(BevelBorder.LOWERED);
        }

        /*
         * (non-Javadoc)
         * 
         * @see javax.swing.border.BevelBorder#getBorderInsets(java.awt.Component,
         *      java.awt.Insets)
         */
        public Insets getBorderInsets(Component c, Insets insets) {
            // Fixed insets of 2 on the top and left and 1 on the bottom and right. These match the
            // two-pixel dark lines and one-pixel light lines drawn in paintLoweredBevel.
            insets.left = WmiECPlotView.LEFT_BORDER_INSET;
            insets.top = WmiECPlotView.TOP_BORDER_INSET;
            insets.right = WmiECPlotView.RIGHT_BORDER_INSET;
            insets.bottom = WmiECPlotView.BOTTOM_BORDER_INSET;
            return insets;
        }

        /*
         * (non-Javadoc)
         * 
         * @see javax.swing.border.BevelBorder#getBorderInsets(java.awt.Component)
         */
        public Insets getBorderInsets(Component c) {
            // A new Insets object is built on each call, so a caller may change the result without
            // affecting other callers.
            return getBorderInsets(c, new Insets(0, 0, 0, 0));
        }

        /**
         * @see javax.swing.border.BevelBorder#paintLoweredBevel(java.awt.Component,
         *      java.awt.Graphics, int, int, int, int)
         * 
         */
        protected void paintLoweredBevel(Component c, Graphics g, int x, int y, int width, int height) {
            Color oldColor = g.getColor();
            int h = height;
            int w = width;

            g.translate(x, y);

            // The top and left edges get two dark lines, and the bottom and right get one lighter
            // line. The graphics translation and color are restored at the end.
            g.setColor(getShadowInnerColor(c));
            g.drawLine(0, 0, 0, h - 1);
            g.drawLine(1, 0, w - 1, 0);

            g.setColor(getShadowOuterColor(c));
            g.drawLine(1, 1, 1, h - 2);
            g.drawLine(2, 1, w - 2, 1);

            g.setColor(getShadowOuterColor(c).brighter());
            g.drawLine(1, h - 1, w - 1, h - 1);
            g.drawLine(w - 1, 1, w - 1, h - 1);

            g.translate(-x, -y);

            g.setColor(oldColor);
        }
    }

    private class PlotViewPane extends JPanel {

        private static final long serialVersionUID = 0L;

        // Padding that surrounds the child component
        private static final int INSET = 20;
        private String emptyPlotMessage = null;
        private String disabledPlotMessage = null;
        private boolean clearOldComponents;

        public PlotViewPane() {
            setBackground(WmiECPlotView.this.getBackground());
            clearOldComponents = false;
            
            // Pull plot indicator messages.
            emptyPlotMessage = RESOURCES.getStringForKey(EMPTY_PLOT_MESSAGE);
            disabledPlotMessage = RESOURCES.getStringForKey(DISABLED_PLOT_MESSAGE);


            // Add a listener that forces repaints on mouse enter and exit.
            WmiMouseInputAdapter forceRepaintAdapter = new WmiMouseInputAdapter() {

                public void mouseEntered(MouseEvent e)
                {
                    PlotViewPane.this.repaint();
                }

                public void mouseExited(MouseEvent e)
                {
                    PlotViewPane.this.repaint();
                }

                public void mouseDragged(MouseEvent e) {}

                public void mousePressed(MouseEvent e) {}

                public void mouseMoved(MouseEvent e) {}

            };
            addMouseListener(forceRepaintAdapter);
            addMouseMotionListener(forceRepaintAdapter);

        }

        /**
         * @see java.awt.Container#getInsets()
         * 
         */
        public Insets getInsets() {
            // 20 pixels of padding on every side of the child component.
            return new Insets(INSET, INSET, INSET, INSET);
        }

        /**
         * @see java.awt.Container#getInsets(java.awt.Insets)
         * 
         */
        public Insets getInsets(Insets insets) {
            insets.right = INSET;
            insets.bottom = INSET;
            insets.left = INSET;
            insets.top = INSET;

            return insets;
        }
                
        /**
         * Paints the plot, the arrayplot or the empty plot message, then the
         * border.
         */
        @Override
        public void paint(Graphics g) {
            Graphics2D g2d = (Graphics2D) g;
            Dimension dimension = getSize();

            int xpos = 0;
            int ypos = 0;

            int width = dimension.width;
            int height = dimension.height;
            
            WmiMathDocumentView docView = getDocumentView();

            // Initialize the background and clear the interior of this view.
            g.setColor(WmiECPlotView.this.getBackground());
            g.fillRect(0, 0, WmiECPlotView.this.width, WmiECPlotView.this.height);

            Shape old = g.getClip();
            Rectangle bounds = g.getClipBounds();
            if (bounds != null) {
                // The clip is limited to the pane size and shrunk by one pixel on the right and
                // bottom. With clip x 0, width 300 and pane width 250, maxX is 250 and the clip
                // width becomes 249.
                int maxX = Math.min(width, bounds.width + bounds.x);
                int maxY = Math.min(height, bounds.height + bounds.y);
                g.setClip(bounds.x, bounds.y, maxX - bounds.x - 1, maxY - bounds.y - 1);
            }
            
            if (lastPlot2DView != null) {
                int offset = getResizeMarkerBorderThickness();
                
                Insets insets = getContainerInsets();
                // The translate by minus the insets and the plus-insets in destRect.x and
                // destRect.y cancel, so the plot is drawn at the marker offset. The translation is
                // undone after drawing.
                g.translate(-insets.left, -insets.top);
                
                Rectangle destRect = new Rectangle();
                destRect.width = width;
                destRect.height = height;
                destRect.x = xpos + offset + insets.left;
                destRect.y = ypos + offset + insets.top;
                
                // Paint selection
                WmiSelection selection = null; 
                if (docView != null) {
                    selection = docView.getSelection();
                }
                if (selection != null) {
                    WmiHighlightPainter selectionHighlighter = selection.getSelectionHighlighter();
                    if (selectionHighlighter != null) {
                        Rectangle selectionBounds = destRect.getBounds();
                        Point selectionOffset = WmiViewUtil.getAbsoluteOffset(lastPlot2DView);
                        selectionBounds.translate(selectionOffset.x, selectionOffset.y);
                        Rectangle[] intersectBounds = selectionHighlighter.intersect(selectionBounds.x, 
                                selectionBounds.y, selectionBounds.width, selectionBounds.height);
                        if (intersectBounds != null) {
                            g.translate(-selectionOffset.x + offset, -selectionOffset.y + offset);
                            selectionHighlighter.paint(g);
                            g.translate(selectionOffset.x - offset, selectionOffset.y - offset);
                        }
                    }
                }
                
                WmiRenderContext context = new WmiRenderContext(docView);
                // Drawing to a printer device turns off screen drawing in the render context.
                if (g2d.getDeviceConfiguration().getDevice().getType() == GraphicsDevice.TYPE_PRINTER) {
                    context.setScreenDraw(false);
                }
                lastPlot2DView.draw(g, context, destRect);
                g.translate(insets.left, insets.top);
            } else if (lastArrayplotView != null) {
                Insets insets = getContainerInsets();
                Rectangle destRect = new Rectangle();
                destRect.width = width;
                destRect.height = height;
                destRect.x = xpos + insets.left;
                destRect.y = ypos + insets.top;
                
                // Paint selection
                WmiSelection selection = null; 
                if (docView != null) {
                    selection = docView.getSelection();
                }
                if (selection != null) {
                    WmiHighlightPainter selectionHighlighter = selection.getSelectionHighlighter();
                    if (selectionHighlighter != null) {
                        Rectangle selectionBounds = destRect.getBounds();
                        Point selectionOffset = WmiViewUtil.getAbsoluteOffset(lastArrayplotView);
                        selectionBounds.translate(selectionOffset.x, selectionOffset.y);
                        Rectangle[] intersectBounds = selectionHighlighter.intersect(selectionBounds.x, 
                                selectionBounds.y, selectionBounds.width, selectionBounds.height);
                        if (intersectBounds != null) {
                            g.translate(-selectionOffset.x, -selectionOffset.y);
                            selectionHighlighter.paint(g);
                            g.translate(selectionOffset.x, selectionOffset.y);
                        }
                    }
                }
                
                lastArrayplotView.draw(g, new WmiRenderContext(docView), destRect);
            } else {
                FontMetrics fm = g.getFontMetrics();
    
                // No renderable plot: display the empty plot message.
                String str = emptyPlotMessage;
                
                Rectangle2D stringbounds = fm.getStringBounds(str, g);
                int x = 0;
                // The message starts at the border's left inset. Its y is one string height down,
                // so the text sits just below the top edge.
                x = WmiECPlotView.sharedBorder.getBorderInsets(this).left;
                int y = (int)stringbounds.getHeight();
            
                g.setColor(Color.black);
                g.drawString(str, x, y);
            }
            
            // Restore the original clip shape before moving on
            if (bounds != null) {
                g.setClip(old);
            }
            
            // Paint the border only if the view component uses the shared border
            if (getViewComponent() != null &&
                WmiECPlotView.sharedBorder.equals(getViewComponent().getBorder())) {
                WmiECPlotView.sharedBorder.paintBorder(this, g, 0, 0, width, height);
            }
        }
        
        /**
         * Instructs the viewpane to remove all current child components on the
         * next add
         */
        public void setRemoveComponentFlag() {
            clearOldComponents = true;
        }

        @Override
        public Component add(Component comp) {
            // Children must be added on the event dispatch thread.
            assert SwingUtilities.isEventDispatchThread() : "PlotViewPane.add(Component) called not on EventDispatchThread";
            // The flag clears the children only once, so later adds in the same batch keep what
            // was just added.
            if (clearOldComponents) {
                removeAll();
                clearOldComponents = false;
            }
            return super.add(comp);
        }
        
    }
        
    private class PlotContainerMouseListener extends WmiMouseInputAdapter {

        private WmiECPlotView plotView;
        
        public PlotContainerMouseListener(WmiECPlotView plotView) {
            super();
            this.plotView = plotView;
        }

        private void dispatchEventToDocument(MouseEvent e) {
            Object sourceObject = e.getSource();
            
            // The event is changed in place: its source and point are rewritten for the document
            // view, then both are restored so that any later listener on the pane sees the
            // original event.
            WmiMathDocumentView view = plotView.getDocumentView();
            Point point = WmiViewUtil.getAbsoluteOffset(plotView);
            // The point moves by this view's absolute offset plus the left and top border insets.
            // With offset (100, 50) and insets 2 and 2, a pane point (10, 10) becomes (112, 62).
            int xOffset = point.x + LEFT_BORDER_INSET;
            int yOffset = point.y + TOP_BORDER_INSET;            
            e.setSource(view);
            e.translatePoint(xOffset, yOffset);
            view.dispatchEvent(e);
            e.setSource(sourceObject);
            e.translatePoint(-xOffset, -yOffset);
        }
        
        /**
         * Subtracts the canvas offsets from the pane position. With both offsets at 3, a point
         * (50, 40) becomes (47, 37).
         */
        private void correctForViewOffset(Point2D loc){
        	//if PlotMainView has a offset, the loc point needs to be moved
        	if(lastPlot2DView!=null){
        		PlotCanvasView view = lastPlot2DView.getPlotCanvas();
        		if(view!=null){
        			int horizontalOffset = view.getHorizontalOffset();
        			int verticalOffset = view.getVerticalOffset();
        			loc.setLocation(loc.getX() - horizontalOffset,  loc.getY() - verticalOffset);
        		}
        	}
        }
        
        public void mousePressed(MouseEvent e) {
            // The document receives the press first, even when listeners are inhibited or a button
            // other than 1 is pressed.
            dispatchEventToDocument(e);
        	if(getListenersInhibited()) return;
        	if (e.getButton() != MouseEvent.BUTTON1) {
        		return;
        	}
        	WmiModel m = getModel();
            WmiECPlotModel model = (m instanceof WmiECPlotModel)? (WmiECPlotModel)m: null;
            if(model!=null){
                // We are going to perform a write on the model so acquire a write lock.
                WmiMathDocumentModel currDocModel = model.getDocument();
                // If the write lock is not obtained, the event is dropped without updating the
                // model.
                if (!WmiModelLock.writeLock(currDocModel, true)) {
                    // Return if write lock was unable to be acquired.
                    return;
                }
                // Lock errors are logged and the event is ignored. The finally block releases the
                // write lock on every path.
                try{
                	if(lastPlot2DView!=null){
                			Point2D.Double loc = new Point2D.Double(e.getX(), e.getY());
                			correctForViewOffset(loc);
                        	PlotViewView plotView = lastPlot2DView.getPlotCanvas().getView(0);
                        	if(plotView instanceof Plot2DViewView) {
                        	    model.plotMousePressed(((Plot2DViewView)plotView).convertPixelsToCoordinates(loc));
                        	}
                    }
                }catch (WmiNoReadAccessException ex) {
                    // Log the error, and return.
                    WmiErrorLog.log(ex);
                    return;
                } catch (WmiNoWriteAccessException ex) {
                    // Log the error, and return.
                    WmiErrorLog.log(ex);
                    return;
                } finally {
                    // No matter what, make sure to release the write lock.
                    WmiModelLock.writeUnlock(currDocModel);
                }
            }
        }

        public void mouseClicked(MouseEvent e) {
        	// Document dispatch happens only when a 2-D plot is shown. Without one, a button-1
        	// click still reaches the model as plotClicked(null).
        	if (lastPlot2DView!=null) {
               dispatchEventToDocument(e);
            }
        	if(getListenersInhibited()) return;
        	if (e.getButton() != MouseEvent.BUTTON1) {
        		return;
        	}
        	WmiModel m = getModel();
        	WmiECPlotModel model = (m instanceof WmiECPlotModel)? (WmiECPlotModel)m: null;
        	if(model!=null){
                // We are going to perform a write on the model so acquire a write lock.
                WmiMathDocumentModel currDocModel = model.getDocument();
                if (!WmiModelLock.writeLock(currDocModel, true)) {
                    // Return if write lock was unable to be acquired.
                    return;
                }
                try{
                	if (lastPlot2DView!=null) {
	                	Point2D.Double loc = new Point2D.Double(e.getX(), e.getY());
	                	PlotCanvasView canvas = lastPlot2DView.getPlotCanvas();
	                	if (canvas != null) {
	                		PlotViewView plotView = canvas.getView(0);
			                if (plotView instanceof Plot2DViewView) {  
			                	correctForViewOffset(loc);
			                    model.plotClicked(((Plot2DViewView)plotView).convertPixelsToCoordinates(loc));
			                }
	                	}
	                } else {
	                	model.plotClicked(null);
	                }
                } catch (WmiNoReadAccessException ex) {
                    // Log the error, and return.
                    WmiErrorLog.log(ex);
                    return;
                } catch (WmiNoWriteAccessException ex) {
                    // Log the error, and return.
                    WmiErrorLog.log(ex);
                    return;
                } finally {
                    // No matter what, make sure to release the write lock.
                    WmiModelLock.writeUnlock(currDocModel);
                }
            }
        }

        public void mouseDragged(MouseEvent e) {
            WmiModel m = getModel();            
            WmiECPlotModel model = (m instanceof WmiECPlotModel)? (WmiECPlotModel)m: null;            
            // Don't process this event if listeners are inhibited, or button 1
            // isn't down.
			if (model != null && !getListenersInhibited() && (e.getModifiers() & InputEvent.BUTTON1_MASK) != 0) {

                // Get the current mouse mode so we can determine if click and drag is being used.
                // We need a read lock on the document model in order to do this.
				WmiMathDocumentModel currDocModel = model.getDocument();
            	boolean isClickAndDrag = false;
            	// The read lock is held only long enough to read the mouse mode and is released
            	// before the write lock is requested.
            	if (WmiModelLock.readLock(currDocModel, true)) {
            		try {
            			PlotMainModel.MouseMode mm = model.getPlotMouseMode();
            			isClickAndDrag = (mm == PlotMainModel.MouseMode.CLICK_AND_DRAG);
			        } finally {
            			WmiModelLock.readUnlock(currDocModel);
            		}
            	}
            	
                // Only do this if the mouse mode is click and drag and there is a document view.
				if (isClickAndDrag && getDocumentView() != null) {

	                // Acquire a write lock on the model.
					if (WmiModelLock.writeLock(currDocModel, false)) {
            	        try {
                        	if (lastPlot2DView!=null ) {
        			            // Try to convert to a coordinate in the plot's coordinate system.
	                        	Point2D.Double loc = new Point2D.Double(e.getX(), e.getY());
           		                correctForViewOffset(loc);
	                        	PlotCanvasView canvas = lastPlot2DView.getPlotCanvas();
	                        	PlotViewView plotView = canvas == null ? null : canvas.getView(0);
           		                if (plotView instanceof Plot2DViewView) {  
           		                	// Consume the event so the plot itself isn't dragged around
           		                	model.plotDragged(((Plot2DViewView)plotView).convertPixelsToCoordinates(loc));
           		                	e.consume();
           		                }
                            } 
        	            } catch (WmiNoWriteAccessException ex) {
        		            WmiErrorLog.log(ex);
                        } catch (WmiNoReadAccessException ex) {
        		            WmiErrorLog.log(ex);
		                } finally {
        	            	WmiModelLock.writeUnlock(currDocModel);
        	            }
        	        }                         
				}
            }
            // The drag always reaches the document afterwards, whether or not the plot consumed
            // it.
            dispatchEventToDocument(e);
		}


        public void mouseEntered(MouseEvent e) {
        	dispatchEventToDocument(e);
        }
        
        public void mouseExited(MouseEvent e) {
        	dispatchEventToDocument(e);
        }

        public void mouseMoved(MouseEvent e) {
            WmiModel m = getModel();
            WmiECPlotModel model = (m instanceof WmiECPlotModel)? (WmiECPlotModel)m: null;
            if (model != null && !getListenersInhibited()) {

                // Get the current mouse mode so we can determine if click and drag is being used.
                // We need a read lock on the document model in order to do this.
                WmiMathDocumentModel currDocModel = model.getDocument();
            	boolean isClickAndDrag = false;
            	if (WmiModelLock.readLock(currDocModel, true)) {
            		try {
            			PlotMainModel.MouseMode mm = model.getPlotMouseMode();
            			isClickAndDrag = (mm == PlotMainModel.MouseMode.CLICK_AND_DRAG);
			        } finally {
            			WmiModelLock.readUnlock(currDocModel);
            		}
            	}
            	
                // Only do this if the mouse mode is click and drag and there is a document view.
				if (isClickAndDrag && getDocumentView() != null ) {
	                // Acquire a write lock on the model.
					if (WmiModelLock.writeLock(currDocModel, false)) {
                        try {
                        	if (lastPlot2DView!=null ) {
        			            // Try to convert to a coordinate in the plot's coordinate system.
        		                Point2D.Double loc = new Point2D.Double(e.getX(), e.getY());
           		                correctForViewOffset(loc);
    		                	PlotCanvasView canvas = lastPlot2DView.getPlotCanvas();
	                        	PlotViewView plotView = canvas == null ? null : canvas.getView(0);
           		                if (plotView instanceof Plot2DViewView) {  
           		                	model.plotHovered(((Plot2DViewView)plotView).convertPixelsToCoordinates(loc));
           		                	e.consume();
           		                }
                            } 
        	            } catch (WmiNoWriteAccessException ex) {
        		            WmiErrorLog.log(ex);
	                    } catch (WmiNoReadAccessException ex) {
        		            WmiErrorLog.log(ex);
		                } finally {
        	            	WmiModelLock.writeUnlock(currDocModel);
        	            } 
                    } 
                }
            }
            // The move always reaches the document afterwards, whether or not it was reported to
            // the plot as a hover.
            dispatchEventToDocument(e);
        }

        /**
         * As with presses, the release always reaches the document before the listener-inhibit and
         * button checks.
         */
        public void mouseReleased(MouseEvent e) {
        	dispatchEventToDocument(e);
        	if(getListenersInhibited()) return;
        	if (e.getButton() != MouseEvent.BUTTON1) {
        		return;
        	}
        	WmiModel m = getModel();
        	WmiECPlotModel model = (m instanceof WmiECPlotModel)? (WmiECPlotModel)m: null;
        	if(model!=null){
                // We are going to perform a write on the model so acquire a write lock.
                WmiMathDocumentModel currDocModel = model.getDocument();
                if (!WmiModelLock.writeLock(currDocModel, true)) {
                    // Return if write lock was unable to be acquired.
                    return;
                }
                try{
                	if(lastPlot2DView!=null){
                			Point2D.Double loc = new Point2D.Double(e.getX(), e.getY());
                			correctForViewOffset(loc);
                        	PlotViewView plotView = lastPlot2DView.getPlotCanvas().getView(0);
                        	if(plotView instanceof Plot2DViewView) {  
                        	   model.plotMouseReleased(((Plot2DViewView)plotView).convertPixelsToCoordinates(loc));
                        	}
                     }
                }catch (WmiNoReadAccessException ex) {
                    // Log the error, and return.
                    WmiErrorLog.log(ex);
                    return;
                } catch (WmiNoWriteAccessException ex) {
                    // Log the error, and return.
                    WmiErrorLog.log(ex);
                    return;
                } finally {
                    // No matter what, make sure to release the write lock.
                    WmiModelLock.writeUnlock(currDocModel);
                }
            }
        }
    }

}
