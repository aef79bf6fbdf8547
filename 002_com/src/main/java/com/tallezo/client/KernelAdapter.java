/*
 * Supplies a KernelListener in which every handler returns false and getParentListener returns
 * null, so a subclass overrides only the streams it cares about.
 * BlockingEvaluation.BlockingListener is one such subclass: it overrides the error, text, char,
 * real-math, system, plot, 3-D plot, smart-plot and computation-state handlers, returns true from
 * each, and replaces getParentListener.
 */
package com.tallezo.client;

/**
 * KernelListener adapter. KernelAdapter subclasses should place their code
 * inside the processXXXX(...) method corresponding to the stream on which the
 * KernelEvent was received. Every method here returns false by default.
 * 
 */
public class KernelAdapter implements KernelListener {

    /**
     * Each default ignores its event entirely; the event object is never read.
     */
    public boolean processText(KernelEvent e) {
        return false;
    }

    public boolean processChar(KernelEvent e) {
        return false;
    }

    public boolean processDebug(KernelEvent e) {
        return false;
    }

    public boolean processStatus(KernelEvent e) {
        return false;
    }

    public boolean processError(KernelEvent e) {
        return false;
    }

    public boolean processWarning(KernelEvent e) {
        return false;
    }

    public boolean processSpreadsheet(KernelEvent e) {
        return false;
    }

    public boolean processPlot(KernelEvent e) {
        return false;
    }

    public boolean processPlot3D(KernelEvent e) {
        return false;
    }

    public boolean processSmartPlot(KernelEvent e) {
        return false;
    }

    public boolean processHelp(KernelEvent e) {
        return false;
    }

    public boolean processReadLine(KernelEvent e) {
        return false;
    }

    public boolean processRealMath(KernelEvent e) {
        return false;
    }

    public boolean processRedirect(KernelEvent e) {
        return false;
    }

    public boolean processCallback(KernelEvent e) {
        return false;
    }

    public boolean processStream(KernelEvent e) {
        return false;
    }

    public boolean processSet(KernelEvent e) {
        return false;
    }

    public boolean processGet(KernelEvent e) {
        return false;
    }

    /**
     * The handler BlockingListener uses to learn, from the stream names EVALEND and KERNELFAIL,
     * that an evaluation finished without delivering a result.
     */
    public boolean processComputationStateChange(KernelEvent e) {
        return false;
    }

    public boolean processLicense(KernelEvent e) {
        // Do nothing
        return false;
    }

    public boolean processSystem(KernelEvent e) {
        // Do nothing
        return false;
    }

    public boolean processMapletStatus(KernelEvent e) {
        // Do nothing
        return false;
    }

    public boolean processAdml(KernelEvent e) {
        // Do nothing
        return false;
    }

    public boolean processAcml(KernelEvent e) {
        // Do nothing
        return false;
    }
    
    public boolean processAcmlPlot(KernelEvent e) {
        // Do nothing
        return false;
    }
    
    public boolean processAcmlPlot3D(KernelEvent e) {
        // Do nothing
        return false;
    }
    
    public boolean processJava(KernelEvent e) {
        // Do nothing
        return false;
    }

    public boolean processWorksheet(KernelEvent e) {
        // Do nothing
        return false;
    }

    /**
     * An adapter that does not override this reports no parent listener.
     */
    public KernelListener getParentListener() {
        return null;
    }
}
