package com.tallezo.worksheet.command.file.worksheettransform;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.prettyprinter.J2DRowExtractor;
import com.tallezo.client.prettyprinter.LayoutBox;
import com.tallezo.client.prettyprinter.WMFRowExtractor;
import com.tallezo.util.RuntimePlatform;
import com.tallezo.worksheet.document.WorksheetDocument;
import com.tallezo.worksheet.document.WorksheetPane;
import com.tallezo.worksheet.document.WorksheetTag;
import com.tallezo.worksheet.document.view.EquationView;
import com.tallezo.worksheet.document.view.InkView;
import com.tallezo.worksheet.document.view.PlotView;
import com.pietjonas.wmfwriter2d.WMF;
import com.pietjonas.wmfwriter2d.WMFGraphics2D;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.Vector;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Base for exporters that turn equations, plots and ink into images. Rendered parts are looked up
 * in componentMap by their DOM Element. An element with no entry yields null.
 */
public abstract class XMLToGraphicsFile extends XMLToFile {
    /**
	 * Holds a WMF image together with its dimensions, for
	 * transmission to outside requesters.
	 */
	public static class WMFImageInfo {
		
		/** WMF image */
		public WMF image;
		
		/** Image height */
		public int height;
		
		/** Image width */
		public int width;
	
		public WMFImageInfo(WMF image, int width, int height){
			this.image  = image;
			this.width  = width;
			this.height = height;	
		}

	}
	
	// Default zoom factor for rendering equations
    private static final double DEFAULT_ZOOM = 1.0;

    // The width of the pane for the source document.
    protected int paneWidth = 0;

    // This encapsulates the complexity of rendering math dags as images
    private EquationToImage equationRenderer = null;

    // This encapsulates the complexity of rendering math dags as wmf images
    private EquationToWMF WMFequationRenderer = null;

    // The name of the document being exported
    protected String windowName = null;
    
    // The worksheet that is being converted
    protected WorksheetDocument sourceDocument = null;
    
    /**
     * Empty constructor.
     */
    protected XMLToGraphicsFile() {
        super();
    }
    
    /**
     * Subclasses may override this to scale rendering. Each renderer reads it once, when it is
     * first created, so a later change has no effect on an existing renderer.
     */
    protected double getZoom() {
        return DEFAULT_ZOOM;
    }
    
    /**
     * Converts an Element containing an equation into a list of images (that
     * resulted from line-breaking).
     * @param equation
     * @param indentation
     * @return A Vector of BufferedImage objects containing the uncropped images
     * for each line, in the same order as their corresponding lines in the equation.
     */
    protected Vector equationToImage(Element equation, int indentation) {
        Vector result = null;
        
        // An element without a WorksheetEquation in componentMap returns null, not an empty
        // Vector.
        EquationView.WorksheetEquation dummyEquation = (EquationView.WorksheetEquation)this.componentMap.get(equation);
        if (dummyEquation != null) {
            result = equationToImage(dummyEquation.getDag(), dummyEquation.getFontStyle(), dummyEquation.getColor(), dummyEquation.getBackgroundColor(), indentation, false);
        }
        return result;
    }

    /**
     * Converts an Dag into a list of images (that resulted from line-breaking)
     * @param dag
     * @param fontStyle
     * @param colour
     * @return A Vector of BufferedImage objects containing the uncropped images
     * for each line, in the same order as their corresponding lines in the equation.
     */
    protected Vector equationToImage(Dag dag, String fontStyle, Color colour, int indentation) {
        return equationToImage(dag, fontStyle, colour, null, indentation, false);
        
    }

    /**
     * Converts an Dag into a list of images (that resulted from line-breaking)
     * @param dag
     * @param fontStyle
     * @param colour
     * @return A Vector of BufferedImage objects containing the uncropped images
     * for each line, in the same order as their corresponding lines in the equation.
     */
    protected Vector equationToImage(Dag dag, String fontStyle, Color colour, Color backColour, int indentation, boolean imagePadding) {
        // One renderer is reused for every equation. initialize() gives it a new Vector, so a list
        // returned earlier is not overwritten by the next call.
        if (this.equationRenderer == null) {
            this.equationRenderer = new EquationToImage();
        }
        // initialize() clears the padding flag, so activateImagePadding must follow it.
        this.equationRenderer.initialize(fontStyle, colour, backColour);
        this.equationRenderer.activateImagePadding(imagePadding);
        this.equationRenderer.renderEquation(dag, indentation);
        return this.equationRenderer.images;
    }
    
