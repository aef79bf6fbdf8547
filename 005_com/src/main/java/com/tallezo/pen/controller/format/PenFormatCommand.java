/*
 * Base for Format commands, supplying RESOURCES as the resource path that a subclass inherits
 * unless it overrides getResourcePath.
 */
package com.tallezo.pen.controller.format;

import com.tallezo.pen.controller.PenCommand;

public abstract class PenFormatCommand extends PenCommand {

	public PenFormatCommand(String name) {
		super(name);
	}

	public static final String RESOURCES = "com.tallezo.pen.controller.format.resources.Format";

	@Override
	protected String getResourcePath() {
		return RESOURCES;
	}
}
