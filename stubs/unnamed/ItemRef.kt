// Stand-in for a contacts library's item reference (flattened), read as a named item.
package unnamed

interface ItemRef
