/*
 * Abstract base that the MathML import actions extend. It declares a static flag and an empty
 * processAttributes, so subclasses that do not override it ignore element attributes.
 */
package com.tallezo.mathdoc.io.mathml;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.io.WmiImportParser;
import com.tallezo.mathdoc.io.xml.WmiXMLBlockImportAction;
import com.tallezo.mathdoc.model.WmiModel;

import org.xml.sax.Attributes;

/**
 * Base class for all importing actions for MathML.
 *
 */
public abstract class WmiMathMLImportAction extends WmiXMLBlockImportAction {

    private static boolean FULL_ATTRIBUTE_CHECK = false;

    /**
     * This does nothing. Actions that need attributes, such as list, set and tendsto, override it.
     */
    public void processAttributes(WmiImportParser importParser, Attributes attributes, WmiModel newModel) throws WmiNoReadAccessException, WmiNoWriteAccessException {
    }
}
