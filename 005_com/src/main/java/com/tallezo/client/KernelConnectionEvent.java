/*
 * Connection notice handed to a KernelConnectionListener: an event type (established 1,
 * disconnected 0), the kernel state (new, old or dead), the source KernelConnection and the target
 * listener. Fields are set only in the constructor. KernelConnection.confirmListener builds one as
 * ESTABLISHED with STATE_OLD when a listener first joins an existing connection.
 */
package com.tallezo.client;

public class KernelConnectionEvent {

	public static final int KERNEL_CONNECTION_ESTABLISHED 	= 1;
	public static final int KERNEL_CONNECTION_DISCONNECTED 	= 0;

	public static final int KERNEL_STATE_NEW 				= 1; // kernel has just started
	public static final int KERNEL_STATE_OLD 				= 2; // this kernel has existed for a while
	public static final int KERNEL_STATE_DEAD				= 0; // this kernel is no longer running


	private KernelConnection source;

	private int eventType;
	private int kernelState;

	private KernelConnectionListener listener;

	public KernelConnectionEvent(int eventType, int kernelState, KernelConnection source, KernelConnectionListener listener) {
		this.eventType = eventType;
		this.kernelState = kernelState;
		this.source = source;
		this.listener = listener;
	}

	public int getEventType() {
		return this.eventType;
	}

	public int getKernelState() {
		return this.kernelState;
	}

	public KernelConnectionListener getListener() {
		return listener;
	}

	public KernelConnection getSource() {
		return this.source;
	}
}
