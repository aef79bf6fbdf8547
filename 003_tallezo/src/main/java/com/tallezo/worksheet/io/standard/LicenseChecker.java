package com.tallezo.worksheet.io.standard;

import com.tallezo.client.ClientManager;
import com.tallezo.mathdoc.dialog.MessageDialog;
import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.WmiModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.exception.ReaderException;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.util.LocalizedStrings;
import com.tallezo.worksheet.application.WorksheetApplication;
import com.tallezo.worksheet.model.WmiWorksheetModel;
import com.tallezo.worksheet.util.CompressedWorksheetHeader;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashSet;
import java.util.zip.CRC32;
import java.util.zip.Checksum;
import java.util.zip.GZIPInputStream;

/**
 * Importer for license-protected worksheets: a single header line with checksum and license
 * attributes, followed by gzip-compressed worksheet content.
 */
public class LicenseChecker extends StandardWorksheetImporter
{
    

    /**
     * The header is checked first; only then is the body that verifyLicenseHeader buffered
     * decompressed and read. Returns false on an invalid header or a reported I/O error.
     */
    public boolean readDocument(InputStream is, WmiCompositeModel model, int options) throws ReaderException, WmiNoReadAccessException, WmiNoWriteAccessException, WmiModelIndexOutOfBoundsException
    {
        boolean valid = verifyLicenseHeader(is);       
        boolean result = false;
        try
        {
            if(valid)
            {
                // Reads from licenseStream, not from is. valid can only be true when a checksum
                // attribute was found, and that is also when licenseStream gets set.
                result = super.readDocument(new GZIPInputStream(licenseStream), model, options);
            }
        }
        catch (IOException e)
        {
            ExceptionDialog.report(e);
        }
        return result;
    }
    
