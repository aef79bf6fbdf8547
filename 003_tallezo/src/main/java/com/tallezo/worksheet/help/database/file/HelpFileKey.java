/*
 * Represents one help topic of a HelpDatabaseFile by its topic id, fetching the title and other
 * data lazily from the file's numbered tables. Table 1 maps titles to ids and flags, table 2 maps
 * ids to titles, table 3 maps ids to content bytes, and table 11 maps titles to aliases. Equality,
 * hashing and ordering use the file and the topic id, never the title.
 */
package com.tallezo.worksheet.help.database.file;

import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.worksheet.help.HelpContentSource;
import com.tallezo.worksheet.help.HelpTopic;
import com.tallezo.worksheet.help.database.Titled;

import java.io.ByteArrayInputStream;
import java.util.Locale;

/**
 * A wrapper class for the Help Database key entry.
 */
public abstract class HelpFileKey implements HelpTopic, Comparable
{
	protected HelpDatabaseFile file;

	protected int topicId;

	protected String topic;

	/**
	 * Stays null until isActive first computes it; the result is then cached.
	 */
	protected Boolean indexed;

	protected HelpFileKey(HelpDatabaseFile file, int topicId)
	{
		this(file, topicId, null);
	}

	protected HelpFileKey(HelpDatabaseFile file, String topic)
	{
		this(file, -1, topic);
	}

	/**
	 * A negative id triggers a lookup by title in table 1; a non-negative id is kept without
	 * checking it against the title.
	 */
	protected HelpFileKey(HelpDatabaseFile file, int topicId, String topic)
	{
		this.file = file;
		this.topicId = topicId;
		this.topic = topic;
		this.indexed = null;

		if (this.topicId < 0)
		{
			this.resolveTopicId();
		}
	}

	/**
	 * Retrieve the title of the help topic.
	 */
	public String getTitle()
	{
		// A missing title is reported and replaced by "", so later calls do not look it up again.
		if (this.topic == null)
		{
			StringRecordReader stringTable = (StringRecordReader) this.file.getTable(2);
			this.topic = stringTable.lookupString(this.topicId);

			if (this.topic == null)
			{
				this.topic = "";
				ExceptionDialog.report(new NullPointerException("Help topic was null"));
			}
		}

		return this.topic;
	}

	/**
	 * Retrieve the help source database.
	 */
	public Titled getDatabase()
	{
		return this.file;
	}

	public boolean isActive()
	{
		// Caches whether table 1 flags this title.
		if (this.indexed == null)
		{
			KeywordRecordReader strSetTable = (KeywordRecordReader) this.file.getTable(1);
			String title = this.getTitle();
			this.indexed = strSetTable.isFlagged(title) ? Boolean.TRUE : Boolean.FALSE;
		}
		return this.indexed.booleanValue();
	}

	public boolean isDictionary()
	{
		return this.file.isDictionary();
	}

	/**
	 * Check if the given result is a task.
	 */
	public boolean isTask()
	{
		String title = this.getTitle();
		return (title.startsWith("Task"));
	}

	public boolean isManual()
	{
		return this.file.isManual();
	}

	public Locale getLocale()
	{
		return this.file.getLocale();
	}

	/**
	 * Check if two help file keys match.
	 */
	public boolean matches(HelpTopic match)
	{
		boolean match_found = false;
		if (match instanceof HelpFileKey)
		{
			HelpFileKey fk = (HelpFileKey) match;
			match_found = ((fk.file == this.file) && (fk.topicId == this.topicId));
		}
		return match_found;
	}

	public HelpContentSource getContent()
	{
		BinaryRecordReader binaryTable = (BinaryRecordReader) this.file.getTable(3);
		byte[] data = binaryTable.lookupBytes(this.topicId);
		HelpContentSource source = null;

		// Returns null when table 3 has no bytes for this id.
		if (data != null)
		{
			ByteArrayInputStream bais = new ByteArrayInputStream(data);
			source = new HelpContentSource(bais);
		}

		return source;
	}

	public String[] getAliases()
	{
		String[] aliases = null;
		TopicListTable table = (TopicListTable) this.getFile().getTable(11);
		String title = this.getTitle();
		aliases = table.getTopics(title);

		return aliases;
	}

	public HelpDatabaseFile getFile()
	{
		return this.file;
	}

	public String toString()
	{
		StringBuffer buffer = new StringBuffer();
		buffer.append("WmiHelpFileKey[");
		buffer.append(this.file);
		buffer.append(", ");
		buffer.append(this.topicId);
		buffer.append(", ");
		buffer.append(this.topic);
		buffer.append(", ");
		buffer.append(this.indexed);
		buffer.append("]");
		return buffer.toString();
	}

	public boolean equals(Object obj)
	{
		boolean areEqual;
		if (obj instanceof HelpFileKey)
		{
			areEqual = matches((HelpFileKey) obj);
		}
		else
		{
			areEqual = false;
		}
		return areEqual;
	}

	/**
	 * Consistent with equals, since matching keys share a topic id.
	 */
	public int hashCode()
	{
		return this.topicId;
	}

	public int compareTo(Object o)
	{
		if (!(o instanceof HelpFileKey))
		{
			throw new ClassCastException("Cannot compare WmiHelpFileKey to " + o.getClass());
		}
		HelpFileKey other = (HelpFileKey) o;
		// Orders by file id, then topic id: ids (1, 40) against (1, 7) give 33.
		int difference = this.file.getId() - other.file.getId();
		if (difference == 0)
		{
			difference = this.topicId - other.topicId;
		}
		return difference;
	}

	private void resolveTopicId()
	{
		KeywordRecordReader strSetTable = (KeywordRecordReader) this.file.getTable(1);
		this.topicId = strSetTable.lookupId(this.topic);
	}
}
