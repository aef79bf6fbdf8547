/*
 * Configures the inherited metadata writer for task documents. The root, category, metatag and
 * entry element names are the string forms of task ModelType constants. The search visitor
 * collects metatag ids only from task inline wrapper models.
 */
package com.tallezo.worksheet.io.standard;

import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.io.xml.XmlMetadataWriter;
import com.tallezo.mathdoc.model.WmiMetatagWrapperModel;
import com.tallezo.util.WmiSearchVisitor;
import com.tallezo.worksheet.help.task.WmiTaskInlineWrapperModel;
import com.tallezo.worksheet.model.ModelType;

import java.util.Set;

public class TaskIndexWriter extends XmlMetadataWriter {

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
	protected WmiSearchVisitor createVisitor(Set ids) {
		return new MetaDataWriterVisitor(ids) {
			
			@Override
			public int visitMatch(Object o) {
				// Only WmiTaskInlineWrapperModel nodes contribute their tag id; other visited objects are
				// ignored.
				if(o instanceof WmiTaskInlineWrapperModel) {
					try {
						// A read failure is shown in a dialog, and the visit goes on with the next
						// object.
						ids.add(((WmiMetatagWrapperModel) o).getMetatagId());
					} catch (WmiNoReadAccessException e) {
						ExceptionDialog.report(e);
					}
				}
				// Returns 0 for every object, whether or not it matched.
				return 0;
			}
		};
	}
	
}
