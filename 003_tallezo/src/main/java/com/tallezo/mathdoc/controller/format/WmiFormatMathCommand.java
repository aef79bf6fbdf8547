package com.tallezo.mathdoc.controller.format;

import com.tallezo.mathdoc.controller.WmiCommand;

/**
 * Base class for math formatting commands; supplies the
 * resource path for their properties.
 */
public abstract class WmiFormatMathCommand extends WmiCommand {

    public WmiFormatMathCommand(String name)
    {
        super(name);
    }

	/**
	 * All math format commands share this resource path for their properties.
	 */
	protected String getResourcePath(){
		return "com.tallezo.mathdoc.controller.format.resources.Format";
	}

}
