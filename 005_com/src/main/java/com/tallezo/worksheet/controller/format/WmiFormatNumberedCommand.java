package com.tallezo.worksheet.controller.format;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiParagraphModel;

/**
 * Implements the Format.Numbered command that turns
 * paragraph numbering on and off.
 */
public class WmiFormatNumberedCommand extends WmiFormatSetParagraphAttributeCommand {

	private static final long serialVersionUID = 1L;

	public static final String COMMAND_NAME = "Format.Numbered";

	public WmiFormatNumberedCommand() {
		super(COMMAND_NAME);
	}

	public WmiFormatNumberedCommand(String name) {
		super(name);
	}

	/**
	 * Sets the numbered attribute.
	 *
	 * @param pModel  The paragraph to update.
	 * @return  If the paragraph attribute was updated.
	 */
	@Override
	protected boolean updateParagraph(WmiParagraphModel pModel) throws WmiNoReadAccessException, WmiNoWriteAccessException {
		// Turns numbering on by setting bullet to numeric, initial to -1, and the suffix to "."
		// when it is empty. Returns false and changes nothing if the paragraph is already numeric.
		boolean mutated = false;
		WmiAttributeSet attrSet = pModel.getAttributes();
	    Object bullet = attrSet.getAttribute("bullet");
	    String bulletSuffix = (String)attrSet.getAttribute("bulletsuffix");
		if (bullet != "numeric") {
			attrSet.addAttribute("bullet", "numeric");
			attrSet.addAttribute("initial", new Integer(-1));
			if(bulletSuffix.equals("")){

				attrSet.addAttribute("bulletsuffix", ".");
			}
			// Edits to the attribute set take effect on the paragraph only through this
			// setAttributes call.
			pModel.setAttributes(attrSet);
			mutated = true;
		}
		return mutated;
	}

	/**
	 * Removes the numbered attribute.
	 *
	 * @param pModel  The paragraph to update.
	 * @return  If the paragraph attribute was updated.
	 */
	@Override
	protected boolean undoUpdateParagraph(WmiParagraphModel pModel) throws WmiNoReadAccessException, WmiNoWriteAccessException {
		// Turns numbering off by setting bullet to none and initial to 0; bulletsuffix is left as
		// it is. Returns false for a paragraph that is not numeric.
		boolean mutated = false;
		WmiAttributeSet attrSet = pModel.getAttributes();
	    Object bullet = attrSet.getAttribute("bullet");
		if (bullet == "numeric") {
			attrSet.addAttribute("bullet", "none");
			attrSet.addAttribute("initial", new Integer(0));
			pModel.setAttributes(attrSet);
			mutated = true;
		}
	
		return mutated;
	}

	/**
	 * Test if the paragraph is currently numbered.
	 *
	 * @param pModel The model to test.
	 * @return <code>true</code> if the current model is
	 *         numbered, <code>false</code> otherwise.
	 */
	@Override
	protected boolean checkPosition(WmiParagraphModel pModel) throws WmiNoReadAccessException {
		boolean numbered = false;

	    // A null paragraph counts as not numbered.
	    if (pModel != null) {
	    	numbered = pModel.getAttributesForRead().getAttribute("bullet") == "numeric";
	    }

		return numbered;
	}
}
