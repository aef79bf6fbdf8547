/*
 * Controls mouse events for code sections so that a single click runs the code and a double click
 * behaves as in an ordinary section. The mouse listener holds each single click back with a
 * one-shot Swing timer for the multi-click interval. If a second click arrives first, the timer is
 * stopped and the superclass handler takes over. When the timer fires, the execution groups under
 * the clicked code section view are collected under a read lock and started with WmiExecuteGroups.
 */
package com.tallezo.worksheet.controller;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.worksheet.controller.edit.WmiExecuteGroups;
import com.tallezo.worksheet.model.WmiExecutionGroupModel;
import com.tallezo.worksheet.model.WmiWorksheetTag;
import com.tallezo.worksheet.view.WmiCodeSectionView;

import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.util.ArrayList;

import javax.swing.Timer;

/**
 * Controls the mouse events for code sections in the worksheet.
 *
 */
public class WmiCodeSectionController extends WmiSectionController {
    
    KeyListener keyListener;

    public WmiCodeSectionController() {
        super();
        // Replaces the inherited mouse listener and clears the motion and key listeners, so only
        // the code-section mouse listener is set here.
        this.mouseListener = new WmiCodeSectionMouseListener();
        this.motionListener = null;
        this.keyListener = null;
    }
    
    /**
     * Mouse Event handler for single-clicking a code region. A single click
     * on the code region causes the region to be executed in the Maple kernel.
     */
    protected static class WmiCodeSectionMouseListener extends WmiSectionMouseListener {
        
        /**
         * Max wait time for second click
         */
        static int waitForSecondClick;
        /**
         * Timer for the most recent single click; a double click stops only this one.
         */
        Timer clickTimer;
        static {
            // Uses the desktop's multi-click interval so the wait matches the platform's
            // double-click timing.
            Integer multiClickProperty = (Integer)Toolkit.getDefaultToolkit().getDesktopProperty("awt.multiClickInterval");
            // Values outside 200 to 400 ms become 400: 500 gives 400, 150 gives 400, and 300 stays
            // 300.
            if (multiClickProperty.intValue() < 200 || multiClickProperty.intValue() > 400){
                multiClickProperty = Integer.valueOf(400);
            }
            waitForSecondClick = multiClickProperty.intValue();
        }
        
        /**
         * A single click executes the code section once the double-click
         * interval has passed; a double click cancels that and is handled
         * as in a normal section.
         */
        public void mouseClicked(MouseEvent e){
            if (e.getClickCount()==1){
                // The source is captured now because the timer's action runs later, on the event
                // dispatch thread.
                final Object source = e.getSource(); 
                clickTimer = new Timer(waitForSecondClick, new ActionListener(){
                    public void actionPerformed(ActionEvent le){
                        execute(source);
                    }
                });
                // Fires once; without this the section would run again after every interval.
                clickTimer.setRepeats(false);
                clickTimer.start();
            }
            else if(e.getClickCount()==2){
                // Null when this listener has not yet seen a single click.
                if(clickTimer != null) {
                    clickTimer.stop();
                }
                super.mouseClicked(e);
            }
        }
        
        /**
         * Ignored for code sections.
         */
        public void mouseExited(MouseEvent e) {
        }
        
        protected void execute(Object source) {
            // Other sources are ignored, and nothing runs when no execution group is found.
            if (source instanceof WmiCodeSectionView) {
                ArrayList<WmiExecutionGroupModel> groups = getExecutionGroups((WmiCodeSectionView)source);
                if (!groups.isEmpty()){
                    new WmiExecuteGroups(groups, 0, false, false, null).start();
                }
            }
        }
        
        /**
         * Collects the execution group models below the model of the
         * clicked view.
         */
        protected ArrayList<WmiExecutionGroupModel> getExecutionGroups(WmiView clickedView){
            ArrayList<WmiExecutionGroupModel> groups = new ArrayList<WmiExecutionGroupModel>();
            
            WmiModel model = clickedView.getModel();
            // If the lock cannot be taken, the empty list is returned and the click runs nothing.
            if (WmiModelLock.readLock(model, true)) {
                try {
                    ArrayList<WmiModel> executionModels = WmiModelSearcher.collectDescendants(model, 
                            WmiModelSearcher.matchModelTag(WmiWorksheetTag.EXECUTION_GROUP));
                    for (WmiModel executionModel : executionModels) {
                        // Models with the execution-group tag that are not WmiExecutionGroupModel
                        // instances are skipped.
                        if(executionModel instanceof WmiExecutionGroupModel){
                            WmiExecutionGroupModel execGroupModel = (WmiExecutionGroupModel)executionModel;
                            groups.add(execGroupModel);
                        }
                    }
                } catch (WmiNoReadAccessException e) {
                    WmiErrorLog.log(e);
                } finally {
                    WmiModelLock.readUnlock(model);
                }
            }
            return groups;
        }
    }

}
