/*
 * Renders one two-dimensional slice of a kernel-side rtable as an indexed-color image in a
 * scrolling Swing panel, with choosers for scale, display type and colormap, and a legend.
 * createImage makes an image capped at 40 by 40 and schedules an ImageBuilder on the event thread.
 * The builder sends an RTABLE_QUERY to the kernel. Its processRealMath reads the reply and
 * fillImage writes clamped palette indexes into the raster. createNextTile then pushes one builder
 * for the next tile onto TileUpdateQueue, whose threads wait on the enableUpdate flag before
 * running it, so tiles fill in one after another. The panel's image, tile offsets and view are
 * shared by builders, choosers and the view. After the last tile, notifyImageReady sets the ready
 * flag and tells the browser.
 */
package com.tallezo.worksheet.command.tool;

import com.tallezo.client.KernelAdapter;
import com.tallezo.client.KernelEvent;
import com.tallezo.client.KernelListener;
import com.tallezo.client.KernelProxy;
import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.RtableDag;
import com.tallezo.client.dag.RtableDoubleData;
import com.tallezo.client.dag.RtableShortData;
import com.tallezo.util.Logger;
import com.tallezo.util.RuntimePlatform;
import com.tallezo.util.StringTools;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.geom.AffineTransform;
import java.awt.image.BufferedImage;
import java.awt.image.IndexColorModel;
import java.awt.image.WritableRaster;
import java.util.LinkedList;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.ImageIcon;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;
import javax.swing.border.Border;

/**
 * This class renders a two-dimensional block of rtable data
 * in the window as a BufferedImage with an IndexColorModel.
 * The data is queried from the kernel, tile by tile for large
 * tables.  This can be seen in <code>ImageBuilder</code> and
 * <code>createImage</code>.
 */
public class RTableImage extends JPanel
{
    /**
     * The bundle identifier for our resources.
     */
    private static final String RESOURCES = "com.tallezo.worksheet.command.tool.resources.Tool"; //$NON-NLS-1$

    /**
     * Positions of children in the kernel's query response; processRealMath reads the density,
     * magnitude and range children by these indexes.
     */
    private static final int STRUCTURE_DAG_INDEX = 0;
    private static final int DENSITY_DAG_INDEX = 1;
    private static final int MAGNITUDE_DAG_INDEX = 2;
    private static final int RANGE_DAG_INDEX = 3;
    
    /**
     * The width cut-off.  When we have to display beyond
     * this size, we tile the results.
     */
    private static final int MAX_INITIAL_WIDTH = 40;
    /**
     * The height cut-off.  When we have to display beyond
     * this size, we tile the results.
     */
    private static final int MAX_INITIAL_HEIGHT = 40;
    
    private static final int MAX_FINAL_WIDTH = 1000;
    private static final int MAX_FINAL_HEIGHT = 1000;

    /**
     * Matches no colormap index, so once the constructor stores it in colorModelType, the next
     * getIndexedColorModel call rebuilds the model.
     */
    private static final int UNKNOWN_OPTION = -1;
    
    /**
     * The options for scaling the image.
     */
    private static final String[] SCALE_OPTIONS = {"Scale_to_fit", "1x_zoom", "2x_zoom", "3x_zoom", "4x_zoom"}; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
    /**
     * The options for the display mode.
     */
    private static final String[] DISPLAY_OPTIONS = {"Magnitude", "Structure"}; //$NON-NLS-1$ //$NON-NLS-2$
    
    /**
     * The order must match the switch in getIndexedColorModel: index 0 builds greyscale, 1 hue, 2
     * hot and 3 cool. ColormapChooser stores the selected index as the descriptor's color model
     * type.
     */
    private static final String[] COLORMAP_OPTIONS = {"Grayscale", "Hue", "Hot", "Cool"}; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
    
    /**
     * Told when the last tile is done; notifyImageReady allows it to be null.
     */
    private RTableBrowser.BrowserDialog browser;
    /**
     * Always this panel; BitmapImageView.updateSize invalidates and validates it after a zoom
     * change.
     */
    private RTableImage rtable;
    /**
     * The image being filled. rescaleImage replaces it after the first query and ColormapChooser
     * replaces it on a palette change. Builders read it through this field each time, and the view
     * is handed the new one through setImage.
     */
    private BufferedImage image;
    private BitmapImageView view;
    private JScrollPane scroller;
    /**
     * Table indexes of the left and top edge of the next tile. They start at the descriptor's XMin
     * and YMin, and createNextTile advances them as tiles finish.
     */
    private int tileOffsetX;
    private int tileOffsetY;
    private RTableDescriptor descriptor;
    private Legend legend;
    /**
     * Cache for getIndexedColorModel, reused while colorModelType equals the descriptor's type.
     */
    private IndexColorModel colorModel = null;
    private int colorModelType;
    /**
     * Holds tile builders until updates are enabled; each push starts a thread that runs one of
     * them.
     */
    private TileUpdateQueue queue = new TileUpdateQueue();
    /**
     * Both the flag and the monitor that enableTileUpdates notifies and the queue's threads wait
     * on.
     */
    private RTableImage.UpdateEnabled enableUpdate = new RTableImage.UpdateEnabled();
    /**
     * Set by notifyImageReady after the last tile and guarded by this panel's lock.
     */
    private boolean imageReady = false;

