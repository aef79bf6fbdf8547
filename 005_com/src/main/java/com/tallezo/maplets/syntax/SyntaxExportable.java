package com.tallezo.maplets.syntax;

/**
 * These methods are static, so subclasses hide them rather than override them. Which one runs
 * depends on the class named at the call site.
 */
public abstract class SyntaxExportable {

	/**
	 * Method getAbbreviatedName.  May be overridden to report an abbreviated name
	 * for this syntax.
	 */
	public static String getAbbreviatedName() {
		// Null means no abbreviated name is reported.
		return null;
	}
	
	/**
	 * Method getContent.  Should be overridden to report the content associated
	 * with this syntax.  May be null.
	 */
	public static Content getContent() {
		return null;
	}
	
	/**
	 * Method getAttributes.  Should be overridden to report any attributes that this syntax
	 * has. May be null if no such attributes are reported.
	 */
	public static Attribute[] getAttributes() {
		return null;
	}
	
	/**
	 * Method getMapleProcedure.  Should be overridden to report any Maple procedural code
	 * associated with this syntax object.
	 */
	public static String getMapleProcedure() {
		return null;
	}
  
  /**
   * Method getMapleCleanUpProcedure. Should be overridden to report any Maple clean-up
   * procedural code associated with this syntax object.
   */
  public static String getMapleCleanUpProcedure() {
    return null;
  }
  
	/**
	 * Method getPresentations.  Should be overridden to report any presentation attributes that this
	 * exportable has. May be null if no such attributes are reported.
	 */
	public static String[] getPresentations() {
		return null;
	}

}
