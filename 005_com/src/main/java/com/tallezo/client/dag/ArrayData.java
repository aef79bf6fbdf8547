/*
 * Static registry mapping generated names to arbitrary data objects: put stores an object under a
 * fresh name and returns that name, get looks it up, and release removes it.
 */
package com.tallezo.client.dag;

import java.util.HashMap;

/**
 * Maintain mapping between generated DAG string names
 * and associated array data.
 * 
 */
public class ArrayData {

	private static final int DOUBLE = 0;
	
	private static HashMap<String, Object> namedArrays;
	private static String[] names;
	private static int[] nextNumbers;
	
	static {
		namedArrays = new HashMap<>();
		names = new String[4];
		nextNumbers = new int[4];
		names[0] = "double"; 
		names[1] = "int"; 
		names[2] = "float"; 
		names[3] = "dag";
		for( int i=0; i<nextNumbers.length; i++)
			nextNumbers[i] = 0;
	}
	
	private ArrayData() {
	}
	
	/**
	 * Always uses the "double" prefix; the counter is pre-incremented and never reset, so names
	 * run double1, double2, and so on, and are not reused after release.
	 */
	public static String put( Object data ) {
		int typeIndex = DOUBLE;
		String name;
		name = names[typeIndex] + ++nextNumbers[typeIndex];
		put(name, data);
		return name;
	}

	
	private static void put(String name, Object data) {
		namedArrays.put(name, data);
	}

	public static Object get( String name ) {
		return namedArrays.get( name );
	}
	
	public static void release( String name ) {
		namedArrays.remove( name );
	}
}