    /**
     * Constructor, creates a new instance of RTableImage.
     */
    public RTableImage(RTableBrowser.BrowserDialog browser, RTableDescriptor descriptor)
    {
        this.browser = browser;
        this.descriptor = descriptor;
        this.rtable = this;
        
        this.setLayout(new BorderLayout());
        
		// set up the scroll panel
		this.scroller = new JScrollPane();
		this.scroller.setOpaque(true);
		
		// Only schedules the first builder on the event thread. The view is added to the
		// scroller's viewport later, when fillImage first runs.
		this.createImage();
        this.add(this.scroller, BorderLayout.CENTER);

		// Create Display Options widgets
		JPanel panel = new JPanel();
        panel.setLayout(new GridBagLayout());
        
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
    
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
         
        if (RuntimePlatform.isMac()){
        	gridBagConstraints.insets = new Insets(6, 6, 6, 6);
        }
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        
        panel.add(new RTableImage.ScalePanel(this), gridBagConstraints);
        gridBagConstraints.gridx++;
        
        panel.add(new RTableImage.DisplayTypePanel(this), gridBagConstraints);
        gridBagConstraints.gridx++;
        
        panel.add(new RTableImage.ColormapChooser(this), gridBagConstraints);
        gridBagConstraints.gridx++;

        gridBagConstraints.insets = new Insets(6, 0, 6, 0);
        panel.add(Box.createHorizontalGlue(), gridBagConstraints);
        
        this.add(panel, BorderLayout.SOUTH);
		
        // Create legend widgets
        JPanel legendPanel = new JPanel();
        
        // The legend field is assigned here, in the constructor, while the first builder only runs
        // later from the event queue; fillImage calls legend.setRange.
        legendPanel.add(this.legend = new Legend(this));
        
        if (RuntimePlatform.isMac()) {
            // Pad the legend on the Mac
        	legendPanel.setBorder(BorderFactory.createEmptyBorder(6, 6, 6, 6));
        }
        this.add(legendPanel, BorderLayout.EAST);
        
        // Creating the image and the legend already built a model through getIndexedColorModel.
        // Resetting the type forces the next call to rebuild it.
        this.colorModelType = UNKNOWN_OPTION;

		this.validate();
    }
    
    /**
     * Returns the resource bundle for the tool's strings.
     */
    private ResourceBundle getResourceBundle()
    {
        return StringTools.getResourceBundle(RESOURCES);
    }
    
    /**
     * Return the color model associated with this table.
     */
    public IndexColorModel getIndexedColorModel()
    {
        // Cache the model until the descriptor's color model type changes.
        if (this.colorModel == null || this.colorModelType != this.descriptor.getColorModelType()) {
            // Each create method also sets colorModelType, so the cache holds until the
            // descriptor's type changes. A type outside 0 to 3 matches no case and returns the
            // previous model, or null if none was built.
            switch (this.descriptor.getColorModelType()) {
            case 0:
                this.colorModel = this.createGreyscaleModel();
                break;
            case 1:
                this.colorModel = this.createHueModel();
                break;
            case 2:
                this.colorModel = this.createHotModel();
                break;
            case 3:
                this.colorModel = this.createCoolModel();
                break;
            }
        }
        
        return this.colorModel;
    }
    
    /**
     * Enables or disables tile updates and wakes a waiting tile thread.
     */
    public void enableTileUpdates(boolean enable)
    {
    	// notify wakes one thread waiting in TileUpdateQueue.run. Each waiting thread rechecks the
    	// flag in its loop before going on.
    	synchronized(this.enableUpdate) {
            this.enableUpdate.enabled = enable;
            this.enableUpdate.notify();
		}
    }

    /**
     * Drops the pending tile updates.  A builder that is already
     * running is not interrupted.
     */
    void killPendingUpdates()
    {
    	// Clears the queue and sets its reset flag. Queued threads that wake after this run no
    	// builder.
    	queue.reset();
    }
    
	private synchronized void notifyImageReady()
	{
		// Synchronized with isImageReady so a reader on another thread sees the flag once the last
		// tile is done.
		imageReady = true;
		if (this.browser != null) {
			this.browser.notifyImageReady();
		}
	}
	
	/**
	 * This tells us if all tiles of the image have been built.
	 */
	public synchronized boolean isImageReady()
	{
		return imageReady;
	}
	
	/**
     * Initial call to construct a new image.  We attempt to make
     * an entire image when its small enough.  Otherwise, we
     * kick off a tiling scheme of construction.
     * This can be seen in <code>createNextTile</code>.
     */
    protected void createImage()
    {
		// Width and height start as the full slice size from the descriptor and are capped below
		// before the image is made.
		int width = this.descriptor.getWidth();
		int height = this.descriptor.getHeight();
        this.tileOffsetX = this.descriptor.getXMin();
        this.tileOffsetY = this.descriptor.getYMin();
        
        int dimensions = this.descriptor.getDimensionCount();
        int[] low = new int[dimensions];
        int[] high = new int[dimensions];

        // The two displayed dimensions span their whole index range, and every other dimension is
        // pinned to its fixed value, so the query selects one slice. With X on dimension 0 over
        // 1..100, Y on dimension 1 over 1..80 and dimension 2 fixed at 3, low is [1,1,3] and high
        // is [100,80,3].
        for (int i = 0; i < dimensions; i++) {
            if (i == this.descriptor.getXDimension() || i == this.descriptor.getYDimension()) {
                low[i] = this.descriptor.getDimensionMinimum(i);
                high[i] = this.descriptor.getDimensionMaximum(i);
            }
            else {
                low[i] = high[i] = this.descriptor.getFixedValue(i);
            }
        }
        
        // A large slice gets a capped image. A 100 by 80 slice gives a 40 by 40 image, which
        // receives the kernel's down-sampled first result. fillImage then rescales it to 100 by 80
        // before the tiles fill in full detail.
        if (width > MAX_INITIAL_WIDTH || height > MAX_INITIAL_HEIGHT) {
            // Reset size for tiling, but keep the size for the
            // descriptor for final calculation.
            if (width > MAX_INITIAL_WIDTH)
                width = MAX_INITIAL_WIDTH;
            if (height > MAX_INITIAL_HEIGHT)
                height = MAX_INITIAL_HEIGHT;
        }
        this.image = new BufferedImage(width, height, BufferedImage.TYPE_BYTE_INDEXED, this.getIndexedColorModel());
        // A null range lets the first reply supply the value range, and isTile false marks the
        // whole-slice query that sets the legend and may rescale.
        SwingUtilities.invokeLater(new ImageBuilder(this, low, high, width, height, null, false));
    }

