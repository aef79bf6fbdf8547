/*
 * Supplies this manager's choices to the maplet framework: MPlotter elements map to MDagPlotter,
 * math objects come from a MapleObjectFactory, kernel connections are ClientMapletConnection
 * instances, and one InterruptListener per factory groups maplets by kernel port. An interrupt on
 * a port asks each maplet registered there to shut down as a user exit.
 */
package com.tallezo.applicationmanager;

import com.tallezo.maplets.ClientMapletConnection;
import com.tallezo.maplets.KernelInterruptListener;
import com.tallezo.maplets.MapletContext;
import com.tallezo.maplets.MapletFactory;
import com.tallezo.maplets.MapletKernelConnection;
import com.tallezo.maplets.MapletShutdownHandler;
import com.tallezo.maplets.elements.MDagPlotter;
import com.tallezo.maplets.elements.MPlotter;
import com.tallezo.mathobject.MapleObject.MapleObjectFactory;
import com.tallezo.mathobject.MathObjectFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class ApplicationManagerMapletFactory extends MapletFactory
{
	private InterruptListener interruptListener;
	
	public ApplicationManagerMapletFactory() {
		super();
		
		this.interruptListener = new InterruptListener();
		getElementFactory().addElementMapping("MPlotter", "MDagPlotter");		
	}
	
	@Deprecated
    public Class getMappedElementClass(Class elementClass)
	{
    	// This is the same MPlotter to MDagPlotter mapping the constructor registers with the
    	// element factory; any other class is returned unchanged.
    	if (elementClass.equals(MPlotter.class))
    	{
    		return MDagPlotter.class;
    	}
    	else
    	{
    		return elementClass;
    	}		
	}

	public MathObjectFactory createMathObjectFactory()
	{
		return new MapleObjectFactory();
	}

	public MapletContext createMaplet(String context)
	{
		return new MapletContext("-adml", context);
	}

	public MapletKernelConnection createKernelConnection(int kernelPort, int waitTimeout)
	{
		return new ClientMapletConnection(kernelPort, waitTimeout);
	}

	public KernelInterruptListener getInterruptListener()
	{
		return this.interruptListener;
	}
	
	protected static class InterruptListener implements KernelInterruptListener
	{
		/**
		 * Keys are kernel ports boxed as Integer, and values are lists of MapletContext in
		 * registration order; every method synchronizes on the listener, which guards this map.
		 */
		protected HashMap kernelMap = new HashMap();
		
		public synchronized void addMaplet(MapletContext maplet, int kernelPort)
		{
			// The first maplet on a port creates its list and later ones append, so a maplet added
			// twice is listed twice.
			if (!kernelMap.containsKey(new Integer(kernelPort)))
			{
				ArrayList maplets = new ArrayList();
				maplets.add(maplet);
				kernelMap.put(new Integer(kernelPort), maplets);
			}
			else
			{
				ArrayList maplets = 
					(ArrayList) kernelMap.get(new Integer(kernelPort));
				
				maplets.add(maplet);
			}
		}
		
		public synchronized void interruptMaplets(int kernelPort)
		{
			ArrayList maplets = (ArrayList)kernelMap.get(new Integer(kernelPort));
			MapletContext maplet;
			if (maplets == null)
			{
				return;
			}

			for (int i=0; i < maplets.size(); i++)
			{
				maplet = (MapletContext) maplets.get(i);
				maplet.shutdownRequest(MapletShutdownHandler.Clients.USER_EXIT);
			}
			
			// The port key stays with an empty list, so a repeated interrupt on that port does
			// nothing until maplets are added again.
			maplets.clear();
		}
		
		public synchronized void removeMaplet(MapletContext maplet)
		{
			Iterator keyValuePairs = kernelMap.entrySet().iterator();
			Map.Entry entry = null;
			ArrayList maplets = null; 
			boolean found = false;
			
			while ((keyValuePairs.hasNext()) && (!found))
			{
				entry = (Map.Entry) keyValuePairs.next();
				maplets = (ArrayList) entry.getValue();
				
				// The first list holding the maplet has its whole port entry removed, which also
				// drops other maplets on that port; the break stops iteration right after the
				// removal.
				found = (maplets.indexOf(maplet) > -1);
				
				if (found)
				{
					kernelMap.remove(entry.getKey());
					maplets = null;
					break;
				}
				
				maplets = null;
			}
		}
	}
}
