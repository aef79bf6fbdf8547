package com.tallezo.worksheet;

import com.tallezo.client.KernelConnection;
import com.tallezo.client.KernelEvent;
import com.tallezo.client.kernelresult.KernelStatusResult;
import com.tallezo.util.CategorizedLogger;
import com.tallezo.util.RuntimePlatform;
import com.tallezo.util.StringTools;
import com.tallezo.worksheet.document.KernelStateChangeListener;
import com.tallezo.worksheet.document.WorksheetDocument;
import com.tallezo.worksheet.document.WorksheetPane;

import java.awt.Component;
import java.awt.GridLayout;
import java.awt.Rectangle;
import java.util.Stack;
import java.util.Timer;
import java.util.TimerTask;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * MapleStatusBar implements the status tool bar as well as posting the
 * kernel statistics sent by the Maple kernel.
 */
public class MapleStatusBar extends JComponent implements WorksheetChangeListener, KernelStateChangeListener
{
    /**
     * StatusPainter sleeps for this many milliseconds between a paint request and the repaint.
     */
    private static final int PAINTER_DELAY = 100;       // ms to wait between paints
    private final static String RESOURCES = "com.tallezo.worksheet.resources.Task";
    private static CategorizedLogger logger = new CategorizedLogger("worksheet.MapleStatusBar");

    private StatusLabel status; // status == task Task info
    private StatusLabel bytesAlloc;
    private StatusLabel cpuTime;
    private KernelConnection associatedKernelConnection;

    /**
     * Both flags are static and shared by every status bar. The first evaluation finished in any
     * bar marks them all as initialized.
     */
    private static boolean initialized = false;
    private static boolean taskBusy = false;
    /**
     * Task descriptions with the most recent on top. The status label shows the top entry.
     */
    private Stack taskStack = new Stack();


    /**
     * MapleStatusBar Constructor
     *
     * Construct the status bar and lay it out in the frame.
     * The Maple status bar has three sections: status, which displays the
     * current task; cpuTime, which displays the cpu time; and Memory, which
     * displays the memory usage.
     */
    public MapleStatusBar()
    {
        // One row with any number of equal-width columns, so the status text and the time/memory
        // panel each get half the width.
        this.setLayout(new GridLayout(1, 0));

        /* set up the status bar */
        this.status = new StatusLabel(this.mapString("Ready"), "");
        // set up the profile bar
        JPanel bar = new JPanel();
        bar.setLayout(new GridLayout(1, 0));
        bar.setBorder(BorderFactory.createEmptyBorder());
        // The unit is appended straight after the value. For example, 12.5 with "M" shows as
        // "<label>: 12.5M".
        this.bytesAlloc = new StatusLabel(this.mapString("Memory"), "M");
        this.cpuTime = new StatusLabel(this.mapString("Time"), "s");

        this.add(this.status); // Add status label to grid
        this.add(bar); // add memory and cpuTime bars to grid
        // populate the profile bar
        bar.add(this.cpuTime);
        bar.add(this.bytesAlloc);

        // Register ourselves for messages associated w/ the status update
        MapleApp.getInstance().addWorksheetListener(this);

    } // ctor


    /**
     * Processes the kernel status information: memory and cpu time.
     *
     * @param event the kernel event carrying the status message
     */
    public void statusUpdate(KernelEvent event)
    {
        // Only type 2 events carry status figures.
        if (event.getType() == 2)
        {
            // parseStatusMessage fills the array. Index 1 is shown as memory and index 2 as time;
            // index 0 is not shown.
            float[] uptime = new float[3];
            KernelStatusResult.parseStatusMessage(event.getText(), uptime);
            this.bytesAlloc.setValue(uptime[1]);
            this.cpuTime.setValue(uptime[2]);

        } // if

    } // statusUpdate


    /**
     * Returns the localized string for the given key.
     *
     * @param tok the resource key
     * @return String the localized String value
     */
    private String mapString(String tok)
    {
        return StringTools.mapString(tok, StringTools.getResourceBundle(RESOURCES));
    } // MapleMapString


