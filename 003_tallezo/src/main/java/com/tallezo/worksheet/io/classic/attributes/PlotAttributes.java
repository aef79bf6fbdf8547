/*
 * Carries a plot's width, height, ascent and type through the classic format and the model, and
 * delegates all other plot settings to a PlotExtraAttributes instance. Values arrive from XML
 * attributes through read, from a model through load, or from a parsed classic group through
 * write. They leave through writeContent to a writer or through applyToModel onto a plot model.
 * Each entry point handles its own fields and then hands the same source to extraAttributes.
 */
package com.tallezo.worksheet.io.classic.attributes;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.io.AbstractModelWriter;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.worksheet.io.classic.ClassicParseException;
import com.tallezo.worksheet.io.classic.ClassicTag;
import com.tallezo.worksheet.io.classic.FontNames;
import com.tallezo.worksheet.io.classic.GroupToken;
import com.tallezo.worksheet.io.classic.StyleExporter;

import java.io.IOException;

import org.xml.sax.Attributes;

public class PlotAttributes extends ModelAttributes
{

	// plots declare no attribute descriptors; the additional plot attributes
	// are kept here
	private PlotExtraAttributes extraAttributes;
	
	
	/**
	 * Creates the PlotExtraAttributes that every other method forwards to, so it exists before
	 * read, load or write runs.
	 */
	public PlotAttributes()
	{
		super();
		this.extraAttributes = new PlotExtraAttributes();
	}
	
	/**
	 * Output order is fixed: the width, height and ascent values come first. Then comes a
	 * brace-opened group that starts with the PLOTDATA tag and a space, followed by the extra
	 * attributes and the closing brace. A null writer writes nothing.
	 */
	public void writeContent(AbstractModelWriter writer) throws WmiNoReadAccessException, IOException
	{
		if (writer != null)
		{
			StyleExporter.writeValue(getAttribute("width"), writer);
			StyleExporter.writeValue(getAttribute("height"), writer);
			StyleExporter.writeValue(getAttribute("ascent"), writer);
			
			writer.writeRaw(new StringBuffer().append('{').append(ClassicTag.PLOTDATA.toString()).append(" ").toString());

			extraAttributes.writeContent(writer);
			
			// close the plot data group
			writer.writeRaw(Character.toString('}'));
		}
	}

	/**
	 * Height and width are copied as strings. A type of "2" or "3" is renamed to two-dimensional
	 * or three-dimensional, and any other type string is stored unchanged.
	 */
	public void read(Attributes attributes)
	{
		String value = attributes.getValue("height");
		if (value != null)
		{
			setAttribute("height", value);
		}
		
		value = attributes.getValue("width");
		if (value != null)
		{
			setAttribute("width", value);
		}
		
		value = attributes.getValue("type");
		if (value != null)
		{
			if (value.equals("2"))
			{
				value = "two-dimensional";
			}
			else if (value.equals("3"))
			{
				value = "three-dimensional";
			}
			setAttribute("type", value);
		}
		
		extraAttributes.read(attributes);
	}
	
	/**
	 * The model height is stored twice, as height and as ascent. extraAttributes.load runs even
	 * when the model has no attribute set.
	 */
	public void load(WmiModel plot) throws WmiNoReadAccessException
	{
		if (plot != null)
		{
			WmiAttributeSet attribs = plot.getAttributes();
			if (attribs != null)
			{
				Object attribValue = attribs.getValue("height");
				if (attribValue != null)
				{
					setAttribute("height", attribValue);
					
					// the height is also used as the ascent
					setAttribute("ascent", attribValue);
				}
				attribValue = attribs.getValue("width");
				if (attribValue != null)
				{
					setAttribute("width", attribValue);
				}
			}
			extraAttributes.load(plot);
		}
	}
	
