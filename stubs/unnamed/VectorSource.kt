// Stand-in for a Glide decoder's vector drawable source (flattened).
package unnamed

interface VectorSource : SourceDrawable
