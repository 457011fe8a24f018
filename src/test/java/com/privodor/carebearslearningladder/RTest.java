/*
 * Robolectric tests that check the app's generated resource ids: the application info must point
 * at the expected label, icon, banner and network security config, and every field of every nested
 * R class must resolve to its own package-qualified name and load as its kind of resource.
 */
package com.privodor.carebearslearningladder;

import static org.junit.Assert.*;

import android.content.res.Resources;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.xmlpull.v1.XmlPullParser;

@RunWith(RobolectricTestRunner.class)
public class RTest {
	@Test
	public void appStartsWithItsLabelIconBannerAndConfig() {
		var info = RuntimeEnvironment.getApplication().getApplicationInfo();
		assertEquals(R.string.app_name, info.labelRes);
		assertEquals(R.mipmap.ic_launcher, info.icon);
		assertEquals(R.drawable.banner, info.banner);
		assertEquals(R.xml.network_security_config, info.networkSecurityConfigRes);
	}

	@Test
	public void everyIdInROpensItsResourceAndNoOther() throws Exception {
		Resources res = RuntimeEnvironment.getApplication().getResources();
		for (Class<?> type : R.class.getClasses()) {
			String name = type.getSimpleName();
			for (var f : type.getFields()) {
				int id = f.getInt(null);
				// Mapping each id back to "package:type/field" catches ids that point at a
				// different entry.
				assertEquals("com.privodor.carebearslearningladder:" + name + "/" + f.getName(), res.getResourceName(id));
				// Any type other than raw, string or xml must load as a drawable.
				if (name.equals("raw")) res.openRawResource(id).close();
				else if (name.equals("string")) assertEquals("Program", res.getString(id));
				else if (name.equals("xml")) {
					XmlPullParser xml = res.getXml(id);
					while (xml.next() != XmlPullParser.START_TAG);
					assertEquals("network-security-config", xml.getName());
				} else assertNotNull(res.getDrawable(id, null));
			}
		}
		// Lookup of this id must fail rather than return some entry.
		assertThrows(Resources.NotFoundException.class, () -> res.getResourceName(0x7f010009));
	}
}
