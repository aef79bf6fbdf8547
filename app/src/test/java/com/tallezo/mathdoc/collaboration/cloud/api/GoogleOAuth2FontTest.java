package com.tallezo.mathdoc.collaboration.cloud.api;

import static org.junit.Assert.assertNotNull;

import com.tallezo.worksheet.collaboration.WmiCloudButton;

import javafx.scene.text.Font;

import org.junit.Test;

/** The font that GoogleOAuth2.login installs for the sign-in page loads as it loads it. */
public class GoogleOAuth2FontTest
{
	@Test
	public void theSignInPageFontLoads()
	{
		assertNotNull(Font.loadFont(WmiCloudButton.class.getResource("resources/OpenSans-Regular.ttf").toExternalForm(), 10));
	}
}
