/*
 * Reads a font-family element from Android resource XML into either a provider-backed family or a
 * list of font files, loading signing certificates from a resource array when needed. Nested
 * elements it does not use are passed over by skipElement, which tracks depth. The same class also
 * validates HTTP-style header names and values and manages header lists stored as alternating name
 * and value entries, where entry 2i holds the name and 2i+1 the value.
 */
package unnamed;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.Base64;
import android.util.Xml;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public abstract class FontResourceParser {

	public static FontFamilyEntry parseFontFamily(XmlResourceParser parser, Resources resources) throws IOException, XmlPullParserException {
		int type;
		// Event type 2 is a start tag and 1 is end of document in XmlPullParser, so this loop
		// stops at the first element or at the end of input.
		do {
			type = parser.next();
		} while (type != 2 && type != 1);
		if (type != 2) {
			throw new XmlPullParserException("No start tag found");
		} else {
			// Throws unless the parser now sits on a start tag named font-family.
			parser.require(2, null, "font-family");
			if (parser.getName().equals("font-family")) {
				// All attributes are read and the array recycled before child parsing begins.
				// Italic defaults to 1 and weight to 500 when absent.
				TypedArray array = resources.obtainAttributes(Xml.asAttributeSet(parser), FontStyleables.FONT_FAMILY);
				String authority = array.getString(0);
				String providerPackage = array.getString(5);
				String providerQuery = array.getString(6);
				String providerFallbackQuery = array.getString(2);
				int certsId = array.getResourceId(1, 0);
				int italic = array.getInteger(3, 1);
				int weight = array.getInteger(4, 500);
				String variationSettings = array.getString(7);
				array.recycle();
				// Having both an authority and a provider package selects the downloadable-font
				// form. Otherwise the element is read as a list of font files.
				if (authority != null && providerPackage != null) {
					List certs = loadCertificates(resources, certsId);
					List fallbackQueries = new ArrayList();

					// Event 3 is an end tag, so this loop reads direct children until font-family
					// closes. Deeper content is consumed by skipElement.
					while(parser.next() != 3) {
						if (parser.getEventType() == 2) {
							if (parser.getName().equals("fallback")) {
								TypedArray fallbackAttrs = resources.obtainAttributes(Xml.asAttributeSet(parser), FontStyleables.FALLBACK);

								ProviderQuery fallback;
								try {
									String query = fallbackAttrs.getString(0);
									String primaryExtra = fallbackAttrs.getString(1);
									String secondaryExtra = fallbackAttrs.getString(2);
									// A fallback without a query aborts the whole parse. The
									// finally block still recycles the attributes.
									if (query == null) {
										throw new XmlPullParserException("query attribute must be set in fallback element");
									}

									// Consumes anything nested inside fallback up to its own end
									// tag, so the outer loop resumes at sibling level.
									while(parser.next() != 3) {
										skipElement(parser);
									}

									fallback = new ProviderQuery(authority, providerPackage, query, certs, primaryExtra, secondaryExtra);
								} finally {
									fallbackAttrs.recycle();
								}
								fallbackQueries.add(fallback);
							} else {
								skipElement(parser);
							}
						}
					}

					// Fallback children take precedence over attributes. Without them, the query
					// attribute comes first and the fallback-query attribute second, so query a
					// plus fallback b gives the list [a, b].
					if (fallbackQueries.isEmpty()) {
						if (providerQuery != null) {
							fallbackQueries.add(new ProviderQuery(authority, providerPackage, providerQuery, certs, null, null));
							if (providerFallbackQuery != null) {
								fallbackQueries.add(new ProviderQuery(authority, providerPackage, providerFallbackQuery, certs, null, null));
							}

							return new ProviderFontFamily(fallbackQueries, italic, weight, variationSettings);
						} else {
							// Reports through Failures.illegalArgument when there is neither a
							// query attribute nor a fallback child.
							Failures.illegalArgument("The provider font XML requires query attribute or fallback children.");
							return null;
						}
					} else {
						return new ProviderFontFamily(fallbackQueries, italic, weight, variationSettings);
					}
				} else {
					List fontFiles = new ArrayList();

					TypedArray attr;
					while(parser.next() != 3) {
						if (parser.getEventType() == 2) {
							if (parser.getName().equals("font")) {
								attr = resources.obtainAttributes(Xml.asAttributeSet(parser), FontStyleables.FONT);
								// Each attribute is read from its first index when that index has
								// a value, or from the second index otherwise. Weight defaults to
								// 400, and italic is true only when the slant value equals 1.
								int weightIdx = attr.hasValue(8) ? 8 : 1;
								int fontWeight = attr.getInt(weightIdx, 400);
								int slantIdx = attr.hasValue(6) ? 6 : 2;
								boolean fontItalic = 1 == attr.getInt(slantIdx, 0);
								int ttcIdx = attr.hasValue(9) ? 9 : 3;
								String fontVariationSettings = attr.getString(attr.hasValue(7) ? 7 : 4);
								int index = attr.getInt(ttcIdx, 0);
								// The same index supplies both the resource id and the raw string
								// path.
								int resourceIdx = attr.hasValue(5) ? 5 : 0;
								int resourceId = attr.getResourceId(resourceIdx, 0);
								String filePath = attr.getString(resourceIdx);
								attr.recycle();

								while(parser.next() != 3) {
									skipElement(parser);
								}

								fontFiles.add(new FontFileEntry(fontWeight, index, resourceId, filePath, fontVariationSettings, fontItalic));
							} else {
								skipElement(parser);
							}
						}
					}

					// A font-family with no font children yields null instead of an empty family.
					if (fontFiles.isEmpty()) {
						return null;
					} else {
						return new FontFileFamily((FontFileEntry[])fontFiles.toArray(new FontFileEntry[0]));
					}
				}
			} else {
				skipElement(parser);
				return null;
			}
		}
	}

	/**
	 * Returns a list of certificate sets, where each set is a list of Base64-decoded byte arrays.
	 * Id 0 means no certificates and gives an empty list without touching resources.
	 */
	public static List loadCertificates(Resources resources, int certsId) {
		if (certsId == 0) {
			return Collections.emptyList();
		} else {
			TypedArray array = resources.obtainTypedArray(certsId);

			List certs;
			try {
				// The finally below recycles the array even on this early return.
				if (array.length() == 0) {
					return Collections.emptyList();
				}

				ArrayList result = new ArrayList();
				// a reference as first item means a list of certificate arrays
				if (array.getType(0) == 1) {
					for(int i = 0; i < array.length(); ++i) {
						int certId = array.getResourceId(i, 0);
						// Entries without a resource id are skipped instead of failing.
						if (certId != 0) {
							String[] rawResult = resources.getStringArray(certId);
							List item = new ArrayList();

							for (String rawItem : rawResult) {
								item.add(Base64.decode(rawItem, 0));
							}

							result.add(item);
						}
					}
				} else {
					// A plain string array forms a single certificate set, so the result has
					// exactly one entry.
					String[] rawResult = resources.getStringArray(certsId);
					List item = new ArrayList();

					for (String rawItem : rawResult) {
						item.add(Base64.decode(rawItem, 0));
					}

					result.add(item);
				}

				certs = result;
			} finally {
				array.recycle();
			}

			return certs;
		}
	}

	/**
	 * The caller must be positioned on a start tag, which is why depth starts at 1. For example,
	 * with <a><b/></a> the depth goes 2 at b, 1 at /b and 0 at /a, and the method returns there.
	 */
	public static void skipElement(XmlPullParser parser) throws IOException, XmlPullParserException {
		int depth = 1;

		while(depth > 0) {
			switch(parser.next()) {
				case 2:
					++depth;
					break;
				case 3:
					--depth;
			}
		}

	}

	/**
	 * Names must be non-empty and use only chars 33 to 126, which rules out spaces and controls. A
	 * bad char is reported in two-digit hex, so char 10 shows as 0x0a.
	 */
	public static void checkHeaderName(String name) {
		if (name.length() <= 0) {
			Failures.illegalArgument("name is empty");
		} else {
			int length = name.length();

			for(int i = 0; i < length; ++i) {
				int c = name.charAt(i);
				if (!(33 <= c && c < 127)) {
					StringBuilder message = (new StringBuilder()).append("Unexpected char 0x");
					Validation.checkRadix(16);
					String hex = Integer.toString(c, 16);
					hex = hex.length() < 2 ? "0" + hex : hex;
					throw new IllegalArgumentException((message.append(hex).append(" at ").append(i).append(" in header name: ").append(name).toString()).toString());
				}
			}

		}
	}

	/**
	 * Values allow tab plus chars 32 to 126. When HeaderRules marks the type as sensitive, the
	 * message leaves out the value.
	 */
	public static void checkHeaderValue(String value, String type) {
		int length = value.length();

		for(int i = 0; i < length; ++i) {
			char c = value.charAt(i);

			if (c != '\t' && (' ' > c || c >= '\u007f')) {
				StringBuilder message = (new StringBuilder()).append("Unexpected char 0x");
				Validation.checkRadix(16);
				String hex = Integer.toString(c, 16);
				String paddedHex = hex.length() < 2 ? "0" + hex : hex;
				throw new IllegalArgumentException(
						(message.append(paddedHex).append(" at ").append(i).append(" in ").append(type).append(" value").append(HeaderRules.isSensitive(type)
								? "" :
								": " + value).toString()).toString());
			}
		}

	}

	/**
	 * Adds the name and then the trimmed value, keeping the name-then-value order that the index
	 * lookups depend on.
	 */
	public static void addHeader(HeadersBuilder builder, String name, String value) {
		builder.getClass();
		name.getClass();
		value.getClass();
		((ArrayList) builder.namesAndValues).add(name);
		((ArrayList) builder.namesAndValues).add(StringUtils.trim(value).toString());
	}

	public static HeaderList buildHeaders(HeadersBuilder builder) {
		builder.getClass();
		return new HeaderList((String[]) ((ArrayList) builder.namesAndValues).toArray(new String[0]));
	}

	public static String getHeaderName(HeaderList headers, int index) {
		headers.getClass();
		// Header i has its name at 2i, so index 1 reads slot 2. A null from getOrNull, which
		// covers indexes past the end, becomes IndexOutOfBoundsException.
		String name = (String) ArrayAccess.getOrNull(index * 2, headers.namesAndValues);
		if (name != null) {
			return name;
		} else {
			throw new IndexOutOfBoundsException("name[" + index + ']');
		}
	}

	public static String getHeaderValue(HeaderList headers, int index) {
		headers.getClass();
		// The value sits right after its name, so index 1 reads slot 3.
		String value = (String) ArrayAccess.getOrNull(index * 2 + 1, headers.namesAndValues);
		if (value != null) {
			return value;
		} else {
			throw new IndexOutOfBoundsException("value[" + index + ']');
		}
	}

	public static HeadersBuilder toBuilder(HeaderList headers) {
		headers.getClass();
		HeadersBuilder builder = new HeadersBuilder(19);
		// Copies every pair into the fresh builder's list, so changes to the builder leave the
		// headers untouched.
		CollectionAdditions.addAll((ArrayList) builder.namesAndValues, headers.namesAndValues);
		return builder;
	}
}
