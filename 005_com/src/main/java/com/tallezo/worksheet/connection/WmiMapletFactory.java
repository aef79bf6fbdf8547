/*
 * Adapts the general maplet factory to worksheets. It swaps the standard window, command and
 * plotter elements for their modal and DAG-based variants, both by element name and by class. It
 * creates maplet contexts, kernel connections and the math object factory. It also keeps one
 * InterruptListener that groups maplet contexts by kernel ID, so that interrupting a kernel shuts
 * down every maplet registered on it.
 */
package com.tallezo.worksheet.connection;

import com.tallezo.client.KernelProxy;
import com.tallezo.maplets.ClientMapletConnection;
import com.tallezo.maplets.ElementFactory;
import com.tallezo.maplets.KernelInterruptListener;
import com.tallezo.maplets.MapletContext;
import com.tallezo.maplets.MapletFactory;
import com.tallezo.maplets.MapletKernelConnection;
import com.tallezo.maplets.MapletShutdownHandler;
import com.tallezo.maplets.elements.MCommandCloseModalWindow;
import com.tallezo.maplets.elements.MCommandCloseWindow;
import com.tallezo.maplets.elements.MCommandRunModalWindow;
import com.tallezo.maplets.elements.MCommandRunWindow;
import com.tallezo.maplets.elements.MDagPlotter;
import com.tallezo.maplets.elements.MModalWindow;
import com.tallezo.maplets.elements.MPlotter;
import com.tallezo.maplets.elements.MWindow;
import com.tallezo.mathobject.MapleObject.MapleObjectFactory;
import com.tallezo.mathobject.MathObjectFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class WmiMapletFactory extends MapletFactory
{
	/**
	 * Tracks which maplet contexts run on which kernel. Every method is synchronized on the
	 * listener, so adding, removing and interrupting never overlap.
	 */
	protected class InterruptListener implements KernelInterruptListener
	{
	    /**
	     * An entry can remain with an empty list after interruptMaplets(); only removeMaplet()
	     * deletes keys.
	     */
	    protected HashMap<Integer, ArrayList<MapletContext>> kernelMap = new HashMap<Integer, ArrayList<MapletContext>>();

	    public synchronized void addMaplet(MapletContext context, int kernel)
	    {
	        ArrayList<MapletContext> contexts = kernelMap.get(new Integer(kernel));

	        if (contexts == null) {
	            contexts = new ArrayList<MapletContext>();
	            kernelMap.put(new Integer(kernel), contexts);
	        }

	        // A context added twice is stored twice; removeMaplet() takes out one copy per call.
	        contexts.add(context);
	    }

	    public synchronized void interruptMaplets(int kernel)
	    {
	        ArrayList<MapletContext> contexts = kernelMap.get(new Integer(kernel));

	        if (contexts != null) {
	            int numContexts = contexts.size();

	            // Sends the kernel interrupt at most once per call, and only when at least one
	            // maplet is registered for that kernel.
	            if (numContexts > 0) {
					KernelProxy.getInstance().getKernelConnection(kernel).interrupt();
	            }

	            for (int i = 0; i < numContexts; i++) {
	                MapletContext mc = contexts.get(i);

	                // Asks each registered maplet to shut down as a user exit, then empties the
	                // list.
	                mc.shutdownRequest(MapletShutdownHandler.Clients.USER_EXIT);
	            }
	            contexts.clear();
	        }
	    }

	    public synchronized void removeMaplet(MapletContext context)
	    {
	        /*
	         * We have to do a reverse look up to find the MapletContext
	         * as we do not know the kernelID from the client
	         */
	        Iterator it = kernelMap.entrySet().iterator();
	        boolean removed = false;

	        // Stops at the first list that holds the context, so only one entry is changed.
	        while (it.hasNext() && !removed) {
	            Map.Entry entry = (Map.Entry) it.next();
	            ArrayList list = (ArrayList) entry.getValue();
	            removed = list.indexOf(context) > -1;

	            if (removed) {
	                list.remove(context);

	                if (list.size() == 0) {
	                    // The loop ends right after this removal, so the iterator is never
	                    // advanced after the map has changed.
	                    kernelMap.remove(entry.getKey());
	                }
	            }
	        }
	        it = null;
	    }
	}

	private InterruptListener interruptListener = new InterruptListener();

	/**
	 * The name mappings here and the class mappings in getMappedElementClass() apply the same four
	 * substitutions.
	 */
	public WmiMapletFactory()
	{
		ElementFactory elementFactory = getElementFactory();

        // Map the standard element classes to their worksheet variants
        elementFactory.addElementMapping("MWindow", "MModalWindow");
        elementFactory.addElementMapping("MCommandRunWindow", "MCommandRunModalWindow");
        elementFactory.addElementMapping("MCommandCloseWindow", "MCommandCloseModalWindow");
        elementFactory.addElementMapping("MPlotter", "MDagPlotter");
    }

	/**
	 * Have to override this method to return our proxies
	 */
	@Override
	@Deprecated
	public Class getMappedElementClass(Class elementClass)
	{
	    // Returns the worksheet variant for the four replaced element classes and any other class
	    // unchanged.
	    if (elementClass.equals(MWindow.class)) {
			return MModalWindow.class;
		} else if (elementClass.equals(MCommandRunWindow.class)) {
	        return MCommandRunModalWindow.class;
	    } else if (elementClass.equals(MCommandCloseWindow.class)) {
	        return MCommandCloseModalWindow.class;
	    } else if (elementClass.equals(MPlotter.class)) {
		    return MDagPlotter.class;
		}

		return elementClass;
	}

	@Override
	public MathObjectFactory createMathObjectFactory()
	{
		return new MapleObjectFactory();
	}

	@Override
	public MapletContext createMaplet(String dataSource)
	{
		return new com.tallezo.maplets.MapletContext("-adml", dataSource);
	}

	@Override
	public MapletKernelConnection createKernelConnection(int kernelID, int typeID)
	{
		// Each call builds a new connection for the given kernel and type IDs.
		return new ClientMapletConnection(kernelID, typeID);
	}

	@Override
	public KernelInterruptListener getInterruptListener()
	{
		return interruptListener;
	}
}
