/*
 * Holds one cloud group's name, owner, description and four flags. Instances are built only by
 * decode, from an ampersand-separated key=value string whose text fields are URL-decoded. Every
 * setter is private, so callers can read a decoded group but not change it.
 */
package com.tallezo.mathdoc.collaboration.cloud.api;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

public class Group
{
	private String _name;
	private String _owner;
	private String _description;
	private Boolean _verified;
	private Boolean _open;
	private Boolean _readonly;
	private Boolean _opaque;
	
	public Boolean getOpen()
	{
		return _open;
	}
	private void setOpen(Boolean open)
	{
		_open = open;
	}
	public Boolean getReadonly()
	{
		return _readonly;
	}
	private void setReadonly(Boolean readOnly)
	{
		_readonly = readOnly;
	}
	public Boolean getOpaque()
	{
		return _opaque;
	}
	private void setOpaque(Boolean opaque)
	{
		_opaque = opaque;
	}
	private Group(String name, String description, String owner)
	{
		_name = name;
		_description = description;
		_owner = owner;
		_verified = false;
	}
	
	/**
	 * Renders as name@owner, for example "team@alice".
	 */
	public String toString()
	{
		return _name + "@" + _owner;
	}
	
	public String getName()
	{
		return _name;
	}
	
	private void setName(String name)
	{
		_name = name;
	}
	
	public String getOwner()
	{
		return _owner;
	}
	
	private void setOwner(String owner)
	{
		_owner = owner;
	}
	
	public String getDescription()
	{
		return _description;
	}
	
	private void setDescription(String description)
	{
		_description = description;
	}
	
	public Boolean getVerified()
	{
		return _verified;
	}
	
	private void setVerified(Boolean verified)
	{		
		_verified = verified;
	}

	/**
	 * Splits on "&" and then at the first "=" only, so a value may itself contain "=". A pair with
	 * no "=" throws an Error. For a repeated key, the later value wins.
	 */
	protected static Group decode(String msg)
	{
		String[] pairs = msg.split("\\&");
		Map<String, String> keys = new HashMap<String, String>();
		for (int i=0; i<pairs.length; i++)
		{
			int place = pairs[i].indexOf('=');
			if (place<0)
				throw new Error("malformed pair: " + pairs[i]);
			keys.put(pairs[i].substring(0, place), pairs[i].substring(place+1));
		}
		
		String name = keys.get("name");
		String owner = keys.get("owner");
		String nickname = keys.get("ownernick");
		String desc = keys.get("description");
		try
		{
			// Only name, owner, ownernick and description are URL-decoded. The decoded nickname is
			// not stored in the result.
			if (name!=null) name = URLDecoder.decode(name, "UTF-8");
			if (owner!=null) owner = URLDecoder.decode(owner, "UTF-8");
			if (nickname!=null) nickname = URLDecoder.decode(nickname, "UTF-8");
			if (desc!=null) desc = URLDecoder.decode(desc, "UTF-8");
		}
		catch (UnsupportedEncodingException e)
		{
			// ignore
		}

		// Returns null unless name, owner and description are all present.
		if ((name!=null)&&(owner!=null)&&(desc!=null))
		{
			Group result = new Group(name, desc, owner);
			// Each flag is true only for the exact string "true"; a missing key, or text such as
			// "TRUE" or "1", gives false.
			String verValue = keys.get("verified");
			result.setVerified("true".equals(verValue));
			String openValue = keys.get("open");
			result.setOpen("true".equals(openValue));
			String readonly = keys.get("readonly");
			result.setReadonly("true".equals(readonly));
			String opaque = keys.get("opaque");
			result.setOpaque("true".equals(opaque));
			return result;
		}
		
		return null;
	}

}
