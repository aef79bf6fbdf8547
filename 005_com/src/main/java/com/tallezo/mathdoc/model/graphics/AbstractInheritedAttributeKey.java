package com.tallezo.mathdoc.model.graphics;

public abstract class AbstractInheritedAttributeKey implements InheritedAttributeKey{
	private final int inheritanceIndex;
	/**
	 * One counter shared by all key classes. Each index is handed out once, starting at 0.
	 */
	private static int nextInheritanceIndex = 0;
	
	/**
	 * Constructor for subclasses to use to get access to their inheritance index setup
	 * @param index the inheritance index of this key
	 */
	public AbstractInheritedAttributeKey(int index){
		// The caller chooses the index, typically from getNextIndex.
		inheritanceIndex = index;
	}
	/**
	 * Constructor for subclasses that are not concerned with inheritance (eg font attributes...)
	 */
	public AbstractInheritedAttributeKey(){
		inheritanceIndex = -1; //No inheritance.
	}
	
	public int getInheritanceIndex(){
		return inheritanceIndex;
	}
	
	
	/**
	 * The default keys never report inheritance, and setInheritance ignores the request.
	 */
	public boolean isInherited(InheritedAttributeSet attributeSet){
		return false;
	}
	public void setInheritance(InheritedAttributeSet attributeSet, boolean isInherited){
	}
	
	//These just provide access for attribute keys to interrogate inherited attribute sets & decide if they have a libdefault value set
	public boolean isLibdefault( InheritedAttributeSet attributeSet ){
		// A null attribute set reads as not libdefault, and setLibdefault ignores it.
		if ( attributeSet != null ){
			
			return attributeSet.isLibdefault( this );
		}
		else{
			
			return false;
		}
	}
	
	public void setLibdefault( InheritedAttributeSet attributeSet, boolean isLibdefault ){
		if ( attributeSet != null ){
			
			attributeSet.setLibdefault( this, isLibdefault );
		}
	}
	
	protected static synchronized int getNextIndex(){
		return nextInheritanceIndex++;
	}

	/**
	 * This method is intended to give a quick way for you to determine how big the array should be
	 * for keys referencing inherited attributes.
	 *
	 * @return index - the next inherited attribute index. ie: the highest one + 1
	 */
	public static synchronized int getHighestInheritanceIndex(){
		// The number of indexes issued so far. Keys created after an array is sized with this
		// value fall outside that array.
		return nextInheritanceIndex;
	}
}
