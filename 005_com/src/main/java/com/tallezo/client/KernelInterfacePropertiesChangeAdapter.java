package com.tallezo.client;

/**
 * <p>Title: KernelInterfacePropertiesChangeAdapter</p>
 *
 * <p>Description: This adapter provides a default implementation for
 * clients interested in monitoring changes to a
 * <code>KernelInterfaceProperties</code> instance</p>
 *
 */
public class KernelInterfacePropertiesChangeAdapter implements KernelInterfacePropertiesChangeListener {

	/**
	 * All three callbacks are empty. A subclass can override just one, such as processConnected,
	 * and silently ignore updates and disconnection. Overrides need not call super, since the base
	 * bodies do nothing.
	 */
	public KernelInterfacePropertiesChangeAdapter() {
		/// This adapter is for clients that do not want to implement
		/// all the methods specified in the call back interface.
	}

	/**
	 * Allows a client to know that one of the properties associated
	 * with <code>KernelInterfaceProperties</code> has changed.
	 *
	 * @param theEvent the event that describes the change in state
	 *	associated with this properties instance.
	 */
	public void processPropertiesUpdated(KernelInterfacePropertiesChangeEvent theEvent) {

	}

	/**
	 * Would normally indicate that a connection point has been achieved
	 * and that the value provided by the call methods from
	 * <code>KernelInterfaceProperties</code> can now reliably be trusted.
	 *
	 * @param theEvent the event that describes the change in state
	 *	associated with this properties instance.
	 */
	public void processConnected(KernelInterfacePropertiesChangeEvent theEvent) {
	}

	/**
	 * Used to indicate that the kernel that this interface represents
	 * has been disconnected.
	 *
	 * @param theEvent the event that describes the change in state
	 *	associated with this properties instance.
	 */
	public void processDisconnected(KernelInterfacePropertiesChangeEvent theEvent) {

	}
}
