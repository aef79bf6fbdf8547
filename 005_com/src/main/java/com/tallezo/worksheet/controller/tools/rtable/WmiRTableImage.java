/*
 * Shows a two-dimensional slice of a kernel-side table as a colour-mapped bitmap, with choosers
 * for scale, display type and colormap plus a legend. The constructor queues an ImageBuilder on
 * the Swing event thread for a preview of at most 32x32 samples; the builder sends a sampling
 * query to the kernel, and processRealMath passes the reply to fillImage, which writes 8-bit
 * indices into an indexed BufferedImage shown by a BitmapImageView. Each filled tile then doubles
 * the sample size toward the table size, capped at 512, and pushes a new builder onto a
 * TileUpdateQueue whose worker threads wait for enableTileUpdates(true). When no dimension can
 * grow, the browser is told the image is ready. The colour model is shared by image and legend and
 * is rebuilt whenever the descriptor's colormap type changes, while killPendingUpdates drops
 * queued tiles and blocks further ones.
 */
package com.tallezo.worksheet.controller.tools.rtable;

import com.tallezo.client.KernelAdapter;
import com.tallezo.client.KernelEvent;
import com.tallezo.client.KernelListener;
import com.tallezo.client.KernelProxy;
import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.client.dag.RtableDag;
import com.tallezo.client.dag.RtableDoubleData;
import com.tallezo.client.dag.RtableShortData;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.util.WmiResourcePackage;
import com.tallezo.util.RuntimePlatform;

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

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.ImageIcon;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;
import javax.swing.border.Border;

// Represents an image display of a Copy from the current R-Table
//
public class WmiRTableImage extends JPanel
{

    private WmiResourcePackage res = WmiResourcePackage.getResourcePackage("com.tallezo.worksheet.controller.tools.rtable.resources.RTable");

    /**
     * Indexes into the children of the display dag returned by the kernel; processRealMath reads
     * the range, density and magnitude children through these.
     */
    private static final int STRUCTURE_DAG_INDEX = 0;
    private static final int DENSITY_DAG_INDEX   = 1;
    private static final int MAGNITUDE_DAG_INDEX = 2;
    private static final int RANGE_DAG_INDEX     = 3;
    /**
     * The preview tile is clamped to these sizes, and later tiles double from there until they
     * reach the table size or the final limits below.
     */
    private static final int MAX_INITIAL_WIDTH   = 32;
    private static final int MAX_INITIAL_HEIGHT  = 32;
    private static final int MAX_FINAL_WIDTH     = 512;
    private static final int MAX_FINAL_HEIGHT    = 512;
    /**
     * Marks the cached colour model as stale so that the next getIndexedColorModel call rebuilds
     * it.
     */
    private static final int UNKNOWN_OPTION      = -1;
    /**
     * Resource keys for the combo box entries; the selected index is stored in the descriptor as
     * an integer, so the order must match the numbering used by getScaleType, getDisplayType and
     * getColorModelType (for example, Grayscale=0 to Cool=3 in getIndexedColorModel).
     */
    private static final String SCALE_OPTIONS[]  = {"Scale_to_fit", "1x_zoom", "2x_zoom", "3x_zoom", "4x_zoom"};
    private static final String DISPLAY_OPTIONS[] = {"Magnitude", "Structure"};
    private static final String COLORMAP_OPTIONS[] = {"Grayscale", "Hue", "Hot", "Cool"};

    private WmiRTableBrowserCommand.WmiBrowserDialog browser;
    /**
     * Refers to the outer panel so that BitmapImageView.updateSize can invalidate and revalidate
     * it.
     */
    private WmiRTableImage rtable;
    /**
     * Replaced by each new tile in fillImage and by every colormap change; stays null until the
     * first tile is filled.
     */
    private BufferedImage image;
    /**
     * Created lazily by the first fillImage and reused for later tiles.
     */
    private BitmapImageView view;
    private JScrollPane scroller;
    private int tileOffsetX;
    private int tileOffsetY;

    private WmiRTableDescriptor descriptor;
    private Legend legend;
    private IndexColorModel colorModel = null;
    /**
     * Type of the cached colorModel; each create*Model method records its own number here.
     */
    private int colorModelType;

    /**
     * Holds the refinement tiles that are waiting to run.
     */
    private TileUpdateQueue queue = new TileUpdateQueue();
    /**
     * Shared lock and flag; queue threads wait on it until updates are enabled or the queue is
     * reset.
     */
    private UpdateEnabled enableUpdate = new UpdateEnabled();
    
    private boolean imageReady = false;

    private ScalePanel scalePanel;

