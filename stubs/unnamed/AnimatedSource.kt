// Stand-in for a Glide decoder's animated drawable source (flattened).
package unnamed

interface AnimatedSource : SourceDrawable
