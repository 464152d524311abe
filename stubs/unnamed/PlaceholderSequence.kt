// Stand-in for a text library's placeholder character sequence (flattened).
package unnamed

interface PlaceholderSequence : CharSequence
