package com.tallezo.client.prettyprinter.template;

import com.tallezo.client.dag.BranchDag;
import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.client.prettyprinter.DefaultLayoutBox;
import com.tallezo.client.prettyprinter.LayoutAnchor;
import com.tallezo.client.prettyprinter.LayoutBox;
import com.tallezo.client.prettyprinter.LayoutFormatter;
import com.tallezo.client.prettyprinter.LayoutVector;
import com.tallezo.client.prettyprinter.NotationLayoutBox;
import com.tallezo.client.prettyprinter.selection.SelectionData;
import com.tallezo.client.prettyprinter.selection.StandardSelectionData;

import java.util.HashMap;

/**
 * A template class for rendering rtables.
 * 
 */
public class RtableTemplate implements SpecialFunctionTemplate {
    // constants
    private static final String ARRAY_TYPE = "Array";
    /**
     * Appended after the dimension count for Arrays, e.g. " 2-D ".
     */
    private static final String DIMENSION_STRING = "-D ";

    /**
     * FUNCTION_POS and DATA_TYPE_POS both index field 1 of the rtable fields; FUNCTION_ARG_POS and
     * UPPER_RANGE_POS index children of nested dags.
     */
    private static final int NAME_POS = 0;
    private static final int FUNCTION_POS = 1;
    private static final int FUNCTION_ARG_POS = 1;
    private static final int DATA_TYPE_POS = 1;
    private static final int OBJECT_TYPE_POS = 2;
    private static final int STORAGE_POS = 3;
    private static final int ORDER_POS = 4;
    private static final int DIMENSION_COUNT_POS = 6;
    private static final int UPPER_RANGE_POS = 1;

    // child templates
    private static MatrixTemplate matrixFormatter = new MatrixTemplate();
    private static VectorTemplate vectorFormatter = new VectorTemplate();

    // Maps rtable IDs to their rtable DAGs.
    private static HashMap<String, Dag> rtableMap = new HashMap<String, Dag>();

    /**
     * Pending ID translations, applied when an rtable with the original ID is added.
     */
    private static HashMap<String, String> idTranslationMap = new HashMap<String, String>();

    /**
     * Maps replaced rtable IDs to the alias IDs that replaced them.
     */
    private static HashMap<String,String> idAliasMap = new HashMap<String,String>();


    /**
     * Obtain the layout to display an rtable. Matrices and vectors are forwarded to
     * their templates; other rtables are shown as a bracketed summary of their
     * dimensions, data type, storage and order.
     */
    @Override
    public LayoutBox apply(LayoutFormatter formatter, Dag dag, Dag[] dags) {
        LayoutBox box = null;

        // Check to see if this rtable has a name and, if so, keep track of it.
        if(dags != null){
            Dag rtableNameDag = null;
            // The rtable's ID is contained in field zero. Find
            // this field and retrieve it, if it exists.
            if(dags.length > 1){
                rtableNameDag = dags[NAME_POS];
            }
            if(rtableNameDag != null){
                // Only names of type 2 or 1 are registered.
                if(rtableNameDag.getType() == 2 ||
                   rtableNameDag.getType() == 1){
                    // Store rtable ID.
                    addRtableID(rtableNameDag.getData(), dag);
                }

                Dag functionDag = dags[FUNCTION_POS];
                // The outer expression contains the inner Matrix or Vector.
                if(functionDag.getType() == 18){
                    // The inner type.
                    String internalType = functionDag.getChild(0).getData();
                    Dag arrayParamsDag = functionDag.getChild(FUNCTION_ARG_POS);
                    Dag[] arrayParams = (arrayParamsDag instanceof BranchDag ?
                        ((BranchDag) arrayParamsDag).getChildrenAsArray() : null);
                    // A non-branch argument dag, or an inner type other than MATRIX or VECTOR,
                    // leaves the box null.
                    if(arrayParams != null){
                        // Format this as a Matrix.
                        if(internalType.equals("MATRIX")){
                            box = matrixFormatter.apply(formatter, dag, arrayParams);
                        }
                        else if (internalType.equals("VECTOR")){
                            // Forward the creation of a vector layout to
                            // the vector template.
                            box = vectorFormatter.apply(formatter, dag, arrayParams);
                        }
                    }
                }
                // This rtable does not have a vector layout.
                else if(dags.length > DIMENSION_COUNT_POS){
                    LayoutBox dimBox = createDimensionBox(formatter, dags);
                    // If this is not null - then process further.
                    if(dimBox != null){
                        LayoutBox outer = new DefaultLayoutBox();

                        outer.addChild(dimBox);
                        outer.addChild(createPropertyBox(formatter, dags, DATA_TYPE_POS, "Data Type"));
                        outer.addChild(createPropertyBox(formatter, dags, STORAGE_POS, "Storage"));
                        outer.addChild(createPropertyBox(formatter, dags, ORDER_POS, "Order"));

                        // Stack each child below the previous one.
                        for (int i = 1; i < outer.numChildren(); i++) {
                            outer.addLayoutAnchor(new LayoutAnchor(i-1, LayoutVector.SOUTHWEST, i, LayoutVector.NORTHWEST));
                        }

                        // Compute the placeholder's baseline.
                        outer.applyLayout();
                        // Must follow applyLayout; e.g. a height of 40 gives a baseline of 20.
                        outer.setBaseline(outer.getHeight()/2);

                        SelectionData data = new SelectionData(2);
                        // Walks the four property boxes top to bottom in the order they were
                        // added.
                        int [] traversal = new int[] { 0, 1, 2, 3};
                        data.setStandardEastWestArray(outer);
                        data.setTraversalNorthSouth(traversal);
                        outer.setSelectionData(data);

                        // When the dimension header cannot be built, box stays null.
                        box = BracketTemplate.apply(formatter, outer, 95, 96);
                    }
                }
            }
        }
        return box;
    }

