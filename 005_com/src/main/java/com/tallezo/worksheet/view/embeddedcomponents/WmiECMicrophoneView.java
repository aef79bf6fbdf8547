/*
 * Shows a microphone component as a fixed 32 by 32 icon label. The picture comes from the model's
 * image bytes, or else from a bundled muted or live microphone image chosen by the model's
 * recording state. A left click on the parent listener toggles recording under a model read lock,
 * starts or stops a background MonitorThread, and refreshes the label. While it runs, the thread
 * polls the model every 200 ms for its level and calls checkForData. ECLabel draws that level,
 * clamped to 0..10, as blue bars along the bottom of the icon. Each refresh also starts a monitor
 * when the model is recording and none is running, and stops it otherwise.
 */
package com.tallezo.worksheet.view.embeddedcomponents;

import com.tallezo.mathdoc.controller.WmiMouseInputAdapter;
import com.tallezo.mathdoc.dialog.WmiMessageDialog;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.util.WmiResourcePackage;
import com.tallezo.mathdoc.view.WmiCompositeView;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiPositionedView;
import com.tallezo.util.RuntimePlatform;
import com.tallezo.util.WmiConsoleLog;
import com.tallezo.worksheet.controller.embeddedcomponents.WmiECMouseListener;
import com.tallezo.worksheet.model.embeddedcomponents.WmiECMicrophoneModel;
import com.tallezo.worksheet.model.embeddedcomponents.WmiEmbeddedComponentAttributeSet;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.io.IOException;

import javax.imageio.ImageIO;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.event.MouseInputAdapter;

/**
 * Implements a view for embedded microphone components.
 */
public class WmiECMicrophoneView extends WmiEmbeddedComponentView
{

    /**
     * Name of the resource bundle for embedded components.
     */
    private static String RESOURCES = "com.tallezo.worksheet.controller.embeddedcomponents.resources.EC"; //$NON-NLS-1$

    /**
     * Resource package for embedded components.
     */
    private static final WmiResourcePackage pkg = WmiResourcePackage.getResourcePackage(RESOURCES);

    /**
     * An integer value used to represent the amount of pixels to offset the component by from the baseline.
     */
    private static int BASELINE_OFFSET;

    /**
     * Every platform branch assigns 5, so the offset is 5 pixels at 100% zoom on all systems.
     */
    static
    {
        if (RuntimePlatform.isWindows())
        {
            BASELINE_OFFSET = 5;
        }
        else if (RuntimePlatform.isMac())
        {
            BASELINE_OFFSET = 5;
        }
        else
        {
            BASELINE_OFFSET = 5;
        }
    }

    public WmiECMicrophoneView(WmiModel model, WmiMathDocumentView docView)
    {
        // Delegates with a null parent view.
        this(model, docView, null);
    }

    public WmiECMicrophoneView(WmiModel model, WmiMathDocumentView docView, WmiCompositeView parent)
    {
        super(model, docView, parent);
    }

    /**
     * (non-Javadoc)
     * @see com.tallezo.mathdoc.view.WmiElementView#getChildView(java.awt.Point)
     */
    public WmiPositionedView getChildView(Point p)
    {
        // Returning null means no point inside this view ever resolves to a nested view.
        return null;
    }

    /*
     * (non-Javadoc)
     * @see com.tallezo.worksheet.view.embeddedcomponents.WmiEmbeddedComponentView#createViewComponent()
     */
    protected JComponent createViewComponent(WmiEmbeddedComponentAttributeSet atts)
    {
        // The label starts with empty text, and each refresh clears the text again, so only the
        // icon and the level bars are shown.
        final ECLabel label = new ECLabel(""); //$NON-NLS-1$

        // Set the default font.
        setDefaultFont(label.getFont());

        // Set the default background using the document default.
        label.setBackground(this.getDocumentView().getBackground());

        // Update icons etc for component.
        this.updateComponent(label, atts);

        return label;
    }

