package com.tallezo.client.dag.util;

import com.tallezo.client.dag.RtableDag;

/**
 * This class is a kind of glorified lookup table. It provides strings for all
 * of the string representations of the types that are used in the rtable DAG.
 *
 * @see com.tallezo.client.dag.RtableDag
 */
public class RtableTypes {
    
    /** Prevent instantiation. */
	private RtableTypes() {
	}

    /**
     * Codes 0 and 1 both name "anything"; codes outside 0 to 8 throw
     * ArrayIndexOutOfBoundsException.
     */
    private static final String[] dataTypeNames = { 
        "anything", "anything", "integer[1]",
        "integer[2]", "integer[4]", "integer[8]", 
        "float[8]", "complex[8]", "float[32]" };

    private static final String[] storageNames = { 
        "sparse", "empty", "diagonal", "band",
        "rectangular", "triangular[upper]", "triangular[upper,strict]", 
        "Hessenberg[upper]", "triangular[lower]", "triangular[lower,strict]", 
        "Hessenberg[lower]", "scalar" };

    /**
     * Order code 0 is Fortran order and 1 is C order.
     */
    private static final String[] orderNames = { "Fortran_order", "C_order" };

    /**
     * This method provides a lookup table for the data type names.
     *
     * @param type The data type code.
     * @return The corresponding name of the type.
     */
    public static String dataTypeName(int type) {
        // No range check; the caller must pass a code from 0 to 8.
        return(dataTypeNames[type]);
    }
    
    /**
     * This method provides a lookup table for the storage type names.
     *
     * @param type The storage type code.
     * @param dag The underlying RtableDag to access the dimensions if
     * the type requires that.
     * @return The corresponding name of the storage type.
     */
    public static String storageName(int type, RtableDag dag) {
        // Storage codes run from 0 to 11; any other code throws.
        String result = storageNames[type];
        
        // Band storage adds the dimensions, e.g. 3 rows and 4 columns give "band[3,4]".
        if (type == 3) {
            result += "[";
            result += dag.getBandLowerBound();
            result += ",";
            result += dag.getBandUpperBound();
            result += "]";
        }
        
        return(result);
    }
    
    /**
     * This method provides a lookup table for the order type names.
     *
     * @param type The order type code.
     * @return The corresponding name of the order type.
     */
    public static String orderName(int type) {
        // No range check; the caller must pass 0 or 1.
        return(orderNames[type]);
    }
}