    private DisplayTypePanel displayTypePanel;

    private ColormapChooser colormapChooser;

    public WmiRTableImage(WmiRTableBrowserCommand.WmiBrowserDialog browser, WmiRTableDescriptor descriptor)
    {
        this.browser = browser;
        this.descriptor = descriptor;
        this.rtable = this;

        setLayout(new BorderLayout());

        scroller = new JScrollPane();
        scroller.setOpaque(true);

        // The builder created here runs later through invokeLater, and by the time the kernel
        // reply reaches fillImage it relies on the legend and scroller set up in this constructor.
        createImage();

        add(scroller, BorderLayout.CENTER);

        JPanel buttonPanel = new JPanel();

        GridBagLayout gbl = new GridBagLayout();
        buttonPanel.setLayout(gbl);
        GridBagConstraints gbc = new GridBagConstraints();

        gbc.gridx = 0;
        gbc.gridy = 0;

        if (RuntimePlatform.isMac()) {
            gbc.insets = new Insets(6, 6, 6, 6);
        }
        
        gbc.fill = GridBagConstraints.HORIZONTAL;
        scalePanel = new ScalePanel();
        buttonPanel.add(scalePanel, gbc);

        gbc.gridx = 1;
        displayTypePanel = new DisplayTypePanel();
        buttonPanel.add(displayTypePanel, gbc);

        gbc.gridx = 2;
        colormapChooser = new ColormapChooser();
        buttonPanel.add(colormapChooser, gbc);

        gbc.gridx = 3;
        
        gbc.insets = new Insets(6, 0, 6, 0);
        buttonPanel.add(Box.createHorizontalGlue(), gbc);

        add(buttonPanel, BorderLayout.SOUTH);

        JPanel legendPanel = new JPanel();
        legendPanel.add(legend = new Legend());
        if (RuntimePlatform.isMac()) {
            legendPanel.setBorder(BorderFactory.createEmptyBorder(6, 6, 6, 6));
        }
        add(legendPanel, BorderLayout.EAST);

        // The Legend constructor has already built a colour model, which set colorModelType;
        // resetting it here forces the next getIndexedColorModel call to build a fresh one.
        colorModelType = UNKNOWN_OPTION;
        
        validate();
    }

    public IndexColorModel getIndexedColorModel()
    {
        // Rebuilds only when nothing is cached or the descriptor's type differs from the cached
        // one; a type outside 0..3 leaves the previous model in place (or null if none was built).
        if (colorModel == null || colorModelType != descriptor.getColorModelType()) {
            int model = descriptor.getColorModelType();
            if (model == 0) {
                colorModel = createGreyscaleModel();
            } else if (model == 1) {
                colorModel = createHueModel();
            } else if (model == 2) {
                colorModel = createHotModel();
            } else if (model == 3) {
                colorModel = createCoolModel();
            }
        }

        return colorModel;
    }

    public void setComboBoxState(boolean state)
    {
        // Each panel overrides setEnabled so that its inner combo box is enabled or disabled as
        // well.
        scalePanel.setEnabled(state);
        displayTypePanel.setEnabled(state);
        colormapChooser.setEnabled(state);
    }

    public void enableTileUpdates(boolean state)
    {
        // notify wakes one thread waiting in TileUpdateQueue.run; that thread runs its builder
        // only if the flag is now true and the queue has not been reset.
        synchronized(enableUpdate) {
            enableUpdate.enabled = state;
            enableUpdate.notify();
        }
    }

    /**
     * Delegates to TileUpdateQueue.reset, which also turns tile updates off.
     */
    void killPendingUpdates()
    {
        queue.reset();
    }

    /**
     * Called from createNextTile once no dimension can grow; synchronized with isImageReady so
     * that readers on other threads see the flag.
     */
    private synchronized void notifyImageReady()
    {
        imageReady = true;

        if (browser != null) {
            browser.notifyImageReady();
        }
    }

    public synchronized boolean isImageReady()
    {
        return imageReady;
    }

