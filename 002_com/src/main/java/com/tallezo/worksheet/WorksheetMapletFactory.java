package com.tallezo.worksheet;

import com.tallezo.client.KernelProxy;
import com.tallezo.maplets.ClientMapletConnection;
import com.tallezo.maplets.KernelInterruptListener;
import com.tallezo.maplets.MapletContext;
import com.tallezo.maplets.MapletFactory;
import com.tallezo.maplets.MapletKernelConnection;
import com.tallezo.maplets.MapletShutdownHandler;
import com.tallezo.mathobject.MapleObject.MapleObjectFactory;
import com.tallezo.mathobject.MathObjectFactory;
import com.tallezo.util.Logger;
import com.tallezo.util.RuntimePlatform;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * WorksheetMapletFactory is responsible for creating Maplets that are associated with a WorksheetContext, and ensures
 * that Maplet interrupts are handled in a manner that can be generically handled in regards to specific Worksheet
 * implementations
 */
public class WorksheetMapletFactory extends MapletFactory {

    private static final String category = "worksheet.WorksheetMapletFactory"; //$NON-NLS-1$

    private InterruptListener interruptListener = new InterruptListener();

    /**
     * Lazily loaded element classes used for the element mapping
     */
    static Class mWindowClass;

    static Class mModalWindowClass;

    static Class mCommandRunWindowClass;

    static Class mCommandRunModalWindowClass;

    static Class mCommandCloseWindowClass;

    static Class mCommandCloseModalWindowClass;

    static Class mPlotterClass;

    static Class mDagPlotterClass;

    /**
     * Default constructor.
     */
    public WorksheetMapletFactory() {
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.tallezo.maplets.MapletFactory#getMappedElementClass(java.lang.Class)
     */
    public Class getMappedElementClass(Class clazz) {
        /*
         * Replace the Windows with modal Windows
         */
        if (!RuntimePlatform.isMac()) {
            // On platforms other than the Mac, window elements are swapped for their modal
            // variants. Each class is loaded on first use and kept in its static field.
            if (clazz.equals(mWindowClass == null ? (mWindowClass = loadClass("com.tallezo.maplets.elements.MWindow")) : mWindowClass)) {
                return (mModalWindowClass == null ? (mModalWindowClass = loadClass("com.tallezo.maplets.elements.MModalWindow")) : mModalWindowClass);
            }

            if (clazz.equals(mCommandRunWindowClass == null ? (mCommandRunWindowClass = loadClass("com.tallezo.maplets.elements.MCommandRunWindow")) : mCommandRunWindowClass)) {
                return (mCommandRunModalWindowClass == null ? (mCommandRunModalWindowClass = loadClass("com.tallezo.maplets.elements.MCommandRunModalWindow")) : mCommandRunModalWindowClass);
            }

            if (clazz.equals(mCommandCloseWindowClass == null ? (mCommandCloseWindowClass = loadClass("com.tallezo.maplets.elements.MCommandCloseWindow")) : mCommandCloseWindowClass)) {
                return (mCommandCloseModalWindowClass == null ? (mCommandCloseModalWindowClass = loadClass("com.tallezo.maplets.elements.MCommandCloseModalWindow")) : mCommandCloseModalWindowClass);
            }
        }

        /*
         * Replace MPlotter with MDagPlotter
         */
        if (clazz.equals(mPlotterClass == null ? (mPlotterClass = loadClass("com.tallezo.maplets.elements.MPlotter")) : mPlotterClass)) {
            // MPlotter maps to MDagPlotter on every platform.
            return (mDagPlotterClass == null ? (mDagPlotterClass = loadClass("com.tallezo.maplets.elements.MDagPlotter")) : mDagPlotterClass);
        }

        // Any other class is used unchanged.
        return clazz;
    }

    /**
     * Creates a MathObjectFactory
     */
    public MathObjectFactory createMathObjectFactory() {
        return new MapleObjectFactory();
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.tallezo.maplets.MapletFactory#createMaplet(java.lang.String)
     */
    public MapletContext createMaplet(String dataSource) {
        return new MapletContext("-adml", dataSource); //$NON-NLS-1$
    }

    /**
     * Creates a client connection for a maplet.
     * 
     * @param kernelId the integer ID for the Kernel to connect to
     * @param clientId the client ID indicating which KernelConnection to establish
     */
    public MapletKernelConnection createKernelConnection(int kernelId, int clientId) {
        return new ClientMapletConnection(kernelId, clientId);
    }

    public KernelInterruptListener getInterruptListener() {
        return this.interruptListener;
    }

    /**
     * Use reflection to load the classes that are specific to the application
     * 
     * @param className the name of the class to load
     * @return the loaded class
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            // The failure is rethrown as an Error, so a missing element class passes through
            // callers that catch only Exception. getMappedElementClass does not catch it either.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * A listener interface used for handling kernel interruptions from Maplet instances.
     * 
     */
    protected class InterruptListener implements KernelInterruptListener {
        /**
         * Maps an Integer connection id to the list of MapletContexts registered under it. A
         * context added twice appears twice.
         */
        protected HashMap kernelMap = new HashMap();

        /*
         * (non-Javadoc)
         * 
         * @see
         * com.tallezo.maplets.KernelInterruptListener#addMaplet(com.tallezo.maplets.MapletContext, int)
         */
        public synchronized void addMaplet(MapletContext ctx, int connId) {
            if (!this.kernelMap.containsKey(new Integer(connId))) {
                ArrayList mapletList = new ArrayList();
                mapletList.add(ctx);
                this.kernelMap.put(new Integer(connId), mapletList);
            } else {
                ((ArrayList) this.kernelMap.get(new Integer(connId))).add(ctx);
            }

        }

        /*
         * (non-Javadoc)
         * 
         * @see
         * com.tallezo.maplets.KernelInterruptListener#interruptMaplets(int)
         */
        public synchronized void interruptMaplets(int kernelId) {
            // Looked up with the same Integer key that addMaplet used, so kernelId must match the
            // id passed there.
            ArrayList ctxList = (ArrayList) this.kernelMap.get(new Integer(kernelId));

            if (ctxList != null) {
                int size = ctxList.size();
                if (size > 0) {
                    // The kernel is interrupted once per call, not once per maplet, and only when
                    // at least one maplet is registered.
                    KernelProxy.getInstance().getKernelConnection(kernelId).interrupt();
                }

                for (int i = 0; i < size; i++) {
                    Logger.debug(category, "Interrupting maplet " + i); //$NON-NLS-1$
                    ((MapletContext) ctxList.get(i)).shutdownRequest(MapletShutdownHandler.Clients.USER_EXIT);
                }

                // The list is emptied but its key stays, so later addMaplet calls append to this
                // same list.
                ctxList.clear();
            }
        }

        /*
         * (non-Javadoc)
         * 
         * @see com.tallezo.maplets.KernelInterruptListener#removeMaplet(com.tallezo.maplets.MapletContext)
         */
        public synchronized void removeMaplet(MapletContext ctx) {
            Iterator iterator = this.kernelMap.entrySet().iterator();
            boolean removed = false;
            while (iterator.hasNext() && !removed) {
                Map.Entry entry = (Map.Entry) iterator.next();
                removed = ((ArrayList) entry.getValue()).indexOf(ctx) > -1;
                // Only the context is removed from its list, and the loop breaks at once so the
                // iterator never advances after the change.
                if (removed) {
                    ((ArrayList) entry.getValue()).remove(ctx);
                    break;
                }
            }
        }
    }

}
