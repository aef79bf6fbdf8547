/*
 * Renders a two-dimensional slice of a kernel rtable as a colour-mapped image, with controls for
 * zoom, display mode and colormap plus a legend. scheduleRender builds the slice bounds and hands
 * a RenderTask of at most 32 samples per axis to the event thread. Each task sends an RTABLE_QUERY
 * to the kernel, and processRealMath turns the reply into an indexed BufferedImage shown in an
 * ImagePanel inside the scroll pane. refineSize then doubles the grid and queues a finer task on
 * the RenderQueue, whose threads wait on the RenderGate until setRenderReady(true). Refinement
 * repeats until both axes reach their span or 512; cancel then notifies the browser command.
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
import com.tallezo.mathdoc.util.WmiResourcePackage;
import com.tallezo.util.RuntimePlatform;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.image.BufferedImage;
import java.awt.image.IndexColorModel;
import java.awt.image.WritableRaster;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;
import javax.swing.border.Border;

public class RTableBrowserPanel extends JPanel
{
    
    /**
     * Supplies the localized titles and combo entries; the label arrays below are keys into it.
     */
    WmiResourcePackage resources = WmiResourcePackage.getResourcePackage("com.tallezo.worksheet.controller.tools.rtable.resources.RTable");
    
    private WmiRTableBrowserCommand.WmiBrowserDialog browserCommand;
    /**
     * Reference to this panel, which ImagePanel uses to revalidate the browser after a size
     * change.
     */
    RTableBrowserPanel self;

    /** the pixel data being rendered */
    private BufferedImage image;
    ImagePanel imagePanel;
    JScrollPane scrollPane;
    private int sampleCount;
    private int axisCount;

    /** browser settings for the RTable being rendered */
    RTableDimensions settings;

    private LegendPanel legendPanel;
    /** color model that is used to render pixels */
    private IndexColorModel colorModel = null;
    /** the last index of colormap created */
    private int colormapIndex;

    // queue of pending render tasks
    private RenderQueue renderQueue = new RenderQueue(this);

    /**
     * Monitor and ready flag that RenderQueue threads wait on before running a queued task;
     * setRenderReady opens or closes it.
     */
    RenderGate renderGate = new RenderGate(this);
    
    /**
     * Set when refinement ends; it is read and written only through the synchronized cancel and
     * isCancelled.
     */
    private boolean cancelled = false;

    private ScalePanel scalePanel;
    private com.tallezo.worksheet.controller.tools.rtable.RTableBrowserPanel.DisplayPanel displayPanel;
    private ColormapPanel colormapPanel;

    /**
     * Order matches the settings' aux value: 0 fits the window, and 1 to 4 are the zoom factors
     * used by ImagePanel.updateZoom.
     */
    private static final String[] scaleLabels = {
        "Scale_to_fit",
        "1x_zoom",
        "2x_zoom",
        "3x_zoom",
        "4x_zoom"
    };
    
    /**
     * Order matches the settings' secondary offset; processRealMath reads child 2 of the reply for
     * offset 0 and child 1 for offset 1.
     */
    private static final String[] sampleModeLabels = {
        "Magnitude",
        "Structure"
    };

    /**
     * Order matches the primary offset and the switch in getColorModel: 0 grayscale, 1 hue, 2 hot,
     * 3 cool.
     */
    private static final String[] colormapLabels = {
        "Grayscale",
        "Hue",
        "Hot",
        "Cool"
    };

    public RTableBrowserPanel(WmiRTableBrowserCommand.WmiBrowserDialog browserCommand, RTableDimensions settings) {
        super();
        
        this.browserCommand = browserCommand;
        this.settings = settings;
        
        self = this;

        setLayout(new BorderLayout());
        
        scrollPane = new JScrollPane();
        scrollPane.setOpaque(true);

        // invokeLater queues the first task on the event dispatch thread instead of running it
        // inside this constructor.
        scheduleRender();

        add(scrollPane, BorderLayout.CENTER);

        JPanel controlsPanel = new JPanel();
        controlsPanel.setLayout(new GridBagLayout());

        GridBagConstraints constraints = new GridBagConstraints();
        constraints.gridx = 0;
        constraints.gridy = 0;
        // put a little padding between the edge of the window and the controls
        if (RuntimePlatform.isMac()) {
            constraints.insets = new Insets(6, 6, 6, 6);
        }
        constraints.fill = GridBagConstraints.HORIZONTAL;
        scalePanel = new ScalePanel();
        controlsPanel.add(scalePanel, constraints);
        
        constraints.gridx = 1;
        displayPanel = new DisplayPanel();
        controlsPanel.add(displayPanel, constraints);
        
        constraints.gridx = 2;
        colormapPanel = new ColormapPanel();
        controlsPanel.add(colormapPanel, constraints);

        // Let the glue absorb all extra space when the window expands.
        constraints.gridx = 3;
        constraints.insets = new Insets(6, 0, 6, 0);
        // Only the glue column takes the extra width, so the three control panels stay at their
        // preferred sizes on the left.
        controlsPanel.add(Box.createHorizontalGlue(), constraints);

        add(controlsPanel, BorderLayout.SOUTH);
        
        // wrapper panel holding the legend
        JPanel legendContainer = new JPanel();
        // Building the legend calls getColorModel, which creates a model and records its offset in
        // colormapIndex; colormapIndex is then reset below, so the next getColorModel call builds
        // the model again.
        legendContainer.add(legendPanel = new LegendPanel(this));
        if (RuntimePlatform.isMac()) {
            legendContainer.setBorder(BorderFactory.createEmptyBorder(6, 6, 6, 6));
        }
        
        add(legendContainer, BorderLayout.EAST);
        
        // initialize this to something that won't match any actual colormap
        colormapIndex = -1;
        
        validate();
    }

    /**
     * Rebuilds the model when none exists or when the cached one was built for a different primary
     * offset; each create method records its offset in colormapIndex. An offset outside 0 to 3
     * keeps the previous model, which is null if none has been built yet.
     */
    public IndexColorModel getColorModel()
    {
        if (colorModel == null || colormapIndex != settings.getPrimaryOffset()) {
            switch (settings.getPrimaryOffset()) {
                case 0:
                    colorModel = createGrayscaleModel();
                    break;
                case 1:
                    colorModel = createHueModel();
                    break;
                case 2:
                    colorModel = createHotModel();
                    break;
                case 3:
                    colorModel = createCoolModel();
                    break;
            }
        }
        return colorModel;
    }

    /**
     * Enables or disables all configuration controls in the browser.
     * @param enabled
     */
    public void setControlsEnabled(boolean enabled)
    {
        scalePanel.setEnabled(enabled);
        displayPanel.setEnabled(enabled);
        colormapPanel.setEnabled(enabled);
    }
    
    public void setRenderReady(boolean ready) {
        // Sets the flag under the gate's monitor, then wakes one waiting RenderQueue thread, which
        // rechecks the flag.
        synchronized (renderGate) {
            renderGate.ready = ready;
            renderGate.notify();
        }
    }
    
    void clearPending() {
        // Empties the queue and closes the render gate; see RenderQueue.clear.
        renderQueue.clear();
    }
    
    private synchronized void cancel() {
        // Marks refinement as finished and, when a browser command exists, tells it the image is
        // ready.
        cancelled = true;
        if (browserCommand != null) {
            browserCommand.notifyImageReady();
        }
    }
    
    public synchronized boolean isCancelled() {
        return cancelled;
    }
    
    /**
     * One sampling pass at a fixed grid size. run sends the query, and the kernel reply comes back
     * through the KernelAdapter callbacks on the same object. Those callbacks build the image and
     * queue the next, finer pass.
     */
    protected class RenderTask extends KernelAdapter implements Runnable {
        
        int width;
        int height;
        int[] lowBounds;
        int[] highBounds;
        float[] range;

        /**
         * Creates a task that samples the given bounds of the rtable at the given size.
         * @param lowBounds lower bound of each dimension
         * @param highBounds upper bound of each dimension
         * @param width number of samples along the first axis
         * @param height number of samples along the second axis
         * @param range value range of the samples, or null
         */
        protected RenderTask(int[] lowBounds, int[] highBounds, int width, int height, float[] range) {

            this.lowBounds = lowBounds;
            this.highBounds = highBounds;
            this.range = range;

            // When the secondary dimension index is greater than the primary, width and height are
            // stored swapped. readSamples and refineSize undo this to get the image orientation.
            // refineSize swaps back before building the next task, so the constructor's swap
            // applies exactly once.
            boolean swapAxis = settings.getSecondaryIndex() > settings.getPrimaryIndex();
            if (swapAxis) {
                int temp = width;
                width = height;
                height = temp;
            }
            this.width = width;
            this.height = height;
        }

        public void run() {
            
            KernelProxy manager = KernelProxy.getInstance();
            // The kernel ID from the settings' model selects which kernel evaluates the query.
            int id = settings.getModel().getKernelID();

            // Builds a query such as RTABLE_QUERY(v,'magnitude_sample',[1..100,1..50,4],[h,w]);
            // for a slice over the first two of three dimensions, with the third fixed at 4. The
            // grid size is sent height first.
            StringBuffer subscript = new StringBuffer("RTABLE_QUERY(");
            subscript.append(settings.getVersion());
            subscript.append(",'magnitude_sample',[");
            int range[] = lowBounds;
            int n = range.length;
            int sampleCount = 0;
            for (int i = 0; i < n; i++) {
                subscript.append(range[i]);
                // A dimension whose two bounds are equal is written as a single index, not as a
                // range.
                if (range[i] != highBounds[i]) {
                    subscript.append("..");
                    subscript.append(highBounds[i]);
                    sampleCount *= highBounds[i]-range[i] + 1;
                }
                if (i < n-1) {
                    subscript.append(",");
                }
            }
            subscript.append("],[");
            subscript.append(height);
            subscript.append(",");
            subscript.append(width);
            subscript.append("]);");
            // The reply comes back through processRealMath or processError on this listener.
            manager.evaluate(id, this, subscript.toString());
        }

        public boolean processError(KernelEvent res)
        {
            // Errors are acknowledged and produce no image, so no finer pass is queued.
            return true;
        }

        /**
         * Handles a reply whose display form has more than three children. Child 3, when it has
         * type 38, is read as a two-element double rtable that gives the value range. Child 1 or
         * child 2, chosen by the display mode, supplies the samples. A reply of any other shape is
         * accepted with no change.
         */
        public boolean processRealMath(KernelEvent res)
        {
            boolean result = true;
            
            Dag expr = res.getDag();
            if (expr != null) {
                expr = DagUtil.getDisplayDataFromPrintslash(expr);
                if (expr.getType() == 29 && expr.getLength() > 3) {

                    Dag info = expr.getChild(3);
                    if (info.getType() == 38) {
                        RtableDoubleData rtdata = (RtableDoubleData) ((RtableDag) info).getTableData();
                        int[] index = new int[1];
                        // The range read here replaces the one passed in from the previous pass;
                        // when child 3 lacks that type, the earlier range is kept.
                        range = new float[2];
                        index[0] = 0;
                        range[0] = (float) rtdata.getDoubleAt(index);
                        index[0] = 1;
                        range[1] = (float) rtdata.getDoubleAt(index);
                        // if all the values are the same, at least make the range non-zero
                        if (range[1] == range[0]) {
                            // For example, min and max both 5 give a range of 5 to 6.
                            range[1] = range[0] + 1;
                        }
                    }
                    Dag data;
                    Dag samples = expr.getChild(1);
                    Dag structure = expr.getChild(2);
                    // Offset 0 takes child 2 and offset 1 takes child 1; any other offset reads no
                    // samples, so no finer pass is queued.
                    int auxValue = settings.getSecondaryOffset();
                    if (auxValue == 0) {
                        data = structure;
                        if (data.getType() == 38) {
                          readSamples((RtableDag) data);
                        }
                    } else if (auxValue == 1) {
                        data = samples;
                        if (data.getType() == 38) {
                          readSamples((RtableDag) data);
                        }
                    }
                }
            }
            
            return result;
        }

        public KernelListener getParentListener() {
            return settings.getModel().getKernelListener();
        }
        
        /**
         * Fills a new indexed image from the reply's short samples, then replaces the shared image
         * and updates the legend. It then shows the image and calls refineSize to schedule the
         * next pass.
         */
        public void readSamples(RtableDag data) {
            RtableShortData rtdata = (RtableShortData) data.getTableData();
            boolean swapAxis = settings.getSecondaryIndex() > settings.getPrimaryIndex();
            int width = this.width;
            int height = this.height;
            if (swapAxis) {
                width = this.height;
                height = this.width;
            }
            // The image uses the current colormap, so the ColormapPanel can later re-colour its
            // indices without new samples.
            image = new BufferedImage(width, height, BufferedImage.TYPE_BYTE_INDEXED, getColorModel());
            WritableRaster raster = image.getRaster();
            int sampleIndex = 0;

            // Offset 0 shows the numeric range; any other offset labels the two ends zero and
            // non-zero.
            if (settings.getSecondaryOffset() == 0) {
                legendPanel.setRange(range[0], range[1]);
            } else {
                legendPanel.setLabels("zero", "non-zero");
            }
            // Samples are read in order with the stored height varying fastest. With swapped axes
            // the indices are written to the raster transposed, matching the image's swapped width
            // and height.
            for (int i = 0; i < this.width; i++) {
                for (int j = 0; j < this.height; j++) {
                    int sample = rtdata.getIntegerAt(sampleIndex++);
                    // shift the sample into the 0..255 colormap index range
                    sample += 128;
                    // Clamping: -128 maps to 0, 127 to 255, and 200 would give 328, which is
                    // clamped to 255.
                    if (sample < 0) {
                        sample = 0;
                    } else if (sample > 255) {
                        sample = 255;
                    }
                    if (swapAxis) {
                        raster.setSample(j, i, 0, sample);
                    } else {
                        raster.setSample(i, j, 0, sample);                        
                    }
                }
            }

            // The first completed pass creates the panel and puts it in the scroll pane's
            // viewport; later passes swap in the new image.
            if (imagePanel == null) {
                imagePanel = new ImagePanel(RTableBrowserPanel.this, image);
                scrollPane.getViewport().add(imagePanel);
            } else {
                imagePanel.setImage(image);
            }
            imagePanel.repaint();

            refineSize();
        }

        // doubles the sample size (up to 512 per axis) and queues another pass, or finishes
        private void refineSize() {
            // For spans of 100 by 1000 the passes go 32×32, 64×64, 100×128, 100×256 and 100×512.
            // After that neither axis can grow, so cancel ends refinement.
            boolean update = false;
            boolean swapped = settings.getSecondaryIndex() > settings.getPrimaryIndex();
            // Spans are taken in the same swapped order as the stored width and height.
            int widthSpan = swapped ? settings.getSecondarySpan() : settings.getPrimarySpan();
            int heightSpan = swapped ? settings.getPrimarySpan() : settings.getSecondarySpan();
            // Each axis doubles and is clamped first to its span, then to 512.
            if (width < widthSpan && width < 512) {
                width *= 2;
                if (width > widthSpan) {
                    width = widthSpan;
                }
                if (width > 512) {
                    width = 512;
                }
                update = true;
            }
            if (height < heightSpan && height < 512) {
                height *= 2;
                if (height > heightSpan) {
                    height = heightSpan;
                }
                if (height > 512) {
                    height = 512;
                }
                update = true;
            }

            if (update) {
                boolean swapAxis = settings.getSecondaryIndex() > settings.getPrimaryIndex();
                // Swapping back here cancels the swap that the new task's constructor will apply.
                if (swapAxis) {
                    int temp = width;
                    width = height;
                    height = temp;
                }
                RenderTask newTask = new RenderTask(lowBounds, highBounds, width, height, range);
                // Queued rather than run directly; the thread the queue starts waits for the
                // render gate before running the task.
                renderQueue.enqueue(newTask);
            } else {
                cancel();
            }
        }

    }

    protected void scheduleRender() {
        
        // Starts a new render over the current slice; refineSize queues the later, finer passes.
        int cols = settings.getPrimarySpan();
        int rows = settings.getSecondarySpan();
        
        sampleCount = settings.getPrimaryLower();
        axisCount = settings.getSecondaryLower();
        
        // TODO arbitrary dimensional support
        int dimensions = settings.getDimensionCount();
        int[] lowerBounds = new int[dimensions];
        int[] upperBounds = new int[dimensions];

        // The primary and secondary dimensions span their full bounds; every other dimension is
        // fixed at its current value with equal bounds, giving a two-dimensional slice.
        for (int i = 0; i < dimensions; i++) {
            if (i == settings.getPrimaryIndex() || i == settings.getSecondaryIndex()) {
                lowerBounds[i] = settings.getLowerBound(i);
                upperBounds[i] = settings.getUpperBound(i);
            } else {
                lowerBounds[i] = settings.getValue(i);
                upperBounds[i] = settings.getValue(i);
            }
        }
        
        int width = cols;
        int height = rows;
        // start with a small sample; later passes refine it
        if (width > 32) {
            width = 32;
        }
        if (height > 32) {
            height = 32;
        }
        // The first task carries no range; processRealMath takes it from the kernel reply.
        SwingUtilities.invokeLater(new RenderTask(lowerBounds, upperBounds, width, height, null));

    }
    
    public BufferedImage getImage(){
        // Returns the latest image; each sampling pass and each colormap change replaces it.
        return image;
    }

    protected IndexColorModel createGrayscaleModel() {
        int n = 256;
        byte[] r = new byte[n];
        byte[] g = new byte[n];
        byte[] b = new byte[n];

        for (int i = 0; i < n; i++) {
            // Index i maps to gray level i, from black at 0 to white at 255.
            r[i] = g[i] = b[i] = (byte) (i & 255);
        }
        colormapIndex = 0;
        return new IndexColorModel(8, n, r, g, b);
    }

    protected IndexColorModel createHotModel() {
        int n = 256;
        byte[] r = new byte[n];
        byte[] g = new byte[n];
        byte[] b = new byte[n];

        for (int i = 0; i < n; i++) {
            // Red rises first (2i, reaching 254, then 255 from index 128). Green starts at index
            // 85 and reaches 255 at index 255, and blue starts at 128 and reaches 254. Low indices
            // are therefore black and the highest near white.
            r[i] = (byte) (i < 128 ? 2 * i : 255);
            g[i] = (byte) (i < 85 ? 0 : 3 * (i - 85) / 2);
            b[i] = (byte) (i < 128 ? 0 : 2 * (i - 128));
        }
        colormapIndex = 2;
        return new IndexColorModel(8, n, r, g, b);
    }

    protected IndexColorModel createCoolModel() {
        int n = 256;
        byte[] r = new byte[n];
        byte[] g = new byte[n];
        byte[] b = new byte[n];

        for (int i = 0; i < n; i++) {
            // Index 0 is white. Red falls to 3 by index 63 and green to 1 by index 127, giving
            // pure blue at 128; blue then falls to 1 at index 255, so the ramp runs white through
            // cyan and blue toward black.
            r[i] = (byte) (i < 64 ? 255 - 4 * i : 0);
            g[i] = (byte) (i < 128 ? 255 - 2 * i : 0);
            b[i] = (byte) (i < 128 ? 255 : 255 - 2 * (i - 128));
        }
        colormapIndex = 3;
        return new IndexColorModel(8, n, r, g, b);
    }

    protected IndexColorModel createHueModel() {
        int n = 256;
        byte[] r = new byte[n];
        byte[] g = new byte[n];
        byte[] b = new byte[n];
        float[] hsv = new float[3];
        float[] rgb = new float[3];

        hsv[1] = 1.0f;
        hsv[2] = 1.0f;

        for (int i = 0; i < n; i++) {
            // Hue runs from 0 to just under 300 degrees, red through magenta without wrapping back
            // to red; for example, index 128 gives hue 150.
            hsv[0] = 300 * i / 256f;

            hsvToRgb(hsv, rgb);

            // Values up to 255 wrap negative when cast to byte, but IndexColorModel reads its byte
            // arrays as unsigned.
            r[i] = (byte) (int) (rgb[0] * 255);
            g[i] = (byte) (int) (rgb[1] * 255);
            b[i] = (byte) (int) (rgb[2] * 255);
        }
        colormapIndex = 1;
        return new IndexColorModel(8, n, r, g, b);
    }

    /**
     * Transform HSV values to RGB values.
     * @param hsv HSV value array
     * @param rgb RGB value array
     */
    protected void hsvToRgb(float[] hsv, float[] rgb) {
        float h;
        float s;
        float v;
        float r;
        float g;
        float b;
        float p;
        float q;
        float t;
        float f;
        int i;

        // normalize h position to be within the range 0..360
        h = hsv[0];

        while (h >= 360) {
            h -= 360;
        }

        while (h < 0) {
            h += 360;
        }

        s = hsv[1];
        v = hsv[2];

        // Six 60-degree sectors: i picks the sector and f the position within it. For example, h
        // 90 gives i 1 and f 0.5, and with s and v at 1 the result is rgb 0.5, 1, 0.
        f = h / 60f;

        i = (int) f;
        f = f - i;
        // p, q and t are the low, falling and rising components that the sector cases combine with
        // v.
        p = v * (1 - s);
        q = v * (1 - s * f);
        t = v * (1 - s * (1 - f));

        switch (i) {
            case 0:

                // red -> yellow
                r = v;
                g = t;
                b = p;

                break;

            case 1:

                // yellow -> green
                r = q;
                g = v;
                b = p;

                break;

            case 2:

                // green -> cyan
                r = p;
                g = v;
                b = t;

                break;

            case 3:

                // cyan -> blue
                r = p;
                g = q;
                b = v;

                break;

            case 4:

                // blue -> magenta
                r = t;
                g = p;
                b = v;

                break;

            case 5:

                // magenta -> red
                r = v;
                g = p;
                b = q;

                break;

            default:

                // leave rgb unchanged
                return;
        }

        // assign RGB values
        rgb[0] = r;
        rgb[1] = g;
        rgb[2] = b;
    }

    /**
     * The ScalePanel contains a combo box for selecting the zoom level of the image.
     */
    private class ScalePanel extends JPanel implements ItemListener {

        private JComboBox combo;

        private ScalePanel() {
            String title = resources.getStringForKey("Scale");
            if (RuntimePlatform.isMac()) {
                Border empty = BorderFactory.createEmptyBorder(4, 16, 8, 16);
                setBorder(BorderFactory.createCompoundBorder(BorderFactory.createTitledBorder(title), empty));
            } else {
                setBorder(BorderFactory.createTitledBorder(title));
            }

            setLayout(new BorderLayout());

            combo = new JComboBox(resources.getStringsForKeyArray(scaleLabels));
            // Starts on the saved zoom choice.
            combo.setSelectedIndex(settings.getAuxValue());
            combo.addItemListener(this);

            add(combo, BorderLayout.CENTER);

            validate();
            setMaximumSize(getPreferredSize());
        }
        
        public void itemStateChanged(ItemEvent e) {
            // Stores the choice and repaints; ImagePanel.paint reads it through updateZoom, so no
            // new samples are fetched.
            int aux = combo.getSelectedIndex();
            settings.setAuxValue(aux);
            if (imagePanel != null) {
                imagePanel.repaint();
            }
        }

        public void setEnabled(boolean enabled) {
            combo.setEnabled(enabled);
            super.setEnabled(enabled);
        }
    }

    /**
     * The DisplayPanel contains a combo box for selecting which data representation is displayed by the browser:
     * magnitude or structure.
     */
    private class DisplayPanel extends JPanel implements ItemListener {

        private JComboBox combo;

        private DisplayPanel() {
            String title = resources.getStringForKey("Display");
            if (RuntimePlatform.isMac()) {
                Border empty = BorderFactory.createEmptyBorder(4, 16, 8, 16);
                setBorder(BorderFactory.createCompoundBorder(BorderFactory.createTitledBorder(title), empty));
            } else {
                setBorder(BorderFactory.createTitledBorder(title));
            }

            setLayout(new BorderLayout());

            combo = new JComboBox(resources.getStringsForKeyArray(sampleModeLabels));
            // The listener is added after the initial selection, so setting it here does not reset
            // the views.
            combo.setSelectedIndex(settings.getSecondaryOffset());

            combo.addItemListener(this);

            add(combo, BorderLayout.CENTER);

            validate();
            setMaximumSize(getPreferredSize());
        }

        public void itemStateChanged(ItemEvent e) {
            int choice = combo.getSelectedIndex();
            // if anything changed, reload the samples in the new display mode
            if (choice != settings.getSecondaryOffset()) {
                settings.setSecondaryOffset(choice);

                browserCommand.resetViews();
            }
        }

        public void setEnabled(boolean enabled) {
            combo.setEnabled(enabled);
            super.setEnabled(enabled);
        }
    }

    /**
     * The ColormapPanel contains a combo box used to select which colormap is being used to render pixels.
     */
    private class ColormapPanel extends JPanel implements ItemListener {

        private JComboBox combo;

        private ColormapPanel() {
            String title = resources.getStringForKey("Colormap");
            if (RuntimePlatform.isMac()) {
                Border empty = BorderFactory.createEmptyBorder(4, 16, 8, 16);
                setBorder(BorderFactory.createCompoundBorder(BorderFactory.createTitledBorder(title), empty));
            } else {
                setBorder(BorderFactory.createTitledBorder(title));
            }

            setLayout(new BorderLayout());

            combo = new JComboBox(resources.getStringsForKeyArray(colormapLabels));
            // The listener is added before the initial selection, so that selection may call
            // itemStateChanged; the offset check there makes it do nothing.
            combo.addItemListener(this);
            combo.setSelectedIndex(settings.getPrimaryOffset());

            add(combo, BorderLayout.CENTER);

            validate();
            setMaximumSize(getPreferredSize());
        }

        public void itemStateChanged(ItemEvent e) {
            int choice = combo.getSelectedIndex();
            // changing the colormap doesn't require new samples, it's only re-colouring.
            if (choice != settings.getPrimaryOffset()) {
                settings.setPrimaryOffset(choice);

                // also update the legend
                legendPanel.drawGradient();
                legendPanel.repaint();
                // re-map all existing pixels in the image, so we don't have to re-fetch everything
                BufferedImage updated = new BufferedImage(image.getWidth(), image.getHeight(), BufferedImage.TYPE_BYTE_INDEXED, RTableBrowserPanel.this.getColorModel());
                updated.setData(image.getRaster());
                image = updated;
                
                // now, repaint the image display
                if (imagePanel != null) {
                    imagePanel.setImage(image);
                    imagePanel.repaint();
                }
            }
        }

        public void setEnabled(boolean enabled) {
            combo.setEnabled(enabled);
            super.setEnabled(enabled);
        }
    }
}
