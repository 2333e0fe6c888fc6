/*
 * Converts between byte arrays and standard padded Base64 text through two lookup tables built
 * once in the static initialiser. encode maps every 3 bytes to four characters and pads a 1- or
 * 2-byte tail. decode strips whitespace in place via removeWhitespace, rebuilds 3 bytes per group
 * and trims the result by the final group's padding. Null input gives null, and decode also
 * answers malformed text with null instead of throwing.
 */
package app.support.util;

public final class Base64Codec {
	/**
	 * Maps an ASCII code to its 6-bit value, or to -1 for anything outside the alphabet, '='
	 * included; isValidChar keeps indexes below 0x80.
	 */
	public static final byte[] DECODE_TABLE = new byte[0x80];
	public static final char[] ENCODE_TABLE = new char[0x40];

	static {
		int k = 0;
		for (;;) {
			if (k >= 0x80) {
				break;
			}
			DECODE_TABLE[k] = -1;
			k++;
		}
		// 'A'..'Z' map to 0..25, 'a'..'z' to 26..51 and '0'..'9' to 52..61; ENCODE_TABLE below is
		// the inverse of these entries.
		for (k = 90; k >= 65; k--) {
			DECODE_TABLE[k] = (byte)(k - 65);
		}
		for (k = 122; k >= 97; k--) {
			DECODE_TABLE[k] = (byte)((k - 97) + 26);
		}
		for (k = 57; k >= 48; k--) {
			DECODE_TABLE[k] = (byte)((k - 48) + 52);
		}
		DECODE_TABLE[43] = 62;
		DECODE_TABLE[47] = 63;
		for (k = 0; k <= 25; k++) {
			ENCODE_TABLE[k] = (char)(k + 65);
		}
		var dx = 0;
		for (k = 26; k <= 51; k++) {
			ENCODE_TABLE[k] = (char)(dx + 97);
			dx++;
		}
		var gx = 0;
		for (k = 52; k <= 61; k++) {
			ENCODE_TABLE[k] = (char)(gx + 48);
			gx++;
		}
		ENCODE_TABLE[62] = 43;
		ENCODE_TABLE[63] = 47;
	}

	public static final int BYTE_BITS = 8;

	public static final int ENCODE_TABLE_SIZE = 64;

	public static final int TWO_BYTE_BITS = 16;
	public static final int GROUP_BITS = 24;
	public static final int DECODE_TABLE_SIZE = 128;
	public static final int CHARS_PER_GROUP = 4;
	public static final int SIGN = -128;
	public static final char PAD_CHAR = '=';

	public static boolean isWhitespace(final char v) {
		return v == ' ' || v == '\r' || v == '\n' || v == '\t';
	}

	public static boolean isPadChar(final char v) {
		return v == '=';
	}

	/**
	 * Shifts each kept char left and returns how many were kept; slots from that count on still
	 * hold stale characters, so callers must read only up to the returned length.
	 */
	public static int removeWhitespace(final char[] v) {
		if (v == null) {
			return 0;
		}
		int len = 0;
		for (final char c : v) {
			if (!Base64Codec.isWhitespace(c)) {
				v[len++] = c;
			}
		}
		return len;
	}

	public static String encode(final byte[] v) {
		if (v == null) {
			return null;
		}

		final int dataBits = v.length * BYTE_BITS;
		if (dataBits == 0) {
			return "";
		}

		final var extraBits = dataBits % GROUP_BITS;
		final var fullGroups = dataBits / GROUP_BITS;
		// One output group per started 24-bit group: 4 bytes are 32 bits, one full group plus 8,
		// so 8 characters ending in '=='.
		final var groups = extraBits != 0 ? fullGroups + 1 : fullGroups;

		final var idx = new char[groups * 4];
		var x = 0;
		var idx_z = 0;
		for (var gx = 0; gx < fullGroups; gx++) {
			final byte d1 = v[x++];
			final byte d2 = v[x++];
			final byte d3 = v[x++];

			final byte imod1 = (byte)(d2 & 0xf);
			final byte imod2 = (byte)(d1 & 3);
			// A negative byte sign-extends on shift, and the XOR clears those copied bits: 0xFF is
			// -1, -1 >> 2 stays -1, XOR 0xC0 and the byte cast leave 0x3F, which is 63. imod4 and
			// imod5 do the same for the top four and two bits.
			final byte imod3 = (byte)((d1 & ~0b01111111) != 0 ? (d1 >> 2) ^ 0b11000000 : d1 >> 2);

			final byte imod4 = (byte)((d2 & ~0b01111111) != 0 ? (d2 >> 4) ^ 0b11110000 : d2 >> 4);
			final byte imod5 = (byte)((d3 & ~0b01111111) != 0 ? (d3 >> 6) ^ 0b11111100 : d3 >> 6);
			// For "Man" (77, 97, 110): 77 >> 2 = 19 is 'T', 1 << 4 | 6 = 22 is 'W', 1 << 2 | 1 = 5
			// is 'F', and 110 & 63 = 46 is 'u'.
			idx[idx_z++] = ENCODE_TABLE[imod3];
			idx[idx_z++] = ENCODE_TABLE[imod2 << 4 | imod4];

			idx[idx_z++] = ENCODE_TABLE[imod1 << 2 | imod5];
			idx[idx_z++] = ENCODE_TABLE[d3 & 0b00111111];
		}
		if (extraBits == BYTE_BITS) {
			final byte d1 = v[x++];
			final byte imod2 = (byte)(d1 & 3);
			final byte imod3 = (byte)((d1 & ~0b01111111) != 0 ? (d1 >> 2) ^ 0b11000000 : d1 >> 2);
			idx[idx_z++] = ENCODE_TABLE[imod3];
			idx[idx_z++] = ENCODE_TABLE[imod2 << 4];
			idx[idx_z++] = PAD_CHAR;
			idx[idx_z++] = PAD_CHAR;
		}
		else if (extraBits == TWO_BYTE_BITS) {
			final byte d1 = v[x++];
			final byte d2 = v[x++];
			final byte imod1 = (byte)(d2 & 0xf);
			final byte imod2 = (byte)(d1 & 3);
			final byte imod3 = (byte)((d1 & ~0b01111111) != 0 ? (d1 >> 2) ^ 0b11000000 : d1 >> 2);
			final byte imod4 = (byte)((d2 & ~0b01111111) != 0 ? (d2 >> 4) ^ 0b11110000 : d2 >> 4);
			idx[idx_z++] = ENCODE_TABLE[imod3];
			idx[idx_z++] = ENCODE_TABLE[imod4 | imod2 << 4];
			idx[idx_z++] = ENCODE_TABLE[imod1 << 2];
			idx[idx_z++] = PAD_CHAR;
		}
		return new String(idx);
	}

