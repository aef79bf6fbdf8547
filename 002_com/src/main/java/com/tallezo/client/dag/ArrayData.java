/*
 * Keeps a static, process-wide map from generated names to stored objects; put registers an object
 * under a fresh name and get looks it up.
 */
package com.tallezo.client.dag;

import java.util.HashMap;

public class ArrayData{

    private static HashMap namedArrays = new HashMap();
    private static String [] names = {"double", "int", "float", "dag"};
    private static int nextNumbers[] = {0,0,0,0};


    private ArrayData(){}

    public static String put(Object obj){

        String rtn = "";
        // The counter is pre-incremented, so the first name returned is double1, then double2.
        rtn = names[0] + (++nextNumbers[0]);
        put(rtn, obj);

        return rtn;
    }
    private static void put(Object name, Object obj){
        namedArrays.put(name, obj);
    }

    public static Object get(String name){

        // Returns null for a name that was never registered.
        return namedArrays.get(name);
    }
    public static void release(String name){


    }

}
