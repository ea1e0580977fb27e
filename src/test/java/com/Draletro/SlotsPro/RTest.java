/*
 * Reflects over R's nested classes to check that every resource id starts with 0x7f, that each
 * class owns one distinct type byte, and that ids never repeat.
 */
package com.Draletro.SlotsPro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;
import org.junit.Test;

public class RTest {

    @Test
    public void idsFollowPackageTypeEntryLayout() throws Exception {
        Map<Integer, String> names = new HashMap<>();
        Map<Integer, Class<?>> typeOwners = new HashMap<>();
        Map<Class<?>, Integer> typeBytes = new HashMap<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            for (Field field : type.getDeclaredFields()) {
                int id = field.getInt(null);
                // The type byte is bits 16 to 23, so 0x7f0a0001 gives 0x0a.
                int typeByte = (id >> 16) & 0xff;
                String name = type.getSimpleName() + "." + field.getName();
                assertEquals(name, 0x7f, id >>> 24);
                // The first field seen fixes its class's type byte, and later fields of that class
                // must match it.
                assertEquals(name, typeBytes.computeIfAbsent(type, t -> typeByte), Integer.valueOf(typeByte));
                // This is the reverse check: a type byte may belong to only one nested class.
                assertEquals(name, type, typeOwners.computeIfAbsent(typeByte, b -> type));
                assertNull(name + " repeats an id", names.put(id, name));
            }
        }
        assertTrue(names.containsKey(R.layout.unityads_view_video_play));
    }
}