    // Create a very small Image as a preview; larger tiles follow
    // once it has been filled.
    //
    // This is only called from the constructor.
    //
    protected void createImage()
    {
        // Both sizes are the full extent of the table along the chosen X and Y dimensions and are
        // clamped below to the preview size.
        int w = descriptor.getWidth();
        int h = descriptor.getHeight();

        tileOffsetX = descriptor.getXMin();
        tileOffsetY = descriptor.getYMin();

        // Each dimension other than X and Y is pinned to a single fixed value, so the query asks
        // for a 2-D slice; for example, a 3-D table with X=0, Y=1 and fixed value 3 gives min
        // [xmin, ymin, 3] and max [xmax, ymax, 3].
        int minPoint[] = new int[descriptor.getDimensionCount()];
        int maxPoint[] = new int[descriptor.getDimensionCount()];
        for (int i = 0; i < minPoint.length; i++) {
            if (i == descriptor.getXDimension() || i == descriptor.getYDimension()) {
                minPoint[i] = descriptor.getDimensionMinimum(i);
                maxPoint[i] = descriptor.getDimensionMaximum(i);
            } else {
                minPoint[i] = maxPoint[i] = descriptor.getFixedValue(i);
            }
        }

        if (w > MAX_INITIAL_WIDTH) w = MAX_INITIAL_WIDTH;
        if (h > MAX_INITIAL_HEIGHT) h = MAX_INITIAL_HEIGHT;
        
        // A null range means the legend range comes from the first kernel reply.
        SwingUtilities.invokeLater(new ImageBuilder(minPoint, maxPoint, w, h, null)); 
    }

    public BufferedImage getImage()
    {
        return image;
    }

    /**
     * Identity ramp: index i maps to grey level (i, i, i), so index 0 is black and 255 is white.
     */
    protected IndexColorModel createGreyscaleModel()
    {
        byte r[] = new byte[256];
        byte g[] = new byte[256];
        byte b[] = new byte[256];

        for (int i = 0; i < r.length; i++) {
            byte val = (byte)(i & 0xff);
            r[i] = g[i] = b[i] = val;
        }

        colorModelType = 0;

        return new IndexColorModel(8, 256, r, g, b);
    }

    /**
     * Red rises first, then green, then blue: at i=100 the colour is (200, 22, 0), at i=200 it is
     * (255, 172, 144), and at 255 it is white.
     */
    protected IndexColorModel createHotModel()
    {
        byte r[] = new byte[256];
        byte g[] = new byte[256];
        byte b[] = new byte[256];

        for (int i = 0; i < r.length; i++) {
            r[i] = (i < 128) ? (byte)(2*i) : (byte)255;
            // For i at 85 or above, 3*(i-85)/2 reaches 255 exactly at i=255.
            g[i] = (i < 85) ? 0 : (byte)(3*(i - 85)/2);
            b[i] = (i < 128) ? 0 : (byte)(2*(i - 128));
        }

        colorModelType = 2;

        return new IndexColorModel(8, 256, r, g, b);
    }

    /**
     * Fades from white to blue and then toward black: red reaches 0 at i=64, green at i=128, and
     * blue stays 255 until i=127 and then falls to 1 at i=255.
     */
    protected IndexColorModel createCoolModel()
    {
        byte r[] = new byte[256];
        byte g[] = new byte[256];
        byte b[] = new byte[256];

        for (int i = 0; i < r.length; i++) {
            r[i] =  (i < 64) ? (byte)(255 - 4*i) : 0;
            g[i] =  (i < 128) ? (byte)(255 - 2*i) : 0;
            b[i] =  (byte)((i < 128) ? 255 : (255 - 2*(i - 128)));
        }

        colorModelType = 3;

        return new IndexColorModel(8, 256, r, g, b);
    }

    /**
     * Full saturation and value; only the hue changes with the index.
     */
    protected IndexColorModel createHueModel()
    {
        byte r[] = new byte[256];
        byte g[] = new byte[256];
        byte b[] = new byte[256];
        float hsv[] = new float[3];
        float rgb[] = new float[3];

        hsv[1] = 1.0f;
        hsv[2] = 1.0f;

        for (int i = 0; i < r.length; i++) {
            // The hue spans 0 up to just under 300 degrees (about 298.8 at i=255), so the map
            // never wraps back to red.
            hsv[0] = 300.0f/256*i;
            convertHsvToRgb(hsv, rgb);
            r[i] = (byte)(rgb[0] * 255);
            g[i] = (byte)(rgb[1] * 255);
            b[i] = (byte)(rgb[2] * 255);
        }

        colorModelType = 1;

        return new IndexColorModel(8, 256, r, g, b);
    }

