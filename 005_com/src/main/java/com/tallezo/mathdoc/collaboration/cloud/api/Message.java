/*
 * Carries the metadata of one cloud document. Callers build one directly from a comment and group,
 * or decode rebuilds one from an ampersand-separated key=value string. decode URL-decodes the text
 * fields, converts the numeric ones, and splits a bracketed tag list. It applies the flag and
 * verified values in an order that lets verification clear the inappropriate flag. Identity rests
 * on the id alone through equals and hashCode, and the thumbnail stays encoded until getThumbnail
 * decodes it.
 */
package com.tallezo.mathdoc.collaboration.cloud.api;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

/**
 * This class is used to store 
 * all the metadata associated with a cloud resource.
 *
 */
public class Message
{
	/**
	 * equals and hashCode dereference this field, so it must be set before a Message is compared
	 * or put in a hash-based collection.
	 */
	private Long id;
	private Long version;
	private String _author;
	private String _authorid;
	private int _docsize;
	private String _group;
	private long _timestamp;
	private String _comment;
	private Boolean _inappropriate;
	private Boolean _verified;
	private String _doctype;
	private String _lang;
	private String _keywords;
	private String _flagReason;
	private int _likes;
	private List<String> _tags;
	/**
	 * _thumbnail holds the still-encoded image text exactly as decode received it.
	 */
	private String _data, _thumbnail;
	// application that created this cloud document
	private String _applicationType;

	/**
	 * Constructor 
	 * 
	 * @param id
	 * @param comment
	 * @param group
	 */
	public Message(Long id, String comment, String group)
	{
		this(comment, group);
		this.id = id;
	}
	
	/**
	 * Constructor
	 * 
	 * @param comment
	 * @param group
	 */
	public Message(String comment, String group)
	{
		_comment = comment;
		_group = group;
		_likes = 0;
	}
	
	/**
	 * Used only by decode. It has three String parameters, which tells it apart from the public
	 * two-argument constructor. It stamps the current time, sets docsize to -1 until decode
	 * supplies one, and substitutes "public" for a null group.
	 */
	private Message(String author, String group, String comment)
	{
		_author = author;
		_group = group;
		_comment = comment;
		_timestamp = System.currentTimeMillis();
		_docsize = -1;
		_likes = 0;
		if (_group==null)
			_group = "public";
		_inappropriate = false;
		_verified = false;
	}
	
	/**
	 * setData sets the data portion of the cloud object.
	 * 
	 * @param data
	 */
	public void setData(String data)
	{
		_data = data;
	}
	
	public String getData()
	{
		return _data;
	}
	
	private void setId(long id)
	{
		this.id = id;
	}
	
	private void setVersion(long id)
	{
		this.version = id;
	}
	
	public String getLang()
	{
		return _lang;
	}
	
	public void setLang(String lang)
	{
		_lang = lang;
	}
	
	public String getAuthorId()
	{
		return _authorid;
	}

	public void setAuthorId(String authorId)
	{
		_authorid = authorId;
	}

	public int getDocSize()
	{
		return _docsize;
	}

	public void setDocSize(int docsize)
	{
		_docsize = docsize;
	}
	
	private void setTimestamp(long timestamp)
	{
		_timestamp = timestamp;
	}

	/**
	 * A verified message can never be marked inappropriate, whatever value is passed.
	 */
	private void setInappropriate(Boolean inappropriate)
	{		
		if (_verified)
		{
			_inappropriate = false;
		}
		else
		{
			_inappropriate = inappropriate;
		}		
	}
	
	/**
	 * Setting verified to true also clears the inappropriate flag. Because decode calls this after
	 * setInappropriate, a verified message ends up unflagged.
	 */
	private void setVerified(Boolean verified)
	{
		_verified = verified;
		if (_verified)
		{
			_inappropriate = false;
		}
	}
	
	public int numLikes()
	{
		return _likes;
	}
	
	/**
	 * Changes only this object's counter, with no lower bound, so repeated decreases can take it
	 * below zero.
	 */
	public void updateLocalLikes(boolean increase)
	{
		if (increase)
		{
			_likes++;
		}
		else
		{
			_likes--;
		}
	}

	public void setDocType(String docType)
	{
		_doctype = docType;
	}
	
	/**
	 * Decodes the stored text through Cloud.decodeImage on every call; nothing is cached.
	 */
	public byte[] getThumbnail()
	{
		if (_thumbnail==null)
			return null;
		return Cloud.decodeImage(_thumbnail);
	}
	
	/**
	 * ImageIO.read returns null when no registered reader recognizes the bytes.
	 */
	public BufferedImage getThumbnailAsBufferedImage() throws IOException
	{
		return ImageIO.read(new ByteArrayInputStream(getThumbnail()));
	}

	/**
	 * Pairs are split at the first "=", and a pair lacking one throws an Error. Text fields are
	 * URL-decoded in a fixed order; if one holds a bad escape, the IllegalArgumentException is
	 * caught and the fields after it stay encoded. id and timestamp must be present numbers, or
	 * the Long conversion throws. Returns null unless author, group and comment are all present.
	 */
	protected static Message decode(String msg)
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
		
