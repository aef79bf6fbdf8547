/*
 * Handler for type code 18: parse reads one entry through parseDefault and sets its format to
 * "LOGO". accept passes the reply to handleLogo and returns that result.
 */
package com.tallezo.client.kernelresult;

import com.tallezo.client.KernelReply;
import com.tallezo.client.OutputDevice;

import java.io.InputStream;

/**
 * LogoResult denotes the logo text returned by Kernel.
 */
public class KernelLogoResult extends KernelResultBase {

   public KernelLogoResult() {
        super(18);
    }

    public KernelReply parse(InputStream in, OutputDevice device) {
        KernelReply result = parseDefault(in, device);
        result.setFormat("LOGO");
        return result;
    }

    protected boolean accept(OutputDevice device, KernelReply result) {
        return device.handleLogo(result);
    }
}
