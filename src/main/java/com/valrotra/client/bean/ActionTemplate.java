package com.valrotra.client.bean;

import com.google.common.collect.ImmutableMap;
import com.valrotra.capability.definition.AttributeType;
import com.valrotra.capability.definition.AttributeTypes;
import com.valrotra.capability.definition.Definitions;
import com.valrotra.capability.definition.TypeDefinition;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * "unchecked" and "rawtypes" cover the casts from Object to generic map types in coerce and the
 * map constructor.
 */
@SuppressWarnings({
  "unused",
  "unchecked",
  "rawtypes"
})

public class ActionTemplate {

	public static final String NAME = "ActionTemplate";

	public static final String ATTR_ID = "id";

	public static final AttributeType TYPE_ID = AttributeTypes.parse("string");

	public static final String ATTR_NAME = "name";

	public static final AttributeType TYPE_NAME = AttributeTypes.parse("string");

	public static final String ATTR_TYPEHINT = "typehint";

	public static final AttributeType TYPE_TYPEHINT = AttributeTypes.parse("string");

	public static final String ATTR_SATISFIABLE = "satisfiable";

	public static final AttributeType TYPE_SATISFIABLE = AttributeTypes.parse("boolean");

	public static final String ATTR_PREMIUM = "premium";

	public static final AttributeType TYPE_PREMIUM = AttributeTypes.parse("boolean");

	public static final String ATTR_SELECTORS = "selectors";

	public static final AttributeType TYPE_SELECTORS = AttributeTypes.parse("map<list<ActionSelector>>");

	// Describes this bean to the attribute type system as an object type whose Java type is
	// ActionTemplate, with attributes that must match the fields and DEFINITION.
	public static final AttributeType.ObjectType TYPE = new AttributeType.ObjectType() {
		@Override
		public RawType getRawType() {
			return RawType.OBJECT;
		}

		@Override
		public java.lang.reflect.Type getJavaType() {
			return ActionTemplate.class;
		}

		@Override
		public String getRepresentation() {
			return NAME;
		}

		@Override
		public boolean isPrimitive() {
			return false;
		}

		@Override
		public boolean isEnum() {
			return false;
		}

		@Override
		public boolean isCollection() {
			return false;
		}

		@Override
		public boolean isObject() {
			return true;
		}

		@Override
		public AttributeType.EnumType asEnum() {
			return null;
		}

		@Override
		public AttributeType.CollectionType asCollection() {
			return null;
		}

		@Override
		public AttributeType.ObjectType asObject() {
			return this;
		}

		// Null passes through as null, and an ActionTemplate is returned as the same instance, not
		// a copy. A Map is read through the map constructor; anything else throws
		// IllegalArgumentException.
		@Override
		public Object coerce(Object obj) {
			Object val;
			if(obj == null) {
				val = null;
			}
			else if(obj instanceof ActionTemplate) {
				val = obj;
			}
			else if(obj instanceof Map) {
				val = new ActionTemplate((Map<String,Object>)obj);
			}
			else {
				throw new IllegalArgumentException("Can't coerce " + obj + " to ActionTemplate");
			}
      return val;
		}


		// Keys and types here have to agree with DEFINITION and the TYPE_* constants.
		// ImmutableMap's builder throws on a duplicate key, which would fail when the class loads.
		private final Map<String,AttributeType> attributes = ImmutableMap
			.<String, AttributeType>builder()
			.put(ATTR_ID, TYPE_ID)
			.put(ATTR_NAME, TYPE_NAME)
			.put(ATTR_TYPEHINT, TYPE_TYPEHINT)
			.put(ATTR_SATISFIABLE, TYPE_SATISFIABLE)
			.put(ATTR_PREMIUM, TYPE_PREMIUM)
			.put(ATTR_SELECTORS, TYPE_SELECTORS)
			.build();

		@Override
		public Map<String, AttributeType> getAttributes() {
			return attributes;
		}
	};

