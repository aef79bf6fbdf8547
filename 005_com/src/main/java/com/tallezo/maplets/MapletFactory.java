package com.tallezo.maplets;

import com.tallezo.mathobject.MathObjectFactory;

public abstract class MapletFactory {

    /**
     * Created once per factory, in the constructor, and returned by getElementFactory.
     */
    private ElementFactory elementFactory = null;

    protected MapletFactory() {
        elementFactory = new ElementFactory();
    }

    /**
     * @deprecated use the factory returned by the {@link #getElementFactory()}
     *             method to get the class to use to instantiate this maplet.
     */
    @Deprecated
    public Class getMappedElementClass(Class temp) {
        // Returns its argument unchanged.
        return temp;
    }

    public ElementFactory getElementFactory() {
        return elementFactory;
    }

    public abstract MathObjectFactory createMathObjectFactory();

    public abstract MapletContext createMaplet(String adml);

    public abstract MapletKernelConnection createKernelConnection(int kernelID,
            int port);

    /**
     * May return null; MapletLauncher checks for it.
     */
    public abstract KernelInterruptListener getInterruptListener();
}
