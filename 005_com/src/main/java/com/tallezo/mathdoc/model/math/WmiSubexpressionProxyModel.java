/*
 * Shows a subexpression as an identifier carrying a label while keeping a reference to the model
 * it stands for, which getProxiedModel returns.
 */
package com.tallezo.mathdoc.model.math;

import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelTag;

public class WmiSubexpressionProxyModel extends WmiIdentifierModel {

    /**
     * Set only in the constructor; this class never changes it.
     */
    private WmiModel proxiedModel;

    public WmiSubexpressionProxyModel(WmiMathDocumentModel document, String label, WmiModel proxiedModel, WmiMathContext context){
        super(document, label, label, context, false);
        this.proxiedModel = proxiedModel;
    }

    public WmiModel getProxiedModel(){
        return proxiedModel;
    }

    public WmiModelTag getTag(){
        return WmiModelTag.MATH_PROXY_LABEL;
    }
}