    /*
     * (non-Javadoc)
     * @see com.tallezo.worksheet.view.embeddedcomponents.WmiEmbeddedComponentView#updateComponent()
     */
    protected void updateComponent() throws WmiNoReadAccessException
    {
        // Needs read access to the model, which the click handler holds while it calls this;
        // without access the exception propagates to the caller.
        WmiEmbeddedComponentAttributeSet atts = (WmiEmbeddedComponentAttributeSet) this.getModel().getAttributesForRead();

        this.updateComponent(this.getLabel(), atts);
    }

    /**
     * Update the specified label using the specified attributes.
     * @param label the JLabel to update.
     * @param atts the attributes used to update the specified label.
     */
    private void updateComponent(JLabel label, WmiEmbeddedComponentAttributeSet atts)
    {
        // Clear the text on the label.
        label.setText(""); //$NON-NLS-1$

        // Set enabled
        label.setEnabled(atts.getEnabled());
        // Set visibility
        label.setVisible(atts.getVisible());

        this.setTooltipIfChanged(atts);

        // First check whether the attributes supply an image to display;
        // otherwise fall back to the microphone icon for the recording state.

        byte[] inputArray = (byte[]) atts.getImage();
        BufferedImage defaultImage = null;

        // A null image array leaves defaultImage null, so the bundled icon is loaded below; the
        // same fallback applies if createImageFromByteArray returns null.
        if (inputArray == null)
        {
            defaultImage = null;
        }
        else
        {
            defaultImage = this.createImageFromByteArray(inputArray);
        }

        if (defaultImage == null)
        {
            try
            {
                // Paths are relative to this class's package; the muted picture is the default,
                // and the live one is used only when the model exists and reports recording.
                String path = "resources/microphone_muted.png";
                WmiECMicrophoneModel model = (WmiECMicrophoneModel) this.getModel();
                
                if(model != null && model.isRecording())
                {
                    path = "resources/microphone.png";
                }

                defaultImage = ImageIO.read(WmiECMicrophoneView.class.getResourceAsStream(path));
            }
            catch (IOException e)
            {
                // On an IOException a blank 32 by 32 RGB image is used instead, so the sizing code
                // below still has an image to work with.
                defaultImage = new BufferedImage(32, 32, BufferedImage.TYPE_INT_RGB);
                WmiErrorLog.log(e);
            }
        }

        int imageWidth = defaultImage.getWidth();
        int imageHeight = defaultImage.getHeight();

        Dimension d = null;

        // The icon is always shown at a fixed size.
        imageWidth = 32;
        imageHeight = 32;

        ImageIcon imageIcon = new ImageIcon();

        if (imageWidth > 0 && imageHeight > 0)
        {
            Toolkit toolkit = null;
            Object lock = new Object();

            toolkit = Toolkit.getDefaultToolkit();

            WaitingImageObserver observer = new WaitingImageObserver(lock);

            Image i = defaultImage.getScaledInstance(imageWidth, imageHeight, BufferedImage.SCALE_SMOOTH);

            // Asks the toolkit to start producing the scaled image at its own size (-1, -1) before
            // the icon receives it.
            toolkit.prepareImage(i, -1, -1, observer);

            imageIcon.setImage(i);

        }
        else
        {
            // just to ensure that there is something to scale.
            BufferedImage image = new BufferedImage(32, 32, BufferedImage.TYPE_INT_RGB);
            image.setRGB(0, 0, this.getDocumentView().getBackground().getRGB());
            imageIcon.setImage(image);
        }

        d = new Dimension(imageWidth, imageHeight);

        label.setIcon(imageIcon);

        // Fix the label's size to the icon size.
        if (d != null)
        {
            label.setSize(d);
        }

        // Minimum, maximum and preferred sizes all equal the icon size, so layouts can neither
        // stretch nor shrink the 32 by 32 label.
        label.setMinimumSize(d);
        label.setMaximumSize(d);
        label.setPreferredSize(d);

        label.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));

        // Custom adapter which basically handles mouse click.
        this.setParentMouseListener(parentAdapter);

        // Start or stop the monitor according to the recording state.
        if (((WmiECMicrophoneModel) this.getModel()).isRecording())
        {
            // A monitor is started only if none exists or the last one has stopped. When the click
            // handler has just called startMonitor before this refresh, the new thread's flag is
            // already true, so no second thread is created.
            if(_monitor == null || _monitor._monitoring == false)
            {
                this.startMonitor();
            }
        }
        else
        {
            // Safe to call when no monitor has ever been created, because stopMonitor checks for
            // null.
            this.stopMonitor();
        }
    }

    private JLabel getLabel()
    {
        // The view component is the ECLabel built in createViewComponent, so the cast to JLabel
        // holds.
        return (JLabel) getViewComponent();
    }

    /**
     * This component is always baseline adjusted.
     */
    protected boolean shouldAdjustBaseline()
    {
        return true;
    }

    /*
     * (non-Javadoc)
     * @see com.tallezo.worksheet.view.embeddedcomponents.WmiEmbeddedComponentView#getBaselineOffset()
     */
    protected int getBaselineOffset()
    {
        // The zoom factor is a percentage: at 150 the offset is (int)(5 * 1.5) = 7 pixels, and at
        // 100 it is 5.
        float zoom = (getDocumentView().getZoomFactor() / 100F);
        return (int) (BASELINE_OFFSET * zoom);
    }

    /**
     * Resizing is ignored, so the label keeps its fixed icon size.
     */
    public void resizeModel(int x, int y, boolean extent)
    {
        // ignore resize
    }

    /**
     * Initializes the component and replaces the mouse listener on the listener attach point.
     *
     * @return the initialized JComponent.
     */
    protected JComponent initializeComponent(WmiEmbeddedComponentAttributeSet atts)
    {
        JComponent c = super.initializeComponent(atts);

        final JComponent listenerAttachPoint = this.getListenerAttachPoint();
        if (listenerAttachPoint != null)
        {
            // The current listener is detached from both the mouse and motion lists before its
            // replacement is added to both, so events reach only one WmiECMouseListener.
            listenerAttachPoint.removeMouseListener(this.mouseListener);
            listenerAttachPoint.removeMouseMotionListener(this.mouseListener);

            this.mouseListener = new WmiECMouseListener(this)
            {

                public void mouseClicked(MouseEvent e)
                {
                    // Consume unconsumed double clicks before passing the event on.
                    if (!e.isConsumed() && e.getClickCount() == 2)
                    {
                        e.consume();
                    }
                    super.mouseClicked(e);
                }
            };

            listenerAttachPoint.addMouseListener(this.mouseListener);
            listenerAttachPoint.addMouseMotionListener(this.mouseListener);
        }
        
        return c;
    }
 
    /**
     * Holds the most recently started monitor thread; each start replaces it with a new thread
     * rather than reusing it.
     */
    private WmiECMicrophoneView.MonitorThread _monitor;

    private MouseInputAdapter parentAdapter = new WmiMouseInputAdapter()
    {
        public void mouseClicked(MouseEvent e)
        {
            // Only the left button toggles recording.
            if(e.getButton() != MouseEvent.BUTTON1)
            {
                return;
            }
            
            WmiECMicrophoneView view = WmiECMicrophoneView.this;
            WmiECMicrophoneModel model = (WmiECMicrophoneModel) view.getModel();

            // If the read lock cannot be obtained, the click is ignored.
            if (WmiModelLock.readLock(model, true))
            {
                try
                {
                    //if it is recording then stop it; otherwise start it
                    if (model.isRecording())
                    {
                        // The model is stopped or started before the monitor and icon are updated,
                        // so the refresh reads the new recording state.
                        model.stop();
                        view.stopMonitor();
                    }
                    else
                    {
                        model.start();
                        view.startMonitor();
                    }

                    //set the image for when microphone is enabled vs. disabled
                    view.updateComponent();
                }
                catch (WmiNoReadAccessException ex)
                {
                    WmiConsoleLog.error("WmiNoReadAccessException thrown while starting or stopping microphone"); //$NON-NLS-1$
                }
                catch (IllegalArgumentException ex)
                {
                    // An IllegalArgumentException whose message is MICROPHONE_NOT_AVAILABLE opens
                    // a message dialog with the bundle's title and message keys; any other message
                    // is only logged.
                    if ("MICROPHONE_NOT_AVAILABLE".equals(ex.getMessage())) //$NON-NLS-1$
                    {
                        WmiMessageDialog msgDialog = new WmiMessageDialog(RESOURCES);
                        msgDialog.setTitle(pkg.getStringForKey("EC_MICROPHONE_ERROR")); //$NON-NLS-1$
                        msgDialog.setMessage("EC_MICROPHONE_NOT_AVAILABLE"); //$NON-NLS-1$
                        msgDialog.setMessageType(102);
                        msgDialog.setVisible(true);
                    }
                    else
                    {
                        WmiErrorLog.log(ex);
                    }
                }
                finally
                {
                    // The read lock is released in every case, including after a dialog or a
                    // logged error.
                    WmiModelLock.readUnlock(model);
                }
            }
        }
    };

    public void startMonitor()
    {
        // Each call creates and starts a new thread without stopping any earlier one.
        _monitor = new MonitorThread(this);
        _monitor.start();
    }

    public void stopMonitor()
    {
        if (_monitor != null)
        {
            _monitor.stopMonitor();
        }
    }

    private static class MonitorThread extends Thread
    {
        /**
         * Starts true, is read by the run loop and by the refresh check, and is cleared only by
         * stopMonitor.
         */
        private boolean _monitoring;
        private WmiECMicrophoneView _view;

        public MonitorThread(WmiECMicrophoneView view)
        {
            _view = view;
            _monitoring = true;
        }

        public synchronized void stopMonitor()
        {
            // Clearing the flag ends the run loop after its current pass, and setting level 0
            // removes the bars at once.
            _monitoring = false;
            setLevel(0);
        }

        public synchronized void setLevel(int level)
        {
            // Levels reach the label only when the view component is an ECLabel; otherwise they
            // are dropped.
            JComponent c = _view.getViewComponent();
            if (c instanceof WmiECMicrophoneView.ECLabel)
            {
                ((WmiECMicrophoneView.ECLabel) c).setLevel(level);
            }
        }

        public void run()
        {
            // Each pass reads the level, pushes it to the label and lets the model check for data,
            // then sleeps; an interrupt only cuts the sleep short, and the loop ends only when
            // _monitoring is cleared.
            while (_monitoring)
            {
                WmiECMicrophoneModel model = (WmiECMicrophoneModel) _view.getModel();

                if (model != null)
                {
                    int level = model.getLevel();
                    setLevel(level);
                    model.checkForData();
                }

                // Wait between level updates.
                try
                {
                    Thread.sleep(MONITORDELAY);
                }
                catch (InterruptedException ex)
                {

                }
            }
        }
    }

    /**
     * 200 ms between polls gives five level updates per second.
     */
    private static final long MONITORDELAY = 200;

    public class ECLabel extends JLabel
    {

        private static final long serialVersionUID = 203741L;

        private int _level = 0;

        public ECLabel(String label)
        {
            super(label);
        }

        public void setLevel(int level)
        {
            // Clamps the level to 0..10, so 14 becomes 10 and -3 becomes 0, and at most ten bars
            // are drawn.
            if (level < 0)
            {
                level = 0;
            }
            else if (level > 10)
            {
                level = 10;
            }

            _level = level;

            this.repaint();
        }

        public void paint(Graphics g)
        {
            // The label paints its icon first so the bars are drawn on top of it.
            super.paint(g);

            // Bars are 2 pixels wide with a 1-pixel gap, starting at x = 1 and filling y 27 to 31.
            // At level 10 the last bar starts at 1 + 9 * 3 = 28 and ends at x = 29, inside the
            // 32-pixel label.
            int pos = 1;
            g.setColor(Color.blue);

            for (int i = 0; i < _level; i++)
            {
                g.fillRect(pos, 27, 2, 5);
                pos += 3;
            }
        }
    }

}
