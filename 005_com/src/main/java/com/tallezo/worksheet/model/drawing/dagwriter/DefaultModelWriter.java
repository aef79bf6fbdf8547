package com.tallezo.worksheet.model.drawing.dagwriter;

import com.tallezo.client.dag.Dag;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiAttributeKey;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiModel;

import java.util.ArrayList;
import java.util.List;

/**
 * This class should be subclassed when creating a new model writer.
 */
public class DefaultModelWriter implements ModelDagWriter {
    /**
     * The order of this array sets the order of attribute arguments in the written Dag.
     */
    private final WmiAttributeKey[] attributes;

    /**
     * Constructs a default model writer that is used to create the Dag for a given model
     * @param attributes WmiAttributeKey[] - The attributes to encode into the Dag
     */
    public DefaultModelWriter(WmiAttributeKey[] attributes){
        this.attributes = attributes;
    }

    /**
     * Produces name(args...), with the name from getDagName and the args in the order
     * writeArguments appended them. Subclasses call super first, so attributes always precede
     * their own arguments.
     */
    public Dag createDag(WmiDrawingDagWriter visitor, WmiCompositeModel rootModel, WmiModel model)
            throws WmiNoReadAccessException {
        String modelName = WmiDrawingDagWriter.getDagName(model);
        List list  = new ArrayList();
        writeArguments(visitor, rootModel, model, list);
        return WmiDrawingDagWriter.createUnevalFunctionDag(modelName, (Dag[]) list.toArray(new Dag[0]));
    }

    /**
     * This method should be overrided in a subclass to specify all the parts of the Dag which are not attributes.
     * @param visitor WmiDrawingDagWriter - This is the writer which should be used to create any sub-dags required
     *      for this Dag
     * @param rootModel WmiCompositeModel - This is the root model of the source document and any relative paths
     *      should be calculated from it
     * @param model WmiModel - This is the model for the Dag method being creating
     * @param list List - This is a list object to be extended with whatever the model wants to write
     * @throws WmiNoReadAccessException
     */
    protected void writeArguments(WmiDrawingDagWriter visitor, WmiCompositeModel rootModel, WmiModel model,
                                  List list) throws WmiNoReadAccessException {
        writeAttributes(visitor, rootModel, model, list);
    }
    /**
     * This method will write all of the attributes that have been specified to the Dag being written.  In the default
     * implementation if the value for specified is null, then it will not be included in the attribute list of the
     * Dag.  If there is a special case needing to be made, the method can be overridden in a subclass.
     * @param visitor WmiDrawingDagWriter - This is the writer which should be used to create any sub-dags required
     *      for this Dag
     * @param rootModel WmiCompositeModel - This is the root model of the source document and any relative paths
     *      should be calculated from it
     * @param model WmiModel - This is the model for the Dag method being creating
     * @param list List - This is a list object to be extended with the encoded attributes
     * @throws WmiNoReadAccessException
     */
    protected void writeAttributes(WmiDrawingDagWriter visitor, WmiCompositeModel rootModel, WmiModel model, List list)
            throws WmiNoReadAccessException{
        WmiAttributeSet attrs = model.getAttributesForRead();
        for (int i = 0; i < attributes.length; i++){
            WmiAttributeKey attrKey = attributes[i];
	        // A key the model has no value for gives null, which the default shouldAddAttribute
	        // rejects.
	        Object attrVal = attrs.getAttribute(attrKey);
            if (shouldAddAttribute(visitor, model, attrKey, attrVal)){
                // Built through the visitor; a null result is dropped rather than added, so the
                // argument count can be smaller than the number of keys.
                Dag  attrDag = visitor.createAttributeDag(model, attrKey, attrVal);
                if (attrDag != null){
                    list.add(attrDag);
                }
            }
        }
    }

    /**
     * Hook for subclasses to filter attributes. The default keeps every non-null value. It may
     * throw WmiNoReadAccessException so overrides can read the model.
     */
    protected boolean shouldAddAttribute(WmiDrawingDagWriter visitor, WmiModel model, WmiAttributeKey attrKey,
                                         Object attrVal) throws WmiNoReadAccessException {
        return (attrVal != null);
    }
}
