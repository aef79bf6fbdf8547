/*
 * Holds the stroke styles a style panel lists, telling its list view to redraw after in-place
 * edits and returning the styles in list order for saving.
 */
package com.tallezo.pen.dialog;

import java.util.Iterator;

import javax.swing.DefaultListModel;

/**
 * List model used for styles loaded into StylePanel
 * */
class StyleListModel extends DefaultListModel
{
	StyleListModel() {
		super();
	}

	public void notifyChanged() {
		super.fireContentsChanged(this, 0, this.size() - 1);
	}

	public Iterator iterator()
	{
		return new Iterator() {
			private StyleListModel model = StyleListModel.this;
			private int index = 0;

			public boolean hasNext()
			{
				return this.index < this.model.size();
			}

			public Object next()
			{
				// Reads the live list by index, so styles added after the iterator was created are
				// still visited.
				return this.model.get(this.index++);
			}
			
			// No implementation of remove is provided
			public void remove() {
                throw new UnsupportedOperationException();
            }			
		};
	}
}
