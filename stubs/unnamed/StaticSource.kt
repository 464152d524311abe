// Stand-in for a Glide decoder's static drawable source (flattened).
package unnamed

interface StaticSource : SourceDrawable
