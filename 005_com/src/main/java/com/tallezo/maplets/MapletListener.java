/*
 * Kernel listener that turns maplet requests from the kernel into actions. processAdml reads a DAG
 * whose first child names the request and whose optional second child carries the payload.
 * Authentication codes are cached per kernel ID, ADML payloads are launched through MapletLauncher
 * with the cached code, and interrupt requests stop that kernel's maplets and report a state
 * change. The static factory set by setMapletFactory is shared by all instances and is read by
 * both the launch path and the interrupt paths.
 */
package com.tallezo.maplets;

import com.tallezo.client.KernelAdapter;
import com.tallezo.client.KernelConnection;
import com.tallezo.client.KernelEvent;
import com.tallezo.client.KernelInterfaceProperties;
import com.tallezo.client.KernelListener;
import com.tallezo.client.KernelProxy;
import com.tallezo.client.dag.Dag;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.HashMap;

import javax.swing.JButton;
import javax.swing.JWindow;

public class MapletListener extends KernelAdapter {

    private KernelListener parentListener = null;

    private Component mapletParent = null;

    private JWindow interruptComp = null;

    /**
     * Shared across all listener instances, so a code received by one instance is visible to
     * launches handled by another; it is keyed by kernel ID.
     */
    private static HashMap authCodes = new HashMap();

    protected static MapletFactory factory;

    public MapletListener(KernelListener parent) {
        parentListener = parent;
    }

    public static void setMapletFactory(MapletFactory fact) {
        MapletListener.factory = fact;
    }

    public void setMapletParent(Component parent) {
        mapletParent = parent;
    }

    public void setMapletInterrupt(JWindow dialog, JButton button,
                                                    final int kernelID) {
        interruptComp = dialog;
        // Pressing the button interrupts every maplet on the given kernel when an interrupt
        // listener exists, and closes the interrupt window either way.
        button.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent ae) {
                KernelInterruptListener listener = factory.getInterruptListener();
                if (listener != null) {
                    listener.interruptMaplets(kernelID);
                }
                dialog.dispose();
            }
        });
    }

    public boolean processAdml(KernelEvent e) {
        Dag startDag = e.getDag();
       
        String type = startDag.getChild(0).getData();
        String adml = null;
        // A DAG with only one child leaves the payload null, so an authentication_code request of
        // that shape stores null for the kernel.
        if (startDag.getLength() > 1){
            adml = startDag.getChild(1).getData();  
        }       

        if (type.equals("authentication_code")) {
            
            authCodes.put(new Integer(e.getKernelID()), adml);
           
            return true;
        }
        else if (type.equals("adml")) {
            
            int kernel = e.getKernelID();
            // For kernel ID -1 nothing is launched, and false tells the caller the event was not
            // handled.
            if (kernel != -1) {
                int port = KernelProxy.getInstance().getPort(kernel);
                // This is null when no authentication_code request has arrived for this kernel
                // yet.
                String authCode = (String) authCodes.get(new Integer(kernel));

                if (interruptComp != null) {
                    interruptComp.pack();
                }

                String currentDir = null;
                KernelConnection conn = e.getKernelConnection();
                if (conn != null) {
                    KernelInterfaceProperties props = conn.getInterfaceProperties();
                    if (props != null) {
                        Object value = props.getValue("currentdir");
                        if (value != null) {
                            currentDir = value.toString();
                        }
                    }
                }
                MapletLauncher.launchMaplet(adml, factory, kernel, port,
                        authCode, mapletParent, interruptComp, currentDir);
                return true;
            }
            else {
                return false;
            }
        }
        else if (type.equals("interrupt")) {

            KernelInterruptListener listener = factory.getInterruptListener();
            if (listener != null) {
                listener.interruptMaplets(e.getKernelID());

                if (interruptComp != null) {
                    interruptComp.dispose();
                }
            }

            // After interrupting, a synthetic state-change event with stream name INTR is passed
            // to this listener's own handler.
            KernelEvent stateEvent = new KernelEvent(
                    9, "", true, this);
            stateEvent.setStreamName("INTR");
            processComputationStateChange(stateEvent);

            return true;
        }

        // Any other request type is left unhandled.
        return false;
    }

    public KernelListener getParentListener() {
        return parentListener;
    }

}
