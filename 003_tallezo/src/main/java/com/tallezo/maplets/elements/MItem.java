package com.tallezo.maplets.elements;

import com.tallezo.maplets.ComponentAccessException;

public class MItem extends AbstractMElement implements Selectable {

   /**
    * Returns the value associated with an item element. When an item is
    * selected the value of the item is used as the value in the parent
    * composite.
    */
   public Object getItemValue() throws ComponentAccessException {
      // The item's value attribute is required. If it is absent, ComponentAccessException is
      // raised instead of returning null.
      String value = resolveValue("value");
      assert( value != null );
      if (value == null) {
         throw new ComponentAccessException();
      }

      return value;
   }

}
