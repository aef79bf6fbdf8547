package com.tallezo.worksheet.document.print;

import java.awt.Graphics2D;
import java.util.ArrayList;
import java.util.Vector;

/**
 * Represents a printable line in a layout.
 */
public class PrintLayoutLine implements PrintLayoutItem{

	/**
	 * Bit flags meant to be OR-combined and stored through setDelimiting.
	 */
	public static final int SECTION_START = 0x1;
	public static final int SECTION_FINISH = 0x2;
	public static final int GROUP_DELIMIT = 0x4;

	private double height = 0;
	private double rightIndent = 0;

	private ArrayList objects = new ArrayList();

	// 0 = left, 1 = center, 2 = right, 3 = justify
	private int alignment = 0;

	private Vector rangeLines = null;

	private int delimitConditions = 0;

	private double startXOffset = 0;

	/**
	 * Returns null when the line holds no objects.
	 */
	private Object lastObject() {
		Object result = null;
		int lastIndex = objects.size()-1;

		if (lastIndex >= 0) {
			result = objects.get(lastIndex);
		}

		return result;
	}

	/**
	 * The components are anchored on a common baseline, and the line height is determined
	 * by the farthest extents from the baseline.
	 */
	public void adjustLineHeight() {
		// Example: baselines 8 and 12, heights 10 and 14: both move to baseline 12, the first then
		// reaches 10+4=14, so the line is 14 high.
		double maxBaseline = 0;

		// find the max baseline
		for (int i = 0; i < objects.size(); i++) {
			maxBaseline = Math.max(maxBaseline, ((PrintableObject)objects.get(i)).getBaseline());
		}

		// realign all on the baseline, calculate the maximum extents for the line
		double maxHeight = 0;
		for (int i = 0; i < objects.size(); i++) {
			PrintableObject obj = (PrintableObject)objects.get(i);
			double currentBaseline = obj.getBaseline();
			obj.setBaseline(maxBaseline);

			maxHeight = Math.max(obj.getHeight() + (maxBaseline - currentBaseline), maxHeight);
		}

		// The height never shrinks, so a prior calculateHeight minimum survives.
		this.height = Math.max(maxHeight, this.height);
	}

	
	public void appendObject(PrintableObject object, double startXOffset) {
		// Only the first object's offset is kept; later offsets are ignored.
		if (objects.size() == 0) {
			this.startXOffset = startXOffset;
		} 
		objects.add(object);
	}

	/**
	 * Returns true if this line ends in the character c.
	 * @param c - the character to check for.
	 * @return true if this line ends in c, false otherwise.
	 */
	public boolean endsInChar(char c) {
		boolean result = false;
		Object last = lastObject();

		if (last instanceof PrintableText) {
			result = ((PrintableText)last).endsInChar(c);
		}

		return result;
	}

	public boolean endsInSectionBox() {
		return (lastObject() instanceof PrintableSectionBox);
	}

	/**
	 * Raises the height to at least baseHeight and returns the resulting height.
	 */
	public double calculateHeight(double baseHeight) {
		this.height = Math.max(this.height, baseHeight);

		return this.height;
	}

	public int getAlignment() {
		return this.alignment;
	}

	public double getFirstXOffset() {
		return this.startXOffset;
	}

	public double getHeight() {
		return this.height;
	}

	/**
	 * Width returns the sum of the width of the components held inside the line.
	 */
	public double getWidth(Graphics2D g) {
		double widthSpan = 0; 
		for (int i = 0; i < objects.size(); i++) {
			widthSpan += ((PrintableObject)objects.get(i)).getWidth(g);
		}

		return widthSpan;
	}

	public boolean isEmpty() {
		return (objects.size() == 0);
	}

	/**
	 *  Prints the line.
	 */
	public void print(Graphics2D g, double x, double y) {
		// An empty line prints nothing.
		if (objects.size() > 0) {

			double lineWidth = getWidth(g);
			double currentXOffset = this.startXOffset;
			double currentYOffset = y;

			int startOffset = 0;

			// draw section line separators first (so they are in the background and go behind the various components.
			PrintableObject currentObj = (PrintableObject)objects.get(startOffset);
			// A leading section box is drawn before the alignment translate, so it stays at
			// startXOffset, though its width still counts in lineWidth.
			if (currentObj instanceof PrintableSectionBox) {
					currentObj.print(g, currentXOffset, currentYOffset, getHeight());
					startOffset++;

					currentXOffset += currentObj.getWidth(g);
			}

			// apply alignment transform
			double alignmentOffset = 0;
			// Example: x=500, width 100, no indent gives 200; startXOffset is not subtracted here,
			// unlike right alignment.
			if (this.alignment == 1) { // center
				alignmentOffset = (x - lineWidth - rightIndent) / 2.0;
			} else if (this.alignment == 2) { // right
				// Example: x=500, width 100, startXOffset 20, indent 10 gives 370, so the line
				// ends at 490.
				alignmentOffset = x - lineWidth - startXOffset - rightIndent;
			}
			// Justify (3) and left get no offset and print identically here.
			g.translate(alignmentOffset, 0);

			for (int i = startOffset; i < objects.size(); i++) {
				currentObj = (PrintableObject)objects.get(i);

				currentObj.print(g, currentXOffset, currentYOffset, getHeight());
				currentXOffset += currentObj.getWidth(g);
			}

			// undo alignment transform
			g.translate(-alignmentOffset, 0);
		}
	}

	public void setAlignment(int alignment) {
		// Values outside 0 to 3 are ignored, keeping the previous alignment.
		if (alignment == 1 ||
			alignment == 3 ||
			alignment == 0 ||
			alignment == 2) {
			this.alignment = alignment;
		}
	}

	public void setRightIndent(double rightIndent) {
		this.rightIndent = rightIndent;
	}

	public Vector getRangeLines() {
		return rangeLines;
	}

	public void setRangeLines(Vector v) {
		// Stores a copy, but the getter hands out the stored vector itself.
		rangeLines = new Vector(v);
	}

	public void setDelimiting(int delimitConditions) {
		this.delimitConditions = delimitConditions;
	}

	public int rangeDelimiters() {
		return this.delimitConditions;
	}

	public String toString() {
		StringBuffer result = new StringBuffer();

		for (int i = 0; i < objects.size(); i++) {
			result.append(new StringBuffer().append("[").append(i).append("]: ").append(objects.get(i).toString()).append("\n").toString());
		}

		return result.toString();
	}
}
