package com.tallezo.worksheet.connection;

import com.tallezo.client.KernelProxy;
import com.tallezo.maplets.ClientMapletConnection;
import com.tallezo.maplets.ElementFactory;
import com.tallezo.maplets.KernelInterruptListener;
import com.tallezo.maplets.MapletContext;
import com.tallezo.maplets.MapletFactory;
import com.tallezo.maplets.MapletKernelConnection;
import com.tallezo.maplets.MapletShutdownHandler;
import com.tallezo.mathobject.MapleObject.MapleObjectFactory;
import com.tallezo.mathobject.MathObjectFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * GUI Object Factory for the WSMaplet package
 *
 */
public class ConnectionMapletFactory extends MapletFactory {

	private KernelInterruptListener interruptListener;

	public ConnectionMapletFactory() {
		super();

		// One listener is shared by every maplet this factory serves. contexts maps an Integer
		// kernel id to the list of MapletContexts on that kernel, and every method locks the
		// listener.
		this.interruptListener = new KernelInterruptListener() {
			protected HashMap contexts = new HashMap();

			public synchronized void addMaplet(MapletContext mapletContext, int kernelID) {
				ArrayList al = (ArrayList) contexts.get(new Integer(kernelID));
				if (al == null) {
					al = new ArrayList();
					al.add(mapletContext);
					contexts.put(new Integer(kernelID), al);
				} else {
					al.add(mapletContext);
				}
			}

			// The kernel is interrupted once, before the contexts are told, and only if a context
			// is registered. The list is emptied but its map entry stays.
			public synchronized void interruptMaplets(int kernelID) {
				ArrayList al = (ArrayList) contexts.get(new Integer(kernelID));
				if (al != null) {
					int size = al.size();
					if (size > 0) {
						KernelProxy.getInstance().getKernelConnection(kernelID).interrupt();
					}
					
					for (int ii = 0; ii < size; ii++) {
						MapletContext context = (MapletContext) al.get(ii);
						context.shutdownRequest(MapletShutdownHandler.Clients.USER_EXIT);
					}
					al.clear();
				}
			}

			// Removes only the first occurrence. The kernel's entry is dropped when its list
			// becomes empty. Breaking straight after map.remove keeps the iterator from being
			// advanced, which would throw ConcurrentModificationException.
			public synchronized void removeMaplet(MapletContext mapletContext) {
				boolean found = false;
				for (Iterator iterator = contexts.entrySet().iterator(); found == false && iterator.hasNext();) {
					Map.Entry entry = (Map.Entry) iterator.next();
					ArrayList al = (ArrayList) entry.getValue();
					found = al.indexOf(mapletContext) > -1 ? true : false;
					if (found) {
						al.remove(mapletContext);
						if (al.size() == 0)
							contexts.remove(entry.getKey());
						break;
					}
				}
			}
		};

		// register element aliases
		ElementFactory eleFactory = getElementFactory();
		eleFactory.addElementMapping("MWindow", "MModalWindow");
		eleFactory.addElementMapping("MCommandRunWindow", "MCommandRunModalWindow");
		eleFactory.addElementMapping("MCommandCloseWindow", "MCommandCloseModalWindow");
		eleFactory.addElementMapping("MPlotter", "MDagPlotter");
	}

	public MathObjectFactory createMathObjectFactory() {
		return new MapleObjectFactory();
	}

	/**
	 * Returns a context implementation, to load resources from the standard
	 * ADML file name
	 * 
	 * @param packageName
	 *            the context is associated with
	 * @return a new maplet context
	 */
	public MapletContext createMaplet(String packageName) {
		return new MapletContext("-adml", packageName);
	}

	/**
	 * Returns a new MapletKernelConnection.
	 * 
	 * @param clientID
	 *            of the kernel to connect to.
	 * @param port
	 *            the port this kernel is connected to.
	 * @return a new MapletKernelConnection
	 */
	public MapletKernelConnection createKernelConnection(int clientID, int port) {
		return new ClientMapletConnection(clientID, port);
	}

	/**
	 * Returns the same instance on every call, so all contexts share one map.
	 */
	public KernelInterruptListener getInterruptListener() {
		return this.interruptListener;
	}

}