    /**
     * Equations are never padded here. They are drawn at 0.666 of getZoom(), as set in
     * EquationToWMF.
     */
    protected ArrayList equationToWMF(Element equation, int indentation){
	    EquationView.WorksheetEquation dummyEquation = (EquationView.WorksheetEquation)this.componentMap.get(equation);
	    if (dummyEquation != null) {
        	if(WMFequationRenderer == null)
        		WMFequationRenderer = new EquationToWMF();

            WMFequationRenderer.initialize(dummyEquation.getFontStyle(), dummyEquation.getColor(), dummyEquation.getBackgroundColor());
            WMFequationRenderer.activateImagePadding(false);
            WMFequationRenderer.renderEquation(dummyEquation.getDag(), indentation);
            return WMFequationRenderer.images;
	    }
        return null;
	}
    
    /**
     * Retrieves the dimensions of a spreadsheet, by looking for the maximum row and
     * column numbers.
     * @param spreadsheet
     * @return A Dimension with the width (I.e. columns) and height (I.e. rows)
     */
    protected Dimension findSpreadsheetLimits(Element spreadsheet) {
        // Both limits start at -1, so a spreadsheet with no numbered cells gives (-1, -1). The
        // result holds the largest column and row numbers with no offset. For example, cells up to
        // row 4 and column 2 give width 2 and height 4.
        int height = -1;
        int width = -1;
        NodeList cellNodes = spreadsheet.getElementsByTagName(WorksheetTag.CELL.toString());
        for (int i = 0; i < cellNodes.getLength(); i++) {
            Element cell = (Element)cellNodes.item(i);
            String rowString = cell.getAttribute("row");
            String columnString = cell.getAttribute("column");
            // Both parses share one try, so an unparsable row also skips the column of that same
            // cell.
            try {
                if (rowString.length() > 0) {
                    height = Math.max(height, Integer.parseInt(rowString));
                }
                if (columnString.length() > 0) {
                    width = Math.max(width, Integer.parseInt(columnString));
                }
            }
            catch (NumberFormatException e) {
                // if we get one, we just don't set the limit
            }
        }
        
        return new Dimension(width, height);
    }
    
    protected BufferedImage plotToImage(Element plot) {
        BufferedImage result = null;
        PlotView.WorksheetPlot dummyPlot = (PlotView.WorksheetPlot)this.componentMap.get(plot);
        if (dummyPlot != null) {
            result = dummyPlot.createImage(BufferedImage.TYPE_BYTE_INDEXED);
        }
        return result;
    }

    protected BufferedImage inkToImage(Element ink) {
        BufferedImage result = null;
        InkView.WorksheetInk dummyInk = 
            (InkView.WorksheetInk) this.componentMap.get(ink);
        
        if (dummyInk != null) {
            result = dummyInk.createImage(BufferedImage.TYPE_BYTE_INDEXED);
        }
        return result;
    }
    
    public void setSourceDocument(WorksheetDocument doc) {
        this.sourceDocument = doc;
    }
    
    /**
     * translate() runs this before each conversion, so setSourceDocument must come first for the
     * window name and pane width to apply. Without a source document or its pane, the active
     * worksheet's width is used. If neither exists, paneWidth keeps its previous value.
     */
    protected void initialize() {
		super.initialize();
		WorksheetPane worksheetPane = null;
		if (this.sourceDocument != null) {
			windowName = this.sourceDocument.getFilename();
			if (windowName == null) {
				windowName = "Untitled";
			}
			worksheetPane = sourceDocument.getWorksheetPane();
		}
		
		if (worksheetPane == null) {
			worksheetPane = WorksheetPane.getActiveWorksheet();
		}
		
		if (worksheetPane != null) {
			paneWidth = worksheetPane.getWidth();
		}
	}

    /**
     * Class for rendering equations as images
     * 
     */
    private class EquationToImage {
        
    	// Default zoom factor for rendering equation images
        private static final double ZOOM = 1.0;
        
        // Temporary image for rendering
        private BufferedImage currentImage = null;

        // Temporary graphics object for rendering
        private Graphics2D currentGraphics = null;
    
        // Utility for providing dag data
        private J2DRowExtractor renderer = null;

        // A collection of the resulting images
        private Vector images;
        
        // Render colour - applied to the "ink"
        private Color renderColour;
        
        // This is the background colour to apply under the ink
        private Color backgroundColor;
        
        private String fontStyle;
        
        // If true, we will pad an image in order to prevent a cramping empty space between rows.  This is
        // typically only intended for use when displaying a single row.  Default is false.
        private boolean padImage = false;
        
