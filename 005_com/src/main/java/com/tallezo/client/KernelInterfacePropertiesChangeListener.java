/*
 * Callbacks for KernelInterfacePropertiesChangeEvent, one per event code other than NONEVENT:
 * property change, connection, disconnection.
 */
package com.tallezo.client;

public interface KernelInterfacePropertiesChangeListener {
	public void processPropertiesUpdated(KernelInterfacePropertiesChangeEvent e);
	public void processConnected(KernelInterfacePropertiesChangeEvent e);
	public void processDisconnected(KernelInterfacePropertiesChangeEvent e);
}