	/**
	 * Returns the image that we have downloaded.  This may
	 * still be only the first tile, but we always have an image
	 * of some sort.
	 */
	public BufferedImage getImage()
	{
		return this.image;
	}
    
    /**
     * Constructs the greyscale index model.
     */
    protected IndexColorModel createGreyscaleModel()
    {
        // Identity ramp: index i maps to grey level i, so 0 is black and 255 white.
        byte[] reds = new byte[256];
        byte[] greens = new byte[256];
        byte[] blues = new byte[256];
        
        byte pixel;
        for (int i = 0; i < 256; i++) {
            pixel = (byte) (i & 0xFF);
            reds[i] = greens[i] = blues[i] = pixel;
        }
        
        // Recording the type here is what lets getIndexedColorModel reuse the model.
        this.colorModelType = 0;
        return new IndexColorModel(8, 256, reds, greens, blues);
    }
    
    /**
     * Constructs the hot (or hiliter) index model.
     */
    protected IndexColorModel createHotModel()
    {
        // Red rises first, then green, then blue, running from black through red and yellow to
        // near white. Index 100 gives red 200, green 3*15/2 = 22 and blue 0; index 200 gives 255,
        // 172, 144; index 255 gives 255, 255, 254.
        final int base = 85; // 256 / 3
        byte[] reds = new byte[256];
        byte[] greens = new byte[256];
        byte[] blues = new byte[256];
        
        for (int i = 0; i < 256; i++) {
            reds[i] = (byte)(i < 128 ? 2 * i : 255);
            greens[i] = (byte)(i < base ? 0 : 3 * (i - base) / 2);
            blues[i] = (byte)(i < 128 ? 0 : 2 * (i - 128));
        }

        this.colorModelType = 2;
        return new IndexColorModel(8, 256, reds, greens, blues);
    }
    
    /**
     * Constructs the cool index model.
     */
    protected IndexColorModel createCoolModel()
    {
        // Starts at white, fades red out over the first 64 entries and green over the first 128,
        // then dims blue. Index 64 gives red 0, green 127, blue 255; index 128 gives 0, 0, 255;
        // index 255 gives 0, 0, 1.
        final int base = 64; // 256 / 4;
        byte[] reds = new byte[256];
        byte[] greens = new byte[256];
        byte[] blues = new byte[256];
        
        for (int i = 0; i < 256; i++) {
            reds[i] = (byte)(i < base ? 255 - 4 * i : 0);
            greens[i] = (byte)(i < base * 2 ? 255 - 2 * i : 0);
            blues[i] = (byte)(i < base * 2 ? 255 : 255 - 2 * (i - base * 2));
        }
        
        this.colorModelType = 3;
        return new IndexColorModel(8, 256, reds, greens, blues);
    }
    
    /**
     * Constructs the hue index model.
     */
    protected IndexColorModel createHueModel()
    {
        byte[] reds = new byte[256];
        byte[] greens = new byte[256];
        byte[] blues = new byte[256];
        
        float[] hsvArray = new float[3];
        float[] rgb = new float[3];
        
        // Saturation and value stay at 1, so p is 0 in convertHsvToRgb and every entry is a fully
        // saturated color.
        hsvArray[1] = 1;
        hsvArray[2] = 1;
        for (int i = 0; i < 256; i++) {
            /*
             * Stretch the interval 0 to 256 to the interval 0 to 300
             */
            hsvArray[0] = 1.171875F * i;
            this.convertHsvToRgb(hsvArray, rgb);
            // Index 0 gives hue 0, pure red. Index 255 gives hue 298.83, sextant 4 with remainder
            // 0.98, so red 250, green 0 and blue 255.
            reds[i] = (byte)(rgb[0] * 255);
            greens[i] = (byte)(rgb[1] * 255);
            blues[i] = (byte)(rgb[2] * 255);
        }
        
        this.colorModelType = 1;
        return new IndexColorModel(8, 256, reds, greens, blues);
    }
    
    /**
     * Create an RGB representation of the HSV color model. 
     */
    protected void convertHsvToRgb(float[] hsvArray, float[] rgb) {
        // Reads hue in degrees and saturation and value in 0 to 1 from hsvArray, and writes red,
        // green and blue in 0 to 1 into rgb.
        float red = 0;
        float green = 0;
        float blue = 0;
        int hueQuadrant = 0;
        float remainder = 0;
        float p = 0;
        float q = 0;
        float t = 0;
        // The hue is wrapped into 0 up to 360 first so the sextant below lands in 0 to 5; 420
        // becomes 60 and -30 becomes 330.
        float hue = hsvArray[0];

        //sanitize inputs
        while (hue >= 360) {
            hue -= 360;
        }
        while (hue < 0) {
            hue += 360;
        }
               
        // Dividing by 60 splits the circle into six sextants: hueQuadrant picks the case below and
        // remainder is the position within it. Hue 90 gives sextant 1 with remainder 0.5, so with
        // saturation and value of 1, red is q = 0.5, green 1 and blue 0.
        hue /= 60;
        hueQuadrant = (int)hue;
        remainder = hue - hueQuadrant;
        p = hsvArray[2] * (1 - hsvArray[1]);
        q = hsvArray[2] * (1 - hsvArray[1] * remainder);
        t = hsvArray[2] * (1 - hsvArray[1] * (1 - remainder));
        
        switch(hueQuadrant) {
            case 0:
                red = hsvArray[2];
                green = t;
                blue = p;
                break;
            case 1:
                red = q;
                green = hsvArray[2];
                blue = p;
                break;
            case 2:
                red = p;
                green = hsvArray[2];
                blue = t;
                break;
            case 3:
                red = p;
                green = q;
                blue = hsvArray[2];
                break;
            case 4:
                red = t;
                green = p;
                blue = hsvArray[2];
                break;
            case 5:
                red = hsvArray[2];
                green = p;
                blue = q;
                break;
        }
        rgb[0] = red;
        rgb[1] = green;
        rgb[2] = blue;
    }

