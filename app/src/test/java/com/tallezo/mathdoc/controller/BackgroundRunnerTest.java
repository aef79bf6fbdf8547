package com.tallezo.mathdoc.controller;

import static org.junit.Assert.assertTrue;

import java.awt.event.ActionEvent;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

import com.tallezo.mathdoc.view.WmiView;

/**
 * The background runner: a command queued before the runner waits is run without another notify.
 */
public class BackgroundRunnerTest {
    @Test
    public void aCommandQueuedBeforeTheRunnerWaitsIsRun() throws Exception {
        final CountDownLatch ran = new CountDownLatch(1);
        WmiCommand command = new WmiCommand("test.background.runner", false, false) {
            public boolean isBackgroundTask() { return true; }
            public int lockTypeRequired() { return 0; }
            public boolean isEnabled(WmiView view) { return true; }
            protected String getResourcePath() { return null; }
            public void doCommand(ActionEvent e) { ran.countDown(); }
        };
        CommandDispatcher dispatcher = CommandDispatcher.getInstance();
        Object source = new Object();
        // Queued without the notify that dispatch sends, as when it comes before the runner waits.
        dispatcher.enqueue(command, new ActionEvent(source, 0, "run"), source);

        BackgroundRunner runner = new BackgroundRunner(dispatcher);
        runner.setDaemon(true);
        runner.start();
        try {
            assertTrue(ran.await(5, TimeUnit.SECONDS));
        } finally {
            runner.interrupt();
        }
    }
}
