/*
 * Keeps a message schema and its object table, and decodes an integer flags value from the start
 * of the info string.
 */
package unnamed;

public final class SchemaInfo {
	public final LiteMessage schema;
	public final Object[] objects;
	public final int flags;

	public SchemaInfo(LiteMessage schema, String info, Object[] objects) {
		this.schema = schema;
		this.objects = objects;
		flags = decodeFlags(info, 0);
	}

	// Chars at or above 0xD800 carry 13 bits each and mark that another char follows.
	private static int decodeFlags(CharSequence characters, int index) {
		char c = characters.charAt(index);
		if (c < '\ud800') {
			// A first char below 0xD800 is the whole value; an empty string makes charAt throw.
			return (char) c;
		}
		// Example: chars 0xD801 then 0x0005 give mid 6145 (low 13 bits), then 6145 | (5 << 13) =
		// 47105.
		int mid = c & 8191;
		int index2 = index + 1;
		int shift = 13;
		while (true) {
			char c2 = characters.charAt(index2);
			if (c2 >= '\ud800') {
				mid |= (c2 & 8191) << shift;
				shift += 13;
				index2++;
			} else {
				return mid | (c2 << shift);
			}
		}
	}
}
