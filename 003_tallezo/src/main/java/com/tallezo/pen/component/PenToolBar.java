/*
 * Abstract scrollable tool bar whose buttons come from fixed groups of command names and whose
 * button states are recomputed on the Swing event thread whenever the document changes. Two
 * sources trigger a refresh: a hook registered with the CommandDispatcher singleton on each
 * onAcquire and onRelease, and, for a PenDocumentView, a pen listener on stroke continue and
 * cancel. Both call scheduleRefresh, which queues the single RefreshTask to run updateButtonStates
 * on the stored view.
 */
package com.tallezo.pen.component;

import com.tallezo.mathdoc.components.ScrollableToolBar;
import com.tallezo.mathdoc.controller.ActionContext;
import com.tallezo.mathdoc.controller.CommandDispatcher;
import com.tallezo.mathdoc.controller.ControllerHook;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.pen.controller.PenInputAdapter;
import com.tallezo.pen.controller.PenInputTool;
import com.tallezo.pen.model.PenStroke;
import com.tallezo.pen.view.PenDocumentView;

import java.awt.Point;
import java.lang.ref.WeakReference;

import javax.swing.SwingUtilities;

abstract public class PenToolBar extends ScrollableToolBar {
    
    private WmiMathDocumentView documentView = null;
    /**
     * One shared task instance; each scheduleRefresh call still queues its own run.
     */
    private Runnable refreshTask = new RefreshTask();
    /**
     * Each inner array is one button group, in display order.
     */
    private String[][] groups = null;
    
    /**
     * Schedule a refresh of the tool bar.
     */
    private void scheduleRefresh() {
        SwingUtilities.invokeLater(this.refreshTask);
    }
    
    public PenToolBar(WmiMathDocumentView documentView, String[][] groups, int alignment) {
        // The false passed to the superclass is fixed for every PenToolBar.
        super(alignment, false);
        this.groups = groups;
        this.documentView = documentView;
        
        // Listen for changes to the document
        CommandDispatcher.getInstance().addListener(new DocumentChangeListener(this)); 
               
        // Only pen document views have a drawing context, so other views get refreshes from
        // dispatcher events alone.
        if (documentView instanceof PenDocumentView) {
            // Listen for changes to the document
            PenInputTool drawingContext = (PenInputTool)
                ((PenDocumentView) documentView).getDrawingContext();
            drawingContext.addListener(new DrawingListener());
        }
        
        // Runs last, after groups and documentView are set.
        this.initScroller();
    }
    
    public PenToolBar(WmiMathDocumentView documentView, String[][] groups) {
        // Uses alignment 1 when none is given.
        this(documentView, groups, 1);
    }

    public void addSeparator() {
        int buttonSize = this.getIconSize();
        // The separator height follows the current icon size; see ToolSeparator for the values it
        // handles.
        this.toolPanel.add(new ToolSeparator(buttonSize));
    }
    
    protected void populateToolBar() {
        // Create buttons from the static groups
        if (this.groups != null) {
            for (int i=0; i<this.groups.length; i++) {
                String[] group = this.groups[i];
                for (int j=0; j<group.length; j++) {
                    String command = group[j];
                    this.addCommandButton(command);
                }
                
                // Separate groups
                if (i < (this.groups.length -1)) {
                    this.addSeparator();
                }
            }
        }
    }
    
    public WmiMathDocumentView getView() {
        return this.documentView;
    }
    
    /**
     * Runs on the event thread through invokeLater, so button states change only there.
     */
    private class RefreshTask implements Runnable {
    	public void run() {
    		PenToolBar.this.updateButtonStates(PenToolBar.this.getView());
    	}
    }
    
    private class DrawingListener extends PenInputAdapter {
        /**
         * Refreshes while a stroke is being drawn and when it is cancelled, so button states
         * follow the drawing in progress.
         */
        public void onStrokeContinued(WmiView view, PenStroke stroke, Point location) {
            PenToolBar.this.scheduleRefresh();
        }
    
        public void onStrokeCancelled(WmiView view, PenStroke stroke, Point location) {
            PenToolBar.this.scheduleRefresh();
        }                
    }
    
    private static class DocumentChangeListener implements ControllerHook {
        private final WeakReference toolBar;

        DocumentChangeListener(PenToolBar toolBar) {
            this.toolBar = new WeakReference(toolBar);
        }

        public void onRelease(final ActionContext context) {
            this.refresh();
        }
    
        public void onAcquire(final ActionContext context) {
            this.refresh();
        }

        /**
         * If the bar has already been garbage-collected, the reference returns null and the
         * callback does nothing.
         */
        private void refresh() {
            PenToolBar bar = (PenToolBar) this.toolBar.get();
            if (bar != null) {
                bar.scheduleRefresh();
            }
        }
    }
}
