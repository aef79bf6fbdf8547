package com.tallezo.mathdoc.controller;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiView;

import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.Vector;
import java.util.WeakHashMap;

/**
 * The task monitor is the central dispatching point for commands in the 
 * system.  Rather than dispatching the commands directly, commands which
 * are ready for invocation are loaded into the task monitor, using a call
 * to <i>loadCommand</i>; these are then run through with a call to
 * <i>performCommand.</i>
 */
public class WmiTaskMonitor {

   ////////////////////////////////////////////////////////////////////////////
    // Constants
    
    public static final int COMMAND_REFUSED = 0;
    /**
     * executeCommand returns only REFUSED, COMPLETE or DEFERRED.
     */
    public static final int COMMAND_COMPLETE = 1;
    public static final int COMMAND_RUNNING = 2;
    public static final int COMMAND_DEFERRED = 3;

    /**
     * NO_QUEUE means the command was refused. queueForType returns null for any value other than
     * FOREGROUND_QUEUE or BACKGROUND_QUEUE.
     */
    protected static final int NO_QUEUE = 0;
    protected static final int FOREGROUND_QUEUE = 1;
    protected static final int BACKGROUND_QUEUE = 2;

    ////////////////////////////////////////////////////////////////////////////
    // Fields & constants
    
    private static WmiTaskMonitor theMonitor = null;
    
    /**
     * This is a collection of command names that may run on read-only documents
     * even though they require a write lock.
     */
    private static Vector<String> safeReadOnlyCommands = new Vector<String>();

    
    ////////////////////////////////////////////////////////////////////////////
    // Fields for queues
    
    private WmiBackgroundTaskRunner backgroundTaskRunner = null;
    private Set<WmiStatusListener> statusListeners;
    protected WmiCommandQueue foregroundCmdQueue;
    protected WmiCommandQueue backgroundCmdQueue;

    
    /**
     * The first call also starts the background runner thread.
     */
    public static WmiTaskMonitor getInstance() {
        if (theMonitor == null) {
            theMonitor = new WmiTaskMonitor();
        }

        return theMonitor;
    }

    
    /**
     * Registers the name of a command that is safe to run on a read-only
     * document.
     * @see #isSafeReadOnlyCommand(WmiCommand)
     */
    public static void registerSafeReadOnlyCommand(String commandName){
        // Matched by exact command name. Registering the same name twice has no extra effect on
        // the check.
        safeReadOnlyCommands.add(commandName);
    }
    
    /**
     * @see #registerSafeReadOnlyCommand(java.lang.String) for a mechanism to register the command name
     */
    public static boolean isSafeReadOnlyCommand(WmiCommand command){
        return safeReadOnlyCommands.contains(command.getName());
    }
    
