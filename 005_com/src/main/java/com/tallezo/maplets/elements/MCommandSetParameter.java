/*
 * Sets one option of a target element in the Maplet context. The value starts from the "value"
 * attribute and can be replaced by each MArgument child: by the current "value" parameter of the
 * child's source element, or by the data of the child's first node. The option defaults to
 * "value", and the target is required.
 */
package com.tallezo.maplets.elements;

import com.tallezo.maplets.AttributeRequiredException;
import com.tallezo.maplets.ExecutionException;
import com.tallezo.maplets.syntax.Attribute;
import com.tallezo.maplets.syntax.Content;
import com.tallezo.maplets.xml.MapletXmlElement;

/**
 * An instance of the MCommandSetParameter class represents an 
 * <option> element in a Maplet Description or Configuration 
 * Document.
 */
public class MCommandSetParameter extends AbstractMCommand implements
    Executable {

    public void execute() throws ExecutionException {
       String value = null;
       String target = this.getAttribute("target");
       String option = this.getAttribute("option");
       // The attribute is passed to ElementAttributes.replace with "__newline__" and a newline, so
       // a newline marker written in the document reaches the target as a real line break.
       value = ElementAttributes.replace(this.getAttribute("value"), "__newline__", "\n");

       if (!ElementAttributes.isAttributeNonEmpty(target)) {
    	   // The message is built from the static short name, giving "SetOption did not specify
    	   // the target".
    	   throw new AttributeRequiredException(this.getAbbreviatedName() + " did not specify the " + 
               "target");
       }

       // Again, if no option was specified assume it is a regular setvalue command
       if (!ElementAttributes.isAttributeNonEmpty(option)) {
    	   // This matches the "value" default declared for option in getAttributes.
    	   option = "value";                               
       }
       // Children are walked by sibling links, and each child's "reference" attribute names the
       // context element it stands for.
       for (MapletXmlElement datum = this.getElement().getFirstChild(); datum != null; datum = datum.getNextSibling()) {
    	   MapletElement element = this.getMapletContext().getElement(datum.getAttribute("reference"));
    	   // Children that do not resolve to an MArgument are skipped and leave value unchanged.
    	   if (element instanceof MArgument) {
               String source = element.getAttribute("source");
               // Was there an element specified with the source attribute?
               if (source != null && !source.equals("")) {
            	   String argumentContent = getMapletContext().getParameter(source, "value");
            	   assert argumentContent != null;
                   // The source is read when execute runs, so the target receives the source
                   // element's current value.
                   value = argumentContent;
               } else {
            	   MapletXmlElement.MapletXmlElementNodeList childNodeList = datum.getChildNodes();
            	   // Only the first child node's data is used, and a child with no nodes keeps the
            	   // earlier value. With two MArgument children, the second one's value overwrites
            	   // the first's.
            	   if (childNodeList.getLength() > 0) {
            		   MapletXmlElement child = childNodeList.item(0);
            		   value = child.getData();
            	   }
               }
           }
       }
       assert value != null;
       this.getMapletContext().setParameter(target, option, value);
   }       
    
   public static String getAbbreviatedName() {
       return "SetOption";
   }
    
   /**
    * Get the valid Attributes for this MapletElement.
    *  
    * @return an array of Attribute objects representing the valid Attributes.
    */
    public static Attribute[] getAttributes() {
       // The arguments give the name, a kind, an optional Maple attribute procedure and, for
       // option, the default "value".
       Attribute[] attrs =
           { new Attribute("option", null, null,
                           1,
                           "Maplets:-Tools:-Attributes:-`option`", "value"),
             new Attribute("target", null, "IDREF",
                           0, null, null),
             new Attribute("value", null, null, 1,
                           "Maplets:-Tools:-Attributes:-SetOption:-value",
                           null) };
       return attrs;
   }

   /**
    * Allowed child content is limited to MArgument, named by its class name.
    */
   public static Content getContent() {
	   return new Content() {
		   public String[] getContentList() {
			   String[] ret = { MArgument.class.getName() };
			   return ret;  
		   }    	   
	   };
   }

   public static String getMapleProcedure() {
       return "Maplets:-Tools:-Elements:-SetOption";
   }


   public static String getMapleCleanUpProcedure() {
       return "Maplets:-Tools:-CleanUp:-SetOption";
   }
       

   
}