    /**
	 * We need to use a queue to hold on to the tiles before they paint.
	 * When tile updates are enabled, or the queue gets reset, the waiting
	 * threads go on.
     */
    private class TileUpdateQueue implements Runnable
    {
    
        /**
         * Pending builders in first-in, first-out order, guarded by locking the list itself.
         */
        private LinkedList list = new LinkedList();
        /**
         * Once reset sets it, nothing in this queue clears it, so every thread that wakes
         * afterwards runs nothing.
         */
        private boolean reset = false;
    
        public void push(ImageBuilder tile)
        {
            synchronized (this.list) {
                this.list.addLast(tile);
            }
            // One thread per pushed tile. A thread pops whatever builder is first, which need not
            // be the one just added.
            new Thread(this).start();
        }
        
        public ImageBuilder pop()
        {
        	// Returns the oldest builder, or null when the list is empty.
        	ImageBuilder builder = null;
        	synchronized (this.list) {
        		if (!this.list.isEmpty()) {
	            	builder  = (ImageBuilder)this.list.getFirst();
    	        	this.list.removeFirst();
        		}
            }
            return builder;
        }
        
        public void reset()
        {
            synchronized (this.list) {
                this.list.clear();
                this.reset = true;
                // Disabling updates also notifies the flag, which wakes a waiting thread so it can
                // see reset and return without running a builder.
                enableTileUpdates(false);
            }
        }
        
        public void run()
        {
        	try {
	            // Waits until updates are enabled or the queue is reset; the loop rechecks both
	            // conditions after every wake-up.
	            synchronized (RTableImage.this.enableUpdate) {
		        	while (!this.reset && !RTableImage.this.enableUpdate.enabled) {
		        		RTableImage.this.enableUpdate.wait();
		        	}
		        }
		        if (!this.reset) {
			        // The builder runs on this thread, so its kernel query is sent from here
			        // rather than from the event thread.
			        ImageBuilder worker = this.pop();
		       		worker.run();
		       	}
       		} catch (Exception ex) {
       		}
		}
    }
	
	/**
	 * Flag that gates the tile updates.
	 */
	protected class UpdateEnabled
	{
		/**
		 * Starts false, so queued tiles wait until enableTileUpdates(true) is called.
		 */
		public boolean enabled = false; 
	}
	
    /**
     * This class does all of the work.  Very conventional callback pattern.
     * Given the dimensions (which may or may not indicate tiling), construct
     * a message for the kernel.  This will fire the query and then call us with
     * the result.  Once we have the data, we read the 128-based data values and
     * write them into the raster of the BufferedImage.
     */
    protected static class ImageBuilder extends KernelAdapter implements Runnable
    {
        /**
         * Sample counts across and down after the swap in the constructor; fillImage reads exactly
         * width times height values.
         */
        int width;
        int height;
        /**
         * Inclusive index bounds per dimension as sent in the query; equal bounds pin that
         * dimension.
         */
        int[] low;
        int[] high;
        float minValue;
        float maxValue;
        /**
         * Value range for coloring. It is null on the first query, filled from the reply by
         * processRealMath, and handed to each later tile so all tiles use one mapping from values
         * to colors.
         */
        float[] range;
        /**
         * False only for the whole-slice builder from createImage; true for builders made by
         * createNextTile.
         */
        boolean isTile ;
        private final RTableImage owner;
        
        protected ImageBuilder(RTableImage owner, int[] low, int[] high, int width, int height, float range[], boolean isTile)
        {
            this.owner = owner;
            this.low = low;
            this.high = high;
			this.range = range;
			this.isTile = isTile;
			int xDimension = this.owner.descriptor.getYDimension();
			int yDimension = this.owner.descriptor.getXDimension();
            // When the descriptor's Y dimension index is above its X dimension index, width and
            // height are swapped here. fillImage swaps the raster coordinates back using the same
            // test.
            boolean flip = (xDimension > yDimension);

            if (flip) {
                int swap = width;
                width = height;
                height = swap;
            }
            this.width = width; 
            this.height = height;
        }
    
        public void run()
        {
            KernelProxy kernelProxy = KernelProxy.getInstance();
            int kernelID = this.owner.descriptor.getDocument().getKernelID();
            StringBuffer text = new StringBuffer();
            
            // Builds text such as RTABLE_QUERY(id,'magnitude_sample',[1..100,1..80,3],[40,40]);
            // writing each dimension as low..high, or as a single index when it is pinned.
            text.append("RTABLE_QUERY("); //$NON-NLS-1$
            text.append(this.owner.descriptor.getTableID());
            text.append(",'magnitude_sample',["); //$NON-NLS-1$
            
            int dimensions = this.low.length;
            float rate = 0;
            for (int i = 0; i < dimensions; i++) {
                text.append(this.low[i]);
                if (this.low[i] != this.high[i]) {
                    text.append(".."); //$NON-NLS-1$
                    text.append(this.high[i]);
                    // track the number of points
                    rate = this.high[i] - this.low[i] + 1;
                }
                if (i < dimensions - 1) {
                    text.append(","); //$NON-NLS-1$
                }
            }
            
            text.append("],[");
			int yDimension = this.height;
			int xDimension = this.width;
            // The sample counts are written height first, then width.
            text.append(yDimension);
            text.append(",");
            text.append(xDimension);
          
            if (this.range == null) {
                text.append("]);");
            } else {
                // A known range is appended as integers. A negative minimum is rounded to the
                // nearest integer, a non-negative one is truncated, and the maximum is rounded
                // half up. A range of -2.7 to 5.6 ends the query with ,-3..6);
                int min = (this.range[0] < 0) ? (int)(this.range[0] - 0.5f) : (int)this.range[0];
                int max = (int)(this.range[1] + 0.5f);
                text.append("],");
                text.append(min);
                text.append("..");
                text.append(max);
                text.append(");");
            }

            // This builder is passed as the listener for the evaluation, so its process methods
            // below receive the result.
            kernelProxy.evaluate(kernelID, this, text.toString());
        }
        
