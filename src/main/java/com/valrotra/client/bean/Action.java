/*
 * Action is a plain bean for an action a scene may run, with four attributes: template, name,
 * context and premium. Each attribute has a key constant and an AttributeType. The Map constructor
 * pulls each key and coerces its value through that type. toMap writes the fields back under the
 * same keys. TYPE lets generic attribute code treat Action as an object type and turn maps into
 * Action instances. DEFINITION describes the same four attributes as schema metadata, and equals
 * and hashCode compare all four fields.
 */
package com.valrotra.client.bean;

import com.google.common.collect.ImmutableMap;
import com.valrotra.capability.definition.AttributeType;
import com.valrotra.capability.definition.AttributeTypes;
import com.valrotra.capability.definition.Definitions;
import com.valrotra.capability.definition.TypeDefinition;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class Action
{
   /**
    * TYPE.getRepresentation returns this value, and DEFINITION uses the same literal name, so the
    * two must be changed together.
    */
   public final static String NAME = "Action";
   
   /**
    * Each TYPE_/ATTR_ pair is used twice: the Map constructor coerces the value under ATTR_ with
    * TYPE_, and toMap writes the field back under the same ATTR_ key.
    */
   public final static AttributeType TYPE_TEMPLATE = AttributeTypes.parse("string");
   public final static String ATTR_TEMPLATE = "template";
   
   public final static AttributeType TYPE_NAME = AttributeTypes.parse("string");
   public final static String ATTR_NAME = "name";
   
   /**
    * The outer map is keyed by device address and the inner map by selector name. Inner values are
    * untyped, so the Map constructor must cast the coerced result without a check.
    */
   public final static AttributeType TYPE_CONTEXT = AttributeTypes.parse("map<map<any>>");
   public final static String ATTR_CONTEXT = "context";
   
   public final static AttributeType TYPE_PREMIUM = AttributeTypes.parse("boolean");
   public final static String ATTR_PREMIUM = "premium";
   

   
   public final static AttributeType.ObjectType TYPE =
      new AttributeType.ObjectType()
      {
         // The keys repeat the ATTR_ literals, so renaming one means editing both. The TYPE_
         // fields are declared above TYPE, so they are already set when this map is built during
         // static initialisation. Moving TYPE above them would hand nulls to ImmutableMap, which
         // rejects null values.
         private final Map<String, AttributeType> attributes = ImmutableMap.<String, AttributeType>builder()
            .put("template", TYPE_TEMPLATE)
            .put("name", TYPE_NAME)
            .put("context", TYPE_CONTEXT)
            .put("premium", TYPE_PREMIUM)
            .build();

         @Override
         public AttributeType.RawType getRawType()
         {
            return AttributeType.RawType.OBJECT;
         }

         @Override
         public Type getJavaType()
         {
            return Action.class;
         }

         @Override
         public String getRepresentation()
         {
            return NAME;
         }

         @Override
         public boolean isPrimitive()
         {
            return false;
         }

         @Override
         public boolean isEnum()
         {
            return false;
         }

         @Override
         public boolean isCollection()
         {
            return false;
         }

         @Override
         public boolean isObject()
         {
            return true;
         }

         @Override
         public AttributeType.EnumType asEnum()
         {
            // Returns null because isEnum is false, so callers must check isEnum before calling
            // this.
            return null;
         }

         @Override
         public AttributeType.CollectionType asCollection()
         {
            // Returns null because isCollection is false, so callers must check isCollection
            // before calling this.
            return null;
         }

         @Override
         public AttributeType.ObjectType asObject()
         {
            return this;
         }

         // Null passes through as null. An existing Action is returned as the same instance, not a
         // copy. A Map goes through the Map constructor. Anything else fails, so coerce(42) throws
         // IllegalArgumentException, while a map holding only "name" gives an Action whose other
         // three fields come from coercing absent keys.
         @Override
         public Object coerce(Object value)
         {
            if (value == null)
            {
               return null;
            }
            else if (value instanceof Action)
            {
               return value;
            }
            else if (value instanceof Map<?, ?>)
            {
               // Key and value types are not checked here. The constructor only looks up the four
               // attribute keys, so any other entries are ignored.
               @SuppressWarnings("unchecked")
               Map<String, Object> cast = (Map<String, Object>)value;
               return new Action(cast);
            }
            else
            {
               throw new IllegalArgumentException("Can't coerce " + value + " to Action");
            }
         }

         @Override
         public Map<String, AttributeType> getAttributes()
         {
            return attributes;
         }
      };
   
   /**
    * The type strings here repeat the ones parsed for the TYPE_ constants, so a change to one
    * attribute's type must be made in both places.
    */
   public final static TypeDefinition DEFINITION =
      Definitions
         .typeBuilder()
         .withName("Action")
         .withDescription("Represents an action that may be executed by a Scene")
         .withVersion("1.0")
         .addAttribute(Definitions.attributeBuilder()
               .withName("template")
               .withDescription("The id of the template that this action was created from.")
               .withType("string")
               .withMin("")
               .withMax("")
               .withUnit("")
               .build()
         )
         .addAttribute(Definitions.attributeBuilder()
               .withName("name")
               .withDescription("The name of this action, generally taken from the ActionTemplate.")
               .withType("string")
               .withMin("")
               .withMax("")
               .withUnit("")
               .build()
         )
         .addAttribute(Definitions.attributeBuilder()
               .withName("context")
               .withDescription("A map from device address to selector values.  The inner map is keyed by selector name with the value based on selector type, as follows: "+
"    BOOLEAN - true or false "+
"    LIST - The value selected from the list "+
"    GROUP - The value of the group this device is a part of.  Note that depending on the group additional selector values may or may not be required. "+
"    RANGE - A numeric value "+
"    PERCENT - A numeric values between 0 and 100 "+
"    THERMOSTAT - A ThermostatAction "+
"    TEMPERATURE - A TemperatureAction       ")
               .withType("map<map<any>>")
               .withMin("")
               .withMax("")
               .withUnit("")
               .build()
         )
         .addAttribute(Definitions.attributeBuilder()
               .withName("premium")
               .withDescription("If this action requires PREMIUM service level to be executed.")
               .withType("boolean")
               .withMin("")
               .withMax("")
               .withUnit("")
               .build()
         )
         .build()
  ;

   /**
    * Every field may be null. With boxed Boolean, an unset premium stays distinct from false.
    */
   private String _template;
   private String _name;
   private Map<String,Map<String,Object>> _context;
   private Boolean _premium;

   public Action()
   {
   }

   /**
    * Shallow copy
    */
   public Action(Action copy)
   {
         // Fields are copied by reference, so both objects share one context map. Changing that
         // map through either object changes both. Passing a null copy throws
         // NullPointerException.
         this._template = copy._template;
         this._name = copy._name;
         this._context = copy._context;
         this._premium = copy._premium;
   }

   @SuppressWarnings("unchecked")
   public Action(Map<String, Object> attributes)
   {
      // A missing key makes get return null, and that null is what gets coerced. A null attributes
      // map throws NullPointerException.
      this._template = (String)TYPE_TEMPLATE.coerce(attributes.get(ATTR_TEMPLATE));
      this._name = (String)TYPE_NAME.coerce(attributes.get(ATTR_NAME));
      // The cast is unchecked, so a wrongly shaped inner value only fails later, when it is read
      // as the declared type.
      this._context = (Map<String,Map<String,Object>>)TYPE_CONTEXT.coerce(attributes.get(ATTR_CONTEXT));
      this._premium = (Boolean)TYPE_PREMIUM.coerce(attributes.get(ATTR_PREMIUM));
   }

   public String getTemplate()
   {
      return this._template;
   }

   /**
    * Setters return this for chaining, as in new Action().setName("Dim").setPremium(true).
    */
   public Action setTemplate(String value)
   {
      this._template = value;
      return this;
   }

   public String getName()
   {
      return this._name;
   }

   public Action setName(String value)
   {
      this._name = value;
      return this;
   }

   /**
    * A map from device address to selector values.  The inner map is keyed by selector name with the value based on selector type, as follows:
    * <ul>
    * <li>BOOLEAN - true or false</li>
    * <li>LIST - The value selected from the list</li>
    * <li>GROUP - The value of the group this device is a part of.  Note that depending on the group additional selector values may or may not be required.</li>
    * <li>RANGE - A numeric value</li>
    * <li>PERCENT - A numeric values between 0 and 100</li>
    * <li>THERMOSTAT - A ThermostatAction</li>
    * <li>TEMPERATURE - A TemperatureAction</li>
    * </ul>
    */
   public Map<String,Map<String,Object>> getContext()
   {
      // Returns the stored map itself. Changes a caller makes to it alter this Action, including
      // its hashCode.
      return this._context;
   }

   /**
    * A map from device address to selector values.  The inner map is keyed by selector name with the value based on selector type, as follows:
    * <ul>
    * <li>BOOLEAN - true or false</li>
    * <li>LIST - The value selected from the list</li>
    * <li>GROUP - The value of the group this device is a part of.  Note that depending on the group additional selector values may or may not be required.</li>
    * <li>RANGE - A numeric value</li>
    * <li>PERCENT - A numeric values between 0 and 100</li>
    * <li>THERMOSTAT - A ThermostatAction</li>
    * <li>TEMPERATURE - A TemperatureAction</li>
    * </ul>
    */
   public Action setContext(Map<String,Map<String,Object>> value)
   {
      this._context = value;
      return this;
   }

   /**
    * If this action requires PREMIUM service level to be executed.
    */
   public Boolean getPremium()
   {
      return this._premium;
   }

   /**
    * If this action requires PREMIUM service level to be executed.
    */
   public Action setPremium(Boolean value)
   {
      this._premium = value;
      return this;
   }


   /**
    * HashMap accepts null values, so every key is present even when its field is unset. The map is
    * new on each call, but the context value is the same reference as the field.
    */
   public Map<String, Object> toMap()
   {
      Map<String, Object> map = new HashMap<String, Object>();
      map.put(ATTR_TEMPLATE, this._template);
      map.put(ATTR_NAME, this._name);
      map.put(ATTR_CONTEXT, this._context);
      map.put(ATTR_PREMIUM, this._premium);
      return map;
   }

   @Override
   public String toString()
   {
      // The output lists fields with a trailing comma before the bracket, for example "Action
      // [template=null,name=Dim,context=null,premium=true,]".
      StringBuilder sb = new StringBuilder("Action [");
      sb.append("template=").append(this._template).append(",");
      sb.append("name=").append(this._name).append(",");
      sb.append("context=").append(this._context).append(",");
      sb.append("premium=").append(this._premium).append(",");
      sb.append("]");

      return sb.toString();
   }

   @Override
   public int hashCode()
   {
      // A null field adds 0 after the multiply by 31. With all four fields null, the result goes 1
      // to 31 to 961 to 29791 to 923521.
      final int prime = 31;
      int result = 1;
      result = prime * result + ((this._template == null) ? 0 : this._template.hashCode());
      result = prime * result + ((this._name == null) ? 0 : this._name.hashCode());
      // The context hash depends on the map's current contents. Mutating the map after this Action
      // is placed in a hash-based collection leaves it stored under an outdated hash.
      result = prime * result + ((this._context == null) ? 0 : this._context.hashCode());
      result = prime * result + ((this._premium == null) ? 0 : this._premium.hashCode());
      return result;
   }

   @Override
   public boolean equals(Object obj)
   {
      if (this == obj)
      {
         return true;
      }
      if (obj == null)
      {
         return false;
      }
      // Comparing getClass instead of using instanceof means a subclass instance never equals a
      // plain Action, which keeps equals symmetric.
      if (getClass() != obj.getClass())
      {
         return false;
      }
      Action other = (Action)obj;
      // Objects.equals counts two nulls as equal, so two fresh Actions compare equal and share the
      // same hashCode.
      if (!Objects.equals(this._template, other._template))
      {
         return false;
      }
      if (!Objects.equals(this._name, other._name))
      {
         return false;
      }
      if (!Objects.equals(this._context, other._context))
      {
         return false;
      }
      if (!Objects.equals(this._premium, other._premium))
      {
         return false;
      }
      return true;
   }
}