	public static boolean isValidChar(final char v) {
		return v < 0x80 && DECODE_TABLE[v] != -1;
	}

	public static byte[] decode(final String v) {
		if (v == null) {
			return null;
		}

		final var chars = v.toCharArray();
		final var len = Base64Codec.removeWhitespace(chars);

		// Length is counted after whitespace removal, so wrapped input passes while a partial
		// group rejects the whole string.
		if (len % 4 != 0) {
			return null;
		}

		final var groups = len / 4;
		if (groups == 0) {
			return new byte[0];
		}

		final var bytes = new byte[groups * 3];
		int x = 0;
		int bx = 0;
		// Every group but the last needs four alphabet characters; '=' fails isValidChar, so
		// padding may appear only in the final group.
		for (int gx = 0; gx < groups - 1; gx++) {
			final char c0 = chars[x++];
			if (!Base64Codec.isValidChar(c0)) {
				return null;
			}
			final char c1 = chars[x++];
			if (!Base64Codec.isValidChar(c1)) {
				return null;
			}
			final char c2 = chars[x++];
			if (!Base64Codec.isValidChar(c2)) {
				return null;
			}
			final char c3 = chars[x++];
			if (!Base64Codec.isValidChar(c3)) {
				return null;
			}

			final byte idx0 = Base64Codec.DECODE_TABLE[c0];
			final byte idx1 = Base64Codec.DECODE_TABLE[c1];
			final byte idx2 = Base64Codec.DECODE_TABLE[c2];
			final byte idx3 = Base64Codec.DECODE_TABLE[c3];

			bytes[bx++] = (byte)(idx0 << 2 | idx1 >> 4);
			final byte bv2 = (byte)((idx1 & 0xf) << 4 | idx2 >> 2 & 0xf);
			bytes[bx++] = bv2;
			bytes[bx++] = (byte)(idx2 << 6 | idx3);
		}

		// Last four characters, determine padding
		{
			final char c0 = chars[x++];
			if (!Base64Codec.isValidChar(c0)) {
				return null;
			}
			final char c1 = chars[x++];
			if (!Base64Codec.isValidChar(c1)) {
				return null;
			}
			final byte idx0 = Base64Codec.DECODE_TABLE[c0];
			final byte idx1 = Base64Codec.DECODE_TABLE[c1];

			final char c2 = chars[x++];
			final char c3 = chars[x++];

			if (Base64Codec.isValidChar(c2) && Base64Codec.isValidChar(c3)) {
				final byte idx2 = Base64Codec.DECODE_TABLE[c2];
				final byte idx3 = Base64Codec.DECODE_TABLE[c3];
				bytes[bx++] = (byte)(idx0 << 2 | idx1 >> 4);
				bytes[bx++] = (byte)((idx1 & 0xf) << 4 | idx2 >> 2 & 0xf);
				bytes[bx++] = (byte)(idx2 << 6 | idx3);
				return bytes;
			}
			else if (Base64Codec.isPadChar(c2) && Base64Codec.isPadChar(c3)) {
				// Bits of the second character beyond the one output byte must be zero; "TQ=="
				// gives 19 and 16, so 19 << 2 | 16 >> 4 = 77.
				if ((idx1 & 0xf) != 0) {
					return null;
				}

				final byte[] treamedArray = new byte[(groups - 1) * 3 + 1];
				System.arraycopy(bytes, 0, treamedArray, 0, (groups - 1) * 3);
				treamedArray[bx] = (byte)(idx0 << 2 | idx1 >> 4);
				return treamedArray;
			}
			else if (!Base64Codec.isPadChar(c2) && Base64Codec.isPadChar(c3)) {
				final byte idx2 = Base64Codec.DECODE_TABLE[c2];
				if ((idx2 & 3) != 0) {
					return null;
				}
				final byte[] treamedArray = new byte[(groups - 1) * 3 + 2];
				System.arraycopy(bytes, 0, treamedArray, 0, (groups - 1) * 3);
				treamedArray[bx] = (byte)(idx0 << 2 | idx1 >> 4);
				treamedArray[bx + 1] = (byte)(idx2 >> 2 & 0xf | (idx1 & 0xf) << 4);
				return treamedArray;
			}
		}
		// Reached when the final two characters fit none of the accepted shapes, such as a pad
		// followed by a data character.
		return null;
	}

}
