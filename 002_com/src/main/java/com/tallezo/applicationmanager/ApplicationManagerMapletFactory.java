package com.tallezo.applicationmanager;

import com.tallezo.maplets.ClientMapletConnection;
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
 * <p>Title: ApplicationManagerMapletFactory</p>
 * <p>Description: Factory used by the application manager to control instances of Maplets.</p>
 */
public class ApplicationManagerMapletFactory extends MapletFactory {
    private static final String category = "worksheet.WorksheetMapletFactory";
    private InterruptListener interruptListener = new InterruptListener();

    /**
     * MPlotter elements are swapped for MDagPlotter; any other class maps to itself. Both Class
     * objects are loaded on first use and then cached.
     */
    public Class getMappedElementClass(final Class cls) {
        if (cls.equals((ApplicationManagerMapletFactory.mPlotterClass == null) ?
                  (ApplicationManagerMapletFactory.mPlotterClass =
                      loadClass("com.tallezo.maplets.elements.MPlotter")) :
                  ApplicationManagerMapletFactory.mPlotterClass)) {
            return (ApplicationManagerMapletFactory.mDagPlotterClass == null) ?
                   (ApplicationManagerMapletFactory.mDagPlotterClass =
                       loadClass("com.tallezo.maplets.elements.MDagPlotter")) :
                   ApplicationManagerMapletFactory.mDagPlotterClass;
        }
        return cls;
    }


    /**
     * Creates a <code>MathObjectFactory</code> for use by objects needing to create new
     * MathObjects.
     *
     * @return the MathObjectFactory that can be used by this type of MapletFactory
     * to create MathObjects
     */
    public MathObjectFactory createMathObjectFactory() {
        return new MapleObjectFactory();
    }

    /**
     * Creates a new MapletContext.
     *
     * @return a new MapletContext instance
     * @see MapletFactory#createMaplet(String)
     */
    public MapletContext createMaplet(final String mapleteCode) {
        return new MapletContext("-adml", mapleteCode);
    }

    /**
     * Creates a new MapletKernelConnection.
     *
     * @see MapletFactory#createKernelConnection(int, int)
     */
    public MapletKernelConnection createKernelConnection(final int readSocket, final int writeSocket) {
        return new ClientMapletConnection(readSocket, writeSocket);
    }

    /**
     * The same listener instance is returned on every call, so all maplets of this factory share
     * one map.
     */
    public KernelInterruptListener getInterruptListener() {
        return this.interruptListener;
    }

    /**
     * Inner class Implementing the KernelInterruptListener
     * interface used for the application manager interrupt/exit.
     *
     */
    protected static class InterruptListener implements KernelInterruptListener {
        // Map to use for maplets registered
        protected HashMap kernelMap = new HashMap();

        /**
         * Maplets are grouped by klicensenum, and a list is created on the first add. Adding the
         * same maplet twice stores it twice.
         */
        public synchronized void addMaplet(final MapletContext maplet,
                                           final int klicensenum) {
            //If there is no kernel list in the table then add the kernel list and set the maplet
            //otherwise, the kernel is found, so just add the maplet to the list
            if (!this.kernelMap.containsKey(new Integer(klicensenum))) {
                final ArrayList list = new ArrayList();
                list.add(maplet);
                this.kernelMap.put(new Integer(klicensenum), list);
            }
            else {
                ((ArrayList)this.kernelMap.get(new Integer(klicensenum))).add(maplet);
            }
        }

        /**
         * Every maplet registered for the number gets a user-exit shutdown request. The list is
         * then cleared, but its key stays in the map.
         */
        public synchronized void interruptMaplets(final int klicensenum) {
            // get the kernel list and shutdown all the maplets for the given kernel
            final ArrayList list = (ArrayList) this.kernelMap.get(new Integer(klicensenum));
            for (int i = 0; i < list.size(); i++) {
                ((MapletContext) list.get(i)).shutdownRequest(MapletShutdownHandler.Clients.USER_EXIT);
            }
            // once they are shutdown, clear the list
            list.clear();

        }

        /**
         * Removes the whole list of the first kernel entry that contains the context, so the other
         * maplets of that kernel also leave the map.
         */
        public void removeMaplet(final MapletContext context) {

            final Iterator iterator = this.kernelMap.entrySet().iterator();
            boolean found = false;
            Map.Entry entry = null;
            while (iterator.hasNext() && !found) {
                entry= (Map.Entry)iterator.next();
                found = ((ArrayList) entry.getValue()).indexOf(context) > -1;
                if (found) {
                    this.kernelMap.remove(entry.getKey());
                    break;
                }
            }
            entry = null;
        }

    }

    static Class mPlotterClass;
    static Class mDagPlotterClass;
    
    static Class loadClass(final String name) {
        try {
            return Class.forName(name);
        } catch (final ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
