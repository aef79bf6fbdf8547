package com.tallezo.worksheet.document;

import java.util.ArrayList;

import javax.swing.text.Element;

/**
 * This class handles the interface between the cells and the sections.  
 *
 */
public class Section
{
	
	/**
	 * Finds the innermost section containing both elements. If the elements are
	 * the same, that element is returned; if either is null, the document root is returned.
	 * 
	 * @param map
	 * @param element1
	 * @param element2
	 */
    public static Element findCommonParent(WorksheetPane map, Element element1, Element element2) {

		Element te = null;

        WorksheetDocument doc = (WorksheetDocument)map.getDocument();
		
		if (element1 != null && element2 != null)
		{
			if (element1 == element2)
			{
				// easy, they select the same cell
				te = element1;
			}
			else 
			{
				// Each list holds sections in the order found walking out from the element, so its
				// last entry is the outermost section.
				ArrayList mSections = Section.getParentSections(element1);
				ArrayList eSections = Section.getParentSections(element2);
							
				int mSize = mSections.size();
				int eSize = eSections.size();
				
				// walk both section chains from the outermost section inwards
				boolean nesting = true;
				// i and j step down together from the outermost ends. te keeps the last shared
				// section, which is the innermost common one. If the outermost sections differ, or
				// either element has no section, null is returned.
				int i = mSize;
				while (nesting) 
				{
					i = i - 1;
					int j = eSize - 1;
					
					if (i < 0 || j < 0)
					{
						nesting = false;
					}
					else
					if (mSections.get(i) == eSections.get(j))
					{
						te = (Element)mSections.get(i);
					}
					else
					{
						nesting = false;
					}
					
					eSize--;
				}
			}
			
		}
		else 
		{
			// one of the elements is missing
			te = doc.getDefaultRootElement();
		}
		
		return te;
	}
	
	
	/**
	 * Returns an empty list when the element lies in no section.
	 */
	public static ArrayList getParentSections(Element element)
	{
		ArrayList parents = new ArrayList();
		
		Element section = element;
        while (section != null)
        {
        	section = ElementUtil.selectParent(section, WorksheetTag.SECTION);
        	if (section != null)
        	{
        		parents.add(section);
        	}
        }

		return parents;
	}	
}
