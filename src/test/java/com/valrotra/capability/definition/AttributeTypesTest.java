/*
 * Checks AttributeTypes.parse and enumOf by coercing sample values through each parsed type and
 * asserting the converted result, or, through the refused helper, that an IllegalArgumentException
 * comes back. Each test builds its types fresh, so no state is shared between them.
 */
package com.valrotra.capability.definition;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.Test;

/**
 * The coercion rules behind each type string, and what is refused.
 */
public class AttributeTypesTest {

   @Test
   public void scalarsCoerceNumbersAndTextAndRefuseTheRest() {
      // Null passes through as null rather than being refused, even for a numeric type.
      assertNull(AttributeTypes.parse("int").coerce(null));
      assertEquals("name", AttributeTypes.parse("string").coerce("name"));
      assertEquals(Boolean.FALSE, AttributeTypes.parse("boolean").coerce(false));
      // A Long is narrowed to an Integer, and numeric text is parsed once its leading space is
      // dropped. Both give 12, which equals the boxed Integer that assertEquals compares against.
      assertEquals(12, AttributeTypes.parse("int").coerce(12L));
      assertEquals(12, AttributeTypes.parse("int").coerce(" 12"));
      // 5000000000 is past the int range, so the long type has to keep it as a Long. The expected
      // literal carries L for the same reason.
      assertEquals(5000000000L, AttributeTypes.parse("long").coerce("5000000000"));
      assertEquals(3L, AttributeTypes.parse("long").coerce(3));
      // A number is taken as milliseconds, so 1500 gives new Date(1500L).
      assertEquals(new Date(1500L), AttributeTypes.parse("timestamp").coerce(1500));
      Date now = new Date();
      // assertSame requires that a Date is handed back as the same instance, not rebuilt.
      assertSame(now, AttributeTypes.parse("timestamp").coerce(now));
      Object anything = new Object();
      assertSame(anything, AttributeTypes.parse("any").coerce(anything));
      // Each refusal crosses kinds: a number for string, text for boolean, a word for int, a
      // boolean for long, and unparseable text for timestamp.
      refused("string", 5);
      refused("boolean", "yes");
      refused("int", "twelve");
      refused("long", true);
      refused("timestamp", "yesterday");
   }

   @Test
   public void enumsTakeOnlyTheirValues() {
      // Spaces after the comma in the type string are allowed, and the exact value comes back.
      assertEquals("ODD", AttributeTypes.parse("enum<EVEN, ODD>").coerce("ODD"));
      assertEquals("ivr", AttributeTypes.enumOf(Arrays.asList("email", "ivr")).coerce("ivr"));
      // Matching is case-sensitive, so odd is refused where ODD is declared.
      refused("enum<EVEN,ODD>", "odd");
      // A value that is not a String is refused, even by an enum built with enumOf from a list.
      try {
         AttributeTypes.enumOf(Arrays.asList("email")).coerce(1);
         fail();
      }
      catch(IllegalArgumentException expected) {
      }
   }

   @Test
   public void collectionsCoerceEachElement() {
      // Each element is coerced on its own, so the String "1" and the Long 2 both become Integers.
      assertEquals(Arrays.asList(1, 2), AttributeTypes.parse("list<int>").coerce(Arrays.asList("1", 2L)));
      // Duplicates collapse, so [a, b, a] becomes a set equal to {a, b}. Set equality ignores
      // order, so the LinkedHashSet only fixes the expected contents.
      Set<?> set = (Set<?>) AttributeTypes.parse("set<string>").coerce(Arrays.asList("a", "b", "a"));
      assertEquals(new LinkedHashSet<String>(Arrays.asList("a", "b")), set);
      // Coercion applies at each level: the value list inside the map has its 10 turned into new
      // Date(10).
      Map<?, ?> map = (Map<?, ?>) AttributeTypes.parse("map<list<timestamp>>").coerce(Map.of("start", Arrays.asList(10)));
      assertEquals(Map.of("start", Arrays.asList(new Date(10))), map);
      // A lone value is not wrapped into a list, and a list is not taken as a map. One bad element
      // refuses the whole list.
      refused("list<string>", "a");
      refused("map<int>", Arrays.asList(1));
      refused("list<int>", Arrays.asList("one"));
   }

   @Test
   public void objectAndNamedTypesKeepTheirMaps() {
      Map<String, Object> entry = Map.of("id", "1");
      // A type name that is not a keyword parses as a named object type and hands back the same
      // map, just as object does.
      assertSame(entry, AttributeTypes.parse("ProductCatalogEntry").coerce(entry));
      assertSame(entry, AttributeTypes.parse("object").coerce(entry));
      List<?> entries = (List<?>) AttributeTypes.parse("list<ProductCatalogEntry>").coerce(Arrays.asList(entry));
      assertSame(entry, entries.get(0));
      // A String is refused where a map is expected.
      refused("SameState", "WA");
   }

   @Test
   public void unknownTypeStringsAreRefused() {
      // Empty text, an empty parameter, an unknown container, a space and an unclosed bracket must
      // each fail in parse, before any coerce.
      for(String type : new String[] { "", "list<>", "vector<int>", "two words", "map<int" }) {
         try {
            AttributeTypes.parse(type);
            fail(type);
         }
         catch(IllegalArgumentException expected) {
         }
      }
   }

   /**
    * Fails the test when coerce returns normally. Only IllegalArgumentException counts as a
    * refusal; any other exception escapes and fails the test as an error.
    */
   private static void refused(String type, Object value) {
      try {
         AttributeTypes.parse(type).coerce(value);
         fail(type + " took " + value);
      }
      catch(IllegalArgumentException expected) {
      }
   }
}