		String author = keys.get("author");
		String group = keys.get("group");
		String comment = keys.get("comment");
		String authorid = keys.get("authorid");
		String keywords = keys.get("keywords");
		String flagReason = keys.get("flagReason");
		String tagCommaSep = keys.get("tags");
		String thumb = keys.get("icon");
		String appType = keys.get("applicationType");
		try
		{
			if (author!=null) author = URLDecoder.decode(author, "UTF-8");
			if (authorid!=null) authorid = URLDecoder.decode(authorid, "UTF-8");
			if (group!=null) group = URLDecoder.decode(group, "UTF-8");
			if (comment!=null) comment = URLDecoder.decode(comment, "UTF-8");
			if (thumb!=null) thumb = URLDecoder.decode(thumb, "UTF-8");
			if (keywords!=null) keywords = URLDecoder.decode(keywords, "UTF-8");
			if (flagReason!=null) flagReason = URLDecoder.decode(flagReason, "UTF-8");
			if (tagCommaSep!=null) tagCommaSep = URLDecoder.decode(tagCommaSep, "UTF-8");
		}
		catch (UnsupportedEncodingException | IllegalArgumentException e)
		{
			// ignore
		}
		
		if ((author!=null)&&(group!=null)&&(comment!=null))
		{
			Message result = new Message(author, group, comment);
			result.setAuthorId(authorid);
			result.setDocType(keys.get("doctype"));
			result.setId(new Long(keys.get("id")));
			if (keys.get("version")!=null)
			{
				result.setVersion(new Long(keys.get("version")));
			}
			result.setKeywords(keywords);
			result.setFlagReason(flagReason);
			result._thumbnail = thumb;
			result._applicationType = appType;
			String likes = keys.get("likes");
			if (likes!=null)
				result._likes = new Integer(likes);
			else
				result._likes = 0;
			String docsize = keys.get("docsize");
			if (docsize!=null)
				result.setDocSize(new Integer(docsize));
			result.setTimestamp(new Long(keys.get("timestamp")));
			// The flag is set before verified on purpose, because setVerified clears it when the
			// message is verified.
			result.setInappropriate("true".equals(keys.get("flag")));
			result.setVerified("true".equals(keys.get("verified")));
			String lang = keys.get("lang");
			// An empty lang value is stored as null, the same as a missing one.
			if ((lang!=null)&&(lang.length()!=0))
				result.setLang(lang);
			else
				result.setLang(null);
			// The list is only parsed when wrapped in brackets. For example "[a,b,a]" gives inner
			// "a,b,a" and the tags [a, b], since addTag skips duplicates. "[]" gives a single
			// empty-string tag.
			if ((tagCommaSep!=null)&&tagCommaSep.startsWith("[")&&tagCommaSep.endsWith("]"))
			{
				String inner = tagCommaSep.substring(1, tagCommaSep.length()-1);
				String[] tagStrings = inner.split(",");
				for (String s : tagStrings)
					result.addTag(s);
			}
			return result;
		}
		
		return null;
	}
	
	/**
	 * Creates the list lazily on the first tag and drops any tag already present, so getTags
	 * returns null until one is added.
	 */
	public void addTag(String tag)
	{
		if (_tags==null)
		{
			_tags = new ArrayList<String>();
		}
		else if (_tags.contains(tag))
		{
			return;
		}
		_tags.add(tag);
	}
	
	public List<String> getTags()
	{
		return _tags;
	}

	public Long getId()
	{
		return id;
	}
	
	public Long getVersion()
	{
		return version;
	}

	public String getAuthor()
	{
		return _author;
	}
	
	public String getGroup()
	{
		return _group;
	}
	
	public String getComment()
	{
		return _comment;
	}
	
	public void setComment(String comment)
	{
		_comment = comment;
	}
	
	public String getDocType()
	{
		return _doctype;
	}

	public String getApplicationType()
	{
		return _applicationType;
	}
	
	public long getTimestamp()
	{
		return _timestamp;
	}
	
	/**
	 * Treats a null flag as false; the flag is null for messages made with the public
	 * constructors.
	 */
	public boolean getInappropriate()
	{
		return _inappropriate != null && _inappropriate;
	}
		
	/**
	 * May be null for messages built with the public constructors.
	 */
	public Boolean getVerified()
	{
		return _verified;
	}
	
	public String toString()
	{
		Date date = new Date(_timestamp);
		DateFormat format = DateFormat.getDateTimeInstance();
		String dateString = format.format(date);
		return _author + ": " + _comment + " (" + dateString + ")";
	}

	public void setKeywords(String keywords)
	{
		_keywords = keywords;
	}

	protected String getKeywords()
	{
		return _keywords;
	}
	
	public void setFlagReason(String reason)
	{
		_flagReason = reason;
	}
	
	public String getFlagReason()
	{
		return _flagReason;
	}
	
	/**
	 * Two messages are equal when their ids match, whatever else differs.
	 */
	public boolean equals(Object obj)
	{
		if (obj instanceof Message == false)
			return false;
		
		return id.equals(((Message)obj).id);
	}
	
	/**
	 * Uses the low 32 bits of the id, which keeps it consistent with equals.
	 */
	public int hashCode()
	{
		return id.intValue();
	}

	/**
	 * Returns true if the cloud object we are examining can be installed in Maple
	 * <p>
	 * Note: We just check for MaplePackage right now.
	 *
	 * @return true if the object is a MaplePackage
	 */
	public boolean isInstallable()
	{
		boolean result = false;
		// Exact, case-sensitive match on the application type that decode stored.
		if("MaplePackage".equals(getApplicationType()))
		{
			result = true;
		}

		return result;
	}

	/**
	 * Returns true if the object belongs to one of the public groups
	 * (public, packages or MathApps).
	 *
	 * @return true if object is public
	 */
	public boolean isPublic()
	{
		boolean result = false;
		// Exact, case-sensitive match against the three group names; any other group counts as not
		// public.
		if("public".equals(getGroup()) || "packages".equals(getGroup())|| "MathApps".equals(getGroup()))
		{
			result = true;
		}

		return result;
	}
}
