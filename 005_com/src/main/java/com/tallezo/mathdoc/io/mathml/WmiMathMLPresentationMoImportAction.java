/*
 * Builds the operator token for an mo element and fills its attribute set with each operator
 * property the element may carry. createModel makes a token with empty text whose context holds an
 * operator attribute set, and processAttributes later casts the model's attributes back to that
 * type. For each of twelve properties, a value present on the tag is copied and a separate flag is
 * passed to the token. An absent property gets a default value and no flag. The set is then added
 * back to the model, and the model is refreshed under an update lock.
 */
package com.tallezo.mathdoc.io.mathml;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.io.WmiImportParser;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.math.WmiAbstractMathTokenModel;
import com.tallezo.mathdoc.model.math.WmiMathContext;
import com.tallezo.mathdoc.model.math.WmiMathFactory;
import com.tallezo.mathdoc.model.math.WmiMathOperatorModel;
import com.tallezo.mathdoc.model.math.WmiMathTokenModel;

import org.xml.sax.Attributes;

public class WmiMathMLPresentationMoImportAction extends WmiMathMLTokenImportAction {

    private WmiMathTokenModel token = null;

    /**
     * Each call builds a new token and also keeps it in the token field, replacing any token from
     * an earlier call.
     */
    public WmiModel createModel(WmiMathDocumentModel mathDocumentModel) {
        token = WmiMathFactory.createMathOperatorToken(
            mathDocumentModel, "", new WmiMathContext(new WmiMathOperatorModel.WmiMathOperatorAttributeSet())
            );
        return token;
    }

    /**
     * Called when the import parser has read an opening tag with a set of properties
     * @param model The WmiModel being populated with the tag properties
     */
    public void processAttributes(WmiImportParser parser, Attributes attributes,
                                  WmiModel model) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        // Base handling runs first. The cast below requires the operator attribute set created in
        // createModel, so a model made elsewhere would throw ClassCastException.
        super.processAttributes(parser, attributes, model);

        // Retrieve the existing attribute set so we can add items to it
        WmiMathOperatorModel.WmiMathOperatorAttributeSet attributeSet =
            (WmiMathOperatorModel.WmiMathOperatorAttributeSet)model.getAttributes();

        // Each block follows the same pattern with its own power of two, from 32 (bit 5) up to
        // 65536 (bit 16). For example, a tag giving form and fence passes 32 and then 64.
        String value = attributes.getValue("form");
        if (value != null) {
            attributeSet.addAttribute("form", value);
            ((WmiAbstractMathTokenModel)model).setModifiedFlag(32);
        } else {
            // An absent form is stored as an empty string rather than left out, so the set always
            // holds a form entry, but no flag is passed.
            attributeSet.addAttribute("form", "");
        }

        value = attributes.getValue("fence");
        if (value != null) {
            attributeSet.addAttribute("fence", value);
            ((WmiAbstractMathTokenModel)model).setModifiedFlag(64);
        } else {
            // Yes-or-no properties such as fence default to the word unset rather than to true or
            // false. This lets the stored value show that the tag gave none.
            attributeSet.addAttribute("fence", "unset");
        }

        value = attributes.getValue("separator");
        if (value != null) {
            attributeSet.addAttribute("separator", value);
            ((WmiAbstractMathTokenModel)model).setModifiedFlag(128);
        } else {
            attributeSet.addAttribute("separator", "unset");
        }

        value = attributes.getValue("lspace");
        if (value != null) {
            attributeSet.addAttribute("lspace", value);
            ((WmiAbstractMathTokenModel)model).setModifiedFlag(256);
        } else {
            // Size and spacing properties (lspace, rspace, maxsize, minsize) default to an empty
            // string, as form does.
            attributeSet.addAttribute("lspace", "");
        }

        value = attributes.getValue("rspace");
        if (value != null) {
            attributeSet.addAttribute("rspace", value);
            ((WmiAbstractMathTokenModel)model).setModifiedFlag(512);
        } else {
            attributeSet.addAttribute("rspace", "");
        }

        value = attributes.getValue("stretchy");
        if (value != null) {
            attributeSet.addAttribute("stretchy", value);
            ((WmiAbstractMathTokenModel)model).setModifiedFlag(1024);
        } else {
            attributeSet.addAttribute("stretchy", "unset");
        }

        value = attributes.getValue("symmetric");
        if (value != null) {
            attributeSet.addAttribute("symmetric", value);
            ((WmiAbstractMathTokenModel)model).setModifiedFlag(2048);
        } else {
            attributeSet.addAttribute("symmetric", "unset");
        }

        value = attributes.getValue("maxsize");
        if (value != null) {
            attributeSet.addAttribute("maxsize", value);
            ((WmiAbstractMathTokenModel)model).setModifiedFlag(4096);
        } else {
            attributeSet.addAttribute("maxsize", "");
        }

        value = attributes.getValue("minsize");
        if (value != null) {
            attributeSet.addAttribute("minsize", value);
            ((WmiAbstractMathTokenModel)model).setModifiedFlag(8192);
        } else {
            attributeSet.addAttribute("minsize", "");
        }

        value = attributes.getValue("largeop");
        if (value != null) {
            attributeSet.addAttribute("largeop", value);
            ((WmiAbstractMathTokenModel)model).setModifiedFlag(16384);
        } else {
            attributeSet.addAttribute("largeop", "unset");
        }

        value = attributes.getValue("movablelimits");
        if (value != null) {
            attributeSet.addAttribute("movablelimits", value);
            ((WmiAbstractMathTokenModel)model).setModifiedFlag(32768);
        } else {
            attributeSet.addAttribute("movablelimits", "unset");
        }

        value = attributes.getValue("accent");
        if (value != null) {
            attributeSet.addAttribute("accent", value);
            ((WmiAbstractMathTokenModel)model).setModifiedFlag(65536);
        } else {
            attributeSet.addAttribute("accent", "unset");
        }

        // Store the updated attribute set
        model.addAttributes(attributeSet);

        // The refresh runs only if the update lock is obtained. If it is not, the attributes stay
        // stored but the model is not updated. The refresh runs even when the tag gave no operator
        // attributes at all.
        if(WmiModelLock.updateLock(model, true)){
            try {
                // An update failure is logged rather than rethrown, so processAttributes still
                // returns normally.
                model.update(null);
            } catch(WmiNoUpdateAccessException ex) {
                WmiErrorLog.log(ex);
            }
            finally{
                // The unlock sits in finally inside the successful-lock branch, so it runs exactly
                // when the lock was taken, even if update throws.
                WmiModelLock.updateUnlock(model);
            }
        }

    }
}
