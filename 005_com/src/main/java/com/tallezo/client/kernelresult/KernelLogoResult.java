package com.tallezo.client.kernelresult;

import com.tallezo.client.KernelEvent;
import com.tallezo.client.KernelListener;

import java.io.InputStream;

/**
 * The result of the logo (banner) output sent by Maple.
 */
public class KernelLogoResult extends AbstractKernelResult {
    /**
     * Constructs a KernelLogoResult.
     */
    public KernelLogoResult() {
        // 18 marks the banner output.
        super(18);
    }

    /**
     * Reads the logo data, and returns
     * it to a KernelListener object.
     *
     * @param is the input stream used to read the logo.
     * @param listener the <code>KernelListener</code> to notify about the event.
     * @return a <code>KernelEvent</code> indicating that the logo has been received.
     */
    @Override
    public KernelEvent readResults(InputStream is, KernelListener listener) {
        KernelEvent result = readDotm(is, listener);
        // The "LOGO" stream name is what marks this event as the banner.
        if (result != null) {
            result.setStreamName("LOGO");
        }
        return result;
    }

    /**
     * Fire an event that is a license message.
     *
     * @param listener the KernelListener to send the event method.
     * @param event the KernelEvent itself to send to the listener.
     * @return {@inheritDoc} 
     */
    @Override
    protected boolean fireEvent(KernelListener listener, KernelEvent event) {
        // The banner is delivered through processLicense.
        return listener.processLicense(event);
    }
}
