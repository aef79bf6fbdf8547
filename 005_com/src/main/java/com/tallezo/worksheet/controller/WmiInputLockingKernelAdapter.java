package com.tallezo.worksheet.controller;

import com.tallezo.client.KernelEvent;
import com.tallezo.mathdoc.model.WmiInputLock;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.worksheet.connection.WmiGroupKernelAdapter;
import com.tallezo.worksheet.controller.view.palettes.WmiActions;
import com.tallezo.worksheet.model.WmiExecutionGroupModel;

/**
 * Monitors the evaluation of an execution group through kernel events,
 * counting running evaluations and optionally holding the document's
 * input lock while any are in progress.
 */
public class WmiInputLockingKernelAdapter extends WmiGroupKernelAdapter {
    /**
     * Number of evaluations started and not yet ended. It never goes below 0.
     */
    private int count = 0;

    private Object monitor;

    /**
     * False until the first increment or decrement. Until then isBusy reports true, so a wait that
     * starts before any kernel event doesn't return at once.
     */
    private boolean initialized = false;

    WmiInputLock documentInputLock = null;

    /**
     * When false, only counting happens and the input lock is never taken or released.
     */
    private boolean doLocking = true;

    /**
     * Constructor for {@link WmiInputLockingKernelAdapter}.
     * @param model - the target execution group
     */
    public WmiInputLockingKernelAdapter(final WmiExecutionGroupModel model,
            final int kernelId,
            final boolean isEditor) {
        this(model, kernelId, isEditor, true);
    }

    public WmiInputLockingKernelAdapter(final WmiExecutionGroupModel model,
            final int kernelId,
            final boolean isEditor,
            boolean doLock) {
    	super(model, kernelId, isEditor);
    	doLocking = doLock;
    	// get the input lock for the document
    	if (doLocking) {
        	WmiMathDocumentModel document = model.getDocument();
        	if (document != null) {
        		documentInputLock = document.getInputLock();
        	}
    	}
    	monitor = new Object();
    }

    public int increment() {
        int result = 0;

        this.initialized = true;
        synchronized (this.monitor) {
            this.count++;
            if(doLocking){
                if (documentInputLock != null) {
                    // One lock per increment and one unlock per decrement that lowers the count
                    // keep the lock holds equal to the count.
                    documentInputLock.lock();
                }
            }
            result = this.count;
        }
        return result;
    }

    public int decrement() {
        int result = 0;

        synchronized (this.monitor) {
            this.initialized = true;
            // An end event at count 0 neither unlocks nor goes negative, but it still wakes
            // waiters.
            if (this.count > 0) {
                this.count--;
                result = this.count;
                if(doLocking){
                    if (documentInputLock != null) {
                    	// reduce the required input lock count
                        documentInputLock.unlock();
                    }
                }
            }
            // Wakes waitForFinish and waitForTimeout on every decrement call.
            this.monitor.notifyAll();
        }
        return result;
    }

    public boolean isBusy() {
        return !this.initialized || this.count > 0;
    }

    public boolean isInitialized()
    {
        return this.initialized;
    }

    public void waitForFinish() {
        synchronized (this.monitor) {
            // Waits for one notification. Any decrement wakes it, even one that leaves the count
            // above 0.
            if (this.isBusy()) {
            	// Since exec groups can be nested and, since the worksheet itself being a
            	// top-level exec group is always being traversed at the same time as other
            	// contained exec groups, it's possible that if we obtain a read lock on the document
            	// (by entering exec groups) that we will deadlock if these lower-level exec groups 
            	// try to get a write lock to execute.
            	//
            	// Since we are essentially forcing ourselves to wait by entering this monitor until the entered
            	// exec group is complete, it is sufficient to pause the thread for however many read locks we hold
            	// so that, at least for the duration of this call, any objects further down the execution hierarchy
            	// can execute unimpeded.
            	int lockCount = 0;
            	// Drops the group's read locks for as long as hasLock reports one held, counting
            	// how many were released.
            	while(WmiModelLock.hasLock(this.group, 1)){
            		lockCount++;
            		WmiModelLock.readUnlock(this.group);
            	}
                try {
                    this.monitor.wait();
                }
                catch (InterruptedException e) {
                }
                // Re-takes the same number of read locks after waking, so the caller's lock state
                // is as before.
                while(lockCount > 0){
                	lockCount--;
                	WmiModelLock.readLock(this.group, true);
                }
            }
        }
    }

    /**
     * @param i the maximum time to wait, in milliseconds
     */
    public void waitForTimeout(int i) {
        synchronized (this.monitor) {
            try {
                this.monitor.wait(i);
            }
            catch (InterruptedException e) {}
        }
    }

    public boolean processComputationStateChange(final KernelEvent e) {
        final boolean globalsChanged = super.processComputationStateChange(e);
        final String name = e.getStreamName();

        // EVALSTART increments. EVALEND, KERNELFAIL and STOP each decrement, so a failed or
        // stopped kernel still releases the lock and wakes waiters.
        if (name.equals("EVALSTART")) {
            this.increment();
        }
        else if (name.equals("EVALEND")) {
            this.decrement();
            // The context menu is refreshed only on a normal EVALEND.
            WmiActions.updateContextMenu(this.group);
        }
        else if(name.equals("KERNELFAIL")){ // Catch the possibility that the kernel could fail
        	this.decrement();
        }
        else if(name.equals("STOP")){ // Catch the possibility that the kernel could be stopped
        	this.decrement();
        }

        return globalsChanged;
    }
}
