/*
 * Reads one dotm chunk from the kernel socket, without a length prefix, into an event carrying
 * type ID 7.
 */
package com.tallezo.client.kernelresult;

import com.tallezo.client.KernelEvent;
import com.tallezo.client.KernelListener;

import java.net.Socket;

public class KernelCallbackResult extends AbstractKernelResult {

    public KernelCallbackResult(){
        super( 7 );
    }

    public KernelEvent readResults(Socket con, KernelListener listener) {
        return this.readDotm(con, listener);
    }
}