	// The type strings here repeat the ones given to AttributeTypes.parse above; changing one
	// without the other lets the definition and the coercion disagree.
	public static final TypeDefinition DEFINITION = Definitions.typeBuilder()
		.withName(NAME)
		.withDescription("Contains instructions for building an action that may be executed by a Scene")
		.withVersion("1.0")
			.addAttribute(Definitions.attributeBuilder()
				.withName(ATTR_ID)
				.withDescription("The id of the template that this action was created from.")
				.withType("string")
				.withMin("")
				.withMax("")
				.withUnit("")
			.build())

			.addAttribute(Definitions.attributeBuilder()
				.withName(ATTR_NAME)
				.withDescription("The name of this action, generally taken from the ActionTemplate.")
				.withType("string")
				.withMin("")
				.withMax("")
				.withUnit("")
			.build())

			.addAttribute(Definitions.attributeBuilder()
				.withName(ATTR_TYPEHINT)
				.withDescription("A string that may be used for determining the type of icon to show and possibly what time of devices the user needs to add to enable the action.")
				.withType("string")
				.withMin("")
				.withMax("")
				.withUnit("")
			.build())

			.addAttribute(Definitions.attributeBuilder()
				.withName(ATTR_SATISFIABLE)
				.withDescription("Whether or not there are sufficient devices paired in the system to be able to run this action.")
				.withType("boolean")
				.withMin("")
				.withMax("")
				.withUnit("")
			.build())

			.addAttribute(Definitions.attributeBuilder()
				.withName(ATTR_PREMIUM)
				.withDescription("Whether or not this action requires PREMIUM service level.")
				.withType("boolean")
				.withMin("")
				.withMax("")
				.withUnit("")
			.build())

			.addAttribute(Definitions.attributeBuilder()
				.withName(ATTR_SELECTORS)
				.withDescription("A map of target address (often a device, but may be the security subsystem or something else) to a set of selectors for values that may be set.")
				.withType("map<list<ActionSelector>>")
				.withMin("")
				.withMax("")
				.withUnit("")
			.build())

		.build();

	private String _id;
	private String _name;
	private String _typehint;
	// The two flags are Boolean, so they can be null; unboxing a getter result into a boolean then
	// throws NullPointerException.
	private Boolean _satisfiable;
	private Boolean _premium;
	private Map<String, List<Map<String,Object>>> _selectors;

	public ActionTemplate() {
	}

	// Shallow copy: the selectors map and its lists are the same objects as in orig, so a change
	// made through either bean shows in both.
	public ActionTemplate(ActionTemplate orig) {
		this._id = orig._id;
		this._name = orig._name;
		this._typehint = orig._typehint;
		this._satisfiable = orig._satisfiable;
		this._premium = orig._premium;
		this._selectors = orig._selectors;
	}

	// A null map throws NullPointerException. Each value goes through its attribute type's coerce,
	// and the cast of selectors is not checked at run time for its generic element types.
	public ActionTemplate(Map<String, Object> map) {
		this._id = (String) TYPE_ID.coerce(map.get(ATTR_ID));
		this._name = (String) TYPE_NAME.coerce(map.get(ATTR_NAME));
		this._typehint = (String) TYPE_TYPEHINT.coerce(map.get(ATTR_TYPEHINT));
		this._satisfiable = (Boolean) TYPE_SATISFIABLE.coerce(map.get(ATTR_SATISFIABLE));
		this._premium = (Boolean) TYPE_PREMIUM.coerce(map.get(ATTR_PREMIUM));
		this._selectors = (Map<String, List<Map<String,Object>>>) TYPE_SELECTORS.coerce(map.get(ATTR_SELECTORS));
	}

	/**
	* The id of the template that this action was created from.
	*/
	public String getId() {
		 return _id;
	}

	/**
	* The id of the template that this action was created from.
	*/
	public ActionTemplate setId(String value) {
		this._id = value;
		return this;
	}

	/**
	* The name of this action, generally taken from the ActionTemplate.
	*/
	public String getName() {
		 return _name;
	}

	/**
	* The name of this action, generally taken from the ActionTemplate.
	*/
	public ActionTemplate setName(String value) {
		this._name = value;
		return this;
	}

	/**
	* A string that may be used for determining the type of icon to show and possibly what time of devices the user needs to add to enable the action.
	*/
	public String getTypehint() {
		 return _typehint;
	}