    /**
     * Standard sector-based HSV to RGB conversion, with hue in degrees and saturation and value in
     * 0..1; the result is written into rgb.
     */
    protected void convertHsvToRgb(float hsv[], float rgb[])
    {
        float f = 0;
        float p = 0;
        float q = 0;
        float t = 0;
        float h = 0;
        int i = 0;

        // The hue is first wrapped into [0, 360) so that the sector index computed below falls in
        // 0..5.
        h = hsv[0];

        while (h >= 360) h -= 360;
        while (h < 0) h += 360;

        // Splits the hue into a 60-degree sector i and a fraction f within it; for example, h=90
        // gives i=1 and f=0.5, so rgb=(q, v, p)=(0.5, 1, 0) when s=v=1.
        h = h/60;
        i = (int)h;
        f = h - i;
        p = hsv[2] * (1 - hsv[1]);
        q = hsv[2] * (1 - hsv[1] * f);
        t = hsv[2] * (1 - hsv[1] * (1 - f));

        switch(i) {
        case 0:
            rgb[0] = hsv[2];
            rgb[1] = t;
            rgb[2] = p;
            break;
        case 1:
            rgb[0] = q;
            rgb[1] = hsv[2];
            rgb[2] = p;
            break;
        case 2:
            rgb[0] = p;
            rgb[1] = hsv[2];
            rgb[2] = t;
            break;
        case 3:
            rgb[0] = p;
            rgb[1] = q;
            rgb[2] = hsv[2];
            break;
        case 4:
            rgb[0] = t;
            rgb[1] = p;
            rgb[2] = hsv[2];
            break;
        case 5:
            rgb[0] = hsv[2];
            rgb[1] = p;
            rgb[2] = q;
            break;
        default:
            break;
        }
    }

    /**
     * Each push starts a new thread that waits for updates to be enabled, then takes the oldest
     * queued builder and runs its kernel query.
     */
    private class TileUpdateQueue implements Runnable {

        private LinkedList list = new LinkedList();
        private boolean reset = false;

        public TileUpdateQueue()
        {
        }

        /**
         * The list is guarded by its own lock because push, pop and reset can run on different
         * threads.
         */
        public void push(ImageBuilder builder)
        {
            synchronized (list) {
                list.addLast(builder);
            }

            // One thread is started for each pushed builder, so each push leads to at most one
            // pop.
            Thread th = new Thread(this);
            th.start();
        }

        /**
         * Returns null when the list is empty.
         */
        public ImageBuilder pop()
        {
            ImageBuilder builder = null;

            synchronized(list) {
                if (!list.isEmpty()) {
                    builder = (ImageBuilder)list.getFirst();
                    list.removeFirst();
                }
            }

            return builder;
        }

        /**
         * Clearing the list and setting the flag together under the list lock means that a thread
         * which wakes afterwards sees the reset and returns without popping.
         */
        public void reset()
        {
            synchronized (list) {
                list.clear();
                reset = true;
                // enableTileUpdates also notifies enableUpdate, which wakes a waiting worker so
                // that it can observe the reset flag.
                enableTileUpdates(false);
            }
        }

        public void run()
        {
            try {
                synchronized(enableUpdate) {
                    // Loops in case the thread wakes while updates are still disabled and no reset
                    // has happened.
                    while (!reset && !enableUpdate.enabled) {
                        enableUpdate.wait();
                    }
                }

                if (!reset) {
                    // The builder runs on this worker thread; its reply then feeds fillImage and
                    // may queue the next tile.
                    ImageBuilder builder = pop();
                    builder.run();
                }
            } catch (Exception e) {
            }
        }
    }


    protected class UpdateEnabled {

        public boolean enabled;

        public UpdateEnabled()
        {
            enabled = false;
        }
    }


    /**
     * Builds one tile: run sends the sampling query, processRealMath takes the reply and fillImage
     * draws it, after which createNextTile queues a larger tile or reports that the image is
     * ready.
     */
    protected class ImageBuilder extends KernelAdapter implements Runnable {

        int width, height;
        int low[], high[];
        float minValue, maxValue;
        /**
         * Minimum and maximum of the data set, taken from the kernel reply; it is passed on to
         * later tiles, so it keeps the previous tile's value if a reply carries no usable range.
         */
        float range[];


        protected ImageBuilder(int lowPoint[], int highPoint[], int width, int height, float range[])
        {
            low = lowPoint;
            high = highPoint;
            this.range = range;
            // When the Y dimension index is higher than the X one, width and height are stored
            // swapped; fillImage swaps them back to get the image size, and createNextTile swaps
            // before creating the next builder so that the two swaps cancel.
            if (descriptor.getYDimension() > descriptor.getXDimension()) {
                int tmp = width;
                width = height;
                height = tmp;
            }
            this.width = width;
            this.height = height;
        }