        public boolean processError(KernelEvent event)
        {
            // Logs the kernel's error text and reports the event handled. No image is filled and
            // createNextTile is not reached, so no further tile follows.
            Logger.error("Error: " + event.getText()); //$NON-NLS-1$
            return true;
        }
    
        public boolean processRealMath(KernelEvent event)
        {
            Dag resp = event.getDag();
            
            // Only a response of the expected type with more than three children is read. Anything
            // else is ignored, and that also ends the chain of tiles.
            if (resp != null && resp.getType() == 29 && resp.getLength() > 3) {
                // Try and grab the range information
                Dag range = resp.getChild(RANGE_DAG_INDEX);
                if (range.getType() == 38) {
                    RtableDoubleData dim = (RtableDoubleData)((RtableDag)range).getTableData();
                    int[] key = new int[1];
                    
                    this.range = new float[2];
                    key[0] = 0;
                    this.range[0] = (float)dim.getDoubleAt(key);
                    key[0] = 1;
                    this.range[1] = (float)dim.getDoubleAt(key);
                    // A constant table such as 5..5 becomes 5..6, so the range never has zero
                    // width.
                    if (this.range[1] == this.range[0]) {
                        // avoid an empty range
                        this.range[1] = this.range[0] + 1;
                    }
                }
                
                Dag structure = resp.getChild(DENSITY_DAG_INDEX);
                Dag magnitude = resp.getChild(MAGNITUDE_DAG_INDEX);
                 
                // Display type 0 draws the magnitude child and 1 the density child. If the chosen
                // child has another type, nothing is filled and no next tile is scheduled.
                switch (this.owner.descriptor.getDisplayType()) {
                case 0:
                    if (magnitude.getType() == 38) {
                        this.fillImage((RtableDag)magnitude);
                    }
                    break; 
                case 1:
                    if (structure.getType() == 38) {
                        this.fillImage((RtableDag)structure);
                    }
                    break; 
                }
            }
            
            return true;
        }
        
        public KernelListener getParentListener()
        {
			return this.owner.descriptor.getDocument().getKernelListener();
        }
        
        /**
         * We're given data in the short format ready to be pushed
         * into the image raster.  Start walking through the data
         * pulling it back out, clamping it, and pushing it into the
         * raster.
         */
        public void fillImage(RtableDag tableDag)
        {
        
            // The shorts are indexed in the order the nested loops below visit them.
            RtableShortData shortData = (RtableShortData)tableDag.getTableData();
            int color;
            WritableRaster raster = this.owner.image.getRaster();
            int x = 0, y = 0;
			int yOffset = 0;
			int xOffset = 0;
            
            // A tile is written at its offset from the slice corner in the full-size raster. The
            // first builder writes from 0,0 and instead sets the legend: numbers from the range in
            // the magnitude view, or the words zero and non-zero in the structure view.
            if (this.isTile) {
                xOffset = this.owner.tileOffsetX - this.owner.descriptor.getXMin();
                yOffset = this.owner.tileOffsetY - this.owner.descriptor.getYMin();
            } else {
                if (this.owner.descriptor.getDisplayType() == 0) {
                    this.owner.legend.setRange(this.range[0], this.range[1]);
                } else {
                    this.owner.legend.setRange("zero", "non-zero");
                }
            }
            
            int xDimension = this.owner.descriptor.getYDimension();
            int yDimension = this.owner.descriptor.getXDimension();
            boolean flip = (xDimension > yDimension);
            
            int i = 0; // Loop counter, global to keep track of the offset into the short data.  Kind of sloppy.
            // x is the outer loop and y the inner one, so the data is consumed with y varying
            // fastest, and i counts through all width times height values.
            for (x = 0; x < width; x++) {
                for (y = 0; y < height; y++, i++) {
					// Adding 128 and clamping maps the data onto palette indexes 0 to 255: -200
					// becomes 0, 50 becomes 178 and 200 becomes 255.
					color = shortData.getIntegerAt(i) + 128;
                    if (color < 0) {
                        color = 0;
                    }
                    else if (color > 255) {
                        color = 255;
                    }
                    // With flip set, the sample goes to the transposed position, matching the
                    // swapped width and height from the constructor.
                    if (flip) {
                        raster.setSample(y + xOffset, x + yOffset, 0, color);
                    }
                    else {
                        raster.setSample(x + xOffset, y + yOffset, 0, color);
                    }
                }
            }
            
            // Only the first builder rescales, and only when its image was capped below the slice
            // size. Later tiles then write into the full-size image.
            if (!this.isTile 
                    && (this.owner.image.getWidth() < this.owner.descriptor.getWidth() || this.owner.image.getHeight() < this.owner.descriptor.getHeight())) {
                this.owner.image = rescaleImage(this.owner.image);
            }
            
            // Create view
            if (this.owner.view == null) {
                // The first fill creates the view and places it in the scroller; later fills hand
                // it the possibly replaced image.
                this.owner.view = new BitmapImageView(this.owner, this.owner.image);
                this.owner.scroller.getViewport().add(this.owner.view);
            }
            else {
                this.owner.view.setImage(this.owner.image);
            }
            this.owner.view.repaint();
        
            // The first builder passes true and each tile passes false, so the chain grows by one
            // tile per completed fill.
            this.createNextTile(!this.isTile);
        }
        
