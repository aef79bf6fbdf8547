package com.tallezo.worksheet.model;

/**
 * Attribute set for task regions; the constructor fills label, state, context menu and code with
 * their defaults.
 */
public class WmiTaskRegionAttributeSet extends WmiLockableAttributeSet {

	public static final String STATE = "State";
	public static final String CONTEXT_MENU = "ContextMenu";
    public static final String LABEL = "Label";
	
	public static final String DEFAULT_LABEL = "";
    public static final String DEFAULT_STATE = "";
    public static final String DEFAULT_CONTEXT_MENU = null;
    public static final String CODE_KEY = "code";
    public static final String CODE = null;

    /**
	 * Constructor for a new attribute set.  All keys are set to their default values.
	 *
	 */
	public WmiTaskRegionAttributeSet() {
	  // Attributes added after super() replace any the parent constructor set under the same keys.
	  super();

	  // by default the task region is immutable as it is created
	  this.addAttribute("Mutable", "false");

	  // defaults
	  this.addAttribute(LABEL, DEFAULT_LABEL);
	  this.addAttribute(STATE, DEFAULT_STATE);
	  // Context menu and code both start as null values, not empty strings.
	  this.addAttribute(CONTEXT_MENU, DEFAULT_CONTEXT_MENU);
	  this.addAttribute(CODE_KEY, CODE);
	}
}
