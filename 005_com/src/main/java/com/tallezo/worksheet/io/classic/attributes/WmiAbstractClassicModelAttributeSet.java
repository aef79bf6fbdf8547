package com.tallezo.worksheet.io.classic.attributes;

import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiModel;

/**
 * Adds the reverse direction: copying mapped values from this classic set onto a model's standard
 * attributes.
 */
public abstract class WmiAbstractClassicModelAttributeSet extends WmiAbstractClassicAttributeSet
{
    /**
     * This function will update any attributes in the model, which
     * are also abstractly supported by the XML and token attributes
     * contained in this class.
     *
     * @param model the model whose standard attributes will be updated.
     */
    public void updateModel(WmiModel model) throws WmiNoWriteAccessException
    {
        if (model != null) {

            ClassicAttribute[] keys = getExpectedAttributeKeys();

            for (int i = 0; i < keys.length; i++) {

                ClassicAttribute key = keys[i];

                // If the we have an attribute mapping this one to the
                // standard 'mws' attribute for the model, then set the
                // value.
                if (key instanceof OneToOneMapping) {
                    OneToOneMapping mapping = (OneToOneMapping)key;

                    // A null value is skipped, so model attributes with no classic counterpart
                    // here stay unchanged. A null model does nothing at all.
                    String value = mapping.getStandardXMLValue(this);
                   
                    if (value != null) {
                        model.addAttribute(mapping.getStandardAttributeName(), value);

                    }
                }
            }
        }
    }
}
