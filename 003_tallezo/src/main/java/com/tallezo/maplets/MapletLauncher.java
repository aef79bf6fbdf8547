package com.tallezo.maplets;

import com.tallezo.client.DagSession;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.mathobject.MathObjectFactory;

import java.awt.Component;
import java.awt.Window;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Creates all of the necessary objects for
 * a maplet to run.
 */
public class MapletLauncher
{
    // Tracks the maplet contexts by port
    private static HashMap contextsById = new HashMap();

    /**
     * Instantiates all of the objects necessary for a Maplet to run.
     *
     * @param mapletContextName a name for the MapletContext.
     *
     * @param factory a factory object that creates the main interfaces and objects from which a launcher
     * is constructed.
     *
     * @param port the port number that will be used in the Kernel connection.
     *
     * @param flags the flags for constructing the connection.
     *
     * @param execInput the input sent to the kernel connection.
     *
     * @param display the component that will be used as the parent of any dialogs.
     *
     * @param dialogDisplay the dialog component given to the context.
     *
     * @param workingDir the current working directory of the kernel that produced this maplet expression.
     */
    public static void launch(String mapletContextName, MapletFactory factory,
        int port, int flags, String execInput, Component display, Component dialogDisplay,
        String workingDir)
    {
        // With no factory nothing is created and no input is sent.
        if (factory == null)
        {
            return;
        }
        MapletContext context = factory.createContext(mapletContextName);

        MapletKernelConnection kernel = factory.createKernelConnection(port, flags);
        MathObjectFactory mathFactory = factory.createMathObject();

        // The context and MathObjectFactory are attached before any input is sent, so output from
        // the kernel can be delivered and wrapped.
        kernel.attachContext(context);
        kernel.attachMathObject(mathFactory);

        kernel.sendInput(execInput);

        context.setKernelConnection(kernel);
        context.setFactory(factory);
        KernelInterruptListener kernelInterruptListener = factory.createInterruptListener();
        if (kernelInterruptListener != null)
        {
            kernelInterruptListener.addContext(context, port);
        }

        // Reuse the window of an earlier context on the same port as the parent
        Integer portInt = new Integer(port);
        // If an earlier context on the same port still has an active window, that window becomes
        // the parent. If its window is gone, the stale entry is dropped and the new context takes
        // the port.
        MapletContext oldContext = (MapletContext)contextsById.get(portInt);
        if (oldContext != null)
        {
            Window oldMapletWindow = oldContext.getActiveWindow();
            if (oldMapletWindow != null)
            {
                context.pushComponent(oldMapletWindow);
            }
            else
            {
                oldContext = null;
                contextsById.remove(portInt);
            }
        }
        if (oldContext == null)
        {
            if (display != null)
            {
                context.pushComponent(display);
                if (dialogDisplay != null)
                {
                    context.setDialogComponent(dialogDisplay);
                }
            }
        }

        // Only the first live context on a port is recorded. One that reuses an earlier window is
        // not stored.
        if (oldContext == null)
        {
            contextsById.put(portInt, context);
        }

        DagSession client = context.getClient();
        if (client != null)
        {
            if ( workingDir != null )
                client.setProperty("currentdir", DagUtil.makeName(workingDir));
        }

        // Runs last, after the connection, factory, parent and working directory are all set.
        context.run();

    }


    /**
     * Removes only the first entry whose value equals context. context must not be null when the
     * map has entries.
     */
    public static void removeContext(MapletContext context)
    {
        for (Iterator contextItr = contextsById.entrySet().iterator(); contextItr.hasNext();)
        {
            if (context.equals(((Map.Entry)contextItr.next()).getValue()))
            {
                contextItr.remove();
                break;
            }
        }
    }

}