	/**
	* A string that may be used for determining the type of icon to show and possibly what time of devices the user needs to add to enable the action.
	*/
	public ActionTemplate setTypehint(String value) {
		this._typehint = value;
		return this;
	}

	/**
	* Whether or not there are sufficient devices paired in the system to be able to run this action.
	*/
	public Boolean getSatisfiable() {
		 return _satisfiable;
	}

	/**
	* Whether or not there are sufficient devices paired in the system to be able to run this action.
	*/
	public ActionTemplate setSatisfiable(Boolean value) {
		this._satisfiable = value;
		return this;
	}

	/**
	* Whether or not this action requires PREMIUM service level.
	*/
	public Boolean getPremium() {
		 return _premium;
	}

	/**
	* Whether or not this action requires PREMIUM service level.
	*/
	public ActionTemplate setPremium(Boolean value) {
		this._premium = value;
		return this;
	}

	/**
	* A map of target address (often a device, but may be the security subsystem or something else) to a set of selectors for values that may be set.
	*/
	public Map<String, List<Map<String,Object>>> getSelectors() {
		 return _selectors;
	}

	/**
	* A map of target address (often a device, but may be the security subsystem or something else) to a set of selectors for values that may be set.
	*/
	public ActionTemplate setSelectors(Map<String, List<Map<String,Object>>> value) {
		this._selectors = value;
		return this;
	}

	// Every key is written even when its value is null, so the result always has six entries. The
	// selectors map goes in by reference, not copied.
	public Map<String, Object> toMap() {
		Map<String,Object> map = new HashMap<String,Object>();
		map.put(ATTR_ID, _id);
		map.put(ATTR_NAME, _name);
		map.put(ATTR_TYPEHINT, _typehint);
		map.put(ATTR_SATISFIABLE, _satisfiable);
		map.put(ATTR_PREMIUM, _premium);
		map.put(ATTR_SELECTORS, _selectors);
		return map;
	}

	@Override
	public String toString() {
		// Output keeps a comma before the closing bracket, e.g. "ActionTemplate
		// [id=null,...,selectors=null,]".
		StringBuilder sb = new StringBuilder("ActionTemplate [");
		sb.append("id=").append(_id).append(",");
		sb.append("name=").append(_name).append(",");
		sb.append("typehint=").append(_typehint).append(",");
		sb.append("satisfiable=").append(_satisfiable).append(",");
		sb.append("premium=").append(_premium).append(",");
		sb.append("selectors=").append(_selectors).append(",");
		sb.append("]");
		return sb.toString();
	}

	// Uses the same six fields as equals; keep the two in step. With every field null the result
	// is 31^6 = 887503681, and larger values simply wrap on overflow.
	@Override
	public int hashCode() {
 		final int prime = 31;
		int result = 1;
		result = prime * result + (_id == null ? 0 : _id.hashCode());
		result = prime * result + (_name == null ? 0 : _name.hashCode());
		result = prime * result + (_typehint == null ? 0 : _typehint.hashCode());
		result = prime * result + (_satisfiable == null ? 0 : _satisfiable.hashCode());
		result = prime * result + (_premium == null ? 0 : _premium.hashCode());
		result = prime * result + (_selectors != null ? _selectors.hashCode() : 0);
		return result;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (o == null) {
			return false;
		}
		// Comparing classes rather than using instanceof keeps a subclass from ever equaling an
		// ActionTemplate, so equals stays symmetric.
		if (getClass() != o.getClass()) {
			return false;
		}
		ActionTemplate other = (ActionTemplate) o;
		if(!Objects.equals(_id, other._id)) {
			return false;
		}
		if(!Objects.equals(_name, other._name)) {
			return false;
		}
		if(!Objects.equals(_typehint, other._typehint)) {
			return false;
		}
		if(!Objects.equals(_satisfiable, other._satisfiable)) {
			return false;
		}
		if(!Objects.equals(_premium, other._premium)) {
			return false;
		}
		if(!Objects.equals(_selectors, other._selectors)) {
			return false;
		}

		return true;
	}

}
