package com.tallezo.mathdoc.collaboration.cloud.ui;

import static org.junit.Assert.assertEquals;

import com.tallezo.mathdoc.util.WmiResourcePackage;

import org.junit.Test;

/**
 * The cloud messages that take an argument, read as their readers read them (WmiGroups.create,
 * WmiWorksheetUploadDialog): the argument stands in the text.
 */
public class WmiCloudMessagesTest
{
	@Test
	public void theGroupNameChecksAndTheSaveProgressShowTheirArgument()
	{
		WmiResourcePackage pkg = WmiResourcePackage.getResourcePackage("com.tallezo.mathdoc.collaboration.cloud.ui.resources.Message");

		assertEquals("A group name may not hold @.", pkg.getStringForKey("Invalid_Group_Name", "@"));
		assertEquals("A group name has at most 70 characters.", pkg.getStringForKey("Too_Long_Group_Name", "70"));
		assertEquals("Saving to algebra@alice...", pkg.getStringForKey("Upload_Message", "algebra@alice"));
	}
}
