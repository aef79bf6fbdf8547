/*
 * Starts a maplet from its ADML text. It builds the context, kernel connection and math-object
 * factory through the given factory, wires them together, picks a parent window, records the
 * context per kernel number in a shared static map and then runs it. The map holds at most one
 * context per kernel, and releaseContext removes that entry so a later launch on the same kernel
 * can register again.
 */
package com.tallezo.maplets;

import com.tallezo.client.KernelInterfaceProperties;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.mathobject.MathObjectFactory;

import java.awt.Component;
import java.awt.Window;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class MapletLauncher {

    private static HashMap kernelMap = new HashMap();

    public static void launchMaplet(String adml, MapletFactory factory,
            int kernelNumber, int socketNumber, String authCode,
            Component parent, Component interruptComp, String currentDir) {

        // A null factory makes the launch a silent no-op: nothing is created or registered.
        if (factory == null) {
            return;
        }

        MapletContext context = factory.createMaplet(adml);
        MapletKernelConnection connection = factory.createKernelConnection(
                kernelNumber, socketNumber);
        MathObjectFactory mathObjectFactory = factory
                .createMathObjectFactory();

        // The context and connection get references to each other here, before run is called at
        // the end.
        connection.setMapletContext(context);
        connection.setMathObjectFactory(mathObjectFactory);
        connection.setAuthenticationCode(authCode);
        context.setMapleConnection(connection);
        context.setMapletFactory(factory);

        KernelInterruptListener interruptListener = factory.getInterruptListener();
        if (interruptListener != null) {
            interruptListener.addMaplet(context, kernelNumber);
        }

        Integer key = new Integer(kernelNumber);
        MapletContext result = (MapletContext) kernelMap.get(key);
        // If a maplet is already registered for this kernel, the new one is parented to that
        // maplet's top window. For example, a second launch on kernel 3 while context A is open
        // goes over A's window and leaves kernel 3 mapped to A.
        if (result != null) {

            Window topWindow = result.GetTopWindow();

            if (topWindow != null) {
                context.setParent(topWindow);
            }
            else {
                // the stored context has no window any more, so treat the
                // kernel as having no current maplet
                result = null;

                kernelMap.remove(key);
            }
        }

        // The caller's parent and interrupt component apply only when no live maplet is registered
        // for the kernel.
        if ((result == null) && (parent != null)) {
            context.setParent(parent);

            if (interruptComp != null) {
                context.setInterruptComp(interruptComp);
            }
        }

        // only register the context if there is no current maplet associated
        // with this kernel
        if (result == null) {
            kernelMap.put(key, context);
        }

        // Make sure the current directory is set to the value sent by the
        // client.
        KernelInterfaceProperties props = context.getKernelProperties();
        if (props != null && currentDir != null) {
            props.setValue("currentdir",
                    DagUtil.createStringDag(currentDir));
        }

        context.run();
    }

    public static void releaseContext(MapletContext context) {
        Iterator i = kernelMap.entrySet().iterator();
        while (i.hasNext()) {
            Map.Entry e = (Map.Entry) i.next();
            if (context.equals(e.getValue())) {
                i.remove();
                break;
            }
        }
    }

}
