package com.tallezo.help;

// HelpParentTableSet
//
// Implementation for the help "parent table set" in help
// databases.

class HelpParentTableSet extends HelpDatabaseTableSet
{
	/**
	 * Constructs a new <code>HelpParentTableSet</code>.
	 */
	public HelpParentTableSet()
	{
		// Adds nothing to HelpDatabaseTableSet, so construction is left to the superclass.
		super();
	}
}
