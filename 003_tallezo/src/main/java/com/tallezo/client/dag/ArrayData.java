/*
 * Keeps raw arrays in a static map under generated names. generateName always uses the first type
 * name and its counter, so successive calls return "double1", "double2" and so on, and each array
 * is stored before its name is returned.
 */
package com.tallezo.client.dag;

import java.util.HashMap;

/**
 * Static store of array data under generated names.
 */
public class ArrayData {
    
    private static HashMap valuesByName = new HashMap();

    private static String[] typeNames = {"double", "int", "float", "dag"};
    private static int[] typeCounters = {0,0,0,0}; 

    private ArrayData() {}
    
    public static  String generateName(Object rawArray) {
	String name = "";
	String generatedName = typeNames[0] + (++typeCounters[0]);
   
        store(generatedName, rawArray);
        
        return generatedName;
    }
    
    private static void store(Object key, Object value) {
        valuesByName.put(key, value);
    }
}