    /**
     * Look for a header in the inputted stream and check that the checksum matches and that the license listed inside the header
     *    has been validated. If the header cannot be read, or if it cannot be validated, return false.  Otherwise return true.
     *    On failure, the license error from the header (or a default message) is shown in a message dialog.
     * 
     * @param is The InputStream containing the header.  
     * @return True if the header is read and the mentioned license validated.  False otherwise.
     */
    private boolean verifyLicenseHeader(InputStream is)
    {
        StringBuffer buf = new StringBuffer();
        boolean valid = false;
        
        try
        {
            // Get the header
            int test = is.read();
            // The header ends at the first newline or end of stream. Each byte becomes one char,
            // so only single-byte characters arrive intact.
            while(test!=-1 && test!='\n')
            {
                buf.append((char)test);
                test = is.read();
            }
            
            // Read the header attributes
            String header = buf.toString();
            // Any attribute absent from the header comes back as null.
            String licensename = extractAttribute("licensename", header);
            String size = extractAttribute("size", header);
            String majorVersion = extractAttribute("majorversion", header);
            String minorVersion = extractAttribute("minorversion", header);
            String checksum = extractAttribute("checksum", header);
            
            String mapleLicenseFile = extractAttribute("licensefile", header);
            String maplelicenseVersion = extractAttribute("licenseversion", header);
            String licenseErrMsg = extractAttribute("licenseerror", header);
            
            
            // Read the regular stream if checksum is present
            if (checksum!=null)
            {
                // The header has already been consumed, so the checksum covers only the body. The
                // body is buffered so it can be checksummed here and decompressed later.
                int sizeOfStreamToRead = is.available();
                byte b[] = new byte[sizeOfStreamToRead];
                is.read(b);
                licenseStream = new ByteArrayInputStream(b);
                // Compared as lowercase hex without leading zeros, e.g. a CRC of 0x0A1B2C3D must
                // appear in the header as a1b2c3d.
                Checksum actualChecksum = new CRC32();
                actualChecksum.update(b,0,sizeOfStreamToRead);
                
                
                // build the header
                int documentSize = 0;
                Float licenseVersion = null;
                // An unparsable size leaves documentSize at 0 and an unparsable licenseversion
                // leaves licenseVersion null; both only feed buildHeader.
                if(size!=null)
                {
                    try
                    {
                        documentSize = Integer.parseInt(size);
                    }
                    catch (NumberFormatException e)
                    {
                        
                    }
                }
                if(maplelicenseVersion!=null)
                {
                    try
                    {
                        licenseVersion  = new Float(Float.parseFloat(maplelicenseVersion));
                    }
                    catch (NumberFormatException e)
                    {
                        
                    }
                }
                // Built from the computed checksum, not the one stated in the header.
                CompressedWorksheetHeader.buildHeader(majorVersion, minorVersion, documentSize, actualChecksum, mapleLicenseFile, licensename,licenseVersion, licenseErrMsg);
                
                // check the checksum 
                String actualChecksumHex = Long.toHexString(actualChecksum.getValue());
                if(actualChecksumHex.equals(checksum))
                {
                    valid = true;
                }
            }
                        
            // If the checksum matched, check to see if this license has already been validated.
            if (licensename!=null)
            {
                // A name is checked against the cache only after the checksum matched. Once a name
                // has validated, later files naming it skip the kernel check.
                if (valid)
                {
                    valid = validatedLicenses.contains(licensename);
                    
                    // if not, try to get Maple to validate it.
                    if (!valid)
                    {
                    	// Without a licensefile attribute, an uncached license cannot be checked
                    	// and stays invalid.
                    	if(mapleLicenseFile!=null)
                    	{
                            // A temporary worksheet model with its own new kernel runs the queries
                            // below.
                            WmiWorksheetModel tempModel = new WmiWorksheetModel();
                            
                            // start a new kernel
                            ClientManager mgr = ClientManager.getInstance();
                            tempModel.setKernelId(mgr.createKernel(true));
                            WorksheetApplication.createClientOptions( tempModel );
                            tempModel.initialize();
                            
                            // Using a kernel, check to see if the license is installed by looking for the license file
                            // First, get the useful directories
                            KernelOutputCapture captureDirectory = new KernelOutputCapture();
                            // The reply is a quoted string; the first and last characters are
                            // dropped to remove the quotes, so a reply of "/opt/app" with its
                            // quotes becomes /opt/app.
                            mgr.evaluate(tempModel.getKernelId(), captureDirectory, "kernelopts(\"mapledir\");");
                            String result = captureDirectory.awaitResult();
                            File mapleDir = null;
                            File found = null;
                            // A reply of one character or less gives no directory, and valid stays
                            // false.
                            if (result.length()>1)
                            {
                                result = result.substring(1,result.length()-1);
                                mapleDir = new File(result);
                                
                                
                                // licensefile may list several relative paths separated by commas,
                                // with spaces kept; the first existing candidate wins.
                                String [] paths = mapleLicenseFile.split(",");
                                
                                // First check the maple dir
                                for(int i=0; i<paths.length; i++)
                                {
                                    File candidate = new File(mapleDir, paths[i]);
                                    // The canonical-path test rejects candidates such as ../x that
                                    // resolve outside the searched directory.
                                    if (candidate.exists() && isInsideDirectory(mapleDir, candidate))
                                    {
                                        found = candidate;
                                        break;
                                    }
                                }
                                // Only when nothing matches under the installation directory is
                                // the maple folder under the home directory searched, using a
                                // second kernel query.
                                if (found==null)
                                {
                                    // check the home dir + /maple
                                    captureDirectory.reset();
                                    mgr.evaluate(tempModel.getKernelId(), captureDirectory, "kernelopts(\"homedir\");");
                                    result = captureDirectory.awaitResult();
                                    
                                    if (result.length()>1)
                                    {
                                        result = result.substring(1,result.length()-1);
                                        result = result + File.separator + "maple";
                                        File homedir = new File(result);
    
                                        for(int i=0; i<paths.length; i++)
                                        {
                                            File candidate = new File(homedir, paths[i]);
                                            if (candidate.exists() && isInsideDirectory(homedir, candidate))
                                            {
                                                found = candidate;
                                                break;
                                            }
                                        }
                                    }
    
                                }
                                
                                if (found != null)
                                {
                                    String path = found.getAbsolutePath();
                                    StringBuffer encodedPath = new StringBuffer();
                                    
                                    // encode the path correctly
                                    char temp;
                                    // Backslashes and double quotes are escaped so the path
                                    // survives inside a Maple string literal, e.g. C:\a"b becomes
                                    // C:\\a\"b.
                                    for(int i=0; i<path.length(); i++)
                                    {
                                        temp = path.charAt(i);
                                        if (temp == '\\' || temp == '"')
                                        {
                                            encodedPath.append('\\');
                                        }
                                        encodedPath.append(temp);
                                    }
                                    
                                    path = encodedPath.toString();
                                    
                                    // form the argument to a procedure
                                    String args = '"' + escapeMapleString(licensename) + "\", \"" + escapeMapleString(maplelicenseVersion) + "\", 0,\"" + path + '"';
                                    
                                    // begin forming the procedure
                                    String body = "proc( ) local n; n := kernelopts( 'querybuiltin'=\"AppendFeatureInterface\" ); if n = -1 then return \"invalid kernel version\"; end if; return eval(n)(";
                                    
                                    // concatenate to create the final procedure
                                    String strFun = body + args + "); end proc();";
                                    
                                    // Waits for the previous query to finish before clearing its
                                    // captured reply.
                                    captureDirectory.reset();
                                    
                                    // have Maple execute the procedure
                                    mgr.evaluate(tempModel.getKernelId(), captureDirectory, strFun);
                                    // Valid only when the kernel reported no error or STOP and the
                                    // procedure returned an empty reply; any returned text, such
                                    // as the kernel version message, counts as failure.
                                    valid = captureDirectory.isSucceeded() && captureDirectory.awaitResult().equals("");
                                    if (valid)
                                    {
                                        // cache the validated license
                                        validatedLicenses.add(licensename);
                                    }
                                    
                                    // close the kernel and dispose of the temporary model
                                    tempModel.getClientManager().closeKernel(tempModel.getKernelId());
                                    
                                    // The model is disposed only when the write lock is obtained;
                                    // a dispose failure is printed and the lock is still released.
                                    if (WmiModelLock.writeLock(tempModel, false))
                                    {
                                        try
                                        {
                                            tempModel.dispose();
                                        }
                                        catch (WmiNoWriteAccessException e)
                                        {
                                            e.printStackTrace();
                                        }
                                        finally
                                        {
                                            WmiModelLock.writeUnlock(tempModel);
                                        }
                                    }
                                }
                            }
                    	}
                    }
                }
            }
            
            // if we couldn't validate the checksum at any stage, assume that the license is invalid and display and error message.
            if (!valid)
            {
                // The error text carried in the header is preferred; the localized default is used
                // only when the header has none.
                if (licenseErrMsg == null)
                {
                    licenseErrMsg = LocalizedStrings.create("com.tallezo.worksheet.io.standard.resources.Standard").getString("DefaultLicenseErrorMessage");
                }
                
                MessageDialog msgDlg = new MessageDialog("com.tallezo.worksheet.io.standard.resources.Standard");
                msgDlg.setMessage(licenseErrMsg);
                msgDlg.setMessageType(102);
                msgDlg.setTitle("LicenseErrorTitle");
                msgDlg.show();
            }
        }
        catch (IOException e)
        {
            // An I/O error is printed and false is returned without showing the license dialog.
            e.printStackTrace();
        }
        return valid;
    }
    
