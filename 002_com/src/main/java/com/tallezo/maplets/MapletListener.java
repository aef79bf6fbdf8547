/*
 * Handles named streams from the math engine. processAdml reads the stream name from the first Dag
 * child and the payload from the second, if it exists. An authentication_code stream stores a code
 * for each kernel id in a static map. A later adml stream for the same kernel reads that code, so
 * the code must arrive first or the launch gets null. An interrupt stream interrupts that kernel's
 * maplets and runs a synthetic INTR state change. Both the adml and interrupt paths, and the
 * interrupt button, use the static factory, so setMapletFactory must be called first.
 */
package com.tallezo.maplets;

import com.tallezo.client.KernelAdapter;
import com.tallezo.client.KernelEvent;
import com.tallezo.client.KernelListener;
import com.tallezo.client.KernelProxy;
import com.tallezo.client.dag.Dag;
import com.tallezo.util.CategorizedLogger;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.HashMap;

import javax.swing.JButton;
import javax.swing.JWindow;

/* *
 * This listener sets up the Maplet and Maplet element parents,
 * and launches the Maplet when it is created.
 *
 */
public class MapletListener extends KernelAdapter {
	private static final CategorizedLogger logger = new CategorizedLogger("maplets.MapletListener"); 

	private KernelListener parentListener;
	private Component mapletParent = null;
	private JWindow interruptComp = null;
    /**
     * Kernel id (Integer) to authentication code, shared by all listeners; a second code for the
     * same kernel replaces the first.
     */
    private static HashMap authCodes = new HashMap();

    private static MapletFactory factory;

	public MapletListener(KernelListener pl){
		this.parentListener = pl;
	}

    public static void setMapletFactory(MapletFactory f) {
        factory = f;
    }
	
	public void setMapletParent(Component c){
		mapletParent = c;
	}
	
	/**
	 * Clicking the button interrupts the maplets of the given kernel and disposes the window.
	 */
	public void setMapletInterrupt(JWindow interruptComp, JButton button, final int kernelID){
        this.interruptComp = interruptComp;
        button.addActionListener(new ActionListener(){
            public void actionPerformed(ActionEvent evt){
                logger.debug("About to interrupt Maplets from action listener.");
            	KernelInterruptListener kil = factory.getInterruptListener();
            	if(kil != null){
            		kil.interruptMaplets(kernelID);
            	}
                interruptComp.dispose();
    		}
    	});    	
    }
	
	public boolean processAdml(KernelEvent e) {
		logger.debug("In processAdml: " + e.getXML());

		Dag dag = e.getDag();
		String streamName = dag.getChild(0).getData();

		String adml = null;
		// With a single child there is no payload, and adml stays null.
		if (dag.getLength() > 1) {
			adml = dag.getChild(1).getData();
		}

		if (streamName.equals("authentication_code")) {
			logger.debug("AuthCode from getXML: " + e.getXML());
			logger.debug("AuthCode from getDag: " + adml);

			authCodes.put(new Integer(e.getKernelID()), adml);
			return true;

		} else if (streamName.equals("adml")) {
			logger.debug("ADML from getXML: " + e.getXML());
			logger.debug("ADML from getDag: " + adml);
			
			int id = e.getKernelID();
			
			logger.debug("About to launch maplet.");
			logger.debug("kernelID: " + id);
			
			// An id of -1 skips the launch, logs an error and falls through to return false.
			if(id != -1){
				int port = KernelProxy.getInstance().getPort(id);
				// Null if no authentication_code stream was received for this kernel.
				String authCode = (String)MapletListener.authCodes.get(new Integer(id));
				
                if(interruptComp != null) {
                    logger.debug("About to make interruptComp visible.");
                    interruptComp.pack();
                }
				MapletLauncher.launchMaplet(adml, factory, id, port, authCode, mapletParent, interruptComp);
				return true;
			}
			logger.error("kernelID is -1.");
		} else if (streamName.equals("interrupt")) {
			logger.debug("interrupt from getXML: " + e.getXML());
			KernelInterruptListener kil = factory.getInterruptListener();
			if(kil != null){
				kil.interruptMaplets(e.getKernelID());
                if(interruptComp != null) {
                    interruptComp.dispose();
                }
			}
			// Builds an INTR event so that the inherited state-change handling runs as it would
			// for an interrupt.
			KernelEvent ke = new KernelEvent(9, "", true, this);
			ke.setStreamName("INTR");
			processComputationStateChange(ke);
			return true;
		}
		// Unrecognized stream names return false.
		return false;
	}
	
	public KernelListener getParentListener(){
		return parentListener;
	}
}