        EquationToImage() {
            super();
            initialize(null, null, null);
            
            this.renderer = new J2DRowExtractor();
            // The zoom is fixed here for the life of this renderer.
            this.renderer.getFormatter().setZoomFactor(XMLToGraphicsFile.this.getZoom());
        }
        
        /**
         * Mac gets an opaque RGB image and other platforms an indexed-colour image. renderBox then
         * fills the whole image with the background. The clip keeps drawing inside the image
         * bounds.
         */
        private void setImage(int width, int height) {
		    
            // On Mac, start off with a non-alpha channel image, and ignore
            // transparency (by making the bg color as white).
            if (RuntimePlatform.isMac()) {
	            this.currentImage = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
            } else {
            	this.currentImage = new BufferedImage(width, height, BufferedImage.TYPE_BYTE_INDEXED);
            }
            
            this.currentGraphics = this.currentImage.createGraphics();
            // Set the clip to limit our render boundary
		    Rectangle clip = new Rectangle(width, height);
			this.currentGraphics.setClip(clip);
		    
            this.renderer.setGraphics(this.currentGraphics);		    
        }
        
        /**
         * Sets up/resets fields required for the rendering engine.  Note that this must
         * be called after an instance has been used in order to clean up the fields.
         */
        private void initialize(String fontStyle, Color colour, Color backColour) {
            this.fontStyle = fontStyle;
            this.renderColour = colour;
            this.backgroundColor = backColour;
            this.images = new Vector();
            this.currentImage = null;
            this.currentGraphics = null;
            padImage = false;
        }
        
        protected void activateImagePadding(boolean activate){
        	this.padImage = activate;
        }
        
        /**
         * Main algorithm for producing an image or images from the dag.
         * @param dag
         */
        private void renderEquation(Dag dag, int indentation) {
            // This single width is used for every row image.
            int width = (int)renderer.extractRows(dag, fontStyle, indentation);
            ArrayList layoutRows = renderer.getExtractedRows();
            int extraPaddingAbove = 0;
            int extraPaddingBelow = 0;
            
            // Pad a single-row image around its baseline
            if(padImage && layoutRows.size() == 1){
            	// Get the baseline of the expression
            	int rowBaseline = renderer.getBaseline();
            	LayoutBox currentBox = (LayoutBox)layoutRows.get(0);
    
            	double height = currentBox.getHeight();
            	int intHeight = (int)height;
            	// We always add padding, though we need to track whether we should 
            	// put the padding above or below the box
 
    
            	// The baseline represents the line around which the expression sits,
            	// nominally near the middle, typically slightly above middle in height terms.
            	// If we have a baseline that is much less than half the box hight, 
            	// then we need to pad differently.
            	
            	int padding = intHeight - 2 * rowBaseline;
            	// The total height becomes twice the larger of baseline and height minus baseline.
            	// For example, height 30 with baseline 10 adds 10 above for 40. Baseline 20 adds
            	// 10 below, also giving 40.
            	if(padding > 0){
            		extraPaddingAbove = padding;
            	}
            	else{
            		extraPaddingBelow = -padding;
            	}   
            	
            	this.setImage(width, intHeight + extraPaddingAbove + extraPaddingBelow);
            	// Only the padding above needs a shift of the box. Padding below just extends the
            	// image.
            	this.renderBox(currentBox, extraPaddingAbove);
            }
            else{
	            // Each row gets its own image. Rows of zero height, or a zero width, are skipped,
	            // so the Vector may hold fewer images than there are rows.
	            for (int i = 0; i < layoutRows.size(); i++) {
	                LayoutBox currentBox = (LayoutBox)layoutRows.get(i);
	                int height = (int)currentBox.getHeight();
	                // If the box has a non-zero height, then there is indeed something to render
	                if (height > 0 && width > 0) {
	                    this.setImage(width, height);
	                    renderBox(currentBox);
	                }
	            }
            }
        }

        private void renderBox(LayoutBox box) {
        	renderBox(box,0);
        }
        
        private void renderBox(LayoutBox box, int addBoxOriginY) {
            // Paint the background over the entire image.
            if (backgroundColor == null) {
            	// A null background becomes white and stays so until initialize() sets another
            	// colour.
            	backgroundColor=Color.white;
            }
            
            this.currentGraphics.setPaint(this.backgroundColor);
            this.currentGraphics.fill(new Rectangle2D.Double(0.0, 0.0, this.currentImage.getWidth(), this.currentImage.getHeight()));

            // Now, instruct the renderer to use the correct colour
            if (this.renderColour != null) {                        
                this.currentGraphics.setPaint(this.renderColour);	            
            }
            // Now, render the row in the image
            int layoutBoxXorig = -(int)box.getXorig();
            // Negating the box origin places its content at the image corner. addBoxOriginY then
            // moves it down past the padding above.
            int layoutBoxYorig = addBoxOriginY -(int)box.getYorig() ;
            this.renderer.getFormatter().display(box, layoutBoxXorig, layoutBoxYorig);
            this.images.add(this.currentImage);
        }
    }
    