        /**
         * When the image needs to be displayed on the screen, but is too
         * small, we need to copy it to a bigger image and fill that one.
         */
        private BufferedImage rescaleImage(BufferedImage original)
        {
            // Nearest-neighbour enlargement to the slice size. Each target pixel copies the source
            // pixel at its position times the size ratio, truncated. With a 40-pixel source and a
            // 100-pixel target the ratio is 0.4, so columns 0 to 2 read source column 0 and
            // columns 3 and 4 read column 1.
            int origWidth = original.getWidth();
            int origHeight = original.getHeight();
            int scaleWidth = this.owner.descriptor.getWidth();
            int scaleHeight = this.owner.descriptor.getHeight();
            // The new image uses the current color model, so the copied palette indexes keep their
            // colors.
            BufferedImage scaleImage = new BufferedImage(scaleWidth, scaleHeight, BufferedImage.TYPE_BYTE_INDEXED, this.owner.getIndexedColorModel());
            int row = 0, col = 0;
            float xRatio = (float)origWidth / (float)scaleWidth;
            float yRatio = (float)origHeight / (float)scaleHeight;
            float rowValue = 0;
            float colValue = 0;
            WritableRaster originalRaster = original.getRaster();
            WritableRaster scaleRaster = scaleImage.getRaster();
            
            for (row = 0, rowValue = 0; row < scaleHeight; ++row, rowValue += yRatio) {
                for (col = 0, colValue = 0; col < scaleWidth; ++col, colValue += xRatio) {
                    scaleRaster.setSample(col, row, 0, originalRaster.getSample((int)colValue, (int)rowValue, 0));
                }
            }
            
            return scaleImage;
        }
        
        private void createNextTile(boolean processed)
        {
			// The first tile starts at the current offsets, so they
			// are only advanced after a tile has been filled.
        	if (!processed) {
        		this.owner.tileOffsetX += MAX_INITIAL_WIDTH;
        	}
			// Past the right edge, the offsets wrap to XMin and move down one tile row. Past the
			// bottom edge, every tile is done.
			if (this.owner.tileOffsetX >= this.owner.descriptor.getXMax()) {
				this.owner.tileOffsetX = this.owner.descriptor.getXMin();
				this.owner.tileOffsetY += MAX_INITIAL_HEIGHT;
			}
			if (this.owner.tileOffsetY >= this.owner.descriptor.getYMax()) {
                this.owner.notifyImageReady();
				return;
			}
			
			// Tiles are nominally MAX_INITIAL_WIDTH by MAX_INITIAL_HEIGHT samples, with fewer at a
			// clipped edge. For X over 1..100, tile corners are 1, 41 and 81; at 81 the high end
			// 121 is clipped to 100, giving 20 samples, and the step to 121 wraps to a new row.
			// For Y over 1..80, rows start at 1 and 41, and the step to 81 ends tiling.
			int xMax = MAX_INITIAL_WIDTH;
			int yMax = MAX_INITIAL_HEIGHT;
  
	        int dimensions = this.owner.descriptor.getDimensionCount();
	        int[] low = new int[dimensions];
	        int[] high = new int[dimensions];

	        for (int i = 0; i < dimensions; i++) {
				if (i == this.owner.descriptor.getXDimension()) {
					low[i] = this.owner.tileOffsetX;
					high[i] = low[i] + MAX_INITIAL_WIDTH;
					if (high[i] > this.owner.descriptor.getXMax()) {
						high[i] = this.owner.descriptor.getXMax();
						xMax = high[i] - low[i] + 1;
					}
				} else if (i == this.owner.descriptor.getYDimension()) {
					low[i] = this.owner.tileOffsetY;
					high[i] = low[i] + MAX_INITIAL_HEIGHT;
					if (high[i] > this.owner.descriptor.getYMax()) {
						high[i] = this.owner.descriptor.getYMax();
						yMax = high[i] - low[i] + 1;
					}
				} else {
					high[i] = low[i] = this.owner.descriptor.getFixedValue(i);
				}
			}
					
            ImageBuilder worker = new ImageBuilder(this.owner, low, high, xMax, yMax, this.range, true);
			// The tile is pushed rather than run here, so it waits in the queue until updates are
			// enabled.
			this.owner.queue.push(worker);
        }
    }
    
    /**
     * This class handles all things Colormap.
     */
    private static class ColormapChooser extends JPanel implements ItemListener
    {
        private static final int LEGEND_WIDTH = 30;
        private static final int LEGEND_HEIGHT = 128;
        private JComboBox colormap;
        private final RTableImage owner;
        
        private ColormapChooser(RTableImage owner)
        {
            this.owner = owner;
            
            // Create Panel Border
            String title = StringTools.mapString("Colormap", owner.getResourceBundle());
            if (RuntimePlatform.isMac()) {
            	Border secBorder = BorderFactory.createEmptyBorder(4,16,8,16);
            	setBorder (BorderFactory.createCompoundBorder(BorderFactory.createTitledBorder(title), secBorder));
            } else {
                this.setBorder(BorderFactory.createTitledBorder(title));
            }
            
            this.setLayout(new BorderLayout());
        
            // The listener is attached before the initial selection. itemStateChanged compares the
            // selection with the descriptor's type, so selecting the current type does nothing.
            this.colormap = new JComboBox(StringTools.mapStringArray(COLORMAP_OPTIONS, owner.getResourceBundle()));
            this.colormap.addItemListener(this);
            this.colormap.setSelectedIndex(this.owner.descriptor.getColorModelType());
            this.add(this.colormap, BorderLayout.CENTER);
            this.validate();   
            this.setMaximumSize(this.getPreferredSize());
        }
        
        public void itemStateChanged(ItemEvent itemEvent)
        {
            int selectedOption = this.colormap.getSelectedIndex();

            if (selectedOption != this.owner.descriptor.getColorModelType()) {
                // The descriptor is updated first because the legend and getIndexedColorModel both
                // read its type to pick the new palette.
                this.owner.descriptor.setColorModelType(selectedOption);

                // Regenerate legend
                this.owner.legend.createImage();
                this.owner.legend.repaint();
                
                // Regenerate bitmap image (copy the raster)
                BufferedImage newImage = new BufferedImage(this.owner.image.getWidth(), this.owner.image.getHeight(), BufferedImage.TYPE_BYTE_INDEXED, this.owner.getIndexedColorModel());
                newImage.setData(this.owner.image.getRaster());
                this.owner.image = newImage;
                // The view is null until the first fill completes.
                if(this.owner.view != null){ 
                    this.owner.view.setImage(this.owner.image);
                    this.owner.view.repaint();
                }
            }
        }
    }
    