        public void run()
        {
            KernelProxy proxy = KernelProxy.getInstance();
            int kernelId = descriptor.getDocument().getKernelID();

            // For example, low [1,1,3], high [10,20,3], height 32 and width 32 give
            // RTABLE_QUERY(T,'magnitude_sample',[1..10,1..20,3],[32,32]); for table ID T, where a
            // dimension with low equal to high is sent as a single index.
            StringBuffer command = new StringBuffer("RTABLE_QUERY(");
            command.append(descriptor.getTableID());
            command.append(",'magnitude_sample',[");
            
            int n = low.length;
            int nz = 0;
            for (int i = 0; i < n; i++) {
                command.append(low[i]);
                if (low[i] != high[i]) {
                    command.append("..");
                    command.append(high[i]);
                    nz += high[i] - low[i] + 1;
                }
                if (i < n - 1) {
                    command.append(",");
                }
            }

            command.append("],[");
            command.append(height);
            command.append(",");
            command.append(width);
            command.append("]);");


            // The builder passes itself as the listener for the reply, and processRealMath then
            // handles the returned data.
            proxy.evaluate(kernelId, this, command.toString());
        }

        public boolean processError(KernelEvent evt)
        {
           return true;
        }

        public boolean processRealMath(KernelEvent evt)
        {
            Dag dag = evt.getDag();

            if (dag != null) {
                // Continues only when the extracted data dag has type code 29 and more than three
                // children, so that RANGE_DAG_INDEX is a valid child.
                Dag data = DagUtil.getDisplayDataFromPrintslash(dag);

                if (data.getType() == 29 && data.getLength() > 3) {

                    // Query the Range child of the Display Dag for the max and min values in the
                    // current data set
                    Dag rangeDag = data.getChild(RANGE_DAG_INDEX);
                    if (rangeDag.getType() == 38) {
                        RtableDoubleData rangeData = (RtableDoubleData)((RtableDag)rangeDag).getTableData();
                        int index[] = new int[1];
                        range = new float[2];
                        index[0] = 0;
                        range[0] = (float)rangeData.getDoubleAt(index);
                        index[0] = 1;
                        range[1] = (float)rangeData.getDoubleAt(index);

                        // Widening the range by 1 keeps the legend from showing identical minimum
                        // and maximum values.
                        if (range[1] == range[0]) {
                            // A constant data set gives an empty range
                            range[1] = range[0] + 1.0f;
                        }
                    }

                    Dag structureDag = data.getChild(DENSITY_DAG_INDEX);
                    Dag magnitudeDag = data.getChild(MAGNITUDE_DAG_INDEX);
                    // Display type 0 draws the magnitude child and 1 draws the density child; a
                    // child of any type other than 38 leaves the image unchanged and queues no
                    // further tile.
                    int displayType = descriptor.getDisplayType();

                    if (displayType == 0) {
                        if (magnitudeDag.getType() == 38) {
                           fillImage((RtableDag)magnitudeDag);
                        }
                    } else if (displayType == 1) {
                        if (structureDag.getType() == 38) {
                            fillImage((RtableDag)structureDag);
                        }
                    }    
                }
            }

            return true;
        }

        public KernelListener getParentListener()
        {
            return descriptor.getDocument().getKernelListener();
        }

        public void fillImage(RtableDag dag)
        {
            // The sample data is read as shorts, and its values are expected in [-128, 127]
            // according to the comment below.
            RtableShortData dataSet = (RtableShortData)dag.getTableData();
            
            boolean swapAxes = descriptor.getYDimension() > descriptor.getXDimension();

            int w = width, h = height;
            if (swapAxes) {
                w = height;
                h = width;
            }

            // The image is always as wide as the X extent and as tall as the Y extent of this
            // tile, whether or not the stored width and height are swapped.
            image = new BufferedImage(w, h, BufferedImage.TYPE_BYTE_INDEXED, getIndexedColorModel());
            WritableRaster raster = image.getRaster();

            int index = 0;
            int x = 0; int y = 0; int rx = 0; int ry = 0;

            // In magnitude mode the legend shows the numeric range; in structure mode it shows
            // only zero versus non-zero.
            if (descriptor.getDisplayType() == 0) {
                legend.setRange(range[0], range[1]);
            } else {
                legend.setRange("zero", "non-zero");
            }

            // Samples are read in order with ry varying fastest, one per pixel; index runs from 0
            // to width*height-1.
            for (rx = 0; rx < width; rx++) {
                for (ry = 0; ry < height; ry++) {

                    // Shift the value range by 128 to correspond with the 8-bit range [0...255].
                    // The data set being plotted has corresponding values in the range [-128...127]
                    //
                    int val = dataSet.getIntegerAt(index) + 128;

                    // Values outside the shifted 8-bit range are clamped so that the index is
                    // valid for the 256-entry colour model.
                    if (val < 0) {
                        val = 0;
                    } else if (val > 255) {
                        val = 255;
                    }

                    // With swapped axes, ry runs over the image's x axis and rx over its y axis.
                    if (swapAxes) {
                        raster.setSample(ry, rx, 0, val);
                    } else {
                        raster.setSample(rx, ry, 0, val);
                    }

                    index++;
                }
            }

            if (view == null) {
                view = new BitmapImageView(image);
                scroller.getViewport().add(view);
            } else {
                view.setImage(image);
            }

            view.repaint();
            // Refinement starts only after a tile is fully drawn, so at most one tile's query is
            // in flight for each chain of tiles.
            createNextTile();
        }

