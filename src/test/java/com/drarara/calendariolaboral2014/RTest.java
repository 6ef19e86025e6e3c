/*
 * Uses reflection to check that every field id in R's nested classes is distinct, and that the
 * upper 16 bits of each id are the same within a nested class and different across nested classes.
 */
package com.drarara.calendariolaboral2014;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

public class RTest {
    @Test
    public void idsAreUniqueAndEachTypeHasItsOwnBlock() throws IllegalAccessException {
        Map<Integer, String> ids = new HashMap<Integer, String>();
        Map<Integer, String> types = new HashMap<Integer, String>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            Integer block = null;
            for (Field field : type.getDeclaredFields()) {
                // getInt(null) reads the field as static; an instance or non-int field would
                // throw.
                int id = field.getInt(null);
                String name = type.getSimpleName() + "." + field.getName();
                // A non-null return from put means another field already had this id.
                assertNull(name + " shares its id", ids.put(id, name));
                if (block == null) {
                    // The first field fixes the block, e.g. 0x7f040003 >>> 16 gives 0x7f04.
                    block = id >>> 16;
                    assertNull(type.getSimpleName() + " shares its type", types.put(block, type.getSimpleName()));
                }
                assertEquals(name + " is outside its type's block", (int) block, id >>> 16);
            }
        }
    }
}
