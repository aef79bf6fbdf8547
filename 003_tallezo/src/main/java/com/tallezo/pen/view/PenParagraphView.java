/*
 * Picks the width at which a paragraph wraps its lines. Inside a `PenFloatingContainerView`, it
 * uses that container's available width; otherwise it uses the ordinary paragraph width.
 */
package com.tallezo.pen.view;

import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiParagraphView;
import com.tallezo.mathdoc.view.WmiViewUtil;

public class PenParagraphView extends WmiParagraphView
{
    public PenParagraphView(ModelNode model, WmiMathDocumentView view)
    {
        super(model, view);
    }

    @Override
    public int getLinebreakWidth()
    {
        int linebreakWidth;
        int w = this.width;
        // Loads the container class by name on first use and caches it in a static field. The
        // ancestor search then walks up from this view.
        PenFloatingContainerView ancestor =  (PenFloatingContainerView)WmiViewUtil.findAncestorOfClass(this,
            floatingContainerClass == null ? (floatingContainerClass = loadClass("com.tallezo.pen.view.PenFloatingContainerView")) : floatingContainerClass);
        if(ancestor != null)
        {
            // The container reports its width minus 20, or `Integer.MAX_VALUE` while its layout is
            // invalid and its width is auto. For example, a container 300 wide gives a wrap width
            // of 280.
            linebreakWidth = ancestor.getAvailableWidth();
        }
        else
        {
            linebreakWidth = super.getLinebreakWidth();
        }
        return linebreakWidth;
    }


    static Class floatingContainerClass;

    static Class loadClass(String className)
    {
        try
        {
            try {
                return Class.forName(className);
            } catch (ClassNotFoundException ex) {
                // A missing class is wrapped in `NoClassDefFoundError`, so it surfaces as an error
                // rather than a checked exception.
                throw new NoClassDefFoundError().initCause(ex);
            }
        }
        catch (Throwable t)
        {
            throw rethrowUnchecked(t);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thr) throws T
    {
        // `T` is inferred as an unchecked type at the call site. Because of erasure, the original
        // throwable is thrown unchanged without being declared. The method never returns normally.
        throw (T)thr;
    }
}
