package com.tallezo.client.dag.util;

import com.tallezo.client.dag.RtableDag;

/**
 * Utility for translating RTable datatype/storage/order flags into user readable versions.
 */
public class RTableFlagConverter {
	
	/**
	 * Indexed directly by the datatype flag, and flags 0 and 1 both read as "anything". Flags
	 * outside 0..8 throw ArrayIndexOutOfBoundsException.
	 */
	private static final String[] RTABLE_DATATYPE_LABELS =
		new String[] { 
			"anything", "anything", "integer[1]", "integer[2]", "integer[4]",
			"integer[8]",		/* Integer Types */
			"float[8]", "complex[8]", "float[32]",		/* Float Types */
		};

	
	/**
	 * Position is the storage flag, the same numbering RTableElementAccessor switches on, e.g. 3
	 * is band and 11 is scalar.
	 */
	private static final String[] RTABLE_STORAGE_LABELS =
		new String[] { 
			"sparse", "empty", "diagonal", "band", "rectangular", 
			"triangular[upper]", "triangular[upper,strict]",
			"Hessenberg[upper]", "triangular[lower]",
			"triangular[lower,strict]", "Hessenberg[lower]", "scalar"
		};
	
	private static final String[] RTABLE_ORDER_LABELS = new String[] {
		"Fortran_order", "C_order"
	};
		
	/**
	 * Forbid construction
	 */
	private RTableFlagConverter() {}
	
	/**
	 * Converts an rtable type flag number into a human readable string
	 * @param type the integer type/datatype flag
	 * @return String with human readable datatype (such as 'float[8]')
	 */
	public static String getDataTypeLabel(int type) {
		return RTABLE_DATATYPE_LABELS[type];
	}
	
	/**
	 * Converts an rtable storage flag number into a human readable string
	 * @param storage the integer storage flag
	 * @param rtable used to get some additional info for the 'band' case.
	 * @return String with human readable storage type (such as 'triangular[upper,strict]')
	 */
	public static String getStorageLabel(int storage, RtableDag rtable) {
		String result = RTABLE_STORAGE_LABELS[storage];
		// band storage
		if (storage == 3) {
			// Band bounds are appended, e.g. lower 1 and upper 2 give "band[1,2]". The rtable is
			// only read in this case.
			result = result + "[" + rtable.getBandLowerBound() + "," + rtable.getBandUpperBound() + "]" ;
		}
		return result;
	}
	
	/**
	 * Converts a flag representing the RTable order into a human readable string.
	 * @param order the integer order flag
	 * @return String with human readable order (such as 'C_order')
	 */
	public static String getOrderLabel(int order) {
		// Only 0 and 1 are valid; any other value throws.
		return RTABLE_ORDER_LABELS[order];
	}

	
}
