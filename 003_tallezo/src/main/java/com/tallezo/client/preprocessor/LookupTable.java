/*
 * Keeps name-to-description pairs in a HashMap. get returns the empty string for a name that was
 * never put, and a later put with the same name replaces its description.
 */
package com.tallezo.client.preprocessor;

import java.util.HashMap;

public class LookupTable{
    private HashMap<String, String> map;
    
    public LookupTable(){
        map = new HashMap<String, String>();
    }

    public void clear(){
    	map.clear();
    }
    
    public void put(String itemName, String itemDesc){
        map.put(itemName,itemDesc);
    }
    
    public String get(String itemName){
        String desc = "";
        
        if(map.containsKey(itemName)){
            desc = map.get(itemName);
        }
        
        return desc;
    }
}