    /**
     * Class for rendering equations as WMF images
     * 
     */
    private class EquationToWMF {
        
    	/**
    	 * Added to both the width and the height of each WMF frame. With content drawn
    	 * RENDER_INSET (3) in, this leaves 3 units before the content and 7 after it on each axis.
    	 */
    	public static final int WMF_PREVENT_CLIPPING_WIDTH = 10;
    	public static final int RENDER_INSET = 3;
    	
    	// Default zoom factor for rendering equation images
        private static final double ZOOM = 1.0;
        
        // Temporary image for rendering
        private WMF currentWMF = null;

        // Temporary graphics object for rendering
        private Graphics2D g2 = null;
    
        // Utility for providing dag data
        private WMFRowExtractor renderer = null;

        // A collection of the resulting images
        private ArrayList images;
        
        // Render colour - applied to the "ink"
        private Color renderColour;
        
        // This is the background colour to apply under the ink
        private Color backgroundColor;
        
        private String fontStyle;
        
        // If true, we will pad an image in order to prevent a cramping empty space between rows.  This is
        // typically only intended for use when displaying a single row.  Default is false.
        private boolean padImage = false;
        
        EquationToWMF() {
            super();
            // Starts with blue ink on white until a caller supplies colours.
            initialize(null, Color.BLUE, Color.WHITE);
            
            renderer = new WMFRowExtractor();
            // Fixed at construction. For example, a zoom of 1.0 draws at 0.666.
            renderer.getFormatter().setZoomFactor(0.666 * XMLToGraphicsFile.this.getZoom());
        }

        private void initialize(String fontStyle, Color colour, Color backColour) {
            this.fontStyle = fontStyle;
            // A null colour keeps the previous ink colour instead of clearing it, unlike
            // EquationToImage.
            if(colour != null)
            	this.renderColour = colour;
            this.backgroundColor = backColour;
            this.images = new ArrayList();
            this.currentWMF = null;
            this.g2 = null;
            padImage = false;
        }

        protected void activateImagePadding(boolean activate){
        	this.padImage = activate;
        }
        
        /**
         * Main algorithm for producing an image or images from the dag.
         * @param dag
         */
        private void renderEquation(Dag dag, int indentation) {
            int width = (int)renderer.extractRows(dag, fontStyle, indentation);
            ArrayList layoutRows = renderer.getExtractedRows();
            for (int i = 0; i < layoutRows.size(); i++) {
                LayoutBox currentBox = (LayoutBox)layoutRows.get(i);
                int height = (int)currentBox.getHeight();           
                // If the box has a non-zero height, then there is indeed something to render
                if (height > 0 && width > 0) {
                    setAndRenderImage(currentBox, width + WMF_PREVENT_CLIPPING_WIDTH, 
                    		height + WMF_PREVENT_CLIPPING_WIDTH);
                }
            }
        }

        /**
         * Every row becomes a separate WMF with its own graphics object. The recorded width and
         * height include the anti-clipping margin.
         */
        private void setAndRenderImage(LayoutBox box, int width, int height) {		    
            WMF wmf = new WMF();
            this.g2 = new WMFGraphics2D(wmf, width, height);
            // Set the clip to limit our render boundary
		    Rectangle clip = new Rectangle(width, height);
			this.g2.setClip(clip);
		    this.renderer.setGraphics(this.g2);	
		    if(backgroundColor == null){
		    	backgroundColor = Color.white;
		    }
		    this.g2.setPaint(this.backgroundColor);
		    // The whole frame is painted with the background before the ink colour is set.
		    this.g2.fill(clip);
            if (this.renderColour != null) {                        
                this.g2.setPaint(this.renderColour);	            
            }
            
            
            int layoutBoxXorig = -((int)box.getXorig()) + RENDER_INSET;
            int layoutBoxYorig = -((int)box.getYorig()) + RENDER_INSET;
            this.renderer.getFormatter().display(box, layoutBoxXorig, layoutBoxYorig);
            this.images.add(new WMFImageInfo(wmf, width, height));
        }
    }
}
