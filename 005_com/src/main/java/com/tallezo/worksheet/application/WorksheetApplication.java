package com.tallezo.worksheet.application;

import com.tallezo.mathdoc.application.ManagedApplication;
import com.tallezo.worksheet.controller.file.WmiWorksheetFileOpen;

import java.io.File;

/**
 * Application hooks for the worksheet; there is one shared instance, created on first request.
 */
public class WorksheetApplication implements ManagedApplication {

    protected static WorksheetApplication instance = null;


    public synchronized static WorksheetApplication getInstance() {
        if(instance == null) {
            instance = new WorksheetApplication();
        }
        return instance;
    }

    /**
     * Lock and flag for the kernel's first "DONE" state change; DoneStateConnection sets the flag
     * and wakes the threads waiting on the lock.
     */
    private final Object doneLock = new Object();
    private boolean done = false;

    protected WorksheetApplication() {
    }

    static Object getDoneLock(WorksheetApplication application) {
        return application.doneLock;
    }

    static boolean isDone(WorksheetApplication application) {
        return application.done;
    }

    static void setDone(WorksheetApplication application, boolean done) {
        application.done = done;
    }

    @Override
    public boolean isOkToExit() {
        return false;
    }

    @Override
    public void shutdownNow() {
        // Exits the worksheet instance only when a worksheet manager exists; otherwise shutdown
        // does nothing.
        if (WmiWorksheet.getInstance().getWorksheetManager() != null) {
            WmiWorksheet.exitInstance();
        }
    }

    /**
     * The kernel's SMP mode: 2 for SMP, 1 for non-SMP. The worksheet starts its kernels in the
     * non-SMP mode only (the smp start option is accepted and ignored), so this is always 1.
     */
    public int getSmpMode() {
        return 1;
    }

    /**
     * Whether the SMP mode can't be changed; it always can't, as kernels start in one mode only.
     */
    public static boolean isSmpModeLocked() {
        return true;
    }

    /**
     * Opens the document at the given path in a worksheet window, as a file named on the command
     * line is opened.
     */
    public void openDocument(String path) {
        WmiWorksheetFileOpen.loadFile(new File(path));
    }

    @Override
    public String getApplicationName(){
        String toReturn="Maple";
        String product = System.getProperty("application.name");
        // Both spellings of the player name give "MaplePlayer"; any other value, or an unset
        // property, gives "Maple".
        if ("Maple Player".equals(product) || "MaplePlayer".equals(product)) {
            toReturn="MaplePlayer";
        }
        return toReturn;
    }
}
