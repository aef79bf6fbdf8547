/*
 * Base for rational commands: targets are models of exactly class du or their du ancestors.
 */
package com.tallezo.mathdoc.controller.format;

import com.tallezo.mathdoc.model.math.du;

public abstract class WmiFormatMathRationalCommand extends WmiFormatMathModelAttributeCommand {
	
	protected WmiFormatMathRationalCommand(String commandName) {
		super(commandName, du.class);
	}
}
