package com.tallezo.worksheet.components;

import com.tallezo.client.KernelConnection;
import com.tallezo.client.KernelEvent;
import com.tallezo.client.KernelInterfaceProperties;
import com.tallezo.client.KernelInterfacePropertiesChangeEvent;
import com.tallezo.client.KernelInterfacePropertiesChangeListener;
import com.tallezo.client.kernelresult.KernelStatusResult;
import com.tallezo.mathdoc.components.WmiAsyncProgressIndicator;
import com.tallezo.mathdoc.components.WmiHyperlinkLabel;
import com.tallezo.mathdoc.components.WmiStatusBar;
import com.tallezo.mathdoc.components.WmiStatusBarContextListener;
import com.tallezo.mathdoc.controller.Wmi2DEntryMode;
import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiCommandProxy;
import com.tallezo.mathdoc.controller.WmiStatusListener;
import com.tallezo.mathdoc.controller.WmiTask;
import com.tallezo.mathdoc.controller.WmiTaskMonitor;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.font.WmiFontResolver;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModelPosition;
import com.tallezo.mathdoc.model.math.WmiMathModel;
import com.tallezo.mathdoc.util.WmiResourcePackage;
import com.tallezo.mathdoc.view.WmiPositionMarker;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.util.RuntimeLocale;
import com.tallezo.util.RuntimePlatform;
import com.tallezo.util.WmiConsoleLog;
import com.tallezo.worksheet.application.WmiWorksheet;
import com.tallezo.worksheet.application.WmiWorksheetChangeEvent;
import com.tallezo.worksheet.application.WmiWorksheetChangeListener;
import com.tallezo.worksheet.connection.WmiStateChangeKernelListener;
import com.tallezo.worksheet.connection.WmiWorksheetKernelAdapter;
import com.tallezo.worksheet.help.WmiHelpWorksheetView;
import com.tallezo.worksheet.model.WmiWorksheetModel;
import com.tallezo.worksheet.view.WmiWorksheetView;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Stack;
import java.util.Timer;
import java.util.TimerTask;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.SwingUtilities;

/**
 * The standard status bar implementation for worksheets and documents. This
 * class displays a progress indicator for busy operations, from other areas of
 * the program (such as loading a worksheet, or saving). This class also displays
 * useful kernel statistics, such as memory and time consumed.
 */
