package com.tallezo.worksheet.connection;

import com.tallezo.client.KernelEvent;
import com.tallezo.client.KernelProxy;
import com.tallezo.worksheet.model.WmiWorksheetModel;

/**
 * Class to provide a mechanism to separate Maplet specific
 * event processing from the document- it really is just a
 * simple wrapper to overwrite the methods dealing with maplet
 * events.
 *
 */
public class WmiMapletKernelAdapter extends WmiWorksheetKernelAdapter
{
	public WmiMapletKernelAdapter(WmiWorksheetModel docModel)
	{
		super(docModel, false);
	}

	/**
	 * Kills this kernel connection.
	 */
	private void killKernel()
	{
		// Shuts down the connection belonging to this document's kernel ID.
		KernelProxy.getInstance().shutdownConnection(doc.getKernelID());
	}

	/**
	 * Processes an <code>KernelEvent.ERROR</code> event.
	 *
	 * @param event The event object describing the error
	 *
	 */
	public boolean processError(KernelEvent event)
	{
		// The base class handles the error first. After that, any error shuts the maplet's kernel
		// down.
		super.processError(event);

		killKernel();
		return true;
	}

	/**
	 * Maplet status events are not handled here.
	 *
	 * @param event The event object describing the status
	 *
	 */
	public boolean processMapletStatus(KernelEvent event)
	{
		// Returning false leaves maplet status events unhandled by this adapter.
		return false;
	}
	/**
	 * Handles a computation state change.
	 *
	 * @param event A KernelEvent object describing the state change
	 *
	 */
	public boolean processComputationStateChange(KernelEvent event)
	{
		String streamName = event.getStreamName();
		// If we are in a Maplet, we kill the
		// connection when we receive an EVALEND event
		if ("EVALEND".equals(streamName)) {
			killKernel();
			return false;
		}
		return true;
	}
}