    /**
     * Posts kernel status events. Outside a multi-document interface, only
     * events from the kernel connection of the enclosing worksheet window
     * are reported.
     *
     * @param worksheetChangeEvent of type WorksheetChangeEvent
     */
    public void worksheetPropertyChange(WorksheetChangeEvent worksheetChangeEvent)
    {

        // The owning kernel is searched for only without a multi-document interface, and only
        // until one is found. If the bar is not yet inside a WorksheetWindow, the search repeats
        // on the next event. While the connection is null, events from every kernel are shown.
        if (this.associatedKernelConnection == null && !MapleApp.getInstance().hasMultiDocumentInterface())
        {
            // Look for the enclosing worksheet window
            Component parentComponent = this.getParent();
            while (parentComponent != null && !(parentComponent instanceof WorksheetWindow)){
                parentComponent = parentComponent.getParent();
            }
            if (parentComponent != null) {
                // We do have a parent worksheet, so we should only listen to 
                // events from the same kernel as that worksheet.
                this.associatedKernelConnection = (((WorksheetDocument)((WorksheetWindow)parentComponent).getWorksheet().getDocument()).getConnection());
            }
        } // endif

        // Only ID 4 events carry a kernel event.
        if(worksheetChangeEvent.getID() == 4){
            KernelEvent kernelEvent = worksheetChangeEvent.getKernelEvent();
            if((kernelEvent.getKernelConnection() == this.associatedKernelConnection || this.associatedKernelConnection == null) && kernelEvent.getType() == 2){
                this.statusUpdate(worksheetChangeEvent.getKernelEvent());
            } // endif
        } // endif
    }


    /**
     * getInitialized
     * <p/>
     * Returns the status of the variable that indicates if the kernel has finished
     * initializing for the first time.
     */
    public boolean getInitialized()
    {
        return initialized;
    } // end getInitialized()


    /**
     * startTask
     * <p/>
     * Marks a task as started and shows its description in the status bar.
     *
     * @param tid the task description
     */
    public void startTask(String tid)
    {
        // taskBusy is set on every push. It is cleared only when refreshStatus finds the stack
        // empty, or through taskCompletion.
        this.taskBusy = true;
        this.taskStack.push(tid);
        this.setStatus(tid);
        this.updateCursor();
    }


    /**
     * isTaskBusy
     *
     * @return boolean true if a task is currently running.
     */
    public boolean isTaskBusy()
    {
        return this.taskBusy;
    } // isTaskBusy()


    /**
     * taskCompletion
     * <p/>
     * Updates the busy flag from the task stack.
     */
    public void taskCompletion()
    {
        // Recomputes the flag from the stack without popping it or changing the text.
        this.taskBusy = !this.taskStack.empty();
    } //


    /**
     * endTask
     * <p/>
     * Mark the current task as finished.
     *
     * @param pause waits for the specified millisecond interval before refreshing the status bar
     */
    public void endTask(final int pause)
    {
        // With no pause, the top task is popped at once. An empty stack is left alone, so extra
        // endTask calls do no harm.
        if(pause == 0){
            if (!this.taskStack.empty())
                this.taskStack.pop();
            this.refreshStatus();
        }
        else{
            // Otherwise a Timer thread pops the task later through DelayedEndTask, so updateCursor
            // below runs before that pop.
            Timer timer = new Timer();
            timer.schedule(new DelayedEndTask(this), pause);
        }

        this.updateCursor();
    }


    /**
     * refreshStatus
     * <p/>
     * Shows the current task, or "Ready" when no task is running.
     */
    protected void refreshStatus()
    {
        // Busy is cleared only when the last task ends. While tasks remain, the label goes back to
        // the previous description.
        if (this.taskStack.empty())
        {
            this.taskBusy = false;
            this.setStatus(this.mapString("Ready"));
            this.updateCursor();
        }
        else
        {
            this.setStatus((String) this.taskStack.peek());
        } // if //
    } // refreshStatus


    /**
     * kernelEvaluationStart
     * <p/>
     * Starts an evaluating task, or an initializing task before the kernel
     * has first finished an evaluation.
     */
    public void kernelEvaluationStart(WorksheetDocument document)
    {
        // Until some evaluation has finished, evaluations are reported as initializing.
        if (MapleStatusBar.initialized)
        {
            this.startTask(this.mapString("Evaluating_Task"));

        }
        else
        {
            this.startTask(this.mapString("Initializing_Task"));
        } // if
    }


