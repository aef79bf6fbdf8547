package com.tallezo.plot.export;

/**
 * A Windows metafile that plot views are exported to. It is the metafile of the WMF writer
 * library, which does the writing.
 */
public class WMF extends com.pietjonas.wmfwriter2d.WMF {

    public WMF() {
        super();
    }
}
