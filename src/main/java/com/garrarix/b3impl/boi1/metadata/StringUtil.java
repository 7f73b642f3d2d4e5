package com.garrarix.b3impl.boi1.metadata;

/**
 * Class containing only static utility functions declared
 * package class.
 */
class StringUtil
{
    /**
     * Characters from 32 to 127 inclusive are written as themselves unless they need a backslash
     * escape.
     */
    private static final char FIRST_PRINTABLE = 32;
    private static final char LAST_PRINTABLE = 127;
    
    private StringUtil()
    {
	// No instances of this class
    }

    /**
     * Append a String array as a sequence of bracketed, escaped strings.
     * @param p_buffer the buffer to append the description to
     * @param p_description the description to append
     */
    static void appendDescription(StringBuffer p_buffer, String[] p_description)
    {
	// Example: {"a]b", "c"} becomes [a\]b][c].
	for (int i = 0; i < p_description.length; i++)
	{
	    p_buffer.append('[');
	    appendEscapedString(p_buffer, p_description[i], "[]");
	    p_buffer.append(']');
	}
    }

    static void appendEscapedString(StringBuffer p_buffer, String p_string, String p_extraEscapeChars)
    {
	// p_string must be non-null. The metadata constructors reject null description entries before
	// they reach this point.
	char[] characters = p_string.toCharArray();
	for (int i = 0; i < characters.length; i++)
	{
	    char character = characters[i];
	    
	    if (character >= FIRST_PRINTABLE && character <= LAST_PRINTABLE)
	    {
		// A backslash is always escaped, in addition to the caller's extra characters, so an
		// escaped character cannot be mistaken for a literal one.
		if (p_extraEscapeChars.indexOf(character) < 0 && character != '\\')
		{
		    p_buffer.append(character);
		}
		else
		{
		    p_buffer.append("\\");
		    p_buffer.append(character);
		}
	    }
	    else
	    {
		if (character >= 0)
		{
		    switch (character)
		    {
			case '\b':
			    p_buffer.append("\\b");
			    break;
			case '\t':
			    p_buffer.append("\\t");
			    break;
			case '\n':
			    p_buffer.append("\\n");
			    break;
			case '\f':
			    p_buffer.append("\\f");
			    break;
			case '\r':
			    p_buffer.append("\\r");
			    break;
			default:
			    // Other characters are written as a four digit unicode escape
			    p_buffer.append("\\u");
			    // Hex digits are lower case and padded to four. A char is at most 0xFFFF, so the
			    // padding count is never negative. For example, character 0xE9 is written as a
			    // backslash, a 'u', then 00e9.
			    String hex = Integer.toHexString(character);
			    int zeroPrefixLength = 4 - hex.length();
			    for (int j = 0; j < zeroPrefixLength; j++)
				p_buffer.append('0');
			    p_buffer.append(hex);
			    break;
		    }
		}
		else
		{
		    p_buffer.append("\\uNotRepresentable");
		}
	    }
	}
    }
}
