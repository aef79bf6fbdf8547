package com.tallezo.worksheet.io.standard;

import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.io.MatchCollector;
import com.tallezo.mathdoc.io.xml.MetadataWriter;
import com.tallezo.mathdoc.model.TagElement;
import com.tallezo.worksheet.help.task.TaskMetadataGroup;
import com.tallezo.worksheet.model.ModelType;

import java.util.Set;

/**
 * Writes the task index, using the task table, category, tag and attribute model type names as its
 * XML tag names.
 */
public class TaskIndexWriter extends MetadataWriter {

	@Override
	protected String getRootTagName() {
		return ModelType.TASK_TABLE.toString();
	}

	@Override
	protected String getCategoryTagName() {
		return ModelType.TASK_CATEGORY.toString();
	}

	@Override
	protected String getMetatagTagName() {
		return ModelType.TASK_TAG.toString();
	}

	@Override
	protected String getEntryTagName() {
		return ModelType.TASK_ATTRIBUTE.toString();
	}

	@Override
	protected MatchCollector createSearchVisitor(Set ids) {
		return new MatchCollector(ids) {
			
			@Override
			public int visitMatch(Object o) {
				// Only TaskMetadataGroup nodes contribute their tag id; other visited objects are
				// ignored.
				if(o instanceof TaskMetadataGroup) {
					try {
						results.add(((TagElement) o).getTagId());
					} catch (WmiNoReadAccessException e) {
						ExceptionDialog.report(e);
					}
				}
				// Returns 0 whether or not a match was found; a tag id that cannot be read is
				// reported and skipped.
				return 0;
			}
		};
	}
	
}