        /**
         * Each call doubles the sample size, for example 32, 64, 128, then 100 for a table 100
         * wide, or 32 up to 512 for a table 1000 wide; when neither dimension can grow, the image
         * is reported as ready.
         */
        private void createNextTile()
        {
            boolean tileCreated = false;

            if (width < descriptor.getWidth() && width < MAX_FINAL_WIDTH) {
                width *= 2;

                if (width > descriptor.getWidth()) {
                    width = descriptor.getWidth();
                }
                
                if (width > MAX_FINAL_WIDTH) {
                    width = MAX_FINAL_WIDTH;
                }
                tileCreated = true;
            }

            if (height < descriptor.getHeight() && height < MAX_FINAL_HEIGHT) {
                height *= 2;

                if (height > descriptor.getHeight()) {
                    height = descriptor.getHeight();
                }

                if (height > MAX_FINAL_HEIGHT) {
                    height = MAX_FINAL_HEIGHT;
                }
                
                tileCreated = true;
            }

            if (tileCreated) {
                boolean swapAxes = (descriptor.getYDimension() > descriptor.getXDimension());

                if (swapAxes) {
                    int tmp = width;
                    width = height;
                    height = tmp;
                }

                // The low and high points and the current range carry over, so each refinement
                // samples the same slice.
                ImageBuilder builder = new ImageBuilder(low, high, width, height, range);
                // Unlike the preview, later tiles go through the queue, so they run only while
                // tile updates are enabled.
                queue.push(builder);
            } else {
                notifyImageReady();
            }
        }
    }


    private class ColormapChooser extends JPanel implements ItemListener
    {
       private static final int LEGEND_WIDTH = 30;
        private static final int LEGEND_HEIGHT = 128;
        
        private JComboBox colormap;

        private ColormapChooser()
        {
            String title = res.getStringForKey("Colormap");
            if (RuntimePlatform.isMac()) {
                Border insetBorder = BorderFactory.createEmptyBorder(4, 16, 8, 16);
                Border b = BorderFactory.createCompoundBorder(
                        BorderFactory.createTitledBorder(title), insetBorder);
                setBorder(b);
            } else {
                setBorder(BorderFactory.createTitledBorder(title));
            }

            setLayout(new BorderLayout());

            colormap = new JComboBox(res.getStringsForKeyArray(COLORMAP_OPTIONS));
            // The listener is attached before the initial selection is set, so setSelectedIndex
            // can fire itemStateChanged; because that index equals the descriptor's type, the
            // handler then does nothing, which matters because no image exists yet.
            colormap.addItemListener(this);
            colormap.setSelectedIndex(descriptor.getColorModelType());
            add(colormap, BorderLayout.CENTER);

            validate();

            setMaximumSize(getPreferredSize());
        }

        /**
         * A colormap change does not ask the kernel again: the legend and the current image are
         * rebuilt from the new colour model, keeping the existing pixel indices.
         */
        public void itemStateChanged(ItemEvent evt)
        {
            int index = colormap.getSelectedIndex();
            if (index != descriptor.getColorModelType()) {
                descriptor.setColorModelType(index);
                legend.createImage();
                legend.repaint();

                // Reuse the existing raster with the new color map.
                BufferedImage i = new BufferedImage(image.getWidth(), image.getHeight(), BufferedImage.TYPE_BYTE_INDEXED, getIndexedColorModel());
                i.setData(image.getRaster());
                image = i;

                if (view != null) {
                    view.setImage(image);
                    view.repaint();
                }
            }
        }

        public void setEnabled(boolean state)
        {
            colormap.setEnabled(state);
            super.setEnabled(state);
        }
    }


    private class DisplayTypePanel extends JPanel implements ItemListener
    {

        private JComboBox type;

