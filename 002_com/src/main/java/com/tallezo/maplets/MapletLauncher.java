package com.tallezo.maplets;

import com.tallezo.mathobject.MathObjectFactory;
import com.tallezo.util.CategorizedLogger;

import java.awt.Component;
import java.awt.Window;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * This class is responsible for launching a new window using
 * the Maplet framework.
 *
 */
public class MapletLauncher {

    static private final CategorizedLogger logger = new CategorizedLogger("maplets.MapletLauncher");
	/*
	 * Maps the kernel key passed to launchMaplet to the MapletContext
	 * whose top window new maplets on that kernel use as their parent.
	 */
    static private HashMap kernelMap = new HashMap();
    
    /**
     * Launch a Maplet with the specified parent component and
     * Maple kernel.
     * @param adml the XML string.
     * @param factory the factory creating the maplet and its kernel connection.
     * @param kernelOpenOptions the options that must be passed to the Maple API when connecting to the kernel.
     * @param debugLevel the debug level of the kernel connection.
     * @param filters the authentication code for the kernel connection.
     * @param suggestedParent the parent used when no earlier maplet window exists for this kernel.
     * @param interComp the component to be used for grabbing SIGINT's.   If null, SIGINT's will be ignored.
     */
    static public void launchMaplet(String adml, 
    								MapletFactory factory,
    								int kernelOpenOptions,
    								int debugLevel,
    								String filters,
    								// the window that we will choose as an owner for the window that's going to be opened.
    								java.awt.Component suggestedParent, 
    								Component interComp){
      
    	// A null factory launches nothing and reports nothing.
    	if (factory == null) {
    		return;
    	}
 
    	MapletContext maplet = null;
    	MapletKernelConnection mapleConnection = null;

    	// The context and the connection are each given a reference to the other before run, which
    	// is the last step.
    	maplet = factory.createMaplet(adml);
		mapleConnection = factory.createKernelConnection(kernelOpenOptions, debugLevel);
		
		// create a MathObjectFactory for the mapleConnection
		MathObjectFactory mathObjectFactory = factory.createMathObjectFactory();
		// inject the maplet into the mapleConnection so we can push commands at it...
		mapleConnection.setMapletContext(maplet);
		// set MathObjectFactory
		mapleConnection.setMathObjectFactory(mathObjectFactory);
		mapleConnection.setAuthenticationCode(filters);
		// ...and let the ADML data structure know connections exist.
		maplet.setMapleConnection(mapleConnection);
		// set the MapletFactory on the MapletContext object
		maplet.setMapletFactory(factory);
		logger.info("About to run maplet context");
	
		// Only a non-null listener gets the maplet, keyed by the kernel options value.
		KernelInterruptListener interruptListener = factory.getInterruptListener();
		if (interruptListener != null) {
			interruptListener.addMaplet(maplet, kernelOpenOptions);
		}
	
		/*
		 * Use the top window of the last maplet registered for this kernel
		 * as the parent; if that window is gone, drop the entry and fall
		 * back to the suggested parent.
		 */

		Integer key = new Integer(kernelOpenOptions);
		// Maplets launched with the same kernelOpenOptions share an entry, because that value is
		// the key.
		MapletContext lastMaplet = (MapletContext) kernelMap.get(key);

		if (lastMaplet != null) {
		    logger.info("parent maplet != null");
		    
		    // A null top window means the recorded maplet's window is gone. The entry is then
		    // dropped and this maplet takes its place.
		    Window topContainer = lastMaplet.GetTopWindow();
		    if (topContainer == null) {
			logger.info("top component of last maplet == null");
			lastMaplet = null; // just so we don't add the context to the kernelMap at the end
			kernelMap.remove(key);
		    }
		    else
		    {
			    logger.info("top component of last maplet != null");
			    maplet.setParent(topContainer);
		    }
		}
		
		// The interrupt component is set only on this branch. A maplet parented to an earlier
		// maplet's window does not get it.
		if (lastMaplet == null && suggestedParent != null) {
		    logger.info("parent maplet == null and parent != null");
		    maplet.setParent(suggestedParent);	
			if(interComp != null){
			    logger.info("About to set interrupt Comp for Maplets!!");
				maplet.setInterruptComp(interComp);
			}
		}
		
		// Only the first maplet for a key is stored. Later maplets with that key all use its
		// window as their parent until the entry is dropped or released.
		if (lastMaplet == null) {
		    kernelMap.put(key, maplet);
		}
		
		maplet.run();

		logger.debug("Done running maplet context");

    }
    
    /**
     * Removes the given context from the kernel map.
     */
    static public void releaseContext(MapletContext context) {
        // Matches by equals on the value and removes only the first matching entry.
        Iterator iter = kernelMap.entrySet().iterator();
        
        while (iter.hasNext()) {
            if (context.equals(((Map.Entry)iter.next()).getValue())) {
                iter.remove();
                return;
            }
        }
    }
}
