/*
 * Base for file-menu commands. It appends file-specific suffixes to the parent's resource and
 * image paths, and loads streams, validated DOM documents and XSL stylesheets from that image
 * directory. Every subclass shares one ResourceBundle through a static field.
 */
package com.tallezo.worksheet.command.file;

import com.tallezo.util.ResourceLoader;
import com.tallezo.worksheet.command.MapleCommand;

import java.io.FileNotFoundException;
import java.io.InputStream;
import java.util.ResourceBundle;

import javax.xml.transform.stream.StreamSource;

import org.w3c.dom.Document;

public abstract class FileCommand extends MapleCommand
{
	/**
	 * Static, so setStaticResourceBundle on any subclass replaces the bundle for all of them.
	 */
	private static ResourceBundle fileResources = null;

	protected FileCommand(String name, String accelerator)
	{
		super(name, accelerator);
	}

	public String getResourcePath()
	{
		return super.getResourcePath() + ".file.resources.File";
	}
	
	public String getImagePath()
    {
        return super.getImagePath() + "/file/resources/"; 
    }
	
	/**
	 * Requires a registered command named "File.Open" that is a FileCommand, because the result is
	 * cast. Returns null when the stylesheet stream cannot be opened.
	 */
	static StreamSource getStyleSheet(String stylesheetName)
	{
		FileCommand openCmd = (FileCommand)MapleCommand.getCommand("File.Open");
		
		InputStream xslStream = openCmd.getInputStream(stylesheetName);
		StreamSource ss = null;
		if (xslStream != null) {
			ss = new StreamSource(xslStream);
		}
		return ss;
	}

    public InputStream getInputStream(String name)
    {
        return ResourceLoader.getResourceAsStream(getImagePath() + name);
    }

	protected void setStaticResourceBundle(ResourceBundle resourceBundle)
	{
		fileResources = resourceBundle;
	}

	protected ResourceBundle getStaticResourceBundle()
	{
		return fileResources;
	}
	
	/**
	 * Any exception, including a missing file, leaves doc null, so callers must handle a null
	 * result.
	 */
	public Document getResourceAsDOM(String name)
	{
	    String shortcutFile = getImagePath() + name;
		Document doc = null;
		
		try {
			doc = ResourceLoader.getResourceAsDOMValidated(shortcutFile);
		}
		catch (FileNotFoundException fnfe) {
			// Missing resource: no document is returned
		}
		catch (java.lang.Exception ise) {
			// Any other failure also yields no document
		}
		
		return(doc);
	}
}