        private DisplayTypePanel()
        {

            String title = res.getStringForKey("Display");
            if (RuntimePlatform.isMac()) {
                Border insetBorder = BorderFactory.createEmptyBorder(4, 16, 8, 16);
                Border b = BorderFactory.createCompoundBorder(
                        BorderFactory.createTitledBorder(title), insetBorder);
                setBorder(b);
            } else {
                setBorder(BorderFactory.createTitledBorder(title));
            }

            setLayout(new BorderLayout());

            type = new JComboBox(res.getStringsForKeyArray(DISPLAY_OPTIONS));
            type.setSelectedIndex(descriptor.getDisplayType());
            type.addItemListener(this);
            add(type, BorderLayout.CENTER);

            validate();

            setMaximumSize(getPreferredSize());
        }

        /**
         * Unlike a colormap change, the pixels depend on the display type, because processRealMath
         * picks the density or magnitude child by it, so the views are reset through the browser
         * instead of reusing the raster.
         */
        public void itemStateChanged(ItemEvent evt)
        {
            int index = type.getSelectedIndex();
            if (index != descriptor.getDisplayType()) {
                descriptor.setDisplayType(index);
                browser.resetViews();
            }
        }

        public void setEnabled(boolean state)
        {
            type.setEnabled(state);
            super.setEnabled(state);
        }
    }


    private class ScalePanel extends JPanel implements ItemListener
    {
        private JComboBox scale;

        private ScalePanel()
        {
            String title = res.getStringForKey("Scale");
            if (RuntimePlatform.isMac()) {
                Border insetBorder = BorderFactory.createEmptyBorder(4, 16, 8, 16);
                Border b = BorderFactory.createCompoundBorder(
                        BorderFactory.createTitledBorder(title), insetBorder);
                setBorder(b);
            } else {
                setBorder(BorderFactory.createTitledBorder(title));
            }

            setLayout(new BorderLayout());

            scale = new JComboBox(res.getStringsForKeyArray(SCALE_OPTIONS));
            scale.setSelectedIndex(descriptor.getScaleType());
            scale.addItemListener(this);
            add(scale, BorderLayout.CENTER);

            validate();

            setMaximumSize(getPreferredSize());
        }

        /**
         * The new scale type takes effect through repaint, because BitmapImageView.paint calls
         * resizeImage, which reads the type from the descriptor.
         */
        public void itemStateChanged(ItemEvent evt)
        {
            descriptor.setScaleType(scale.getSelectedIndex());
            if (view != null) {
                view.repaint();
            }
        }

        public void setEnabled(boolean state)
        {
            scale.setEnabled(state);
            super.setEnabled(state);
        }
    }


    private class Legend extends JPanel
    {

        // Do not change these values unless you REALLY KNOW WHAT YOU ARE DOING!!
        private static final int LEGEND_WIDTH_DEFAULT = 30;
        private static final int LEGEND_HEIGHT_DEFAULT = 128;
        private static final int LEGEND_WIDTH_MAC = 30;
        private static final int LEGEND_HEIGHT_MAC = 256;

        /**
         * Chosen once per platform in the constructor; createImage uses them as the size of the
         * colour ramp.
         */
        private int LEGEND_WIDTH;
        private int LEGEND_HEIGHT;
                
        private JLabel label;
        private JLabel min;
        private JLabel max;

        private Legend()
        {
            label = new JLabel();
            min = new JLabel();
            max = new JLabel();

            String title = res.getStringForKey("Legend");
            Border b = null;
            if (RuntimePlatform.isMac()) {
                LEGEND_HEIGHT = LEGEND_HEIGHT_MAC;
                LEGEND_WIDTH = LEGEND_WIDTH_MAC;
                Border insetBorder = BorderFactory.createEmptyBorder(4, 16, 8, 16);
                b = BorderFactory.createCompoundBorder(
                        BorderFactory.createTitledBorder(title), insetBorder);
                setBorder(b);
            } else {
                LEGEND_HEIGHT = LEGEND_HEIGHT_DEFAULT;
                LEGEND_WIDTH = LEGEND_WIDTH_DEFAULT;
                setBorder(BorderFactory.createTitledBorder(title));
            }
            // The panel gets a fixed size of three ramp widths by the ramp height plus room for
            // the min and max labels.
            Dimension size = new Dimension(3 * LEGEND_WIDTH, LEGEND_HEIGHT + 60);

            setLayout(new BorderLayout());

            createImage();

            add(label, BorderLayout.CENTER);
            add(min, BorderLayout.NORTH);
            add(max, BorderLayout.SOUTH);

            validate();

            setMinimumSize(size);
            setPreferredSize(size);
            setMaximumSize(size);
        }

