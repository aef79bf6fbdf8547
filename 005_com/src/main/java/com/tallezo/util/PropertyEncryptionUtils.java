package com.tallezo.util;

import com.lowagie.text.pdf.codec.Base64;
import com.tallezo.mathdoc.collaboration.cloud.ui.WmiRememberMe;
import com.tallezo.worksheet.application.WmiWorksheet;
import com.tallezo.worksheet.application.WmiWorksheetProperties;
import com.tallezo.worksheet.model.WmiWorksheetPropertiesManager;

/**
 * Utility class for storing encrypted strings in, and retrieving them from,
 * the worksheet properties (.INI) file.
 */

public class PropertyEncryptionUtils
{
	/**
	 * Encrypts a string and then stores the property in the .INI file.
	 * 
	 * @param section
	 *            the INI file section
	 * @param property
	 *            the property name
	 * @param value
	 *            the plaintext string that should be encrypted before storing
	 * @param global
	 *            indicates if the property is global or not
	 */
	public static void encryptToIni(String section, String property, String value, boolean global)
	{
		WmiWorksheetProperties props = WmiWorksheetPropertiesManager.getInstance().getProperties();
		if(props != null)
		{
			// A null or empty value clears the property instead of storing an encrypted empty
			// string.
			if(value != null && !value.isEmpty())
			{
				WmiRememberMe encryptor = new WmiRememberMe();
				byte[] encrypted = encryptor.encrypt(value.toCharArray());
				// If encryption yields nothing, the property is left unchanged.
				if(encrypted != null)
				{
					// The encrypted bytes are Base64-encoded so they can be kept as text in the
					// INI file; decryptFromIni reverses this.
					props.setProperty(section, property, Base64.encodeBytes(encrypted), global);
				}
			}
			else
			{
				props.setProperty(section, property, null, global);
			}
		}
	}

	/**
	 * Read a string from the ini file and decrypt it before returning it.
	 * 
	 * @param section
	 *            the INI file section
	 * @param property
	 *            the property name
	 * @param global
	 *            indicates if the property is global or not
	 * @return the decrypted value of the string
	 */
	public static String decryptFromIni(String section, String property, boolean global)
	{
		String out = null;
		WmiWorksheetProperties props = WmiWorksheet.getInstance().getProperties();

		if(props != null)
		{
			String in = props.getProperty(section, property, global);
			// Returns null when the properties are unavailable or the stored value is missing or
			// empty.
			if(in != null && !in.isEmpty())
			{

				// decrypt the string
				WmiRememberMe encryptor = new WmiRememberMe();
				out = new String(encryptor.decrypt(Base64.decode(in)));
			}
		}

		return out;
	}
}
