// Stand-in for kotlinx-coroutines' internal distinct-until-changed flow (flattened): the flow a repeat-dropping collector belongs to.
package unnamed

class DistinctValueFlow
