/*
 * A mutable bean of one string id and five Date fields, with chained setters, plus two static
 * descriptions of that shape: TYPE, an ObjectType whose coerce turns a Map or an existing instance
 * into a UserBehavior, and DEFINITION, a TypeDefinition built from the same attribute names and
 * type strings. Values come in through the setters or the Map constructor, which reads each ATTR_
 * key through its matching TYPE_ attribute type, and toMap writes them back out under the same
 * keys. equals and hashCode cover all six fields, so they stay consistent.
 */
package com.valrotra.client.bean;

import com.google.common.collect.ImmutableMap;
import com.valrotra.capability.definition.AttributeType;
import com.valrotra.capability.definition.AttributeTypes;
import com.valrotra.capability.definition.Definitions;
import com.valrotra.capability.definition.TypeDefinition;

import java.lang.reflect.Type;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class UserBehavior {
	public final static String NAME = "UserBehavior";

	/**
	 * These keys are shared by the Map constructor, toMap, TYPE's attribute map and DEFINITION, so
	 * renaming one changes what all four read and write.
	 */
	public  final static String ATTR_ID = "id";
	public  final static String ATTR_LASTMOBILELOGIN = "lastMobileLogin";
	public  final static String ATTR_LASTMOBILEFOREGROUND = "lastMobileForeground";
	public  final static String ATTR_LASTWEBLOGIN = "lastWebLogin";
	public  final static String ATTR_LASTPINUSAGE = "lastPINUsage";
	public  final static String ATTR_LASTNOTIFICATION = "lastNotification";
	/**
	 * Static fields initialize in textual order, so these must stay above TYPE. Its attribute map
	 * is built when TYPE is constructed, and a TYPE_ field declared below it would still be null,
	 * which Guava's ImmutableMap builder rejects with a NullPointerException. The strings parsed
	 * here must match the withType strings in DEFINITION.
	 */
	public final static AttributeType TYPE_ID = AttributeTypes.parse("string");
	public final static AttributeType TYPE_LASTMOBILELOGIN = AttributeTypes.parse("timestamp");
	public final static AttributeType TYPE_LASTMOBILEFOREGROUND = AttributeTypes.parse("timestamp");
	public final static AttributeType TYPE_LASTWEBLOGIN = AttributeTypes.parse("timestamp");
	public final static AttributeType TYPE_LASTPINUSAGE = AttributeTypes.parse("timestamp");
	public final static AttributeType TYPE_LASTNOTIFICATION = AttributeTypes.parse("timestamp");
	
	/**
	 * Only isObject reports true, so asEnum and asCollection return null and asObject returns this
	 * same instance.
	 */
	public final static AttributeType.ObjectType TYPE =
      new AttributeType.ObjectType()
      {
         @Override
         public RawType getRawType()
         {
            return RawType.OBJECT;
         }

         @Override
         public Type getJavaType()
         {
            return UserBehavior.class;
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
         public EnumType asEnum()
         {
            return null;
         }

         @Override
         public CollectionType asCollection()
         {
            return null;
         }

         @Override
         public ObjectType asObject()
         {
            return this;
         }

         @Override
         public Object coerce(Object obj)
         {
            // Null stays null, and an existing UserBehavior comes back as the same instance, not a
            // copy. A Map goes to the Map constructor, which looks up only the six ATTR_ keys, so
            // extra entries are ignored and absent ones arrive as null. Any other value, such as a
            // String, raises IllegalArgumentException naming the value and NAME.
            if(obj == null) return null;
            if(obj instanceof UserBehavior) return obj;
            if(obj instanceof Map){
               return new UserBehavior((Map<String, Object>) obj);
            }
            throw new IllegalArgumentException("Can't coerce " + obj + " to " + NAME);
         }

         // Guava's ImmutableMap keeps insertion order, so getAttributes lists id first and
         // lastNotification last, and any attempt to modify it throws.
         private final Map<String, AttributeType> attributes =
               ImmutableMap.<String, AttributeType>builder()
                  .put(ATTR_ID, TYPE_ID)
                  .put(ATTR_LASTMOBILELOGIN, TYPE_LASTMOBILELOGIN)
                  .put(ATTR_LASTMOBILEFOREGROUND, TYPE_LASTMOBILEFOREGROUND)
                  .put(ATTR_LASTWEBLOGIN, TYPE_LASTWEBLOGIN)
                  .put(ATTR_LASTPINUSAGE, TYPE_LASTPINUSAGE)
                  .put(ATTR_LASTNOTIFICATION, TYPE_LASTNOTIFICATION)
                  .build();

         @Override
         public Map<String, AttributeType> getAttributes()
         {
            return attributes;
         }
      };
	
	/**
	 * The type strings here are literals rather than the TYPE_ fields, so a type change has to be
	 * made in both places.
	 */
	public final static TypeDefinition DEFINITION = Definitions.typeBuilder()
			.withName(NAME)
			.withDescription("Represents a single entry in a user_behavior table")
			.withVersion("1.0")
			.addAttribute(
					Definitions.attributeBuilder()
						.withName(ATTR_ID)
						.withDescription("The platform-owned identifier for the user/person")
						.withType("string")
						.withMin("")
						.withMax("")
						.withUnit("")
			.build())
			.addAttribute(
					Definitions.attributeBuilder()
						.withName(ATTR_LASTMOBILELOGIN)
						.withDescription("Last mobile login datetime")
						.withType("timestamp")
						.withMin("")
						.withMax("")
						.withUnit("")
			.build())
			.addAttribute(
					Definitions.attributeBuilder()
						.withName(ATTR_LASTMOBILEFOREGROUND)
						.withDescription("The last datetime mobile app was foregrounded")
						.withType("timestamp")
						.withMin("")
						.withMax("")
						.withUnit("")
			.build())
			.addAttribute(
					Definitions.attributeBuilder()
						.withName(ATTR_LASTWEBLOGIN)
						.withDescription("The last web login datetime")
						.withType("timestamp")
						.withMin("")
						.withMax("")
						.withUnit("")
			.build())
			.addAttribute(
					Definitions.attributeBuilder()
						.withName(ATTR_LASTPINUSAGE)
						.withDescription("The last datetime pin was used")
						.withType("timestamp")
						.withMin("")
						.withMax("")
						.withUnit("")
			.build())
			.addAttribute(
					Definitions.attributeBuilder()
						.withName(ATTR_LASTNOTIFICATION)
						.withDescription("The last datetime notification was sent")
						.withType("timestamp")
						.withMin("")
						.withMax("")
						.withUnit("")
			.build())
			.build();
      
    /**
     * Leaves every field null; fill it with the chained setters.
     */
    public UserBehavior() {
    }
    
    /**
     * Copies field references, so both beans hold the same Date objects and a Date mutated through
     * one bean's getter is seen by the other. A null copy throws NullPointerException.
     */
    public UserBehavior( UserBehavior copy ) {
		_id = copy._id;
		_lastMobileLogin = copy._lastMobileLogin;
		_lastMobileForeground = copy._lastMobileForeground;
		_lastWebLogin = copy._lastWebLogin;
		_lastPINUsage = copy._lastPINUsage;
		_lastNotification = copy._lastNotification;
	}
    
    /**
     * Each value is looked up by key, passed through its attribute type's coerce, then cast. A
     * missing key hands null to coerce, a coerced value of another Java type fails the cast with
     * ClassCastException, and a null map throws NullPointerException on the first get.
     */
    public UserBehavior(Map<String, Object> attributes) {
		this._id = (String) TYPE_ID.coerce(attributes.get(ATTR_ID));
		this._lastMobileLogin = (Date) TYPE_LASTMOBILELOGIN.coerce(attributes.get(ATTR_LASTMOBILELOGIN));
		this._lastMobileForeground = (Date) TYPE_LASTMOBILEFOREGROUND.coerce(attributes.get(ATTR_LASTMOBILEFOREGROUND));
		this._lastWebLogin = (Date) TYPE_LASTWEBLOGIN.coerce(attributes.get(ATTR_LASTWEBLOGIN));
		this._lastPINUsage = (Date) TYPE_LASTPINUSAGE.coerce(attributes.get(ATTR_LASTPINUSAGE));
		this._lastNotification = (Date) TYPE_LASTNOTIFICATION.coerce(attributes.get(ATTR_LASTNOTIFICATION));
	}
    
    private String _id;
    private Date _lastMobileLogin;
    private Date _lastMobileForeground;
    private Date _lastWebLogin;
    private Date _lastPINUsage;
    private Date _lastNotification;
    
    public String getId() {
		return _id;
	}
	/**
	 * Setters return this so calls chain, e.g. new UserBehavior().setId("u1").setLastWebLogin(d),
	 * and they store the value as given, null included.
	 */
	public UserBehavior setId(String value) {
		this._id = value;
		return this;
	}
	public Date getLastMobileLogin() {
		return _lastMobileLogin;
	}
	public UserBehavior setLastMobileLogin(Date value) {
		this._lastMobileLogin = value;
		return this;
	}
	public Date getLastMobileForeground() {
		return _lastMobileForeground;
	}
	public UserBehavior setLastMobileForeground(Date value) {
		this._lastMobileForeground = value;
		return this;
	}
	public Date getLastWebLogin() {
		return _lastWebLogin;
	}
	public UserBehavior setLastWebLogin(Date value) {
		this._lastWebLogin = value;
		return this;
	}
	public Date getLastPINUsage() {
		return _lastPINUsage;
	}
	public UserBehavior setLastPINUsage(Date value) {
		this._lastPINUsage = value;
		return this;
	}
	public Date getLastNotification() {
		return _lastNotification;
	}
	public UserBehavior setLastNotification(Date value) {
		this._lastNotification = value;
		return this;
	}
	
	/**
	 * Builds a fresh HashMap on each call with all six keys present, null values included. The
	 * Dates in it are the bean's own instances.
	 */
	public Map<String, Object> toMap() {
		Map<String, Object> attributes = new HashMap<String, Object>();
		attributes.put(ATTR_ID, _id);
		attributes.put(ATTR_LASTMOBILELOGIN, _lastMobileLogin);
		attributes.put(ATTR_LASTMOBILEFOREGROUND, _lastMobileForeground);
		attributes.put(ATTR_LASTWEBLOGIN, _lastWebLogin);
		attributes.put(ATTR_LASTPINUSAGE, _lastPINUsage);
		attributes.put(ATTR_LASTNOTIFICATION, _lastNotification);
		return attributes;
	}
	
    /**
     * Prints every field in declaration order, each followed by a comma and with nulls as "null",
     * e.g. UserBehavior [id=u1,lastMobileLogin=null,...,lastNotification=null,].
     */
    @Override
   	public String toString() {
   		StringBuilder sb = new StringBuilder();
   		sb.append("UserBehavior [");
   		sb.append("id=").append(this._id).append(",");
   		sb.append("lastMobileLogin=").append(this._lastMobileLogin).append(",");
   		sb.append("lastMobileForeground=").append(this._lastMobileForeground).append(",");
   		sb.append("lastWebLogin=").append(this._lastWebLogin).append(",");
   		sb.append("lastPINUsage=").append(this._lastPINUsage).append(",");
   		sb.append("lastNotification=").append(this._lastNotification).append(",");
   		sb.append("]");
   		return sb.toString();
   	}

   	/**
   	 * Folds each field in as 31 * result + fieldHash, with null contributing 0 and int overflow
   	 * wrapping. A bean with all fields null gives 31^6 = 887503681.
   	 */
   	@Override
   	public int hashCode() {
   		final int prime = 31;
   		int result = 1;
   		result = prime * result + ((_id == null) ? 0 : _id.hashCode());
   		result = prime * result + ((_lastMobileLogin == null) ? 0 : _lastMobileLogin.hashCode());
   		result = prime * result + ((_lastMobileForeground == null) ? 0 : _lastMobileForeground.hashCode());
   		result = prime * result + ((_lastWebLogin == null) ? 0 : _lastWebLogin.hashCode());
   		result = prime * result + ((_lastPINUsage == null) ? 0 : _lastPINUsage.hashCode());
   		result = prime * result + ((_lastNotification == null) ? 0 : _lastNotification.hashCode());
   		return result;
   	}

   	@Override
   	public boolean equals(Object obj) {
   		if (this == obj)
   			return true;
   		if (obj == null)
   			return false;
   		// An exact class match means a subclass instance never equals a plain UserBehavior, even
   		// when its fields are identical.
   		if (getClass() != obj.getClass())
   			return false;
   		UserBehavior other = (UserBehavior) obj;
   		// Objects.equals treats two nulls as equal, so two freshly constructed beans are equal.
   		if (!Objects.equals(_id, other._id))
   			return false;
   		if (!Objects.equals(_lastMobileLogin, other._lastMobileLogin))
   			return false;
   		if (!Objects.equals(_lastMobileForeground, other._lastMobileForeground))
   			return false;
   		if (!Objects.equals(_lastWebLogin, other._lastWebLogin))
   			return false;
   		if (!Objects.equals(_lastPINUsage, other._lastPINUsage))
   			return false;
   		if (!Objects.equals(_lastNotification, other._lastNotification))
   			return false;
   		return true;
   	}	
      
}
