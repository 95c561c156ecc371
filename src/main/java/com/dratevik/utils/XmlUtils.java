/*
 * Turns a list of Goods into the goods XML that DataSaver stores, and reads such XML back into
 * Goods objects. makeXml writes each Goods as a good element with five attributes and one effect
 * child per Effect. parserXml walks the pull parser's start tags, opening a new Goods at each good
 * and adding every later effect to the most recent one. Both methods use the same tag and
 * attribute names, so any change to a name must be made in both.
 */
package com.dratevik.utils;

import android.util.Xml;

import com.dratevik.common.Effect;
import com.dratevik.common.Goods;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads and writes goods lists in the form
 * &lt;goods&gt;&lt;good name type number img price&gt;&lt;effect type number/&gt;...&lt;/good&gt;...&lt;/goods&gt;.
 */
public class XmlUtils {

	/**
	 * Returns null for a null or empty string; a list that cannot be read to its end keeps the
	 * goods read before the fault.
	 */
	public static List<Goods> parserXml(String xml) {
		if (xml == null || "".equals(xml)) {
			return null;
		}
		List<Goods> list = new ArrayList<Goods>();
		try {
			XmlPullParser parser = Xml.newPullParser();
			parser.setInput(new StringReader(xml));
			Goods goods = null;
			// Only start tags matter here; text and end tags are skipped, so the nesting of effect
			// inside good is not checked, only the order in which the tags appear.
			for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
				if (event != XmlPullParser.START_TAG) {
					continue;
				}
				if ("good".equals(parser.getName())) {
					goods = new Goods();
					goods.setName(parser.getAttributeValue(null, "name"));
					goods.setType(Integer.valueOf(parser.getAttributeValue(null, "type")));
					goods.setNumber(Long.valueOf(parser.getAttributeValue(null, "number")));
					goods.setImg(parser.getAttributeValue(null, "img"));
					goods.setPrice(Long.valueOf(parser.getAttributeValue(null, "price")));
					list.add(goods);
				} else if ("effect".equals(parser.getName()) && goods != null) {
					Effect effect = new Effect();
					effect.setUserType(Integer.valueOf(parser.getAttributeValue(null, "type")));
					effect.setNumber(Long.valueOf(parser.getAttributeValue(null, "number")));
					goods.getEffectList().add(effect);
				}
			}
		} catch (XmlPullParserException e) {
		} catch (IOException e) {
		}
		// A parse fault ends the loop early, and the goods read up to that point are still
		// returned.
		return list;
	}

	public static String makeXml(List<Goods> list) {
		StringWriter writer = new StringWriter();
		try {
			XmlSerializer serializer = Xml.newSerializer();
			serializer.setOutput(writer);
			// Declares UTF-8; passing null for standalone leaves that attribute out of the
			// declaration.
			serializer.startDocument("utf-8", null);
			serializer.startTag(null, "goods");
			for (Goods goods : list) {
				serializer.startTag(null, "good");
				serializer.attribute(null, "name", goods.getName());
				// Numbers are written as plain decimal text, which is the form Integer.valueOf and
				// Long.valueOf read back in parserXml.
				serializer.attribute(null, "type", goods.getType() + "");
				serializer.attribute(null, "number", goods.getNumber() + "");
				serializer.attribute(null, "img", goods.getImg());
				serializer.attribute(null, "price", goods.getPrice() + "");
				for (Effect effect : goods.getEffectList()) {
					serializer.startTag(null, "effect");
					serializer.attribute(null, "type", effect.getUserType() + "");
					serializer.attribute(null, "number", effect.getNumber() + "");
					serializer.endTag(null, "effect");
				}
				serializer.endTag(null, "good");
			}
			serializer.endTag(null, "goods");
			serializer.endDocument();
		} catch (IOException e) {
		}
		// On an IOException the writer keeps whatever was written before the fault, so the
		// returned text can be partial.
		return writer.toString();
	}
}