public class WmiWorksheetStatusBar extends WmiStatusBar
    implements WmiStatusListener, WmiWorksheetChangeListener, WmiStateChangeKernelListener, WmiStatusBarContextListener, KernelInterfacePropertiesChangeListener {
    
    private static final long serialVersionUID = 1L;
    
    private final static String RESOURCES = "com.tallezo.worksheet.components.resources.Task"; //$NON-NLS-1$
    private final static int VERTICAL_MARGIN_SIZE = 0;
    private final static int PROGRESS_UPDATE_INTERVAL = 75;
    
    /**
     * Because this flag is static, the first completed evaluation in any window switches every
     * status bar from the initializing task to the evaluating task. The flag is never reset.
     */
    private static boolean initialized = false; //shared by all status bars; set once the first kernel evaluation completes

    private WmiResourcePackage resources = WmiResourcePackage.getResourcePackage(RESOURCES);
    private StatusLabel status;
    private StatusLabel kernelIdLabel;
    private StatusLabel bytesAlloc;
    private StatusLabel cpuTime;
    private StatusLabel zoomLabel;
    private StatusLabel modeLabel;

    private StatusBarHyperlinkLabel currentdirLabel;
    private StatusBarHyperlinkLabel userProfileLabel;

    private AutoexecuteStatusBar autoexecuteProgress;
    private WmiAsyncProgressIndicator progressIndicator = null;
    private JProgressBar macProgressIndicator = null;
    private Component progIndSpacer;
    
    /**
     * These are created once per status bar and pushed again for each evaluation.
     */
    private WmiTask kernelInitTask = new WmiTask(mapString("Initializing_Task")); //$NON-NLS-1$
    private WmiTask kernelEvalTask = new WmiTask(mapString("Evaluating_Task")); //$NON-NLS-1$
    private WmiTask lastKernelTask = null;
    private WmiTask autoexecuteTask = null;
    private WmiWorksheetView myView = null;
    
    /**
     * The tasks currently in progress, most recent task on top.
     * On task completion the matching task is removed from the stack.
     */
    private Stack<WmiTask> taskStack = new Stack<WmiTask>();

    private boolean trackingAutoexecute = false;
    private boolean connectedToInterfaceProperties = false;
    
    private WmiCommand changeDirCommand = null;
    private WmiCommand applyUserProfileCommand = null;
    
    /**
     * Default constructor. We need to know the view that
     * this status bar provides status for. This ensures
     * that we don't display tasks that don't belong to
     * this view.
     * 
     * @param parentView
     *        This is the parent view for the whole 
     *        status bar. The parent view lets us
     *        determine the context in which the 
     *        tasks are created.
     */
    public WmiWorksheetStatusBar(WmiView parentView) {
        super();
        
        // Tasks are matched against the document view, not against parentView itself, when their
        // event source is compared in startTask.
        this.myView =  parentView != null ? (WmiWorksheetView)parentView.getDocumentView() : null;
        
        JPanel leftPanel = new JPanel();
        leftPanel.setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));
        
        if (RuntimePlatform.isMac()) {
        	leftPanel.setBorder(BorderFactory.createEmptyBorder());
        } else {
        	leftPanel.setBorder(BorderFactory.createEmptyBorder(VERTICAL_MARGIN_SIZE, 0, VERTICAL_MARGIN_SIZE, 0));
        }

        if (RuntimePlatform.hasCustomAppleControlStyles()) {
            macProgressIndicator = new JProgressBar();
            macProgressIndicator.setIndeterminate(true);

        	macProgressIndicator.putClientProperty("JProgressBar.style", "circular");
        	macProgressIndicator.putClientProperty("JComponent.sizeVariant", "mini");
        	leftPanel.add(macProgressIndicator);
        } else {
            progressIndicator = new WmiAsyncProgressIndicator();
            leftPanel.add(progressIndicator);
        }

        progIndSpacer = Box.createHorizontalStrut(2);

        // On the Mac, the bar keeps its width but takes the height of the circular indicator so
        // the indicator is not clipped.
        if (macProgressIndicator != null) {
            Dimension progressSize  = macProgressIndicator.getPreferredSize();
            Dimension currentSize   = getPreferredSize();
            
        	// Only the height is changed; the width stays what the status bar already preferred.
        	setPreferredSize(new Dimension((int)currentSize.getWidth(), (int)progressSize.getHeight()));
        }

        leftPanel.add(progIndSpacer);

        status = new StatusLabel(mapString("Ready"), ""); //$NON-NLS-1$ //$NON-NLS-2$
        leftPanel.add(status);

        this.add(leftPanel, "left");

        // On the Mac the indicator stays hidden until startTask shows it.
        if (RuntimePlatform.isMac()) {
        	progIndSpacer.setVisible(false);
        	
            if (progressIndicator != null) {
                progressIndicator.setVisible(false);
            } else if (macProgressIndicator != null) {
                macProgressIndicator.setVisible(false);
            }
        }
        
        userProfileLabel = new StatusBarHyperlinkLabel(mapString("UserProfile"), null);
        userProfileLabel.setToolTipText(mapString("UserProfile.tooltip"));
        userProfileLabel.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent event) {
                // The command is looked up on the first click and then cached. If the lookup
                // returns null, the click does nothing and the next click tries again.
                if (WmiWorksheetStatusBar.this.applyUserProfileCommand == null) {
                    WmiWorksheetStatusBar.this.applyUserProfileCommand = WmiCommandProxy.getCommandInstance("Edit.UserProfile");
                }

                if (WmiWorksheetStatusBar.this.applyUserProfileCommand != null) {
                    WmiWorksheetStatusBar.this.applyUserProfileCommand.actionPerformed(event);
                }
            }
        });

        this.add(this.userProfileLabel, "right");

        this.currentdirLabel = new StatusBarHyperlinkLabel(mapString("Currentdir"), null);
        this.currentdirLabel.setToolTipText(mapString("Currentdir.tooltip"));
        this.currentdirLabel.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent event) {
                // Same lazy lookup and caching as the user profile command.
                if (WmiWorksheetStatusBar.this.changeDirCommand == null) {
                    WmiWorksheetStatusBar.this.changeDirCommand = WmiCommandProxy.getCommandInstance("File.ChooseCurrentdir");
                }

                if (WmiWorksheetStatusBar.this.changeDirCommand != null) {
                    WmiWorksheetStatusBar.this.changeDirCommand.actionPerformed(event);
                }
            }
        });

        this.add(this.currentdirLabel, "right");

        // also add kernel id label for mac
        WmiWorksheetModel model = parentView != null ? (WmiWorksheetModel)parentView.getModel() : null;
        // The kernel label exists only on the Mac with a model, so every later use checks it for
        // null.
        if (RuntimePlatform.isMac() && model != null) {
            kernelIdLabel = new StatusLabel(mapString("Kernel"), ""); //$NON-NLS-1$ //$NON-NLS-2$
            // The id is shown one-based: a kernel id of 0 displays as 1, and -1 displays as 0.
            kernelIdLabel.setUnsignedValue(model.getKernelID() + 1);
            this.add(kernelIdLabel, "right");
        }

        // bytes allocated
        bytesAlloc = new StatusLabel(mapString("Memory"), "M"); //$NON-NLS-1$ //$NON-NLS-2$
        bytesAlloc.setPositiveValue(0.0f);
        this.add(bytesAlloc, "right");

        // time in s
        cpuTime = new StatusLabel(mapString("Time"), "s"); //$NON-NLS-1$ //$NON-NLS-2$
        cpuTime.setPositiveValue(0.0f);
        this.add(cpuTime, "right");
              
        // zoom
        zoomLabel = new StatusLabel(mapString("Zoom"), "%"); //$NON-NLS-1$ //$NON-NLS-2$
        if (model != null) {
            zoomLabel.setValue(model.getZoom());
        }
        this.add(zoomLabel, "right");
        
        modeLabel = new StatusLabel(mapString("Mode"), ""); //$NON-NLS-1$ //$NON-NLS-2$
        modeLabel.setText("");
        this.add(modeLabel, "right");
              
        autoexecuteProgress = new AutoexecuteStatusBar();
        // At construction autoexecuteTask is null, so this only hides the bar and clears tracking.
        setProgressBarVisible(false);
        leftPanel.add(autoexecuteProgress);
        
        WmiTaskMonitor.getInstance().addStatusListener(this);
        WmiWorksheet.getInstance().addWorksheetListener(this);
        
        // set our visibility. The Interface properties have an Options.StatusBar property to save our visibility state.
        boolean isVisible = WmiWorksheet.getInstance().getProperties().getProperty(
            "Options",
            "StatusBar",
            true
        ).equals("true"); //$NON-NLS-1$
        this.setVisible(isVisible);
        
        if(parentView != null && parentView.getModel() instanceof WmiWorksheetModel) {
            final WmiWorksheetModel worksheetModel = (WmiWorksheetModel)parentView.getModel();
            worksheetModel.addUpdateListener(new WmiWorksheetModel.WmiWorksheetModelUpdateListener() {

                @Override
                public void onWorksheetModelUpdate() {
                    
                    // If the read lock is not obtained, the update is skipped. The unlock in
                    // finally runs only after a successful lock.
                    if (WmiModelLock.readLock(worksheetModel, true)) {
                        try {
                            WmiAttributeSet worksheetAttributes = worksheetModel.getAttributes();
                            if (worksheetAttributes != null) {
                                // A null or empty profile name shows the label with no value after
                                // the prefix.
                                String profileName = (String)worksheetAttributes.getAttribute("UserProfileName");
                                WmiWorksheetStatusBar.this.setUserProfileName(profileName);
                            }
                        } catch (WmiNoReadAccessException e) {
                            WmiErrorLog.log(e);                            
                        } finally {
                            WmiModelLock.readUnlock(worksheetModel);
                        }
                    }                    
                }
            });
        }
    }
    
    /**
     * Set the name of the user profile that has been applied to the worksheet. This updates
     * the user profile that is applied to the worsheet.
     * @param userProfileName 
     *        The name of the user profile to be applied to this worksheet.
     */
    public void setUserProfileName(String userProfileName) {
        this.userProfileLabel.setLabelValue(userProfileName);
    }
      
    /**
     * Release the references held by this status bar, allowing it to be desposed.
     */
    public void release() {
    	
        // Kernel listener removal and removeAll happen only while a view is still attached.
        if (this.myView != null) {
            WmiWorksheetModel model = (WmiWorksheetModel)this.myView.getModel();
            if (model != null) {
                WmiWorksheetKernelAdapter kernelListener = model.getKernelListener();
                if (kernelListener != null) {
                    kernelListener.removeStateChangeListener(this);
                }
            }
        	
        	this.removeAll();
        	this.myView = null;
        }
    	
        // These singleton listeners are removed even when the view was already released, so
        // calling release twice does not fail here.
        WmiTaskMonitor.getInstance().removeStatusListener(this);
        WmiWorksheet.getInstance().removeWorksheetListener(this);
        // After release, setStatus does nothing because status is null.
        this.status = null;
        this.kernelIdLabel = null;
        this.bytesAlloc = null;
        this.cpuTime = null;
        this.modeLabel = null;
        this.autoexecuteProgress = null;
        
        if (this.progressIndicator != null) {
        	this.progressIndicator.release();
        	this.progressIndicator = null;
        }
        
        if (this.macProgressIndicator != null) {
            this.macProgressIndicator = null;
        }
        
        this.progIndSpacer = null;
    }
    
    /**
     * Take the status from a kernel event, usually a status event,
     * and parse it to update the status area. When
     * a kernel with only 3 status values (space used, bytes allocated,
     * cpu time) is used, this will display what it can.
     * The KernelEvent provides the data, and KernelStatusResult
     * parses it to update this status bar. 
     * 
     * @param statusEvent
     *        The status KernelEvent from the kernel.
     */
    public void statusUpdate(KernelEvent statusEvent) {
        if (statusEvent.getType() == 2) {
            // parseStatusMessage fills three slots. Only slots 1 and 2 are shown, and slot 0 is
            // not displayed.
            float[] statusValues = new float[3];
            KernelStatusResult.parseStatusMessage(statusEvent.getText(), statusValues);
            bytesAlloc.setPositiveValue(statusValues[1]);
            cpuTime.setPositiveValue(statusValues[2]);
            
            updateKernelSession();
        }
    }
    
    
    /**
     * Looks up our kernel id from the model,
     * and updates the label.
     */
    private void updateKernelSession() {
        // myView is read only when the label exists, which requires a model at construction.
        if (kernelIdLabel != null) {
            WmiWorksheetModel model = (WmiWorksheetModel)myView.getModel();
            if (model != null) {
                kernelIdLabel.setUnsignedValue(model.getKernelID() + 1);
            }
        }
    }
    
    /**
     * Return the localized string matching the supplied key.
     * 
     * @param s
     *        A string key, used to reference a specific string
     *        in a resource file.
     * @return The string that matches the key.
     */
    private String mapString(String s) {
        return resources.getStringForKey(s);
    }
    
    
    /**
     * Return the static initialized field. This is true
     * after a kernel evaluation has completed for the first time.
     * 
     * @return True if the kernel is fully initialized,
     * false otherwise.
     */
    public boolean getInitialized() {
        return initialized;
    }
    
    /**
     * Set the progress bar status. This is only used to hide/show
     * the bar, it does not actually do any rendering. If the flag
     * is false, the autoexecute task is ended.
     * 
     * @param autoexecutableNumber
     *        A boolean indicating if the progress needs to be displayed 
     *        or not. True indicates the progress should be visible,
     *        and false indicates otherwise.
     */
    private void setProgressBarVisible(boolean autoexecutableNumber) {
        // Passing true starts a status task and passing false ends that same task. The field must
        // hold the task from the matching start until the end.
        if (autoexecutableNumber == true) {
            // Resets the counter to 0 and matches the bar's height to the status label so the left
            // panel lines up.
            autoexecuteProgress.setCurrentPosition(0);
            autoexecuteProgress.setPreferredSize(new Dimension(autoexecuteProgress.getPreferredSize().width, status.getHeight()));
            // Autoexecute reuses the evaluating text, so the status line reads the same as during
            // a normal evaluation.
            this.autoexecuteTask = this.startTask(mapString("Evaluating_Task")); //$NON-NLS-1$
        } else if(this.autoexecuteTask != null) {
            this.endTask(this.autoexecuteTask);
            this.autoexecuteTask = null;
        }

        if (autoexecuteProgress != null) {
            autoexecuteProgress.setVisible(autoexecutableNumber); 
        }
        
        // trackingAutoexecute always mirrors the bar's visibility.
        this.trackingAutoexecute = autoexecutableNumber;       
    }
    
    /**
     * Set the number of autoexecutable regions in this worksheet.  This can be
     * called as soon as the number is known.
     * 
     * @param autoexecutableNumber
     *        The number of autoexecutable regions in the worksheet.
     */
    private void setMaxAutoexecuteRegions(int autoexecutableNumber) {
        if (autoexecuteProgress != null) {
            autoexecuteProgress.setAutoexecutableNumber(autoexecutableNumber);
        } else {
            WmiConsoleLog.error("autoexecuteProgress is null");        
        }
    }
      
    /**
     * Signal that we should start autoexecuting. This will
     * set the maximum and make the progress bar visible.
     * 
     * @param autoexecutableNumber
     *        The number of autoexecutable regions in the worksheet.
     */
    public void startAutoexecute(int autoexecutableNumber) {
        setMaxAutoexecuteRegions( autoexecutableNumber );
        setProgressBarVisible(true);
    }
    
    /**
     * Increment the current position of the progress bar.
     * When the progress bar reaches it's maximum, we hide the
     * progress bar.
     */
    public void incrementAutoexecute() {
        // if the progress bar exists then increment
        if (autoexecuteProgress != null) {
            // The position is read back from the bar, whose model keeps the value between the
            // minimum and maximum.
            int position = autoexecuteProgress.getValue();
            ++position;
            autoexecuteProgress.setCurrentPosition(position);
            // see if we are done
            if (position == autoexecuteProgress.getMaximum()) {
                this.abandonAutoExecute();
            }
        }
    }
    
    /**
     * In the case that the progress bar doesn't reach 100%, 
     * we have to kill the autoexecute state explicitly. This
     * leads into setProgressBarVisible()
     */
    public void abandonAutoExecute() {
        if (autoexecuteProgress != null) {
        	// setProgressBarVisible changes Swing components and the task stack, so it must run on
        	// the event dispatch thread. The call is made directly only when already on that
        	// thread.
        	if (SwingUtilities.isEventDispatchThread()) {
        		setProgressBarVisible(false);
        	} else {
	            SwingUtilities.invokeLater(new Runnable() {
	                public void run() {
	                    setProgressBarVisible(false);
	                }
	            });
        	}
        }
    }
      
    /**
     * Push a task onto the stack if it belongs to this view,
     * and start the progress indicator.
     * 
     * @param newTask
     *        The task to start.
     * @return The task that was passed in.
     */
    public WmiTask startTask(WmiTask newTask) {
        // With no view, every task is ignored, but the task is still returned so callers can pass
        // it to endTask.
        if (myView != null) {
            boolean thisView = false;
            ActionEvent event = newTask.getEvent();
            // A task with no event is shown by every status bar. A task with an event is shown
            // only when the event's source is this bar's document view.
            if (event == null) {
                thisView = true;
            } else {
                if (event.getSource() == myView) {
                    thisView = true;
                }
            }
            if (thisView) {
                this.taskStack.push(newTask);
                this.refreshStatus();

                // A task with a null status string is still pushed. It does not start the
                // indicator, and refreshStatus keeps whatever text was shown before.
                if (newTask.getStatusString() != null) {
                    // On the Mac the indicator and its spacer are hidden while idle, so they are
                    // shown here for each started task.
                    if (RuntimePlatform.isMac()) {
                        this.progIndSpacer.setVisible(true);
                        if (progressIndicator != null) {
                            progressIndicator.setVisible(true);
                        } else if (macProgressIndicator != null) {
                            macProgressIndicator.setVisible(true);
                        }
                    }

                    if (progressIndicator != null) {
                        progressIndicator.start(PROGRESS_UPDATE_INTERVAL);
                    } else if (macProgressIndicator != null) {
                        macProgressIndicator.setIndeterminate(true);
                    }
                }
            }
        }
        return newTask;
    }
    /**
     * Use a string description to push a task onto the stack.
     * This allows non-command based tasks to use status.
     * 
     * @param desc
     *        The string description to call this event.
     */
    public WmiTask startTask(String desc) {
        return startTask(new WmiTask(desc));
    }
    /**
     * Signal that we have finished the current task. What we
     * return from a startTask(String) is what you must
     * use in this method.
     * 
     * @param endTask
     *        A task that has completed. It is removed
     *        from the task stack.
     */
    public void endTask(WmiTask endTask) {
        if (endTask != null) {
            boolean pulseUI = true;

            WmiCommand command = endTask.getCommand();
            if (command != null && !command.isBackgroundTask()) {
            }
            
            if (pulseUI) {
        		removeTask(endTask);
        	} else {
                endTask(endTask, 2000);
            }
        }
    }
    
    /**
     * This is like {@link WmiWorksheetStatusBar#endTask(WmiTask)} except that you specify a
     * delay, in milliseconds, before actually removing the progress indicator.
     */
    public void endTask(final WmiTask task, int delay) {
    	// A delay of zero ends the task at once instead of scheduling a timer.
    	if (delay == 0) {
    		endTask(task);
    	} else {
        // Each delayed end creates its own Timer, and the removal happens after the delay on that
        // Timer's thread.
        Timer t = new Timer();
        t.schedule(new WmiDelayedEndTask(task), delay);
    }
    }
    
    /**
     * Remove the task specified from our stack. Also update the progress
     * indicator.
     * 
     * @param task
     *        The task to remove from the task stack.
     */
    protected void removeTask(WmiTask task) {
        if (this.taskStack != null) {
            // Stack.remove deletes only the first matching entry. Removing a task that is not on
            // the stack, such as one from another view, changes nothing, but the status is still
            // refreshed.
            if (!this.taskStack.empty()) {  
                this.taskStack.remove(task);
            }
            
            // The indicator stops only when no tasks remain, so nested tasks keep it running until
            // the last one ends.
            if (this.taskStack.empty()) {
                if (RuntimePlatform.isMac()) {
                    if (this.progIndSpacer != null) {
                    	this.progIndSpacer.setVisible(false);
                    }
                    if (this.progressIndicator != null) {
                        this.progressIndicator.setVisible(false);
                    } else if (this.macProgressIndicator != null) {
                        this.macProgressIndicator.setVisible(false);
                    }
                }
                if (this.progressIndicator != null) {
                    this.progressIndicator.stop();
                } else if (this.macProgressIndicator != null) {
                    this.macProgressIndicator.setIndeterminate(false);
                }
            }
            // The status reverts to the newest remaining task's text, or to "Ready" when the stack
            // is empty.
            this.refreshStatus();
            this.refreshMode();
        }    	
    }

    /**
     * Returns true if there are currently any tasks busy
     * 
     * @return true if there are tasks that have not yet ended,
     * false otherwise
     */
    public boolean isTaskBusy() {
        return !this.taskStack.empty();
    }

    /**
     * Returns the current 'most recent' task. If there are no
     * tasks then we return null. 
     * 
     * @return The current task, or null if no task is in progress.
     */
    public WmiTask getCurrentTask() {
    	WmiTask task = null;

        if (this.taskStack != null) {
            if (this.taskStack.isEmpty()) {
            	task = null;	
            } else {
            	task = this.taskStack.peek();
            }
        }
    	
    	return task;
    }
    

    /**
     * Examine the task stack, find the most recent
     * task description, and set our status to it.
     */
    protected void refreshStatus() {
        // refresh the status to reflect the correct task
        if (taskStack != null) {
            if (taskStack.empty()) {
                setStatus(mapString("Ready")); //$NON-NLS-1$
            } else {
                // If the top task has no status string, the previous text stays on the label.
                String status = taskStack.peek().getStatusString();
                if (status != null) {
                    setStatus(status);
                }
            }
        }
    }


    /**
     * Set our status to the supplied string.
     * 
     * @param newStatus
     *        The new status value to set.  
     */
    protected void setStatus(String newStatus) {
        if (status != null) {
            // removeTask can reach this from a java.util.Timer thread through WmiDelayedEndTask,
            // not only from the event dispatch thread.
            synchronized (status) {
                status.setText(newStatus);
            }
        }
    }

    /**
     * Examines the positionMarker and refreshes
     * the mode information the status bar is displaying.
     */
    protected void refreshMode() {
        // If there is no view or caret position, the mode text is left unchanged.
        WmiPositionMarker curPos = myView != null ? myView.getPositionMarker() : null;
        WmiModelPosition curPosition = curPos != null ? curPos.getModelPosition() : null;
        if (curPosition != null) {
            // Inside math the mode shows the current 2-D entry mode. Anywhere else it shows the
            // "1D" text.
            if (curPosition.getModel() instanceof WmiMathModel) {
                Wmi2DEntryMode entryMode = myView.getContextManager().getEntryMode();
                modeLabel.setText(mapString(entryMode.getKey()));
            } else {
                modeLabel.setText(mapString("1D")); //$NON-NLS-1$
            }
        }
    }
   
    /**
     * Notifies the status bar that evaluation is starting.
     * This enables the progress bar. This details how we
     * decide between "Initializing" and "Evaluating".
     */
    public void kernelEvaluationStart(WmiWorksheetModel replayModel) {
        // The same two WmiTask instances are reused for every evaluation. kernelEvaluationDone
        // ends whichever one is held in lastKernelTask at that time.
        if (initialized) {
            lastKernelTask = this.kernelEvalTask;
        } else {
            lastKernelTask = this.kernelInitTask;
        }
        if (SwingUtilities.isEventDispatchThread()) {
            startTask(lastKernelTask);
        } else {
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                    startTask(lastKernelTask);
                }
            });
        }
    }
    
    /**
     * Notify the status bar that evaluation is done,
     * turn of the progress, and update the status area.
     */
    public void kernelEvaluationDone(WmiWorksheetModel replayModel) {
        // Any completion sets this flag, including a disconnect routed through
        // kernelEvaluationDone.
        if (!initialized) {
            initialized = true;
        }
        // While autoexecute is being tracked, each finished evaluation counts as one region done.
        if (trackingAutoexecute) {
            this.incrementAutoexecute();
        }
        if (SwingUtilities.isEventDispatchThread()) {
        	endTask(lastKernelTask);
        } else {
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                    endTask(lastKernelTask);
                }
            });
        }
    }

    public void kernelStateDisconnect( WmiWorksheetModel replayModel ) {
        // A disconnect is handled as a finished evaluation. This ends the busy task and advances
        // autoexecute progress, so the indicator does not stay running.
        kernelEvaluationDone(replayModel);
    }
    
    public void processTaskStart(final WmiTask taskToStart) {
        if (SwingUtilities.isEventDispatchThread()) {
            startTask(taskToStart);
        } else {
            SwingUtilities.invokeLater(new Runnable() {
                public void run() {
                    startTask(taskToStart);
                }
            });
        }

    }

    public void processTaskCompletion(final WmiTask taskToEnd) {
        if (SwingUtilities.isEventDispatchThread()) {
        	endTask(taskToEnd);
        } else {
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                    endTask(taskToEnd);
                }
            });
        }

    }
    
    /**
     * Receive updates from the system, and update the 
     * status bar as appropriate.
     * 
     * @param evt
     *        A WmiWorksheetChangeEvent containing information
     *        about the worksheet change. We need to ensure that
     *        we filter out events not originating from the
     *        worksheet or the kernel.
     */
    public void worksheetPropertyChange(WmiWorksheetChangeEvent evt) {
        if (isHandleChangeEvent(evt)) {
            // Help views are skipped and never update the status labels.
            if (myView != null) {
                if (!(myView instanceof WmiHelpWorksheetView)) {
                    WmiModel model = myView.getModel();
                    KernelConnection myConnection = null;
                    if (model instanceof WmiWorksheetModel) {
                        myConnection = ((WmiWorksheetModel)model).getConnection();
                        // refresh the zoom
                        if (evt.getID() == 11 || evt.getID() == 4) {
                            zoomLabel.setValue(((WmiWorksheetModel)model).getZoom());
                        }
                    }
                    KernelEvent evnt = evt.getKernelEvent();
                    // Kernel status is applied only when the event comes from this model's
                    // connection, or when the model has no connection.
                    if ((evnt != null && evnt.getKernelConnection() == myConnection) ||
                        myConnection == null) {
                    if (evnt != null && evnt.getType() == 2) {
                        this.statusUpdate(evnt);
                    }
                    }
                    if (myConnection != null) {
                        // update the current directory
                        KernelInterfaceProperties interfaceProperties = myConnection.getInterfaceProperties();

                        if (interfaceProperties != null) {
                            Object currentDirPropVal = interfaceProperties.getValue("currentdir");
                            if (currentDirPropVal != null) {
                                currentdirLabel.setLabelValue(currentDirPropVal.toString());
                            }
                        }

                        // The flag makes sure this bar registers only once as a properties
                        // listener, on the first event that has interface properties.
                        if (!connectedToInterfaceProperties && interfaceProperties != null) {
                            interfaceProperties.addChangeListener(this);
                            this.connectedToInterfaceProperties = true;
                        }


                        // Only the Mac has a kernel label to refresh.
                        if (RuntimePlatform.isMac()) {
                            this.updateKernelSession();
                        }
                    }
                }
            }
        }
    }

    protected boolean isHandleChangeEvent(WmiWorksheetChangeEvent evt) {
        boolean handle = false;

        // Only event ids 99, 1, 11 and 4 are handled. All others are ignored.
        switch (evt.getID()) {
            case 99:
            case 1:
            case 11:
            case 4:
                handle = true;
                break;
        }

        return handle;
    }

    public void processPropertiesUpdated(KernelInterfacePropertiesChangeEvent event) {
        if ("currentdir".endsWith(event.getChangedKey())) {
            Object currentDir = event.getChangedValue();
            // A null or empty directory shows the label prefix alone.
            if (currentDir != null && currentDir.toString().length() > 0) {
                currentdirLabel.setLabelValue(currentDir.toString());
            } else {
                currentdirLabel.setLabelValue("");
            }
        }
    }

    public void processConnected(KernelInterfacePropertiesChangeEvent event) {
        // do nothing
    }

    public void processDisconnected(KernelInterfacePropertiesChangeEvent event) {
        // do nothing
    }

    @Override
    public void notifyContextStatusChange() {
        this.refreshMode();
    }

    /**
     * Progress bar showing how many autoexecute regions
     * have been evaluated.
     */
    private static class AutoexecuteStatusBar extends JProgressBar {
        
        private static final long serialVersionUID = 1L;

        private AutoexecuteStatusBar() {
            super();
            setStringPainted(true);

            if (RuntimePlatform.isMac()) {
                setBorder( BorderFactory.createEmptyBorder(2, 2, 2, 2) );
                setFont( WmiFontResolver.getSmallerFont(getFont()));
            }
            else {
                setBorder(BorderFactory.createLoweredBevelBorder());
            }
        }

        
        /**
         * Sets current position in text rendition
         * @param position, the new position
         */
        public void setCurrentPosition( int position ) {
            setValue(position);
            // The text shows position over maximum, for example "2/5".
            setString( String.valueOf(position) + "/" + String.valueOf(getMaximum()));  
        }

        
        /**
         * Convenience method for setMinimum, setMaximum
         * @param autoexecutableNumber, the maximum number of autoexecutable regions.
         */
        public void setAutoexecutableNumber( int autoexecutableNumber ) {
            // The minimum is always 0, so the maximum is also the number of steps.
            setMinimum(0);
            setMaximum( autoexecutableNumber );            
        }
        
    }

    /**
     * A special task which can be scheduled to remove the busy indicator from the
     * status bar.
     *
     */
    private class WmiDelayedEndTask extends TimerTask {
        
        private WmiTask task = null;
        
        private WmiDelayedEndTask(WmiTask task) {
            this.task = task;
        } 

        /* (non-Javadoc)
         * @see java.lang.Runnable#run()
         */
        public void run() {
        	cancel(); // cancel this timer task
            // This runs on the Timer's own thread, not on the event dispatch thread.
            removeTask(this.task);
        }
    }
    
    /**
     * Simple class to display a block of text
     */
    private static class StatusBarHyperlinkLabel extends WmiHyperlinkLabel {

        private static final long serialVersionUID = 1L;
        
        private String _label;
        
        private boolean _padLabels = false;

        private StatusBarHyperlinkLabel(String label, String value) {
            // As in StatusLabel, the superclass constructor runs before _label and _padLabels are
            // set. Only the setLabelValue call at the end of this constructor applies the prefix
            // and padding.
            super(label);

            if(label == null || label.length() == 0) {
                _label = "";
            }
            else {
                // A non-empty label gets ": " appended, so setLabelValue only has to append the
                // value.
                _label = label + ": ";
            }

            // Japanese locales get a slightly larger font
            float japaneseCorrection = RuntimeLocale.isJapanese()? 2.0f: 0.0f;
            if (RuntimePlatform.isMac()) {
                setBorder(BorderFactory.createEmptyBorder( 2, 2, 2, 2 ));
                setFont( WmiFontResolver.getScaledFont( getFont(), 10 + japaneseCorrection ));

                // no padding on mac
                _padLabels = false;
            }
            else if (RuntimePlatform.isWindows()) {
                setBorder( BorderFactory.createEmptyBorder( 2, 2, 2, 2 ));
                setFont( WmiFontResolver.getScaledFont( getFont(), 11 + japaneseCorrection ));
            }
            else {
                setBorder( BorderFactory.createLoweredBevelBorder() );
                // Padding is used only on platforms that are neither Mac nor Windows, together
                // with the bevel border.
                _padLabels = true;
            }

            setLabelValue(value);
        }

        public void setLabelValue(String value) {

            if(value == null || value.length() == 0) {
                setText(_label);
            }
            else {
                setText(_label + value);
            }
        }

        /**
         * Overridden to add padding to the contents set in the label automatically if appropriate
         * @param text a label text for the hyperlink, possibly without padding;
         */
        public void setText(String text) {
            // One space is added on each side of every text set after construction.
            if (_padLabels) {
                super.setText(" " + text + " ");
            }
            else {
                super.setText(text);
            }
        }
    }
    
    /**
     * Simple class to display label: value.
     */
    private static class StatusLabel extends JLabel {
        
        private static final long serialVersionUID = 1L;
        private String label;
        private String units;

        private boolean padLabels = false;

        private StatusLabel(String label, String units) {
            // JLabel's constructor calls the overridden setText before padLabels is assigned, so
            // this first text is never padded. Only texts set after construction get the
            // surrounding spaces.
            super(label);
            this.label = label;
            this.units = units;
            
            
            if (RuntimePlatform.isMac()) {
                setBorder( BorderFactory.createEmptyBorder(2, 2, 2, 2) );
                setFont( WmiFontResolver.getSmallerFont(getFont()));

                // no padding on mac
                padLabels = false;
            }
            else if (RuntimePlatform.isWindows()) {
            	setBorder( BorderFactory.createEmptyBorder( 2, 2, 2, 2 ));
                setFont( WmiFontResolver.getScaledFont( getFont(), 11.0f ) );
            }
            else {
                setBorder( BorderFactory.createLoweredBevelBorder() );
                padLabels = true;
            }
        }
        
        public void setValue(int value) {
            // For example, the label "Zoom" with units "%" and value 150 shows "Zoom: 150%".
            setText(label + ": " + value + units);
        }

        public void setUnsignedValue(int value) {
            // Negative values show "-" without units. With the kernel id offset, a raw id of -2 or
            // lower displays "-".
            if (value >= 0) {
                setValue(value);
            } else {
                setText(label + ": -"); //$NON-NLS-1$
            }
        }

        public void setValue(float value) {
            String valueString = String.valueOf(value);
            // round it down
            int decimalAt = valueString.indexOf("."); //$NON-NLS-1$
            // Cuts the decimal text after two digits rather than rounding it. For example,
            // 12.3456f shows as "12.34" and 1.999f as "1.99". A value like 2.5f has fewer than two
            // decimals and is left as "2.5".
            if (decimalAt >=0 && decimalAt < valueString.length() - 2) {
                valueString = valueString.substring(0, decimalAt + 2 + 1);
            }
            setText(label + ": " + valueString + units); //$NON-NLS-1$
        }
        
        public void setPositiveValue(float positiveValue) {
        	// Zero and negative values show "-", so a freshly built memory or time label reads "-"
        	// until the first status arrives.
        	if (positiveValue > 0) {
        		setValue(positiveValue);
        	} else {
        		setText(label + ": -"); //$NON-NLS-1$
        	}
        }
        
        /**
         * Overridden to add padding to the contents set in the label automatically if appropriate
         * @param text a label text, can possibly be without padding;
         */
        public void setText(String text) {
            if (padLabels) {
                super.setText(" " + text + " ");
            }
            else {
                super.setText(text);
            }
        }
    }
}
