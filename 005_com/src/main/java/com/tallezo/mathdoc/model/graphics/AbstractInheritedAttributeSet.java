package com.tallezo.mathdoc.model.graphics;

import com.tallezo.mathdoc.model.WmiAttributeSet;

public abstract class AbstractInheritedAttributeSet implements InheritedAttributeSet{

	
	
	public AbstractInheritedAttributeSet(){
	
	}
	/**
	 * These defaults do nothing, so inheritance is never tracked unless a subclass overrides them.
	 */
	public void setInherited(Object key, boolean isInherited){
	//Default impl of methods will do nothing..	
	}

	public boolean isInherited(Object key){
		return false;
	}
	
	public void setAllInherited(boolean isInherited){
	
	}
	
    public void setInheritedAttributesFromSet(WmiAttributeSet inSet){
    	
    }
    
    /**
     * Sets only the specified key in the mutable attribute set. The effect is the same
     * as addAttribute except it marks the key as not being inherited.
     *
     */
	public void addAttributeExplicitly(Object key, Object value){
    	// The order matters: the key is marked not inherited only after the value is set.
    	this.addAttribute(key, value);
    	this.setInherited(key, false);
    }

}
