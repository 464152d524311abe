// Stand-in for a Glide decoder's decoded drawable source (flattened).
package unnamed

interface SourceDrawable
