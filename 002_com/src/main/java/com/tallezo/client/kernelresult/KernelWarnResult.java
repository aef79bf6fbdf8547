/*
 * Reads a dotm payload from the socket, names the event WARN and routes it to the listener's
 * processWarning. parseWarningMessage reuses the error result's formatted message type for
 * warnings.
 */
package com.tallezo.client.kernelresult;

import com.tallezo.client.KernelEvent;
import com.tallezo.client.KernelListener;

import java.net.Socket;

public class KernelWarnResult extends AbstractKernelResult {

	public KernelWarnResult() {
		super(17);
	}

	public KernelEvent readResults(Socket theClientSocket, KernelListener l) {
		KernelEvent retEvent = readDotm(theClientSocket, l);
		// The name is set with no null check, so readDotm must return an event here.
		retEvent.setStreamName("WARN");
		return retEvent;
	}

	protected boolean fireEvent(KernelListener theListener,
			KernelEvent theEvent) {
		return theListener.processWarning(theEvent);
	}

	/**
	 * Parses the warning message carried by the given event.
	 */
	public static KernelErrorResult.FormattedErrorMessage parseWarningMessage(
			KernelEvent theEvent) throws Exception {
		// Warnings share the formatted error message representation
		return new KernelErrorResult.FormattedErrorMessage(theEvent);
	}
}