    /**
     * This class handles all things Display Type.
     */
    private static class DisplayTypePanel extends JPanel implements ItemListener
    {
        private JComboBox type;
        private final RTableImage owner;
        
        private DisplayTypePanel(RTableImage owner)
        {
            this.owner = owner;
            
            // Create Panel Border
            String title = StringTools.mapString("Display", owner.getResourceBundle());
            if (RuntimePlatform.isMac()) {
            	Border secBorder = BorderFactory.createEmptyBorder(4,16,8,16);
            	setBorder (BorderFactory.createCompoundBorder(BorderFactory.createTitledBorder(title), secBorder));
            } else {
                this.setBorder(BorderFactory.createTitledBorder(title));
            }
            
            this.setLayout(new BorderLayout());
        
            this.type = new JComboBox(StringTools.mapStringArray(DISPLAY_OPTIONS, owner.getResourceBundle()));
            this.type.setSelectedIndex(this.owner.descriptor.getDisplayType());
            this.type.addItemListener(this);
            this.add(this.type, BorderLayout.CENTER);
            this.validate();   
            this.setMaximumSize(this.getPreferredSize());
        }
        
        public void itemStateChanged(ItemEvent itemEvent)
        {
            int selectedOption = this.type.getSelectedIndex();
            
            // Unlike a colormap change, the raster itself depends on the display type, because
            // processRealMath picks the magnitude or density child by it, so the browser is asked
            // to reset its views.
            if (selectedOption != this.owner.descriptor.getDisplayType()) {
                this.owner.descriptor.setDisplayType(selectedOption);
                this.owner.browser.resetViews();
            }
        }
    }
    
    /**
     * This class handles all things Scaling.
     */
    private static class ScalePanel extends JPanel implements ItemListener
    {
        private JComboBox scale;
        private final RTableImage owner;
        
        private ScalePanel(RTableImage owner)
        {
            this.owner = owner;
            
            // Create Panel Border
            String title = StringTools.mapString("Scale", owner.getResourceBundle());
            if (RuntimePlatform.isMac()) {
            	Border secBorder = BorderFactory.createEmptyBorder(4,16,8,16);
            	setBorder (BorderFactory.createCompoundBorder(BorderFactory.createTitledBorder(title), secBorder));
            } else {
                this.setBorder(BorderFactory.createTitledBorder(title));
            }
            
            this.setLayout(new BorderLayout());
        
            this.scale = new JComboBox(StringTools.mapStringArray(SCALE_OPTIONS, owner.getResourceBundle()));
            this.scale.setSelectedIndex(this.owner.descriptor.getScaleType());
            this.scale.addItemListener(this);
            this.add(this.scale, BorderLayout.CENTER);
            this.validate();   
            this.setMaximumSize(this.getPreferredSize());
        }
        
        public void itemStateChanged(ItemEvent itemEvent)
        {
            // Swing sends item events for both the deselected and the selected entry. Both store
            // the current selection, so the stored value is the same.
            this.owner.descriptor.setScaleType(this.scale.getSelectedIndex());

            if (this.owner.view != null) {
            	// The repaint makes BitmapImageView.paint call resizeImage, which reads the stored
            	// scale type.
            	this.owner.view.repaint();
            }
        }
    }
    
    /**
     * This class handles all aspects of the index legend: the color
     * bar picture and the minimum and maximum readouts.
     */
    private static class Legend extends JPanel
    {
        /**
		 * Default legend size.
		 */
        private static final int LEGEND_WIDTH_DEFAULT  = 30;
        private static final int LEGEND_HEIGHT_DEFAULT = 128;

		/**
		 * Legend size on the Mac.
		 */
        private static final int LEGEND_WIDTH_MAC = LEGEND_WIDTH_DEFAULT;
        private static final int LEGEND_HEIGHT_MAC = 256;
        
        /**
         * Set per platform in the constructor: 30 by 128 by default, 30 by 256 on the Mac.
         */
        private int LEGEND_WIDTH;
        private int LEGEND_HEIGHT;

        private JLabel label;
        private JLabel min;
        private JLabel max;
        private final RTableImage owner;
        
        private Legend(RTableImage owner)
        {
            this.owner = owner;
            
            this.label = new JLabel();
            this.min = new JLabel();
            this.max = new JLabel();

            Dimension prefDimensions = null;
            String title = StringTools.mapString("Legend", owner.getResourceBundle());
            if (RuntimePlatform.isMac()) {
	            LEGEND_WIDTH = LEGEND_WIDTH_MAC;
				LEGEND_HEIGHT = LEGEND_HEIGHT_MAC;
            	Border secBorder = BorderFactory.createEmptyBorder(4,16,8,16);
            	setBorder (BorderFactory.createCompoundBorder(BorderFactory.createTitledBorder(title), secBorder));
            } else {
	            LEGEND_WIDTH = LEGEND_WIDTH_DEFAULT;
				LEGEND_HEIGHT = LEGEND_HEIGHT_DEFAULT;
                this.setBorder(BorderFactory.createTitledBorder(title));
            }
            // Leave room for the labels around the color bar.
            prefDimensions = new Dimension(3 * LEGEND_WIDTH, LEGEND_HEIGHT + 60);

            this.setLayout(new BorderLayout());
            // Reads the owner's color model through its descriptor, which the RTableImage
            // constructor sets before creating the legend.
            this.createImage();
            this.add(this.label, BorderLayout.CENTER);
            // The minimum label sits above the color bar and the maximum below it, while the bar
            // shows index 0 at the top.
            this.add(this.min, BorderLayout.NORTH);
            this.add(this.max, BorderLayout.SOUTH);
            this.validate();
			this.setMinimumSize(prefDimensions);
			this.setPreferredSize(prefDimensions);
			this.setMaximumSize(prefDimensions);
        }
        
