package com.tallezo.client.prettyprinter.template;

/**
 * A template class for formatting a product operation
 *
 */
public class ProductTemplate extends SumProductTemplate{

	/**
	 * Passes 0x5A to SumProductTemplate, which defines what it selects.
	 */
	public ProductTemplate(){
		super(0x5A);
	}

}
