/*
 * Supplies as its component whatever Glue.createHorizontalGlue returns, without reading any
 * attributes.
 */
package com.tallezo.maplets.elements;

import javax.swing.JComponent;

public class MHorizontalGlue
    extends AbstractJComponentGettableMElement
{

    /**
     * @see com.tallezo.maplets.elements.AbstractJComponentGettableMElement#createComponent()
     */
    protected JComponent createComponent()
    {
        return Glue.createHorizontalGlue();
    }

}