        /**
         * Called again after each colormap change so that the ramp uses the current colour model.
         */
        protected void createImage()
        {
            BufferedImage img = new BufferedImage(LEGEND_WIDTH, LEGEND_HEIGHT,
                BufferedImage.TYPE_BYTE_INDEXED, getIndexedColorModel());
            int x = 0, y = 0;
            WritableRaster raster = img.getRaster();
            // The integer step makes the ramp cover the 256 indices: a height of 128 gives step 2
            // and samples 0 to 254, and a height of 256 gives step 1 and samples 0 to 255.
            int incr = 256/LEGEND_HEIGHT;

            // Index 0, which the data maps to its lowest value, is drawn at the top, next to the
            // min label in the NORTH position.
            for (y = 0; y < LEGEND_HEIGHT; y++) {
                for (x = 0; x < LEGEND_WIDTH; x++) {
                    raster.setSample(x, y, 0, incr * y);
                }
            }

            ImageIcon icon = new ImageIcon(img);

            label.setIcon(icon);
        }

        /**
         * Revalidates because the new label text can change the label sizes.
         */
        public void setRange(float min, float max)
        {
            this.min.setText(Float.toString(min));
            this.max.setText(Float.toString(max));

            validate();
        }

        public void setRange(String min, String max)
        {
            this.min.setText(min);
            this.max.setText(max);
        }
    }

    //
    // Display a view of the Bitmap to the user.
    //
    protected class BitmapImageView extends JPanel
    {

        /**
         * Its own reference to the current tile, updated through setImage and separate from the
         * outer image field.
         */
        BufferedImage image;
        float xScale, yScale;
        /**
         * Starts at -1 so that the first scaleToFit or setZoom always updates the size; 0 means
         * scale to fit.
         */
        int zoom;

        protected BitmapImageView(BufferedImage image)
        {
            zoom = -1;
            this.image = image;
        }

        /**
         * Maps scale type 0 to scale-to-fit and types 1 to 4 to zoom factors 1x to 4x; any other
         * type gives zoom 0.
         */
        public void resizeImage()
        {
            int type = descriptor.getScaleType();

            if (type == 0) {
                scaleToFit();
            } else {
                int zoom = 0;

                if (type == 1) {
                    zoom = 1;
                } else if (type == 2) {
                    zoom = 2;
                } else if (type == 3) {
                    zoom = 3;
                } else if (type == 4) {
                    zoom = 4;
                }

                setZoom(zoom);
            }
        }

        protected void setImage(BufferedImage image)
        {
            this.image = image;
        }

        /**
         * Preferred size 1x1 lets the scroll pane shrink the view to its viewport; the scales then
         * stretch the image to the scroller's size, so for a 400x300 scroller and a 64x32 image
         * xScale is 6.25 and yScale 9.375, and the aspect ratio is not kept.
         */
        public void scaleToFit()
        {
            if (zoom != 0) {
                zoom = 0;
                updateSize(1, 1);
            }

            xScale = (float)scroller.getWidth()/(float)image.getWidth();
            yScale = (float)scroller.getHeight()/(float)image.getHeight();
        }

        public void setZoom(int zoom)
        {
            // The size is updated when the zoom changes or when a new tile image gives a different
            // zoomed size.
            Dimension zoomed = new Dimension(zoom * image.getWidth(), zoom * image.getHeight());
            // For example, zoom 2 on a 64x32 tile gives a preferred size of 128x64; a new tile
            // with different dimensions changes that size even when the zoom stays the same.
            if (this.zoom != zoom || !zoomed.equals(getPreferredSize())) {
                xScale = yScale = zoom;
                this.zoom = zoom;

                updateSize(this.zoom * image.getWidth(), this.zoom * image.getHeight());
            }
        }

        /**
         * Fixing the minimum, preferred and maximum sizes together, then invalidating and
         * revalidating up to the outer panel, makes the scroll pane recompute its scroll bars for
         * the new size.
         */
        public void updateSize(int width, int height)
        {
            Dimension size = new Dimension(width, height);
            setPreferredSize(size);
            setMaximumSize(size);
            setMinimumSize(size);

            view.invalidate();
            scroller.invalidate();
            rtable.invalidate();
            rtable.validate();
            view.repaint();
        }

        public void paint(Graphics graphics)
        {
            // The size and scales are recomputed on every paint, so scroller resizes, new tiles
            // and scale changes all take effect at draw time.
            resizeImage();

            AffineTransform transform = new AffineTransform();
            transform.scale(xScale, yScale);

            Graphics2D g2d = (Graphics2D)graphics;
            try {
                graphics.setColor(Color.black);
                // The black fill covers any area of the view not covered by the scaled image.
                graphics.fillRect(0, 0, getWidth(), getHeight());
                g2d.drawRenderedImage(image, transform);
                
            } catch (Exception e) {
                WmiErrorLog.log(e);
            }
        }
    }
}