        protected void createImage() 
        {
            // Create image
            BufferedImage img = new BufferedImage(LEGEND_WIDTH, LEGEND_HEIGHT, BufferedImage.TYPE_BYTE_INDEXED, this.owner.getIndexedColorModel());
            // Get the raster from the image
            WritableRaster raster = img.getRaster();    
    
            //Fill image
            for (int y = 0, scale = 256 / LEGEND_HEIGHT; y < LEGEND_HEIGHT; y++) {
                // scale maps each row to a palette index. On other platforms 256/128 = 2, so rows
                // 0 to 127 show indexes 0 to 254; on the Mac it is 1, so the 256 rows show every
                // index.
                for (int x = 0; x < LEGEND_WIDTH; x++) {
                    raster.setSample(x, y, 0, scale * y);
                }
            }
        
            ImageIcon icon = new ImageIcon(img);
        
            // ColormapChooser calls createImage again after a palette change, which replaces this
            // icon.
            this.label.setIcon(icon);
        }
        
        /**
         * Set the text readout for the minimum and maximum index values.
         */
        public void setRange(float minValue, float maxValue)
        {
            // Used for the magnitude view; the structure view uses the text overload.
            this.min.setText(Float.toString(minValue));
            this.max.setText(Float.toString(maxValue));
            this.validate();
        }
        
        /**
         * Set the text readout for the minimum and maximum index values.
         */
        public void setRange(String minValue, String maxValue)
        {
            this.min.setText(minValue);
            this.max.setText(maxValue);
        }
    }
    
    /**
     * Encloses the handling of the image in order to scale and
     * repaint it according to the scale panel settings.
     */
    protected static class BitmapImageView extends JPanel
    {
        /**
         * The image drawn; replaced through setImage after a rescale or a palette change.
         */
        BufferedImage image;
        float xScale;
        float yScale;
        /**
         * 0 means scale to fit and 1 to 4 a fixed zoom. The constructor's -1 matches no level, so
         * the first resize always applies.
         */
        int zoom;
        private final RTableImage owner;
        
        protected BitmapImageView(RTableImage owner, BufferedImage bitmap)
        {
            this.owner = owner;
            this.zoom = -1; // invalid in order to force set
            this.image = bitmap;
        }
        
        public void resizeImage()
        {
            // Maps the descriptor's scale type, which is the ScalePanel index, to a sizing mode;
            // paint calls it every time.
            switch (this.owner.descriptor.getScaleType()) {
            case 0:
                this.scaleToFit();
                break;
            case 1:
                this.setZoom(1);
                break;
            case 2:
                this.setZoom(2);
                break;
            case 3:
                this.setZoom(3);
                break;
            case 4:
                this.setZoom(4);
                break;
            }
        }
        
        protected void setImage(BufferedImage image)
        {
            this.image = image;
        }
        
        public void scaleToFit()
        {
            // A preferred size of 1 by 1 lets the view shrink to the scroller. The scale factors
            // then stretch the image to the scroller's current size, each axis separately: a 40 by
            // 40 image in a 400 by 200 scroller gets xScale 10 and yScale 5.
            if (this.zoom != 0) {
                this.zoom = 0;
                this.updateSize(1, 1);
            }
            this.xScale = (float)this.owner.scroller.getWidth() / (float)this.image.getWidth();
            this.yScale = (float)this.owner.scroller.getHeight() / (float)this.image.getHeight();
        }
        
        public void setZoom(int level)
        {
            // Sizing happens only on a change of level, using the image size at that moment; a 100
            // by 80 image at 3x asks for 300 by 240.
            if (this.zoom != level) {
                this.xScale = this.yScale = (float)level;
                this.zoom = level;
                this.updateSize(this.zoom * this.image.getWidth(), this.zoom * this.image.getHeight());
            }
        }
        
        public void updateSize(int width, int height)
        {
            Dimension size = new Dimension(width, height);
        
            this.setPreferredSize(size);
            this.setMaximumSize(size);
            this.setMinimumSize(size);
        
            // Invalidating up to this panel and then validating it makes the scroll pane lay out
            // again with the new preferred size.
            this.owner.view.invalidate();
            this.owner.scroller.invalidate();
            this.owner.rtable.invalidate();
            this.owner.rtable.validate();
            this.owner.view.repaint();
        }
        
        public void paint(Graphics graphics)
        {
            // Sizing is redone on every paint, so scale-to-fit follows changes in the scroller's
            // size.
            this.resizeImage();
			
			AffineTransform transform = new AffineTransform();
            transform.scale(this.xScale, this.yScale);
            Graphics2D g2 = (Graphics2D)graphics;
            
            try {
                // The whole view is cleared to black first, and that black shows around an image
                // smaller than the view.
                graphics.setColor(Color.black);
                graphics.fillRect(0, 0, this.getWidth(), this.getHeight());
                    
                /*
                 * On the Mac, the image is copied into a new indexed image
                 * before it is drawn scaled.
                 */
                if (RuntimePlatform.isMac()) {
                    // On the Mac, the raster is copied into a new image with the same indexed
                    // color model, and the copy is drawn instead.
                    BufferedImage tempImg = new BufferedImage(this.image.getWidth(), this.image.getHeight(), BufferedImage.TYPE_BYTE_INDEXED, (IndexColorModel)this.image.getColorModel());
                    tempImg.setData(this.image.copyData(null));
                    g2.drawRenderedImage(tempImg, transform);
                } else {
                    g2.drawRenderedImage(this.image, transform);
                } 
            }
            catch (Exception e) {
                // Any failure while drawing is logged, and the view stays cleared to black.
                Logger.error("Error in image format?  " + e);
            }
        }
    }
}