    /**
     * Checks only the file's header; the body is buffered into licenseStream but not imported. A
     * missing file returns false without any dialog.
     */
    public boolean openFile(File file)
    {
        boolean result = false;
        if (file.exists())
        {
            FileInputStream fis = null;
            try
            {
                fis = new FileInputStream( file );
                result = verifyLicenseHeader(fis);
                fis.close();
            }
            catch (FileNotFoundException e)
            {
                ExceptionDialog.report(e);
            }
            catch (IOException e)
            {
                ExceptionDialog.report(e);
            }
        }
        return result;
    }
    
    
    /**
     * Extract the value for a particular attribute in a string.  For example, the string: <foo bar="hello">world!</foo> would yield "hello" 
     *     when using the key "bar".  If the attribute is not in the string, return null. 
     * 
     * @param key The attribute to search for.
     * @param xml The XML in which the attribute may be.
     * @return The value for the given attribute.  Null if the attribute has no value or if the attribute does not exist.
     */
    private static String extractAttribute(String key, String xml)
    {
        String result = null;
        // The value ends at the next double quote and no escapes are recognised, so values cannot
        // contain a quote. Key size in <h size="120"> yields 120.
        String beginning = key + "=\"";
        int location = xml.indexOf(beginning);
        if (location>=0)
        {
            int begin = location + beginning.length();
            int end;
            end = xml.indexOf('\"',begin);
            // begin is always positive once the key is found, so only a missing closing quote
            // gives null.
            if (begin>0 && end>0)
            {
                result = xml.substring(begin,end);
            }
        }
        return result;
    }
    
    /**
     * Check whether the given file lies within the given directory.
     */
    private static boolean isInsideDirectory(File directory, File file) throws IOException
    {
        // Canonical paths resolve .. and symbolic links, so the comparison uses where the file
        // really is.
        String basePath = directory.getCanonicalPath();
        String filePath = file.getCanonicalPath();
        // The trailing separator keeps a sibling such as /opt/app2 from passing as inside
        // /opt/app.
        String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
        return filePath.equals(basePath) || filePath.startsWith(prefix);
    }
    
    /**
     * Escape backslashes and double quotes so the value can be placed inside a Maple string literal.
     */
    private static String escapeMapleString(String value)
    {
        // A null value becomes the text "null" instead of throwing.
        String text = String.valueOf(value);
        StringBuffer escaped = new StringBuffer();
        for(int i=0; i<text.length(); i++)
        {
            char c = text.charAt(i);
            if (c == '\\' || c == '"')
            {
                escaped.append('\\');
            }
            escaped.append(c);
        }
        return escaped.toString();
    }
    
    
    /**
     * Holds the checksummed body between verifyLicenseHeader and readDocument; replaced by each
     * header read that finds a checksum.
     */
    private ByteArrayInputStream licenseStream;
    /**
     * Shared by all instances and never cleared, so a validated license name stays accepted until
     * the JVM exits.
     */
    private static HashSet validatedLicenses = new HashSet();
}
