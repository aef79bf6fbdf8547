/*
 * Runs commands through two queues: a foreground queue drained on the calling thread, and a
 * background queue drained by a BackgroundRunner thread. dispatch calls submit, which lets the
 * running foreground head veto new commands. submit also points events that carry no view at the
 * active document view, then enqueues by the command's background flag. drain repeatedly locks the
 * head, takes the document read or write lock the command asks for, and runs the command between
 * listener callbacks. It then removes the head and clears the queue's locked flag.
 */
package com.tallezo.mathdoc.controller;

import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiView;

import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.Vector;

public class CommandDispatcher
{

    // Special pieces of code can register these WmiCommand names,
    // which allows this class to do special things with WmiCommands
    // when executing.
    private static Vector commandNames;

    /**
     * The first call creates the single dispatcher, which also starts the background thread.
     */
    public static CommandDispatcher getInstance()
    {
        if (instance == null)
        {
            instance = new CommandDispatcher();
        }
        return instance;
    }


    private static CommandDispatcher instance = null;

    private Vector listeners;

    private BackgroundRunner backgroundThread = null;

    // queue 1 is the foreground queue, queue 2 the background queue;
    // each queue is synchronized on itself
    protected CommandQueue foregroundQueue;
    protected CommandQueue backgroundQueue;

    static
    {
        commandNames = new Vector();
    }

    public static void addCommandName(String name)
    {
        commandNames.add(name);
    }


    public static boolean isCommandName(WmiCommand command)
    {
        // Registered names let a command run on a read-only document regardless of its lock type.
        return commandNames.contains(command.getName());
    }


    private CommandDispatcher()
    {
        // The runner starts before the queues are assigned; in that window it sees a null
        // backgroundQueue and waits.
        backgroundThread = new BackgroundRunner(this);
        backgroundThread.start();
        listeners = new Vector();

        foregroundQueue = new CommandQueue();
        backgroundQueue = new CommandQueue();
    }


    public int dispatch(WmiCommand command, ActionEvent event)
    {
        // result: 0 = failed, 1 = run in the foreground,
        // 3 = left to a busy foreground queue or the background runner
        int result = 0;
        // Gives 0 when the running head refuses the command, otherwise the queue number 1 or 2. A
        // foreground command on an idle queue runs here and gives 1. The same command behind a
        // running one that accepts it gives 3, and the loop already draining picks it up.
        int enqResult = submit(command, event);
        if (enqResult != 0)
        {
            CommandQueue tmp = queueFor(enqResult);
            if (enqResult == 1)
            {
                // a locked foreground queue is already being drained
                if (!CommandQueue.isLocked(tmp))
                {
                    // Runs until the queue is empty, so commands queued while this drain is
                    // running are run here too.
                    drain(1);
                    result = 1;
                }
                else
                {
                    result = 3;
                }
            }
            else
            {
                // wake the background runner
                synchronized (backgroundThread)
                {
                    // If the runner is not waiting, its empty-queue check before wait() still
                    // finds this command.
                    backgroundThread.notify();
                    result = 3;
                }
            }
        }
        // If nothing was dispatched, notify the user
        if (result == 0)
            Toolkit.getDefaultToolkit().beep();
        return result;
    }

    /**
     * Any number other than 1 or 2 gives null, which lockHead and pollHead check for.
     */
    private CommandQueue queueFor(int queue)
    {
        CommandQueue tmp = null;
        if (queue == 1)
        {
            tmp = foregroundQueue;
        }
        else if (queue == 2)
        {
            tmp = backgroundQueue;
        }
        return tmp;
    }

    /**
     * @return the queue that the context was supplied to
     */
    protected int enqueue(WmiCommand command, ActionEvent event, Object saved)
    {
        // saved is the event source from before submit retargeted it, so pollHead can put it back.
        int queue = 1;
        if (command.isBackgroundTask()) 
        {
            queue = 2;
        }

        CommandQueue tmp = queueFor(queue);
        synchronized (tmp)
        {
            tmp.add(new ActionContext(command, event, saved));
        }
        return queue;
    }

    /**
     * The head stays in the queue while it runs, so submit can read it at index 0 and ask it
     * through canQueue. Calling this again before pollHead returns the same head.
     */
    protected ActionContext lockHead(int queue)
    {
        ActionContext context = null;
        CommandQueue tmp = queueFor(queue);
        if (tmp != null)
        {
            synchronized (tmp)
            {
                if (tmp.size() > 0)
                {
                    context = (ActionContext) tmp.get(0);
                    // lock, but do not remove the head from the queue yet.
                    CommandQueue.setLocked(tmp, true);
                }
            }

        }
        return context;
    }

    /**
     * Clearing the flag after removal lets the next dispatch start a new drain instead of leaving
     * its command queued.
     */
    protected ActionContext pollHead(int queue)
    {
        ActionContext context = null;
        CommandQueue tmp = queueFor(queue);
        if (tmp != null)
        {
            synchronized (tmp)
            {
                if (tmp.size() > 0)
                {
                    // restore the saved source before removing the head
                    context = (ActionContext) tmp.get(0);
                    if (context.getEvent().getSource() == null ||
                        !context.getEvent().getSource().equals(context.getContext()))
                    {
                        context.getEvent().setSource(context.getContext());
                    }
                    tmp.remove(0);
                    CommandQueue.setLocked(tmp, false);
                }
            }
        }

        return context;
    }

