package com.tallezo.worksheet.util;

import java.util.zip.Checksum;

public class CompressedWorksheetHeader 
{
	/**
	 * a function to generate a header that specifies the generating licence template
	 * major and minor version numbers for the resultant compressed worksheet
	 * 
	 * <compressedworksheet majorversion="" minorversion="" size="" licensefile="" licensename="" licenseversion="" licenseerror="" checksum="" />
	 * 
	 * @param major the major version number
	 * @param minor the minor version number
	 * @param currentSize the current size of the compressed file without the header string
	 * @param licenseFile the filename of the license file used to make this worksheet
	 * @param productType the product name of the license
	 * @param licenseversion the licence version
	 * @param errorMsg any error message from the attempt to upgrade the worksheet
	 * @param checksum the current checksum value
	 * @return the string for the header.
	 */
	public static String buildHeader(String major, String minor, int currentSize, Checksum checksum, String licenseFile, String productType, Float licenseversion, String errorMsg)
	{
		byte[] tmp;
		StringBuffer buf = new StringBuffer();
		buf.append("<compressedworksheet ");
		buf.append("majorversion=\"" + major + "\" ");
		buf.append("minorversion=\"" + minor + "\" ");
		// The size is supplied by the caller and does not include this header text.
		buf.append("size=\"" + currentSize + "\" ");
		
		// the license attributes are also added to the checksum
		if(licenseFile != null)
		{
			buf.append("licensefile=\"" + licenseFile + "\" ");
			// The bytes come from the platform default charset, so the checksum depends on it for
			// non-ASCII values.
			tmp = licenseFile.getBytes();
			checksum.update(tmp, 0, tmp.length);
		}
		if(productType != null)
		{
			buf.append("licensename=\"" + productType + "\" ");
			tmp = productType.getBytes();
			checksum.update(tmp, 0, tmp.length);
		}
		if(licenseversion != null)
		{
			buf.append("licenseversion=\"" + licenseversion.toString() + "\" ");
			tmp = licenseversion.toString().getBytes();
			checksum.update(tmp, 0, tmp.length);
		}
		if(errorMsg != null)
		{
			buf.append("licenseerror=\"" + errorMsg + "\" ");
			tmp = errorMsg.getBytes();
			checksum.update(tmp, 0, tmp.length);
		}
		
		// The caller's Checksum object is updated in place. It covers the caller's earlier data
		// plus the file, name, version and error strings, in that order. Reordering or adding
		// fields changes the value. The value is written in lowercase hex without padding, e.g.
		// 0x0001a2b3 becomes "1a2b3".
		buf.append("checksum=\"" + Long.toHexString(checksum.getValue()) + "\" ");
		buf.append("/>\n");
		
		return buf.toString();
	}
}