    /**
     * Create the header of the rtable. The header contains information
     * regarding the rtable dimensions and the rtables object type.
     */
    private LayoutBox createDimensionBox(LayoutFormatter formatter, Dag[] dags){
        LayoutBox dimBox = null;
        boolean error = false;
        Dag dimCountDag = dags[DIMENSION_COUNT_POS];
        Dag objectTypeDag = dags[OBJECT_TYPE_POS];
        String objectTypeStr = (objectTypeDag != null ? DagBuilder.lPrint(objectTypeDag) : "");
        // Determine the number of dimensions in the rtable.
        int dimCount = Integer.parseInt(DagBuilder.lPrint(dimCountDag));
        StringBuffer propertyStr = new StringBuffer(" "); // Leading space.

        // Build the dimension string, e.g. "2 x 3".
        if(dimCount == 1){
            // A single dimension is printed as is and need not be an assignment.
            propertyStr.append(DagBuilder.lPrint(dags[DIMENSION_COUNT_POS+1]));
        }
        else{
            // Dimension fields follow the count at positions 7 to 6 + dimCount; e.g. a
            // two-dimensional Array with upper ranges 2 and 3 yields " 2 x 3 2-D  Array ". A count
            // below 1 adds nothing.
            for (int i = 1; i <= dimCount; i++) {
                Dag dimDag = dags[DIMENSION_COUNT_POS+i];
                // Each dimension is expected to be an assignment whose
                // second child is the upper range.
                if(dimDag.getType() != 35){
                    error = true;
                    break;
                }
                propertyStr.append(DagBuilder.lPrint(dimDag.getChild(UPPER_RANGE_POS)));
                // Check if we are not yet done. If we are not done,
                // then append an 'x' between the numbers.
                if(i < dimCount){
                    propertyStr.append(" x ");
                }
            }
        }
        // Only Array has this property.
        if(objectTypeStr.equals(ARRAY_TYPE)){
            propertyStr.append(" ");
            propertyStr.append(dimCount);
            propertyStr.append(DIMENSION_STRING);
        }

        // Only create the box if all dimensions were well formed.
        if(!error){
            propertyStr.append(" ");
            propertyStr.append(objectTypeStr);
            propertyStr.append(" ");

            dimBox = NotationLayoutBox.createCustomBox(formatter, propertyStr.toString());
            dimBox.setSelectionData(new StandardSelectionData(4));
        }

        return dimBox;
    }

