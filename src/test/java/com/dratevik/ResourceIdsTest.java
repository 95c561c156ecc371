/*
 * Uses reflection over five R classes to check that the id of each field resolves back to the
 * field's name, and that looking up the name gives the same id. A name with no resource must look
 * up as 0. The final count must be above 450, so an empty or unreadable resource table cannot
 * pass.
 */
package com.dratevik;

import static org.junit.Assert.*;

import android.content.res.Resources;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Every resource that exists has the id that the checked-in R.java gives its name. */
@RunWith(RobolectricTestRunner.class)
public class ResourceIdsTest {

	@Test
	public void resourcesKeepTheIdsOfR() throws Exception {
		Resources res = RuntimeEnvironment.getApplication().getResources();
		int found = 0;
		for (Class<?> type : new Class<?>[] { R.drawable.class, R.id.class, R.layout.class, R.string.class, R.xml.class }) {
			for (Field field : type.getFields()) {
				int id = field.getInt(null);
				int byName = res.getIdentifier(field.getName(), type.getSimpleName(), "com.dratevik");
				try {
					assertEquals(field.getName(), res.getResourceEntryName(id));
					assertEquals(field.getName(), id, byName);
					found++;
				} catch (Resources.NotFoundException e) {
					// A name that has no resource must also be unknown to getIdentifier, which
					// returns 0.
					assertEquals(field.getName(), 0, byName);
				}
			}
		}
		// Makes sure that most names really resolved, rather than all of them falling into the
		// not-found branch.
		assertTrue(found > 450);
	}
}