    private WmiTaskMonitor() {
        this.backgroundTaskRunner = new WmiBackgroundTaskRunner();
        // The runner blocks in wait() until executeCommand notifies it.
        this.backgroundTaskRunner.start();
        
        // Weak keys let listeners that are no longer referenced elsewhere drop out without
        // removeStatusListener. Iteration must hold this set's lock, as the notify methods do.
        this.statusListeners = Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap<WmiStatusListener, Boolean>() ));

        this.foregroundCmdQueue = new WmiCommandQueue();
        this.backgroundCmdQueue = new WmiCommandQueue();
    }

    /**
     * Load and run/schedule a new command using the information in <i>event</i> as the parameter.
     * @param cmd The command to process.
     * @param event The information to use to locate the model(s) relevant to the command.
     * @return COMMAND_COMPLETE if the command was run, COMMAND_DEFERRED if it was queued,
     * or COMMAND_REFUSED if it had to be refused.
     */
    public int executeCommand(WmiCommand cmd, ActionEvent event) {
        int rc = COMMAND_REFUSED;
        int queueType = loadCommand(cmd, event);
        if (queueType != NO_QUEUE) {
            // Get the corresponding command queue.
            WmiCommandQueue queue = queueForType(queueType);
            if(queueType == FOREGROUND_QUEUE){
                // A command issued while a foreground task runs, for example from inside another
                // doCommand, stays queued. The running performCommand loop picks it up after the
                // current task.
                if(!queue.isTaskExecuting()){
                    // Runs on the calling thread until the foreground queue is empty, so COMPLETE
                    // can include other queued commands.
                    performCommand(FOREGROUND_QUEUE);
                    rc = COMMAND_COMPLETE;
                }else{
                    // loaded; will run in foreground after finishing current task
                    rc = COMMAND_DEFERRED;
                }
            }else{
                // The background task runner waits on its own object
                // monitor.  In order to start the processing of another
                // command, the object monitor must be notified that
                // there is a new command available for execution.
                synchronized (this.backgroundTaskRunner)
                {
                    // Each wake-up makes the runner drain the whole background queue.
                    this.backgroundTaskRunner.notify();
                    // it will be executed asynchronously
                    rc = COMMAND_DEFERRED;
                }
            }
        }
        if(rc == COMMAND_REFUSED){
            // Refused commands make an error noise
            Toolkit.getDefaultToolkit().beep();
        }
        return rc;
    }

    private WmiCommandQueue queueForType(int queueType) {
        WmiCommandQueue queue = null;
        
        if (queueType == FOREGROUND_QUEUE) {
            queue = this.foregroundCmdQueue;
        } else if (queueType == BACKGROUND_QUEUE) {
            queue = this.backgroundCmdQueue;
        }

        return queue;
    }

    /**
     * Adds the command to the foreground or background queue.
     * @return the queue type used
     */
    protected int queueCommand(WmiCommand cmd, ActionEvent event, Object originalEventSource) {
        int queueType = FOREGROUND_QUEUE;
        if (cmd.isBackgroundTask()) {
            queueType = BACKGROUND_QUEUE;
        }

        WmiCommandQueue queue = queueForType(queueType);
        synchronized (queue)
        {
            // Add this command/event pair to the queue, so that it can
            // be processed from there.
            queue.add(new WmiTask(cmd, event, originalEventSource));
        }
        return queueType;
    }

    protected WmiTask startNextCommand(int queueType) {
        WmiTask task = null;

        // Get the corresponding command queue.
        WmiCommandQueue queue = queueForType(queueType);
        if (queue != null) {
            synchronized (queue)
            {
                // If there is a command queue, take the first
                // command from there, and mark that a command is
                // being run.

                // Note that this and finishActiveCommand belong together
                if (queue.size() > 0) {
                    // The running task stays at index 0 until finishActiveCommand removes it.
                    // loadCommand relies on this to find the running task.
                    task = queue.get(0);

                    queue.setTaskExecuting(true);
                }
            }
        }

        return task;
    }

    protected WmiTask finishActiveCommand(int queueType) {
        WmiTask task = null;

        // Get the corresponding command queue.
        WmiCommandQueue queue = queueForType(queueType);
        if (queue != null) {
            synchronized (queue)
            {
                // If there is a command queue, then we can
                // remove the first command queue from there

                // Note that this and startNextCommand belong together
                if (queue.size() > 0) {
                    // doCommand and loadCommand may have replaced the source with the document
                    // view or a list. The event is returned with the source it had when queued.
                    task = queue.get(0);
                    
                    // Restore the original event source captured when the
                    // command was queued.
                    if(task.getEvent().getSource() == null || !task.getEvent().getSource().equals(task.getOriginalSource())){
                        task.getEvent().setSource(task.getOriginalSource());
                    }
                    
                    queue.remove(0);

                    queue.setTaskExecuting(false);
                }
            }
        }

        return task;
    }

    /**
     * Return the number of tasks queued up in the given command queue.
     * @param queueType
     * @return the queue length, or -1 if there is no such queue
     */
    protected int getQueuedCommandCount(int queueType) {
        // -1 is returned only for an unknown queue type, never for an empty queue.
        int queueLength = -1;

        // Get the corresponding command queue.
        WmiCommandQueue queue = queueForType(queueType);
        if (queue != null) {
            synchronized (queue)
            {
                queueLength = queue.size();
            }
        }

        return queueLength;
    }

    /**
     * Load the given command.  The command is not yet triggered by this call; the caller should
     * call <i>performCommand</i> to actually run the command.
     * @param cmd The command to run.
     * @param event A representation of the 'target' to the command.
     * @return <code>NO_QUEUE</code> if the command was refused because a foreground task is running that does not allow it to be queued, or 
     * <code>FOREGROUND_QUEUE</code> or <code>BACKGROUND_QUEUE</code> indicating the queue to which this command was appended.
     */
    public int loadCommand(WmiCommand cmd, ActionEvent event) {
        boolean refused = false;
        int queueUsed = NO_QUEUE;
        
        WmiCommandQueue foregroundQueue = queueForType(FOREGROUND_QUEUE);
        // Background commands are also checked against the running foreground task. Lock order is
        // foreground queue, then the target queue inside queueCommand.
        synchronized (foregroundQueue)
        {            
            // Allow the command to run if the foreground execution thread is not
            // currently executing, or if the running task allows it to be queued
            if (foregroundQueue.isTaskExecuting()) {
                // Index 0 is the running task, by the startNextCommand/finishActiveCommand rule.
                WmiTask task = foregroundQueue.get(0);
                // The running command decides, by name, which commands may queue behind it.
                if (task != null && task.getCommand().canQueue(cmd.getName())){
                    refused = false;
                }else {
                    refused = true;
                }
            }else {
                refused = false;
            }
                
            if (!refused) {
                
                // Keep the original event source so it can be restored afterwards.
                 Object originalEventSource = event.getSource();

                 // Look for views associated with the event.
                 ArrayList views = new ArrayList();
                 WmiCommand.getViews(event, views);

                 // If there are no views, use the currently active document view.
                 //
                 if (views.isEmpty()){
                     WmiMathDocumentView view = WmiMathDocumentView.getActiveDocumentView();
                     
                     // Replace the source with the document view only if the
                     // command asks for it; otherwise keep the source and add
                     // the document view alongside it.
                     //
                     if (cmd.mapEventSourceToDocument()){
                         event.setSource(view);
                     }else{
                         // The list holds the original source first, then the active document
                         // view.
                         List source = new ArrayList();
                         source.add(event.getSource());
                         source.add(view);                       
                         event.setSource(source);
                     }
                 }

                 // Queue the command on the foreground or background queue.
                 queueUsed = queueCommand(cmd, event, originalEventSource);
            }
        }
        return queueUsed;
    }

    /**
     * Access is guarded by synchronizing on the queue itself. taskExecuting uses the same monitor,
     * so setting it inside synchronized(queue) just re-enters the lock.
     */
    private static class WmiCommandQueue extends ArrayList<WmiTask> {
        private static final long serialVersionUID = 0;

        /**
         * Record whether or not a task from the command queue is being
         * currently executed.
         */
        private boolean taskExecuting = false;

        private void setTaskExecuting(boolean executing) {
                synchronized (this) {
                       this.taskExecuting = executing;
                }
        }

        /**
         * @return whether a task from this queue is executing
         */
        private boolean isTaskExecuting() {
            boolean taskIsExecuting = false;
            synchronized (this) {
                taskIsExecuting = this.taskExecuting;
            }  
            return taskIsExecuting;
        }
    }

    private class WmiBackgroundTaskRunner extends Thread {
        private WmiBackgroundTaskRunner() {
            super("WMI:Background Task Runner");
        }

        @Override
        public void run() {
            boolean active = true;

            // An interrupt ends the thread. Any other wake-up runs performCommand, which returns
            // at once on an empty queue.
            while (active) {
                try {
                    synchronized (this) {
                        if (WmiTaskMonitor.this.getQueuedCommandCount(BACKGROUND_QUEUE) == 0) {
                            wait();
                        }
                    }
                } catch (InterruptedException e) {
                    active = false;
                }

                if (active) {
                    WmiTaskMonitor.this.performCommand(BACKGROUND_QUEUE);
                }
            }
        }

    }
    
    /**
     * Executes the queued commands of the given queue until it is empty.
     * 
     * @see #loadCommand(WmiCommand, ActionEvent)
     */
    public void performCommand(int queueType) {
        
        WmiTask curTask = null;
        
        while ((curTask = startNextCommand(queueType)) != null) {            
            WmiCommand cmd = curTask.getCommand();
            ActionEvent event = curTask.getEvent();
            
            notifyTaskStart(curTask);
            // Flags to indicate which lock, if any, was taken
            boolean readLock = false;
            boolean writeLock = false;
            
            ArrayList views = new ArrayList();
            // Views are taken again from the event, whose source may have been replaced in
            // loadCommand.
            WmiCommand.getViews(event, views);
            
            // Only the document of the first view is locked for the command.
            WmiView view = null;
            if (!views.isEmpty()) {
                view = (WmiView)views.get(0);
            }  
            
            // document is null when the event yields no views.
            WmiModel model = view != null ? view.getModel() : null;
            WmiMathDocumentModel document = model != null ? model.getDocument() : null;
            
            try {
                // Lock types: 0 = none, 1 = read lock, 2 = write lock
                boolean modelExists = !(document == null && cmd.lockTypeRequired() != 0);
                boolean docWriteable = !(document != null && document.isReadOnly() && 
                                         cmd.lockTypeRequired() != 0 && cmd.lockTypeRequired() != 1 && !isSafeReadOnlyCommand(cmd));
                
                // Note that we need to make an exception for the tools >> task browser that has no target model
                if ((cmd.getName().equals("Tools.Task.TaskBrowse") || modelExists) && docWriteable) {

                    if (cmd.lockTypeRequired() == 2)
                    {
                        // doCommand runs whether or not the lock was obtained. The flag only
                        // decides what finally releases.
                        if(WmiModelLock.writeLock(document, true)) {
                            writeLock = true;
                        } else {
                            writeLock = false;
                            
                        }
                    }
                    else if (cmd.lockTypeRequired() == 1)
                    {
                        if(WmiModelLock.readLock(document, true)) {
                            readLock = true;
                    } else {
                            readLock = false;
                        }
                    }
                    cmd.doCommand(event);
                }
            } catch (WmiNoReadAccessException e) {
                WmiErrorLog.log(e);
            } catch (WmiNoWriteAccessException e) {
                WmiErrorLog.log(e);
            } catch (RuntimeException e) {
                WmiErrorLog.log(e);
            } finally {
                // Only the lock that was actually taken is released.
                if (readLock) { 
                    WmiModelLock.readUnlock(document);
                } else if (writeLock != false) {
                    WmiModelLock.writeUnlock(document);
                }

                // Done in finally so the task always leaves the queue and taskExecuting is
                // cleared. Otherwise later foreground commands would be refused or deferred.
                finishActiveCommand(queueType);

                // Completion is reported after the task is removed from the queue.
                notifyTaskCompletion(curTask);
            }
        }
    }  
    
    public void addStatusListener(WmiStatusListener listener) {
        statusListeners.add(listener);
    }

    public void removeStatusListener(WmiStatusListener listener) {
        statusListeners.remove(listener);
    }

    protected void notifyTaskStart(WmiTask task) {
        synchronized (statusListeners)
        {
            for (WmiStatusListener listener : statusListeners) {
                if (listener != null) {
                    try {
                        // Listener exceptions are swallowed so one listener cannot stop the others
                        // or the command loop.
                        listener.processTaskStart(task);
                    } catch (Exception e) {
                    }
                }
            }
        }
    }

    protected void notifyTaskCompletion(WmiTask task) {
        synchronized (statusListeners)
        {
            for (WmiStatusListener listener : statusListeners) {
                if (listener != null) {
                    try {
                        // Exceptions are swallowed here too, so completion reaches every listener.
                        listener.processTaskCompletion(task);
                    } catch (Exception e) {
                    }
                }
            }
        }
    }
}