	/**
	 * Fills the attributes from a parsed classic group, choosing which child positions to read by
	 * the group's name.
	 */
	public void write(GroupToken group) throws ClassicParseException
	{
		if (group != null)
		{
			String plotType = group.getName();
			if (plotType != null)
			{
				String type = "two-dimensional", height = null, width = null;
				
				// An INLPLOT group holds label, type, width and height at children 0 to 3. Only a
				// type of "3" makes the plot three-dimensional.
				if (plotType.equals(ClassicTag.INLPLOT.toString()))
				{
					height = group.getStringChild(3);
					width = group.getStringChild(2);
					String type1=group.getStringChild(1);
					if ("3".equals(type1))
					{
						type = "three-dimensional";
					}
					else
					{
						type = "two-dimensional";
					}
					// The label is unescaped with FontNames before it is stored as the extra
					// attributes' temporary_contents.
					String label = group.getStringChild(0);
					if (label != null)
					{
						StringBuffer sb = new StringBuffer();
						FontNames.appendUnescaped(label, sb);
						this.extraAttributes.setAttribute("temporary_contents", sb.toString());
					}
				}
				else
				{
					// index of the child group holding the extra plot attributes
					int childIndex = -1;
					// GLPLOT groups keep the extra attributes at child 3, and SMARTPLOT and
					// NEWSMARTPLOT groups keep them at child 4. For example, a GLPLOT3D group
					// reads child 3 and sets the type to three-dimensional.
					if (plotType.equals(ClassicTag.GLPLOT2D.toString()))
					{
						childIndex = 3;
						type = "two-dimensional";
					}
					else if (plotType.equals(ClassicTag.GLPLOT3D.toString()))
					{
						childIndex = 3;
						type = "three-dimensional";
					}
					else if (plotType.equals(ClassicTag.NEWSMARTPLOT2D.toString()) ||
							plotType.equals(ClassicTag.SMARTPLOT2D.toString()))
					{
						childIndex = 4;
						type = "two-dimensional";
					}
					else if (plotType.equals(ClassicTag.NEWSMARTPLOT3D.toString()) ||
							plotType.equals(ClassicTag.SMARTPLOT3D.toString()))
					{
						childIndex = 4;
						type = "three-dimensional";
					}
					
					// An unrecognised name leaves childIndex at -1, so no extra group is read and
					// the type stays two-dimensional. Width and height are still taken from
					// children 0 and 1.
					if (childIndex > -1)
					{
						Object extended = group.getChild(childIndex);
						// A child at that index that is not a GroupToken is ignored.
						if (extended instanceof GroupToken)
						{
							this.extraAttributes.write((GroupToken)extended);
						}						
					}
					width = group.getStringChild(0);
					height = group.getStringChild(1);
				}

				if (height != null)
				{
					setAttribute("height", height);
				}
				if (width != null)
				{
					setAttribute("width", width);
				}
				if (type != null)
				{
					setAttribute("type", type);
				}
			}
		}
	}

	protected AttributeDescriptor[] getDefaultDescriptors()
	{
		// no default attributes are declared for plots
		return null;
	}

	protected AttributeDescriptor[] getPersistentDescriptors()
	{
		// no persistent attributes are declared for plots
		return null;
	}

	/**
	 * The type is resolved before applyToPlot so that the 2-D flag can be passed along. Height and
	 * width are added afterwards, and only when present.
	 */
	public void applyToModel(WmiModel plot)
			throws WmiNoWriteAccessException
	{
		if (plot != null)
		{
			boolean is2d = true;
			Object type = getAttribute("type");
			if (type != null)
			{
				plot.addAttribute("type", type);
				// anything other than a 3-D plot is treated as 2-D
				is2d = !"three-dimensional".equals(type);
			}
			
			// apply the extra attributes to the plot
			this.extraAttributes.applyToPlot(plot, is2d);

			Object dimension = getAttribute("height");
			if (dimension != null)
			{
				plot.addAttribute("height", dimension);
			}

			dimension = getAttribute("width");
			if (dimension != null)
			{
				plot.addAttribute("width", dimension);
			}
		}
	}
}