    /**
     * The foreground queue's monitor is held across the lock check and the add, so the head cannot
     * change in between. Background commands are also refused while a foreground head that rejects
     * them is running.
     */
    public int submit(WmiCommand command, ActionEvent event)
    {
        int result = 0;
        // if we can launch the command this flag becomes true
        boolean canLaunch = false;

        CommandQueue fQ = queueFor(1);
        synchronized (fQ)
        {
            if (CommandQueue.isLocked(fQ))
            {
                // the running command decides whether this one may be queued
                ActionContext lock = (ActionContext) fQ.get(0);
                if (lock != null)
                {
                    WmiCommand lockedCommand = lock.getAction();
                    if (lockedCommand.canQueue(command.getName()))
                    {
                        canLaunch = true;
                    }
                }
            }
            else
            {
                canLaunch = true;
            }

            if (canLaunch)
            {
                // Taken before setSource may replace it.
                Object saveSrc = event.getSource();
                ArrayList listeners = new ArrayList();
                WmiCommand.getViews(event, listeners);
                if (listeners.isEmpty()) 
                {
                    // no view in the event, target the active document view
                    event.setSource(WmiMathDocumentView.getActiveDocumentView());
                }
                result = enqueue(command, event, saveSrc);
            }
        }

        return result;
    }

    /**
     * The finally block removes each head, even when its command throws or is skipped, so the loop
     * advances and ends on an empty queue. A skipped command is dropped without running.
     */
    public void drain(int queue)
    {
        ActionContext context = null;
        while ((context = lockHead(queue)) != null)
        {
            WmiCommand command = context.getAction();
            ActionEvent event = context.getEvent();
            fireBeforeExecute(context);
            boolean readLocked = false;
            boolean writeLocked = false;
            ArrayList targets = new ArrayList();
            WmiCommand.getViews(event, targets);

            WmiView targetView = null;
            if (!targets.isEmpty())
                targetView = (WmiView) targets.get(0);

            WmiModel targetModel = null;
            if (targetView != null)
                targetModel = targetView.getModel();

            WmiMathDocumentModel docModel = null;
            if (targetModel != null)
                docModel = targetModel.getDocument();

            boolean docAvailable = true;
            boolean docIsReadOnly = true;
            try
            {
                // commands with a lock type other than 0 (none) need a document
                docAvailable = !(docModel == null && command.lockTypeRequired() != 0);

                // With no document the command is treated as writable.
                docIsReadOnly = docModel == null ? false : docModel.isReadOnly();

                // on a read-only document only lock types 0 or 1 (read) or registered
                // command names are allowed
                boolean dispatchOk = !docIsReadOnly || command.lockTypeRequired() == 0 ||
                                      command.lockTypeRequired() == 1 ||
                                      isCommandName(command);

                // Commands named "Tools.Task.TaskBrowse" run without a document but still need
                // dispatchOk.
                if ((command.getName().equals("Tools.Task.TaskBrowse") || docAvailable) && dispatchOk)
                {
                    // lock type 2 takes the write lock, lock type 1 the read lock
                    if (command.lockTypeRequired() == 2)
                    {
                        // Only a lock reported as taken is released in finally.
                        writeLocked = WmiModelLock.writeLock(docModel, true);
                    }
                    else if (command.lockTypeRequired() == 1)
                    {
                        readLocked = WmiModelLock.readLock(docModel, true);
                    }

                    command.doCommand(event);
                }
            }
            catch (WmiNoReadAccessException re)
            {
                // Reported failures do not stop the loop; the next head runs after the finally
                // block.
                com.tallezo.mathdoc.exception.ExceptionDialog.report(re);
            }
            catch (WmiNoWriteAccessException we)
            {
                com.tallezo.mathdoc.exception.ExceptionDialog.report(we);
            }
            catch (RuntimeException r)
            {
                com.tallezo.mathdoc.exception.ExceptionDialog.report(r);
            }
            finally
            {
                // Locks are released before listeners hear of completion and before the head is
                // removed.
                if (writeLocked)
                    WmiModelLock.writeUnlock(docModel);
                else if (readLocked)
                    WmiModelLock.readUnlock(docModel);
                fireAfterExecute(context);
                pollHead(queue);
            }
        }
    }

    /**
     * Hooks are called in the order they were added, once before and once after each command.
     */
    public void addListener(ControllerHook hook)
    {
        listeners.add(hook);
    }

    public void removeListener(ControllerHook hook)
    {
        listeners.remove(hook);
    }

    protected void fireBeforeExecute(ActionContext ctx)
    {
        // Null entries are skipped.
        for (int i = 0; i < listeners.size(); i++)
        {
            ControllerHook hook = (ControllerHook) listeners.get(i);
            if (hook != null)
                hook.onAcquire(ctx);
        }
    }

    protected void fireAfterExecute(ActionContext ctx)
    {
        // Called from drain's finally block, so it runs for every head that onAcquire saw.
        for (int i = 0; i < listeners.size(); i++)
        {
            ControllerHook hook = (ControllerHook) listeners.get(i);
            if (hook != null)
                hook.onRelease(ctx);
        }
    }
}
