// Stand-in for a Glide decoder's layered drawable source (flattened).
package unnamed

interface LayeredSource : SourceDrawable
