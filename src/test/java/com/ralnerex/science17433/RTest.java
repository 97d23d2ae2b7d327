/*
 * Reflects over R's nested classes to check that every id has the 0x7f top byte, one shared type
 * byte per class, and no repeats.
 */
package com.ralnerex.science17433;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
  @Test
  public void idsAreThoseOfTheAppResources() throws Exception {
    assertEquals(0x7f0b001c, R.layout.activity_main);
    Set<Integer> seen = new HashSet<>();
    for (Class<?> type : R.class.getDeclaredClasses()) {
      Integer typeByte = null;
      for (Field field : type.getFields()) {
        int id = field.getInt(null);
        String name = type.getSimpleName() + "." + field.getName();
        assertEquals(name, 0x7f, id >>> 24);
        // Bits 16 to 23 of the id; the first field in each nested class sets the value the rest
        // must match.
        int idTypeByte = (id >> 16) & 0xff;
        if (typeByte == null) {
          typeByte = idTypeByte;
        }
        assertEquals(name, (int) typeByte, idTypeByte);
        // seen spans every nested class, so a repeated id anywhere fails.
        assertTrue(name, seen.add(id));
      }
    }
  }
}