    private LayoutBox createPropertyBox(LayoutFormatter formatter, Dag[] dags, int fieldIndex, String fieldName){
        StringBuffer rtablePropStr = new StringBuffer(" "); // Leading space.

        // Create string in the form <name>: <value>
        rtablePropStr.append(fieldName);
        rtablePropStr.append(": ");
        // A missing field still yields its label, e.g. " Order: ".
        if(dags.length > fieldIndex){
            rtablePropStr.append(DagBuilder.lPrint(dags[fieldIndex]));
            rtablePropStr.append(" ");
        }
        LayoutBox layout = NotationLayoutBox.createCustomBox(formatter, rtablePropStr.toString());
        layout.setSelectionData(new StandardSelectionData(4));
        return layout;
    }

    // Methods for keeping track of the hidden IDs associated with rtables.

    /**
     * Obtain a corrected rtable ID. If the ID is no longer registered but has
     * an alias, the alias is returned.
     *
     * @param rtableID
     *            The ID to convert into an alias.
     */
    @Deprecated
    public static String getCorretedRTableID(String rtableID){
        // The alias is returned only when the id itself is no longer registered.
        String correctedID = rtableID;
        if(!rtableMap.containsKey(rtableID) && idAliasMap.containsKey(rtableID)){
            correctedID = idAliasMap.get(rtableID);
        }
        return correctedID;
    }

    /**
     * Add the rtables ID to the system.
     *
     * @param id
     *            The id of the rtable.
     * @param rtable
     *            The rtable object associated with the given id.
     */
    @Deprecated
    private void addRtableID(String id, Dag rtable){
        // If the lookup table contains the given id, then
        // translate the given id to the value it maps to.
        if(idTranslationMap.containsKey(id)){
            // A pending translation is used once and then discarded.
            String translation = idTranslationMap.remove(id);
            // Remember the original id as an alias of the translation.
            idAliasMap.put(id, translation);
            id = translation;
            // A non-null translation renames the dag and registers it under the new id; the final
            // put repeats that registration.
            if(id != null){
                updateRTableID(rtable, id);
                rtableMap.put(id, rtable);
            }
        }
        rtableMap.put(id, rtable);
    }

    /**
     * Determine if the specified rtable ID is registered.
     *
     * @param id
     *            The rtable id.
     * @return True if the id is registered.
     */
    @Deprecated
    public static boolean containsRTableID(String id){
        return rtableMap.containsKey(id);
    }

    /**
     * Release the rtable identified by the given id.
     * @param id The id to release.
     */
    @Deprecated
    public static void release(String id){
        // Pending translations for the id are left in place.
        rtableMap.remove(id);
        idAliasMap.remove(id);
    }

    /**
     * Register an alias for the given rtable id. If the id is not yet
     * registered, the translation is kept until it is added.
     *
     * @param id The id of the rtable.
     * @param alias The alias to translate the id into.
     */
    @Deprecated
    public static void addRTableTranslation(String id, String alias){
        // A registered id is renamed at once; otherwise the alias waits in idTranslationMap until
        // addRtableID sees the id, and a later alias for the same id replaces it.
        if(containsRTableID(id)){
            // Update the current table.
            Dag arrayDag = rtableMap.get(id);
            // An id registered with a null dag is left unchanged.
            if(arrayDag != null){
                updateRTableID(arrayDag, alias);
                rtableMap.remove(id);

                idAliasMap.put(id, alias);
                rtableMap.put(alias, arrayDag);
            }
        }
        else{
            // Save the translation for when the rtable id is added.
            idTranslationMap.put(id, alias);
        }
    }

    /**
     * Update the content of the rtable to point to the
     * newly named rtable.
     *
     * @param rtableDag The DAG to update
     * @param rtableName The new rtable name.
     */
    @Deprecated
    public static void updateRTableID(Dag rtableDag, String rtableName){
        // Replaces the name in place, so every holder of this dag sees the new name.
        Dag expressionDag = rtableDag.getChild(1);
        expressionDag.setChild(0, Dag.createDag(2, null, rtableName, false));
    }
}