    public void kernelEvaluationDone(WorksheetDocument document)
    {
        if (!MapleStatusBar.initialized)
        {

            MapleStatusBar.initialized = true; // the kernel has finished its first evaluation
        } // if
        // Each done event pops one task, matching the one pushed at start.
        this.endTask(0);
    }


    public void kernelStateDisconnect(WorksheetDocument document) {
        // A disconnect is treated as a finished evaluation, so the pending task is popped and the
        // bar does not stay busy.
        this.kernelEvaluationDone(document);
    }


    private void updateCursor() {
        WorksheetPane activeWorksheet = WorksheetPane.getActiveWorksheet();
        if (activeWorksheet != null) {
            activeWorksheet.updateCursor();
        } // endif

    } // end updateCursor()


    public void setStatus(String message)
    {
        // StatusPainter locks the same label, so text changes do not interleave with its bounds
        // read or repaint.
        synchronized (status)
        {
            this.status.setText(message);
        }
    }


    void debug(Object o)
    {
        if (o == null)
        {
            logger.debug("[null] message");
        }
        else
        {
            logger.debug(o.toString());
        }
    } // debug(Object o)


    /**
     * private class StatusLabel extends JLabel
     */
    private static class StatusLabel extends JLabel
    {

        /**
         * label
         * The text shown before the value.
         */
        private String label;


        /**
         * units
         * to be appended to the value.
         */
        private String units;



        /**
         * StatusLabel private class constructor
         *
         * @param label the text shown before the value
         * @param units the units appended to the value
         */
        private StatusLabel(String label, String units)
        {
            super(label);
            this.label = label;
            this.units = units;

            // On Mac the labels get a smaller font and flat padding. Elsewhere, a lowered bevel
            // frames each section.
            if (RuntimePlatform.isMac())
            {
                this.setBorder(BorderFactory.createEmptyBorder(2, 2, 2, 2));
                this.setFont(this.getFont().deriveFont(10.0f));
            }
            else
            {
                this.setBorder(BorderFactory.createLoweredBevelBorder());
            } // if //
        } // StatusLabel

        public void setValue(int value)
        {
            this.setText(this.label + ": " + value + this.units);
        }


        public void setValue(long value)
        {
            this.setText(this.label + ": " + value + this.units);
        }


        /**
         * Truncates without rounding to at most two decimals. For example, 12.3456 shows as 12.34,
         * while 12.5 stays 12.5.
         */
        public void setValue(float value)
        {
            String str = String.valueOf(value);
            int decimal = str.indexOf(".");
            if (decimal >= 0)
            {
                if (decimal < (str.length() - 2))
                { //only want 2 decimal places
                    str = str.substring(0, decimal + 3);
                } // if
            } // if
            this.setText(this.label + ": " + str + this.units);
        } // setValue


    } // class StatusLabel


    /**
     * private class StatusPainter implements Runnable
     */
    private class StatusPainter implements Runnable
    {

        public void run()
        {
            Rectangle rect = null;

            while (true)
            {
                try
                {
                    synchronized (status)
                    {
                        // The bounds are read under the same lock the notifier must hold.
                        status.wait();  //wait for a paint request
                        rect = status.getBounds();
                    }
                    // Requests sent during the sleep find no waiting thread, so a burst of
                    // requests ends in a single repaint.
                    Thread.sleep(PAINTER_DELAY); //wait for a few ms to avoid getting too many paint messages at a time

                    synchronized (status)
                    {
                        if (rect != null)
                        {
                            status.paintImmediately(rect);
                        } // if
                    }
                } // try
                catch (Exception e)
                {
                }
            } // while
        } //run

    } // private class StatusPainter implements Runnable

    private static class DelayedEndTask extends TimerTask
    {

        private final MapleStatusBar statusBar;

        private DelayedEndTask(MapleStatusBar statusBar)
        {
            this.statusBar = statusBar;
        }


        public void run()
        {
            // The task is marked finished before endTask(0) pops the task and refreshes the text.
            this.cancel();
            this.statusBar.endTask(0);
        }
    }
} // class MapleStatusBar
