// Joins the flattened collector name that HashTableCollector uses to kotlinx.coroutines' FlowCollector.
package unnamed

typealias Collector = kotlinx.coroutines.flow.FlowCollector<Any?>
