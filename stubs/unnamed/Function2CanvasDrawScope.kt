// Stand-in for Glide's ResourceTranscoder (flattened): turns a decoded resource into another.
package unnamed

interface Function2CanvasDrawScope {
  fun transcode(resource: ResourceHandle, options: OptionSet): ResourceHandle?
}
